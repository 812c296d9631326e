/*
 * Text style options, each holding a lowercase string in type.
 */
package com.synorio.maca_android_sdk.common

enum class TextEditType(val type: String) {
    BOLD("bold"),
    ITALIC("italic"),
    UNDERLINE("underline"),
    STRIKE("strike")
}
