/*
 * Connects a step-summary screen to a view model whose twelve LiveData values fill text views and
 * switch visibility, and to a fragment that handles two clicks. Setters and LiveData change
 * callbacks OR bits into dirtyFlags under the object lock and then ask for a rebind.
 * executeBindings takes and clears those bits, then re-reads and re-registers only the LiveData
 * whose own bit, the view-model bit 0x1000 or the full-refresh bit 0x4000 is set. It writes each
 * result to its view. Click listeners attached on the first pass call back into
 * _internalCallbackOnClick, which reads the fragment only when the click happens.
 */
package com.ralladex.walk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralladex.walk.BR;
import com.ralladex.walk.R;

import unnamed.ClickListener;

/**
 * Works as the ClickCallback for its own two listeners, so both clicks end in
 * _internalCallbackOnClick.
 */
public class FragmentToolDayStepBindingImpl extends FragmentToolDayStepBinding implements ClickListener.ClickCallback {

    /**
     * Null because the layout embeds no other binding layouts, so mapBindings resolves only plain
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slots 17 to 22 hold views with no
     * expressions, which are found by id and passed only to the superclass. Slots 0 to 16 are
     * filled by mapBindings without this map.
     */
    private static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(R.id.titleTv, 17);
        viewIndexMap.put(R.id.targetLay, 18);
        viewIndexMap.put(R.id.targetPb, 19);
        viewIndexMap.put(R.id.kmLay, 20);
        viewIndexMap.put(R.id.kcalLay, 21);
        viewIndexMap.put(R.id.recordLay, 22);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;
    /**
     * Views with binding expressions that the superclass does not expose, so they are kept here
     * and written in executeBindings.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvSummary;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvEmptyHint;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvContentHint;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvDistance;
    @androidx.annotation.NonNull
    private final android.widget.TextView tvCalorie;


    /**
     * Built once in the constructor and attached to views only on a pass where bit 0x4000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    /**
     * One bit per tracked source, listed in the flag mapping at the end. It starts as -1, so
     * hasPendingBindings is true even before invalidateAll sets it to exactly 0x4000.
     */
    private long dirtyFlags = -1;


