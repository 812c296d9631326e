/*
 * Holds the state of a product checkout screen as LiveData and runs its network calls through
 * ProductPaymentRepository. The screen fills most fields through the setters first. It then calls
 * requestCheckout, which loads payment methods, sale templates and partner coupon status, and
 * creates the unique string that requestPurchase later sends again.
 * requestOptimizeCouponRedemption recomputes totals for one issued coupon. requestPurchase gathers
 * the stored fields into one request and reports the outcome through one of three one-shot Event
 * streams. Loading and plain error text go through _isLoading and _msg, which come from
 * BaseViewModel.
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
import com.synorio.maca_android_sdk.response.ZeroPurchaseJsonResponse
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.repository.ProductPaymentRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit
import com.google.gson.Gson

class ProductPaymentViewModel(
    private val repository: ProductPaymentRepository
) : BaseViewModel() {
    /**
     * Writes to _reserverName and _reserverPhone, which are declared further down. Both are read
     * only by requestPurchase.
     */
    fun setReserverInfo(reserverName: String?, reserverPhone: String?) {
        _reserverName.value = reserverName
        _reserverPhone.value = reserverPhone
    }

    private val _saleTemplateId = MutableLiveData<String>()
    val saleTemplateId: LiveData<String> get() = _saleTemplateId
    fun setSaleTemplateId(saleTemplateId: String?) {
        _saleTemplateId.value = saleTemplateId
    }

    private val _saleTemplateNameTranslated = MutableLiveData<String>()
    val saleTemplateNameTranslated: LiveData<String> get() = _saleTemplateNameTranslated
    fun setSaleTemplateNameTranslated(saleTemplateNameTranslated: String?) {
        _saleTemplateNameTranslated.value = saleTemplateNameTranslated
    }

    /**
     * Kept as one opaque string and passed unchanged as the first argument of the checkout, coupon
     * optimization and purchase requests.
     */
    private val _sellerSaleTemplateCodeMaps = MutableLiveData<String>()
    val sellerSaleTemplateCodeMaps: LiveData<String> get() = _sellerSaleTemplateCodeMaps
    fun setSellerSaleTemplateCodeMaps(sellerSaleTemplateCodeMaps: String?) {
        _sellerSaleTemplateCodeMaps.value = sellerSaleTemplateCodeMaps
    }

    /**
     * Starts at 0 rather than empty, so currencyUnit.value.toString() in requestCheckout yields
     * "0" and not "null" when setCurrencyUnit was never called.
     */
    private val _currencyUnit = MutableLiveData(0)
    val currencyUnit: LiveData<Int> get() = _currencyUnit
    fun setCurrencyUnit(currencyUnit: Int) {
        _currencyUnit.value = currencyUnit
    }

    private val _currencyTranslated = MutableLiveData<String>()
    val currencyTranslated: LiveData<String> get() = _currencyTranslated
    fun setCurrencyTranslated(currencyTranslated: String?) {
        _currencyTranslated.value = currencyTranslated
    }

    private val _paymentMethod = MutableLiveData<String>()
    val paymentMethod: LiveData<String> get() = _paymentMethod
    private val _paymentMethodType = MutableLiveData<Int>()
    val paymentMethodType: LiveData<Int> get() = _paymentMethodType
    /**
     * Stores the id and the type separately. Only the id goes into the purchase request.
     */
    fun setPaymentMethod(paymentMethod: AvailablePaymentMethod) {
        _paymentMethod.value = paymentMethod.id
        _paymentMethodType.value = paymentMethod.type
    }

    private val _effectivePeriod = MutableLiveData<Double>()
    val effectivePeriod: LiveData<Double> get() = _effectivePeriod
    fun setEffectivePeriod(effectivePeriod: Double) {
        _effectivePeriod.value = effectivePeriod
    }

    private val _availablePaymentMethodList = MutableLiveData<List<AvailablePaymentMethod>>()
    val availablePaymentMethodList: LiveData<List<AvailablePaymentMethod>> get() = _availablePaymentMethodList

    private val _saleTemplateIdMap = MutableLiveData<Map<String, SaleTemplate>>()
    val saleTemplateIdMap: LiveData<Map<String, SaleTemplate>> get() = _saleTemplateIdMap

    private val _partnerCouponStatus = MutableLiveData<PartnerCouponStatus>()
    val partnerCouponStatus: LiveData<PartnerCouponStatus> get() = _partnerCouponStatus

    private val _sellerId = MutableLiveData<String>()
    val sellerId: LiveData<String> get() = _sellerId
    fun setSellerId(sellerId: String?) {
        _sellerId.value = sellerId
    }

    private val _discountPriceDouble = MutableLiveData(0.0)
    val discountPriceDouble: LiveData<Double> get() = _discountPriceDouble
    fun setDiscountPriceDouble(price: Double) {
        _discountPriceDouble.value = price
    }

    /**
     * Both totals are overwritten by setPrice and by a successful requestOptimizeCouponRedemption,
     * whichever runs last.
     */
    private val _optimizeTotal = MutableLiveData<Double>()
    val optimizeTotal: LiveData<Double> get() = _optimizeTotal

    private val _optimizeSubTotal = MutableLiveData<Double>()
    val optimizeSubTotal: LiveData<Double> get() = _optimizeSubTotal

    fun setPrice(subTotal: Double, total: Double) {
        _optimizeSubTotal.value = subTotal
        _optimizeTotal.value = total
    }

    private val _optimallyRedeemableIssuedCouponIdList = MutableLiveData<List<String>>()
    val optimallyRedeemableIssuedCouponIdList: LiveData<List<String>> get() = _optimallyRedeemableIssuedCouponIdList

    private val _optimizeIssuedCouponIdMap = MutableLiveData<Map<String, IssuedCoupon>>()
    val optimizeIssuedCouponIdMap: LiveData<Map<String, IssuedCoupon>> get() = _optimizeIssuedCouponIdMap

    private val _optimizeCouponIdMap = MutableLiveData<Map<String, Coupon>>()
    val optimizeCouponIdMap: LiveData<Map<String, Coupon>> get() = _optimizeCouponIdMap

    /**
     * Wrapped in Event so that each coupon optimization is delivered to observers as a one-shot
     * signal carrying no payload.
     */
    private val _isOptimizeCoupon = MutableLiveData<Event<Unit>>()
    val isOptimizeCoupon: LiveData<Event<Unit>> get() = _isOptimizeCoupon

    private val _isPartnerCoupon = MutableLiveData<Boolean>()
    val isPartnerCoupon: LiveData<Boolean> get() = _isPartnerCoupon
    fun setIsPartnerCoupon(coupon: Boolean) {
        _isPartnerCoupon.value = coupon
    }

    private val _selectedCouponId = MutableLiveData<String>()
    val selectedCouponId: LiveData<String> get() = _selectedCouponId
    fun setSelectedCouponId(selectedCouponId: String?) {
        _selectedCouponId.value = selectedCouponId
    }

    /**
     * Kept private and read only by requestCheckPaymentVouchersDirectCounsellingCounselor. It is
     * separate from counsellingLockId, which requestReservationUnLock uses.
     */
    private val _directCounsellingLockId = MutableLiveData<String>()
    private val directCounsellingLockId: LiveData<String> get() = _directCounsellingLockId
    fun setDirectCounsellingLockId(directCounsellingLockId: String?) {
        _directCounsellingLockId.value = directCounsellingLockId
    }

    private val _trackingType = MutableLiveData<String>()
    val trackingType: LiveData<String> get() = _trackingType
    fun setTrackingType(trackingType: String) {
        _trackingType.value = trackingType
    }

    private val _url = MutableLiveData<String>()
    val url: LiveData<String> get() = _url

    /**
     * Nullable map of redirect parameters from the purchase response. requestPurchase may add a
     * P_TIME_FROM entry to it after storing it.
     */
    private val _data = MutableLiveData<Map<String, Any>?>()
    val data: LiveData<Map<String, Any>?> get() = _data

    private val _method = MutableLiveData<String>()
    val method: LiveData<String> get() = _method

    private val _isPurchase = MutableLiveData<Event<Unit>>()
    val isPurchase: LiveData<Event<Unit>> get() = _isPurchase

    private val _isZeroPurchase = MutableLiveData<Event<ZeroPurchaseJsonResponse>>()
    val isZeroPurchase: LiveData<Event<ZeroPurchaseJsonResponse>> get() = _isZeroPurchase

    private val _isError = MutableLiveData<Event<Unit>>()
    val isError: LiveData<Event<Unit>> get() = _isError

    private val _purchaseFailMsg = MutableLiveData<String>()
    val purchaseFailMsg: LiveData<String> get() = _purchaseFailMsg

    private val _isInstant = MutableLiveData<Boolean>()
    val isInstant: LiveData<Boolean> get() = _isInstant
    fun setIsInstant(isInstant: Boolean) {
        _isInstant.value = isInstant
    }

    private val _isInstantFromChat = MutableLiveData<Boolean>()
    val isInstantFromChat: LiveData<Boolean> get() = _isInstantFromChat
    fun setIsInstantFromChat(isInstantFromChat: Boolean) {
        _isInstantFromChat.value = isInstantFromChat
    }

    private val _expertType = MutableLiveData(1)
    val expertType: LiveData<Int> get() = _expertType
    fun setExpertType(expertType: Int) {
        _expertType.value = expertType
    }

    /**
     * Sent with the purchase request. When it is greater than zero, it is also copied into the
     * purchase data map.
     */
    private val _selectedTime = MutableLiveData<Long>()
    val selectedTime: LiveData<Long> get() = _selectedTime
    fun setSelectedTime(selectedTime: Long) {
        _selectedTime.value = selectedTime
    }

    private val _counsellingLockId = MutableLiveData<String>()
    val counsellingLockId: LiveData<String> get() = _counsellingLockId

    private val _me = MutableLiveData<Me>()
    val me: LiveData<Me> get() = _me

    /**
     * Regenerated on every requestCheckout and reused unchanged by requestPurchase, so a purchase
     * carries the string of the most recent checkout.
     */
    private val _uniqueString = MutableLiveData<String>()
    val uniqueString: LiveData<String> get() = _uniqueString

    private val _reserverName = MutableLiveData<String>()
    val reserverName: LiveData<String> get() = _reserverName

    private val _reserverPhone = MutableLiveData<String>()
    val reserverPhone: LiveData<String> get() = _reserverPhone

    /**
     * A plain field rather than LiveData. requestPurchase reads it to decide whether partner
     * coupon fields are sent.
     */
    var isPartnerToggled = false

    fun setCounsellingLockId(counsellingLockId: String?) {
        _counsellingLockId.value = counsellingLockId
    }

    /**
     * Builds the string by drawing length characters, each uniformly and independently, from the
     * 62 letters and digits. For length 0 the range is empty and the result is an empty string.
     */
    private fun generateRandomString(length: Int): String {
        val chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        return (1..length)
            .map { chars.random() }
            .joinToString("")
    }

    /**
     * Loads what the payment screen offers for the current sale template codes and currency. It
     * must run before requestPurchase so that the unique string and partner coupon status exist.
     */
    fun requestCheckout() {
        _isLoading.value = true

        // Set before the request is built, so the checkout request and the later purchase share
        // the same value.
        _uniqueString.value = generateRandomString(10)

        this.repository.requestCheckout(
            CheckoutRequest(
                _sellerSaleTemplateCodeMaps.value,
                currencyUnit.value.toString(),
                _uniqueString.value
            ),
            {
                // The two collections are replaced only when the response has entries, so a null
                // or empty list keeps the previous value. Partner coupon status, by contrast, is
                // always overwritten, even with null.
                if (!it.availablePaymentMethodList.isNullOrEmpty()) {
                    _availablePaymentMethodList.value = it.availablePaymentMethodList
                }
                if (!it.saleTemplateIdMap.isNullOrEmpty()) {
                    _saleTemplateIdMap.value = it.saleTemplateIdMap
                }
                _partnerCouponStatus.value = it.partnerCouponStatus
                _isLoading.value = false
            },
            {
                // The second callback carries an object with a message. Its text is shown through
                // _msg.
                _isLoading.value = false
                _msg.value = it.message
            },
            {
            }
        )
    }

    /**
     * Wraps the single id in brackets without quoting it, so abc becomes the text [abc] rather
     * than a JSON string array.
     */
    fun requestOptimizeCouponRedemption(issuedCouponId: String?) {
        val issuedCouponIds = "[$issuedCouponId]"
        _isLoading.value = true

        this.repository.requestOptimizeCouponRedemption(
            OptimizeCouponRedemptionRequest(
                _sellerSaleTemplateCodeMaps.value,
                currencyUnit.value,
                issuedCouponIds
            ),
            {
                // All results are stored before the event fires, so observers of isOptimizeCoupon
                // read the new totals and maps.
                _optimizeTotal.value = it.total
                _optimizeSubTotal.value = it.subTotal
                _optimallyRedeemableIssuedCouponIdList.value = it.optimallyRedeemableIssuedCouponIdList
                _optimizeIssuedCouponIdMap.value = it.issuedCouponIdMap
                _optimizeCouponIdMap.value = it.couponIdMap
                _isOptimizeCoupon.emit()
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            {
            }
        )
    }

    /**
     * Sends the purchase built from the stored checkout state. The result is signalled through
     * isZeroPurchase, isPurchase, isError or purchaseFailMsg.
     */
    fun requestPurchase() {
        _isLoading.value = true

        // Formats the selected coupon the same way as the optimization request, for example c1
        // becomes [c1]. It is null when no coupon is selected.
        val newString = if (_selectedCouponId.value != null) {
            "[${_selectedCouponId.value}]"
        } else {
            null
        }

        val couponIdComp = _partnerCouponStatus.value?.partnerCouponInfo?.couponIdComp
        val partnerId = _partnerCouponStatus.value?.partnerId

        // Partner fields are sent only as a pair. For example, with the toggle on, partnerId p1
        // and a null couponIdComp, both arguments become null through takeIf.
        val isAllNotNull = isPartnerToggled && partnerId != null && couponIdComp != null

        this.repository.requestPurchase(
            PurchaseRequest(
                _sellerSaleTemplateCodeMaps.value,
                currencyUnit.value,
                _paymentMethod.value,
                newString,
                "android",
                selectedTime.value,
                couponIdComp.takeIf { isAllNotNull },
                partnerId.takeIf { isAllNotNull },
                _uniqueString.value,
                reserverName = _reserverName.value,
                reserverPhone = _reserverPhone.value
            ),
            {
                // A response with errors stops here and sets only purchaseFailMsg from the first
                // error. No event is emitted.
                if (!it.errors.isNullOrEmpty()) {
                    _purchaseFailMsg.value = it.errors[0].message
                } else {
                    // Each field is overwritten only when present, so a value left from an earlier
                    // purchase attempt stays in place when the new response lacks it.
                    if (it.url != null) {
                        _url.value = it.url
                    }

                    if (it.data != null) {
                        _data.value = it.data
                    }

                    if (it.method != null) {
                        _method.value = it.method
                    }


                    // Replaces _data with a mutable copy that includes P_TIME_FROM, so the stored
                    // map stays read-only.
                    if (_data.value != null && selectedTime.value!! > 0) {
                        _data.value = _data.value!!.toMutableMap().also { _updatedData ->
                            _updatedData["P_TIME_FROM"] = selectedTime.value!!
                        }
                    }

                    // Converts the untyped json_resp value to ZeroPurchaseJsonResponse by
                    // serializing it back to JSON with Gson. When json_resp is absent, toJson
                    // gives "null" and fromJson returns null.
                    val gson = Gson()
                    val data = gson.fromJson(gson.toJson(it.data?.get("json_resp")), ZeroPurchaseJsonResponse::class.java)

                    // The order sets the precedence. A parsed zero-purchase response wins. Next
                    // comes a redirect, only when url, data and method are all set. Anything else
                    // is reported as an error.
                    if (data != null) {
                        _isZeroPurchase.emit(data)
                    } else if (_url.value != null && _data.value != null && _method.value != null) {
                        _isPurchase.emit()
                    } else {
                        _isError.emit()
                    }
                }
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            {
                // The third callback clears loading and signals isError without a message.
                _isLoading.value = false
                _isError.emit()
            }
        )
    }

    private val _isErrorTitle = MutableLiveData<String>()
    val isErrorTitle: LiveData<String> get() = _isErrorTitle

    private val _isErrorMessage = MutableLiveData<String>()
    val isErrorMessage: LiveData<String> get() = _isErrorMessage

    private val _isErrorType = MutableLiveData<Int>()
    val isErrorType: LiveData<Int> get() = _isErrorType

    private val _isDirectPaymentError = MutableLiveData<Event<Unit>>()
    val isDirectPaymentError: LiveData<Event<Unit>> get() = _isDirectPaymentError

    private val _isDirectResult = MutableLiveData<Boolean>()
    val isDirectResult: LiveData<Boolean> get() = _isDirectResult

    /**
     * Checks payment vouchers for the direct counselling lock id set through
     * setDirectCounsellingLockId.
     */
    fun requestCheckPaymentVouchersDirectCounsellingCounselor() {
        _isLoading.value = true

        this.repository.requestCheckPaymentVouchersDirectCounsellingCounselor(
            directCounsellingLockId.value,
            {
                // Only the first error is used. Its title, message and type are stored before
                // isDirectPaymentError fires, so observers can read all three.
                if (it.errors != null && it.errors.isNotEmpty()) {
                    _isErrorTitle.value = it.errors[0].title
                    _isErrorMessage.value = it.errors[0].message
                    _isErrorType.value = it.errors[0].type
                    _isDirectPaymentError.emit()
                } else {
                    // isDirectResult changes only when the response has no errors.
                    _isDirectResult.value = it.isResult
                }
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            {
                _isLoading.value = false
            }
        )
    }

    /**
     * Does nothing when no counselling lock id has been set, and leaves loading untouched in that
     * case.
     */
    fun requestReservationUnLock() {
        if (counsellingLockId.value != null) {
            _isLoading.value = true

            this.repository.requestReservationUnLock(
                counsellingLockId.value!!,
                {
                    // An error response is reported through _msg with the first error's message.
                    if (it.errors != null && it.errors.isNotEmpty()) {
                        _msg.value = it.errors[0].message
                    } else {
                        _isLoading.value = false
                    }
                },
                {
                    _isLoading.value = false
                    _msg.value = it.message
                },
                {
                    _isLoading.value = false
                }
            )
        }
    }

    private val _scheduleList = MutableLiveData<List<Schedule>>()
    val scheduleList: LiveData<List<Schedule>> get() = _scheduleList
    fun setScheduleList(scheduleList: List<Schedule>?) {
        _scheduleList.value = scheduleList
    }

    private val _couponApplyCurrency = MutableLiveData<Int>()
    val couponApplyCurrency: LiveData<Int> get() = _couponApplyCurrency

    private val _isCouponEmpty = MutableLiveData<Boolean>()
    val isCouponEmpty: LiveData<Boolean> get() = _isCouponEmpty

    /**
     * Asks for the active issued coupons of the stored user, partner, seller and sale template.
     * The partner and user ids come from UserProperties using the shared activity context.
     */
    fun requestCoupon() {
        _isLoading.value = true

        this.repository.requestIssuedCoupons(
            IssuedCouponsRequest(
                partnerId = UserProperties.getPartnerId(AbstractAppCompatActivity.context),
                isActive = true,
                targetUserId = UserProperties.getUserId(AbstractAppCompatActivity.context),
                sellerId = _sellerId.value,
                saleTemplateId = _saleTemplateId.value
            ),
            {
                // True when the list is null or empty. The coupons themselves are not kept.
                _isCouponEmpty.value = it.issuedCouponList.isNullOrEmpty()
                _isLoading.value = false
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            {
            }
        )
    }

    /**
     * Delegates to requestMe from BaseViewModel. On success it stores the returned Me, or shows
     * the first error message if the response carries errors.
     */
    fun getRequestMe() {
        this.requestMe(
            null,
            true,
            {
                 if (!it.errors.isNullOrEmpty()) {
                    _msg.value = it.errors[0].message
                 } else {
                     _me.value = it.me
                 }
            },
            {
                _isLoading.value = false
                _msg.value = it.message
            },
            {
                _isLoading.value = false
            }
        )
    }
}
