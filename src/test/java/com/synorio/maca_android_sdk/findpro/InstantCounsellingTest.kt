package com.synorio.maca_android_sdk.findpro

import android.content.Context
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import android.content.Intent
import com.synorio.maca_android_sdk.databinding.ActivityInstantIntroBinding
import com.synorio.maca_android_sdk.databinding.ActivityInstantProBinding
import com.synorio.maca_android_sdk.main.MainTestSupport
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaTempChatActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaInstantIntroActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaInstantProActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.server.FindProStore
import standin.server.StandInStore

/** Job 2: the instant counselling intro locks a direct counselling; the instant list shows who is available. */
@RunWith(RobolectricTestRunner::class)
class InstantCounsellingTest {

    @Before
    fun server() {
        useStandInServer()
        FindProStore.locks.clear()
    }

    @Test
    fun introLocksADirectCounsellingAndOpensTheTemporaryChat() {
        val context = RuntimeEnvironment.getApplication()
        val user = StandInStore.user(MainTestSupport.login())!!
        val intent = Intent(context, MacaInstantIntroActivity::class.java)
            .putExtra("counselorId", "101")
            .putExtra("instant_expert_type", 1)
            .putExtra("sellerId", "101")
            .putExtra("saleTemplateId", "5001")
            .putExtra("saleTemplateFlagType", 1)
            .putExtra("saleTemplateProductType", 1)
        val activity = Robolectric.buildActivity(MacaInstantIntroActivity::class.java, intent).setup().get()
        AbstractAppCompatActivity.context = activity
        val binding = activity.binding as ActivityInstantIntroBinding

        SdkTestSupport.tap(binding.instantTypeExperienceMcv)
        // The button ignores taps that come too soon, as a person's second tap would.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        SdkTestSupport.tap(binding.selectLayout)

        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(MacaTempChatActivity::class.java.name, chat.component?.className)
        assertTrue(chat.getStringExtra("linkId")!!.startsWith("sendbird_group_channel_"))
        assertEquals("101", chat.getStringExtra("counselorId"))
        assertEquals("101", FindProStore.locks[user.id]?.get("counselor_id"))
    }

    @Test
    fun instantListShowsWhoIsAvailable() {
        val activity = Robolectric.buildActivity(MacaInstantProActivity::class.java).setup().get()
        AbstractAppCompatActivity.context = activity
        val binding = activity.binding as ActivityInstantProBinding
        // Two counsellors and one coach allow instant sessions.
        waitUntil { binding.instantProRecyclerView.adapter?.itemCount == 3 }
    }
}
