/*
 * Gives a fragment typed access to the fragment_unsolved layout. Every static inflate or bind
 * overload passes the layout id to the data binding library, which returns the concrete binding.
 * FragmentUnsolvedBindingImpl finds the views by id and passes them to the protected constructor,
 * which sets each final field once. The model only goes in: setUnsolvedVM stores it, getUnsolvedVM
 * reads it back, and no view changes because of it.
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
import com.velvania.nildesk.viewmodel.UnsolvedViewmodel;

/**
 * Exposes the views of fragment_unsolved that carry an id, plus the UnsolvedViewmodel variable.
 */
public abstract class FragmentUnsolvedBinding extends ViewDataBinding {
    /**
     * Typed only as View, so a cast is needed for anything beyond View members such as
     * setVisibility.
     */
    @NonNull
    public final View emptyUnsolvedtickets;

    @NonNull
    public final TextView filterAll;

    @NonNull
    public final FrameLayout filtercontainerUnsolved;

    @NonNull
    public final RelativeLayout pageheader;

    @NonNull
    public final TextView pagename;

    @NonNull
    public final RecyclerView rvUnsolvedtickets;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Null until setUnsolvedVM is called. Nothing in the layout reads it, so the views never change
     * with it.
     */
    @Bindable
    protected UnsolvedViewmodel mUnsolvedVM;

    /**
     * FragmentUnsolvedBindingImpl calls this with 0 observed fields and the views it mapped by id,
     * and each is stored unchanged.
     */
    protected FragmentUnsolvedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View emptyUnsolvedtickets, TextView filterAll, FrameLayout filtercontainerUnsolved,
        RelativeLayout pageheader, TextView pagename, RecyclerView rvUnsolvedtickets,
        SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyUnsolvedtickets = emptyUnsolvedtickets;
        this.filterAll = filterAll;
        this.filtercontainerUnsolved = filtercontainerUnsolved;
        this.pageheader = pageheader;
        this.pagename = pagename;
        this.rvUnsolvedtickets = rvUnsolvedtickets;
        this.swipeContainer = swipeContainer;
    }

    /**
     * Sets the model on this binding. In the subclass this only stores the reference.
     */
    public abstract void setUnsolvedVM(@Nullable UnsolvedViewmodel unsolvedVM);

    /**
     * Returns the model last stored, or null if none was set. setVariable with id 19 writes the
     * same field.
     */
    @Nullable
    public UnsolvedViewmodel getUnsolvedVM() {
        return mUnsolvedVM;
    }

    /**
     * Takes the default component from DataBindingUtil, which is null unless one was registered.
     */
    @NonNull
    public static FragmentUnsolvedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUnsolvedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUnsolvedBinding>inflateInternal(inflater, R.layout.fragment_unsolved, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and does not attach, so the root's layout_ attributes are not
     * applied and the caller must add the view.
     */
    @NonNull
    public static FragmentUnsolvedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUnsolvedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentUnsolvedBinding>inflateInternal(inflater, R.layout.fragment_unsolved, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_unsolved rather than inflating again.
     */
    public static FragmentUnsolvedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUnsolvedBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_unsolved layout.
        return (FragmentUnsolvedBinding)bind(component, view, R.layout.fragment_unsolved);
    }
}
