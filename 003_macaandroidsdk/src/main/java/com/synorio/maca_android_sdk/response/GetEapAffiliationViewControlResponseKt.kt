/*
 * Null-safe extension checks that turn a sale template's per-feature visibility flags into yes/no
 * answers about which kinds of service to show. Two policies sit side by side. The offline,
 * direct, counselling, coaching, interpret and workshop checks use `!= false`, so a missing
 * template or an unset flag counts as available. The center, voice, video and text checks use `==
 * true`, so they need an explicit true. The counselling and coaching checks also accept their
 * direct variants.
 */
@file:JvmName("GetEapAffiliationViewControlResponseKt")

package com.synorio.maca_android_sdk.response

/**
 * Only the offline counselling flag is consulted, so counsellingOfflineView = null gives true and
 * false gives false.
 */
fun EapAffiliationViewControlSaleTemplate?.anyOfflineMethodAvailable(): Boolean =
    this == null || counsellingOfflineView != false

fun EapAffiliationViewControlSaleTemplate?.anyDirectMethodAvailable(): Boolean =
    this == null || directCoachingTextView != false
            || directCounsellingTextView != false
            || directCoachingVoiceView != false
            || directCounsellingVoiceView != false

fun EapAffiliationViewControlSaleTemplate?.anyDirectCoachingAvailable(): Boolean =
    this == null || directCoachingTextView != false
            || directCoachingVoiceView != false

fun EapAffiliationViewControlSaleTemplate?.anyDirectCounsellingAvailable(): Boolean =
    this == null || directCounsellingTextView != false
            || directCounsellingVoiceView != false

/**
 * Also true when only a direct counselling flag is non-false. For example, a template with every
 * counselling flag false except directCounsellingTextView = null still returns true.
 */
fun EapAffiliationViewControlSaleTemplate?.anyCounsellingAvailable(): Boolean =
    this == null || counsellingTextView != false
            || counsellingOfflineView != false
            || counsellingVoiceView != false
            || counsellingFaceView != false
            || directCounsellingVoiceView != false
            || directCounsellingTextView != false

fun EapAffiliationViewControlSaleTemplate?.anyCoachingAvailable(): Boolean =
    this == null || coachingTextView != false
            || coachingVoiceView != false
            || coachingFaceView != false
            || directCoachingTextView != false
            || directCoachingVoiceView != false

fun EapAffiliationViewControlSaleTemplate?.anyInterpretAvailable(): Boolean =
    this == null
            || psyInterpretGoldenView != false
            || psyInterpretIessView != false
            || psyInterpretPaiView != false
            || psyInterpretNeoView != false
            || psyInterpretTciView != false
            || psyInterpretMmpiView != false
            || psyInterpretHollandView != false
            || psyInterpretCstView != false
            || psyInterpretFindingMyselfPremiumExtensionView != false
            || psyFindingMyselfPremiumBasicView != false
            || psyFindingMyselfPremiumExtensionView != false

fun EapAffiliationViewControlSaleTemplate?.isWorkshopAvailable(): Boolean =
    this == null || academyView != false

/**
 * A null template yields false here, unlike the checks above, because each `this?.x == true` is
 * false when either the template or the flag is null.
 */
fun EapAffiliationViewControlSaleTemplate?.anyCenterAvailable(): Boolean =
    this?.centerDirectView == true ||
            this?.centerFranchiseView == true ||
            this?.centerPartnershipView == true ||
            this?.centerDirectDispatchView == true

/**
 * isCounselor picks the counselling flag when true (the default) and the coaching flag when false;
 * a null template or a null flag gives false.
 */
fun EapAffiliationViewControlSaleTemplate?.anyVoiceAvailable(isCounselor: Boolean = true): Boolean =
    if (isCounselor) {
        this?.counsellingVoiceView == true
    } else {
        this?.coachingVoiceView == true
    }

fun EapAffiliationViewControlSaleTemplate?.anyVideoAvailable(isCounselor: Boolean = true): Boolean =
    if (isCounselor) {
        this?.counsellingFaceView == true
    } else {
        this?.coachingFaceView == true
    }

fun EapAffiliationViewControlSaleTemplate?.anyTextAvailable(isCounselor: Boolean = true): Boolean =
    if (isCounselor) {
        this?.counsellingTextView == true
    } else {
        this?.coachingTextView == true
    }
