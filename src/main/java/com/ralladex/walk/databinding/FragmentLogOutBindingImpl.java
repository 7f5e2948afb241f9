/*
 * Binds the log-out screen's views to a LogOutViewModel and to a LogOutFragment.ProxyClick click
 * handler. Setters and LiveData change handlers only set bits in mDirtyFlags under
 * synchronized(this) and then request a rebind. executeBindings takes a snapshot of those bits,
 * reads clearFlag and logOutFlag again, re-registers their observers and applies visibility,
 * backgrounds, enabled state and the click listeners. Clicks come back through
 * _internalCallbackOnClick with source ids 1 and 2 and go to whichever ProxyClick is set at that
 * moment.
 */
package com.ralladex.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralladex.walk.BR;

import unnamed.ClickListener;

/**
 * Implements ClickCallback so that the two ClickListener instances can send clicks back here, each
 * tagged with its own source id.
 */
public class FragmentLogOutBindingImpl extends FragmentLogOutBinding implements ClickListener.ClickCallback {

    /**
     * Describes the included title_bar layout: it sits inside layout index 0, and its binding is
     * stored at bindings[4].
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 is the size of the bindings array and must match the count passed to mapBindings
        // in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {4},
            new int[] {com.example.library_mvvm.R.layout.title_bar});
        // Maps the webview id to slot 5, so mapBindings stores that view at bindings[5], which the
        // private constructor casts to JLWebView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralladex.walk.R.id.webview_id, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Set on logoutTextView in executeBindings, where clicks arrive with source id 1; mCallback2
     * goes on mboundView3 with id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the view tree under root and fills a 6-slot array, using the layout tags
     * together with sIncludes and sViewsWithIds to place each view.
     */
    public FragmentLogOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and passes slots 4, 2, 1 and 5 in the order the
     * superclass constructor takes them.
     */
    private FragmentLogOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for clearFlag, 1 for the included title bar and 2 for
        // logOutFlag. onFieldChange switches on the same numbers.
        super(bindingComponent, root, 3
            , (com.example.library_mvvm.databinding.TitleBarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (com.garrilix.common.webview.JLWebView) bindings[5]
            );
        // Links the included title bar to this binding, so a rebind the title bar requests is
        // routed through this binding.
        setContainedBinding(this.titleBar);
        // Clears the tags that mapBindings used to find the views, now that the views are held in
        // fields.
        this.contentLayout.setTag(null);
        this.logoutTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings applies every value and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because 0x20 is in both masks that
                // executeBindings tests and is the only bit that attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        // The title bar keeps its own dirty state, so it has to be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the setters and change handlers use when they write the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still pending in the included title bar also count as pending for this binding.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel or fragment, which tells the
        // caller that the id does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralladex.walk.zldr.viewmodel.LogOutViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            // The fragment variable id is stored as a ProxyClick, so passing an object of any
            // other type here throws ClassCastException.
            setProxyClick((com.ralladex.walk.zldr.fragment.LogOutFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralladex.walk.zldr.viewmodel.LogOutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x8 bit is in both the clearFlag mask (0x29) and the logOutFlag mask (0x2c), so
            // a new view model re-runs both groups.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.ralladex.walk.zldr.fragment.LogOutFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // 0x10 is in none of the masks that executeBindings tests, so no view changes; the new
            // handler takes effect because each click reads mProxyClick when it happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the title bar's LiveData bindings follow the same lifecycle as
        // this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observer was registered under: clearFlag at 0, the title
        // bar at 1 and logOutFlag at 2. Any other id returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClearFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLogOutFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClearFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelClearFlag, int fieldId) {
        // Only a whole-value change (BR._all) sets the dirty bit. Any other field id is reported as
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which no mask in executeBindings tests; returning true still schedules a pass, and
     * that pass ends with executeBindingsOn(titleBar).
     */
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for clearFlag, but sets the 0x4 bit for logOutFlag.
     */
    private boolean onChangeViewModelLogOutFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLogOutFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are cleared while the lock is held, so a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelClearFlagGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLogOutFlag = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelClearFlag = null;
        int viewModelClearFlagViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelLogOutFlagGetValue = null;
        android.graphics.drawable.Drawable logoutTextViewViewModelLogOutFlagGetValueViewContextGetDrawableShapeBgBtnFf2222LogoutTextViewViewModelLogOutFlagGetValueViewContextGetDrawableShapeBgBtnE0e0e0 = null;
        android.graphics.drawable.Drawable mboundView3ViewModelLogOutFlagGetValueViewContextGetDrawableIcLogOutSelectMboundView3ViewModelLogOutFlagGetValueViewContextGetDrawableIcLogOutNormal = null;
        boolean safeUnboxViewModelLogOutFlagGetValue = false;
        com.ralladex.walk.zldr.viewmodel.LogOutViewModel viewModel = mViewModel;

        // 0x29 = clearFlag (0x1) | viewModel (0x8) | full rebind (0x20).
        if ((dirtyFlags & 0x29L) != 0) {

                // With a null view model, the LiveData and its value stay null, safeUnbox(null)
                // gives false, and both views become GONE.
                if (viewModel != null) {
                    // read viewModel.clearFlag
                    viewModelClearFlag = viewModel.getClearFlag();
                }
                // Re-registers slot 0 on the current LiveData, so later clearFlag changes reach
                // onFieldChange case 0; a null LiveData leaves the slot without an observer.
                updateLiveDataRegistration(0, viewModelClearFlag);


                if (viewModelClearFlag != null) {
                    // read viewModel.clearFlag.getValue()
                    viewModelClearFlagGetValue = viewModelClearFlag.getValue();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearFlagGetValue)) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read ViewModel.clearFlag.getValue() ? View.VISIBLE : View.GONE
                viewModelClearFlagViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearFlagGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // 0x2c = logOutFlag (0x4) | viewModel (0x8) | full rebind (0x20).
        if ((dirtyFlags & 0x2cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.logOutFlag
                    viewModelLogOutFlag = viewModel.getLogOutFlag();
                }
                // Registers logOutFlag at slot 2, the same slot that onFieldChange handles in case
                // 2.
                updateLiveDataRegistration(2, viewModelLogOutFlag);


                if (viewModelLogOutFlag != null) {
                    // read viewModel.logOutFlag.getValue()
                    viewModelLogOutFlagGetValue = viewModelLogOutFlag.getValue();
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogOutFlagGetValue)) {
                        dirtyFlags |= 0x200L | 0x800L | 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x100L | 0x400L | 0x1000L;
                    }
                }


                // read ViewModel.logOutFlag.getValue() ? view.getContext().getDrawable(@drawable/shape_bg_btn_ff2222) : view.getContext().getDrawable(@drawable/shape_bg_btn_e0e0e0)
                logoutTextViewViewModelLogOutFlagGetValueViewContextGetDrawableShapeBgBtnFf2222LogoutTextViewViewModelLogOutFlagGetValueViewContextGetDrawableShapeBgBtnE0e0e0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogOutFlagGetValue)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(logoutTextView.getContext(), com.ralladex.walk.R.drawable.shape_bg_btn_ff2222)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(logoutTextView.getContext(), com.ralladex.walk.R.drawable.shape_bg_btn_e0e0e0));
                // read viewModel.logOutFlag.getValue() ? view.getContext().getDrawable(@drawable/ic_log_out_select) : view.getContext().getDrawable(@drawable/ic_log_out_normal)
                mboundView3ViewModelLogOutFlagGetValueViewContextGetDrawableIcLogOutSelectMboundView3ViewModelLogOutFlagGetValueViewContextGetDrawableIcLogOutNormal = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogOutFlagGetValue)) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), com.ralladex.walk.R.drawable.ic_log_out_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), com.ralladex.walk.R.drawable.ic_log_out_normal));


            // read ViewModel.logOutFlag.getValue()
            safeUnboxViewModelLogOutFlagGetValue = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelLogOutFlagGetValue)) ? (true) : (false);
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // Both views are shown only while clearFlag holds true, and are GONE otherwise.
            this.contentLayout.setVisibility(viewModelClearFlagViewVISIBLEViewGONE);
            this.logoutTextView.setVisibility(viewModelClearFlagViewVISIBLEViewGONE);
        }
        // Worked example: after setViewModel alone the flags are 0x8; 0x8 & 0x29 and 0x8 & 0x2c
        // are both non-zero, so both groups run, while 0x8 & 0x20 is zero, so the listeners are
        // not set again.
        if ((dirtyFlags & 0x2cL) != 0) {

            // When logOutFlag is true, the backgrounds are shape_bg_btn_ff2222 and
            // ic_log_out_select; when it is false or null, they are shape_bg_btn_e0e0e0 and
            // ic_log_out_normal.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.logoutTextView, logoutTextViewViewModelLogOutFlagGetValueViewContextGetDrawableShapeBgBtnFf2222LogoutTextViewViewModelLogOutFlagGetValueViewContextGetDrawableShapeBgBtnE0e0e0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3ViewModelLogOutFlagGetValueViewContextGetDrawableIcLogOutSelectMboundView3ViewModelLogOutFlagGetValueViewContextGetDrawableIcLogOutNormal);
            // The button is enabled only when logOutFlag holds true. Null or false leaves it
            // disabled, with the shape_bg_btn_e0e0e0 background.
            this.logoutTextView.setEnabled(safeUnboxViewModelLogOutFlagGetValue);
        }
        // The listeners depend on no variable, so they are attached only on a full rebind, which
        // happens after the constructor calls invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.logoutTextView.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        // The included title bar runs its own pending bindings after this binding's views have
        // been updated.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 and 2 are the ids given to the ClickListener instances in the constructor;
        // any other id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // proxyClick
                com.ralladex.walk.zldr.fragment.LogOutFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                // The handler is copied to a local first, so a setProxyClick call made at the same
                // time cannot null it between the check and the call; with no handler set, the
                // click is dropped.
                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    proxyClick.toClearUser();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // proxyClick
                com.ralladex.walk.zldr.fragment.LogOutFragment.ProxyClick proxyClick = mProxyClick;
                // proxyClick != null
                boolean proxyClickJavaLangObjectNull = false;



                proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {




                    // Reached by clicking mboundView3, the view that carries mCallback2.
                    proxyClick.toggleLogOutFlag();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.clearFlag
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): viewModel.logOutFlag
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): proxyClick
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.clearFlag.getValue() is false
        flag 7 (0x80L): viewModel.clearFlag.getValue() is true
        flags 8, 10, 12 (0x100L, 0x400L, 0x1000L): viewModel.logOutFlag.getValue() is false
        flags 9, 11, 13 (0x200L, 0x800L, 0x2000L): viewModel.logOutFlag.getValue() is true
    flag mapping end*/
}
