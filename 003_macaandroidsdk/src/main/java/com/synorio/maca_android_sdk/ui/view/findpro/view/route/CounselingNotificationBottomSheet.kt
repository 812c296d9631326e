/*
 * Shows a bottom sheet that collects a phone number and a privacy-consent tick, then hands the
 * number to the caller. The public composable connects a PhoneNumberViewModel to a private content
 * composable. Consent flows down from the view model's LiveData, and toggles flow back through
 * setCheckedPrivacy. The phone text lives only in local remembered state. Confirm is enabled only
 * when the number passes Extensions.matchPhoneNumber and consent is checked.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.SystemBottomSheet
import com.synorio.maca_android_sdk.design.component.SystemButtonGroup
import com.synorio.maca_android_sdk.design.component.SystemCheckboxListGeneral
import com.synorio.maca_android_sdk.design.component.SystemGeneralHeader
import com.synorio.maca_android_sdk.design.component.SystemTextField
import com.synorio.maca_android_sdk.design.component.enums.CheckBoxSize
import com.synorio.maca_android_sdk.design.component.enums.GeneralHeaderSize
import com.synorio.maca_android_sdk.design.data.CommonButtonData
import com.synorio.maca_android_sdk.design.util.formattedPhoneNumber
import com.synorio.maca_android_sdk.ui.view.main.enums.ConsentInfoSource
import com.synorio.maca_android_sdk.ui.view.main.viewModel.PhoneNumberViewModel
import com.synorio.maca_android_sdk.util.Extensions

@Composable
fun CounselingNotificationBottomSheet(
    vm: PhoneNumberViewModel,
    onDismiss: () -> Unit,
    onSubmit: (String) -> Unit,
    onShowPrivacy: () -> Unit
) {
    // Starts as false until the LiveData emits, so the checkbox shows unchecked and confirm stays
    // disabled before the view model posts a value.
    val isCheckedPrivacy by vm.isCheckedPrivacy.observeAsState(false)

    // Keyed on Unit, this runs once each time the sheet enters composition, so typing or toggling
    // does not re-request consent info.
    LaunchedEffect(Unit) {
        vm.requestConsentInfo(ConsentInfoSource.SERVICE_USAGE_INFO)
    }
    
    SystemBottomSheet(onDismiss = onDismiss) {
        CounselingNotificationContent(
            modifier = Modifier.wrapContentHeight(),
            onDismiss = onDismiss,
            checked = isCheckedPrivacy,
            onCheckedChange = vm::setCheckedPrivacy,
            onShowPrivacy = onShowPrivacy,
            onSubmit = onSubmit
        )
    }
}

@Composable
private fun CounselingNotificationContent(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onSubmit: (String) -> Unit = {},
    onShowPrivacy: () -> Unit = {},
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // Held with remember rather than rememberSaveable, so the typed number is lost when the
    // content leaves composition or the activity is recreated.
    var phoneNumber by remember { mutableStateOf("") }
    // Recomputed on every recomposition from the already formatted text, so the check sees the
    // same string that will be submitted.
    val matchedPhoneNumber = Extensions.matchPhoneNumber(phoneNumber)
    Column {
        SystemGeneralHeader(
            modifier = modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            text = stringResource(R.string.maca_counseling_notification_title),
            subtitle = stringResource(R.string.maca_counseling_notification_subtitle),
            size = GeneralHeaderSize.LARGE
        )
        // Each edit is passed through formattedPhoneNumber before it is stored, so the field shows
        // the formatted form rather than the raw keystrokes.
        SystemTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            text = phoneNumber,
            placeholder = stringResource(R.string.maca_counseling_notification_phone_placeholder),
            label = stringResource(R.string.maca_eap_certificate_phone_number),
            supportingText = stringResource(R.string.maca_counseling_notification_phone_helper),
            singleLine = true,
            keyboardType = KeyboardType.Phone,
            onValueChange = { newValue ->
                phoneNumber = newValue.text.formattedPhoneNumber()
            }
        )
        // The trailing icon only calls onShowPrivacy; it does not change the checked state.
        SystemCheckboxListGeneral(
            text = stringResource(R.string.maca_privacy_agreement_checkbox),
            modifier = Modifier.padding(top = 4.dp, bottom = 16.dp),
            checked = checked,
            size = CheckBoxSize.SMALL,
            onCheckedChange = onCheckedChange,
            onTrailingIconClick = onShowPrivacy
        )
        // onSubmit receives the formatted string as stored, and decline only calls onDismiss,
        // without clearing any state.
        SystemButtonGroup(
            primaryButton = CommonButtonData(
                text = stringResource(R.string.maca_counseling_notification_confirm),
                enabled = matchedPhoneNumber && checked
            ),
            onPrimaryClick = {
                onSubmit(phoneNumber)
            },
            secondaryButton = CommonButtonData(
                text = stringResource(R.string.maca_counseling_notification_decline)
            ),
            onSecondaryClick = onDismiss
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CounselingNotificationContentPreview() {
    // Relies on the defaults, which are no-op callbacks and unchecked consent, so the preview
    // renders confirm disabled.
    CounselingNotificationContent()
}
