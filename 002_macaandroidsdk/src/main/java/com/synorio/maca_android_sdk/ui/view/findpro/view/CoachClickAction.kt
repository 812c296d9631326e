/*
 * Opens a counselor's page when a counselor is tapped. It builds a GET web-view config for that
 * counselor and starts CommonWebViewActivity from the fragment.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.CommonWebViewActivity

internal class CoachClickAction(private val fragment: FindCoachFragment) : (Counselor) -> Unit {
    override fun invoke(counselor: Counselor) {
        // A counselor without an id is ignored, and nothing opens.
        val proId: String = counselor.id ?: return

        val intent = CommonWebViewActivity.launchIntent(
            context = fragment.requireContext(),
            config = WebViewConfig(
                type = WebViewType.GET,
                targetUrl = WebPath.COUNSELOR.url + "/" + proId
            )
        )

        fragment.startActivity(intent)
    }
}
