/*
 * Holds one payment-sale record as read from a JSON response with Gson, where each @SerializedName
 * gives the snake_case key that fills the property beside it. The class subclasses
 * EtmsPaymentSaleData, so most parameters are overrides of that type's members, and code that
 * works with the base type sees this record's values through them. Only four parameters are new
 * here: email, userNickname and the two payment-sale association status strings. Nearly every
 * property is nullable, so a key that is absent from the JSON is read as null rather than failing.
 */
package com.synorio.maca_android_sdk.response

import com.synorio.maca_android_sdk.common.PrefetchedImageInfo
import com.synorio.maca_android_sdk.common.PrefetchedImageInfosNew
import com.google.gson.annotations.SerializedName

/**
 * Because this is a data class, equals, hashCode, toString and copy use every constructor
 * parameter, so two records match only when all fields match. Most properties are val, but the
 * translated currency and payment-method labels, isEmpty, effectivePeriod and the six
 * counselling-voucher flags are var and can be reassigned after parsing. A property name can
 * differ from its JSON key: usedCnt is read from "used_up_cnt", and the voucher flags spell
 * "counselling" in the key but "Counseling" in the property.
 */
data class EapEtmsPaymentSales(
  @SerializedName("email")
  val email: String?,
  @SerializedName("user_nickname")
  val userNickname: String,
  @SerializedName("payment_sale_association_status_translated")
  val paymentSaleAssociationStatusTranslated: String?,    //支払情報(支払詳細＿支払に紒づく案件)ステータス(翻訳済み)
  @SerializedName("payment_sale_association_status_string")
  val paymentSaleAssociationStatusString: String?,    //支払情報(支払詳細＿支払に紒づく案件)ステータス(文字列)

  @SerializedName("agree_cnt")
  override val agreeCnt: Int?,    //EapEtmsPaymentSale＿合意成功回数
  @SerializedName("counselling_link_id")
  override val counsellingLinkId: String?,    //EapEtmsPaymentSale＿カウンセリングリンクID
  @SerializedName("counselor_name")
  override val counselorName: String?,    //EapEtmsPaymentSale＿カウンセラー名
  @SerializedName("currency_unit")
  override val currencyUnit: Int?,    //EapEtmsPaymentSale＿通貨単位
  @SerializedName("currency_unit_translated")
  override var currencyUnitTranslated: String?,   //EapEtmsPaymentSale＿通貨単位(翻訳済み)
  @SerializedName("effective_period_end_time")
  override val effectivePeriodEndTime: Long?,    //EapEtmsPaymentSale＿有効期間終了日時
  @SerializedName("effective_period_start_time")
  override val effectivePeriodStartTime: Long?, //EapEtmsPaymentSale＿有効期間開始日時
  @SerializedName("has_counselling_link")
  override val hasCounsellingLink: Boolean?,  //EapEtmsPaymentSale＿カウンセリングリンク登録有無
  @SerializedName("has_sale_template")
  override val hasSaleTemplate: Boolean?,  //EapEtmsPaymentSale＿販売項目マスター登録有無
  @SerializedName("is_auto_payment")
  override val isAutoPayment: Boolean?,  //EapEtmsPaymentSale＿自動決済有無
  @SerializedName("is_direct")
  override val isDirect: Boolean?,  //EapEtmsPaymentSale＿合意発行対象有無
  @SerializedName("is_effective_period_end_time_set")
  override val isEffectivePeriodEndTimeSet: Boolean?, //EapEtmsPaymentSale＿有効期間終了日時設定有無
  @SerializedName("is_reviewed")
  override val isReviewed: Boolean?, //EapEtmsPaymentSale＿既読フラグ
  @SerializedName("last_status_update_time")
  override val lastStatusUpdateTime: Long?,    //EapEtmsPaymentSale＿最終ステータス更新日時
  @SerializedName("n_effective_coupons")
  override val nEffectiveCoupons: Int?,    //EapEtmsPaymentSale＿有効クーポン数
  @SerializedName("n_used_coupons")
  override val nUsedCoupons: Int?,  //EapEtmsPaymentSale＿使用済みクーポン数
  @SerializedName("partner_type")
  override val partnerType: Int?,  //EapEtmsPaymentSale＿パートナー種別

  @SerializedName("payment_gateway_id")
  override val paymentGatewayId: Int?,    //EapEtmsPaymentSale＿支払ゲートウェイID

  @SerializedName("payment_id")
  override val paymentId: String?,   //EapEtmsPaymentSale＿支払情報ID
  @SerializedName("payment_method_type")
  override val paymentMethodType: Int?,  //EapEtmsPaymentSale＿支払方法種別
  @SerializedName("payment_method_type_translated")
  override var paymentMethodTypeTranslated: String?, //EapEtmsPaymentSale＿支払方法種別(翻訳済み)
  @SerializedName("payment_time")
  override val paymentTime: Long?,  //EapEtmsPaymentSale＿決済日時
  @SerializedName("payment_sale_id")
  override val paymentSaleId: String?,   //EapEtmsPaymentSale＿支払案件ID
  @SerializedName("product_quantity")
  override val productQuantity: Int?, //EapEtmsPaymentSale＿購入商品数
  @SerializedName("product_quantity_in_use")
  override val productQuantityInUse: Int?,   //EapEtmsPaymentSale＿使用中の商品数
  @SerializedName("product_quantity_residual")
  override val productQuantityResidual: Int?,   //EapEtmsPaymentSale＿残りの商品数
  @SerializedName("product_quantity_used_up")
  override val productQuantityUsedUp: Int?,    //EapEtmsPaymentSale＿使用済みの商品数
  @SerializedName("purchaser_id")
  override val purchaserId: String?,
  @SerializedName("quantity")
  override val quantity: Int?,   //EapEtmsPaymentSale＿数量
  @SerializedName("registered_time")
  override val registeredTime: Long?,   //EapEtmsPaymentSale＿登録日時
  @SerializedName("request_cnt")
  override val requestCnt: Int?,  //EapEtmsPaymentSale＿合意依頼回数
  @SerializedName("sale_id")
  override val saleId: String?,  //EapEtmsPaymentSale＿販売項目ID
  @SerializedName("sale_template_code")
  override val saleTemplateCode: String?,  //EapEtmsPaymentSale＿販売テンプレートコード
  @SerializedName("sale_template_name")
  override val saleTemplateName: String?,  //EapEtmsPaymentSale＿販売テンプレート名
  @SerializedName("sale_template_version")
  override val saleTemplateVersion: String?,  //EapEtmsPaymentSale＿販売テンプレートバージョン
  @SerializedName("seller_id")
  override val sellerId: String?,  //EapEtmsPaymentSale＿販売者ID

  @SerializedName("sellers_gain")
  override val sellersGain: Double?,  //EapEtmsPaymentSale＿販売者の利益
  @SerializedName("sellers_gain_complete")
  override val sellersGainComplete: Double?,   //EapEtmsPaymentSale＿販売者の利益＿精算が完了
  @SerializedName("sellers_gain_currency_unit")
  override val sellersGainCurrencyUnit: Int?,  //EapEtmsPaymentSale＿販売者の利益＿通貨単位
  @SerializedName("sellers_gain_due")
  override val sellersGainDue: Double?,    //EapEtmsPaymentSale＿販売者の利益＿精算予定
  @SerializedName("sellers_gain_due_currency_unit")
  override val sellersGainDueCurrencyUnit: Int?,  //EapEtmsPaymentSale＿販売者の利益＿精算予定＿通貨単位
  @SerializedName("sellers_gain_due_last_update_time")
  override val sellersGainDueLastUpdateTime: Long?,   //EapEtmsPaymentSale＿販売者の利益＿精算予定の最終更新時間
  @SerializedName("sellers_gain_estimated")
  override val sellersGainEstimated: Double?,  //EapEtmsPaymentSale＿販売者の利益＿精算見込
  @SerializedName("sellers_gain_estimated_last_update_time")
  override val sellersGainEstimatedLastUpdateTime: Long?,  //EapEtmsPaymentSale＿販売者の利益＿精算見込＿最終更新時間
  @SerializedName("sellers_gain_last_update_time")
  override val sellersGainLastUpdateTime: Long?,  //EapEtmsPaymentSale＿販売者の利益の最終更新時間
  @SerializedName("sellers_gain_paid")
  override val sellersGainPaid: Double?,  //EapEtmsPaymentSale＿販売者の利益＿精算済み
  @SerializedName("sellers_gain_paid_currency_unit")
  override val sellersGainPaidCurrencyUnit: Int?,  //EapEtmsPaymentSale＿販売者の利益＿精算済＿通貨単位
  @SerializedName("sellers_gain_paid_last_update_time")
  override val sellersGainPaidLastUpdateTime: Long?,  //EapEtmsPaymentSale＿販売者の利益＿精算済＿最終更新時間
  @SerializedName("sellers_gain_settlement_status")
  override val sellersGainSettlementStatus: Int?,  //EapEtmsPaymentSale＿販売者の利益＿精算ステータス
  @SerializedName("status")
  override val status: Int?,   //EapEtmsPaymentSale＿ステータス
  @SerializedName("status_string")
  override val statusString: String?,
  @SerializedName("status_translated")
  override val statusTranslated: String?,


  @SerializedName("total_amount")
  override val totalAmount: Double?,
  @SerializedName("total_amount_canonicalized")
  override val totalAmountCanonicalized: Double?,


  @SerializedName("total_cnt")
  override val totalCnt: Int?,
  @SerializedName("used_up_cnt")
  override val usedCnt: Int?,


  @SerializedName("prefetched_image_infos")
  override val prefetchedImageInfos: List<PrefetchedImageInfo>?,   //リスト＿画像情報
  @SerializedName("prefetched_image_infos_new")
  override val prefetchedImageInfosNew: List<PrefetchedImageInfosNew>?,



  @SerializedName("is_subscribe")
  override val isSubscribe: Boolean?,
  @SerializedName("flag_type")
  override val flagType: Int?,
  @SerializedName("is_empty")
  override var isEmpty: Boolean?,
  @SerializedName("effective_period")
  override var effectivePeriod: Int?,
  @SerializedName("has_instant_text_chat_counselling_voucher")
  override var hasInstantTextChatCounselingVoucher: Boolean?,
  @SerializedName("has_instant_voice_counselling_voucher")
  override var hasInstantVoiceCounselingVoucher: Boolean?,
  @SerializedName("has_text_chat_counselling_voucher")
  override var hasTextChatCounselingVoucher: Boolean?,
  @SerializedName("has_text_letter_counselling_voucher")
  override var hasTextLetterCounselingVoucher: Boolean?,
  @SerializedName("has_voice_counselling_voucher")
  override var hasVoiceCounselingVoucher: Boolean?,
  @SerializedName("has_video_counselling_voucher")
  override var hasVideoCounselingVoucher: Boolean?,
  @SerializedName("remaining_cnt")
  override val remainingCnt: Int?,
  @SerializedName("possible_cnt")
  override val possibleCnt: Int?



): EtmsPaymentSaleData()
