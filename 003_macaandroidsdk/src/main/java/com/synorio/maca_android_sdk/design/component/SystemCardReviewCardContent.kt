/*
 * Renders the body of a review card as a full-width column with 16 dp bottom padding, stacking the
 * review list above an optional expert profile card. The constructor holds the inputs, and
 * invoking the object as a function draws them.
 */
package com.synorio.maca_android_sdk.design.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.design.data.ExpertProfileData
import com.synorio.maca_android_sdk.design.data.ReviewListData

internal class SystemCardReviewCardContent(
    private val reviewListData: ReviewListData,
    private val isShowExpertReply: Boolean,
    private val expertProfileData: ExpertProfileData?,
    private val onCounselorClick: (() -> Unit)?
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Inside the Column, weight(1f) gives the review list the vertical space left after
            // the profile card is measured, so the card stays at the bottom when height is
            // bounded.
            SystemListReview(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                reviewListData = reviewListData,
                isShowExpertReply = isShowExpertReply,
            )

            // The profile card appears only when expert data is present; the click callback is
            // passed through unchanged and may be null.
            expertProfileData?.let { expertProfile ->
                ExpertProfileCard(
                    expertName = expertProfile.name,
                    profileImageUrl = expertProfile.imageUrl,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = onCounselorClick
                )
            }
        }
    }
}
