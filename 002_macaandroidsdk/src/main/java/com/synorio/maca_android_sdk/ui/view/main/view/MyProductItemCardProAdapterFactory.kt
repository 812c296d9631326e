/*
 * Builds the recommended-counselor card adapter and sends its counselor clicks to
 * MyProductCounselorClick.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import com.synorio.maca_android_sdk.ui.view.main.adapter.ItemCardProAdapter

internal class MyProductItemCardProAdapterFactory(
    private val fragment: MyProductFragment
) : () -> ItemCardProAdapter {
    /**
     * The sale template is read each time this is called and is null while viewControl holds no
     * value.
     */
    override fun invoke(): ItemCardProAdapter = ItemCardProAdapter(
        fragment.viewModel.viewControl.value?.saleTemplate,
        MyProductCounselorClick(fragment)
    )
}
