package com.synorio.maca_android_sdk.common

/**
 * A model class for Face Therapy Locations.
 */
data class FaceTherapyLocation(
    val title: Int,
    val map: Int,
    val address: Int,
    val lat: Double,
    val lng: Double,
    val shortName: String? = null,
    val phoneNumber: String? = null
)
