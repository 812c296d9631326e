/*
 * Holds the state of an interpreter profile screen as LiveData and fills it through repository
 * callbacks: profile details, a paged list of session reviews and partner benefit information. The
 * interpreter ID must be set before any request, because every request reads it from this state;
 * the benefit request also reads the counselor ID. Review paging works as a cursor: the last
 * rating, registered time and best flags from each response are sent with the next request.
 * Changing the sort order refreshes the reviews from the first page.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.common.InterpretCounselling
import com.synorio.maca_android_sdk.common.PartnerBenefitsPrefs
import com.synorio.maca_android_sdk.design.data.ReviewListData
import com.synorio.maca_android_sdk.model.review.toInterpretReviewListData
import com.synorio.maca_android_sdk.request.EapPartnerBenefitBandRequest
import com.synorio.maca_android_sdk.request.GetInterpretCounsellingReviewsRequest
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.enums.ReviewSortType
import com.synorio.maca_android_sdk.ui.view.findpro.repository.InterpretProfileRepository
import com.synorio.maca_android_sdk.ui.view.findpro.repository.InterpretProfileRepositoryImpl

/*
* 通訳プロフィール画面
 */
class InterpretProfileViewModel(
    private val repository: InterpretProfileRepository = InterpretProfileRepositoryImpl()
) : BaseViewModel() {
    // 通訳プロフィール情報
    private val _interpret = MutableLiveData<InterpretCounselling?>()
    val interpret: LiveData<InterpretCounselling?> get() = _interpret

    // 通訳ID
    private val _interpretId = MutableLiveData<String?>()
    val interpretId: LiveData<String?> get() = _interpretId

    // カウンセラーID
    private val _counselorId = MutableLiveData<String?>()
    val counselorId: LiveData<String?> get() = _counselorId

    // レビューリスト
    private val _reviewList = MutableLiveData<List<ReviewListData>?>()
    val reviewList: LiveData<List<ReviewListData>?> get() = _reviewList

    // レビューのソート種別
    private val _reviewSortType = MutableLiveData<ReviewSortType?>(ReviewSortType.Desc)
    val reviewSortType: LiveData<ReviewSortType?> get() = _reviewSortType

    // レビュー取得のページング用の値
    private val _lastRating = MutableLiveData<Float?>()
    /**
     * Cursor values for review paging; each is overwritten only when a response carries a non-null
     * value, so a missing field keeps the previous cursor.
     */
    val lastRating: LiveData<Float?> get() = _lastRating
    private val _lastRegisteredTime = MutableLiveData<Long?>()
    val lastRegisteredTime: LiveData<Long?> get() = _lastRegisteredTime
    private val _lastIsBest = MutableLiveData<Boolean?>()
    val lastIsBest: LiveData<Boolean?> get() = _lastIsBest
    private val _nextIsBest = MutableLiveData<Boolean?>()
    val nextIsBest: LiveData<Boolean?> get() = _nextIsBest
    /**
     * Set from each reviews response only when non-null; a refresh does not reset it, only
     * clearVariable does.
     */
    private val _more = MutableLiveData<Boolean?>()
    val more: LiveData<Boolean?> get() = _more

    // 出品者ID
    private val _sellerId = MutableLiveData<String?>()
    val sellerId: LiveData<String?> get() = _sellerId

    // 法人ユーザーベネフィット特典の情報
    private val _eapUser = MutableLiveData<PartnerBenefitsPrefs?>()
    val eapUser: LiveData<PartnerBenefitsPrefs?> get() = _eapUser

    // 変数クリア
    fun clearVariable() {
        _interpret.value = null
        _more.value = null
        _lastRegisteredTime.value = null
        _lastRating.value = null
        _lastIsBest.value = null
        _nextIsBest.value = null
        _reviewList.value = null
    }

    // 通訳ID設定
    fun setInterpretId(interpretId: String?) {
        _interpretId.value = interpretId
    }

    // カウンセラーID設定
    fun setCounselorId(counselorId: String?) {
        _counselorId.value = counselorId
    }

    // 通訳プロフィール情報取得
    fun requestInterpretProfile() {
        // The loading flag is cleared again in every one of the three callbacks.
        _isLoading.value = true
        // A null interpreter ID is passed through unchanged.
        repository.requestInterpretProfile(
            _interpretId.value,
            onSuccess = { response ->
                if (response.sellerId != null) {
                    // 出品者
                    _sellerId.value = response.sellerId
                }
                if (response.interpretCounselling != null) {
                    // 通訳
                    _interpret.value = response.interpretCounselling
                }
                _isLoading.value = false
            },
            notSuccess = { response ->
                _isLoading.value = false
                _msg.value = response.message
            },
            onFailure = {
                _isLoading.value = false
            }
        )
    }

    // 通訳セッション感想投稿取得
    fun requestGetInterpretCounsellingReviews(isRefresh: Boolean = false) {
        _isLoading.value = true
        // Refresh clears the cursors so the request starts from the first page; the more flag is
        // left as it was until the response sets it.
        if (isRefresh) {
            _lastRegisteredTime.value = null
            _lastRating.value = null
            _lastIsBest.value = null
            _nextIsBest.value = null
        }
        val request = GetInterpretCounsellingReviewsRequest(
            4,
            saleTemplateId = _interpretId.value,
            lastRating = _lastRating.value,
            lastRegisteredTime = _lastRegisteredTime.value,
            lastIsBest = _lastIsBest.value,
            nextIsBest = _nextIsBest.value,
            orderBy = reviewSortType.value?.code
        )
        repository.requestV2GetInterpretCounsellingReviews(
            request,
            onSuccess = { response ->
                if (response.more != null) {
                    _more.value = response.more
                }
                if (response.reviewList?.isNotEmpty() == true) {
                    // When paging, new items are appended to a copy of the current list; on
                    // refresh they replace it. Example: 4 loaded reviews plus 3 returned give 7
                    // when paging, but only 3 on refresh.
                    val origin = if (!isRefresh)
                        _reviewList.value?.toMutableList() ?: mutableListOf()
                    else
                        mutableListOf()
                    // Each raw review is mapped to display data before being added.
                    origin.addAll(response.reviewList?.map { it.toInterpretReviewListData() }
                        ?: emptyList())
                    // A new list is assigned rather than the old one mutated, so observers receive
                    // the change.
                    _reviewList.value = origin
                } else if (isRefresh) {
                    // On refresh, an empty or missing page replaces the whole list with an empty
                    // one; when paging, previously loaded reviews are kept.
                    _reviewList.value = emptyList()
                }
                if (response.lastRegisteredTime != null) {
                    // Storing these response values is what lets the next non-refresh call
                    // continue after the last returned review.
                    _lastRegisteredTime.value = response.lastRegisteredTime
                }
                if (response.lastRating != null) {
                    _lastRating.value = response.lastRating
                }
                if (response.lastIsBest != null) {
                    _lastIsBest.value = response.lastIsBest
                }
                if (response.nextIsBest != null) {
                    _nextIsBest.value = response.nextIsBest
                }
                _isLoading.value = false
            },
            notSuccess = { response ->
                _isLoading.value = false
                _msg.value = response.message
            },
            onFailure = {
                _isLoading.value = false
            })
    }

    // 通訳ベネフィット情報取得
    fun requestEapPartnerBenefitBand() {
        // Both IDs are read at call time, so they should be set first; null values are passed
        // through unchanged.
        val request = EapPartnerBenefitBandRequest(
            _counselorId.value, _interpretId.value
        )
        repository.requestEapPartnerBenefitBand(
            request,
            onSuccess = { response ->
                if (response.myUsageStatus?.remainedCouponCount != null) {
                    _eapUser.value =
                        PartnerBenefitsPrefs(
                            response.myUsageStatus?.remainedCouponCount,
                            response.partnerHasContractedFaceCounselling,
                            response.partnerContractProductFlagType,
                            response.partnerContractedInfo,
                            response.isEapEasyPayment
                        )
                } else {
                    _eapUser.value = null
                }
            },
            notSuccess = {
                _eapUser.value = null
            },
            onFailure = {
                _eapUser.value = null
            }
        )
    }

    // ソート
    fun setSortType(reviewSortType: ReviewSortType) {
        // The new sort type is stored before the refresh because the request reads its order code
        // from this value.
        _reviewSortType.value = reviewSortType
        requestGetInterpretCounsellingReviews(true)
    }
}
