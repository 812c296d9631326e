/*
 * Renders one sale section as a medium header accordion whose icon, subtitle and content depend on
 * which ProductSaleModel variant is passed. The caller supplies the title and optional trailing
 * label, and gets user actions back through callbacks. Card taps hand back the card's raw
 * association data through onCardClick, center-call taps hand back a phone number, and footer taps
 * go to the optional footer handlers. The Offline, SingleSession and MultipleSession variants list
 * their cards in a padded column on the alternate surface color, while Partner shows only a
 * reserve button in the header and has empty content.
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
 * Every callback except onCardClick is nullable, and each footer is drawn only when its handler is
 * given. A caller that passes footerText without onFooterClick therefore gets no footer at all.
 */
@Composable
fun ProductAccordion(
    model: ProductSaleModel,
    title: String,
    modifier: Modifier = Modifier,
    labelData: LabelData? = null,
    footerText: String? = null,
    onCardClick: (V2SellerSaleTemplateAssociations) -> Unit,
    onFooterClick: (() -> Unit)? = null,
    onPremiumFooterClick: (() -> Unit)? = null,
    onCenterCallClick: ((phone: String?) -> Unit)? = null,
) {
    // Each branch builds its own SystemHeaderAccordion and repeats the same modifier, size, icon
    // tint and title arguments. Any change to the shared header styling has to be made in all four
    // branches.
    when (model) {
        is ProductSaleModel.Offline -> {
            SystemHeaderAccordion(
                modifier = modifier,
                size = HeaderAccordionSize.MEDIUM,
                leadingIconRes = model.iconRes,
                leadingIconTint = systemColor.compContPrimaryDefault,
                trailingLabel = labelData,
                title = title,
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(systemColor.sysSurfaceAlt)
                            .padding(horizontal = 24.dp, vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The click forwards cardModel.rawData rather than the UI model, so the
                        // caller receives the association object the card was built from.
                        model.productCardModels.forEach { cardModel ->
                            ProductCard(
                                model = cardModel.uiModel,
                                onClick = { onCardClick(cardModel.rawData) },
                            )
                        }
                        // Center-call cards come after the product cards. When onCenterCallClick
                        // is null, tapping one does nothing, and a null phoneNumber is passed
                        // through to the handler unchanged.
                        model.centerCallModels.forEach { uiModel ->
                            ProductCard(
                                model = uiModel,
                                onClick = { onCenterCallClick?.invoke(uiModel.phoneNumber) },
                            )
                        }
                        // Both footerText and onFooterClick must be non-null. If either is
                        // missing, no regular footer is drawn.
                        if (footerText != null && onFooterClick != null) {
                            ProductSectionFooter(
                                text = footerText,
                                onClick = onFooterClick,
                            )
                        }
                        // The premium footer needs both the model's hasManualCnt flag and a
                        // handler, and its text is a fixed string resource. It is placed after the
                        // regular footer, so when both apply the regular one is shown first.
                        if (model.hasManualCnt && onPremiumFooterClick != null) {
                            ProductSectionFooter(
                                text = stringResource(R.string.maca_product_premium_more_content),
                                onClick = onPremiumFooterClick,
                            )
                        }
                    }
                },
            )
        }
        is ProductSaleModel.SingleSession -> {
            // With minPerSession null the subtitle is null and no body text is shown. Otherwise
            // the value is inserted through its plain string form, so a value of 5000 gives "1회 최저
            // 5000원" with no digit grouping.
            val subtitle = model.minPerSession?.let { "1회 최저 ${it}원" }
            SystemHeaderAccordion(
                modifier = modifier,
                size = HeaderAccordionSize.MEDIUM,
                leadingIconRes = model.iconRes,
                leadingIconTint = systemColor.compContPrimaryDefault,
                trailingLabel = labelData,
                title = title,
                bodyText = subtitle,
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(systemColor.sysSurfaceAlt)
                            .padding(horizontal = 24.dp, vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Unlike Offline, this variant lists only product cards, with no
                        // center-call cards and no premium footer.
                        model.productCardModels.forEach { cardModel ->
                            ProductCard(
                                model = cardModel.uiModel,
                                onClick = { onCardClick(cardModel.rawData) },
                            )
                        }
                        if (footerText != null && onFooterClick != null) {
                            ProductSectionFooter(
                                text = footerText,
                                onClick = onFooterClick,
                            )
                        }
                    }
                },
            )
        }
        is ProductSaleModel.MultipleSession -> {
            // The subtitle follows the same rule as the single-session branch: it is null when
            // minPerSession is null, otherwise the raw value in the same template.
            val subtitle = model.minPerSession?.let { "1회 최저 ${it}원" }
            SystemHeaderAccordion(
                modifier = modifier,
                size = HeaderAccordionSize.MEDIUM,
                leadingIconRes = model.iconRes,
                leadingIconTint = systemColor.compContPrimaryDefault,
                trailingLabel = labelData,
                title = title,
                bodyText = subtitle,
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(systemColor.sysSurfaceAlt)
                            .padding(horizontal = 24.dp, vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Multiple-session cards use their own card composable. Every card
                        // receives the section-level isCounselor flag rather than a flag of its
                        // own.
                        model.productCardModels.forEach { cardModel ->
                            ProductMultipleSessionCard(
                                model = cardModel.uiModel,
                                isCounselor = model.isCounselor,
                                onClick = { onCardClick(cardModel.rawData) },
                            )
                        }
                        if (footerText != null && onFooterClick != null) {
                            ProductSectionFooter(
                                text = footerText,
                                onClick = onFooterClick,
                            )
                        }
                    }
                },
            )
        }
        is ProductSaleModel.Partner -> {
            // The Partner header passes no trailingLabel, so labelData is ignored here, and
            // neither footer is ever drawn. The reserve button reports model.eapItem through
            // onCardClick, the same callback that product cards use, so the caller cannot tell the
            // two apart by callback alone. Because the content lambda is empty, expanding the
            // accordion reveals nothing.
            SystemHeaderAccordion(
                modifier = modifier,
                size = HeaderAccordionSize.MEDIUM,
                leadingIconRes = model.iconRes,
                leadingIconTint = systemColor.compContPrimaryDefault,
                title = title,
                bodyText = stringResource(R.string.maca_product_eap_zero_won),
                trailingContent = {
                    SystemCommonButton(
                        text = stringResource(R.string.maca_reserve_start),
                        size = CommonButtonSize.SMALL,
                        hierarchy = CommonButtonHierarchy.SECONDARY,
                        onClick = { onCardClick(model.eapItem) },
                    )
                },
                content = {},
            )
        }
    }
}
