/*
 * Displays EtmsMyReservation entries, each inflated from item_my_previous_reserve and filled by
 * MyPreviousReserveItemHolder. Updates come through submitList and are diffed by
 * MyPreviousReserveDiffItemCallback. Each bind hands the holder the reservation, the static
 * context from AbstractAppCompatActivity and two callbacks, one for the item and one for the
 * profile, so all tap handling lives in the holder.
 */
package com.synorio.maca_android_sdk.ui.view.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ItemMyPreviousReserveBinding
import com.synorio.maca_android_sdk.response.EtmsMyReservation
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.main.viewHolder.MyPreviousReserveItemHolder

class MyPreviousReserveItemAdapter(
    private val onItemClick: (data: EtmsMyReservation) -> Unit,
    private val onProfileClick: (etmsSessionRequest: EtmsMyReservation?) -> Unit
) :
    ListAdapter<EtmsMyReservation, MyPreviousReserveItemHolder>(MyPreviousReserveDiffItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPreviousReserveItemHolder {
        val binding = DataBindingUtil.inflate<ItemMyPreviousReserveBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_my_previous_reserve, parent, false
        )
        return MyPreviousReserveItemHolder(binding)
    }

    override fun onBindViewHolder(holder: MyPreviousReserveItemHolder, position: Int) {
        val data = getItem(position)
        holder.setMyPreviousReservationRequest(data, AbstractAppCompatActivity.context, onItemClick, onProfileClick)
    }

    fun updateList(newList: List<EtmsMyReservation>) {

    }
}
