/*
 * Declares the typed binding for activity_category_list. It holds the included app bar binding and
 * four views reached by id: a swipe-refresh wrapper, the RecyclerView, a shimmer view and an
 * empty-result container. No variables are declared, so callers drive these views directly. The
 * constructor links the include as a contained binding. Every static inflate and bind overload
 * resolves to R.layout.activity_category_list, using the default component when none is given.
 */
package com.queue.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.queue.customer.R;

/**
 * Binding for activity_category_list: the included bar_appbar_layout, the refreshable business
 * list, its shimmer placeholder and the empty-result container.
 */
public abstract class ActivityCategoryListBinding extends ViewDataBinding {
  /**
   * Binding of the included bar_appbar_layout. The subclass invalidates it, runs it and forwards
   * the lifecycle owner to it.
   */
  @NonNull
  public final BarAppbarLayoutBinding appBarInclude;

  /**
   * No expression sets its visibility, so the caller shows or hides it, for example when the list
   * comes back empty.
   */
  @NonNull
  public final LinearLayout emptyErrorContainer;

  /**
   * Adapter and layout manager are not set by the binding, so the caller must supply both before
   * items appear.
   */
  @NonNull
  public final RecyclerView rvLibraryList;

  /**
   * The binding never starts or stops the shimmer, so the caller decides when loading is shown.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * Refresh listener and spinner state are left to the caller, since the layout binds nothing to
   * this view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  /**
   * The subclass passes slots 1, 5, 3, 4 and 2 in this parameter order. Parameter order and slot
   * order differ, so a new view has to be matched by slot and not by position.
   */
  protected ActivityCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarAppbarLayoutBinding appBarInclude,
      LinearLayout emptyErrorContainer,
      RecyclerView rvLibraryList,
      ShimmerFrameLayout shimmerView,
      SwipeRefreshLayout swipeRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarInclude = appBarInclude;
    this.emptyErrorContainer = emptyErrorContainer;
    this.rvLibraryList = rvLibraryList;
    this.shimmerView = shimmerView;
    this.swipeRefreshView = swipeRefreshView;
    // The include reports its changes through this binding.
    setContainedBinding(this.appBarInclude);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so every overload builds the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Also builds the concrete subclass through the binding mapper for this layout id.
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout params. The caller attaches it.
    return ViewDataBinding.<ActivityCategoryListBinding>inflateInternal(inflater, R.layout.activity_category_list, null, false, component);
  }

  public static ActivityCategoryListBinding bind(@NonNull View view) {
    // Passes the default component, as the component-less inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_category_list layout.
    return (ActivityCategoryListBinding)bind(component, view, R.layout.activity_category_list);
  }
}
