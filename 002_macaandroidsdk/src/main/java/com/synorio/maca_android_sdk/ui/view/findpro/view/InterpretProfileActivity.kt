/*
 * Shows the detail screen for one interpret sale template. onCreate copies the interpret and
 * counselor ids from the launching intent into InterpretProfileViewModel, registers LiveData
 * observers, then starts the profile, review and EAP benefit requests. The observers fill the
 * header, price, duration and introduction views as data arrives. A Compose footer button always
 * opens ProductPaymentActivity with extras read from the same view model. The introductions,
 * reviews and FAQ tabs are highlighted by moveTo, which is driven by both tab clicks and a scroll
 * listener that checks which section is on screen; the app bar offset fades the full header into a
 * compact one.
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
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.InterpretCounselling
import com.synorio.maca_android_sdk.databinding.ActivityInterpretProfileBinding
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.config.getSystemColor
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
 * Inflates activity_interpret_profile through BaseActivity and keeps all screen data in the view
 * model, so the activity only maps LiveData values onto views and builds the payment intent.
 */
class InterpretProfileActivity : BaseActivity<ActivityInterpretProfileBinding>(R.layout.activity_interpret_profile) {
    private val viewModel: InterpretProfileViewModel by viewModels()
    /**
     * Resolved on first access, after the layout with the fragment container exists; the non-null
     * cast fails if no fragment with that id is attached at that point.
     */
    private val reviewSectionFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.interpret_review_fragment) as InterpretProfileReviewSectionFragment
    }

    /**
     * Activity-level tab index; the scroll listener below keeps its own separate state field and
     * does not read or write this one.
     */
    var state = 0

    /**
     * INTRODUCTIONS, REVIEW and FAQ are the tab indices that moveTo and the scroll listener share,
     * so their values must stay distinct.
     */
    companion object {
        const val INTRODUCTIONS = 0
        const val REVIEW = 1
        const val FAQ = 2

        /**
         * Character limit used by setReviewMore before a review is cut and given an expand link.
         */
        const val REVIEW_MORE = 140
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = this.viewModel
        binding.interpretProductIntroductions.removeAllViews()

        // Order matters: the view model is reset, then ids from the intent are stored, then
        // observers are attached, and only then are the three requests issued.
        viewModel.clearVariable()
        initVariable()
        setViewModelCallBack()
        viewModel.requestInterpretProfile()
        viewModel.requestGetInterpretCounsellingReviews()
        viewModel.requestEapPartnerBenefitBand()

        binding.backButtonLayout.setOnClickListener {
            onBackPressed()
        }
        // The footer label depends on two observed values, so it recomposes when either the
        // interpret or the counselor id changes; the click always goes to moveToPayment whichever
        // label is shown.
        binding.footLayout.setContent {
            val nonNullCounselorId = viewModel.counselorId.observeAsState()
            val interpret = viewModel.interpret.observeAsState()
            // Checked in order: a PSYTEST flag type wins even when a counselor id is set;
            // otherwise a null or empty counselor id selects the choose-counselor text, and any
            // other id selects the reserve text.
            val buttonString =
                if (interpret.value?.flagType == SaleTemplateFlagType.PSYTEST.type) {
                    stringResource(R.string.maca_go_to_buy_product)
                } else if (nonNullCounselorId.value.isNullOrEmpty()) {
                    stringResource(R.string.maca_interpret_profile_select_counselor)
                } else {
                    stringResource(R.string.maca_interpret_profile_select_reserve)
                }

            Column(
                modifier =
                    Modifier
                        .background(getSystemColor().sysBgAlt),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HorizontalDivider(
                    thickness = 1.dp,
                    color = getSystemColor().divider,
                )
                SystemCommonButton(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    text = buttonString,
                    size = CommonButtonSize.LARGE,
                    hierarchy = CommonButtonHierarchy.PRIMARY,
                    onClick = { moveToPayment() },
                )
            }
        }

        // Only the introductions tab expands the app bar; the review and FAQ tabs collapse it, so
        // the target section's top is reachable in the scroll view.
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

        // Scratch rectangle reused by every visibility check below; each getLocalVisibleRect call
        // overwrites it, so the hit rect written next is not what those checks read.
        val outRect = Rect()

        //  리뷰 리스트는 nestedScrollView 안에 들어가 있기 때문에 onScrollChange를 이용하여 스크롤 위치에 따른 탭 활성화를 정의합니다.
        binding.nestedScrollView.getHitRect(outRect)
        // The listener holds a private state separate from the activity's field, and tab clicks
        // call moveTo without updating it, so after a tap the highlight is recomputed only when
        // the next scroll callback runs.
        binding.nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            private var state = INTRODUCTIONS

            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int,
            ) {
                // All three checks run on every callback, and later ones can override earlier
                // ones. Example: with state INTRODUCTIONS and both the introductions and review
                // sections partly visible, the first check is skipped and the second switches to
                // REVIEW. On the next callback the first switches back to INTRODUCTIONS and the
                // second to REVIEW again, so REVIEW stays highlighted.
                if (getState() != INTRODUCTIONS && (binding.interpretProductIntroductionsLayout.getLocalVisibleRect(outRect))) {
                    moveTo(INTRODUCTIONS)
                    setState(INTRODUCTIONS)
                }
                // The review section takes part only while the fragment's root is VISIBLE;
                // getLocalVisibleRect alone would not exclude a hidden fragment.
                if (getState() != REVIEW && (reviewSectionFragment.binding.root.visibility == View.VISIBLE && reviewSectionFragment.binding.root.getLocalVisibleRect(
                        outRect,
                    ))
                ) {
                    moveTo(REVIEW)
                    setState(REVIEW)
                }
                if (getState() != FAQ && (binding.interpretProfileFooterLayout.getLocalVisibleRect(outRect))) {
                    moveTo(FAQ)
                    setState(FAQ)
                }
            }

            // These accessors let the if blocks above reach the listener's own state rather than
            // the activity's property of the same name.
            fun getState(): Int {
                return state
            }

            fun setState(state: Int) {
                this.state = state
            }
        })
        // Each FAQ row toggles independently; only GONE counts as collapsed, so a row whose text
        // is VISIBLE or INVISIBLE is treated as open and gets collapsed. Opening switches the row
        // to a white background and an up chevron; closing restores #f7f7f7 and a down chevron.
        binding.contentLayout1.setOnClickListener {
            if (binding.contentTextView1.visibility == View.GONE) {
                BackgroundColorHelper.applyBackgroundColor("#ffffff", binding.contentLayout1, this)
                binding.contentTextView1.visibility = View.VISIBLE
                binding.openImageView1.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                BackgroundColorHelper.applyBackgroundColor("#f7f7f7", binding.contentLayout1, this)
                binding.contentTextView1.visibility = View.GONE
                binding.openImageView1.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        // Same toggle as the first FAQ row, applied to the second row's layout, text and chevron.
        binding.contentLayout2.setOnClickListener {
            if (binding.contentTextView2.visibility == View.GONE) {
                BackgroundColorHelper.applyBackgroundColor("#ffffff", binding.contentLayout2, this)
                binding.contentTextView2.visibility = View.VISIBLE
                binding.openImageView2.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                BackgroundColorHelper.applyBackgroundColor("#f7f7f7", binding.contentLayout2, this)
                binding.contentTextView2.visibility = View.GONE
                binding.openImageView2.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        // Same toggle for the third row; each row reads and writes only its own numbered views.
        binding.contentLayout3.setOnClickListener {
            if (binding.contentTextView3.visibility == View.GONE) {
                BackgroundColorHelper.applyBackgroundColor("#ffffff", binding.contentLayout3, this)
                binding.contentTextView3.visibility = View.VISIBLE
                binding.openImageView3.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                BackgroundColorHelper.applyBackgroundColor("#f7f7f7", binding.contentLayout3, this)
                binding.contentTextView3.visibility = View.GONE
                binding.openImageView3.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        // Same toggle for the fourth row.
        binding.contentLayout4.setOnClickListener {
            if (binding.contentTextView4.visibility == View.GONE) {
                BackgroundColorHelper.applyBackgroundColor("#ffffff", binding.contentLayout4, this)
                binding.contentTextView4.visibility = View.VISIBLE
                binding.openImageView4.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                BackgroundColorHelper.applyBackgroundColor("#f7f7f7", binding.contentLayout4, this)
                binding.contentTextView4.visibility = View.GONE
                binding.openImageView4.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        // Same toggle for the fifth row.
        binding.contentLayout5.setOnClickListener {
            if (binding.contentTextView5.visibility == View.GONE) {
                BackgroundColorHelper.applyBackgroundColor("#ffffff", binding.contentLayout5, this)
                binding.contentTextView5.visibility = View.VISIBLE
                binding.openImageView5.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                BackgroundColorHelper.applyBackgroundColor("#f7f7f7", binding.contentLayout5, this)
                binding.contentTextView5.visibility = View.GONE
                binding.openImageView5.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        // Same toggle for the sixth row.
        binding.contentLayout6.setOnClickListener {
            if (binding.contentTextView6.visibility == View.GONE) {
                BackgroundColorHelper.applyBackgroundColor("#ffffff", binding.contentLayout6, this)
                binding.contentTextView6.visibility = View.VISIBLE
                binding.openImageView6.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                BackgroundColorHelper.applyBackgroundColor("#f7f7f7", binding.contentLayout6, this)
                binding.contentTextView6.visibility = View.GONE
                binding.openImageView6.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        // Same toggle for the seventh row.
        binding.contentLayout7.setOnClickListener {
            if (binding.contentTextView7.visibility == View.GONE) {
                BackgroundColorHelper.applyBackgroundColor("#ffffff", binding.contentLayout7, this)
                binding.contentTextView7.visibility = View.VISIBLE
                binding.openImageView7.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                BackgroundColorHelper.applyBackgroundColor("#f7f7f7", binding.contentLayout7, this)
                binding.contentTextView7.visibility = View.GONE
                binding.openImageView7.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        // Same toggle for the eighth row.
        binding.contentLayout8.setOnClickListener {
            if (binding.contentTextView8.visibility == View.GONE) {
                BackgroundColorHelper.applyBackgroundColor("#ffffff", binding.contentLayout8, this)
                binding.contentTextView8.visibility = View.VISIBLE
                binding.openImageView8.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                BackgroundColorHelper.applyBackgroundColor("#f7f7f7", binding.contentLayout8, this)
                binding.contentTextView8.visibility = View.GONE
                binding.openImageView8.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        // Same toggle for the ninth row.
        binding.contentLayout9.setOnClickListener {
            if (binding.contentTextView9.visibility == View.GONE) {
                BackgroundColorHelper.applyBackgroundColor("#ffffff", binding.contentLayout9, this)
                binding.contentTextView9.visibility = View.VISIBLE
                binding.openImageView9.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                BackgroundColorHelper.applyBackgroundColor("#f7f7f7", binding.contentLayout9, this)
                binding.contentTextView9.visibility = View.GONE
                binding.openImageView9.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        // Same toggle for the tenth row.
        binding.contentLayout10.setOnClickListener {
            if (binding.contentTextView10.visibility == View.GONE) {
                BackgroundColorHelper.applyBackgroundColor("#ffffff", binding.contentLayout10, this)
                binding.contentTextView10.visibility = View.VISIBLE
                binding.openImageView10.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                BackgroundColorHelper.applyBackgroundColor("#f7f7f7", binding.contentLayout10, this)
                binding.contentTextView10.visibility = View.GONE
                binding.openImageView10.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        // The app bar's y runs from 0 down to minus totalScrollRange as it collapses, and Float
        // divided by Int is float division. Example with range 300: y = 0 gives alpha 1, y = -150
        // gives 1 - 0.5 = 0.5, and y = -300 gives 0.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout1, verticalOffset ->
            val alphaStr = 1 - appBarLayout1.y / appBarLayout1.totalScrollRange * -1
            binding.interpretPriceInfoCl.alpha = alphaStr

            binding.interpretDetailTextView.alpha = alphaStr

            binding.collapsingToolbar.alpha = alphaStr

            // Only an alpha of exactly zero, which means a fully collapsed bar, swaps the price
            // block and detail text for the compact info row and title; any other offset shows the
            // full header.
            if (alphaStr == 0.0F) {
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

        // Character.toChars is needed because the code point lies above U+FFFF and must become a
        // surrogate pair before it can be put in a String.
        binding.resultStorageTermTitleTv.text = "${
            String(Character.toChars(0x1F4C4))
        } ${getString(R.string.maca_interpret_description_header4)}"
    }

    /**
     * Either extra may be absent, in which case null is passed on to the view model.
     */
    private fun initVariable() {
        val interpretId = intent.getStringExtra("interpretId")
        val counselorId = intent.getStringExtra("counselorId")

        viewModel.setInterpretId(interpretId)
        viewModel.setCounselorId(counselorId)
    }

    private fun setViewModelCallBack() {
        // Maps the EAP user onto a banner type. A null coupon count gives 1. With a count and a
        // non-empty partnerContractProductFlagType, a count of 0f gives 4 and 2.5f gives 5. A
        // count without that flag type gives 3. The banner shows only when isEapEasyPayment is
        // true.
        viewModel.eapUser.observe(this) {
            val eapUser = it
            val eapValue = it?.remainedCouponCount

            var type = 1
            if (eapValue == null) {
                type = 1
            } else {
                if (it?.partnerContractProductFlagType?.isNotEmpty() == true) {
                    type = if (eapValue <= 0f) {
                        4
                    } else {
                        5
                    }
                } else {
                    type = 3
                }
            }

            binding.eapLineBanner.apply {
                setType(type)
                // The formatter's null result is shown as "0", so the remaining-session text is
                // filled even when the count is null.
                remainingSessionTv.text =
                    this@InterpretProfileActivity.getString(
                        R.string.maca_eap_remaining_session,
                        Extensions.formattedFloatToString(eapValue) ?: "0",
                    )
                root.visibility = if (eapUser?.isEapEasyPayment == true) View.VISIBLE else View.GONE
            }
        }

        viewModel.interpret.observe(
            this,
            Observer {
                // A null emission leaves every view as it was rather than clearing it.
                if (it == null) return@Observer

                if (it.isNew == true) {
                    binding.interpretNewTextView.visibility = View.VISIBLE
                } else {
                    binding.interpretNewTextView.visibility = View.GONE
                }

                if (it.isPopular == true) {
                    binding.interpretPopularTextView.visibility = View.VISIBLE
                } else {
                    binding.interpretPopularTextView.visibility = View.GONE
                }

                if (it.name != null) {
                    binding.interpretTitleTextView.text = it.name
                    binding.interpretDetailTitleTextView.text = it.name
                }

                if (it.interpretTypeString != null) {
                    if (it.interpretTypeString == "GOLDEN") {
                        binding.interpretAgeLimitTextView.text = "본 검사는 만 18세 이상을 대상으로 합니다."
                    } else {
                        binding.interpretAgeLimitTextView.text = "본 검사는 만 18세 이상을 대상으로 합니다."
                    }
                } else {
                    binding.interpretAgeLimitTextView.text = "본 검사는 만 18세 이상을 대상으로 합니다."
                }

                if (it.compositionText != null) {
                    binding.interpretCompositionContentTv.text = it.compositionText
                }

                // Missing times count as 0 and are then left out of the text.
                val inspectionTime = it.inspectionTime ?: 0
                val sessionTime = it.sessionTime ?: 0

                var interpretTime = ""

                // Example: inspection 30 and session 50 give the inspection string, " & ", then
                // the session string; inspection 0 with session 50 gives a text that begins with "
                // & ".
                if (inspectionTime > 0) {
                    interpretTime =
                        getString(
                            R.string.maca_interpret_inspection_time_required,
                            it.inspectionTime,
                        )
                }
                if (sessionTime > 0) {
                    val bufInterpretTime =
                        getString(
                            R.string.maca_interpret_session_time_required,
                            it.sessionTime,
                        )

                    if (bufInterpretTime.isNotEmpty()) {
                        interpretTime += " & $bufInterpretTime"
                    }
                }

                binding.interpretTimeContentTv.text = interpretTime
                binding.interpretTimeSimpleContentTv.text = interpretTime

                if (it.effectivePeriodText != null) {
                    binding.interpretTermContentTv.text = it.effectivePeriodText
                }

                // With no sale template images, one text view is appended per introduction;
                // otherwise a single WebView loads the detail-image page for this template id.
                // Views are only appended here; the container is cleared only in onCreate.
                if ((it.saleTemplateImages?.size ?: 0) == 0) {
                    it.saleTemplateIntroductions?.forEach { introductions ->
                        val interpretTitle = introductions.title
                        val interpretMessage = introductions.description

                        addInterpretIntroductionText(interpretTitle, interpretMessage)
                    }
                } else {
                    val interpretImageUrl = "${AppConfig.host}/sale-template-detail-images/${it.id}"

                    addInterpretIntroductionImage(interpretImageUrl)
                }

                // With hasDiscountPrice true but discountPrice null, none of the price views are
                // touched. The percent badge shows only when price is present and the percent text
                // is neither null nor "0%"; for example "15%" is shown as "15%할인".
                if (it.hasDiscountPrice == true) {
                    if (it.discountPrice != null) {
                        if (it.price != null) {
                            var pct = it.discountPercentText
                            if (pct != null && pct != "0%") {
                                binding.interpretDiscountPriceTv.text = "${pct}할인"
                                binding.interpretDiscountPriceTv.visibility = View.VISIBLE
                            } else {
                                binding.interpretDiscountPriceTv.visibility = View.GONE
                            }
                        } else {
                            binding.interpretDiscountPriceTv.visibility = View.GONE
                        }

                        binding.interpretPriceTv.text = "${NumberFormatUtil.toNumFormat(it.discountPrice)}원"
                        binding.interpretPriceSimpleTv.text = "${NumberFormatUtil.toNumFormat(it.discountPrice)}원"

                        binding.interpretPriceOriginTv.text = getString(R.string.maca_price_won, NumberFormatUtil.toNumFormat(it.price))
                        // Assigning paintFlags replaces any flags the view already had with the
                        // strike-through flag alone.
                        binding.interpretPriceOriginTv.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                    }
                } else {
                    // Without a discount and with a null price, the price views keep whatever text
                    // they had.
                    if (it.price != null) {
                        binding.interpretDiscountPriceTv.visibility = View.GONE

                        binding.interpretPriceTv.text = "${NumberFormatUtil.toNumFormat(it.price)}원"
                        binding.interpretPriceSimpleTv.text = "${NumberFormatUtil.toNumFormat(it.price)}원"
                    }
                }

                binding.reviewsStarTv.text = (it.starCnt ?: "0.0").toString()
                // Reads the current LiveData value rather than the observer argument; the flag
                // type decides only whether the detail text switches to the psy-test title.
                val interpret = viewModel.interpret.value
                val isPsyTest = interpret?.flagType == SaleTemplateFlagType.PSYTEST.type
                if (isPsyTest) {
                    binding.interpretDetailTextView.text = getString(R.string.maca_psy_test_detail_title)
                }

                // FIND_ME_COUNSEL and PSYTEST share one storage-term text, MMPI and TCI share
                // another, and any other type hides the storage-term block.
                val interpretType = it.interpretType
                if (interpretType == InterpretType.FIND_ME_COUNSEL.type ||
                    interpretType == InterpretType.PSYTEST.type
                ) {
                    binding.resultStorageTermContentTv.text = getString(R.string.maca_interpret_description_content4)
                    binding.resultStorageTermCl.isVisibility(true)
                } else if (interpretType == InterpretType.MMPI.type ||
                    interpretType == InterpretType.TCI.type
                ) {
                    binding.resultStorageTermContentTv.text = getString(R.string.maca_interpret_description_content5)
                    binding.resultStorageTermCl.isVisibility(true)
                } else {
                    binding.resultStorageTermCl.isVisibility(false)
                }

                // 심리검사는 회차변경관련 UI 모두 감추기 처리
                binding.interpretTermCl.isVisibility(it.flagType != SaleTemplateFlagType.PSYTEST.type)
            },
        )

        // The toast and log use viewModel.msg.value read at delivery time, and the toast uses the
        // shared context from AbstractAppCompatActivity instead of this activity.
        viewModel.msg.observe(
            this,
            Observer {
                Toast.makeText(AbstractAppCompatActivity.context, viewModel.msg.value, Toast.LENGTH_LONG).show()
                // Only a non-null message is sent to the warning log; the toast is built for null
                // too.
                viewModel.msg.value?.let { it1 -> Timber.w(it1) }
            },
        )
    }

    /**
     * Inflates one title and message row and appends it to the introductions container; null
     * arguments simply leave the text views empty.
     */
    private fun addInterpretIntroductionText(
        interpretTitle: String?,
        interpretMessage: String?,
    ) {
        val interpretView: View = View.inflate(this, R.layout.interpret_profile_message_view, null)
        val title =
            interpretView.findViewById<View>(R.id.title_text_view) as TextView
        val message =
            interpretView.findViewById<View>(R.id.message_text_view) as TextView
        title.text = interpretTitle
        message.text = interpretMessage

        binding.interpretProductIntroductions.addView(interpretView)
    }

    /**
     * Builds the image introduction as a WebView. The view starts in its layout-defined size with
     * a gradient and a load-more button, and tapping the button expands it to its content height.
     */
    private fun addInterpretIntroductionImage(interpretImageUrl: String) {
        val interpretView: View = View.inflate(this, R.layout.interpret_profile_image_view, null)
        val image =
            interpretView.findViewById<View>(R.id.interpret_introduction_web_view) as WebView
        val loadMoreIntroLayout =
            interpretView.findViewById<View>(R.id.load_more_intro_layout) as RelativeLayout
        val gradientView =
            interpretView.findViewById<View>(R.id.gradient_view) as View
        // Mixed content is always allowed, so http resources can load inside an https page.
        image.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        image.settings.useWideViewPort = true
        // A 1 percent initial scale together with the wide viewport makes the page open zoomed out
        // as far as the WebView allows.
        image.setInitialScale(1)
        image.loadUrl(interpretImageUrl)

        // Expansion runs once: the WebView gets match-parent width and wrap-content height, and
        // its foreground, the gradient and the button itself are removed, so the button cannot be
        // tapped again.
        loadMoreIntroLayout.setOnClickListener {
            image.layoutParams =
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                )
            image.foreground = null
            loadMoreIntroLayout.visibility = View.GONE
            gradientView.visibility = View.GONE
        }

        binding.interpretProductIntroductions.addView(interpretView)
    }

    /**
     * Resets all three tabs to the inactive grey text, normal weight and light indicator, then
     * styles only the requested one; an index outside the three constants leaves every tab
     * inactive.
     */
    private fun moveTo(itemPosition: Int) {
        binding.interpretProductIntroductionsTabTextView.setTextColor(Color.parseColor("#bbbbbb"))
        binding.interpretReviewTabTextView.setTextColor(Color.parseColor("#bbbbbb"))
        binding.interpretFaqTabTextView.setTextColor(Color.parseColor("#bbbbbb"))

        binding.interpretProductIntroductionsTabTextView.setTypeface(null, Typeface.NORMAL)
        binding.interpretReviewTabTextView.setTypeface(null, Typeface.NORMAL)
        binding.interpretFaqTabTextView.setTypeface(null, Typeface.NORMAL)

        binding.interpretProductIntroductionsTabImageView.setBackgroundColor(Color.parseColor("#eeeeee"))
        binding.interpretReviewTabImageView.setBackgroundColor(Color.parseColor("#eeeeee"))
        binding.interpretFaqTabImageView.setBackgroundColor(Color.parseColor("#eeeeee"))

        when (itemPosition) {
            INTRODUCTIONS -> {
                binding.interpretProductIntroductionsTabImageView.setBackgroundColor(getColor(R.color.maca_color_primary))

                binding.interpretProductIntroductionsTabTextView.setTypeface(
                    null,
                    Typeface.BOLD,
                )
                binding.interpretProductIntroductionsTabTextView.setTextColor(Color.parseColor("#333333"))
            }
            REVIEW -> {
                binding.interpretReviewTabImageView.setBackgroundColor(getColor(R.color.maca_color_primary))

                binding.interpretReviewTabTextView.setTypeface(null, Typeface.BOLD)
                binding.interpretReviewTabTextView.setTextColor(Color.parseColor("#333333"))
            }
            FAQ -> {
                binding.interpretFaqTabImageView.setBackgroundColor(getColor(R.color.maca_color_primary))
                binding.interpretFaqTabTextView.setTypeface(null, Typeface.BOLD)
                binding.interpretFaqTabTextView.setTextColor(Color.parseColor("#333333"))
            }
        }
    }

    // 리뷰가 REVIEW_MORE 자를 넘으면 이후로 확장 가능하게 합니다.
    private fun setReviewMore(
        textView: TextView,
        strSpannable: String?,
    ) {
        strSpannable!!

        // Example: a 200-character review becomes its first 140 characters, a space and the more
        // label. The clickable span covers the last seven characters of the built text, so it
        // matches the label only while that label is seven characters long. Tapping it replaces
        // the text with the full review.
        if (strSpannable.length > REVIEW_MORE) {
            val ssBuilder = StringBuilder()
            ssBuilder.append(strSpannable.substring(0, REVIEW_MORE)).append(" ")
                .append(getString(R.string.maca_review_more))

            val ss = SpannableString(ssBuilder)

            val clickableSpan: ClickableSpan =
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        textView.text = strSpannable
                    }
                }
            ss.setSpan(
                clickableSpan,
                ssBuilder.length - 7,
                ssBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // LinkMovementMethod is what routes touches on the TextView to the ClickableSpan;
            // without it the link would not respond.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = ss
        } else {
            textView.text = strSpannable
        }
    }

    // 결제 이동시 sellerIdSaleTemplateCodeMaps 정보가 필요
    private fun setSellerIdSaleTemplateCodeMaps(): JSONArray {
        val result = JSONArray()
        try {
            // With org.json, put with a null value removes the key, so a missing code or seller id
            // leaves that field out rather than writing null.
            result.put(JSONObject()
                .apply {
                    put("quantity", "1")
                    put("sale_template_code", viewModel.interpret.value?.code)
                    put("seller_id", viewModel.counselorId.value ?: viewModel.sellerId.value)
                })
        } catch (e: JSONException) {
            // On failure the array is returned empty, or holding whatever was added before the
            // error.
            e.printStackTrace()
        }
        return result
    }

    /**
     * Every extra is read from the view model at click time, so a tap before the profile arrives
     * passes null ids and names; the flag type extra is always the constant 6.
     */
    private fun moveToPayment() {
        val intent = Intent(this, ProductPaymentActivity::class.java)
        intent.putExtra("saleTemplateId", viewModel.interpret.value?.id)
        intent.putExtra("saleTemplateNameTranslated", viewModel.interpret.value?.nameTranslated)
        intent.putExtra("sellerIdSaleTemplateCodeMaps", setSellerIdSaleTemplateCodeMaps().toString())
        intent.putExtra("currencyUnit", viewModel.interpret.value?.priceCurrencyUnit)
        intent.putExtra("currencyUnitTranslated", viewModel.interpret.value?.priceCurrencyUnitTranslated)
        intent.putExtra("sellerId", viewModel.sellerId.value)
        intent.putExtra("saleTemplateFlagType", 6)
        startActivity(intent)
    }

    /**
     * This two-argument overload is called by the framework only for activities declared with a
     * persistable mode. Only non-null ids are written.
     */
    override fun onSaveInstanceState(
        outState: Bundle,
        outPersistentState: PersistableBundle,
    ) {
        viewModel.interpretId.value?.let { outState.putString("interpretId", it) }
        viewModel.counselorId.value?.let { outState.putString("counselorId", it) }
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Runs after onCreate, so restored ids replace the ones initVariable took from the intent; a
     * key that is missing restores null.
     */
    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?,
    ) {
        if (savedInstanceState != null) {
            viewModel.setInterpretId(savedInstanceState.getString("interpretId", null))
            viewModel.setCounselorId(savedInstanceState.getString("counselorId", null))
        }
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }
}
