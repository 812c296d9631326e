/*
 * Asks the user to confirm a reservation time shown in the sheet. It hands itself to the caller's
 * cancel or confirm callback. Neither click handler dismisses the sheet, so the caller decides
 * when it closes. A back press or outside tap also reaches the cancel callback through `onCancel`.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.BottomSheetReservationCheckBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReservationCheckBottomSheet(
    val reserveTime: String,
    val onCancelClick: (dialog: BottomSheetDialogFragment) -> Unit,
    val onConfirmClick: (dialog: BottomSheetDialogFragment) -> Unit,
) : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetReservationCheckBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MacaTransparentBottomSheetDialogFragment)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        // Inflating with a null root gives no parent to attach to. The parent check below detaches
        // the root if it does have one, since a view that already has a parent cannot be set as
        // dialog content.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_reservation_check,
            null,
            true
        )
        // This exposes the fragment to the layout's binding expressions.
        binding.view = this@ReservationCheckBottomSheet

        if (binding.root.parent != null) {
            (binding.root.parent as ViewGroup).removeView(binding.root)
        }
        dialog.setContentView(binding.root)

        (binding.root.parent as View).background = ColorDrawable(Color.TRANSPARENT)

        binding.reserveTimeTv.text = reserveTime
        binding.cancelBtn.setOnClickListener {
            onCancelClick(this@ReservationCheckBottomSheet)
        }
        binding.confirmBtn.setOnClickListener {
            onConfirmClick(this@ReservationCheckBottomSheet)
        }
    }

    /**
     * A dismissal by back press or outside tap runs the same callback as the cancel button.
     * Callers get one cancel path for both.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelClick(this)
    }
}
