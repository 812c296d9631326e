/*
 * Wraps the activity's setCounselorState as a function value, forwarding each filter state it
 * receives.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

private class CounselorStateReference(private val activity: MacaFindProInterpretActivity) :
    (FindProFragment.FindProFilterState) -> Unit {
    override fun invoke(state: FindProFragment.FindProFilterState) {
        activity.setCounselorState(state)
    }
}
