/*
 * Declares the typed binding for activity_edit_profile. It holds the included app bar binding, a
 * save button and three text fields (name, email, date of birth), each inside its own
 * TextInputLayout. It also keeps the model variable in mModel for the subclass to show. The
 * constructor links the include as a contained binding. The static inflate and bind overloads all
 * resolve to R.layout.activity_edit_profile, using the default component when none is given.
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
import com.queue.customer.models.ModelUserData;

/**
 * Binding for activity_edit_profile: the included bar_appbar_layout and the profile form (name,
 * email, date of birth, each in its input layout) with the save button. The form is filled from
 * model.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  /**
   * Binding of the included bar_appbar_layout. It is set up as a contained binding in the
   * constructor.
   */
  @NonNull
  public final BarAppbarLayoutBinding appBarInclude;

  /**
   * No click handler is bound here, so callers attach the save action themselves.
   */
  @NonNull
  public final MaterialButton btnSave;

  /**
   * The date-of-birth field, wrapped by txtIpDobSignUp. What it shows from the model depends on
   * the subclass.
   */
  @NonNull
  public final TextInputEditText etDobSignUp;

  /**
   * The email field, wrapped by txtIpEmailLogin. The name of the wrapper is kept as it stands.
   */
  @NonNull
  public final TextInputEditText etEmailSignUp;

  /**
   * The name field, wrapped by txtIpNameSignUp.
   */
  @NonNull
  public final TextInputEditText etNameSignUp;

  /**
   * The three TextInputLayouts wrap the edit texts above. Because they are exposed, callers can
   * show hints or errors on them.
   */
  @NonNull
  public final TextInputLayout txtIpDobSignUp;

  @NonNull
  public final TextInputLayout txtIpEmailLogin;

  @NonNull
  public final TextInputLayout txtIpNameSignUp;

  /**
   * Written through the subclass's setModel and read by getModel. It stays null until a caller
   * sets it.
   */
  @Bindable
  protected ModelUserData mModel;

  /**
   * The subclass passes the include, button, fields and layouts from their mapped slots, in this
   * parameter order.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarAppbarLayoutBinding appBarInclude,
      MaterialButton btnSave,
      TextInputEditText etDobSignUp,
      TextInputEditText etEmailSignUp,
      TextInputEditText etNameSignUp,
      TextInputLayout txtIpDobSignUp,
      TextInputLayout txtIpEmailLogin,
      TextInputLayout txtIpNameSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarInclude = appBarInclude;
    this.btnSave = btnSave;
    this.etDobSignUp = etDobSignUp;
    this.etEmailSignUp = etEmailSignUp;
    this.etNameSignUp = etNameSignUp;
    this.txtIpDobSignUp = txtIpDobSignUp;
    this.txtIpEmailLogin = txtIpEmailLogin;
    this.txtIpNameSignUp = txtIpNameSignUp;
    // The include reports its changes through this binding.
    setContainedBinding(this.appBarInclude);
  }

  /**
   * Implemented by the concrete subclass, which decides how storing the model leads to a rebind of
   * the form.
   */
  public abstract void setModel(@Nullable ModelUserData model);

  @Nullable
  public ModelUserData getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so every overload builds the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Also builds the concrete subclass through the binding mapper for
    // R.layout.activity_edit_profile.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout params. The caller adds it to a hierarchy.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Passes the default component, as the component-less inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_edit_profile layout.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
