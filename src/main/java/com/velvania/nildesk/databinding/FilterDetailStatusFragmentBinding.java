/*
 * Exposes the views of the status filter-detail layout as typed final fields and offers static
 * factories that either inflate that layout or attach to an already inflated view. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads all work on R.layout.filter_detail_status_fragment and return the binding the
 * data-binding library creates for that layout. Unlike the staff variant, it holds no view model
 * field, so no data flows into these views through binding.
 */
package com.velvania.nildesk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterDetailStatusFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button filterdetailApply;
    @NonNull
    public final Button filterdetailClearButton;
    @NonNull
    public final LinearLayout filterdetailRoot;
    @NonNull
    public final TextView pagetitle;
    @NonNull
    public final RecyclerView rvfilterStatus;
    /**
     * The views arrive already located. _localFieldCount is the number of observable slots the
     * subclass will use; the Impl passes 0.
     */
    protected FilterDetailStatusFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button filterdetailApply
        , Button filterdetailClearButton
        , LinearLayout filterdetailRoot
        , TextView pagetitle
        , RecyclerView rvfilterStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterdetailApply = filterdetailApply;
        this.filterdetailClearButton = filterdetailClearButton;
        this.filterdetailRoot = filterdetailRoot;
        this.pagetitle = pagetitle;
        this.rvfilterStatus = rvfilterStatus;
    }


    @androidx.annotation.NonNull
    public static FilterDetailStatusFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FilterDetailStatusFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FilterDetailStatusFragmentBinding>inflateInternal(inflater, com.velvania.nildesk.R.layout.filter_detail_status_fragment, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FilterDetailStatusFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FilterDetailStatusFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FilterDetailStatusFragmentBinding>inflateInternal(inflater, com.velvania.nildesk.R.layout.filter_detail_status_fragment, null, false, component);
    }
    /**
     * Wraps a view already inflated from filter_detail_status_fragment instead of inflating a new
     * one.
     */
    public static FilterDetailStatusFragmentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilterDetailStatusFragmentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (FilterDetailStatusFragmentBinding)bind(component, view, com.velvania.nildesk.R.layout.filter_detail_status_fragment);
    }
}
