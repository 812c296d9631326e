/*
 * Defines the SDK's text styles as Compose TextStyle values, grouped into display, headline,
 * title, body, label, text-field and button tiers, and packs them into a SystemTypo. Each style
 * sets only font size, weight, an em-based line height and the shared private lineHeightStyle.
 * Font family, color and letter spacing are left unspecified. getSystemTypo is the only public
 * member. It reads the file-level lineHeightStyle, which Kotlin initializes before any function in
 * the file runs. Within each tier the sizes step down. Each button size comes as a Bold and a
 * Normal pair at the same font size.
 */
package com.synorio.maca_android_sdk.design.config

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Every style below shares this value, so changing it moves the vertical placement of all text at
 * once. Center splits any line height beyond the glyph height evenly above and below the text.
 * Trim.None keeps that split space on the top of the first line and the bottom of the last line
 * too.
 */
private val lineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.None,
)

/**
 * Constructs a new SystemTypo and new TextStyle instances on every call. Line height in em scales
 * with each style's own font size. For example, displayLarge gets 45 × 1.4 = 63sp, and bodySmall
 * gets 12 × 1.6 = 19.2sp. All button styles use 1.em, so buttonLarge's line height equals its 18sp
 * font size with no extra leading.
 */
fun getSystemTypo(): SystemTypo = SystemTypo(
    // Display
    displayLarge = TextStyle(
        fontSize = 45.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 1.4.em,
        lineHeightStyle = lineHeightStyle,
    ),
    displayMedium = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 1.4.em,
        lineHeightStyle = lineHeightStyle,
    ),
    displaySmall = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 1.6.em,
        lineHeightStyle = lineHeightStyle,
    ),
    // Headline
    headlineLarge = TextStyle(
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 1.6.em,
        lineHeightStyle = lineHeightStyle,
    ),
    headlineMedium = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 1.4.em,
        lineHeightStyle = lineHeightStyle,
    ),
    headlineSmall = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 1.4.em,
        lineHeightStyle = lineHeightStyle,
    ),
    // Title
    titleLarge = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 1.6.em,
        lineHeightStyle = lineHeightStyle,
    ),
    titleMedium = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 1.6.em,
        lineHeightStyle = lineHeightStyle,
    ),
    titleSmall = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 1.6.em,
        lineHeightStyle = lineHeightStyle,
    ),
    // Body
    bodyLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 1.6.em,
        lineHeightStyle = lineHeightStyle,
    ),
    bodyMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 1.6.em,
        lineHeightStyle = lineHeightStyle,
    ),
    bodySmall = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 1.6.em,
        lineHeightStyle = lineHeightStyle,
    ),
    // Label
    labelLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 1.6.em,
        lineHeightStyle = lineHeightStyle,
    ),
    labelMedium = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 1.6.em,
        lineHeightStyle = lineHeightStyle,
    ),
    labelSmall = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 1.6.em,
        lineHeightStyle = lineHeightStyle,
    ),
    // TextField
    textFieldLarge = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 1.4.em,
        lineHeightStyle = lineHeightStyle,
    ),
    textFieldMedium = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 1.4.em,
        lineHeightStyle = lineHeightStyle,
    ),
    textFieldSmall = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 1.4.em,
        lineHeightStyle = lineHeightStyle,
    ),
    textFieldMicro = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 1.4.em,
        lineHeightStyle = lineHeightStyle,
    ),
    // Button
    buttonLarge = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 1.em,
        lineHeightStyle = lineHeightStyle,
    ),
    buttonLargeNormal = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 1.em,
        lineHeightStyle = lineHeightStyle,
    ),
    buttonMedium = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 1.em,
        lineHeightStyle = lineHeightStyle,
    ),
    buttonMediumNormal = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 1.em,
        lineHeightStyle = lineHeightStyle,
    ),
    buttonSmall = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 1.em,
        lineHeightStyle = lineHeightStyle,
    ),
    buttonSmallNormal = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 1.em,
        lineHeightStyle = lineHeightStyle,
    ),
    buttonMicro = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 1.em,
        lineHeightStyle = lineHeightStyle,
    ),
    buttonMicroNormal = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 1.em,
        lineHeightStyle = lineHeightStyle,
    ),
)
