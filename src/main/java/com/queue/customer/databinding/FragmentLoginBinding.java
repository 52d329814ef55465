/*
 * Keeps typed references to the login layout's two text inputs and two buttons, plus one bindable
 * BaseActivity variable, so screen code reaches those views without searching the hierarchy. An
 * instance comes either from an inflate overload, which inflates fragment_login and wraps the new
 * views, or from bind, which wraps views already inflated. Both paths end in ViewDataBinding,
 * which builds FragmentLoginBindingImpl and hands it the views through the protected constructor.
 * The overloads without a component argument pass DataBindingUtil's default component.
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
import com.queue.customer.R;
import com.queue.customer.uiModules.base.BaseActivity;

/**
 * Binding for fragment_login: the phone field with its send button, and the code field with its
 * verify button. The two step containers sendOtpView and enterOtpView are reached with
 * findViewById.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it points at the same view
   * for the whole life of this binding.
   */
  @NonNull
  public final MaterialButton btnSendOtp;

  @NonNull
  public final MaterialButton btnVerifyOtp;

  @NonNull
  public final TextInputEditText etPasswdSignIn;

  @NonNull
  public final TextInputEditText etPhoneSignIn;

  /**
   * Bindable exposes this variable to the layout under its own variable id; whether setting it
   * triggers a rebind is left to the subclass's setter.
   */
  @Bindable
  protected BaseActivity mVActivity;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSendOtp,
      MaterialButton btnVerifyOtp,
      TextInputEditText etPasswdSignIn,
      TextInputEditText etPhoneSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendOtp = btnSendOtp;
    this.btnVerifyOtp = btnVerifyOtp;
    this.etPasswdSignIn = etPasswdSignIn;
    this.etPhoneSignIn = etPhoneSignIn;
  }

  public abstract void setVActivity(@Nullable BaseActivity vActivity);

  @Nullable
  public BaseActivity getVActivity() {
    return mVActivity;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the caller must add the
   * returned root view itself, as LayoutInflater does.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
