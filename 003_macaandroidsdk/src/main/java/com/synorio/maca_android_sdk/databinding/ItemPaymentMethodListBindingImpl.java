/*
 * Connects the payment-method list item layout to a binding object that holds no data variables. A
 * static table gives each view with an id a slot number. The constructor takes the views out of
 * the mapped array by slot and passes them to the parent class. One long of dirty flags records
 * whether a rebind is pending, and because there are no expressions, running the bindings only
 * clears it.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.R;

public class ItemPaymentMethodListBindingImpl extends ItemPaymentMethodListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array holds the root, so views with ids start at slot 1. The
        // constructor asks mapBindings for 5 slots to hold the root plus these four views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_method_mcv, 1);
        sViewsWithIds.put(R.id.payment_method_rl, 2);
        sViewsWithIds.put(R.id.payment_method_iv, 3);
        sViewsWithIds.put(R.id.payment_method_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemPaymentMethodListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot read here must match the number put in sViewsWithIds. For example, the
        // ImageView comes from slot 3 because payment_method_iv was put at 3. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag left on the root before setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This call runs after the field initializer, so the all-ones starting value of
        // mDirtyFlags is replaced by 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any variable id is accepted and true is returned, but nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing in the views is updated; only the pending state is reset, so hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
