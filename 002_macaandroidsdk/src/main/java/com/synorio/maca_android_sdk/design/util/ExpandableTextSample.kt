/*
 * Sample composable that calls ExpandableText with a long repeated Korean string, two initial max
 * lines and the more button enabled.
 */
package com.synorio.maca_android_sdk.design.util

import androidx.compose.runtime.Composable

@Composable
fun ExpandableTextSample() {
    ExpandableText(
        text = "확장 가능한 Text 입니다. 확장 가능한 Text 입니다. 확장 가능한 Text 입니다. 확장 가능한 Text 입니다. 확장 가능한 Text 입니다. 확장 가능한 Text 입니다. 확장 가능한 Text 입니다.",
        initialMaxLines = 2,
        showMoreBtn = true,
    )
}
