package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.ReservedSession
import com.google.gson.annotations.SerializedName

/**
 * Текущие зарезервированные сессии пользователя
 */
data class CounsellingReservedSessionsResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {

    /**
     * Зарезервированные сессии
     */
    @SerializedName("reserved_sessions")
    var reservedSession: ReservedSession? = null

}
