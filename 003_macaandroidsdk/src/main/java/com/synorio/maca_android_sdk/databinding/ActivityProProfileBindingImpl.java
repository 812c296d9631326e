/*
 * Binds one screen layout to a single view model variable and keeps one view in step with that
 * model's selected-date LiveData. The constructor looks up 108 views, hands most of them to the
 * parent class's fields and keeps the root and the horizontal scroll view for itself. setVm,
 * invalidateAll and the LiveData callback record what changed as bits in mDirtyFlags under a lock
 * and ask for a rebind. executeBindings then takes and clears those bits, re-registers the
 * LiveData, and passes whether the date currently has a value to isVisibility for the scroll view.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;

/**
 * Exposes the views as fields of ActivityProProfileBinding and adds the dirty-flag bookkeeping
 * that links the vm variable to the scroll view's visibility.
 */
public class ActivityProProfileBindingImpl extends ActivityProProfileBinding  {

    /**
     * No layouts are pulled in through include tags, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array that mapBindings fills in.
     * Slots 0 and 1 are missing from the map because the root and the scroll view are found by
     * their binding tags, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 2 to 107 with no gaps. Together with slots 0 and 1 that makes the 108
        // passed to mapBindings. A view added to this map needs a slot below that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_body_layout, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.counselor_list_item_layout, 6);
        sViewsWithIds.put(R.id.status_layout, 7);
        sViewsWithIds.put(R.id.monthly_badge_ll, 8);
        sViewsWithIds.put(R.id.great_badge_ll, 9);
        sViewsWithIds.put(R.id.instant_badge_tv, 10);
        sViewsWithIds.put(R.id.new_badge_tv, 11);
        sViewsWithIds.put(R.id.wait_badge_tv, 12);
        sViewsWithIds.put(R.id.nickname_tv, 13);
        sViewsWithIds.put(R.id.fastest_reserve_time_row, 14);
        sViewsWithIds.put(R.id.fastest_reserve_time_tv, 15);
        sViewsWithIds.put(R.id.min_price_row, 16);
        sViewsWithIds.put(R.id.min_price_tv, 17);
        sViewsWithIds.put(R.id.counselor_type, 18);
        sViewsWithIds.put(R.id.type_title_tv, 19);
        sViewsWithIds.put(R.id.counseling_method_tv, 20);
        sViewsWithIds.put(R.id.counselor_profile_iv, 21);
        sViewsWithIds.put(R.id.counselor_info_card, 22);
        sViewsWithIds.put(R.id.review_layout, 23);
        sViewsWithIds.put(R.id.review_star, 24);
        sViewsWithIds.put(R.id.reviews_star_text_view, 25);
        sViewsWithIds.put(R.id.reviews_star_arrow_iv, 26);
        sViewsWithIds.put(R.id.divider, 27);
        sViewsWithIds.put(R.id.counseling_times_title_tv, 28);
        sViewsWithIds.put(R.id.closed_session_cnt_tv, 29);
        sViewsWithIds.put(R.id.counselor_speciality_tl, 30);
        sViewsWithIds.put(R.id.situation_layout, 31);
        sViewsWithIds.put(R.id.counselling_situation_title_tv, 32);
        sViewsWithIds.put(R.id.counselling_situation_tv, 33);
        sViewsWithIds.put(R.id.symptom_layout, 34);
        sViewsWithIds.put(R.id.counselling_symptom_title_tv, 35);
        sViewsWithIds.put(R.id.counselling_symptom_tv, 36);
        sViewsWithIds.put(R.id.pro_status_mcv, 37);
        sViewsWithIds.put(R.id.pro_status_title, 38);
        sViewsWithIds.put(R.id.pro_status_content, 39);
        sViewsWithIds.put(R.id.counselor_instant_layout, 40);
        sViewsWithIds.put(R.id.instant_title_text_view, 41);
        sViewsWithIds.put(R.id.instant_content1_text_view, 42);
        sViewsWithIds.put(R.id.instant_product_view_pager, 43);
        sViewsWithIds.put(R.id.instant_content2_text_view, 44);
        sViewsWithIds.put(R.id.counselor_tab_layout, 45);
        sViewsWithIds.put(R.id.counselor_review_tab_layout, 46);
        sViewsWithIds.put(R.id.counselor_review_tab_image_view, 47);
        sViewsWithIds.put(R.id.counselor_review_tab_text_view, 48);
        sViewsWithIds.put(R.id.counselor_message_tab_layout, 49);
        sViewsWithIds.put(R.id.counselor_message_tab_image_view, 50);
        sViewsWithIds.put(R.id.counselor_message_tab_text_view, 51);
        sViewsWithIds.put(R.id.counselor_schedule_tab_layout, 52);
        sViewsWithIds.put(R.id.counselor_schedule_tab_image_view, 53);
        sViewsWithIds.put(R.id.counselor_schedule_tab_text_view, 54);
        sViewsWithIds.put(R.id.counselor_location_tab_layout, 55);
        sViewsWithIds.put(R.id.counselor_location_tab_image_view, 56);
        sViewsWithIds.put(R.id.counselor_location_tab_text_view, 57);
        sViewsWithIds.put(R.id.nested_scroll_view, 58);
        sViewsWithIds.put(R.id.counselor_review_layout, 59);
        sViewsWithIds.put(R.id.counselor_review_total_count_tv, 60);
        sViewsWithIds.put(R.id.review_star2, 61);
        sViewsWithIds.put(R.id.reviews_star_text_view2, 62);
        sViewsWithIds.put(R.id.reviews_star_max_text_view, 63);
        sViewsWithIds.put(R.id.review_score_progress_rv, 64);
        sViewsWithIds.put(R.id.review_avg_progress_ll, 65);
        sViewsWithIds.put(R.id.counselor_review_list_layout, 66);
        sViewsWithIds.put(R.id.load_more_review_layout, 67);
        sViewsWithIds.put(R.id.load_more_review_text_view, 68);
        sViewsWithIds.put(R.id.load_more_review_image_view, 69);
        sViewsWithIds.put(R.id.counselor_message_layout, 70);
        sViewsWithIds.put(R.id.youtube_layout, 71);
        sViewsWithIds.put(R.id.youtube_title_text_view, 72);
        sViewsWithIds.put(R.id.youtube_player_view, 73);
        sViewsWithIds.put(R.id.counselor_achievement_title_tv, 74);
        sViewsWithIds.put(R.id.counselor_achievement_gl, 75);
        sViewsWithIds.put(R.id.counselor_interview_title_tv, 76);
        sViewsWithIds.put(R.id.counselor_introduce_cl, 77);
        sViewsWithIds.put(R.id.counselor_interview_profile_iv, 78);
        sViewsWithIds.put(R.id.message_tv, 79);
        sViewsWithIds.put(R.id.counselor_title_text_view, 80);
        sViewsWithIds.put(R.id.counselor_content1_text_view, 81);
        sViewsWithIds.put(R.id.counselor_message_list_layout, 82);
        sViewsWithIds.put(R.id.counselor_education_layout, 83);
        sViewsWithIds.put(R.id.counselor_education_title_text_view, 84);
        sViewsWithIds.put(R.id.counselor_education_text_view, 85);
        sViewsWithIds.put(R.id.counselor_career_layout, 86);
        sViewsWithIds.put(R.id.counselor_career_title_text_view, 87);
        sViewsWithIds.put(R.id.counselor_career_text_view, 88);
        sViewsWithIds.put(R.id.counselor_schedule_layout, 89);
        sViewsWithIds.put(R.id.counselor_schedule_title_text_view, 90);
        sViewsWithIds.put(R.id.schedule_date_ll, 91);
        sViewsWithIds.put(R.id.schedule_iv, 92);
        sViewsWithIds.put(R.id.date_tv, 93);
        sViewsWithIds.put(R.id.time_slot_cg, 94);
        sViewsWithIds.put(R.id.counselor_location_layout, 95);
        sViewsWithIds.put(R.id.appBarLayout2, 96);
        sViewsWithIds.put(R.id.pro_profile_title_layout, 97);
        sViewsWithIds.put(R.id.pro_profile_title_text_view, 98);
        sViewsWithIds.put(R.id.back_button_layout, 99);
        sViewsWithIds.put(R.id.back_button_image_view, 100);
        sViewsWithIds.put(R.id.foot_layout, 101);
        sViewsWithIds.put(R.id.instant_counsel_layout, 102);
        sViewsWithIds.put(R.id.select_rl, 103);
        sViewsWithIds.put(R.id.select_counselor_layout, 104);
        sViewsWithIds.put(R.id.select_counselor_text_view, 105);
        sViewsWithIds.put(R.id.foot_boundary, 106);
        sViewsWithIds.put(R.id.loading_bar_layout, 107);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.HorizontalScrollView mboundView1;

    /**
     * Walks the inflated view tree once, placing each tagged or mapped view into a 108-element
     * array. It then hands that array to the private constructor.
     */
    public ActivityProProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 108, sIncludes, sViewsWithIds));
    }
    /**
     * Every view the constructor uses comes from the bindings array. That array's layout is fixed
     * by sViewsWithIds, so the index read for each field must match the slot registered there.
     */
    private ActivityProProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks. Only field 0 is
        // used, for vm.selectedDate. The casts run in the parent constructor's parameter order, so
        // slot 3 becomes the first AppBarLayout and slot 96 the second. Reordering either list
        // without the other would assign views to the wrong fields or throw ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[96]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.RelativeLayout) bindings[99]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.GridLayout) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[81]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[84]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.TextView) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[60]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TableLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TableRow) bindings[18]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TableRow) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[106]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RelativeLayout) bindings[102]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.RelativeLayout) bindings[107]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TableRow) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[58]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[62]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.RelativeLayout) bindings[104]
            , (android.widget.TextView) bindings[105]
            , (android.widget.RelativeLayout) bindings[103]
            , (android.widget.TableRow) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TableRow) bindings[34]
            , (com.google.android.material.chip.ChipGroup) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[71]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[73]
            , (android.widget.TextView) bindings[72]
            );
        // Slot 0 is the layout's root. Slot 1 is the only view whose content is driven by an
        // expression, so it is kept in a private field for executeBindings.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the views' tags are free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.HorizontalScrollView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view, so the binding can later be found from the view.
        setRootTag(root);
        // By this point the mDirtyFlags initializer has already set every bit. invalidateAll
        // narrows that to 0x4, which still passes the 0x7 mask, so the first executeBindings
        // evaluates the visibility even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them. This is harmless because
                // executeBindings recomputes everything whenever any of the three bits is set.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here, so several calls in a row lead to
        // a single binding pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any flag bit is still set, meaning a setter or LiveData change
     * has not yet been applied by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets callers set the view model by its BR id without knowing this type. An object of another
     * type under BR.vm fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ProProfileViewModel) variable);
        }
        else {
            // Any id other than BR.vm is not a variable of this layout, so false tells the caller
            // nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock while only the flag is set inside it. executeBindings
     * reads mVm after taking the flags.
     */
    @Override
    public void setVm(@Nullable com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ProProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 records that vm itself changed. The next pass then fetches the new model's
            // selectedDate and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners on this binding that vm changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called when an observed object registered in updateLiveDataRegistration changes.
     * localFieldId is the index it was registered under, and 0 is the only one used.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedDate((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData value change is reported with fieldId BR._all. It sets bit 0x1 and returns true
     * so that a rebind is requested. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeVmSelectedDate(androidx.lifecycle.LiveData<java.lang.Long> VmSelectedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes a single boolean for mboundView1. It is true only when vm is non-null,
     * vm.getSelectedDate() returns a non-null LiveData, and that LiveData currently holds a
     * non-null Long.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives while
        // binding runs sets fresh bits. Those bits cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long vmSelectedDateGetValue = null;
        com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ProProfileViewModel vm = mVm;
        boolean vmSelectedDateGetValueNull = false;
        androidx.lifecycle.LiveData<java.lang.Long> vmSelectedDate = null;

        // All three bits share one outcome. A vm change (0x2), a date change (0x1) or a full
        // invalidation (0x4) each rerun the same lookup.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read vm != null
                    vmSelectedDateGetValueNull = (vm) != (null);
                // At this point the flag means vm is non-null. It is reused below to mean the date
                // value is non-null, which is what finally gets bound.
                if (vmSelectedDateGetValueNull) {


                    // read vm.getSelectedDate()
                    vmSelectedDate = vm.getSelectedDate();
                }
            // Registering under local field 0 moves observation from any previous LiveData to this
            // one. With a null vm, nothing is observed. LiveData observation only happens while
            // the binding has a lifecycle owner, which the caller must set.
            updateLiveDataRegistration(0, vmSelectedDate);


            // Example: if the LiveData holds 5L, the value is non-null and true is passed. If it
            // holds null, or vm is null, false is passed.
            if (vmSelectedDate != null) {
                // read vm.selectedDate.getValue()
                vmSelectedDateGetValue = vmSelectedDate.getValue();
            }


                // read vm.selectedDate.getValue() != null
                vmSelectedDateGetValueNull = (vmSelectedDateGetValue) != (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // isVisibility receives the scroll view and the computed boolean. Any change to how
            // visibility follows the date belongs in that adapter, not here.
            com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt.isVisibility(this.mboundView1, vmSelectedDateGetValueNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedDate
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
