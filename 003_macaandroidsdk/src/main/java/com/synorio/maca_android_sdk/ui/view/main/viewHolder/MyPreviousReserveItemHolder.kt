/*
 * Fills a list row for a finished or closed reservation: a stamp for its status, a nested list of
 * its past sessions, the counselor's name and photo, a product icon, a partner badge, and an
 * expired or blocked overlay. Everything is set by one setMyPreviousReservationRequest call. That
 * call also wires the profile area to onProfileClick and the buy-more button to onItemClick, and
 * both pass the same reservation.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewHolder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ItemMyPreviousReserveBinding
import com.synorio.maca_android_sdk.response.EtmsMyReservation
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.ui.view.main.adapter.EtmsPreviousSessionItemAdapter
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class MyPreviousReserveItemHolder
constructor(val binding: ItemMyPreviousReserveBinding) :
    RecyclerView.ViewHolder(binding.root) {
    // Replaced on each bind that has sessions and read only right after being assigned, so it can
    // stay uninitialised for rows without sessions.
    private lateinit var etmsPreviousSessionItemAdapter: EtmsPreviousSessionItemAdapter

    fun setMyPreviousReservationRequest(
        item: EtmsMyReservation,
        context: Context,
        onItemClick: (reservation: EtmsMyReservation) -> Unit,
        onProfileClick: (reservation: EtmsMyReservation) -> Unit
    ) {
        binding.usedTv.text = StringBuilder().append(item.completedCnt).append("회")
        // Only used_up, expired and blocked change the stamp; any other status leaves the current
        // image.
        if (item.paymentSaleAssociationStatusString == "used_up") {
            binding.previousStatusIv.setImageDrawable(context.getDrawable(R.drawable.ic_stamp_done))
        } else if (item.paymentSaleAssociationStatusString == "expired") {
            binding.previousStatusIv.setImageDrawable(context.getDrawable(R.drawable.ic_stamp_expired))
        } else if (item.paymentSaleAssociationStatusString == "blocked") {
            binding.previousStatusIv.setImageDrawable(context.getDrawable(R.drawable.ic_stamp_refund))
        }

        // Both start hidden: the session list shows only for a non-empty list, and the blocked
        // text only for blocked status further down.
        binding.blockedContentTv.visibility = View.GONE
        binding.previousReserveRv.visibility = View.GONE
        item.counsellingSessionList?.let {
            if (it.isNotEmpty()) {
                etmsPreviousSessionItemAdapter = EtmsPreviousSessionItemAdapter(onItemClick = { item, key ->
                })
                binding.previousReserveRv.visibility = View.VISIBLE
                binding.previousReserveRv.layoutManager = LinearLayoutManager(context)
                binding.previousReserveRv.adapter = etmsPreviousSessionItemAdapter
                // toList hands the adapter a new list, so later changes to the reservation's list
                // don't reach it.
                etmsPreviousSessionItemAdapter.submitList(it.toList())
            }
        }


        item.counselorName?.let {
            binding.itemReserveCounsellor.counselorNameTextView.text = it
        }

        // A non-empty list with no matching profile image resets the image to the unknown-user
        // icon.
        item.prefetchedImageInfos?.let {
            if (it.isNotEmpty()) {
                // A match is loaded with a cross-fade; otherwise any pending Glide load on the
                // view is cleared before the icon is set, so a late image can't replace it.
                val prefetchedImageInfo =
                    it.firstOrNull { it.imageTypeString == "profile" && it.imageSourceTypeString == "cropped-cover-image" }
                if (prefetchedImageInfo?.url != null) {
                    GlideRequestHelper.applyGlideDefaults(
                        Glide.with(context).load(prefetchedImageInfo?.url)
                    ).transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.itemReserveCounsellor.counselorImageView)
                } else {
                    Glide.with(context).clear(binding.itemReserveCounsellor.counselorImageView)
                    binding.itemReserveCounsellor.counselorImageView.setImageResource(R.drawable.ic_unknown_user)
                }

            } else {
                binding.itemReserveCounsellor.counselorImageView.setImageResource(R.drawable.ic_unknown_user)
            }
        } ?: run {
            binding.itemReserveCounsellor.counselorImageView.setImageResource(R.drawable.ic_unknown_user)
        }

        binding.itemReserveCounsellor.root.setOnClickListener {
            onProfileClick(item)
        }

        binding.itemReserveCounsellor.titleTextView.text = item.saleTemplateName
        // The checks run in order and a later match overwrites an earlier one: with both voice and
        // video vouchers the video icon shows, and flagType 3 or 4 overrides any voucher icon.
        // With a null flagType no icon is set here.
        item.flagType?.let {
            if (item.hasTextChatCounselingVoucher == true || item.hasInstantTextChatCounselingVoucher == true) {
                binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_chat_product_new)
            }
            if (item.hasVoiceCounselingVoucher == true || item.hasInstantVoiceCounselingVoucher == true) {
                binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_voice_product_new)
            }
            if (item.hasVideoCounselingVoucher == true) {
                binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_video_product_new)
            }
            if (item.flagType != null && item.flagType == 3) {
                binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_group_product_new)
            }
            if (item.flagType != null && item.flagType == 4) {
                binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_interpret_product_new)
            }
        }


        item.partnerType?.let {
            if (it == 1) {
                binding.partnerBadgeTv.visibility = View.VISIBLE
            } else {
                binding.partnerBadgeTv.visibility = View.GONE
            }
        } ?: binding.partnerBadgeTv.setVisibility(View.GONE)

        // An expired reservation with an end time shows the title, the formatted end date followed
        // by a fixed suffix, and the blur layer.
        if (item.paymentSaleAssociationStatusString == "expired" && item.effectivePeriodEndTime != null) {
            binding.expireLayout.visibility = View.VISIBLE
            binding.expireBlurLayout.visibility = View.VISIBLE
            binding.expireTitleTv.text = "유효기간"

            binding.expireDateTv.text = DateFormatUtil.getFormattedEffectiveTimeKr(
                3,
                item.effectivePeriodEndTime!!
            ) + "까지"

        } else {
            // Otherwise both overlays start hidden; a blocked reservation brings back only the
            // blur layer with the blocked text, and an expired one without an end time shows
            // neither.
            binding.expireLayout.visibility = View.GONE
            binding.expireBlurLayout.visibility = View.GONE
            if (item.paymentSaleAssociationStatusString != "expired" && item.paymentSaleAssociationStatusString == "blocked") {
                binding.blockedContentTv.visibility = View.VISIBLE
                binding.expireBlurLayout.visibility = View.VISIBLE
            }
        }

        binding.buyMoreProductButton.setOnClickListener {
            onItemClick(item)
        }
    }
}
