/*
 * Lists banners in a RecyclerView and binds each one through NewBannerViewHolder with its
 * position. The optional click callback given at construction goes to every holder.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.common.Banner
import com.synorio.maca_android_sdk.databinding.ItemHomeSectionBannerBinding
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.NewBannerViewHolder

class NewBannerAdapter(private val onClick: ((banner: Banner, pos: Int) -> Unit)?) : RecyclerView.Adapter<NewBannerViewHolder>(){

    /**
     * Keeps its own copy of the entries, and setBanners is the only way to change it.
     */
    private val banners = ArrayList<Banner>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewBannerViewHolder {
        return NewBannerViewHolder(
            ItemHomeSectionBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick
        )
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun onBindViewHolder(holder: NewBannerViewHolder, position: Int) {
        holder.bind(
            banner = banners[position],
            position = position
        )
    }

    @SuppressLint("notifyDataSetChanged")
    fun setBanners(list: List<Banner>){
        // Replaces the old entries instead of appending to them. It then redraws every row,
        // because no per-item change is worked out.
        this.banners.clear()
        this.banners.addAll(list)
        notifyDataSetChanged()
    }
}
