/*
 * Binds the main user screen's layout to a view model that holds three string LiveData values, and
 * to a handler of user menu actions. The setters and the LiveData change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads and re-observes only the LiveData whose own bit or a covering bit is set, and
 * writes the strings into three text views. Five click listeners are created once in the
 * constructor and attached on the full-invalidate pass. Each routes its click by source id to one
 * method of whichever handler is set when the click happens.
 */
package com.ralladex.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralladex.walk.BR;
import com.ralladex.walk.R;

import unnamed.ClickListener;

/**
 * Binding for the main user screen. Dirty bits: 0x1 userScore, 0x2 phoneText, 0x4 nameText, 0x8
 * viewModel, 0x10 clickHandler, 0x20 full invalidate. The five views' clicks all come back through
 * _internalCallbackOnClick(sourceId).
 */
public class ToolFragmentMainUserBindingImpl extends ToolFragmentMainUserBinding implements ClickListener.ClickCallback {

    /**
     * Null, so mapBindings is told there are no included layouts to create nested bindings for.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots in the array that mapBindings fills: slots 9 to 17 come from this
     * map, and the lower slots hold the root and the views found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.flTranslucent, 9);
        viewIdMap.put(R.id.flToolUserHead, 10);
        viewIdMap.put(R.id.ivToolUserHead, 11);
        viewIdMap.put(R.id.shapeView, 12);
        viewIdMap.put(R.id.textView20, 13);
        viewIdMap.put(R.id.rvMedalUser, 14);
        viewIdMap.put(R.id.shapeView2, 15);
        viewIdMap.put(R.id.textView22, 16);
        viewIdMap.put(R.id.rvWalkUser, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces that with 0x20
     * alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree into an 18-slot array, indices 0 to 17, which
     * covers the highest slot 17 in viewIdMap; the private constructor then unpacks that array.
     */
    public ToolFragmentMainUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }
    private ToolFragmentMainUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange; the casts must follow the base class
        // constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.hjq.shape.view.ShapeView) bindings[12]
            , (com.hjq.shape.view.ShapeView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag that mapBindings used to find this view; the same is done for each tagged
        // view below, and setRootTag then marks the root so the view maps back to this binding.
        this.layoutMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.hjq.shape.view.ShapeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        this.tvLevel.setTag(null);
        this.tvSignature.setTag(null);
        this.tvCount.setTag(null);
        this.tvFollow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new unnamed.ClickListener(this, 2);
        mCallback4 = new unnamed.ClickListener(this, 4);
        mCallback5 = new unnamed.ClickListener(this, 5);
        mCallback1 = new unnamed.ClickListener(this, 1);
        mCallback3 = new unnamed.ClickListener(this, 3);
        // Sets only the full-invalidate bit and schedules the first pass, which attaches the
        // listeners and reads whatever view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: 0x20 is part of every mask tested in executeBindings, so
        // this one bit makes every branch run.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from setClickHandler alone, even
            // though such a pass rewrites no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so callers can tell the value was
        // ignored; BR.fragment is delivered to setClickHandler.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralladex.walk.zldr.viewmodel.ToolMainUserViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setClickHandler((com.ralladex.walk.zldr.fragment.ToolMainUserFragment.UserMenuActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralladex.walk.zldr.viewmodel.ToolMainUserViewModel ViewModel) {
        // The field is written before the bit, so the pass requested here sees the new model; 0x8
        // is in masks 0x29, 0x2a and 0x2c, so all three LiveData are re-read and re-registered
        // against it, or unregistered if it is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.ralladex.walk.zldr.fragment.ToolMainUserFragment.UserMenuActions ClickHandler) {
        // For clicks only the field matters, because the click methods read mClickHandler at click
        // time; bit 0x10 selects no view update in executeBindings.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 userScore, 1 phoneText,
        // 2 nameText. Returning true tells the base class a rebind is needed, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserScore(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserScore, int fieldId) {
        // Only a whole-object change (BR._all, which a LiveData value change reports) marks the
        // field; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the score, but it sets 0x2, so only tvLevel is rewritten.
     */
    private boolean onChangeViewModelPhoneText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, but it sets 0x4, so only tvName is rewritten.
     */
    private boolean onChangeViewModelNameText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameText, int fieldId) {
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
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits that are kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                // The locals start as null, so a missing view model or LiveData passes null to
                // setText.
                java.lang.String viewModelUserScoreGetValue = null;
                java.lang.String viewModelPhoneTextGetValue = null;
                java.lang.String viewModelNameTextGetValue = null;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserScore = null;
                com.ralladex.walk.zldr.viewmodel.ToolMainUserViewModel viewModel = mViewModel;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneText = null;
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameText = null;

        // 0x2f is every bit except 0x10, so a pass caused only by setClickHandler skips all reads.
        if ((dirtyFlags & 0x2fL) != 0) {


                // Example: after a userScore change the flags are 0x1. Here 0x1 & 0x29 is
                // non-zero, while 0x1 & 0x2a and 0x1 & 0x2c are zero, so only the score is re-read
                // and only mboundView5 is rewritten.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userScore
                        viewModelUserScore = viewModel.getUserScore();
                    }
                    // Called even with null, so that a LiveData from an earlier view model stops
                    // being observed under id 0; later changes to the new one arrive at
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelUserScore);

                    if (viewModelUserScore != null) {
                        // read viewModel.userScore.getValue()
                        viewModelUserScoreGetValue = viewModelUserScore.getValue();
                    }
                }


                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneText
                        viewModelPhoneText = viewModel.getPhoneText();
                    }
                    // Slot 1 holds phoneText; a new model swaps which LiveData is observed here.
                    updateLiveDataRegistration(1, viewModelPhoneText);

                    if (viewModelPhoneText != null) {
                        // read viewModel.phoneText.getValue()
                        viewModelPhoneTextGetValue = viewModelPhoneText.getValue();
                    }
                }


                if ((dirtyFlags & 0x2cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameText
                        viewModelNameText = viewModel.getNameText();
                    }
                    // Slot 2 holds nameText; the same swap rule applies.
                    updateLiveDataRegistration(2, viewModelNameText);

                    if (viewModelNameText != null) {
                        // read viewModel.nameText.getValue()
                        viewModelNameTextGetValue = viewModelNameText.getValue();
                    }
                }
        }
        // Only the full-invalidate pass attaches listeners; the listener objects are final and
        // never change, so later passes have no need to set them again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.layoutMenu.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback1);
            this.tvSignature.setOnClickListener(mCallback4);
            this.tvCount.setOnClickListener(mCallback3);
            this.tvFollow.setOnClickListener(mCallback5);
        }
        // Each setText sits behind the same mask as its read, so a text view is written only when
        // its value was re-read in this pass.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserScoreGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameTextGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // tvLevel receives the phoneText value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, viewModelPhoneTextGetValue);
        }
    }
    /**
     * Copies mClickHandler into a local once, so the null check and the call use the same
     * reference even if setClickHandler runs in between; with no handler set, a click does
     * nothing.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.ralladex.walk.zldr.fragment.ToolMainUserFragment.UserMenuActions clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.openUserInfo();
        }
    }
    /**
     * The other per-id methods follow the same copy-then-check pattern and differ only in the
     * handler method they call.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.ralladex.walk.zldr.fragment.ToolMainUserFragment.UserMenuActions clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.openMedalList();
        }
    }
    private void _internalCallbackOnClick5(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.ralladex.walk.zldr.fragment.ToolMainUserFragment.UserMenuActions clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.openDayStep();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.ralladex.walk.zldr.fragment.ToolMainUserFragment.UserMenuActions clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.openHealthCalc();
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.ralladex.walk.zldr.fragment.ToolMainUserFragment.UserMenuActions clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.openHealthQa();
        }
    }
    /**
     * Each ClickListener calls this with the id it was built with; the clicked view is passed
     * through to the per-id method.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Mapping: 1 mboundView3 → openHealthCalc, 2 layoutMenu → openUserInfo, 3 tvCount →
        // openHealthQa, 4 tvSignature → openMedalList, 5 tvFollow → openDayStep. Unknown ids are
        // ignored.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick5(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
