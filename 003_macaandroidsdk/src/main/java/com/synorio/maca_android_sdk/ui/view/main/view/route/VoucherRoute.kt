/*
 * Composes the voucher screen: a two-page pager of available and used vouchers, their lists, cards
 * and sections, and the dialogs that view-model effects open. VoucherRoute keeps the view model's
 * tab in step with the pager and turns every card action into either an Intent or a view-model
 * event. The list, empty, card and section composables only draw the state they receive and call
 * back. Cancelling a reservation takes two events: the click asks the view model, its effect opens
 * the local confirm dialog, and confirming sends the confirm event for that session.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.SystemSimpleDialog
import com.synorio.maca_android_sdk.design.component.SystemTab
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.model.expert.RecommendedExpertModel
import com.synorio.maca_android_sdk.model.voucher.VoucherActionModel
import com.synorio.maca_android_sdk.model.voucher.VoucherDetailInfoUiModel
import com.synorio.maca_android_sdk.model.voucher.VoucherModel
import com.synorio.maca_android_sdk.model.voucher.VoucherPricingUiModel
import com.synorio.maca_android_sdk.model.voucher.VoucherSessionModel
import com.synorio.maca_android_sdk.response.VoucherMetadata
import com.synorio.maca_android_sdk.ui.view.counseling.view.CounsellingReportActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaChatRoomActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaReserveCounsellingActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaSelectProductActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaTermsAndPolicyActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaVoucherActivity
import com.synorio.maca_android_sdk.ui.view.main.viewModel.VoucherContract
import com.synorio.maca_android_sdk.ui.view.main.viewModel.VoucherViewModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import kotlinx.coroutines.launch

/**
 * 이용권 화면 Route: 사용 가능 / 사용 완료 두 탭을 pager 로 보여주고, ViewModel 의 Effect
 * (토스트, 예약 취소 확인, 예약 오류)를 처리한다. 목록 화면은 VoucherPageContent 가 그린다.
 */
