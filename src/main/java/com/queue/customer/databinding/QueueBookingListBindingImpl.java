/*
 * Concrete binding for queue_booking_list that maps the inflated views into an indexed array,
 * keeps the bindable values and writes them to the views when a rebind runs. Each setter that
 * affects views stores its value, ORs a bit into mDirtyFlags and requests a rebind: 0x1 for model,
 * 0x2 for isShowBtn and 0x4 for isShowWaiting. invalidateAll sets 0x10, which matches every
 * branch. executeBindings takes a snapshot of the bits, clears them, and refreshes only the views
 * whose inputs are marked. Every access to mDirtyFlags after construction happens inside
 * synchronized(this).
 */
package com.queue.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.queue.customer.R;

public class QueueBookingListBindingImpl extends QueueBookingListBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 8 to 13 of the bindings array; slots 0 to 7 are the views bound
        // to expressions, located without these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCall, 8);
        sViewsWithIds.put(R.id.viewCounting, 9);
        sViewsWithIds.put(R.id.tvWaiting, 10);
        sViewsWithIds.put(R.id.tvTotal, 11);
        sViewsWithIds.put(R.id.test, 12);
        sViewsWithIds.put(R.id.ivMap, 13);
    }
    /**
     * The card at slot 4 has no public field; it is kept here only so its visibility can follow
     * isShowWaiting.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView4;

    public QueueBookingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-element array, one slot for each index from 0 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private QueueBookingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to find the expression-bound views in slots 0 to
        // 7.
        this.btnBook.setTag(null);
        this.mboundView4 = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.rowRootView.setTag(null);
        this.tvBussinessAddress.setTag(null);
        this.tvBussinessName.setTag(null);
        this.tvName.setTag(null);
        this.tvTotalCount.setTag(null);
        this.tvWaitingCount.setTag(null);
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x10 alone passes all three masks, since 0x10 & 0x11, 0x10 &
                // 0x12 and 0x10 & 0x14 are each nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, and there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The result tells the caller whether the id belongs to this layout; unknown ids return
        // false and change nothing.
        boolean variableSet = true;
        // binding variable ids: model 6, isShowBtn 3, isShowWaiting 4, vActivity 11
        if (6 == variableId) {
            // The cast throws ClassCastException if the value passed for id 6 is of another type.
            setModel((com.queue.customer.models.ModelBussinessData) variable);
        }
        else if (3 == variableId) {
            setIsShowBtn((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setIsShowWaiting((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setVActivity((com.queue.customer.uiModules.base.BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.queue.customer.models.ModelBussinessData Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits already set by other setters, so one pass can cover several changes.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding before scheduling the
        // rebind that runs executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setIsShowBtn(@Nullable Boolean IsShowBtn) {
        this.mIsShowBtn = IsShowBtn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setIsShowWaiting(@Nullable Boolean IsShowWaiting) {
        this.mIsShowWaiting = IsShowWaiting;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setVActivity(@Nullable com.queue.customer.uiModules.base.BaseActivity VActivity) {
        // No view expression in executeBindings reads this value, so it sets no dirty bit and
        // requests no rebind.
        this.mVActivity = VActivity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the copy and clearing the field under one lock means a setter that runs after
            // this point marks its bit again for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.queue.customer.models.ModelBussinessData model = mModel;
        java.lang.Boolean isShowBtn = mIsShowBtn;
        java.lang.Boolean isShowWaiting = mIsShowWaiting;
        java.lang.String modelOwnerNameTvNameAndroidTextString = null;
        java.lang.String stringValueOfModelCurrentBookingTvWaitingCountAndroidStringDefaultValue = null;
        java.lang.String modelAddressJavaLangStringEmptyTvBussinessAddressAndroidStringDefaultValue = null;
        java.lang.String modelBussinessNameJavaLangStringEmptyTvBussinessNameAndroidStringDefaultValue = null;
        java.lang.String stringValueOfModelTotalBookingTvTotalCountAndroidStringDefaultValue = null;
        int androidVisibilityWaiting = 0;
        int androidVisibilityAddress = 0;
        int androidVisibilityBooking = 0;
        boolean isShowBtnUnboxed = false;
        boolean isShowWaitingUnboxed = false;
        boolean modelOwnerNameIsEmpty = false;
        java.lang.String modelAddress = null;
        java.lang.String modelOwnerName = null;
        boolean modelBussinessNameIsEmpty = false;
        java.lang.String modelBussinessName = null;
        java.lang.Integer modelTotalBooking = null;
        java.lang.String stringValueOfModelCurrentBooking = null;
        java.lang.String stringValueOfModelTotalBooking = null;
        boolean modelAddressJavaLangStringEmpty = false;
        boolean stringValueOfModelTotalBookingIsNull = false;
        java.lang.Integer modelCurrentBooking = null;
        boolean stringValueOfModelCurrentBookingIsNull = false;

        // Runs when the model changed (0x1) or everything was invalidated (0x10).
        if ((dirtyFlags & 0x11L) != 0) {



                // With a null model every field stays null, and the null checks below turn the
                // name, business name and address into empty strings.
                if (model != null) {
                    // read model.bussinessName
                    modelBussinessName = model.getBussinessName();
                    // read model.currentBooking
                    modelCurrentBooking = model.getCurrentBooking();
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.totalBooking
                    modelTotalBooking = model.getTotalBooking();
                    // read model.ownerName
                    modelOwnerName = model.getOwnerName();
                }


                // read model.bussinessName == null
                modelBussinessNameIsEmpty = (modelBussinessName) == (null);
                // read ("") + (model.currentBooking)
                stringValueOfModelCurrentBooking = ("") + (modelCurrentBooking);
                // read model.address == null
                modelAddressJavaLangStringEmpty = (modelAddress) == (null);
                // read ("") + (model.totalBooking)
                stringValueOfModelTotalBooking = ("") + (modelTotalBooking);
                // read model.ownerName == null
                modelOwnerNameIsEmpty = (modelOwnerName) == (null);
            // The bits ORed in here and in the similar blocks below (0x200/0x400, 0x8000/0x10000,
            // 0x2000/0x4000, 0x20/0x40, 0x20000/0x40000) go only into the local copy and record
            // which side of each null check was taken. The view updates test only 0x11, 0x12 and
            // 0x14.
            if((dirtyFlags & 0x11L) != 0) {
                // A null business name becomes "", so setText receives an empty string rather than
                // null.
                if(modelBussinessNameIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelAddressJavaLangStringEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(modelOwnerNameIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read ("") + (model.currentBooking) == null
                stringValueOfModelCurrentBookingIsNull = (stringValueOfModelCurrentBooking) == (null);
                // read ("") + (model.totalBooking) == null
                stringValueOfModelTotalBookingIsNull = (stringValueOfModelTotalBooking) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(stringValueOfModelCurrentBookingIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(stringValueOfModelTotalBookingIsNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read model.bussinessName == null ? "" : model.bussinessName
                modelBussinessNameJavaLangStringEmptyTvBussinessNameAndroidStringDefaultValue = ((modelBussinessNameIsEmpty) ? ("") : (modelBussinessName));
                // read ("") + (model.currentBooking) == null ? "0" : ("") + (model.currentBooking)
                stringValueOfModelCurrentBookingTvWaitingCountAndroidStringDefaultValue = ((stringValueOfModelCurrentBookingIsNull) ? ("0") : (stringValueOfModelCurrentBooking));
                // read model.address == null ? "" : model.address
                modelAddressJavaLangStringEmptyTvBussinessAddressAndroidStringDefaultValue = ((modelAddressJavaLangStringEmpty) ? ("") : (modelAddress));
                // read ("") + (model.totalBooking) == null ? "0" : ("") + (model.totalBooking)
                stringValueOfModelTotalBookingTvTotalCountAndroidStringDefaultValue = ((stringValueOfModelTotalBookingIsNull) ? ("0") : (stringValueOfModelTotalBooking));
                // read model.ownerName == null ? "" : model.ownerName
                modelOwnerNameTvNameAndroidTextString = ((modelOwnerNameIsEmpty) ? ("") : (modelOwnerName));
        }
        // Runs when isShowBtn changed (0x2) or on a full invalidate.
        if ((dirtyFlags & 0x12L) != 0) {

                // read isShowBtn
                isShowBtnUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isShowBtn);
            // safeUnbox maps a null Boolean to false, so an unset isShowBtn gives View.GONE for
            // the button.
            if((dirtyFlags & 0x12L) != 0) {
                if(isShowBtnUnboxed) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // the book button is only shown when isShowBtn is true
                androidVisibilityBooking = ((isShowBtnUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs when isShowWaiting changed (0x4) or on a full invalidate.
        if ((dirtyFlags & 0x14L) != 0) {

                // read isShowWaiting
                isShowWaitingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isShowWaiting);
            if((dirtyFlags & 0x14L) != 0) {
                if(isShowWaitingUnboxed) {
                        dirtyFlags |= 0x100L | 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x800L;
                }
            }

                // the waiting card and business name replace the address when isShowWaiting is true
                androidVisibilityAddress = ((isShowWaitingUnboxed) ? (View.GONE) : (View.VISIBLE));
                // The two values are always opposite. true gives VISIBLE for the card and business
                // name and GONE for the address; false or null gives the reverse.
                androidVisibilityWaiting = ((isShowWaitingUnboxed) ? (View.VISIBLE) : (View.GONE));
        }

        // Each view write uses the same mask as the value it needs, so untouched inputs leave
        // their views alone. For example, setIsShowBtn alone leaves 0x2 set, which updates only
        // btnBook and not the texts.
        if ((dirtyFlags & 0x12L) != 0) {

            this.btnBook.setVisibility(androidVisibilityBooking);
        }
        // The card at slot 4 and the business name share one visibility value, and the address
        // takes the opposite one.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView4.setVisibility(androidVisibilityWaiting);
            this.tvBussinessAddress.setVisibility(androidVisibilityAddress);
            this.tvBussinessName.setVisibility(androidVisibilityWaiting);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // TextViewBindingAdapter.setText compares with the current text and skips the call
            // when nothing changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBussinessAddress, modelAddressJavaLangStringEmptyTvBussinessAddressAndroidStringDefaultValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBussinessName, modelBussinessNameJavaLangStringEmptyTvBussinessNameAndroidStringDefaultValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelOwnerNameTvNameAndroidTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalCount, stringValueOfModelTotalBookingTvTotalCountAndroidStringDefaultValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitingCount, stringValueOfModelCurrentBookingTvWaitingCountAndroidStringDefaultValue);
        }
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
