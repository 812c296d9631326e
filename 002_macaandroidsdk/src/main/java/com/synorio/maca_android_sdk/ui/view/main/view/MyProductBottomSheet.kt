/*
 * Shows a bottom sheet with a transparent style, and tapping its refund text passes the tapped
 * view to the caller's callback before closing the sheet. The style is set in onCreate.
 * setupDialog then inflates the layout through data binding, places it in the dialog and clears
 * the background of the sheet container.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.BottomSheetMyProductBinding
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MyProductBottomSheet(
    private val onRefundCLick: (View) -> Unit
): BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetMyProductBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is built, or it has no
        // effect on it.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.MacaTransparentBottomSheetDialogFragment
        )
    }




    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {

        // The layout is inflated with the shared context from AbstractAppCompatActivity rather
        // than the fragment's own. With a null parent, the attach flag has no effect.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(AbstractAppCompatActivity.context),
            R.layout.bottom_sheet_my_product,
            null,
            true
        )
        binding.setView(this)
        // A view can have only one parent, so any existing parent is detached first; otherwise
        // setContentView would throw.
        if (binding.root.parent !=null) {
            (binding.root.parent as ViewGroup).removeView(binding.root)
        }
        dialog.setContentView(binding.root)

        // The callback receives the tapped view and runs before the sheet is dismissed.
        binding.refundTv.setOnClickListener {
            onRefundCLick(it)
            dismiss()
        }

        (binding.root.parent as View).background = ColorDrawable(Color.TRANSPARENT)
    }
}
