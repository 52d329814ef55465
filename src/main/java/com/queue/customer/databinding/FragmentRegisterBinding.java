/*
 * Abstract binding for the fragment_register layout: it holds final references to the layout's
 * buttons, text fields and input layouts, which a subclass constructor supplies once, plus the
 * bindable mVActivity variable. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_register, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setVActivity is abstract, so the subclass decides what
 * storing the variable does, while getVActivity only returns the stored field.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.queue.customer.R;
import com.queue.customer.uiModules.base.BaseActivity;

/**
 * Binding for fragment_register: name, email and date-of-birth fields with their input layouts,
 * the sign-up and sign-in buttons, and the father-name, phone, password and confirm-password
 * fields, which the layout keeps hidden.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * The view fields are final and are assigned only in the constructor, so each keeps pointing at
   * the same view for the binding's whole life.
   */
  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final TextInputEditText etDobSignUp;

  @NonNull
  public final TextInputEditText etEmailSignUp;

  @NonNull
  public final TextInputEditText etFNameSignUp;

  @NonNull
  public final TextInputEditText etNameSignUp;

  @NonNull
  public final TextInputEditText etPasswdCnfSignUp;

  @NonNull
  public final TextInputLayout txtIpDobSignUp;

  @NonNull
  public final TextInputLayout txtIpEmailLogin;

  @NonNull
  public final TextInputLayout txtIpFNameSignUp;

  @NonNull
  public final TextInputLayout txtIpNameSignUp;

  @NonNull
  public final TextInputLayout txtIpPasswdSignUp;

  @NonNull
  public final TextInputLayout txtIpPhnSignUp;

  @Bindable
  protected BaseActivity mVActivity;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. The views arrive already cast from the subclass's slot array, so each argument's
   * position must match what the subclass passes.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSignIn,
      MaterialButton btnSignUp,
      TextInputEditText etDobSignUp,
      TextInputEditText etEmailSignUp,
      TextInputEditText etFNameSignUp,
      TextInputEditText etNameSignUp,
      TextInputEditText etPasswdCnfSignUp,
      TextInputLayout txtIpDobSignUp,
      TextInputLayout txtIpEmailLogin,
      TextInputLayout txtIpFNameSignUp,
      TextInputLayout txtIpNameSignUp,
      TextInputLayout txtIpPasswdSignUp,
      TextInputLayout txtIpPhnSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.etDobSignUp = etDobSignUp;
    this.etEmailSignUp = etEmailSignUp;
    this.etFNameSignUp = etFNameSignUp;
    this.etNameSignUp = etNameSignUp;
    this.etPasswdCnfSignUp = etPasswdCnfSignUp;
    this.txtIpDobSignUp = txtIpDobSignUp;
    this.txtIpEmailLogin = txtIpEmailLogin;
    this.txtIpFNameSignUp = txtIpFNameSignUp;
    this.txtIpNameSignUp = txtIpNameSignUp;
    this.txtIpPasswdSignUp = txtIpPasswdSignUp;
    this.txtIpPhnSignUp = txtIpPhnSignUp;
  }

  public abstract void setVActivity(@Nullable BaseActivity vActivity);

  @Nullable
  public BaseActivity getVActivity() {
    // Null until setVActivity or setVariable has stored an activity.
    return mVActivity;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through data binding, so the result is the generated subclass for
    // this layout.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false is the same as inflating a standalone view.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Reuses a binding already tagged on the view, or creates one for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_register layout.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