@Composable
internal fun VoucherRoute(
    viewModel: VoucherViewModel,
    counselorId: String? = null,
    isPreview: Boolean = false,
) {
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The page count is fixed at two. Index 0 is the available tab and index 1 the used tab, in
    // the same order as the tab titles below.
    val pagerState = rememberPagerState { 2 }
    val scope = rememberCoroutineScope()
    // Non-null while the cancel-confirm dialog is open. remember keeps it across recompositions
    // but not across a configuration change.
    var cancelSession by remember { mutableStateOf<VoucherSessionModel?>(null) }
    // Holds the last reserve-error effect. Setting it shows the error dialog at the end of this
    // function, and dismissing resets it to null.
    var reserveError by remember { mutableStateOf<VoucherContract.VoucherEffect.ShowReserveErrorDialog?>(null) }

    // Keyed on Unit, so Init is sent once when the route enters composition, not on each
    // recomposition. Previews skip it, so no request is made.
    LaunchedEffect(Unit) {
        if (!isPreview) viewModel.dispatch(VoucherContract.VoucherEvent.Init(counselorId))
    }
    // Runs again whenever currentPage changes, including the first composition with page 0, so the
    // view model learns the visible tab before any swipe.
    LaunchedEffect(pagerState.currentPage) {
        viewModel.dispatch(VoucherContract.VoucherEvent.ChangeTab(pagerState.currentPage))
    }
    // Collects effects for as long as the route is composed. Dialog effects only set local state,
    // which the dialogs at the bottom read to decide whether to show.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is VoucherContract.VoucherEffect.ShowToast ->
                    Toast.makeText(context, effect.msg, Toast.LENGTH_SHORT).show()
                is VoucherContract.VoucherEffect.ShowReserveCancelDialog -> cancelSession = effect.session
                is VoucherContract.VoucherEffect.ShowReserveErrorDialog -> reserveError = effect
            }
        }
    }

    // These helpers start every click target from the composition's context. openWeb opens a URL
    // through MacaWebActivity as a GET page.
    fun open(intent: Intent) = context.startActivity(intent)
    fun openWeb(url: String) = open(
        MacaWebActivity.launchIntent(context, WebViewConfig(webViewType = WebViewType.GET, url = url))
    )

    Column(modifier = Modifier.fillMaxSize().background(systemColor.sysSurfaceDefault)) {
        // The back button closes the voucher screen; hosted elsewhere the host keeps its own navigation.
        SystemTopNav(
            centerText = stringResource(R.string.maca_voucher_title),
            useBackButton = context is MacaVoucherActivity,
            onBackOrCloseClick = { (context as? Activity)?.finish() },
        )
        // Tapping a tab only scrolls the pager. The ChangeTab event then follows from the
        // currentPage effect, so the tab and the page cannot disagree.
        SystemTab(
            tabs = listOf(
                stringResource(R.string.maca_voucher_tab_available),
                stringResource(R.string.maca_voucher_tab_complete),
            ),
            selectedTabIndex = pagerState.currentPage,
            onTabSelected = { scope.launch { pagerState.animateScrollToPage(it) } },
        )
        // weight(1f) gives the pager all the height left below the nav and the tabs. Refresh
        // carries the index of the page that was pulled, not the selected tab, so each page
        // refreshes its own list.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            VoucherPageContent(
                uiState = uiState,
                onRefresh = { viewModel.dispatch(VoucherContract.VoucherEvent.Refresh(tabIndex = page)) },
                onExpertProfileClick = { expertId -> openWeb("${WebPath.COUNSELOR.url}/$expertId") },
                onCounsellingRoomClick = { linkId ->
                    open(Intent(context, MacaChatRoomActivity::class.java).putExtra("linkId", linkId))
                },
                onReBuyClick = { action ->
                    open(Intent(context, MacaSelectProductActivity::class.java).putExtra("counselorId", action?.expertId))
                },
                onWriteReviewClick = { reserveSeq, _ -> openWeb("${WebPath.REVIEWS.url}?reserve_seq=$reserveSeq") },
                onShowMyReviewClick = { linkId -> openWeb("${WebPath.REVIEWS.url}?counselling_link_id=$linkId") },
                onReserveClick = { action ->
                    open(
                        Intent(context, MacaReserveCounsellingActivity::class.java)
                            .putExtra("saleTemplateId", action?.saleTemplateId)
                            .putExtra("sellerId", action?.expertId)
                            .putExtra("paymentSaleId", action?.metadata?.paymentSaleId)
                            .putExtra("saleTemplateFlagType", action?.flagType?.type)
                    )
                },
                onReserveCancelClick = { action, session ->
                    if (action != null) {
                        // A card with no action data sends nothing. Otherwise the view model's
                        // ShowReserveCancelDialog effect sets cancelSession, which opens the
                        // confirm dialog below.
                        viewModel.dispatch(VoucherContract.VoucherEvent.ClickReservationCancel(session, action))
                    }
                },
                onCounsellingReportClick = { _, action ->
                    open(
                        Intent(context, CounsellingReportActivity::class.java)
                            .putExtra("linkId", action?.counsellingLinkId)
                            .putExtra("counselorId", action?.expertId)
                    )
                },
                onCustomerCenterInquiryClick = { phoneNumber ->
                    open(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNumber.orEmpty()}")))
                },
                onLoadMore = { viewModel.dispatch(VoucherContract.VoucherEvent.LoadMore) },
                onRefundPolicyClick = {
                    open(Intent(context, MacaTermsAndPolicyActivity::class.java).putExtra("type", 2))
                },
                onSortClick = { sortBy -> viewModel.dispatch(VoucherContract.VoucherEvent.ClickSort(sortBy)) },
            )(this, page)
        }
    }

    // Shown while cancelSession is set. The body is left out when the session has no formatted
    // date, and confirming sends ClickReservationCancelConfirm for exactly that session.
    cancelSession?.let { session ->
        SystemSimpleDialog(
            onDismissRequest = { cancelSession = null },
            title = stringResource(R.string.maca_reserve_cancel_dialog_title),
            mediumBody = session.uiData.formattedDateTime?.let { stringResource(R.string.maca_voucher_cancel_message, it) },
            cancelText = stringResource(R.string.maca_no),
            confirmText = stringResource(R.string.maca_reserve_cancel_confirm),
            onConfirm = { viewModel.dispatch(VoucherContract.VoucherEvent.ClickReservationCancelConfirm(session)) },
        )
    }

    reserveError?.let { dialog ->
        // Type 40 offers the counselling room of the voucher, any other type only closes.
        val toRoom = dialog.error.type == 40 && dialog.counsellingLinkId != null
        // The confirm button label follows toRoom. onConfirm starts the chat room only when toRoom
        // holds and does nothing else here.
        SystemSimpleDialog(
            onDismissRequest = { reserveError = null },
            title = dialog.error.title,
            mediumBody = dialog.error.message,
            confirmText = stringResource(if (toRoom) R.string.maca_go_to_chat_room else R.string.maca_submit),
            onConfirm = {
                if (toRoom) {
                    open(Intent(context, MacaChatRoomActivity::class.java).putExtra("linkId", dialog.counsellingLinkId))
                }
            },
        )
    }
}

