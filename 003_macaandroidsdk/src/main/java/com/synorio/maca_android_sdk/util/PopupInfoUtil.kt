package com.synorio.maca_android_sdk.util

import android.app.Activity
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.util.dialog.customShowDialog

/**
 * Shows a popup the server sends (response.PopupInfo: a title and a description) as the SDK's
 * default dialog with one confirm button. The SDK defines no action for the action type or the
 * product type the callers pass, so each popup only closes on confirm.
 */
object PopupInfoUtil {
    fun popupInfoDialog(
        activity: Activity,
        title: String?,
        content: String?,
        actionType: Int?,
        priorityFlagType: Int? = null,
    ) {
        // Nothing is shown for a finishing activity, whose window may already be going.
        if (activity.isFinishing) return
        // A null content shows an empty message; a null title is passed through as it is.
        customShowDialog(
            context = activity,
            title = title,
            message = content.orEmpty(),
            positiveText = activity.getString(R.string.maca_confirm),
        )
    }
}
