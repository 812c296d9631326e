/*
 * Maps semantic color roles onto the reference palette by building a SystemColor. Roles backed by
 * RefPrimary* or by ColorConfig getters follow whatever ColorConfig.init set before the read,
 * while the rest are fixed constants. Both gradients use the same two fixed colors, one running
 * vertically and one horizontally.
 */
package com.synorio.maca_android_sdk.design.config

import androidx.compose.ui.graphics.Brush

/**
 * This is a getter, not a stored value, so each access builds a new SystemColor with new Brush
 * objects. An instance read before ColorConfig.init keeps the colors it was built with.
 */
val systemColor: SystemColor
    get() {
        // Tracing the configured colors: primary feeds accentSurfaceSubtleActive,
        // accentContentSubtleActive, accentBorderDefault, accentBorderStrong,
        // neutralContentNonPrimaryActive and primaryBorderNonPrimary. Tertiary feeds
        // neutralOverlay40, neutralBorderActiveOverlay, accentSurfaceSubtle and
        // accentBackgroundSubtle. Secondary feeds only accentOverlaySubtle. primaryContentActive
        // takes the primary text color, and primaryContentInverse takes white or RefNeutral900
        // depending on the button text type.
        return SystemColor(
            neutral10 = RefNeutral50,
            neutralContentReverse = RefBaseWhite,
            neutralOverlay40 = RefPrimary10,
            neutralSurface = RefBaseWhite,
            neutralBorderDefault = RefNeutral10,
            neutralBorderActiveOverlay = RefPrimary10,
            neutralBorderSubtle = RefNeutral10,
            neutralBackground = RefNeutral50,
            neutralOverlay50 = RefNeutral900Alpha50,
            neutralContentStrong = RefNeutral900,
            neutralContentDefault = RefNeutral700,
            neutralContentSubtle = RefNeutral500,
            accentContentStrong = RefNeutral900,
            accentContentDefault = RefNeutral700,
            accentContentSubtle = RefNeutral500,
            primaryContentActive = ColorConfig.getPrimaryTextColor(),
            accentSurfaceSubtleActive = RefPrimary700,
            statusSurfaceError = RefRed500,
            neutralSurfaceActive = RefBaseWhite,
            neutralIcon = RefBaseWhite,
            neutralBorderHover = RefNeutral500,
            neutralBorderActive = RefNeutral700,
            neutralBorderDisabled = RefNeutral900,
            neutralBorderStrong = RefNeutral200,
            neutralBorderDefault300 = RefNeutral300,
            neutralContentNonPrimaryActive = RefPrimary500,
            accentContentSubtleActive = RefPrimary700,
            statusContentError = RefRed500,
            neutralSurfaceAlt = RefBaseWhite,
            primaryBorderNonPrimary = RefPrimary500,
            accentBorderStrong = RefPrimary600,
            accentBorderDefault = RefPrimary700,
            accentSurfaceSubtle = RefPrimary10,
            accentBackgroundSubtle = RefPrimary50,
            accentOverlaySubtle = RefPrimary100,
            neutralBackgroundActive = RefNeutral10,
            neutralOverlay10 = RefNeutral50,
            neutralOverlay20 = RefNeutral100,
            neutralBorderAlt = RefNeutral150,
            disabledContent = RefNeutral200,
            disabledSurface = RefNeutral300,
            disabledDisabled = RefNeutral500,
            disabledElevation = RefNeutral900,
            statusSurfaceErrorSubtle = RefExtendedRed500,
            statusSurfaceAlert = RefExtendedYellow100,
            statusSurfaceWarning = RefExtendedYellow500,
            statusBackgroundWarning = RefExtendedYellow900,
            statusContentErrorSubtle = RefExtendedRed50,
            statusContentErrorAlert = RefExtendedRed500,
            statusContentWarning = RefExtendedRed700,
            statusSurfaceAlertSubtle = RefExtendedGreen50,
            statusBackgroundAlert = RefExtendedGreen500,
            statusBackgroundErrorSubtle = RefExtendedGreen700,
            transparent = RefBaseWhite,
            neutralOverlayAlt = RefNeutral100,
            gradientLinearVerticalPrimaryTint = Brush.verticalGradient(
                listOf(
                    GradientLinearVerticalPrimaryTintStart,
                    GradientLinearVerticalPrimaryTintEnd,
                )
            ),
            gradientLinearPrimarySolid = Brush.horizontalGradient(
                listOf(
                    GradientLinearVerticalPrimaryTintStart,
                    GradientLinearVerticalPrimaryTintEnd,
                )
            ),
            primaryContentInverse = ColorConfig.getPrimaryBtnTextColor(),
        )
    }
