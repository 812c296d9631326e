/*
 * Lists the experts for one coupon. The screen first sets couponId and targetSellersTypeString,
 * then calls requestProList, which picks one of two requests by the type string. Both requests set
 * _isLoading while they run and clear it in every callback. Both send errors to _msg and publish
 * only the newly arrived page in proList. initializeFilter resets the paging state for both modes,
 * and clearFilter also emits clear so the screen empties its list.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.request.CouponTargetSellersRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ErrorMessageHelper
import com.synorio.maca_android_sdk.ui.view.main.repository.MyCouponSelectRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

/**
 * The experts a coupon can be used with. A coupon for all sellers lists the counselors the server
 * finds for it, page by page (page, getCnt, totalCnt); a coupon for chosen sellers lists those
 * sellers, by cursor (nextP, nextRt).
 */
class MyCouponSelectViewModel(private val repository: MyCouponSelectRepository) : BaseViewModel() {

    /**
     * The two values requestProList acts on; any other value, or null, makes it do nothing.
     */
    companion object {
        const val ALL = "all"
        const val INDIVIDUALS = "individuals"
    }

    private val _couponId = MutableLiveData<String?>()
    val couponId: LiveData<String?> get() = _couponId

    private val _targetSellersTypeString = MutableLiveData<String?>()
    val targetSellersTypeString: LiveData<String?> get() = _targetSellersTypeString

    /** The page that arrived last; the screen appends it. */
    private val _proList = MutableLiveData<List<Counselor>>()
    val proList: LiveData<List<Counselor>> get() = _proList

    private val _clear = MutableLiveData<Event<Unit>>()
    val clear: LiveData<Event<Unit>> get() = _clear

    /**
     * The ALL-mode page counter; it starts at 1 and advances after each successful page.
     */
    private val _page = MutableLiveData(1)
    val page: LiveData<Int> get() = _page

    /**
     * The page size for both modes; nothing here changes it.
     */
    private val _getCnt = MutableLiveData(20)
    val getCnt: LiveData<Int> get() = _getCnt

    /**
     * Set from each ALL answer. requestProList never checks it, so stopping at the end is left to
     * the screen.
     */
    private val _totalCnt = MutableLiveData(0)
    val totalCnt: LiveData<Int> get() = _totalCnt

    /**
     * The INDIVIDUALS cursor; null together with a null nextRt asks from the start.
     */
    private val _nextP = MutableLiveData<String?>()
    val nextP: LiveData<String?> get() = _nextP

    private val _nextRt = MutableLiveData<Long?>()
    val nextRt: LiveData<Long?> get() = _nextRt

    fun setCouponId(couponId: String?) {
        _couponId.value = couponId
    }

    fun setTargetSellersTypeString(targetSellersTypeString: String?) {
        _targetSellersTypeString.value = targetSellersTypeString
    }

    /** Back to the first page. */
    fun initializeFilter() {
        // Leaves proList, couponId and the type string as they are.
        _page.value = 1
        _totalCnt.value = 0
        _nextP.value = null
        _nextRt.value = null
    }

    /** A pull to refresh: back to the first page, and the screen empties its list and asks again. */
    fun clearFilter() {
        initializeFilter()
        _clear.emit()
    }

    fun requestProList() {
        // Drops a call made while another is in flight, for example two scroll triggers before the
        // first answer arrives.
        if (_isLoading.value == true) return
        when (targetSellersTypeString.value) {
            ALL -> requestCouponCounselors()
            INDIVIDUALS -> requestCouponTargetSellers()
        }
    }

    private fun requestCouponCounselors() {
        _isLoading.value = true
        // The page number and size come from _page and _getCnt; the size is sent as text, for
        // example "20".
        repository.findProList(
            V2CounselorsRequest(counselorType = "all", page = _page.value, n = _getCnt.value.toString(), couponId = couponId.value),
            { response ->
                _isLoading.value = false
                // Only the first error is shown. _page does not advance, so the next call asks for
                // the same page again.
                if (!response.errors.isNullOrEmpty()) {
                    ErrorMessageHelper.postMessage(response.errors[0], _msg)
                } else {
                    _totalCnt.value = response.totalCnt ?: 0
                    // For example, once page 1 is answered the next call asks for page 2.
                    _page.value = (_page.value ?: 1) + 1
                    // An answer with no counselors publishes an empty list.
                    _proList.value = response.counselorList.orEmpty()
                }
            },
            { error ->
                _isLoading.value = false
                // A failure also leaves _page unchanged.
                ErrorMessageHelper.postMessage(error, _msg)
            },
            { message ->
                _isLoading.value = false
                _msg.value = message
            }
        )
    }

    /**
     * Only couponId, the cursor pair and the page size are filled in; the other positional fields
     * are null.
     */
    private fun requestCouponTargetSellers() {
        _isLoading.value = true
        repository.requestCouponTargetSellers(
            CouponTargetSellersRequest(null, couponId.value, _nextRt.value, null, null, null, _nextP.value, _getCnt.value),
            { response ->
                _isLoading.value = false
                if (!response.errors.isNullOrEmpty()) {
                    ErrorMessageHelper.postMessage(response.errors[0], _msg)
                } else {
                    // The answer's cursor replaces the stored one for the next call.
                    _nextP.value = response.nextP
                    _nextRt.value = response.nextRt
                    // Associations carry only seller ids, and counselorIdMap supplies the
                    // Counselor for each id. A null sellerId, or an id missing from the map, is
                    // dropped, so a page can hold fewer entries than associations. For example,
                    // ids [a, b] with only a in the map give [counselor a].
                    val counselors = response.counselorIdMap.orEmpty()
                    _proList.value = response.couponTargetSellerAssociationList.orEmpty()
                        .mapNotNull { association -> association.sellerId?.let { counselors[it] } }
                }
            },
            { error ->
                _isLoading.value = false
                // A failure keeps the cursor, so the next call repeats the same page.
                ErrorMessageHelper.postMessage(error, _msg)
            },
            { message ->
                _isLoading.value = false
                _msg.value = message
            }
        )
    }
}
