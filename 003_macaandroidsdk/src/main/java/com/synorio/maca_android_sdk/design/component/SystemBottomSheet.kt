/*
 * Wraps the Material3 ModalBottomSheet so that one isDismissible flag governs every way the sheet
 * can close: the sheet state vetoes swipes to Hidden, the dismiss callback is gated, and the back
 * press is disabled. The content is placed in a box whose height is capped at the available height
 * minus the status bar inset and maxHeightOffset. The sheet always opens fully expanded, because
 * the partial stop is skipped.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.design.config.systemColor

/**
 * SystemBottomSheet は ModalBottomSheet をラップした共通ボトムシート。
 *
 * 高さが [maxHeightOffset] を考慮した値を超えないよう内部コンテンツは丁度良い高さに調整される。
 *
 * @param modifier シートコンテナへ適用する Modifier。
 * @param onDismiss シートが dismiss されるときに呼ばれるコールバック。
 * @param isDismissible true の場合はスワイプ / 背景タップによる dismiss を許可する。
 * @param maxHeightOffset 利用可能な最大高さからステータスバー分に加えて差し引くオフセット。
 * @param content シート内部に表示するコンテンツ。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SystemBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    isDismissible: Boolean = true,
    maxHeightOffset: Dp = 80.dp,
    content: @Composable () -> Unit,
) {
    // confirmValueChange rejects only a change to Hidden, and only when isDismissible is false. A
    // drag that would hide the sheet then snaps back, while moves to other values are still
    // accepted.
    val state = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { isDismissible || it != SheetValue.Hidden },
    )
    ModalBottomSheet(
        onDismissRequest = {
            if (isDismissible) {
                // The sheet can still ask to be dismissed, for example by a scrim tap. This guard
                // keeps onDismiss from running unless the sheet is dismissible.
                onDismiss()
            }
        },
        modifier = modifier.navigationBarsPadding().imePadding(),
        sheetState = state,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        containerColor = systemColor.sysSurfaceDefault,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        properties = ModalBottomSheetProperties(
            shouldDismissOnBackPress = isDismissible,
        ),
    ) {
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth(),
        ) {
            val density = LocalDensity.current
            // The status bar inset is reported in pixels. It is converted to dp with the current
            // density so it can be subtracted from maxHeight, which is in dp.
            val statusBarTop =
                with(density) { WindowInsets.statusBars.getTop(this).toDp() }
            // Example: if maxHeight is 800dp, the status bar is 24dp and the offset is the default
            // 80dp, the cap is 800 − 24 − 80 = 696dp.
            val contentMaxHeight = maxHeight - statusBarTop - maxHeightOffset
            Box(
                modifier = Modifier.fillMaxWidth().heightIn(
                    max = contentMaxHeight,
                ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The content is measured under the height cap. This box adds no scrolling, so
                // taller content must scroll on its own or it will be constrained.
                content()
            }
        }
    }
}
