/*
 * Concrete binding for queue_service_layout that shows the model's business name in
 * tvNotificationTitle. setModel stores the model, ORs bit 0x1 into mDirtyFlags and requests a
 * rebind. invalidateAll sets 0x4, and executeBindings acts whenever either bit falls in mask 0x5.
 * setVActivity only stores its value.
 */
package com.queue.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.queue.customer.R;

public class QueueServiceLayoutBindingImpl extends QueueServiceLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow container is found by id, in slot 2; slots 0 and 1 hold the
        // expression-bound root and title.
        sViewsWithIds.put(R.id.ivArrowRight, 2);
    }

    public QueueServiceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 3-slot array, one slot for each index 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QueueServiceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to find the two expression-bound views.
        this.rowRootView.setTag(null);
        this.tvNotificationTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the title is filled on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; 0x4 & 0x5 is nonzero, so the title is refreshed.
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
        // Returns false for any id other than 6 or 11 and changes nothing.
        boolean variableSet = true;
        // binding variable ids: model 6, vActivity 11
        if (6 == variableId) {
            setModel((com.queue.customer.models.ModelBussinessData) variable);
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
            // OR keeps any other pending bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setVActivity(@Nullable com.queue.customer.uiModules.base.BaseActivity VActivity) {
        // The title expression does not read this value, so no dirty bit is set.
        this.mVActivity = VActivity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel arriving later sets its bit
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.queue.customer.models.ModelBussinessData model = mModel;
        java.lang.String modelBussinessNameJavaLangStringEmptyTvNotificationTitleAndroidStringDefaultValue = null;
        boolean modelBussinessNameIsEmpty = false;
        java.lang.String modelBussinessName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the name null, which the check below turns into "".
                if (model != null) {
                    // read model.bussinessName
                    modelBussinessName = model.getBussinessName();
                }


                // read model.bussinessName == null
                modelBussinessNameIsEmpty = (modelBussinessName) == (null);
            // 0x10/0x8 go only into the local copy, recording which side of the null check was
            // taken; the view update tests 0x5.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelBussinessNameIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.bussinessName == null ? "" : model.bussinessName
                modelBussinessNameJavaLangStringEmptyTvNotificationTitleAndroidStringDefaultValue = ((modelBussinessNameIsEmpty) ? ("") : (modelBussinessName));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationTitle, modelBussinessNameJavaLangStringEmptyTvNotificationTitleAndroidStringDefaultValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
