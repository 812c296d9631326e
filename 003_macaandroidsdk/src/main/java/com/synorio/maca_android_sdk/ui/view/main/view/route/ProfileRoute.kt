/*
 * Shows the profile-editing screen and connects it to ProfileViewModel. ProfileRoute reads the
 * view model's UI state and one-off effects, shows a success dialog, and turns user actions into
 * view-model calls. ProfileScreen keeps the nickname and phone text it is editing in local state
 * and takes messages, the error flag and the privacy checkbox from the UI state. On completion,
 * consent is updated before the profile update, and the caller's onUpdateSuccess runs only after
 * the success dialog is confirmed.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.SystemButtonGroup
import com.synorio.maca_android_sdk.design.component.SystemCheckboxListGeneral
import com.synorio.maca_android_sdk.design.component.SystemGeneralHeader
import com.synorio.maca_android_sdk.design.component.SystemSimpleDialog
import com.synorio.maca_android_sdk.design.component.SystemTextField
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.design.component.enums.CheckBoxSize
import com.synorio.maca_android_sdk.design.component.enums.GeneralHeaderSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.data.CommonButtonData
import com.synorio.maca_android_sdk.design.util.formattedPhoneNumber
import com.synorio.maca_android_sdk.ui.view.main.viewModel.ProfileContract
import com.synorio.maca_android_sdk.ui.view.main.viewModel.ProfileViewModel
import com.synorio.maca_android_sdk.util.Extensions.matchPhoneNumber
import com.synorio.maca_android_sdk.util.collectWithLifecycle

/**
 * Connects the view model to the screen and handles navigation: back, Close effects and the
 * privacy link leave this screen, while onUpdateSuccess is reserved for the dialog's confirm
 * button.
 */
