/*
 * Draws the questionnaire chooser as a column of tappable cards. The partner's view-control
 * preferences decide which cards exist, and the two status states decide what each card says.
 * Reading these State values here makes the content recompose whenever any of them changes. A tap
 * only launches an Intent through the activity's requestActivity; the composable keeps no state of
 * its own.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.response.anyCoachingAvailable
import com.synorio.maca_android_sdk.response.anyCounsellingAvailable

/**
 * The chooser's body: one entry for the counselling form and one for the coaching form, each with
 * its answer status, shown when the partner offers that kind of service. An entry opens its form
 * through the activity's result launcher.
 */
@Composable
fun InitUiContent(
    activity: QuestionnaireSelectActivity,
    viewControl: State<PartnerViewControlPrefs?>,
    counselingStatus: State<String?>,
    coachStatus: State<String?>,
) {
    // This is null when no view control is loaded. The availability checks below take a nullable
    // receiver, so that case still reaches them.
    val saleTemplate = viewControl.value?.saleTemplate
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The two checks run independently, so a partner can show both cards, one card, or none,
        // which leaves an empty column.
        if (saleTemplate.anyCounsellingAvailable()) {
            ApplicationFormItem(
                title = stringResource(R.string.maca_questionnaire_counsel_form),
                status = counselingStatus.value,
            ) {
                activity.requestActivity.launch(Intent(activity, MacaCounselApplicationFormActivity::class.java))
            }
        }
        if (saleTemplate.anyCoachingAvailable()) {
            ApplicationFormItem(
                title = stringResource(R.string.maca_questionnaire_coach_form),
                status = coachStatus.value,
            ) {
                activity.requestActivity.launch(Intent(activity, MacaCoachingApplicationFormActivity::class.java))
            }
        }
    }
}

@Composable
private fun ApplicationFormItem(title: String, status: String?, onClick: () -> Unit) {
    // Modifier order matters here. Clip before background rounds the fill. Clickable before
    // padding makes the whole card, padding included, the touch area, with the ripple cut to the
    // rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(systemColor.sysSurfaceDefault)
            .clickable(onClick = onClick)
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(text = title, style = systemTypo.titleMedium)
        // Only an exact match with COMPLETED reads as completed; null, an empty string or any
        // other status shows the not-completed text.
        Text(
            text = stringResource(
                if (status == QuestionnaireSelectActivity.COMPLETED) R.string.maca_questionnaire_completed
                else R.string.maca_questionnaire_not_completed
            ),
            style = systemTypo.bodyMedium,
            color = systemColor.fontSecondary,
        )
    }
}
