/*
 * Helpers shared by the records tests: one starts the test server, points the SDK's host setting
 * at it and logs a newly named user in, and the rest drive screens under Robolectric by running
 * the main looper frame by frame and reading the Compose semantics tree. composeNodes is the base
 * of the Compose helpers: it finds every Compose root under a view, forces a measure and layout,
 * and flattens the unmerged semantics trees. composeTexts, composeClick and composeTap then search
 * that flat list by text. These reads can throw while a screen is still loading, so waitUntil
 * treats a thrown exception as not yet true.
 */
package com.synorio.maca_android_sdk.records

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.MindCafeHandler
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import standin.server.StandInServer
import standin.server.StandInStore

/** Starts the stand-in server and logs a new user in through the SDK, as a host does. */
internal fun loginNewUser(): StandInStore.User {
    // Points the SDK's host setting at the server just started, ahead of the initialize and login
    // calls below.
    System.setProperty(AppConfig.HOST_PROPERTY, StandInServer.start().url)
    SdkTestSupport.goOnline()
    MindCafe.initialize(RuntimeEnvironment.getApplication(), "records-client-key")
    // nanoTime makes the client id new on each call, so users made by earlier tests in the shared
    // store never clash; the token is built from the same id.
    val id = "records-${System.nanoTime()}"
    var loggedIn = false
    MindCafe.loginWithRegisterUser(id, "token-$id", object : MindCafeHandler.LoginWithRegisterUserHandler {
        override fun onResult(onResult: Boolean, onError: String?) {
            // Only a true result ends the wait below; a failed login leaves loggedIn false.
            loggedIn = onResult
        }
    })
    waitUntil { loggedIn }
    // The !! throws if the server holds no user under the id, which fails the test at once.
    return StandInStore.user(id)!!
}

/** Runs the main looper, a frame at a time, until [condition] holds. */
internal fun waitUntil(condition: () -> Boolean) =
    SdkTestSupport.await("the condition", frameMs = 16) { runCatching(condition).getOrDefault(false) }

/** The first view under [root] with [id] that is shown, found depth first. */
internal fun View.findShown(id: Int): View? {
    // The search is depth first and tests a view before its children; isShown is also false when
    // an ancestor is hidden, so a hidden match is skipped and the search goes on.
    if (this.id == id && isShown) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findShown(id)?.let { return it }
    return null
}

/** The semantics nodes of the Compose content under [view]. */
@OptIn(ExperimentalComposeUiApi::class)
internal fun composeNodes(view: View): List<SemanticsNode> {
    val roots = mutableListOf<ViewRootForTest>()
    fun collect(v: View) {
        // Every Compose root found is kept, nested ones included, since each owns its own
        // semantics tree.
        if (v is ViewRootForTest) roots.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
    }
    collect(view)
    // Compose measures a changed layout when it draws, which Robolectric does not do; measure it here.
    roots.forEach { it.measureAndLayoutForTest() }
    // Pre-order: a parent comes before its children, so the texts keep the tree's order.
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    return roots.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** The texts the Compose content under [view] shows, in order. */
internal fun composeTexts(view: View): List<String> =
    composeNodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Clicks the clickable node that holds, or is, the text [text]. */
internal fun composeClick(view: View, text: String) {
    val nodes = composeNodes(view)
    // first throws NoSuchElementException when no node carries the text.
    val target = nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    var node: SemanticsNode? = target
    // Climbs from the text node to the nearest ancestor that has a click action, since the text
    // may sit on a child of the clickable node.
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    // If no ancestor is clickable, checkNotNull fails with a message naming the text.
    checkNotNull(node?.config?.getOrNull(SemanticsActions.OnClick)?.action) { "nothing clickable holds $text" }.invoke()
}

/** Taps, by touch, the middle of the node that shows the text [text]. */
internal fun composeTap(view: View, text: String) {
    val node = composeNodes(view).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    // boundsInWindow is in window pixels, and the events go to the window's root view.
    val center = node.boundsInWindow.center
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // With ACTION_DOWN = 0 and ACTION_UP = 1, the event time is time + 50 * action: the down
        // comes at time and the up 50 ms later, both at the same point.
        val event = MotionEvent.obtain(time, time + 50L * action, action, center.x, center.y, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
}
