/*
 * Binds the view_calendar layout. mapBindings scans the inflated tree into a 56-slot array. The
 * private constructor passes seven views from that array to ViewCalendarBinding, keeps the root
 * and six LinearLayouts, and wraps 42 slots as ViewCalendarCellBinding objects. The layout
 * declares no variables or expressions, so binding state is a single dirty-flag long guarded by
 * synchronizing on this: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. The constructor ends with invalidateAll, so every new binding
 * starts with one pending pass.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public class ViewCalendarBindingImpl extends ViewCalendarBinding {

    /**
     * No included layouts are registered here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has a public field to its slot in the bindings array. mapBindings
     * uses it to place views, and the constructor reads the same slots back: month_next_btn goes
     * to slot 53, and bindings[53] becomes monthNextBtn.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 49 to 55 sit just above the 0 to 48 range filled by the other views, which is why
        // mapBindings is asked for 56 slots.
        sViewsWithIds.put(R.id.selection_surface, 49);
        sViewsWithIds.put(R.id.calendar_parent_ll, 50);
        sViewsWithIds.put(R.id.date_tv, 51);
        sViewsWithIds.put(R.id.month_prev_btn, 52);
        sViewsWithIds.put(R.id.month_next_btn, 53);
        sViewsWithIds.put(R.id.week_text_ll, 54);
        sViewsWithIds.put(R.id.calendar_ll, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayouts in slots 1 to 6 are not listed in sViewsWithIds; they are held here so
     * their tags can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Cell bindings fill slots 7 to 48, seven after each of the six LinearLayout fields. Each is
     * nullable because the constructor builds one only when its slot holds a view.
     */
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView11;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView12;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView13;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView14;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView15;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView16;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView21;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView22;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView23;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView24;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView25;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView26;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView31;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView32;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView33;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView34;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView35;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView36;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView41;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView42;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView43;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView44;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView45;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView46;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView47;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView51;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView52;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView53;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView54;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView55;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView56;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView57;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView61;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView62;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView63;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView64;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView65;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView66;
    @Nullable
    private final com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding mboundView67;

    /**
     * Maps the root's views into a 56-slot array before delegating, because this() must come first
     * and the array is needed for the super call.
     */
    public ViewCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ViewCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, which matches onFieldChange
        // always returning false. The slots must follow ViewCalendarBinding's parameter order, so
        // slot 53 goes in the monthNextBtn position and slot 52 in monthPrevBtn.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageButton) bindings[53]
            , (android.widget.ImageButton) bindings[52]
            , (com.synorio.maca_android_sdk.ui.view.findpro.view.DrawableSurface) bindings[49]
            , (android.widget.LinearLayout) bindings[54]
            );
        // Slot 0 is the layout root, so this cast fails if the root of view_calendar is not a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker the layout used so mapBindings could find this view,
        // which frees the tag for other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // A null slot gives a null cell binding instead of an exception, so a cell missing from
        // the inflated tree leaves its field null.
        this.mboundView11 = bindings[7] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView12 = bindings[8] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView13 = bindings[9] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView14 = bindings[10] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView15 = bindings[11] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView16 = bindings[12] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView17 = bindings[13] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = bindings[14] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView22 = bindings[15] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView23 = bindings[16] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView24 = bindings[17] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[17]) : null;
        this.mboundView25 = bindings[18] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[18]) : null;
        this.mboundView26 = bindings[19] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[19]) : null;
        this.mboundView27 = bindings[20] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[20]) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = bindings[21] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[21]) : null;
        this.mboundView32 = bindings[22] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[22]) : null;
        this.mboundView33 = bindings[23] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[23]) : null;
        this.mboundView34 = bindings[24] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[24]) : null;
        this.mboundView35 = bindings[25] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[25]) : null;
        this.mboundView36 = bindings[26] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[26]) : null;
        this.mboundView37 = bindings[27] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[27]) : null;
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = bindings[28] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[28]) : null;
        this.mboundView42 = bindings[29] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[29]) : null;
        this.mboundView43 = bindings[30] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[30]) : null;
        this.mboundView44 = bindings[31] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[31]) : null;
        this.mboundView45 = bindings[32] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[32]) : null;
        this.mboundView46 = bindings[33] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[33]) : null;
        this.mboundView47 = bindings[34] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[34]) : null;
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = bindings[35] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[35]) : null;
        this.mboundView52 = bindings[36] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[36]) : null;
        this.mboundView53 = bindings[37] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[37]) : null;
        this.mboundView54 = bindings[38] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[38]) : null;
        this.mboundView55 = bindings[39] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[39]) : null;
        this.mboundView56 = bindings[40] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[40]) : null;
        this.mboundView57 = bindings[41] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[41]) : null;
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = bindings[42] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[42]) : null;
        this.mboundView62 = bindings[43] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[43]) : null;
        this.mboundView63 = bindings[44] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[44]) : null;
        this.mboundView64 = bindings[45] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[45]) : null;
        this.mboundView65 = bindings[46] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[46]) : null;
        this.mboundView66 = bindings[47] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[47]) : null;
        this.mboundView67 = bindings[48] != null ? com.synorio.maca_android_sdk.databinding.ViewCalendarCellBinding.bind((android.view.View) bindings[48]) : null;
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Leaves the new binding with one pending pass; that pass only resets the flags, since
        // there are no expressions to evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags consistent with executeBindings and
        // hasPendingBindings on other threads; requestRebind runs after it is released.
        synchronized(this) {
                // Only bit 0 is ever set here. executeBindings clears the whole value, so any
                // nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value that exists until
            // the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for every
        // variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero, no field is observed, so a change notification never
        // triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags is the whole pass: no views are updated, and hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
