/*
 * Connects the about-us screen's six clickable views to a ToolAboutUsFragment. The constructor
 * maps the inflated tree into a bindings array, hands the views to the abstract base, creates six
 * ClickListener objects with ids 1–6 and requests a full rebind. executeBindings attaches those
 * listeners when it sees the full-rebind bit 0x4. _internalCallbackOnClick, the ClickCallback
 * method, takes a source id 1–6, reads mFragment at that moment and calls the matching fragment
 * method if one is set. mDirtyFlags is read and written only inside synchronized(this).
 */
package com.ralladex.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralladex.walk.R;
import com.ralladex.walk.BR;

public class FragmentAboutUsToolBindingImpl extends FragmentAboutUsToolBinding implements unnamed.ClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag; each value is a slot in the bindings
        // array, e.g. aboutus_version lands in bindings[11], which the super call passes as
        // aboutusVersion. Slots 7–29 come from here, while slots 0–6 hold the root and the six
        // clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_topbar, 7);
        sViewsWithIds.put(R.id.usersetting_top, 8);
        sViewsWithIds.put(R.id.aboutus_no, 9);
        sViewsWithIds.put(R.id.aboutus_no_str, 10);
        sViewsWithIds.put(R.id.aboutus_version, 11);
        sViewsWithIds.put(R.id.oneworld_left_name34, 12);
        sViewsWithIds.put(R.id.item_cache34, 13);
        sViewsWithIds.put(R.id.oneworld_right_finish34, 14);
        sViewsWithIds.put(R.id.oneworld_left_name234, 15);
        sViewsWithIds.put(R.id.oneworld_left_name3, 16);
        sViewsWithIds.put(R.id.item_cache3, 17);
        sViewsWithIds.put(R.id.oneworld_right_finish3, 18);
        sViewsWithIds.put(R.id.oneworld_left_name23, 19);
        sViewsWithIds.put(R.id.chehui_left_name, 20);
        sViewsWithIds.put(R.id.chehui_right_finish, 21);
        sViewsWithIds.put(R.id.chehui_left_name2, 22);
        sViewsWithIds.put(R.id.oneworld_left_name, 23);
        sViewsWithIds.put(R.id.item_cache, 24);
        sViewsWithIds.put(R.id.oneworld_right_finish, 25);
        sViewsWithIds.put(R.id.oneworld_left_name2, 26);
        sViewsWithIds.put(R.id.oneworld_left_name22, 27);
        sViewsWithIds.put(R.id.item_cache2, 28);
        sViewsWithIds.put(R.id.oneworld_right_finish2, 29);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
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

    public FragmentAboutUsToolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array: slot 0 for the root, 1–6 for the clickable views
        // and 7–29 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable objects are tracked, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Tags on the bound views are cleared now that the bindings array holds them.
        this.aboutusChehui.setTag(null);
        this.aboutusPic.setTag(null);
        this.aboutusPolicy.setTag(null);
        this.aboutusPrivacy.setTag(null);
        this.aboutusRightsia.setTag(null);
        this.fragmentAboutUsBackButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view's tag so the binding can be found from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback5 = new unnamed.ClickListener(this, 5);
        // Each listener id equals the bindings slot of the view it ends up on: mCallback1 goes to
        // the back button in slot 1 and mCallback6 to aboutusPolicy in slot 6; the same ids select
        // the cases in _internalCallbackOnClick.
        mCallback3 = new unnamed.ClickListener(this, 3);
        mCallback1 = new unnamed.ClickListener(this, 1);
        mCallback6 = new unnamed.ClickListener(this, 6);
        mCallback4 = new unnamed.ClickListener(this, 4);
        mCallback2 = new unnamed.ClickListener(this, 2);
        // Runs after the listeners are created because the full rebind it requests is what
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with only 0x4, the
                // bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        // Asks the library to run executeBindings, which will then see the bit set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts, so this is true from construction until the first
            // executeBindings, and again after each setFragment.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids: 4 goes to setViewModel, 1 to setFragment, and anything else
        // returns false; a value of the wrong type throws ClassCastException from the cast instead
        // of returning false.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralladex.walk.zldr.viewmodel.UserMeSettingModel) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((com.ralladex.walk.zldr.fragment.ToolAboutUsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralladex.walk.zldr.viewmodel.UserMeSettingModel ViewModel) {
    }
    @Override
    public void setFragment(@Nullable com.ralladex.walk.zldr.fragment.ToolAboutUsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets only bit 0x2, on which executeBindings does nothing; the new fragment still
            // takes effect because each click reads mFragment when it happens.
            mDirtyFlags |= 0x2L;
        }
        // Informs property-change callbacks registered on this binding that the fragment variable
        // changed.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever triggers a rebind through this
        // path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setFragment that arrives while the listeners
            // are being set is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // Worked case: construction leaves the mask at 0x4, so the first pass sets all six
            // listeners; a later setFragment leaves 0x2 and the pass sets nothing.
            this.aboutusChehui.setOnClickListener(mCallback4);
            this.aboutusPic.setOnClickListener(mCallback5);
            this.aboutusPolicy.setOnClickListener(mCallback6);
            this.aboutusPrivacy.setOnClickListener(mCallback3);
            this.aboutusRightsia.setOnClickListener(mCallback2);
            this.fragmentAboutUsBackButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the ClickListener, 1 to 6; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.ralladex.walk.zldr.fragment.ToolAboutUsFragment fragment = mFragment;



                // If no fragment has been set yet, or it was set to null, the click is dropped
                // silently.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Id 1 comes from the back button in slot 1.
                    fragment.closeActivity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.ralladex.walk.zldr.fragment.ToolAboutUsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Id 2 comes from aboutusRightsia.
                    fragment.openUserAgreement();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.ralladex.walk.zldr.fragment.ToolAboutUsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Id 3 comes from aboutusPrivacy.
                    fragment.openPrivacyPolicy();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.ralladex.walk.zldr.fragment.ToolAboutUsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Id 4 comes from aboutusChehui.
                    fragment.onRevokeClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.ralladex.walk.zldr.fragment.ToolAboutUsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Id 5 comes from aboutusPic.
                    fragment.openPermissionDescription();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.ralladex.walk.zldr.fragment.ToolAboutUsFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Id 6 comes from aboutusPolicy.
                    fragment.openThirdPartySdkList();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