/** 이용권 목록: 환불 고지(사용 가능 탭), 총 개수와 정렬, 이용권 카드. The end of the list asks for the next page. */
@Composable
internal fun VoucherListSection(
    modifier: Modifier,
    isAvailableTab: Boolean,
    state: VoucherContract.VoucherTabState,
    isEapApplied: Boolean,
    onExpertProfileClick: (String?) -> Unit,
    onCounsellingRoomClick: (String) -> Unit,
    onReBuyClick: (VoucherActionModel?) -> Unit,
    onWriteReviewClick: (Long, VoucherMetadata?) -> Unit,
    onShowMyReviewClick: (String) -> Unit,
    onReserveClick: (VoucherActionModel?) -> Unit,
    onReserveCancelClick: (VoucherActionModel?, VoucherSessionModel) -> Unit,
    onCounsellingReportClick: (Long, VoucherActionModel?) -> Unit,
    onCustomerCenterInquiryClick: (String?) -> Unit,
    onLoadMore: () -> Unit,
    onRefundPolicyClick: () -> Unit,
    onSortClick: (VoucherContract.UnifiedVoucherSortBy) -> Unit,
) {
    // The scroll state is remembered here, so the scroll position survives recomposition while
    // this section stays composed.
    val listState = rememberLazyListState()
    // Expanded flags keyed by item index. The whole map goes to every item, so toggling one card
    // leaves the others as they are.
    val expandedMap = remember { mutableStateMapOf<Int, Boolean>() }
    val items = state.voucherList
    // Restarts when the item count changes, so after a new page arrives the bottom check runs
    // again against the longer list.
    LaunchedEffect(listState, items.size) {
        // snapshotFlow emits the last visible index only when it changes, so resting at the bottom
        // calls onLoadMore once per item count. The total includes the two header items on the
        // available tab: 10 vouchers make 12 items, so the load fires at index 11. A list short
        // enough to fit on screen fires it at once.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { last -> if (last != null && last == listState.layoutInfo.totalItemsCount - 1) onLoadMore() }
    }
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The refund notice and the sort header appear only on the available tab. There they shift
        // voucher positions in the LazyColumn by two.
        if (isAvailableTab) {
            item { VoucherRefundNoticeItem(onRefundPolicyClick)(this) }
            item {
                // EXPIRY_ASC shows the up arrow, and every other sort order shows the down arrow.
                val sortIcon = if (state.sortBy == VoucherContract.UnifiedVoucherSortBy.EXPIRY_ASC) {
                    R.drawable.ic_arrow_drop_up
                } else {
                    R.drawable.ic_arrow_drop_down
                }
                VoucherSortHeaderItem(state, onSortClick, sortIcon)(this)
            }
        }
        // Items are addressed by their index into items. expandedMap uses the same index.
        items(
            count = items.size,
            key = VoucherListItemKey({ index, _ -> index }, items),
            contentType = VoucherListContentType(items),
        ) { index ->
            VoucherListItemContent(
                items = items,
                expandedMap = expandedMap,
                isAvailableTab = isAvailableTab,
                onExpertProfileClick = onExpertProfileClick,
                onCounsellingRoomClick = onCounsellingRoomClick,
                onReBuyClick = onReBuyClick,
                onWriteReviewClick = onWriteReviewClick,
                onShowMyReviewClick = onShowMyReviewClick,
                onReserveClick = onReserveClick,
                onReserveCancelClick = onReserveCancelClick,
                onCounsellingReportClick = onCounsellingReportClick,
                onCustomerCenterInquiryClick = onCustomerCenterInquiryClick,
            )(this, index)
        }
    }
}

