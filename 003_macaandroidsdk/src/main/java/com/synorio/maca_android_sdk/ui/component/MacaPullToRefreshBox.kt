/*
 * Wraps caller content in a Material 3 PullToRefreshBox with a custom indicator: a 48dp shadowed
 * circle holding an indeterminate spinner, centred horizontally with 16dp vertical padding. One
 * remembered pull state drives both the box and the indicator, and its distanceFraction decides
 * whether the indicator appears and how large it is while dragging. The box reports a refresh
 * request through onRefresh, and the caller feeds the result back through isRefreshing, which
 * keeps the indicator visible at full size until it turns false.
 */
package com.synorio.maca_android_sdk.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.design.config.systemColor

/**
 * 引っ張って更新（Pull-to-Refresh）機能を提供するラッパーコンポーザブル。
 *
 * このコンポーネントは、スクロール可能なコンテンツ（リストなど）をPull-to-Refresh UIで囲みます。
 * 下にスワイプすると、プログレスインジケーターが表示され、更新処理が実行されます。
 * マテリアルデザインの`ExperimentalMaterial3Api`を利用しています。
 *
 * @param modifier このコンポーザブルに適用するModifier
 * @param isRefreshing 現在更新処理中であるかを示すフラグ。trueの場合、インジケーターが表示され続けます。
 * @param onRefresh ユーザーが更新を要求したときに呼び出されるコールバック。
 * @param content Pull-to-Refreshでラップするコンテンツ（通常はLazyColumnなどのスクロール可能なコンポーネント）
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MacaPullToRefreshBox(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit,
) {
    // プルアクションの進行状況や現在の状態を管理するステートオブジェクト
    val pullToRefreshState = rememberPullToRefreshState()

    // The same state object goes to the box and is read inside the indicator lambda, so the
    // indicator sees the drag distance the box updates. The caller must set isRefreshing to true
    // after onRefresh and back to false when finished, or the spinner never hides.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = pullToRefreshState,

        /**
         * インジケーターのUIをカスタマイズするための部分。
         * プルまたは更新処理中に、この中のUIがアニメーションして表示されます。
         */
        indicator = {
            // スワイプ中または更新中のみインジケーターの外枠を表示する
            if (pullToRefreshState.distanceFraction > 0f || isRefreshing) {

                // アニメーション用のスケールを計算
                val scale = pullToRefreshState.distanceFraction.coerceAtMost(1f)
                // While dragging, the scale grows 1.5 times faster than the pull and is clamped to
                // [0.5, 1]. For example, a fraction of 0.2 gives 0.3, which is raised to 0.5. A
                // fraction of 0.5 gives 0.75. A fraction of 0.8 gives 1.2, which is capped at 1,
                // so full size is reached at about two-thirds of the threshold.
                val animatedScale = if (isRefreshing) {
                    // This pins the spinner at full size for as long as isRefreshing is true,
                    // whatever the current drag distance.
                    1f // 更新中は常に等倍のスケールを適用
                } else {
                    (scale * 1.5f).coerceIn(0.5f, 1f)
                }

                // 画面中央にインジケーターを配置するための外枠Box
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 16.dp), // 垂直方向に少し余白を追加
                    contentAlignment = Alignment.Center // Boxの中央に子要素を配置
                ) {

                    // インジケーターの見た目（丸い背景）を作成するBox
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .scale(animatedScale) // 計算したscaleを適用
                            .shadow(elevation = 2.dp, shape = CircleShape)
                            .background(systemColor.sysBgAlt, shape = CircleShape) // 背景色
                            .padding(12.dp),
                        contentAlignment = Alignment.TopStart
                    ) {

                        // 実際のプログレスインジケーター
                        CircularProgressIndicator(
                            color = systemColor.compContPrimaryDefault,
                            strokeWidth = 3.dp
                        )
                    }
                }
            }
        },

        /**
         * このコンポーザブルの実際のコンテンツ。
         * この部分が、インジケーターに隠されたり、スワイプで押し下げられたりします。
         */
        content = { content() }
    )
}
