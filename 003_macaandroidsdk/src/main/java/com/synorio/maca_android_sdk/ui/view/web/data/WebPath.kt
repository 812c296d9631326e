/*
 * Maps each screen to a path on the web site, read through url; every path starts with a slash.
 */
package com.synorio.maca_android_sdk.ui.view.web.data

/*
    Maca Web URI Path
 */
enum class WebPath(val url: String) {
    // Home
    HOME("/"),
    FIND_EXPERT("/counselors"),
    MY_PAGE("/my-page"),

    COUNSELOR("/counselor"),        // 전문가 프로필
    PSYCH_CHECK_BASIC("/psych-check/basic"),
    PSYCH_CHECK_DEEP("/psych-check/deep"),
    SURVEY_COUNSELING("/survey/counseling"),
    SURVEY_COUNSELLING_ANALYSIS("/survey/counselling-analysis"),
    SURVEY_INTERPRETATION_BASIC_INFO("/survey/interpretation/basicInfo"),
    SURVEY_INTERPRETATION_COUNSELLING_PAPER("/survey/interpretation/counsellingPaper"),
    FIND_ME_TEST("/findme/test"),
    NEARBY_CENTERS("/nearby-centers"),
    /**
     * Unlike the other entries, this path already holds a query string with cod, tok and fro, so
     * any further parameters need & rather than ?.
     */
    EAP_CENTER_FORM("/pc/apply/document?cod=YOUR_FORM_CODE&tok=YOUR_FORM_TOKEN&fro=1"),
    REVIEWS("/reviews/new"),

    LEGAL_PRIVACY("/legal/privacy-sdk"),            // 개인정보처리방침
    LEGAL_SENSITIVE("/legal/sensitive-sdk"),   // 민감정보 처리 고지사항
}
