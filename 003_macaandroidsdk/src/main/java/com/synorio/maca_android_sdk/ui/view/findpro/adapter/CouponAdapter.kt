/*
 * Lists issued coupons, binding each row with its coupon, the selection flag at the same position
 * and the shared map of coupons by string key, and giving every holder the click callback. The
 * three pieces of data are set separately, and each setter redraws all rows. The coupon list is
 * copied, while the map and the flag list are kept as the given objects.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Coupon
import com.synorio.maca_android_sdk.common.IssuedCoupon
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.CouponHolder

class CouponAdapter(private val onItemCLick: (String) -> Unit) :
    RecyclerView.Adapter<CouponHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponHolder =
        CouponHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_select_coupon,
                parent,
                false
            ), onItemCLick
        )

    private val issuedCouponList = arrayListOf<IssuedCoupon>()
    private var couponIdMap: Map<String, Coupon> = hashMapOf()
    /**
     * Read at the same position as issuedCouponList, so it must hold at least as many flags as
     * there are coupons before rows are bound.
     */
    private var selectIssuedCouponList = arrayListOf<Boolean>()

    override fun onBindViewHolder(holder: CouponHolder, position: Int) {
        holder.bind(issuedCouponList[position], selectIssuedCouponList[position], couponIdMap)
    }

    override fun getItemCount() = issuedCouponList.size

    fun setIssuedCouponList(issuedCouponList: List<IssuedCoupon>) {
        this.issuedCouponList.clear()
        this.issuedCouponList.addAll(issuedCouponList)
        notifyDataSetChanged()
    }

    fun setCouponIdMap(couponIdMap: Map<String, Coupon>) {
        this.couponIdMap = couponIdMap
        notifyDataSetChanged()
    }

    fun setSelectIssuedCouponList(selectIssuedCouponList: ArrayList<Boolean>) {
        // The given list is kept rather than copied, so flags the caller changes in it later show
        // at the next bind.
        this.selectIssuedCouponList = selectIssuedCouponList
        notifyDataSetChanged()
    }
}
