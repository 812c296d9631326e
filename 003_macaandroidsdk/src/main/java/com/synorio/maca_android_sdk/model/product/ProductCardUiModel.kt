/*
 * Maps a sale-template association record into the display model for a product card, with one
 * builder per card kind plus a call card for a center. The priced builders share two private
 * helpers. discountPercentOrNull decides whether a discount applies, and computeEffectivePrice
 * picks the discounted or list price from that same decision, so the shown percentage and the
 * final price stay consistent. formatPrice renders each amount with the record's translated
 * currency unit appended. Most missing numeric fields fall back to zero rather than staying null.
 */
package com.synorio.maca_android_sdk.model.product

import androidx.compose.runtime.Immutable
import com.synorio.maca_android_sdk.common.Center
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.design.component.enums.LabelHierarchy
import com.synorio.maca_android_sdk.design.data.LabelData
import com.synorio.maca_android_sdk.sdk.structure.ProductType
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.ui.view.findpro.enums.InterpretType
import com.synorio.maca_android_sdk.ui.view.findpro.enums.ProductCardType
import com.synorio.maca_android_sdk.util.NumberFormatUtil

/**
 * Marked immutable so Compose can treat instances as stable. finalPrice is the only required
 * field, so every builder supplies text for it, even when that text is a prompt rather than a
 * price.
 */
@Immutable
data class ProductCardUiModel(
    val cardType: ProductCardType? = null,

    val labels: List<LabelData> = listOf(),

    val title: String? = null,
    val description: String? = null,
    val sessionTime: Int? = null,
    val quantity: Int? = null,
    val perSessionPrice: String? = null,
    val originalPrice: String? = null,
    val discountPercent: String? = null,
    val finalPrice: String,
    val isEap: Boolean = false,

    val phoneNumber: String? = null,
)

/**
 * The translated currency unit is appended directly after the formatted number, with no space
 * between them.
 */
private fun V2SellerSaleTemplateAssociations.formatPrice(price: Double): String {
    return "${NumberFormatUtil.toNumFormat(price)}${this.priceCurrencyUnitTranslated}"
}

// 할인율 문자열 정제: null/empty/"0%" 방어
private fun V2SellerSaleTemplateAssociations.discountPercentOrNull(): String? =
    this.discountPercentText.takeIf {
        // hasDiscountPrice must be exactly true, so a null flag counts as no discount even when a
        // percentage text is present.
        this.hasDiscountPrice == true && !it.isNullOrEmpty() && it != "0%"
    }

// 할인율이 있으면 할인가, 없으면 원가 기준으로 계산
private fun V2SellerSaleTemplateAssociations.computeEffectivePrice(): Double =
    discountPercentOrNull()?.let { discountPrice ?: 0.0 } ?: (price ?: 0.0)

fun V2SellerSaleTemplateAssociations.toMultipleSession(): ProductCardUiModel {
    val discountRate = discountPercentOrNull()
    // For example, price 100000, discountPrice 80000 and text "20%" give 80000. With text "0%" the
    // discount is ignored and the result is 100000. A valid percentage with a missing
    // discountPrice yields 0.
    val effectivePrice = computeEffectivePrice()

    return ProductCardUiModel(
        cardType = ProductCardType.toProductCardType(productQuantity),
        sessionTime = this.sessionTime?.toInt() ?: 0,
        quantity = this.productQuantity ?: 0,
        // 세션이 1개면 회차 금액 라인 감춤
        perSessionPrice = if (this.productQuantity != 1) {
            // A null quantity also reaches this branch, because null != 1, and it divides by 1.
            // For example, an effective price of 90000 over 3 sessions shows 30000 per session.
            formatPrice(effectivePrice / (this.productQuantity ?: 1))
        } else {
            null
        },
        originalPrice = formatPrice(price ?: 0.0),
        discountPercent = discountRate,
        finalPrice = formatPrice(effectivePrice)
    )
}

// 워크샵
fun V2SellerSaleTemplateAssociations.toWorkshop(): ProductCardUiModel {
    // 세션: 오프라인/온라인
    val sessionType = when (this.productType) {
        // Only productType 3 is labelled online. Every other value, including null, is labelled
        // offline.
        3 -> {
            "온라인"
        }
        else -> {
            "오프라인"
        }
    }
    val peopleCount = this.productQuantity ?: 0
    val duration = this.sessionTime ?: 0L
    val minPeople = this.minLimitPeople ?: 0
    val maxPeople = this.maxLimitPeople ?: 0

    val label: String
    // For example, offline, 4 sessions, 60 minutes and 2 to 6 people give 오프라인/4회/60분/2~6명. Equal
    // limits print a single count, so two missing limits print 0명.
    if (minPeople == maxPeople) {
        label = "${sessionType}/${peopleCount}회/${duration}분/${minPeople}명"
    } else {
        label = "${sessionType}/${peopleCount}회/${duration}분/${minPeople}~${maxPeople}명"
    }
    // Workshop cards carry no price fields. finalPrice holds a fixed view-details prompt instead.
    return ProductCardUiModel(
        title = this.saleTemplateName,
        description = label,
        finalPrice = "자세히 보기"
    )
}

