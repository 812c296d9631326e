/*
 * Holds app-wide brand colors that start at built-in defaults and are replaced by init. Until init
 * runs, every getter returns those defaults, and the values can be changed again by any later
 * call.
 */
package com.synorio.maca_android_sdk.design.config

import androidx.compose.ui.graphics.Color

object ColorConfig {
    private var primary = Color(0xFF007777)
    private var secondary = Color(0xFF70DCDC)
    private var tertiary = Color(0xFFD4F8F8)
    private var primaryText = Color(0xFF007777)
    private var btnTextType = "light"

    /**
     * Colors arrive as ARGB Ints and are wrapped with Color(Int); for example, 0xFF007777.toInt()
     * gives the default primary.
     */
    fun init(primary: Int, secondary: Int, tertiary: Int, primaryText: Int, btnType: String){
        this.primary = Color(primary)
        this.secondary = Color(secondary)
        this.tertiary = Color(tertiary)
        this.primaryText = Color(primaryText)
        this.btnTextType = btnType
    }

    fun getPrimaryColor() = primary

    fun getSecondaryColor() = secondary

    fun getTertiaryColor() = tertiary

    fun getPrimaryTextColor() = primaryText

    /**
     * Only the exact string "light" gives white button text; "dark", "Light" or any other value
     * gives RefNeutral900.
     */
    fun getPrimaryBtnTextColor() = if(btnTextType == "light") RefBaseWhite else RefNeutral900

    fun getPrimaryBtnTextType() = btnTextType

}
