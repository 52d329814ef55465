/*
 * Abstract binding for bar_appbar_layout, which wraps an AppBarLayout around an included
 * bar_toolbar_layout. The include is exposed as a nested BarToolbarLayoutBinding rather than a raw
 * view. The constructor registers that nested binding as contained, so it can be driven through
 * this outer binding. A bindable title is held here for the subclass to set. All static inflate
 * and bind overloads resolve to R.layout.bar_appbar_layout and use DataBindingUtil's default
 * component when none is given.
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

import com.google.android.material.appbar.AppBarLayout;
import com.queue.customer.R;

public abstract class BarAppbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BarToolbarLayoutBinding toolBarInclude;

  /**
   * Title for this outer binding only. The nested toolbar binding keeps its own separate title
   * variable.
   */
  @Bindable
  protected String mTitle;

  protected BarAppbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BarToolbarLayoutBinding toolBarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolBarInclude = toolBarInclude;
    // Links the child to this binding as its container, so the nested binding can be handled
    // through the parent rather than on its own.
    setContainedBinding(this.toolBarInclude);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static BarAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component. attachToRoot decides whether
    // root receives the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarAppbarLayoutBinding>inflateInternal(inflater, R.layout.bar_appbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BarAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<BarAppbarLayoutBinding>inflateInternal(inflater, R.layout.bar_appbar_layout, null, false, component);
  }

  public static BarAppbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarAppbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a bar_appbar_layout so that the lookup by layout id yields
    // this binding type.
    return (BarAppbarLayoutBinding)bind(component, view, R.layout.bar_appbar_layout);
  }
}
