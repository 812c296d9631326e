/*
 * Loads a seller's sale-template associations for each consultation type and publishes them as
 * per-type product models plus a single Loading/Success/Empty UI state. updateCounselorInfo must
 * run first, because every request reads the seller id from counselorId. The public
 * requestV2SaleTemplateProduct then fetches each type in turn through the repository and writes
 * the results into private state flows. Each public product model combines one of these lists with
 * either the counselor flag or the center list.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.synorio.maca_android_sdk.common.Center
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.model.product.ProductSaleModel
import com.synorio.maca_android_sdk.model.product.ProductType
import com.synorio.maca_android_sdk.request.V2SaleTemplateSellersRequest
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.repository.SelectProductRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The repository's error callback writes to _isLoading and _msg, which come from BaseViewModel.
 */
class SelectReservationProductViewModel(private val repository: SelectProductRepository): BaseViewModel() {

    //カウンセラー情報
    private val _counselorId = MutableLiveData<String?>()
    val counselorId: LiveData<String?>
        get() = _counselorId

    /**
     * This is null until updateCounselorInfo runs, and false or true afterwards. Each change
     * re-runs the combine for every product model that depends on it.
     */
    private val _isCounselor = MutableStateFlow<Boolean?>(null)

    private val _counselorCenterListFlow = MutableStateFlow<List<Center>?>(null)
    /**
     * This is a plain field rather than a flow, so changing it emits nothing. It is read only when
     * the fetch coroutine decides between Success and Empty.
     */
    private var _allowFaceCounseling: Boolean = false

