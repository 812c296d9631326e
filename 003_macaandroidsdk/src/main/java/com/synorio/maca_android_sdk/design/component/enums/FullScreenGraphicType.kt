/*
 * Declares two full-screen graphic kinds, ICON and GRAPHIC_IMG, and no other members.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class FullScreenGraphicType {
    ICON,
    GRAPHIC_IMG
    ;
}
