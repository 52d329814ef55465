/*
 * Declares the binding type for the row_notifications_list row. It holds the arrow container, root
 * layout and four text views: business, date, description and title. It also holds three bindable
 * values: a date string, a notification model and an activity. Their setters are abstract and
 * getters return the stored fields. The static inflate overloads inflate
 * R.layout.row_notifications_list through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.queue.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.queue.customer.R;
import com.queue.customer.models.ModelNotificationList;
import com.queue.customer.uiModules.base.BaseActivity;

public abstract class RowNotificationsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivArrowRight;

  @NonNull
  public final RelativeLayout rowRootView;

  @NonNull
  public final TextView tvNotificationBusiness;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvNotificationDesc;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * The date is a separate bindable String rather than a value read from the model, so the caller
   * supplies it.
   */
  @Bindable
  protected String mDate;

  @Bindable
  protected ModelNotificationList mModel;

  @Bindable
  protected BaseActivity mVActivity;

  /**
   * Stores the six views exactly as passed; the subclass is responsible for supplying them in this
   * order.
   */
  protected RowNotificationsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivArrowRight, RelativeLayout rowRootView, TextView tvNotificationBusiness,
      TextView tvNotificationDate, TextView tvNotificationDesc, TextView tvNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.rowRootView = rowRootView;
    this.tvNotificationBusiness = tvNotificationBusiness;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationDesc = tvNotificationDesc;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  /**
   * The implementing subclass decides how a new date reaches the views.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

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

  /**
   * root supplies layout parameters, and with attachToRoot true the inflated row is also added to
   * it.
   */
  @NonNull
  public static RowNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNotificationsListBinding>inflateInternal(inflater, R.layout.row_notifications_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNotificationsListBinding>inflateInternal(inflater, R.layout.row_notifications_list, null, false, component);
  }

  /**
   * The view must be the root of a row_notifications_list layout, because binding uses that layout
   * id.
   */
  public static RowNotificationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNotificationsListBinding)bind(component, view, R.layout.row_notifications_list);
  }
}
