/*
 * Shifts a string's hash code by an offset and scales it; int overflow wraps.
 */
package com.synorio.maca_android_sdk.common;

public abstract class HashMixer {
    public static int mixHash(String text, int offset, int factor) { return (text.hashCode() + offset) * factor; }
}
