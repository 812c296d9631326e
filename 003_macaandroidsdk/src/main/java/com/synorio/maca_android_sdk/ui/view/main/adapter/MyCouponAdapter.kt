/*
 * Shows a user's IssuedCoupon rows, each inflated from item_my_coupon and filled by
 * MyCouponHolder. Every row is bound with the whole couponIdMap, a lookup of Coupon by string key
 * that the holder uses with the issued coupon. Both collections are filled by setters that merge
 * new data into what is already held. A full refresh therefore calls clearCouponList before
 * setIssuedCouponList.
 */
package com.synorio.maca_android_sdk.ui.view.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Coupon
import com.synorio.maca_android_sdk.common.IssuedCoupon
import com.synorio.maca_android_sdk.databinding.ItemMyCouponBinding
import com.synorio.maca_android_sdk.ui.view.main.viewHolder.MyCouponHolder

class MyCouponAdapter(private val onItemCLick: (Coupon) -> Unit) :
    RecyclerView.Adapter<MyCouponHolder>() {

    private var issuedCouponList: ArrayList<IssuedCoupon> = arrayListOf()
    private var couponIdMap: HashMap<String, Coupon> = hashMapOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCouponHolder {
        val binding = DataBindingUtil.inflate<ItemMyCouponBinding>(
            LayoutInflater.from(parent.context), R.layout.item_my_coupon, parent, false
        )
        return MyCouponHolder(binding, onItemCLick)
    }

    override fun onBindViewHolder(holder: MyCouponHolder, position: Int) {
        holder.bind(issuedCouponList[position], couponIdMap)
    }

    override fun getItemCount() = issuedCouponList.size

    fun setIssuedCouponList(issuedCouponList: List<IssuedCoupon>) {
        // Appends rather than replaces: two calls with 10 coupons each give 20 rows.
        this.issuedCouponList.addAll(issuedCouponList)
        notifyDataSetChanged()
    }

    fun setCouponIdMap(couponIdMap: Map<String, Coupon>) {
        // putAll overwrites entries that share a key and keeps all others. clearCouponList does
        // not empty this map.
        this.couponIdMap.putAll(couponIdMap)
        notifyDataSetChanged()
    }

    fun clearCouponList() {
        this.issuedCouponList.clear()
        notifyDataSetChanged()
    }
}
