package com.synorio.maca_android_sdk.util

/**
 * Thrown when the user properties file could not be written.
 */
class CannotChangePropertiesException : RuntimeException("Cannot change user properties")
