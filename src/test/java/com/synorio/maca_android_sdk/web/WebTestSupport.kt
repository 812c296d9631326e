package com.synorio.maca_android_sdk.web

import android.webkit.WebView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import com.synorio.maca_android_sdk.ui.view.web.bridge.MacaWebViewBridge
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A logged-in host, the web screen it opens, and the page's side of the bridge. */
object WebTestSupport {
    val context get() = RuntimeEnvironment.getApplication()

    /** Initialises the SDK against the stand-in server and logs a new user in; returns its id. */
    fun login(): String {
        val listener = SdkTestSupport.initialize()
        val userId = SdkTestSupport.newUserId()
        MindCafe.loginWithRegisterUser(userId, "token-$userId")
        // The login must report success with no error, so every later step starts from a logged-in
        // user.
        assertEquals("onLoginWithRegisterUserReceived(true, null)", listener.await("onLoginWithRegisterUserReceived"))
        return userId
    }

    fun open(config: WebViewConfig): Pair<MacaWebActivity, WebView> {
        // setup() takes the activity through create, start and resume, so the web view exists
        // before it is looked up.
        val activity = Robolectric.buildActivity(MacaWebActivity::class.java, MacaWebActivity.launchIntent(context, config))
            .setup().get()
        return activity to activity.findViewById(R.id.web_view)
    }

    /** What the page's script calls as window.HybridApp. */
    fun WebView.page() = shadowOf(this).getJavascriptInterface("HybridApp") as MacaWebViewBridge

    /** The page asks the app for an action, as its script does, and the main thread runs it. */
    fun WebView.action(json: String) {
        page().actionBridge(json)
        // The bridge passes its work to the main thread, and idling the looper runs it before the
        // caller checks the result.
        ShadowLooper.idleMainLooper()
    }
}
