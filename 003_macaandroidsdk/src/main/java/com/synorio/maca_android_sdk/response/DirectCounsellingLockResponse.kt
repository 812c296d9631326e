/*
 * Decoded lock payload: a lock, a multipurpose room, that room's user associations and a params
 * object, each optional, plus CustomResponse errors.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.DirectCounsellingLock
import com.synorio.maca_android_sdk.common.DirectCounsellingLockParams
import com.synorio.maca_android_sdk.common.MultipurposeRoom
import com.synorio.maca_android_sdk.common.MultipurposeRoomUserAssociation
import com.google.gson.annotations.SerializedName

data class DirectCounsellingLockResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {
    /**
     * Only errors is a constructor value, so these four body properties are left out of equals,
     * hashCode, toString and copy.
     */
    @SerializedName("direct_counselling_lock")
    var directCounsellingLock: DirectCounsellingLock? = null

    @SerializedName("multipurpose_room")
    var multipurposeRoom: MultipurposeRoom? = null

    /**
     * Null, not an empty list, when the key is absent from the JSON.
     */
    @SerializedName("multipurpose_room_user_associations_list")
    var multipurposeRoomUserAssociationsList: List<MultipurposeRoomUserAssociation>? = null

    @SerializedName("params")
    var params: DirectCounsellingLockParams? = null
}
