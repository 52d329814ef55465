/*
 * Binds a dialog model onto the common alert layout: header text, icon and background colour,
 * message, two buttons with their text colours, and a divider between the buttons. setModel and
 * invalidateAll set dirty bits under the object's lock and request a rebind. executeBindings then
 * clears those bits and reads every model getter in one pass. Visibility follows the model's
 * nulls: the icon and each button appear only when their values are non-null, and the divider
 * appears only when both button texts are present.
 */
package com.queue.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.queue.customer.models.localModels.ModelCommonDialogData;
import com.queue.customer.utils.dataBinding.AdapterResourceBinding;
import com.queue.customer.utils.dataBinding.AdapterViewBinding;

public class DialogAlertCommonBindingImpl extends DialogAlertCommonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There is no id table, so only the views the layout binds are placed in the array. All eight
    // slots, 0 to 7, are read and have their tags cleared below.
    sViewsWithIds = null;
  }

  /**
   * This is the divider view from slot 6. It has no public field because only its visibility is
   * bound.
   */
  @NonNull
  private final View mboundView6;

  public DialogAlertCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 8 covers slots 0 to 7. Slot 0 is the card root, and slot 7 is the right button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogAlertCommonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the parameter order. For example, the left button comes from
    // slot 5 and the right button from slot 7, so any reordering must change both sides together.
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
    );
    this.ivHeadDialCom.setTag(null);
    this.lBtnDialCom.setTag(null);
    this.llHeadDialCom.setTag(null);
    this.mboundView6 = (View) bindings[6];
    this.mboundView6.setTag(null);
    this.rBtnDialCom.setTag(null);
    this.rootView.setTag(null);
    this.tvHeadDialCom.setTag(null);
    this.tvMsgDialCom.setTag(null);
    setRootTag(root);
    // Runs after every view is assigned, because the first pass writes to all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    // Only the model id, 6, is accepted. Other ids return false and are left for the caller to
    // handle.
    if (6 == variableId) {
      setModel((com.queue.customer.models.localModels.ModelCommonDialogData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.queue.customer.models.localModels.ModelCommonDialogData Model) {
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared atomically. A model set during a pass sets a new bit and causes
    // another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelRBtnTxtColor = 0;
    int modelHeaderBgColor = 0;
    int modelLBtnTxtColor = 0;
    ModelCommonDialogData model = mModel;
    java.lang.String modelMessageTxt = null;
    java.lang.String modelHeaderTxt = null;
    java.lang.String modelRBtnTxt = null;
    java.lang.String modelLBtnTxt = null;
    java.lang.Integer modelHeaderIcon = null;
    boolean hasModelHeaderIcon = false;
    boolean hasModelRBtnTxt = false;
    boolean hasModelLBtnTxt = false;

    if ((dirtyFlags & 0x3L) != 0) {

      // If the model is null, the three colours stay 0 and all four text and icon values stay
      // null. The icon, both buttons and the divider are then hidden, and both text views are set
      // to null.
      if (model != null) {
        // read model.rBtnTxtColor
        modelRBtnTxtColor = model.getRBtnTxtColor();
        // read model.headerBgColor
        modelHeaderBgColor = model.getHeaderBgColor();
        // read model.lBtnTxtColor
        modelLBtnTxtColor = model.getLBtnTxtColor();
        // read model.headerIcon
        modelHeaderIcon = model.getHeaderIcon();
        // read model.messageTxt
        modelMessageTxt = model.getMessageTxt();
        // read model.headerTxt
        modelHeaderTxt = model.getHeaderTxt();
        // read model.rBtnTxt
        modelRBtnTxt = model.getRBtnTxt();
        // read model.lBtnTxt
        modelLBtnTxt = model.getLBtnTxt();
      }

      // read model.headerIcon != null
      hasModelHeaderIcon = (modelHeaderIcon) != (null);
      // read model.rBtnTxt != null
      hasModelRBtnTxt = (modelRBtnTxt) != (null);
      // read model.lBtnTxt != null
      hasModelLBtnTxt = (modelLBtnTxt) != (null);
      if ((dirtyFlags & 0x3L) != 0) {
        if (hasModelRBtnTxt) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
    }
    // the divider is shown only when both buttons have text
    boolean hasBothBtnTxt = ((dirtyFlags & 0x3L) != 0) ? (hasModelRBtnTxt ? hasModelLBtnTxt : false) : false;

    if ((dirtyFlags & 0x3L) != 0) {

      // The header icon shows only when the model sets one, and then with that image.
      AdapterViewBinding.setViewVisibility(this.ivHeadDialCom, hasModelHeaderIcon);
      // The null check guards the unboxing of the Integer resource id. Without it, a model with no
      // icon would throw here.
      if (hasModelHeaderIcon) this.ivHeadDialCom.setImageResource(modelHeaderIcon);
      // The text is set even when null, and then the button's visibility is derived from that same
      // null check.
      TextViewBindingAdapter.setText(this.lBtnDialCom, modelLBtnTxt);
      AdapterViewBinding.setViewVisibility(this.lBtnDialCom, hasModelLBtnTxt);
      // The colour values are passed through unchanged. With a null model, 0 is passed to each
      // colour adapter.
      AdapterResourceBinding.setTextColorResource(this.lBtnDialCom, modelLBtnTxtColor);
      AdapterResourceBinding.setViewBackgroundColor(this.llHeadDialCom, modelHeaderBgColor);
      AdapterViewBinding.setViewVisibility(this.mboundView6, hasBothBtnTxt);
      TextViewBindingAdapter.setText(this.rBtnDialCom, modelRBtnTxt);
      AdapterViewBinding.setViewVisibility(this.rBtnDialCom, hasModelRBtnTxt);
      AdapterResourceBinding.setTextColorResource(this.rBtnDialCom, modelRBtnTxtColor);
      TextViewBindingAdapter.setText(this.tvHeadDialCom, modelHeaderTxt);
      TextViewBindingAdapter.setText(this.tvMsgDialCom, modelMessageTxt);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flags: 0x1 model changed, 0x2 invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;
}
