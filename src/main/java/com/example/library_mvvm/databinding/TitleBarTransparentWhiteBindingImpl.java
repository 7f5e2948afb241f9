/*
 * Binds a title_bar_transparent_white root by casting the root itself into the toolbar field,
 * clearing its layout tag and marking it as this binding's; there are no other views to find.
 */
package com.example.library_mvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The layout has no expressions, so there is never anything to bind.
 */
public class TitleBarTransparentWhiteBindingImpl extends TitleBarTransparentWhiteBinding {

    public TitleBarTransparentWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is the only view the binding knows.
        super(bindingComponent, root, 0, (com.hjq.bar.TitleBar) root);
        // The cast above throws ClassCastException if the root is not a TitleBar. The cleared tag
        // is the one the mapper matched.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
