/*
 * Gives the login layout a typed handle. The layout's button, language spinner, email and password
 * fields, forgot-password text and remember-me checkbox are exposed as final fields, along with
 * one bindable LoginViewmodel variable. Callers get an instance from the static inflate methods,
 * which inflate R.layout.fragment_login, or from bind, which wraps a view that is already
 * inflated. Both routes go through ViewDataBinding. The view references are fixed when the object
 * is built, but the view model can be swapped later through the abstract setLoginVM, which
 * FragmentLoginBindingImpl implements, and read back with getLoginVM.
 */
package com.velvania.nildesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvania.nildesk.R;
import com.velvania.nildesk.viewmodel.LoginViewmodel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;

    @NonNull
    public final Spinner chooselang;

    @NonNull
    public final EditText email;

    @NonNull
    public final TextView goforgotpass;

    @NonNull
    public final EditText pwd;

    @NonNull
    public final CheckBox rememberMeCheckbox;

    /**
     * Stays null until setLoginVM stores a model. It is protected so the subclass setter can write
     * it directly, and getLoginVM returns it unchanged.
     */
    @Bindable
    protected LoginViewmodel mLoginVM;

    /**
     * _localFieldCount is passed through to the base class as the number of observable slots it
     * tracks. The login implementation passes 3, one for each LiveData it watches.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLogin, Spinner chooselang, EditText email, TextView goforgotpass, EditText pwd,
        CheckBox rememberMeCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.chooselang = chooselang;
        this.email = email;
        this.goforgotpass = goforgotpass;
        this.pwd = pwd;
        this.rememberMeCheckbox = rememberMeCheckbox;
    }

    /**
     * An implementation has to store the model and schedule a rebind. Otherwise the views keep
     * showing values from the previous model.
     */
    public abstract void setLoginVM(@Nullable LoginViewmodel loginVM);

    @Nullable
    public LoginViewmodel getLoginVM() {
        return mLoginVM;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated layout is added
     * to root; root may be null only if attachToRoot is false.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or at the parentless variant below, always with
        // R.layout.fragment_login.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params that depend on a parent are not resolved at
        // inflation time.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attach set to false returns a detached tree that the caller must add
        // itself.
        return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
    }

    /**
     * The view has to be the root of an inflated fragment_login layout, because the layout id is
     * fixed in the delegate.
     */
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general ViewDataBinding type for this layout id, so it is cast
        // back to this type.
        return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
    }
}
