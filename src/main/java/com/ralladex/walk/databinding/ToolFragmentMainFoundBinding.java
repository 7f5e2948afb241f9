/*
 * Gives tool_fragment_main_found the usual inflate and bind entry points and nothing else: with no
 * views or variables exposed, the constructor only forwards to ViewDataBinding with the local
 * field count the subclass supplies.
 */
package com.ralladex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralladex.walk.R;

/**
 * Binding for R.layout.tool_fragment_main_found. The page has no variables and no view fields.
 */
public abstract class ToolFragmentMainFoundBinding extends ViewDataBinding {

    protected ToolFragmentMainFoundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ToolFragmentMainFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the root to the given parent; false uses the parent only for
        // layout params.
        return ViewDataBinding.<ToolFragmentMainFoundBinding>inflateInternal(inflater, R.layout.tool_fragment_main_found, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolFragmentMainFoundBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static ToolFragmentMainFoundBinding bind(@NonNull View view) {
        return (ToolFragmentMainFoundBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_main_found);
    }
}
