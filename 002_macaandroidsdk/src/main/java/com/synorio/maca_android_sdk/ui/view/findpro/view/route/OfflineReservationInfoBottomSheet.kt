/*
 * Shows a bottom sheet in which the user enters a name and phone number for an offline
 * reservation. The form is bound to a PhoneNumberViewModel: its LiveData values feed a stateless
 * content composable, and each text edit is sent back through the view model's update methods.
 * When the sheet first appears, the given user and partner ids are written into the view model and
 * requestAffiliationInfo is called. The confirm button follows vm.isButtonEnabled, and pressing it
 * passes the current name and phone number to onSubmit.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.SystemBottomSheet
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.SystemTextField
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.ui.view.main.viewModel.PhoneNumberViewModel

/**
 * Stateful entry point that owns the view model wiring; the private content composable below only
 * renders values and forwards events.
 */
@Composable
fun OfflineReservationInfoBottomSheet(
    vm: PhoneNumberViewModel,
    userId: String? = null,
    partnerId: String? = null,
    onDismiss: () -> Unit,
    onSubmit: (String, String) -> Unit,
) {
    // The initial values "" and false are shown until each LiveData emits; every later emission
    // triggers a recomposition.
    val name = vm.name.observeAsState("")
    val phoneNumber = vm.phoneNumber.observeAsState("")
    val isButtonEnabled = vm.isButtonEnabled.observeAsState(false)

    // 1. 최초 구동 시 실행
    LaunchedEffect(Unit) {
        // This effect is keyed on Unit, so it runs once per entry into composition, and later
        // changes to userId or partnerId are not pushed into vm. Both ids are assigned before
        // requestAffiliationInfo is called.
        vm.userId = userId
        vm.partnerId = partnerId
        vm.requestAffiliationInfo()
    }

    // onDismiss is used both for dismissing the sheet and for the cancel button, so the two exits
    // behave alike.
    SystemBottomSheet(
        onDismiss = onDismiss
    ) {
        OfflineReservationInfoContent(
            modifier = Modifier.wrapContentHeight(),
            name = name.value,
            phoneNumber = phoneNumber.value,
            isButtonEnabled = isButtonEnabled.value,
            onNameChanged = { vm.updateName(it) },
            onPhoneNumberChanged = { vm.updatePhoneNumber(it) },
            onClickCancel = onDismiss,
            onClickConfirm = remember(onSubmit, name, phoneNumber) {
                {
                    // The remembered lambda reads the State objects at click time rather than
                    // values captured during composition, so it submits whatever the fields hold
                    // when confirm is pressed.
                    onSubmit(name.value, phoneNumber.value)
                }
            }
        )
    }
}

/**
 * Stateless layout with a header, two inputs, a notice box and two buttons; it holds no state of
 * its own and redraws only from its parameters.
 */
@Composable
private fun OfflineReservationInfoContent(
    modifier: Modifier = Modifier,
    name: String,
    phoneNumber: String,
    isButtonEnabled: Boolean,
    onNameChanged: (String) -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    onClickCancel: () -> Unit,
    onClickConfirm: () -> Unit,
) {
    // The 24dp horizontal padding is added after the caller's modifier, so it sits inside any size
    // the caller sets.
    Column(
        modifier = modifier.padding(horizontal = 24.dp)
    ) {
        Column (
            Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
        ){
            Text(
                text = stringResource(R.string.maca_offline_reservation_info_title),
                color = systemColor.compContNeutralDefault,
                style = systemTypo.titleMedium
            )
            Text(
                text = stringResource(R.string.maca_offline_reservation_info_subtitle),
                color = systemColor.compContNeutralLightest,
                style = systemTypo.bodySmall
            )
        }

        Column (
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Only the text of the edited value is passed on; the field is then redrawn from the
            // name that comes back through the view model.
            SystemTextField(
                value = name,
                onValueChange = { onNameChanged(it.text) },
                label = stringResource(R.string.maca_offline_reservation_info_name_label),
                placeholder = "홍길동"
            )

            // KeyboardType.Phone only picks the on-screen keypad; this code does not filter the
            // characters entered.
            SystemTextField(
                value = phoneNumber,
                onValueChange = { onPhoneNumberChanged(it.text) },
                label = stringResource(R.string.maca_eap_certificate_phone_number),
                placeholder = "- 없이 숫자만 입력",
                keyboardType = KeyboardType.Phone
            )

            Box (
                Modifier
                    .fillMaxWidth()
                    .background(
                        systemColor.sysSurfaceAlt,
                        RoundedCornerShape(12.dp)
                    )
                    .padding(
                        horizontal = 16.dp,
                        vertical = 12.dp
                    )
            ) {
                Text(
                    text = stringResource(R.string.maca_offline_reservation_info_notification),
                    color = systemColor.compContNeutralLightest,
                    style = systemTypo.bodySmall
                )
            }
        }

        // Fixed 64dp gap between the notice and the button row.
        Spacer(modifier = Modifier.height(64.dp))


        // IntrinsicSize.Min sets the row height to its tallest child, and the cancel button's
        // fillMaxHeight stretches it to that height so both buttons line up.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            SystemCommonButton(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                text = stringResource(R.string.maca_cancel),
                size = CommonButtonSize.LARGE,
                hierarchy = CommonButtonHierarchy.TERTIARY,
                onClick = onClickCancel,
            )

            // Only this button depends on isButtonEnabled; cancel is always enabled.
            SystemCommonButton(
                modifier = Modifier.weight(1f),
                enabled = isButtonEnabled,
                text = stringResource(R.string.maca_offline_reservation_info_agree),
                size = CommonButtonSize.LARGE,
                hierarchy = CommonButtonHierarchy.PRIMARY,
                onClick = onClickConfirm,
            )
        }
    }
}
