/*
 * Backs the coupon-picking bottom sheet: it loads the user's issued coupons for one seller and
 * product, keeps a parallel list of selected flags, and checks a picked coupon with the partner
 * validator. Callers set the seller, product and current coupon ids first, because requestCoupon
 * and requestPartnerIssuedCouponValidator read them from LiveData at call time. After a load,
 * setSelectIssuedCouponList marks the entry whose id matches selectCouponId. Validation ends in
 * validateCouponId, popupInfo or a message in _msg. Loading state is shared through _isLoading
 * from BaseViewModel.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.common.Coupon
import com.synorio.maca_android_sdk.common.IssuedCoupon
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.request.IssuedCouponsRequest
import com.synorio.maca_android_sdk.request.PartnerIssuedCouponValidatorRequest
import com.synorio.maca_android_sdk.response.PopupInfo
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ErrorMessageHelper
import com.synorio.maca_android_sdk.ui.view.findpro.repository.ProductPaymentRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

/**
 * 쿠폰 선택 화면
 */
class SelectCouponBottomSheetViewModel(
    private val repository: ProductPaymentRepository,
) : BaseViewModel() {
    private val _selectCouponId: MutableLiveData<String?> =
        MutableLiveData<String?>() // 적용중인 쿠폰 Id
    val selectCouponId: LiveData<String?>
        get() = _selectCouponId

    private val _saleTemplateId: MutableLiveData<String?> =
        MutableLiveData<String?>() // 상품 Id
    val saleTemplateId: LiveData<String?>
        get() = _saleTemplateId

    private val _sellerId: MutableLiveData<String?> =
        MutableLiveData<String?>() // 상담사 Id
    val sellerId: LiveData<String?>
        get() = _sellerId

    private val _issuedCouponList: MutableLiveData<List<IssuedCoupon>> =
        MutableLiveData<List<IssuedCoupon>>()
    val issuedCouponList: LiveData<List<IssuedCoupon>>
        get() = _issuedCouponList

    private val _couponIdMap: MutableLiveData<Map<String, Coupon>> =
        MutableLiveData<Map<String, Coupon>>()
    val couponIdMap: LiveData<Map<String, Coupon>>
        get() = _couponIdMap

    /**
     * Starts as an empty list and is only changed in place in this class, so its value is not null
     * here; index i holds whether issuedCouponList[i] is the chosen coupon.
     */
    private val _selectIssuedCouponList: MutableLiveData<ArrayList<Boolean?>> =
        MutableLiveData<ArrayList<Boolean?>>(java.util.ArrayList())
    val selectIssuedCouponList: LiveData<ArrayList<Boolean?>>
        get() = _selectIssuedCouponList

    /**
     * One-shot signals: isCoupon fires after every successful coupon reply and isSelect after each
     * selection pass, whether or not any data changed.
     */
    private val _isCoupon: MutableLiveData<Event<Unit>> = MutableLiveData()
    val isCoupon: LiveData<Event<Unit>>
        get() = _isCoupon

    private val _isSelect: MutableLiveData<Event<Unit>> = MutableLiveData()
    val isSelect: LiveData<Event<Unit>>
        get() = _isSelect

    /**
     * Written only when the validator returns result true, and then with the id that was sent for
     * checking.
     */
    private val _validateCouponId: MutableLiveData<String?> =
        MutableLiveData<String?>() // 검증된 쿠폰 Id
    val validateCouponId: LiveData<String?>
        get() = _validateCouponId

    private val _isPartnerCoupon: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>()
    val isPartnerCoupon: LiveData<Boolean?>
        get() = _isPartnerCoupon

    private val _popupInfo: MutableLiveData<PopupInfo?> =
        MutableLiveData<PopupInfo?>()
    val popupInfo: LiveData<PopupInfo?>
        get() = _popupInfo
    /**
     * setter
     */
    fun setSelectCouponId(selectCouponId: String?) {
        _selectCouponId.value = selectCouponId
    }

    fun setSaleTemplateId(saleTemplateId: String?) {
        _saleTemplateId.value = saleTemplateId
    }

    fun setSellerId(sellerId: String?) {
        _sellerId.value = sellerId
    }

    /**
     * 쿠폰 선택
     */
    fun setSelectIssuedCouponList() {

        val couponList = issuedCouponList.value
        val selectCouponList = selectIssuedCouponList.value
        // Both lists must be present and non-empty; otherwise the flags stay as they are, but
        // isSelect still fires. Example: ids [a, b, c] with selectCouponId b give flags [false,
        // true, false].
        if (couponList != null && couponList.isNotEmpty() && selectCouponList != null && selectCouponList.isNotEmpty()) {
            for (i in 0 until issuedCouponList.value!!.size) {
                val couponId = issuedCouponList.value!![i].id
                // Writes into the existing list rather than setting a new value, so observers of
                // selectIssuedCouponList get no update; the isSelect event is what tells the view
                // to read the flags again.
                selectIssuedCouponList.value!![i] = couponId == selectCouponId.value
            }
        }

        emit(_isSelect)
    }

    /**
     * 발행된 쿠폰 조회
     */
    fun requestCoupon(loadingOff: Boolean = false) {
        // With loadingOff true no spinner is switched on, yet every callback still sets _isLoading
        // to false.
        if (loadingOff == false) {
            _isLoading.value = true
        }

        // The user's own coupons (has_owner, oids) for this seller and product, at most 20, as
        // ProductPaymentViewModel.requestCoupon asks for them.
        val request = IssuedCouponsRequest(
            null, null, null, null, null, UserProperties.getPartnerId(AbstractAppCompatActivity.context),
            null, null, null, null, null, null, true, UserProperties.getUserId(AbstractAppCompatActivity.context),
            null, sellerId.value, null, saleTemplateId.value, null, null, null, null, null, null, null, null, null,
            null, 20
        )

        // The callbacks are success, failure with a server message, and error; the error path
        // clears loading but sets no message.
        repository.requestIssuedCoupons(request,
            { response ->
                if (response.issuedCouponList != null && response.issuedCouponList!!.isNotEmpty()) {
                    // An empty or missing list in the reply leaves the previous coupons in place.
                    _issuedCouponList.value = response.issuedCouponList
                    for (i in 0..issuedCouponList.value!!.size) {
                        // Appends flags to the existing list; setSelectIssuedCouponList then sets
                        // each one from the current selectCouponId.
                        selectIssuedCouponList.value!!.add(false)
                    }
                    setSelectIssuedCouponList()
                }
                // Same rule as the list: an empty or missing map keeps the earlier couponIdMap.
                if (response.couponIdMap != null && response.couponIdMap!!.isNotEmpty()) {
                    _couponIdMap.value = response.couponIdMap
                }
                // Fires even when nothing was loaded, so the view hears of every successful reply.
                emit(_isCoupon)
                _isLoading.value = false
            },
            { response ->
                _isLoading.value = false
                _msg.value = response.message
            },
            { error ->
                _isLoading.value = false
            }
        )
    }

    /**
     * Checks one issued coupon against the current saleTemplateId before it is applied.
     */
    fun requestPartnerIssuedCouponValidator(couponId: String?) {
        _isLoading.value = true

        val request = PartnerIssuedCouponValidatorRequest(
            issuedCouponId = couponId,
            saleTemplateId = saleTemplateId.value
        )

        repository.requestPartnerIssuedCouponValidator(
            request,
            { response ->
                if (response.errors != null && response.errors!!.isNotEmpty()) {
                    // Errors take precedence over result: only the first error is passed to
                    // ErrorMessageHelper, which writes it to _msg.
                    ErrorMessageHelper.postMessage(response.errors!![0], _msg)
                } else if (response.result == true) {
                    // On success both the id and the partner flag are published together.
                    _validateCouponId.value = couponId
                    _isPartnerCoupon.value = response.isPartnerCoupon
                } else {
                    // Reached when result is false or null and there are no errors, so the
                    // server's popup is shown instead.
                    _popupInfo.value = response.popupInfo
                }

                _isLoading.value = false
            },
            { response ->
                _isLoading.value = false
                _msg.value = response.message
            },
            { error ->
                _isLoading.value = false
            }
        )
    }
}
