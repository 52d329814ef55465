/*
 * Gives typed access to three views of the quick service layout, a RecyclerView, a
 * ShimmerFrameLayout and a SwipeRefreshLayout, and declares no bindable variables. Instances come
 * from an inflate overload, which inflates fragment_quick_service, or from bind, which wraps an
 * already inflated root. In both cases ViewDataBinding creates the instance and the protected
 * constructor stores the three views. The fields are final, so one binding always refers to the
 * same views, and callers drive the list, placeholder and refresh state through them.
 */
package com.queue.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.queue.customer.R;

/**
 * Binding for fragment_quick_service: a refreshable list of cities or quick service categories and
 * its shimmer placeholder.
 */
public abstract class FragmentQuickServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  /**
   * _localFieldCount is handed straight to ViewDataBinding, which sizes its observer tracking with
   * it.
   */
  protected FragmentQuickServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList,
      ShimmerFrameLayout shimmerView,
      SwipeRefreshLayout swipeRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.shimmerView = shimmerView;
    this.swipeRefreshView = swipeRefreshView;
  }

  /**
   * With attachToRoot false the parent only lends layout parameters; with true the view is added
   * to it, as LayoutInflater does.
   */
  @NonNull
  public static FragmentQuickServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickServiceBinding>inflateInternal(inflater, R.layout.fragment_quick_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickServiceBinding>inflateInternal(inflater, R.layout.fragment_quick_service, null, false, component);
  }

  public static FragmentQuickServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_quick_service layout.
    return (FragmentQuickServiceBinding)bind(component, view, R.layout.fragment_quick_service);
  }
}
