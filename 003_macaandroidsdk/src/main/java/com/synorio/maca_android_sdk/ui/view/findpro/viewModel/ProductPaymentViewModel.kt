/*
 * Keeps the state of a product payment screen in LiveData and sends its server calls through the
 * repository. Setters fill the inputs first. requestCheckout then creates uniqueString and loads
 * the payment methods, the sale-template map and the partner coupon status.
 * requestOptimizeCouponRedemption prices one chosen coupon, and requestPurchase sends the gathered
 * inputs with the same uniqueString and turns the reply into one of three one-shot events. Smaller
 * calls check a direct-counselling voucher, unlock a reserved slot, test whether any coupon is
 * issued and load the user profile, with server messages written to the shared message LiveData.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.common.AvailablePaymentMethod
import com.synorio.maca_android_sdk.common.Coupon
import com.synorio.maca_android_sdk.common.IssuedCoupon
import com.synorio.maca_android_sdk.common.Me
import com.synorio.maca_android_sdk.common.PartnerCouponStatus
import com.synorio.maca_android_sdk.common.SaleTemplate
import com.synorio.maca_android_sdk.common.Schedule
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.request.CheckoutRequest
import com.synorio.maca_android_sdk.request.IssuedCouponsRequest
import com.synorio.maca_android_sdk.request.OptimizeCouponRedemptionRequest
import com.synorio.maca_android_sdk.request.PurchaseRequest
import com.synorio.maca_android_sdk.response.CheckPaymentVouchersDirectCounsellingCounselorResponse
import com.synorio.maca_android_sdk.response.CheckoutResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.IssuedCouponsResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.OptimizeCouponRedemptionResponse
import com.synorio.maca_android_sdk.response.PurchaseResponse
import com.synorio.maca_android_sdk.response.ReservationUnLockResponse
import com.synorio.maca_android_sdk.response.ZeroPurchaseJsonResponse
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.repository.ProductPaymentRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit
import com.google.gson.Gson

/**
 * Each request reads its inputs from the LiveData values at call time, so the matching setters
 * must run first or the request carries nulls.
 */
class ProductPaymentViewModel(private val repository: ProductPaymentRepository) : BaseViewModel() {

