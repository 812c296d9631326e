/*
 * Holds a set of device description strings plus one numeric time as a single immutable value,
 * which Gson maps to and from a JSON object whose keys match the property names.
 */
package com.synorio.maca_android_sdk.preferences

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a JSON object that lacks any of these keys still deserializes and
 * leaves that property null.
 */
internal data class DeviceInfoModel(
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("bootloader")
    val bootloader: String?,
    @SerializedName("device")
    val device: String?,
    @SerializedName("display")
    val display: String?,
    @SerializedName("fingerprint")
    val fingerprint: String?,
    @SerializedName("hardware")
    val hardware: String?,
    @SerializedName("host")
    val host: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("manufacturer")
    val manufacturer: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("product")
    val product: String?,
    @SerializedName("time")
    val time: Long?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("user")
    val user: String?,
)
