/*
 * Gives typed access to seven views of fragment_danger and to the dangerVM variable, with static
 * inflate and bind factories. Each factory without a component argument passes DataBindingUtil's
 * default component to its deprecated twin. That twin inflates or binds R.layout.fragment_danger
 * through ViewDataBinding and casts the result to this type. FragmentDangerBindingImpl supplies
 * the views through the constructor and implements setDangerVM.
 */
package com.velvania.nildesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.velvania.nildesk.viewmodel.DangerViewmodel;

/**
 * Exposes the views of fragment_danger that carry an id, plus the DangerViewmodel variable.
 */
public abstract class FragmentDangerBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, so callers get only the View methods on it.
     */
    @NonNull
    public final View emptyDangertickets;

    /**
     * Named after the id filter_all, the same id the Impl of fragment_all maps to slot 6.
     */
    @NonNull
    public final TextView filterAll;

    @NonNull
    public final FrameLayout filtercontainerDanger;

    @NonNull
    public final RelativeLayout pageheader;

    @NonNull
    public final TextView pagename;

    @NonNull
    public final RecyclerView rvDangertickets;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Null until setDangerVM is called. Nothing in the layout reads it, so the views never change
     * with it.
     */
    @Bindable
    protected DangerViewmodel mDangerVM;

    /**
     * Views arrive in the same positional order the Impl uses. The Impl casts each slot before
     * passing it, so a layout change that alters a view's class fails at that cast.
     */
    protected FragmentDangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View emptyDangertickets, TextView filterAll, FrameLayout filtercontainerDanger,
        RelativeLayout pageheader, TextView pagename, RecyclerView rvDangertickets,
        SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyDangertickets = emptyDangertickets;
        this.filterAll = filterAll;
        this.filtercontainerDanger = filtercontainerDanger;
        this.pageheader = pageheader;
        this.pagename = pagename;
        this.rvDangertickets = rvDangertickets;
        this.swipeContainer = swipeContainer;
    }

    /**
     * The Impl only stores the model; it sets no dirty flag and requests no rebind.
     */
    public abstract void setDangerVM(@Nullable DangerViewmodel dangerVM);

    @Nullable
    public DangerViewmodel getDangerVM() {
        return mDangerVM;
    }

    @NonNull
    public static FragmentDangerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The component argument is DataBindingUtil's default, so this differs from the deprecated
        // overload only in not taking one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDangerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_danger. When attachToRoot is false, root only supplies
        // layout params.
        return ViewDataBinding.<FragmentDangerBinding>inflateInternal(inflater, R.layout.fragment_danger, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDangerBinding inflate(@NonNull LayoutInflater inflater) {
        // With only an inflater, the layout is inflated with no parent and without attaching,
        // using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDangerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentDangerBinding>inflateInternal(inflater, R.layout.fragment_danger, null, false, component);
    }

    public static FragmentDangerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDangerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_danger layout.
        return (FragmentDangerBinding)bind(component, view, R.layout.fragment_danger);
    }
}
