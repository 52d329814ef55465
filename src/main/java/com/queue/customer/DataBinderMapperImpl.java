/*
 * Turns a layout resource id and its root view into the matching generated binding object, and
 * maps binding tags and variable ids to and from names. A static table first folds each app layout
 * resource id into a private number from 1 to 23. getDataBinder switches on that number, checks
 * the view's tag string and constructs the binding class for that layout. getLayoutId reads the
 * reverse table from tag string to resource id, and convertBrIdToString names the numeric variable
 * ids declared in BR. The tables are filled in static initializers, so they are complete before
 * any method reads them.
 */
package com.queue.customer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.queue.customer.databinding.ActivityAuthBindingImpl;
import com.queue.customer.databinding.ActivityBusinessDetailsBindingImpl;
import com.queue.customer.databinding.ActivityCategoryListBindingImpl;
import com.queue.customer.databinding.ActivityEditProfileBindingImpl;
import com.queue.customer.databinding.ActivityHomeBindingImpl;
import com.queue.customer.databinding.ActivityNotificationsBindingImpl;
import com.queue.customer.databinding.ActivitySplashBindingImpl;
import com.queue.customer.databinding.AppBarMainBindingImpl;
import com.queue.customer.databinding.BarAppbarLayoutBindingImpl;
import com.queue.customer.databinding.BarToolbarLayoutBindingImpl;
import com.queue.customer.databinding.ContentHomeNavigationHeaderBindingImpl;
import com.queue.customer.databinding.DialogAlertCommonBindingImpl;
import com.queue.customer.databinding.DialogProgressCommonBindingImpl;
import com.queue.customer.databinding.FragmentHomeBindingImpl;
import com.queue.customer.databinding.FragmentLoginBindingImpl;
import com.queue.customer.databinding.FragmentNotificationDetailsBindingImpl;
import com.queue.customer.databinding.FragmentNotificationsListBindingImpl;
import com.queue.customer.databinding.FragmentQueueBindingImpl;
import com.queue.customer.databinding.FragmentQuickServiceBindingImpl;
import com.queue.customer.databinding.FragmentRegisterBindingImpl;
import com.queue.customer.databinding.QueueBookingListBindingImpl;
import com.queue.customer.databinding.QueueServiceLayoutBindingImpl;
import com.queue.customer.databinding.RowNotificationsListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding requests for this app's 23 layouts; anything it doesn't recognise yields null or
 * 0, and collectDependencies supplies one more mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, so 0 must mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYBUSINESSDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCATEGORYLIST = 3;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_APPBARMAIN = 8;

  private static final int LAYOUT_BARAPPBARLAYOUT = 9;

  private static final int LAYOUT_BARTOOLBARLAYOUT = 10;

  private static final int LAYOUT_CONTENTHOMENAVIGATIONHEADER = 11;

  private static final int LAYOUT_DIALOGALERTCOMMON = 12;

  private static final int LAYOUT_DIALOGPROGRESSCOMMON = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTLOGIN = 15;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAILS = 16;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSLIST = 17;

  private static final int LAYOUT_FRAGMENTQUEUE = 18;

  private static final int LAYOUT_FRAGMENTQUICKSERVICE = 19;

  private static final int LAYOUT_FRAGMENTREGISTER = 20;

  private static final int LAYOUT_QUEUEBOOKINGLIST = 21;

  private static final int LAYOUT_QUEUESERVICELAYOUT = 22;

  /**
   * The highest private number, 23, equals the count of entries put in the lookup table below and
   * its initial capacity.
   */
  private static final int LAYOUT_ROWNOTIFICATIONSLIST = 23;

  /**
   * Maps each R.layout resource id to its private number; it is read only after the static block
   * fills it, and a resource id that was not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs one resource id with one private number; adding a layout needs a new
    // constant, a put here, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup,
    // or that layout falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.activity_business_details, LAYOUT_ACTIVITYBUSINESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.activity_category_list, LAYOUT_ACTIVITYCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.bar_appbar_layout, LAYOUT_BARAPPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.bar_toolbar_layout, LAYOUT_BARTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.content_home_navigation_header, LAYOUT_CONTENTHOMENAVIGATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.dialog_alert_common, LAYOUT_DIALOGALERTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.dialog_progress_common, LAYOUT_DIALOGPROGRESSCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.fragment_notification_details, LAYOUT_FRAGMENTNOTIFICATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.fragment_notifications_list, LAYOUT_FRAGMENTNOTIFICATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.fragment_queue, LAYOUT_FRAGMENTQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.fragment_quick_service, LAYOUT_FRAGMENTQUICKSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.queue_booking_list, LAYOUT_QUEUEBOOKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.queue_service_layout, LAYOUT_QUEUESERVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.queue.customer.R.layout.row_notifications_list, LAYOUT_ROWNOTIFICATIONSLIST);
  }

  /**
   * Builds the binding for a single root view: an unknown layout id returns null, a known one with
   * no tag throws RuntimeException, a known one whose tag isn't the expected string throws
   * IllegalArgumentException, and a match returns a newly built binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_queue reads back as 18 and selects the fragment_queue case, while
    // a resource id that was never put reads back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test relies on the private numbers starting at 1; with 0 every branch below is
    // skipped and the method returns null.
    if(localizedLayoutId > 0) {
      // The tag is compared with equals against fixed strings, so a tag that isn't a String equal
      // to the expected one fails the check in its case.
      final Object tag = view.getTag();
      // A null tag is reported here with its own message rather than reaching a case, where equals
      // would just return false and raise the invalid-tag error instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with "layout/<name>_0", construct that
      // layout's binding class from the component and view on a match, otherwise throw; no case
      // falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTH: {
          // Example: a view tagged "layout/activity_auth_0" passes and gets an
          // ActivityAuthBindingImpl; the same view passed with R.layout.activity_home lands in
          // case 5 and throws, since its tag names another layout.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          // The message carries the received tag so a mismatch between the layout id and the view
          // can be traced.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSDETAILS: {
          if ("layout/activity_business_details_0".equals(tag)) {
            return new ActivityBusinessDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYLIST: {
          if ("layout/activity_category_list_0".equals(tag)) {
            return new ActivityCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BARAPPBARLAYOUT: {
          if ("layout/bar_appbar_layout_0".equals(tag)) {
            return new BarAppbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bar_appbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BARTOOLBARLAYOUT: {
          if ("layout/bar_toolbar_layout_0".equals(tag)) {
            return new BarToolbarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bar_toolbar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTHOMENAVIGATIONHEADER: {
          if ("layout/content_home_navigation_header_0".equals(tag)) {
            return new ContentHomeNavigationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_home_navigation_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERTCOMMON: {
          if ("layout/dialog_alert_common_0".equals(tag)) {
            return new DialogAlertCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESSCOMMON: {
          if ("layout/dialog_progress_common_0".equals(tag)) {
            return new DialogProgressCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONDETAILS: {
          if ("layout/fragment_notification_details_0".equals(tag)) {
            return new FragmentNotificationDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSLIST: {
          if ("layout/fragment_notifications_list_0".equals(tag)) {
            return new FragmentNotificationsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications_list is invalid. Received: " + tag);
        }
        // The tag strings in these cases are the same keys stored in InnerLayoutIdLookup, so a tag
        // accepted here maps back through getLayoutId to the resource id that was passed in.
        case  LAYOUT_FRAGMENTQUEUE: {
          if ("layout/fragment_queue_0".equals(tag)) {
            return new FragmentQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKSERVICE: {
          if ("layout/fragment_quick_service_0".equals(tag)) {
            return new FragmentQuickServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_QUEUEBOOKINGLIST: {
          if ("layout/queue_booking_list_0".equals(tag)) {
            return new QueueBookingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for queue_booking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_QUEUESERVICELAYOUT: {
          if ("layout/queue_service_layout_0".equals(tag)) {
            return new QueueServiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for queue_service_layout is invalid. Received: " + tag);
        }
        // Last of the 23 cases; a private number with no case here would leave the switch and
        // reach the null return.
        case  LAYOUT_ROWNOTIFICATIONSLIST: {
          if ("layout/row_notifications_list_0".equals(tag)) {
            return new RowNotificationsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notifications_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id isn't in the lookup table; every known layout either returns
    // a binding or throws above.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views; only the first view's tag is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id table as the single-view overload, so unknown ids skip the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here is matched to a multi-view binding, so after the tag check every path ends
    // with null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: returns the layout resource id for a binding tag
   * string, or 0 when there is none.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map gives null for unknown tags, turned into 0 here; example: "layout/fragment_queue_0"
    // gives R.layout.fragment_queue, while "layout/fragment_queue_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id from BR; example: 6 gives "model" and 11 gives "vActivity".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 11, and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a fresh instance of the data binding
   * library's base-adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because that class shares the simple name
    // DataBinderMapperImpl with this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString; as a nested class, its static block runs
   * on the first access to sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 11 are the same numbers as the constants in BR, and each value is that constant's
     * name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // Entry 0, "_all", matches BR._all; the rest follow BR's order one for one, so a new BR
      // constant needs a matching put here.
      sKeys.put(0, "_all");
      sKeys.put(1, "centerTitle");
      sKeys.put(2, "date");
      sKeys.put(3, "isShowBtn");
      sKeys.put(4, "isShowWaiting");
      sKeys.put(5, "messageTxt");
      sKeys.put(6, "model");
      sKeys.put(7, "modelUser");
      sKeys.put(8, "showProgressBar");
      sKeys.put(9, "time");
      sKeys.put(10, "title");
      sKeys.put(11, "vActivity");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId, likewise loaded only when that method first reads
   * it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 23 entries, one per private layout number; each key is the exact string getDataBinder
     * checks for that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Every key ends in _0, the same suffix the tag checks in getDataBinder expect.
      sKeys.put("layout/activity_auth_0", com.queue.customer.R.layout.activity_auth);
      sKeys.put("layout/activity_business_details_0", com.queue.customer.R.layout.activity_business_details);
      sKeys.put("layout/activity_category_list_0", com.queue.customer.R.layout.activity_category_list);
      sKeys.put("layout/activity_edit_profile_0", com.queue.customer.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_home_0", com.queue.customer.R.layout.activity_home);
      sKeys.put("layout/activity_notifications_0", com.queue.customer.R.layout.activity_notifications);
      sKeys.put("layout/activity_splash_0", com.queue.customer.R.layout.activity_splash);
      sKeys.put("layout/app_bar_main_0", com.queue.customer.R.layout.app_bar_main);
      sKeys.put("layout/bar_appbar_layout_0", com.queue.customer.R.layout.bar_appbar_layout);
      sKeys.put("layout/bar_toolbar_layout_0", com.queue.customer.R.layout.bar_toolbar_layout);
      sKeys.put("layout/content_home_navigation_header_0", com.queue.customer.R.layout.content_home_navigation_header);
      sKeys.put("layout/dialog_alert_common_0", com.queue.customer.R.layout.dialog_alert_common);
      sKeys.put("layout/dialog_progress_common_0", com.queue.customer.R.layout.dialog_progress_common);
      sKeys.put("layout/fragment_home_0", com.queue.customer.R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", com.queue.customer.R.layout.fragment_login);
      sKeys.put("layout/fragment_notification_details_0", com.queue.customer.R.layout.fragment_notification_details);
      sKeys.put("layout/fragment_notifications_list_0", com.queue.customer.R.layout.fragment_notifications_list);
      sKeys.put("layout/fragment_queue_0", com.queue.customer.R.layout.fragment_queue);
      sKeys.put("layout/fragment_quick_service_0", com.queue.customer.R.layout.fragment_quick_service);
      sKeys.put("layout/fragment_register_0", com.queue.customer.R.layout.fragment_register);
      sKeys.put("layout/queue_booking_list_0", com.queue.customer.R.layout.queue_booking_list);
      sKeys.put("layout/queue_service_layout_0", com.queue.customer.R.layout.queue_service_layout);
      // Last entry; a layout missing here still binds through getDataBinder, but getLayoutId
      // reports 0 for its tag.
      sKeys.put("layout/row_notifications_list_0", com.queue.customer.R.layout.row_notifications_list);
    }
  }
}
