/*
 * Holds the state for a screen of the user's purchased products. It loads paged payment-sale
 * entries filtered by in-use or used status, a list of recommended counselors, and external
 * resources for a link id. Callers first set the type, counselor id and link id through the
 * setters, then call a request method. Each request is passed to MyProductRepository with success,
 * non-success and failure callbacks, and those callbacks write results into the LiveData fields
 * the UI observes. Payment-sale pages pile up in one list, and a page counter moves forward after
 * each page that loads.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.ExternalResource
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.common.Payment
import com.synorio.maca_android_sdk.common.PaymentSaleAssociation
import com.synorio.maca_android_sdk.common.Sale
import com.synorio.maca_android_sdk.common.SaleTemplate
import com.synorio.maca_android_sdk.request.EtmsPaymentSaleListRequest
import com.synorio.maca_android_sdk.request.ExternalResourcesRequest
import com.synorio.maca_android_sdk.request.V2CounselorsRequest
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.EtmsPaymentSaleListResponse
import com.synorio.maca_android_sdk.response.EtmsPaymentSales
import com.synorio.maca_android_sdk.response.ExternalResourcesResponse
import com.synorio.maca_android_sdk.response.V2CounselorsResponse
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ErrorMessageHelper
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.MyProductRepository
import com.synorio.maca_android_sdk.util.Event
import com.synorio.maca_android_sdk.util.emit

import kotlinx.coroutines.flow.StateFlow

internal class MyProductViewModel(
    private val repository: MyProductRepository,
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
) : BaseViewModel() {
    /**
     * Passed straight through from the repository's StateFlow, so every observer sees whatever
     * that repository publishes.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs?> = eapViewControlRepository.viewControl

    /**
     * Starts at 0, which equals IN_USE, so requestEtmsPaymentSales asks for "process" entries
     * until setType picks another value.
     */
    private val _type = MutableLiveData<Int>(0)
    private val _linkId = MutableLiveData<String>()
    private val _counselorId = MutableLiveData<String>()

    /**
     * This group of fields is only reset to null by clearVariable here; nothing else in this class
     * assigns them.
     */
    private val _paymentSaleAssociationList = MutableLiveData<List<PaymentSaleAssociation>>()
    private val _paymentIdMap = MutableLiveData<MutableMap<String, Payment>>()
    private val _saleIdMap = MutableLiveData<MutableMap<String, Sale>>()
    private val _saleTemplateIdMap = MutableLiveData<MutableMap<String, SaleTemplate>>()
    private val _counselorIdMap = MutableLiveData<MutableMap<String, Counselor>>()
    private val _nextP = MutableLiveData<String>()
    private val _nextRt = MutableLiveData<Long>()
    private val _nextLsut = MutableLiveData<Long>()

    private val _isHistory = MutableLiveData<Event<Unit>>()

    private val _recommendProList = MutableLiveData<List<Counselor>>()

    /**
     * Starts as an empty list rather than null, because setEtmsPaymentSaleList dereferences it
     * with !! and appends to it.
     */
    private val _etmsPaymentSaleList = MutableLiveData<ArrayList<EtmsPaymentSales>>(arrayListOf())
    /**
     * The next page to request; it starts at 1 and is sent as the page of the next
     * EtmsPaymentSaleListRequest.
     */
    private val _etmsPaymentSaleListPage = MutableLiveData<Int>(1)
    private val _totalCnt = MutableLiveData<Int>()
    private val _errorDialog = MutableLiveData<ErrorResponse?>()

    private val _etmsPaymentSale = MutableLiveData<EtmsPaymentSales>()

    private val _externalResourceLinkId = MutableLiveData<String>()
    private val _externalResourceList = MutableLiveData<List<ExternalResource>>()

    val type: LiveData<Int> get() = _type
    val linkId: LiveData<String> get() = _linkId
    val counselorId: LiveData<String> get() = _counselorId
    val paymentSaleAssociationList: LiveData<List<PaymentSaleAssociation>> get() = _paymentSaleAssociationList
    val paymentIdMap: LiveData<MutableMap<String, Payment>> get() = _paymentIdMap
    val saleIdMap: LiveData<MutableMap<String, Sale>> get() = _saleIdMap
    val saleTemplateIdMap: LiveData<MutableMap<String, SaleTemplate>> get() = _saleTemplateIdMap
    val counselorIdMap: LiveData<MutableMap<String, Counselor>> get() = _counselorIdMap
    val nextP: LiveData<String> get() = _nextP
    val nextRt: LiveData<Long> get() = _nextRt
    val nextLsut: LiveData<Long> get() = _nextLsut

    val isHistory: LiveData<Event<Unit>> get() = _isHistory

    val recommendProList: LiveData<List<Counselor>> get() = _recommendProList

    val etmsPaymentSaleList: LiveData<ArrayList<EtmsPaymentSales>?> get() = _etmsPaymentSaleList
    val etmsPaymentSaleListPage: LiveData<Int?> get() = _etmsPaymentSaleListPage

    val totalCnt: LiveData<Int> get() = _totalCnt

    val errorDialog: LiveData<ErrorResponse?> get() = _errorDialog

    val etmsPaymentSale: LiveData<EtmsPaymentSales> get() = _etmsPaymentSale

    val externalResourceLinkId: LiveData<String> get() = _externalResourceLinkId

    val externalResourceList: LiveData<List<ExternalResource>> get() = _externalResourceList

    /**
     * A null type, or any value other than IN_USE or USED, makes requestEtmsPaymentSales send
     * nothing.
     */
    fun setType(type: Int?) { _type.value = type }
    fun setLinkId(linkId: String?) { _linkId.value = linkId }
    fun setCounselorId(sellerId: String?) {_counselorId.value = sellerId}

    /**
     * Resets only the association, map and cursor fields; the payment-sale list, page counter and
     * type keep their values.
     */
    fun clearVariable() {
        _paymentSaleAssociationList.value = null
        _paymentIdMap.value = null
        _saleIdMap.value = null
        _saleTemplateIdMap.value = null
        _counselorIdMap.value = null
        _nextP.value = null
        _nextRt.value = null
        _nextLsut.value = null
    }

    /**
     * Sends a fixed request with all options set in place, including the page value 1 and the
     * limit "20". An empty or missing counselorList leaves the previous recommendations as they
     * were.
     */
    fun requestRecommendPro() {
        repository.findProList(
            V2CounselorsRequest(
                "all", null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, "y", "random", null, "desc", 1,
                null, "20", null, null, null, null, null, null
            ),
            onSuccess = {
                it.counselorList?.let { list ->
                    if (list.isNotEmpty()) {
                        _recommendProList.value = list as ArrayList<Counselor>
                    }
                }
            },
            notSuccess = {
                it.message?.let { msg ->
                    ErrorMessageHelper.postMessage(it, _msg)
                }
            },
            onFailure = {

            }
        )
    }

    fun requestEtmsPaymentSales() {
        // Maps the screen type to the status string the server expects: IN_USE (0) gives
        // "process", USED (1) gives "close", and anything else gives an empty string.
        val status = when(type.value) {
            IN_USE -> { "process" }
            USED -> { "close" }
            else -> {""}
        }

        // With no known status, no request is made and no callback runs.
        if (status != "") {
            repository.requestEtmsPaymentSales(
                EtmsPaymentSaleListRequest(
                    type = status,
                    page = etmsPaymentSaleListPage.value,
                    limit = 20,
                    counselorId = counselorId.value
                ),
                onSuccess = {
                    if (it.errors?.isNotEmpty() == true) {
                        // Only the first error's message is shown, and the list and page stay
                        // unchanged.
                        _msg.value = it.errors[0].message
                    } else if (it.etmsPaymentSaleList != null) {
                        // Adds this page to the list and moves the page forward. For example,
                        // after page 1 returns 20 entries, the list holds 20 and the next call
                        // asks for page 2.
                        setEtmsPaymentSaleList(it.etmsPaymentSaleList!!)
                        _totalCnt.value = it.totalCnt
                        // Fires after every page that loads; observers use this event as the
                        // signal that the list grew.
                        _isHistory.emit()
                    }
                },
                notSuccess = {
                    if (it.message != null) {
                        ErrorMessageHelper.postMessage(it, _msg)
                    }
                },
                onFailure = {

                }
            )
        }
    }


    fun setEtmsPaymentSaleList(list: List<EtmsPaymentSales>) {
        // addAll changes the held list in place without assigning value, so etmsPaymentSaleList
        // observers are not notified by this line itself.
        _etmsPaymentSaleList.value!!.addAll(list)
        // If the page value were null, plus is skipped and it stays null.
        _etmsPaymentSaleListPage.value = _etmsPaymentSaleListPage.value?.plus(1)
    }

    /**
     * Holds the single entry the user picked, for other screens to read.
     */
    fun setEtmsPaymentSale(data: EtmsPaymentSales) {
        _etmsPaymentSale.value = data
    }

    fun setExternalResourceLinkId(externalResourceLinkId: String?) {
        _externalResourceLinkId.value = externalResourceLinkId
    }

    /**
     * The room id (clids) comes from externalResourceLinkId, so setExternalResourceLinkId must be
     * called first. Otherwise the request goes out with a null id.
     */
    fun requestExternalResources(type: Int) {
        // The request carries the current externalResourceLinkId and no p value. Both the success
        // and non-success paths set loading to false, and the non-success path also shows the
        // server message.
        repository.requestExternalResources(
            request = ExternalResourcesRequest(
                clids = externalResourceLinkId.value,
                type = type,
                p = null
            ),
            onSuccess = {
                _externalResourceList.value = it.externalResourceList
                _isLoading.value = false
            },
            notSuccess = {
                _isLoading.value = false
                _msg.value = it.message

            },
            onFailure = {

            }
        )
    }

    companion object {
        /**
         * The values of _type; requestEtmsPaymentSales maps them to status strings.
         */
        const val IN_USE = 0
        const val USED = 1

        const val STATUS_PROCESSING = 10
        const val STATUS_AVAILABLE = 21
        const val STATUS_IN_USE = 22
        const val STATUS_USED_UP = 23
        const val STATUS_EXPIRED = 24
    }
}
