/*
 * Maps each in-app web page to its relative path string; callers pick a constant, as the deep-link
 * handler passes INTERPRET inside a WebViewConfig.
 */
package com.synorio.maca_android_sdk.ui.view.web.data

enum class WebPath(val url: String) {
    HOME("/"),
    FIND_EXPERT("/counselors"),
    MY_PAGE("/my-page"),
    COUNSELOR("/counselor"),
    INTERPRET("/interpret"),
    PSYCH_CHECK_BASIC("/psych-check/basic"),
    PSYCH_CHECK_DEEP("/psych-check/deep"),
    SURVEY_COUNSELING("/survey/counseling"),
    SURVEY_COUNSELLING_ANALYSIS("/survey/counselling-analysis"),
    SURVEY_INTERPRETATION_BASIC_INFO("/survey/interpretation/basicInfo"),
    SURVEY_INTERPRETATION_COUNSELLING_PAPER ("/survey/interpretation/counsellingPaper"),
    FIND_ME_TEST("/findme/test"),
    NEARBY_CENTERS("/nearby-centers"),
    /**
     * Unlike the other entries, this path carries a fixed query string inside the value.
     */
    EAP_CENTER_FORM("/pc/apply/document?cod=7b478366b3ae2e6d&tok=eG9z1pEu8Nw&fro=1"),
    REVIEWS("/reviews/new"),
    LEGAL_PRIVACY("/legal/privacy-sdk"),
    LEGAL_SENSITIVE("/legal/sensitive-sdk"),
    ;
}
