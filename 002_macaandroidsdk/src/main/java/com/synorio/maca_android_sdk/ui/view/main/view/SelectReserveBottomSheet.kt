/*
 * Shows a bottom sheet for one sale template with two choices: reserve now, which opens
 * ReserveCounsellingActivity with the template's details as extras, or reserve later, which calls
 * MindCafe.sdkMakeOrderForm with the template and seller ids. The view is built in setupDialog
 * instead of onCreateView, and each button dismisses the sheet after it acts. The two constructor
 * values are the only data the sheet uses.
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
import androidx.fragment.app.DialogFragment
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.databinding.BottomSheetSelectReserveBinding
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.ui.view.findpro.view.ReserveCounsellingActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar

class SelectReserveBottomSheet(
    private val sellerSaleTemplateAssociations: V2SellerSaleTemplateAssociations,
    private val jsonString: String,
) : BottomSheetDialogFragment() {
    companion object {
        var GO_TO_RESERVE = 0
            private set
        val GO_TO_PAYMENT = 1
    }

    lateinit var binding: BottomSheetSelectReserveBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, or the transparent
        // bottom sheet theme is not applied.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.MacaTransparentBottomSheetDialogFragment
        )
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        // The parent is null, so attachToRoot has nothing to attach to and the returned root stays
        // free to be handed to the dialog.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_select_reserve, null, true
        )
        // Lets the layout's binding expressions refer to this fragment.
        binding.view = this
        // A view that already has a parent cannot be added elsewhere, so setContentView below
        // would throw.
        if (binding.root.parent != null) {
            (binding.root.parent as ViewGroup).removeView(binding.root)
        }
        // After this call the root has a parent inside the dialog, and the final statement depends
        // on that when it casts the parent to View and clears its background.
        dialog.setContentView(binding.root)

        binding.reserveBtn.setOnClickListener {
            val intent = Intent(context, ReserveCounsellingActivity::class.java)
            val calendar: Calendar = Calendar.getInstance()
            // The period is counted in weeks, and a null value falls back to 6. For example, 6
            // gives a moment six weeks after now.
            val leastDay = sellerSaleTemplateAssociations.effectivePeriodView ?: 6
            calendar.add(Calendar.WEEK_OF_MONTH, leastDay)
            // If ReserveCounsellingActivity is already in the task, the activities above it are
            // cleared instead of a second copy being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra(
                "saleTemplateId",
                sellerSaleTemplateAssociations.saleTemplateId
            )
            intent.putExtra(
                "saleTemplateNameTranslated",
                sellerSaleTemplateAssociations.saleTemplateName
            )
            intent.putExtra(
                "sellerIdSaleTemplateCodeMaps",
                jsonString
            )
            intent.putExtra(
                "currencyUnit",
                sellerSaleTemplateAssociations.priceCurrencyUnit
            )
            intent.putExtra(
                "currencyUnitTranslated",
                sellerSaleTemplateAssociations.priceCurrencyUnitTranslated
            )
            intent.putExtra(
                "sellerId",
                sellerSaleTemplateAssociations.sellerId
            )
            intent.putExtra(
                "saleTemplateFlagType",
                sellerSaleTemplateAssociations.flagType
            )
            // This is the computed future moment as epoch milliseconds, not a day count.
            intent.putExtra("leastDay", calendar.timeInMillis)
            startActivity(intent)
            dismiss()
        }
        binding.laterBtn.setOnClickListener {
            // The third argument is passed as null here.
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
