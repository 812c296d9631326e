/*
 * Binds the views of a coupon selection row. A static table maps five view ids to slots 1–5 of the
 * array that mapBindings fills from the inflated tree, and slot 0 holds the root LinearLayout. The
 * public constructor builds that array and hands it to the private one, which passes the slots to
 * the parent in the parent's order, clears the root's tag and marks the binding dirty. The only
 * variable is the issued coupon, which is stored through setVariable or setIssuedCoupon, while
 * executeBindings only reads and clears the dirty flags.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class ItemSelectCouponBindingImpl extends ItemSelectCouponBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the casts in the private constructor: for example,
        // radio_iv lands in bindings[4], which is cast to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coupon_text1, 1);
        sViewsWithIds.put(R.id.coupon_text2, 2);
        sViewsWithIds.put(R.id.coupon_text3, 3);
        sViewsWithIds.put(R.id.radio_iv, 4);
        sViewsWithIds.put(R.id.select_coupon_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelectCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 6: the root at index 0 plus the five id slots. Because sIncludes is
        // null, no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSelectCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below, not the issuedCoupon flag 0x1L.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts as all ones, so a fresh instance
            // reports pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.issuedCoupon is accepted, and any other id returns false so the caller knows
        // nothing was set. An object of the wrong type for this id fails with a ClassCastException
        // at the cast.
        if (BR.issuedCoupon == variableId) {
            setIssuedCoupon((com.synorio.maca_android_sdk.common.IssuedCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIssuedCoupon(@Nullable com.synorio.maca_android_sdk.common.IssuedCoupon IssuedCoupon) {
        this.mIssuedCoupon = IssuedCoupon;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the local field count passed to super is 0, so
        // there is never a change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the same lock that invalidateAll uses, so a
            // concurrent invalidate cannot slip in between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): issuedCoupon
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
