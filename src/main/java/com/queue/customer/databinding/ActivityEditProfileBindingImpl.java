/*
 * Binds the edit-profile screen by mapping the inflated views into nine slots and storing a user
 * model. On each binding pass it copies the model's name, email and date of birth into three text
 * inputs, then runs the included app bar binding. Setters and the include's change callback only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots those bits and
 * decides which fields to write. invalidateAll marks everything dirty and also invalidates the
 * include, so a single pass refreshes both.
 */
package com.queue.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.queue.customer.R;
import com.queue.customer.models.ModelUserData;

/**
 * Fills the three fields from the user model; a null model or value leaves the field empty.
 * TextViewBindingAdapter skips equal text, so an unchanged re-emission keeps the cursor where it
 * is.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root column, 1 to 3 the name, email and date-of-birth edit texts, 4
        // the include, and 5 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The tagged view at slot 0 holds the include.
        sIncludes.setIncludes(0,
            new String[] {"bar_appbar_layout"},
            new int[] {4},
            new int[] {R.layout.bar_appbar_layout});
        // Views reached by id only, keyed to their slots after the tagged views and includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtIpNameSignUp, 5);
        sViewsWithIds.put(R.id.txtIpEmailLogin, 6);
        sViewsWithIds.put(R.id.txtIpDobSignUp, 7);
        sViewsWithIds.put(R.id.btnSave, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a nine-element array by these slot rules; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields: local field 0 in onFieldChange, the app
        // bar include.
        super(bindingComponent, root, 1
            , (BarAppbarLayoutBinding) bindings[4]
            , (MaterialButton) bindings[8]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags used while mapping frees them; setRootTag then links the root to this
        // binding so a later bind call can find it.
        this.etDobSignUp.setTag(null);
        this.etEmailSignUp.setTag(null);
        this.etNameSignUp.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Everything is marked dirty here, so the first pass fills the fields even before any
        // model is set; with no model they become empty strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone stands for everything, because both masks tested in executeBindings
                // include it.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty bits, so it has to be invalidated separately.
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
        // The include's pending state is checked outside this binding's lock, since it has its
        // own.
        if (appBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable ids: model 6
        if (6 == variableId) {
            // Only id 6 is accepted; any other id returns false. A value that is not a
            // ModelUserData fails at the cast.
            setModel((com.queue.customer.models.ModelUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.queue.customer.models.ModelUserData Model) {
        // The field is written before the flag is set, so the pass scheduled below reads the new
        // model. Setting the same model again still schedules a pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that the model changed, then schedules a
        // rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include; returning true reports that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarInclude((BarAppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarInclude(BarAppbarLayoutBinding AppBarInclude, int fieldId) {
        // Only fieldId 0 marks the include with 0x1. That bit keeps hasPendingBindings true, while
        // executeBindings runs the include on every pass anyway.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called while binding schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.queue.customer.models.ModelUserData model = mModel;
        java.lang.String modelName = null;
        java.lang.String modelEmail = null;
        java.lang.String modelDob = null;
        java.lang.String nameText = null;
        java.lang.String emailText = null;
        java.lang.String dobText = null;

        // 0x6 is model or invalidate all.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.email
                    modelEmail = model.getEmail();
                    // read model.dob
                    modelDob = model.getDob();
                }
                // Each null value becomes an empty string, so a model whose email is null shows an
                // empty field rather than the text null.
                nameText = ((modelName) == (null)) ? ("") : (modelName);
                emailText = ((modelEmail) == (null)) ? ("") : (modelEmail);
                dobText = ((modelDob) == (null)) ? ("") : (modelDob);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.etDobSignUp, dobText);
            TextViewBindingAdapter.setText(this.etEmailSignUp, emailText);
            TextViewBindingAdapter.setText(this.etNameSignUp, nameText);
        }
        // Runs the include's pending bindings last, whether or not any bit was set here.
        executeBindingsOn(appBarInclude);
    }
    // dirty flags: 0x1 appBarInclude changed, 0x2 model, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
