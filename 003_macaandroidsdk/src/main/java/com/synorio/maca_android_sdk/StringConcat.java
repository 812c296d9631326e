/*
 * Joins a prefix with any value's string form into one new string.
 */
package com.synorio.maca_android_sdk;

public abstract class StringConcat {
    public static String concat(String prefix, Object value) {
        return new StringBuilder(prefix).append(value).toString();
    }
}
