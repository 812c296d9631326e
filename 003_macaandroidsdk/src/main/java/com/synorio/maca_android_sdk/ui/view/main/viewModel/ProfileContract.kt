/*
 * Holds the profile screen's immutable UI state, whose defaults describe an empty, unchecked form,
 * together with its one-off effects.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

object ProfileContract {
    data class ProfileUiState(
        val nickname: String = "",
        val phoneNumber: String = "",
        val isNicknameAvailable: Boolean = false,
        val nicknameMessage: String = "한글, 영문, 숫자를 포함하여 4~15자까지 가능해요.",
        val isNicknameError: Boolean = false,
        val isCheckedPrivacy: Boolean = false,
    )

    /**
     * Being sealed, a `when` over these effects can be exhaustive; each effect is a single data
     * object instance.
     */
    sealed interface ProfileEffect {
        data object UpdateSuccess : ProfileEffect
        data object Close : ProfileEffect
    }
}
