/*
 * Runs the screen where a user picks between two kinds of instant counselling or coaching (NOW or
 * EXPERIENCE) before a session is opened. onCreate first copies the launching intent's extras into
 * InstantIntroViewModel through initVariable, then registers the observers, then requests banners
 * by expert type, and this order matters because the banner choice reads the expertType that
 * initVariable stored. Banner URLs are loaded into two untouchable web views, and the type cards
 * and button appear once both loading flags turn true. Picking a card restyles the cards, the
 * select button asks the view model for a counselling lock, and the isNow, isExperience and error
 * observers then open an order form, open a chat screen, or show a dialog.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityInstantIntroBinding
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.DialogWindowHelper
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaTempChatActivity
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InstantIntroViewModel
import com.synorio.maca_android_sdk.util.observeEvent
import com.synorio.maca_android_sdk.util.setOnSingleClickListener
import timber.log.Timber

/**
 * Every member here reads binding, so each one runs only from onCreate after super.onCreate or
 * from callbacks registered there.
 */
class InstantIntroActivity : BaseActivity<ActivityInstantIntroBinding>(R.layout.activity_instant_intro) {
    /**
     * Created lazily through the given factory on first access; viewModels keeps the same instance
     * across configuration changes, so the LiveData below outlives a recreated activity.
     */
    private val viewModel by viewModels<InstantIntroViewModel> { MacaInstantIntroActivityViewModelFactory() }

    /**
     * Several values repeat across groups (EXPERIENCE, COUNSELOR and TEXT are all 1), so each
     * group only makes sense against its own LiveData: NOW/EXPERIENCE against instantType,
     * COUNSELOR/COACH against expertType, the 21 to 25 codes against isErrorType, and the banner
     * codes as requestBanners arguments.
     */
    companion object{
        const val EXPERIENCE = 1
        const val NOW = 2
        const val COUNSELOR = 1
        const val COACH = 2
        const val TEXT = 1
        const val VOICE = 11

        const val DAY_COUNSEL_LIMIT = 21
        const val DAY_LIMIT = 22
        const val COUNSELLING = 23
        const val LIVE_ROOM = 24
        const val LIVE_PAYMENT_TIME = 25

        const val COUNSELOR_BANNER = 1010
        const val COACH_BANNER = 1011
    }

    /**
     * Missing string extras arrive as null, and missing int extras fall back to 0 for currencyUnit
     * and to 1 for the expert type and both template types, so a bare intent behaves as a
     * counselor screen.
     */
    private fun initVariable() {
        with(viewModel){
            val saleTemplateId = intent.getStringExtra("saleTemplateId")
            val saleTemplateNameTranslated = intent.getStringExtra("saleTemplateNameTranslated")
            val sellerSaleTemplateCodeMaps = intent.getStringExtra("sellerIdSaleTemplateCodeMaps")
            val currencyUnit = intent.getIntExtra("currencyUnit", 0)
            val currencyUnitTranslated = intent.getStringExtra("currencyUnitTranslated")
            val sellerId = intent.getStringExtra("sellerId")
            // Read under the key instant_expert_type, while the chat screen launched further down
            // receives the same value under expertType.
            val expertType = intent.getIntExtra("instant_expert_type", 1)
            val counselorId = intent.getStringExtra("counselorId")
            val saleTemplateFlagType = intent.getIntExtra("saleTemplateFlagType", 1)
            val saleTemplateProductType = intent.getIntExtra("saleTemplateProductType", 1)

            setSaleTemplateId(saleTemplateId)
            setSaleTemplateNameTranslated(saleTemplateNameTranslated)
            setSellerSaleTemplateCodeMaps(sellerSaleTemplateCodeMaps)
            setCurrencyUnit(currencyUnit)
            setCurrencyTranslated(currencyUnitTranslated)
            setSellerId(sellerId)
            setExpertType(expertType)
            setCounselorId(counselorId)
            setSaleTemplateFlagType(saleTemplateFlagType)
            setSaleTemplateProductType(saleTemplateProductType)
            // The counselee is the user id held in UserProperties, not an intent extra.
            setCounseleeId(UserProperties.getUserId(this@InstantIntroActivity))

            // Branches on the local extra, so any expert type other than 1 (COACH or an unknown
            // value) gets the coaching wording.
            if(expertType == COUNSELOR){
                binding.titleTextView.text = getString(R.string.maca_instant_intro_apply_counsel)

                binding.instantTypeNowHeaderTv.text = getString(R.string.maca_instant_counselling_type_select_content1)
                binding.instantTypeNowContent1Tv.text = getString(R.string.maca_instant_counselling_type_select_content2)
                binding.instantTypeNowContent2Tv.text = getString(R.string.maca_instant_counselling_type_select_content3)
                binding.instantTypeExperienceHeaderTv.text = getString(R.string.maca_instant_counselling_type_select_content4)
                binding.instantTypeExperienceContent1Tv.text = getString(R.string.maca_instant_counselling_type_select_content5)
                binding.instantTypeExperienceContent2Tv.text = getString(R.string.maca_instant_counselling_type_select_content6)
            } else {
                binding.titleTextView.text = getString(R.string.maca_instant_intro_apply_coach)

                binding.instantTypeNowHeaderTv.text = getString(R.string.maca_instant_coaching_type_select_content1)
                binding.instantTypeNowContent1Tv.text = getString(R.string.maca_instant_coaching_type_select_content2)
                binding.instantTypeNowContent2Tv.text = getString(R.string.maca_instant_coaching_type_select_content3)
                binding.instantTypeExperienceHeaderTv.text = getString(R.string.maca_instant_coaching_type_select_content4)
                binding.instantTypeExperienceContent1Tv.text = getString(R.string.maca_instant_coaching_type_select_content5)
                binding.instantTypeExperienceContent2Tv.text = getString(R.string.maca_instant_coaching_type_select_content6)
            }
        }
    }