    private val _saleTemplateId = MutableLiveData<String>()
    private val _saleTemplateNameTranslated = MutableLiveData<String>()
    /**
     * Sent unchanged as the product key in the checkout, coupon optimization and purchase
     * requests.
     */
    private val _sellerSaleTemplateCodeMaps = MutableLiveData<String?>()
    /**
     * Starts at 0 and the setter only takes a non-null Int, so the toString in requestCheckout
     * yields a number such as "0" and never "null".
     */
    private val _currencyUnit = MutableLiveData<Int>(0)
    private val _currencyTranslated = MutableLiveData<String?>()
    private val _paymentMethod = MutableLiveData<String?>()
    private val _paymentMethodType = MutableLiveData<Int?>()
    private val _effectivePeriod = MutableLiveData<Double>()
    private val _availablePaymentMethodList = MutableLiveData<List<AvailablePaymentMethod>>()
    private val _saleTemplateIdMap = MutableLiveData<Map<String, SaleTemplate>>()
    private val _partnerCouponStatus = MutableLiveData<PartnerCouponStatus>()
    private val _sellerId = MutableLiveData<String>()
    private val _discountPriceDouble = MutableLiveData(0.0)
    private val _optimizeTotal = MutableLiveData<Double>()
    private val _optimizeSubTotal = MutableLiveData<Double>()
    private val _optimallyRedeemableIssuedCouponIdList = MutableLiveData<List<String>>()
    private val _optimizeIssuedCouponIdMap = MutableLiveData<Map<String, IssuedCoupon>>()
    private val _optimizeCouponIdMap = MutableLiveData<Map<String, Coupon>>()
    /**
     * One-shot signal, emitted only after all five optimization results are stored, so an observer
     * reading totals and coupon maps sees the new values together.
     */
    private val _isOptimizeCoupon = MutableLiveData<Event<Unit>>()
    private val _isPartnerCoupon = MutableLiveData(false)
    /**
     * Holds a single coupon id, which requestPurchase wraps as a one-element bracket list.
     */
    private val _selectedCouponId = MutableLiveData<String?>()
    private val _directCounsellingLockId = MutableLiveData<String>()
    private val _trackingType = MutableLiveData<String>()
    private val _url = MutableLiveData<String?>()
    private val _data = MutableLiveData<Map<String, Any?>>()
    private val _method = MutableLiveData<String?>()
    private val _isPurchase = MutableLiveData<Event<Unit>>()
    /**
     * Carries the parsed json_resp object of a purchase reply, so the observer gets the payload
     * with the signal.
     */
    private val _isZeroPurchase = MutableLiveData<Event<ZeroPurchaseJsonResponse>>()
    private val _isError = MutableLiveData<Event<Unit>>()
    private val _purchaseFailMsg = MutableLiveData<String?>()
    private val _isInstant = MutableLiveData<Boolean>()
    private val _isInstantFromChat = MutableLiveData<Boolean>()
    /**
     * Starts at 1 until setExpertType overrides it.
     */
    private val _expertType = MutableLiveData(1)
    /**
     * requestPurchase reads this with !! whenever the reply has data, so it needs a value before a
     * purchase reply arrives.
     */
    private val _selectedTime = MutableLiveData<Long>()
    private val _counsellingLockId = MutableLiveData<String>()
    private val _me = MutableLiveData<Me?>()
    private val _uniqueString = MutableLiveData<String?>()
    private val _reserverName = MutableLiveData<String?>()
    private val _reserverPhone = MutableLiveData<String?>()
    private val _isErrorTitle = MutableLiveData<String>()
    private val _isErrorMessage = MutableLiveData<String>()
    private val _isErrorType = MutableLiveData<Int>()
    private val _isDirectPaymentError = MutableLiveData<Event<Unit>>()
    private val _isDirectResult = MutableLiveData<Boolean>()
    private val _scheduleList = MutableLiveData<List<Schedule>?>()
    private val _couponApplyCurrency = MutableLiveData<Int>()
    private val _isCouponEmpty = MutableLiveData<Boolean>()
    /**
     * Plain field, not LiveData, read only when requestPurchase decides whether to attach the
     * partner coupon.
     */
    var isPartnerToggled: Boolean = false

    val saleTemplateId: LiveData<String>
        get() = _saleTemplateId

    val saleTemplateNameTranslated: LiveData<String>
        get() = _saleTemplateNameTranslated

    val sellerSaleTemplateCodeMaps: LiveData<String?>
        get() = _sellerSaleTemplateCodeMaps

    val currencyUnit: LiveData<Int>
        get() = _currencyUnit

    val currencyTranslated: LiveData<String?>
        get() = _currencyTranslated

    val paymentMethod: LiveData<String?>
        get() = _paymentMethod

    val paymentMethodType: LiveData<Int?>
        get() = _paymentMethodType

    val effectivePeriod: LiveData<Double>
        get() = _effectivePeriod

    val availablePaymentMethodList: LiveData<List<AvailablePaymentMethod>>
        get() = _availablePaymentMethodList

    val saleTemplateIdMap: LiveData<Map<String, SaleTemplate>>
        get() = _saleTemplateIdMap

    val partnerCouponStatus: LiveData<PartnerCouponStatus>
        get() = _partnerCouponStatus

    val sellerId: LiveData<String>
        get() = _sellerId

    val discountPriceDouble: LiveData<Double>
        get() = _discountPriceDouble

    val optimizeTotal: LiveData<Double>
        get() = _optimizeTotal

    val optimizeSubTotal: LiveData<Double>
        get() = _optimizeSubTotal

    val optimallyRedeemableIssuedCouponIdList: LiveData<List<String>>
        get() = _optimallyRedeemableIssuedCouponIdList

