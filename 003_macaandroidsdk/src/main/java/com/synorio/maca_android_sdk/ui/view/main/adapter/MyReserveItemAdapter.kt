/*
 * Drives a RecyclerView list of reservations that always starts with one header row. The header
 * text comes from a string resource read through AbstractAppCompatActivity.context. Each later row
 * binds one EtmsMyReservation and the adapter's type to a MyReserveItemHolder, which receives the
 * four click callbacks. setEtmsReservationList swaps in a new list and setClearAdapter empties it,
 * and both redraw the whole list. setCounselingSessionList adds to a separate session list.
 */
package com.synorio.maca_android_sdk.ui.view.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.MyCounselingSession
import com.synorio.maca_android_sdk.databinding.EtmsMyReserveHeaderBinding
import com.synorio.maca_android_sdk.databinding.ItemMyReserveBinding
import com.synorio.maca_android_sdk.response.EtmsMyReservation
import com.synorio.maca_android_sdk.response.EtmsSessionRequest
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.main.viewHolder.MyReserveItemHeaderHolder
import com.synorio.maca_android_sdk.ui.view.main.viewHolder.MyReserveItemHolder

@StabilityInferred(parameters = 0)
class MyReserveItemAdapter(
    private val type: Int,
    private val onItemCLick: (EtmsSessionRequest, EtmsMyReservation) -> Unit,
    private val onCancelClick: (EtmsSessionRequest, EtmsMyReservation) -> Unit,
    private val onProfileClick: (EtmsMyReservation) -> Unit,
    private val onGroupCancelClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each call to setCounselingSessionList appends to this list and nothing here clears it.
     * Repeated calls therefore keep the sessions added earlier.
     */
    private val counselingSessionList = arrayListOf<MyCounselingSession>()
    /**
     * setEtmsReservationList stores the caller's list object itself. Because of that, the clear()
     * in setClearAdapter empties the caller's list as well.
     */
    private var etmsMyReservationList = arrayListOf<EtmsMyReservation>()

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            R.layout.etms_my_reserve_header
        } else {
            R.layout.item_my_reserve
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == R.layout.etms_my_reserve_header) {
            val binding = DataBindingUtil.inflate<EtmsMyReserveHeaderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.etms_my_reserve_header,
                parent,
                false
            )
            return MyReserveItemHeaderHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemMyReserveBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_my_reserve,
                parent,
                false
            )
            return MyReserveItemHolder(
                binding,
                onItemCLick,
                onCancelClick,
                onProfileClick,
                onGroupCancelClick
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header always gets the fixed list-header string with true, unlike the product
        // adapter, which takes its header data from the caller.
        if (getItemViewType(position) == R.layout.etms_my_reserve_header) {
            (holder as MyReserveItemHeaderHolder).bind(
                Pair(AbstractAppCompatActivity.context.getString(R.string.maca_my_reserve_list_header), true)
            )
        } else {
            val myReserveItemHolder = holder as MyReserveItemHolder
            // The header takes position 0, so position 1 maps to index 0 and position 5 to index
            // 4.
            val etmsMyReservation = etmsMyReservationList[position - 1]
            myReserveItemHolder.bind(etmsMyReservation, type)
        }
    }

    fun setCounselingSessionList(counselingSessionList: List<MyCounselingSession>) {
        this.counselingSessionList.addAll(counselingSessionList)
        notifyDataSetChanged()
    }

    fun setEtmsReservationList(etmsMyReservationList: ArrayList<EtmsMyReservation>) {
        this.etmsMyReservationList = etmsMyReservationList
        notifyDataSetChanged()
    }

    /**
     * This empties the list in place rather than replacing it. Afterwards getItemCount returns 1,
     * so only the header remains.
     */
    fun setClearAdapter() {
        this.etmsMyReservationList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The header is always counted, so an empty list still shows one row. Two reservations
        // give 3 rows.
        return etmsMyReservationList.size + 1  // 헤더 포함한 전체 아이템 개수
    }
}
