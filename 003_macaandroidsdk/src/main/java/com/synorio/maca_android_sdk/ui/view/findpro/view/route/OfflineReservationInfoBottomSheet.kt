/*
 * Collects a booker's name and phone number and a privacy consent for an offline reservation in a
 * bottom sheet, then hands the entered values to the caller. The public composable observes input
 * state from PhoneNumberViewModel, seeds the ids and issues the affiliation and consent requests
 * once, and routes every edit back into that ViewModel. The private content composable is
 * stateless: it only renders the values it receives and reports edits and button taps through its
 * callbacks. The agree button combines the ViewModel's button flag with the consent checkbox, and
 * the sheet submits the currently observed name and number.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.SystemBottomSheet
import com.synorio.maca_android_sdk.design.component.SystemCheckboxListGeneral
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.SystemTextField
import com.synorio.maca_android_sdk.design.component.enums.CheckBoxSize
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.ui.view.main.enums.ConsentInfoSource
import com.synorio.maca_android_sdk.ui.view.main.viewModel.PhoneNumberViewModel

/**
 * 오프라인 예약 시 예약자 정보(이름·연락처)와 개인정보 수집/이용 동의를 입력받는 바텀시트.
 *
 * 입력 상태는 [PhoneNumberViewModel]이 들고 있으며, 시트가 처음 표시될 때 사용자/파트너 ID를 설정하고
 * 제휴 정보와 동의 정보를 요청한다.
 *
 * @param vm 입력 상태(이름/연락처/동의 여부) 및 동의 정보 요청을 담당하는 ViewModel.
 * @param userId (nullable) - ViewModel에 설정할 사용자 ID.
 * @param partnerId (nullable) - ViewModel에 설정할 파트너 ID.
 * @param onDismiss 닫기/취소 시 호출되는 콜백.
 * @param onSubmit "동의"를 눌렀을 때 (이름, 전화번호) 값과 함께 호출되는 콜백.
 * @param onShowPrivacy 개인정보 동의 항목의 약관 보기를 눌렀을 때 호출되는 콜백.
 */
@Composable
fun OfflineReservationInfoBottomSheet(
    vm: PhoneNumberViewModel,
    userId: String? = null,
    partnerId: String? = null,
    onDismiss: () -> Unit,
    onSubmit: (name: String, phoneNumber: String) -> Unit,
    onShowPrivacy: () -> Unit,
) {
    // Each LiveData starts from the given initial value until it emits, so the fields begin empty
    // and both flags begin false.
    val name by vm.name.observeAsState("")
    val phoneNumber by vm.phoneNumber.observeAsState("")
    val isButtonEnabled by vm.isButtonEnabled.observeAsState(false)
    val isCheckedPrivacy by vm.isCheckedPrivacy.observeAsState(false)

    // 최초 진입 시 사용자/파트너 ID를 설정하고 제휴·동의 정보를 요청한다.
    LaunchedEffect(Unit) {
        // Keyed on Unit, this block runs once each time the sheet enters composition. A later
        // userId or partnerId passed while the sheet stays shown is not applied. The ids are set
        // before the two requests are issued.
        vm.setUserId(userId)
        vm.setPartnerId(partnerId)
        vm.requestAffiliationInfo()
        vm.requestConsentInfo(ConsentInfoSource.OFFLINE_RESERVATION)
    }

    SystemBottomSheet(
        onDismiss = onDismiss,
    ) {
        // Name and phone edits store the new text and then call setButtonEnabled so the ViewModel
        // can recompute its flag. A privacy change only stores the checkbox value, because the
        // agree button reads isCheckedPrivacy on its own. onAgree passes the name and phoneNumber
        // read in the latest composition.
        OfflineReservationInfoContent(
            modifier = Modifier.wrapContentHeight(),
            name = name,
            phoneNumber = phoneNumber,
            isButtonEnabled = isButtonEnabled,
            isCheckedPrivacy = isCheckedPrivacy,
            onNameChange = { vm.setName(it); vm.setButtonEnabled() },
            onPhoneNumberChange = { vm.setPhoneNumber(it); vm.setButtonEnabled() },
            onPrivacyChange = { vm.setCheckedPrivacy(it) },
            onShowReservationPrivacy = onShowPrivacy,
            onDismiss = onDismiss,
            onAgree = { onSubmit(name, phoneNumber) },
        )
    }
}

