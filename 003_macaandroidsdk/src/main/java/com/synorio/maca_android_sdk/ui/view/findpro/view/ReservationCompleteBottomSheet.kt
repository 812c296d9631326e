/*
 * Shows a bottom sheet confirming a finished reservation, filling an inflated data-binding layout
 * with the title, reservation time, HTML content and two caution texts passed to the constructor.
 * onCreate applies a transparent style first. setupDialog then builds the view tree, hands it to
 * the dialog, clears the sheet container's background and places a Compose confirm button that
 * closes the sheet.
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
    val time: Long,
) : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetReservationCompleteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the framework creates the dialog, or the sheet will
        // not pick up the transparent theme.
        setStyle(
            STYLE_NORMAL,
            R.style.MacaTransparentBottomSheetDialogFragment
        )
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_reservation_complete,
            null,
            true
        )
        // Exposes this fragment to the layout's binding expressions as its view variable.
        binding.view = this

        // Detach the inflated root from any parent before handing it to the dialog
        if (binding.root.parent != null) {
            (binding.root.parent as ViewGroup).removeView(binding.root)
        }

        dialog.setContentView(binding.root)
        (binding.root.parent as View).background = ColorDrawable(Color.TRANSPARENT)

        binding.titleTv.text = title
        binding.reserveTimeTv.text = reserveTime
        // Content goes through the setHtml helper rather than plain text, so any markup in it is
        // interpreted.
        binding.contentTv.apply {
            setHtml(content)
        }
        binding.caution1Tv.text = caution1
        binding.caution2Tv.text = caution2

        // The confirm slot hosts Compose, and its full-width primary button only dismisses the
        // sheet.
        binding.confirmBtn.setContent {
            SystemCommonButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.maca_submit),
                size = CommonButtonSize.LARGE,
                hierarchy = CommonButtonHierarchy.PRIMARY,
                onClick = { dismiss() }
            )
        }
    }
}
