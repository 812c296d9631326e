/*
 * Wraps one uploaded file record read from the uploaded_file key, together with any errors from
 * CustomResponse.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.UploadedFile
import com.google.gson.annotations.SerializedName

data class GetUploadedFileInfoResponse(
    override val errors: List<ErrorResponse>?
): CustomResponse {
    @SerializedName("uploaded_file")
    var uploadedFile: UploadedFile? = null
}
