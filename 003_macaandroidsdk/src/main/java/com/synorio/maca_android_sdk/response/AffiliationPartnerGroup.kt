/*
 * Gson maps a partner group's id, name and employee_analysis_management_type keys into these
 * fields, and any missing key leaves its field null.
 */
package com.synorio.maca_android_sdk.response

import com.google.gson.annotations.SerializedName

data class AffiliationPartnerGroup (
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("employee_analysis_management_type")
    val employeeAnalysisManagementType: Int? = null
)