/** 이용권이 없을 때: 안내 문구와 추천 전문가. */
@Composable
internal fun VoucherEmptySection(
    modifier: Modifier,
    isAvailableTab: Boolean,
    recommendList: List<RecommendedExpertModel>,
    onAskButtonClick: (String?) -> Unit,
) {
    // The tab-dependent empty message comes first, then the recommended experts, if there are any.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Text(
                text = stringResource(
                    if (isAvailableTab) R.string.maca_voucher_empty_available else R.string.maca_voucher_empty_complete
                ),
                modifier = Modifier.fillMaxWidth().padding(vertical = 40.dp),
                style = systemTypo.bodyMedium,
                color = systemColor.sysTextSubDefault,
            )
        }
        // The title and the expert list appear only when there are recommendations, so an empty
        // list shows just the message.
        if (recommendList.isNotEmpty()) {
            item {
                Text(
                    text = stringResource(R.string.maca_voucher_recommend_title),
                    style = systemTypo.titleSmall,
                    color = systemColor.sysTextDefault,
                )
            }
            // The key lambda reads expertId, and LazyColumn keys must be unique, so recommendList
            // needs distinct expert ids. The ask button passes the tapped expert's id up.
            items(
                count = recommendList.size,
                key = VoucherEmptySectionKeyLambda({ (it as RecommendedExpertModel).expertId }, recommendList),
                contentType = VoucherEmptySectionContentTypeLambda(VoucherEmptySectionDefaultContentType, recommendList),
            ) { index ->
                VoucherEmptyExpertItem(recommendList) { onAskButtonClick(it.expertId) }(this, index)
            }
        }
    }
}

/** 이용권 카드: 전문가와 상품, 상태, 버튼; 펼치면 상세(VoucherCardBodyContent)와 환불 규정. */
@Composable
internal fun VoucherCard(
    model: VoucherModel,
    isExpanded: Boolean,
    isAvailableTab: Boolean,
    onExpertProfileClick: (String?) -> Unit,
    onCounsellingRoomClick: (String) -> Unit,
    onReBuyClick: (VoucherActionModel?) -> Unit,
    onWriteReviewClick: (Long, VoucherMetadata?) -> Unit,
    onShowMyReviewClick: (String) -> Unit,
    onReserveClick: (VoucherActionModel?) -> Unit,
    onReserveCancelClick: (VoucherActionModel?, VoucherSessionModel) -> Unit,
    onCounsellingReportClick: (Long, VoucherActionModel?) -> Unit,
    onCustomerCenterInquiryClick: (String) -> Unit,
    onExpandClick: () -> Unit,
) {
    val product = model.product
    val actionData = model.actionData
    // The header block is always visible. The detail, the divider and the refund policy below all
    // follow isExpanded, so they open and close together.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(systemColor.sysBgAlt),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    text = product.voucherStatusTranslated,
                    style = systemTypo.labelMedium,
                    color = systemColor.sysTextPrimaryDefault,
                )
                // The D-day shows only on the available tab and only when dDay is set. For
                // example, dDay 3 reads D-3.
                product.dDay?.takeIf { isAvailableTab }?.let {
                    Text(text = "D-$it", style = systemTypo.labelMedium, color = systemColor.sysTextSubDefault)
                }
            }
            Text(text = product.saleTemplateName, style = systemTypo.titleSmall, color = systemColor.sysTextDefault)
            // Tapping the nickname passes the expert id, which may be null, to the profile
            // callback.
            Text(
                text = product.expertNickname,
                modifier = Modifier.clickable { onExpertProfileClick(actionData.expertId) },
                style = systemTypo.bodySmall,
                color = systemColor.sysTextSubDefault,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The chat room action appears only when the voucher has a counselling link id.
                actionData.counsellingLinkId?.let { linkId ->
                    CardAction(stringResource(R.string.maca_go_to_chat_room)) { onCounsellingRoomClick(linkId) }
                }
                if (product.canReBuy) {
                    CardAction(stringResource(R.string.maca_re_buy_ticket)) { onReBuyClick(actionData) }
                }
                // The card keeps no expanded state of its own. onExpandClick owns it, and the
                // label switches between fold and more from isExpanded.
                CardAction(stringResource(if (isExpanded) R.string.maca_voucher_fold else R.string.maca_voucher_more), onExpandClick)
            }
        }
        AnimatedVisibility(visible = isExpanded) {
            with(
                VoucherCardBodyContent(
                    product = product,
                    voucher = model,
                    isAvailableTab = isAvailableTab,
                    onWriteReviewClick = onWriteReviewClick,
                    actionData = actionData,
                    onShowMyReviewClick = onShowMyReviewClick,
                    onReserveClick = onReserveClick,
                    onCounsellingReportClick = onCounsellingReportClick,
                    onReserveCancelClick = onReserveCancelClick,
                )
            ) { invoke() }
        }
        AnimatedVisibility(visible = isExpanded, content = VoucherExpandedDivider)
        AnimatedVisibility(visible = isExpanded, modifier = Modifier.padding(16.dp)) {
            // A null phone number from the policy text is passed on as an empty string, because
            // this card's inquiry callback takes a non-null String.
            with(
                RefundPolicyTextContent(
                    refundPolicyText = stringResource(R.string.maca_voucher_refund_policy),
                    product = product,
                    onCustomerCenterInquiryClick = { phoneNumber -> onCustomerCenterInquiryClick(phoneNumber.orEmpty()) },
                    actionData = actionData,
                )
            ) { invoke() }
        }
    }
}

