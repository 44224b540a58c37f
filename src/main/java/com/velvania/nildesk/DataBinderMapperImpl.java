/*
 * Turns data binding requests for this app's 24 layouts into binding objects and names.
 * getDataBinder first maps an R.layout id to a local number through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then checks that the root view's tag matches the expected string before it builds the binding
 * class for that layout. getLayoutId does the reverse step and maps a tag string to an R.layout
 * id, and convertBrIdToString maps a BR id to its variable name. Layout ids that are not
 * registered return null, and collectDependencies supplies one further mapper.
 */
package com.velvania.nildesk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvania.nildesk.databinding.ActivityMainBindingImpl;
import com.velvania.nildesk.databinding.FavoriteFilterFragmentBindingImpl;
import com.velvania.nildesk.databinding.FilterDetailDepartmentFragmentBindingImpl;
import com.velvania.nildesk.databinding.FilterDetailDomainFragmentBindingImpl;
import com.velvania.nildesk.databinding.FilterDetailPlatformFragmentBindingImpl;
import com.velvania.nildesk.databinding.FilterDetailStaffFragmentBindingImpl;
import com.velvania.nildesk.databinding.FilterDetailStatusFragmentBindingImpl;
import com.velvania.nildesk.databinding.FilterFragmentBindingImpl;
import com.velvania.nildesk.databinding.FragmentAllBindingImpl;
import com.velvania.nildesk.databinding.FragmentDangerBindingImpl;
import com.velvania.nildesk.databinding.FragmentDashboardBindingImpl;
import com.velvania.nildesk.databinding.FragmentDashboardfilteredBindingImpl;
import com.velvania.nildesk.databinding.FragmentDetailBindingImpl;
import com.velvania.nildesk.databinding.FragmentForgotpassBindingImpl;
import com.velvania.nildesk.databinding.FragmentInProcessBindingImpl;
import com.velvania.nildesk.databinding.FragmentLoginBindingImpl;
import com.velvania.nildesk.databinding.FragmentMyticketsBindingImpl;
import com.velvania.nildesk.databinding.FragmentPendingBindingImpl;
import com.velvania.nildesk.databinding.FragmentProfileBindingImpl;
import com.velvania.nildesk.databinding.FragmentSettingsBindingImpl;
import com.velvania.nildesk.databinding.FragmentTicketsidleBindingImpl;
import com.velvania.nildesk.databinding.FragmentUnsolvedBindingImpl;
import com.velvania.nildesk.databinding.MessageTemplateFragmentBindingImpl;
import com.velvania.nildesk.databinding.TicketDetailFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 24, one per layout. They start at 1 because
   * INTERNAL_LAYOUT_ID_LOOKUP returns 0 for a key it lacks, so 0 must stay free to mean an unknown
   * layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FAVORITEFILTERFRAGMENT = 2;

  private static final int LAYOUT_FILTERDETAILDEPARTMENTFRAGMENT = 3;

  private static final int LAYOUT_FILTERDETAILDOMAINFRAGMENT = 4;

  private static final int LAYOUT_FILTERDETAILPLATFORMFRAGMENT = 5;

  private static final int LAYOUT_FILTERDETAILSTAFFFRAGMENT = 6;

  private static final int LAYOUT_FILTERDETAILSTATUSFRAGMENT = 7;

  private static final int LAYOUT_FILTERFRAGMENT = 8;

  private static final int LAYOUT_FRAGMENTALL = 9;

  private static final int LAYOUT_FRAGMENTDANGER = 10;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 11;

  private static final int LAYOUT_FRAGMENTDASHBOARDFILTERED = 12;

  private static final int LAYOUT_FRAGMENTDETAIL = 13;

  private static final int LAYOUT_FRAGMENTFORGOTPASS = 14;

  private static final int LAYOUT_FRAGMENTINPROCESS = 15;

  private static final int LAYOUT_FRAGMENTLOGIN = 16;

  private static final int LAYOUT_FRAGMENTMYTICKETS = 17;

  private static final int LAYOUT_FRAGMENTPENDING = 18;

  private static final int LAYOUT_FRAGMENTPROFILE = 19;

  private static final int LAYOUT_FRAGMENTSETTINGS = 20;

  private static final int LAYOUT_FRAGMENTTICKETSIDLE = 21;

  private static final int LAYOUT_FRAGMENTUNSOLVED = 22;

  private static final int LAYOUT_MESSAGETEMPLATEFRAGMENT = 23;

  private static final int LAYOUT_TICKETDETAILFRAGMENT = 24;

  /**
   * Maps each R.layout id to its local number so getDataBinder can switch on the fixed constants
   * above. A capacity of 24 matches the 24 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each layout that getDataBinder handles needs an entry here as well as a case in its switch.
    // A layout that has only a case is never reached, because its lookup returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_filter_fragment, LAYOUT_FAVORITEFILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_detail_department_fragment, LAYOUT_FILTERDETAILDEPARTMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_detail_domain_fragment, LAYOUT_FILTERDETAILDOMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_detail_platform_fragment, LAYOUT_FILTERDETAILPLATFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_detail_staff_fragment, LAYOUT_FILTERDETAILSTAFFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_detail_status_fragment, LAYOUT_FILTERDETAILSTATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_fragment, LAYOUT_FILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all, LAYOUT_FRAGMENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_danger, LAYOUT_FRAGMENTDANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboardfiltered, LAYOUT_FRAGMENTDASHBOARDFILTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgotpass, LAYOUT_FRAGMENTFORGOTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_process, LAYOUT_FRAGMENTINPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mytickets, LAYOUT_FRAGMENTMYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending, LAYOUT_FRAGMENTPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticketsidle, LAYOUT_FRAGMENTTICKETSIDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unsolved, LAYOUT_FRAGMENTUNSOLVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_template_fragment, LAYOUT_MESSAGETEMPLATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_detail_fragment, LAYOUT_TICKETDETAILFRAGMENT);
  }

  /**
   * Builds the binding for a layout with a single root view. A registered layout needs a non-null
   * tag on the view equal to layout/<name>_0, otherwise the method throws. A layout id that is not
   * registered returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, for example a layout id that has no put in
    // the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the 24 registered layouts pass this check. Any other id skips the tag check and falls
    // through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unregistered layouts may carry
      // any tag or none.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag can't be matched to a binding. That case throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case has the same shape. For example, R.layout.activity_main maps to local number
        // 1, and a root tagged layout/activity_main_0 yields ActivityMainBindingImpl. Any other
        // tag throws an exception.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag the view actually carried.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEFILTERFRAGMENT: {
          if("layout/favorite_filter_fragment_0".equals(tag)) {
            return new FavoriteFilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_filter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERDETAILDEPARTMENTFRAGMENT: {
          if("layout/filter_detail_department_fragment_0".equals(tag)) {
            return new FilterDetailDepartmentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_detail_department_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERDETAILDOMAINFRAGMENT: {
          if("layout/filter_detail_domain_fragment_0".equals(tag)) {
            return new FilterDetailDomainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_detail_domain_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERDETAILPLATFORMFRAGMENT: {
          if("layout/filter_detail_platform_fragment_0".equals(tag)) {
            return new FilterDetailPlatformFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_detail_platform_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERDETAILSTAFFFRAGMENT: {
          if("layout/filter_detail_staff_fragment_0".equals(tag)) {
            return new FilterDetailStaffFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_detail_staff_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERDETAILSTATUSFRAGMENT: {
          if("layout/filter_detail_status_fragment_0".equals(tag)) {
            return new FilterDetailStatusFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_detail_status_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERFRAGMENT: {
          if("layout/filter_fragment_0".equals(tag)) {
            return new FilterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALL: {
          if("layout/fragment_all_0".equals(tag)) {
            return new FragmentAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDANGER: {
          if("layout/fragment_danger_0".equals(tag)) {
            return new FragmentDangerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_danger is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDFILTERED: {
          if("layout/fragment_dashboardfiltered_0".equals(tag)) {
            return new FragmentDashboardfilteredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboardfiltered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASS: {
          if("layout/fragment_forgotpass_0".equals(tag)) {
            return new FragmentForgotpassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgotpass is invalid. Received: " + tag);
        }
        // The tag keeps the underscores of fragment_in_process, although the constant and the
        // binding class name drop them. The tag must spell the layout name exactly.
        case  LAYOUT_FRAGMENTINPROCESS: {
          if("layout/fragment_in_process_0".equals(tag)) {
            return new FragmentInProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_in_process is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTICKETS: {
          if("layout/fragment_mytickets_0".equals(tag)) {
            return new FragmentMyticketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mytickets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDING: {
          if("layout/fragment_pending_0".equals(tag)) {
            return new FragmentPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETSIDLE: {
          if("layout/fragment_ticketsidle_0".equals(tag)) {
            return new FragmentTicketsidleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticketsidle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNSOLVED: {
          if("layout/fragment_unsolved_0".equals(tag)) {
            return new FragmentUnsolvedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unsolved is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGETEMPLATEFRAGMENT: {
          if("layout/message_template_fragment_0".equals(tag)) {
            return new MessageTemplateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_template_fragment is invalid. Received: " + tag);
        }
        // This is the last of the 24 cases. A new layout needs four things: a constant, an entry
        // in INTERNAL_LAYOUT_ID_LOOKUP, a case here and a tag in InnerLayoutIdLookup.
        case  LAYOUT_TICKETDETAILFRAGMENT: {
          if("layout/ticket_detail_fragment_0".equals(tag)) {
            return new TicketDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_detail_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every registered
    // case either returns or throws.
    return null;
  }

  /**
   * Multi-root form of getDataBinder. A null or empty array returns null before any lookup. For a
   * registered layout, the first view must carry a tag or the method throws. Because the switch
   * has no cases, the method then returns null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so control always leaves the switch and reaches return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag string to its R.layout id using InnerLayoutIdLookup. For example,
   * layout/fragment_login_0 gives R.layout.fragment_login, while a null tag or an unregistered tag
   * such as layout/fragment_login_1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the map is filled only
    // when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before the Integer is unboxed, because unboxing null would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, for example 11 gives loginVM. Ids outside 0 to 19 give
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one mapper from the data binding base adapters library
   * as this mapper's dependency. The capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id-to-name table in its own nested class, so the table is filled on first use by
   * convertBrIdToString. Its entries must match BR exactly, with the same ids and the same names.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 20 matches the 20 ids, 0 through 19.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "allVM");
      sKeys.put(2, "atprocessVM");
      sKeys.put(3, "dangerVM");
      sKeys.put(4, "dashboardVM");
      sKeys.put(5, "dashfilteredVM");
      sKeys.put(6, "detailVM");
      sKeys.put(7, "favVM");
      sKeys.put(8, "fdetailVM");
      sKeys.put(9, "filterVM");
      sKeys.put(10, "forgotVM");
      sKeys.put(11, "loginVM");
      sKeys.put(12, "mainVM");
      sKeys.put(13, "myticketsVM");
      sKeys.put(14, "pendingVM");
      sKeys.put(15, "profileVM");
      sKeys.put(16, "settingsVM");
      sKeys.put(17, "ticketdetailVM");
      sKeys.put(18, "ticketsidleVM");
      sKeys.put(19, "unsolvedVM");
    }
  }

  /**
   * Maps tag strings to layout ids for getLayoutId. Each key is the same string getDataBinder
   * compares against, so renaming a tag in one place means renaming it in both.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 24 matches the 24 tags put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/activity_main_0", com.velvania.nildesk.R.layout.activity_main);
      sKeys.put("layout/favorite_filter_fragment_0", com.velvania.nildesk.R.layout.favorite_filter_fragment);
      sKeys.put("layout/filter_detail_department_fragment_0", com.velvania.nildesk.R.layout.filter_detail_department_fragment);
      sKeys.put("layout/filter_detail_domain_fragment_0", com.velvania.nildesk.R.layout.filter_detail_domain_fragment);
      sKeys.put("layout/filter_detail_platform_fragment_0", com.velvania.nildesk.R.layout.filter_detail_platform_fragment);
      sKeys.put("layout/filter_detail_staff_fragment_0", com.velvania.nildesk.R.layout.filter_detail_staff_fragment);
      sKeys.put("layout/filter_detail_status_fragment_0", com.velvania.nildesk.R.layout.filter_detail_status_fragment);
      sKeys.put("layout/filter_fragment_0", com.velvania.nildesk.R.layout.filter_fragment);
      sKeys.put("layout/fragment_all_0", com.velvania.nildesk.R.layout.fragment_all);
      sKeys.put("layout/fragment_danger_0", com.velvania.nildesk.R.layout.fragment_danger);
      sKeys.put("layout/fragment_dashboard_0", com.velvania.nildesk.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboardfiltered_0", com.velvania.nildesk.R.layout.fragment_dashboardfiltered);
      sKeys.put("layout/fragment_detail_0", com.velvania.nildesk.R.layout.fragment_detail);
      sKeys.put("layout/fragment_forgotpass_0", com.velvania.nildesk.R.layout.fragment_forgotpass);
      sKeys.put("layout/fragment_in_process_0", com.velvania.nildesk.R.layout.fragment_in_process);
      sKeys.put("layout/fragment_login_0", com.velvania.nildesk.R.layout.fragment_login);
      sKeys.put("layout/fragment_mytickets_0", com.velvania.nildesk.R.layout.fragment_mytickets);
      sKeys.put("layout/fragment_pending_0", com.velvania.nildesk.R.layout.fragment_pending);
      sKeys.put("layout/fragment_profile_0", com.velvania.nildesk.R.layout.fragment_profile);
      sKeys.put("layout/fragment_settings_0", com.velvania.nildesk.R.layout.fragment_settings);
      sKeys.put("layout/fragment_ticketsidle_0", com.velvania.nildesk.R.layout.fragment_ticketsidle);
      sKeys.put("layout/fragment_unsolved_0", com.velvania.nildesk.R.layout.fragment_unsolved);
      sKeys.put("layout/message_template_fragment_0", com.velvania.nildesk.R.layout.message_template_fragment);
      sKeys.put("layout/ticket_detail_fragment_0", com.velvania.nildesk.R.layout.ticket_detail_fragment);
    }
  }
}
