/*
 * Declares the binding type for fragment_dashboard. Its final fields hold the two RecyclerViews
 * and the SwipeRefreshLayout that the subclass takes from the inflated tree, and a bindable field
 * holds the DashboardViewmodel. Every static inflate and bind overload ends in a ViewDataBinding
 * call keyed on R.layout.fragment_dashboard, which supplies the concrete binding for that layout.
 * The overloads without a component first fill in DataBindingUtil's default component. Callers
 * reach the views through these fields rather than by searching the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvania.nildesk.R;
import com.velvania.nildesk.viewmodel.DashboardViewmodel;

/**
 * Exposes the views of fragment_dashboard that carry an id, plus the DashboardViewmodel variable.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvDepartments;

    @NonNull
    public final RecyclerView rvPlatforms;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Null until setDashboardVM is called. Nothing in the layout reads it, so the views never
     * change with it.
     */
    @Bindable
    protected DashboardViewmodel mDashboardVM;

    /**
     * Each field is set once here from the array the subclass builds, so it holds the view found
     * for its id at construction and can never be reassigned.
     */
    protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvDepartments, RecyclerView rvPlatforms, SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDepartments = rvDepartments;
        this.rvPlatforms = rvPlatforms;
        this.swipeContainer = swipeContainer;
    }

    /**
     * Sets the model on this binding. In the subclass this only stores the reference.
     */
    public abstract void setDashboardVM(@Nullable DashboardViewmodel dashboardVM);

    @Nullable
    public DashboardViewmodel getDashboardVM() {
        return mDashboardVM;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. With attachToRoot
        // false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the returned root is detached and gets no layout params from a
        // container.
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
    }

    public static FragmentDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_dashboard layout.
        return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
    }
}