@Composable
private fun CardAction(text: String, onClick: () -> Unit) {
    // A clickable primary-colored label, used for every card and session action in this file.
    Text(
        text = text,
        modifier = Modifier.clickable(onClick = onClick),
        style = systemTypo.labelMedium,
        color = systemColor.sysTextPrimaryDefault,
    )
}

@Composable
private fun InfoRow(title: String, value: String?) {
    // A null value hides the whole row. This is how optional lines such as the coupon discount,
    // points, cash and refund amounts disappear.
    if (value == null) return
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = title, style = systemTypo.bodySmall, color = systemColor.sysTextSubDefault)
        Text(text = value, style = systemTypo.bodySmall, color = systemColor.sysTextDefault)
    }
}

/** 상세 정보: 유효기간, 잔여 / 전체 회차, 센터. */
@Composable
internal fun VoucherDetailInfoSection(modifier: Modifier, detailInfo: VoucherDetailInfoUiModel) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        InfoRow(stringResource(R.string.maca_effective_period), detailInfo.formattedExpiryDate)
        // This row always shows. For example, remaining 3 and total 5 reads 3/5 followed by the
        // count suffix.
        InfoRow(
            stringResource(R.string.maca_voucher_remaining),
            "${detailInfo.remainingQuantity}/${detailInfo.totalQuantity}${stringResource(R.string.maca_count)}",
        )
        InfoRow(stringResource(R.string.maca_voucher_center), detailInfo.centerName)
    }
}

/**
 * 회차별 예약: 예약된 회차는 일시와 상태, 예약 취소(사용 가능 탭, 취소 가능한 상품); 지난 회차는 리뷰와
 * 상담 리포트; 예약하지 않은 회차는 예약하기.
 */
