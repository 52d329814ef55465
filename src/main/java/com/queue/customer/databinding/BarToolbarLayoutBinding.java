/*
 * Abstract binding for bar_toolbar_layout, a CenteredTitleToolbar plus a timer TextView. It holds
 * three bindable variables (centerTitle, title and time) whose setters the subclass implements.
 * The subclass turns title and time into view updates on the next rebind. All static inflate and
 * bind overloads resolve to R.layout.bar_toolbar_layout, and the ones that omit a component use
 * DataBindingUtil's default. BarAppbarLayoutBinding reaches this class through its toolBarInclude
 * field.
 */
package com.queue.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.queue.customer.R;
import com.queue.customer.utils.customClasses.CenteredTitleToolbar;

public abstract class BarToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CenteredTitleToolbar toolbar;

  @NonNull
  public final TextView tvToolbarTimer;

  /**
   * Boxed Boolean rather than boolean, so it stays null until a value is set.
   */
  @Bindable
  protected Boolean mCenterTitle;

  /**
   * Written by the subclass's setTitle and copied into toolbar's title during executeBindings.
   */
  @Bindable
  protected String mTitle;

  /**
   * Text for tvToolbarTimer. A null value is displayed as empty text.
   */
  @Bindable
  protected String mTime;

  protected BarToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenteredTitleToolbar toolbar, TextView tvToolbarTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvToolbarTimer = tvToolbarTimer;
  }

  public abstract void setCenterTitle(@Nullable Boolean centerTitle);

  @Nullable
  public Boolean getCenterTitle() {
    return mCenterTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static BarToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarToolbarLayoutBinding>inflateInternal(inflater, R.layout.bar_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BarToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach the returned root view.
    return ViewDataBinding.<BarToolbarLayoutBinding>inflateInternal(inflater, R.layout.bar_toolbar_layout, null, false, component);
  }

  public static BarToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a bar_toolbar_layout for the lookup by layout id to succeed.
    return (BarToolbarLayoutBinding)bind(component, view, R.layout.bar_toolbar_layout);
  }
}
