/*
 * Opens a counselor's page in the common web view activity when a counselor card is clicked,
 * building the page path from the counselor's id.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.CommonWebViewActivity

internal class MyProductCounselorClick(
    private val fragment: MyProductFragment
) : (Counselor) -> Unit {
    override fun invoke(it: Counselor) {
        // The path joins the counselor base URL and the id with a slash, so id 42 gives
        // WebPath.COUNSELOR.url followed by "/42", loaded with GET.
        fragment.startActivity(
            CommonWebViewActivity.launchIntent(
                fragment.requireContext(),
                WebViewConfig(
                    type = WebViewType.GET,
                    path = WebPath.COUNSELOR.url + "/" + it.id
                )
            )
        )
    }
}
