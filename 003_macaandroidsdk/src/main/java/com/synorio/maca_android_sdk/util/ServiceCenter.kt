package com.synorio.maca_android_sdk.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.synorio.maca_android_sdk.R

/**
 * The customer service centre.
 */
object ServiceCenter {
    /** Opens the mail app on a message to the service centre; nothing happens without one. */
    fun sendEmail(context: Context) {
        // SENDTO with "mailto:" leaves the choice to mail apps. EXTRA_EMAIL must be an array of
        // addresses.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.maca_service_center_email)))
            .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.maca_service_center_email_subject))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Without a mail app the exception is swallowed and nothing opens.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
