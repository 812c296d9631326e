/*
 * Drives the product selection screen by loading the chosen counselor and the user's EAP benefit
 * state. Creating the view model starts, on Dispatchers.IO, the EAP view-control request and then
 * partner initialization; eapViewControl simply exposes the repository's viewControl.
 * setCounselorId must run before requestCounselor and requestEapPartnerBenefitBand, since both
 * read counselorId at call time. Results land in LiveData fields, and requestCounselor reports
 * loading and messages through BaseViewModel's _isLoading and _msg.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.PartnerBenefitsPrefs
import com.synorio.maca_android_sdk.request.EapPartnerBenefitBandRequest
import com.synorio.maca_android_sdk.sdk.repository.InitializingPartnerRepository
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.repository.SelectProductRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
Select Product Screen View Model
 */
class SelectProductViewModel(
    private val repository: SelectProductRepository,
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository,
    private val initializingPartnerRepository: InitializingPartnerRepository = InitializingPartnerRepository
) : BaseViewModel() {
    // 상담사 Id
    private val _counselorId = MutableLiveData<String?>()
    val counselorId: LiveData<String?>
        get() = _counselorId
    // 상담사 정보 Counselor.kt
    private val _counselor = MutableLiveData<Counselor?>()
    val counselor: LiveData<Counselor?>
        get() = _counselor
    // EAP 이용자 정보
    private val _eapUser = MutableLiveData<PartnerBenefitsPrefs?>()
    val eapUser: LiveData<PartnerBenefitsPrefs?>
        get() = _eapUser
    
    // Face Counseling 허용 여부
    private val _allowFaceCounseling = MutableStateFlow(false)
    val allowFaceCounseling: StateFlow<Boolean> = _allowFaceCounseling.asStateFlow()
    
    // EAP ViewControl (Repository에서 가져옴)
    val eapViewControl = eapViewControlRepository.viewControl
    init {
        // Both calls share one coroutine, so partner initialization is issued only after the
        // view-control call returns; this runs once per view model instance.
        viewModelScope.launch(Dispatchers.IO) {
            // EAP ViewControl 조회
            eapViewControlRepository.requestEapAffiliationViewControl()
            // 파트너 정보 초기화 API 호출
            initializingPartnerRepository.requestInitializingPartner()
        }
    }

    fun setCounselorId(counselorId: String?) {
        _counselorId.value = counselorId
    }

    // 상담사 정보 조회
    fun requestCounselor() {
        _isLoading.value = true

        // A reply with no counselor keeps the previous value; failure posts the server message,
        // and error only clears loading.
        repository.requestCounselors(
            id = counselorId.value,
            { response ->
                if (response.counselor != null) {
                    _counselor.value = response.counselor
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

    // EAP 사용자 정보 가져오기
    fun requestEapPartnerBenefitBand() {
        // The counselor id doubles as sellerId here, and no loading indicator is shown for this
        // call.
        val request = EapPartnerBenefitBandRequest(
            sellerId = counselorId.value,
            null
        )

        repository.requestEapPartnerBenefitBand(
            request,
            { response ->
                val remainedCouponCount = response.myUsageStatus?.remainedCouponCount
                // Only a known remaining coupon count produces an entry: for example, a count of 3
                // builds PartnerBenefitsPrefs with 3 and the partner contract fields. A missing
                // myUsageStatus, a failure or an error all leave eapUser null.
                if (remainedCouponCount != null) {
                    _eapUser.value = PartnerBenefitsPrefs(
                        remainedCouponCount,
                        response.partnerHasContractedFaceCounselling,
                        response.partnerContractProductFlagType,
                        response.partnerContractedInfo,
                        response.isEapEasyPayment
                    )
                } else {
                    _eapUser.value = null
                }
            },
            { response ->
                _eapUser.value = null
            },
            { error ->
                _eapUser.value = null
            }
        )
    }

    companion object {
        /**
         * Product type codes are kept as strings, so compare them with string equality rather than
         * as numbers.
         */
        const val P_TYPE_CHAT = "1"
        const val P_TYPE_LETTER = "2"
        const val P_TYPE_VOICE = "11"
        const val P_TYPE_GROUP = "3"
    }
}
