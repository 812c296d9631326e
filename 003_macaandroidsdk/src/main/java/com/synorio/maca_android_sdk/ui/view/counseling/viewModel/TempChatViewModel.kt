/*
 * Keeps the state of a temporary counseling chat screen as private MutableLiveData, each exposed
 * read-only through a LiveData getter. Callers fill it through the setters and then call one of
 * the two request methods, which read counselorId and pass it to the repository with three
 * callbacks. Those callbacks publish the counselor, a result flag or the first returned error, and
 * each one clears the inherited loading flag; the second callback also sets the inherited message.
 * Every write assigns value directly, so setters and repository callbacks must run on the main
 * thread.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.repository.TempChatRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

/**
 * Depends only on the repository passed in; no request starts until a request method is called.
 */
class TempChatViewModel(
    private val repository: TempChatRepository
) : BaseViewModel() {
    /**
     * Both request methods read this when they are called, so setCounselorId must come first or
     * they pass null.
     */
    private val _counselorId = MutableLiveData<String>()
    val counselorId get():LiveData<String> = _counselorId

    private val _counselinglinkId = MutableLiveData<String>()
    val counselinglinkId get():LiveData<String> = _counselinglinkId

    private val _counselor = MutableLiveData<Counselor>()
    val counselor get():LiveData<Counselor> = _counselor

    private val _remainTime = MutableLiveData<Long>()
    val remainTime get() :LiveData<Long> = _remainTime

    private val _finishTime = MutableLiveData<Long>()
    val finishTime get() :LiveData<Long> = _finishTime

    private val _remainingCloseTimeSecond = MutableLiveData<Int>()
    val remainingCloseTimeSecond get() :LiveData<Int> = _remainingCloseTimeSecond

    private val _expertType = MutableLiveData<Int>()
    val expertType get() :LiveData<Int> = _expertType

    private val _saleTemplateId = MutableLiveData<String>()
    val saleTemplateId get() :LiveData<String> = _saleTemplateId

    private val _saleTemplateNameTranslated = MutableLiveData<String>()
    val saleTemplateNameTranslated get() :LiveData<String> = _saleTemplateNameTranslated

    private val _sellerSaleTemplateCodeMaps = MutableLiveData<String>()
    val sellerSaleTemplateCodeMaps get() :LiveData<String> = _sellerSaleTemplateCodeMaps

    /**
     * Starts at 0; the other fields stay null until their setter runs.
     */
    private val _currencyUnit = MutableLiveData(0)
    val currencyUnit get() :LiveData<Int> = _currencyUnit

    private val _currencyTranslated = MutableLiveData<String>()
    val currencyTranslated get() :LiveData<String> = _currencyTranslated

    private val _sellerId = MutableLiveData<String>()
    val sellerId get() :LiveData<String> = _sellerId

    private val _isErrorTitle = MutableLiveData<String>()
    val isErrorTitle get() :LiveData<String> = _isErrorTitle
    private val _isErrorMessage = MutableLiveData<String>()
    val isErrorMessage get() :LiveData<String> = _isErrorMessage
    private val _isErrorType = MutableLiveData<Int>()
    val isErrorType get() :LiveData<Int> = _isErrorType
    /**
     * Carries no data; observers read the title, message and type fields when it fires.
     */
    private val _isError = MutableLiveData<Event<Unit>>()
    val isError get() :LiveData<Event<Unit>> = _isError

    private val _isResult = MutableLiveData<Boolean>()
    val isResult get() :LiveData<Boolean> = _isResult

    private val _directCounsellingLockId = MutableLiveData<String>()
    val directCounsellingLockId get() :LiveData<String> = _directCounsellingLockId

    fun setSaleTemplateId(saleTemplateId:String?) {
        _saleTemplateId.value = saleTemplateId
    }

    fun setSaleTemplateNameTranslated(saleTemplateNameTranslated:String?) {
        _saleTemplateNameTranslated.value = saleTemplateNameTranslated
    }

    fun setSellerSaleTemplateCodeMaps(sellerSaleTemplateCodeMaps:String?) {
        _sellerSaleTemplateCodeMaps.value = sellerSaleTemplateCodeMaps
    }

    fun setCurrencyUnit(currencyUnit:Int) {
        _currencyUnit.value = currencyUnit
    }

    fun setCurrencyTranslated(currencyTranslated:String?) {
        _currencyTranslated.value = currencyTranslated
    }


    fun setSellerId(sellerId:String?){
        _sellerId.value = sellerId
    }

    fun setCounselingLinkId(counselingLinkId:String?) {
        _counselinglinkId.value = counselingLinkId
    }

    fun setCounselorId(counselorId:String?) {
        _counselorId.value = counselorId
    }

    /**
     * A null argument is stored as is and clears the value that observers see.
     */
    fun setRemainTime(time:Long?) {
        this._remainTime.value = time
    }

    fun setFinishTime(time:Long?) {
        this._finishTime.value = time
    }

    fun setRemainingCloseTimeSecond(remainingCloseTimeSecond: Int?) {
        this._remainingCloseTimeSecond.value = remainingCloseTimeSecond
    }

    fun setExpertType(expertType:Int?) {
        this._expertType.value = expertType
    }

    fun setDirectCounsellingLockId(directCounsellingLockId:String?) {
        this._directCounsellingLockId.value = directCounsellingLockId
    }


    /**
     * Turns loading on, fetches the counselor for the current counselorId, and turns loading off
     * on every callback path.
     */
    fun requestCounselorProfile() {
        _isLoading.value = true
        repository.requestCounselors(
            this.counselorId.value,
            {
                // A response without a counselor keeps whatever counselor was published before.
                if (it.counselor != null) {
                    _counselor.value = it.counselor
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
     * Sends the current counselorId to the repository check and publishes either the first error
     * or the isResult flag.
     */
    fun requestCheckActivativeDirectCounsellingCounselor() {
        _isLoading.value = true
        repository.requestCheckActivativeDirectCounsellingCounselor(
            this.counselorId.value,
            {
                // A null or empty errors list counts as success; if there are several errors, only
                // the first is published.
                if (it.errors != null && it.errors.isNotEmpty()) {
                    _isErrorTitle.value = it.errors!![0].title
                    _isErrorMessage.value = it.errors!![0].message
                    _isErrorType.value = it.errors!![0].type
                    // Fires after the three fields are set, so an observer reacting to isError
                    // already sees this error's title, message and type.
                    _isError.emit()
                } else {
                    // Left untouched when errors are present, so isResult keeps its previous value
                    // in that case.
                    _isResult.value = it.isResult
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
     * Distinct Int codes; this class never reads them.
     */
    companion object {
        const val DAY_COUNSEL_LIMIT = 21
        const val DAY_LIMIT = 22
        const val COUNSELLING = 23
        const val LIVE_ROOM = 24
        const val LIVE_PAYMENT_TIME = 25
    }
}
