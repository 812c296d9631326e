/*
 * Turns a tap on a counselor into opening that counselor's page in the shared web view screen,
 * launched from the owning fragment.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.CommonWebViewActivity

/**
 * Implements Function1, so it can be passed wherever a (Counselor) -> Unit callback is expected.
 */
internal class CounselorClickListener(private val fragment: FindCounselorFragment) : Function1<Counselor, Unit> {
    override fun invoke(counselor: Counselor) {
        val id = counselor.id
        // Counselors without an id are ignored. With id 42 the path becomes the COUNSELOR url
        // followed by "/42", loaded with a GET.
        if (id != null) {
            val requireContext = fragment.requireContext()
            fragment.startActivity(
                CommonWebViewActivity.launchIntent(
                    requireContext,
                    WebViewConfig(
                        type = WebViewType.GET,
                        path = "${WebPath.COUNSELOR.url}/$id"
                    )
                )
            )
        }
    }
}