    val optimizeIssuedCouponIdMap: LiveData<Map<String, IssuedCoupon>>
        get() = _optimizeIssuedCouponIdMap

    val optimizeCouponIdMap: LiveData<Map<String, Coupon>>
        get() = _optimizeCouponIdMap

    val isOptimizeCoupon: LiveData<Event<Unit>>
        get() = _isOptimizeCoupon

    val isPartnerCoupon: LiveData<Boolean>
        get() = _isPartnerCoupon

    val selectedCouponId: LiveData<String?>
        get() = _selectedCouponId

    val trackingType: LiveData<String>
        get() = _trackingType

    val url: LiveData<String?>
        get() = _url

    val data: LiveData<Map<String, Any?>>
        get() = _data

    val method: LiveData<String?>
        get() = _method

    val isPurchase: LiveData<Event<Unit>>
        get() = _isPurchase

    val isZeroPurchase: LiveData<Event<ZeroPurchaseJsonResponse>>
        get() = _isZeroPurchase

    val isError: LiveData<Event<Unit>>
        get() = _isError

    val purchaseFailMsg: LiveData<String?>
        get() = _purchaseFailMsg

    val isInstant: LiveData<Boolean>
        get() = _isInstant

    val isInstantFromChat: LiveData<Boolean>
        get() = _isInstantFromChat

    val expertType: LiveData<Int>
        get() = _expertType

    val selectedTime: LiveData<Long>
        get() = _selectedTime

    val counsellingLockId: LiveData<String>
        get() = _counsellingLockId

    val me: LiveData<Me?>
        get() = _me

    val uniqueString: LiveData<String?>
        get() = _uniqueString

    val reserverName: LiveData<String?>
        get() = _reserverName

    val reserverPhone: LiveData<String?>
        get() = _reserverPhone

    fun setReserverInfo(reserverName: String?, reserverPhone: String?) {
        _reserverName.value = reserverName
        _reserverPhone.value = reserverPhone
    }

    fun setSaleTemplateId(saleTemplateId: String?) {
        _saleTemplateId.value = saleTemplateId
    }

    fun setSaleTemplateNameTranslated(saleTemplateNameTranslated: String?) {
        _saleTemplateNameTranslated.value = saleTemplateNameTranslated
    }

    fun setSellerSaleTemplateCodeMaps(sellerSaleTemplateCodeMaps: String?) {
        _sellerSaleTemplateCodeMaps.value = sellerSaleTemplateCodeMaps
    }

    fun setCurrencyUnit(currencyUnit: Int) {
        _currencyUnit.value = currencyUnit
    }

    fun setCurrencyTranslated(currencyTranslated: String?) {
        _currencyTranslated.value = currencyTranslated
    }

    fun setSellerId(sellerId: String?) {
        _sellerId.value = sellerId
    }

    /**
     * Stores id and type separately; requestPurchase sends only the id.
     */
    fun setPaymentMethod(paymentMethod: AvailablePaymentMethod) {
        _paymentMethod.value = paymentMethod.id
        _paymentMethodType.value = paymentMethod.type
    }

    fun setDiscountPriceDouble(discountPriceDouble: Double) {
        _discountPriceDouble.value = discountPriceDouble
    }

    fun setSelectedCouponId(selectedCouponId: String?) {
        _selectedCouponId.value = selectedCouponId
    }

    fun setIsInstant(isInstant: Boolean) {
        _isInstant.value = isInstant
    }

    fun setIsInstantFromChat(isInstantFromChat: Boolean) {
        _isInstantFromChat.value = isInstantFromChat
    }

    fun setDirectCounsellingLockId(directCounsellingLockId: String?) {
        _directCounsellingLockId.value = directCounsellingLockId
    }

    fun setExpertType(expertType: Int) {
        _expertType.value = expertType
    }

    fun setTrackingType(trackingType: String) {
        _trackingType.value = trackingType
    }

