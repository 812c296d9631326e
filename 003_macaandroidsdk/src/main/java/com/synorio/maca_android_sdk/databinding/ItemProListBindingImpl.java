/*
 * Fills one row of a counselor list from a Counselor object. setPro stores the object and marks it
 * dirty, and executeBindings later copies its fields into the row's views. Dirty state lives in
 * mDirtyFlags, a bitmask guarded by synchronized(this): bit 0x1 means the counselor changed and
 * bit 0x2 means a full refresh from invalidateAll, and either one makes executeBindings rewrite
 * every bound view. Missing values fall back to defaults: a fixed Korean placeholder nickname, a
 * single-space message, a "0.0" rating and hidden contact icons. Group visibility, the profile
 * image and the review count are handed to FindProBindingAdapterKt.
 */
package com.synorio.maca_android_sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt;

/**
 * Adds dirty tracking and the mapping from Counselor fields to views on top of the view fields
 * that ItemProListBinding holds.
 */
public class ItemProListBindingImpl extends ItemProListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed layout id to its slot in the bindings array, slots 11 to 27. Slots 0 to
        // 10 hold the views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.counselor_list_item_layout, 11);
        sViewsWithIds.put(R.id.best_recommendation_iv, 12);
        sViewsWithIds.put(R.id.recommendation_iv, 13);
        sViewsWithIds.put(R.id.status_layout, 14);
        sViewsWithIds.put(R.id.monthly_badge_ll, 15);
        sViewsWithIds.put(R.id.great_badge_ll, 16);
        sViewsWithIds.put(R.id.instant_badge_tv, 17);
        sViewsWithIds.put(R.id.new_badge_tv, 18);
        sViewsWithIds.put(R.id.wait_badge_tv, 19);
        sViewsWithIds.put(R.id.review_layout, 20);
        sViewsWithIds.put(R.id.review_star, 21);
        sViewsWithIds.put(R.id.lowest_price_and_time_ll, 22);
        sViewsWithIds.put(R.id.lowest_price_title_tv, 23);
        sViewsWithIds.put(R.id.min_price_tv, 24);
        sViewsWithIds.put(R.id.fastest_reserve_time_tv, 25);
        sViewsWithIds.put(R.id.pro_type_layout, 26);
        sViewsWithIds.put(R.id.counselor_center_tv, 27);
    }
    /**
     * Root layout taken from slot 0. Besides clearing its tag, nothing else touches it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemProListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the bindings array size, slots 0 through 27, which matches the highest index, 27,
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemProListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs an array slot with a constructor parameter of ItemProListBinding by
        // position, so the order here must follow that parameter list. A mismatch would put the
        // wrong view in a field or throw ClassCastException. The 0 passed first is the count of
        // observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags on slots 0 to 10, the views that executeBindings writes to, after
        // mapBindings has used those tags to find them.
        this.ableToChatIv.setTag(null);
        this.ableToFaceIv.setTag(null);
        this.ableToGroupIv.setTag(null);
        this.ableToVideoIv.setTag(null);
        this.ableToVoiceIv.setTag(null);
        this.counselorProfileIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTv.setTag(null);
        this.nicknameTv.setTag(null);
        this.reviewsCountTextView.setTag(null);
        this.reviewsStarTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first pass fills
        // every view even before setPro is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. A pending 0x1 is lost, but nothing changes, because
        // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind only schedules executeBindings. The views change on that later pass, not
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setPro or invalidateAll until the next executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.pro is recognised. Any other id returns false and is ignored, and a non-null
        // value that is not a Counselor makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.pro == variableId) {
            setPro((com.synorio.maca_android_sdk.common.Counselor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPro(@Nullable com.synorio.maca_android_sdk.common.Counselor Pro) {
        // The reference is stored outside the lock and only the flag is set under it.
        // executeBindings reads mPro after taking its snapshot, so it sees this value.
        this.mPro = Pro;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on BR.pro, then queues a rebind that will set the flag 0x1 pass.
        notifyPropertyChanged(BR.pro);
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
            // Copies and clears the mask in one locked step. A setPro that arrives while views are
            // being updated then sets bits for a following pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String proGetMessageTitle = null;
        java.lang.String proGetReviewCount = null;
        java.lang.String proGetNickname = null;
        java.lang.Boolean proGetAllowVoiceCounseling = null;
        java.lang.Boolean proAllowOnlineGroup = null;
        java.lang.Double proGetStarCount = null;
        java.lang.Boolean proGetAllowFaceCounseling = null;
        java.lang.Boolean proAllowOfflineGroup = null;
        java.util.List proGetPrefetchedImageInfosNew = null;
        java.lang.Boolean proGetAllowTextChatCounseling = null;
        java.lang.Boolean proAllowVideoCounseling = null;
        // mPro is read once, and every getter below uses this local, so one pass reflects a single
        // counselor even if setPro swaps it meanwhile.
        com.synorio.maca_android_sdk.common.Counselor pro = mPro;
        boolean proGetMessageTitleIsNull = false;
        boolean proGetNicknameIsNull = false;
        boolean proGetAllowVoiceCounselingNotNull = false;
        boolean proGetStarCountNotNull = false;
        boolean proGetAllowFaceCounselingNotNull = false;
        boolean proGetAllowTextChatCounselingNotNull = false;
        boolean proAllowVideoCounselingNotNull = false;
        java.lang.String roProGetStarCountToString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxProGetAllowVoiceCounseling = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProAllowTextChatCounseling = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProAllowVideoCounseling = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxProGetAllowFaceCounseling = false;
        int proGetAllowVoiceCounselingGetVisibility = 0;
        int proGetAllowTextChatCounselingGetVisibility = 0;
        int proAllowVideoCounselingGetVisibility = 0;
        int proGetAllowFaceCounselingGetVisibility = 0;
        java.lang.String proGetNicknameText = null;
        java.lang.String proGetMessageTitleGetVisibility0 = null;
        int ableToChatVisibility = 0;
        int ableToFaceVisibility = 0;
        int ableToVideoVisibility = 0;
        int ableToVoiceVisibility = 0;
        java.lang.String proGetStarCountToString = null;

        // Runs when either input bit is set. Bits above 0x3 are only ever added to the local copy
        // further down.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null counselor every read stays null, so each view gets its default:
                // placeholder nickname, " " message, "0.0" rating, GONE icons, and nulls passed to
                // the adapter calls.
                if (pro != null) {
                    // read pro.messageTitle
                    proGetMessageTitle = pro.getMessageTitle();
                    // read pro.reviewCount
                    proGetReviewCount = pro.getReviewCount();
                    // read pro.nickname
                    proGetNickname = pro.getNickname();
                    // read pro.allowVoiceCounseling
                    proGetAllowVoiceCounseling = pro.getAllowVoiceCounseling();
                    // read pro.allowOnlineGroup
                    proAllowOnlineGroup = pro.getAllowOnlineGroup();
                    // read pro.starCount
                    proGetStarCount = pro.getStarCount();
                    // read pro.allowFaceCounseling
                    proGetAllowFaceCounseling = pro.getAllowFaceCounseling();
                    // read pro.allowOfflineGroup
                    proAllowOfflineGroup = pro.getAllowOfflineGroup();
                    // read pro.prefetchedImageInfosNew
                    proGetPrefetchedImageInfosNew = pro.getPrefetchedImageInfosNew();
                    // read pro.allowTextChatCounseling
                    proGetAllowTextChatCounseling = pro.getAllowTextChatCounseling();
                    // read pro.allowVideoCounseling
                    proAllowVideoCounseling = pro.getAllowVideoCounseling();
                }
            // Each null test is computed once here and reused, both to pick the branch bit below
            // and to pick the final value at the end.
            proGetMessageTitleIsNull = (proGetMessageTitle) == (null);
            proGetNicknameIsNull = (proGetNickname) == (null);
            proGetAllowVoiceCounselingNotNull = (proGetAllowVoiceCounseling) != (null);
            proGetStarCountNotNull = (proGetStarCount) != (null);
            proGetAllowFaceCounselingNotNull = (proGetAllowFaceCounseling) != (null);
            proGetAllowTextChatCounselingNotNull = (proGetAllowTextChatCounseling) != (null);
            proAllowVideoCounselingNotNull = (proAllowVideoCounseling) != (null);
            // Each block adds one of two bits to the local dirtyFlags, recording which side of a
            // null test was taken; for example, a null title sets 0x20000, otherwise 0x10000.
            // These bits live only in this local copy and gate the later blocks.
            if((dirtyFlags & 0x3L) != 0) {
                if(proGetMessageTitleIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(proGetNicknameIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(proGetAllowVoiceCounselingNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(proGetStarCountNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(proGetAllowFaceCounselingNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(proGetAllowTextChatCounselingNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Video uses the low bits 0x8 (non-null) and 0x4 (null), which are free because only
            // 0x1 and 0x2 ever arrive from mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(proAllowVideoCounselingNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // 0x8000 is set only for a non-null starCount, so toString is never called on null; for
        // example, a starCount of 4.5 gives "4.5".
        if ((dirtyFlags & 0x8000L) != 0) {
                if (proGetStarCount != null) {
                    // read pro.starCount.toString()
                    roProGetStarCountToString = proGetStarCount.toString();
                }
        }
        // Reached only when allowVoiceCounseling is non-null. safeUnbox turns the Boolean into a
        // boolean, and true maps to VISIBLE, false to GONE.
        if ((dirtyFlags & 0x800L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(pro.allowVoiceCounseling)
                androidxDatabindingViewDataBindingSafeUnboxProGetAllowVoiceCounseling = androidx.databinding.ViewDataBinding.safeUnbox(proGetAllowVoiceCounseling);
            // Records the unboxed result as 0x200 (true) or 0x100 (false) in the local copy.
            if((dirtyFlags & 0x800L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxProGetAllowVoiceCounseling) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                proGetAllowVoiceCounselingGetVisibility = ((androidxDatabindingViewDataBindingSafeUnboxProGetAllowVoiceCounseling) ? (View.VISIBLE) : (View.GONE));
        }
        // A null nickname shows a fixed Korean placeholder, and a null message title shows a
        // single space, not an empty string.
        if ((dirtyFlags & 0x3L) != 0) {
                // read pro.nickname == null ? "전문가" : pro.nickname
                proGetNicknameText = ((proGetNicknameIsNull) ? ("전문가") : (proGetNickname));
                // read pro.messageTitle == null ? " " : pro.messageTitle
                proGetMessageTitleGetVisibility0 = ((proGetMessageTitleIsNull) ? (" ") : (proGetMessageTitle));
        }
        // Same pattern for text chat: gated by 0x800000, recording 0x20 or 0x10.
        if ((dirtyFlags & 0x800000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(pro.allowTextChatCounseling)
                androidxDatabindingViewDataBindingSafeUnboxProAllowTextChatCounseling = androidx.databinding.ViewDataBinding.safeUnbox(proGetAllowTextChatCounseling);
            if((dirtyFlags & 0x800000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxProAllowTextChatCounseling) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                proGetAllowTextChatCounselingGetVisibility = ((androidxDatabindingViewDataBindingSafeUnboxProAllowTextChatCounseling) ? (View.VISIBLE) : (View.GONE));
        }
        // Same pattern for video: gated by 0x8, recording 0x80 or 0x40.
        if ((dirtyFlags & 0x8L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(pro.allowVideoCounseling)
                androidxDatabindingViewDataBindingSafeUnboxProAllowVideoCounseling = androidx.databinding.ViewDataBinding.safeUnbox(proAllowVideoCounseling);
            if((dirtyFlags & 0x8L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxProAllowVideoCounseling) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                proAllowVideoCounselingGetVisibility = ((androidxDatabindingViewDataBindingSafeUnboxProAllowVideoCounseling) ? (View.VISIBLE) : (View.GONE));
        }
        // Same pattern for face counseling: gated by 0x80000, recording 0x200000 or 0x100000.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(pro.allowFaceCounseling)
                androidxDatabindingViewDataBindingSafeUnboxProGetAllowFaceCounseling = androidx.databinding.ViewDataBinding.safeUnbox(proGetAllowFaceCounseling);
            if((dirtyFlags & 0x80000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxProGetAllowFaceCounseling) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                proGetAllowFaceCounselingGetVisibility = ((androidxDatabindingViewDataBindingSafeUnboxProGetAllowFaceCounseling) ? (View.VISIBLE) : (View.GONE));
        }
        // Three cases per icon: TRUE gives VISIBLE, FALSE gives GONE, and null gives GONE without
        // unboxing. So only an explicit TRUE shows an icon.
        if ((dirtyFlags & 0x3L) != 0) {
                // a null value hides the icon
                ableToVideoVisibility = ((proAllowVideoCounselingNotNull) ? (proAllowVideoCounselingGetVisibility) : (View.GONE));
                ableToVoiceVisibility = ((proGetAllowVoiceCounselingNotNull) ? (proGetAllowVoiceCounselingGetVisibility) : (View.GONE));
                // read pro.starCount != null ? pro.starCount.toString() : "0.0"
                proGetStarCountToString = ((proGetStarCountNotNull) ? (roProGetStarCountToString) : ("0.0"));
                ableToFaceVisibility = ((proGetAllowFaceCounselingNotNull) ? (proGetAllowFaceCounselingGetVisibility) : (View.GONE));
                ableToChatVisibility = ((proGetAllowTextChatCounselingNotNull) ? (proGetAllowTextChatCounselingGetVisibility) : (View.GONE));
        }
        // Writes every view in one block. The group icon, profile image and review count get the
        // raw values, possibly null, and FindProBindingAdapterKt decides how to show them.
        if ((dirtyFlags & 0x3L) != 0) {
                this.ableToChatIv.setVisibility(ableToChatVisibility);
                this.ableToFaceIv.setVisibility(ableToFaceVisibility);
                // The group icon depends on two Booleans, online and offline group, combined
                // inside isGroupVisible instead of one visibility value.
                FindProBindingAdapterKt.isGroupVisible(this.ableToGroupIv, proAllowOnlineGroup, proAllowOfflineGroup);
                this.ableToVideoIv.setVisibility(ableToVideoVisibility);
                this.ableToVoiceIv.setVisibility(ableToVoiceVisibility);
                FindProBindingAdapterKt.loadProfileNewUrl(this.counselorProfileIv, proGetPrefetchedImageInfosNew);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTv, proGetMessageTitleGetVisibility0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameTv, proGetNicknameText);
                FindProBindingAdapterKt.reviewCnt(this.reviewsCountTextView, proGetReviewCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewsStarTextView, proGetStarCountToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pro
        flag 1 (0x2L): null
        flag mapping end*/
}
