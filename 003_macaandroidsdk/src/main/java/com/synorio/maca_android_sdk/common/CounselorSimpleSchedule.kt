/*
 * Holds a counselor's schedule record that Gson fills from JSON, with one integer per weekday plus
 * status and timing fields, and carries it between Android components as a Parcelable.
 * Serialization goes through the companion Parceler, whose write and create must handle the same
 * fields in the same order. Anything written in one and not read in the other corrupts every value
 * after it.
 */
package com.synorio.maca_android_sdk.common

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
class CounselorSimpleSchedule : Parcelable {
    /**
     * Each SerializedName key binds a snake_case JSON field to its property. A key missing from
     * the JSON leaves the default in place: null for strings and 0 for numbers.
     */
    @SerializedName("counselor_id")
    var counselorId : String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("last_modified_time")
    var lastModifiedTime: Long = 0

    @SerializedName("last_status_update_time")
    var lastStatusUpdateTime: Long = 0

    @SerializedName("registered_time")
    var registeredTime: Long = 0

    @SerializedName("tz_offset")
    var tzOffset: Int = 0

    @SerializedName("sun")
    var sun : Int = 0

    @SerializedName("mon")
    var mon : Int = 0

    @SerializedName("tue")
    var tue : Int = 0

    @SerializedName("wed")
    var wed: Int = 0

    @SerializedName("thu")
    var thu: Int = 0

    @SerializedName("fri")
    var fri: Int = 0

    @SerializedName("sat")
    var sat: Int = 0

    @SerializedName("status")
    var status : Int = 0

    @SerializedName("status_string")
    var statusString : String? = null

    @SerializedName("status_translated")
    var statusTranslated : String? = null

    /**
     * With Parcelize, this companion Parceler replaces the generated parcel code, so any field
     * added to the class is only kept if it is added here.
     */
    companion object : Parceler<CounselorSimpleSchedule> {
        /**
         * Writes sixteen values in a fixed order: two strings, three longs, nine ints (tzOffset,
         * the seven weekdays and status), then two strings.
         */
        override fun CounselorSimpleSchedule.write(parcel: Parcel, flags: Int) {
            parcel.writeString(counselorId)
            parcel.writeString(id)
            parcel.writeLong(lastModifiedTime)
            parcel.writeLong(lastStatusUpdateTime)
            parcel.writeLong(registeredTime)
            parcel.writeInt(tzOffset)
            parcel.writeInt(sun)
            parcel.writeInt(mon)
            parcel.writeInt(tue)
            parcel.writeInt(wed)
            parcel.writeInt(thu)
            parcel.writeInt(fri)
            parcel.writeInt(sat)
            parcel.writeInt(status)
            parcel.writeString(statusString)
            parcel.writeString(statusTranslated)
        }

        /**
         * Reads the values back in exactly the order write used. A read that is moved or skipped
         * shifts every later field.
         */
        override fun create(parcel: Parcel): CounselorSimpleSchedule = CounselorSimpleSchedule().apply {
            // writeString also writes null and readString returns it as null, so the nullable
            // string fields come back null when they went in null.
            counselorId = parcel.readString()
            id = parcel.readString()
            lastModifiedTime = parcel.readLong()
            lastStatusUpdateTime = parcel.readLong()
            registeredTime = parcel.readLong()
            tzOffset = parcel.readInt()
            sun = parcel.readInt()
            mon = parcel.readInt()
            tue = parcel.readInt()
            wed = parcel.readInt()
            thu = parcel.readInt()
            fri = parcel.readInt()
            sat = parcel.readInt()
            status = parcel.readInt()
            statusString = parcel.readString()
            statusTranslated = parcel.readString()
        }
    }
}
