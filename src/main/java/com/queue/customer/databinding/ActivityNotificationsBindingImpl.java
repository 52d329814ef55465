/*
 * Concrete notifications binding that maps two slots, the root column and the app bar include. It
 * has no variables or expressions of its own. Every method passes its work on to the include:
 * invalidateAll and hasPendingBindings cover both bindings, and executeBindings clears this
 * binding's flags and runs the include.
 */
package com.queue.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.queue.customer.R;

/**
 * The root column (slot 0) holds the app bar include (slot 1). No variables; executing only runs
 * the include.
 */
public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root column and 1 the include. No view is reached by id, so the id
        // map is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The tagged view at slot 0 holds the include.
        sIncludes.setIncludes(0,
            new String[] {"bar_appbar_layout"},
            new int[] {1},
            new int[] {R.layout.bar_appbar_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the include, as local field 0.
        super(bindingComponent, root, 1
            , (BarAppbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which also runs the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 means invalidate all and 0x1 is the include bit.
                mDirtyFlags = 0x2L;
        }
        appBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked outside the lock, since it guards its own flags.
        if (appBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        appBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarInclude((BarAppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarInclude(BarAppbarLayoutBinding AppBarInclude, int fieldId) {
        // Only fieldId 0 from the include sets 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read, because the only work is running the include.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarInclude);
    }
    // dirty flags: 0x1 appBarInclude changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
