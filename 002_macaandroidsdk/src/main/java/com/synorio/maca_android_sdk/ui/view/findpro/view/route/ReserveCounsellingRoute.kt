/*
 * Builds the counselling-reservation screen: it collects the view model's UI state, dispatches
 * Init once, and sends each one-time effect to a handler that changes local dialog and sheet
 * state, shows snackbars and starts other activities. The sheet type and the three dialog holders
 * are created in the route and shared with that handler, the dialogs, the sheets and
 * isDialogVisible, so each writer's change is read by all the others. ReserveCounsellingScreen
 * then draws a Scaffold whose body and bottom bar depend on whether the state is Loading or
 * Success and on the reserve type. Primary buttons are enabled only when the view model allows it
 * and no dialog or sheet is open.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.SystemBalloon
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.SystemGhostButton
import com.synorio.maca_android_sdk.design.component.SystemNotificationContainer
import com.synorio.maca_android_sdk.design.component.SystemSimpleDialog
import com.synorio.maca_android_sdk.design.component.SystemToastBarHost
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.component.enums.GhostButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.GhostButtonSize
import com.synorio.maca_android_sdk.design.component.enums.NotificationType
import com.synorio.maca_android_sdk.design.component.enums.TailPosition
import com.synorio.maca_android_sdk.design.component.enums.ToastBarStyle
import com.synorio.maca_android_sdk.design.component.enums.ToastBarType
import com.synorio.maca_android_sdk.design.component.enums.TopNavAlignment
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.data.NotificationData
import com.synorio.maca_android_sdk.design.util.DateFormatUtil
import com.synorio.maca_android_sdk.design.util.htmlToAnnotatedString
import com.synorio.maca_android_sdk.response.AvailableTime
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.ui.component.FullScreenCircularProgress
import com.synorio.maca_android_sdk.ui.view.findpro.view.ReserveCounsellingActivity
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.BottomSheetType
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingEffect
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingEvent
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingEvent.Init
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingEvent.Refresh
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingUiState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveType
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingViewModel
import com.synorio.maca_android_sdk.ui.view.main.viewModel.PhoneNumberViewModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import com.synorio.maca_android_sdk.util.Extensions
import com.synorio.maca_android_sdk.util.collectWithLifecycle

import kotlinx.coroutines.launch

import java.util.Date

// ReserveCounsellingRoute
//  - ReserveCounsellingTopBar: 상담 예약 화면 TopBar
//  - ReserveCounsellingBottomBar: 상담 예약 화면 하단 버튼
//  - SaleTemplateContent: 상담 예약 화면 안내 텍스트
@Composable
internal fun ReserveCounsellingRoute(
    vm: ReserveCounsellingViewModel,
    phoneNumberViewModel: PhoneNumberViewModel,
) {
    // Each new state from the view model recomposes this route. Later branches cast it to Success
    // and treat any other state as having no data.
    val uiState by vm.uiState.collectAsState()

    // This is a safe cast, so it yields null when the context is not a ReserveCounsellingActivity,
    // and the setResult and finish calls below are then skipped.
    val activity = LocalContext.current as? ReserveCounsellingActivity
    val context = LocalContext.current
    // Remembered so the same host lives across recompositions. The effect handler and the
    // Scaffold's toast host share it, so messages the handler sends appear in that host.
    val snackBarHostState = remember { SnackbarHostState() }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Null when no back-dispatcher owner is provided, in which case onClose does nothing.
    val dispatcher =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // This scope belongs to this composition and is handed to the effect handler.
    val scope = rememberCoroutineScope()

    // The only record of which bottom sheet is open, where NONE means none. The effect handler,
    // the sheet callbacks, onRefresh and onBottomSheetDismiss all write it, and the when block
    // below reads it.
    val bottomSheetType = remember { mutableStateOf(BottomSheetType.NONE) }
    // The launcher is registered during composition and handed to the effect handler. Results from
    // activities started with it come back here.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // 100: 예약 정보 갱신, 301: 결과 전달 후 화면 종료
        when (result.resultCode) {
            // A result of 100 reloads the reservation data. Any result code other than 100 or 301
            // is ignored.
            100 -> {
                vm.dispatch(Refresh)
            }

            // Code 301 is passed on to this activity's caller before the activity finishes, so the
            // same result moves one level up.
            301 -> {
                activity?.setResult(301)
                activity?.finish()
            }
        }
    }

    // A non-null value shows the error dialog. Dismissing it or using RetryReservedErrorAction
    // clears it.
    val showReservedError = remember { mutableStateOf<ErrorResponse?>(null) }
    // True while the dialog built from the "purchased" empty-time strings is shown.
    val showRefreshDialog = remember { mutableStateOf(false) }
    // True while the dialog that offers the ticket purchase is shown.
    val showPurchasedDialog = remember { mutableStateOf(false) }

    // The Unit key makes this run once each time the route enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        vm.dispatch(Init)
    }

    // Keyed on the lifecycle owner, so collection restarts if the owner changes. The handler gets
    // the same mutable holders the UI reads, so effects update the visible dialogs and sheets
    // directly.
    LaunchedEffect(lifecycleOwner) {
        val handler = ReserveCounsellingEffectHandler(
            scope, vm, context, launcher, activity, bottomSheetType,
            showPurchasedDialog, showRefreshDialog, snackBarHostState, showReservedError
        )
        // Each effect is passed to the handler in the order it is emitted.
        vm.effect.collectWithLifecycle(lifecycleOwner) { handler(it) }
    }

    // Every clickable inside uses this ripple colour as its default indication, including the
    // time-slot boxes.
    CompositionLocalProvider(
        LocalIndication provides ripple(color = systemColor.compContNeutralLight)
    ) {
        // When the error has no title or message, the dialog falls back to the generic error and
        // retry strings.
        showReservedError.value?.let {
            SystemSimpleDialog(
                onDismissRequest = { showReservedError.value = null },
                title = it.title ?: stringResource(R.string.maca_dialog_error),
                mediumBody = it.message ?: stringResource(R.string.maca_dialog_retry),
                confirmText = stringResource(R.string.maca_submit),
                onConfirm = RetryReservedErrorAction(it, vm, showReservedError)
            )
        }

        // Confirming runs HideRefreshDialog, and dismissing clears the flag directly.
        if (showRefreshDialog.value) {
            SystemSimpleDialog(
                onDismissRequest = { showRefreshDialog.value = false },
                title = stringResource(R.string.maca_empty_available_reserve_time_title_purchased),
                mediumBody = stringResource(R.string.maca_empty_available_reserve_time_message_purchased),
                confirmText = stringResource(R.string.maca_submit),
                onConfirm = HideRefreshDialog(showRefreshDialog)
            )
        }

        // Confirming runs SkipAndHidePurchasedDialog, while cancelling or dismissing only clears
        // the flag.
        if (showPurchasedDialog.value) {
            SystemSimpleDialog(
                onDismissRequest = { showPurchasedDialog.value = false },
                title = stringResource(R.string.maca_empty_available_reserve_time_title),
                mediumBody = stringResource(R.string.maca_empty_available_reserve_time_message),
                cancelText = stringResource(R.string.maca_cancel),
                confirmText = stringResource(R.string.maca_buy_ticket),
                onConfirm = SkipAndHidePurchasedDialog(vm, showPurchasedDialog),
                onCancel = { showPurchasedDialog.value = false }
            )
        }

        // A single enum holds the sheet type, so at most one of the two sheets is composed at a
        // time.
        when (bottomSheetType.value) {
            BottomSheetType.OFFLINE_RESERVE_INFO -> {
                // If the state is not Success, userId and partnerId reach the sheet as null.
                val success = uiState as? ReserveCounsellingUiState.Success
                val userId = success?.state?.userId
                val partnerId = success?.state?.partnerId
                OfflineReservationInfoBottomSheet(
                    vm = phoneNumberViewModel,
                    userId = userId,
                    partnerId = partnerId,
                    onDismiss = { bottomSheetType.value = BottomSheetType.NONE },
                    onSubmit = SubmitOfflineReserveInfoAndCloseSheet(vm, bottomSheetType),
                    onShowPrivacy = { context.startActivity(MacaWebActivity.launchIntent(context, WebViewConfig(path = WebPath.LEGAL_PRIVACY))) }
                )
            }

            // The sheet is drawn only when the state is Success and the view model has a selected
            // time. If either is missing, nothing is drawn, but the type stays RESERVATION_CHECK,
            // so isDialogVisible keeps returning true.
            BottomSheetType.RESERVATION_CHECK -> {
                val success = uiState as? ReserveCounsellingUiState.Success
                val state = success?.state
                val time = vm.selectedTime
                if (state != null && time != null) {
                    ReservationCheckBottomSheet(
                        selectedTime = time,
                        flagType = state.saleTemplateFlagType,
                        onDismiss = CancelReservationCheckAction(vm, bottomSheetType),
                        onConfirm = ConfirmReservationAction(vm, bottomSheetType)
                    )
                }
            }

            else -> {}
        }

        // The screen gets the sheet type and the combined dialog flag, and each callback is
        // wrapped around a view-model action. Its onRefresh closes any open sheet before
        // dispatching Refresh, so a reload never leaves a sheet over new data.
        ReserveCounsellingScreen(
            snackBarHostState = snackBarHostState,
            uiState = uiState,
            bottomSheetType = bottomSheetType.value,
            availableTime = vm.selectedTime,
            isDialogVisible = isDialogVisible(
                bottomSheetType,
                showReservedError,
                showPurchasedDialog,
                showRefreshDialog
            ),
            onDateSelected = DateSelectedListener(vm),
            onTimeSelected = TimeSelectedListener(vm),
            onBottomSheetDismiss = { bottomSheetType.value = BottomSheetType.NONE },
            onReservationCheckDismiss = CancelReservationCheckAction(vm, bottomSheetType),
            onReservationCheckConfirm = SubmitReservationCheckAndCloseSheet(vm, bottomSheetType),
            onReserve = DispatchClickReserve(vm),
            onSkip = DispatchClickSkip(vm),
            onRefresh = {
                bottomSheetType.value = BottomSheetType.NONE
                vm.dispatch(Refresh)
            },
            onClose = { dispatcher?.onBackPressed() }
        )
    }
}

/**
 * Chooses what to draw from the state. Loading shows a spinner, Success shows the notice,
 * calendar, time grid and a bottom bar, and any other state leaves the body and bottom bar empty.
 */