/**
 * [OfflineReservationInfoBottomSheet]가 SystemBottomSheet 안에 채우는 콘텐츠 본문.
 *
 * 제목/부제목, 이름·연락처 입력, 안내 박스, 개인정보 동의 체크박스, 취소/동의 버튼으로 구성된다.
 */
@Composable
private fun OfflineReservationInfoContent(
    modifier: Modifier = Modifier,
    name: String,
    phoneNumber: String,
    isButtonEnabled: Boolean,
    isCheckedPrivacy: Boolean,
    onNameChange: (String) -> Unit,
    onPhoneNumberChange: (String) -> Unit,
    onPrivacyChange: (Boolean) -> Unit,
    onShowReservationPrivacy: () -> Unit,
    onDismiss: () -> Unit,
    onAgree: () -> Unit,
) {
    // Stacks four blocks top to bottom: the heading, the input area, the consent checkbox and the
    // button row. The heading and input blocks set their own 24dp horizontal padding.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title and subtitle sit directly on top of each other because this Column uses
            // Arrangement.Top with no spacing.
            Text(
                text = stringResource(id = R.string.maca_offline_reservation_info_title),
                style = systemTypo.titleMedium,
                color = systemColor.compContNeutralDefault,
            )
            Text(
                text = stringResource(id = R.string.maca_offline_reservation_info_subtitle),
                color = systemColor.compContNeutralLightest,
                style = systemTypo.bodySmall,
            )
        }

        // spacedBy(16.dp) places a fixed gap between the two text fields and the notice box.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The field reports a value object, and only its text is forwarded, so cursor and
            // selection are not kept in the ViewModel.
            SystemTextField(
                text = name,
                keyboardType = KeyboardType.Text,
                placeholder = "홍길동",
                label = stringResource(id = R.string.maca_offline_reservation_info_name_label),
                showAccent = true,
                onValueChange = { newValue -> onNameChange(newValue.text) },
            )

            // 연락처 입력 필드
            SystemTextField(
                text = phoneNumber,
                keyboardType = KeyboardType.Phone,
                placeholder = "- 없이 숫자만 입력",
                label = stringResource(id = R.string.maca_eap_certificate_phone_number),
                showAccent = true,
                onValueChange = { newValue -> onPhoneNumberChange(newValue.text) },
            )

            // 안내 문구 박스
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = systemColor.sysSurfaceAlt,
                        shape = RoundedCornerShape(12.dp),
                    )
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Shown inside a rounded, tinted surface so the notice stands apart from the
                // inputs.
                Text(
                    text = stringResource(id = R.string.maca_offline_reservation_info_notification),
                    color = systemColor.compContNeutralLightest,
                    style = systemTypo.bodySmall,
                )
            }
        }

        // Checking or unchecking reports the new Boolean through onPrivacyChange, and the trailing
        // icon opens the privacy terms through onShowReservationPrivacy.
        SystemCheckboxListGeneral(
            text = stringResource(id = R.string.maca_privacy_agreement_checkbox),
            checked = isCheckedPrivacy,
            size = CheckBoxSize.SMALL,
            onCheckedChange = onPrivacyChange,
            onTrailingIconClick = onShowReservationPrivacy,
        )
        // Adds a fixed 40dp gap between the checkbox and the buttons, in addition to the row's own
        // 16dp vertical padding.
        Spacer(modifier = Modifier.height(40.dp))

        // With height(IntrinsicSize.Min), the row is as tall as its tallest button. The cancel
        // button's fillMaxHeight then stretches it to match the agree button. Both buttons take
        // weight 1f, so they split the width left after the 8dp gap equally.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            SystemCommonButton(
                text = stringResource(id = R.string.maca_cancel),
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                size = CommonButtonSize.LARGE,
                hierarchy = CommonButtonHierarchy.TERTIARY,
                onClick = onDismiss,
            )
            // The button is enabled only when both flags are true. For example, if the ViewModel
            // has set isButtonEnabled to true but the consent box is unchecked, true && false
            // keeps the button disabled.
            SystemCommonButton(
                text = stringResource(id = R.string.maca_offline_reservation_info_agree),
                modifier = Modifier.weight(1f),
                size = CommonButtonSize.LARGE,
                hierarchy = CommonButtonHierarchy.PRIMARY,
                enabled = isButtonEnabled && isCheckedPrivacy,
                onClick = onAgree,
            )
        }
    }
}
