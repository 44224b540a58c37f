/*
 * Declares the typed binding for the fragment_in_process layout: seven public final view fields
 * and a nullable InProcessViewmodel. A subclass constructor hands in views it has already looked
 * up, and they are fixed for the binding's life. The static inflate and bind overloads all resolve
 * R.layout.fragment_in_process through ViewDataBinding, and those without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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
import com.velvania.nildesk.viewmodel.InProcessViewmodel;

/**
 * Exposes the views of fragment_in_process that carry an id, plus the InProcessViewmodel variable.
 */
public abstract class FragmentInProcessBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers need a cast for any widget-specific method.
     */
    @NonNull
    public final View emptyProcesstickets;

    @NonNull
    public final TextView filterAll;

    @NonNull
    public final FrameLayout filtercontainerProcess;

    @NonNull
    public final RelativeLayout pageheader;

    @NonNull
    public final TextView pagename;

    @NonNull
    public final RecyclerView rvProcess;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Null until setAtprocessVM is called. Nothing in the layout reads it, so the views never change
     * with it.
     */
    @Bindable
    protected InProcessViewmodel mAtprocessVM;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields the
     * subclass tracks; the views are stored as given.
     */
    protected FragmentInProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View emptyProcesstickets, TextView filterAll, FrameLayout filtercontainerProcess,
        RelativeLayout pageheader, TextView pagename, RecyclerView rvProcess,
        SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyProcesstickets = emptyProcesstickets;
        this.filterAll = filterAll;
        this.filtercontainerProcess = filtercontainerProcess;
        this.pageheader = pageheader;
        this.pagename = pagename;
        this.rvProcess = rvProcess;
        this.swipeContainer = swipeContainer;
    }

    /**
     * Sets the model on this binding. In the subclass this only stores the reference.
     */
    public abstract void setAtprocessVM(@Nullable InProcessViewmodel atprocessVM);

    @Nullable
    public InProcessViewmodel getAtprocessVM() {
        // Returns the last model stored by the subclass setter, or null before any call.
        return mAtprocessVM;
    }

    @NonNull
    public static FragmentInProcessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInProcessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<FragmentInProcessBinding>inflateInternal(inflater, R.layout.fragment_in_process, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentInProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInProcessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the result is never attached and parent layout parameters are not
        // applied.
        return ViewDataBinding.<FragmentInProcessBinding>inflateInternal(inflater, R.layout.fragment_in_process, null, false, component);
    }

    public static FragmentInProcessBinding bind(@NonNull View view) {
        // Reuses an existing binding for the view if one is already tagged on it; otherwise maps a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInProcessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_in_process layout.
        return (FragmentInProcessBinding)bind(component, view, R.layout.fragment_in_process);
    }
}
