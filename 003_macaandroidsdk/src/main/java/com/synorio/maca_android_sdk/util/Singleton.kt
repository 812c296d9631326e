package com.synorio.maca_android_sdk.util

/**
 * 개인정보 취급 방침 동의 여부 저장
 */

object Singleton {

    /**
     * Held in memory only, so it starts as false again whenever the process restarts.
     */
    var isCheckedPrivacy = false

}
