/*
 * Each public method builds one system intent and hands it to start. start adds
 * FLAG_ACTIVITY_NEW_TASK, so a non-Activity context can launch it, and drops
 * ActivityNotFoundException.
 */
package com.synorio.maca_android_sdk.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the system screens the SDK hands the user to; nothing happens when none can be opened.
 */
object IntentUtil {
    fun actionDial(context: Context?, phoneNumber: String?) {
        // A null number still opens the dialer, with an empty tel: address.
        start(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phoneNumber ?: ""))))
    }

    fun actionView(context: Context?, url: String) {
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun actionLocationSourceSetting(context: Context?) {
        start(context, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun actionApplicationDetailsSetting(context: Context?) {
        // This check is needed because packageName is read before start's own null handling.
        context ?: return
        start(context, Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
    }

    private fun start(context: Context?, intent: Intent) {
        try {
            // A null context turns this into a no-op.
            context?.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
