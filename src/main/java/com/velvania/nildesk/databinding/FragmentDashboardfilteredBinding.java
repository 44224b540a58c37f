/*
 * Declares the binding type for fragment_dashboardfiltered. Its final fields hold the empty-state
 * view, the page header with its title TextView, the RecyclerView and the SwipeRefreshLayout, and
 * a bindable field holds the DashboardfilteredViewmodel. All static inflate and bind overloads end
 * in ViewDataBinding calls keyed on R.layout.fragment_dashboardfiltered. Overloads without a
 * component first take DataBindingUtil's default. The fields are filled only through the
 * constructor that the subclass calls.
 */
package com.velvania.nildesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvania.nildesk.R;
import com.velvania.nildesk.viewmodel.DashboardfilteredViewmodel;

/**
 * Exposes the views of fragment_dashboardfiltered that carry an id, plus the DashboardfilteredViewmodel
 * variable.
 */
public abstract class FragmentDashboardfilteredBinding extends ViewDataBinding {
    @NonNull
    public final View emptyDfilteredtickets;

    @NonNull
    public final RelativeLayout pageheader;

    @NonNull
    public final TextView pagename;

    @NonNull
    public final RecyclerView rvDashfiltered;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Null until setDashfilteredVM is called. Nothing in the layout reads it, so the views never change
     * with it.
     */
    @Bindable
    protected DashboardfilteredViewmodel mDashfilteredVM;

    /**
     * Each argument is a view the subclass took from its binding array. The parameter order here
     * must match the order in which the subclass passes them.
     */
    protected FragmentDashboardfilteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View emptyDfilteredtickets, RelativeLayout pageheader, TextView pagename, RecyclerView rvDashfiltered,
        SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyDfilteredtickets = emptyDfilteredtickets;
        this.pageheader = pageheader;
        this.pagename = pagename;
        this.rvDashfiltered = rvDashfiltered;
        this.swipeContainer = swipeContainer;
    }

    /**
     * Sets the model on this binding. In the subclass this only stores the reference.
     */
    public abstract void setDashfilteredVM(@Nullable DashboardfilteredViewmodel dashfilteredVM);

    @Nullable
    public DashboardfilteredViewmodel getDashfilteredVM() {
        return mDashfilteredVM;
    }

    @NonNull
    public static FragmentDashboardfilteredBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDashboardfilteredBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, attachToRoot has no parent to attach to and the view comes back
        // unattached.
        return ViewDataBinding.<FragmentDashboardfilteredBinding>inflateInternal(inflater, R.layout.fragment_dashboardfiltered, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDashboardfilteredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDashboardfilteredBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as passing a null root with attachToRoot false.
        return ViewDataBinding.<FragmentDashboardfilteredBinding>inflateInternal(inflater, R.layout.fragment_dashboardfiltered, null, false, component);
    }

    public static FragmentDashboardfilteredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDashboardfilteredBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of this layout, because the result is cast to this binding type.
        return (FragmentDashboardfilteredBinding)bind(component, view, R.layout.fragment_dashboardfiltered);
    }
}
