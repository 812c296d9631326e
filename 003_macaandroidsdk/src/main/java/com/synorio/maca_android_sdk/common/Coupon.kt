/*
 * Holds one coupon record read from JSON with Gson, where each nullable property maps to the
 * snake_case key in its @SerializedName, and lets it be passed between Android components as a
 * Parcelable. Parceling goes through the companion Parceler, which writes the whole object as one
 * JSON string and rebuilds it from that string. The parcel format and the JSON field names are
 * therefore the same, so renaming a SerializedName key changes both at once. Keys missing from the
 * JSON leave their properties null.
 */
package com.synorio.maca_android_sdk.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

// These fields are not primary-constructor properties, so the companion Parceler writes them as JSON.
@Parcelize
class Coupon : Parcelable {
    /**
     * Every property defaults to null, so a Coupon made without JSON or parcel input has no values
     * set.
     */
    @SerializedName("coupon_registration_request_id")
    var couponRegistrationRequestId: String? = null

    @SerializedName("coupon_registration_request_time")
    var couponRegistrationRequestTime: Long? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("description_translated")
    var descriptionTranslated: String? = null

    @SerializedName("discount")
    var discount: Float? = null

    @SerializedName("discount_canonicalized")
    var discountCanonicalized: Float? = null

    /**
     * Each coded Int such as this one has sibling _string and _translated String fields. Gson
     * fills them separately from their own keys, and nothing in this class keeps them consistent.
     */
    @SerializedName("discount_currency_unit")
    var discountCurrencyUnit: Int? = null

    @SerializedName("discount_currency_unit_string")
    var discountCurrencyUnitString: String? = null

    @SerializedName("discount_currency_unit_translated")
    var discountCurrencyUnitTranslated: String? = null

    @SerializedName("discount_method")
    var discountMethod: Int? = null

    @SerializedName("discount_method_string")
    var discountMethodString: String? = null

    @SerializedName("discount_method_translated")
    var discountMethodTranslated: String? = null

    /**
     * The Long time fields have matching formatted_ String fields. Gson reads both from the JSON,
     * and this class never derives one from the other.
     */
    @SerializedName("effective_period_end")
    var effectivePeriodEnd: Long? = null

    @SerializedName("effective_period_start")
    var effectivePeriodStart: Long? = null

    @SerializedName("formatted_effective_period_end")
    var formattedEffectivePeriodEnd: String? = null

    @SerializedName("formatted_effective_period_start")
    var formattedEffectivePeriodStart: String? = null

    @SerializedName("formatted_last_status_update_time")
    var formattedLastStatusUpdateTime: String? = null

    @SerializedName("formatted_registered_time")
    var formattedRegisteredTime: String? = null

    @SerializedName("has_issue_coupon_request")
    var hasIssueCouponsRequest: Boolean? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("is_multiple_discount_enabled")
    var isMultipleDiscountEnabled: Boolean? = null

    @SerializedName("issue_coupons_request_id")
    var issueCouponsRequestId: String? = null

    @SerializedName("issue_coupons_request_time")
    var issueCouponsRequestTime: Long? = null

    @SerializedName("last_status_update_time")
    var lastStatusUpdateTime: Long? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("name_translated")
    var nameTranslated: String? = null

    @SerializedName("registered_time")
    var registeredTime: Long? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("status_string")
    var statusString: String? = null

    @SerializedName("status_translated")
    var statusTranslated: String? = null

    @SerializedName("target_owners_type")
    var targetOwnersType: Int? = null

    @SerializedName("target_owners_type_string")
    var targetOwnersTypeString: String? = null

    @SerializedName("target_owners_type_translated")
    var targetOwnersTypeTranslated: String? = null

    @SerializedName("target_sale_templates_type")
    var targetSaleTemplatesType: Int? = null

    @SerializedName("target_sale_templates_type_string")
    var targetSaleTemplatesTypeString: String? = null

    @SerializedName("target_sale_templates_type_translated")
    var targetSaleTemplatesTypeTranslated: String? = null

    @SerializedName("target_sellers_type")
    var targetSellersType: Int? = null

    @SerializedName("target_sellers_type_string")
    var targetSellersTypeString: String? = null

    @SerializedName("target_sellers_type_translated")
    var targetSellersTypeTranslated: String? = null

    @SerializedName("type")
    var type: Int? = null

    @SerializedName("type_string")
    var typeString: String? = null

    @SerializedName("type_translated")
    var typeTranslated: String? = null

    @SerializedName("tz_offset")
    var tzOffset: Int? = null

    @SerializedName("membership_discount_number")
    var membershipDiscountNumber: Int? = null

    @SerializedName("priority_sale_template_flag_type")
    var prioritySaleTemplateFlagType: Int? = null

    /**
     * Parcelize uses this Parceler in place of generated code. Write and create must stay
     * symmetric: exactly one string is written, then that same string is read back.
     */
    companion object : Parceler<Coupon> {
        override fun Coupon.write(parcel: Parcel, flags: Int) {
            // Gson reflects over the declared fields and leaves nulls out of its output by
            // default. A null property therefore returns as null, because the missing key keeps
            // the field's default. The flags argument is ignored.
            parcel.writeString(Gson().toJson(this))
        }

        override fun create(parcel: Parcel): Coupon {
            // Because JSON is keyed by name, the order of the properties does not matter here,
            // only the SerializedName keys.
            return Gson().fromJson(parcel.readString(), Coupon::class.java)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors, only the single JSON string.
        return 0
    }
}
