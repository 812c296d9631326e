package com.synorio.maca_android_sdk.ui.view.counseling.view

import androidx.compose.runtime.Composable
import com.synorio.maca_android_sdk.design.component.SystemCardExpertRecommend
import com.synorio.maca_android_sdk.model.expert.RecommendedExpertModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity

/** The card of one recommended expert in the empty room list; a tap runs [onClick]. */
@Composable
internal fun RecommendedExpertItem(model: RecommendedExpertModel, onClick: () -> Unit) {
    SystemCardExpertRecommend(data = model.data, onCardClick = onClick)
}

/** Opens the profile page of the recommended expert [item], while [fragment] is attached. */
class ExpertRecommendClick(
    private val fragment: CounselingPagingFragment,
    private val item: RecommendedExpertModel
) : () -> Unit {
    override fun invoke() {
        // The fragment may be detached by the time of the tap. Without a context no intent can be
        // built, so the tap is dropped instead of reaching startActivity. The page path is the
        // counsellor path, a slash, then the expert id.
        val context = fragment.context ?: return
        fragment.startActivity(
            MacaWebActivity.launchIntent(
                context,
                WebViewConfig(WebViewType.GET, null, "${WebPath.COUNSELOR.url}/${item.expertId}")
            )
        )
    }
}
