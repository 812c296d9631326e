/*
 * Defines the reference palette as ARGB hex Color values, where the top byte is alpha. The
 * neutral, red, green, yellow and gradient entries are fixed when the file loads. The RefPrimary*
 * entries instead read from ColorConfig, so several of them share one configured color.
 */
package com.synorio.maca_android_sdk.design.config

import androidx.compose.ui.graphics.Color

val RefBaseWhite = Color(0xFFFFFFFF)
val RefNeutral10 = Color(0xFFFAFBFC)
val RefNeutral50 = Color(0xFFF5F7F9)
val RefNeutral100 = Color(0xFFEEF0F2)
val RefNeutral150 = Color(0xFFE1E4E8)
val RefNeutral200 = Color(0xFFD2D7DB)
val RefNeutral300 = Color(0xFFB6BDC4)
val RefNeutral500 = Color(0xFF7E8A96)
val RefNeutral700 = Color(0xFF4E5760)
val RefNeutral900 = Color(0xFF373D44)
/**
 * Same RGB as RefNeutral900, but with alpha 0x80, which is 128 of 255, or about 50% opacity.
 */
val RefNeutral900Alpha50 = Color(0x80373D44)

// read from ColorConfig on each access so values set by init() are used
val RefPrimary10: Color get() = ColorConfig.getTertiaryColor()
/**
 * RefPrimary10 and RefPrimary50 both resolve to the tertiary color, so they always match; before
 * init both are 0xFFD4F8F8.
 */
val RefPrimary50: Color  get() = ColorConfig.getTertiaryColor()
val RefPrimary100: Color  get() = ColorConfig.getSecondaryColor()
/**
 * The 500, 600 and 700 steps all resolve to the primary color, which is 0xFF007777 before init.
 */
val RefPrimary500: Color  get() = ColorConfig.getPrimaryColor()
val RefPrimary600: Color  get() = ColorConfig.getPrimaryColor()
val RefPrimary700: Color  get() = ColorConfig.getPrimaryColor()

val RefExtendedRed50 = Color(0xFFFEEAED)
val RefExtendedRed100 = Color(0xFFFFC7D1)
val RefRed500 = Color(0xFFF0143C)
/**
 * Holds the same value as RefRed500.
 */
val RefExtendedRed500 = Color(0xFFF0143C)
val RefExtendedRed700 = Color(0xFFB50B2B)

val RefExtendedGreen50 = Color(0xFFE0FFE1)
val RefExtendedGreen100 = Color(0xFFBBFCBD)
val RefExtendedGreen200 = Color(0xFF81F788)
val RefExtendedGreen300 = Color(0xFF4AF058)
val RefExtendedGreen500 = Color(0xFF17D326)
val RefExtendedGreen600 = Color(0xFF11B81E)
val RefExtendedGreen700 = Color(0xFF099915)
val RefExtendedGreen800 = Color(0xFF05730E)

val RefExtendedYellow100 = Color(0xFFFFF7E3)
val RefExtendedYellow500 = Color(0xFFFFCE4F)
val RefExtendedYellow900 = Color(0xFFEB8E02)

val GradientLinearVerticalPrimaryTintStart = Color(0xFF24E2D8)
val GradientLinearVerticalPrimaryTintEnd = Color(0xFF6CE1B8)
