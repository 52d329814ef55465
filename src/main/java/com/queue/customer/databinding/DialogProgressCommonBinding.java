/*
 * Declares the views of the common progress dialog layout, along with two bindable values: a
 * message string and a flag saying whether the progress bar is shown. The subclass implements both
 * setters so that a change schedules a rebind. Each getter returns the stored field. The static
 * inflate and bind methods pass the dialog_progress_common layout to ViewDataBinding, and the
 * overloads without a component parameter pass DataBindingUtil's default component.
 */
package com.queue.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.queue.customer.R;

public abstract class DialogProgressCommonBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView tvMsgDialCom;

  /**
   * This value stays null until setMessageTxt is called, and getMessageTxt returns it unchanged.
   */
  @Bindable
  protected String mMessageTxt;

  /**
   * The flag is boxed, so null is possible. The subclass treats null as false when deciding
   * visibility.
   */
  @Bindable
  protected Boolean mShowProgressBar;

  protected DialogProgressCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnim, ProgressBar progressBarLoading, MaterialCardView rootView,
      TextView tvMsgDialCom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnim = lottieAnim;
    this.progressBarLoading = progressBarLoading;
    this.rootView = rootView;
    this.tvMsgDialCom = tvMsgDialCom;
  }

  /**
   * Implementations must store the text and mark it dirty, so that only the message view is
   * rebound.
   */
  public abstract void setMessageTxt(@Nullable String messageTxt);

  @Nullable
  public String getMessageTxt() {
    return mMessageTxt;
  }

  public abstract void setShowProgressBar(@Nullable Boolean showProgressBar);

  @Nullable
  public Boolean getShowProgressBar() {
    return mShowProgressBar;
  }

  @NonNull
  public static DialogProgressCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogProgressCommonBinding>inflateInternal(inflater, R.layout.dialog_progress_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogProgressCommonBinding>inflateInternal(inflater, R.layout.dialog_progress_common, null, false, component);
  }

  public static DialogProgressCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_progress_common, because the library resolves the binding by
    // that layout id.
    return (DialogProgressCommonBinding)bind(component, view, R.layout.dialog_progress_common);
  }
}
