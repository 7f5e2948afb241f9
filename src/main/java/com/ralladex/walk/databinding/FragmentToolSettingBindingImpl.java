/*
 * Data binding implementation for the settings fragment layout; it turns clicks on nine views into
 * calls on the bound ToolSettingFragment. mapBindings fills all 36 slots, and the constructor
 * hands them to the base fields and keeps slots 1 to 9 as click views. A full rebind attaches one
 * ClickListener per click view. Each click is dispatched by slot number through
 * _internalCallbackOnClick to the fragment held at that moment. The view model can be set but
 * changes nothing.
 */
package com.ralladex.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralladex.walk.BR;
import com.ralladex.walk.R;
import com.ralladex.walk.zldr.fragment.ToolSettingFragment;
import com.ralladex.walk.zldr.viewmodel.UserMeSettingModel;

import unnamed.ClickListener;

/**
 * Binds fragment_tool_setting. Slots 1-9 are the clickable views (tags binding_1..9; a click reports
 * its slot as source id), slots 10-35 the views found by id. The layout reads nothing from the
 * view model.
 */
public class FragmentToolSettingBindingImpl extends FragmentToolSettingBinding implements ClickListener.ClickCallback {

    /**
     * Filled once when the class loads; the order of the ids in the table fixes each view's slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        int[] ids = {R.id.flTranslucent, R.id.appCompatTextView2, R.id.toolTip, R.id.textValue,
                R.id.textLabel, R.id.appCompatTextView, R.id.textLabel2, R.id.textValue5, R.id.textLabel3,
                R.id.textValue4, R.id.toolTip2, R.id.textValue2, R.id.textLabel4, R.id.imageAvatar,
                R.id.imageIcon2, R.id.textLabel5, R.id.buttonSubmit6, R.id.imageIcon3, R.id.toolTip3,
                R.id.textValue3, R.id.buttonSubmit2, R.id.buttonSubmit3, R.id.imageIcon4,
                R.id.layoutSettings, R.id.buttonSubmit5, R.id.githubText};
        for (int i = 0; i < ids.length; i++) {
            // The first id gets slot 10, right after the nine click views: flTranslucent is 10,
            // and the 26th and last id is 35.
            sViewsWithIds.put(ids[i], 10 + i);
        }
    }
    // views: [1] back, [2-4] switches, [5-7] rows, [8] privacy, [9] log-out button
    private final View[] mClickViews = new View[10];

    public FragmentToolSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: the root at 0, the click views at 1 to 9 and the id views at 10 to 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private FragmentToolSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order, so each
        // cast must name the slot of its own field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[20]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            );
        ((View) bindings[0]).setTag(null);
        // Index 0 stays null. Slots 1 to 9 are stored so executeBindings can give each one a
        // listener, and their tags are cleared.
        for (int i = 1; i < mClickViews.length; i++) {
            mClickViews[i] = (View) bindings[i];
            mClickViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so after this only the full-rebind bit is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both known variables return true, even though setting the view model stores nothing;
        // other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((UserMeSettingModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((ToolSettingFragment) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Takes the value and discards it, with no dirty bit and no rebind.
     */
    @Override
    public void setViewModel(@Nullable UserMeSettingModel ViewModel) {
    }

    @Override
    public void setFragment(@Nullable ToolSettingFragment Fragment) {
        // Stored before the dirty bit is set, so a click that follows reaches the new fragment
        // even before the rebind runs.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while this pass
            // runs is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached on a full rebind; they read this.fragment when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            // A pass with only the fragment bit 0x2 skips this loop; the first pass after
            // construction carries 0x4 and attaches all nine listeners.
            for (int i = 1; i < mClickViews.length; i++) {
                mClickViews[i].setOnClickListener(new ClickListener(this, i));
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read into a local once, so the null check and the call use the same fragment.
        ToolSettingFragment fragment = this.fragment;
        // Clicks made before a fragment is set, or after it is set to null, do nothing.
        if (fragment == null) {
            return;
        }
        // Example: a tap on slot 5, the first row, arrives as sourceId 5 and opens the user info;
        // an id outside 1 to 9 matches no case.
        switch(sourceId) {
            case 1: fragment.closeActivity(); break;
            case 2: fragment.saveMessageSwitch(); break;
            case 3: fragment.saveStepBarSwitch(); break;
            case 4: fragment.saveStepCountSwitch(); break;
            case 5: fragment.openUserInfo(); break;
            case 6: fragment.onStepGoalClick(); break;
            case 7: fragment.clearCache(); break;
            case 8: fragment.openPrivacyPolicy(); break;
            case 9: fragment.showLogOutDialog(); break;
        }
    }
    // dirty flags: 0x2L fragment, 0x4L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
