/*
 * Declares five avatar sizes, listed from XSMALL up to XLARGE in declaration order.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class AvatarSize {
    XSMALL,
    SMALL,
    MEDIUM,
    LARGE,
    XLARGE;
}
