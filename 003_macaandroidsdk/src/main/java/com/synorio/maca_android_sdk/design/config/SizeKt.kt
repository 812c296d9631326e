/*
 * Each read of systemSize returns a new SystemSize from its no-argument constructor.
 */
package com.synorio.maca_android_sdk.design.config

val systemSize: SystemSize get() = SystemSize()
