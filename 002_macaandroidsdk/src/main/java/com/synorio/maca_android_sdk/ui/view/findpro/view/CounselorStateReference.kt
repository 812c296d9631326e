/*
 * Adapts a FindProInterpretActivity into a one-argument function that hands each
 * FindProFilterState to its setCounselorState.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import kotlin.jvm.internal.FunctionReferenceImpl

private class CounselorStateReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        FindProInterpretActivity::class.java,
        "setCounselorState",
        "setCounselorState(Lcom/synorio/maca_android_sdk/ui/view/findpro/view/FindProFragment\$FindProFilterState;)V",
        0
    ),
    Function1<FindProFragment.FindProFilterState, Unit> {
    /**
     * The receiver is cast on every call, so a receiver that is not a FindProInterpretActivity
     * fails here with ClassCastException.
     */
    override fun invoke(counselorState: FindProFragment.FindProFilterState) {
        (receiver as FindProInterpretActivity).setCounselorState(counselorState)
    }
}
