/*
 * Asks for the camera permission again through the launcher registered under its activity name,
 * and does nothing when none exists.
 */
package com.synorio.maca_android_sdk

import android.Manifest

class CameraPermissionRetryAction(private val currentActivityName: String) : Function0<Unit> {
    override fun invoke() {
        if (MindCafeApplication.requestPermissionLauncher[currentActivityName] != null) {
            MindCafeApplication.requestPermissionLauncher[currentActivityName]?.launch(Manifest.permission.CAMERA)
        }
    }
}
