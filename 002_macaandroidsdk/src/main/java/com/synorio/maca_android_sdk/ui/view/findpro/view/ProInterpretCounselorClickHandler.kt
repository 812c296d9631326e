/*
 * Chooses what happens when a Counselor is passed in, based on its busy flags. An optionally busy
 * counselor starts a payment check through the activity's view model. A busy counselor first gets
 * a confirmation dialog, and its submit button selects the counselor. Any other counselor is
 * selected at once through the activity's selectInterpret. A counselor with a null id is ignored
 * in every branch.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.app.Dialog
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.sdk.DialogWindowHelper

internal class ProInterpretCounselorClickHandler(private val activity: FindProInterpretActivity) :
    (Counselor) -> Unit {
    override fun invoke(counselor: Counselor) {
        // isOptionalBusy is checked first, so a counselor flagged both optionally busy and busy
        // takes this branch. A null flag counts as false in both checks.
        if (counselor.isOptionalBusy == true) {
            counselor.id?.also {
                activity.viewModel.requestCheckHasPayment(it)
            }
        } else if (counselor.isBusy == true) {
            // Busy counselor: ask for confirmation before selecting
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.new_dialog_default)
            // Styling is skipped if the dialog has no window. The layout params ask for full width
            // and content height.
            dialog.window?.also { window ->
                DialogWindowHelper.applyDialogWindowStyle(
                    window,
                    0,
                    dialog,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            val titleTextView: TextView = dialog.findViewById(R.id.title_text_view)
            val contentTextView: TextView = dialog.findViewById(R.id.content_text_view)
            val cancelTextView: TextView = dialog.findViewById(R.id.cancel_text_view)
            val submitTextView: TextView = dialog.findViewById(R.id.submit_text_view)
            titleTextView.setText(R.string.maca_profile_wait_reservation_title)
            contentTextView.setText(R.string.maca_profile_wait_reservation_content)
            submitTextView.setText(R.string.maca_profile_wait_reservation_confirm)
            cancelTextView.setTextColor(activity.getColor(R.color.maca_gray_600))
            // Cancel only dismisses the dialog and selects no one.
            cancelTextView.setOnClickListener {
                dialog.dismiss()
            }
            // The dialog is dismissed even when the id is null, but then no one is selected.
            submitTextView.setOnClickListener {
                counselor.id?.also { counselorID ->
                    activity.selectInterpret(counselorID)
                }
                dialog.dismiss()
            }
            dialog.show()
        } else {
            counselor.id?.also { counselorID ->
                activity.selectInterpret(counselorID)
            }
        }
    }
}
