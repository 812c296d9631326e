/*
 * Concrete binding for the pro-interpret list item. A static table assigns slots 1 to 11 to the
 * views with ids. The constructor asks mapBindings for 12 slots, keeps slot 0 for the
 * ConstraintLayout root and hands the other slots to the parent in the order its constructor
 * takes. A synchronized dirty-flag long records whether a rebind is pending, and executeBindings
 * only clears it because there are no variables to apply.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.R;

public class ItemProInterpretListBindingImpl extends ItemProInterpretListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slots follow the views' order in the layout, not the alphabetical order of the
        // parent's fields, so the constructor has to reorder them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expert_iv, 1);
        sViewsWithIds.put(R.id.expert_ll, 2);
        sViewsWithIds.put(R.id.nickname_tv, 3);
        sViewsWithIds.put(R.id.review_layout, 4);
        sViewsWithIds.put(R.id.review_star, 5);
        sViewsWithIds.put(R.id.reviews_star_text_view, 6);
        sViewsWithIds.put(R.id.reviews_count_text_view, 7);
        sViewsWithIds.put(R.id.grade_tv, 8);
        sViewsWithIds.put(R.id.wait_badge_tv, 9);
        sViewsWithIds.put(R.id.select_ll, 10);
        sViewsWithIds.put(R.id.select_tv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemProInterpretListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the 11 views with ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemProInterpretListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is matched to its parameter. For example, grade_tv sits at slot 8 but gradeTv
        // is the third parameter, and reviewsCountTextView takes slot 7 before reviewsStarTextView
        // takes slot 6. Adding a view means updating sViewsWithIds, the slot count and this list
        // together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag left on the root before setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags go from all ones to 1 and a rebind is
        // requested.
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
            // Any nonzero flag, including the starting value, counts as pending.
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
        // Returns false because no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view gets a value from an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
