/*
 * Declares the typed binding for the activity_main layout: public references to the views the
 * activity uses, a nullable mainVM slot, and static factories. Each factory either inflates
 * activity_main through ViewDataBinding.inflateInternal or wraps an already inflated view through
 * bind, and returns the result cast to this type. Overloads without a component pass
 * DataBindingUtil's default instead. Callers set mainVM after creation through the abstract
 * setter, and the getter returns whatever was stored last.
 */
package com.velvania.nildesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvania.nildesk.R;
import com.velvania.nildesk.viewmodel.MainViewmodel;

/**
 * Holds the views of activity_main that the activity reaches (both toolbars, the fragment
 * container and the splash overlay) plus the mainVM variable. The Impl subclass binds the loading
 * indicator.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout myToolbar;

    @NonNull
    public final RelativeLayout myToolbar2;

    @NonNull
    public final FrameLayout singleContainer;

    @NonNull
    public final FrameLayout splash;

    /**
     * Read by every binding pass. When null, the loading indicator stays hidden.
     */
    @Bindable
    protected MainViewmodel mMainVM;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The Impl passes 1,
     * for the loading LiveData.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout myToolbar, RelativeLayout myToolbar2, FrameLayout singleContainer,
        FrameLayout splash) {
        // Must run before the field assignments, since the base class keeps the component and root
        // and reserves _localFieldCount observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.myToolbar = myToolbar;
        this.myToolbar2 = myToolbar2;
        this.singleContainer = singleContainer;
        this.splash = splash;
    }

    /**
     * In the Impl this stores the model, marks it dirty and requests a rebind. Null is accepted,
     * and the next pass then hides the loading indicator.
     */
    public abstract void setMainVM(@Nullable MainViewmodel mainVM);

    @Nullable
    public MainViewmodel getMainVM() {
        return mMainVM;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true. Otherwise root only supplies
        // layout params.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and false, the inflated root has no container and the caller must
        // attach it.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated activity_main, because the result is cast to
        // this type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