@Composable
internal fun VoucherReserveSessionSection(
    modifier: Modifier,
    sessions: List<VoucherSessionModel>,
    isCancelable: Boolean,
    isAvailableTab: Boolean,
    isDirect: Boolean,
    isCounselor: Boolean,
    onWriteReviewClick: (Long) -> Unit,
    onShowMyReviewClick: () -> Unit,
    onReserveClick: () -> Unit,
    onCounsellingReportClick: (Long) -> Unit,
    onReserveCancelClick: (VoucherSessionModel) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // One block per session, in list order. Each shows the session number with the turn suffix
        // and then the formatted date, or nothing after the suffix when the date is null.
        sessions.forEach { session ->
            val ui = session.uiData
            val status = ui.reservationStatus
            val sessionId = session.actionData.counsellingSessionId
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(
                        text = "${ui.sessionNumber}${stringResource(R.string.maca_turn)} ${ui.formattedDateTime.orEmpty()}",
                        style = systemTypo.bodySmall,
                        color = systemColor.sysTextDefault,
                    )
                    Text(text = ui.reservationStatusTranslated, style = systemTypo.bodySmall, color = systemColor.sysTextSubDefault)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The first matching branch wins. An unbooked session on the available tab
                    // offers booking unless isDirect is set. A pending or confirmed session offers
                    // cancel when cancelable on that tab. A completed session with a session id
                    // offers review and report actions. Any other case shows no actions.
                    when {
                        status == null && isAvailableTab && !isDirect ->
                            CardAction(stringResource(R.string.maca_voucher_reserve), onReserveClick)
                        (status == VoucherContract.ReservationStatus.PENDING ||
                            status == VoucherContract.ReservationStatus.CONFIRMED) && isAvailableTab && isCancelable ->
                            CardAction(stringResource(R.string.maca_reserve_cancel)) { onReserveCancelClick(session) }
                        status == VoucherContract.ReservationStatus.COMPLETED && sessionId != null -> {
                            // reviewState 1 shows the my-review action and 2 the write-review
                            // action. Any other value shows neither.
                            when (ui.reviewState) {
                                1 -> CardAction(stringResource(R.string.maca_voucher_my_review), onShowMyReviewClick)
                                2 -> CardAction(stringResource(R.string.maca_voucher_write_review)) { onWriteReviewClick(sessionId) }
                            }
                            // The report action needs both an existing report and isCounselor set
                            // to true.
                            if (ui.hasCounsellingReport && isCounselor) {
                                CardAction(stringResource(R.string.maca_voucher_report)) { onCounsellingReportClick(sessionId) }
                            }
                        }
                    }
                }
            }
        }
    }
}

/** 결제 금액: 상품 금액, 할인, 포인트, 캐시, 결제 수단과 결제 금액. */
@Composable
internal fun VoucherPricingSection(modifier: Modifier, pricing: VoucherPricingUiModel, isDirectRealTime: Boolean) {
    // The currency suffix comes from resources and is appended to every amount. The discount,
    // point and cash rows get a leading minus: a formattedDiscount of 1,000 reads -1,000 followed
    // by the suffix.
    val won = stringResource(R.string.maca_voucher_won)
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        InfoRow(stringResource(R.string.maca_voucher_sub_total), pricing.formattedSubTotal + won)
        // The coupon name is the row title. With no discount the whole row is hidden through
        // InfoRow's null check.
        InfoRow(pricing.couponName, pricing.formattedDiscount?.let { "-$it$won" })
        InfoRow(stringResource(R.string.maca_voucher_point), pricing.formattedPointUsed?.let { "-$it$won" })
        InfoRow(stringResource(R.string.maca_voucher_cash), pricing.formattedUsedTotalCash?.let { "-$it$won" })
        InfoRow(stringResource(R.string.maca_voucher_payment_method), pricing.paymentMethodTypeTranslated)
        // Only the label depends on isDirectRealTime. The amount shown is formattedAmountPaid
        // either way.
        InfoRow(
            stringResource(if (isDirectRealTime) R.string.maca_voucher_amount_paid_realtime else R.string.maca_voucher_amount_paid),
            pricing.formattedAmountPaid + won,
        )
    }
}

/** 환불 예정 금액 */
@Composable
internal fun VoucherRefundSection(modifier: Modifier, pricing: VoucherPricingUiModel) {
    val won = stringResource(R.string.maca_voucher_won)
    Box(modifier = modifier) {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // Each refund row appears only when its amount is set. With neither set, the box draws
            // nothing inside.
            InfoRow(stringResource(R.string.maca_voucher_refund_amount), pricing.formattedRefundAmount?.let { it + won })
            InfoRow(stringResource(R.string.maca_voucher_refund_cash), pricing.formattedRefundCashAmount?.let { it + won })
        }
    }
}
