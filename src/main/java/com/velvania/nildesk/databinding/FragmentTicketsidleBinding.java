/*
 * Gives a fragment typed access to the fragment_ticketsidle layout. Each static inflate or bind
 * overload passes the layout id to the data binding library, which returns the concrete binding.
 * FragmentTicketsidleBindingImpl looks the views up by id and hands them to the protected
 * constructor, which sets every final field once. The model only moves one way: setTicketsidleVM
 * stores it, getTicketsidleVM returns it, and no view is updated from it.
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
import com.velvania.nildesk.viewmodel.TicketsidleViewmodel;

/**
 * Exposes the views of fragment_ticketsidle that carry an id, plus the TicketsidleViewmodel variable.
 */
public abstract class FragmentTicketsidleBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, so only View members such as setVisibility are reachable without a
     * cast.
     */
    @NonNull
    public final View emptyTicketsidle;

    @NonNull
    public final TextView filterAll;

    @NonNull
    public final FrameLayout filtercontainerTicketidle;

    @NonNull
    public final RelativeLayout pageheader;

    @NonNull
    public final TextView pagename;

    @NonNull
    public final RecyclerView rvTicketsidle;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Null until setTicketsidleVM is called. Nothing in the layout reads it, so the views never change
     * with it.
     */
    @Bindable
    protected TicketsidleViewmodel mTicketsidleVM;

    /**
     * FragmentTicketsidleBindingImpl calls this with 0 observed fields and the views it found by
     * id, and each argument is stored as given.
     */
    protected FragmentTicketsidleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View emptyTicketsidle, TextView filterAll, FrameLayout filtercontainerTicketidle,
        RelativeLayout pageheader, TextView pagename, RecyclerView rvTicketsidle,
        SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTicketsidle = emptyTicketsidle;
        this.filterAll = filterAll;
        this.filtercontainerTicketidle = filtercontainerTicketidle;
        this.pageheader = pageheader;
        this.pagename = pagename;
        this.rvTicketsidle = rvTicketsidle;
        this.swipeContainer = swipeContainer;
    }

    /**
     * Sets the model on this binding. In the subclass this only stores the reference.
     */
    public abstract void setTicketsidleVM(@Nullable TicketsidleViewmodel ticketsidleVM);

    /**
     * Returns the last stored model, or null before any set. setVariable with id 18 writes the
     * same field.
     */
    @Nullable
    public TicketsidleViewmodel getTicketsidleVM() {
        return mTicketsidleVM;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null unless one was registered.
     */
    @NonNull
    public static FragmentTicketsidleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTicketsidleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTicketsidleBinding>inflateInternal(inflater, R.layout.fragment_ticketsidle, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so the root's layout_ attributes have no parent
     * to apply to, and the caller adds the view itself.
     */
    @NonNull
    public static FragmentTicketsidleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTicketsidleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentTicketsidleBinding>inflateInternal(inflater, R.layout.fragment_ticketsidle, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_ticketsidle instead of inflating a new one.
     */
    public static FragmentTicketsidleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketsidleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_ticketsidle layout.
        return (FragmentTicketsidleBinding)bind(component, view, R.layout.fragment_ticketsidle);
    }
}
