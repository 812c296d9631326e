/*
 * Lists payment methods with one selected row. Clicks come back through the holder's callback,
 * which reports the method to the caller and then moves the selection. Moving the selection
 * rebinds every row, so both the old and the new selected row redraw.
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

class PaymentMethodAdapter(private val onItemClick: (AvailablePaymentMethod: AvailablePaymentMethod) -> Unit): RecyclerView.Adapter<PaymentMethodViewHolder>() {

    private val availablePaymentMethodList: ArrayList<AvailablePaymentMethod> = ArrayList()

    /**
     * Starts at 0, so the first method counts as selected before any click. It is a plain index
     * and is not tied to a method, so it stays unchanged when setAvailablePaymentMethodList
     * replaces the list.
     */
    private var selectedPosition: Int = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {

        val binding: ItemPaymentMethodListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_payment_method_list,
            parent,
            false
        )
        return PaymentMethodViewHolder(binding) {position, availablePaymentMethod ->
            onItemClick(availablePaymentMethod)
            setSelectedPosition(position)

        }
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        // The holder gets the selected index together with its own position so it can compare the
        // two.
        holder.bind(selectedPosition, position, availablePaymentMethodList[position])
    }

    override fun getItemCount(): Int {
        return  availablePaymentMethodList.size
    }

    fun setSelectedPosition(selectedPosition: Int) {
        // Every row is rebound because the previously selected position is not kept.
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    fun setAvailablePaymentMethodList(availablePaymentMethodList: List<AvailablePaymentMethod>) {
        this.availablePaymentMethodList.clear()
        this.availablePaymentMethodList.addAll(availablePaymentMethodList)
        notifyDataSetChanged()
    }

}
