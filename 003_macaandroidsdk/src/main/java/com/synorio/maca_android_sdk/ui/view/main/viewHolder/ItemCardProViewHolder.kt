/*
 * Fills one counselor card in a list with the name, the message title, a cropped profile picture
 * loaded through Glide, and icons and badges that depend on the counselor's flags. Each
 * counseling-method icon needs both the counselor's own nullable flag to be true and the sale
 * template's matching availability check, so either side can hide it. A tap anywhere on the item
 * layout hands the bound counselor to the onItemProClick callback given at construction.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewHolder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.ItemCardProListBinding
import com.synorio.maca_android_sdk.response.EapAffiliationViewControlSaleTemplate
import com.synorio.maca_android_sdk.response.anyDirectMethodAvailable
import com.synorio.maca_android_sdk.response.anyOfflineMethodAvailable
import com.synorio.maca_android_sdk.response.anyTextAvailable
import com.synorio.maca_android_sdk.response.anyVideoAvailable
import com.synorio.maca_android_sdk.response.anyVoiceAvailable
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ItemCardProViewHolder(
    private val binding: ItemCardProListBinding,
    private val onItemProClick: (Counselor) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        context: Context,
        pro: Counselor,
        saleTemplate: EapAffiliationViewControlSaleTemplate?
    ) {
        // Flushes pending data-binding work before the views are set by hand below.
        binding.executePendingBindings()

        binding.counselorNameTv.text = pro.nickname
        // A null, empty or unmatched image list resets the image view to the default avatar.
        if (pro.prefetchedImageInfos != null) {
            // Takes the first entry whose type is "profile" and whose source is
            // "cropped-cover-image"; other image kinds are ignored.
            val imageInfo = pro.prefetchedImageInfos?.find {
                it.imageTypeString == "profile" && it.imageSourceTypeString == "cropped-cover-image"
            }
            if (imageInfo?.url != null) {
                // If the download fails, the error drawable puts the default avatar in place.
                GlideRequestHelper.applyGlideDefaults(
                    Glide.with(context).load(imageInfo.url)
                )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.drawable.ic_unknown_user)
                    .into(binding.counselorIv)
            } else {
                // Clearing cancels any Glide load still targeting this reused view, so it cannot
                // replace the default avatar set next.
                Glide.with(context).clear(binding.counselorIv)
                binding.counselorIv.setImageResource(R.drawable.ic_unknown_user)
            }
        } else {
            binding.counselorIv.setImageResource(R.drawable.ic_unknown_user)
        }

        binding.counselorMessageTv.text = pro.messageTitle

        binding.ableToVoiceIv.visibility =
            if (pro.allowVoiceCounseling == true && saleTemplate.anyVoiceAvailable())
                View.VISIBLE else View.GONE
        binding.ableToVideoIv.visibility =
            if (pro.allowVideoCounseling == true && saleTemplate.anyVideoAvailable())
                View.VISIBLE else View.GONE
        binding.ableToChatIv.visibility =
            if (pro.allowTextChatCounseling == true && saleTemplate.anyTextAvailable())
                View.VISIBLE else View.GONE

        // The group icon shows when either group flag is true and the template does not explicitly
        // set psyGroupProgramView to false; a null template or a null flag counts as allowed.
        binding.ableToGroupIv.visibility =
            if ((pro.allowOfflineGroup == true || pro.allowOnlineGroup == true) && saleTemplate?.psyGroupProgramView != false)
                View.VISIBLE else View.GONE

        // Unlike the other icons, this one becomes INVISIBLE rather than GONE, so its space in the
        // layout is kept.
        binding.ableToFaceIv.visibility =
            if (pro.allowFaceCounseling == true && saleTemplate.anyOfflineMethodAvailable())
                View.VISIBLE else View.INVISIBLE

        if (pro.isMonthlyExpert == true) {
            binding.monthlyBadgeIv.visibility = View.VISIBLE
        } else {
            binding.monthlyBadgeIv.visibility = View.GONE
        }
        if (pro.isGreat == true) {
            binding.greatBadgeIv.visibility = View.VISIBLE
        } else {
            binding.greatBadgeIv.visibility = View.GONE
        }

        // The instant badge needs an instant voice or instant text flag, plus the template's
        // direct-method check.
        if ((pro.allowInstantVoiceCounseling == true || pro.allowInstantTextChatCounseling == true) && saleTemplate.anyDirectMethodAvailable()) {
            binding.instantBadgeTv.visibility = View.VISIBLE
        } else {
            binding.instantBadgeTv.visibility = View.GONE
        }
        if (pro.isNew == true) {
            binding.newBadgeTv.visibility = View.VISIBLE
        } else {
            binding.newBadgeTv.visibility = View.GONE
        }
        if (pro.isBusy == true) {
            binding.waitBadgeTv.visibility = View.VISIBLE
        } else {
            binding.waitBadgeTv.visibility = View.GONE
        }
        binding.counselorItemLayout.setOnClickListener {
            onItemProClick(pro)
        }
    }
}