    fun setSelectedTime(time: Long) {
        _selectedTime.value = time
    }

    fun setCounsellingLockId(s: String?) {
        _counsellingLockId.value = s
    }

    fun requestCheckout() {
        // Loading is cleared in the success and ErrorResponse callbacks; the third callback does
        // nothing.
        get_isLoading().value = true
        // A new 10-character value replaces the old one on every checkout, and requestPurchase
        // sends whichever value is current, so it pairs with the latest checkout.
        _uniqueString.value = generateRandomString(10)
        // Currency goes as text here, unlike the optimization and purchase requests, which pass
        // the Int.
        repository.requestCheckout(CheckoutRequest(sellerSaleTemplateCodeMaps.value, currencyUnit.value.toString(), uniqueString.value),
            { response: CheckoutResponse ->
                if (response.availablePaymentMethodList != null && !response.availablePaymentMethodList!!.isEmpty()) {
                    // Assigned only when the list is non-empty, so an empty or missing list keeps
                    // the earlier list and does not notify observers.
                    _availablePaymentMethodList.value = response.availablePaymentMethodList
                }
                if (response.saleTemplateIdMap != null && !response.saleTemplateIdMap!!.isEmpty()) {
                    // Same rule as the payment list: an empty or missing map leaves the earlier
                    // map in place.
                    _saleTemplateIdMap.value = response.saleTemplateIdMap
                }
                // Assigned even when null, which clears the status that requestPurchase reads for
                // the partner coupon.
                _partnerCouponStatus.value = response.partnerCouponStatus
                get_isLoading().value = false
            }, { response: ErrorResponse ->
                get_isLoading().value = false
                get_msg().value = response.message
            }) { }
    }

    /**
     * Prices exactly one issued coupon against the current product and currency.
     */
    fun requestOptimizeCouponRedemption(issuedCouponId: String?) {
        // The id is wrapped as bracketed text without quotes: "abc" becomes "[abc]", and a null id
        // becomes "[null]".
        var issuedCouponIdList = "["
        issuedCouponIdList += issuedCouponId + "]"

        get_isLoading().value = true
        repository.requestOptimizeCouponRedemption(OptimizeCouponRedemptionRequest(sellerSaleTemplateCodeMaps.value, currencyUnit.value, issuedCouponIdList),
            { response: OptimizeCouponRedemptionResponse ->
                _optimizeTotal.value = response.total
                _optimizeSubTotal.value = response.subTotal
                _optimallyRedeemableIssuedCouponIdList.value = response.optimallyRedeemableIssuedCouponIdList
                _optimizeIssuedCouponIdMap.value = response.issuedCouponIdMap
                _optimizeCouponIdMap.value = response.couponIdMap
                // Emitted after the five values above so observers of the event read the fresh
                // results.
                emit(_isOptimizeCoupon)
                get_isLoading().value = false
            }, { response: ErrorResponse ->
                get_isLoading().value = false
                get_msg().value = response.message
            }) { }
    }

