/*
 * Abstract binding for content_home_navigation_header that exposes the header's views and a
 * bindable ModelUserData model. The views are four ImageView icons, six value and label TextViews,
 * a LinearLayout used as a button container and a plain View. Callers reach these through public
 * final fields instead of looking them up by id. setModel is left to a subclass, while getModel
 * returns whatever was last stored. All static inflate and bind overloads resolve to
 * R.layout.content_home_navigation_header, and the overloads that take no component use
 * DataBindingUtil's default component.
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

import com.queue.customer.R;
import com.queue.customer.models.ModelUserData;

public abstract class ContentHomeNavigationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View bottomRoundedView;

  @NonNull
  public final LinearLayout editBtn;

  @NonNull
  public final ImageView ivUserDobIcon;

  @NonNull
  public final ImageView ivUserEmailIcon;

  @NonNull
  public final ImageView ivUserMobIcon;

  @NonNull
  public final ImageView ivUserNameIcon;

  @NonNull
  public final TextView tvNavHomeCode;

  @NonNull
  public final TextView tvNavHomeCodeVal;

  @NonNull
  public final TextView tvUserDobValue;

  @NonNull
  public final TextView tvUserEmailValue;

  @NonNull
  public final TextView tvUserMobValue;

  @NonNull
  public final TextView tvUserNameValue;

  /**
   * Model variable, null until setModel stores a value. getModel returns it exactly as stored.
   */
  @Bindable
  protected ModelUserData mModel;

  /**
   * Each view argument is stored once in a final field, so the references stay fixed for the
   * binding's lifetime. The parameter order must match the order the subclass passes the mapped
   * views in.
   */
  protected ContentHomeNavigationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomRoundedView, LinearLayout editBtn, ImageView ivUserDobIcon,
      ImageView ivUserEmailIcon, ImageView ivUserMobIcon, ImageView ivUserNameIcon,
      TextView tvNavHomeCode, TextView tvNavHomeCodeVal, TextView tvUserDobValue,
      TextView tvUserEmailValue, TextView tvUserMobValue, TextView tvUserNameValue) {
    // The base constructor runs first, with the binding component, root and local field count,
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRoundedView = bottomRoundedView;
    this.editBtn = editBtn;
    this.ivUserDobIcon = ivUserDobIcon;
    this.ivUserEmailIcon = ivUserEmailIcon;
    this.ivUserMobIcon = ivUserMobIcon;
    this.ivUserNameIcon = ivUserNameIcon;
    this.tvNavHomeCode = tvNavHomeCode;
    this.tvNavHomeCodeVal = tvNavHomeCodeVal;
    this.tvUserDobValue = tvUserDobValue;
    this.tvUserEmailValue = tvUserEmailValue;
    this.tvUserMobValue = tvUserMobValue;
    this.tvUserNameValue = tvUserNameValue;
  }

  public abstract void setModel(@Nullable ModelUserData model);

  @Nullable
  public ModelUserData getModel() {
    return mModel;
  }

  @NonNull
  public static ContentHomeNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated header is
    // added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHomeNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentHomeNavigationHeaderBinding>inflateInternal(inflater, R.layout.content_home_navigation_header, root, attachToRoot, component);
  }

  @NonNull
  public static ContentHomeNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHomeNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller attaches the returned root, for example to a navigation
    // drawer header slot.
    return ViewDataBinding.<ContentHomeNavigationHeaderBinding>inflateInternal(inflater, R.layout.content_home_navigation_header, null, false, component);
  }

  public static ContentHomeNavigationHeaderBinding bind(@NonNull View view) {
    // Same lookup as the component overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentHomeNavigationHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a content_home_navigation_header layout for the cast to this
    // binding type to succeed.
    return (ContentHomeNavigationHeaderBinding)bind(component, view, R.layout.content_home_navigation_header);
  }
}
