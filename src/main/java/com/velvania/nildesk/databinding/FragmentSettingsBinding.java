/*
 * Declares the typed binding for fragment_settings; callers obtain instances only through the
 * static inflate and bind factories, which all reach ViewDataBinding with
 * R.layout.fragment_settings. The overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated overloads that accept one.
 */
package com.velvania.nildesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvania.nildesk.R;
import com.velvania.nildesk.viewmodel.SettingsViewmodel;

/**
 * fragment_settings has no view with an id, so this binding only carries the SettingsViewmodel variable.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * Null until setSettingsVM is called. Nothing in the layout reads it, so the views never change
     * with it.
     */
    @Bindable
    protected SettingsViewmodel mSettingsVM;

    /**
     * The subclass chooses the local field count; FragmentSettingsBindingImpl passes 0 because it
     * observes nothing.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Whether a new model triggers a rebind depends on the implementation;
     * FragmentSettingsBindingImpl only keeps the reference.
     */
    public abstract void setSettingsVM(@Nullable SettingsViewmodel settingsVM);

    @Nullable
    public SettingsViewmodel getSettingsVM() {
        return mSettingsVM;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot true makes the inflater add the new
        // tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned root carries no parent layout
        // params and is not attached anywhere.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        // Equivalent to the deprecated overload called with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_settings layout.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
