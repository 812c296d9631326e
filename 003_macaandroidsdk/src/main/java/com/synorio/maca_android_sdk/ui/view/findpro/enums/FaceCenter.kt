/*
 * Maps each center constant to the lowercase string key held in type.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.enums

enum class FaceCenter(val type: String) {
    SOONAE("soonae"),
    HANNAM("hannam"),
    GANGNAM("gangnam"),
    GANGSEO("gangseo"),
    JAMSIL("jamsil"),
    ILSAN("ilsan")
}
