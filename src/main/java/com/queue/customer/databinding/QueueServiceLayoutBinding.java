/*
 * Declares the binding type for the queue_service_layout row, holding its arrow container, root
 * layout and title text view, plus a bindable business model and activity. Setters are abstract
 * and QueueServiceLayoutBindingImpl implements them. The static inflate overloads inflate
 * R.layout.queue_service_layout through ViewDataBinding.inflateInternal, and the bind overloads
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
import com.queue.customer.models.ModelBussinessData;
import com.queue.customer.uiModules.base.BaseActivity;

public abstract class QueueServiceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivArrowRight;

  @NonNull
  public final RelativeLayout rowRootView;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * Null until setModel runs; the subclass reads it only for the business name.
   */
  @Bindable
  protected ModelBussinessData mModel;

  @Bindable
  protected BaseActivity mVActivity;

  /**
   * Only stores the views the subclass has already pulled from its bindings array.
   */
  protected QueueServiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivArrowRight, RelativeLayout rowRootView, TextView tvNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.rowRootView = rowRootView;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  public abstract void setModel(@Nullable ModelBussinessData model);

  @Nullable
  public ModelBussinessData getModel() {
    return mModel;
  }

  public abstract void setVActivity(@Nullable BaseActivity vActivity);

  @Nullable
  public BaseActivity getVActivity() {
    return mVActivity;
  }

  /**
   * When attachToRoot is true the inflated row is added to root, and root also supplies its layout
   * parameters.
   */
  @NonNull
  public static QueueServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QueueServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QueueServiceLayoutBinding>inflateInternal(inflater, R.layout.queue_service_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QueueServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QueueServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QueueServiceLayoutBinding>inflateInternal(inflater, R.layout.queue_service_layout, null, false, component);
  }

  /**
   * The view must be the root of a queue_service_layout layout, because binding uses that layout
   * id.
   */
  public static QueueServiceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QueueServiceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (QueueServiceLayoutBinding)bind(component, view, R.layout.queue_service_layout);
  }
}
