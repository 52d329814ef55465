/*
 * Declares the home fragment binding: the book-now button, the dashboard column, and two
 * variables, a business model and a user model. Each variable has an abstract setter and a plain
 * getter. Inflate and bind helpers tie the binding to fragment_home. Unlike the activity bindings,
 * it has no include, so nothing is registered as contained.
 */
package com.queue.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.queue.customer.R;
import com.queue.customer.models.ModelBussinessData;
import com.queue.customer.models.ModelUserData;

/**
 * Binding for fragment_home: the book-now button and the dashboard of the active booking, which
 * shows the business (model) and the user's own number (modelUser).
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton bookNowBtn;

  @NonNull
  public final LinearLayout bussDashBoardView;

  /**
   * Read by the subclass for the business name and the current and total booking counts.
   */
  @Bindable
  protected ModelBussinessData mModel;

  /**
   * Read by the subclass for the user's current number.
   */
  @Bindable
  protected ModelUserData mModelUser;

  /**
   * Only the two id-mapped views are exposed here; the four bound text views stay private in the
   * subclass.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton bookNowBtn,
      LinearLayout bussDashBoardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookNowBtn = bookNowBtn;
    this.bussDashBoardView = bussDashBoardView;
  }

  /**
   * Implemented by the subclass, which also schedules the rebind.
   */
  public abstract void setModel(@Nullable ModelBussinessData model);

  @Nullable
  public ModelBussinessData getModel() {
    return mModel;
  }

  /**
   * Implemented by the subclass with its own dirty bit, separate from the model's.
   */
  public abstract void setModelUser(@Nullable ModelUserData modelUser);

  @Nullable
  public ModelUserData getModelUser() {
    return mModelUser;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_home view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
