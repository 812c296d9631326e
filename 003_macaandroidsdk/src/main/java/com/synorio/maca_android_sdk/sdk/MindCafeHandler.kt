/*
 * Groups the single-method callback interfaces through which SDK operations report their results.
 * Most pair a Boolean outcome with a nullable error string. The nickname dialog also returns the
 * chosen nickname, the access-token handler a nullable token, the session query a nullable PsaInfo
 * list, and the unread count an Int. Finish-all carries nothing. The abstract class holds no state
 * and serves only as a namespace for these interfaces.
 */
package com.synorio.maca_android_sdk.sdk

import com.synorio.maca_android_sdk.sdk.structure.PsaInfo

abstract class MindCafeHandler {

    interface InitializeHandler {
        fun onResult(onResult: Boolean, onError: String?)
    }

    interface AccessTokenHandler {
        fun onResult(accessToken: String?)
    }

    interface CheckExistedUserHandler {
        fun onResult(onResult: Boolean, onError: String?)
    }

    interface CheckAvailableNickNameHandler {
        fun onResult(onResult: Boolean, onError: String?)
    }

    interface CheckAvailableNickNameDialogHandler {
        fun onResult(nickname: String?, onResult: Boolean, onError: String?)
    }

    interface UpdateUserNicknameHandler {
        fun onResult(onResult: Boolean, onError: String?)
    }

    interface RegisterUserHandler {
        fun onResult(onResult: Boolean, onError: String?)
    }

    interface LoginHandler {
        fun onResult(onResult: Boolean, onError: String?)
    }

    interface LoginWithRegisterUserHandler {
        fun onResult(onResult: Boolean, onError: String?)
    }

    interface MyProductSessionInfoHandler {
        fun onResult(psaInfoList: List<PsaInfo>?, onError: String?)
    }

    interface UnReadMessageCountHandler {
        fun onResult(messageCount: Int)
    }

    interface FinishAllActivityHandler {
        fun onResult()
    }
}
