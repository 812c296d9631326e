package com.synorio.maca_android_sdk.design.util

/**
 * Formats the digits of [text] as a mobile number while it is typed: the first three digits, then
 * the next four, then the rest, joined by '-' ("0101234" gives "010-1234", "01012345678" gives
 * "010-1234-5678"). Other characters are dropped and at most 11 digits are kept, so the result is
 * at most 13 characters long.
 */
@JvmName("formatPhoneNumber")
fun formattedPhoneNumber(text: String): String {
    // Digits past the eleventh are dropped: "010-1234-56789" gives "010-1234-5678".
    val digits = text.filter { it.isDigit() }.take(11)
    return when {
        // Text without digits gives ""; "0101" gives "010-1".
        digits.length <= 3 -> digits
        digits.length <= 7 -> "${digits.substring(0, 3)}-${digits.substring(3)}"
        else -> "${digits.substring(0, 3)}-${digits.substring(3, 7)}-${digits.substring(7)}"
    }
}

/** Same as [formattedPhoneNumber] on this text. */
fun String.formattedPhoneNumber(): String = formattedPhoneNumber(this)

/**
 * Keeps only the characters a nickname may hold: Hangul syllables, Latin letters and digits.
 */
fun formattedCharacters(text: String): String =
    text.filter { it in '가'..'힣' || it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' }
