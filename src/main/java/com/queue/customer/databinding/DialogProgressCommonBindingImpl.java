/*
 * Binds a message string and a show-progress flag onto the progress dialog layout. Each setter
 * sets its own dirty bit under the object's lock, and invalidateAll sets a third bit.
 * executeBindings clears the bits and then updates only the views whose inputs changed: the
 * progress bar's visibility for the flag, and the message view's text for the string. The Lottie
 * view is located by its id and passed to the superclass, but nothing here binds it.
 */
package com.queue.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.queue.customer.R;

public class DialogProgressCommonBindingImpl extends DialogProgressCommonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The Lottie view has no binding expression, so it is placed at slot 3 by its id. Slots 0 to 2
    // hold the card root, the progress bar and the message view.
    sViewsWithIds.put(R.id.lottieAnim, 3);
  }

  public DialogProgressCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogProgressCommonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
    );
    this.progressBarLoading.setTag(null);
    this.rootView.setTag(null);
    this.tvMsgDialCom.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which writes both the progress bar and the message, because 0x4
    // falls within both masks.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Using 0x4 rather than the field bits still satisfies both the 0x6 and 0x5 checks.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 5 selects the message and id 8 selects the flag. Any other id returns false.
    if (5 == variableId) {
      setMessageTxt((java.lang.String) variable);
    } else if (8 == variableId) {
      setShowProgressBar((java.lang.Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessageTxt(@Nullable java.lang.String MessageTxt) {
    this.mMessageTxt = MessageTxt;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setShowProgressBar(@Nullable java.lang.Boolean ShowProgressBar) {
    this.mShowProgressBar = ShowProgressBar;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String messageTxt = mMessageTxt;
    java.lang.Boolean showProgressBar = mShowProgressBar;
    // The mask 0x6 means "flag changed or invalidate all". For example, after setShowProgressBar
    // alone the flags are 0x2. Then 0x2 & 0x6 is nonzero, but 0x2 & 0x5 is 0, so the message view
    // is left untouched.
    if ((dirtyFlags & 0x6L) != 0) {

      // safeUnbox turns a null flag into false, so an unset flag is passed as false instead of
      // throwing.
      com.queue.customer.utils.dataBinding.AdapterViewBinding.setViewVisibility(this.progressBarLoading, androidx.databinding.ViewDataBinding.safeUnbox(showProgressBar));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // A null message is passed straight through to the text view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgDialCom, messageTxt);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false because no observable fields are tracked.
    return false;
  }

  // dirty flags: 0x1 messageTxt, 0x2 showProgressBar, 0x4 invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;
}
