/*
 * Relative web paths, one per enum constant; each url begins with a slash and has no scheme or
 * host.
 */
package com.synorio.maca_android_sdk.ui.view.web.data

enum class WebPath(val url: String) {
    HOME("/"),
    FIND_EXPERT("/counselors"),
    MY_PAGE("/my-page"),
    COUNSELOR("/counselor"),
    PSYCH_CHECK_BASIC("/psych-check/basic"),
    PSYCH_CHECK_DEEP("/psych-check/deep"),
    SURVEY_COUNSELING("/survey/counseling"),
    SURVEY_COUNSELLING_ANALYSIS("/survey/counselling-analysis"),
    SURVEY_INTERPRETATION_BASIC_INFO("/survey/interpretation/basicInfo"),
    SURVEY_INTERPRETATION_COUNSELLING_PAPER("/survey/interpretation/counsellingPaper"),
    FIND_ME_TEST("/findme/test"),
    NEARBY_CENTERS("/nearby-centers"),
    /**
     * Unlike the other entries, this path carries a fixed query string.
     */
    EAP_CENTER_FORM("/apply/document?cat=1&tok=eG9z1pEu8Nw&fro=1"),
    REVIEWS("/reviews/new");
}
