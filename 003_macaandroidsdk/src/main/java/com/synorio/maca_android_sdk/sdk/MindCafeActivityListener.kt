/*
 * Internal callback for a request to finish all activities; the default does nothing.
 */
package com.synorio.maca_android_sdk.sdk

internal interface MindCafeActivityListener {
    fun onFinishAllActivity() {}
}
