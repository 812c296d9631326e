/*
 * Shows one banner image loaded through Glide and reports clicks with the banner and the position
 * it was bound at. With a null `imageUrl`, the holder clears its image and click listener instead.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewHolder

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.synorio.maca_android_sdk.common.Banner
import com.synorio.maca_android_sdk.databinding.ItemHomeSectionBannerBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

@StabilityInferred(parameters = 0)
class NewBannerViewHolder(private val binding: ItemHomeSectionBannerBinding,
                             private val onClick: ((Banner, Int) -> Unit)?): RecyclerView.ViewHolder(binding.root) {

    /**
     * One Glide request manager per holder, tied to the item view's context and reused for every
     * bind.
     */
    private val requestManager: RequestManager = Glide.with(binding.root.context)
    /**
     * `dontAnimate` keeps the image from fading in each time a recycled view loads.
     */
    private val requestOptions = RequestOptions().dontAnimate()

    fun bind(banner: Banner, position: Int) {
        banner.apply {
            // With a null imageUrl the image and the click listener are cleared, so a recycled
            // view does not keep what it had before.
            if (imageUrl != null) {
                this@NewBannerViewHolder.requestManager
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(binding.bannerIv)

                binding.bannerIv.setOnClickListener {
                    // `position` is the value captured at bind time, and nothing happens if no
                    // callback was given.
                    onClick?.invoke(banner, position)
                }
            } else {
                this@NewBannerViewHolder.requestManager.clear(binding.bannerIv)
                binding.bannerIv.setOnClickListener(null)
            }
        }
    }
}
