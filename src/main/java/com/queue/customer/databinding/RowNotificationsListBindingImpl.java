/*
 * Binding for one notification row. The root and four text views are tagged in the layout (slots 0
 * to 4), and ivArrowRight is found by id (slot 5). setDate and setModel store their value, set a
 * dirty bit, notify property listeners and request a rebind. executeBindings then snapshots the
 * flags and evaluates and writes only the dirty groups: the date text, or the three model texts. A
 * null model gives empty title, description and business texts. vActivity is stored without
 * affecting the flags.
 */
package com.queue.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.queue.customer.R;
import com.queue.customer.models.ModelNotificationList;
import com.queue.customer.uiModules.base.BaseActivity;

/**
 * Writes the notification's title, description and business name from model, and the formatted
 * date from the date variable. Null texts show as empty strings.
 */
public class RowNotificationsListBindingImpl extends RowNotificationsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id only, keyed to their slots after the tagged views.
        sViewsWithIds = new SparseIntArray();
        // Slot 5 comes after the five tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.ivArrowRight, 5);
    }

    public RowNotificationsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the five tagged views plus ivArrowRight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowNotificationsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root and the four text views carried binding tags; clearing them returns the tags to
        // normal use.
        this.rowRootView.setTag(null);
        this.tvNotificationBusiness.setTag(null);
        this.tvNotificationDate.setTag(null);
        this.tvNotificationDesc.setTag(null);
        this.tvNotificationTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because the masks 0x9 and 0xa used in executeBindings both
                // include it.
                mDirtyFlags = 0x8L;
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
        // binding variable ids: date 2, model 6, vActivity 11
        if (2 == variableId) {
            // The value is cast, so anything other than a String or null under id 2 throws
            // ClassCastException.
            setDate((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setModel((com.queue.customer.models.ModelNotificationList) variable);
        }
        else if (11 == variableId) {
            setVActivity((com.queue.customer.uiModules.base.BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        this.mDate = Date;
        synchronized(this) {
            // OR keeps bits already pending, so a model change waiting to be bound is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 2, the date.
        notifyPropertyChanged(2);
        // Several setter calls before the next frame lead to one pass that covers all their bits.
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.queue.customer.models.ModelNotificationList Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no expression in this layout reads vActivity.
     */
    @Override
    public void setVActivity(@Nullable com.queue.customer.uiModules.base.BaseActivity VActivity) {
        // No dirty bit is set, so setting only vActivity never rebinds the row.
        this.mVActivity = VActivity;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock, so a pass uses the latest stored values even if the
        // bits came from earlier calls.
        java.lang.String date = mDate;
        com.queue.customer.models.ModelNotificationList model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelDescription = null;
        java.lang.String modelBusinessName = null;
        java.lang.String dateText = null;
        java.lang.String titleText = null;
        java.lang.String descriptionText = null;
        java.lang.String businessNameText = null;

        // 0x9 is date or invalidate all.
        if ((dirtyFlags & 0x9L) != 0) {
                // read date == null ? "" : date
                dateText = ((date) == (null)) ? ("") : (date);
        }
        // 0xa is model or invalidate all.
        if ((dirtyFlags & 0xaL) != 0) {
                // For example, after setModel(null) the flags are 0x2, the 0xa mask matches, the
                // getters are skipped, and the title, description and business texts all become
                // "".
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.businessName
                    modelBusinessName = model.getBusinessName();
                }
                titleText = ((modelTitle) == (null)) ? ("") : (modelTitle);
                descriptionText = ((modelDescription) == (null)) ? ("") : (modelDescription);
                businessNameText = ((modelBusinessName) == (null)) ? ("") : (modelBusinessName);
        }
        // Views are written only for dirty groups, so a date-only change (flags 0x1) leaves the
        // three model texts as they are.
        if ((dirtyFlags & 0x9L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text content is unchanged.
            TextViewBindingAdapter.setText(this.tvNotificationDate, dateText);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.tvNotificationBusiness, businessNameText);
            TextViewBindingAdapter.setText(this.tvNotificationDesc, descriptionText);
            TextViewBindingAdapter.setText(this.tvNotificationTitle, titleText);
        }
    }
    // dirty flags: 0x1 date, 0x2 model, 0x4 vActivity, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