    private fun setViewModelCallBack() {
        with(viewModel){
            // A null or empty list loads nothing, leaving both web views blank and the type
            // section unchanged.
            bannerList.observe(this@InstantIntroActivity) { pageList ->
                if (pageList != null && pageList.isNotEmpty()) {
                    // Returning true consumes every touch, so the banner pages can be neither
                    // scrolled nor tapped.
                    binding.intro1WebView.setOnTouchListener { _, _ -> true }
                    // Each chrome client is handed both the view model and the binding.
                    binding.intro1WebView.webChromeClient = MacaInstantIntroActivityIntro1WebChromeClient(viewModel, binding)
                    binding.intro1WebView.settings.useWideViewPort = true
                    // With a wide viewport, a scale of 1 percent asks for the smallest zoom the
                    // WebView allows, which shows the whole page width inside the view.
                    binding.intro1WebView.setInitialScale(1)
                    // Allows http sub-resources inside an https banner page.
                    binding.intro1WebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    // Index 0 is always present here because the list was checked as non-empty.
                    binding.intro1WebView.loadUrl(pageList[0])

                    binding.intro2WebView.setOnTouchListener { _, _ -> true }
                    binding.intro2WebView.webChromeClient = MacaInstantIntroActivityIntro2WebChromeClient(viewModel, binding)
                    binding.intro2WebView.settings.useWideViewPort = true
                    binding.intro2WebView.setInitialScale(1)
                    binding.intro1WebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    // With a one-element list the second view stays blank and the content flag is
                    // set to true directly, so the reveal condition below can still be met.
                    pageList.getOrNull(1)?.let { binding.intro2WebView.loadUrl(it) } ?: viewModel.setIsIntroContentLoading(true)
                }
            }

            isIntroHeaderLoading.observe(this@InstantIntroActivity){
                // The same test sits in both flag observers, so whichever flag turns true second
                // triggers the reveal, whatever the order in which the pages finish.
                if (isIntroHeaderLoading.value == true && isIntroContentLoading.value == true) {
                    binding.typeLl.visibility = View.VISIBLE
                    // The type layout becomes visible at once and the blind view is removed 500 ms
                    // later; the Handler is bound to the main looper, so runOnUiThread runs its
                    // block immediately.
                    Handler(Looper.getMainLooper()).postDelayed({
                        runOnUiThread {
                            binding.blindView.visibility = View.GONE
                        }
                    }, 500)
                }
            }

            isIntroContentLoading.observe(this@InstantIntroActivity){
                if (isIntroHeaderLoading.value == true && isIntroContentLoading.value == true) {
                    binding.typeLl.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({
                        runOnUiThread {
                            binding.blindView.visibility = View.GONE
                        }
                    }, 500)
                }
            }

            // Three visual states: NOW highlights the first card, EXPERIENCE highlights the
            // second, and any other value, null included, resets both cards and disables the
            // select button.
            instantType.observe(this@InstantIntroActivity){
                when(it){
                    NOW -> {
                        binding.instantTypeNowMcv.apply {
                            setStrokeColor(getColor(R.color.maca_color_primary))
                            // A selected card gets a 2 dp border and an unselected one 1 dp; at
                            // density 2.625 that is 5 px against 2 px after dpToPx truncates.
                            strokeWidth = dpToPx(2, resources.displayMetrics)
                            invalidate()
                        }
                        binding.instantTypeNowSelectBorderLl.setBackgroundResource(R.drawable.default_border_fill_008989)
                        binding.instantTypeNowSelectTv.setTextColor(getColor(R.color.maca_color_ffffff))

                        binding.instantTypeExperienceMcv.apply {
                            setStrokeColor(getColor(R.color.maca_color_21222222))
                            strokeWidth = dpToPx(1, resources.displayMetrics)  // 여기서 다시 원래 값으로 설정
                            invalidate()
                        }

                        binding.instantTypeExperienceSelectBorderLl.setBackgroundResource(R.drawable.default_border_dcdcdc)
                        binding.instantTypeExperienceSelectTv.setTextColor(getColor(R.color.maca_color_4c222222))

                        binding.selectLayout.setBackgroundResource(R.drawable.select_button)
                        // The select button becomes clickable only once a card is chosen; onCreate
                        // starts it as not clickable.
                        binding.selectLayout.isClickable = true
                    }
                    EXPERIENCE -> {
                        binding.instantTypeNowMcv.apply {
                            setStrokeColor(getColor(R.color.maca_color_21222222))
                            strokeWidth = dpToPx(1, resources.displayMetrics)
                            invalidate()
                        }

                        binding.instantTypeNowSelectBorderLl.setBackgroundResource(R.drawable.default_border_dcdcdc)
                        binding.instantTypeNowSelectTv.setTextColor(getColor(R.color.maca_color_4c222222))

                        binding.instantTypeExperienceMcv.apply {
                            setStrokeColor(getColor(R.color.maca_color_primary))
                            strokeWidth = dpToPx(2, resources.displayMetrics)
                            invalidate()
                        }

                        binding.instantTypeExperienceSelectBorderLl.setBackgroundResource(R.drawable.default_border_fill_008989)
                        binding.instantTypeExperienceSelectTv.setTextColor(getColor(R.color.maca_color_ffffff))

                        binding.selectLayout.setBackgroundResource(R.drawable.select_button)
                        binding.selectLayout.isClickable = true
                    }
                    else -> {
                        binding.instantTypeNowMcv.apply {
                            setStrokeColor(getColor(R.color.maca_color_21222222))
                            strokeWidth = dpToPx(1, resources.displayMetrics)
                            invalidate()
                        }

                        binding.instantTypeNowSelectBorderLl.setBackgroundResource(R.drawable.default_border_dcdcdc)
                        binding.instantTypeNowSelectTv.setTextColor(getColor(R.color.maca_color_4c222222))

                        binding.instantTypeExperienceMcv.apply {
                            setStrokeColor(getColor(R.color.maca_color_21222222))
                            strokeWidth = dpToPx(1, resources.displayMetrics)
                            invalidate()
                        }

                        binding.instantTypeExperienceSelectBorderLl.setBackgroundResource(R.drawable.default_border_dcdcdc)
                        binding.instantTypeExperienceSelectTv.setTextColor(getColor(R.color.maca_color_4c222222))

                        binding.selectLayout.setBackgroundResource(R.drawable.button_unselected_bbbbbb)
                        binding.selectLayout.isClickable = false
                    }
                }
            }

            // The emitted value is ignored; the order form opens only when a lock object already
            // exists, and the third argument is passed as null.
            isNow.observe(this@InstantIntroActivity){
                if(directCounsellingLock.value != null)
                    MindCafe.sdkMakeOrderForm(saleTemplateId.value, sellerId.value, null)
            }

            isExperience.observe(this@InstantIntroActivity){
                // Both the lock and the multipurpose room must be set, and the chat URL and
                // counselor id taken from them must be non-null too, or nothing happens and no
                // message is shown.
                if(directCounsellingLock.value != null && multipurposeRoom.value != null){
                    val chatRoomUrl = multipurposeRoom.value?.sendbirdChannelUrl
                    val counselorId = directCounsellingLock.value?.counselorId
                    val remainingCloseTimeSecond = directCounsellingLock.value?.remainingCloseTimeSecond

                    if (chatRoomUrl != null && counselorId != null) {
                        val intent = Intent(this@InstantIntroActivity, MacaTempChatActivity::class.java)
                        // SINGLE_TOP reuses a MacaTempChatActivity already on top instead of
                        // stacking a second copy.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP

                        intent.putExtra("saleTemplateId", saleTemplateId.value)
                        intent.putExtra("saleTemplateNameTranslated", saleTemplateNameTranslated.value)
                        intent.putExtra("sellerIdSaleTemplateCodeMaps", sellerSaleTemplateCodeMaps.value)
                        // The !! throws if currencyUnit holds null; initVariable feeds it an int
                        // extra that defaults to 0.
                        intent.putExtra("currencyUnit", currencyUnit.value!!.toInt())
                        intent.putExtra("currencyUnitTranslated", currencyTranslated.value)
                        intent.putExtra("sellerId", sellerId.value)
                        intent.putExtra("linkId", chatRoomUrl)
                        intent.putExtra("counselorId", counselorId)
                        intent.putExtra("remainingCloseTimeSecond", remainingCloseTimeSecond)

                        // Any expert type other than COACH is sent on as COUNSELOR.
                        if(expertType.value == COACH)
                            intent.putExtra("expertType", COACH)
                        else
                            intent.putExtra("expertType", COUNSELOR)

                        val directCounsellingLockId = directCounsellingLock.value?.id
                        intent.putExtra("directCounsellingLockId", directCounsellingLockId)
                        startActivity(intent)
                    }
                }
            }

            // The kind of error comes from isErrorType, not from the event itself: codes 21 and 22
            // show the limit dialog, 23 to 25 show the already-in-session dialog, and any other
            // code is ignored.
            isError.observeEvent(this@InstantIntroActivity){
                when(isErrorType.value){
                    DAY_COUNSEL_LIMIT, DAY_LIMIT -> {
                        showInstantLimitCounsellingDialog(
                            isErrorTitle.value,
                            isErrorMessage.value
                        )
                    }
                    COUNSELLING, LIVE_ROOM, LIVE_PAYMENT_TIME -> {
                        showInstantAlreadyCounsellingDialog(
                            isErrorTitle.value,
                            isErrorMessage.value
                        )
                    }
                    else -> {
                        return@observeEvent
                    }
                }
            }
            msg.observe(this@InstantIntroActivity){
                // The toast is built from the static AbstractAppCompatActivity.context rather than
                // this activity, and the same text is then logged as a warning.
                Toast.makeText(AbstractAppCompatActivity.context, viewModel.msg.value, Toast.LENGTH_SHORT).show()
                msg.value?.run{ Timber.w(this) }
            }
        }
    }

