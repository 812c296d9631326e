/*
 * Holds one center record parsed from snake_case JSON by Gson, with each key bound to a property
 * by its SerializedName annotation. Every property is nullable, so a record with any key missing
 * still loads and leaves that property null. Its one method picks an image URL from the prefetched
 * image list.
 */
package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection and does not apply Kotlin null checks, so any of them
 * may be null and callers must handle that.
 */
data class Center(
    @SerializedName("address")
    val address: String?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("distance_guide")
    val distanceGuide: String?,

    @SerializedName("formatted_last_modified_time")
    val formattedLastModifiedTime: String?,

    @SerializedName("formatted_registered_time")
    val formattedRegisteredTime: String?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("center_id")
    val centerId: String?,

    @SerializedName("last_modified_time")
    val lastModifiedTime: Long?,

    @SerializedName("latitude")
    val latitude: Double?,

    @SerializedName("longitude")
    val longitude: Double?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("short_name")
    val shortName: String?,

    @SerializedName("operating_hours")
    val operatingHours: String?,

    @SerializedName("partner_id")
    val partnerId: String?,

    @SerializedName("phone_number")
    val phoneNumber: String?,

    @SerializedName("phone_number2")
    val phoneNumber2: String?,

    @SerializedName("registered_time")
    val registeredTime: Long?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("status_translated")
    val statusTranslated: String?,

    @SerializedName("prefetched_image_infos")
    val prefetchedImageInfos: List<PrefetchedImageInfo>?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("address_last_road")
    val addressLastRoad: String?,

    @SerializedName("address_others")
    val addressOthers: String?,

    @SerializedName("address_si_do")
    val addressSiDo: String?,

    @SerializedName("address_si_gun_gu")
    val addressSiGunGu: String?,

    @SerializedName("prefetched_image_infos_home")
    val prefetchedImageInfosHome: List<PrefetchedImageInfo>?,

    @SerializedName("type")
    val type: Int?
) {
    // First non-empty prefetched image URL, or an empty string if there is none.
    internal fun getProfileImageUrl(): String {
        // forEach is inline, so the return inside the lambda exits getProfileImageUrl at once
        // rather than just skipping to the next item; only prefetchedImageInfos is checked, never
        // prefetchedImageInfosHome.
        prefetchedImageInfos?.forEach { prefetchedImageInfo ->
            if (!prefetchedImageInfo.url.isNullOrEmpty()) {
                return prefetchedImageInfo.url
            }
        }

        // Reached when the list is null, empty, or holds only null or empty URLs.
        return ""
    }
}
