/*
 * Holds the partner benefit band reply that Gson decodes: the errors list required by
 * CustomResponse plus six nullable body fields, each filled from the JSON key named in its
 * annotation and left null when that key is absent.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * Only errors is a constructor property, so the data class equals, hashCode, copy and toString
 * ignore every body field below.
 */
data class EapPartnerBenefitBandResponse (
    override val errors: List<ErrorResponse>?
): CustomResponse {
    /**
     * Private setters keep outside code from changing these fields, while Gson still writes the
     * backing fields by reflection.
     */
    @SerializedName("partner_contract_product_flag_type")
    var partnerContractProductFlagType: List<Int>? = null
        private set

    @SerializedName("partner_has_contracted_face_counselling")
    var partnerHasContractedFaceCounselling: Boolean? = null
        private set

    @SerializedName("partner_contracted_info")
    var partnerContractedInfo: PartnerContractedInfo? = null
        private set

    @SerializedName("my_usage_status")
    var myUsageStatus: MyUsageStatus? = null
        private set

    @SerializedName("partner")
    var partner: GetPartnerBenefitPartner? = null
        private set

    @SerializedName("is_eap_easy_payment")
    var isEapEasyPayment: Boolean? = null
        private set
}
