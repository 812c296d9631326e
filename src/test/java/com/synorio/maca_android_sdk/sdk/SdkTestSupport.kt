package com.synorio.maca_android_sdk.sdk

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.synorio.maca_android_sdk.preferences.AppConfig
import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/** Test helpers: the stand-in server, a listener that records what it gets, and waiting. */
object SdkTestSupport {
    /**
     * Appended to the nanoTime so two ids made in the same nanosecond still differ.
     */
    private val ids = AtomicInteger()

    /** Starts the stand-in server, points the SDK at it and initialises the SDK as a host does. */
    fun initialize(listener: RecordingListener = RecordingListener()): RecordingListener {
        // Set up before the SDK is pointed at the server and initialised, so its first requests
        // see a network with internet.
        goOnline()
        // Set before initialize, so the SDK's requests go to this server.
        System.setProperty(AppConfig.HOST_PROPERTY, StandInServer.start().url)
        // Listeners of earlier tests are dropped, so only this test's listener is called.
        MindCafe.listener.clear()
        // The SDK waits, once per JVM, for the host's answer to a token request; answer one that an
        // earlier test's host left open (no token), so that this test's expiry asks the host again.
        MindCafe.updateAccessToken(null)
        MindCafe.addListener("test", listener)
        MindCafe.initialize(RuntimeEnvironment.getApplication(), "test-client-key")
        // Returns only after initialisation has answered, so tests can call the SDK straight away.
        listener.await("onInitializeReceived")
        return listener
    }

    /** Robolectric's device has a network without internet: give it Wi-Fi with internet. */
    fun goOnline() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Applies to the active network, replacing the capabilities Robolectric reports for it.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** A user id no test has used. */
    fun newUserId() = "client-user-${System.nanoTime()}-${ids.incrementAndGet()}"

    /**
     * Taps [view] as a person does: it must be shown and measure more than 0 wide and high, and the
     * tap comes some time after the last one (the SDK's buttons ignore quick repeats).
     */
    fun tap(view: View) {
        // Half a second of main-looper time passes first, so the tap is not dropped as a quick
        // repeat of the last one.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val id = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
        assertTrue("$id is not shown", view.isShown)
        // A view laid out at 0x0 could be clicked in code but not by a person, so it fails here.
        assertTrue("$id measures ${view.width}x${view.height}", view.width > 0 && view.height > 0)
        view.performClick()
    }

    /** Runs the main looper until [condition] holds, moving its clock [frameMs] a turn (Compose's frames need it). */
    fun await(what: String, frameMs: Long = 0, condition: () -> Boolean) {
        // Gives up after 10 seconds of wall-clock time, failing with what was awaited.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            // With frameMs 0 only tasks already due run; a positive value also moves the clock so
            // delayed tasks and Compose frames run.
            ShadowLooper.idleMainLooper(frameMs, TimeUnit.MILLISECONDS)
            // A short sleep lets background threads, such as network replies, progress between
            // checks.
            Thread.sleep(5)
        }
    }
}

/** Records every listener call as "name(arg, arg)". */
class RecordingListener : MindCafeListener {
    /**
     * Thread-safe lists, since callbacks may come on threads other than the one that awaits.
     */
    val events = CopyOnWriteArrayList<String>()
    val bundles = CopyOnWriteArrayList<Bundle?>()
    var psaInfos: List<com.synorio.maca_android_sdk.sdk.structure.PsaInfo>? = null
    /** The access token this host hands over when the SDK reports that the token expired. */
    var renewedAccessToken: String? = null
    var saleTemplate: com.synorio.maca_android_sdk.sdk.structure.SaleTemplate? = null

    private fun add(name: String, vararg args: Any?) {
        // e.g. add("onLoginReceived", true, null) records "onLoginReceived(true, null)".
        events.add(name + args.joinToString(", ", "(", ")"))
    }

    /** Waits for the next call of that name, and returns it. */
    fun await(name: String): String {
        var found: String? = null
        SdkTestSupport.await(name) {
            // Matching on "name(" keeps "onLoginReceived" from matching
            // "onLoginWithRegisterUserReceived(...)".
            found = events.firstOrNull { it.startsWith("$name(") }
            found != null
        }
        // Each await consumes the call it found, so a second await of the same name waits for the
        // next call.
        events.remove(found)
        return found!!
    }

    override fun onServerErrorReceived(code: Int?, message: String?) = add("onServerErrorReceived", code, message)
    override fun onInitializeReceived(onResult: Boolean, onError: String?) = add("onInitializeReceived", onResult, onError)
    override fun onCheckExistedUserReceived(onResult: Boolean, onError: String?) = add("onCheckExistedUserReceived", onResult, onError)
    override fun onCheckAvailableNickNameReceived(onResult: Boolean, onError: String?) = add("onCheckAvailableNickNameReceived", onResult, onError)
    override fun onRegisterUserReceived(onResult: Boolean, onError: String?) = add("onRegisterUserReceived", onResult, onError)
    override fun onLoginReceived(onResult: Boolean, onError: String?) = add("onLoginReceived", onResult, onError)
    override fun onLoginWithRegisterUserReceived(onResult: Boolean, onError: String?) = add("onLoginWithRegisterUserReceived", onResult, onError)
    override fun onServerLogoutReceived() = add("onServerLogoutReceived")
    override fun onExpiredAccessTokenTimeReceived() {
        add("onExpiredAccessTokenTimeReceived")
        // As a host does: fetch a new token, then hand it to the SDK.
        renewedAccessToken?.let { token -> Handler(Looper.getMainLooper()).post { MindCafe.updateAccessToken(token) } }
    }
    override fun onUpdateUserNicknameReceived(onResult: Boolean, onError: String?) = add("onUpdateUserNicknameReceived", onResult, onError)
    override fun onSelectProductInfoReceived(paymentId: String?, saleTemplate: com.synorio.maca_android_sdk.sdk.structure.SaleTemplate?, onError: String?) {
        this.saleTemplate = saleTemplate
        add("onSelectProductInfoReceived", paymentId, onError)
    }
    override fun onMyProductSessionInfoReceived(psaInfoList: List<com.synorio.maca_android_sdk.sdk.structure.PsaInfo>?, onError: String?) {
        psaInfos = psaInfoList
        // Only the list size is recorded; the list itself is kept in psaInfos.
        add("onMyProductSessionInfoReceived", psaInfoList?.size, onError)
    }
    override fun onUnReadMessageCountReceived(messageCount: Int) = add("onUnReadMessageCountReceived", messageCount)
    override fun onFinishAllActivity() = add("onFinishAllActivity")
    override fun onTrackEvent(event: String, properties: Bundle?) {
        bundles.add(properties)
        add("onTrackEvent", event)
    }
}
