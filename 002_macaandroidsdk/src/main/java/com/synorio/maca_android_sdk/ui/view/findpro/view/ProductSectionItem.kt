/*
 * Renders the product area of the reservation list, choosing its content by the view model's
 * ProductUiState. Loading shows a spinner and Empty shows a placeholder screen with a no-items
 * message. Success shows ProductSection, fed with the current value of each product model, the
 * counselor and the view-control prefs. Every input is a State, so reading .value here makes this
 * item recompose when any of them changes.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.design.component.SystemFullScreen
import com.synorio.maca_android_sdk.design.component.SystemLoadingSpinner
import com.synorio.maca_android_sdk.design.component.enums.FullScreenImageType
import com.synorio.maca_android_sdk.model.product.ProductSaleModel
import com.synorio.maca_android_sdk.ui.view.findpro.component.ProductSection
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.SelectReservationProductViewModel

internal class ProductSectionItem(
    private val productUiState: State<SelectReservationProductViewModel.ProductUiState>,
    private val voiceProductModel: State<ProductSaleModel?>,
    private val videoProductModel: State<ProductSaleModel?>,
    private val chatProductModel: State<ProductSaleModel?>,
    private val interpretProductModel: State<ProductSaleModel?>,
    private val workshopProductModel: State<ProductSaleModel?>,
    private val offlineProductModel: State<ProductSaleModel?>,
    private val counselor: State<Counselor?>,
    private val eapViewControl: State<PartnerViewControlPrefs?>,
    private val fragment: SelectReservationProductFragment,
) {
    @Composable
    fun LazyItemScope.invoke() {
        // The when reads productUiState.value, so switching between Loading, Empty and Success
        // recomposes this item.
        when (productUiState.value) {
            // The spinner gets the same fixed 300dp height as the empty placeholder, so the list
            // keeps the same height while loading.
            SelectReservationProductViewModel.ProductUiState.Loading -> {
                SystemLoadingSpinner(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(300.dp)
                )
            }

            SelectReservationProductViewModel.ProductUiState.Empty -> {
                SystemFullScreen(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(300.dp),
                    imageType = FullScreenImageType.ASTROPY,
                    title = stringResource(R.string.maca_select_counsel_product_no_items),
                )
            }

            // Each product model may be null, and ProductSection receives it that way. New handler
            // objects wrapping the fragment are built on each recomposition, and they route clicks
            // back to the fragment's methods.
            SelectReservationProductViewModel.ProductUiState.Success -> {
                ProductSection(
                    voiceProductModel = voiceProductModel.value,
                    videoProductModel = videoProductModel.value,
                    chatProductModel = chatProductModel.value,
                    interpretProductModel = interpretProductModel.value,
                    workshopProductModel = workshopProductModel.value,
                    offlineProductModel = offlineProductModel.value,
                    counselor = counselor.value,
                    eapCoordinationControl = eapViewControl.value,
                    onProductTypeClick = ProductTypeClickHandler(fragment),
                    onMoreClick = ProductMoreHandler(fragment),
                    onPhoneDialClick = PhoneDialHandler(fragment),
                )
            }

            else -> {}
        }
    }
}
