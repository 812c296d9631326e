/*
 * Binds one previous-reservation record to a list row: the used count, a status stamp, a nested
 * list of past sessions, the counselor's name and picture, a product icon, a partner badge and
 * expiry or blocked overlays. Callers pass the item together with two callbacks; one fires from
 * the counselor area and the other from the buy-more button. Row views are reused for other items,
 * so the bind method hides the session list and overlay views first and then shows only what the
 * current item needs.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewHolder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ItemMyPreviousReserveBinding
import com.synorio.maca_android_sdk.response.EtmsMyReservation
import com.synorio.maca_android_sdk.sdk.ImageRequestHelper
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.main.adapter.EtmsPreviousSessionItemAdapter
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

@StabilityInferred(parameters = 0)
class MyPreviousReserveItemHolder(val binding: ItemMyPreviousReserveBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Built anew on each bind that has sessions and only read inside that same branch, so it never
     * serves another item's list.
     */
    private lateinit var etmsPreviousSessionItemAdapter: EtmsPreviousSessionItemAdapter

    /**
     * Texts here are built by string concatenation with fixed suffixes, which is what the
     * suppressed lint check flags.
     */
    @SuppressLint("SetTextI18n")
    fun setMyPreviousReservationRequest(item: EtmsMyReservation,context:Context,
                                        onItemClick: (EtmsMyReservation) -> Unit,
                                        onProfileClick: (EtmsMyReservation) -> Unit){

        // Appends the count suffix to the raw number, so a completedCnt of 3 shows as "3회".
        binding.usedTv.text = "${item.completedCnt}회"
        // Picks the stamp from the status string; a status other than the three listed leaves the
        // stamp drawable as it was.
        if (item.paymentSaleAssociationStatusString == "used_up"){
            binding.previousStatusIv.setImageDrawable(context.getDrawable(R.drawable.ic_stamp_done))
        }else if (item.paymentSaleAssociationStatusString == "expired"){
            binding.previousStatusIv.setImageDrawable(context.getDrawable(R.drawable.ic_stamp_expired))
        }else if(item.paymentSaleAssociationStatusString == "blocked"){
            binding.previousStatusIv.setImageDrawable(context.getDrawable(R.drawable.ic_stamp_refund))
        }

        // Hidden first so a reused row never keeps another item's blocked text or session list;
        // later branches show them again.
        binding.blockedContentTv.visibility = View.GONE
        binding.previousReserveRv.visibility = View.GONE

        // The nested list is shown only for a non-null, non-empty session list; otherwise it stays
        // hidden from the reset above.
        if (item.counsellingSessionList != null && item.counsellingSessionList.isNotEmpty()){
            // The nested adapter's click callback ignores both of its arguments, so tapping a
            // session does nothing.
            etmsPreviousSessionItemAdapter = EtmsPreviousSessionItemAdapter{ _, _ ->  }
            binding.previousReserveRv.visibility = View.VISIBLE
            binding.previousReserveRv.layoutManager = LinearLayoutManager(context)
            binding.previousReserveRv.adapter = etmsPreviousSessionItemAdapter
            // toList hands the adapter a new list instance rather than the item's own collection.
            etmsPreviousSessionItemAdapter.submitList(item.counsellingSessionList.toList())
        }

        // A null name skips the assignment, leaving whatever text the view already held.
        if (item.counselorName != null){
            binding.itemReserveCounsellor.counselorNameTextView.text = item.counselorName
        }
//프로필이미지 부분
        if (!item.prefetchedImageInfos.isNullOrEmpty()) {
            // Only images whose type is "profile" and whose source is "cropped-cover-image"
            // qualify; if none match, the image view is reset to the unknown-user icon.
            val profileImages = item.prefetchedImageInfos.filter { it.imageTypeString == "profile" && it.imageSourceTypeString=="cropped-cover-image"}
                .map { it.url }
            if (profileImages.isNotEmpty()) {
                // The list is non-empty here, but the URL itself may still be null, hence the
                // check below.
                val firstProfileImageUrl = profileImages.firstOrNull()

                if (firstProfileImageUrl != null) {

                    // Glide를 사용하여 이미지 로드
                    ImageRequestHelper.applyDefaults(
                        Glide.with(AbstractAppCompatActivity.context).load(firstProfileImageUrl))
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.itemReserveCounsellor.counselorImageView)
                }
            } else {
                // Clearing cancels any Glide load still pending on this reused view, so a late
                // image cannot replace the placeholder set next.
                Glide.with(AbstractAppCompatActivity.context).clear(binding.itemReserveCounsellor.counselorImageView)
                binding.itemReserveCounsellor.counselorImageView.setImageResource(R.drawable.ic_unknown_user)
            }
        } else {
            binding.itemReserveCounsellor.counselorImageView.setImageResource(R.drawable.ic_unknown_user)
        }
        binding.itemReserveCounsellor.root.setOnClickListener {
            onProfileClick(item)
        }
        binding.itemReserveCounsellor.titleTextView.text = item.saleTemplateName
        // The icon checks below run only when flagType is set, and each match overwrites the
        // previous one. The last match wins: a chat and video voucher with flagType 3 ends with
        // the group icon. With no match, the icon is left unchanged.
        if (item.flagType != null){

        if (item.hasTextChatCounselingVoucher == true || item.hasInstantTextChatCounselingVoucher == true){
            binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_chat_product_new)
        }
        if (item.hasVoiceCounselingVoucher == true || item.hasInstantVoiceCounselingVoucher == true){
            binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_voice_product_new)
        }

        if (item.hasVideoCounselingVoucher == true){
            binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_video_product_new)
        }
            if (item.flagType == 3){
                binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_group_product_new)
            }
            if (item.flagType == 4){
                binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_interpret_product_new)
            }
        }

        // The badge is shown only for partnerType 1; any other value, including null, hides it.
        if (item.partnerType == 1){
            binding.partnerBadgeTv.visibility = View.VISIBLE
        }else{
            binding.partnerBadgeTv.visibility = View.GONE
        }

        // Expired items with an end time get the expiry banner and blur, and the date is shown
        // with the "까지" suffix.
        if (item.paymentSaleAssociationStatusString == "expired" && item.effectivePeriodEndTime != null){
            binding.expireLayout.visibility = View.VISIBLE
            binding.expireBlurLayout.visibility = View.VISIBLE
            binding.expireTitleTv.text = "유효기간"
            item.effectivePeriodEndTime ?.let { binding.expireDateTv.text = "${DateFormatUtil.getFormattedEffectiveTimeKr(3,it)+"까지"}"}
        }else{
            // Expired items without an end time keep both overlays hidden. Blocked items get the
            // blur plus the blocked notice instead.
            binding.expireLayout.visibility = View.GONE
            binding.expireBlurLayout.visibility = View.GONE

            if (item.paymentSaleAssociationStatusString == "expired"){
            }else if(item.paymentSaleAssociationStatusString == "blocked"){

                binding.blockedContentTv.visibility = View.VISIBLE
                binding.expireBlurLayout.visibility = View.VISIBLE
            }
        }



        // The whole item is handed to the callback, so the caller decides what buying more means.
        binding.buyMoreProductButton.setOnClickListener {
            onItemClick(item)
        }
    }
}
