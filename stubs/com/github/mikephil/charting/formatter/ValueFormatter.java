/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), not served by any registry: a plain
 * stand-in written from this SDK's calls; it keeps what it is given and draws nothing. Turns a
 * chart value into the text shown for it.
 */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