    /**
     * Sends the order and routes the reply to isZeroPurchase, isPurchase or isError; an errors
     * list only sets purchaseFailMsg and emits nothing.
     */
    fun requestPurchase() {
        get_isLoading().value = true

        // With coupon "c1" this gives "[c1]"; with no selection the field is null.
        val selectedCouponIdList = if (selectedCouponId.value != null) {
            "[" + selectedCouponId.value + "]"
        } else {
            null
        }

        // Safe calls make both values null when no partner status or coupon info was loaded.
        val couponIdComp: String? = _partnerCouponStatus.value?.partnerCouponInfo?.couponIdComp
        val partnerId: String? = _partnerCouponStatus.value?.partnerId
        // 파트너 쿠폰은 토글이 켜져 있고 쿠폰 정보와 파트너 ID가 모두 있을 때만 적용한다
        val isComp = if (isPartnerToggled && partnerId != null && couponIdComp != null) 1 else 0
        // The partner coupon and partner id are sent only when isComp is 1, otherwise both are
        // null.
        repository.requestPurchase(
            PurchaseRequest(
                sellerSaleTemplateCodeMaps.value, currencyUnit.value, paymentMethod.value, selectedCouponIdList, "android", selectedTime.value, partnerFreeCouponIdUnissued = if (isComp == 1) couponIdComp else null, partnerId = if (isComp == 1) partnerId else null, uniqueString.value, reserverName.value, reserverPhone.value
            ),
            { response: PurchaseResponse ->
                if (response.errors != null && !response.errors.isEmpty()) {
                    // Only the first error message is kept, and neither url, data nor method is
                    // touched.
                    _purchaseFailMsg.value = response.errors[0].message
                } else {
                    // Each of url, data and method is overwritten only when present, so a missing
                    // field keeps the value from an earlier attempt; the routing test below reads
                    // these LiveData values, not the response.
                    if (response.url != null) {
                        _url.value = response.url
                    }
                    if (response.data != null) {
                        _data.value = response.data
                    }
                    if (response.method != null) {
                        _method.value = response.method
                    }
                    if (data.value != null) {

                        //selectedTime이 0보다 큰 경우에만 P_TIME_FROM이 셋팅 되도록 한다
                        if (selectedTime.value!! > 0) {
                            // Copies into a new mutable map and reassigns it, so observers get a
                            // new map with P_TIME_FROM added; with selectedTime 0 the map stays as
                            // received.
                            val dataMap = data.value!!.toMutableMap()
                            dataMap["P_TIME_FROM"] = selectedTime.value!!
                            _data.value = dataMap
                        }
                    }

                    // The json_resp entry is re-serialized and parsed into
                    // ZeroPurchaseJsonResponse; it is read from the raw response data, not the map
                    // with P_TIME_FROM.
                    val gson = Gson()
                    // A missing entry serializes to "null" and Gson parses that to null, which
                    // sends control to the next branches.
                    val zeroPurchaseJsonResponse = gson.fromJson(gson.toJson(response.data?.get("json_resp")), ZeroPurchaseJsonResponse::class.java)

                    // Zero purchase wins first; otherwise isPurchase needs url, data and method
                    // all set, and anything else becomes isError.
                    if (zeroPurchaseJsonResponse != null) {
                        emit(_isZeroPurchase, zeroPurchaseJsonResponse)
                    } else if (url.value != null && data.value != null && method.value != null) {
                        emit(_isPurchase)
                    } else {
                        emit(_isError)
                    }
                }
                // Cleared after routing in both the errors branch and the normal branch.
                get_isLoading().value = false
            },
            { response: ErrorResponse ->
                get_isLoading().value = false
                get_msg().value = response.message
            }
        ) { response: String ->
            get_isLoading().value = false
            // The third callback receives a raw string and treats it as a failed purchase.
            emit(_isError)
        }
    }

    val isErrorTitle: LiveData<String>
        get() = _isErrorTitle

    val isErrorMessage: LiveData<String>
        get() = _isErrorMessage

    val isErrorType: LiveData<Int>
        get() = _isErrorType

    val isDirectPaymentError: LiveData<Event<Unit>>
        get() = _isDirectPaymentError

    val isDirectResult: LiveData<Boolean>
        get() = _isDirectResult

    /**
     * Uses the private directCounsellingLockId, which is null until setDirectCounsellingLockId
     * runs.
     */
    fun requestCheckPaymentVouchersDirectCounsellingCounselor() {
        get_isLoading().value = true
        repository.requestCheckPaymentVouchersDirectCounsellingCounselor(directCounsellingLockId.value,
            { response: CheckPaymentVouchersDirectCounsellingCounselorResponse ->
                if (response.errors != null && !response.errors.isEmpty()) {
                    // Title, message and type of the first error are stored before the event is
                    // emitted so the observer can read all three.
                    _isErrorTitle.value = response.errors[0].title
                    _isErrorMessage.value = response.errors[0].message
                    _isErrorType.value = response.errors[0].type
                    emit(_isDirectPaymentError)
                } else {
                    // Only set when the reply has no errors.
                    _isDirectResult.value = response.isResult
                }
                get_isLoading().value = false
            }, { response: ErrorResponse ->
                get_isLoading().value = false
                get_msg().value = response.message
            }) { response: String -> get_isLoading().value = false }
    }

