/*
 * Shows a payment failure screen. Its title, text and status come from Intent extras and pass
 * through PaymentErrorViewModel into the data-bound layout. onCreate binds the view model, copies
 * the extras into it and then observes its LiveData. The system back button, the top bar's back
 * control and the bottom button all call performClose, which picks how to leave based on the
 * status.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityPaymentErrorBinding
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.repository.PaymentErrorRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.PaymentErrorViewModel
import timber.log.Timber

class PaymentErrorActivity : BaseActivity<ActivityPaymentErrorBinding>(R.layout.activity_payment_error) {
    /**
     * viewModels keeps the instance across configuration changes, so this factory runs only when
     * no stored instance exists yet.
     */
    private val viewModel by viewModels<PaymentErrorViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PaymentErrorViewModel(
                    PaymentErrorRepositoryImpl()
                ) as T
            }
        }
    }

    companion object {
        /**
         * Result code returned to the caller when the status matches neither duplicate-payment
         * case.
         */
        const val SELECT_ORDER_GROUP_PRODUCT = 300
    }

    /**
     *  Initialize Activity Variable
     */
    private fun initVariable() {
        // A missing extra yields null, and the observers below skip null title and text.
        val title = intent.getStringExtra("title")
        val text = intent.getStringExtra("text")
        val status = intent.getStringExtra("status")
        viewModel.setTitle(title)
        viewModel.setText(text)
        viewModel.setsStatus(status)
    }

    /**
     *  Callback from viewModel
     */
    private fun setViewModelCallBack() {
        viewModel.title.observe(this) {
            if (it != null) {
                binding.titleTv.text = it
            }
        }
        viewModel.text.observe(this) {
            if (it != null) {
                binding.textTv.text = it
            }
        }
        // Each msg change shows a long toast and logs a non-null value as a warning. The value is
        // re-read from the LiveData rather than taken from the observer argument.
        viewModel.msg.observe(this) {
            Toast.makeText(AbstractAppCompatActivity.context, viewModel.msg.value, Toast.LENGTH_LONG).show()

            val value = viewModel.msg.value
            if (value != null) {
                Timber.w(value)
            }
        }
    }

    /**
     * 画面バック処理
     */
    private fun performClose() {
        // For example, "etms_duplicate_payment_error" reopens ReserveCounsellingActivity, while
        // null or any unlisted status falls through to the result-code branch.
        val errorStatus = viewModel.status.value as String?
        if (errorStatus == "direct_duplicate_payment_error") {
            finish()
        } else if (errorStatus == "etms_duplicate_payment_error") {
            // navigate to ReserveCounsellingActivity
            val intent = Intent(AbstractAppCompatActivity.context, ReserveCounsellingActivity::class.java)
            // CLEAR_TOP together with SINGLE_TOP returns to an existing ReserveCounsellingActivity
            // in the task and removes the activities above it instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
            finish()
        } else {
            // The caller receives 300 as its result code.
            setResult(SELECT_ORDER_GROUP_PRODUCT)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = viewModel
        initVariable()
        setViewModelCallBack()

        // システムの戻るボタンのイベントリスナーを登録する
        onBackPressedDispatcher.addCallback(this) {
            this@PaymentErrorActivity.performClose()
        }

        // The top bar and the close button are Compose content hosted inside the view-based
        // layout.
        binding.topNavCv.setContent {
            SystemTopNav(
                centerText = stringResource(R.string.maca_payment_fail),
                useBackButton = true,
                onBackOrCloseClick = { performClose() },
            )
        }

        binding.closeLayout.setContent {
            SystemCommonButton(
                text = stringResource(R.string.maca_payment_error_back),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = systemSize.marginHorizontal, vertical = 16.dp),
                size = CommonButtonSize.LARGE,
                hierarchy = CommonButtonHierarchy.PRIMARY,
                onClick = { performClose() }
            )
        }
    }
}
