/*
 * Holds the instant-intro screen's selections as LiveData pairs, each a private mutable holder
 * behind a read-only view, filled by the UI through the setters. Two requests go through the
 * repository, each with three callbacks. requestDirectCounsellingLock builds its request from the
 * ids and template values already set, so those setters must run first. It then publishes the lock
 * and room data, or the first error, and fires a one-shot event for EXPERIENCE or NOW.
 * requestBanners turns the response into a list of URLs. Both requests raise the shared loading
 * flag from BaseViewModel and clear it in every callback.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.common.DirectCounsellingLock
import com.synorio.maca_android_sdk.common.MultipurposeRoom
import com.synorio.maca_android_sdk.request.BannersRequest
import com.synorio.maca_android_sdk.request.DirectCounsellingLockRequest
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ErrorMessageHelper
import com.synorio.maca_android_sdk.ui.view.findpro.repository.InstantIntroRepository
import com.synorio.maca_android_sdk.ui.view.findpro.repository.InstantIntroRepositoryImpl
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

/**
 * The repository can be swapped through the constructor; by default an InstantIntroRepositoryImpl
 * is created.
 */
class InstantIntroViewModel(private val repository: InstantIntroRepository = InstantIntroRepositoryImpl()) : BaseViewModel() {
    private val _saleTemplateId = MutableLiveData<String>()
    val saleTemplateId: LiveData<String> get() = _saleTemplateId

    private val _saleTemplateNameTranslated = MutableLiveData<String>()
    val saleTemplateNameTranslated: LiveData<String> get() = _saleTemplateNameTranslated

    private val _sellerSaleTemplateCodeMaps = MutableLiveData<String>()
    val sellerSaleTemplateCodeMaps: LiveData<String> get() = _sellerSaleTemplateCodeMaps

    /**
     * currencyUnit starts at 0 and expertType at 1, so observers get a value before any setter
     * runs.
     */
    private val _currencyUnit = MutableLiveData(0)
    val currencyUnit: LiveData<Int> get() = _currencyUnit

    private val _currencyTranslated = MutableLiveData<String>()
    val currencyTranslated: LiveData<String> get() = _currencyTranslated

    private val _sellerId = MutableLiveData<String>()
    val sellerId: LiveData<String> get() = _sellerId

    private val _expertType = MutableLiveData(1)
    val expertType: LiveData<Int> get() = _expertType

    private val _instantType = MutableLiveData<Int>()
    val instantType: LiveData<Int> get() = _instantType

    private val _directCounsellingLock = MutableLiveData<DirectCounsellingLock>()
    val directCounsellingLock: LiveData<DirectCounsellingLock> get() = _directCounsellingLock

    private val _multipurposeRoom = MutableLiveData<MultipurposeRoom>()
    val multipurposeRoom: LiveData<MultipurposeRoom> get() = _multipurposeRoom

    /**
     * These fire through the Event wrapper rather than holding state.
     */
    private val _isExperience = MutableLiveData<Event<Unit>>()
    val isExperience: LiveData<Event<Unit>> get() = _isExperience

    private val _isNow = MutableLiveData<Event<Unit>>()
    val isNow: LiveData<Event<Unit>> get() = _isNow

    /**
     * The error title, message and type are all set before isError fires, so an isError observer
     * can read all three.
     */
    private val _isErrorTitle = MutableLiveData<String>()
    val isErrorTitle: LiveData<String> get() = _isErrorTitle

    private val _isErrorMessage = MutableLiveData<String>()
    val isErrorMessage: LiveData<String> get() = _isErrorMessage

    private val _isErrorType = MutableLiveData<Int>()
    val isErrorType: LiveData<Int> get() = _isErrorType

    private val _isError = MutableLiveData<Event<Unit>>()
    val isError: LiveData<Event<Unit>> get() = _isError


    private val _isIntroHeaderLoading = MutableLiveData<Boolean>()
    val isIntroHeaderLoading: LiveData<Boolean> get() = _isIntroHeaderLoading

    private val _isIntroContentLoading = MutableLiveData<Boolean>()
    val isIntroContentLoading: LiveData<Boolean> get() = _isIntroContentLoading

    fun setSaleTemplateId(data: String?) = _saleTemplateId.setValue(data)

    fun setSaleTemplateNameTranslated(data: String?) =
        _saleTemplateNameTranslated.setValue(data)

    fun setSellerSaleTemplateCodeMaps(data: String?) {
        _sellerSaleTemplateCodeMaps.value = data
    }

    fun setCurrencyUnit(data: Int) {
        _currencyUnit.value = data
    }

    fun setCurrencyTranslated(data: String?) {
        _currencyTranslated.value = data
    }

    fun setSellerId(data: String?) {
        _sellerId.value = data
    }

    fun setExpertType(data: Int) {
        _expertType.value = data
    }

