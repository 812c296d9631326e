/*
 * Supplies a key function that ignores its item and always returns null.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view.route

@Suppress("FunctionName")
internal fun NullItemKey(): (Any?) -> Any? = { null }
