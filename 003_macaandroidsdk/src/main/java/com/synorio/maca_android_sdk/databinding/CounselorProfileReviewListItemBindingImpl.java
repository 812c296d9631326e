/*
 * Concrete binding for the review list item: it resolves the fourteen views once through
 * mapBindings and passes them to the parent. One dirty-flag word, guarded by synchronized(this),
 * tracks pending work. With no variables and no observed fields, its binding cycle only sets the
 * word in invalidateAll and clears it in executeBindings. hasPendingBindings reports whether the
 * word is nonzero.
 */
package com.synorio.maca_android_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.R;

public class CounselorProfileReviewListItemBindingImpl extends CounselorProfileReviewListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to a slot in the bindings array, for example R.id.nickname_text_view to 13.
        // Slot 0 is the root, which needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.group_star_review_layout, 2);
        sViewsWithIds.put(R.id.review_star_image_view, 3);
        sViewsWithIds.put(R.id.reviews_count_text_view, 4);
        sViewsWithIds.put(R.id.reviews_best_rl, 5);
        sViewsWithIds.put(R.id.merits_ll, 6);
        sViewsWithIds.put(R.id.merits_content_text_view, 7);
        sViewsWithIds.put(R.id.demerits_ll, 8);
        sViewsWithIds.put(R.id.demerits_content_text_view, 9);
        sViewsWithIds.put(R.id.title_layout, 10);
        sViewsWithIds.put(R.id.type_image_view, 11);
        sViewsWithIds.put(R.id.title_text_view, 12);
        sViewsWithIds.put(R.id.nickname_text_view, 13);
    }
    private long mDirtyFlags = -1L;

    public CounselorProfileReviewListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at index 0 plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CounselorProfileReviewListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order. bindings[1] goes to contentLayout, and
        // bindings[0], the root, goes to counselorProfileReviewListLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            );
        // Clears the root view's tag before setRootTag records this binding on it.
        this.counselorProfileReviewListLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first pass is requested only after every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending pass. requestRebind is called after the lock
                // is released.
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
        // Returns true for any id and stores nothing, since this binding has no variables to
        // receive the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever marks this binding dirty from
        // outside.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass; no view is written here, so the caller sets
            // all content itself.
            mDirtyFlags = 0;
        }
    }
}
