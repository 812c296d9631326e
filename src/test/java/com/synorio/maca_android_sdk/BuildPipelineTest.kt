package com.synorio.maca_android_sdk

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.Text
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.synorio.maca_android_sdk.databinding.ActivitySplashBinding
import com.synorio.maca_android_sdk.design.component.SystemHeaderAccordionContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The resource pipeline and the Compose compiler, through the SDK's own classes. */
@RunWith(RobolectricTestRunner::class)
class BuildPipelineTest {

    private fun activity(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .also { it.setTheme(R.style.MacaAppTheme) }

    @Test
    fun bindingInflatesItsLayoutUnderTheSdkTheme() {
        val activity = activity()
        val binding = ActivitySplashBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        assertEquals(R.id.launch_screen_iv, binding.launchScreenIv.id)
        assertEquals(View.VISIBLE, binding.launchScreenIv.visibility)
    }

    @Test
    fun composeComponentRenders() {
        val activity = activity()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent {
            AnimatedVisibility(visible = true) {
                SystemHeaderAccordionContent { Text("accordion body") }(this)
            }
        }
        ShadowLooper.idleMainLooper()
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(root).contains("accordion body"))
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { texts(it) }
}
