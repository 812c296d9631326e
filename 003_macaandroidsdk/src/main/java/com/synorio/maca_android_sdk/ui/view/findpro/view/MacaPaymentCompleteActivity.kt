/*
 * Shows the confirmation screen after a purchase or reservation. It copies the launching Intent's
 * extras into a PaymentCompleteViewModel, then picks the reservation-info text from the sale
 * template flag type and the reserved start time, and may pop up a ReservationCompleteBottomSheet.
 * LiveData observers push the product name, formatted amount and payment method into the bound
 * views, and a msg observer raises toasts. Every way out (back press, top-nav close, the two
 * Compose buttons, the my-product row) calls MindCafe.finishAllActivity and restarts
 * MacaMainActivity, sometimes with the voucher or chat room screen stacked on top.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityPaymentCompleteBinding
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.preferences.Tracking
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaChatRoomActivity
import com.synorio.maca_android_sdk.ui.view.findpro.binding.isVisibility
import com.synorio.maca_android_sdk.ui.view.findpro.repository.PaymentCompleteRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.PaymentCompleteViewModel
import com.synorio.maca_android_sdk.ui.view.main.view.MacaMainActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaVoucherActivity
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.NumberFormatUtil
import timber.log.Timber

/**
 * Inflates activity_payment_complete through BaseActivity, which supplies the binding used
 * throughout; the view model is handed to the layout as binding.vm, so layout expressions can read
 * it as well as the observers here.
 */
