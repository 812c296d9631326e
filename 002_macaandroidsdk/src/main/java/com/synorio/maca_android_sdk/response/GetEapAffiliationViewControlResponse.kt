/*
 * Extension checks that read an EAP sale template's view flags to decide which kinds of service to
 * show. They follow two null rules. The offline, direct, coaching, counselling, interpret and
 * workshop checks count a missing template or a missing flag as available, so a kind is hidden
 * only when all its flags are explicitly false. The center, voice, video and text checks need an
 * explicit true and return false for a null template.
 */
package com.synorio.maca_android_sdk.response

fun EapAffiliationViewControlSaleTemplate?.anyOfflineMethodAvailable() =
    this?.let {
        it.counsellingOfflineView != false
    } ?: true

fun EapAffiliationViewControlSaleTemplate?.anyDirectMethodAvailable() =
    this?.let {
        it.directCoachingTextView != false
                || it.directCounsellingTextView != false
                || it.directCoachingVoiceView != false
                || it.directCounsellingVoiceView != false
    } ?: true

/**
 * Example: if directCoachingTextView is null and directCoachingVoiceView is false, then null !=
 * false makes the result true; direct coaching is hidden only when both flags are false.
 */
fun EapAffiliationViewControlSaleTemplate?.anyDirectCoachingAvailable() =
    this?.let {
        it.directCoachingTextView != false
                || it.directCoachingVoiceView != false
    } ?: true

fun EapAffiliationViewControlSaleTemplate?.anyDirectCounsellingAvailable() =
    this?.let {
        it.directCounsellingTextView != false
                || it.directCounsellingVoiceView != false
    } ?: true

fun EapAffiliationViewControlSaleTemplate?.anyCounsellingAvailable() =
    this?.let {
        // The direct counselling flags count here too, so a template that allows only direct text
        // counselling still reports counselling as available.
        it.counsellingTextView != false
                || it.counsellingOfflineView != false
                || it.counsellingVoiceView != false
                || it.counsellingFaceView != false
                || it.directCounsellingVoiceView != false
                || it.directCounsellingTextView != false
    } ?: true

fun EapAffiliationViewControlSaleTemplate?.anyCoachingAvailable() =
    this?.let {
        // No offline flag is read for coaching; only the face, text and voice flags and the two
        // direct coaching flags decide.
        it.coachingTextView != false
                || it.coachingVoiceView != false
                || it.coachingFaceView != false
                || it.directCoachingTextView != false
                || it.directCoachingVoiceView != false
    } ?: true

fun EapAffiliationViewControlSaleTemplate?.anyInterpretAvailable() =
    this?.let {
        it.psyInterpretGoldenView != false
                || it.psyInterpretIessView != false
                || it.psyInterpretPaiView != false
                || it.psyInterpretNeoView != false
                || it.psyInterpretTciView != false
                || it.psyInterpretMmpiView != false
                || it.psyInterpretHollandView != false
                || it.psyInterpretCstView != false
                || it.psyInterpretFindingMyselfPremiumExtensionView != false
                || it.psyFindingMyselfPremiumBasicView != false
                || it.psyFindingMyselfPremiumExtensionView != false
    } ?: true

/**
 * This property form uses the same rule: it is true for a null template or a null academyView.
 */
val EapAffiliationViewControlSaleTemplate?.isWorkshopAvailable
    get() = this?.academyView != false

fun EapAffiliationViewControlSaleTemplate?.anyCenterAvailable() =
    this?.run {
        centerDirectView == true ||
                centerFranchiseView == true ||
                centerPartnershipView == true ||
                centerDirectDispatchView == true
    } ?: false

fun EapAffiliationViewControlSaleTemplate?.anyVoiceAvailable() =
    this?.run {
        // Only the non-direct voice flags are read, so the direct voice flags do not change this
        // result.
        counsellingVoiceView == true || coachingVoiceView == true
    } ?: false

fun EapAffiliationViewControlSaleTemplate?.anyVideoAvailable() =
    this?.run {
        counsellingFaceView == true||coachingFaceView == true
    } ?: false

fun EapAffiliationViewControlSaleTemplate?.anyTextAvailable() =
    this?.run {
        counsellingTextView == true||coachingTextView == true
    } ?: false
