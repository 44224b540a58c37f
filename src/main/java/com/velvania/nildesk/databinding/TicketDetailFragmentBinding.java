/*
 * Holds typed references to the views of ticket_detail_fragment together with a bindable
 * TicketDetailViewmodel, and offers static factories that inflate or attach that layout. Most
 * views group by name into rows for department, domain, platform, regdate, staff, status,
 * ticketanswercount, updatedate and username, each with a click* RelativeLayout, an icon
 * ImageView, a title* TextView and an info* TextView. The view model sits in a protected field
 * read by getTicketdetailVM, while writing it goes through the abstract setTicketdetailVM. Every
 * factory resolves to R.layout.ticket_detail_fragment, with DataBindingUtil's default component
 * filled in when none is given.
 */
package com.velvania.nildesk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvania.nildesk.R;
import com.velvania.nildesk.viewmodel.TicketDetailViewmodel;

/**
 * Cannot be created directly; callers get instances from the inflate and bind factories, which
 * return the concrete subclass for this layout.
 */
public abstract class TicketDetailFragmentBinding extends ViewDataBinding {
  /**
   * The spinner stands apart from the named rows and has no matching icon, title or info view.
   */
  @NonNull
  public final Spinner assignSpinner;

  /**
   * Each click* RelativeLayout pairs by name suffix with one icon, one title* and one info* view,
   * e.g. clickDepartment with departmenticon, titleDepartment and infoDepartment.
   */
  @NonNull
  public final RelativeLayout clickDepartment;

  @NonNull
  public final RelativeLayout clickDomain;

  @NonNull
  public final RelativeLayout clickPlatform;

  @NonNull
  public final RelativeLayout clickRegdate;

  @NonNull
  public final RelativeLayout clickStaff;

  @NonNull
  public final RelativeLayout clickStatus;

  @NonNull
  public final RelativeLayout clickTicketanswercount;

  @NonNull
  public final RelativeLayout clickUpdatedate;

  @NonNull
  public final RelativeLayout clickUsername;

  @NonNull
  public final ImageView departmenticon;

  @NonNull
  public final ImageView domainicon;

  /**
   * info* and title* TextViews are separate fields, so the two texts of a row can be changed
   * independently of each other.
   */
  @NonNull
  public final TextView infoDepartment;

  @NonNull
  public final TextView infoDomain;

  @NonNull
  public final TextView infoPlatform;

  @NonNull
  public final TextView infoRegdate;

  @NonNull
  public final TextView infoStaff;

  @NonNull
  public final TextView infoStatus;

  @NonNull
  public final TextView infoTicketanswercount;

  @NonNull
  public final TextView infoUpdatedate;

  @NonNull
  public final TextView infoUsername;

  @NonNull
  public final ImageView platformicon;

  @NonNull
  public final ImageView regdateicon;

  @NonNull
  public final ImageView stafficon;

  @NonNull
  public final ImageView statusicon;

  @NonNull
  public final ImageView ticketanswercounticon;

  @NonNull
  public final Button ticketdetailCloseButton;

  @NonNull
  public final LinearLayout ticketdetailRoot;

  @NonNull
  public final TextView titleDepartment;

  @NonNull
  public final TextView titleDomain;

  @NonNull
  public final TextView titlePlatform;

  @NonNull
  public final TextView titleRegdate;

  @NonNull
  public final TextView titleStaff;

  @NonNull
  public final TextView titleStatus;

  @NonNull
  public final TextView titleTicketanswercount;

  @NonNull
  public final TextView titleUpdatedate;

  @NonNull
  public final TextView titleUsername;

  @NonNull
  public final ImageView updatedateicon;

  @NonNull
  public final ImageView usernameicon;

  /**
   * Starts null, as Java leaves reference fields, and is protected so the concrete subclass can
   * store the value its setter receives.
   */
  @Bindable
  protected TicketDetailViewmodel mTicketdetailVM;

