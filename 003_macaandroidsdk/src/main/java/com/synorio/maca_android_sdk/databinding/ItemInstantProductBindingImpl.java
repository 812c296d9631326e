/*
 * Concrete binding for the instant product card: it locates the four views by id, keeps the
 * LinearLayout root, and stores a SellerSaleTemplateAssociations value. The binding pass writes
 * nothing to the views; it only clears the pending-change bits, so hasPendingBindings reports
 * false afterward.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class ItemInstantProductBindingImpl extends ItemInstantProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // None of the four views takes a bound value, so all are found by id into slots 1 to 4;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.instant_product_item_layout, 1);
        sViewsWithIds.put(R.id.instant_product_iv, 2);
        sViewsWithIds.put(R.id.instant_product_title_tv, 3);
        sViewsWithIds.put(R.id.instant_product_price_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInstantProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInstantProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag frees the marker used to locate it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set and a pass requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.sellerSaleTemplateAssociations is accepted; any other id returns false.
        if (BR.sellerSaleTemplateAssociations == variableId) {
            setSellerSaleTemplateAssociations((com.synorio.maca_android_sdk.common.SellerSaleTemplateAssociations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSellerSaleTemplateAssociations(@Nullable com.synorio.maca_android_sdk.common.SellerSaleTemplateAssociations SellerSaleTemplateAssociations) {
        // Stores the reference, which getSellerSaleTemplateAssociations then returns.
        this.mSellerSaleTemplateAssociations = SellerSaleTemplateAssociations;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is all this pass does, so afterward hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
