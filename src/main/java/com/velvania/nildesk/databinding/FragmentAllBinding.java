/*
 * Exposes the fragment_all layout's views as typed final fields, plus a bindable AllViewmodel. The
 * views are a swipe-refresh container, a RecyclerView, an empty-state View, a header with a name
 * TextView, a filter TextView and a FrameLayout container. Static inflate and bind factories
 * create or attach the binding for R.layout.fragment_all, routing the overloads without a
 * component through DataBindingUtil's default component. Subclasses fill the fields through the
 * protected constructor and implement setAllVM.
 */
package com.velvania.nildesk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvania.nildesk.viewmodel.AllViewmodel;

public abstract class FragmentAllBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so callers get only View methods on it unless they cast.
     */
    @NonNull
    public final View emptyAlltickets;
    @NonNull
    public final TextView filterAll;
    @NonNull
    public final FrameLayout filtercontainerAll;
    @NonNull
    public final RelativeLayout pageheader;
    @NonNull
    public final TextView pagename;
    @NonNull
    public final RecyclerView rvAlltickets;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    /**
     * Written by the subclass's setAllVM; it is null until one is set.
     */
    @Bindable
    protected AllViewmodel mAllVM;
    /**
     * Parameters come in alphabetical field order; a subclass must pass each view in the matching
     * position, since same-typed views swapped would still compile.
     */
    protected FragmentAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View emptyAlltickets
        , TextView filterAll
        , FrameLayout filtercontainerAll
        , RelativeLayout pageheader
        , TextView pagename
        , RecyclerView rvAlltickets
        , SwipeRefreshLayout swipeContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyAlltickets = emptyAlltickets;
        this.filterAll = filterAll;
        this.filtercontainerAll = filtercontainerAll;
        this.pageheader = pageheader;
        this.pagename = pagename;
        this.rvAlltickets = rvAlltickets;
        this.swipeContainer = swipeContainer;
    }

    /**
     * How a new view model reaches the views is left to the subclass.
     */
    public abstract void setAllVM(@Nullable AllViewmodel allVM);

    @Nullable
    public AllViewmodel getAllVM() {
        return mAllVM;
    }

    @androidx.annotation.NonNull
    public static FragmentAllBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentAllBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAllBinding>inflateInternal(inflater, com.velvania.nildesk.R.layout.fragment_all, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentAllBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentAllBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAllBinding>inflateInternal(inflater, com.velvania.nildesk.R.layout.fragment_all, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_all instead of inflating a new one.
     */
    public static FragmentAllBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAllBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (FragmentAllBinding)bind(component, view, com.velvania.nildesk.R.layout.fragment_all);
    }
}
