/*
 * Asks the user to confirm a reservation in a transparent bottom sheet that shows the reservation
 * time with cancel and confirm buttons. The style is set in onCreate, then setupDialog inflates
 * the data-binding layout and installs it as the dialog content. Neither button dismisses the
 * sheet; each passes the fragment to a lambda supplied by the caller, which decides what happens
 * next.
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
    val onCancelClick: (BottomSheetDialogFragment) -> Unit,
    val onConfirmClick: (BottomSheetDialogFragment) -> Unit,
) : BottomSheetDialogFragment() {
    lateinit var binding: BottomSheetReservationCheckBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run here, before the dialog is created, because setStyle only affects dialogs built
        // after it is called.
        setStyle(STYLE_NORMAL, R.style.MacaTransparentBottomSheetDialogFragment)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        // With a null parent the attach flag has no effect, so the root comes back without a
        // parent.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_reservation_check,
            null,
            true
        )
        binding.setView(this@ReservationCheckBottomSheet)
        // Detach the root from any previous parent before attaching it to the dialog
        if (binding.root.getParent() != null) {
            (binding.root.getParent() as ViewGroup).removeView(binding.root)
        }

        dialog.setContentView(binding.root)
        ((binding.root.parent) as View).background = ColorDrawable(Color.TRANSPARENT)

        binding.reserveTimeTv.text = reserveTime

        binding.cancelBtn.setOnClickListener {
            onCancelClick.invoke(this)
        }

        binding.confirmBtn.setOnClickListener {
            onConfirmClick.invoke(this)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back presses and outside taps reach the same callback as the cancel button, so the
        // caller handles both the same way.
        onCancelClick.invoke(this)
    }
}
