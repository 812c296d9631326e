/*
 * Declares eight avatar persona constants, with ordinals following declaration order and
 * PLACEHOLDER first.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class AvatarPersona {
    PLACEHOLDER,
    MALE,
    FEMALE,
    NEED_PRESENCE,
    LOGO,
    EXPERT,
    CHARACTER,
    USER;
}