    /**
     * mapBindings walks the root and returns 23 slots, indices 0 to 22, one for each view the
     * private constructor reads.
     */
    public FragmentToolDayStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewIndexMap));
    }
    private FragmentToolDayStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the count of observed local fields, matching LiveData slots 0 to 11. The views
        // follow in the order the superclass constructor declares them, so each index must line up
        // with that order.
        super(bindingComponent, root, 12
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
                , (android.widget.TextView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.ProgressBar) bindings[19]
                , (android.widget.TextView) bindings[17]
        );
        // Clears the tag each bound view carried so that mapBindings could find it.
        textTarget.setTag(null);
        kcalValue.setTag(null);
        kmValue.setTag(null);
        textStepCount.setTag(null);
        // The root scroll view sits at slot 0.
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.tvSummary = (android.widget.TextView) bindings[10];
        this.tvSummary.setTag(null);
        this.tvEmptyHint = (android.widget.TextView) bindings[14];
        this.tvEmptyHint.setTag(null);
        this.tvContentHint = (android.widget.TextView) bindings[15];
        this.tvContentHint.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[7];
        this.tvDistance.setTag(null);
        this.tvCalorie = (android.widget.TextView) bindings[9];
        this.tvCalorie.setTag(null);
        textDuration.setTag(null);
        textTitle.setTag(null);
        textTip.setTag(null);
        stepList.setTag(null);
        textChangeTarget.setTag(null);
        textRemaining.setTag(null);


        // Tags the root with this binding so later lookups on that view can find it.
        setRootTag(root);
        // listeners
        clickListener1 = new unnamed.ClickListener(this, 1);
        // The ids 1 and 2 match the cases in _internalCallbackOnClick: 1 is attached to imageView
        // and 2 to textChangeTarget.
        clickListener2 = new unnamed.ClickListener(this, 2);
        // Queues a first full pass, so every view and both listeners are set before any variable
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops any partial bits. 0x4000 is part of every mask in
        // executeBindings, so all sections run.
        synchronized (this) {
                dirtyFlags = 0x4000L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so several
        // changes made in a row share one pass.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen. The
        // result is true until executeBindings clears the field.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set variables by BR id. It returns false for any id other than viewModel
     * or fragment, so the caller can tell that the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.ralladex.walk.zldr.viewmodel.ToolDayStepViewModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.ralladex.walk.zldr.fragment.ToolDayStepFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralladex.walk.zldr.viewmodel.ToolDayStepViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1000 appears in every view-model mask (0x5001 to 0x5800), so a new model makes all
            // twelve LiveData be re-read and re-registered against it.
            dirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding itself that the viewModel property changed, apart
        // from the view rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.ralladex.walk.zldr.fragment.ToolDayStepFragment fragment) {
        // Stored before the rebind. A click that arrives later reads this field directly.
        this.fragment = fragment;
        synchronized(this) {
            // No view mask tests 0x2000, so this rebind updates no views. _internalCallbackOnClick
            // reads the fragment field at click time instead.
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Slot n sets bit 1 << n; for example, slot 5 (loading) sets 0x20. An unknown slot returns
        // false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemainingText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLapText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRemarkText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStepStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTipText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLapCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelStepCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTargetText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelEggText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelEggCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelExtraText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemainingText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemainingText, int fieldId) {
        // Only a change reported as BR._all marks the slot dirty. Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same shape as the other slot handlers. Only BR._all dirties slot 1 (0x2), and a true return
     * asks for a rebind.
     */
    private boolean onChangeViewModelLapText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLapText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemarkText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemarkText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepStatus(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStepStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTipText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds a Boolean LiveData, unlike the String slots. Its bit 0x20 drives the three
     * visibilities in executeBindings.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLapCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStepCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStepCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTargetText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEggText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEggText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEggCount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEggCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, the last one, sets 0x800, the highest per-LiveData bit below the view-model bit
     * 0x1000.
     */
    private boolean onChangeViewModelExtraText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExtraText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy taken and zeroed under the lock. A change that arrives during this
        // pass sets a new bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Holds View.VISIBLE or View.GONE, later applied to tvContentHint and stepList.
        int contentVisibility = 0;
            // Read once into a local, so every section of this pass uses the same model even if
            // setViewModel runs meanwhile.
            com.ralladex.walk.zldr.viewmodel.ToolDayStepViewModel viewModel = this.viewModel;
                // Holds the visibility for tvEmptyHint. It is always the opposite of
                // contentVisibility.
                int emptyHintVisibility = 0;
        // All results start as null. A section that does not run leaves its value null, but then
        // the matching view write below is skipped by the same mask.
        java.lang.String eggTextString = null;
        java.lang.String lapTextString = null;
        android.text.Spanned remarkTextFromHtml = null;
        android.text.Spanned tipTextFromHtml = null;
        java.lang.String stepStatusString = null;
        java.lang.String remainingTextString = null;
        java.lang.String targetTextString = null;
        java.lang.String eggCountString = null;
        java.lang.String lapCountString = null;
        java.lang.String stepCountString = null;
        android.text.Spanned extraTextFromHtml = null;

        // 0x5fff covers bits 0 to 12 and bit 14. For example, when only stepCount changes the
        // flags are 0x80, this test passes and only the 0x5080 section runs.
        if ((dirtyFlags & 0x5fffL) != 0) {


            // Each mask is full refresh 0x4000, plus view model 0x1000, plus one slot bit. So
            // 0x5001 means a full pass, a new model, or a change to remainingText.
            if ((dirtyFlags & 0x5001L) != 0) {

                    // Stays null when viewModel is null. The registration call below then clears
                    // slot 0 and the text is set to null.
                    androidx.lifecycle.LiveData<java.lang.String> viewModelRemainingText = null;
                if (viewModel != null) {
                    // read viewModel.remainingText
                    viewModelRemainingText = viewModel.getRemainingText();
                }
                // Re-registers slot 0 on every run, so when a new model supplies a different
                // LiveData, the observer moves to it.
                updateLiveDataRegistration(0, viewModelRemainingText);


                // A null LiveData or a LiveData with no value yet both leave remainingTextString
                // null.
                if (viewModelRemainingText != null) {
                    // read viewModel.remainingText.getValue()
                    remainingTextString = viewModelRemainingText.getValue();
                }
            }
            if ((dirtyFlags & 0x5002L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.String> viewModelLapText = null;
                if (viewModel != null) {
                    // read viewModel.lapText
                    viewModelLapText = viewModel.getLapText();
                }
                updateLiveDataRegistration(1, viewModelLapText);


                if (viewModelLapText != null) {
                    // read viewModel.lapText.getValue()
                    lapTextString = viewModelLapText.getValue();
                }
            }
            if ((dirtyFlags & 0x5004L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.String> viewModelRemarkText = null;
                    java.lang.String remarkTextString = null;
                if (viewModel != null) {
                    // read viewModel.remarkText
                    viewModelRemarkText = viewModel.getRemarkText();
                }
                updateLiveDataRegistration(2, viewModelRemarkText);


                // Unlike the plain-text slots, remark, tip and extra text go through Html.fromHtml
                // and reach their views as Spanned.
                if (viewModelRemarkText != null) {
                    // read viewModel.remarkText.getValue()
                    remarkTextString = viewModelRemarkText.getValue();
                }

                // read android.text.Html.fromHtml(viewModel.remarkText.getValue())
                remarkTextFromHtml = android.text.Html.fromHtml(remarkTextString);
            }
            if ((dirtyFlags & 0x5008L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.String> viewModelStepStatus = null;
                if (viewModel != null) {
                    // read viewModel.stepStatus
                    viewModelStepStatus = viewModel.getStepStatus();
                }
                updateLiveDataRegistration(3, viewModelStepStatus);


                if (viewModelStepStatus != null) {
                    // read viewModel.stepStatus.getValue()
                    stepStatusString = viewModelStepStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x5010L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.String> viewModelTipText = null;
                    java.lang.String tipTextString = null;
                if (viewModel != null) {
                    // read viewModel.tipText
                    viewModelTipText = viewModel.getTipText();
                }
                updateLiveDataRegistration(4, viewModelTipText);


                if (viewModelTipText != null) {
                    // read viewModel.tipText.getValue()
                    tipTextString = viewModelTipText.getValue();
                }

                // read android.text.Html.fromHtml(viewModel.tipText.getValue())
                tipTextFromHtml = android.text.Html.fromHtml(tipTextString);
            }
            // The loading section feeds three views at once: the two hints and the list.
            if ((dirtyFlags & 0x5020L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
                    java.lang.Boolean loadingValue = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(5, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    loadingValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                boolean safeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingValue);
                // These extra bits go into the local copy only and never reach this.dirtyFlags.
                if((dirtyFlags & 0x5020L) != 0) {
                    if(safeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                // When loading is true, the content hint and list show and the empty hint hides;
                // when false, the reverse.
                if (safeUnboxViewModelLoadingGetValue) {
                    contentVisibility = View.VISIBLE;
                    emptyHintVisibility = View.GONE;
                } else {
                    contentVisibility = View.GONE;
                    emptyHintVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x5040L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.String> viewModelLapCount = null;
                if (viewModel != null) {
                    // read viewModel.lapCount
                    viewModelLapCount = viewModel.getLapCount();
                }
                updateLiveDataRegistration(6, viewModelLapCount);


                if (viewModelLapCount != null) {
                    // read viewModel.lapCount.getValue()
                    lapCountString = viewModelLapCount.getValue();
                }
            }
            if ((dirtyFlags & 0x5080L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.String> viewModelStepCount = null;
                if (viewModel != null) {
                    // read viewModel.stepCount
                    viewModelStepCount = viewModel.getStepCount();
                }
                updateLiveDataRegistration(7, viewModelStepCount);


                if (viewModelStepCount != null) {
                    // read viewModel.stepCount.getValue()
                    stepCountString = viewModelStepCount.getValue();
                }
            }
            if ((dirtyFlags & 0x5100L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.String> viewModelTargetText = null;
                if (viewModel != null) {
                    // read viewModel.targetText
                    viewModelTargetText = viewModel.getTargetText();
                }
                updateLiveDataRegistration(8, viewModelTargetText);


                if (viewModelTargetText != null) {
                    // read viewModel.targetText.getValue()
                    targetTextString = viewModelTargetText.getValue();
                }
            }
            if ((dirtyFlags & 0x5200L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.String> viewModelEggText = null;
                if (viewModel != null) {
                    // read viewModel.eggText
                    viewModelEggText = viewModel.getEggText();
                }
                updateLiveDataRegistration(9, viewModelEggText);


                if (viewModelEggText != null) {
                    // read viewModel.eggText.getValue()
                    eggTextString = viewModelEggText.getValue();
                }
            }
            if ((dirtyFlags & 0x5400L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.String> viewModelEggCount = null;
                if (viewModel != null) {
                    // read viewModel.eggCount
                    viewModelEggCount = viewModel.getEggCount();
                }
                updateLiveDataRegistration(10, viewModelEggCount);


                if (viewModelEggCount != null) {
                    // read viewModel.eggCount.getValue()
                    eggCountString = viewModelEggCount.getValue();
                }
            }
            if ((dirtyFlags & 0x5800L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.String> viewModelExtraText = null;
                    java.lang.String extraTextString = null;
                if (viewModel != null) {
                    // read viewModel.extraText
                    viewModelExtraText = viewModel.getExtraText();
                }
                updateLiveDataRegistration(11, viewModelExtraText);


                if (viewModelExtraText != null) {
                    // read viewModel.extraText.getValue()
                    extraTextString = viewModelExtraText.getValue();
                }

                // read android.text.Html.fromHtml(viewModel.extraText.getValue())
                extraTextFromHtml = android.text.Html.fromHtml(extraTextString);
            }
        }
        // The view writes run in a different order from the reads above. Each one is guarded by
        // the same mask as the section that computed its value.
        if ((dirtyFlags & 0x5100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTarget, targetTextString);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kcalValue, eggCountString);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kmValue, lapCountString);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStepCount, stepCountString);
        }
        // Only a full pass attaches the listeners. setViewModel and setFragment do not re-attach
        // them, because the listeners look up the fragment at click time.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.imageView.setOnClickListener(clickListener1);
            this.textChangeTarget.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, stepStatusString);
        }
        // The three views change together. With loading true, tvEmptyHint is GONE and
        // tvContentHint and stepList are VISIBLE.
        if ((dirtyFlags & 0x5020L) != 0) {

            this.tvEmptyHint.setVisibility(emptyHintVisibility);
            this.tvContentHint.setVisibility(contentVisibility);
            this.stepList.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x5002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, lapTextString);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalorie, eggTextString);
        }
        // textDuration gets the Spanned from remarkText, not a plain String.
        if ((dirtyFlags & 0x5004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDuration, remarkTextFromHtml);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, tipTextFromHtml);
        }
        if ((dirtyFlags & 0x5800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTip, extraTextFromHtml);
        }
        // remainingText is written last and is the only value the 0x5001 mask guards.
        if ((dirtyFlags & 0x5001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRemaining, remainingTextString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each listener was created with: 1 for imageView and 2 for
        // textChangeTarget. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.ralladex.walk.zldr.fragment.ToolDayStepFragment fragment = this.fragment;



                // The fragment is read at click time, and a click while it is null is ignored
                // instead of throwing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Tapping imageView calls goBack on the fragment.
                    fragment.goBack();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.ralladex.walk.zldr.fragment.ToolDayStepFragment fragment = this.fragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Tapping textChangeTarget calls showMovingTargetDialog on the fragment.
                    fragment.showMovingTargetDialog();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.remainingText
        flag 1 (0x2L): viewModel.lapText
        flag 2 (0x4L): viewModel.remarkText
        flag 3 (0x8L): viewModel.stepStatus
        flag 4 (0x10L): viewModel.tipText
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): viewModel.lapCount
        flag 7 (0x80L): viewModel.stepCount
        flag 8 (0x100L): viewModel.targetText
        flag 9 (0x200L): viewModel.eggText
        flag 10 (0x400L): viewModel.eggCount
        flag 11 (0x800L): viewModel.extraText
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): fragment
        flag 14 (0x4000L): null
        flag 15 (0x8000L): !viewModel.loading.getValue()
        flag 16 (0x10000L): viewModel.loading.getValue()
        flag 17 (0x20000L): !viewModel.loading.getValue()
        flag 18 (0x40000L): viewModel.loading.getValue()
    flag mapping end*/
}
