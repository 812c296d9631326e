/*
 * Shows the counselors who can take a sale template passed in through the launching Intent, and
 * lets the user filter, sort, page and refresh that list. onCreate copies the Intent extras into
 * FindProInterpretViewModel, attaches the adapter, registers every observer and then asks for the
 * EAP partner benefit band. From then on the view model drives the screen: its LiveData and
 * one-shot events fill or clear the adapter, open the filter and sort bottom sheets, show the
 * optional-reservation dialog and start ReserveCounsellingActivity. The eapUser observer is what
 * calls listTypeCounselor. The scroll listener asks for the next page, and the instance-state
 * overrides carry the template values across recreation.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityFindProInterpretBinding
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.sdk.DialogWindowHelper
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.ProInterpretAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.view.FindProFragment.FindProFilterState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.FindProInterpretViewModel
import com.synorio.maca_android_sdk.util.StaticStorage
import com.synorio.maca_android_sdk.util.observeEvent
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.TextForm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.Serializable

class FindProInterpretActivity :
    BaseActivity<ActivityFindProInterpretBinding>(R.layout.activity_find_pro_interpret) {
    val viewModel: FindProInterpretViewModel by viewModels()
    /**
     * Created lazily on first access. Both click handlers get this activity, so clicks on a
     * counselor row can call back into members such as selectInterpret or setToolTip.
     */
    internal val proInterpretAdapter by lazy {
        ProInterpretAdapter(
            ProInterpretCounselorClickHandler(this@FindProInterpretActivity),
            ProInterpretCounselorItemClickHandler(this@FindProInterpretActivity)
        )
    }

    /**
     * Stores the chosen counselor and then requests the benefit band for that counselor and the
     * current template, using an empty string when either view-model value is null. Navigation
     * does not happen here: the selectEapUser observer below starts ReserveCounsellingActivity.
     */
    internal fun selectInterpret(counselorId: String) {
        viewModel.setCounselorId(counselorId)
        viewModel.selectRequestEapPartnerBenefitBand(
            viewModel.counselorId.value ?: "",
            viewModel.saleTemplateId.value ?: ""
        )

    }

    private fun setSellerIdSaleTemplateCodMaps(sellerId: String): JSONArray {
        val sellerIdSaleTemplateCodeMaps = JSONArray()
        try {
            val item = JSONObject()
            item.put("quantity", "1")
            item.put("sale_template_code", viewModel.saleTemplateCode.value)
            item.put("seller_id", sellerId)
            sellerIdSaleTemplateCodeMaps.put(item)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return sellerIdSaleTemplateCodeMaps
    }

    /**
     * A missing string extra becomes null and a missing int extra becomes 0, and each value goes
     * to the view model unchanged. onCreate must call this before requestEapPartnerBenefitBand,
     * because that call reads saleTemplateId back from the view model.
     */
    private fun initVariable() {
        val saleTemplateId = intent.getStringExtra("saleTemplateId")
        val saleTemplateCode = intent.getStringExtra("saleTemplateCode")
        val saleTemplateNameTranslated = intent.getStringExtra("saleTemplateNameTranslated")
        val currencyUnit = intent.getIntExtra("currencyUnit", 0)
        val currencyUnitTranslated = intent.getStringExtra("currencyUnitTranslated")
        val interpretType = intent.getStringExtra("interpretType")
        val flagType = intent.getIntExtra("saleTemplateFlagType", 0)
        val isEapType = intent.getIntExtra("isEapType", 0)
        val sessionTime = intent.getIntExtra("sessionTime", 0)

        viewModel.setSaleTemplateId(saleTemplateId)
        viewModel.setSaleTemplateNameTranslated(saleTemplateNameTranslated)
        viewModel.setSaleTemplateCode(saleTemplateCode)
        viewModel.setCurrencyUnit(currencyUnit)
        viewModel.setCurrencyTranslated(currencyUnitTranslated)
        viewModel.setInterpretType(interpretType)
        viewModel.setFlagType(flagType)
        viewModel.setIsEapType(isEapType)
        viewModel.setSessionTime(sessionTime)

        binding.titleTextView.text = saleTemplateNameTranslated
    }

    /**
     * Read from the view model on every access, so a bottom sheet always opens with the filter as
     * it is now, not as it was when the activity started.
     */
    private val counselorState: FindProFilterState get() = viewModel.getCounselorFilterState()

    /**
     * Stores the new filter first and then reloads. getCounselorFilterData clears the current list
     * before it asks for filtered data, so results from the old filter are not merged in.
     */
    private fun setCounselorState(state: FindProFilterState) {
        viewModel.setCounselorFilter(state)
        getCounselorFilterData(state)
    }

    private fun initRecyclerView() {
        binding.findCounselorRv.adapter = proInterpretAdapter
    }

    private fun setViewModelCallBack() {
        // The list is updated on the main dispatcher from a coroutine that is not tied to this
        // activity's lifecycle.
        viewModel.proList.observe(this) { proList ->
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    proList?.let { proInterpretAdapter.setProList(it) }
                }
            }
        }

        viewModel.clear.observeEvent(this) {
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    proInterpretAdapter.proListClear()
                }
            }
        }

        // Ignored while a load is running, so a second sheet or toggle cannot start a competing
        // request. Filter type 7 flips the great-counselor toggle in the view model directly, and
        // every other type opens the filter sheet with that type and the current state.
        viewModel.openFilterDialog.observeEvent(this) { filterType ->
            if (viewModel.isLoading.value == true) return@observeEvent
            if (filterType == 7) {
                viewModel.toggleGreatCounselor()
            } else {
                FindProFilterBottomSheetFragment.newInstance(counselorState, filterType).apply {
                    onResult = { state -> setCounselorState(state) }
                    show(supportFragmentManager, tag)
                }
            }
        }

        // Opens the sort sheet with true. The selection is handled by SortTypeSelectionHandler,
        // which holds a reference to this activity.
        viewModel.openSortDialog.observeEvent(this) {
            if (viewModel.isLoading.value == true) return@observeEvent
            FindProSortCriteriaBottomSheetFragment.newInstance(true).apply {
                onResult = SortTypeSelectionHandler(this@FindProInterpretActivity)
                show(supportFragmentManager, tag)
            }
        }

        viewModel.onFilterToggle.observeEvent(this) { state ->
            setCounselorState(state)
        }

        viewModel.resetFilter.observeEvent(this) {
            viewModel.initializeCounselorFilter()
        }

        // Builds a title-less dialog whose window is styled full width and wrap-content height.
        // The submit button is shown only when the event carries true.
        viewModel.showOptionalBusyDialog.observeEvent(this) { isNoPaymentEnabled ->
            Dialog(this).apply {
                this.requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.new_dialog_default)
                if (this.window != null) {
                    DialogWindowHelper.applyDialogWindowStyle(
                        this.window,
                        0,
                        this,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                }

                val title = this.findViewById<TextView>(R.id.title_text_view)
                val content = this.findViewById<TextView>(R.id.content_text_view)
                val cancel = this.findViewById<TextView>(R.id.cancel_text_view)
                val submit = this.findViewById<TextView>(R.id.submit_text_view)
                title.setText(R.string.maca_profile_optional_reservation_title)
                content.setText(R.string.maca_profile_optional_reservation_content)
                submit.setText(R.string.maca_go_to_buy_product)

                cancel.setTextColor(getColor(R.color.maca_gray_600))
                submit.visibility = if (isNoPaymentEnabled) View.VISIBLE else View.GONE
                cancel.setOnClickListener {
                    this.dismiss()
                }
                // Does nothing, and leaves the dialog open, when checkHasPaymentCounselorId is
                // null. Otherwise it selects that counselor, which starts the benefit-band
                // request, and closes the dialog.
                submit.setOnClickListener {
                    viewModel.checkHasPaymentCounselorId.value?.let {
                        selectInterpret(it)
                        this.dismiss()
                    }
                }
            }.show()
        }

        // Shows the current message as a toast and also logs it as a warning when it is not null.
        viewModel.msg.observe(this) {
            Toast.makeText(this, viewModel.msg.value, Toast.LENGTH_SHORT).show()
            viewModel.msg.value?.let {
                Timber.w(it)
            }
        }

        // partnerId is copied from UserProperties only when a positive remaining coupon count and
        // a partner contract flag type are both present. The counselor list is requested in every
        // case.
        viewModel.eapUser.observe(this) {
            if (it?.remainedCouponCount != null && it.remainedCouponCount!! > 0 && it.partnerContractProductFlagType != null) {
                viewModel.partnerId = UserProperties.getPartnerId(this)
            }

            viewModel.listTypeCounselor()
        }

        viewModel.selectEapUser.observe(this) {
            if (it?.remainedCouponCount != null && it.partnerContractProductFlagType != null && !it.partnerContractProductFlagType!!.isEmpty()) {
                val remainedCouponCount = it.remainedCouponCount!!.toFloat()
            }

            // TODO EAP 쿠폰 등에 대한 처리 화면 (Pay!)
            if (viewModel.saleTemplateId.value == null || viewModel.saleTemplateNameTranslated.value == null || viewModel.currencyUnit.value == null || viewModel.currencyTranslated.value == null || viewModel.counselorId.value == null) {
                Toast.makeText(this, "구매 할 수 없습니다", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(this, ReserveCounsellingActivity::class.java)
                intent.putExtra("saleTemplateId", viewModel.saleTemplateId.value)
                intent.putExtra("sellerId", viewModel.counselorId.value)
                startActivity(intent)
            }
        }
    }

    /**
     * Serializable, so an instance can be put into an Intent extra or a Bundle as a single value.
     * Every field except saleTemplateFlagType may be null.
     */
    data class InterpretPayment(
        val saleTemplateId: String?,
        val saleTemplateCode: String?, val saleTemplateNameTranslated: String?,
        val sellerIdSaleTemplateCodeMaps: String?, val currencyUnit: Int?,
        val currencyUnitTranslated: String?, val sellerId: String?,
        val interpretType: String?, val saleTemplateFlagType: Int,
        val sessionTime: Int?
    ) : Serializable

    /**
     * Shows a wrap-sized balloon with white 11sp centered text below the anchor view v. Its arrow
     * points up and sits at the anchor's center, because of ALIGN_ANCHOR with position 0.5.
     * Passing this activity as lifecycle owner ties the balloon to the activity's lifecycle.
     */
    internal fun setToolTip(v: View, msg: String) {
        val textForm = TextForm.Builder(this)
            .setText(msg)
            .setTextColorResource(R.color.maca_color_ffffff)
            .setTextSize(11f)
            .setTextGravity(Gravity.CENTER)
            .build()

        val builder = Balloon.Builder(this)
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
        v.getGlobalVisibleRect(rect)

        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)

        val balloon = builder.build()
        balloon.showAlignBottom(v)
    }

    /**
     * Only non-null values are written, so a key is absent from the bundle whenever its view-model
     * value was null. The translated currency is stored under currencyTranslated, not under the
     * Intent's currencyUnitTranslated key.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        viewModel.saleTemplateId.value?.let {
            outState.putString("saleTemplateId", it)
        }
        viewModel.saleTemplateCode.value?.let {
            outState.putString("saleTemplateCode", it)
        }
        viewModel.saleTemplateNameTranslated.value?.let {
            outState.putString("saleTemplateNameTranslated", it)
        }
        viewModel.currencyUnit.value?.let {
            outState.putInt("currencyUnit", it)
        }
        viewModel.currencyTranslated.value?.let {
            outState.putString("currencyTranslated", it)
        }
        viewModel.interpretType.value?.let {
            outState.putString("interpretType", it)
        }
        viewModel.flagType.value?.let {
            outState.putInt("flagType", it)
        }
        viewModel.isEapType.value?.let {
            outState.putInt("isEapType", it)
        }
        viewModel.sessionTime.value?.let {
            outState.putInt("sessionTime", it)
        }
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Every setter is called even when its key is missing: strings fall back to null and ints to
     * 0. When this runs after onCreate, these values replace the ones initVariable read from the
     * Intent.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        savedInstanceState?.let {
            viewModel.setSaleTemplateId(it.getString("saleTemplateId", null))
            viewModel.setSaleTemplateCode(it.getString("saleTemplateCode", null))
            viewModel.setSaleTemplateNameTranslated(it.getString("saleTemplateNameTranslated", null))
            viewModel.setCurrencyUnit(it.getInt("currencyUnit", 0))
            viewModel.setCurrencyTranslated(it.getString("currencyTranslated", null))
            viewModel.setInterpretType(it.getString("interpretType", null))
            viewModel.setFlagType(it.getInt("flagType", 0))
            viewModel.setIsEapType(it.getInt("isEapType", 0))
            viewModel.setSessionTime(it.getInt("sessionTime", 0))
        }

        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }

    /**
     * The order matters here. The Intent values must reach the view model before saleTemplateId is
     * read for the first request, and the observers are registered before that request is issued.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.vm = viewModel

        initVariable()
        initRecyclerView()
        setViewModelCallBack()

        binding.phraseLayout.phraseTextView.text = StaticStorage.getPhraseItem()

        viewModel.initializeFilter()

        val saleTemplateId = viewModel.saleTemplateId.value ?: ""

        viewModel.requestEapPartnerBenefitBand(saleTemplateId)

        binding.backButtonLayout.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Resets both filters, clears the list and requests it again. The refresh spinner is
        // hidden at once rather than when loading finishes.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.initializeFilter()
            viewModel.proListClear()
            viewModel.listTypeCounselor()
            viewModel.initializeCounselorFilter()
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // Loads the next page when the user scrolls down to the bottom. The three counters must be
        // non-null by the time this listener fires, because the !! operator throws otherwise.
        binding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView?, x: Int, y: Int, oldX: Int, oldY: Int ->
            val totalCnt: Int = viewModel.totalCnt.value!!
            val page = viewModel.page.value!! - 1
            val getCnt: Int = viewModel.getCnt.value!!

            // Requests more only while the server total exceeds the rows covered so far, taken as
            // page - 1 pages of getCnt rows. For example, with 45 in total and getCnt 20: at page
            // 3, 2 × 20 = 40 < 45, so another request is allowed; at page 4, 60 ≥ 45, so nothing
            // is requested.
            if (totalCnt > getCnt * page) {
                if (v == null) return@setOnScrollChangeListener

                val view = v.getChildAt(v.childCount - 1) ?: return@setOnScrollChangeListener
                // diff is the largest scroll offset: the last child's height minus the viewport
                // height, for example 3000 - 1200 = 1800. Reaching it means the bottom is visible,
                // and y > oldY limits requests to downward scrolls.
                val diff: Int = view.measuredHeight - v.measuredHeight

                if (y >= diff) {
                    if (y > oldY) {
                        viewModel.requestCounselorList()
                    }
                }
            }
        }
    }

    /**
     * Clears the shown list and then asks the view model for data matching state, passing a null
     * state through unchanged. setCounselorState reaches it after storing the filter.
     */
    fun getCounselorFilterData(state: FindProFilterState?) {
        viewModel.proListClear()
        viewModel.getCounselorFilterData(state)
    }
}