    fun requestReservationUnLock() {
        // Without a lock id nothing is sent and the loading flag is untouched.
        if (counsellingLockId.value != null) {
            get_isLoading().value = true
            repository.requestReservationUnLock(counsellingLockId.value!!,
                { response: ReservationUnLockResponse ->
                    if (response.errors != null && !response.errors.isEmpty()) {
                        // Only the first error message is shown.
                        get_msg().value = response.errors[0].message
                    } else {
                        get_isLoading().value = false
                    }
                }, { response: ErrorResponse ->
                    get_isLoading().value = false
                    get_msg().value = response.message
                }) { response: String -> get_isLoading().value = false }
        }
    }

    val scheduleList: LiveData<List<Schedule>?>
        get() = _scheduleList

    val couponApplyCurrency: LiveData<Int>
        get() = _couponApplyCurrency

    val isCouponEmpty: LiveData<Boolean>
        get() = _isCouponEmpty

    /**
     * Read only by the voucher check and not exposed to the screen.
     */
    private val directCounsellingLockId: LiveData<String>
        get() = _directCounsellingLockId

    /**
     * Each character is drawn independently from 62 letters and digits, so a length of 10 gives
     * 62^10 possible values.
     */
    private fun generateRandomString(length: Int): String {
        val allowedChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("")
    }

    /**
     * Only checks whether the current user has any issued coupon for this seller and sale
     * template; the list itself is not stored.
     */
    fun requestCoupon() {
        get_isLoading().value = true
        // Partner id and user id come from UserProperties through the shared activity context,
        // while sellerId and saleTemplateId come from the setters and may be null if unset.
        repository.requestIssuedCoupons(IssuedCouponsRequest(null, null, null, null, null, UserProperties.getPartnerId(AbstractAppCompatActivity.context), null, null, null, null, null, null, true, UserProperties.getUserId(AbstractAppCompatActivity.context), null, sellerId.value, null, null, saleTemplateId.value, null, null, null, null, null, null, null, null, null, 20),
            { response: IssuedCouponsResponse ->
                _isCouponEmpty.value = response.issuedCouponList == null || response.issuedCouponList!!.isEmpty()
                get_isLoading().value = false
            }, { response: ErrorResponse ->
                get_isLoading().value = false
                get_msg().value = response.message
            }) { response: String -> }
    }

    /**
     * Success stores the user profile; an errors list writes only the first message and leaves me
     * unchanged.
     */
    fun getRequestMe() {
        requestMe(null, true,
            { response: MeResponse ->
                if (response.errors != null && !response.errors.isEmpty()) {
                    get_msg().value = response.errors[0].message
                } else {
                    _me.value = response.me
                }
            }, { response: ErrorResponse ->
                get_isLoading().value = false
                get_msg().value = response.message
            }) { response: String ->
            get_isLoading().value = false
        }
    }

    fun setScheduleList(scheduleList: List<Schedule>?) {
        _scheduleList.value = scheduleList
    }

    fun setIsPartnerCoupon(partnerCoupon: Boolean) {
        _isPartnerCoupon.value = partnerCoupon
    }

    fun setEffectivePeriod(effectivePeriod: Double) {
        _effectivePeriod.value = effectivePeriod
    }

    /**
     * Writes the same totals that coupon optimization fills, so later optimization results
     * overwrite these and observers cannot tell the two sources apart.
     */
    fun setPrice(subTotal: Double, total: Double) {
        _optimizeSubTotal.value = subTotal
        _optimizeTotal.value = total
    }

}
