/*
 * Shows content in a Material 3 modal bottom sheet with the system surface color, 24dp rounded top
 * corners and an empty drag handle. The sheet skips the partially expanded stop, so it opens
 * fully, and the modifier adds navigation bar and keyboard insets. Inside, the content's height is
 * capped so the sheet stays a set gap below the status bar.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.design.config.systemColor

/**
 * 시스템 공통 바텀시트
 *
 * @param modifier Modifier
 * @param onDismiss 닫힘 시 콜백
 * @param maxHeightOffset 상태바와 최대 높이 간 여백
 * @param content 시트 내부 콘텐츠
 */
@Composable
fun SystemBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    maxHeightOffset: Dp = 80.dp,
    content: @Composable () -> Unit
) {
    // Scrim taps, back presses and downward drags reach onDismiss through onDismissRequest, and
    // the caller must then stop showing this composable.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        modifier = modifier
            .navigationBarsPadding()
            .imePadding(),
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        containerColor = systemColor.sysSurfaceDefault,
        dragHandle = { },
        content = {
            BoxWithConstraints(Modifier.fillMaxWidth()) {
                val density = LocalDensity.current
                // The status bar inset comes in pixels and is turned into Dp so it can be taken
                // away from maxHeight.
                val statusBarHeight = with(density) {
                    WindowInsets.statusBars
                        .getTop(density)
                        .toDp()
                }
                // With a maxHeight of 800dp, a 24dp status bar and the default 80dp offset, the
                // cap is 696dp, and shorter content keeps its own height.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(max = maxHeight - statusBarHeight - maxHeightOffset),
                    contentAlignment = Alignment.TopStart
                ) {
                    content()
                }
            }
        }
    )
}
