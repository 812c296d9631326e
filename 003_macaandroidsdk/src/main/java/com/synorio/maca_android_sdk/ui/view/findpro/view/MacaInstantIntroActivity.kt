/*
 * Shows an intro screen where the user picks one of two instant session kinds, NOW or EXPERIENCE,
 * for either a counselor or a coach, then hands off to the next step. onCreate copies the intent
 * extras into InstantIntroViewModel, registers LiveData observers, requests banners for the expert
 * type and wires the click handlers. Banner URLs load into two WebViews that ignore touches. Once
 * both report they have finished, the choice list appears and the cover view is hidden. The select
 * button asks the view model for a direct counselling lock for the chosen kind. The view model's
 * replies then start an order form, open a chat screen, or show one of two error dialogs.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.databinding.ActivityInstantIntroBinding
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.sdk.DialogWindowHelper
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaTempChatActivity
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InstantIntroViewModel
import com.synorio.maca_android_sdk.util.observeEvent
import com.synorio.maca_android_sdk.util.setOnSingleClickListener
import timber.log.Timber

internal class MacaInstantIntroActivity : BaseActivity<ActivityInstantIntroBinding>(R.layout.activity_instant_intro) {

    /**
     * Created lazily on first access through a factory that always builds a no-argument
     * InstantIntroViewModel. The unchecked cast holds because this delegate only ever requests
     * that class.
     */
    private val viewModel: InstantIntroViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return InstantIntroViewModel() as T
            }
        }
    }

    /**
     * These values form separate groups whose numbers overlap: EXPERIENCE and COUNSELOR are both
     * 1, and NOW and COACH are both 2. Each constant is therefore only meaningful when compared
     * with its own field: instantType, expertType, isErrorType, or the banner request code.
     */
    companion object {
        const val EXPERIENCE = 1
        const val NOW = 2
        const val COUNSELOR = 1
        const val COACH = 2
        const val TEXT = 1
        const val VOICE = 11
        /**
         * Error codes compared with viewModel.isErrorType in the isError observer. Codes 21 and 22
         * open the limit dialog, and 23 to 25 open the already-in-session dialog.
         */
        const val DAY_COUNSEL_LIMIT = 21
        const val DAY_LIMIT = 22
        const val COUNSELLING = 23
        const val LIVE_ROOM = 24
        const val LIVE_PAYMENT_TIME = 25

        /**
         * Banner request codes, chosen in onCreate from the expert type.
         */
        const val COUNSELOR_BANNER = 1010
        const val COACH_BANNER = 1011
    }

    /**
     * Must run before onCreate reads viewModel.expertType to pick the banner code, because this is
     * where that value is stored.
     */
    private fun initVariable() {
        // 상품 데이터
        val saleTemplateId = intent.getStringExtra("saleTemplateId")
        // String extras come back null when the caller did not put them; those nulls are passed to
        // the view model as they are.
        val saleTemplateNameTranslated = intent.getStringExtra("saleTemplateNameTranslated")
        val sellerIdSaleTemplateCodeMaps = intent.getStringExtra("sellerIdSaleTemplateCodeMaps")
        val currencyUnit = intent.getIntExtra("currencyUnit", 0)
        val currencyUnitTranslated = intent.getStringExtra("currencyUnitTranslated")
        val sellerId = intent.getStringExtra("sellerId")
        // A missing extra defaults to 1, which is COUNSELOR.
        val expertType = intent.getIntExtra("instant_expert_type", 1)
        val counselorId = intent.getStringExtra("counselorId")
        val saleTemplateFlagType = intent.getIntExtra("saleTemplateFlagType", 1)
        val saleTemplateProductType = intent.getIntExtra("saleTemplateProductType", 1)

        viewModel.setSaleTemplateId(saleTemplateId)
        viewModel.setSaleTemplateNameTranslated(saleTemplateNameTranslated)
        viewModel.setSellerSaleTemplateCodeMaps(sellerIdSaleTemplateCodeMaps)
        viewModel.setCurrencyUnit(currencyUnit)
        viewModel.setCurrencyTranslated(currencyUnitTranslated)
        viewModel.setSellerId(sellerId)
        viewModel.setExpertType(expertType)
        viewModel.setCounselorId(counselorId)
        viewModel.setSaleTemplateFlagType(saleTemplateFlagType)
        viewModel.setSaleTemplateProductType(saleTemplateProductType)

        // The counselee is always the locally stored user, never an intent extra.
        val counseleeId = UserProperties.getUserId(this)
        viewModel.setCounseleeId(counseleeId)

        // Only an exact COUNSELOR match gets the counselling texts. Every other value, COACH or
        // anything unexpected, falls through to the coaching texts.
        if (expertType == COUNSELOR) {
            binding.titleTextView.text = getString(R.string.maca_instant_intro_apply_counsel)
            binding.instantTypeNowHeaderTv.text =
                getString(R.string.maca_instant_counselling_type_select_content1)
            binding.instantTypeNowContent1Tv.text =
                getString(R.string.maca_instant_counselling_type_select_content2)
            binding.instantTypeNowContent2Tv.text =
                getString(R.string.maca_instant_counselling_type_select_content3)
            binding.instantTypeExperienceHeaderTv.text =
                getString(R.string.maca_instant_counselling_type_select_content4)
            binding.instantTypeExperienceContent1Tv.text =
                getString(R.string.maca_instant_counselling_type_select_content5)
            binding.instantTypeExperienceContent2Tv.text =
                getString(R.string.maca_instant_counselling_type_select_content6)
        } else {
            binding.titleTextView.text = getString(R.string.maca_instant_intro_apply_coach)
            binding.instantTypeNowHeaderTv.text =
                getString(R.string.maca_instant_coaching_type_select_content1)
            binding.instantTypeNowContent1Tv.text =
                getString(R.string.maca_instant_coaching_type_select_content2)
            binding.instantTypeNowContent2Tv.text =
                getString(R.string.maca_instant_coaching_type_select_content3)
            binding.instantTypeExperienceHeaderTv.text =
                getString(R.string.maca_instant_coaching_type_select_content4)
            binding.instantTypeExperienceContent1Tv.text =
                getString(R.string.maca_instant_coaching_type_select_content5)
            binding.instantTypeExperienceContent2Tv.text =
                getString(R.string.maca_instant_coaching_type_select_content6)
        }

    }

    /**
     * Registers every observer for this screen: banner loading and reveal, card selection styling,
     * the outcome of the lock request, error dialogs and toast messages. The observers are tied to
     * this activity's lifecycle and only react while it is started.
     */
    private fun setViewModelCallBack() {

        // The first two banner URLs load into the header and content WebViews. A list with exactly
        // one entry leaves the content WebView empty and marks it as loaded.
        viewModel.bannerList.observe(this) {
            if (it != null && it.isNotEmpty()) {
                // Returning true consumes every touch, so the banner pages cannot be scrolled,
                // zoomed or tapped. A null or empty list loads nothing, and neither loaded flag is
                // set by this observer.
                binding.intro1WebView.setOnTouchListener { v, event ->
                    return@setOnTouchListener true
                }

                // Reaching 100 percent marks the header as loaded. Progress can report 100 more
                // than once, and each report sets the flag again, which re-runs the reveal
                // observers.
                binding.intro1WebView.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                        if (newProgress == 100) {
                            viewModel.setIsIntroHeaderLoading(true)
                        }
                    }
                }
                binding.intro1WebView.settings.useWideViewPort = true
                // Used with a wide viewport, an initial scale of 1 percent lets the WebView zoom
                // out so the page fits the view width.
                binding.intro1WebView.setInitialScale(1)
                // Allows an HTTPS banner page to load HTTP sub-resources instead of having them
                // blocked.
                binding.intro1WebView.settings.mixedContentMode =
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                binding.intro1WebView.loadUrl(it[0])


                binding.intro2WebView.setOnTouchListener { v, event ->
                    return@setOnTouchListener true
                }

                binding.intro2WebView.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                        if (newProgress == 100) {
                            viewModel.setIsIntroContentLoading(true)
                        }
                    }
                }
                binding.intro2WebView.settings.useWideViewPort = true
                binding.intro2WebView.setInitialScale(1)
                binding.intro2WebView.settings.mixedContentMode =
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                if (it.size > 1) {
                    binding.intro2WebView.loadUrl(it[1])
                } else {
                    viewModel.setIsIntroContentLoading(true)
                }
            }
        }

        // Each flag has its own observer, and both run the same check. The reveal happens on
        // whichever flag turns true second, whichever order the two pages finish in.
        viewModel.isIntroHeaderLoading.observe(this) {
            if (viewModel.isIntroHeaderLoading.value == true && viewModel.isIntroContentLoading.value == true) {
                binding.typeLl.visibility = View.VISIBLE
                // The choice list is made visible first. The cover view stays for another 500 ms
                // and is then removed, giving the WebViews time to draw before they are exposed.
                Handler(Looper.getMainLooper()).postDelayed({
                    runOnUiThread {
                        binding.blindView.visibility = View.GONE
                    }
                }, 500)
            }
        }

        viewModel.isIntroContentLoading.observe(this) {
            if (viewModel.isIntroHeaderLoading.value == true && viewModel.isIntroContentLoading.value == true) {
                binding.typeLl.visibility = View.VISIBLE
                Handler(Looper.getMainLooper()).postDelayed({
                    runOnUiThread {
                        binding.blindView.visibility = View.GONE
                    }
                }, 500)
            }
        }

        // Styles the two cards as a radio pair. The chosen card gets a 2 dp primary-colour stroke
        // and a filled label. The other card gets a 1 dp grey stroke and an outlined label. Any
        // other value, including null, unselects both cards.
        viewModel.instantType.observe(this) { type ->
            when (type) {
                NOW -> {
                    binding.instantTypeNowMcv.strokeColor =
                        getColor(R.color.maca_color_primary)
                    binding.instantTypeNowMcv.strokeWidth =
                        dpToPx(2, binding.instantTypeNowMcv.resources.displayMetrics)
                    binding.instantTypeNowMcv.invalidate()
                    binding.instantTypeNowSelectBorderLl.setBackgroundResource(R.drawable.default_border_fill_008989)
                    binding.instantTypeNowSelectTv.setTextColor(getColor(R.color.maca_color_ffffff))

                    binding.instantTypeExperienceMcv.strokeColor =
                        getColor(R.color.maca_color_21222222)
                    binding.instantTypeExperienceMcv.strokeWidth =
                        dpToPx(1, binding.instantTypeExperienceMcv.resources.displayMetrics)
                    binding.instantTypeExperienceMcv.invalidate()
                    binding.instantTypeExperienceSelectBorderLl.setBackgroundResource(R.drawable.default_border_dcdcdc)
                    binding.instantTypeExperienceSelectTv.setTextColor(getColor(R.color.maca_color_4c222222))

                    // A type is now chosen, so the select button is enabled.
                    binding.selectLayout.setBackgroundResource(R.drawable.select_button)
                    binding.selectLayout.isClickable = true
                }

                EXPERIENCE -> {
                    binding.instantTypeNowMcv.strokeColor =
                        getColor(R.color.maca_color_21222222)
                    binding.instantTypeNowMcv.strokeWidth =
                        dpToPx(1, binding.instantTypeNowMcv.resources.displayMetrics)
                    binding.instantTypeNowMcv.invalidate()
                    binding.instantTypeNowSelectBorderLl.setBackgroundResource(R.drawable.default_border_dcdcdc)
                    binding.instantTypeNowSelectTv.setTextColor(getColor(R.color.maca_color_4c222222))

                    binding.instantTypeExperienceMcv.strokeColor =
                        getColor(R.color.maca_color_primary)
                    binding.instantTypeExperienceMcv.strokeWidth =
                        dpToPx(2, binding.instantTypeExperienceMcv.resources.displayMetrics)
                    binding.instantTypeExperienceMcv.invalidate()
                    binding.instantTypeExperienceSelectBorderLl.setBackgroundResource(R.drawable.default_border_fill_008989)
                    binding.instantTypeExperienceSelectTv.setTextColor(getColor(R.color.maca_color_ffffff))

                    binding.selectLayout.setBackgroundResource(R.drawable.select_button)
                    binding.selectLayout.isClickable = true
                }

                else -> {
                    binding.instantTypeNowMcv.strokeColor =
                        getColor(R.color.maca_color_21222222)
                    binding.instantTypeNowMcv.strokeWidth =
                        dpToPx(1, binding.instantTypeNowMcv.resources.displayMetrics)
                    binding.instantTypeNowMcv.invalidate()
                    binding.instantTypeNowSelectBorderLl.setBackgroundResource(R.drawable.default_border_dcdcdc)
                    binding.instantTypeNowSelectTv.setTextColor(getColor(R.color.maca_color_4c222222))

                    binding.instantTypeExperienceMcv.strokeColor =
                        getColor(R.color.maca_color_21222222)
                    binding.instantTypeExperienceMcv.strokeWidth =
                        dpToPx(1, binding.instantTypeExperienceMcv.resources.displayMetrics)
                    binding.instantTypeExperienceMcv.invalidate()
                    binding.instantTypeExperienceSelectBorderLl.setBackgroundResource(R.drawable.default_border_dcdcdc)
                    binding.instantTypeExperienceSelectTv.setTextColor(getColor(R.color.maca_color_4c222222))

                    binding.selectLayout.setBackgroundResource(R.drawable.button_unselected_bbbbbb)
                    binding.selectLayout.isClickable = false
                }
            }
        }

        // The emitted value is ignored. An order form is only started once a direct counselling
        // lock exists, using the stored sale template and seller ids.
        viewModel.isNow.observe(this) {
            if (viewModel.directCounsellingLock.value != null) {
                MindCafe.sdkMakeOrderForm(
                    viewModel.saleTemplateId.value,
                    viewModel.sellerId.value,
                    null
                )
            }
        }

        // Needs both the lock and the multipurpose room. The chat screen opens only when the
        // room's channel URL and the lock's counselor id are also both non-null; otherwise nothing
        // happens.
        viewModel.isExperience.observe(this) {
            if (viewModel.directCounsellingLock.value != null && viewModel.multipurposeRoom.value != null) {
                val linkId = viewModel.multipurposeRoom.value?.sendbirdChannelUrl
                val counselorId = viewModel.directCounsellingLock.value?.counselorId
                val timeoutSeconds =
                    viewModel.directCounsellingLock.value?.remainingCloseTimeSecond
                if (linkId != null && counselorId != null) {
                    val intent = Intent(this, MacaTempChatActivity::class.java)
                    intent.run {
                        // NEW_TASK together with SINGLE_TOP reuses an existing chat activity if it
                        // is already at the top of the task, instead of stacking a second one.
                        flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtra(
                            "saleTemplateId",
                            viewModel.saleTemplateId.value
                        )
                        putExtra(
                            "saleTemplateNameTranslated",
                            viewModel.saleTemplateNameTranslated.value
                        )
                        putExtra(
                            "sellerIdSaleTemplateCodeMaps",
                            viewModel.sellerSaleTemplateCodeMaps.value
                        )
                        putExtra(
                            "currencyUnit",
                            viewModel.currencyUnit.value
                        )
                        putExtra(
                            "currencyUnitTranslated",
                            viewModel.currencyTranslated.value
                        )
                        putExtra("sellerId", viewModel.sellerId.value)
                        putExtra("linkId", linkId)
                        putExtra("counselorId", counselorId)
                        putExtra("remainingCloseTimeSecond", timeoutSeconds)
                        // Normalises the extra: any expert type other than COACH, including null,
                        // is sent as COUNSELOR.
                        if (viewModel.expertType.value != COACH) {
                            putExtra("expertType", COUNSELOR)
                        } else {
                            putExtra("expertType", COACH)
                        }
                        putExtra(
                            "directCounsellingLockId",
                            viewModel.directCounsellingLock.value?.id
                        )
                    }
                    startActivity(intent)
                }
            }
        }

        // The event payload is unused; the dialog is chosen from isErrorType. A type that matches
        // neither group shows nothing.
        viewModel.isError.observeEvent(this) {
            when (viewModel.isErrorType.value) {
                DAY_COUNSEL_LIMIT, DAY_LIMIT -> {
                    showInstantLimitCounsellingDialog(
                        viewModel.isErrorTitle.value,
                        viewModel.isErrorMessage.value
                    )
                }

                COUNSELLING, LIVE_ROOM, LIVE_PAYMENT_TIME -> showInstantAlreadyCounsellingDialog(
                    viewModel.isErrorTitle.value,
                    viewModel.isErrorMessage.value
                )
            }
        }

        // Shows the message as a short toast through the shared application context, and also logs
        // it as a warning when it is non-null.
        viewModel.msg.observe(this) {
            Toast.makeText(AbstractAppCompatActivity.context, viewModel.msg.value, Toast.LENGTH_SHORT)
                .show()
            viewModel.msg.value?.let { it1 -> Timber.w(it1) }
        }

    }

    /**
     * A one-button notice for daily limit errors. The server title and message are used when
     * present, after the counselor/coach terms are swapped to match the expert type; otherwise
     * local strings are used.
     */
    private fun showInstantLimitCounsellingDialog(title: String?, message: String?) {
        // Skips the dialog while the activity is finishing, so no window is added for an activity
        // that is going away.
        if (!isFinishing) {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.new_dialog_default)
            dialog.window?.run {
                DialogWindowHelper.applyDialogWindowStyle(this, Gravity.NO_GRAVITY, dialog, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }

            val titleTextView = dialog.findViewById<TextView>(R.id.title_text_view)
            val contentTextView = dialog.findViewById<TextView>(R.id.content_text_view)
            val cancelTextView = dialog.findViewById<TextView>(R.id.cancel_text_view)
            val submitTextView = dialog.findViewById<TextView>(R.id.submit_text_view)

            // The fallback title is the same for both expert types; only the fallback body differs
            // between counselling and coaching.
            titleTextView.text = if (title != null) {
                expertTypeReplaceMessage(title)
            } else {
                getString(R.string.maca_instant_limit_dialog_header)
            }

            contentTextView.text = if (message != null) {
                expertTypeReplaceMessage(message)
            } else {
                if (viewModel.expertType.value != COACH) {
                    getString(R.string.maca_instant_limit_dialog_counselling_content)
                } else {
                    getString(R.string.maca_instant_limit_dialog_coaching_content)
                }
            }

            // With cancel hidden, the submit button is the only way out, and it simply dismisses
            // the dialog.
            cancelTextView.visibility = View.GONE

            submitTextView.setOnClickListener { dialog.dismiss() }

            dialog.show()
        }
    }


    /**
     * A two-button dialog shown when the user is already in a session or live room. Its titles,
     * body and button labels all follow the expert type, and confirming goes to the instant pro
     * list.
     */
    private fun showInstantAlreadyCounsellingDialog(title: String?, message: String?) {
        if (!isFinishing) {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.new_dialog_default)
            dialog.window?.run {
                DialogWindowHelper.applyDialogWindowStyle(this, Gravity.NO_GRAVITY, dialog, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }

            val titleTextView = dialog.findViewById<TextView>(R.id.title_text_view)
            val contentTextView = dialog.findViewById<TextView>(R.id.content_text_view)
            val cancelTextView = dialog.findViewById<TextView>(R.id.cancel_text_view)
            val submitTextView = dialog.findViewById<TextView>(R.id.submit_text_view)

            titleTextView.text = if (title != null) {
                expertTypeReplaceMessage(title)
            } else {
                if (viewModel.expertType.value != COACH) {
                    getString(R.string.maca_already_counselling_header)
                } else {
                    getString(R.string.maca_already_coaching_header)
                }
            }

            contentTextView.text = if (message != null) {
                expertTypeReplaceMessage(message)
            } else {
                if (viewModel.expertType.value != COACH) {
                    getString(R.string.maca_already_counselling_content)
                } else {
                    getString(R.string.maca_already_coaching_content)
                }
            }

            if (viewModel.expertType.value != COACH) {
                submitTextView.text = getString(R.string.maca_already_counselling_instant_list)
                cancelTextView.text = getString(R.string.maca_already_counselling_cancel)
            } else {
                submitTextView.text = getString(R.string.maca_already_coaching_instant_list)
                cancelTextView.text = getString(R.string.maca_already_coaching_cancel)
            }

            cancelTextView.setTextColor(getColor(R.color.maca_color_6e222222))
            // Sends isCounselor and isCoach as separate booleans, plus isAlready set to true. An
            // expert type that is neither 1 nor 2 sends both booleans as false.
            submitTextView.setOnClickListener {
                dialog.dismiss()
                val intent = Intent(this, MacaInstantProActivity::class.java)
                intent.putExtra(
                    "isCounselor",
                    viewModel.expertType.value == COUNSELOR
                )
                intent.putExtra(
                    "isCoach",
                    viewModel.expertType.value == COACH
                )
                intent.putExtra("isAlready", true)
                startActivity(intent)
            }
            cancelTextView.setOnClickListener { dialog.dismiss() }

            dialog.show()
        }
    }

    /**
     * Rewrites server text so its terms match the current expert type. A null input returns null,
     * and an expert type other than COUNSELOR or COACH returns the text unchanged.
     */
    private fun expertTypeReplaceMessage(message: String?): String? {
        var result = message
        result?.let {
            // In each branch, the longer term, which contains the shorter one, is replaced first.
            // For COACH, replacing "상담" first would break "상담사" apart, and the later "상담사"
            // replacement would then find nothing to match.
            when (viewModel.expertType.value) {
                COUNSELOR -> {
                    if (result?.contains("코치") == true) {
                        result = result?.replace("코치", "상담사")
                    }

                    if (result?.contains("코칭") == true) {
                        result = result?.replace("코칭", "상담")
                    }
                }

                COACH -> {
                    if (result?.contains("상담사") == true) {
                        result = result?.replace("상담사", "코치")
                    }

                    if (result?.contains("상담") == true) {
                        result = result?.replace("상담", "코칭")
                    }
                }
            }
        }

        return result
    }

    /**
     * Truncates toward zero. For example, 2 dp at a density of 2.75 gives 5.5, which becomes 5 px.
     */
    private fun dpToPx(dp: Int, displayMetrics: DisplayMetrics): Int {
        return (dp * displayMetrics.density).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handed to the data-binding layout before any observer runs, so bound expressions can
        // read view model state.
        binding.vm = viewModel

        // Order matters here. initVariable stores expertType before the banner request reads it,
        // and the observers are registered before the banner request triggers loading. An expert
        // type other than COUNSELOR or COACH requests no banner, so nothing here loads the
        // WebViews.
        initVariable()
        setViewModelCallBack()

        // 배너 노출 요청
        when (viewModel.expertType.value) {
            COUNSELOR -> viewModel.requestBanners(COUNSELOR_BANNER)
            COACH -> viewModel.requestBanners(COACH_BANNER)
        }

        binding.instantTypeNowMcv.setOnClickListener {
            viewModel.setInstantType(NOW)
        }

        binding.instantTypeExperienceMcv.setOnClickListener {
            viewModel.setInstantType(EXPERIENCE)
        }

        // Requests the lock for the chosen kind (NOW or EXPERIENCE). The result arrives through
        // the isNow, isExperience or isError observers. With no kind chosen, a toast that depends
        // on the expert type asks the user to pick one.
        binding.selectLayout.setOnSingleClickListener {
            if (viewModel.instantType.value != null) {
                viewModel.requestDirectCounsellingLock(viewModel.instantType.value!!)
            } else {
                when (viewModel.expertType.value) {
                    COUNSELOR -> Toast.makeText(
                        this, getString(R.string.maca_instant_intro_select_counsel), Toast.LENGTH_SHORT
                    ).show()

                    COACH -> Toast.makeText(
                        this, getString(R.string.maca_instant_intro_select_coach), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        binding.backButtonLayout.setOnClickListener {
            onBackPressed()
        }

        // Set last, after the listeners are attached, so the select button starts disabled until
        // the instantType observer enables it.
        binding.selectLayout.isClickable = false
    }
}