@Composable
private fun ReserveCounsellingScreen(
    snackBarHostState: SnackbarHostState,
    uiState: ReserveCounsellingUiState,
    bottomSheetType: BottomSheetType,
    availableTime: AvailableTime?,
    isDialogVisible: Boolean,
    onDateSelected: (Date) -> Unit,
    onTimeSelected: (String) -> Unit,
    onBottomSheetDismiss: () -> Unit,
    onReservationCheckDismiss: () -> Unit,
    onReservationCheckConfirm: () -> Unit,
    onReserve: () -> Unit,
    onSkip: () -> Unit,
    onRefresh: () -> Unit,
    onClose: () -> Unit,
) {
    // Starts false and is set true once the offline balloon has been shown, so it is not shown
    // again on recomposition. The value resets when this screen leaves composition, since it uses
    // plain remember.
    val isShowBalloon = remember { mutableStateOf(false) }

    // Navigation-bar and IME padding keep the bottom bar above the system bar and the keyboard.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding(),
        containerColor = systemColor.sysBgAlt,
        topBar = {
            ReserveCounsellingTopBar(
                onRefresh = onRefresh,
                onClose = onClose,
            )
        },
        bottomBar = {
            when (uiState) {
                is ReserveCounsellingUiState.Success -> {
                    // Despite its name, this holds the whole Success payload, not a date.
                    val date = uiState.state
                    // Partner purchases get one wide button plus a quantity line, and every other
                    // type gets the skip-and-reserve row. In both cases the button is enabled only
                    // when the view model allows it and no dialog or sheet is open: if
                    // isButtonEnabled is true but a sheet is up, the button is disabled.
                    if (date.reserveType == ReserveType.PARTNER_PURCHASE) {
                        ReserveCounsellingPartnerBottomBar(
                            quantity = date.quantity,
                            isButtonEnabled = uiState.isButtonEnabled && !isDialogVisible,
                            onReserve = onReserve
                        )
                    } else {
                        // The balloon callback only ever sets the flag to true, so the balloon
                        // appears at most once per screen composition.
                        ReserveCounsellingBottomBar(
                            type = date.reserveType,
                            isShowBalloon = isShowBalloon.value,
                            isButtonEnabled = uiState.isButtonEnabled && !isDialogVisible,
                            onSkip = onSkip,
                            onReserve = onReserve,
                            onChangeBalloonVisibility = { isShowBalloon.value = true }
                        )
                    }

                }

                else -> {}
            }

        },
        snackbarHost = {
            SystemToastBarHost(
                hostState = snackBarHostState,
                type = ToastBarType.ERROR,
                style = ToastBarStyle.INVERSE
            )
        }
    ) { innerPadding ->
        when (uiState) {
            is ReserveCounsellingUiState.Loading -> {
                // Shown for the initial load, before any Success data exists.
                FullScreenCircularProgress()
            }

            is ReserveCounsellingUiState.Success -> {
                // This shadows the outer uiState with the Success payload, so the names below
                // refer to the payload's fields.
                val uiState = uiState.state
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The list takes the remaining height, which keeps the time section under it
                    // at the bottom of the column.
                    Column(
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // weight(1f) fixes the list's height to the space left after the time
                        // section, and the list scrolls inside that space.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f),
                            content = {
                                item {
                                    // The partner flag comes from the reserve type, and it changes
                                    // the body text only for flags other than INTERPRET and
                                    // OFFLINE.
                                    SaleTemplateContent(
                                        isPartner = uiState.reserveType == ReserveType.PARTNER_PURCHASE,
                                        flagType = uiState.saleTemplateFlagType,
                                        name = uiState.saleTemplateName,
                                        sessionTime = uiState.sessionTime
                                    )
                                }
                                item {
                                    // Only the dates in availableDays are offered, and tapping a
                                    // date goes straight to the date-selected callback.
                                    ReserveCounsellingCalendar(
                                        selectedDate = uiState.selectedDate,
                                        availableDates = uiState.availableDays,
                                        onDateSelected = onDateSelected
                                    )
                                }
                            }
                        )
                        // The time section appears only after a date is picked. If the formatter
                        // returns null, the date label becomes an empty string.
                        if (uiState.selectedDate != null) {
                            ReserveCounsellingAvailableTimeSection(
                                timeSlots = uiState.availableTimes,
                                dateText = DateFormatUtil.getFormattedDate(uiState.selectedDate)
                                    ?: "",
                                expertName = uiState.expertName,
                                selectedTimeSlot = uiState.selectedTime,
                                onTimeSlotSelected = onTimeSelected
                            )
                        }
                    }
                    // Placed after the Column inside the Box, so during a reload inside Success
                    // the spinner covers the content that is already shown.
                    if (uiState.isLoading) {
                        FullScreenCircularProgress()
                    }
                }
            }

            else -> {}
        }
    }
}

