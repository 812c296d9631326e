/*
 * Shows one sale-template product page: the launching Intent supplies interpretId and counselorId,
 * which go into InterpretProfileViewModel before the profile, review and EAP band requests are
 * made. LiveData observers then fill the layout: badges, titles, time, price and introductions
 * from interpret, the banner from eapUser, and a toast from msg. A Compose footer button sends the
 * user to MacaPurchaseActivity, MacaReserveCounsellingActivity or MacaFindProInterpretActivity,
 * chosen from the loaded flag type and counselorId. Tab clicks and a scroll listener keep the
 * introduction, review and FAQ tab highlight in step with the NestedScrollView, and ten FAQ rows
 * expand and collapse in place.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.background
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityInterpretProfileBinding
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.binding.isVisibility
import com.synorio.maca_android_sdk.ui.view.findpro.enums.InterpretType
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InterpretProfileViewModel
import com.synorio.maca_android_sdk.util.Extensions
import com.synorio.maca_android_sdk.util.NumberFormatUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * The activity is built on BaseActivity with the activity_interpret_profile layout, so every view
 * used here is reached through the generated `binding`. Most UI state is pushed from ViewModel
 * LiveData, so the screen redraws whenever the ViewModel publishes a new value.
 */
class MacaInterpretProfileActivity : BaseActivity<ActivityInterpretProfileBinding>(R.layout.activity_interpret_profile) {
    /**
     * INTRODUCTIONS, REVIEW and FAQ are the tab indices that moveTo switches on. The scroll
     * listener also stores them as its `state` values 0, 1 and 2.
     */
    companion object {
        const val INTRODUCTIONS: Int = 0
        const val REVIEW: Int = 1
        const val FAQ: Int = 2
        const val REVIEW_MORE: Int = 140
    }

