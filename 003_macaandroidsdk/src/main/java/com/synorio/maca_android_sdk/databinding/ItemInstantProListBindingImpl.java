/*
 * Fills one list row for a DirectCounselor held in mPro: nickname, message title, star rating,
 * review count, profile image and the counseling-type icons. setPro and invalidateAll raise bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads each needed getter of the counselor once, turns nulls into fallbacks and writes the
 * results to the views. Bits above 0x3 are set inside executeBindings itself to record which side
 * of each null or true/false test was taken, so later blocks compute only the values that side
 * needs. Views without expressions are only located, never written.
 */
package com.synorio.maca_android_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.synorio.maca_android_sdk.BR;
import com.synorio.maca_android_sdk.R;
import com.synorio.maca_android_sdk.common.DirectCounselor;
import com.synorio.maca_android_sdk.ui.view.findpro.binding.FindProBindingAdapterKt;

import java.util.List;

public class ItemInstantProListBindingImpl extends ItemInstantProListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other layout is included in this row, so no included-layout table is needed.
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 11 to 23 in the
        // bindings array; slot 0 is the root and slots 1 to 10 hold the views that take bound
        // values.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.pro_type_layout, 22);
        sViewsWithIds.put(R.id.counselor_center_tv, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemInstantProListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated root into a 24-entry array, one slot per view index 0 to
        // 23, before the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemInstantProListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own parameter order, so each cast pulls the
        // matching slot rather than consecutive ones; a local field count of 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, leaving
        // the tag free once the view is held in a field.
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
        // Tags the root with this binding so the library can map the view back to it.
        setRootTag(root);
        // Marks everything dirty and requests the first pass, so the row shows fallback values
        // even before setPro is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings tests the mask 0x3, so this reruns the
                // same full pass as a new counselor (bit 0x1); it also replaces the all-ones start
                // value.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.pro is the only variable in this layout; for any other id the method returns false,
        // so generic callers can tell the variable was not applied.
        if (BR.pro == variableId) {
            setPro((com.synorio.maca_android_sdk.common.DirectCounselor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPro(@Nullable com.synorio.maca_android_sdk.common.DirectCounselor Pro) {
        // The reference is stored outside the lock; executeBindings copies mPro into a local after
        // taking the flags.
        this.mPro = Pro;
        synchronized(this) {
            // Bit 0x1 marks the counselor as changed; a null counselor is accepted and leads to
            // the fallback values.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change before the rebind runs.
        notifyPropertyChanged(BR.pro);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setPro arriving during
        // this pass raises fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int videoIvVisibility = 0;
        boolean textChatCounselingNotNull = false;
        int textChatVisibility = 0;
        java.lang.String reviewsStarCount = null;
        java.lang.String proMessageTitle = null;
        int videoVisibility = 0;
        java.lang.String proReviewCount = null;
        java.lang.String proNicknameNickname = null;
        java.lang.Boolean proObjGetAllowVoiceCounseling = null;
        boolean voiceCounselingNotNull = false;
        int voiceVisibility = 0;
        int voiceIvVisibility = 0;
        boolean nicknameNull = false;
        java.lang.String nicknameText = null;
        boolean faceCounselingNotNull = false;
        java.lang.Object reviewsStarText = null;
        java.lang.Boolean proObjGetAllowOnlineGroup = null;
        java.lang.String messageText = null;
        int faceIvVisibility = 0;
        int faceVisibility = 0;
        int chatIvVisibility = 0;
        java.lang.Double proStarCount = null;
        java.lang.Boolean proObjGetAllowFaceCounseling = null;
        java.lang.Boolean proObjGetAllowOfflineGroup = null;
        List proImageInfos = null;
        java.lang.Boolean proObjGetAllowTextChatCounseling = null;
        boolean messageTitleNull = false;
        boolean videoCounselingNotNull = false;
        // Only this local copy of mPro is read below, so one pass sees one counselor even if mPro
        // changes meanwhile.
        DirectCounselor pro = mPro;
        boolean starCountNotNull = false;
        java.lang.Boolean proObjGetAllowVideoCounseling = null;

        // Everything in this block runs only when the counselor changed or all was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null counselor every read stays null, so each test below takes its fallback
            // side: blank title, stars "0.0" and hidden chat, face, video and voice icons.
            if (pro != null) {
                // read pro.messageTitle
                proMessageTitle = pro.getMessageTitle();
                // read pro.reviewCount
                proReviewCount = pro.getReviewCount();
                // read pro.nickname
                proNicknameNickname = pro.getNickname();
                // read pro.allowVoiceCounseling
                proObjGetAllowVoiceCounseling = pro.getAllowVoiceCounseling();
                // read pro.allowOnlineGroup
                proObjGetAllowOnlineGroup = pro.getAllowOnlineGroup();
                // read pro.starCount
                proStarCount = pro.getStarCount();
                // read pro.allowFaceCounseling
                proObjGetAllowFaceCounseling = pro.getAllowFaceCounseling();
                // read pro.allowOfflineGroup
                proObjGetAllowOfflineGroup = pro.getAllowOfflineGroup();
                // read pro.prefetchedImageInfosNew
                proImageInfos = pro.getPrefetchedImageInfosNew();
                // read pro.allowTextChatCounseling
                proObjGetAllowTextChatCounseling = pro.getAllowTextChatCounseling();
                // read pro.allowVideoCounseling
                proObjGetAllowVideoCounseling = pro.getAllowVideoCounseling();
            }


            // Each null test is done once here and reused both to choose dirty bits and to pick
            // fallbacks further down.
            messageTitleNull = (proMessageTitle) == (null);
            nicknameNull = (proNicknameNickname) == (null);
            voiceCounselingNotNull = (proObjGetAllowVoiceCounseling) != (null);
            starCountNotNull = (proStarCount) != (null);
            faceCounselingNotNull = (proObjGetAllowFaceCounseling) != (null);
            textChatCounselingNotNull = (proObjGetAllowTextChatCounseling) != (null);
            videoCounselingNotNull = (proObjGetAllowVideoCounseling) != (null);


            // Each test sets one of a pair of bits: a present star count sets 0x8000, a missing
            // one 0x4000. Later blocks check these bits instead of retesting the values. The
            // repeated 0x3 check is always true inside this block.
            if((dirtyFlags & 0x3L) != 0) {
                if(messageTitleNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(nicknameNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(voiceCounselingNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(starCountNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(faceCounselingNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textChatCounselingNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(videoCounselingNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x8000L) != 0) {

                // Worked case: starCount 4.5 sets 0x8000 above, so this yields "4.5".
                if (proStarCount != null) {
                    // read pro.starCount.toString()
                    reviewsStarCount = proStarCount.toString();
                }
        }
        // Entered only when the voice flag is non-null, so safeUnbox here never meets null; a
        // false flag still yields GONE.
        if ((dirtyFlags & 0x800L) != 0) {

                // read pro.allowVoiceCounseling.booleanValue()
                boolean allowVoiceCounseling = ViewDataBinding.safeUnbox(proObjGetAllowVoiceCounseling);
            if((dirtyFlags & 0x800L) != 0) {
                if(allowVoiceCounseling) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // Example: allowVoiceCounseling TRUE gives VISIBLE and FALSE gives GONE; a null
                // flag never reaches here and is handled in the 0x3 block below.
                voiceVisibility = ((allowVoiceCounseling) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // a missing nickname shows the "expert" placeholder, a missing title a blank
                nicknameText = ((nicknameNull) ? ("전문가") : (proNicknameNickname));
                messageText = ((messageTitleNull) ? (" ") : (proMessageTitle));
        }
        // Same pattern as voice, reached only for a non-null text-chat flag under bit 0x800000.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read pro.allowTextChatCounseling.booleanValue()
                boolean allowTextChatCounseling = ViewDataBinding.safeUnbox(proObjGetAllowTextChatCounseling);
            if((dirtyFlags & 0x800000L) != 0) {
                if(allowTextChatCounseling) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                textChatVisibility = ((allowTextChatCounseling) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Video follows the same pattern under bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

                // read pro.allowVideoCounseling.booleanValue()
                boolean allowVideoCounseling = ViewDataBinding.safeUnbox(proObjGetAllowVideoCounseling);
            if((dirtyFlags & 0x8L) != 0) {
                if(allowVideoCounseling) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                videoVisibility = ((allowVideoCounseling) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Face counseling follows it under bit 0x80000.
        if ((dirtyFlags & 0x80000L) != 0) {

                // read pro.allowFaceCounseling.booleanValue()
                boolean allowFaceCounseling = ViewDataBinding.safeUnbox(proObjGetAllowFaceCounseling);
            if((dirtyFlags & 0x80000L) != 0) {
                if(allowFaceCounseling) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                faceVisibility = ((allowFaceCounseling) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // a counseling option whose flag is missing stays hidden
                videoIvVisibility = ((videoCounselingNotNull) ? (videoVisibility) : (android.view.View.GONE));
                voiceIvVisibility = ((voiceCounselingNotNull) ? (voiceVisibility) : (android.view.View.GONE));
                // Stars fall back to the literal "0.0" when starCount is null; otherwise the
                // Double's own toString is shown, so 5.0 shows as "5.0".
                reviewsStarText = ((starCountNotNull) ? (reviewsStarCount) : ("0.0"));
                faceIvVisibility = ((faceCounselingNotNull) ? (faceVisibility) : (android.view.View.GONE));
                // chatIvVisibility is VISIBLE only for a non-null flag that is true; null and
                // false both end as GONE.
                chatIvVisibility = ((textChatCounselingNotNull) ? (textChatVisibility) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All view writes happen in one block after every value is computed, and only when bit
            // 0x1 or 0x2 was set.
            this.ableToChatIv.setVisibility(chatIvVisibility);
            this.ableToFaceIv.setVisibility(faceIvVisibility);
            // The group icon gets both raw group flags, nulls included, and its state is left to
            // the adapter rather than computed here.
            FindProBindingAdapterKt.isGroupVisible(this.ableToGroupIv, proObjGetAllowOnlineGroup, proObjGetAllowOfflineGroup);
            this.ableToVideoIv.setVisibility(videoIvVisibility);
            this.ableToVoiceIv.setVisibility(voiceIvVisibility);
            // The profile image comes from the counselor's prefetched image list, which stays null
            // when there is no counselor.
            FindProBindingAdapterKt.loadProfileNewUrl(this.counselorProfileIv, proImageInfos);
            TextViewBindingAdapter.setText(this.messageTv, messageText);
            TextViewBindingAdapter.setText(this.nicknameTv, nicknameText);
            // The review count is handed to the adapter as the raw string, with no fallback
            // applied here.
            FindProBindingAdapterKt.reviewCnt(this.reviewsCountTextView, proReviewCount);
            // reviewsStarText is declared as Object but holds only a String or null, so the cast
            // to CharSequence succeeds.
            TextViewBindingAdapter.setText(this.reviewsStarTextView, (java.lang.CharSequence) reviewsStarText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
