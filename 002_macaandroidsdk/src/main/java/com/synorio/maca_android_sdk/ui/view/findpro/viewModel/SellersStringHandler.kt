package com.synorio.maca_android_sdk.ui.view.findpro.viewModel

/**
 * Holds a string handler whose body ignores its input and does nothing.
 */
internal val sellersStringHandler: (String) -> Unit = {}
