/*
 * Answers every ViewDataBinding hook for the four withdraw dialog bindings with a no-op: nothing
 * is pending, no variable or field change is taken, and executing bindings does nothing.
 */
package com.common.withdraw.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the withdraw dialogs' bindings: their layouts have no variables or expressions, so there
 * is never anything to bind.
 */
public abstract class ExpressionlessBinding extends ViewDataBinding {
    protected ExpressionlessBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Returning false tells a caller that the layout has no variable with this id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
