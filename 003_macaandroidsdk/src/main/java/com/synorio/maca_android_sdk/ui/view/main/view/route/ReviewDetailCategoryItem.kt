/*
 * Renders a review's category names as a horizontally scrolling row of neutral-tint labels, each
 * prefixed with a hash sign. The class takes its list at construction and draws it when invoked as
 * one item inside an outer lazy list.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.design.component.SystemLabel
import com.synorio.maca_android_sdk.design.component.enums.LabelHierarchy
import com.synorio.maca_android_sdk.design.component.enums.LabelSize

internal class ReviewDetailCategoryItem(
    private val categoryNames: List<String>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A nested horizontal lazy row lets any number of labels fit without wrapping, and the 8dp
        // spacing is placed only between labels, not at the row's ends.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each name becomes one label, so a name such as food shows as #food, and an empty
            // list yields an empty row that still takes its padding.
            items(categoryNames) { categoryName ->
                SystemLabel(
                    text = "#$categoryName",
                    size = LabelSize.MEDIUM,
                    hierarchy = LabelHierarchy.NEUTRAL_TINT,
                )
            }
        }
    }
}
