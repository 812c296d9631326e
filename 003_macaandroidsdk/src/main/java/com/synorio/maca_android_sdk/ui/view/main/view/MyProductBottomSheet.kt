/*
 * Bottom sheet that offers a refund action. Its layout is inflated with data binding and shown on
 * a transparent background. Tapping the refund text runs the callback given to the constructor and
 * then closes the sheet.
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

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.BottomSheetMyProductBinding
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@SuppressLint("ValidFragment")
internal class MyProductBottomSheet(private val onRefundCLick : (View) -> Unit) :  BottomSheetDialogFragment() {

    lateinit var binding : BottomSheetMyProductBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, before the dialog is built, for it to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.MacaTransparentBottomSheetDialogFragment)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {

        // The layout is inflated with AbstractAppCompatActivity.context rather than this
        // fragment's context. With a null parent, nothing is attached at this point.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(AbstractAppCompatActivity.context),
            R.layout.bottom_sheet_my_product,
            null,
            true
        )

        binding.view = this

        if (binding.root.parent != null){ //binding.root 이미 붙어 있다면 제거해야함
            (binding.root.parent as ViewGroup).removeView(binding.root)
        }
        // setContentView places the root inside the sheet's container, so its parent is non-null
        // for the background change below.
        dialog.setContentView(binding.root)

        binding.refundTv.setOnClickListener { view ->
            onRefundCLick(view)
            dismiss()
        }

        (binding.root.parent as View).background = ColorDrawable(
            Color.TRANSPARENT
        )

    }
}
