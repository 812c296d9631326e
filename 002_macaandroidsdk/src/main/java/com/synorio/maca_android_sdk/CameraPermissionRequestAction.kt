/*
 * Parameterless callback that asks for the camera permission through the launcher registered under
 * its activity name, and does nothing when no launcher is registered.
 */
package com.synorio.maca_android_sdk

import android.Manifest

class CameraPermissionRequestAction(private val currentActivityName: String) : Function0<Unit> {
    override fun invoke() {
        if (MindCafeApplication.requestPermissionLauncher[currentActivityName] != null) {
            MindCafeApplication.requestPermissionLauncher[currentActivityName]?.launch(Manifest.permission.CAMERA)
        }
    }
}
