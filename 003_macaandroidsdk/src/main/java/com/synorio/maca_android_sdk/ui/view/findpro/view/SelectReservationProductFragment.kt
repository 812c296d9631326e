/*
 * Hosts a Compose product list inside a fragment and sends product taps to the booking or payment
 * screens. The list's own view model is scoped to this fragment, while SelectProductViewModel is
 * shared with the host activity, so the counselor and EAP state it shows come from activity-level
 * data. onViewCreated first wires the flows and the toast observer, then sets the Compose content
 * that reads the state they fill. Every launch path builds the same one-item JSON seller map
 * through sellerIdSaleTemplateCodeMaps.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.V2SellerSaleTemplateAssociations
import com.synorio.maca_android_sdk.databinding.FragmentSelectReservationProductBinding
import com.synorio.maca_android_sdk.model.product.ProductType
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.findpro.repository.SelectProductRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.SelectProductViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.SelectReservationProductViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

/**
 * The product list of the select-product screens: the expert's header, the reservation notice, the
 * expert's products by type and the questions often asked. The expert and the EAP benefit come
 * from the screen's SelectProductViewModel; once both are known the products are requested. A
 * product with a schedule opens the reservation screen, a text product goes straight to payment.
 */
class SelectReservationProductFragment :
    BaseFragment<FragmentSelectReservationProductBinding>(R.layout.fragment_select_reservation_product) {

    /**
     * SaleTemplateProductRequester reaches this through the fragment, so it cannot be private. The
     * factory builds it with a new repository only when this fragment's store has none.
     */
    val viewModel: SelectReservationProductViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SelectReservationProductViewModel(SelectProductRepositoryImpl()) as T
        }
    }

    /**
     * Shared with the host activity. The factory runs only if the activity has no
     * SelectProductViewModel yet, so an existing one keeps its counselor and EAP state when this
     * fragment is recreated.
     */
    private val activityViewModel: SelectProductViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SelectProductViewModel(SelectProductRepositoryImpl()) as T
        }
    }

    /**
     * Pairs of title and content string resources, in display order, for the FAQ accordions at the
     * end of the list.
     */
    private val faqs = listOf(
        R.string.maca_select_product_faq_title1 to R.string.maca_select_product_faq_content1,
        R.string.maca_select_product_faq_title2 to R.string.maca_select_product_faq_content2,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initUi()
    }

    private fun initObserver() {
        // Runs in the view lifecycle's scope, so collection stops when the view is destroyed and
        // starts again with a new view. Because asFlow hands the current LiveData values to a new
        // collector, a recreated view requests products again.
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits nothing until both the counselor and the EAP LiveData have a value.
            // After that it emits on every change of either and passes each combined value to the
            // requester.
            combine(
                activityViewModel.counselor.asFlow(),
                activityViewModel.eapUser.asFlow(),
                PairCounselorWithBenefitsPrefs()::invoke
            ).collect(SaleTemplateProductRequester(this@SelectReservationProductFragment))
        }
        // This is bound to the view's lifecycle owner, so messages show as toasts only while the
        // view is at least started.
        viewModel.msg.observe(viewLifecycleOwner, SelectReservationProductFragmentObserverAdapter { msg ->
            Toast.makeText(requireContext(), msg as String?, Toast.LENGTH_SHORT).show()
        })
    }

    private fun initUi() {
        // The content reads through observeAsState and collectAsState, so Compose redraws the list
        // whenever the counselor, the UI state or any product model changes.
        binding.composeView.setContent {
            val counselor = activityViewModel.counselor.observeAsState()
            val productUiState = viewModel.productUiState.collectAsState()
            val sectionItem = ProductSectionItem(
                productUiState = productUiState,
                voiceProductModel = viewModel.voiceProductSaleModel.collectAsState(),
                videoProductModel = viewModel.videoProductSaleModel.collectAsState(),
                chatProductModel = viewModel.chatProductSaleModel.collectAsState(),
                interpretProductModel = viewModel.interpretProductSaleModel.collectAsState(),
                workshopProductModel = viewModel.workshopProductSaleModel.collectAsState(),
                offlineProductModel = viewModel.offlineProductSaleModel.collectAsState(),
                counselor = counselor,
                eapViewControl = activityViewModel.eapViewControl.collectAsState(),
                fragment = this,
            )
            // Only an explicit false shows the coach label. A null counselor or a null isCounselor
            // shows the counselor label.
            val proType = getString(
                if (counselor.value?.isCounselor == false) R.string.maca_coach else R.string.maca_counselor
            )
            // There are four fixed items in this order: the expert header, the notice card, the
            // product sections and the FAQ.
            LazyColumn {
                item { with(CounselorHeaderItem(counselor)) { invoke() } }
                item { ProductListHeaderCard(proType)(this) }
                item { with(sectionItem) { invoke() } }
                item { ProductFaqAccordions(faqs)(this) }
            }
        }
    }

    /**
     * Voice, video, interpret and offline products all need a session time, so they share
     * startReservation.
     */
    fun onVoiceProductClick(saleTemplate: V2SellerSaleTemplateAssociations) = startReservation(saleTemplate)

    fun onVideoProductClick(saleTemplate: V2SellerSaleTemplateAssociations) = startReservation(saleTemplate)

    fun onInterpretProductClick(saleTemplate: V2SellerSaleTemplateAssociations) = startReservation(saleTemplate)

    fun onOfflineProductClick(saleTemplate: V2SellerSaleTemplateAssociations) = startReservation(saleTemplate)

    /** A text counselling has no session time to book, so its product goes to payment. */
    fun onChatProductClick(saleTemplate: V2SellerSaleTemplateAssociations) {
        // FLAG_ACTIVITY_CLEAR_TOP brings back a purchase activity already in the task and closes
        // the activities above it, instead of stacking a second one.
        startActivity(
            MacaPurchaseActivity.launchIntent(
                context = requireContext(),
                intentFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP,
                saleTemplateId = saleTemplate.saleTemplateId,
                saleTemplateNameTranslated = saleTemplate.saleTemplateName,
                sellerIdSaleTemplateCodeMaps = sellerIdSaleTemplateCodeMaps(saleTemplate),
                currencyUnit = saleTemplate.priceCurrencyUnit,
                currencyUnitTranslated = saleTemplate.priceCurrencyUnitTranslated,
                sellerId = saleTemplate.sellerId,
                flagType = saleTemplate.flagType,
            )
        )
    }

    /** Opens the introduction of a product type. */
    fun showMoreView(productType: ProductType) {
        startActivity(Intent(requireContext(), MacaProductInfoActivity::class.java).putExtra("type", productType))
    }

    private fun startReservation(saleTemplate: V2SellerSaleTemplateAssociations) {
        // As the reserve sheet does: the latest day to book is the template's effective weeks from
        // now, 6 weeks when it gives none.
        val leastDay = Calendar.getInstance().apply {
            // Adding to WEEK_OF_MONTH moves the date by whole weeks. For example,
            // effectivePeriodView 4 on a Monday gives the Monday four weeks later, at the same
            // time of day.
            add(Calendar.WEEK_OF_MONTH, saleTemplate.effectivePeriodView ?: 6)
        }
        // VoucherRoute uses the same extra keys for its reserve action, so renaming a key here
        // means renaming it there too.
        val intent = Intent(requireContext(), MacaReserveCounsellingActivity::class.java).apply {
            putExtra("saleTemplateId", saleTemplate.saleTemplateId)
            putExtra("saleTemplateNameTranslated", saleTemplate.saleTemplateName)
            putExtra("sellerIdSaleTemplateCodeMaps", sellerIdSaleTemplateCodeMaps(saleTemplate))
            putExtra("currencyUnit", saleTemplate.priceCurrencyUnit)
            putExtra("currencyUnitTranslated", saleTemplate.priceCurrencyUnitTranslated)
            putExtra("sellerId", saleTemplate.sellerId)
            putExtra("saleTemplateFlagType", saleTemplate.flagType)
            // Sent as epoch milliseconds of the latest bookable moment.
            putExtra("leastDay", leastDay.timeInMillis)
        }
        startActivity(intent)
    }

    /**
     * Builds a JSON array with a single object holding the quantity, the sale template code and
     * the seller id under MacaPurchaseActivity's key constants. The quantity is always the string
     * "1", so each launch buys exactly one unit.
     */
    private fun sellerIdSaleTemplateCodeMaps(saleTemplate: V2SellerSaleTemplateAssociations): String =
        JSONArray().put(
            JSONObject()
                .put(MacaPurchaseActivity.QUANTITY, "1")
                .put(MacaPurchaseActivity.SALE_TEMPLATE_CODE, saleTemplate.saleTemplateCode)
                .put(MacaPurchaseActivity.SELLER_ID, saleTemplate.sellerId)
        ).toString()
}
