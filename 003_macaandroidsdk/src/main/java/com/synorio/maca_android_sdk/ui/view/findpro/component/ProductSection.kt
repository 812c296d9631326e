/*
 * Builds a full-width column of product accordions from six optional product models. Each model is
 * paired with a title resource and an availability flag read from the partner's sale template, and
 * only pairs with a non-null model and a true flag become a ProductAccordion. The counselor flag
 * chooses two things: the online availability check, and the session name that every title is
 * formatted with. Clicks go up through the three callbacks, and the accordion's premium footer
 * always asks for the offline premium type.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.model.product.ProductSaleModel
import com.synorio.maca_android_sdk.model.product.ProductType
import com.synorio.maca_android_sdk.response.anyCoachingAvailable
import com.synorio.maca_android_sdk.response.anyCounsellingAvailable
import com.synorio.maca_android_sdk.response.anyInterpretAvailable
import com.synorio.maca_android_sdk.response.anyOfflineMethodAvailable
import com.synorio.maca_android_sdk.response.isWorkshopAvailable

/**
 * The expert's products, one accordion per product type that has products, in the order text,
 * voice, video, offline, interpretation, workshop. A type the partner's view control hides is
 * left out; a null view control hides nothing. A card tap reports the type and the product, the
 * footer of a type asks for its introduction, and a center card dials the center.
 */
@Composable
fun ProductSection(
    voiceProductModel: ProductSaleModel?,
    videoProductModel: ProductSaleModel?,
    chatProductModel: ProductSaleModel?,
    interpretProductModel: ProductSaleModel?,
    workshopProductModel: ProductSaleModel?,
    offlineProductModel: ProductSaleModel?,
    counselor: Counselor?,
    eapCoordinationControl: PartnerViewControlPrefs?,
    onProductTypeClick: (ProductType, V2SellerSaleTemplateAssociations) -> Unit,
    onMoreClick: (ProductType) -> Unit,
    onPhoneDialClick: (String?) -> Unit,
) {
    val saleTemplate = eapCoordinationControl?.saleTemplate
    // A null counselor or a null isCounselor counts as a counselor, so only an explicit false
    // switches to the coaching wording and the coaching availability check.
    val isCounselor = counselor?.isCounselor != false
    // Chat, voice and video share this one flag, so those three sections are shown or hidden
    // together.
    val onlineAvailable = if (isCounselor) saleTemplate.anyCounsellingAvailable() else saleTemplate.anyCoachingAvailable()
    val sessionName = stringResource(if (isCounselor) R.string.maca_product_section_counseling else R.string.maca_product_section_coaching)

    Column(modifier = Modifier.fillMaxWidth()) {
        // Each Triple holds a model, its title resource and its availability. Example: with
        // isCounselor false and a chat model given, the chat title is formatted with the coaching
        // name and shows only if the coaching check passes.
        listOf(
            Triple(chatProductModel, R.string.maca_product_section_chat, onlineAvailable),
            Triple(voiceProductModel, R.string.maca_product_section_voice, onlineAvailable),
            Triple(videoProductModel, R.string.maca_product_section_video, onlineAvailable),
            Triple(offlineProductModel, R.string.maca_product_section_offline, saleTemplate.anyOfflineMethodAvailable()),
            Triple(interpretProductModel, R.string.maca_product_section_interpret, saleTemplate.anyInterpretAvailable()),
            Triple(workshopProductModel, R.string.maca_product_section_workshop, saleTemplate.isWorkshopAvailable()),
        ).forEach { (model, titleRes, available) ->
            if (model != null && available) {
                // The card and footer callbacks report model.type, so the type comes from the
                // model and not from the entry's place in the list.
                ProductAccordion(
                    model = model,
                    title = stringResource(titleRes, sessionName),
                    footerText = stringResource(R.string.maca_product_section_more),
                    onCardClick = { onProductTypeClick(model.type, it) },
                    onFooterClick = { onMoreClick(model.type) },
                    onPremiumFooterClick = { onMoreClick(ProductType.OFFLINE_PREMIUM) },
                    onCenterCallClick = onPhoneDialClick,
                )
            }
        }
    }
}