  /**
   * Parameters follow the same alphabetical order as the fields; since many share a type, swapping
   * two TextView or RelativeLayout arguments still compiles but wires the wrong views into the
   * fields.
   */
  protected TicketDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner assignSpinner, RelativeLayout clickDepartment, RelativeLayout clickDomain,
      RelativeLayout clickPlatform, RelativeLayout clickRegdate, RelativeLayout clickStaff,
      RelativeLayout clickStatus, RelativeLayout clickTicketanswercount,
      RelativeLayout clickUpdatedate, RelativeLayout clickUsername, ImageView departmenticon,
      ImageView domainicon, TextView infoDepartment, TextView infoDomain, TextView infoPlatform,
      TextView infoRegdate, TextView infoStaff, TextView infoStatus,
      TextView infoTicketanswercount, TextView infoUpdatedate, TextView infoUsername,
      ImageView platformicon, ImageView regdateicon, ImageView stafficon, ImageView statusicon,
      ImageView ticketanswercounticon, Button ticketdetailCloseButton,
      LinearLayout ticketdetailRoot, TextView titleDepartment, TextView titleDomain,
      TextView titlePlatform, TextView titleRegdate, TextView titleStaff, TextView titleStatus,
      TextView titleTicketanswercount, TextView titleUpdatedate, TextView titleUsername,
      ImageView updatedateicon, ImageView usernameicon) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so these assignments are the only place the view references are set.
    this.assignSpinner = assignSpinner;
    this.clickDepartment = clickDepartment;
    this.clickDomain = clickDomain;
    this.clickPlatform = clickPlatform;
    this.clickRegdate = clickRegdate;
    this.clickStaff = clickStaff;
    this.clickStatus = clickStatus;
    this.clickTicketanswercount = clickTicketanswercount;
    this.clickUpdatedate = clickUpdatedate;
    this.clickUsername = clickUsername;
    this.departmenticon = departmenticon;
    this.domainicon = domainicon;
    this.infoDepartment = infoDepartment;
    this.infoDomain = infoDomain;
    this.infoPlatform = infoPlatform;
    this.infoRegdate = infoRegdate;
    this.infoStaff = infoStaff;
    this.infoStatus = infoStatus;
    this.infoTicketanswercount = infoTicketanswercount;
    this.infoUpdatedate = infoUpdatedate;
    this.infoUsername = infoUsername;
    this.platformicon = platformicon;
    this.regdateicon = regdateicon;
    this.stafficon = stafficon;
    this.statusicon = statusicon;
    this.ticketanswercounticon = ticketanswercounticon;
    this.ticketdetailCloseButton = ticketdetailCloseButton;
    this.ticketdetailRoot = ticketdetailRoot;
    this.titleDepartment = titleDepartment;
    this.titleDomain = titleDomain;
    this.titlePlatform = titlePlatform;
    this.titleRegdate = titleRegdate;
    this.titleStaff = titleStaff;
    this.titleStatus = titleStatus;
    this.titleTicketanswercount = titleTicketanswercount;
    this.titleUpdatedate = titleUpdatedate;
    this.titleUsername = titleUsername;
    this.updatedateicon = updatedateicon;
    this.usernameicon = usernameicon;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and what rebinding follows;
   * the annotation allows null.
   */
  public abstract void setTicketdetailVM(@Nullable TicketDetailViewmodel ticketdetailVM);

  @Nullable
  public TicketDetailViewmodel getTicketdetailVM() {
    // Returns the field as it stands, so callers get null until a model has been stored.
    return mTicketdetailVM;
  }

  @NonNull
  public static TicketDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload so both paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated tree is also added to it.
    return ViewDataBinding.<TicketDetailFragmentBinding>inflateInternal(inflater, R.layout.ticket_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TicketDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<TicketDetailFragmentBinding>inflateInternal(inflater, R.layout.ticket_detail_fragment, null, false, component);
  }

  public static TicketDetailFragmentBinding bind(@NonNull View view) {
    // Fills in the default component before binding to an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from ticket_detail_fragment.
    return (TicketDetailFragmentBinding)bind(component, view, R.layout.ticket_detail_fragment);
  }
}
