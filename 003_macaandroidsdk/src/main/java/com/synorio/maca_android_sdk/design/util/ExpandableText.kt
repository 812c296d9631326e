/*
 * Draws the text with a line limit and lets the text's own layout report whether the limit cut it.
 * That report and a click on the button drive two pieces of state, which together decide the line
 * limit and whether the button shows.
 */
package com.synorio.maca_android_sdk.design.util

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo

/**
 * Text cut to [initialMaxLines] lines. When it is cut and [showMoreBtn] is set, a "더보기" button
 * under it shows the whole text.
 */
@Composable
fun ExpandableText(
    text: String,
    modifier: Modifier = Modifier,
    initialMaxLines: Int = Int.MAX_VALUE,
    style: TextStyle = systemTypo.bodySmall,
    color: Color = systemColor.compContNeutralDefault,
    showMoreBtn: Boolean = false,
) {
    // Keyed on text, so new text starts collapsed and its overflow is measured again.
    var expanded by remember(text) { mutableStateOf(false) }
    var overflowing by remember(text) { mutableStateOf(false) }
    Column(modifier = modifier) {
        // Overflow is recorded only while collapsed. Once expanded, the last collapsed value
        // stays, and the button is hidden by the !expanded check instead.
        Text(
            text = text,
            style = style,
            color = color,
            maxLines = if (expanded) Int.MAX_VALUE else initialMaxLines,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { if (!expanded) overflowing = it.hasVisualOverflow },
        )
        // Nothing folds the text back; expanded stays true until the text changes.
        if (showMoreBtn && overflowing && !expanded) {
            Text(
                text = "더보기",
                style = systemTypo.compSmallModerate,
                color = systemColor.compContNeutralLightest,
                modifier = Modifier.singleClickable { expanded = true },
            )
        }
    }
}
