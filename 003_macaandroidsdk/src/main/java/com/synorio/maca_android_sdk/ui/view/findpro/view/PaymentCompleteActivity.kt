/*
 * Shows the purchase-complete screen. It copies the launching intent's extras into a view model,
 * then chooses the reservation guidance text from the product type and reservation start time,
 * sometimes also opening a reservation-complete bottom sheet. It hides the payment method row for
 * coupon purchases. onCreate must bind the view model, then run initVariable, then register
 * observers; LiveData hands the stored values to observers once the activity starts. Every exit
 * path calls MindCafe.finishAllActivity and then starts MainActivity, with the voucher or chat
 * screen stacked on top for the two action buttons.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityPaymentCompleteBinding
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.NewChatActivity
import com.synorio.maca_android_sdk.ui.view.findpro.binding.isVisibility
import com.synorio.maca_android_sdk.ui.view.findpro.repository.PaymentCompleteRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.PaymentCompleteViewModel
import com.synorio.maca_android_sdk.ui.view.main.view.MainActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaVoucherActivity
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.NumberFormatUtil
import android.os.Bundle
import timber.log.Timber

class PaymentCompleteActivity : BaseActivity<ActivityPaymentCompleteBinding>(R.layout.activity_payment_complete) {
    /**
     * The inline factory gives the view model a new PaymentCompleteRepositoryImpl. viewModels
     * keeps that instance across configuration changes, so the factory runs only when no stored
     * instance exists.
     */
    private val viewModel by viewModels<PaymentCompleteViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = PaymentCompleteViewModel(PaymentCompleteRepositoryImpl()) as T
        }
    }

    /**
     * Reads each extra into the view model. The branches below read flagType and timeFrom back
     * from the view model rather than from the locals, so they rely on those setters storing the
     * value immediately.
     */
    private fun initVariable() {
        with(intent) {
            val title = getStringExtra("title")                                 // 네비게이션 바 타이틀 텍스트
            val text = getStringExtra("text")                                   // 하단 버튼 텍스트
            val saleTmpNm = getStringExtra("saleTemplateName")                  // 구매 상품이름
            val amt = getStringExtra("amountPaid")                              // 구매 상품가격
            val paymentMethod = getStringExtra("paymentMethod")                 // 결제 수단
            val counsellingLinkId = getStringExtra("counsellingLinkId")         // 상담 시작 시 전달
            // Missing boolean extras default to false, so an intent without "instant" or
            // "isPartnerCoupon" is treated as a regular, non-coupon purchase.
            val isInstant = getBooleanExtra("instant", false)
            val trackingType = getStringExtra("trackingType")                   // 매체 트래킹 코드
            val isPartnerCoupon = getBooleanExtra("isPartnerCoupon", false)     // 결제 안하고 쿠폰으로 상담권 받은 사람(결제 수단 정보 생략)
            // A missing flagType becomes 0. That value goes through SaleTemplateFlagType.fromType
            // and the type comparisons like any other value.
            val flagType = getIntExtra("flagType", 0)                           // 상품 유형
            // A timeFrom of 0, which is also the default, means no reservation time. Only a
            // positive value counts as a booked slot below.
            val timeFrom = getLongExtra("timeFrom", 0L)                         // 예약 시간
            val timeTo = getLongExtra("timeTo", 0L)                             // 예약 시간
            val postAppPayment = getIntExtra("pamt", 0)
            viewModel.setTitle(title)
            viewModel.setText(text)
            viewModel.setSaleTemplateName(saleTmpNm)
            viewModel.setAmountPaid(amt)
            viewModel.setPaymentMethod(paymentMethod)
            viewModel.setCounsellingLinkId(counsellingLinkId)
            viewModel.setIsInstant(isInstant)
            viewModel.setFlagType(flagType)
            viewModel.setTimeFrom(timeFrom)
            viewModel.setTimeTo(timeTo)

            // 워크샵 : 예약 날짜 표시 X -> 워크샵 안내 문구 출력
            // 그 외 : 예약 날짜가 있을 경우 -> 예약된 날짜 표시. 없으면 -> 스케줄 가이드 문구 출력
            if (viewModel.flagType.value == SaleTemplateFlagType.WORKSHOP.type) {
                // The workshop check comes first, so a workshop never opens the bottom sheet, even
                // when a positive timeFrom was passed.
                binding.counselingReservationInfo.text = getString(R.string.maca_payment_complete_workshop_info)
                binding.counselingReservationPassInfo.text = getString(R.string.maca_payment_complete_workshop_pass_info)
            } else if ((viewModel.timeFrom.value ?: 0) > 0) {
                // Reached by any non-workshop product with a positive start time. A PSYTEST
                // product with a start time also lands here, so its info text is hidden only when
                // there is no reservation time.
                binding.counselingReservationInfo.text = getString(R.string.maca_payment_complete_info)

                // 상담권 예약 완료 (BottomSheet) :
                // 상품유형에 따라 예약완료 BottomSheet 표시
                val saleTemplateFlagType = SaleTemplateFlagType.fromType(viewModel.flagType.value)
                // All five texts start empty, and every arm of the when below assigns all of them
                // before the sheet is built.
                var title = ""
                var timeText = ""
                var contentText = ""
                var visitGuideText = ""
                var cautionText = ""
                when (saleTemplateFlagType) {
                    // 1. INTERPRET 상품
                    SaleTemplateFlagType.INTERPRET -> {
                        title = getString(R.string.maca_reserve_complete_interpret_title)
                        // timeText joins the formatted start time and the time-info suffix with a
                        // single space. The other arms build it the same way.
                        timeText = DateFormatUtil.formatReservedTime(viewModel.timeFrom.value ?: 0) + " " + getString(R.string.maca_reserve_complete_time_info)
                        contentText = getString(R.string.maca_reserve_complete_interpret_content)
                        visitGuideText = getString(R.string.maca_reserve_complete_interpret_caution2)
                        cautionText = getString(R.string.maca_reserve_complete_interpret_caution)
                    }
                    // 2. 오프라인 상담
                    SaleTemplateFlagType.OFFLINE -> {
                        title = getString(R.string.maca_reserve_complete_counsel_title)
                        timeText = DateFormatUtil.formatReservedTime(viewModel.timeFrom.value ?: 0) + " " + getString(R.string.maca_reserve_complete_time_info)
                        contentText = getString(R.string.maca_reserve_complete_offline_content)
                        visitGuideText = getString(R.string.maca_reserve_complete_counsel_caution)
                        cautionText = getString(R.string.maca_reserve_complete_offline_caution)
                    }
                    // 3. 그 외 상담 상품
                    else -> {
                        title = getString(R.string.maca_reserve_complete_counsel_title)
                        contentText = getString(R.string.maca_reserve_complete_counsel_content)
                        timeText = DateFormatUtil.formatReservedTime(viewModel.timeFrom.value ?: 0) + " " + getString(R.string.maca_reserve_complete_time_info)
                        visitGuideText = getString(R.string.maca_reserve_complete_counsel_caution)
                        // Unlike the other arms, this caution string is a format string and
                        // receives the integer 3 as its argument.
                        cautionText = getString(R.string.maca_reserve_complete_counsel_caution2, 3)
                    }
                }
                // The sheet gets an empty tag. initVariable runs on every onCreate, so a new sheet
                // is created whenever the activity is created again.
                ReservationCompleteBottomSheet(
                    title, timeText, contentText, visitGuideText,
                    cautionText, viewModel.timeFrom.value ?: 0L
                ).show(supportFragmentManager, "")
            // 심리검사의 경우 안내 메시지를 표출하지 않음
            } else if (viewModel.flagType.value == SaleTemplateFlagType.PSYTEST.type) {
                // Reached only by a PSYTEST product with no positive start time. The guidance view
                // is hidden instead of filled.
                binding.counselingReservationInfo.isVisibility(false)
            } else {
                // Reached by products that are neither workshop nor psych test and whose timeFrom
                // is not positive.
                binding.counselingReservationInfo.text =
                    if ((viewModel.timeFrom.value ?: 0L) > 0) {
                        getString(R.string.maca_payment_complete_info)
                    } else {
                        getString(R.string.maca_payment_complete_info_check_schedule)
                    }
            }

            // 쿠폰으로 상담권 받았을 경우 결제 수단 정보 생략
            if (isPartnerCoupon) {
                // Coupon purchases have no payment method, so both the separator line and the
                // method row are removed from the layout.
                binding.paymentMethodLineView.visibility = View.GONE
                binding.paymentMethodLl.visibility = View.GONE
            } else {
                // Sets both views to visible explicitly instead of relying on the layout's
                // defaults.
                binding.paymentMethodLineView.visibility = View.VISIBLE
                binding.paymentMethodLl.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is bound before initVariable so that binding expressions reading vm see
        // the values set there.
        binding.vm = viewModel
        initVariable()
        setViewModelCallBack()

        // The second argument registers this callback as disabled. It runs only once it is
        // enabled; until then back presses get the default handling. When it does run, it clears
        // the SDK's activities and reopens MainActivity.
        onBackPressedDispatcher.addCallback(this, false) {
            MindCafe.finishAllActivity()
            startActivity(Intent(context, MainActivity::class.java))
        }
        // The close button clears all activities through MindCafe and then launches MainActivity
        // from this activity's context.
        binding.topNavCv.setContent {
            SystemTopNav(useCloseButton = true, onBackOrCloseClick = {
                MindCafe.finishAllActivity()
                startActivity(Intent(context, MainActivity::class.java))
            })
        }
        // Two buttons with equal weight split the row's width, separated by the design system's
        // gutter gap.
        binding.counselingMoveLayout.setContent {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = systemSize.marginHorizontal,
                        vertical = 16.dp,
                    ),
                horizontalArrangement = Arrangement.spacedBy(systemSize.gapGutter),
                verticalAlignment = Alignment.Top
            ) {
                // startActivities builds a back stack with MainActivity under MacaVoucherActivity,
                // so pressing back from the voucher screen returns to the main screen.
                SystemCommonButton(
                    onClick = {
                        MindCafe.finishAllActivity()
                        startActivities(
                            arrayOf(
                                Intent(context, MainActivity::class.java),
                                Intent(context, MacaVoucherActivity::class.java),
                            )
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    size = CommonButtonSize.LARGE,
                    hierarchy = CommonButtonHierarchy.SECONDARY,
                    text = stringResource(R.string.maca_reserve_registration),
                )
                // Opens the chat screen above MainActivity. It passes counsellingLinkId as the
                // "linkId" extra, which is null if the launching intent had no
                // "counsellingLinkId".
                SystemCommonButton(
                    onClick = {
                        MindCafe.finishAllActivity()
                        startActivities(
                            arrayOf(
                                Intent(context, MainActivity::class.java),
                                Intent(context, NewChatActivity::class.java)
                                    .putExtra("linkId", viewModel.counsellingLinkId.value)
                            )
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    size = CommonButtonSize.LARGE,
                    hierarchy = CommonButtonHierarchy.PRIMARY,
                    text = stringResource(R.string.maca_payment_complete_button),
                )
            }
        }

        // 내 상품리스트로 이동
        binding.paymentCompleteMyProductLl.setOnClickListener {
            // Performs the same navigation as the secondary button: the voucher list stacked on
            // top of the main screen.
            MindCafe.finishAllActivity()
            startActivities(
                arrayOf(
                    Intent(context, MainActivity::class.java),
                    Intent(context, MacaVoucherActivity::class.java),
                )
            )
        }
    }

    /**
     * Every observer is tied to this activity's lifecycle, so updates apply only while it is at
     * least started.
     */
    private fun setViewModelCallBack() {
        viewModel.apply {
            saleTemplateName.observe(this@PaymentCompleteActivity) {
                // A null value leaves whatever text the view already has in place.
                if (it != null) {
                    binding.productTv.text = it
                }
            }
            amountPaid.observe(this@PaymentCompleteActivity) {
                if (it != null) {
                    binding.priceTv.text = StringBuilder()
                        .append(NumberFormatUtil.toNumFormat(it.toDouble()))
                        .append("원")
                }
            }
            paymentMethod.observe(this@PaymentCompleteActivity) {
                if (it != null) {
                    binding.paymentMethodTv.text = it
                }
            }
            // Runs on each msg emission. The handler reads viewModel.msg.value, not the lambda
            // argument.
            msg.observe(this@PaymentCompleteActivity) {
                Toast.makeText(context, viewModel.msg.value, Toast.LENGTH_LONG).show()
                // The warning log is written only when the message is non-null, while the toast
                // above is built for every emission.
                if (viewModel.msg.value != null) {
                    Timber.w(viewModel.msg.value)
                }
            }
        }
    }
}
