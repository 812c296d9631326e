package com.synorio.maca_android_sdk.ui.view.main.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.request.CounsellingLinksRequest
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.MainRepository
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the main screen: the partner's view control (its icon on the Home top bar) and the
 * number of unconfirmed counselling messages shown on the counselling tab.
 */
class MainViewModel(
    private val repository: MainRepository,
    private val eapViewControlRepository: EapViewControlRepository = EapViewControlRepository
) : BaseViewModel() {

    /**
     * The same flow the repository holds, not a copy, so this screen and any other holder always
     * see one value.
     */
    val viewControl: StateFlow<PartnerViewControlPrefs?> = eapViewControlRepository.viewControl

    /**
     * Starts at 0, so the tab shows no count before the first answer arrives.
     */
    private val _unconfirmedMessageCount = MutableLiveData(0)
    val unconfirmedMessageCount: LiveData<Int> get() = _unconfirmedMessageCount

    init {
        // The stored view control is shown until the login's request brings a newer one.
        eapViewControlRepository.requestLocalEapAffiliationViewControl()
    }

    /** Asks for the count again each time the main screen comes back (MainFragment.onResume). */
    fun requestCounsellingLinks() {
        // A null result posts 0. An unsuccessful answer or a failure leaves the last count on the
        // tab.
        repository.requestCounsellingLinks(
            request = CounsellingLinksRequest(
                ids = null, s = null, rt = null, lsut = null, lmrt = null, o = null, d = null, p = null, n = null
            ),
            onSuccess = { result ->
                _unconfirmedMessageCount.postValue(result?.nTotalUnconfirmedCounselingMessages ?: 0)
            },
            notSuccess = {},
            onFailure = {}
        )
    }
}
