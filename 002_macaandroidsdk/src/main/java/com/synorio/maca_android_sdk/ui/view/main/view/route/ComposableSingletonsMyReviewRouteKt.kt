/*
 * Holds three fixed composable lambdas that a lazy list can use as item content: a notification
 * panel that starts expanded, because its accordion data sets isOpened to true, with a body joined
 * from five string resources; a full-screen empty-state message with an icon graphic; and a
 * full-screen circular progress indicator. Each lambda has LazyItemScope as its receiver, so it
 * can only be invoked from inside a lazy list item. Since each one is a val on an object, it is
 * built once and the same instance is reused on every recomposition.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.component.SystemFullScreen
import com.synorio.maca_android_sdk.design.component.SystemNotificationContainer
import com.synorio.maca_android_sdk.design.component.enums.FullScreenGraphicType
import com.synorio.maca_android_sdk.design.component.enums.FullScreenImageType
import com.synorio.maca_android_sdk.design.data.NotificationAccordionData
import com.synorio.maca_android_sdk.design.data.NotificationData
import com.synorio.maca_android_sdk.ui.component.FullScreenCircularProgress

internal object ComposableSingletonsMyReviewRouteKt {

    /**
     * 내 리뷰 안내 알림
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        val content = buildString {
            // The five parts are joined with no separator, so any spacing or line breaks between
            // them must already be in the string resources themselves.
            append(stringResource(R.string.maca_my_review_content1))
            append(stringResource(R.string.maca_my_review_content2))
            append(stringResource(R.string.maca_my_review_content3))
            append(stringResource(R.string.maca_my_review_content4))
            append(stringResource(R.string.maca_my_review_content5))
        }

        SystemNotificationContainer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 8.dp),
            notification = NotificationData(
                title = stringResource(R.string.maca_my_review_header),
                description = content
            ),
            data = NotificationAccordionData(
                isOpened = true
            )
        )
    }

    /**
    * 사용 후기 상품이 없는 경우
    */
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        SystemFullScreen(
            modifier = Modifier.fillMaxSize(),
            imageType = FullScreenImageType.ASTROPY,
            graphicType = FullScreenGraphicType.ICON,
            title = stringResource(R.string.maca_my_review_empty_message),
        )
    }

    /**
     * 로딩
     */
    val lambda3: @Composable LazyItemScope.() -> Unit = {
        FullScreenCircularProgress()
    }
}
