/*
 * Renders a fixed list of FAQ entries as small-header accordions inside a lazy list item,
 * resolving each header and body text from string resources while composing.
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

/**
 * Each pair is a header string resource id and a contents string resource id.
 */
internal class ProductFaqAccordions(
    private val faqs: List<Pair<Int, Int>>
) {
    /**
     * Must run inside a composition, since stringResource reads the current resources. Each id
     * must name an existing string resource, or the lookup fails.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // Draws one accordion per FAQ pair in list order; an empty list draws nothing.
        faqs.forEach { (headerStringRes, contentsStringRes) ->
            SystemGeneralAccordion(
                Modifier.fillMaxWidth(),
                AccordionHeaderItem(
                    stringResource(id = headerStringRes),
                    size = AccordionHeaderSize.SMALL
                ),
                AccordionContentsItem(
                    description = stringResource(id = contentsStringRes)
                )
            )
        }
    }
}
