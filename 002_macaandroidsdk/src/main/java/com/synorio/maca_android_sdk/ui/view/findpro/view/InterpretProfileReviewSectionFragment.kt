/*
 * Renders the review section of an interpreter profile, reading all data from an
 * InterpretProfileViewModel shared at activity scope. onViewCreated runs initUi, which installs
 * Compose content into the binding's hosts, then observeViewModel, which drives plain views from
 * the same LiveData (interpret, reviewList, more, reviewSortType). The star rating, review list,
 * both empty states and the load-more button recompose by themselves as that LiveData changes. The
 * review layout, divider and sort title are set by observers instead. The empty-state button opens
 * ProductPaymentActivity with extras taken from the interpret and seller values current at tap
 * time.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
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
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.findpro.enums.ReviewSortType
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InterpretProfileViewModel
import com.synorio.maca_android_sdk.util.NumberFormatUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class InterpretProfileReviewSectionFragment : BaseFragment<InterpretProfileReviewSectionBinding>(R.layout.interpret_profile_review_section) {
    /**
     * Scoped to the activity, so this fragment reads the same instance as other fragments that use
     * activityViewModels in that activity.
     */
    private val viewModel: InterpretProfileViewModel by activityViewModels()

    private fun initUi() {
        // Both hosts stay visible; whether they show anything is decided inside their Compose
        // content, which renders nothing when its condition fails.
        binding.counselorReviewEmptyFs.visibility = View.VISIBLE
        binding.emptyFs.visibility = View.VISIBLE
        binding.reviewsStarRb.apply {
            setContent {
                val interpret by viewModel.interpret.observeAsState()
                // Prefers starCntString, then starCnt as text, then "0.00"; the parse below turns
                // "4.5" into 4.5f and any non-numeric text into 0f.
                val starCntString = interpret?.starCntString ?: interpret?.starCnt?.toString() ?: "0.00"
                SystemStarRating(starCntString.toFloatOrNull() ?: 0f, imageSize = 24.dp)
            }
        }

        binding.counselorReviewCv.apply {
            setContent {
                val reviewList by viewModel.reviewList.observeAsState()
                // A null list (not loaded) and an empty list both render nothing here; the empty
                // case is handled by counselorReviewEmptyFs.
                reviewList?.let {
                    if (it.isNotEmpty()) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            it.forEach { interpretProfile ->
                                SystemListReview(review = interpretProfile)
                            }
                        }
                    }
                }
            }
        }
        binding.counselorReviewEmptyFs.apply {
            setContent {
                val reviewList by viewModel.reviewList.observeAsState()
                reviewList?.let {
                    // Unlike emptyFs, this shows only for a loaded empty list, not for a null one.
                    if (it.isEmpty()) {
                        SystemFullScreen(
                            fullScreenImageType = FullScreenImageType.ASTROPY,
                            contentDescription = stringResource(R.string.maca_review_list_empty_fs_message)
                        )
                    }
                }
            }
        }
        binding.emptyFs.apply {
            setContent {
                val counselling by viewModel.interpret.observeAsState()
                val reviewList by viewModel.reviewList.observeAsState()
                // Shown when there are no reviews; the button leads to the payment screen
                counselling?.let {
                    // Shown when the interpret has no positive reviewCnt or the loaded list is
                    // null or empty, so a nonzero count with an unloaded list still shows the
                    // empty state. Renders nothing until interpret is non-null. A non-numeric
                    // reviewCnt counts as 0, as with the toIntOrNull() used for the count text.
                    if ((it.reviewCnt?.toIntOrNull() ?: 0) <= 0 || reviewList.isNullOrEmpty()) {
                        SystemFullScreen(
                            fullScreenImageType = FullScreenImageType.REVIEW,
                            fullScreenGraphicType = FullScreenGraphicType.GRAPHIC_IMG,
                            contentDescription = stringResource(R.string.maca_review_section_empty_fs_message),
                            moreBtnTitle = stringResource(R.string.maca_review_section_empty_fs_button),
                            moreBtnOnClick = { moveToPayment() }
                        )
                    }
                }

            }
        }
        binding.loadMoreReviewBtn.apply {
            setContent {
                val more by viewModel.more.observeAsState()
                val reviewList by viewModel.reviewList.observeAsState()
                // Needs more to be exactly true, so a null more hides the button; each tap asks
                // the view model for the next page.
                if (more == true && !reviewList.isNullOrEmpty()) {
                    SystemGhostButton(
                        title = stringResource(R.string.maca_more),
                        buttonSize = GhostButtonSize.MEDIUM,
                        buttonHierarchy = GhostButtonHierarchy.SECONDARY,
                        onSingleClickAction = { viewModel.loadMoreReviews() }
                    )
                }
            }
        }

        binding.counselorReviewOrder.apply {
            setColors(this, R.color.compContNeutralLight)
            setIcon(this, R.drawable.ic_arrow_up_and_down)
            root.setOnClickListener {
                // Shown with a null tag; the chosen order comes back through the reviewSortType
                // observer, which updates this row's title.
                val interpretReviewSortBottomSheetFragment = InterpretReviewSortBottomSheetFragment.newInstance()
                interpretReviewSortBottomSheetFragment.show(parentFragmentManager, null)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.interpret.observe(viewLifecycleOwner) {
            // Both this observer and the reviewList one write counselorReviewLayout, and whichever
            // fires last wins. This one checks only reviewCnt. For example, reviewCnt "3" with a
            // null list is shown here, then hidden when the reviewList observer fires.
            binding.counselorReviewLayout.visibility = if ((it?.reviewCnt?.toIntOrNull() ?: 0) > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // A null or non-numeric reviewCnt shows as 0 followed by the counter suffix.
            binding.counselorReviewTotalCountTv.text = "${NumberFormatUtil.toNumFormat(it?.reviewCnt?.toIntOrNull() ?: 0)}개"
            // Same fallback chain as the Compose star rating, but the raw text is shown without
            // parsing.
            binding.reviewsStarTextView2.text = it?.starCntString ?: it?.starCnt?.toString() ?: "0.00"
        }
        viewModel.reviewList.observe(viewLifecycleOwner) {
            val interpret = viewModel.interpret.value
            // Reads interpret's current value instead of observing it, so this is accurate only
            // once interpret has been set.
            binding.counselorReviewLayout.visibility = if ((interpret?.reviewCnt?.toIntOrNull() ?: 0) > 0 && !it.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The divider rule is repeated in the more observer with the same condition, so it
            // stays consistent whichever of the two values changes last.
            binding.divider.visibility = if (viewModel.more.value == true && !it.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        viewModel.more.observe(viewLifecycleOwner){
            binding.divider.visibility = if (it == true && !viewModel.reviewList.value.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        viewModel.reviewSortType.observe(viewLifecycleOwner) { reviewSortType ->
            setTitle(binding.counselorReviewOrder, when (reviewSortType) {
                // Desc maps to the high-rating label, Asc to the low-rating label, and any other
                // value, including null, to the recent label.
                ReviewSortType.Desc -> getString(R.string.maca_sort_order_high_rating)
                ReviewSortType.Asc -> getString(R.string.maca_sort_order_low_rating)
                else -> getString(R.string.maca_sort_order_recent)
            })
        }
    }

    private fun moveToPayment() {
        // If interpret is not loaded yet, the String extras taken from it are stored as null.
        val intent = Intent(requireContext(), ProductPaymentActivity::class.java)
        intent.putExtra("saleTemplateId", viewModel.interpret.value?.id)
        intent.putExtra("saleTemplateNameTranslated", viewModel.interpret.value?.nameTranslated)
        // The JSON array travels as its string form, not as a structured extra.
        intent.putExtra("sellerIdSaleTemplateCodeMaps", setSellerIdSaleTemplateCodeMaps().toString())
        intent.putExtra("currencyUnit", viewModel.interpret.value?.priceCurrencyUnit)
        intent.putExtra("currencyUnitTranslated", viewModel.interpret.value?.priceCurrencyUnitTranslated)
        intent.putExtra("sellerId", viewModel.sellerId.value)
        // A fixed flag value sent with every payment launch from this section.
        intent.putExtra("saleTemplateFlagType", 6)
        startActivity(intent)
    }

    /**
     * Builds a one-element array describing a single item: quantity as the string "1", the
     * interpret code, and seller_id taking counselorId ahead of sellerId.
     */
    private fun setSellerIdSaleTemplateCodeMaps(): JSONArray {
        val jsonArray = JSONArray()
        try {
            val jsonObject = JSONObject()
            jsonObject.put("quantity", "1")
            // On Android, putting a null value into JSONObject removes the key, so a missing code
            // or seller id leaves that field out instead of writing null.
            jsonObject.put("sale_template_code", viewModel.interpret.value?.code)
            jsonObject.put("seller_id", viewModel.counselorId.value ?: viewModel.sellerId.value)
            // The object is added only after every put succeeds, so a JSONException returns an
            // empty array after printing the stack trace.
            jsonArray.put(jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonArray
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is
        // destroyed. LiveData that already holds a value delivers it at once, so the views fill in
        // right away.
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeViewModel()
    }
}
