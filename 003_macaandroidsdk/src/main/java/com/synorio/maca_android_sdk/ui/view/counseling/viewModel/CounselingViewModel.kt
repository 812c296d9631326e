package com.synorio.maca_android_sdk.ui.view.counseling.viewModel

import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.repository.CounselingRepository

/**
 * State of the counselling room tabs. The tabs' pages load their own lists, so this holds only
 * the shared loading flag and message of [BaseViewModel].
 */
class CounselingViewModel(
    private val repository: CounselingRepository
) : BaseViewModel()
