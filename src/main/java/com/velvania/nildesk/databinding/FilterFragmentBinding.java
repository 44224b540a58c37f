/*
 * Exposes the filter screen's views as typed final fields, plus a bindable FilterViewmodel. The
 * views are a search box, five tappable rows that each pair an icon, a title and a selected-value
 * TextView, and two buttons. Static inflate and bind factories create or attach the binding for
 * R.layout.filter_fragment; the overloads without a component pass DataBindingUtil's default one.
 * The subclass fills the fields through the protected constructor and implements setFilterVM;
 * getFilterVM returns whatever was last stored.
 */
package com.velvania.nildesk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvania.nildesk.viewmodel.FilterViewmodel;

public abstract class FilterFragmentBinding extends ViewDataBinding {
    /**
     * Each click* RelativeLayout is a row container, matched by name with an *icon ImageView, a
     * title* TextView and a selected* TextView.
     */
    @NonNull
    public final RelativeLayout clickDepartment;
    @NonNull
    public final RelativeLayout clickDomain;
    @NonNull
    public final RelativeLayout clickPlatform;
    @NonNull
    public final RelativeLayout clickStaff;
    @NonNull
    public final RelativeLayout clickStatus;
    @NonNull
    public final ImageView departmenticon;
    @NonNull
    public final ImageView domainicon;
    @NonNull
    public final Button filterButton;
    @NonNull
    public final Button filterClearButton;
    @NonNull
    public final LinearLayout filterRoot;
    @NonNull
    public final EditText filterSearchEdittext;
    @NonNull
    public final ImageView personelicon;
    @NonNull
    public final ImageView platformicon;
    @NonNull
    public final ImageView searchicon;
    @NonNull
    public final TextView selectedDepartment;
    @NonNull
    public final TextView selectedDomain;
    @NonNull
    public final TextView selectedPlatform;
    @NonNull
    public final TextView selectedStaff;
    @NonNull
    public final TextView selectedStatus;
    @NonNull
    public final ImageView statusicon;
    @NonNull
    public final TextView titleDepartment;
    @NonNull
    public final TextView titleDomain;
    @NonNull
    public final TextView titlePlatform;
    @NonNull
    public final TextView titleStaff;
    @NonNull
    public final TextView titleStatus;
    /**
     * Written by the subclass's setFilterVM; it is null until one is set.
     */
    @Bindable
    protected FilterViewmodel mFilterVM;
    /**
     * Parameters come in alphabetical field order, not layout order. The subclass must pass each
     * view in the matching position, because swapping two RelativeLayouts or two TextViews would
     * still compile and silently wire the wrong views.
     */
    protected FilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout clickDepartment
        , RelativeLayout clickDomain
        , RelativeLayout clickPlatform
        , RelativeLayout clickStaff
        , RelativeLayout clickStatus
        , ImageView departmenticon
        , ImageView domainicon
        , Button filterButton
        , Button filterClearButton
        , LinearLayout filterRoot
        , EditText filterSearchEdittext
        , ImageView personelicon
        , ImageView platformicon
        , ImageView searchicon
        , TextView selectedDepartment
        , TextView selectedDomain
        , TextView selectedPlatform
        , TextView selectedStaff
        , TextView selectedStatus
        , ImageView statusicon
        , TextView titleDepartment
        , TextView titleDomain
        , TextView titlePlatform
        , TextView titleStaff
        , TextView titleStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickDepartment = clickDepartment;
        this.clickDomain = clickDomain;
        this.clickPlatform = clickPlatform;
        this.clickStaff = clickStaff;
        this.clickStatus = clickStatus;
        this.departmenticon = departmenticon;
        this.domainicon = domainicon;
        this.filterButton = filterButton;
        this.filterClearButton = filterClearButton;
        this.filterRoot = filterRoot;
        this.filterSearchEdittext = filterSearchEdittext;
        this.personelicon = personelicon;
        this.platformicon = platformicon;
        this.searchicon = searchicon;
        this.selectedDepartment = selectedDepartment;
        this.selectedDomain = selectedDomain;
        this.selectedPlatform = selectedPlatform;
        this.selectedStaff = selectedStaff;
        this.selectedStatus = selectedStatus;
        this.statusicon = statusicon;
        this.titleDepartment = titleDepartment;
        this.titleDomain = titleDomain;
        this.titlePlatform = titlePlatform;
        this.titleStaff = titleStaff;
        this.titleStatus = titleStatus;
    }

    /**
     * The subclass decides how much a new view model affects the views; in the Impl it is only
     * stored.
     */
    public abstract void setFilterVM(@Nullable FilterViewmodel filterVM);

    @Nullable
    public FilterViewmodel getFilterVM() {
        return mFilterVM;
    }

    @androidx.annotation.NonNull
    public static FilterFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FilterFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FilterFragmentBinding>inflateInternal(inflater, com.velvania.nildesk.R.layout.filter_fragment, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FilterFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FilterFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<FilterFragmentBinding>inflateInternal(inflater, com.velvania.nildesk.R.layout.filter_fragment, null, false, component);
    }
    /**
     * Wraps a view already inflated from filter_fragment instead of inflating a new one.
     */
    public static FilterFragmentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FilterFragmentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (FilterFragmentBinding)bind(component, view, com.velvania.nildesk.R.layout.filter_fragment);
    }
}
