/*
 * Binds one group-product card. bind stores the group for the click listener, resets the image
 * overlay and status label, then sets both from saleStatus and, while recruiting, from subFlagType
 * and remainCnt. It then fills the title, rating, review count, badges, the counsellor image and a
 * "name · online/offline" line. The card's image and counsellor photo load through Glide.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.SaleTemplateGroupList
import com.synorio.maca_android_sdk.databinding.GroupListItemBinding
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class GroupHolder(
    private val binding: GroupListItemBinding,
    onItemClick: (id: String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read by the root click listener; a tap with no group or a null id does nothing.
     */
    var group: SaleTemplateGroupList? = null

    init {
        binding.root.setOnClickListener {
            group?.id?.let { id -> onItemClick(id) }
        }
    }

    /**
     * saleStatus is compared against the first four values and subFlagType against the two
     * schedule values.
     */
    companion object {
        const val READY = 0
        const val RECRUIT = 20
        const val END_RECRUITMENT = 23
        const val CANCEL = 30

        const val GROUP_SCHEDULE_MULTI = 1
        const val GROUP_SCHEDULE_SINGLE = 2
    }

    fun bind(group: SaleTemplateGroupList) {
        this.group = group
        binding.group = group
        binding.executePendingBindings()

        // PorterDuff DST keeps the destination pixels, so this filter shows the image untinted;
        // the later one-argument setColorFilter calls use the default mode and darken it.
        // Resetting first keeps a recycled card from keeping the last group's overlay.
        binding.groupIv.setColorFilter(binding.root.context.getColor(R.color.maca_color_8f222222), android.graphics.PorterDuff.Mode.DST)
        binding.groupSaleStatusTv.visibility = View.GONE
        if(group.imageUrl != null) {
            Glide.with(binding.root.context).load(group.imageUrl).into(binding.groupIv)
        }

        val groupSaleStatus = group.saleStatus
        // A saleStatus outside these cases keeps the untinted, label-hidden state set above.
        when(groupSaleStatus) {
            READY -> {
                binding.groupIv.setColorFilter(binding.root.context.getColor(R.color.maca_color_8f222222))
                binding.groupSaleStatusTv.visibility = View.VISIBLE
                binding.groupSaleStatusTv.setText(R.string.maca_find_group_ready)
            }
            RECRUIT -> {
                val groupScheduleFlagType = group.subFlagType
                when(groupScheduleFlagType) {
                    GROUP_SCHEDULE_MULTI -> {
                        // A null remainCnt counts as 0, so a multi-schedule group with remainCnt
                        // null or 0 shows the darkened closed label, while 3 leaves it clear.
                        val remainCount = group.remainCnt ?: 0
                        if(remainCount > 0) {
                            binding.groupIv.setColorFilter(binding.root.context.getColor(R.color.maca_color_8f222222), android.graphics.PorterDuff.Mode.DST)
                            binding.groupSaleStatusTv.visibility = View.GONE
                        } else {
                            binding.groupIv.setColorFilter(binding.root.context.getColor(R.color.maca_color_8f222222))
                            binding.groupSaleStatusTv.visibility = View.VISIBLE
                            binding.groupSaleStatusTv.setText(R.string.maca_find_group_close)
                        }
                    }
                    GROUP_SCHEDULE_SINGLE -> {
                        binding.groupIv.setColorFilter(binding.root.context.getColor(R.color.maca_color_8f222222), android.graphics.PorterDuff.Mode.DST)
                        binding.groupSaleStatusTv.visibility = View.GONE
                    }
                    else -> {
                        binding.groupIv.setColorFilter(binding.root.context.getColor(R.color.maca_color_8f222222), android.graphics.PorterDuff.Mode.DST)
                        binding.groupSaleStatusTv.visibility = View.GONE
                    }
                }
            }
            END_RECRUITMENT, CANCEL -> {
                binding.groupIv.setColorFilter(binding.root.context.getColor(R.color.maca_color_8f222222))
                binding.groupSaleStatusTv.visibility = View.VISIBLE
                binding.groupSaleStatusTv.setText(R.string.maca_find_group_close)
            }
            else -> {

            }
        }

        binding.groupTitleTv.text = group.title
        // A null starCnt shows "0.0".
        binding.reviewsStarTv.text = group.starCnt?.toString() ?: "0.0"
        binding.reviewsCountTv.text = "(${group.reviewCnt ?: 0})"
        // reviewCnt is parsed as text, so "12" shows the review layout while "0", null or a
        // non-numeric value hides it, even though the count text above was already set.
        binding.groupReviewLayout.visibility = if((group.reviewCnt?.toIntOrNull() ?: 0) > 0) View.VISIBLE else View.GONE

        binding.badgeNewTv.visibility = if(group.isNew == true) View.VISIBLE else View.GONE
        binding.badgePopularTv.visibility = if(group.isPopular == true) View.VISIBLE else View.GONE
        binding.badgeBestTv.visibility = if(group.isRecommended == true) View.VISIBLE else View.GONE
        binding.badgeEventTv.visibility = if(group.isEvent == true) View.VISIBLE else View.GONE

        // The default avatar is set first so a recycled card never keeps the previous counsellor's
        // photo when no matching image URL is found.
        binding.counselorIv.setImageResource(R.drawable.ic_unknown_user)
        if(group.counselor?.prefetchedImageInfosNew != null) {
            var imageUrl: String? = null
            for(piin in group.counselor.prefetchedImageInfosNew) {
                // The first image info with both this type and this source type is used, shown
                // with a circle crop and a cross-fade.
                if("profile-new" == piin.imageTypeString && "cropped-cover-image-new" == piin.imageSourceTypeString) {
                    imageUrl = piin.url
                    break
                }
            }
            if(imageUrl != null) {
                GlideRequestHelper.applyCircleCrop(Glide.with(binding.counselorIv).load(imageUrl))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.counselorIv)
            }
        }

        // The text becomes the nickname plus a counsellor or coach suffix, or the app name when
        // nickname is null. The suffix is skipped when the nickname already has the Korean role
        // word, and a nickname with neither role flag gets no suffix.
        val place = StringBuilder()
        if(group.counselor?.nickname != null) {
            if(group.counselor?.isCounselor == true) {
                if(!group.counselor?.nickname!!.contains("상담사")) {
                    place.append(group.counselor?.nickname).append(" ").append(binding.root.context.getString(R.string.maca_counselor))
                } else {
                    place.append(group.counselor?.nickname)
                }
            } else if(group.counselor?.isCoach == true) {
                if(!group.counselor?.nickname!!.contains("코치")) {
                    place.append(group.counselor?.nickname).append(" ").append(binding.root.context.getString(R.string.maca_coach))
                } else {
                    place.append(group.counselor?.nickname)
                }
            }
        } else {
            place.append(binding.root.context.getString(R.string.maca_app_name))
        }

        // Any productType other than 3 or 4 adds nothing after the name.
        if(group.productType != null) {
            // productType 3: online group, 4: offline group
            if(group.productType == 3) {
                place.append(" · ").append(binding.root.context.getString(R.string.maca_find_group_type_online))
            } else if(group.productType == 4) {
                place.append(" · ").append(binding.root.context.getString(R.string.maca_find_group_type_offline))
            }
        }
        binding.counselorNamePlaceTv.text = place

    }
}
