/*
 * Emits one accordion per FAQ entry, in list order, each with a small header and a description.
 * Each pair holds two string resource ids, title first and content second, and they are resolved
 * with stringResource while composing. An empty list emits nothing.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.synorio.maca_android_sdk.design.component.AccordionContentsItem
import com.synorio.maca_android_sdk.design.component.AccordionHeaderItem
import com.synorio.maca_android_sdk.design.component.SystemGeneralAccordion
import com.synorio.maca_android_sdk.design.component.enums.AccordionHeaderSize

internal class FaqListItem(
    private val faqs: List<Pair<Int, Int>>,
) {
    @Composable
    fun LazyItemScope.invoke() {
        // The pair is destructured by position, so swapping the elements when building the list
        // would swap the header and the body text.
        faqs.forEach { (title, content) ->
            SystemGeneralAccordion(
                modifier = Modifier.fillMaxWidth(),
                headerItem =
                    AccordionHeaderItem(
                        title = stringResource(id = title),
                        size = AccordionHeaderSize.SMALL,
                    ),
                contentsItem =
                    AccordionContentsItem(
                        description = stringResource(id = content),
                    ),
            )
        }
    }
}
