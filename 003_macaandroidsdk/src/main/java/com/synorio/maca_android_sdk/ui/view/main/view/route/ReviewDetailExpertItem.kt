/*
 * Shows the review's expert as a full-width profile card in a lazy list item, converting the model
 * into the card's data type and reporting taps with the expert's id.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.design.component.SystemCardExpertProfile
import com.synorio.maca_android_sdk.model.expert.ExpertProfileModel
import com.synorio.maca_android_sdk.model.expert.toExpertProfileData

internal class ReviewDetailExpertItem(
    private val expert: ExpertProfileModel,
    private val onExpertProfileClick: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The two padding calls stack, giving 8dp above, 16dp below and 24dp on each side.
        SystemCardExpertProfile(
            expert = expert.toExpertProfileData(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 16.dp)
                .padding(horizontal = 24.dp),
            onCardClick = { onExpertProfileClick(expert.id) },
        )
    }
}
