/*
 * Keeps the palette as constructor properties named by role and exposes it through token getters.
 * Each getter returns one role, a fixed colour, or a role with its alpha changed. The getters
 * store nothing, so they reflect the instance's own roles, and two palettes are equal exactly when
 * their constructor values are. Beside the class sit a fixed blue, a function that returns
 * systemColor, and a getter that forwards RefNeutral700.
 */
package com.synorio.maca_android_sdk.design.config

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The palette the components read, built by [systemColor] from the reference colours. The
 * constructor takes the palette by role; the components read it through the token names below,
 * each of which points at one of those roles.
 */
@Immutable
data class SystemColor(
    val neutral10: Color,
    val neutralContentReverse: Color,
    val neutralOverlay40: Color,
    val neutralSurface: Color,
    val neutralBorderDefault: Color,
    val neutralBorderActiveOverlay: Color,
    val neutralBorderSubtle: Color,
    val neutralBackground: Color,
    val neutralOverlay50: Color,
    val neutralContentStrong: Color,
    val neutralContentDefault: Color,
    val neutralContentSubtle: Color,
    val accentContentStrong: Color,
    val accentContentDefault: Color,
    val accentContentSubtle: Color,
    val primaryContentActive: Color,
    val accentSurfaceSubtleActive: Color,
    val statusSurfaceError: Color,
    val neutralSurfaceActive: Color,
    val neutralIcon: Color,
    val neutralBorderHover: Color,
    val neutralBorderActive: Color,
    val neutralBorderDisabled: Color,
    val neutralBorderStrong: Color,
    val neutralBorderDefault300: Color,
    val neutralContentNonPrimaryActive: Color,
    val accentContentSubtleActive: Color,
    val statusContentError: Color,
    val neutralSurfaceAlt: Color,
    val primaryBorderNonPrimary: Color,
    val accentBorderStrong: Color,
    val accentBorderDefault: Color,
    val accentSurfaceSubtle: Color,
    val accentBackgroundSubtle: Color,
    val accentOverlaySubtle: Color,
    val neutralBackgroundActive: Color,
    val neutralOverlay10: Color,
    val neutralOverlay20: Color,
    val neutralBorderAlt: Color,
    val disabledContent: Color,
    val disabledSurface: Color,
    val disabledDisabled: Color,
    val disabledElevation: Color,
    val statusSurfaceErrorSubtle: Color,
    val statusSurfaceAlert: Color,
    val statusSurfaceWarning: Color,
    val statusBackgroundWarning: Color,
    val statusContentErrorSubtle: Color,
    val statusContentErrorAlert: Color,
    val statusContentWarning: Color,
    val statusSurfaceAlertSubtle: Color,
    val statusBackgroundAlert: Color,
    val statusBackgroundErrorSubtle: Color,
    val transparent: Color,
    val neutralOverlayAlt: Color,
    val gradientLinearVerticalPrimaryTint: Brush,
    val gradientLinearPrimarySolid: Brush,
    val primaryContentInverse: Color,
) {
    // System: backgrounds, surfaces, borders and text.
    val sysBgAlt: Color get() = neutralBackground
    // Among the surface tokens, the default and active surfaces read the matching roles, while the
    // alt surface reads neutral10 and hover reads neutralOverlay40.
    val sysSurfaceDefault: Color get() = neutralSurface
    val sysSurfaceActive: Color get() = neutralSurfaceActive
    val sysSurfaceAlt: Color get() = neutral10
    val sysSurfaceHover: Color get() = neutralOverlay40
    val sysOverlayDim: Color get() = neutralOverlay50
    val sysBorderBarDefault: Color get() = neutralBorderAlt
    val sysBorderBarFocus: Color get() = accentBorderStrong
    // sysTextDark and sysTextDefault both read neutralContentStrong, so they render the same
    // colour in any palette. compContNeutralDefault below reads it too.
    val sysTextDark: Color get() = neutralContentStrong
    val sysTextDefault: Color get() = neutralContentStrong
    val sysTextLight: Color get() = neutralContentDefault
    val sysTextLightest: Color get() = neutralContentSubtle
    val sysTextSubDefault: Color get() = accentContentDefault
    val sysTextSubLight: Color get() = accentContentSubtle
    // The lightest sub text reads a border role, neutralBorderDefault300, which is the same role
    // compContNeutralDisabledDefault uses.
    val sysTextSubLightest: Color get() = neutralBorderDefault300
    val sysTextPrimaryDefault: Color get() = primaryContentActive

    // Component content (text and icons).
    val compContNeutralDefault: Color get() = neutralContentStrong
    val compContNeutralLight: Color get() = neutralContentDefault
    val compContNeutralLightest: Color get() = neutralContentSubtle
    // Both disabled content tokens read border roles rather than content roles.
    val compContNeutralDisabledDefault: Color get() = neutralBorderDefault300
    val compContNeutralDisabledLight: Color get() = neutralBorderStrong
    val compContNeutralContrast: Color get() = neutralIcon
    val compContPrimaryDefault: Color get() = neutralContentNonPrimaryActive
    val compContNegativeDefault: Color get() = statusContentError
    // compContNone and compStyleNone both resolve to the transparent role.
    val compContNone: Color get() = transparent

    // Component styles (fills and outlines).
    val compStyleNone: Color get() = transparent
    val compStyleNeutralLightest: Color get() = neutralBackgroundActive
    val compStyleNeutralLight: Color get() = neutralOverlay10
    // copy replaces the alpha instead of scaling it. Whatever alpha neutralOverlay10 has, this
    // token's alpha is 0.5 and the next one's is 0.7, with the same red, green and blue.
    val compStyleNeutralLight_0d5: Color get() = neutralOverlay10.copy(alpha = 0.5f)
    val compStyleNeutralLight_0d7: Color get() = neutralOverlay10.copy(alpha = 0.7f)
    val compStyleNeutralDefault: Color get() = neutralOverlay20
    val compStyleNeutralDeep: Color get() = neutralBorderAlt
    // The three darkest neutral style tokens read the disabled content, surface and elevation
    // roles, in that order.
    val compStyleNeutralDeeper: Color get() = disabledContent
    val compStyleNeutralDarker: Color get() = disabledSurface
    val compStyleNeutralDarkest: Color get() = disabledElevation
    val compStylePrimaryDefault: Color get() = primaryBorderNonPrimary
    // compStylePrimaryDeep reads accentBorderStrong, as sysBorderBarFocus does.
    val compStylePrimaryDeep: Color get() = accentBorderStrong
    val compStylePrimaryDeeper: Color get() = accentBorderDefault
    val compStylePrimaryTintDefault: Color get() = accentSurfaceSubtle
    val compStylePrimaryTintDeep: Color get() = accentBackgroundSubtle
    val compStylePrimaryTintDeeper: Color get() = accentOverlaySubtle
    val compStyleNegativeDefault: Color get() = statusSurfaceErrorSubtle
    // This is the only token here not taken from the constructor. It is the same fixed colour
    // whatever palette the instance holds.
    val compStyleBlue: Color get() = RefExtendedBlue500

    // Component design colours (yellow, red and green scales).
    val compDesignYellowLightest: Color get() = statusSurfaceAlert
    val compDesignYellowDefault: Color get() = statusSurfaceWarning
    val compDesignYellowDarkest: Color get() = statusBackgroundWarning
    // The red scale reads the error-subtle and alert content roles, and for its darkest step it
    // reads statusContentWarning.
    val compDesignRedLightest: Color get() = statusContentErrorSubtle
    val compDesignRedDefault: Color get() = statusContentErrorAlert
    val compDesignRedDarkest: Color get() = statusContentWarning
    val compDesignGreenLightest: Color get() = statusSurfaceAlertSubtle
    val compDesignGreenDefault: Color get() = statusBackgroundAlert
    val compDesignGreenDarkest: Color get() = statusBackgroundErrorSubtle

    // Others.
    val controlWhite: Color get() = neutralContentReverse
    // divider reads neutralOverlayAlt, a role that no other token here uses.
    val divider: Color get() = neutralOverlayAlt
    // fontSecondary and fontTertiary read the same roles as sysTextSubDefault and sysTextSubLight.
    val fontSecondary: Color get() = accentContentDefault
    val fontTertiary: Color get() = accentContentSubtle
    val onContainer: Color get() = neutralSurfaceAlt
    val primaryBtnTextColor: Color get() = primaryContentInverse
    // This token is a Brush, not a Color. The horizontal tint token returns
    // gradientLinearPrimarySolid, while gradientLinearVerticalPrimaryTint has no token getter
    // here.
    val gradientLinearHorizontalPrimaryTint: Brush get() = gradientLinearPrimarySolid
}

/** Same palette as [systemColor]; for callers that ask for it by function. */
fun getSystemColor(): SystemColor = systemColor

/**
 * A fixed colour outside the palette, read by compStyleBlue.
 */
val RefExtendedBlue500 = Color(0xFF2F80ED)

/**
 * This is a getter, so each read forwards to RefNeutral700.
 */
val refNeutral700: Color get() = RefNeutral700
