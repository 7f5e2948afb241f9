/*
 * Concrete binding for the medal list: it embeds the title bar layout as a nested binding and
 * shows the view model's medalSummary LiveData in textView. Setting the model or a medalSummary
 * change sets bits in mDirtyFlags. executeBindings then re-observes and re-reads medalSummary as
 * needed, and always ends by running the nested title bar's bindings. Invalidation, pending checks
 * and the lifecycle owner are passed on to the title bar as well, so both bindings update
 * together.
 */
package com.ralladex.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.example.library_mvvm.R;
import com.ralladex.walk.BR;
import com.ralladex.walk.zldr.viewmodel.ToolMedalListViewModel;

public class ToolFragmentMedalListBindingImpl extends ToolFragmentMedalListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Seven slots in total; the title_bar_transparent_white include sits under the root view
        // at index 0, and its binding goes into slot 2.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, 
            new String[] {"title_bar_transparent_white"},
            new int[] {2},
            new int[] { R.layout.title_bar_transparent_white});
        viewIdMap = new android.util.SparseIntArray();
        // Ids are qualified with com.ralladex.walk.R because the imported R is the one that owns
        // title_bar_transparent_white.
        viewIdMap.put(com.ralladex.walk.R.id.flTranslucent, 3);
        viewIdMap.put(com.ralladex.walk.R.id.imageView10, 4);
        viewIdMap.put(com.ralladex.walk.R.id.textView26, 5);
        viewIdMap.put(com.ralladex.walk.R.id.rvMedal, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 medalSummary, 0x2 titleBar, 0x4 viewModel, 0x8 full invalidate; all bits are set
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ToolFragmentMedalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private ToolFragmentMedalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 is the medalSummary LiveData and id 1 is the title bar,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included title bar to this binding as its container, so its rebind requests
        // are handled through this binding.
        setContainedBinding(this.titleBar);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so the next pass here also redraws the title bar
        // through executeBindingsOn.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, because this binding's pass is
        // what runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ToolMedalListViewModel) variable);
        }
        else {
            // Only BR.viewModel is accepted; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolMedalListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xd, so the next pass re-reads medalSummary from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData in the title bar is observed under the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMedalSummary((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMedalSummary(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMedalSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding TitleBar, int fieldId) {
        // Sets 0x2, which no mask in executeBindings tests; the title bar is refreshed by
        // executeBindingsOn in every pass regardless.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMedalSummary = null;
                com.ralladex.walk.zldr.viewmodel.ToolMedalListViewModel viewModel = mViewModel;
                java.lang.String viewModelMedalSummaryGetValue = null;

        // 0xd is 0x8, 0x4 and 0x1 combined: a full invalidate, a new model or a medalSummary
        // change. A medalSummary change alone gives 0x1 & 0xd = 1, so the text is rewritten; a
        // title bar change alone gives 0x2 & 0xd = 0, so the text is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.medalSummary
                    viewModelMedalSummary = viewModel.getMedalSummary();
                }
                // With a null model this passes null, which stops observing any earlier
                // medalSummary.
                updateLiveDataRegistration(0, viewModelMedalSummary);


                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelMedalSummary != null) {
                        // read viewModel.medalSummary.getValue()
                        viewModelMedalSummaryGetValue = viewModelMedalSummary.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelMedalSummaryGetValue);
        }
        // Runs in every pass so the nested title bar binds in the same pass as this one.
        executeBindingsOn(titleBar);
    }
}
