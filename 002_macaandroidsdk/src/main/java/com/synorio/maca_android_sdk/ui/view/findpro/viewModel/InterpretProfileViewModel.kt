/*
 * Holds the state of one interpret counselling profile screen: the profile, its paged reviews, the
 * review sort order and a partner benefit summary, all exposed read-only as LiveData. The
 * repository requests read the ids from the view model's own LiveData when they are built, so
 * setInterpretId (and setCounselorId, for the benefit request) must run first. Reviews are paged
 * with cursor values that each response returns and the next request sends back. Changing the sort
 * stores the new order and reloads from a cleared cursor. Loading and error messages go through
 * the _isLoading and _msg fields inherited from BaseViewModel.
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

internal class InterpretProfileViewModel(private val repository: InterpretProfileRepository) :
    BaseViewModel() {
    private val _interpret = MutableLiveData<InterpretCounselling>()
    val interpret: LiveData<InterpretCounselling> = _interpret

    private val _interpretId = MutableLiveData<String>()
    val interpretId: LiveData<String> = _interpretId

    private val _counselorId = MutableLiveData<String>()
    val counselorId: LiveData<String> = _counselorId

    private val _reviewList = MutableLiveData<List<ReviewListData>>()
    val reviewList: LiveData<List<ReviewListData>> = _reviewList

    /**
     * Starts as Desc, so the first review request already carries a sort code.
     */
    private val _reviewSortType = MutableLiveData<ReviewSortType>(ReviewSortType.Desc)
    val reviewSortType: LiveData<ReviewSortType> = _reviewSortType

    /**
     * _lastRating, _lastRegisteredTime, _lastIsBest and _nextIsBest together form the review
     * paging cursor: each is overwritten only by a non-null value in a response, sent unchanged in
     * the next request, and nulled by a refresh.
     */
    private val _lastRating = MutableLiveData<Float>()
    val lastRating: LiveData<Float> = _lastRating

    private val _lastRegisteredTime = MutableLiveData<Long>()
    val lastRegisteredTime: LiveData<Long> = _lastRegisteredTime

    private val _lastIsBest = MutableLiveData<Boolean>()
    val lastIsBest: LiveData<Boolean> = _lastIsBest

    private val _nextIsBest = MutableLiveData<Boolean>()
    val nextIsBest: LiveData<Boolean> = _nextIsBest

    /**
     * Mirrors the response's more flag; a response without it keeps the previous value.
     */
    private val _more = MutableLiveData<Boolean>()
    val more: LiveData<Boolean> = _more

    private val _sellerId = MutableLiveData<String>()
    val sellerId: LiveData<String> = _sellerId

    /**
     * Null whenever the benefit response has no remaining coupon count or the request ends in
     * error or failure.
     */
    private val _eapUser = MutableLiveData<PartnerBenefitsPrefs>()
    val eapUser: LiveData<PartnerBenefitsPrefs> = _eapUser

    /**
     * Resets the profile, the paging cursor, the more flag and the review list, but keeps the ids,
     * sellerId, eapUser and the chosen sort type.
     */
    fun clearVariable() {
        _interpret.value = null
        _more.value = null
        _lastRegisteredTime.value = null
        _lastRating.value = null
        _lastIsBest.value = null
        _nextIsBest.value = null
        _reviewList.value = null
    }

    fun setInterpretId(interpretId: String?) {
        _interpretId.value = interpretId
    }

    fun setCounselorId(counselorId: String?) {
        _counselorId.value = counselorId
    }

    /**
     * Fields missing from the response leave the previous sellerId and profile in place. Error and
     * failure both end loading, but only error posts its message to _msg.
     */
    fun requestInterpretProfile() {
        _isLoading.value = true
        repository.requestInterpretProfile(
            _interpretId.value,
            success = { it ->
                if (it.sellerId != null) {
                    _sellerId.value = it.sellerId
                }

                if (it.interpretCounselling != null) {
                    _interpret.value = it.interpretCounselling
                }

                _isLoading.value = false
            },
            error = {
                _isLoading.value = false
                _msg.value = it.message
            },
            failure = {
                _isLoading.value = false
            }
        )
    }

    /**
     * A normal call fetches the next page after the stored cursor; isRefresh restarts from a
     * cleared cursor and replaces the list rather than appending to it.
     */
    fun requestGetInterpretCounsellingReviews(isRefresh: Boolean = false) {
        _isLoading.value = true
        // The cursor is cleared before the request object is built, so the request carries nulls
        // for all four values.
        if (isRefresh) {
            _lastRegisteredTime.value = null
            _lastRating.value = null
            _lastIsBest.value = null
            _nextIsBest.value = null
        }

        val reqApiVer = 4

        repository.requestV2GetInterpretCounsellingReviews(
            GetInterpretCounsellingReviewsRequest(
                reqApiVer,
                _interpretId.value,
                _lastRating.value,
                _lastRegisteredTime.value,
                _lastIsBest.value,
                _nextIsBest.value,
                _reviewSortType.value?.code
            ),
            success = {
                if (it.more != null) {
                    _more.value = it.more
                }

                it.reviewList?.let { res ->
                    if (!res.isNullOrEmpty()) {
                        // With no refresh, the current list is copied and extended, so observers
                        // get a new list instance. On refresh, the current list is discarded.
                        val list =
                            if (!isRefresh) (_reviewList.value?.toMutableList()
                                ?: mutableListOf()) else mutableListOf()
                        // For example, 10 shown reviews and a page of 5 give 15 without refresh,
                        // or just 5 with refresh.
                        list.addAll(res.map { r -> r.toInterpretReviewListData() })
                        _reviewList.value = list
                    }
                }

                if (it.lastRegisteredTime != null) {
                    _lastRegisteredTime.value = it.lastRegisteredTime
                }

                if (it.lastRating != null) {
                    _lastRating.value = it.lastRating
                }

                if (it.lastIsBest != null) {
                    _lastIsBest.value = it.lastIsBest
                }

                if (it.nextIsBest != null) {
                    _nextIsBest.value = it.nextIsBest
                }

                _isLoading.value = false
            },
            error = {
                _isLoading.value = false
                _msg.value = it.message
            },
            failure = {
                _isLoading.value = false
            }
        )
    }

    /**
     * This request leaves _isLoading untouched, and it sends whatever counselor and interpret ids
     * are set at the time of the call.
     */
    fun requestEapPartnerBenefitBand() {
        repository.requestEapPartnerBenefitBand(
            EapPartnerBenefitBandRequest(
                _counselorId.value,
                _interpretId.value
            ),
            success = { res ->
                val remainedCoupon = res.myUsageStatus?.remainedCouponCount
                if (remainedCoupon != null) {
                    // A PartnerBenefitsPrefs is built only when a remaining coupon count exists;
                    // the other partner fields are passed through as they are, even when null.
                    _eapUser.value = PartnerBenefitsPrefs(
                        remainedCoupon,
                        res.partnerHasContractedFaceCounselling,
                        res.partnerContractProductFlagType,
                        res.partnerContractedInfo,
                        res.isEapEasyPayment,
                    )
                } else {
                    _eapUser.value = null
                }
            },
            error = {
                _eapUser.value = null
            },
            failure = {
                _eapUser.value = null
            }
        )
    }

    /**
     * The sort is stored before the reload so that the refreshed request carries the new sort
     * code.
     */
    fun setSortType(reviewSortType: ReviewSortType) {
        _reviewSortType.value = reviewSortType
        requestGetInterpretCounsellingReviews(true)
    }
}
