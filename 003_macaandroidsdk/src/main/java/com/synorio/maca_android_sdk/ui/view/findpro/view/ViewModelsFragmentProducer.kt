package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the default owner for the `viewModels` delegate.
 */
class ViewModelsFragmentProducer(
    private val thisViewModels: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call, so the owner never differs from the
     * fragment this was built with.
     */
    override fun invoke()  = thisViewModels
}
