/*
 * Opens a counselor's web page on an item click. The counselor id is appended to the COUNSELOR web
 * path, and the page is loaded with GET in CommonWebViewActivity.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.CommonWebViewActivity

internal class ProInterpretCounselorItemClickHandler(private val activity: FindProInterpretActivity) :
    (Counselor, Int) -> Unit {
    override fun invoke(counselor: Counselor, index: Int) {
        // A null id opens nothing. For id 42, the path is WebPath.COUNSELOR.url followed by /42.
        counselor.id?.also { counselorID ->
            activity.startActivity(
                CommonWebViewActivity.launchIntent(
                    activity,
                    WebViewConfig(
                        type = WebViewType.GET,
                        path = WebPath.COUNSELOR.url + "/${counselorID}"
                    )
                )
            )
        }
    }
}
