/*
 * Gives typed access to the seven views of filter_detail_department_fragment that have an id, and
 * to the fdetailVM variable. Its static factories inflate that layout, or bind an existing view of
 * it, through ViewDataBinding, which builds the concrete
 * FilterDetailDepartmentFragmentBindingImpl. That class passes the mapped views into the
 * constructor here by position, and its setFdetailVM stores into mFdetailVM before scheduling a
 * rebind.
 */
package com.velvania.nildesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvania.nildesk.R;
import com.velvania.nildesk.viewmodel.FilterDetailDepartmentViewmodel;

/**
 * Holds the views of filter_detail_department_fragment plus the fdetailVM variable. The Impl subclass
 * does the binding work.
 */
public abstract class FilterDetailDepartmentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button filterdetailApply;

  @NonNull
  public final Button filterdetailClearButton;

  /**
   * Despite its name this LinearLayout is not the layout root; the root is a ScrollView that only
   * the Impl holds.
   */
  @NonNull
  public final LinearLayout filterdetailRoot;

  @NonNull
  public final TextView pagetitle;

  @NonNull
  public final RecyclerView rvfilterStatus;

  /**
   * The Impl binds this both ways to fdetailVM.filter_search: typed text goes into that LiveData,
   * and the LiveData's value is written back here.
   */
  @NonNull
  public final EditText searchEdittext;

  @NonNull
  public final ImageView searchicon;

  /**
   * Null until a view model is set. The Impl reads it both when binding and when pushing typed
   * text back, and skips the write while it is null.
   */
  @Bindable
  protected FilterDetailDepartmentViewmodel mFdetailVM;

  /**
   * The argument order must match the Impl's call, which passes one slot of the mapped bindings
   * array per parameter. Swapping two parameters of the same view type would still compile but
   * would wire the wrong view.
   */
  protected FilterDetailDepartmentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button filterdetailApply, Button filterdetailClearButton,
      LinearLayout filterdetailRoot, TextView pagetitle, RecyclerView rvfilterStatus,
      EditText searchEdittext, ImageView searchicon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterdetailApply = filterdetailApply;
    this.filterdetailClearButton = filterdetailClearButton;
    this.filterdetailRoot = filterdetailRoot;
    this.pagetitle = pagetitle;
    this.rvfilterStatus = rvfilterStatus;
    this.searchEdittext = searchEdittext;
    this.searchicon = searchicon;
  }

  public abstract void setFdetailVM(@Nullable FilterDetailDepartmentViewmodel fdetailVM);

  @Nullable
  public FilterDetailDepartmentViewmodel getFdetailVM() {
    return mFdetailVM;
  }

  /**
   * Uses DataBindingUtil's default component, so the layout is inflated with no parent and is not
   * attached.
   */
  @NonNull
  public static FilterDetailDepartmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDetailDepartmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterDetailDepartmentFragmentBinding>inflateInternal(inflater, R.layout.filter_detail_department_fragment, null, false, component);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FilterDetailDepartmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDetailDepartmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterDetailDepartmentFragmentBinding>inflateInternal(inflater, R.layout.filter_detail_department_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FilterDetailDepartmentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDetailDepartmentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from filter_detail_department_fragment, because the result is cast to this
    // type.
    return (FilterDetailDepartmentFragmentBinding)bind(component, view, R.layout.filter_detail_department_fragment);
  }
}
