/*
 * Draws one header accordion for a product sale model, with a layout picked by the model's
 * subtype. The partner subtype shows only a header with a reserve button and an empty expanded
 * area. The single-session, multiple-session and offline subtypes list their cards in a shaded
 * column inside the expanded area, followed by optional footers. Every product card tap goes to
 * onCardClick with that card's own association, and offline center-call cards go to
 * onCenterCallClick with their phone number. Any other ProductSaleModel subtype matches the empty
 * else branch and draws nothing.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.SystemHeaderAccordion
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.component.enums.HeaderAccordionSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.data.LabelData
import com.synorio.maca_android_sdk.model.product.ProductSaleModel

/**
 * 상품 아코디언 컴포넌트
 *
 * 판매 모델 유형(파트너 / 다회권 / 단일 / 오프라인)에 따라 헤더 아코디언을 그린다.
 */
@Composable
fun ProductAccordion(
    model: ProductSaleModel,
    /** 헤더 title */
    title: String,
    modifier: Modifier = Modifier,
    trailingLabel: LabelData? = null,
    // 섹션 footer 텍스트 — null이면 footer를 표시하지 않음
    footerText: String? = null,
    onCardClick: (V2SellerSaleTemplateAssociations) -> Unit,
    onFooterClick: (() -> Unit)? = null,
    onPremiumFooterClick: (() -> Unit)? = null,
    onCenterCallClick: ((String) -> Unit)? = null,
) {
    // In the partner branch, the header button rather than a card calls onCardClick, passing the
    // model-level association. This branch also ignores trailingLabel, footerText and both footer
    // callbacks. In the two session branches, rightContent uses takeIf, so the header text is
    // built only when minPerSession is set. For example, 5000 gives "1회 최저 5000원", while null
    // passes null as rightContent.
    when (model) {
        is ProductSaleModel.Partner -> SystemHeaderAccordion(
            modifier = modifier,
            size = HeaderAccordionSize.MEDIUM,
            iconUrl = model.iconRes,
            iconTint = systemColor.compContPrimaryDefault,
            rightButtonContent = {
                SystemCommonButton(
                    label = stringResource(R.string.maca_reserve_start),
                    size = CommonButtonSize.SMALL,
                    hierarchy = CommonButtonHierarchy.SECONDARY,
                    onClick = { onCardClick(model.association) }
                )
            },
            title = title,
            rightContent = stringResource(R.string.maca_product_eap_zero_won),
            expandedContent = {},
        )
        is ProductSaleModel.SingleSession -> SystemHeaderAccordion(
            modifier = modifier,
            size = HeaderAccordionSize.MEDIUM,
            iconUrl = model.iconRes,
            iconTint = systemColor.compContPrimaryDefault,
            labelData = trailingLabel,
            title = title,
            rightContent = "1회 최저 ${model.minPerSession}원".takeIf { model.minPerSession != null },
            expandedContent = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(systemColor.sysSurfaceAlt)
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                ) {
                    // Cards keep the order of productCardModels; a card tap reports that card's
                    // own association, not a model-level one.
                    model.productCardModels.forEach { ProductCard(
                        model = it.uiModel,
                        onClick = { onCardClick(it.association) }
                    ) }
                    // A footer needs both footerText and onFooterClick. With text but no handler,
                    // or a handler but no text, no footer is drawn.
                    if (footerText != null && onFooterClick != null) {
                        ProductSectionFooter(text = footerText, onClick = onFooterClick)
                    }
                }
            }
        )
        is ProductSaleModel.MultipleSession -> SystemHeaderAccordion(
            modifier = modifier,
            size = HeaderAccordionSize.MEDIUM,
            iconUrl = model.iconRes,
            iconTint = systemColor.compContPrimaryDefault,
            labelData = trailingLabel,
            title = title,
            rightContent = "1회 최저 ${model.minPerSession}원".takeIf { model.minPerSession != null },
            expandedContent = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(systemColor.sysSurfaceAlt)
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                ) {
                    // Every multiple-session card gets the same isCounselor flag, taken from the
                    // enclosing model rather than from each card. Card taps still report each
                    // card's own association, in the order of productCardModels.
                    model.productCardModels.forEach { ProductMultipleSessionCard(
                        model =  it.uiModel,
                        isCounselor = model.isCounselor,
                        onClick = { onCardClick(it.association) },
                    ) }
                    // This uses the same both-or-nothing rule as the single-session footer, so
                    // footerText without onFooterClick draws nothing.
                    if (footerText != null && onFooterClick != null) {
                        ProductSectionFooter(text = footerText, onClick = onFooterClick)
                    }
                }
            }
        )
        is ProductSaleModel.Offline -> SystemHeaderAccordion(
            modifier = modifier,
            size = HeaderAccordionSize.MEDIUM,
            iconUrl = model.iconRes,
            iconTint = systemColor.compContPrimaryDefault,
            labelData = trailingLabel,
            title = title,
            expandedContent = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.fillMaxWidth().background(systemColor.sysSurfaceAlt).padding(horizontal = 24.dp, vertical = 16.dp),
                ) {
                    // The offline column has a fixed order: product cards, then center-call cards,
                    // then the general footer, then the premium footer. Only the product cards
                    // here report through onCardClick.
                    model.productCardModels.forEach {
                        ProductCard(
                            model = it.uiModel,
                            onClick = { onCardClick(it.association) }
                        )
                    }
                    // Each center-call model is passed straight to ProductCard as its UI model.
                    // Because of the safe call, taps do nothing when onCenterCallClick is null,
                    // though the card is still drawn.
                    model.centerCallModels.forEach {
                        ProductCard(model = it, onClick = { onCenterCallClick?.invoke(it.phoneNumber) })
                    }
                    // This if has no braces, so only the single footer call below it is
                    // conditional. A statement added after it would run on every recomposition
                    // regardless of the footer.
                    if (footerText != null && onFooterClick != null)
                        ProductSectionFooter(text = footerText, onClick = onFooterClick)
                    // The premium footer depends only on hasManualCnt and onPremiumFooterClick,
                    // not on footerText. This means an offline section can show both footers, one
                    // stacked under the other, or only the premium one.
                    if (model.hasManualCnt && onPremiumFooterClick != null) {
                        ProductSectionFooter(
                            text = stringResource(R.string.maca_product_premium_more_content),
                            onClick = onPremiumFooterClick
                        )
                    }
                }
            }
        )
        else -> {}
    }
}
