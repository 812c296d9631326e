/*
 * Binds the interpret-profile layout to typed view fields and keeps the nested banner binding in
 * step with it. The two static tables tell mapBindings how to fill a 95-slot array: slot 0 is the
 * CoordinatorLayout root, slot 1 hosts an included banner whose binding lands in slot 2, and slots
 * 3 to 94 are views found by id. The private constructor casts every slot into the parent's fields
 * and then marks the binding dirty. Invalidation, the pending check, the lifecycle owner and each
 * rebind are all passed on to the banner, while the single vm variable is only stored.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;

/**
 * Concrete binding; every view lookup happens once in the constructor, and later work is limited
 * to the dirty-flag cycle below.
 */
public class ActivityInterpretProfileBindingImpl extends ActivityInterpretProfileBinding {

    /**
     * Built once per class and shared by all instances; it tells mapBindings which slot hosts an
     * included layout and where that layout's binding goes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its fixed slot in the bindings array, so mapBindings can place
     * views it finds by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 95 is the total slot count, 0 to 94, and must equal the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(95);
        // Slot 1 hosts one include of eap_line_banner, whose binding goes into slot 2; bindings[2]
        // therefore holds an EapLineBannerBinding rather than a View, which is why the constructor
        // casts it to that type.
        sIncludes.setIncludes(1, 
            new String[] {"eap_line_banner"},
            new int[] {2},
            new int[] {com.synorio.maca_android_sdk.R.layout.eap_line_banner});
        // Only slots 3 to 94 come from this table, since slot 0 is the root and slots 1 and 2 come
        // from the include table; a new id-bearing view needs a new entry here and a larger slot
        // count above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.back_button_layout, 3);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.back_button_image_view, 4);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_detail_text_view, 5);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_detail_title_text_view, 6);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.fragment_body_layout, 7);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.app_bar_layout, 8);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.toolbar_layout, 10);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_age_limit_layout, 11);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_age_limit_text_view, 12);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_status_layout, 13);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_new_text_view, 14);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_popular_layout, 15);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_popular_text_view, 16);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_title_cl, 17);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_title_text_view, 18);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_review_ratio_cl, 19);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.review_star_iv, 20);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.reviews_star_tv, 21);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.reviews_count_tv, 22);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_composition_cl, 23);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_composition_iv, 24);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_composition_title_tv, 25);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_composition_content_tv, 26);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_time_cl, 27);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_time_iv, 28);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_time_title_tv, 29);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_time_content_tv, 30);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_term_cl, 31);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_term_iv, 32);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_term_title_tv, 33);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_term_content_tv, 34);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.result_storage_term_cl, 35);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.result_storage_term_title_tv, 36);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.result_storage_term_content_tv, 37);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_line_cl, 38);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_price_cl, 39);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_price_info_cl, 40);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_price_title_tv, 41);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_discount_price_tv, 42);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_price_tv, 43);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_price_origin_tv, 44);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_simple_info_cl, 45);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_schedule_simple_iv, 46);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_time_simple_content_tv, 47);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_price_simple_tv, 48);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_product_introductions_tab_layout, 49);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_product_introductions_tab_image_view, 50);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_product_introductions_tab_text_view, 51);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_review_tab_layout, 52);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_review_tab_image_view, 53);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_review_tab_text_view, 54);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_faq_tab_layout, 55);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_faq_tab_image_view, 56);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_faq_tab_text_view, 57);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.nested_scroll_view, 58);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_product_introductions_layout, 59);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_product_introductions, 60);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_profile_footer_layout, 61);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.interpret_faq_title_text_view, 62);
        // Slots 63 to 92 form ten groups of layout, image and text, numbered 1 to 10 in their ids;
        // group n starts at slot 60 + 3n, so group 1 is 63 to 65 and group 10 is 90 to 92.
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_layout1, 63);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.open_image_view1, 64);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_text_view1, 65);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_layout2, 66);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.open_image_view2, 67);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_text_view2, 68);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_layout3, 69);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.open_image_view3, 70);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_text_view3, 71);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_layout4, 72);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.open_image_view4, 73);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_text_view4, 74);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_layout5, 75);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.open_image_view5, 76);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_text_view5, 77);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_layout6, 78);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.open_image_view6, 79);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_text_view6, 80);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_layout7, 81);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.open_image_view7, 82);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_text_view7, 83);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_layout8, 84);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.open_image_view8, 85);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_text_view8, 86);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_layout9, 87);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.open_image_view9, 88);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_text_view9, 89);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_layout10, 90);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.open_image_view10, 91);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.content_text_view10, 92);
        // Slot 93 is cast to a ComposeView in the constructor, not a plain layout, so the foot
        // area must stay a ComposeView in the layout.
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.foot_layout, 93);
        sViewsWithIds.put(com.synorio.maca_android_sdk.R.id.loading_bar_layout, 94);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the root's view tree once and fills an Object[95] using the two tables;
     * the private constructor then only casts.
     */
    public ActivityInterpretProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields: the banner, which has local
     * field id 0 in onFieldChange. Arguments follow the parent constructor's parameter order, not
     * slot order; for example, the first view argument is the AppBarLayout from slot 8.
     */
    private ActivityInterpretProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[89]
            , (com.synorio.maca_android_sdk.databinding.EapLineBannerBinding) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[93]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[94]
            , (androidx.core.widget.NestedScrollView) bindings[58]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Registers the banner as a child binding so that its rebinds are driven by this binding's
        // executeBindings.
        setContainedBinding(this.eapLineBanner);
        // Slot 1 is the include host; clearing its tag removes the marker that mapBindings used to
        // find it, leaving the tag free for app code.
        this.interpretListItemLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that root
        // returns this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll reaches eapLineBanner.
        invalidateAll();
    }

    /**
     * Flag 0x4 has no field of its own in the mapping; setting it makes mDirtyFlags non-zero, so
     * hasPendingBindings reports true until the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 is replaced; the value stays non-zero
                // either way.
                mDirtyFlags = 0x4L;
        }
        // The banner is invalidated too, so both bindings rebind together on the next pass.
        eapLineBanner.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are non-zero or the banner has pending work; the
     * banner check runs outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eapLineBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted; any other id returns false and leaves state unchanged. A value of
     * the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InterpretProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model in mVm, a field inherited from the parent binding.
     */
    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InterpretProfileViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * Forwards the owner to the banner so that its lifecycle-aware observers follow the same owner
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        eapLineBanner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the banner; any other id returns false, meaning the change is not handled
     * here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEapLineBanner((com.synorio.maca_android_sdk.databinding.EapLineBannerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-fields change (BR._all) sets flag 0x1 and returns true; a change to any specific
     * field id returns false and leaves the flags as they are.
     */
    private boolean onChangeEapLineBanner(com.synorio.maca_android_sdk.databinding.EapLineBannerBinding EapLineBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock before work starts, so a change that arrives during the
     * rebind sets a fresh flag and is not lost. executeBindingsOn then runs the banner's pending
     * bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(eapLineBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eapLineBanner
        flag 2 (0x4L): null
    flag mapping end*/
}