class MacaPaymentCompleteActivity :
    BaseActivity<ActivityPaymentCompleteBinding>(R.layout.activity_payment_complete) {

    /**
     * The view model takes a repository argument, so it is built through an inline factory. The
     * factory ignores modelClass and returns a PaymentCompleteViewModel for any request, so it
     * only fits this one property.
     */
    private val viewModel: PaymentCompleteViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PaymentCompleteViewModel(PaymentCompleteRepositoryImpl()) as T
            }
        }
    }

    /**
     * Missing string extras reach the view model as null, while missing Int and Long extras become
     * 0 and Boolean extras become false. The branch at the end reads flagType and timeFrom back
     * from the view model right after they are set.
     */
    private fun initVariable() {
        intent.getStringExtra("title").also {
            viewModel.setTitle(it)
        }
        intent.getStringExtra("text").also {
            viewModel.setText(it)
        }
        intent.getStringExtra("saleTemplateName").also {
            viewModel.setSaleTemplateName(it)

        }
        intent.getStringExtra("amountPaid").also {
            viewModel.setAmountPaid(it)
        }

        intent.getStringExtra("paymentMethod").also {
            viewModel.setPaymentMethod(it)
        }
        intent.getStringExtra("counsellingLinkId").also {
            viewModel.setCounsellingLinkId(it)
        }
        intent.getBooleanExtra("instant", false).also {
            viewModel.setIsInstant(it)
        }
        intent.getStringExtra("trackingType")

        // The payment method row and its divider line are hidden or shown together. The else arm
        // sets VISIBLE explicitly rather than relying on the layout default.
        intent.getBooleanExtra("isPartnerCoupon", false).also {
            if(it){
                binding.paymentMethodLineView.visibility = View.GONE
                binding.paymentMethodLl.visibility = View.GONE
            }else{
                binding.paymentMethodLineView.visibility = View.VISIBLE
                binding.paymentMethodLl.visibility = View.VISIBLE
            }
        }

        // flagType defaults to 0 when the extra is absent and is compared against
        // SaleTemplateFlagType type codes below.
        intent.getIntExtra("flagType", 0).also {
            viewModel.setFlagType(it)
        }

        // timeFrom defaults to 0. The branch below treats 0 as "no reserved time", so a missing
        // extra skips the bottom sheet.
        intent.getLongExtra("timeFrom", 0).also {
            viewModel.setTimeFrom(it)
        }

        intent.getLongExtra("timeTo", 0).also {
            viewModel.setTimeTo(it)
        }

        intent.getIntExtra("pamt", 0)

        intent.getStringExtra("sellerId").also {
            viewModel.setSellerId(it)
        }

        intent.getStringExtra("saleTemplateId").also {
            viewModel.setSaleTemplateId(it)
        }

        // Branch order decides the outcome. A workshop always gets the workshop texts, even with a
        // reserved time. Any other type with a positive timeFrom gets the bottom sheet, PSYTEST
        // without a time hides the info, and everything else falls through. For example, OFFLINE
        // with timeFrom 0 reaches the last else.
        if(viewModel.flagType.value == SaleTemplateFlagType.WORKSHOP.type) {
            binding.counselingReservationInfo.text = getString(R.string.maca_payment_complete_workshop_info)
            binding.counselingReservationPassInfo.text = getString(R.string.maca_payment_complete_workshop_pass_info)
        }else if(viewModel.timeFrom.value!=null&&viewModel.timeFrom.value!! > 0){
            binding.counselingReservationInfo.text = getString(R.string.maca_payment_complete_info)

            var title = ""
            var content = ""
            var caution = ""
            var caution2 = ""

            // fromType turns the stored int into the enum. OFFLINE and INTERPRET each get their
            // own strings, and every other value, including types that have no special case, gets
            // the general counselling strings.
            when (SaleTemplateFlagType.fromType(viewModel.flagType.value)) {
                SaleTemplateFlagType.OFFLINE -> {
                    title = getString(R.string.maca_reserve_complete_counsel_title)
                    content = getString(R.string.maca_reserve_complete_offline_content)
                    caution = getString(R.string.maca_reserve_complete_counsel_caution)
                    caution2 = getString(R.string.maca_reserve_complete_offline_caution)
                }

                SaleTemplateFlagType.INTERPRET -> {
                    title = getString(R.string.maca_reserve_complete_interpret_title)
                    content = getString(R.string.maca_reserve_complete_interpret_content)
                    caution = getString(R.string.maca_reserve_complete_interpret_caution2)
                    caution2 = getString(R.string.maca_reserve_complete_interpret_caution)

                }

                else -> {
                    title = getString(R.string.maca_reserve_complete_counsel_title)
                    content = getString(R.string.maca_reserve_complete_counsel_content)
                    caution = getString(R.string.maca_reserve_complete_counsel_caution)
                    caution2 = getString(R.string.maca_reserve_complete_counsel_caution2, 3)
                }
            }

            // Joins the formatted start time and a fixed suffix string with one space. This text
            // is what the bottom sheet shows as reserveTime.
            val reservationInfo =
                DateFormatUtil.formatReservedTime(viewModel.timeFrom.value!!) + " " + getString(R.string.maca_reserve_complete_time_info)
            // The sheet also receives the raw timeFrom value through the time parameter, alongside
            // the preformatted text.
            val bottomSheet = ReservationCompleteBottomSheet(
                title = title,
                reserveTime = reservationInfo,
                content = content,
                caution1 = caution,
                caution2 = caution2,
                time = viewModel.timeFrom.value!!
            )
            // Shown with an empty tag while onCreate is still running, so it appears over this
            // screen as soon as it opens.
            bottomSheet.show(supportFragmentManager, "")
        }else if(viewModel.flagType.value == SaleTemplateFlagType.PSYTEST.type){
            // PSYTEST purchases with no reserved time show no reservation line at all.
            binding.counselingReservationInfo.isVisibility(false)
        }else{
            // Reached only when timeFrom is null or not positive, because the positive case was
            // taken earlier, so this shows the check-schedule message.
            binding.counselingReservationInfo.text = if(viewModel.timeFrom.value!=null&&viewModel.timeFrom.value!! > 0) {
                getString(R.string.maca_payment_complete_info)
            }else{
                getString(R.string.maca_payment_complete_info_check_schedule)
            }
        }
    }

    /**
     * Each observer skips null values, so a missing extra leaves that view with whatever the
     * layout put there.
     */
    private fun setViewModelCallBack() {
        viewModel.saleTemplateName.observe(this) {
            if (it != null) {
                binding.productTv.text = it
            }
        }

        viewModel.amountPaid.observe(this) {
            if (it != null) {
                val paymentAmount = StringBuilder().append(NumberFormatUtil.toNumFormat(it.toDouble())).append("원")
                binding.priceTv.text = paymentAmount
            }
        }

        viewModel.paymentMethod.observe(this) {
            if (it != null) {
                binding.paymentMethodTv.text = it
            }
        }
        // The toast reads msg.value instead of the observer's argument, and the warning is logged
        // only when that value is non-null.
        viewModel.msg.observe(
            this
        ) {
            Toast.makeText(
                context,
                viewModel.msg.value,
                Toast.LENGTH_LONG
            ).show()
            viewModel.msg.value?.run {
                Timber.w(this)
            }
        }

    }

    /**
     * Order matters here. binding.vm is set first, initVariable fills the view model and sets the
     * static texts, and then the observers attach. The Firebase screen-view event at the end reads
     * sellerId, saleTemplateId and saleTemplateName, so it only has values because it runs after
     * initVariable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = viewModel
        initVariable()
        setViewModelCallBack()

        //이전 버튼 이벤트 적용
        onBackPressedDispatcher.addCallback(this) {
            // Replaces the default back behaviour. Instead of returning to the previous payment
            // screens, it clears the SDK's activities and opens the main screen. The top-nav close
            // handler below does the same.
            MindCafe.finishAllActivity()
            startActivity(
                Intent(
                    context,
                    MacaMainActivity::class.java
                )
            )
        }

        // 공통 상단 네비게이션 바 SetUp
        binding.topNavCv.setContent {
            SystemTopNav(
                useCloseButton = true,
                onBackOrCloseClick = {
                    MindCafe.finishAllActivity()
                    startActivity(
                        Intent(
                            context,
                            MacaMainActivity::class.java
                        )
                    )
                }
            )
        }

        // 버튼 세팅
        binding.counselingMoveLayout.setContent {
            // IntrinsicSize.Max on the row, together with fillMaxHeight on each button, makes both
            // buttons as tall as the taller one, while weight(1f) splits the width equally. Both
            // buttons use startActivities, which puts the last Intent on top, so pressing back
            // from the voucher or chat room screen lands on MacaMainActivity. The chat button
            // reads counsellingLinkId at click time and passes it as "linkId", which is null if
            // the extra was missing.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .padding(
                        horizontal = systemSize.marginHorizontal,
                        vertical = 16.dp
                    ),
                horizontalArrangement = Arrangement.spacedBy(systemSize.gapGutter),
                verticalAlignment = Alignment.Top,
            ) {
                // 바우처 화면으로 이동
                SystemCommonButton(
                    text = stringResource(R.string.maca_reserve_registration),
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(1f),
                    hierarchy = CommonButtonHierarchy.SECONDARY,
                    size = CommonButtonSize.LARGE,
                    onClick = {
                        MindCafe.finishAllActivity()
                        startActivities(
                            arrayOf(
                                Intent(
                                    context,
                                    MacaMainActivity::class.java
                                ),
                                Intent(
                                    context,
                                    MacaVoucherActivity::class.java
                                )
                            )
                        )
                    }
                )

                // 상담 채팅방으로 이동
                SystemCommonButton(
                    text = stringResource(R.string.maca_payment_complete_button),
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(1f),
                    hierarchy = CommonButtonHierarchy.PRIMARY,
                    size = CommonButtonSize.LARGE,
                    onClick = {
                        MindCafe.finishAllActivity()
                        startActivities(
                            arrayOf(
                                Intent(context, MacaMainActivity::class.java),
                                Intent(context, MacaChatRoomActivity::class.java)
                                    .putExtra(
                                        "linkId",
                                        viewModel.counsellingLinkId.value
                                    )

                            )
                        )
                    }
                )
            }
        }

        // 바우처 화면으로 이동
        binding.paymentCompleteMyProductLl.setOnClickListener {
            // Same navigation as the voucher button in the Compose row: clear the SDK's
            // activities, then open the main screen with the voucher screen on top.
            MindCafe.finishAllActivity()
            startActivities(
                arrayOf(
                    Intent(context, MacaMainActivity::class.java),
                    Intent(context, MacaVoucherActivity::class.java)
                )
            )
        }

        //trace
        Tracking.firebaseScreenViewEvent(
            this,
            bundleOf(
                "screen_name" to "reservation_complete",
                "expert_id" to viewModel.sellerId.value,
                "product_id" to viewModel.saleTemplateId.value,
                "product_name" to viewModel.saleTemplateName.value
            )
        )
    }
}
