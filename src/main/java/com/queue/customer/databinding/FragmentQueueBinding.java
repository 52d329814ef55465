/*
 * Holds typed references to a RecyclerView, a ShimmerFrameLayout and a SwipeRefreshLayout from the
 * queue layout, with no bindable variables. An inflate overload inflates fragment_queue, and bind
 * wraps a root inflated elsewhere. Either way ViewDataBinding returns FragmentQueueBindingImpl,
 * which finds the three views by id and hands them to the protected constructor. The layout binds
 * no expressions, so callers fill the list and switch the placeholder and refresh state through
 * these fields.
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
 * Binding for fragment_queue: a refreshable list of queue service categories and its shimmer
 * placeholder.
 */
public abstract class FragmentQueueBinding extends ViewDataBinding {
  /**
   * Slot 2 in the subclass's id map; the constructor receives it first, ahead of the shimmer at
   * slot 3 and the refresh layout at slot 1.
   */
  @NonNull
  public final RecyclerView rvLibraryList;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshView;

  protected FragmentQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLibraryList,
      ShimmerFrameLayout shimmerView,
      SwipeRefreshLayout swipeRefreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLibraryList = rvLibraryList;
    this.shimmerView = shimmerView;
    this.swipeRefreshView = swipeRefreshView;
  }

  @NonNull
  public static FragmentQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQueueBinding>inflateInternal(inflater, R.layout.fragment_queue, root, attachToRoot, component);
  }

  /**
   * No parent container, so the returned root has no layout parameters yet and must be attached by
   * the caller.
   */
  @NonNull
  public static FragmentQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQueueBinding>inflateInternal(inflater, R.layout.fragment_queue, null, false, component);
  }

  public static FragmentQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQueueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_queue layout.
    return (FragmentQueueBinding)bind(component, view, R.layout.fragment_queue);
  }
}
