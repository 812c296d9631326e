/*
 * Builds the inner content of an expert profile card as a lambda with a ColumnScope receiver, for
 * a column-based card container to invoke. It lays out one padded row: the profile image, a 12dp
 * gap, then a text column. That column holds the name and review title, an optional description
 * and an optional label row. The two optional parts, and the spacers above them, appear only when
 * their data is present.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.design.data.ExpertProfileData

/**
 * エキスパートプロフィールカードの内部コンテンツ。
 */
internal fun systemCardExpertProfileContent(expert: ExpertProfileData): @Composable (ColumnScope.() -> Unit) =
    {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ProfileImage(expert.imageUrl)
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives this column all the width left after the image and the spacer.
            // align(CenterVertically) overrides the row's Top alignment for this child only.
            Column(
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                TitleRow(expert.name, expert.review)
                // 自己紹介。最大 2 行まで表示し、超えた分は Ellipsis で省略する。
                expert.description?.let { desc ->
                    if (desc.isNotEmpty()) {
                        // This spacer is inside the null and empty checks. A missing or empty
                        // description therefore leaves no stray 2dp gap under the title.
                        Spacer(Modifier.height(2.dp))
                        Text(
                            text = desc,
                            modifier = Modifier.fillMaxWidth(),
                            color = systemColor.compContNeutralLightest,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = systemTypo.bodySmall,
                        )
                    }
                }
                if (expert.labels.isNotEmpty()) {
                    // The 10dp spacer and the LabelRow are added only together, so an empty label
                    // list adds no trailing space.
                    Spacer(Modifier.height(10.dp))
                    LabelRow(expert.labels)
                }
            }
        }
    }
