/*
 * Lists payment methods and tracks one selected row by position. A row click reports the item to
 * onItemClick, then moves the selection, which redraws every row.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.AvailablePaymentMethod
import com.synorio.maca_android_sdk.databinding.ItemPaymentMethodListBinding
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.PaymentMethodViewHolder

class PaymentMethodAdapter(private val onItemClick:(AvailablePaymentMethod)->Unit) : RecyclerView.Adapter<PaymentMethodViewHolder>() {

    private val availablePaymentMethodList: ArrayList<AvailablePaymentMethod> = ArrayList()

    var selectedPosition = 0
        set(value) {
            field = value
            // A full redraw lets both the old and new selected rows rebind with the new position.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val binding: ItemPaymentMethodListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_payment_method_list,
                parent,
                false
            )
        // onItemClick runs before selectedPosition changes, so it still sees the previous
        // selection.
        return PaymentMethodViewHolder(binding){ position, item ->
            onItemClick(item)
            selectedPosition = position
        }
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        // Passes the current selection alongside this row's position for the holder to compare.
        holder.bind(selectedPosition, position, availablePaymentMethodList[position])
    }

    override fun getItemCount(): Int = availablePaymentMethodList.size

    fun setAvailablePaymentMethodList(availablePaymentMethodList: List<AvailablePaymentMethod>) {
        this.availablePaymentMethodList.clear()
        // The elements are copied, so later changes to the caller's list are not seen, and
        // selectedPosition is left unchanged.
        this.availablePaymentMethodList.addAll(availablePaymentMethodList)
        notifyDataSetChanged()
    }

}
