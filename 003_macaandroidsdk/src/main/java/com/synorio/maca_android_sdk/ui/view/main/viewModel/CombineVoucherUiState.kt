package com.synorio.maca_android_sdk.ui.view.main.viewModel

import com.synorio.maca_android_sdk.model.expert.RecommendedExpertModel

/**
 * Composes the aggregated [VoucherContract.VoucherUiState] seen by consumers.
 *
 * * `isLoading` stays true until **both** tab states are loaded.
 * * The recommended experts list is passed through unchanged.
 */
internal fun combineVoucherUiState(
    chat: VoucherContract.VoucherTabState,
    video: VoucherContract.VoucherTabState,
    recommended: List<RecommendedExpertModel>,
    recommendedExpertsEmpty: Boolean,
): VoucherContract.VoucherUiState {
    // Loading stays true until both tabs report loaded; for example, chat loaded with video still
    // pending keeps isLoading true.
    val showLoading = !(chat.isLoaded && video.isLoaded)
    return VoucherContract.VoucherUiState(
        isLoading = showLoading,
        chat = chat,
        video = video,
        recommendedExperts = recommended,
        recommendedExpertsEmpty = recommendedExpertsEmpty,
    )
}
