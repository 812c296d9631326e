/*
 * Holds a chat screen's parameters as LiveData, which the hosting screen fills through plain
 * setters, and runs two repository requests for the counselor in counselorId. Each request sets
 * the inherited _isLoading to true, then the repository calls one of three lambdas: success, an
 * error response, or a third no-argument failure path. Every one of these lambdas sets loading
 * back to false. Both requests read counselorId.value at call time, so setCounselorId must run
 * first, or null is passed to the repository.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.response.CheckActivativeDirectCounsellingCounselorResponse
import com.synorio.maca_android_sdk.response.CounselorsResponse
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.repository.TempChatRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

class TempChatViewModel(private val repository: TempChatRepository) : BaseViewModel() {

    /**
     * Both repository requests use this as their key.
     */
    private val _counselorId = MutableLiveData<String>()
    val counselorId: LiveData<String> get() = _counselorId

    private val _counselinglinkId = MutableLiveData<String>()
    val counselinglinkId: LiveData<String> get() = _counselinglinkId

    private val _counselor = MutableLiveData<Counselor>()
    val counselor: LiveData<Counselor> get() = _counselor

    private val _remainTime = MutableLiveData<Long>()
    val remainTime: LiveData<Long> get() = _remainTime

    private val _finishTime = MutableLiveData<Long>()
    val finishTime: LiveData<Long> get() = _finishTime

    private val _remainingCloseTimeSecond = MutableLiveData<Int>()
    val remainingCloseTimeSecond: LiveData<Int> get() = _remainingCloseTimeSecond

    private val _expertType = MutableLiveData<Int>()
    val expertType: LiveData<Int> get() = _expertType

    private val _saleTemplateId = MutableLiveData<String>()
    val saleTemplateId: LiveData<String> get() = _saleTemplateId

    private val _saleTemplateNameTranslated = MutableLiveData<String>()
    val saleTemplateNameTranslated: LiveData<String> get() = _saleTemplateNameTranslated

    private val _sellerSaleTemplateCodeMaps = MutableLiveData<String>()
    val sellerSaleTemplateCodeMaps: LiveData<String> get() = _sellerSaleTemplateCodeMaps

    /**
     * Unlike the other fields, this starts with 0, so observers get a value before any setter
     * runs.
     */
    private val _currencyUnit = MutableLiveData<Int>(0)
    val currencyUnit: LiveData<Int> get() = _currencyUnit

    private val _currencyTranslated = MutableLiveData<String>()
    val currencyTranslated: LiveData<String> get() = _currencyTranslated

    private val _sellerId = MutableLiveData<String>()
    val sellerId: LiveData<String> get() = _sellerId

    private val _isErrorTitle = MutableLiveData<String>()
    val isErrorTitle: LiveData<String> get() = _isErrorTitle

    private val _isErrorMessage = MutableLiveData<String>()
    val isErrorMessage: LiveData<String> get() = _isErrorMessage

    private val _isErrorType = MutableLiveData<Int>()
    val isErrorType: LiveData<Int> get() = _isErrorType

    /**
     * This carries no data. Observers read the title, message and type from the three isError
     * fields, which are set before the emit.
     */
    private val _isError = MutableLiveData<Event<Unit>>()
    val isError: LiveData<Event<Unit>> get() = _isError

    private val _isResult = MutableLiveData<Boolean>()
    val isResult: LiveData<Boolean> get() = _isResult

    //tempInfo
    private val _directCounsellingLockId = MutableLiveData<String>()
    val directCounsellingLockId: LiveData<String> get() = _directCounsellingLockId


    /**
     * Each setter assigns value directly, so it must be called on the main thread; a null argument
     * is stored and passed to observers as null.
     */
    fun setSaleTemplateId(saleTemplateId: String?){
        _saleTemplateId.value = saleTemplateId
    }
    fun setSaleTemplateNameTranslated(saleTemplateNameTranslated: String?){
        _saleTemplateNameTranslated.value = saleTemplateNameTranslated
    }
    fun setSellerSaleTemplateCodeMaps(sellerSaleTemplateCodeMaps: String?){
        _sellerSaleTemplateCodeMaps.value = sellerSaleTemplateCodeMaps
    }
    fun setCurrencyUnit(currencyUnit: Int){
        _currencyUnit.value = currencyUnit
    }
    fun setCurrencyTranslated(currencyTranslated: String?){
        _currencyTranslated.value = currencyTranslated
    }
    fun setSellerId(sellerId: String?){
        _sellerId.value = sellerId
    }

    fun setCounselingLinkId(counselingLinkId: String?){
        _counselinglinkId.value = counselingLinkId
    }
    fun setCounselorId(counselorId: String?){
        _counselorId.value = counselorId
    }

    fun setRemainTime(time: Long?){
        _remainTime.value = time
    }

    fun setFinishTime(time: Long?){
        _finishTime.value = time
    }
    fun setRemainingCloseTimeSecond(remainingCloseTimeSecond: Int?){
        _remainingCloseTimeSecond.value = remainingCloseTimeSecond
    }
    fun setExpertType(expertType: Int?){
        _expertType.value = expertType
    }
    fun setDirectCounsellingLockId(directCounsellingLockId: String?){
        _directCounsellingLockId.value = directCounsellingLockId
    }

    /**
     * The result arrives through _counselor, and a failure message through the inherited _msg.
     */
    fun requestCounselorProfile(){
        _isLoading.value = true
        repository.requestCounselors(
            counselorId.value,
            { counselorsResponse ->
                if (counselorsResponse.counselor != null) {
                    _counselor.value = counselorsResponse.counselor
                }
                _isLoading.value = false
            },
            { errorResponse ->
                _isLoading.value = false
                _msg.value = errorResponse.message
            },
            {
                _isLoading.value = false
            }
        )
    }

    /**
     * A successful call can still report errors in its body. Only the first entry is used, and in
     * that case isResult is not updated.
     */
    fun requestCheckActivativeDirectCounsellingCounselor(){
        _isLoading.value = true
        repository.requestCheckActivativeDirectCounsellingCounselor(
            counselorId.value,
            { result ->
                if(result.errors != null && result.errors.isNotEmpty()){
                    _isErrorTitle.value = result.errors[0].title
                    _isErrorMessage.value = result.errors[0].message
                    _isErrorType.value = result.errors[0].type
                    // emit is called after the three error fields are written, so an observer
                    // reacting to isError reads the new title, message and type.
                    emit(_isError)
                } else {
                    // This is reached only when errors is null or empty.
                    _isResult.value = result.isResult
                }
                _isLoading.value = false
            },
            { errorResponse ->
                _isLoading.value = false
                _msg.value = errorResponse.message
            },
            {
                // This third callback takes no argument and only clears loading, so no message is
                // shown.
                _isLoading.value = false
            }
        )
    }

    /**
     * These are integer codes from 21 to 25, the same Int type that _isErrorType holds.
     */
    companion object {
        //1일 구매횟수 초과
        const val DAY_COUNSEL_LIMIT = 21
        //1. limit_exceeded - 1일 구매횟수 초과
        const val DAY_LIMIT = 22
        const val COUNSELLING = 23
        const val LIVE_ROOM = 24
        // 라이브 결제 시간 제한 에러
        const val LIVE_PAYMENT_TIME = 25
    }
}
