package com.synorio.maca_android_sdk.ui.view.main.view

/**
 * The newer screens name the counselling application form MacaCounselApplicationFormActivity; it
 * is QuestionnaireCounselActivity, the counselling questionnaire.
 */
typealias MacaCounselApplicationFormActivity = QuestionnaireCounselActivity
