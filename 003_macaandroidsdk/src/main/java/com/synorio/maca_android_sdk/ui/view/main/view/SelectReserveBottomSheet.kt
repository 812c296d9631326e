/*
 * Bottom sheet for one sale template that lets the user reserve a counselling session now or defer
 * it. setupDialog inflates the layout, detaches the root from any parent, sets it as the dialog
 * content, wires both buttons and makes the sheet container transparent. "Reserve" opens
 * MacaReserveCounsellingActivity with the template's fields, the given JSON string and a
 * latest-allowed date. "Later" hands the template and seller ids to MindCafe.sdkMakeOrderForm.
 * Both buttons dismiss the sheet afterwards.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.databinding.BottomSheetSelectReserveBinding
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaReserveCounsellingActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar

class SelectReserveBottomSheet(private val sellerSaleTemplateAssociations: V2SellerSaleTemplateAssociations,
                               private val jsonString: String
) : BottomSheetDialogFragment() {

    companion object {
        var GO_TO_RESERVE = 0
            private set
        val GO_TO_PAYMENT = 1
    }

    lateinit var binding: BottomSheetSelectReserveBinding

    /**
     * The style must be set here, before the dialog is created, for the transparent bottom-sheet
     * theme to apply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MacaTransparentBottomSheetDialogFragment)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_select_reserve,
            null,
            true
        )
        binding.view = this

        // A view can have only one parent, and setContentView would throw if the root were still
        // attached, so it is detached first.
        if (binding.root.parent != null) {
            (binding.root.parent as ViewGroup).removeView(binding.root)
        }
        dialog.setContentView(binding.root)

        binding.reserveBtn.setOnClickListener {
            val intent = Intent(context, MacaReserveCounsellingActivity::class.java)
            val leastDay: Calendar = Calendar.getInstance()
            // The limit is the current time plus effectivePeriodView weeks; when that value is
            // null, 6 weeks (42 days) is used. It is passed on as epoch milliseconds.
            val effectivePeriodView = sellerSaleTemplateAssociations.effectivePeriodView ?: 6

            leastDay.add(Calendar.WEEK_OF_MONTH, effectivePeriodView)
            // If MacaReserveCounsellingActivity is already in the task, the activities above it
            // are cleared.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP      // stack clear.
            intent.putExtra("saleTemplateId", sellerSaleTemplateAssociations.saleTemplateId)
            intent.putExtra("saleTemplateNameTranslated", sellerSaleTemplateAssociations.saleTemplateName)
            // The JSON string is forwarded unchanged, without being parsed here.
            intent.putExtra("sellerIdSaleTemplateCodeMaps", jsonString)
            intent.putExtra("currencyUnit", sellerSaleTemplateAssociations.priceCurrencyUnit)
            intent.putExtra(
                "currencyUnitTranslated",
                sellerSaleTemplateAssociations.priceCurrencyUnitTranslated
            )
            intent.putExtra("sellerId", sellerSaleTemplateAssociations.sellerId)
            intent.putExtra("saleTemplateFlagType", sellerSaleTemplateAssociations.flagType)
            intent.putExtra("leastDay", leastDay.timeInMillis)

            startActivity(intent)
            dismiss()
        }

        binding.laterBtn.setOnClickListener {
            // The null third argument means no extra data is passed along with the two ids.
            MindCafe.sdkMakeOrderForm(
                sellerSaleTemplateAssociations.saleTemplateId,
                sellerSaleTemplateAssociations.sellerId,
                null
            )
            dismiss()
        }

        (binding.root.parent as View).background = ColorDrawable(Color.TRANSPARENT)
    }
}
