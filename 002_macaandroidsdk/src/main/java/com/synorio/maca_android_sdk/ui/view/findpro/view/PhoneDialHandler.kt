/*
 * Callback that opens the phone dialer for a number, using the owning fragment's context.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import com.synorio.maca_android_sdk.util.IntentUtil

internal class PhoneDialHandler(
    private val fragment: SelectReservationProductFragment,
) : Function1<String?, Unit> {
    override fun invoke(phoneNumber: String?) {
        // A null number does nothing. requireContext throws if the fragment is not attached when
        // the callback runs.
        phoneNumber?.let { phone ->
            IntentUtil.actionDial(
                context = fragment.requireContext(),
                phoneNumber = phone,
            )
        }
    }
}
