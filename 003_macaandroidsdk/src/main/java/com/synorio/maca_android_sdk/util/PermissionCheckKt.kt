/*
 * Asks the system to grant write access to external storage from an activity, tagging the request
 * with a fixed code.
 */
@file:JvmName("PermissionCheckKt")

package com.synorio.maca_android_sdk.util

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat

/**
 * Request code returned in the activity's onRequestPermissionsResult so the result for this
 * request can be matched.
 */
const val PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE = 0

fun requestWriteExternalStoragePermission(activity: Activity) {
    if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        ActivityCompat.requestPermissions(activity, arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE),
            PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE)
    } else {
        ActivityCompat.requestPermissions(activity, arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE),
            PERMISSION_REQUEST_WRITE_EXTERNAL_STORAGE)
    }
}
