package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * Class responsible for providing data for user device association's request and responses
 */
data class UserDeviceAssociation(
     @SerializedName("last_modified_time")
     var lastModifiedTime : String?,

     @SerializedName("last_status_update_time")
     var lastStatusUpdateTime : String?,

     @SerializedName("registered_time")
     var registeredTime : String?,

     @SerializedName("status")
     var status : String?,

     @SerializedName("status_String")
     var statusString : String?,

     @SerializedName("status_translated")
     var statusTranslated : String?,

     @SerializedName("type")
     var type : String?,

     @SerializedName("user_device_id")
     var userDeviceId : String?,

     @SerializedName("user_id")
     var userId : String?
)
