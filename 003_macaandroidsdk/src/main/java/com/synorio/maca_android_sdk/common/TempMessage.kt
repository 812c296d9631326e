/*
 * Pairs a Sendbird BaseMessage with a free-form type string; the JSON keys repeat the property
 * names, so renaming a property keeps its key.
 */
package com.synorio.maca_android_sdk.common

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.sendbird.android.message.BaseMessage

@StabilityInferred(parameters = 0)
data class TempMessage (
    @SerializedName("baseMessage")
    var baseMessage: BaseMessage?,

    @SerializedName("tempTypeString")
    var tempTypeString: String?
)