    // Selecting the already selected type clears the selection
    fun setInstantType(data: Int?) {
        // For example, with 2 selected, setInstantType(2) clears the value to null and
        // setInstantType(1) selects 1. Passing null while nothing is selected leaves it null.
        if (instantType.value == data) {
            _instantType.value = null
        } else {
            _instantType.value = data

        }
    }


    fun setIsIntroHeaderLoading(data: Boolean) {
        _isIntroHeaderLoading.value = data
    }

    fun setIsIntroContentLoading(data: Boolean) {
        _isIntroContentLoading.value = data
    }


    /**************************API Request********************************/
    private val _counselorId = MutableLiveData<String>()
    val counselorId: LiveData<String> get() = _counselorId

    /**
     * counseleeId and saleTemplateProductType are private and only read when building the lock
     * request.
     */
    private val _counseleeId = MutableLiveData<String>()
    private val counseleeId: LiveData<String> get() = _counseleeId

    private val _saleTemplateFlagType = MutableLiveData<Int>()
    val saleTemplateFlagType: LiveData<Int> get() = _saleTemplateFlagType

    private val _saleTemplateProductType = MutableLiveData<Int>()
    private val saleTemplateProductType: LiveData<Int> get() = _saleTemplateProductType

    /**
     * Starts as an empty list, so observers get a non-null list before any banner response.
     */
    private val _bannerList = MutableLiveData<ArrayList<String>>(ArrayList())
    val bannerList: LiveData<ArrayList<String>> get() = _bannerList


    fun setCounselorId(data: String?) = _counselorId.setValue(data)

    fun setCounseleeId(data: String?) = _counseleeId.setValue(data)

    fun setSaleTemplateFlagType(data: Int?) = _saleTemplateFlagType.setValue(data)

    fun setSaleTemplateProductType(data: Int?) = _saleTemplateProductType.setValue(data)

    /**
     * Ids are stored as strings and converted with toInt. A non-numeric id throws
     * NumberFormatException before the request is sent, while an unset id is sent as null.
     */
    fun requestDirectCounsellingLock(type: Int) {
        get_isLoading().value = (true)
        repository.requestDirectCounsellingLock(
            DirectCounsellingLockRequest(
                type = type,
                counselorId = counselorId.value?.toInt(),
                saleTemplateFlagType = saleTemplateFlagType.value,
                saleTemplateProductType = saleTemplateProductType.value,
                saleTemplateId = saleTemplateId.value,
                counseleeId = counseleeId.value?.toInt()
            ), {
                // Only the first entry of errors is shown, even when the response holds several.
                if (!it.errors.isNullOrEmpty()) {
                    _isErrorTitle.value = it.errors!![0].title
                    _isErrorMessage.value = it.errors[0].message
                    _isErrorType.value = it.errors[0].type
                    _isError.emit()
                } else {
                    // On success the lock and room values are published before the event fires, so
                    // event observers can read them.
                    _directCounsellingLock.value = it.directCounsellingLock
                    _multipurposeRoom.value = it.multipurposeRoom
                    // A type other than EXPERIENCE or NOW still stores the data but fires no
                    // event.
                    when (type) {
                        EXPERIENCE -> {
                            _isExperience.emit()
                        }
                        NOW -> {
                            _isNow.emit()
                        }
                    }
                }
                // The loading flag is cleared in the success path and in both other callbacks, so
                // it does not stay raised whichever callback runs.
                get_isLoading().value = (false)
            }, {
                get_msg().value = it.message!!
                get_isLoading().value = (false)
            }, {
                get_isLoading().value = (false)
            }
        )
    }

    /**
     * The first request argument is fixed at 3, and the caller's type is passed last.
     */
    fun requestBanners(type: Int) {
        get_isLoading().value = (true)

        repository.requestBanners(
            BannersRequest(3, null, null, null, null, null, type), {
                // Only non-null contentUrl values are kept. For example, three banners with one
                // null URL give a list of two. A null bannerList gives an empty list that replaces
                // the previous one.
                val tmpArrayList = ArrayList<String>()
                it.bannerList?.forEach { banner ->
                    banner.contentUrl?.let { tmpUrl -> tmpArrayList.add(tmpUrl) }
                }
                _bannerList.value = tmpArrayList
                get_isLoading().value = (false)
            }, {
                // On failure the message is posted and loading is reset, as in
                // requestDirectCounsellingLock.
                ErrorMessageHelper.postMessage(it, get_msg())
                get_isLoading().value = (false)
            }, {
                get_isLoading().value = (false)
            }
        )
    }

    /**
     * EXPERIENCE and NOW are the values matched against the lock request type; the shown code does
     * not use the other constants.
     */
    companion object {
        const val EXPERIENCE = 1
        const val NOW = 2
        const val DAY_COUNSEL_LIMIT = 21
        const val DAY_LIMIT = 22
        const val COUNSELLING = 23
        const val LIVE_ROOM = 24
        const val LIVE_PAYMENT_TIME = 25
    }

}
