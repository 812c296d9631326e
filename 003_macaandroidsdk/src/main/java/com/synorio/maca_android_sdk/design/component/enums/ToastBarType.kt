/*
 * Declares two toast bar outcomes, SUCCESS and ERROR, and no neutral case.
 */
package com.synorio.maca_android_sdk.design.component.enums

enum class ToastBarType {
    SUCCESS,
    ERROR
}
