/*
 * Renders a recommended-expert card: a 180dp-wide bordered card whose body comes from
 * ExpertRecommendCardContent, with a neutral ripple color provided through LocalIndication. A
 * click handler is attached only when onCardClick is given. CounselTypeRow draws one 16dp icon per
 * enabled counsel flag, always in the order voice, video, text, face. The preview lays three
 * sample data sets in a LazyRow inside SystemTheme.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.data.ExpertRecommendData
import com.synorio.maca_android_sdk.design.util.singleClickable

/**
 * 추천 상담사 카드
 * - 상담 유형 반영
 *
 * @param data 로드할 데이터
 * @param modifier 컴포넌트 전체에 적용할 수식어
 * @param onCardClick 카드 클릭 콜백
 */
@Composable
fun SystemCardExpertRecommend(
    data: ExpertRecommendData,
    modifier: Modifier = Modifier,
    onCardClick: (() -> Unit)? = null,
) {
    // One shape serves both border and clip, so the outline and the clipped content share the same
    // 16dp corners.
    val cardShape = RoundedCornerShape(16.dp)

    // Overrides LocalIndication for everything composed in this scope, so any indication read from
    // it here uses the neutral-darker ripple color.
    CompositionLocalProvider(
        LocalIndication provides ripple(
            color = systemColor.compStyleNeutralDarker
        )
    ) {
        // Modifier order matters: border, then clip, then the click modifier, so click feedback is
        // clipped to the rounded shape. Height is capped at 204dp rather than fixed, and zero
        // elevation leaves the border as the only edge.
        Card(
            modifier = modifier
                .width(180.dp)
                .heightIn(max = 204.dp)
                .border(
                    width = 1.dp,
                    color = systemColor.compStyleNeutralDefault,
                    shape = cardShape
                )
                .clip(cardShape)
                .then(
                    onCardClick?.let {
                        // With a null onCardClick the chain adds plain Modifier, so the card gets
                        // no click handling at all.
                        Modifier.singleClickable { onCardClick.invoke() }
                    } ?: Modifier
                ),
            colors = CardDefaults.cardColors(
                containerColor = systemColor.sysSurfaceDefault,
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp,
            ),
        ) {
            // 카드 내부
            ExpertRecommendCardContent(data)
        }
    }
}

/**
 * 상담 유형(전화, 영상, 채팅, 대면) 노출
 */
@Composable
internal fun CounselTypeRow(
    voice: Boolean,
    video: Boolean,
    text: Boolean,
    face: Boolean,
) {
    // With all four flags true the row is 4 × 16dp + 3 × 4dp = 76dp wide; with none, the Row is
    // empty.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (voice)
            StableImage(
                resId = R.drawable.ic_voice_counsel,
                modifier = Modifier.size(16.dp),
                null
            )

        if (video)
            StableImage(
                resId = R.drawable.ic_video_counsel,
                modifier = Modifier.size(16.dp),
                null
            )

        if (text)
            StableImage(
                resId = R.drawable.ic_text_counsel,
                modifier = Modifier.size(16.dp),
                null
            )

        if (face)
            StableImage(
                resId = R.drawable.ic_face_counsel,
                modifier = Modifier.size(16.dp),
                null
            )
    }
}

@Preview
@Composable
private fun Preview() {
    // Every flag is true here, so this card shows all four counsel icons.
    val data = ExpertRecommendData(
        name = "둘리 코치",
        description = "설명글입니다 설명글입니다",
        instantAllowed = true,
        new = true,
        best = true,
        voiceCounsel = true,
        videoCounsel = true,
        textCounsel = true,
        faceCounsel = true,
    )

    // The long name and description check how content fits inside the 204dp height cap.
    val data1 = ExpertRecommendData(
        name = "이름이 긴 상담사 이름입니다",
        description = "상담사 소개글입니다. 상담사 소개글입니다. 상담사 소개글입니다. 상담사 소개글입니다. 상담사 소개글입니다. 상담사 소개글입니다. 상담사 소개글입니다. 상담사 소개글입니다.",
        voiceCounsel = true,
        busy = true
    )

    // Covers a null description and default flags.
    val data2 = ExpertRecommendData(name = "박상담", description = null)
    val list = listOf(data, data1, data2)

    SystemTheme {
        LazyRow {
            items(
                items = list,
            ) {
                // Passing an empty lambda makes each preview card take the clickable branch.
                SystemCardExpertRecommend(
                    data = it,
                    onCardClick = {}
                )
            }
        }
    }
}
