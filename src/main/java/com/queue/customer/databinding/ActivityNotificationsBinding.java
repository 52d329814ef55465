/*
 * Declares the notifications screen binding, which holds only the included app bar binding. It
 * provides inflate and bind helpers tied to the activity_notifications layout. The constructor
 * registers the include as contained, so its change notices reach this binding.
 */
package com.queue.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.queue.customer.R;

/**
 * Binding for activity_notifications: the included bar_appbar_layout above the notifications
 * NavHostFragment (id notificationsNavFragmentView, not held here).
 */
public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final BarAppbarLayoutBinding appBarInclude;

  /**
   * The subclass passes the include it mapped from its slots, along with the count of observed
   * fields.
   */
  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarAppbarLayoutBinding appBarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarInclude = appBarInclude;
    // The include reports its changes through this binding.
    setContainedBinding(this.appBarInclude);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  public static ActivityNotificationsBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_notifications view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_notifications layout.
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
