/*
 * Concrete home screen binding that maps five view slots and holds the vActivity reference. It
 * forwards invalidation, pending checks, the lifecycle owner and execution to the included app bar
 * binding. No expression reads vActivity, so each binding pass only clears the flags and runs the
 * include.
 */
package com.queue.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.queue.customer.R;
import com.queue.customer.uiModules.base.BaseActivity;

/**
 * Slot 0 is the drawer root, slot 1 the content column that holds the app bar include (slot 2);
 * the bottom bar and the navigation view are found by id. Only the include has bindings to run.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the drawer root, 1 the content column, 2 the include, 3 the bottom
        // navigation and 4 the navigation view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The tagged view at slot 1 holds the include.
        sIncludes.setIncludes(1,
            new String[] {"app_bar_main"},
            new int[] {2},
            new int[] {R.layout.app_bar_main});
        // Views reached by id only, keyed to their slots after the tagged views and includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomNavigationView, 3);
        sViewsWithIds.put(R.id.navigationView, 4);
    }
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-element array; the private constructor casts each slot to the
        // field's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the include, as local field 0.
        super(bindingComponent, root, 1
            , (AppBarMainBinding) bindings[2]
            , (BottomNavigationView) bindings[3]
            , (DrawerLayout) bindings[0]
            , (NavigationView) bindings[4]
            );
        this.mboundView1 = (LinearLayout) bindings[1];
        // Only the two tagged views need their mapping tags cleared; the id-mapped views carry
        // none.
        this.drawerLayoutHome.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass at construction; invalidateAll also reaches the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything. The 0x2 vActivity bit is never set, because setVActivity
                // only stores the reference.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // binding variable ids: vActivity 11
        if (11 == variableId) {
            setVActivity((com.queue.customer.uiModules.base.BaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no expression in this layout reads vActivity.
     */
    @Override
    public void setVActivity(@Nullable com.queue.customer.uiModules.base.BaseActivity VActivity) {
        this.mVActivity = VActivity;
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
                return onChangeAppBarInclude((AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarInclude(AppBarMainBinding AppBarInclude, int fieldId) {
        // fieldId 0 marks the include dirty; onFieldChange already returns false for every local
        // field except 0.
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
            // All flags are dropped at once, since no view here depends on which bit was set.
            mDirtyFlags = 0;
        }
        // The include runs on every pass, including passes started only by invalidateAll.
        executeBindingsOn(appBarInclude);
    }
    // dirty flags: 0x1 appBarInclude changed, 0x2 vActivity, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
