/*
 * Drives a banner row from one nullable Integer, type. That value sets the root's background
 * color, an image's grayscale flag, a label's text and color, and the visibility and color of
 * remainingSessionTv. setType stores the value and sets bit 0x1 in mDirtyFlags, and invalidateAll
 * sets bit 0x2. executeBindings then takes and clears those flags and pushes every derived value
 * onto the views in one pass. The views come from mapBindings with no id table, as four fixed
 * slots captured once in the constructor.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

public class EapLineBannerBindingImpl extends EapLineBannerBinding  {

    /**
     * No included layouts are mapped for this banner.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because all four views are reached through their binding slots, so no id-to-slot table
     * is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bit 0x1 means type changed and bit 0x2 means everything must be rebound. Starting at -1,
     * with every bit set, makes hasPendingBindings report true until the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    public EapLineBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a four-slot array. Slots 0 to 2 are the root LinearLayout, the ImageView and the
        // label TextView kept privately here. Slot 3 is the TextView handed to the base class as
        // remainingSessionTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EapLineBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each captured view once its reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.remainingSessionTv.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Schedules the first full bind, so the views show the state for a null type before any
        // setType call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in: a pending type bit is absorbed, since the
                // 0x3 mask in executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.type is accepted, and its value is cast to Integer, so any other object type
        // throws ClassCastException. Any other id returns false and leaves state untouched.
        if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        // Stored before the dirty bit is set and the rebind requested, so the pass that bit
        // triggers reads this value.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed under the lock, so a setType arriving mid-pass sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean typeInt5 = false;
        java.lang.String mboundView2AndroidStringMacaProductPaymentPartnerType4AndroidStringMacaProductPaymentPartnerType3 = null;
        java.lang.Integer Type = this.mType;
        int mboundView2AndroidColorMacaWhiteMboundView2AndroidColorMacaNeutral500 = 0;
        int remainingSessionTvAndroidColorMacaWhiteRemainingSessionTvAndroidColorMacaNeutral500 = 0;
        int mboundView0AndroidColorMacaNeutral900MboundView0AndroidColorMacaGray100 = 0;
        boolean typeInt4 = false;
        boolean typeNotInt5 = false;
        java.lang.String typeInt5AndroidStringMacaEapBenefitsAvailableAndroidStringMacaProductPaymentPartnerType4AndroidStringMacaProductPaymentPartnerType3 = null;

        // safeUnbox turns a null type into 0. Null therefore acts like any value other than 4 or
        // 5: the type3 label, neutral_500 text, a gray_100 background, and true passed to
        // setGrayScale.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read type == 5
                    typeInt5 = (androidx.databinding.ViewDataBinding.safeUnbox(Type)) == (5);
                    // read type != 5
                    typeNotInt5 = !((androidx.databinding.ViewDataBinding.safeUnbox(Type)) == (5));
            if((dirtyFlags & 0x3L) != 0) {
                if(typeInt5) {
                        // These bits are local to this pass. 0x8a8 marks the type-5 branches and
                        // 0x454 the others, and the 0x400 inside 0x454 is what lets the type-4
                        // check below run.
                        dirtyFlags |= 0x8a8L;
                }
                else {
                        dirtyFlags |= 0x454L;
                }
            }


                // read type == 5 ? @color/maca_white : @color/maca_neutral_500
                mboundView2AndroidColorMacaWhiteMboundView2AndroidColorMacaNeutral500 = ((typeInt5) ? (getColorFromResource(mboundView2, R.color.maca_white)) : (getColorFromResource(mboundView2, R.color.maca_neutral_500)));
                // read type == 5 ? @color/maca_white : @color/maca_neutral_500
                remainingSessionTvAndroidColorMacaWhiteRemainingSessionTvAndroidColorMacaNeutral500 = ((typeInt5) ? (getColorFromResource(remainingSessionTv, R.color.maca_white)) : (getColorFromResource(remainingSessionTv, R.color.maca_neutral_500)));
                // read type == 5 ? @color/maca_neutral_900 : @color/maca_gray_100
                mboundView0AndroidColorMacaNeutral900MboundView0AndroidColorMacaGray100 = ((typeInt5) ? (getColorFromResource(mboundView0, R.color.maca_neutral_900)) : (getColorFromResource(mboundView0, R.color.maca_gray_100)));
        }
        // Reached only when type is not 5, since only the 0x454 branch sets 0x400. For type 5,
        // typeInt4 stays false and the partner string is never looked up.
        if ((dirtyFlags & 0x400L) != 0) {

                    // read type == 4
                    typeInt4 = (androidx.databinding.ViewDataBinding.safeUnbox(Type)) == (4);
            if((dirtyFlags & 0x400L) != 0) {
                if(typeInt4) {
                        // 0x200 marks type 4 and 0x100 any other value besides 5. Neither bit is
                        // read again later in this pass.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read type == 4 ? @string/maca_product_payment_partner_type4 : @string/maca_product_payment_partner_type3
                mboundView2AndroidStringMacaProductPaymentPartnerType4AndroidStringMacaProductPaymentPartnerType3 = ((typeInt4) ? (mboundView2.getResources().getString(R.string.maca_product_payment_partner_type4)) : (mboundView2.getResources().getString(R.string.maca_product_payment_partner_type3)));
        }
        // Trace: type 5 gives maca_eap_benefits_available, type 4 gives partner_type4, and type 3,
        // 0 or null give partner_type3.
        if ((dirtyFlags & 0x3L) != 0) {

                // read type == 5 ? @string/maca_eap_benefits_available : (type == 4 ? @string/maca_product_payment_partner_type4 : @string/maca_product_payment_partner_type3)
                typeInt5AndroidStringMacaEapBenefitsAvailableAndroidStringMacaProductPaymentPartnerType4AndroidStringMacaProductPaymentPartnerType3 = ((typeInt5) ? (mboundView2.getResources().getString(R.string.maca_eap_benefits_available)) : (mboundView2AndroidStringMacaProductPaymentPartnerType4AndroidStringMacaProductPaymentPartnerType3));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The color int is wrapped into a drawable by Converters before it becomes the
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0AndroidColorMacaNeutral900MboundView0AndroidColorMacaGray100));
            // The image gets the inverse of typeInt5 and remainingSessionTv gets typeInt5 itself,
            // so the two calls always receive opposite flags.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.setGrayScale(this.mboundView1, typeNotInt5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, typeInt5AndroidStringMacaEapBenefitsAvailableAndroidStringMacaProductPaymentPartnerType4AndroidStringMacaProductPaymentPartnerType3);
            this.mboundView2.setTextColor(mboundView2AndroidColorMacaWhiteMboundView2AndroidColorMacaNeutral500);
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.remainingSessionTv, typeInt5);
            this.remainingSessionTv.setTextColor(remainingSessionTvAndroidColorMacaWhiteRemainingSessionTvAndroidColorMacaNeutral500);
        }
    }
}
