package com.synorio.maca_android_sdk.ui.view.main.view

/**
 * The newer screens name the application-form chooser MacaSelectApplicationFormActivity; it is
 * QuestionnaireSelectActivity, where the user chooses the counselling or the coaching form.
 */
typealias MacaSelectApplicationFormActivity = QuestionnaireSelectActivity
