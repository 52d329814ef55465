/*
 * Turns a stored notification model into text on four views through a dirty-flag cycle. setModel
 * stores the reference, sets bit 0x1 and asks ViewDataBinding for a deferred rebind; invalidateAll
 * does the same with bit 0x4. executeBindings later takes and clears the flags under the object's
 * lock and, when either bit is set, reads the model once and writes every text view. Setting
 * vActivity only stores it and sets no bit, so it never causes a pass. The constructor maps the
 * five tagged views, clears their tags and invalidates everything, so the first pass runs even if
 * no model is set.
 */
package com.queue.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.queue.customer.models.ModelNotificationList;
import com.queue.customer.uiModules.base.BaseActivity;
import com.queue.customer.utils.DateTimeUtil;

/**
 * Writes the notification's title, business name, formatted start date and description. A null
 * model, or a null text, shows as an empty string.
 */
public class FragmentNotificationDetailsBindingImpl extends FragmentNotificationDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view carries a binding tag; none is reached by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Slots 1 to 4 hold, in order, the title, business name, date and description, as
     * executeBindings writes them.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public FragmentNotificationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ScrollView at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        // Tags are only needed for mapping, so they are cleared once every view is in its field.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        // Records this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4, which the 0x5 mask in executeBindings accepts: 0x4 & 0x5 = 0x4, so
                // the texts are written.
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
        // binding variable ids: model 6, vActivity 11
        if (6 == variableId) {
            setModel((com.queue.customer.models.ModelNotificationList) variable);
        }
        else if (11 == variableId) {
            setVActivity((com.queue.customer.uiModules.base.BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id names no variable of this layout.
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.queue.customer.models.ModelNotificationList Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting the bit before requestRebind means the scheduled pass sees it; for example,
            // from flags 0 this gives 0x1, and 0x1 & 0x5 = 0x1 passes the check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no expression in this layout reads vActivity.
     */
    @Override
    public void setVActivity(@Nullable com.queue.customer.uiModules.base.BaseActivity VActivity) {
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
        // Read once into a local so all four texts in this pass come from the same model.
        com.queue.customer.models.ModelNotificationList model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelBusinessName = null;
        java.lang.String modelDescription = null;
        java.lang.String modelStartDateText = null;
        java.lang.String titleText = null;
        java.lang.String businessNameText = null;
        java.lang.String descriptionText = null;
        java.lang.String dateText = null;

        // 0x5 is model or invalidate all.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.businessName
                    modelBusinessName = model.getBusinessName();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read DateTimeUtil.getDateTime(model.startDate)
                    modelStartDateText = DateTimeUtil.INSTANCE.getDateTime(model.getStartDate());
                }
                titleText = ((modelTitle) == (null)) ? ("") : (modelTitle);
                businessNameText = ((modelBusinessName) == (null)) ? ("") : (modelBusinessName);
                descriptionText = ((modelDescription) == (null)) ? ("") : (modelDescription);
                // no model, no date: the epoch is never shown
                dateText = ((modelStartDateText) == (null)) ? ("") : (modelStartDateText);
        }
        // Same mask as above, so views are touched only when the texts were just computed;
        // otherwise they keep their last values.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, titleText);
            TextViewBindingAdapter.setText(this.mboundView2, businessNameText);
            TextViewBindingAdapter.setText(this.mboundView3, dateText);
            TextViewBindingAdapter.setText(this.mboundView4, descriptionText);
        }
    }
    // dirty flags: 0x1 model, 0x2 vActivity, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
