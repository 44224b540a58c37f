/*
 * Declares the binding type for fragment_detail. Its final fields give the reply EditText, three
 * Buttons, the SwipeRefreshLayout, two FrameLayout containers and the RecyclerView, and a bindable
 * field holds the DetailViewmodel. Unlike the list screens, the subclass observes the model's
 * reply LiveData, so ViewDataBinding sizes its listener slots from the count the constructor
 * forwards. The inflate and bind overloads go through ViewDataBinding keyed on
 * R.layout.fragment_detail, using the default component when none is given.
 */
package com.velvania.nildesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvania.nildesk.R;
import com.velvania.nildesk.viewmodel.DetailViewmodel;

/**
 * Holds the views of fragment_detail plus the detailVM variable. The Impl subclass binds the reply
 * field two ways to detailVM.edt_reply_message.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText detailReplyMessage;

  @NonNull
  public final Button detailSendButton;

  @NonNull
  public final SwipeRefreshLayout detailSwipeContainer;

  @NonNull
  public final Button detailTemplateButton;

  @NonNull
  public final Button detailTicketButton;

  @NonNull
  public final FrameLayout detailcontainerTicketdetail;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final FrameLayout templateContainer;

  /**
   * The subclass reads this on each rebind and in its text listener. Setting it through
   * setDetailVM schedules a rebind that moves the reply registration to the new model's LiveData.
   */
  @Bindable
  protected DetailViewmodel mDetailVM;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The Impl passes 1,
   * for the reply LiveData.
   */
  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText detailReplyMessage, Button detailSendButton, SwipeRefreshLayout detailSwipeContainer,
      Button detailTemplateButton, Button detailTicketButton,
      FrameLayout detailcontainerTicketdetail, RecyclerView rvDetail,
      FrameLayout templateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailReplyMessage = detailReplyMessage;
    this.detailSendButton = detailSendButton;
    this.detailSwipeContainer = detailSwipeContainer;
    this.detailTemplateButton = detailTemplateButton;
    this.detailTicketButton = detailTicketButton;
    this.detailcontainerTicketdetail = detailcontainerTicketdetail;
    this.rvDetail = rvDetail;
    this.templateContainer = templateContainer;
  }

  /**
   * Replacing the model re-registers the reply LiveData and rewrites the field from the new model
   * on the next pass.
   */
  public abstract void setDetailVM(@Nullable DetailViewmodel detailVM);

  @Nullable
  public DetailViewmodel getDetailVM() {
    return mDetailVM;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller must add its root to a parent.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
