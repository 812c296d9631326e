/*
 * Renders the review section of an interpret profile screen from an `InterpretProfileViewModel`
 * that is shared at activity scope, so its LiveData state is common to every screen of that
 * activity that asks for the same view model. Compose hosts inside the view binding read
 * `interpret`, `reviewList` and `more` through `observeAsState`. The classic views are set by
 * plain LiveData observers that `onViewCreated` registers after `initUi`. The empty-state button
 * sends the user to payment, reservation or the find-pro flow, depending on the item's flag type
 * and whether a counselor id is set. A sort button opens a bottom sheet, and the chosen
 * `reviewSortType` is shown as its title.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.InterpretProfileReviewSectionBinding
import com.synorio.maca_android_sdk.design.component.SystemFullScreen
import com.synorio.maca_android_sdk.design.component.SystemGhostButton
import com.synorio.maca_android_sdk.design.component.SystemListReview
import com.synorio.maca_android_sdk.design.component.SystemStarRating
import com.synorio.maca_android_sdk.design.component.enums.FullScreenGraphicType
import com.synorio.maca_android_sdk.design.component.enums.FullScreenImageType
import com.synorio.maca_android_sdk.design.component.enums.GhostButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.GhostButtonSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.findpro.enums.ReviewSortType
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InterpretProfileViewModel
import com.synorio.maca_android_sdk.util.NumberFormatUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class InterpretProfileReviewSectionFragment : BaseFragment<InterpretProfileReviewSectionBinding>(
    R.layout.interpret_profile_review_section
) {
    /**
     * `activityViewModels` keeps the view model in the activity's store, so this factory only runs
     * when no instance exists there yet.
     */
    private val viewModel: InterpretProfileViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                InterpretProfileViewModel() as T
        }
    }

    /**
     * Sets up three Compose hosts and the sort button. Each Compose host recomposes on its own
     * when the LiveData it reads changes, so this runs once per view creation.
     */
    private fun initUi() {
        // The rating prefers `starCntString`, then `starCnt`, then "0.00". `toFloatOrNull` turns
        // text that is not a number into 0f, and "4.5" becomes 4.5f.
        binding.reviewsStarRb.setContent {
            SystemStarRating(
                starSize = 24.dp,
                rating = (viewModel.interpret.observeAsState().value?.let { it.starCntString ?: it.starCnt?.toString() } ?: "0.00").toFloatOrNull() ?: 0f,
            )
        }
        binding.counselorReviewCv.setContent {
            val counselling = viewModel.interpret.observeAsState().value
            val reviewList = viewModel.reviewList.observeAsState().value
            val more = viewModel.more.observeAsState().value

            // reviewCnt is parsed with toIntOrNull(), so a null interpret, a null reviewCnt or a
            // non-numeric string all fall back to 0.
            val cnt = counselling?.reviewCnt?.toIntOrNull() ?: 0
            // With a count of 0 this host draws nothing, and `emptyFs` below covers that case. A
            // positive count with a null or empty list shows the list-empty full screen.
            if (cnt > 0) {
                if (!reviewList.isNullOrEmpty()) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            reviewList.forEach {data ->
                                SystemListReview(
                                    reviewListData = data
                                )
                            }
                        }
                        // `more` is nullable, and null is treated like false, so the button and
                        // divider appear only on an explicit true.
                        if (more == true) {
                            HorizontalDivider(
                                modifier = Modifier.fillMaxWidth(),
                                thickness = 1.dp,
                                color = systemColor.compStyleNeutralDefault
                            )
                            SystemGhostButton(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(
                                        vertical = 12.dp,
                                    ),
                                text = stringResource(id = R.string.maca_more),
                                size = GhostButtonSize.MEDIUM,
                                hierarchy = GhostButtonHierarchy.SECONDARY,
                                onClick = {
                                    viewModel.requestGetInterpretCounsellingReviews()
                                }
                            )
                        }
                    }
                } else {
                    SystemFullScreen(
                        imageType = FullScreenImageType.ASTROPY,
                        title = stringResource(id = R.string.maca_review_list_empty_fs_message)
                    )
                }
            }
        }
        // Shows the full-screen prompt only when both the count is at most 0 and the list is null
        // or empty. A list that arrives while the count is still 0 hides it.
        binding.emptyFs.setContent {
            val counselling = viewModel.interpret.observeAsState().value
            val reviewList = viewModel.reviewList.observeAsState().value

            val cnt = counselling?.reviewCnt?.toIntOrNull() ?: 0
            if (cnt <= 0 && reviewList.isNullOrEmpty()) {
                SystemFullScreen(
                    imageType = FullScreenImageType.REVIEW,
                    graphicType = FullScreenGraphicType.GRAPHIC_IMG,
                    title = stringResource(id = R.string.maca_review_section_empty_fs_message),
                    buttonText = stringResource(id = R.string.maca_review_section_empty_fs_button),
                    onButtonClick = {
                        val interpret = viewModel.interpret.value

                        // Psychological test items go straight to payment
                        if (interpret?.flagType == SaleTemplateFlagType.PSYTEST.type) {
                            // `moveToPayment` reads the item from `viewModel.interpret` again
                            // instead of using the local `interpret`.
                            moveToPayment()
                        } else {
                            // A known counselor id picks the reservation screen. Without one, the
                            // user goes to the find-pro screen, which is given only the item's
                            // details and no seller.
                            if (viewModel.counselorId.value != null) {
                                viewModel.interpret.value?.let {
                                    setSellerIdSaleTemplateCodeMaps()

                                    // All four fields must be non-null to reserve, even though
                                    // only `id` and the counselor id go into the intent. Otherwise
                                    // a short toast is shown.
                                    if (it.id != null && it.nameTranslated != null && it.priceCurrencyUnit != null && it.priceCurrencyUnitTranslated != null) {
                                        val intent = Intent(context, MacaReserveCounsellingActivity::class.java)
                                        intent.putExtra("saleTemplateId", it.id)
                                        intent.putExtra("sellerId", viewModel.counselorId.value)
                                        startActivity(intent)
                                    } else {
                                        Toast.makeText(context, "구매 할 수 없습니다", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            } else {
                                // If `interpret` is null here, the click does nothing.
                                viewModel.interpret.value?.let { interpret ->
                                    val intent = Intent(context, MacaFindProInterpretActivity::class.java)
                                    intent.putExtra("saleTemplateId", interpret.id)
                                    intent.putExtra("saleTemplateCode", interpret.code)
                                    intent.putExtra("saleTemplateNameTranslated", interpret.nameTranslated)
                                    intent.putExtra("currencyUnit", interpret.priceCurrencyUnit)
                                    intent.putExtra("currencyUnitTranslated", interpret.priceCurrencyUnitTranslated)
                                    intent.putExtra("interpretType", interpret.interpretTypeString)
                                    intent.putExtra("saleTemplateFlagType", SaleTemplateFlagType.INTERPRET.type)

                                    // Picks the `isEapType` value. If `remainedCouponCount` is
                                    // null it is 1. If the count is set but the contract flag type
                                    // is null or empty it is 3. Otherwise a count of 0 gives 4,
                                    // and 2.0 gives 5.
                                    val isEapTypeValue = if (viewModel.eapUser.value?.remainedCouponCount == null) {
                                        1
                                    } else {
                                        val partnerContractProductFlagType = viewModel.eapUser.value?.partnerContractProductFlagType
                                        if (partnerContractProductFlagType == null || partnerContractProductFlagType.isEmpty()) {
                                            3
                                        } else {
                                            if ((viewModel.eapUser.value?.remainedCouponCount ?: 0f) <= 0f) 4 else 5
                                        }
                                    }
                                    intent.putExtra("isEapType", isEapTypeValue)
                                    // A null `sessionTime` is sent as 0, and the Long is narrowed
                                    // to Int.
                                    intent.putExtra("sessionTime", (interpret.sessionTime ?: 0L).toInt())
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                )
            }
        }

        // Tapping opens the sort bottom sheet in the parent fragment manager with no tag.
        binding.counselorReviewOrder.apply {
            setColors(R.color.compContNeutralLight)
            setIcon(R.drawable.ic_arrow_up_and_down)
            root.setOnClickListener {
                val sortBottomSheet = InterpretReviewSortBottomSheetFragment.newInstance()
                sortBottomSheet.show(parentFragmentManager, null)
            }
        }
    }

    private fun observeViewModel() {
        // Runs on every `interpret` change. `counselorHighlightOrderLl` also needs a non-empty
        // `reviewList`, read at that moment, so the `reviewList` observer repeats this check when
        // the list arrives.
        viewModel.interpret.observe(viewLifecycleOwner) {
            val count = it?.reviewCnt?.toIntOrNull() ?: 0
            binding.counselorReviewLayout.isVisible =  count > 0
            binding.counselorHighlightOrderLl.isVisible = count > 0 && !viewModel.reviewList.value.isNullOrEmpty()
            // toIntOrNull() here turns a non-numeric count into 0, like the visibility check just
            // above.
            binding.counselorReviewTotalCountTv.text = NumberFormatUtil.toNumFormat(it?.reviewCnt?.toIntOrNull() ?: 0) + "개"
            // The text uses the same fallback as the star rating but shows the raw string without
            // parsing, so a non-numeric `starCntString` shows as written.
            binding.reviewsStarTextView2.text = it?.let { _it -> _it.starCntString ?: _it.starCnt?.toString() } ?: "0.00"
        }
        // Section visibility depends on the interpret count; whichever of the two arrives last sets it.
        viewModel.reviewList.observe(viewLifecycleOwner) {
            val count = viewModel.interpret.value?.reviewCnt?.toIntOrNull() ?: 0
            // Uses the same rule as the `interpret` observer. With a count of 0 the order row is
            // hidden whatever the list holds.
            if (count <= 0) {
                binding.counselorReviewLayout.isVisible =  false
                binding.counselorHighlightOrderLl.visibility = View.GONE
            } else {
                binding.counselorReviewLayout.isVisible =  true
                binding.counselorHighlightOrderLl.isVisible = !it.isNullOrEmpty()
            }


        }
        // A null or any other sort type falls back to the "recent" title.
        viewModel.reviewSortType.observe(viewLifecycleOwner) {
            val title = when(it) {
                ReviewSortType.Desc -> getString(R.string.maca_sort_order_high_rating)
                ReviewSortType.Asc -> getString(R.string.maca_sort_order_low_rating)
                else -> getString(R.string.maca_sort_order_recent)
            }
            binding.counselorReviewOrder.setTitle(title)
        }
    }

    /**
     * Opens the purchase screen for the current `interpret`. `requireContext` throws if the
     * fragment is no longer attached, unlike the nullable `context` used by the click handlers
     * above.
     */
    private fun moveToPayment() {
        val intent = Intent(requireContext(), MacaPurchaseActivity::class.java)
        intent.putExtra("saleTemplateId", viewModel.interpret.value?.id)
        intent.putExtra("saleTemplateNameTranslated", viewModel.interpret.value?.nameTranslated)
        intent.putExtra(
            "sellerIdSaleTemplateCodeMaps",
            setSellerIdSaleTemplateCodeMaps().toString()
        )
        intent.putExtra("currencyUnit", viewModel.interpret.value?.priceCurrencyUnit)
        intent.putExtra(
            "currencyUnitTranslated",
            viewModel.interpret.value?.priceCurrencyUnitTranslated
        )
        // Sends `sellerId` here, while the map above prefers `counselorId`, so the two may differ.
        intent.putExtra("sellerId", viewModel.sellerId.value)
        intent.putExtra("saleTemplateFlagType", 6)

        startActivity(intent)
    }

    /**
     * Builds a one-element array with one purchase entry. Quantity is the string "1", and the
     * seller id is `counselorId` when it is non-null, else `sellerId`. org.json drops a key whose
     * value is null. If a `JSONException` is thrown before `it.put`, the array comes back empty.
     */
    private fun setSellerIdSaleTemplateCodeMaps(): JSONArray =
        JSONArray().also {
            try {
                val sellerIdSaleTemplateCodeMap = JSONObject()
                sellerIdSaleTemplateCodeMap.put("quantity", "1")
                sellerIdSaleTemplateCodeMap.put(
                    "sale_template_code",
                    viewModel.interpret.value?.code
                )
                sellerIdSaleTemplateCodeMap.put(
                    "seller_id",
                    viewModel.counselorId.value
                        ?: viewModel.sellerId.value
                )
                it.put(sellerIdSaleTemplateCodeMap)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

    /**
     * `initUi` runs before `observeViewModel`, and both need the binding created for this view.
     * Observers use `viewLifecycleOwner`, so they stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeViewModel()
    }
}
