/*
 * Gson-mapped affiliation response that groups partner, partner group, diagnosis, meta field, meta
 * answer and basic-info parts, each read from its own snake_case JSON key.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that part
 * null and callers must null-check each one before use.
 */
data class AffiliationData(
    @SerializedName("partner")
    val partner: AffiliationPartner? = null,

    @SerializedName("partner_group")
    val partnerGroup: AffiliationPartnerGroup? = null,

    @SerializedName("partner_org_diagnosis")
    val partnerOrgDiagnosis: AffiliationPartnerOrgDiagnosis? = null,

    @SerializedName("meta_fields")
    val metaFields: List<AffiliationMetaField>? = null,

    @SerializedName("meta_answers")
    val metaAnswers: List<AffiliationMetaAnswer>? = null,

    @SerializedName("meta_basic_info")
    val metaBasicInfo: AffiliationMetaBasicInfo? = null
)
