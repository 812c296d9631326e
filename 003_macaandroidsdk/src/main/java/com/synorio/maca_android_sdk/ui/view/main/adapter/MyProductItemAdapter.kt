/*
 * Drives a RecyclerView list of payment sale items that starts with a single header row. Row 0
 * binds headerData to a MyReserveItemHeaderHolder. Each later row binds one EtmsPaymentSaleData to
 * a MyProductItemHolder, along with the shared isCanceled flag and the adapter's type. The three
 * click callbacks pass straight into each item holder. The setters replace the state and redraw
 * the whole list.
 */
package com.synorio.maca_android_sdk.ui.view.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.EtmsMyReserveHeaderBinding
import com.synorio.maca_android_sdk.databinding.ItemMyProductBinding
import com.synorio.maca_android_sdk.response.EtmsPaymentSaleData
import com.synorio.maca_android_sdk.ui.view.main.viewHolder.MyProductItemHolder
import com.synorio.maca_android_sdk.ui.view.main.viewHolder.MyReserveItemHeaderHolder

@StabilityInferred(parameters = 0)
class MyProductItemAdapter(
    private val type: Int,
    private val headerData: Pair<String, Boolean>?,
    private val onReserveClick: (EtmsPaymentSaleData) -> Unit,
    private val membershipStatusClick: (EtmsPaymentSaleData, Boolean) -> Unit,
    private val onMoreClick: (EtmsPaymentSaleData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The same value goes to every item row. It starts as true and goes back to true in
     * setClearAdapter.
     */
    private var isCanceled = true
    private var etmsPaymentSaleList = listOf<EtmsPaymentSaleData>()

    /**
     * The layout resource id serves as the view type, so onCreateViewHolder can pick the binding
     * from it directly.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            R.layout.etms_my_reserve_header
        } else {
            R.layout.item_my_product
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
            val binding = DataBindingUtil.inflate<ItemMyProductBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_my_product,
                parent,
                false
            )
            return MyProductItemHolder(
                binding,
                onReserveClick,
                membershipStatusClick,
                onMoreClick
            )
        }
    }

    /**
     * Item rows sit one after the header, so the list index is position - 1. For example, position
     * 3 binds etmsPaymentSaleList[2].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == R.layout.etms_my_reserve_header) {
            (holder as MyReserveItemHeaderHolder).bind(headerData)
        } else {
            (holder as MyProductItemHolder).bind(
                etmsPaymentSales = etmsPaymentSaleList[position - 1],
                isCanceled = isCanceled,
                type = type
            )
        }
    }

    /**
     * Calls notifyDataSetChanged so every visible row rebinds with the new flag.
     */
    fun setMembershipCanceled(isCanceled: Boolean) {
        this.isCanceled = isCanceled
        notifyDataSetChanged()
    }

    fun setEtmsPaymentSaleList(etmsPaymentSaleList: List<EtmsPaymentSaleData>) {
        this.etmsPaymentSaleList = etmsPaymentSaleList
        notifyDataSetChanged()
    }

    /**
     * Only isCanceled is reset to true. The sale list is kept, so the rows stay and redraw with
     * the flag set to canceled.
     */
    fun setClearAdapter() {
        this.isCanceled = true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // An empty list yields 0 rows, so the header never shows by itself. Three sales give 4
        // rows, header included.
        return if (etmsPaymentSaleList.isEmpty()) {
            0
        } else {
            etmsPaymentSaleList.size + 1
        }
    }
}
