/*
 * Gives the pending-tickets layout a typed handle. Its header, page name, filter text, filter
 * container, empty-state view, refresh container and ticket list are exposed as final fields, plus
 * one bindable PendingViewmodel variable. The static inflate methods build it from
 * R.layout.fragment_pending, and bind wraps a view that is already inflated; each delegates to
 * ViewDataBinding. setPendingVM is abstract and is implemented by FragmentPendingBindingImpl. The
 * view references cannot change after construction, so whatever the screen shows in them, such as
 * list contents or empty-state visibility, is driven by the code that holds this binding.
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
import com.velvania.nildesk.viewmodel.PendingViewmodel;

public abstract class FragmentPendingBinding extends ViewDataBinding {
    @NonNull
    public final View emptyPendingtickets;

    @NonNull
    public final TextView filterAll;

    @NonNull
    public final FrameLayout filtercontainerPending;

    @NonNull
    public final RelativeLayout pageheader;

    @NonNull
    public final TextView pagename;

    @NonNull
    public final RecyclerView rvPendingtickets;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Remains null until setPendingVM stores a model. getPendingVM hands back the stored
     * reference.
     */
    @Bindable
    protected PendingViewmodel mPendingVM;

    /**
     * The subclass passes 0 for _localFieldCount because it tracks no LiveData. Each view argument
     * is stored in the final field of the same name.
     */
    protected FragmentPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View emptyPendingtickets, TextView filterAll, FrameLayout filtercontainerPending,
        RelativeLayout pageheader, TextView pagename, RecyclerView rvPendingtickets,
        SwipeRefreshLayout swipeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyPendingtickets = emptyPendingtickets;
        this.filterAll = filterAll;
        this.filtercontainerPending = filtercontainerPending;
        this.pageheader = pageheader;
        this.pagename = pagename;
        this.rvPendingtickets = rvPendingtickets;
        this.swipeContainer = swipeContainer;
    }

    /**
     * The implementation just keeps the reference and schedules no refresh.
     */
    public abstract void setPendingVM(@Nullable PendingViewmodel pendingVM);

    @Nullable
    public PendingViewmodel getPendingVM() {
        return mPendingVM;
    }

    @NonNull
    public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The tree joins root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches this call or the parentless one below, with the layout id
        // fixed to R.layout.fragment_pending.
        return ViewDataBinding.<FragmentPendingBinding>inflateInternal(inflater, R.layout.fragment_pending, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so layout params that depend on a parent are not resolved during
        // inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPendingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Returns a detached tree: a null root and false attach leave adding it to the caller.
        return ViewDataBinding.<FragmentPendingBinding>inflateInternal(inflater, R.layout.fragment_pending, null, false, component);
    }

    public static FragmentPendingBinding bind(@NonNull View view) {
        // Expects the root view of a fragment_pending layout, because that id is fixed in the
        // delegate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPendingBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind yields the general binding type for the layout id, which is cast back
        // here.
        return (FragmentPendingBinding)bind(component, view, R.layout.fragment_pending);
    }
}
