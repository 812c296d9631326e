/*
 * Holds a set of on/off switches, read from a JSON response through Gson, that say which
 * counselling, coaching, psychological-test interpretation, group program, center and academy
 * views are turned on for a sale template. Each JSON key in snake_case maps through its
 * SerializedName to one camelCase nullable Boolean property. The type carries no logic and no
 * shared state, so callers read the flags directly after parsing.
 */
package com.synorio.maca_android_sdk.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor that Gson
 * can use. A flag therefore stays null when its key is missing from the JSON or is sent as JSON
 * null, and is true or false only when the key is present with that value. Callers must decide how
 * to treat null, since for example counsellingTextView == true is false for both null and false.
 * As a data class, two instances are equal only when every one of the flags matches.
 */
@StabilityInferred(parameters = 1)
data class EapAffiliationViewControlSaleTemplate (
    @SerializedName("counselling_text_view")
    val counsellingTextView: Boolean?=null,
    @SerializedName("counselling_voice_view")
    val counsellingVoiceView: Boolean?=null,
    @SerializedName("counselling_face_view")
    val counsellingFaceView: Boolean?=null,
    @SerializedName("counselling_offline_view")
    val counsellingOfflineView: Boolean?=null,
    @SerializedName("coaching_text_view")
    val coachingTextView: Boolean?=null,
    @SerializedName("coaching_voice_view")
    val coachingVoiceView: Boolean?=null,
    @SerializedName("coaching_face_view")
    val coachingFaceView: Boolean?=null,
    @SerializedName("direct_counselling_text_view")
    val directCounsellingTextView: Boolean?=null,
    @SerializedName("direct_counselling_voice_view")
    val directCounsellingVoiceView: Boolean?=null,
    @SerializedName("direct_coaching_text_view")
    val directCoachingTextView: Boolean?=null,
    @SerializedName("direct_coaching_voice_view")
    val directCoachingVoiceView: Boolean?=null,
    @SerializedName("psy_interpret_golden_view")
    val psyInterpretGoldenView: Boolean?=null,
    @SerializedName("psy_interpret_iess_view")
    val psyInterpretIessView: Boolean?=null,
    @SerializedName("psy_interpret_pai_view")
    val psyInterpretPaiView: Boolean?=null,
    @SerializedName("psy_interpret_neo_view")
    val psyInterpretNeoView: Boolean?=null,
    @SerializedName("psy_interpret_tci_view")
    val psyInterpretTciView: Boolean?=null,
    @SerializedName("psy_interpret_mmpi_view")
    val psyInterpretMmpiView: Boolean?=null,
    @SerializedName("psy_interpret_holland_view")
    val psyInterpretHollandView: Boolean?=null,
    @SerializedName("psy_interpret_cst_view")
    val psyInterpretCstView: Boolean?=null,
    @SerializedName("psy_finding_myself_premium_basic_view")
    val psyFindingMyselfPremiumBasicView: Boolean?=null,
    @SerializedName("psy_finding_myself_premium_extension_view")
    val psyFindingMyselfPremiumExtensionView: Boolean?=null,
    @SerializedName("psy_interpret_finding_myself_premium_extension_view")
    val psyInterpretFindingMyselfPremiumExtensionView: Boolean?=null,
    @SerializedName("psy_group_program_view")
    val psyGroupProgramView: Boolean?=null,
    @SerializedName("center_direct_view")
    val centerDirectView: Boolean?=null,
    @SerializedName("center_franchise_view")
    val centerFranchiseView: Boolean?=null,
    @SerializedName("center_partnership_view")
    val centerPartnershipView: Boolean?=null,
    @SerializedName("center_direct_dispatch_view")
    val centerDirectDispatchView: Boolean?=null,
    @SerializedName("academy_view")
    val academyView: Boolean?=null,
) {
}
