/*
 * Holds three composable lambdas, created once in the init block so callers reuse the same
 * instances: a divider for lazy list items, a spacer for lazy grid items, and a tinted replay
 * icon.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.StableImage
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemSize

internal object ComposableSingletons {

    /**
     * These are assigned only in init, which runs on first access to the object, so reads never
     * see them unset.
     */
    lateinit var lambda1: @Composable (LazyItemScope.() -> Unit)
    lateinit var lambda2: @Composable (LazyGridItemScope.() -> Unit)
    lateinit var lambda3: @Composable (() -> Unit)


    init {
        // The divider is 6 dp thick with 4 dp of padding above and below, so each use takes 14 dp
        // of height.
        lambda1 = {
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 4.dp),
                thickness = 6.dp,
                color = systemColor.compStyleNeutralDefault,
            )
        }
        lambda2 = {
            Spacer(modifier = Modifier.height(16.dp))
        }
        // Icon size and tint come from the shared design tokens rather than fixed dp values.
        lambda3 = {
            StableImage(
                modifier = Modifier.size(size = systemSize.image.lg),
                resId = R.drawable.ic_replay,
                colorFilter = ColorFilter.tint(
                    systemColor.compContNeutralDefault,
                )
            )
        }
    }
}