/**
 * A centred title with a back action wired to onClose and a retry icon wired to onRefresh.
 */
@Composable
private fun ReserveCounsellingTopBar(
    onRefresh: () -> Unit,
    onClose: () -> Unit,
) {
    SystemTopNav(
        centerText = stringResource(R.string.maca_reserve_counselling_title),
        alignment = TopNavAlignment.CENTER_TWO_TEXT,
        useBackButton = true,
        onBackOrCloseClick = onClose,
    ) {
        Box(
            modifier = Modifier.padding(end = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The 56dp height matches the icon's touch area to the top bar's height.
            IconButton(
                modifier = Modifier.height(56.dp),
                onClick = { onRefresh() },
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.maca_ui_ic_24_retry),
                    contentDescription = "refresh button",
                    tint = systemColor.compContNeutralContrast
                )
            }
        }
    }
}

/**
 * Draws the skip-and-reserve row used for every reserve type except partner purchase.
 */
@Composable
private fun ReserveCounsellingBottomBar(
    modifier: Modifier = Modifier,
    type: ReserveType,
    isButtonEnabled: Boolean = false,
    isShowBalloon: Boolean = false,
    onSkip: () -> Unit,
    onReserve: () -> Unit,
    onChangeBalloonVisibility: () -> Unit
) {
    // 오프라인 바우처일 경우 하단 툴팁 표시
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp, horizontal = systemSize.marginHorizontal),
        horizontalArrangement = Arrangement.spacedBy(systemSize.gapGutter),
        verticalAlignment = Alignment.Top
    ) {
        // Any type other than RESERVE gets a "select later" button wrapped in a balloon, and
        // RESERVE shows only the primary button.
        if (type != ReserveCounsellingContract.ReserveType.RESERVE) {
            SystemBalloon(
                text = "결제 후 일정 조율이 가능해요",
                position = TailPosition.BOTTOM_LEFT,
                anchor = {
                    SystemCommonButton(
                        text = stringResource(R.string.maca_reserve_counselling_select_late),
                        modifier = Modifier.widthIn(min = 95.dp),
                        size = CommonButtonSize.LARGE,
                        hierarchy = CommonButtonHierarchy.TERTIARY,
                        onClick = onSkip
                    )
                    if (!isShowBalloon && type == ReserveCounsellingContract.ReserveType.OFFLINE_PURCHASE) {
                        // This runs only for OFFLINE_PURCHASE and only while the balloon has not
                        // yet been shown. It calls showAlignTop first and then sets the flag, so
                        // later compositions skip this block.
                        LaunchedEffect(Unit) {
                            showAlignTop()
                            onChangeBalloonVisibility()
                        }
                    }
                }
            )
        }

        // The label reads "reserve" for RESERVE and the payment label for every other type.
        // weight(1f) lets the button fill whatever width the skip button leaves.
        SystemCommonButton(
            text = if (type == ReserveCounsellingContract.ReserveType.RESERVE) {
                stringResource(R.string.maca_reserve)
            } else {
                stringResource(R.string.maca_reserve_counselling_select_payment)
            },
            modifier = Modifier.weight(1f),
            enabled = isButtonEnabled,
            size = CommonButtonSize.LARGE,
            hierarchy = CommonButtonHierarchy.PRIMARY,
            onClick = onReserve
        )
    }
}

