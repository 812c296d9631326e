/*
 * Binds one cancelled reservation row with the counselor name and picture, the sale template
 * title, a product icon, the struck-through session time, and the partner and cancel badges. All
 * fields are read inside item.apply, so bare names such as flagType or timeFrom refer to the
 * EtmsMyCancel being bound. Tapping the counselor block hands that item to onItemClick.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewHolder

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ItemMyCancelBinding
import com.synorio.maca_android_sdk.response.EtmsMyCancel
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.setHtml
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class MyCancelItemHolder(val binding: ItemMyCancelBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setMyCancelReservationRequest(
        item: EtmsMyCancel, context: Context, onItemClick: (EtmsMyCancel) -> Unit
    ) {

        item.apply {
            // A null name leaves whatever text the view already has.
            if (counselorName != null) {
                binding.itemReserveCounsellor.counselorNameTextView.text = counselorName
            }

            // A null or empty list, or one with no matching cropped profile image, resets to the
            // default avatar.
            if (prefetchedImageInfos != null && prefetchedImageInfos!!.isNotEmpty()) {
                // Picks the first profile image whose source is "cropped-cover-image"; if there is
                // none, the Glide request is cleared and the default avatar is shown.
                val imageInfo = item.prefetchedImageInfos?.find {
                    it.imageTypeString == "profile" && it.imageSourceTypeString == "cropped-cover-image"
                }
                if (imageInfo?.url != null) {
                    GlideRequestHelper.applyGlideDefaults(
                        Glide.with(context).load(imageInfo.url)
                    )
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(binding.itemReserveCounsellor.counselorImageView)
                } else {
                    Glide.with(context).clear(binding.itemReserveCounsellor.counselorImageView)
                    binding.itemReserveCounsellor.counselorImageView.setImageResource(R.drawable.ic_unknown_user)
                }
            } else {
                binding.itemReserveCounsellor.counselorImageView.setImageResource(R.drawable.ic_unknown_user)
            }
            // Inside apply, this is the bound item, not the holder.
            binding.itemReserveCounsellor.root.setOnClickListener {
                onItemClick(this)
            }
            binding.itemReserveCounsellor.titleTextView.text = saleTemplateName

            // The checks run in order and each later match overwrites the icon, so the precedence
            // is flagType 4, then flagType 3, then video, voice and chat. For example, a voice and
            // a video voucher with flagType 1 end on the video icon. When flagType is null, no
            // icon is set at all.
            if (flagType != null) {
                if (hasTextChatCounselingVoucher == true || hasInstantTextChatCounselingVoucher == true) {
                    binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_chat_product_new)
                }
                if (hasVoiceCounselingVoucher == true || hasInstantVoiceCounselingVoucher == true) {
                    binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_voice_product_new)
                }
                if (hasVideoCounselingVoucher == true) {
                    binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_video_product_new)
                }
                if (flagType == 3) {
                    binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_group_product_new)
                }
                if (flagType == 4) {
                    binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_interpret_product_new)
                }
            }

            // The time range is wrapped in <s> tags and passed to setHtml so it shows struck
            // through; without both ends, the text is not touched.
            if (timeFrom != null && timeTo != null) {
                val strikethrough = "<s>${
                    DateFormatUtil.getFormattedEffectiveTimeScopeKr(
                        timeFrom!!, timeTo!!
                    )
                }</s>"
                binding.cancelTimeTv.setHtml(strikethrough)
            }

            // The partner badge shows only for partnerType 1; null or any other value hides it.
            binding.partnerBadgeTv.isVisible = partnerType == 1
            // Cancel types 1, 2 and 3 pick the maca_reserve_confirm_cancel, maca_reserve_refuse
            // and maca_reserve_cancel strings; any other value leaves the badge text unchanged.
            if (cancelType == 1) {
                binding.cancelBadgeTv.text = context.getString(R.string.maca_reserve_confirm_cancel)
            } else if (cancelType == 2) {
                binding.cancelBadgeTv.text = context.getString(R.string.maca_reserve_refuse)
            } else if (cancelType == 3) {
                binding.cancelBadgeTv.text = context.getString(R.string.maca_reserve_cancel)
            }
        }
    }
}
