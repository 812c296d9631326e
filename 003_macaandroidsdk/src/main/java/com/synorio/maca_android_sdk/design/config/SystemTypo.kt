/*
 * Holds the text style scale as constructor properties and adds alias getters. Each getter returns
 * one of those styles, or, for captionSmall, a copy with a new size. The comp tokens take Accent
 * from the button styles and Moderate from the text field styles. Of the normal-weight button
 * styles, only buttonLargeNormal has a token, compXLargeRegular.
 */
package com.synorio.maca_android_sdk.design.config

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * The text styles of the design system, built by [getSystemTypo]. Component styles (comp*) follow
 * the button and text field scale: Accent is bold, Moderate medium, Regular normal weight.
 */
@Immutable
data class SystemTypo(
    val displayLarge: TextStyle,
    val displayMedium: TextStyle,
    val displaySmall: TextStyle,
    val headlineLarge: TextStyle,
    val headlineMedium: TextStyle,
    val headlineSmall: TextStyle,
    val titleLarge: TextStyle,
    val titleMedium: TextStyle,
    val titleSmall: TextStyle,
    val bodyLarge: TextStyle,
    val bodyMedium: TextStyle,
    val bodySmall: TextStyle,
    val labelLarge: TextStyle,
    val labelMedium: TextStyle,
    val labelSmall: TextStyle,
    val textFieldLarge: TextStyle,
    val textFieldMedium: TextStyle,
    val textFieldSmall: TextStyle,
    val textFieldMicro: TextStyle,
    val buttonLarge: TextStyle,
    val buttonLargeNormal: TextStyle,
    val buttonMedium: TextStyle,
    val buttonMediumNormal: TextStyle,
    val buttonSmall: TextStyle,
    val buttonSmallNormal: TextStyle,
    val buttonMicro: TextStyle,
    val buttonMicroNormal: TextStyle,
) {
    val titleXSmall: TextStyle get() = bodyLarge
    /**
     * bodyXSmall and captionMedium are the same style as labelSmall, not scaled from it.
     */
    val bodyXSmall: TextStyle get() = labelSmall
    val captionMedium: TextStyle get() = labelSmall
    /**
     * copy keeps every labelSmall attribute except the size, so a labelSmall of any size gives an
     * 11 sp caption with the same font and weight.
     */
    val captionSmall: TextStyle get() = labelSmall.copy(fontSize = 11.sp)

    /**
     * Each comp size step reads one step down on both scales: XLarge reads Large, Large reads
     * Medium, Medium reads Small, and Small reads Micro.
     */
    val compXLargeAccent: TextStyle get() = buttonLarge
    val compXLargeModerate: TextStyle get() = textFieldLarge
    val compXLargeRegular: TextStyle get() = buttonLargeNormal
    val compLargeAccent: TextStyle get() = buttonMedium
    val compLargeModerate: TextStyle get() = textFieldMedium
    val compMediumAccent: TextStyle get() = buttonSmall
    val compMediumModerate: TextStyle get() = textFieldSmall
    val compSmallAccent: TextStyle get() = buttonMicro
    val compSmallModerate: TextStyle get() = textFieldMicro
}

/** Built anew on every read, like [systemColor] and [systemSize]. */
val systemTypo: SystemTypo get() = getSystemTypo()
