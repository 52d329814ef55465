/*
 * Concrete home fragment binding that maps seven slots, stores the business and user models, and
 * writes four text views from them. The two setters set separate dirty bits, so executeBindings
 * refreshes the three business views and the single user view independently. invalidateAll sets a
 * bit that both masks include. Null models or null values fall back to fixed texts: an empty name,
 * or 0 for a count.
 */
package com.queue.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.queue.customer.R;
import com.queue.customer.models.ModelBussinessData;
import com.queue.customer.models.ModelUserData;

/**
 * Writes the business name, current and total bookings from model, and the user's number from
 * modelUser. Null values show as an empty name and 0 counts.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes. Slots 0 to 4 are the root and the four bound text views; 5 and 6 are found
        // by id.
        sIncludes = null;
        // Views reached by id only, keyed to their slots after the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookNowBtn, 5);
        sViewsWithIds.put(R.id.bussDashBoardView, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all, filled by one walk of the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: there is no include and no observable value to watch.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        // Clears the mapping tags on the five tagged views; the id-mapped views carry none.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the texts show their fallbacks even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone; it falls inside both the 0x5 and the 0x6 masks, so both groups
                // refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable ids: model 6, modelUser 7
        if (6 == variableId) {
            setModel((com.queue.customer.models.ModelBussinessData) variable);
        }
        else if (7 == variableId) {
            setModelUser((com.queue.customer.models.ModelUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.queue.customer.models.ModelBussinessData Model) {
        // The field is written before the flag is set, so the scheduled pass reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that property 6 changed, then schedules a pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setModelUser(@Nullable com.queue.customer.models.ModelUserData ModelUser) {
        // Its own bit, 0x2, keeps a user update from rewriting the business texts.
        this.mModelUser = ModelUser;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever arrives.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called while binding schedules another pass.
        synchronized(this) {
            // Snapshots and clears the flags together, so a bit set afterwards is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.queue.customer.models.ModelBussinessData model = mModel;
        com.queue.customer.models.ModelUserData modelUser = mModelUser;
        java.lang.String modelBussinessName = null;
        java.lang.Integer modelCurrentBooking = null;
        java.lang.Integer modelTotalBooking = null;
        java.lang.Integer modelUserCurrentNumber = null;
        java.lang.String bussinessNameText = null;
        java.lang.String currentBookingText = null;
        java.lang.String totalBookingText = null;
        java.lang.String currentNumberText = null;

        // 0x5 is model or invalidate all.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null model leaves all three values null, which gives an empty name and 0 for
                // both counts.
                if (model != null) {
                    // read model.bussinessName
                    modelBussinessName = model.getBussinessName();
                    // read model.currentBooking
                    modelCurrentBooking = model.getCurrentBooking();
                    // read model.totalBooking
                    modelTotalBooking = model.getTotalBooking();
                }
                // read model.bussinessName == null ? "" : model.bussinessName
                bussinessNameText = ((modelBussinessName) == (null)) ? ("") : (modelBussinessName);
                // read model.currentBooking == null ? "0" : ("") + (model.currentBooking)
                currentBookingText = ((modelCurrentBooking) == (null)) ? ("0") : (("") + (modelCurrentBooking));
                // read model.totalBooking == null ? "0" : ("") + (model.totalBooking)
                totalBookingText = ((modelTotalBooking) == (null)) ? ("0") : (("") + (modelTotalBooking));
        }
        // 0x6 is modelUser or invalidate all.
        if ((dirtyFlags & 0x6L) != 0) {
                // Example: a currentNumber of 12 becomes "" + 12, the text 12; a null number or a
                // null modelUser gives 0.
                if (modelUser != null) {
                    // read modelUser.currentNumber
                    modelUserCurrentNumber = modelUser.getCurrentNumber();
                }
                // read modelUser.currentNumber == null ? "0" : ("") + (modelUser.currentNumber)
                currentNumberText = ((modelUserCurrentNumber) == (null)) ? ("0") : (("") + (modelUserCurrentNumber));
        }
        // Example: after setModelUser alone, dirtyFlags is 0x2. 0x2 & 0x5 is 0, so the three
        // business views keep their text, while 0x2 & 0x6 is nonzero, so view 3 updates.
        if ((dirtyFlags & 0x5L) != 0) {

            // Slot 3 is skipped here: it shows the user's number and is written by the 0x6 group.
            TextViewBindingAdapter.setText(this.mboundView1, bussinessNameText);
            TextViewBindingAdapter.setText(this.mboundView2, currentBookingText);
            TextViewBindingAdapter.setText(this.mboundView4, totalBookingText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Writes the user's number only when modelUser or invalidateAll set a matching bit.
            TextViewBindingAdapter.setText(this.mboundView3, currentNumberText);
        }
    }
    // dirty flags: 0x1 model, 0x2 modelUser, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
