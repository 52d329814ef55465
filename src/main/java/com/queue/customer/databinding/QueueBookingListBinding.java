/*
 * Declares the binding type for the queue_booking_list row layout. It keeps final references to
 * the row's buttons, text views and containers, plus four bindable values: a business model, an
 * activity and two Boolean flags. Their setters are abstract, and QueueBookingListBindingImpl
 * fills them in. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Getters only
 * return the stored field; views change only when the subclass rebinds.
 */
package com.queue.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.queue.customer.R;
import com.queue.customer.models.ModelBussinessData;
import com.queue.customer.uiModules.base.BaseActivity;

public abstract class QueueBookingListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBook;

  @NonNull
  public final MaterialButton ivCall;

  @NonNull
  public final MaterialButton ivMap;

  @NonNull
  public final LinearLayout rowRootView;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final TextView tvBussinessAddress;

  @NonNull
  public final TextView tvBussinessName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvWaiting;

  @NonNull
  public final TextView tvWaitingCount;

  @NonNull
  public final LinearLayout viewCounting;

  /**
   * Null until setModel runs, so getModel returns null on a fresh binding.
   */
  @Bindable
  protected ModelBussinessData mModel;

  @Bindable
  protected BaseActivity mVActivity;

  /**
   * Boxed and nullable; the subclass unboxes null as false, which hides the book button.
   */
  @Bindable
  protected Boolean mIsShowBtn;

  /**
   * Also nullable; null is read as false, which shows the address and hides the waiting views.
   */
  @Bindable
  protected Boolean mIsShowWaiting;

  /**
   * The views arrive already located by the subclass from its mapped bindings array; this
   * constructor only stores them, and _localFieldCount goes straight to the base class.
   */
  protected QueueBookingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBook, MaterialButton ivCall, MaterialButton ivMap,
      LinearLayout rowRootView, LinearLayout test, TextView tvBussinessAddress,
      TextView tvBussinessName, TextView tvName, TextView tvTotal, TextView tvTotalCount,
      TextView tvWaiting, TextView tvWaitingCount, LinearLayout viewCounting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBook = btnBook;
    this.ivCall = ivCall;
    this.ivMap = ivMap;
    this.rowRootView = rowRootView;
    this.test = test;
    this.tvBussinessAddress = tvBussinessAddress;
    this.tvBussinessName = tvBussinessName;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
    this.tvTotalCount = tvTotalCount;
    this.tvWaiting = tvWaiting;
    this.tvWaitingCount = tvWaitingCount;
    this.viewCounting = viewCounting;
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

  public abstract void setIsShowBtn(@Nullable Boolean isShowBtn);

  @Nullable
  public Boolean getIsShowBtn() {
    return mIsShowBtn;
  }

  public abstract void setIsShowWaiting(@Nullable Boolean isShowWaiting);

  @Nullable
  public Boolean getIsShowWaiting() {
    return mIsShowWaiting;
  }

  /**
   * root supplies the layout parameters; when attachToRoot is true the inflated row is also added
   * to root.
   */
  @NonNull
  public static QueueBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QueueBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QueueBookingListBinding>inflateInternal(inflater, R.layout.queue_booking_list, root, attachToRoot, component);
  }

  @NonNull
  public static QueueBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QueueBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QueueBookingListBinding>inflateInternal(inflater, R.layout.queue_booking_list, null, false, component);
  }

  /**
   * The view must be the root of a queue_booking_list layout, because the deprecated overload
   * binds it against that layout id.
   */
  public static QueueBookingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QueueBookingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (QueueBookingListBinding)bind(component, view, R.layout.queue_booking_list);
  }
}
