/*
 * Declares the typed binding for favorite_filter_fragment: public references to its views that
 * have ids, a favVM slot, and static factories. The factories either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an already inflated view through bind, and each returns
 * the result typed as this class. Overloads without a component pass DataBindingUtil's default. A
 * caller may set favVM after creation, and getFavVM then returns it unchanged.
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
import com.velvania.nildesk.viewmodel.FavoriteFilterViewmodel;

/**
 * Exposes the views of favorite_filter_fragment that carry an id, plus the FavoriteFilterViewmodel
 * variable.
 */
public abstract class FavoriteFilterFragmentBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View emptyFavtickets;

    @NonNull
    public final RelativeLayout pageheader;

    @NonNull
    public final TextView pagename;

    @NonNull
    public final RecyclerView rvFavtickets;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Null until setFavVM is called. Nothing in the layout reads it, so the views never change
     * with it.
     */
    @Bindable
    protected FavoriteFilterViewmodel mFavVM;

    /**
     * _localFieldCount comes from the subclass. The Impl passes 0 because it watches no
     * observable.
     */
    protected FavoriteFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View emptyFavtickets, RelativeLayout pageheader, TextView pagename, RecyclerView rvFavtickets,
        SwipeRefreshLayout swipeContainer) {
        // The base setup must come first. Each final view field is then assigned exactly once,
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyFavtickets = emptyFavtickets;
        this.pageheader = pageheader;
        this.pagename = pagename;
        this.rvFavtickets = rvFavtickets;
        this.swipeContainer = swipeContainer;
    }

    /**
     * Sets the model on this binding. In the subclass this only stores the reference.
     */
    public abstract void setFavVM(@Nullable FavoriteFilterViewmodel favVM);

    @Nullable
    public FavoriteFilterViewmodel getFavVM() {
        // Returns what setFavVM last stored, or null if it was never called.
        return mFavVM;
    }

    @NonNull
    public static FavoriteFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. With attachToRoot false, root only lends layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates favorite_filter_fragment and, when attachToRoot is true, adds it to root before
        // returning the binding.
        return ViewDataBinding.<FavoriteFilterFragmentBinding>inflateInternal(inflater, R.layout.favorite_filter_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static FavoriteFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FavoriteFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FavoriteFilterFragmentBinding>inflateInternal(inflater, R.layout.favorite_filter_fragment, null, false, component);
    }

    public static FavoriteFilterFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FavoriteFilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view under this layout's id and casts it, so view
        // should be the root of favorite_filter_fragment.
        return (FavoriteFilterFragmentBinding)bind(component, view, R.layout.favorite_filter_fragment);
    }
}
