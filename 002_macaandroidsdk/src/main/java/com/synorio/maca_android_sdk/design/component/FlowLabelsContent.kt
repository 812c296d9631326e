/*
 * Emits an expert's status labels into the caller's FlowRow, one small label for each flag that is
 * true.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.LabelHierarchy
import com.synorio.maca_android_sdk.design.component.enums.LabelSize
import com.synorio.maca_android_sdk.design.data.ExpertRecommendData

internal class FlowLabelsContent(
    private val data: ExpertRecommendData
) {

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(flowRow: FlowRowScope): Unit = with(flowRow) {

        // Labels keep a fixed order: available now, then new, then waiting, and all three can show
        // together; for example, only busy being true yields the single neutral label.
        if (data.instantAllowed) {
            SystemLabel(
                text = stringResource(R.string.maca_label_now_available),
                icon = R.drawable.ic_flash_on,
                size = LabelSize.SMALL,
                hierarchy = LabelHierarchy.GREEN_TINT
            )
        }
        if (data.new) {
            SystemLabel(
                text = stringResource(R.string.maca_label_new),
                size = LabelSize.SMALL,
                hierarchy = LabelHierarchy.BRAND_TINT
            )
        }
        if (data.busy) {
            SystemLabel(
                text = stringResource(R.string.maca_label_waiting),
                size = LabelSize.SMALL,
                hierarchy = LabelHierarchy.NEUTRAL_TINT
            )
        }
    }
}
