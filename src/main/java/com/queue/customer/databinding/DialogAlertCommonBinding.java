/*
 * Declares the views of the common alert dialog layout as public final fields, together with the
 * bindable dialog model that a subclass fills in through setModel. The static inflate and bind
 * methods all pass the dialog_alert_common layout to ViewDataBinding, so they all yield this
 * binding type. The overloads without a component parameter pass DataBindingUtil's default
 * component. The deprecated overloads let the caller supply one.
 */
package com.queue.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.queue.customer.R;
import com.queue.customer.models.localModels.ModelCommonDialogData;

public abstract class DialogAlertCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadDialCom;

  @NonNull
  public final MaterialButton lBtnDialCom;

  @NonNull
  public final LinearLayout llHeadDialCom;

  @NonNull
  public final MaterialButton rBtnDialCom;

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView tvHeadDialCom;

  @NonNull
  public final TextView tvMsgDialCom;

  /**
   * The subclass's setModel writes this field, and getModel returns it as is. It stays null until
   * a model is set.
   */
  @Bindable
  protected ModelCommonDialogData mModel;

  /**
   * Views are passed in already located. The subclass's constructor decides which mapped slot
   * feeds each parameter.
   */
  protected DialogAlertCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadDialCom, MaterialButton lBtnDialCom, LinearLayout llHeadDialCom,
      MaterialButton rBtnDialCom, MaterialCardView rootView, TextView tvHeadDialCom,
      TextView tvMsgDialCom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadDialCom = ivHeadDialCom;
    this.lBtnDialCom = lBtnDialCom;
    this.llHeadDialCom = llHeadDialCom;
    this.rBtnDialCom = rBtnDialCom;
    this.rootView = rootView;
    this.tvHeadDialCom = tvHeadDialCom;
    this.tvMsgDialCom = tvMsgDialCom;
  }

  /**
   * Implementations must store the model and schedule a rebind. Passing null is allowed and clears
   * the dialog's bound content.
   */
  public abstract void setModel(@Nullable ModelCommonDialogData model);

  @Nullable
  public ModelCommonDialogData getModel() {
    return mModel;
  }

  @NonNull
  public static DialogAlertCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogAlertCommonBinding>inflateInternal(inflater, R.layout.dialog_alert_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself, for example as a
    // dialog's content.
    return ViewDataBinding.<DialogAlertCommonBinding>inflateInternal(inflater, R.layout.dialog_alert_common, null, false, component);
  }

  public static DialogAlertCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from dialog_alert_common, because the library looks up the
    // binding by that layout id.
    return (DialogAlertCommonBinding)bind(component, view, R.layout.dialog_alert_common);
  }
}
