/*
 * Declares the typed binding for activity_business_details. It holds the included app bar binding
 * and three views found by id, and keeps the model variable in mModel. The constructor links the
 * include as a contained binding, so the include's changes reach this binding. The static inflate
 * and bind overloads all resolve to R.layout.activity_business_details, using the default
 * component when none is given. The subclass implements setModel and turns the model into view
 * text.
 */
package com.queue.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.queue.customer.R;
import com.queue.customer.models.ModelBussinessData;

/**
 * Binding for activity_business_details: the included bar_appbar_layout, the business image, the
 * call and map buttons, and the business's fields shown from model.
 */
public abstract class ActivityBusinessDetailsBinding extends ViewDataBinding {
  /**
   * Binding of the included bar_appbar_layout. The subclass invalidates it, executes it and gives
   * it the lifecycle owner together with this binding.
   */
  @NonNull
  public final BarAppbarLayoutBinding appBarInclude;

  /**
   * Found by id only. No expression in this layout writes to it, so callers set the image
   * themselves.
   */
  @NonNull
  public final ImageView image;

  /**
   * Like rBtnDialCom, this button is reached by id and has no bound click handler, so callers
   * attach their own listeners.
   */
  @NonNull
  public final MaterialButton lBtnDialCom;

  @NonNull
  public final MaterialButton rBtnDialCom;

  /**
   * Written by the subclass's setModel and read in its executeBindings. It may be null, and every
   * shown field then falls back to an empty text or "0".
   */
  @Bindable
  protected ModelBussinessData mModel;

  /**
   * The subclass passes the include and the three id-only views from their mapped slots, in the
   * order of these parameters.
   */
  protected ActivityBusinessDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarAppbarLayoutBinding appBarInclude,
      ImageView image,
      MaterialButton lBtnDialCom,
      MaterialButton rBtnDialCom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarInclude = appBarInclude;
    this.image = image;
    this.lBtnDialCom = lBtnDialCom;
    this.rBtnDialCom = rBtnDialCom;
    // The include reports its changes through this binding.
    setContainedBinding(this.appBarInclude);
  }

  /**
   * Besides storing the model, the implementation marks it dirty and schedules a rebind, so the
   * views update on the next frame and not right away.
   */
  public abstract void setModel(@Nullable ModelBussinessData model);

  @Nullable
  public ModelBussinessData getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, which also builds the subclass through the binding
    // mapper for this layout id.
    return ViewDataBinding.<ActivityBusinessDetailsBinding>inflateInternal(inflater, R.layout.activity_business_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is neither given a parent nor attached, so the caller adds it to a hierarchy.
    return ViewDataBinding.<ActivityBusinessDetailsBinding>inflateInternal(inflater, R.layout.activity_business_details, null, false, component);
  }

  public static ActivityBusinessDetailsBinding bind(@NonNull View view) {
    // Passes the default component, so it matches the component-less inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_business_details layout.
    return (ActivityBusinessDetailsBinding)bind(component, view, R.layout.activity_business_details);
  }
}
