/*
 * Runs MindCafe.initialize directly rather than through SdkTestSupport.initialize, with
 * RenderConfig.isLoaded reset to false first. This lets it check that initialize loads the
 * settings, reports success to the host's listener and keeps the client key.
 */
package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.preferences.RenderConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InitializeTest {
    @Test
    fun initializeLoadsThePartnerSettingsAndTellsTheHost() {
        RenderConfig.isLoaded = false
        val listener = RecordingListener()
        SdkTestSupport.goOnline()
        System.setProperty(com.synorio.maca_android_sdk.preferences.AppConfig.HOST_PROPERTY, standin.server.StandInServer.start().url)
        // Clearing first leaves this test's listener as the only one registered when initialize
        // reports.
        MindCafe.listener.clear()
        MindCafe.addListener("host", listener)

        MindCafe.initialize(org.robolectric.RuntimeEnvironment.getApplication(), "host-client-key")

        assertEquals("onInitializeReceived(true, null)", listener.await("onInitializeReceived"))
        assertTrue(RenderConfig.isLoaded)
        assertEquals("host-client-key", MindCafe.sdkClientKey)
    }
}
