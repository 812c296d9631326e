/*
 * Holds the state of a group profile screen as LiveData and loads it through the repository in two
 * separate requests: the group with its counselor, keyed by the stored group id, and the
 * counselor's reviews, keyed by the stored counselor id. Each request reads its id from LiveData
 * when it is called, so the matching setter must run first. Both requests set the loading flag
 * true before the call and false in each of the three callbacks, and a failure response's message
 * goes to the shared message LiveData.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.SaleTemplateGroup
import com.synorio.maca_android_sdk.common.V2CounselorReviews
import com.synorio.maca_android_sdk.request.CounselorReviewsRequest
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.repository.GroupProfileRepository
import com.synorio.maca_android_sdk.ui.view.findpro.repository.GroupProfileRepositoryImpl

/**
 * Group profile画面ViewModel
 */
class GroupProfileViewModel (
    private val repository: GroupProfileRepository = GroupProfileRepositoryImpl()
) : BaseViewModel() {

    private val _groupId = MutableLiveData<String>()
    val groupId : LiveData<String> get() = _groupId
    private val _groupTitle = MutableLiveData<String>()
    val groupTitle : LiveData<String> get() = _groupTitle
    private val _sellerId = MutableLiveData<String>()
    val sellerId : LiveData<String> get() = _sellerId
    private val _counselor = MutableLiveData<Counselor>()
    val counselor : LiveData<Counselor> get() = _counselor
    private val _saleTemplateGroup = MutableLiveData<SaleTemplateGroup>()
    val saleTemplateGroup : LiveData<SaleTemplateGroup> get() = _saleTemplateGroup
    private val _counselorId = MutableLiveData<String>()
    val counselorId : LiveData<String> get() = _counselorId
    private val _p = MutableLiveData<String>()
    val p : LiveData<String> get() = _p
    private val _rt = MutableLiveData<Long>()
    val rt : LiveData<Long> get() = _rt
    /**
     * Starts as an empty list so observers see no reviews before the first load, but clearVariable
     * later sets it to null rather than empty.
     */
    private val _reviewsList = MutableLiveData<MutableList<V2CounselorReviews>>(mutableListOf())
    val reviewsList : LiveData<MutableList<V2CounselorReviews>> get () = _reviewsList
    private val _lastRegisteredTime = MutableLiveData<Long>()
    val lastRegisteredTime : LiveData<Long> get() = _lastRegisteredTime
    private val _lastRating = MutableLiveData<Float>()
    val lastRating : LiveData<Float> get() = _lastRating
    private val _lastIsBest = MutableLiveData<Boolean>()
    val lastIsBest : LiveData<Boolean> get() = _lastIsBest
    private val _nextIsBest = MutableLiveData<Boolean>()
    val nextIsBest : LiveData<Boolean> get() = _nextIsBest


    // プロフィールとレビューのデータをクリアする
    fun clearVariable() {
        // The group and counselor ids are left as they are, so the same group can be loaded again,
        // while nulling the four cursor values makes the next requestCounselorReview send null for
        // all of them.
        _saleTemplateGroup.value = null
        _counselor.value = null
        _sellerId.value = null
        _reviewsList.value = null
        _lastRegisteredTime.value = null
        _lastRating.value = null
        _lastIsBest.value = null
        _nextIsBest.value = null
    }

    fun setGroupId(groupId: String?) {
        _groupId.value = groupId
    }

    fun setGroupTitle(groupTitle: String?) {
        _groupTitle.value = groupTitle
    }

    fun requestGroupProfile() {
        _isLoading.value = true
        // A null group id is passed on to the repository as null.
        repository.requestGroupProfile(groupId.value, {
            response ->
            // グループが取得できた場合は、グループ・カウンセラー・IDを保存
            if (response.saleTemplateGroup != null) {
                _saleTemplateGroup.value = response.saleTemplateGroup
                _counselor.value = response.saleTemplateGroup?.counselor
                _sellerId.value = response.saleTemplateGroup?.counselor?.id
            }
            _isLoading.value = false
        }, {
            response ->
            _isLoading.value = false
            _msg.value = response.message
        }, {
            // TODO request error
            _isLoading.value = false
        })
    }

    fun setCounselorId(counselorId: String?) {
        _counselorId.value = counselorId
    }

    fun requestCounselorReview() {
        _isLoading.value = true
        // counselorId must be null or a decimal integer string, because toInt throws on anything
        // else; for example, "12" is sent as 12. The four cursor values stored from the last
        // response are sent back with it.
        repository.requestCounselorReview(CounselorReviewsRequest(5, counselorId.value?.toInt(), lastRegisteredTime.value, lastRating.value, lastIsBest.value, nextIsBest.value), {
                response ->
            _reviewsList.value = mutableListOf()

            // レビューがある場合は、データを保存
            if (!response.reviews.isNullOrEmpty()) {
                _reviewsList.value = response.reviews?.toMutableList()
            }

            // A cursor field missing from the response keeps its earlier value, which the next
            // request sends again.
            if (response.lastRegisteredTime != null) {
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
        }, {
                response ->
            _isLoading.value = false
            _msg.value = response.message
        }, {
            // TODO request error
            _isLoading.value = false
        })
    }



}