fun V2SellerSaleTemplateAssociations.toInterpret(): ProductCardUiModel {
    val labels = mutableListOf<LabelData>()
    if (this.isNew == true) labels.add(LabelData(text = "NEW", hierarchy = LabelHierarchy.RED_TINT))
    if (!this.catchline.isNullOrEmpty()) {
        // The catchline gets the brand tint only for the FIND_ME_COUNSEL interpret type, and the
        // neutral tint otherwise. It always follows the NEW label when both are present.
        labels.add(LabelData(this.catchline!!, hierarchy = if (this.interpretType == InterpretType.FIND_ME_COUNSEL.type) LabelHierarchy.BRAND_TINT else LabelHierarchy.NEUTRAL_TINT))
    }

    // An EAP coupon flag of exactly 1 replaces all pricing with a fixed zero-price text and leaves
    // originalPrice and discountPercent null.
    return if (this.isAvailableUseEapCoupon == 1) {
        ProductCardUiModel(
            labels = labels,
            title = this.saleTemplateName,
            description = this.description,
            isEap = true,
            finalPrice = "0원"
        )
    } else {
        val discountRate = discountPercentOrNull()
        val effectivePrice = computeEffectivePrice()

        ProductCardUiModel(
            labels = labels,
            title = this.saleTemplateName,
            description = this.description,
            originalPrice = formatPrice(price ?: 0.0),
            discountPercent = discountRate,
            finalPrice = formatPrice(effectivePrice)
        )
    }
}

fun V2SellerSaleTemplateAssociations.toProduct(): ProductCardUiModel {
    // When is30min is true, the title is composed from session length, content type, flag type and
    // quantity. Unmatched types contribute empty text, which leaves extra spaces in the title.
    val sessionTypeLabel = if (is30min == true) {
        val sessionMinutes = this.sessionTime
        val contentType =     // 콘텐츠 유형 (n분 yyy zzz :: yyy 부분)
            if (this.productType == ProductType.TEXT.type) "텍스트"
            else if (this.productType == ProductType.VOICE.type) "보이스"
            else ""
        val sessionType = when (SaleTemplateFlagType.fromType(flagType)) {
            SaleTemplateFlagType.COUNSELING -> "테라피"
            SaleTemplateFlagType.COACHING -> "코칭"
            SaleTemplateFlagType.GROUP -> "그룹"
            SaleTemplateFlagType.PSYTEST -> "심리검사"
            else -> ""
        }
        // For example, 30 minutes, the text type, the coaching flag and quantity 4 give "30분 텍스트
        // 코칭 4회권".
        sessionMinutes.toString() + "분 $contentType $sessionType ${this.productQuantity}회권"
    } else {
        this.saleTemplateName
    }
    val discountRate = discountPercentOrNull()
    val effectivePrice = computeEffectivePrice()

    return ProductCardUiModel(
        title = sessionTypeLabel,
        sessionTime = this.sessionTime?.toInt() ?: 0,
        quantity = this.productQuantity ?: 0,
        originalPrice = formatPrice(price ?: 0.0),
        discountPercent = discountRate,
        finalPrice = formatPrice(effectivePrice)
    )
}

fun V2SellerSaleTemplateAssociations.toOffline(): ProductCardUiModel {
    // This follows the same coupon rule as toInterpret, but offline cards keep quantity and
    // sessionTime in both branches and carry no labels or description.
    return if (this.isAvailableUseEapCoupon == 1) {
        ProductCardUiModel(
            title = this.saleTemplateName,
            quantity = this.productQuantity ?: 0,
            sessionTime = this.sessionTime?.toInt() ?: 0,
            finalPrice = "0원",
            isEap = true
        )
    } else {
        val discountRate = discountPercentOrNull()
        val effectivePrice = computeEffectivePrice()
        ProductCardUiModel(
            title = this.saleTemplateName,
            quantity = this.productQuantity ?: 0,
            sessionTime = this.sessionTime?.toInt() ?: 0,
            originalPrice = formatPrice(price ?: 0.0),
            discountPercent = discountRate,
            finalPrice = formatPrice(effectivePrice)
        )
    }
}

/**
 * A center card carries no price fields. finalPrice holds a call prompt, and phoneNumber is passed
 * through for dialing.
 */
fun Center.toOfflineCenterCall(): ProductCardUiModel = ProductCardUiModel(
    title = this.shortName,
    description = this.distanceGuide,
    finalPrice = "전화 문의",
    phoneNumber = this.phoneNumber
)