    //カウンセラーのカウンセリング種類ごとのV2SellerSaleTemplateAssociations
    private val _chatV2SellerSaleTemplateAssociationsList = MutableStateFlow<List<V2SellerSaleTemplateAssociations>?>(null)
    /**
     * combine emits as soon as both inputs have a value, and a MutableStateFlow always has one, so
     * the mapper first sees nulls. WhileSubscribed(5000L) keeps the upstream running for five
     * seconds after the last collector leaves.
     */
    val chatProductSaleModel: StateFlow<ProductSaleModel?> =
        combine(_chatV2SellerSaleTemplateAssociationsList, _isCounselor, ::chatProductSaleModel)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = null
            )

    private val _voiceV2SellerSaleTemplateAssociationsList = MutableStateFlow<List<V2SellerSaleTemplateAssociations>?>(null)
    val voiceProductSaleModel: StateFlow<ProductSaleModel?> =
        combine(_voiceV2SellerSaleTemplateAssociationsList, _isCounselor, ::voiceProductSaleModel)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = null
            )

    private val _videoV2SellerSaleTemplateAssociationsList = MutableStateFlow<List<V2SellerSaleTemplateAssociations>?>(null)
    val videoProductSaleModel: StateFlow<ProductSaleModel?> =
        combine(_videoV2SellerSaleTemplateAssociationsList, _isCounselor, ::videoProductSaleModel)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = null
            )

    private val _thirtyMinuteV2SellerSaleTemplateAssociationsList = MutableStateFlow<List<V2SellerSaleTemplateAssociations>?>(null)

    private val _interpretV2SellerSaleTemplateAssociationsList = MutableStateFlow<List<V2SellerSaleTemplateAssociations>?>(null)
    val interpretProductSaleModel: StateFlow<ProductSaleModel?> =
        combine(_interpretV2SellerSaleTemplateAssociationsList, _isCounselor, ::interpretProductSaleModel)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = null
            )

    private val _offlineV2SellerSaleTemplateAssociationsList = MutableStateFlow<List<V2SellerSaleTemplateAssociations>?>(null)
    /**
     * This combines with the counselor's center list instead of _isCounselor, so it updates
     * whenever updateCounselorInfo replaces the centers.
     */
    val offlineProductSaleModel: StateFlow<ProductSaleModel?> =
        combine(_offlineV2SellerSaleTemplateAssociationsList, _counselorCenterListFlow, ::offlineProductSaleModel)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = null
            )

    /**
     * It starts as an empty list, not null, so observers receive an empty list before anything
     * else.
     */
    private val _groupV2SellerSaleTemplateAssociationsList = MutableLiveData<List<V2SellerSaleTemplateAssociations>>(mutableListOf())
    val groupV2SellerSaleTemplateAssociationsList: LiveData<List<V2SellerSaleTemplateAssociations>>
    get() = _groupV2SellerSaleTemplateAssociationsList

    private val _workshopV2SellerSaleTemplateAssociationsList = MutableStateFlow<List<V2SellerSaleTemplateAssociations>?>(null)
    val workshopProductSaleModel: StateFlow<ProductSaleModel?> =
        combine(_workshopV2SellerSaleTemplateAssociationsList, _isCounselor, ::workshopProductSaleModel)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = null
            )

    /**
     * It starts as Loading. Each call to requestV2SaleTemplateProduct resets it to Loading before
     * the fetch.
     */
    private val _productUiState = MutableStateFlow<ProductUiState>(ProductUiState.Loading)
    val productUiState: StateFlow<ProductUiState>
        get() = _productUiState

    /**
     * カウンセラー情報を更新
     * @param counselor
     */
    fun updateCounselorInfo(counselor: Counselor?) {
        _counselorId.value = counselor?.id
        // "== true" turns a null counselor, or a null flag, into false.
        _isCounselor.value = counselor?.isCounselor == true
        _counselorCenterListFlow.value = counselor?.counselorCenterList
        _allowFaceCounseling = counselor?.allowFaceCounseling == true
    }

    /**
     * カウンセラーのV2SellerSaleTemplateAssociations取得
     * @param isEapBenefit EAP利用フラグ
     */
    fun requestV2SaleTemplateProduct(isEapBenefit: Boolean, partnerId:String = "") {
        // The state is set synchronously, before the coroutine starts, so observers see Loading
        // even if the fetches finish quickly.
        _productUiState.value = ProductUiState.Loading
        viewModelScope.launch {
            // These calls run one after another in a single coroutine, so the six requests are
            // made in sequence, not in parallel. A failed request yields null for that type.
            val chat = requestV2SaleTemplateProduct(isEapBenefit, ProductType.CHAT)
            val voice = requestV2SaleTemplateProduct(isEapBenefit, ProductType.VOICE)
            val video = requestV2SaleTemplateProduct(isEapBenefit, ProductType.VIDEO)
            val interpret = requestV2SaleTemplateProduct(isEapBenefit, ProductType.INTERPRET)
            val offline = requestV2SaleTemplateProduct(isEapBenefit, ProductType.OFFLINE)
            val workshop = requestV2SaleTemplateProduct(isEapBenefit, ProductType.WORKSHOP)
            //需要とサービスが有るかどうかをチェックする
            if (chat.isNullOrEmpty().not()
                || voice.isNullOrEmpty().not()
                || video.isNullOrEmpty().not()
                || interpret.isNullOrEmpty().not()
                || offline.isNullOrEmpty().not()) {
                // Only this branch publishes the lists, and it publishes all six, workshop
                // included. The test above ignores workshop, so all five checked lists empty with
                // only workshop present falls to the else branch, and nothing is published there.
                _chatV2SellerSaleTemplateAssociationsList.value = chat
                _voiceV2SellerSaleTemplateAssociationsList.value = voice
                _videoV2SellerSaleTemplateAssociationsList.value = video
                _interpretV2SellerSaleTemplateAssociationsList.value = interpret
                _offlineV2SellerSaleTemplateAssociationsList.value = offline
                _workshopV2SellerSaleTemplateAssociationsList.value = workshop
                _productUiState.value = ProductUiState.Success
            }
            else {
                // Example: chat, voice, video, interpret and offline all come back empty or null.
                // If face counseling is allowed and the counselor has at least one center, the
                // state is Success. If there are no centers, or face counseling is not allowed,
                // the state is Empty.
                val value = _counselorCenterListFlow.value
                if (_allowFaceCounseling && value.isNullOrEmpty()
                        .not()) {        //対面カウンセリングがOKな場合は同じ状況
                    _productUiState.value = ProductUiState.Success
                } else {
                    _productUiState.value = ProductUiState.Empty
                }
            }
        }
    }

    /**
     * This forces the Empty state directly, without making any request.
     */
    fun updateUiStateEmpty() {
        _productUiState.value = ProductUiState.Empty
    }

    /**
     * カウンセラーのV2SellerSaleTemplateAssociations取得（ProductType別）
     * @param isEapBenefit EAP利用フラグ
     * @param type プロダクトタイプ
     */
    private suspend fun requestV2SaleTemplateProduct(
        isEapBenefit: Boolean,
        type: ProductType
    ): List<V2SellerSaleTemplateAssociations>? {
        // カウンセラーIDがセットされていること
        val req = when (type) {
            // The three booleans vc, vd and tc select the channel: chat sets only tc, voice only
            // vc, and video only vd. Offline clears all three and sets oc instead.
            ProductType.CHAT -> V2SaleTemplateSellersRequest(
                sellerId = counselorId.value,
                vc = false,
                vd = false,
                tc = true,
                isEapBenefit = isEapBenefit
            )

            ProductType.VOICE -> V2SaleTemplateSellersRequest(
                sellerId = counselorId.value,
                vc = true,
                vd = false,
                tc = false,
                isEapBenefit = isEapBenefit
            )

            ProductType.VIDEO -> V2SaleTemplateSellersRequest(
                sellerId = counselorId.value,
                vc = false,
                vd = true,
                tc = false,
                isEapBenefit = isEapBenefit
            )

            ProductType.OFFLINE -> V2SaleTemplateSellersRequest(
                sellerId = counselorId.value,
                vc = false,
                vd = false,
                tc = false,
                isEapBenefit = isEapBenefit,
                oc = true
            )

            // Interpret and workshop set no channel flags. They are selected by
            // saleTemplateFlagType alone.
            ProductType.INTERPRET -> V2SaleTemplateSellersRequest(
                sellerId = counselorId.value,
                isEapBenefit = isEapBenefit,
                saleTemplateFlagType = SaleTemplateFlagType.INTERPRET.type
            )

            ProductType.WORKSHOP -> V2SaleTemplateSellersRequest(
                sellerId = counselorId.value,
                isEapBenefit = isEapBenefit,
                saleTemplateFlagType = SaleTemplateFlagType.WORKSHOP.type
            )
            // This narrows the request by a 30-minute session time rather than by channel.
            ProductType.THIRTYMINUTE -> V2SaleTemplateSellersRequest(
                sellerId = counselorId.value,
                tc = false,
                sessionTime = 30,
                isEapBenefit = isEapBenefit
            )
            else -> null
        }
        // A type with no matching branch gets a null request, which skips the repository call and
        // returns null.
        val res = req?.let {
            repository.requestV2SaleTemplateSellersSuspending(it, {}, { error ->
                _isLoading.value = false
                // An error sets only the message and the loading flag; _productUiState is not
                // touched here. The caller receives null for this type and treats it the same as
                // an empty list.
                _msg.value = error.message
            }) {}
        }
        // A null response and a response whose association list is null both return null.
        return res?.v2SellerSaleTemplateAssociationsList
    }

    /**
     * These three states are the only outcomes the screen has to handle. Success means at least
     * one product list was non-empty, or the counselor offers face counseling at one or more
     * centers.
     */
    sealed interface ProductUiState {
        data object Loading : ProductUiState
        data object Success : ProductUiState
        data object Empty : ProductUiState
    }

}
