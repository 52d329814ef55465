/*
 * Declares the home screen binding's view fields and its vActivity variable. It offers static
 * inflate and bind entry points that all end in ViewDataBinding calls with the activity_home
 * layout id. The concrete subclass supplies the views through the constructor and implements
 * setVActivity. The constructor registers the app bar include as a contained binding, so the
 * include's change notices reach this binding.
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
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.queue.customer.R;
import com.queue.customer.uiModules.base.BaseActivity;

/**
 * Binding for activity_home: the drawer layout, the included app_bar_main (its toolbar is the
 * action bar), the bottom navigation bar and the drawer's navigation view. The nav host container
 * homeNavFragmentView is reached by id, not held here.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainBinding appBarInclude;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final DrawerLayout drawerLayoutHome;

  @NonNull
  public final NavigationView navigationView;

  @Bindable
  protected BaseActivity mVActivity;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the four views come
   * from the slots the subclass mapped.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainBinding appBarInclude,
      BottomNavigationView bottomNavigationView,
      DrawerLayout drawerLayoutHome,
      NavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarInclude = appBarInclude;
    this.bottomNavigationView = bottomNavigationView;
    this.drawerLayoutHome = drawerLayoutHome;
    this.navigationView = navigationView;
    // The include reports its changes through this binding.
    setContainedBinding(this.appBarInclude);
  }

  public abstract void setVActivity(@Nullable BaseActivity vActivity);

  @Nullable
  public BaseActivity getVActivity() {
    return mVActivity;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that passes the app's default binding component on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to inflation: when true, the inflated layout is added to
    // root.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params that a container would supply are not applied to the root
    // view.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_home, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_home layout.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
