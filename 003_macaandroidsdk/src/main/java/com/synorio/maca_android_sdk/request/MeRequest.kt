/*
 * Pairs a token with a strict flag; both are nullable and neither has a default.
 */
package com.synorio.maca_android_sdk.request

data class MeRequest(val token: String?,val strict:Boolean?)
