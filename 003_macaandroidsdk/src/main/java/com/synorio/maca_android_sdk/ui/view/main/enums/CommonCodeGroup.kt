package com.synorio.maca_android_sdk.ui.view.main.enums

/** Common code groups of the consents, as the consent items' code_group gives them. */
enum class CommonCodeGroup(val id: String) {
    /**
     * Compared as strings, so the leading zeros must stay.
     */
    PRIVACY_CONSENT("023"),
    SENSITIVE_CONSENT("024"),
}
