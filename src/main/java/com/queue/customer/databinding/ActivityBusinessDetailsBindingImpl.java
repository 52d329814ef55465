/*
 * Fills the business details screen from the model. mapBindings walks the inflated tree into a
 * 14-slot array: slots 0–9 are tagged views, slot 10 is the app bar include and slots 11–13 are
 * views found by id. The constructor keeps these views, clears their tags and calls invalidateAll
 * for the first pass. setModel, or setVariable with id 6, sets bit 0x2 in mDirtyFlags and requests
 * a rebind. executeBindings then takes a snapshot of the dirty bits, reads each model getter once,
 * maps nulls to fallbacks, writes nine texts and one color, and finally runs the include. Every
 * access to the dirty bits holds this object's lock.
 */
package com.queue.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.queue.customer.R;
import com.queue.customer.models.ModelBussinessData;

/**
 * Writes the business's name, open state (green Open or red Closed), owner, address, phone, email,
 * notes and its current and total bookings. Null texts show empty, null counts show 0, and the
 * open state stays empty until a model arrives.
 */
public class ActivityBusinessDetailsBindingImpl extends ActivityBusinessDetailsBinding {

    /**
     * Records that the view in slot 0 contains one bar_appbar_layout include, whose binding is
     * stored in slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the total slot count and must match the size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The tagged view at slot 0 holds the include.
        sIncludes.setIncludes(0,
            new String[] {"bar_appbar_layout"},
            new int[] {10},
            new int[] {R.layout.bar_appbar_layout});
        // Views reached by id only, keyed to their slots after the tagged views and includes.
        sViewsWithIds = new SparseIntArray();
        // Slots 11–13 follow the ten tagged views and the include slot, so mapBindings fills them
        // by looking up these ids.
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.lBtnDialCom, 12);
        sViewsWithIds.put(R.id.rBtnDialCom, 13);
    }
    /**
     * The nine TextViews in slots 1–9 get, in order: name, open state, owner, address, phone,
     * email, notes, current bookings and total bookings. The root in slot 0 is only mapped.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ActivityBusinessDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has to exist before super runs, because the super constructor receives
        // views taken from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, is used for the include. onFieldChange routes that id to
        // onChangeAppBarInclude.
        super(bindingComponent, root, 1
            , (BarAppbarLayoutBinding) bindings[10]
            , (ImageView) bindings[11]
            , (MaterialButton) bindings[12]
            , (MaterialButton) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView9 = (TextView) bindings[9];
        // Tags are cleared once the views are mapped. setRootTag then marks the root with this
        // binding, so a later bind on the same root can find it.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView7.setTag(null);
        this.mboundView8.setTag(null);
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Forces a first pass while mModel is still null, so every view gets its fallback text
        // right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the all bit 0x4 replaces any pending bits because it
                // covers every view.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its views are rewritten in the same pass through
        // executeBindingsOn.
        appBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true when either this binding or the include has work left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 6 is accepted. Any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // binding variable ids: model 6
        if (6 == variableId) {
            setModel((com.queue.customer.models.ModelBussinessData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.queue.customer.models.ModelBussinessData Model) {
        // The field is assigned before the flag is raised, so the pass that the flag triggers
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(6) tells listeners on this binding that model changed, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so both bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the include's slot. Any other id is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarInclude((BarAppbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarInclude(BarAppbarLayoutBinding AppBarInclude, int fieldId) {
        // Only fieldId 0 counts. It sets 0x1 and returns true to ask for a rebind, but no text
        // below depends on 0x1, so only the include's pass runs.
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
        // Bits are copied to a local and cleared before any view is written. A setter that runs
        // during the pass raises new bits for the next pass.
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called while binding schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Taking one local copy means the whole pass reads the same model even if setModel runs
        // meanwhile.
        com.queue.customer.models.ModelBussinessData model = mModel;
        java.lang.String modelBussinessName = null;
        java.lang.Boolean modelOpen = null;
        java.lang.String modelOwnerName = null;
        java.lang.String modelAddress = null;
        java.lang.Object modelPhoneNumber = null;
        java.lang.String modelEmail = null;
        java.lang.String modelNotes = null;
        java.lang.Integer modelCurrentBooking = null;
        java.lang.Integer modelTotalBooking = null;
        boolean modelOpenUnboxed = false;
        java.lang.String bussinessNameText = null;
        java.lang.String openText = null;
        int openTextColor = 0;
        java.lang.String ownerNameText = null;
        java.lang.String addressText = null;
        java.lang.String phoneNumberText = null;
        java.lang.String emailText = null;
        java.lang.String notesText = null;
        java.lang.String currentBookingText = null;
        java.lang.String totalBookingText = null;

        // 0x6 is model or invalidate all.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model every raw value stays null. The fallbacks below then give
                // empty texts, "0" counts, an empty open text and the red color, because safeUnbox
                // turns null into false.
                if (model != null) {
                    // read model.bussinessName
                    modelBussinessName = model.getBussinessName();
                    // read model.open
                    modelOpen = model.getOpen();
                    // read model.ownerName
                    modelOwnerName = model.getOwnerName();
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.phoneNumber
                    modelPhoneNumber = model.getPhoneNumber();
                    // read model.email
                    modelEmail = model.getEmail();
                    // read model.notes
                    modelNotes = model.getNotes();
                    // read model.currentBooking
                    modelCurrentBooking = model.getCurrentBooking();
                    // read model.totalBooking
                    modelTotalBooking = model.getTotalBooking();
                }
                // safeUnbox turns a null open flag into false (closed).
                modelOpenUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(modelOpen);

                // A null name shows as "" instead of the text "null".
                bussinessNameText = ((modelBussinessName) == (null)) ? ("") : (modelBussinessName);
                // read model == null ? "" : (model.open ? @string/screen_business_open : @string/screen_business_closed)
                openText = ((model) == (null)) ? ("") : (mboundView2.getResources().getString(
                        (modelOpenUnboxed) ? (com.queue.customer.R.string.screen_business_open) : (com.queue.customer.R.string.screen_business_closed)));
                // read model.open ? @color/colorGreen : @color/colorRed
                openTextColor = getColorFromResource(mboundView2,
                        (modelOpenUnboxed) ? (com.queue.customer.R.color.colorGreen) : (com.queue.customer.R.color.colorRed));
                // Owner, address, email and notes use the same rule: a null value becomes "".
                ownerNameText = ((modelOwnerName) == (null)) ? ("") : (modelOwnerName);
                addressText = ((modelAddress) == (null)) ? ("") : (modelAddress);
                // phoneNumber may be any type (a String or a number): its text form is shown.
                phoneNumberText = ((modelPhoneNumber) == (null)) ? ("") : (java.lang.String.valueOf(modelPhoneNumber));
                emailText = ((modelEmail) == (null)) ? ("") : (modelEmail);
                notesText = ((modelNotes) == (null)) ? ("") : (modelNotes);
                // A worked case: currentBooking 3 gives "3" through string concatenation, and a
                // null value gives "0". totalBooking follows the same rule.
                currentBookingText = ((modelCurrentBooking) == (null)) ? ("0") : (("") + (modelCurrentBooking));
                totalBookingText = ((modelTotalBooking) == (null)) ? ("0") : (("") + (modelTotalBooking));
        }
        // Both checks use mask 0x6, so a pass raised only by 0x1 from the include leaves these
        // views untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, bussinessNameText);
            TextViewBindingAdapter.setText(this.mboundView2, openText);
            // The color is set directly on the TextView, next to its text, so open state and color
            // change together.
            this.mboundView2.setTextColor(openTextColor);
            TextViewBindingAdapter.setText(this.mboundView3, ownerNameText);
            TextViewBindingAdapter.setText(this.mboundView4, addressText);
            TextViewBindingAdapter.setText(this.mboundView5, phoneNumberText);
            TextViewBindingAdapter.setText(this.mboundView6, emailText);
            TextViewBindingAdapter.setText(this.mboundView7, notesText);
            TextViewBindingAdapter.setText(this.mboundView8, currentBookingText);
            TextViewBindingAdapter.setText(this.mboundView9, totalBookingText);
        }
        // This runs on every pass, whatever the bits, so the include's own pending changes are
        // applied here.
        executeBindingsOn(appBarInclude);
    }
    // dirty flags: 0x1 appBarInclude changed, 0x2 model, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
