/*
 * Shows a paged list of counselors for one sale template and lets the user reserve one or open
 * their profile page. The template values arrive as intent extras, are copied into the view model,
 * and are saved to and restored from the instance-state bundle. The view model drives the screen
 * through observed LiveData and one-shot events: list pages, clears, filter and sort sheet
 * requests, the payment check for optionally busy counselors, toasts and partner-benefit results.
 * Choosing a counselor stores its id and requests the benefit band, and the selectEapUser observer
 * then opens the reservation screen. onCreate must load the intent values before the first benefit
 * request, because that request reads saleTemplateId.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.PartnerBenefitsPrefs
import com.synorio.maca_android_sdk.databinding.ActivityFindProInterpretBinding
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.sdk.DialogWindowHelper
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.ProInterpretAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProInterpretViewModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import com.synorio.maca_android_sdk.util.observeEvent
import com.synorio.maca_android_sdk.util.StaticStorage
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.TextForm
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.Serializable

/**
 * The screen's state lives in the view model, and the activity only relays user actions and
 * renders what the view model emits.
 */
class MacaFindProInterpretActivity : BaseActivity<ActivityFindProInterpretBinding>(R.layout.activity_find_pro_interpret) {

    /**
     * The inline factory calls the no-argument constructor. Because it is obtained through
     * viewModels, the same instance is reused for this activity's ViewModelStore, so it survives
     * configuration changes.
     */
    val viewModel: FindProInterpretViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return FindProInterpretViewModel() as T
            }
        }
    }

    /**
     * The first callback handles choosing a counselor and the second opens their profile. The
     * adapter is built on first access, which happens in initRecyclerView during onCreate.
     */
    internal val proInterpretAdapter: ProInterpretAdapter by lazy {
        ProInterpretAdapter(
            { proInterpret ->
                if (proInterpret.isOptionalBusy == true) {
                    // A counselor without an id is ignored here and in every branch below.
                    proInterpret.id?.let { counselorId ->
                        viewModel.requestCheckHasPayment(counselorId)
                    }
                } else {
                    if (proInterpret.isBusy == true) {
                        // The wait-for-reservation dialog is rebuilt on every tap. Confirming it
                        // goes through the same selectInterpret path as a counselor who is not
                        // busy.
                        val dialog = Dialog(this)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(R.layout.new_dialog_default)
                        dialog.window?.let {
                            // The dialog window is styled to match the parent's width and wrap its
                            // content height.
                            DialogWindowHelper.applyDialogWindowStyle(
                                it,
                                0,
                                dialog,
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.WRAP_CONTENT
                            )
                        }

                        // These lookups rely on new_dialog_default containing all four ids. A
                        // missing id returns null and fails at the setText calls that follow.
                        val titleTextView = dialog.findViewById<TextView>(R.id.title_text_view)
                        val contentTextView = dialog.findViewById<TextView>(R.id.content_text_view)
                        val cancelTextView = dialog.findViewById<TextView>(R.id.cancel_text_view)
                        val submitTextView = dialog.findViewById<TextView>(R.id.submit_text_view)

                        titleTextView.setText(R.string.maca_profile_wait_reservation_title)
                        contentTextView.setText(R.string.maca_profile_wait_reservation_content)
                        submitTextView.setText(R.string.maca_profile_wait_reservation_confirm)

                        cancelTextView.setTextColor(getColor(R.color.maca_gray_600))

                        cancelTextView.setOnClickListener {
                            dialog.dismiss()
                        }
                        // The dialog is dismissed even when the id is null and nothing gets
                        // selected.
                        submitTextView.setOnClickListener {
                            proInterpret.id?.let {
                                selectInterpret(it)
                            }
                            dialog.dismiss()
                        }

                        dialog.show()
                    } else {
                        proInterpret.id?.let {
                            selectInterpret(it)
                        }
                    }
                }
            }
        ) { proInterpret, _ ->
            proInterpret.id?.let { id ->
                val intent = MacaWebActivity.launchIntent(
                    this@MacaFindProInterpretActivity,
                    WebViewConfig(
                        WebViewType.GET,
                        url = WebPath.COUNSELOR.url + "/" + id
                    )
                )
                // The profile URL is the counselor base path plus "/" and the id. For example, id
                // "42" opens the base path followed by "/42" with a GET request.
                startActivity(intent)
            }
        }
    }

    /**
     * Nine view model values are written under the same keys that onRestoreInstanceState reads. A
     * null value is skipped, so its key is simply absent from the bundle.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        viewModel.saleTemplateId.value?.let { outState.putString("saleTemplateId", it) }
        viewModel.saleTemplateCode.value?.let { outState.putString("saleTemplateCode", it) }
        viewModel.saleTemplateNameTranslated.value?.let { outState.putString("saleTemplateNameTranslated", it) }
        viewModel.currencyUnit.value?.let { outState.putInt("currencyUnit", it) }
        viewModel.currencyTranslated.value?.let { outState.putString("currencyTranslated", it) }
        viewModel.interpretType.value?.let { outState.putString("interpretType", it) }
        viewModel.flagType.value?.let { outState.putInt("flagType", it) }
        viewModel.isEapType.value?.let { outState.putInt("isEapType", it) }
        viewModel.sessionTime.value?.let { outState.putInt("sessionTime", it) }

        // The values are put before calling super, so the saved bundle already contains them.
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * A missing string key restores as null and a missing int key as 0. A value that was null at
     * save time therefore comes back as null, or 0 for the int fields. Restoration runs after
     * onCreate, so restored values replace the ones initVariable read from the intent.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        savedInstanceState?.let {
            viewModel.setSaleTemplateId(savedInstanceState.getString("saleTemplateId", null))
            viewModel.setSaleTemplateCode(savedInstanceState.getString("saleTemplateCode", null))
            viewModel.setSaleTemplateNameTranslated(savedInstanceState.getString("saleTemplateNameTranslated", null))
            viewModel.setCurrencyUnit(savedInstanceState.getInt("currencyUnit", 0))
            viewModel.setCurrencyTranslated(savedInstanceState.getString("currencyTranslated", null))
            viewModel.setInterpretType(savedInstanceState.getString("interpretType", null))
            viewModel.setFlagType(savedInstanceState.getInt("flagType", 0))
            viewModel.setIsEapType(savedInstanceState.getInt("isEapType", 0))
            viewModel.setSessionTime(savedInstanceState.getInt("sessionTime", 0))
        }
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }

    /**
     * The order below matters. The binding needs the view model first, the intent values must be
     * loaded before the benefit request, and the observers must be registered before any request
     * can emit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning vm first lets layout expressions read the view model from the start.
        binding.vm = viewModel
        initVariable()
        initRecyclerView()
        setViewModelCallBack()

        binding.run {
            phraseLayout.phraseTextView.text = StaticStorage.getPhraseItem()
        }

        // The first list load is indirect. The benefit request below updates eapUser, and that
        // observer calls listTypeCounselor. A null template id is sent as an empty string.
        viewModel.initializeFilter()
        viewModel.requestEapPartnerBenefitBand(viewModel.saleTemplateId.value ?: "")

        binding.backButtonLayout.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // A pull-to-refresh resets both filters, clears the list and reloads it. The spinner is
        // stopped immediately instead of when loading finishes.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.initializeFilter()
            viewModel.proListClear()
            viewModel.listTypeCounselor()
            viewModel.initializeCounselorFilter()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // Loads the next page once the list is scrolled down to its end
        binding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (viewModel.totalCnt.value!! > (viewModel.page.value!!.minus(1) * viewModel.getCnt.value!!)) {
                // Paging continues only while totalCnt exceeds the rows already requested, (page -
                // 1) * getCnt. With totalCnt 45 and getCnt 20, page 3 loads because 45 > 40, and
                // page 4 does not because 45 > 60 is false. All three values must be set before
                // the first scroll, or the !! calls throw.
                if (v == null) {
                    return@setOnScrollChangeListener
                }

                // diff is how far the content can scroll. For a child 3000 px tall in a 1200 px
                // view it is 1800. Requiring scrollY > oldScrollY limits the request to downward
                // scrolls that reach the bottom.
                val view = v.getChildAt(v.childCount - 1)
                if (view != null) {
                    val diff: Int = view.measuredHeight - v.measuredHeight
                    if (scrollY >= diff && scrollY > oldScrollY) {
                        viewModel.requestCounselorList()
                    }
                }
            }
        }

    }

    /**
     * The list is cleared before fetching so the filtered results do not append to the old rows.
     * The filters may be null.
     */
    fun getCounselorFilterData(filters: FindProFragment.FindProFilterState?) {
        viewModel.proListClear()
        viewModel.getCounselorFilterData(filters)
    }

    /**
     * The chosen id is stored before the request, which reads it back. The result arrives through
     * selectEapUser, which starts the reservation screen.
     */
    internal fun selectInterpret(sellerId: String) {
        viewModel.run {
            setCounselorId(sellerId)
            selectRequestEapPartnerBenefitBand(counselorId.value ?: "", saleTemplateId.value ?: "")
        }
    }

    /**
     * Builds a one-element array in which quantity is the string "1". If saleTemplateCode is null,
     * org.json put removes that key, so the object has no sale_template_code entry.
     */
    private fun setSellerIdSaleTemplateCodMaps(sellerId: String): JSONArray {
        return JSONArray().apply {
            try {
                val objTable = JSONObject()
                objTable.put("quantity", "1")
                objTable.put("sale_template_code", viewModel.saleTemplateCode.value)
                objTable.put("seller_id", sellerId)
                this.put(objTable)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A missing string extra becomes null and a missing int extra becomes 0. Two extras use
     * different keys from the saved state: currencyUnitTranslated is saved as currencyTranslated,
     * and saleTemplateFlagType is saved as flagType.
     */
    private fun initVariable() {
        val saleTemplateId = intent.getStringExtra("saleTemplateId")
        val saleTemplateCode = intent.getStringExtra("saleTemplateCode")
        val saleTemplateNameTranslated = intent.getStringExtra("saleTemplateNameTranslated")
        val currencyUnit = intent.getIntExtra("currencyUnit", 0)
        val currencyUnitTranslated = intent.getStringExtra("currencyUnitTranslated")
        val interpretType = intent.getStringExtra("interpretType")
        val saleTemplateFlagType = intent.getIntExtra("saleTemplateFlagType", 0)
        val isEapType = intent.getIntExtra("isEapType", 0)
        val sessionTime = intent.getIntExtra("sessionTime", 0)

        viewModel.apply {
            setSaleTemplateId(saleTemplateId)
            setSaleTemplateNameTranslated(saleTemplateNameTranslated)
            setSaleTemplateCode(saleTemplateCode)
            setCurrencyUnit(currencyUnit)
            setCurrencyTranslated(currencyUnitTranslated)
            setInterpretType(interpretType)
            setFlagType(saleTemplateFlagType)
            setIsEapType(isEapType)
            setSessionTime(sessionTime)
        }

        binding.titleTextView.text = saleTemplateNameTranslated
    }

    private fun getCounselorState(): FindProFragment.FindProFilterState {
        return viewModel.getCounselorFilterState()
    }

    /**
     * Both the filter sheet's result and onFilterToggle come through here. The state is stored in
     * the view model before the list is cleared and refetched with it.
     */
    internal fun setCounselorState(counselorState: FindProFragment.FindProFilterState) {
        viewModel.setCounselorFilter(counselorState)
        getCounselorFilterData(counselorState)
    }

    private fun initRecyclerView() {
        binding.findCounselorRv.apply {
            adapter = proInterpretAdapter
        }
    }

    /**
     * Called once from onCreate. Each observer is tied to this activity's lifecycle, so it is
     * removed automatically when the activity is destroyed.
     */
    private fun setViewModelCallBack() {
        viewModel.proList.observe(this@MacaFindProInterpretActivity) {
            // Each emission is added to the list once the screen is resumed; a clear empties the
            // adapter and scrolls back to the top. Both run on the screen's scope, in the order emitted.
            lifecycleScope.launch {
                ProListResumeUpdater(this@MacaFindProInterpretActivity, it).run()
            }
        }
        // A clear event only resets the list view. Fetching new data is left to the caller that
        // emitted it.
        viewModel.clear.observeEvent(this@MacaFindProInterpretActivity) {
            lifecycleScope.launch {
                ResumedScrollReset(this@MacaFindProInterpretActivity).run()
            }
        }

        // Filter requests are dropped while a load is running. Type 7 toggles the great-counselor
        // filter in place, and any other type opens the filter sheet on the matching tab with the
        // current state.
        viewModel.openFilterDialog.observeEvent(this@MacaFindProInterpretActivity) { type: Int ->
            if (viewModel.isLoading.value == true) {
                return@observeEvent
            }
            if (type == 7) {
                viewModel.toggleGreatCounselor()
            } else {
                val bottomSheet = FindProFilterBottomSheetFragment.newInstance(getCounselorState(), type)

                // Applying the sheet's result goes through setCounselorState, so choosing filters
                // both stores them and reloads the list.
                bottomSheet.onResult = ::setCounselorState

                bottomSheet.show(supportFragmentManager, bottomSheet.tag)
            }
        }
        // Sort requests are also dropped while a load is running.
        viewModel.openSortDialog.observeEvent(this@MacaFindProInterpretActivity) {
            if (viewModel.isLoading.value == true) {
                return@observeEvent
            }

            val bottomSheet =
                FindProSortCriteriaBottomSheetFragment.newInstance(true)
            // Maps the chosen row to query values. Type 0 asks for recommendations when
            // isAbleToRecommend is true; otherwise it sends no filter with userNullValue true.
            // Types 1 and 2 sort by satisfaction and high_price, and any other type uses
            // counselling_session. The list is cleared before the request so the sorted page
            // replaces the old rows.
            bottomSheet.onResult = { type: Int ->
                var filter: String? = null
                var recommend: String? = null
                var userNullValue = false
                when (type) {
                    0 -> if (viewModel.isAbleToRecommend.value == true) {
                        recommend = "true"
                    } else {
                        userNullValue = true
                    }

                    1 -> filter = "satisfaction"
                    2 -> filter = "high_price"
                    else -> filter = "counselling_session"
                }

                viewModel.setSortTypeState(filter)
                viewModel.proListClear()

                viewModel.requestSortProList(filter, recommend, userNullValue)
            }

            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        }
        viewModel.onFilterToggle.observeEvent(this@MacaFindProInterpretActivity) { filter ->
            setCounselorState(filter)
        }
        viewModel.resetFilter.observeEvent(this@MacaFindProInterpretActivity) {
            viewModel.initializeCounselorFilter()
        }
        // The answer to the payment check from the adapter. The buy button shows only when
        // hasPayments is true, and otherwise the dialog offers only cancel.
        viewModel.showOptionalBusyDialog.observeEvent(this@MacaFindProInterpretActivity) { hasPayments ->
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.new_dialog_default)
            dialog.window?.let {
                DialogWindowHelper.applyDialogWindowStyle(
                    it,
                    0,
                    dialog,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }

            val titleTextView = dialog.findViewById<TextView>(R.id.title_text_view)
            val contentTextView = dialog.findViewById<TextView>(R.id.content_text_view)
            val cancelTextView = dialog.findViewById<TextView>(R.id.cancel_text_view)
            val submitTextView = dialog.findViewById<TextView>(R.id.submit_text_view)

            titleTextView.setText(R.string.maca_profile_optional_reservation_title)
            contentTextView.setText(R.string.maca_profile_optional_reservation_content)
            submitTextView.setText(R.string.maca_go_to_buy_product)

            cancelTextView.setTextColor(getColor(R.color.maca_gray_600))

            submitTextView.visibility = if (hasPayments) {
                VISIBLE
            } else {
                GONE
            }

            cancelTextView.setOnClickListener {
                dialog.dismiss()
            }
            // Buying uses the counselor id stored by the payment check. If that id is null, the
            // tap does nothing and the dialog stays open.
            submitTextView.setOnClickListener {
                viewModel.checkHasPaymentCounselorId.value?.let {
                    selectInterpret(it)
                    dialog.dismiss()
                }
            }

            dialog.show()
        }
        // The toast and the log read msg.value rather than the emitted argument. A null message
        // shows an empty toast and logs nothing.
        viewModel.msg.observe(this@MacaFindProInterpretActivity) {
            Toast.makeText(this@MacaFindProInterpretActivity, viewModel.msg.value, Toast.LENGTH_SHORT).show()
            viewModel.msg.value?.let { it1 -> Timber.w(it1) }
        }
        // partnerId is set only when at least one coupon remains and a contract flag type is
        // present. The counselor list loads either way, which completes the first load started in
        // onCreate.
        viewModel.eapUser.observe(this@MacaFindProInterpretActivity) { eapUser ->
            if (eapUser?.remainedCouponCount != null && eapUser.remainedCouponCount!! > 0 && eapUser.partnerContractProductFlagType != null) {
                viewModel.partnerId = UserProperties.getPartnerId(this)
            }

            viewModel.listTypeCounselor()
        }
        viewModel.selectEapUser.observe(this@MacaFindProInterpretActivity) { eapUser ->
            val eapCouponFlagType = eapUser?.partnerContractProductFlagType
            val leftCoupon = eapUser?.remainedCouponCount

            if (leftCoupon != null && eapCouponFlagType != null && eapCouponFlagType.isNotEmpty()) {
                if (leftCoupon > 0) {
                }
            }

            // The reservation needs all five values to be non-null, but only the template id and
            // the seller id are passed on. If any value is missing, a fixed toast is shown and
            // nothing opens.
            if (
                viewModel.saleTemplateId.value != null &&
                viewModel.saleTemplateNameTranslated.value != null &&
                viewModel.currencyUnit.value != null &&
                viewModel.currencyTranslated.value != null &&
                viewModel.counselorId.value != null
            ) {
                Intent(this@MacaFindProInterpretActivity, MacaReserveCounsellingActivity::class.java).run {
                    putExtra("saleTemplateId", viewModel.saleTemplateId.value)
                    putExtra("sellerId", viewModel.counselorId.value)
                    startActivity(this)
                }
            } else {
                Toast.makeText(this@MacaFindProInterpretActivity, "구매 할 수 없습니다", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds a white, centred, 11sp text tooltip with a turquoise background and an upward arrow,
     * shown below the anchor view. Because the balloon is bound to this activity's lifecycle, it
     * is dismissed when the activity is destroyed.
     */
    private fun setToolTip(view: View, message: String) {
        val textForm = TextForm.Builder(this)
            .setText(message)
            .setTextColorResource(R.color.maca_color_ffffff)
            .setTextSize(11f)
            .setTextGravity(Gravity.CENTER)
            .build()

        val builder =
            Balloon.Builder(this)
                .setWidth(BalloonSizeSpec.WRAP)
                .setHeight(BalloonSizeSpec.WRAP)
                .setMarginTop(-6)
                .setPaddingTop(8)
                .setPaddingBottom(8)
                .setPaddingLeft(12)
                .setPaddingRight(12)
                .setTextForm(textForm)
                .setArrowDrawableResource(R.drawable.ic_tool_tip_up)
                .setArrowColor(getColor(R.color.maca_turquoise_800))
                .setArrowOrientation(ArrowOrientation.TOP)
                .setCornerRadius(4f)
                .setArrowSize(16)
                .setBackgroundColorResource(R.color.maca_turquoise_800)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setLifecycleOwner(this)

        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        // ALIGN_ANCHOR with position 0.5 places the arrow at the horizontal centre of the anchor
        // view rather than of the balloon.
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        builder.setArrowPosition(0.5f)
        val balloon = builder.build()
        balloon.showAlignBottom(view)
    }

    /**
     * Its fields mirror the intent extras this screen reads. Implementing Serializable lets an
     * instance be stored in an Intent or Bundle with putExtra or putSerializable.
     */
    data class InterpretPayment(
        val saleTemplateId: String?,
        val saleTemplateCode: String?,
        val saleTemplateNameTranslated: String?,
        val sellerIdSaleTemplateCodeMaps: String?,
        val currencyUnit: Int?,
        val currencyUnitTranslated: String?,
        val sellerId: String?,
        val interpretType: String?,
        val saleTemplateFlagType: Int,
        val sessionTime: Int?,
    ) : Serializable
}
