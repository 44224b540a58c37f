/*
 * Holds typed references to the views of the message_template_fragment layout and creates or
 * attaches that binding through static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.message_template_fragment, and every bind overload
 * ends in ViewDataBinding.bind with the same layout id. The overloads without a component argument
 * fill it in from DataBindingUtil.getDefaultComponent(). The view fields are final and set once in
 * the constructor, so they point at the views found at inflation for the binding's whole life.
 */
package com.velvania.nildesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvania.nildesk.R;

public abstract class MessageTemplateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView pagetitle;

  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final Button templatesCloseButton;

  @NonNull
  public final LinearLayout templatesRoot;

  /**
   * A subclass passes in the views it has already located in the layout; the superclass records
   * the component, root view and count of observed local fields before the view fields are
   * assigned.
   */
  protected MessageTemplateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView pagetitle, RecyclerView rvTemplates, Button templatesCloseButton,
      LinearLayout templatesRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.pagetitle = pagetitle;
    this.rvTemplates = rvTemplates;
    this.templatesCloseButton = templatesCloseButton;
    this.templatesRoot = templatesRoot;
  }

  @NonNull
  public static MessageTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload so both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated tree is also added to it.
    return ViewDataBinding.<MessageTemplateFragmentBinding>inflateInternal(inflater, R.layout.message_template_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessageTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<MessageTemplateFragmentBinding>inflateInternal(inflater, R.layout.message_template_fragment, null, false, component);
  }

  public static MessageTemplateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageTemplateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from message_template_fragment.
    return (MessageTemplateFragmentBinding)bind(component, view, R.layout.message_template_fragment);
  }
}
