/*
 * Displays the EtmsSessionRequest entries of one EtmsMyReservation, each inflated from
 * item_reservation_status and filled by EtmsSessionItemHolder. The list is submitted once at
 * construction, and any later submitList call is diffed by EtmsSessionDiffItemCallback. The item
 * and cancel lambdas and the reservation itself are handed to the holder on every bind, so the
 * holder attaches the tap actions.
 */
package com.synorio.maca_android_sdk.ui.view.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ItemReservationStatusBinding
import com.synorio.maca_android_sdk.response.EtmsMyReservation
import com.synorio.maca_android_sdk.response.EtmsSessionRequest
import com.synorio.maca_android_sdk.ui.view.main.viewHolder.EtmsSessionItemHolder

class EtmsSessionItemAdapter(
    private val etmsMyReservation: EtmsMyReservation?,
    private val onItemClick: (etmsSessionRequest: EtmsSessionRequest, position: Int) -> Unit,
    private val onCancelClick: (etsmSessionRequest: EtmsSessionRequest) -> Unit
) :
    ListAdapter<EtmsSessionRequest, EtmsSessionItemHolder>(EtmsSessionDiffItemCallback()) {

    init {
        // If the reservation or its request list is null, null is submitted, and ListAdapter
        // treats that as an empty list.
        submitList(etmsMyReservation?.etmsSessionRequestList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EtmsSessionItemHolder {
        val binding = DataBindingUtil.inflate<ItemReservationStatusBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_reservation_status, parent, false
        )
        return EtmsSessionItemHolder(binding)
    }

    override fun onBindViewHolder(holder: EtmsSessionItemHolder, position: Int) {
        val data = getItem(position)
        // The holder gets the bind-time position along with both callbacks and the whole
        // reservation for this row.
        holder.setEtmsSessionRequest(
            data,
            position,
            onItemClick,
            onCancelClick,
            etmsMyReservation
        )
    }
}
