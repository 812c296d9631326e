/*
 * Builds the body of an expert recommendation card from one ExpertRecommendData and keeps no state
 * of its own. Content runs top to bottom in a column: a header with the avatar and status labels,
 * then a name row with award icons, then an optional description, then the counsel type icons.
 * Each boolean flag in the data only decides whether its label or icon is emitted. A weighted
 * spacer takes up leftover height, so the counsel icons sit at the bottom when the parent fixes
 * the card's height.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.enums.AvatarPersona
import com.synorio.maca_android_sdk.design.component.enums.AvatarSize
import com.synorio.maca_android_sdk.design.component.enums.LabelHierarchy
import com.synorio.maca_android_sdk.design.component.enums.LabelSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.data.ExpertRecommendData

/**
 * Expert Recommendation Card — data-driven content.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ExpertRecommendCardContent(
    data: ExpertRecommendData
) {
    // Insets every section by 16dp horizontally and 12dp vertically, so all rows share the same
    // left edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // -- Header: Avatar + Labels (flex wrap) --
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Avatar
            SystemAvatar(
                size = AvatarSize.MEDIUM,
                persona = AvatarPersona.EXPERT,
                imageUrl = data.imageUrl
            )

            // Right labels (flex wrap — 우측 정렬, 좌측으로 넘칠 때 wrap)
            FlowRow(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.End),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The labels appear in the order instant, new, busy, and any combination can show.
                // With no flags set, the FlowRow is empty and the avatar stands alone. Each label
                // is separated by 4dp, and the group is packed to the right of the space left
                // after the avatar. It wraps to a new line when that space is too narrow.
                if (data.instantAllowed) {
                    SystemLabel(
                        text = stringResource(R.string.maca_label_now_available),
                        icon = R.drawable.ic_flash_on,
                        size = LabelSize.SMALL,
                        hierarchy = LabelHierarchy.GREEN_TINT,
                    )
                }
                if (data.new) {
                    SystemLabel(
                        text = stringResource(R.string.maca_label_new),
                        size = LabelSize.SMALL,
                        hierarchy = LabelHierarchy.BRAND_TINT,
                    )
                }
                if (data.busy) {
                    SystemLabel(
                        text = stringResource(R.string.maca_label_waiting),
                        size = LabelSize.SMALL,
                        hierarchy = LabelHierarchy.NEUTRAL_TINT,
                    )
                }
            }
        }

        // This fixed 4dp gap always separates the header from the name row.
        Spacer(modifier = Modifier.height(4.dp))

        // -- Name row: name + award icons --
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Using weight with fill = false lets the name shrink so the award icons stay visible.
            // The name only takes its natural width, so the icons sit right after it instead of at
            // the far end. A long name is cut to one line with an ellipsis.
            Text(
                modifier = Modifier.weight(1f, fill = false),
                text = data.name,
                style = systemTypo.titleSmall,
                color = systemColor.compContNeutralDefault,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Award icons
            if (data.best) {
                // The award icons are independent and appear in the order best, monthly, rocket,
                // with a 2dp gap between them. They have a null content description, so
                // accessibility services treat them as decorative.
                StableImage(
                    R.drawable.ic_best_counselor,
                    contentDescription = null,
                    modifier = Modifier.size(systemSize.image.sm)
                )
            }
            if (data.monthlyExpert) {
                StableImage(
                    R.drawable.ic_counselor_of_the_month,
                    contentDescription = null,
                    modifier = Modifier.size(systemSize.image.sm)
                )
            }
            if (data.rocket) {
                StableImage(
                    R.drawable.ic_counselor_rocket,
                    contentDescription = null,
                    modifier = Modifier.size(systemSize.image.sm)
                )
            }
        }

        // -- Description --
        data.description?.takeIf { it.isNotEmpty() }?.also {
            // This spacer sits inside the description block, so a null or empty description adds
            // no gap at all.
            Spacer(modifier = Modifier.height(4.dp))

            // The description is capped at three lines and ellipsized, which bounds how tall this
            // section can grow.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = it,
                style = systemTypo.bodySmall,
                color = systemColor.compContNeutralLight,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // Takes the vertical space left over after the other children. With a fixed card height,
        // the counsel row lines up at the bottom whether or not a description is shown.
        Spacer(modifier = Modifier.weight(1f))

        // -- Counsel type icons --
        if (data.voiceCounsel || data.videoCounsel || data.textCounsel || data.faceCounsel) {
            // The 12dp gap and the row are added only when at least one counsel type is set.
            // Otherwise nothing follows the weighted spacer.
            Spacer(modifier = Modifier.height(12.dp))

            // The four counsel flags are passed through unchanged.
            CounselTypeRow(
                voice = data.voiceCounsel,
                video = data.videoCounsel,
                text = data.textCounsel,
                face = data.faceCounsel,
            )
        }
    }
}
