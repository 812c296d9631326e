/*
 * Pages through the user's issued coupons for the stored partner and user ids. The screen calls
 * initVariable and then calls requestMyCoupon repeatedly; each call is skipped while a request
 * runs or once the end is reached. A successful page replaces issuedCouponList and couponIdMap
 * with that page's values and moves the cursor on. isCoupon is emitted after every answer that
 * reaches the success callback, so the screen can react to each finished answer even when it
 * carries errors.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.common.Coupon
import com.synorio.maca_android_sdk.common.IssuedCoupon
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.request.IssuedCouponsRequest
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ErrorMessageHelper
import com.synorio.maca_android_sdk.ui.view.main.repository.MyCouponRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.MyCouponRepositoryImpl
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

/**
 * The user's registered coupons, page by page: each answer carries the next page's cursor
 * (next_p, next_rt), and a page without one ends the list until initVariable starts again.
 */
class MyCouponViewModel(
    private val repository: MyCouponRepository = MyCouponRepositoryImpl()
) : BaseViewModel() {

    private val _isClear = MutableLiveData<Event<Unit>>()
    val isClear: LiveData<Event<Unit>> get() = _isClear

    /**
     * Emitted once per answer in the success callback, error answers included; never on failure or
     * on a plain message.
     */
    private val _isCoupon = MutableLiveData<Event<Unit>>()
    val isCoupon: LiveData<Event<Unit>> get() = _isCoupon

    /** The page that arrived last; the screen appends it. */
    private val _issuedCouponList = MutableLiveData<List<IssuedCoupon>>()
    val issuedCouponList: LiveData<List<IssuedCoupon>> get() = _issuedCouponList

    /**
     * The last page's map, replaced on every page rather than merged.
     */
    private val _couponIdMap = MutableLiveData<Map<String, Coupon>>()
    val couponIdMap: LiveData<Map<String, Coupon>> get() = _couponIdMap

    private var nextP: String? = null
    private var nextRt: Long? = null
    /**
     * Once true, requestMyCoupon returns at once until initVariable clears it.
     */
    private var isEnd = false

    /** Starts the list again from its first page; the screen clears what it shows. */
    fun initVariable() {
        nextP = null
        nextRt = null
        isEnd = false
        // The empty values clear the published page and map before isClear tells the screen to
        // reset.
        _issuedCouponList.value = emptyList()
        _couponIdMap.value = emptyMap()
        _isClear.emit()
    }

    fun requestMyCoupon() {
        if (_isLoading.value == true || isEnd) return
        _isLoading.value = true
        // The partner and user ids are read through the context held by AbstractAppCompatActivity.
        val context = AbstractAppCompatActivity.context
        repository.requestIssuedCoupons(
            IssuedCouponsRequest(
                null, null, null, null, null, UserProperties.getPartnerId(context), null, null, null, null, null, null,
                true, UserProperties.getUserId(context), null, null, null, null, null, null, null,
                nextRt, null, null, null, null, null, nextP, 20
            ),
            { response ->
                _isLoading.value = false
                // An error answer leaves the cursor and isEnd as they were, so the next call asks
                // for the same page.
                if (!response.errors.isNullOrEmpty()) {
                    ErrorMessageHelper.postMessage(response.errors[0], _msg)
                } else {
                    _issuedCouponList.value = response.issuedCouponList.orEmpty()
                    _couponIdMap.value = response.couponIdMap.orEmpty()
                    nextP = response.nextP
                    nextRt = response.nextRt
                    // The end is decided by nextP alone; for example, nextP "x" with a null nextRt
                    // still counts as more to load.
                    isEnd = nextP == null
                }
                _isCoupon.emit()
            },
            { error ->
                _isLoading.value = false
                // Failures and plain messages emit no isCoupon and leave the cursor and isEnd as
                // they were.
                ErrorMessageHelper.postMessage(error, _msg)
            },
            { message ->
                _isLoading.value = false
                _msg.value = message
            }
        )
    }
}
