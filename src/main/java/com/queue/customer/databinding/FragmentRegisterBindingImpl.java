/*
 * Concrete binding for fragment_register. mapBindings walks the inflated tree and fills a 14-slot
 * array: the tagged ScrollView root goes in slot 0 and the views listed in sViewsWithIds go in
 * slots 1 to 13. The private constructor casts each slot into the matching base-class field.
 * Construction sets the invalidate-all dirty bit, and executeBindings only clears the flags,
 * because no view text or state here comes from an expression.
 */
package com.queue.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.queue.customer.R;
import com.queue.customer.uiModules.base.BaseActivity;

/**
 * The root is slot 0; every field, input layout and button is found by id. vActivity is stored
 * only.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    /**
     * Null because the layout has no include tags to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id only, keyed to their slots after the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtIpNameSignUp, 1);
        sViewsWithIds.put(R.id.etNameSignUp, 2);
        sViewsWithIds.put(R.id.txtIpFNameSignUp, 3);
        sViewsWithIds.put(R.id.etFNameSignUp, 4);
        sViewsWithIds.put(R.id.txtIpEmailLogin, 5);
        sViewsWithIds.put(R.id.etEmailSignUp, 6);
        sViewsWithIds.put(R.id.txtIpPhnSignUp, 7);
        sViewsWithIds.put(R.id.txtIpDobSignUp, 8);
        sViewsWithIds.put(R.id.etDobSignUp, 9);
        sViewsWithIds.put(R.id.txtIpPasswdSignUp, 10);
        sViewsWithIds.put(R.id.etPasswdCnfSignUp, 11);
        sViewsWithIds.put(R.id.btnSignUp, 12);
        sViewsWithIds.put(R.id.btnSignIn, 13);
    }
    /**
     * The root ScrollView, kept so its layout tag can be cleared.
     */
    @NonNull
    private final ScrollView mboundView0;

    public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are one root plus the 13 views registered by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to its field; for example, slot 13 becomes btnSignIn and slot 1 becomes
        // txtIpNameSignUp.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[13]
            , (MaterialButton) bindings[12]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[11]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[7]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tag that data binding used to find the root while mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind(view) returns this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass runs in full.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits with the invalidate-all bit, 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and is cleared only when the id is not this layout's variable.
        boolean variableSet = true;
        // binding variable ids: vActivity 11
        if (11 == variableId) {
            // Casts the value, so a non-BaseActivity object under id 11 throws ClassCastException.
            setVActivity((com.queue.customer.uiModules.base.BaseActivity) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no expression in this layout reads vActivity.
     */
    @Override
    public void setVActivity(@Nullable com.queue.customer.uiModules.base.BaseActivity VActivity) {
        // Sets no dirty bit and requests no rebind, so hasPendingBindings is unaffected.
        this.mVActivity = VActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever arrives.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound to an expression.
    }
    // dirty flags: 0x1 vActivity, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
