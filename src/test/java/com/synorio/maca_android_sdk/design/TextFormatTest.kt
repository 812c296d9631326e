package com.synorio.maca_android_sdk.design

import com.synorio.maca_android_sdk.design.util.formattedCharacters
import com.synorio.maca_android_sdk.design.util.formattedPhoneNumber
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the text field applies while a phone number or a nickname is typed. */
class TextFormatTest {

    @Test
    fun phoneNumberIsGroupedThreeFourFourAsItIsTyped() {
        // Dashes go after the third and seventh digits; a dash already typed is kept in place, not
        // doubled.
        assertEquals("010", formattedPhoneNumber("010"))
        assertEquals("010-1", formattedPhoneNumber("0101"))
        assertEquals("010-1234", formattedPhoneNumber("010-1234"))
        assertEquals("010-1234-5", formattedPhoneNumber("010-12345"))
        // The same rule is also an extension on String.
        assertEquals("010-1234-5678", "01012345678".formattedPhoneNumber())
        // Digits beyond eleven and anything but digits are dropped.
        assertEquals("010-1234-5678", formattedPhoneNumber("010 1234 56789"))
    }

    @Test
    fun nicknameKeepsHangulLettersAndDigitsOnly() {
        // Spaces, underscores and punctuation are dropped.
        assertEquals("마카user01", formattedCharacters("마카 user_01!"))
        // A lone jamo and an emoji are not kept, so the result can be empty.
        assertEquals("", formattedCharacters("ㅎㅎ🙂"))
    }
}