@Composable
fun ProfileRoute(
    vm: ProfileViewModel,
    onUpdateSuccess: () -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The owner can be absent, so this is nullable; in that case the safe calls below make back
    // and Close do nothing instead of crashing.
    val onBackPressedDispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // The screen recomposes from this delegated value whenever the view model publishes a new
    // ProfileUiState.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    // Plain remember, not rememberSaveable, so an open dialog is not restored after the activity
    // is recreated.
    var showUpdateSuccessDialog by remember { mutableStateOf(false) }

    // Keyed on Unit, so the effect collector starts once when this composable enters composition
    // and is not restarted by recompositions.
    LaunchedEffect(Unit) {
        vm.effect.collectWithLifecycle(lifecycleOwner) { effect ->
            when (effect) {
                ProfileContract.ProfileEffect.UpdateSuccess -> {
                    // A successful update does not navigate here; it only opens the dialog, and
                    // navigation waits for the user's confirmation.
                    showUpdateSuccessDialog = true
                }

                ProfileContract.ProfileEffect.Close -> {
                    // Close leaves the screen the same way as a system back press.
                    onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }

    // Dismissing the dialog only hides it; onUpdateSuccess is called only from onConfirm.
    if (showUpdateSuccessDialog) {
        SystemSimpleDialog(
            onDismissRequest = { showUpdateSuccessDialog = false },
            title = stringResource(R.string.maca_profile_update_success_dialog_title),
            mediumBody = stringResource(R.string.maca_profile_update_success_dialog_message),
            confirmText = stringResource(R.string.maca_submit),
            onConfirm = {
                showUpdateSuccessDialog = false
                onUpdateSuccess()
            }
        )
    }

    // Clicking Complete calls updateConsentInfo and then updateUserProfile with the context and
    // the nickname and phone text taken from the screen's local fields.
    ProfileScreen(
        state = uiState,
        onBack = {
            onBackPressedDispatcher?.onBackPressed()
        },
        onNicknameChange = {
            vm.onNicknameChanged()
        },
        onCheckDuplicate = { nickname ->
            vm.checkDuplicatedNickname(nickname)
        },
        onPrivacyCheckedChange = { checked ->
            vm.setCheckedPrivacy(checked)
        },
        onPrivacyTrailingIconClick = {
            val intent = com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
                .launchIntent(
                    context,
                    com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig(
                        path = com.synorio.maca_android_sdk.ui.view.web.data.WebPath.LEGAL_PRIVACY
                    )
                )
            context.startActivity(intent)
        },
        onComplete = { nickname, phoneNumber ->
            vm.updateConsentInfo()
            vm.updateUserProfile(
                context,
                nickname,
                phoneNumber
            )
        },
    )
}

/**
 * Holds no state of its own except the two text values; everything else comes from state and every
 * action goes out through a callback.
 */
@Composable
private fun ProfileScreen(
    state: ProfileContract.ProfileUiState,
    onBack: () -> Unit,
    onNicknameChange: () -> Unit,
    onCheckDuplicate: (String) -> Unit,
    onPrivacyCheckedChange: (Boolean) -> Unit,
    onPrivacyTrailingIconClick: () -> Unit,
    onComplete: (String, String) -> Unit,
) {
    // Keyed on state.nickname, so local edits survive recomposition but are replaced when the view
    // model publishes a different nickname. Example: state "a", the user types "ab", and the field
    // keeps "ab"; if state later becomes "c", the field resets to "c".
    var nickname by remember(state.nickname) { mutableStateOf(state.nickname) }
    // Same reset rule as the nickname: the field follows state.phoneNumber only when that value
    // changes.
    var phoneNumber by remember(state.phoneNumber) { mutableStateOf(state.phoneNumber) }

    // The navigation-bar and IME paddings keep the Complete button above the system bar and above
    // the keyboard while typing.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding(),
        containerColor = systemColor.sysSurfaceDefault,
        topBar = {
            SystemTopNav(
                centerText = stringResource(R.string.maca_profile_edit_title),
                useBackButton = true,
                onBackOrCloseClick = onBack
            )
        },
        bottomBar = {
            SystemButtonGroup(
                primaryButton = CommonButtonData(
                    text = stringResource(R.string.maca_complete),
                    // An empty phone number is allowed; otherwise it must be valid and privacy must be agreed to
                    enabled = phoneNumber.isEmpty() || state.isCheckedPrivacy && phoneNumber.matchPhoneNumber()
                ),
                onPrimaryClick = { onComplete(nickname, phoneNumber) }
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Nickname section; the phone section below uses the same 24.dp horizontal padding so
            // the two headers line up.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 24.dp,
                        vertical = 0.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SystemGeneralHeader(
                    modifier = Modifier.padding(
                        horizontal = 0.dp,
                        vertical = 12.dp
                    ),
                    text = stringResource(R.string.maca_profile_nickname),
                    size = GeneralHeaderSize.MEDIUM
                )
                // The duplicate-check button sends the current local nickname.
                SystemTextField(
                    text = nickname,
                    supportingText = state.nicknameMessage,
                    isError = state.isNicknameError,
                    keyboardType = KeyboardType.Text,
                    ghostText = stringResource(R.string.maca_profile_check_duplicate),
                    onGhostClick = { onCheckDuplicate(nickname) },
                    onValueChange = { newValue ->
                        if (nickname != newValue.text) {
                            // The check skips updates that only move the cursor or selection, so
                            // the view model is not told of an edit when the text is the same.
                            nickname = newValue.text
                            // Only tells the view model that an edit happened; the new text is
                            // passed on later, through onCheckDuplicate or onComplete.
                            onNicknameChange()
                        }
                    }
                )
            }
            // Phone section, laid out like the nickname section above.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 24.dp,
                        vertical = 0.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SystemGeneralHeader(
                    modifier = Modifier.padding(
                        horizontal = 0.dp,
                        vertical = 12.dp
                    ),
                    text = stringResource(R.string.maca_eap_certificate_phone_number),
                    size = GeneralHeaderSize.MEDIUM
                )
                // Each input is run through formattedPhoneNumber before it is stored, so the
                // formatted string is what matchPhoneNumber checks and what onComplete sends.
                SystemTextField(
                    text = phoneNumber,
                    placeholder = stringResource(R.string.maca_counseling_notification_phone_placeholder),
                    keyboardType = KeyboardType.Phone,
                    onValueChange = { newValue -> phoneNumber = newValue.text.formattedPhoneNumber() }
                )
            }
            // The checked value comes from state rather than local state, so a tap shows only
            // after the view model updates isCheckedPrivacy; the trailing icon opens the privacy
            // page instead of toggling.
            SystemCheckboxListGeneral(
                text = stringResource(R.string.maca_privacy_agreement_checkbox),
                checked = state.isCheckedPrivacy,
                size = CheckBoxSize.SMALL,
                onTrailingIconClick = onPrivacyTrailingIconClick,
                onCheckedChange = onPrivacyCheckedChange
            )
        }
    }
}
