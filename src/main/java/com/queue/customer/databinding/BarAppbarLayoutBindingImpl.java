/*
 * Concrete binding for bar_appbar_layout that forwards its work to the nested toolbar binding.
 * mapBindings fills two slots: slot 0 is the AppBarLayout root and slot 1 is the
 * BarToolbarLayoutBinding built for the include declared in the static block. Invalidation,
 * pending-binding checks, the lifecycle owner and executeBindings each pass through to that child,
 * so callers drive only the outer binding. The child is handled as local field 0, and a
 * whole-object change on it sets dirty bit 0x1.
 */
package com.queue.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.queue.customer.R;

public class BarAppbarLayoutBindingImpl extends BarAppbarLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Declares that the view at index 0 contains one include, bar_toolbar_layout, whose
        // binding is placed in slot 1 of the mapped array.
        sIncludes.setIncludes(0, 
            new String[] {"bar_toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.bar_toolbar_layout});
        sViewsWithIds = null;
    }

    public BarAppbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BarAppbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single field slot that onFieldChange treats as the
        // included binding.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[0]
            , (BarToolbarLayoutBinding) bindings[1]
            );
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-dirty bit here, while bit 0x1 marks a change on the include.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also rebinds the included toolbar.
        toolBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent, even when this binding's own
        // bits are clear.
        if (toolBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the nested binding follows the parent's lifecycle.
        toolBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarInclude((BarToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarInclude(BarToolbarLayoutBinding ToolBarInclude, int fieldId) {
        // Field id 0 means the included binding as a whole changed. Any other property id reports
        // no change.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(toolBarInclude);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
