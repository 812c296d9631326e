/*
 * Backs a profile-editing screen. At construction it loads the user's nickname and phone number
 * and the privacy-consent flag, and exposes them through one StateFlow of ProfileUiState. It
 * exposes one-shot screen events (close, update success) as a Flow over a Channel. A nickname edit
 * resets the availability result, and checkDuplicatedNickname sets it again. updateUserProfile
 * needs that result for a changed nickname and sends only the fields that differ from the loaded
 * values.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.request.ConsentInfoItem
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.response.MeResponse
import com.synorio.maca_android_sdk.response.NicknameAvailabilityResponse
import com.synorio.maca_android_sdk.sdk.response.ConsentInfoResponse
import com.synorio.maca_android_sdk.sdk.response.SdkUpdateUserResponse
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.main.enums.CommonCodeGroup
import com.synorio.maca_android_sdk.ui.view.main.enums.ConsentInfoSource
import com.synorio.maca_android_sdk.ui.view.main.repository.PrivacyConsentRepository
import com.synorio.maca_android_sdk.ui.view.main.repository.ProfileRepository
import com.synorio.maca_android_sdk.ui.view.main.viewModel.ProfileContract.ProfileEffect
import com.synorio.maca_android_sdk.ui.view.main.viewModel.ProfileContract.ProfileUiState
import com.synorio.maca_android_sdk.util.Extensions
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val repository: ProfileRepository,
    private val privacyConsentRepository: PrivacyConsentRepository
) : BaseViewModel() {

    /**
     * Every change replaces the whole ProfileUiState through update with copy, so concurrent
     * callbacks each modify only their own fields.
     */
    private val _uiState = MutableStateFlow(ProfileUiState())
    val uiState: StateFlow<ProfileUiState> = _uiState.asStateFlow()

    /**
     * The default Channel has no buffer, so send suspends until a collector takes the effect.
     * receiveAsFlow hands each effect to only one collector, unlike the StateFlow above.
     */
    private val _effect = Channel<ProfileEffect>()
    val effect = _effect.receiveAsFlow()

    /**
     * Both requests start when the ViewModel is created. They write separate fields, so the order
     * in which they finish does not matter.
     */
    init {
        requestMe()

        requestConsentInfo()
    }

    //* Public Method */

    fun requestMe() {
        // If the response carries errors, only the first message is shown. Otherwise the loaded
        // values fill the state, with null fields becoming empty strings. A null me leaves the
        // state untouched.
        repository.requestMe(null, true, {
            it.errors.let { errors ->
                if (!errors.isNullOrEmpty())  {
                    _msg.value = errors[0].message
                } else {
                    it.me?.let { user ->
                        _uiState.update { currentState ->
                            currentState.copy(
                                nickname = user.nickname ?: "",
                                phoneNumber = user.phoneNumber ?: ""
                            )
                        }
                    }
                }
            }
        }, { errorResponse ->
            _msg.value = errorResponse.message
        }, {})
    }

    fun checkDuplicatedNickname(nickname: String) {
        // Only requestMe writes nickname, so this compares against the loaded nickname and skips
        // the request when it is unchanged.
        if (nickname == uiState.value.nickname) return

        repository.checkDuplicatedNickname(nickname, {
            it.errors.let { errors ->
                if (!errors.isNullOrEmpty()) {
                    // Any server error counts as unavailable. The first error message is shown,
                    // with a fixed fallback when that message is null.
                    _uiState.update { currentState ->
                        currentState.copy(
                            nicknameMessage = errors[0].message
                                ?: "이미 사용 중인 닉네임이에요.",
                            isNicknameAvailable = false,
                            isNicknameError = true
                        )
                    }
                } else {
                    // updateUserProfile reads this availability flag before it sends a changed
                    // nickname.
                    _uiState.update { currentState ->
                        currentState.copy(
                            isNicknameAvailable = true,
                            nicknameMessage = "사용 가능한 닉네임이에요.",
                            isNicknameError = false,
                        )
                    }
                }
            }
        }, { errorResponse ->
            _msg.value = errorResponse.message
        }, {})
    }

    /**
     * updateConsentInfo later sends this value.
     */
    fun setCheckedPrivacy(isChecked: Boolean) {
        _uiState.update { it.copy(isCheckedPrivacy = isChecked) }
    }

    /**
     * Every edit clears availability, so a changed nickname has to pass checkDuplicatedNickname
     * again before it can be saved.
     */
    fun onNicknameChanged() {
        _uiState.update { currentState ->
            currentState.copy(
                isNicknameAvailable = false,
                isNicknameError = false,
                nicknameMessage = "한글, 영문, 숫자를 포함하여 4~15자까지 가능해요."
            )
        }
    }

    /**
     * Checks happen in order: format, then duplicate check, then whether anything changed, then
     * the request. Each failed step returns before the network call.
     */
    fun updateUserProfile(context: Context, nickname: String, phoneNumber: String) {
        //닉네임 정규식 확인
        if (!isValidString(nickname)) {
            // Only the error flag and message change here. Availability and consent are copied as
            // they are.
            _uiState.update { currentState ->
                currentState.copy(
                    isNicknameAvailable = currentState.isNicknameAvailable,
                    isNicknameError = true,
                    nicknameMessage = "한글, 영문, 숫자를 포함하여 4~15자까지 가능해요.",
                    isCheckedPrivacy = currentState.isCheckedPrivacy
                )
            }
            return
        }

        // The phone number counts as modified only if it differs and is empty or matches the
        // pattern. For example, clearing a loaded number counts as a change, but a malformed new
        // number is treated as unchanged.
        val uiState = _uiState.value

        //닉네임 변경여부 확인
        val isNicknameModified = nickname != uiState.nickname
        //전화번호 유효성 및 변경여부 확인
        val isPhoneNumberModified =
            phoneNumber != uiState.phoneNumber &&
                    (phoneNumber.isEmpty() || Extensions.matchPhoneNumber(phoneNumber))
        //닉네임 중복확인 여부 확인
        if (isNicknameModified && !uiState.isNicknameAvailable) {
            // This is reached when a nickname was typed but never checked, or was edited after its
            // check.
            _uiState.update { currentState ->
                currentState.copy(
                    isNicknameAvailable = currentState.isNicknameAvailable,
                    isNicknameError = true,
                    nicknameMessage = "닉네임 중복 확인이 필요해요.",
                    isCheckedPrivacy = currentState.isCheckedPrivacy
                )
            }
            return
        }

        //닉네임, 전화번호 변경사항이 없을 경우
        if (!isNicknameModified && !isPhoneNumberModified) {
            // Nothing differs from the loaded values, so the screen closes without a request.
            sendEffect(ProfileEffect.Close)
            return
        }

        // client_user_id is always sent. Each changed field adds its value together with a
        // modified flag set to "true".
        val params: HashMap<String, String> = HashMap()
        params["client_user_id"] = UserProperties.getClientUserId(context)

        if (isNicknameModified) {
            params["nickname_modified"] = "true"
            params["nickname"] = nickname
        }

        if (isPhoneNumberModified) {
            params["phone_number_modified"] = "true"
            params["phone_number"] = phoneNumber
        }

        // On success only the UpdateSuccess effect is sent. The state keeps the old loaded
        // nickname and phone number.
        repository.requestSdkUpdateUser(params, { response ->
            response.errors.let { errors ->
                if (!errors.isNullOrEmpty()) {
                    _msg.value = errors[0].message
                } else {
                    sendEffect(ProfileEffect.UpdateSuccess)
                }
            }
        }, { error ->
            _msg.value = error.message
        }, {})
    }

    private fun requestConsentInfo() {
        val source = ConsentInfoSource.SERVICE_USAGE_INFO.source
        privacyConsentRepository.requestConsentInfo(
            source,
            {
                it.errors.let { errors ->
                    if (!errors.isNullOrEmpty()) {
                        _msg.value = errors[0].message
                    } else {
                        // Only entries whose codeGroup equals the privacy-consent id change the
                        // state, and a null isChecked becomes false. If several entries match, the
                        // last one wins; a null list changes nothing.
                        it.consentInfoList?.forEach { item ->
                            if (item.codeGroup == CommonCodeGroup.PRIVACY_CONSENT.id) {
                                _uiState.update { currentState ->
                                    currentState.copy(
                                        isCheckedPrivacy = item.isChecked ?: false
                                    )
                                }
                            }
                        }
                    }
                }
            },
            { error ->
                _msg.value = error.message
            },
            {}
        )
    }

    fun updateConsentInfo() {
        val source = ConsentInfoSource.SERVICE_USAGE_INFO.source
        // The consent value is sent as a single item, read from the state when this call is made.
        privacyConsentRepository.requestUpdateConsentInfo(
            source,
            listOf(
                ConsentInfoItem(
                    CommonCodeGroup.PRIVACY_CONSENT.id,
                    uiState.value.isCheckedPrivacy
                )
            ),
            {

            },
            {

            },
            {}
        )
    }

    //* Private Method */

    private fun sendEffect(effect: ProfileEffect) {
        // Launched in viewModelScope because send suspends until the effect is collected.
        viewModelScope.launch { _effect.send(effect) }
    }
    private fun isValidString(input: String): Boolean {
        // 한글, 영문(대소문자), 숫자로만 구성되었는지 확인하는 정규식
        val regex = "^[가-힣a-zA-Z0-9]{4,15}\$"
        // For example, "ab12" passes, while "ab" is too short and "ab_12" contains a character
        // outside the set.
        return input.matches(regex.toRegex())
    }
}
