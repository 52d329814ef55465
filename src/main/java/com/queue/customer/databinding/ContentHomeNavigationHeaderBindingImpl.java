/*
 * Binds a user model onto the navigation header, writing its name, date of birth, email and phone
 * into five text views. The setter and invalidateAll each record a bit in mDirtyFlags under the
 * object's lock and then request a rebind. executeBindings later takes and clears those bits,
 * reads the model's four getters, and replaces any null string with an empty one before setting
 * the text. The constructor reads the views that mapBindings gathers into a thirteen-slot array
 * and ends with invalidateAll, so the first binding pass always fills every text view.
 */
package com.queue.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.queue.customer.R;

public class ContentHomeNavigationHeaderBindingImpl extends ContentHomeNavigationHeaderBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null here and only the id table below
     * tells it where to put views that have no binding expression.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table maps seven view ids to array slots 6 to 12. Those views carry no expression,
        // but the superclass still needs references to them; slots 0 to 5 hold the root and the
        // five text views that do get bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editBtn, 6);
        sViewsWithIds.put(R.id.tvNavHomeCode, 7);
        sViewsWithIds.put(R.id.ivUserNameIcon, 8);
        sViewsWithIds.put(R.id.ivUserEmailIcon, 9);
        sViewsWithIds.put(R.id.ivUserMobIcon, 10);
        sViewsWithIds.put(R.id.ivUserDobIcon, 11);
        sViewsWithIds.put(R.id.bottomRoundedView, 12);
    }
    /**
     * This is the root LinearLayout from slot 0. It has no public field, so this subclass keeps it
     * only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentHomeNavigationHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 must cover the highest slot used, 12. A smaller count would leave the
        // casts below reading past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContentHomeNavigationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The casts must match the slot each view was mapped to, for example slot 12 is the
        // bottom rounded view and slot 1 is the header code value.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each view that mapBindings has already located, so the view's tag is
        // free for other uses.
        this.mboundView0.setTag(null);
        this.tvNavHomeCodeVal.setTag(null);
        this.tvUserDobValue.setTag(null);
        this.tvUserEmailValue.setTag(null);
        this.tvUserMobValue.setTag(null);
        this.tvUserNameValue.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because the pass it schedules writes to all
        // five text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR, so any pending model bit is replaced.
                // Nothing is lost, because 0x2 alone already satisfies the 0x3 mask that
                // executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // The id 6 is the only variable this binding accepts. Any other id returns false so the
        // caller knows the variable was not applied.
        if (6 == variableId) {
            setModel((com.queue.customer.models.ModelUserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.queue.customer.models.ModelUserData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id that setVariable accepts, then schedules a pass. The
        // dirty bit must be set before the request so that the pass sees it.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step. A setModel that arrives while a pass
            // is running therefore sets a fresh bit and triggers another pass instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.queue.customer.models.ModelUserData model = mModel;
        java.lang.String modelPhone = null;
        java.lang.String modelDob = null;
        java.lang.String modelName = null;
        boolean modelPhoneNull = false;
        java.lang.String modelEmail = null;
        boolean modelNameNull = false;
        boolean modelEmailNull = false;
        boolean modelDobNull = false;

        // The mask 0x3 means "model changed or invalidate all". For example, after setModel alone
        // the flags are 0x1, 0x1 & 0x3 is 1, and all five views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, all four strings stay null, so every null check below is
                // true and each text view is set to an empty string instead of keeping its old
                // text.
                if (model != null) {
                    // read model.phone
                    modelPhone = model.getPhone();
                    // read model.dob
                    modelDob = model.getDob();
                    // read model.name
                    modelName = model.getName();
                    // read model.email
                    modelEmail = model.getEmail();
                }


                // read (model.phone) == (null)
                modelPhoneNull = (modelPhone) == (null);
                // read (model.dob) == (null)
                modelDobNull = (modelDob) == (null);
                // read (model.name) == (null)
                modelNameNull = (modelName) == (null);
                // read (model.email) == (null)
                modelEmailNull = (modelEmail) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelPhoneNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDobNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelEmailNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        java.lang.String modelPhoneOrEmptyString = null;
        java.lang.String modelDobOrEmptyString = null;
        java.lang.String modelNameOrEmptyString = null;
        java.lang.String modelEmailOrEmptyString = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // read model.phone == null ? "" : model.phone
                modelPhoneOrEmptyString = modelPhoneNull ? "" : modelPhone;
                // read model.dob == null ? "" : model.dob
                modelDobOrEmptyString = modelDobNull ? "" : modelDob;
                // read model.name == null ? "" : model.name
                modelNameOrEmptyString = modelNameNull ? "" : modelName;
                // read model.email == null ? "" : model.email
                modelEmailOrEmptyString = modelEmailNull ? "" : modelEmail;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The header code view is given the model's name, the same value as the user name
            // view, not a separate code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNavHomeCodeVal, modelNameOrEmptyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserDobValue, modelDobOrEmptyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserEmailValue, modelEmailOrEmptyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserMobValue, modelPhoneOrEmptyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNameValue, modelNameOrEmptyString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because this binding has no observable fields to react to.
        return false;
    }

    // dirty flags: 0x1 model changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
