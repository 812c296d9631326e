/*
 * Walks the SDK's screens under Robolectric by touch. It first adds a logged-in user, one
 * counselling link and one message from the expert, then starts the main screen. It taps each
 * bottom tab, then the first row of the counselling list, then the room's menu. Each tap is a real
 * down and up pair sent to the root view, and each new screen is built from the intent its parent
 * started. settle() must run before any size or position is read, because layouts and posted work
 * only happen when the main looper is idled.
 */
package com.synorio.maca_android_sdk.main

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.counseling.CounselingTestSupport
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaChatInfoActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaChatRoomActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import standin.server.CounselingData
import standin.server.StandInStore
import java.util.concurrent.TimeUnit

/**
 * The walk from the start on a phone of 360 by 740 dp: each of the main screen's tabs, a counselling room
 * from the list and the room's info screen, each reached by a touch at the control's place on the
 * screen. On each screen every control and text that shows measures more than 0 px and lies on the
 * screen (or in a list that scrolls to it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {
    @Test
    fun theTabsARoomAndItsInfoAreReachedByTouchWithTheirControlsOnTheScreen() {
        // The one message added here is why the room's history is later awaited at exactly one
        // item.
        val user = CounselingTestSupport.loggedInUser()
        val link = StandInStore.addCounsellingLink(user.clientUserId, "expert-1")
        CounselingData.addMessage(link.id, "expert-1", "무엇이 힘드신가요?")
        val main = Robolectric.buildActivity(
            MacaMainActivity::class.java, MindCafe.getMainActivityIntent(RuntimeEnvironment.getApplication())
        ).setup().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        for (i in 0 until tabs.menu.size()) {
            val item = tabs.menu.getItem(i)
            touch(tabs.findViewById(item.itemId))
            // Looking up the selected item's title shows that the tab the touch reached is now the
            // selected one.
            assertEquals(item.title, tabs.menu.findItem(tabs.selectedItemId).title)
            assertControlsOnScreen(main)
        }

        // Goes back to the counselling tab, whichever tab the loop ended on.
        touch(tabs.findViewById(R.id.nav_counseling))
        lateinit var row: View
        // The view holder is null until the list has bound and laid out its first row, so await
        // keeps polling; also() fills the lateinit row before the poll reports success.
        CounselingTestSupport.await("the room in the list") {
            main.findViewById<RecyclerView>(R.id.counseling_link_recycler_view)
                ?.findViewHolderForAdapterPosition(0)?.itemView?.also { row = it } != null
        }
        touch(row)
        val room = open(main, MacaChatRoomActivity::class.java)
        CounselingTestSupport.await("the history") { room.binding.chatRecyclerView.adapter?.itemCount == 1 }
        assertControlsOnScreen(room)

        touch(room.binding.chatRoomMenuLayout)
        assertControlsOnScreen(open(room, MacaChatInfoActivity::class.java))
    }

    /** The screen [from] started, which must be of [type], opened at this phone's size. */
    private fun <T : Activity> open(from: Activity, type: Class<T>): T {
        // nextStartedActivity takes the intent off the shadow's queue; if nothing was started it
        // is null, and the class-name check fails.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return screen
    }

    /**
     * Ten idles of 100 ms move a second of looper time, so work that posts more work also runs.
     */
    private fun settle() = repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /** Touches the screen where [view] shows, as a finger does: the view that lies on top there gets it. */
    private fun touch(view: View) {
        settle()
        // A hidden or zero-size view has no centre to tap, so the walk stops here.
        assertTrue("${name(view)} is not shown", view.isShown && view.width > 0 && view.height > 0)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // For a view at x 20 that is 100 px wide, the tap lands at x 70.
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events share one down time, with the event time 50 ms later and no meta state.
            val event = MotionEvent.obtain(time, time + 50, action, x, y, 0)
            // Sending the events through the root lets the hierarchy choose the target, so a view
            // drawn over this one takes the touch instead.
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    private fun assertControlsOnScreen(activity: Activity) {
        settle()
        val root = activity.window.decorView
        val screen = Rect(0, 0, root.width, root.height)
        fun place(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        fun check(v: View, scroller: Rect?) {
            // A GONE or INVISIBLE view skips its whole subtree, children included.
            if (v.visibility != View.VISIBLE) return
            val at = place(v)
            // A row or page scrolled out of its list is reached by scrolling, not shown.
            if (scroller != null && !Rect.intersects(at, scroller)) return
            // A control is a view with an id that is clickable or shows non-empty text.
            val control = v.id != View.NO_ID && (v.isClickable || (v is TextView && v.text.isNotEmpty()))
            if (control) {
                assertTrue("${name(v)} measures ${v.width}x${v.height}", v.width > 0 && v.height > 0)
                // Inside a scroller a control only has to overlap the scroller's bounds (the check
                // above), not fit on the screen.
                assertTrue("${name(v)} at $at is off the screen $screen", scroller != null || screen.contains(at))
            }
            val scrolls = v is RecyclerView || v is ScrollView || v is NestedScrollView || v is HorizontalScrollView
            // Children of a scrolling view are judged against that view's window rectangle; other
            // groups pass their parent's scroller rectangle down unchanged.
            if (v is ViewGroup) for (i in 0 until v.childCount) check(v.getChildAt(i), if (scrolls) place(v) else scroller)
        }
        check(root, null)
    }

    /**
     * Views without an id are named by their class, so failure messages still identify them.
     */
    private fun name(v: View) =
        if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)
}
