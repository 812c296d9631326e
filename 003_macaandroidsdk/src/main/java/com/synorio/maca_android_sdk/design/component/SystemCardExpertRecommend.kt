/*
 * Renders a fixed-width expert recommendation card: an avatar with a usage badge beside the name,
 * an optional description, then a row of counsel-type icons. SystemCardExpertRecommend reads every
 * value from one ExpertRecommendData and passes its four show flags down to CounselTypeRow.
 * Clicking is enabled only when a callback is supplied. The preview lays three sample cards in a
 * LazyRow inside SystemTheme so the theme-dependent colors and typography resolve.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypography
import com.synorio.maca_android_sdk.design.data.ExpertRecommendData
import com.synorio.maca_android_sdk.design.util.singleClickable

/**
 * card : 전문가 추천
 */
@Composable
fun SystemCardExpertRecommend(
    data: ExpertRecommendData,
    modifier: Modifier = Modifier,
    onCardClick: (() -> Unit)? = null
) {
    // One shape instance is shared by border and clip so the outline and the clipped content
    // follow the same 16dp corners.
    val shape = RoundedCornerShape(16.dp)

    // Any indication read from LocalIndication inside this block gets a ripple tinted with the
    // neutral darker color instead of the theme default.
    CompositionLocalProvider(
        LocalIndication provides ripple(
            color = systemColor.compStyleNeutralDarker
        )
    ) {
        // Modifier order matters: border draws first, then clip cuts content and any press
        // feedback to the rounded shape, and only then is the click handler attached. A null
        // onCardClick adds an empty Modifier, so the card has no click handling at all. Height is
        // capped at 204dp, so long text is limited rather than growing the card.
        Card(
            modifier = modifier
                .width(180.dp)
                .heightIn(max = 204.dp)
                .border(
                    width = 1.dp,
                    color = systemColor.compStyleNeutralDefault,
                    shape = shape,
                )
                .clip(shape)
                .then(onCardClick?.let { Modifier.singleClickable(onClick = it) } ?: Modifier),
            colors = CardDefaults.cardColors(containerColor = systemColor.sysSurfaceDefault),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
        ) {
            // The 16dp padding leaves 148dp of the 180dp card width for content.
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                // Row width is 148dp: 40dp for the avatar box plus 12dp spacing leaves 96dp for
                // the weighted name text.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The box is fixed at 40dp so the badge aligned to TopEnd sits on the avatar's
                    // corner rather than drifting with the image size.
                    Box(modifier = Modifier.size(40.dp)) {
                        SystemAvatar(image = data.imageUrl, size = SystemAvatarSize.Small)
                        // Comparing with true treats a null isUsed the same as false, so the
                        // unused chip is shown.
                        val usageResId = if (data.isUsed == true) R.drawable.ic_chip_used else R.drawable.ic_chip_unused
                        // The accessibility description is chosen by the same test as the
                        // drawable, so the two always match.
                        val usageDescription = if (data.isUsed == true) "사용" else "미사용"
                        StableImage(
                            resId = usageResId,
                            contentDescription = usageDescription,
                            modifier = Modifier.align(Alignment.TopEnd)
                        )
                    }
                    // weight(1f) makes the name take the remaining 96dp, wrapping to at most two
                    // lines before ellipsizing.
                    Text(
                        text = data.name,
                        modifier = Modifier.weight(1f),
                        style = systemTypography.tsBodyM,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        color = systemColor.sysTextDark,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // Null, empty and whitespace-only descriptions all skip the text and its 8dp top
                // gap entirely.
                if (!data.description.isNullOrBlank()) {
                    Text(
                        text = data.description,
                        modifier = Modifier.padding(top = 8.dp),
                        style = systemTypography.tsBodyM,
                        fontSize = 12.sp,
                        lineHeight = 19.sp,
                        color = systemColor.sysTextDefault,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // This row has no top padding, so it sits directly under the description, or under
                // the name row when there is none.
                CounselTypeRow(
                    showVoice = data.showVoice,
                    showVideo = data.showVideo,
                    showText = data.showText,
                    showFace = data.showFace
                )
            }
        }
    }
}

/**
 * Icons always appear in the fixed order voice, video, text, face. With all four flags false the
 * Row is empty and takes no visible space.
 */
@Composable
private fun CounselTypeRow(
    showVoice: Boolean,
    showVideo: Boolean,
    showText: Boolean,
    showFace: Boolean
) {
    // Spacing applies only between shown icons; all four give 4 × 16dp + 3 × 4dp = 76dp of width.
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icons carry no content description, so screen readers skip them.
        if (showVoice) StableImage(resId = R.drawable.ic_voice_counsel, modifier = Modifier.size(16.dp), contentDescription = null)
        if (showVideo) StableImage(resId = R.drawable.ic_video_counsel, modifier = Modifier.size(16.dp), contentDescription = null)
        if (showText)  StableImage(resId = R.drawable.ic_text_counsel,  modifier = Modifier.size(16.dp), contentDescription = null)
        if (showFace)  StableImage(resId = R.drawable.ic_face_counsel,  modifier = Modifier.size(16.dp), contentDescription = null)
    }
}

//region Previews
@Preview
@Composable
private fun Preview() {
    // The samples cover every flag set, a long name with repeated description text to exercise
    // both ellipses, and a null description to hide the description text.
    val sampleList = listOf(
        ExpertRecommendData(
            name = "\ub458\ub9ac \ucf54\uce58",
            description = "\uc124\uba85\uae00\uc785\ub2c8\ub2e4 \uc124\uba85\uae00\uc785\ub2c8\ub2e4",
            showVoice = true,
            showVideo = true,
            showText  = true,
            showFace  = true,
            isUsed    = true,
            isRecommended = true,
            isOnline  = true,
            isEvent   = true
        ),
        ExpertRecommendData(
            name = "\uc774\ub984\uc774 \uae34 \uc0c1\ub2f4\uc0ac \uc774\ub984\uc785\ub2c8\ub2e4",
            description = "\uc0c1\ub2f4\uc0ac \uc18c\uac1c\uae00\uc785\ub2c8\ub2e4. \uc0c1\ub2f4\uc0ac \uc18c\uac1c\uae00\uc785\ub2c8\ub2e4. \uc0c1\ub2f4\uc0ac \uc18c\uac1c\uae00\uc785\ub2c8\ub2e4. \uc0c1\ub2f4\uc0ac \uc18c\uac1c\uae00\uc785\ub2c8\ub2e4. \uc0c1\ub2f4\uc0ac \uc18c\uac1c\uae00\uc785\ub2c8\ub2e4. \uc0c1\ub2f4\uc0ac \uc18c\uac1c\uae00\uc785\ub2c8\ub2e4. \uc0c1\ub2f4\uc0ac \uc18c\uac1c\uae00\uc785\ub2c8\ub2e4. \uc0c1\ub2f4\uc0ac \uc18c\uac1c\uae00\uc785\ub2c8\ub2e4.",
            showVideo = true,
            isNew = true
        ),
        ExpertRecommendData(
            name = "\ubc15\uc0c1\ub2f4",
            description = null
        )
    )
    // SystemTheme must wrap the cards because systemColor and systemTypography are read inside
    // them.
    SystemTheme {
        LazyRow {
            // An empty lambda is passed so the preview shows the clickable variant with its
            // ripple.
            items(sampleList) { data ->
                SystemCardExpertRecommend(
                    data = data,
                    onCardClick = {}
                )
            }
        }
    }
}
//endregion
