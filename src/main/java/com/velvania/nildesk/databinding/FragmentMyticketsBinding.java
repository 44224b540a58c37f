/*
 * Gives the my-tickets layout a typed handle. The page header, page name, filter text, filter
 * container, empty-state view, swipe-to-refresh container and ticket list are exposed as final
 * fields, along with one bindable MyticketsViewmodel. Instances come from the inflate methods for
 * R.layout.fragment_mytickets, or from bind on a view that is already inflated, and both go
 * through ViewDataBinding. setMyticketsVM is abstract and FragmentMyticketsBindingImpl supplies
 * it. Because the view fields are final, the list adapter, refresh handling and empty-state
 * visibility have to be set up by whoever holds this binding.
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
import com.velvania.nildesk.viewmodel.MyticketsViewmodel;

public abstract class FragmentMyticketsBinding extends ViewDataBinding {
    @NonNull
    public final View emptyMytickets;

    @NonNull
    public final TextView filterAll;

    @NonNull
    public final FrameLayout filtercontainerMy;

    @NonNull
    public final RelativeLayout pageheader;

    @NonNull
    public final TextView pagename;

    @NonNull
    public final RecyclerView rvMytickets;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Null until setMyticketsVM stores a model. getMyticketsVM returns exactly what was stored.
     */
    @Bindable
    protected MyticketsViewmodel mMyticketsVM;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no LiveData. Each view
     * argument becomes the public final field of the same name.
     */
    protected FragmentMyticketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View emptyMytickets, TextView filterAll, FrameLayout filtercontainerMy,
        RelativeLayout pageheader, TextView pagename, RecyclerView rvMytickets,
        SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyMytickets = emptyMytickets;
        this.filterAll = filterAll;
        this.filtercontainerMy = filtercontainerMy;
        this.pageheader = pageheader;
        this.pagename = pagename;
        this.rvMytickets = rvMytickets;
        this.swipeContainer = swipeContainer;
    }

    /**
     * The implementation only records the reference. It marks nothing for refresh.
     */
    public abstract void setMyticketsVM(@Nullable MyticketsViewmodel myticketsVM);

    @Nullable
    public MyticketsViewmodel getMyticketsVM() {
        return mMyticketsVM;
    }

    @NonNull
    public static FragmentMyticketsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated tree to root only when attachToRoot is true, using the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyticketsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here or in the parentless variant, always with
        // R.layout.fragment_mytickets.
        return ViewDataBinding.<FragmentMyticketsBinding>inflateInternal(inflater, R.layout.fragment_mytickets, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyticketsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params that depend on a parent are not resolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyticketsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false attach return a detached tree that the caller must insert.
        return ViewDataBinding.<FragmentMyticketsBinding>inflateInternal(inflater, R.layout.fragment_mytickets, null, false, component);
    }

    public static FragmentMyticketsBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_mytickets layout, because the layout id is fixed
        // in the delegate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyticketsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the general type for this layout, so it is cast to this class.
        return (FragmentMyticketsBinding)bind(component, view, R.layout.fragment_mytickets);
    }
}
