/*
 * Lays out the body of an expert recommendation card from one ExpertRecommendData, in one padded
 * column stacked top to bottom. The column holds a header with an avatar and status labels, a name
 * row with badges, an optional description and an optional counsel-type row. A weighted spacer
 * pushes the counsel row down whenever the column has spare height.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.AvatarPersona
import com.synorio.maca_android_sdk.design.component.enums.AvatarSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.data.ExpertRecommendData

/**
 * Keeps the single data record that every branch of the layout below reads.
 */
private class CardBodyContent(
    private val data: ExpertRecommendData
) {

    /**
     * Composable operator extension on ColumnScope; the opt-in is required because FlowRow below
     * is experimental.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SystemAvatar(
                    size = AvatarSize.MEDIUM,
                    persona = AvatarPersona.EXPERT,
                    imageUrl = data.imageUrl
                )
                FlowRow(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = 4.dp,
                        alignment = Alignment.End
                    ),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Builds the labels helper and invokes it at once with this FlowRowScope, so
                    // its labels become children of this FlowRow.
                    FlowLabelsContent(data = data)(this)
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With fill = false, the name takes only the width its text needs, so badges sit
                // right after it, and a long name is cut with an ellipsis instead of pushing them
                // out.
                Text(
                    modifier = Modifier.weight(1f, fill = false),
                    text = data.name,
                    color = systemColor.compContNeutralDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = systemTypo.titleSmall
                )
                // Each badge has its own flag, so zero to three icons can show, always in the
                // order best, monthly, rocket.
                if (data.best) {
                    StableImage(
                        resId = R.drawable.ic_best_counselor,
                        modifier = Modifier.size(systemSize.image.sm),
                        null
                    )
                }
                if (data.monthlyExpert) {
                    StableImage(
                        resId = R.drawable.ic_counselor_of_the_month,
                        modifier = Modifier.size(systemSize.image.sm),
                        null
                    )
                }
                if (data.rocket) {
                    StableImage(
                        resId = R.drawable.ic_counselor_rocket,
                        modifier = Modifier.size(systemSize.image.sm),
                        null
                    )
                }
            }

            // A null or empty description skips both the spacer and the text, so no gap is left.
            if (!data.description.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = data.description,
                    color = systemColor.compContNeutralLight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = systemTypo.bodySmall
                )
            }
            // Takes the height left after the content above, so the counsel row ends up at the
            // bottom; with no spare height it takes none.
            Spacer(modifier = Modifier.weight(1f))
            // For example, if all four flags are false, both the 12dp gap and the row are left
            // out.
            if (data.voiceCounsel || data.videoCounsel || data.textCounsel || data.faceCounsel) {
                Spacer(modifier = Modifier.height(12.dp))
                CounselTypeRow(
                    voice = data.voiceCounsel,
                    video = data.videoCounsel,
                    text = data.textCounsel,
                    face = data.faceCounsel
                )
            }
        }
    }
}
