/*
 * Pairs a private contact from the server with the errors that CustomResponse requires.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.PrivateContact
import com.google.gson.annotations.SerializedName

data class PrivateContactResponse(
    override val errors: List<ErrorResponse>?
) : CustomResponse {
    /**
     * Declared outside the constructor, so data-class equals and toString ignore it.
     */
    @SerializedName("private_contact")
    var privateContact: PrivateContact? = null
}
