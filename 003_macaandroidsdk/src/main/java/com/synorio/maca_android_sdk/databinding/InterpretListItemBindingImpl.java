/*
 * Concrete binding for the list item layout. Its constructor asks the library to collect the
 * layout's views into a sixteen-slot array, casts each slot to its field, then marks itself dirty
 * and schedules a rebind. A dirty-flag word, guarded by synchronizing on this, is what
 * hasPendingBindings reports and what executeBindings resets to zero. setVariable routes only the
 * interpret id to setInterpret.
 */
package com.synorio.maca_android_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.common.InterpretCounselling;

public class InterpretListItemBindingImpl extends InterpretListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.guideline4, 3);
        sViewsWithIds.put(R.id.interpret_cv, 4);
        sViewsWithIds.put(R.id.badge_cl, 5);
        sViewsWithIds.put(R.id.is_new_tv, 6);
        sViewsWithIds.put(R.id.catchline_tv, 7);
        sViewsWithIds.put(R.id.interpret_title_tv, 8);
        sViewsWithIds.put(R.id.interpret_review_layout, 9);
        sViewsWithIds.put(R.id.review_star_iv, 10);
        sViewsWithIds.put(R.id.reviews_star_tv, 11);
        sViewsWithIds.put(R.id.reviews_count_tv, 12);
        sViewsWithIds.put(R.id.divider_v, 13);
        sViewsWithIds.put(R.id.interpret_sub_title_tv, 14);
        sViewsWithIds.put(R.id.interpret_test_ll, 15);
    }

    public InterpretListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 16 is one more than the highest index in sViewsWithIds (15), so slots 0
        // through 15 all exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private InterpretListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by index, not by field order. For example, guideline3's id maps to 1, so
        // bindings[1] fills the guideline3 position right after bindings[2] fills guideline2. The
        // leading 0 declares no observable local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view, so the
        // library can later find the binding from that view.
        this.interpretListItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here makes hasPendingBindings return true until
                // executeBindings runs.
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
        // For the interpret id, a value that is not an InterpretCounselling throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (BR.interpret == variableId) {
            setInterpret((InterpretCounselling) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInterpret(@Nullable InterpretCounselling Interpret) {
        // Only stores the value; mDirtyFlags is left as it is and no rebind is requested.
        this.mInterpret = Interpret;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this does. Afterwards hasPendingBindings returns false
            // until invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
