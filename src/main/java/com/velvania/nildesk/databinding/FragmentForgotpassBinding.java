package com.velvania.nildesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvania.nildesk.R;
import com.velvania.nildesk.viewmodel.ForgotpassViewmodel;

/**
 * Exposes the views of fragment_forgotpass that carry an id, plus the ForgotpassViewmodel variable.
 */
public abstract class FragmentForgotpassBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGologin;

    @NonNull
    public final EditText email;

    /**
     * Null until setForgotVM is called. While null, the e-mail field is shown empty and edits are
     * not stored anywhere.
     */
    @Bindable
    protected ForgotpassViewmodel mForgotVM;

    protected FragmentForgotpassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnGologin, EditText email) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGologin = btnGologin;
        this.email = email;
    }

    /**
     * Sets the model whose mEmail is bound two-way to the email field.
     */
    public abstract void setForgotVM(@Nullable ForgotpassViewmodel forgotVM);

    @Nullable
    public ForgotpassViewmodel getForgotVM() {
        return mForgotVM;
    }

    @NonNull
    public static FragmentForgotpassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForgotpassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentForgotpassBinding>inflateInternal(inflater, R.layout.fragment_forgotpass, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentForgotpassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForgotpassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentForgotpassBinding>inflateInternal(inflater, R.layout.fragment_forgotpass, null, false, component);
    }

    public static FragmentForgotpassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentForgotpassBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_forgotpass layout.
        return (FragmentForgotpassBinding)bind(component, view, R.layout.fragment_forgotpass);
    }
}
