/*
 * Forwards each name edit to the view model, then updates the button's enabled state once the new
 * name is set.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

import com.synorio.maca_android_sdk.ui.view.main.viewModel.PhoneNumberViewModel

class NameChangeListener(private val vm: PhoneNumberViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        vm.setName(it)
        vm.setButtonEnabled()
    }
}
