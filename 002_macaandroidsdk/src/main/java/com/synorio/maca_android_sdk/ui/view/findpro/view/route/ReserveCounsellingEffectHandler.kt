/*
 * Turns each effect the reservation view model emits into a UI change. It either writes shared
 * Compose state for the bottom sheet and dialogs, shows a snackbar, finishes the activity, or
 * launches the payment, completion or error screen through a single result launcher. The sheet and
 * error state it opens are of the same types that the action callbacks here reset to NONE or null.
 * For the payment screen, every value is read from the view model when the effect arrives; the
 * completion and error screens take their data from the effect.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.synorio.maca_android_sdk.response.ErrorResponse
import com.synorio.maca_android_sdk.ui.view.findpro.view.PaymentCompleteActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.PaymentErrorActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.ProductPaymentActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.ReserveCounsellingActivity
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.BottomSheetType
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingEffect
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class ReserveCounsellingEffectHandler(
    private val scope: CoroutineScope,
    private val vm: ReserveCounsellingViewModel,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val activity: ReserveCounsellingActivity?,
    private val bottomSheetType: MutableState<BottomSheetType>,
    private val showPurchasedDialog: MutableState<Boolean>,
    private val showRefreshDialog: MutableState<Boolean>,
    private val snackBarHostState: SnackbarHostState,
    private val showReservedError: MutableState<ErrorResponse?>,
) : (ReserveCounsellingEffect) -> Unit {
    /**
     * Every branch except ShowToast runs synchronously on the caller's thread; ShowToast hands its
     * snackbar to a coroutine in scope.
     */
    override fun invoke(effect: ReserveCounsellingEffect) {
        when (effect) {
            is ReserveCounsellingEffect.ShowBottomSheet -> bottomSheetType.value = effect.type
            is ReserveCounsellingEffect.ShowPurchasedDialog -> showPurchasedDialog.value = true
            is ReserveCounsellingEffect.ShowTimeRefreshDialog -> showRefreshDialog.value = true
            is ReserveCounsellingEffect.ShowToast -> {
                // showSnackbar suspends until the snackbar is dismissed, so it needs its own
                // coroutine; a null message shows nothing.
                scope.launch {
                    effect.msg?.let {
                        snackBarHostState.showSnackbar(it)
                    }
                }
                // This runs immediately, not after the snackbar, so the sheet closes while the
                // message is still showing.
                bottomSheetType.value = BottomSheetType.NONE
            }
            is ReserveCounsellingEffect.MoveToProductPayment -> {
                val saleTemplate = vm.saleTemplate.value
                // The price info is wrapped in a one-element JSON array and passed on as a string,
                // shaped like [{"quantity":"1","sale_template_code":…,"seller_id":…}].
                val listOf = JSONArray()
                try {
                    val priceInfo = JSONObject()
                    priceInfo.put("quantity", "1")
                    // If saleTemplate or these fields are null, JSONObject.put removes the key, so
                    // the entry can hold only quantity.
                    priceInfo.put("sale_template_code", saleTemplate?.saleTemplateCode)
                    priceInfo.put("seller_id", saleTemplate?.sellerId)
                    listOf.put(priceInfo)
                } catch (e: JSONException) {
                    // A JSONException is only logged; the array is still sent, empty if the
                    // failure came before the entry was added.
                    e.printStackTrace()
                }
                val selectedTime = vm.selectedTime
                // Null fields of saleTemplate, or a null saleTemplate, are passed to the payment
                // screen as null extras.
                val intent = ProductPaymentActivity.launchIntent(
                    context = context,
                    intentFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    saleTemplateId = saleTemplate?.saleTemplateId,
                    saleTemplateNameTranslated = saleTemplate?.saleTemplateName,
                    sellerIdSaleTemplateCodeMaps = listOf.toString(),
                    currencyUnit = saleTemplate?.priceCurrencyUnit,
                    currencyUnitTranslated = saleTemplate?.priceCurrencyUnitTranslated,
                    sellerId = saleTemplate?.sellerId,
                    selectedTime = selectedTime?.timeFrom,
                    counsellingLockId = vm.lockId.value,
                    flagType = saleTemplate?.flagType,
                    reserverName = vm.reserverName.value,
                    reserverPhoneNumber = vm.reserverPhone.value,
                    externalCode = vm.externalCode.value,
                )
                // The payment screen's result comes back through the launcher's callback, not
                // through this handler.
                launcher.launch(intent)
            }

            is ReserveCounsellingEffect.ShowReservedErrorDialog -> {
                // A non-null error shows the reserved-error dialog; ClearReservedErrorAction and
                // RetryReservedErrorAction set it back to null.
                showReservedError.value = effect.error
            }

            is ReserveCounsellingEffect.MoveToReserveList -> {
                val result = Intent()
                // Result code 100 with an empty Intent goes to whatever started this activity;
                // with a null activity nothing happens and the screen stays open.
                activity?.setResult(100, result)
                activity?.finish()
            }

            is ReserveCounsellingEffect.MoveToPurchaseCompleted -> {
                val json = effect.json
                val title = json.title
                val text = json.text
                val saleTemplateName = json.saleTemplateName
                // Because toString is used, a null amountPaid or counsellingLinkId would arrive as
                // the text "null".
                val amountPaid = json.amountPaid.toString()
                val paymentMethod = json.paymentMethod

                // APIで設定されてきたFlagType
                val counsellingLinkId = json.counsellingLinkId.toString()
                // A missing flag type or time falls back to 0, so these extras always carry a
                // number.
                val flagType = json.saleTemplateFlagType ?: 0
                val timeFrom = json.timeFrom ?: 0L
                val timeTo = json.timeTo ?: 0L

                // A missing P_AMT key, null data or a negative amount gives 0.0: for example,
                // -500.0 becomes 0.0 while 1200.0 stays 1200.0.
                val pAmt = (vm.data.value as Map<String, Any?>?)?.getOrDefault("P_AMT", null) as Double?
                val pAmt1 = if (pAmt == null || pAmt < 0) 0.0 else pAmt
                val intent = Intent(context, PaymentCompleteActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("text", text)
                intent.putExtra("saleTemplateName", saleTemplateName)
                intent.putExtra("amountPaid", amountPaid)
                intent.putExtra("paymentMethod", paymentMethod)
                intent.putExtra("counsellingLinkId", counsellingLinkId)
                intent.putExtra("flagType", flagType)
                intent.putExtra("timeFrom", timeFrom)
                intent.putExtra("timeTo", timeTo)
                // isPartnerCoupon is always true on this path.
                intent.putExtra("isPartnerCoupon", true)
                intent.putExtra("pamt", pAmt1)
                launcher.launch(intent)
            }

            is ReserveCounsellingEffect.MoveToPurchaseError -> {
                val intent = Intent(context, PaymentErrorActivity::class.java)
                intent.putExtra("text", effect.msg)
                // The error screen gets the effect's message and the fixed status
                // "cash_payment_error".
                intent.putExtra("status", "cash_payment_error")
                launcher.launch(intent)
            }
        }
    }
}
