/*
 * Parameterless callback that calls cameraPermissionDialog on the application object with true.
 */
package com.synorio.maca_android_sdk

object CameraPermissionDialogAction : Function0<Unit> {
    override fun invoke() {
        val activeStatus = true
        MindCafeApplication.cameraPermissionDialog(activeStatus)
    }
}
