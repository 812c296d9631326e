/*
 * Wraps a FindGroupFragment as a plain function object that passes each FindGroupFilterState to
 * its setGroupState.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindGroupFilterState

/**
 * 【目的】FindGroupFragment.setGroupState への関数参照。
 */
internal class SetGroupStateReference(
    private val receiver: FindGroupFragment
) : (FindGroupFilterState) -> Unit {
    /**
     * The expression body returns what setGroupState returns, so that result must be Unit to
     * satisfy the override.
     */
    override fun invoke(state: FindGroupFilterState) = receiver.setGroupState(state)
}