/**
 * Draws the partner-purchase bar: a full-width primary button with a ghost button under it that
 * shows the quantity.
 */
@Composable
private fun ReserveCounsellingPartnerBottomBar(
    modifier: Modifier = Modifier,
    quantity: Float?,
    isButtonEnabled: Boolean = false,
    onReserve: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 4.dp, bottom = 16.dp, start = systemSize.marginHorizontal, end = systemSize.marginHorizontal),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // It shares the onReserve path and the enabled rule with the standard bar.
        SystemCommonButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.maca_chat_partner_product_header),
            enabled = isButtonEnabled,
            size = CommonButtonSize.LARGE,
            hierarchy = CommonButtonHierarchy.PRIMARY,
            onClick = onReserve
        )

        // No click handler is passed, so this button only displays the formatted quantity. A null
        // result from the formatter becomes an empty string.
        SystemGhostButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(
                R.string.maca_partner_product_content,
                Extensions.formattedFloatToString(quantity).orEmpty()
            ),
            size = GhostButtonSize.MEDIUM,
            hierarchy = GhostButtonHierarchy.SECONDARY
        )
    }
}

/**
 * Draws the informational notice and a bordered card with the template name and a description
 * chosen by flag type.
 */
@Composable
private fun SaleTemplateContent(
    modifier: Modifier = Modifier,
    isPartner: Boolean,
    flagType: SaleTemplateFlagType,
    name: String,
    sessionTime: Int
) {
    // INTERPRET and OFFLINE each have their own notice, and every other flag uses the general
    // counselling notice.
    val notice = when (flagType) {
        SaleTemplateFlagType.INTERPRET -> stringResource(R.string.maca_reserve_interpret_reserve_caution)
        SaleTemplateFlagType.OFFLINE -> stringResource(R.string.maca_reserve_counselling_reserve_offline_caution)
        else -> stringResource(R.string.maca_reserve_counselling_reserve_caution)
    }
    // INTERPRET and OFFLINE always insert the session time, and other flags insert it only for
    // partners. For example, a flag other than those two with isPartner false gives the plain
    // product caution, with no session time.
    val text = when (flagType) {
        SaleTemplateFlagType.INTERPRET -> {
            stringResource(
                R.string.maca_reserve_interpret_product_eap_caution,
                sessionTime.toString()
            )
        }

        SaleTemplateFlagType.OFFLINE -> {
            stringResource(
                R.string.maca_reserve_counselling_product_offline_eap_caution,
                sessionTime.toString()
            )
        }

        else -> if (isPartner) stringResource(
            R.string.maca_reserve_counselling_product_eap_caution,
            sessionTime.toString()
        ) else stringResource(R.string.maca_reserve_counselling_product_caution)
    }
    // The outer column uses a new Modifier, so the caller's modifier applies only to the bordered
    // card inside it.
    Column(
        modifier = Modifier
            .padding(horizontal = systemSize.marginHorizontal)
            .padding(top = 20.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The notice is always shown, as informative, above the card.
        SystemNotificationContainer(
            notification = NotificationData(notice),
            type = NotificationType.INFORMATIVE
        )
        Column(
            modifier = modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = systemColor.compStyleNeutralDeep,
                    shape = RoundedCornerShape(size = 10.dp)
                )
                .padding(all = 12.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The name line is omitted when the name is empty, which leaves only the description
            // in the card.
            if (name.isNotEmpty()) {
                Text(
                    text = name,
                    color = systemColor.sysTextSubDefault,
                    style = systemTypo.titleXSmall
                )
            }
            // The description is treated as HTML and turned into an annotated string, so markup in
            // the string resource shows as styling.
            Text(
                text = htmlToAnnotatedString(html = text),
                color = systemColor.sysTextSubDefault,
                style = systemTypo.bodySmall
            )
        }
    }
}

/**
 * Draws a divider and then a four-column grid of time slots, or an empty-time message when there
 * are none.
 */
@Composable
private fun ReserveCounsellingAvailableTimeSection(
    modifier: Modifier = Modifier,
    timeSlots: List<String>? = null,
    dateText: String,
    expertName: String?,
    selectedTimeSlot: String?,
    onTimeSlotSelected: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = systemColor.compStyleNone),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            thickness = 1.dp,
            color = systemColor.compStyleNeutralDefault
        )

        // The four fixed columns are capped at 160dp in height, and the grid scrolls when it has
        // more rows. For example, 10 slots make 3 rows, with the last row holding 2 slots.
        LazyVerticalGrid(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 160.dp),
            columns = GridCells.Fixed(4),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // This full-width header item is always present. It shows the empty message only when
            // the list is null or empty, and otherwise it is blank.
            item(
                span = { GridItemSpan(maxLineSpan) }
            ) {
                if (timeSlots.isNullOrEmpty()) {
                    Text(
                        text = stringResource(R.string.maca_empty_available_reserve_time_title),
                        color = systemColor.sysTextSubDefault,
                        style = systemTypo.bodySmall
                    )
                }
            }

            // The null-or-empty check also smart-casts timeSlots to a non-null list for items().
            if (!timeSlots.isNullOrEmpty()) {
                // 실제 시간 슬롯들
                items(timeSlots) { timeSlot ->
                    val isSelected = timeSlot == selectedTimeSlot
                    // Selection is plain string equality with the selected slot, which gets the
                    // deeper border. A tap reports the slot's string, not its index.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                width = 1.dp,
                                color = if (isSelected) systemColor.compStyleNeutralDeep else systemColor.compStyleNeutralDefault,
                                shape = RoundedCornerShape(size = 8.dp)
                            )
                            .clickable { onTimeSlotSelected(timeSlot) }
                            .padding(vertical = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = timeSlot,
                            color = systemColor.sysTextSubDefault,
                            style = systemTypo.bodySmall
                        )
                    }
                }
            }

            // A full-width trailing spacer adds 8dp after the last row, on top of the grid's
            // bottom content padding.
            item(
                span = { GridItemSpan(maxLineSpan) }
            ) {
                // With the grid's 12dp vertical spacing, this item also adds that gap before it.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Returns true when any sheet is open, the error is set, or either boolean dialog flag is on.
 * Because it reads the state holders during composition, any change to them recomposes the caller.
 */
private fun isDialogVisible(
    bottomSheetType: MutableState<BottomSheetType>,
    showReservedError: MutableState<ErrorResponse?>,
    showPurchasedDialog: MutableState<Boolean>,
    showRefreshDialog: MutableState<Boolean>
): Boolean {
    return bottomSheetType.value != BottomSheetType.NONE ||
            showReservedError.value != null ||
            showPurchasedDialog.value ||
            showRefreshDialog.value
}
