/*
 * Shows EtmsMyCancel entries, each inflated from item_my_cancel and filled by MyCancelItemHolder.
 * Updates come through submitList and are diffed by MyCancelDiffItemCallback. Each bind gives the
 * holder the item and the click lambda, so tap handling lives in the holder.
 */
package com.synorio.maca_android_sdk.ui.view.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ItemMyCancelBinding
import com.synorio.maca_android_sdk.response.EtmsMyCancel
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.main.viewHolder.MyCancelItemHolder

class MyCancelItemAdapter(private val onItemClick: (data: EtmsMyCancel) -> Unit) :
    ListAdapter<EtmsMyCancel, MyCancelItemHolder>(MyCancelDiffItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCancelItemHolder {
        val binding = DataBindingUtil.inflate<ItemMyCancelBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_my_cancel, parent, false
        )
        return MyCancelItemHolder(binding)
    }

    override fun onBindViewHolder(holder: MyCancelItemHolder, position: Int) {
        val data = getItem(position)
        // The context passed is the static one held by AbstractAppCompatActivity, not the parent
        // view's context.
        holder.setMyCancelReservationRequest(data, AbstractAppCompatActivity.context, onItemClick)
    }
}
