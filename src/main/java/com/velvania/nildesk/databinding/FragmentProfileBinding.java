/*
 * Declares the typed binding for fragment_profile, whose instances come from the static inflate
 * and bind factories. Every factory ends in ViewDataBinding with R.layout.fragment_profile. The
 * forms without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one explicitly.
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
import com.velvania.nildesk.viewmodel.ProfileViewmodel;

/**
 * fragment_profile has no view with an id, so this binding only carries the ProfileViewmodel variable.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * Null until setProfileVM is called. Nothing in the layout reads it, so the views never change
     * with it.
     */
    @Bindable
    protected ProfileViewmodel mProfileVM;

    /**
     * The local field count comes from the subclass; FragmentProfileBindingImpl passes 0.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations decide whether setting the model schedules a rebind;
     * FragmentProfileBindingImpl only stores it.
     */
    public abstract void setProfileVM(@Nullable ProfileViewmodel profileVM);

    @Nullable
    public ProfileViewmodel getProfileVM() {
        return mProfileVM;
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload that takes a component, passing the default one; with
        // attachToRoot true the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so no parent layout params are applied and the
        // caller must add the root view itself.
        return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
    }

    public static FragmentProfileBinding bind(@NonNull View view) {
        // Same as the deprecated overload, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_profile layout.
        return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
    }
}
