/*
 * Binds the main health screen to a ToolMainHealthViewModel and a
 * ToolMainHealthFragment.ClickHandler. Five LiveData values from the view model fill four text
 * views and switch the visibility of llHealthData, and seven views pass clicks to the handler.
 * Every change is tracked as a bit in mDirtyFlags: setters, LiveData observers and invalidateAll
 * set bits and request a rebind, and executeBindings takes and clears the mask under the object's
 * lock, then touches only the views whose bits are set. Each pass that reads a LiveData also
 * re-registers its observer, so replacing the view model moves observation to the new instance.
 */
package com.ralladex.walk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralladex.walk.BR;
import com.ralladex.walk.R;

/**
 * Implements ClickCallback so the seven listeners built in the constructor can send each click
 * back here with a numeric source id.
 */
public class ToolFragmentMainHealthBindingImpl extends ToolFragmentMainHealthBinding implements unnamed.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns fixed slots 13 to 25 of the 26-slot bindings array to views found by id; slots 0 to
     * 12 hold the views that bindings or listeners touch.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.flToolUserHead, 15);
        sViewsWithIds.put(R.id.ivToolUserHead, 16);
        sViewsWithIds.put(R.id.horizontalScrollView, 17);
        sViewsWithIds.put(R.id.textView4, 18);
        sViewsWithIds.put(R.id.imageView2, 19);
        sViewsWithIds.put(R.id.textView6, 20);
        sViewsWithIds.put(R.id.imageView3, 21);
        sViewsWithIds.put(R.id.textView8, 22);
        sViewsWithIds.put(R.id.imageView4, 23);
        sViewsWithIds.put(R.id.shapeTextView2, 24);
        sViewsWithIds.put(R.id.guideline, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout stepCard;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout distanceCard;
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout calorieCard;
    /**
     * tvSubtitle shows viewModel.questionTip and is the only privately held view with a value
     * binding; the other private views only get click listeners.
     */
    @NonNull
    private final android.widget.TextView tvSubtitle;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Like mCallback7 above, each listener is built once in the constructor and never replaced;
     * the digit in its name is the source id it carries.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the tree under root and fills a 26-entry array, using sViewsWithIds for
     * slots 13 to 25; the private constructor then reads every view out of that array by slot.
     */
    public ToolFragmentMainHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ToolFragmentMainHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, slots 0 to 4, one for each LiveData
        // registered in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.HorizontalScrollView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are reset to null on each view the binding writes to or listens on, once the view
        // is held in a field.
        this.tvHealthQa.setTag(null);
        this.ivMainHealthData.setTag(null);
        this.ivHealthQa.setTag(null);
        this.scrollContainer = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.stepCard = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1];
        this.stepCard.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[10];
        this.tvTitle.setTag(null);
        this.distanceCard = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3];
        this.distanceCard.setTag(null);
        this.calorieCard = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5];
        this.calorieCard.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[8];
        this.tvSubtitle.setTag(null);
        this.llHealthData.setTag(null);
        this.tvStepCount.setTag(null);
        this.tvDistance.setTag(null);
        this.tvCalorie.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later look it up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback7 = new unnamed.ClickListener(this, 7);
        mCallback5 = new unnamed.ClickListener(this, 5);
        mCallback3 = new unnamed.ClickListener(this, 3);
        mCallback1 = new unnamed.ClickListener(this, 1);
        mCallback6 = new unnamed.ClickListener(this, 6);
        mCallback4 = new unnamed.ClickListener(this, 4);
        mCallback2 = new unnamed.ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x80. Every mask in executeBindings contains 0x80, so this one bit
     * forces every branch, and any bits it overwrites are covered by that full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is after a change and before executeBindings clears the
     * mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. Any id other than viewModel or fragment returns false and changes
     * nothing, and a value of the wrong type for a known id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralladex.walk.zldr.viewmodel.ToolMainHealthViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.ralladex.walk.zldr.fragment.ToolMainHealthFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in all five LiveData masks, so a new view model makes the next pass re-read and
     * re-register every LiveData. With null, each LiveData stays null, its observer slot is
     * cleared, the four text views get null text and llHealthData is set to GONE.
     */
    @Override
    public void setViewModel(@Nullable com.ralladex.walk.zldr.viewmodel.ToolMainHealthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in no mask in executeBindings, so the pass it requests updates no view; this is
     * enough because _internalCallbackOnClick reads mFragment only when a click arrives.
     */
    @Override
    public void setFragment(@Nullable com.ralladex.walk.zldr.fragment.ToolMainHealthFragment.ClickHandler Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot whose observed LiveData changed, and slots 0 to 4 match the first
     * argument each LiveData gets in updateLiveDataRegistration. An unknown slot returns false and
     * marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecordCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelQuestionTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDailyTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id a LiveData value change arrives with, sets bit 0x1 and returns true so
     * a rebind follows; other field ids are ignored. The four methods below follow the same
     * pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelRecordCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRecordCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionTip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuestionTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDailyTip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDailyTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and zeroed under the lock, so a change arriving mid-pass sets a fresh bit
     * for the next pass instead of being lost. Each mask is the value's own bit plus 0x20 and
     * 0x80, e.g. 0xa4 = 0x80 | 0x20 | 0x4. After a questionTip change only 0x4 is set: 0x4 & 0xa4
     * is nonzero, while 0x4 masked with 0xb0, 0xa1, 0xa2 and 0xa8 gives zero, so only tvSubtitle
     * is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatusText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRecordCount = null;
        com.ralladex.walk.zldr.viewmodel.ToolMainHealthViewModel viewModel = mViewModel;
        java.lang.String viewModelRecordCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInProgress = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQuestionTip = null;
        java.lang.String viewModelDailyTipGetValue = null;
        int viewModelInProgressViewVISIBLEViewGONE = 0;
        java.lang.String viewModelQuestionTipGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDailyTip = null;
        java.lang.String viewModelStatusTextGetValue = null;
        java.lang.Boolean viewModelInProgressGetValue = null;

        // statusText uses slot 4 and bit 0x10 (0xb0 = 0x80 | 0x20 | 0x10), and its value goes to
        // tvCalorie.
        if ((dirtyFlags & 0xb0L) != 0) {



                if (viewModel != null) {
                    viewModelStatusText = viewModel.getStatusText();
                }
                // Observes the current LiveData on slot 4 and drops any observer an earlier
                // LiveData had in that slot; a null argument only removes it.
                updateLiveDataRegistration(4, viewModelStatusText);


                if (viewModelStatusText != null) {
                    viewModelStatusTextGetValue = viewModelStatusText.getValue();
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {



                if (viewModel != null) {
                    viewModelRecordCount = viewModel.getRecordCount();
                }
                // recordCount is registered on slot 0, which matches flag 0x1 set by
                // onChangeViewModelRecordCount.
                updateLiveDataRegistration(0, viewModelRecordCount);


                if (viewModelRecordCount != null) {
                    viewModelRecordCountGetValue = viewModelRecordCount.getValue();
                }
        }
        // inProgress uses slot 1 and bit 0x2 and drives the visibility of llHealthData.
        if ((dirtyFlags & 0xa2L) != 0) {



                if (viewModel != null) {
                    viewModelInProgress = viewModel.getInProgress();
                }
                updateLiveDataRegistration(1, viewModelInProgress);


                if (viewModelInProgress != null) {
                    viewModelInProgressGetValue = viewModelInProgress.getValue();
                }

            if((dirtyFlags & 0xa2L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelInProgressGetValue)) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // safeUnbox turns a null Boolean into false, so a null view model, null LiveData
                // or unset value all give View.GONE; only true gives View.VISIBLE.
                viewModelInProgressViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelInProgressGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // questionTip uses slot 2 and bit 0x4, and its value goes to tvSubtitle.
        if ((dirtyFlags & 0xa4L) != 0) {



                if (viewModel != null) {
                    viewModelQuestionTip = viewModel.getQuestionTip();
                }
                updateLiveDataRegistration(2, viewModelQuestionTip);


                if (viewModelQuestionTip != null) {
                    viewModelQuestionTipGetValue = viewModelQuestionTip.getValue();
                }
        }
        // dailyTip uses slot 3 and bit 0x8, and its value goes to tvDistance.
        if ((dirtyFlags & 0xa8L) != 0) {

                if (viewModel != null) {
                    viewModelDailyTip = viewModel.getDailyTip();
                }
                updateLiveDataRegistration(3, viewModelDailyTip);


                if (viewModelDailyTip != null) {
                    viewModelDailyTipGetValue = viewModelDailyTip.getValue();
                }
        }
        // Listeners are attached only on full invalidation. They never change after construction,
        // so passes started by a single LiveData or setter skip this block.
        if ((dirtyFlags & 0x80L) != 0) {

            this.tvHealthQa.setOnClickListener(mCallback5);
            this.ivMainHealthData.setOnClickListener(mCallback7);
            this.ivHealthQa.setOnClickListener(mCallback4);
            this.stepCard.setOnClickListener(mCallback1);
            this.tvTitle.setOnClickListener(mCallback6);
            this.distanceCard.setOnClickListener(mCallback2);
            this.calorieCard.setOnClickListener(mCallback3);
        }
        // Every view write comes after all reads and uses the same mask as its read, so no view is
        // set from a value left at its null default by a skipped read.
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelQuestionTipGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.llHealthData.setVisibility(viewModelInProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepCount, viewModelRecordCountGetValue);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, viewModelDailyTipGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalorie, viewModelStatusTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.ralladex.walk.zldr.fragment.ToolMainHealthFragment.ClickHandler fragment = mFragment;



        // With a null handler every click does nothing. Ids 1 to 3 (the step, distance and calorie
        // cards) open the day step screen, 4 and 5 open health Q&A, 6 opens its tab, and 7 opens
        // the epidemic report.
        switch(sourceId) {
            // fragment is copied from mFragment when the click arrives, so each click uses the
            // handler from the latest setFragment call.
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openDayStep();
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openDayStep();
                }
                break;
            }
            case 3: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openDayStep();
                }
                break;
            }
            case 4: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openHealthQa();
                }
                break;
            }
            case 5: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openHealthQa();
                }
                break;
            }
            case 6: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openHealthQaTab();
                }
                break;
            }
            // Id 7 is the last case; an id outside 1 to 7 matches no case and does nothing.
            case 7: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openEpidemicReport();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recordCount
        flag 1 (0x2L): viewModel.inProgress
        flag 2 (0x4L): viewModel.questionTip
        flag 3 (0x8L): viewModel.dailyTip
        flag 4 (0x10L): viewModel.statusText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): fragment
        flag 7 (0x80L): all bindings (invalidateAll)
        flag 8 (0x100L): viewModel.inProgress is false -> View.GONE
        flag 9 (0x200L): viewModel.inProgress is true -> View.VISIBLE
    flag mapping end*/
}
