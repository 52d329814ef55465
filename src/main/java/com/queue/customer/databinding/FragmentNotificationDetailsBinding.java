/*
 * Declares two bindable variables for the notification details layout, the ModelNotificationList
 * model and a BaseActivity, and no public view fields, so callers set data instead of touching
 * views. The inflate overloads inflate fragment_notification_details, and bind wraps an already
 * inflated root. Each path ends in ViewDataBinding, which returns
 * FragmentNotificationDetailsBindingImpl, whose setModel schedules the text rebind. The getters
 * return only what the last setter stored.
 */
package com.queue.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.queue.customer.R;
import com.queue.customer.models.ModelNotificationList;
import com.queue.customer.uiModules.base.BaseActivity;

/**
 * Binding for fragment_notification_details: shows one notification (model): title, business, date
 * and description.
 */
public abstract class FragmentNotificationDetailsBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel before it marks the model dirty, so executeBindings reads
   * the latest reference.
   */
  @Bindable
  protected ModelNotificationList mModel;

  @Bindable
  protected BaseActivity mVActivity;

  /**
   * No views are passed up: the subclass keeps the text views as private fields and fills them
   * from the model.
   */
  protected FragmentNotificationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Passing null is allowed; the subclass then shows empty strings in all four text views.
   */
  public abstract void setModel(@Nullable ModelNotificationList model);

  @Nullable
  public ModelNotificationList getModel() {
    return mModel;
  }

  public abstract void setVActivity(@Nullable BaseActivity vActivity);

  @Nullable
  public BaseActivity getVActivity() {
    return mVActivity;
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationDetailsBinding>inflateInternal(inflater, R.layout.fragment_notification_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the caller attaches the returned root.
   */
  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationDetailsBinding>inflateInternal(inflater, R.layout.fragment_notification_details, null, false, component);
  }

  public static FragmentNotificationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_notification_details layout.
    return (FragmentNotificationDetailsBinding)bind(component, view, R.layout.fragment_notification_details);
  }
}