    /**
     * A one-button notice: the cancel view is hidden and submit only dismisses the dialog.
     */
    private fun showInstantLimitCounsellingDialog(title: String?, message: String?) {
        // Building a dialog on a finishing activity can fail with a window token error, so the
        // dialog is skipped.
        if (isFinishing) {
            return
        }

        val dialog = Dialog(this).apply{
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.new_dialog_default)

            window?.let {
                // The window gets a transparent background, full width and content height.
                DialogWindowHelper.applyDialogWindowStyle(it, Color.TRANSPARENT, this, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }

        val titleTextView: TextView = dialog.findViewById(R.id.title_text_view)
        val contentTextView: TextView = dialog.findViewById(R.id.content_text_view)
        val cancelTextView: TextView = dialog.findViewById(R.id.cancel_text_view)
        val submitTextView: TextView = dialog.findViewById(R.id.submit_text_view)

        // A server title has its wording adapted to the expert type; null falls back to a fixed
        // header.
        titleTextView.text = if(title != null)
            expertTypeReplaceMessage(title)
        else
            getString(R.string.maca_instant_limit_dialog_header)

        contentTextView.text = if(message != null)
            expertTypeReplaceMessage(message)
        else {
            // The fallback message depends on the expert type, and any value other than COACH gets
            // the counselling text.
            if(viewModel.expertType.value == COACH)
                getString(R.string.maca_instant_limit_dialog_coaching_content)
            else
                getString(R.string.maca_instant_limit_dialog_counselling_content)
        }
        cancelTextView.visibility = View.GONE

        submitTextView.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * A two-button dialog: cancel only dismisses it, while submit opens the instant expert list.
     */
    private fun showInstantAlreadyCounsellingDialog(title: String?, message: String?) {
        if (isFinishing) {
            return
        }

        val dialog = Dialog(this).apply{
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.new_dialog_default)

            window?.let {
                DialogWindowHelper.applyDialogWindowStyle(it, Color.TRANSPARENT, this, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }

        val titleTextView: TextView = dialog.findViewById(R.id.title_text_view)
        val contentTextView: TextView = dialog.findViewById(R.id.content_text_view)
        val cancelTextView: TextView = dialog.findViewById(R.id.cancel_text_view)
        val submitTextView: TextView = dialog.findViewById(R.id.submit_text_view)

        titleTextView.text = if(title != null)
            title.run(::expertTypeReplaceMessage)
        else {
            // The literal 2 here is the same value as COACH, and 1 below is COUNSELOR.
            if(viewModel.expertType.value == 2)
                getString(R.string.maca_already_coaching_header)
            else
                getString(R.string.maca_already_counselling_header)
        }

        contentTextView.text = if(message != null)
            message.run(::expertTypeReplaceMessage)
        else {
            if(viewModel.expertType.value == 2)
                getString(R.string.maca_already_coaching_content)
            else
                getString(R.string.maca_already_counselling_content)
        }

        if(viewModel.expertType.value == 2){
            submitTextView.text = getString(R.string.maca_already_coaching_instant_list)
            cancelTextView.text = getString(R.string.maca_already_coaching_cancel)
        } else {
            submitTextView.text = getString(R.string.maca_already_counselling_instant_list)
            cancelTextView.text = getString(R.string.maca_already_counselling_cancel)
        }
        cancelTextView.setTextColor(getColor(R.color.maca_color_6e222222))

        submitTextView.setOnClickListener {
            dialog.dismiss()

            val intent = Intent(this@InstantIntroActivity, MacaInstantProActivity::class.java)
            // If expertType is neither 1 nor 2, both flags go out as false; isAlready is always
            // true from this path.
            intent.putExtra("isCounselor", viewModel.expertType.value == 1)
            intent.putExtra("isCoach", viewModel.expertType.value == 2)
            intent.putExtra("isAlready", true)
            startActivity(intent)
        }
        cancelTextView.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    // Adjusts counselling/coaching wording in the message to the current expert type
    private fun expertTypeReplaceMessage(message: String?): String? {
        // Returns null for a null message, and for an expert type that is neither COUNSELOR nor
        // COACH it returns the text unchanged.
        var result = message
        message?.apply {
            when(viewModel.expertType.value){
                COUNSELOR -> {
                    // Each replace rewrites every occurrence; when the counselor id is set,
                    // coaching terms become counselling terms, and the reverse happens in the
                    // COACH branch.
                    if(result?.contains("코치") == true) result = result?.replace("코치", "상담사")
                    if(result?.contains("코칭") == true) result = result?.replace("코칭", "상담")
                }
                COACH -> {
                    // The longer term is replaced first because it begins with the shorter one;
                    // doing the shorter one first would rewrite only part of the longer word and
                    // leave a mixed word.
                    if(result?.contains("상담사") == true) result = result?.replace("상담사", "코치")
                    if(result?.contains("상담") == true) result = result?.replace("상담", "코칭")
                }
            }
        }
        return result
    }

    private fun dpToPx(dp: Int, displayMetrics: DisplayMetrics): Int {
        // Truncates toward zero instead of rounding: 1 dp at density 2.625 gives 2 px and 2 dp
        // gives 5 px.
        return (dp * displayMetrics.density).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Exposes the view model to the layout's data-binding expressions.
        binding.vm = viewModel
        initVariable()
        setViewModelCallBack()

        // Must follow initVariable, which stores expertType; values other than 1 and 2 request no
        // banners, so the web views are never loaded.
        when(viewModel.expertType.value){
            COUNSELOR -> viewModel.requestBanners(COUNSELOR_BANNER)
            COACH -> viewModel.requestBanners(COACH_BANNER)
        }

        // Tapping a card only updates instantType; the instantType observer does all the
        // restyling.
        binding.instantTypeNowMcv.setOnClickListener {
            viewModel.setInstantType(NOW)
        }

        binding.instantTypeExperienceMcv.setOnClickListener {
            viewModel.setInstantType(EXPERIENCE)
        }

        // The lock request takes the chosen type; both the isNow and isExperience observers need
        // directCounsellingLock to be set before they act.
        binding.selectLayout.setOnSingleClickListener {
            if(viewModel.instantType.value != null)
                viewModel.requestDirectCounsellingLock(viewModel.instantType.value!!)
            else {
                if(viewModel.expertType.value == 1)
                    Toast.makeText(this, getString(R.string.maca_instant_intro_select_counsel), Toast.LENGTH_SHORT).show()
                else if(viewModel.expertType.value == 2)
                    Toast.makeText(this, getString(R.string.maca_instant_intro_select_coach), Toast.LENGTH_SHORT).show()
            }
        }

        binding.backButtonLayout.setOnClickListener {
            onBackPressed()
        }

        // Set last, after the single-click listener is attached, so the button starts disabled
        // until a card is chosen.
        binding.selectLayout.isClickable = false
    }
}
