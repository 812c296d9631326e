package com.synorio.maca_android_sdk.common

import com.google.gson.annotations.SerializedName

/**
 * An object which manages the payment-product associated data.
 *
 *  @property id                        The identifier of the payment-product-association in the system.
 *  @property paymentSaleAssociationId  The identifier of the payment-sale association to which the payment-product-association belongs.
 *  @property paymentId                 The identifier of the payment.
 *  @property saleId                    The identifier of the sale.
 *  @property sellerId                  The identifier of the payment's seller.
 *  @property productId                 The identifier of the product bound by the payment.
 *  @property productVersion            The version of the product which is bound by the payment.
 *  @property productType               The type of the product.
 *  @property productTypeString         The type of the product.
 *  @property productTypeTranslated     The translated type of the product.
 *  @property productQuantity           The payment's product quantity which is bound by the payment.
 *  @property productQuantityInUse      The payment's product quantity which is in use.
 *  @property productQuantityUsedUp     The payment's product quantity which is used up.
 *  @property productQuantityResidual   The payment's current product quantity.
 *  @property productClass              The class of the product.
 *  @property productClassString        The class of the product.
 *  @property productClassTranslated    The translated class of the product.
 *  @property registeredTime            The time when the payment-product association was created in the system.
 *  @property status                    The object's status.
 *  @property statusString              The object's status.
 *  @property statusTranslated          The object's translated status.
 *  @property lastStatusUpdateTime      The time of the product's last status update.
 *  @property counselingLinkId          The identifier of the counselling link.
 */
data class PaymentSaleProductAssociation(
    @SerializedName("counselling_link_id")
    var counselingLinkId: String?,

    @SerializedName("id")
    var id: String?,

    @SerializedName("last_status_update_time")
    var lastStatusUpdateTime: Long?,

    @SerializedName("payment_id")
    var paymentId: String?,

    @SerializedName("payment_sale_association_id")
    var paymentSaleAssociationId: String?,

    @SerializedName("product_class")
    var productClass: Int?,

    @SerializedName("product_class_string")
    var productClassString: String?,

    @SerializedName("product_class_translated")
    var productClassTranslated: String?,

    @SerializedName("product_id")
    var productId: String?,

    @SerializedName("product_quantity")
    var productQuantity: Int?,

    @SerializedName("product_quantity_in_use")
    var productQuantityInUse: Int?,

    @SerializedName("product_quantity_residual")
    var productQuantityResidual: Int?,

    @SerializedName("product_quantity_used_up")
    var productQuantityUsedUp: Int?,

    @SerializedName("product_type")
    var productType: Int?,

    @SerializedName("product_type_string")
    var productTypeString: String?,

    @SerializedName("product_type_translated")
    var productTypeTranslated: String?,

    @SerializedName("product_version")
    var productVersion: String?,

    @SerializedName("registered_time")
    var registeredTime: Long?,

    @SerializedName("sale_id")
    var saleId: String?,

    @SerializedName("seller_id")
    var sellerId: String?,

    @SerializedName("status")
    var status: Int?,

    @SerializedName("status_string")
    var statusString: String?,

    @SerializedName("status_translated")
    var statusTranslated: String?
)
