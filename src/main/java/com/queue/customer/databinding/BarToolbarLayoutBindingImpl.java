/*
 * Concrete binding that pushes the title and time variables into the toolbar and timer views. Each
 * setter stores its value, sets a dirty bit under the binding's lock, notifies observers of the
 * property and requests a rebind. executeBindings later snapshots and clears the bits, then
 * updates only the views whose inputs changed. Bit 0x2 is title, 0x4 is time and 0x8 marks
 * everything, so the mask 0xa selects title work and 0xc selects time work.
 */
package com.queue.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.queue.customer.utils.customClasses.CenteredTitleToolbar;

public class BarToolbarLayoutBindingImpl extends BarToolbarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BarToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the toolbar root and slot 1 is the timer view. With no id map, both
        // are found through the tags the layout sets on them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BarToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CenteredTitleToolbar) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears those lookup tags once mapping has read them.
        this.toolbar.setTag(null);
        this.tvToolbarTimer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-dirty bit. It is covered by both masks in executeBindings, so the
                // first pass sets both views.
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
        // Ids 1, 10 and 9 route to centerTitle, title and time. Any other id returns false.
        if (1 == variableId) {
            setCenterTitle((Boolean) variable);
        }
        else if (10 == variableId) {
            setTitle((String) variable);
        }
        else if (9 == variableId) {
            setTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCenterTitle(@Nullable Boolean CenterTitle) {
        this.mCenterTitle = CenterTitle;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 10 matches the id that setVariable accepts for title.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setter running during the view
            // updates marks work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String TimeJavaLangStringNull = null;
        String title = mTitle;
        String time = mTime;
        boolean timeReferenceEqualsNull = false;

        if ((dirtyFlags & 0xcL) != 0) {
                // read time == null
                timeReferenceEqualsNull = (time) == (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(timeReferenceEqualsNull) {
                            // 0x20 records that time was null and 0x10 that it was set. Both are
                            // set in the local copy only, never in mDirtyFlags.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // a missing time is shown as an empty string
            TimeJavaLangStringNull = timeReferenceEqualsNull ? "" : time;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: after setTime("05:00") the bits are 0x4. Since 0x4 & 0xc is nonzero, the
            // timer shows 05:00; since 0x4 & 0xa is 0, the title is left alone.
            TextViewBindingAdapter.setText(this.tvToolbarTimer, TimeJavaLangStringNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs for bit 0x2 or 0x8. A null title goes straight to the toolbar, without the
            // empty-string substitution used for time.
            this.toolbar.setTitle(title);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
