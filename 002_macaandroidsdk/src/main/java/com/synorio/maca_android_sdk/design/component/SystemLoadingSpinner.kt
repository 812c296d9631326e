package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.design.component.enums.LoadingSpinnerSize
import com.synorio.maca_android_sdk.design.config.systemColor

/**
 * 시스템 로딩 스피너. 크기([LoadingSpinnerSize])별로 있음.
 *
 * @param modifier 외곽 [Modifier]
 * @param color 스피너 색 (기본 systemColor.compContPrimaryDefault)
 * @param size 로딩 사이즈 [LoadingSpinnerSize] (인디케이터 크기 24/20/16dp)
 *
 * ## 사용 예
 * ### 사이즈
 * ```kotlin
 * SystemLoadingSpinner(size = LoadingSpinnerSize.LG)
 * SystemLoadingSpinner(size = LoadingSpinnerSize.MD)
 * SystemLoadingSpinner(size = LoadingSpinnerSize.SM)
 * ```
 * ### 컬러 커스터마이징
 * ```kotlin
 * SystemLoadingSpinner(color = Color.Red)
 * SystemLoadingSpinner(color = Color.Blue, size = LoadingSpinnerSize.MD)
 * ```
 * ### Modifier와 함께
 * ```kotlin
 * SystemLoadingSpinner(modifier = Modifier.size(48.dp))
 * ```
 */
@Composable
fun SystemLoadingSpinner(
    modifier: Modifier = Modifier,
    color: Color = systemColor.compContPrimaryDefault,
    size: LoadingSpinnerSize = LoadingSpinnerSize.LG,
) {
    // Maps each size to the indicator's own diameter: LG 24dp, MD 20dp, SM 16dp. This is
    // independent of the caller's modifier, so a larger outer modifier does not grow the spinner.
    val spinnerSize = when (size) {
        LoadingSpinnerSize.LG -> 24.dp
        LoadingSpinnerSize.MD -> 20.dp
        LoadingSpinnerSize.SM -> 16.dp
    }
    // The outer Box takes the caller's modifier and centres the indicator. For example,
    // Modifier.size(48.dp) leaves a 24dp LG spinner with 12dp of space on each side.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // A fresh Modifier is used here so that caller sizing or padding never reaches the
        // indicator itself.
        CircularProgressIndicator(
            modifier = Modifier.size(spinnerSize),
            color = color,
        )
    }
}
