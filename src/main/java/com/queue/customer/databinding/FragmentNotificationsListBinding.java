/*
 * Holds typed references to three views of the notifications list layout, a RecyclerView, a
 * ShimmerFrameLayout and a SwipeRefreshLayout, and declares no bindable variables. Screen code
 * gets an instance from an inflate overload, which inflates fragment_notifications_list, or from
 * bind, which wraps an already inflated root. ViewDataBinding builds
 * FragmentNotificationsListBindingImpl, which looks the three views up by id and passes them to
 * the protected constructor. Since the layout binds no expressions, list content, refresh and
 * loading state are driven through these fields.
 */
package com.queue.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.queue.customer.R;

/**
 * Binding for fragment_notifications_list: a refreshable list of notifications and its shimmer
 * placeholder.
 */
public abstract class FragmentNotificationsListBinding extends ViewDataBinding {
  /**
   * Final and set once, so these references stay the same views for the life of the binding.
   */
  @NonNull
  public final RecyclerView rvNotificationsList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  /**
   * The subclass passes zero local fields because the layout observes nothing.
   */
  protected FragmentNotificationsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNotificationsList,
      ShimmerFrameLayout shimmerView,
      SwipeRefreshLayout swipeRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotificationsList = rvNotificationsList;
    this.shimmerView = shimmerView;
    this.swipeRefreshView = swipeRefreshView;
  }

  /**
   * A non-null root with attachToRoot false only lends layout parameters; the caller adds the
   * view.
   */
  @NonNull
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsListBinding>inflateInternal(inflater, R.layout.fragment_notifications_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsListBinding>inflateInternal(inflater, R.layout.fragment_notifications_list, null, false, component);
  }

  public static FragmentNotificationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_notifications_list layout.
    return (FragmentNotificationsListBinding)bind(component, view, R.layout.fragment_notifications_list);
  }
}
