/*
 * Shows a reservation-complete summary in a transparent bottom sheet: a title, the reserved time,
 * a content text, two caution lines and a full-width confirm button. The style is fixed in
 * onCreate, and setupDialog inflates the data-binding layout, installs it as the dialog content
 * and fills the text views from the constructor values. The confirm button is a Compose component
 * hosted inside the binding layout. Pressing it only dismisses the sheet, and no result goes back
 * to the caller.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.databinding.DataBindingUtil
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.BottomSheetReservationCompleteBinding
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.util.setHtml
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReservationCompleteBottomSheet(
    val title: String,
    val reserveTime: String,
    val content: String,
    val caution1: String,
    val caution2: String,
    val time: Long
) : BottomSheetDialogFragment() {
    lateinit var binding: BottomSheetReservationCompleteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set here rather than in setupDialog because setStyle only affects dialogs created after
        // it runs.
        setStyle(STYLE_NORMAL, R.style.MacaTransparentBottomSheetDialogFragment)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_reservation_complete,
            null,
            true
        )
        binding.setView(this@ReservationCompleteBottomSheet)
        // Detach the root from any previous parent before attaching it to the dialog
        if (binding.root.getParent() != null) {
            (binding.root.getParent() as ViewGroup).removeView(binding.root)
        }

        dialog.setContentView(binding.root)
        ((binding.root.parent) as View).background = ColorDrawable(Color.TRANSPARENT)

        binding.titleTv.text = title
        binding.reserveTimeTv.text = reserveTime
        // Only the content goes through setHtml; the other strings are set as plain text.
        binding.contentTv.setHtml(content)
        binding.caution1Tv.text = caution1
        binding.caution2Tv.text = caution2

        binding.confirmBtn.setContent {
            SystemCommonButton(
                label = stringResource(id = R.string.maca_submit),
                modifier = Modifier.fillMaxWidth(),
                size = CommonButtonSize.LARGE,
                hierarchy = CommonButtonHierarchy.PRIMARY,
                onClick = {
                    dismiss()
                }
            )
        }
    }
}
