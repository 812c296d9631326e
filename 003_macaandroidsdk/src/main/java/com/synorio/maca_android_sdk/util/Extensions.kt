package com.synorio.maca_android_sdk.util

import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.synorio.maca_android_sdk.common.Ltrb
import java.io.Serializable
import kotlin.math.roundToInt

/**
 * Small helpers the screens share: phone number and count texts, intent extras, padding, a text
 * gradient and unit conversion.
 */
object Extensions {
    /**
     * The text starts with 010, 011 or 016 to 019, then 3 or 4 digits, then 4. Each hyphen is
     * optional on its own, so "010-12345678" also matches.
     */
    private val PHONE_NUMBER = Regex("^01[016789]-?\\d{3,4}-?\\d{4}$")

    /** Whether the text is a Korean mobile phone number, with or without hyphens. */
    fun matchPhoneNumber(phoneNumber: String): Boolean = PHONE_NUMBER.matches(phoneNumber)

    /**
     * The JvmName keeps this extension apart on the JVM from the function above, which has the
     * same name and also takes one String.
     */
    @JvmName("matchPhoneNumberOf")
    fun String.matchPhoneNumber(): Boolean = matchPhoneNumber(this)

    /** A count as text without a needless fraction: 3.0 gives "3", 2.5 gives "2.5". */
    fun formattedFloatToString(value: Float): String =
        if (value % 1f == 0f) value.toLong().toString() else value.toString()

    fun formattedFloatToString(value: Float?): String? = value?.let { formattedFloatToString(it) }

    /**
     * A distinct JvmName, for the same clash with the nullable overload above.
     */
    @JvmName("formattedFloatToStringOf")
    fun Float?.formattedFloatToString(): String? = formattedFloatToString(this)

    /** The serializable extra under [key], or null when there is none of that class. */
    fun <T : Serializable> getSerializableData(intent: Intent, key: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The typed overload exists from Android 13; below it the untyped call is deprecated
            // and its result is cast.
            intent.getSerializableExtra(key, clazz)
        } else {
            @Suppress("DEPRECATION")
            clazz.cast(intent.getSerializableExtra(key))
        }

    inline fun <reified T : Serializable> Intent.getSerializableData(key: String): T? =
        getSerializableData(this, key, T::class.java)

    inline fun <reified T : Parcelable?> Intent.getParcelableCompat(key: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelableExtra(key, T::class.java)
        } else {
            // Below Android 13, a value of another class gives null through the safe cast.
            @Suppress("DEPRECATION")
            getParcelableExtra(key) as? T
        }

    fun View.getPadding(): Ltrb = Ltrb(paddingLeft, paddingTop, paddingRight, paddingBottom)

    fun View.setPadding(padding: Ltrb) = setPadding(padding.left, padding.top, padding.right, padding.bottom)

    /** Paints the text with a gradient from [startColor] to [endColor], top to bottom or left to right. */
    fun setGradientShader(textView: TextView, startColor: Int, endColor: Int, isVertical: Boolean) {
        // The width is the whole text measured on one line; the height is the text size.
        val width = textView.paint.measureText(textView.text.toString())
        val height = textView.textSize
        textView.paint.shader = LinearGradient(
            0f, 0f, if (isVertical) 0f else width, if (isVertical) height else 0f,
            startColor, endColor, Shader.TileMode.CLAMP
        )
        // The shader is read at draw time, so the view must redraw to show it.
        textView.invalidate()
    }

    /** The number the text shows, its digits read together ("12,000원" gives 12000); 0 with none. */
    fun extractNumber(text: String): Int = text.filter { it.isDigit() }.toIntOrNull() ?: 0

    /**
     * The result is rounded, not truncated: 3 dp at density 2.625 is 7.875, so 8 px.
     */
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