    /**
     * The factory always builds InterpretProfileViewModel with no arguments. `viewModels` returns
     * the same instance for this activity across configuration changes, so loaded LiveData
     * survives a rotation.
     */
    private val viewModel by viewModels<InterpretProfileViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return InterpretProfileViewModel() as T
            }
        }
    }

    /**
     * The fragment is looked up on first access, which happens only in the review tab click and
     * the scroll listener. The layout must hold a fragment of this type under that id by then, or
     * the cast throws.
     */
    private val reviewSectionFragment : InterpretProfileReviewSectionFragment by lazy { supportFragmentManager.findFragmentById(R.id.interpret_review_fragment) as InterpretProfileReviewSectionFragment }

    var state = 0

    /**
     * Copies the two ids from the launching Intent into the ViewModel. A missing extra passes null
     * through unchanged.
     */
    private fun initVariable() {
        val interpretId = intent.getStringExtra("interpretId")
        val counselorId = intent.getStringExtra("counselorId")
        viewModel.setInterpretId(interpretId)
        viewModel.setCounselorId(counselorId)
    }

    /**
     * Registers the three observers with this activity as lifecycle owner, so callbacks arrive
     * only while it is at least started.
     */
    private fun setViewModelCallBack() {
        with(viewModel) {
            eapUser.observe(this@MacaInterpretProfileActivity) {
                // The band type is chosen from the EAP user. A null count (or a null user) gives
                // 1. A count with a null or empty partner flag gives 3. With a flag present, a
                // count of 0.0 or less gives 4 and a count of 2.5 gives 5. The footer click
                // repeats this same rule, so the two must change together.
                val bandType = if (it?.remainedCouponCount == null) {
                    1
                } else {
                    if (it.partnerContractProductFlagType.isNullOrEmpty()) {
                        3
                    } else {
                        if ((it.remainedCouponCount ?: 0F) <= 0F) {
                            4
                        } else {
                            5
                        }
                    }
                }

                binding.eapLineBanner.apply {
                    setType(bandType)
                    // The remaining-session label falls back to "0" when the formatter returns
                    // null, for example for a null count.
                    remainingSessionTv.text = getString(R.string.maca_eap_remaining_session, Extensions.formattedFloatToString(it?.remainedCouponCount) ?: "0")
                    // The banner shows only when isEapEasyPayment is exactly true; false or null
                    // hides it.
                    root.isVisible = it?.isEapEasyPayment == true
                }
            }

            // A null emission is ignored, so whatever an earlier emission drew stays on screen.
            interpret.observe(this@MacaInterpretProfileActivity) { value ->
                value ?: return@observe

                if (value.isNew == true) {
                    binding.interpretNewTextView.visibility = View.VISIBLE
                } else {
                    binding.interpretNewTextView.visibility = View.GONE
                }

                if (value.isPopular == true) {
                    binding.interpretPopularTextView.visibility = View.VISIBLE
                } else {
                    binding.interpretPopularTextView.visibility = View.GONE
                }

                // A null name leaves both title views at their previous text. The same holds for
                // composition text and effective period below.
                if (value.name != null) {
                    binding.interpretTitleTextView.text = value.name
                    binding.interpretDetailTitleTextView.text = value.name
                }

                if (value.interpretTypeString != null) {
                    if (value.interpretTypeString == "GOLDEN") {
                        binding.interpretAgeLimitTextView.text = "본 검사는 만 18세 이상을 대상으로 합니다."
                    } else {
                        binding.interpretAgeLimitTextView.text = "본 검사는 만 18세 이상을 대상으로 합니다."
                    }
                } else {
                    binding.interpretAgeLimitTextView.text = "본 검사는 만 18세 이상을 대상으로 합니다."
                }

                if (value.compositionText != null) {
                    binding.interpretCompositionContentTv.text = value.compositionText
                }

                // Builds the time line from the two durations. Inspection 30 and session 50 give
                // "<inspection text> & <session text>". Inspection 0 with session 50 gives the
                // session text alone. Both null or 0 give an empty string, which clears both time
                // views.
                val inspectionTime = value.inspectionTime ?: 0
                val sessionTime = value.sessionTime ?: 0
                var timeString = ""
                if (inspectionTime > 0) {
                    val inspectionTimeString =
                        getString(
                            R.string.maca_interpret_inspection_time_required,
                            value.inspectionTime
                        )
                    timeString += inspectionTimeString
                }
                if (sessionTime > 0) {
                    val sessionTimeString =
                        getString(
                            R.string.maca_interpret_session_time_required,
                            value.sessionTime
                        )
                    if (timeString.isNotEmpty()) timeString += " & "
                    timeString += sessionTimeString
                }

                binding.interpretTimeContentTv.text = timeString
                binding.interpretTimeSimpleContentTv.text = timeString

                if (value.effectivePeriodText != null) {
                    binding.interpretTermContentTv.text =
                        value.effectivePeriodText
                }

                // Show the detail images page when images exist, otherwise the text introductions
                val imageCount = value.saleTemplateImages?.count() ?: 0
                // Views are appended to interpretProductIntroductions on every emission. That
                // container is emptied only in onCreate, so each non-null emission adds its
                // introductions again.
                if (imageCount == 0) {
                    value.saleTemplateIntroductions?.forEach {
                        addInterpretIntroductionText(
                            it.title,
                            it.description
                        )
                    }
                } else {
                    // The detail-images page URL is the configured host, followed by the fixed
                    // path and the template id. It is shown in a WebView instead of the text
                    // introductions.
                    var url: String = AppConfig.getHost()
                    url += "/sale-template-detail-images/"
                    url += value.id

                    addInterpretIntroductionImage(url)
                }

                // In discount mode the "N% discount" label shows only when price and
                // discountPercentText are both present and the text is not "0%". The main price
                // shows discountPrice, and the original price is struck through. When
                // hasDiscountPrice is true but discountPrice is null, none of the price views are
                // touched.
                if (value.hasDiscountPrice == true) {
                    if (value.discountPrice != null) {
                        if (value.price != null && value.discountPercentText != null && value.discountPercentText != "0%") {
                            binding.interpretDiscountPriceTv.text =
                                StringBuilder().append(value.discountPercentText).append("할인")
                            binding.interpretDiscountPriceTv.visibility = View.VISIBLE
                        } else {
                            binding.interpretDiscountPriceTv.visibility = View.GONE
                        }

                        val price = StringBuilder()
                            .append(
                                NumberFormatUtil.toNumFormat(
                                    value.discountPrice
                                )
                            )
                            .append("원")
                        binding.interpretPriceTv.text = price
                        binding.interpretPriceSimpleTv.text = price

                        val dispPrice = NumberFormatUtil.toNumFormat(value.price)
                        binding.interpretPriceOriginTv.text =
                            getString(
                                R.string.maca_price_won,
                                dispPrice
                            )
                        // Assigning paintFlags replaces every other paint flag on that view rather
                        // than adding strike-through to them.
                        binding.interpretPriceOriginTv.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    }
                } else {
                    // Without a discount the label is hidden and both price views show the plain
                    // price. A null price leaves them unchanged.
                    if (value.price != null) {
                        binding.interpretDiscountPriceTv.visibility = View.GONE
                        val price = StringBuilder().append(
                            NumberFormatUtil.toNumFormat(
                                value.price
                            )
                        )
                            .append("원")
                        binding.interpretPriceTv.text = price
                        binding.interpretPriceSimpleTv.text = price
                    }
                }

                // A null starCnt is shown as "0.0".
                binding.reviewsStarTv.text = "${(value.starCnt ?: "0.0")}"

                // This reads the ViewModel's current interpret rather than `value`. Inside this
                // observer both refer to the same emission.
                var isPsyTest = viewModel.interpret.value?.flagType != null && viewModel.interpret.value?.flagType == SaleTemplateFlagType.PSYTEST.type

                if (isPsyTest) {
                    binding.interpretDetailTextView.text =
                        getString(R.string.maca_psy_test_detail_title)
                }

                // Result storage text depends on the interpret type. FIND_ME_COUNSEL and PSYTEST
                // share one text, MMPI and TCI share another, and any other type hides the
                // section.
                val interpretType = value.interpretType
                if (interpretType == InterpretType.FIND_ME_COUNSEL.type
                    || interpretType == InterpretType.PSYTEST.type) {
                    binding.resultStorageTermContentTv.text =
                        getString(R.string.maca_interpret_description_content4)
                    binding.resultStorageTermCl.isVisibility(true)
                } else if (interpretType == InterpretType.MMPI.type
                    || interpretType == InterpretType.TCI.type) {
                    binding.resultStorageTermContentTv.text =
                        getString(R.string.maca_interpret_description_content5)
                    binding.resultStorageTermCl.isVisibility(true)
                } else {
                    binding.resultStorageTermCl.isVisibility(false)
                }

                // The term section is hidden only for PSYTEST flag types; a null flag type keeps
                // it visible.
                binding.interpretTermCl.isVisibility(value.flagType == null || value.flagType != SaleTemplateFlagType.PSYTEST.type)
            }

            // The message is read again from msg.value, shown through the shared context held by
            // AbstractAppCompatActivity, and also logged as a warning when it is non-null.
            msg.observe(this@MacaInterpretProfileActivity) {
                Toast.makeText(AbstractAppCompatActivity.context, viewModel.msg.value, Toast.LENGTH_LONG)
                    .show()
                viewModel.msg.value?.let { it1 ->
                    Timber.w(
                        it1
                    )
                }
            }
        }
    }

    /**
     * Inflates one title and message row and appends it to the introductions container. Because it
     * is inflated with no parent, the container's default layout params apply.
     */
    private fun addInterpretIntroductionText(
        title: String?,
        message: String?
    ) {
        val v = View.inflate(this, R.layout.interpret_profile_message_view, null)
        val titleTextView = v.findViewById<TextView>(R.id.title_text_view)
        val messageTextView = v.findViewById<TextView>(R.id.message_text_view)
        titleTextView.text = title
        messageTextView.text = message
        binding.interpretProductIntroductions.addView(v)
    }

    /**
     * Appends one WebView row for the detail-images URL. Wide viewport with initial scale 1 makes
     * the page zoom out to the view's width, and mixed content lets the page load subresources of
     * either scheme.
     */
    private fun addInterpretIntroductionImage(url: String) {
        val v = View.inflate(this, R.layout.interpret_profile_image_view, null)
        val introductionsWebView = v.findViewById<WebView>(R.id.interpret_introduction_web_view)
        val loadHiddenLayout = v.findViewById<RelativeLayout>(R.id.load_more_intro_layout)
        val gradientHiddenView = v.findViewById<View>(R.id.gradient_view)

        introductionsWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        introductionsWebView.settings.useWideViewPort = true
        introductionsWebView.setInitialScale(1)
        introductionsWebView.loadUrl(url)
        // The "load more" tap gives the WebView MATCH_PARENT width and WRAP_CONTENT height so it
        // grows to the page's height. It also drops the foreground and hides the overlay and
        // gradient, so the expansion happens once per row.
        loadHiddenLayout.setOnClickListener {
            val lp = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            introductionsWebView.layoutParams = lp
            introductionsWebView.foreground = null
            loadHiddenLayout.visibility = View.GONE
            gradientHiddenView.visibility = View.GONE
        }
        binding.interpretProductIntroductions.addView(v)
    }

    /**
     * Resets all three tabs to grey, normal weight and a light underline, then highlights only the
     * tab matching `position`. Any other position leaves all three tabs unhighlighted.
     */
    private fun moveTo(position: Int) {
        binding.interpretProductIntroductionsTabTextView.setTextColor(Color.parseColor("#bbbbbb"))
        binding.interpretReviewTabTextView.setTextColor(Color.parseColor("#bbbbbb"))
        binding.interpretFaqTabTextView.setTextColor(Color.parseColor("#bbbbbb"))

        binding.interpretProductIntroductionsTabTextView.setTypeface(
            null,
            Typeface.NORMAL
        )
        binding.interpretReviewTabTextView.setTypeface(
            null,
            Typeface.NORMAL
        )
        binding.interpretFaqTabTextView.setTypeface(
            null,
            Typeface.NORMAL
        )

        binding.interpretProductIntroductionsTabImageView.setBackgroundColor(
            Color.parseColor(
                "#eeeeee"
            )
        )
        binding.interpretReviewTabImageView.setBackgroundColor(Color.parseColor("#eeeeee"))
        binding.interpretFaqTabImageView.setBackgroundColor(Color.parseColor("#eeeeee"))
        when (position) {
            INTRODUCTIONS -> {
                binding.interpretProductIntroductionsTabImageView.setBackgroundColor(
                    getColor(R.color.maca_color_primary)
                )
                binding.interpretProductIntroductionsTabTextView.setTypeface(
                    null,
                    Typeface.BOLD
                )
                binding.interpretProductIntroductionsTabTextView.setTextColor(Color.parseColor("#333333"))
            }

            REVIEW -> {
                binding.interpretReviewTabImageView.setBackgroundColor(getColor(R.color.maca_color_primary))
                binding.interpretReviewTabTextView.setTypeface(
                    null,
                    Typeface.BOLD
                )
                binding.interpretReviewTabTextView.setTextColor(Color.parseColor("#333333"))
            }

            FAQ -> {
                binding.interpretFaqTabImageView.setBackgroundColor(getColor(R.color.maca_color_primary))
                binding.interpretFaqTabTextView.setTypeface(
                    null,
                    Typeface.BOLD
                )
                binding.interpretFaqTabTextView.setTextColor(Color.parseColor("#333333"))
            }

            else -> {}
        }
    }

    private fun setReviewMore(
        view: TextView,
        content: String?
    ) {
        if (content!!.length > REVIEW_MORE) {
            val sb = StringBuilder()
                .append(content.substring(0, REVIEW_MORE))
                .append(" ")
                .append(getString(R.string.maca_review_more))

            // Tapping the "more" label expands the text to the full review
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    view.text = content
                }
            }

            val spannableString = SpannableString(sb)
            spannableString.setSpan(
                clickableSpan,
                sb.length - 7,
                sb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.movementMethod =
                LinkMovementMethod.getInstance()
            view.text = spannableString
        } else {
            view.text = content
        }
    }

    /**
     * Returns a one-element JSON array: {"quantity":"1", "sale_template_code": <code>,
     * "seller_id": <counselorId, else sellerId>}. org.json drops a key whose value is null, so a
     * missing code or seller id is left out rather than written as null. If a JSONException
     * occurs, the array comes back without the entry.
     */
    private fun setSellerIdSaleTemplateCodeMaps(): JSONArray {
        val sellerIdSaleTemplateCodeMaps = JSONArray()
        var sellerIdSaleTemplateCodeMap: JSONObject
        try {
            sellerIdSaleTemplateCodeMap = JSONObject()
            sellerIdSaleTemplateCodeMap.put("quantity", "1")
            sellerIdSaleTemplateCodeMap.put(
                "sale_template_code",
                viewModel.interpret.value?.code
            )
            sellerIdSaleTemplateCodeMap.put(
                "seller_id",
                viewModel.counselorId.value ?: viewModel.sellerId.value
            )
            sellerIdSaleTemplateCodeMaps.put(sellerIdSaleTemplateCodeMap)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return sellerIdSaleTemplateCodeMaps
    }

    /**
     * Starts the purchase screen with values taken from the loaded interpret. Null fields travel
     * as null extras, and the seller map is passed as its JSON string.
     */
    private fun moveToPayment() {
        val myIntent = Intent(this, MacaPurchaseActivity::class.java)
        myIntent.putExtra("saleTemplateId", viewModel.interpret.value?.id)
        myIntent.putExtra(
            "saleTemplateNameTranslated",
            viewModel.interpret.value?.nameTranslated
        )
        myIntent.putExtra(
            "sellerIdSaleTemplateCodeMaps",
            setSellerIdSaleTemplateCodeMaps().toString()
        )
        myIntent.putExtra(
            "currencyUnit",
            viewModel.interpret.value?.priceCurrencyUnit
        )
        myIntent.putExtra(
            "currencyUnitTranslated",
            viewModel.interpret.value?.priceCurrencyUnitTranslated
        )
        myIntent.putExtra("sellerId", viewModel.sellerId.value)
        // The flag type is passed as the literal 6 here, whereas the find-pro path passes
        // SaleTemplateFlagType.INTERPRET.type.
        myIntent.putExtra(
            "saleTemplateFlagType",
            6
        )
        startActivity(myIntent)
    }

    /**
     * Saves the two ids into the bundle so onRestoreInstanceState can push them back into the
     * ViewModel. Null ids are not written.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        viewModel.interpretId.value?.let { outState.putString("interpretId", it) }
        viewModel.counselorId.value?.let { outState.putString("counselorId", it) }

        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Restores the ids into the ViewModel before the superclass restores view state. Keys that are
     * missing come back as null.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        savedInstanceState?.let { outState ->
            viewModel.setInterpretId(outState.getString("interpretId", null))
            viewModel.setCounselorId(outState.getString("counselorId", null))
        }
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hands the ViewModel to the layout's data-binding variable so binding expressions can
        // read it.
        binding.vm = viewModel

        // Starts the introductions container empty, because the interpret observer only ever
        // appends to it.
        binding.interpretProductIntroductions.removeAllViews()

        // clearVariable runs first, then the ids from the Intent are set, then observers are
        // attached, and only then are the three requests sent. This way the requests see the new
        // ids and every result has an observer ready.
        viewModel.clearVariable()
        initVariable()
        setViewModelCallBack()
        viewModel.run {
            requestInterpretProfile()
            requestGetInterpretCounsellingReviews()
            requestEapPartnerBenefitBand()
        }

        binding.backButtonLayout.setOnClickListener {
            onBackPressed()
        }

        // observeAsState recomposes the footer whenever counselorId or interpret changes, so the
        // button label follows the data. PSYTEST always shows the buy label. Otherwise a null or
        // empty counselorId shows the select-counselor label and any other value shows the reserve
        // label.
        binding.footLayout.setContent {
            val counselorId = viewModel.counselorId.observeAsState().value
            val interpret = viewModel.interpret.observeAsState().value

            val buttonText =
                if (interpret?.flagType == SaleTemplateFlagType.PSYTEST.type) {
                    stringResource(R.string.maca_go_to_buy_product)
                } else {
                    if (counselorId.isNullOrEmpty()) {
                        stringResource(R.string.maca_interpret_profile_select_counselor)
                    } else {
                        stringResource(R.string.maca_interpret_profile_select_reserve)
                    }
                }

            Column(
                modifier = Modifier.background(systemColor.sysBgAlt),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                HorizontalDivider(thickness = 1.dp, color = systemColor.divider)
                SystemCommonButton(
                    text = buttonText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp, horizontal = 16.dp),
                    size = CommonButtonSize.LARGE,
                    hierarchy = CommonButtonHierarchy.PRIMARY,
                    onClick = {
                        if (viewModel.interpret.value != null && viewModel.interpret.value?.flagType == SaleTemplateFlagType.PSYTEST.type) {
                            moveToPayment()
                        } else if (viewModel.counselorId.value != null) {
                            viewModel.interpret.value?.let {
                                // Reservation requires id, nameTranslated and both currency
                                // fields. If any of them is null, only a short toast is shown.
                                if(it.id == null
                                    || it.nameTranslated == null
                                    || it.priceCurrencyUnit == null
                                    || it.priceCurrencyUnitTranslated == null) {
                                    Toast.makeText(this@MacaInterpretProfileActivity,"구매 할 수 없습니다", Toast.LENGTH_SHORT).show()
                                } else {
                                    val myIntent = Intent(this@MacaInterpretProfileActivity, MacaReserveCounsellingActivity::class.java).apply{
                                        putExtra("saleTemplateId", it.id)
                                        putExtra("sellerId", viewModel.counselorId.value)
                                    }
                                    startActivity(myIntent)
                                }
                            }
                        } else {
                            viewModel.interpret.value?.let {
                                val myIntent = Intent(this@MacaInterpretProfileActivity, MacaFindProInterpretActivity::class.java)
                                myIntent.putExtra("saleTemplateId", it.id)
                                myIntent.putExtra("saleTemplateCode", it.code)
                                myIntent.putExtra("saleTemplateNameTranslated", it.nameTranslated)
                                myIntent.putExtra("currencyUnit", it.priceCurrencyUnit)
                                myIntent.putExtra("currencyUnitTranslated", it.priceCurrencyUnitTranslated)
                                myIntent.putExtra("interpretType", it.interpretTypeString)
                                myIntent.putExtra("saleTemplateFlagType", SaleTemplateFlagType.INTERPRET.type)

                                // Recomputes the band type with the same rule as the eapUser
                                // observer, from the current eapUser value, so the next screen
                                // receives 1, 3, 4 or 5.
                                val eapUser = viewModel.eapUser.value
                                val bandType = if (eapUser?.remainedCouponCount == null) {
                                    1
                                } else {
                                    if (eapUser.partnerContractProductFlagType.isNullOrEmpty()) {
                                        3
                                    } else {
                                        if ((eapUser.remainedCouponCount ?: 0F) <= 0F) {
                                            4
                                        } else {
                                            5
                                        }
                                    }
                                }
                                
                                myIntent.putExtra("isEapType", bandType)
                                // A null sessionTime is sent as 0.
                                myIntent.putExtra("sessionTime", it.sessionTime ?: 0)
                                startActivity(myIntent)
                            }
                        }
                    }
                )
            }
        }

        // The introductions tab expands the app bar, while the review and FAQ tabs collapse it.
        // Each tab then jumps the scroll view to its section's top and highlights itself directly,
        // without waiting for the scroll listener.
        binding.interpretProductIntroductionsTabLayout.setOnClickListener {
            binding.appBarLayout.setExpanded(true)
            binding.nestedScrollView.scrollTo(0, binding.interpretProductIntroductionsLayout.top)
            moveTo(INTRODUCTIONS)
        }

        binding.interpretReviewTabLayout.setOnClickListener {
            binding.appBarLayout.setExpanded(false)
            binding.nestedScrollView.scrollTo(0, reviewSectionFragment.binding.root.top)
            moveTo(REVIEW)
        }
        binding.interpretFaqTabLayout.setOnClickListener {
            binding.appBarLayout.setExpanded(false)
            binding.nestedScrollView.scrollTo(0, binding.interpretProfileFooterLayout.top)
            moveTo(FAQ)
        }

        // Highlight the tab whose section becomes visible while scrolling
        val scrollBounds = Rect()
        // getLocalVisibleRect below overwrites scrollBounds with each checked view's own visible
        // rectangle. It serves only as an out-parameter, and the hit rect stored here is not what
        // the checks compare against.
        binding.nestedScrollView.getHitRect(scrollBounds)
        binding.nestedScrollView.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            // This `state` belongs to the listener and holds the tab last applied (0, 1 or 2), so
            // moveTo runs only when the tab would change. The three checks run in order:
            // introductions, review, FAQ.
            var state = 0

            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // When several sections are visible in one event, the last matching check wins.
                // For example, if introductions and review are both on screen while state is 0,
                // review is applied and state ends as 1. On the next event the introductions check
                // fires first and then review fires again, so review stays highlighted.
                if (state != 0
                    && binding.interpretProductIntroductionsLayout.getLocalVisibleRect(
                        scrollBounds
                    )
                ) {
                    moveTo(INTRODUCTIONS)
                    state = 0
                }
                // The review section is considered only while the fragment's root view is VISIBLE.
                if (state != 1
                    && reviewSectionFragment.binding.root.visibility == View.VISIBLE
                    && reviewSectionFragment.binding.root.getLocalVisibleRect(
                        scrollBounds
                    )
                ) {
                    moveTo(REVIEW)
                    state = 1
                }
                if (state != 2
                    && binding.interpretProfileFooterLayout.getLocalVisibleRect(
                        scrollBounds
                    )
                ) {
                    moveTo(FAQ)
                    state = 2
                }
            }
        })

        // Each FAQ row toggles its own answer. A hidden answer becomes visible on a white
        // background with an up chevron, and a visible one hides on the light grey background with
        // a down chevron. The answer view is reached through the cast result of
        // ContentLayoutStyler.setBackgroundAndGetBinding, so the call must return this activity's
        // binding or the cast throws.
        binding.contentLayout1.setOnClickListener {
            if (binding.contentTextView1.visibility == View.GONE) {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#ffffff", binding.contentLayout1, this) as ActivityInterpretProfileBinding)
                    .contentTextView1.visibility = View.VISIBLE
                binding.openImageView1.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#f7f7f7", binding.contentLayout1, this) as ActivityInterpretProfileBinding)
                    .contentTextView1.visibility = View.GONE
                binding.openImageView1.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        // Rows 2 to 10 repeat row 1's toggle, each using only its own numbered layout, text and
        // chevron views.
        binding.contentLayout2.setOnClickListener {
            if (binding.contentTextView2.visibility == View.GONE) {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#ffffff", binding.contentLayout2, this) as ActivityInterpretProfileBinding)
                    .contentTextView2.visibility = View.VISIBLE
                binding.openImageView2.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#f7f7f7", binding.contentLayout2, this) as ActivityInterpretProfileBinding)
                    .contentTextView2.visibility = View.GONE
                binding.openImageView2.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        binding.contentLayout3.setOnClickListener {
            if (binding.contentTextView3.visibility == View.GONE) {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#ffffff", binding.contentLayout3, this) as ActivityInterpretProfileBinding)
                    .contentTextView3.visibility = View.VISIBLE
                binding.openImageView3.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#f7f7f7", binding.contentLayout3, this) as ActivityInterpretProfileBinding)
                    .contentTextView3.visibility = View.GONE
                binding.openImageView3.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        binding.contentLayout4.setOnClickListener {
            if (binding.contentTextView4.visibility == View.GONE) {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#ffffff", binding.contentLayout4, this) as ActivityInterpretProfileBinding)
                    .contentTextView4.visibility = View.VISIBLE
                binding.openImageView4.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#f7f7f7", binding.contentLayout4, this) as ActivityInterpretProfileBinding)
                    .contentTextView4.visibility = View.GONE
                binding.openImageView4.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        binding.contentLayout5.setOnClickListener {
            if (binding.contentTextView5.visibility == View.GONE) {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#ffffff", binding.contentLayout5, this) as ActivityInterpretProfileBinding)
                    .contentTextView5.visibility = View.VISIBLE
                binding.openImageView5.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#f7f7f7", binding.contentLayout5, this) as ActivityInterpretProfileBinding)
                    .contentTextView5.visibility = View.GONE
                binding.openImageView5.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        binding.contentLayout6.setOnClickListener {
            if (binding.contentTextView6.visibility == View.GONE) {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#ffffff", binding.contentLayout6, this) as ActivityInterpretProfileBinding)
                    .contentTextView6.visibility = View.VISIBLE
                binding.openImageView6.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#f7f7f7", binding.contentLayout6, this) as ActivityInterpretProfileBinding)
                    .contentTextView6.visibility = View.GONE
                binding.openImageView6.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        binding.contentLayout7.setOnClickListener {
            if (binding.contentTextView7.visibility == View.GONE) {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#ffffff", binding.contentLayout7, this) as ActivityInterpretProfileBinding)
                    .contentTextView7.visibility = View.VISIBLE
                binding.openImageView7.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#f7f7f7", binding.contentLayout7, this) as ActivityInterpretProfileBinding)
                    .contentTextView7.visibility = View.GONE
                binding.openImageView7.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        binding.contentLayout8.setOnClickListener {
            if (binding.contentTextView8.visibility == View.GONE) {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#ffffff", binding.contentLayout8, this) as ActivityInterpretProfileBinding)
                    .contentTextView8.visibility = View.VISIBLE
                binding.openImageView8.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#f7f7f7", binding.contentLayout8, this) as ActivityInterpretProfileBinding)
                    .contentTextView8.visibility = View.GONE
                binding.openImageView8.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        binding.contentLayout9.setOnClickListener {
            if (binding.contentTextView9.visibility == View.GONE) {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#ffffff", binding.contentLayout9, this) as ActivityInterpretProfileBinding)
                    .contentTextView9.visibility = View.VISIBLE
                binding.openImageView9.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#f7f7f7", binding.contentLayout9, this) as ActivityInterpretProfileBinding)
                    .contentTextView9.visibility = View.GONE
                binding.openImageView9.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        binding.contentLayout10.setOnClickListener {
            if (binding.contentTextView10.visibility == View.GONE) {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#ffffff", binding.contentLayout10, this) as ActivityInterpretProfileBinding)
                    .contentTextView10.visibility = View.VISIBLE
                binding.openImageView10.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                (ContentLayoutStyler.setBackgroundAndGetBinding("#f7f7f7", binding.contentLayout10, this) as ActivityInterpretProfileBinding)
                    .contentTextView10.visibility = View.GONE
                binding.openImageView10.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        // Alpha is 1 + y / totalScrollRange, since y is zero or negative while the bar collapses.
        // With a range of 300, y = -150 gives 0.5 and y = -300 gives 0. Only an exact 0 swaps the
        // detailed price and detail text for the compact info and title. Any other value restores
        // the detailed views.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha = 1 - appBarLayout.y / appBarLayout.totalScrollRange * -1
            binding.interpretPriceInfoCl.alpha = alpha
            binding.interpretDetailTextView.alpha = alpha
            binding.collapsingToolbar.alpha = alpha

            if (alpha == 0F) {
                binding.interpretPriceInfoCl.visibility = View.GONE
                binding.interpretDetailTextView.visibility = View.GONE
                binding.interpretSimpleInfoCl.visibility = View.VISIBLE
                binding.interpretDetailTitleTextView.visibility = View.VISIBLE
            } else {
                binding.interpretPriceInfoCl.visibility = View.VISIBLE
                binding.interpretDetailTextView.visibility = View.VISIBLE
                binding.interpretSimpleInfoCl.visibility = View.GONE
                binding.interpretDetailTitleTextView.visibility = View.GONE
            }
        }

        // The result storage header is prefixed with one character built from a Unicode code point
        // and a space.
        binding.resultStorageTermTitleTv.text =
            String(Character.toChars(0x1F4C4)) + " " + getString(R.string.maca_interpret_description_header4)
    }
}
