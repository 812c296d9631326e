/*
 * Shows the info drawer for one counseling chat room and sends the user on to forms, reports, web
 * screens and voucher pages. onCreate copies the "linkId" and "type" intent extras into
 * ChatInfoViewModel. It then registers LiveData observers, requests the remaining product data and
 * wires the click listeners. Observers of the chat type set the titles and which rows show, and
 * they trigger the questionnaire requests. Each isCounselingLink emission rebuilds the remaining,
 * reserved and used-up voucher panel through showRemainProduct. Web forms are opened through
 * requestActivity, and the form id they return is handed back to the view model, which emits the
 * next URL or result event.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.CounselingLink
import com.synorio.maca_android_sdk.common.CounselingLinkUserAssociation
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.ActivityChatInfoBinding
import com.synorio.maca_android_sdk.databinding.CounselStatusLayoutViewBinding
import com.synorio.maca_android_sdk.preferences.Tracking
import com.synorio.maca_android_sdk.response.anyTextAvailable
import com.synorio.maca_android_sdk.response.anyVideoAvailable
import com.synorio.maca_android_sdk.response.anyVoiceAvailable
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.counseling.repository.ChatInfoRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ChatInfoViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaSelectProductActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaCoachingApplicationFormActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaCounselApplicationFormActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaMyHistoryActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaTermsAndPolicyActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaVoucherActivity
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import com.synorio.maca_android_sdk.util.ServiceCenter
import com.synorio.maca_android_sdk.util.observeEvent
import timber.log.Timber

/**
 * The binding field is ActivityChatInfoBinding, inflated from activity_chat_info by BaseActivity.
 */
class MacaChatInfoActivity : BaseActivity<ActivityChatInfoBinding>(R.layout.activity_chat_info) {
    /**
     * The factory ignores modelClass and always builds a ChatInfoViewModel with a new
     * ChatInfoRepositoryImpl. The unchecked cast holds only because this property asks for
     * ChatInfoViewModel.
     */
    private val viewModel: ChatInfoViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ChatInfoViewModel(ChatInfoRepositoryImpl()) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gives the layout's data-binding expressions access to the view model.
        binding.vm = viewModel

        initVariable()
        setViewModelCallBack()

        // Runs after initVariable, so the intent's link id and chat type are already in the view
        // model when the request starts.
        viewModel.requestRemainProduct()

        // Calls the superclass back handling directly, so any onBackPressed override in this class
        // is bypassed.
        binding.backButtonLayout.setOnClickListener {
            super.onBackPressed()
        }

        // COUNSELLING (1) and GROUPING (3) both open the counsel application form, while COUCHING
        // (2) opens the coaching form. Any other chat type value, such as INTERPRETING (4) or
        // null, makes the tap do nothing.
        binding.questionnaireLayout.setOnClickListener {
            when (viewModel.chatType.value) {
                COUNSELLING -> {
                    startActivity(
                        Intent(
                            this@MacaChatInfoActivity,
                            MacaCounselApplicationFormActivity::class.java
                        )
                    )
                }

                COUCHING -> {
                    startActivity(
                        Intent(
                            this@MacaChatInfoActivity,
                            MacaCoachingApplicationFormActivity::class.java
                        )
                    )
                }

                GROUPING -> {
                    startActivity(
                        Intent(
                            this@MacaChatInfoActivity,
                            MacaCounselApplicationFormActivity::class.java
                        )
                    )
                }
            }
        }

        // This row and resultLayout2 send the same request, requestMe with INTERPRET_RESULT (0).
        // The chat type observer chooses which of the two rows is visible.
        binding.resultLayout.setOnClickListener {
            viewModel.requestMe(INTERPRET_RESULT)
        }

        binding.resultLayout2.setOnClickListener {
            viewModel.requestMe(INTERPRET_RESULT)
        }

        // The report opens only when link id, counselor id and chat type are all present;
        // otherwise the tap is silently ignored.
        binding.reportLayout.setOnClickListener {
            if (viewModel.counselinglinkId.value != null
                && viewModel.counselorId.value != null
                && viewModel.chatType.value != null
            ) {
                // The values are still nullable at this point, but the guard above has checked
                // them; the map goes to the web page as request parameters.
                val property = mapOf(
                    "counselor_id" to viewModel.counselorId.value,
                    "counselling_link_id" to viewModel.counselinglinkId.value
                )

                // The header title is chosen by comparing the chat type with
                // SaleTemplateFlagType.COACHING.type. Every other value, including null, gets the
                // counselling report title.
                val headerName = when (viewModel.chatType.value) {
                    SaleTemplateFlagType.COACHING.type -> AbstractAppCompatActivity.context.getString(
                        R.string.maca_coaching_report_result
                    )

                    else -> AbstractAppCompatActivity.context.getString(
                        R.string.maca_counselling_report_result
                    )
                }

                startActivity(
                    MacaWebActivity.launchIntent(
                        this,
                        WebViewConfig (
                        WebViewType.GET,
                        path = WebPath.SURVEY_COUNSELLING_ANALYSIS,
                        param = property,
                        title = headerName
                    )
                    )
                )
            }
        }

        // The refund policy row is hidden while the EAP benefit coupon is in use and shown
        // otherwise.
        viewModel.isUsingEapBenefitCoupon.observe(this, Observer {
            if (it) {
                binding.refundLayout.visibility = View.GONE
            } else {
                binding.refundLayout.visibility = View.VISIBLE
            }
        })

        binding.refundLayout.setOnClickListener {
            val intent = Intent(this, MacaTermsAndPolicyActivity::class.java)
            // The terms screen reads the integer "type" extra to choose what it shows; this row
            // passes 2.
            intent.putExtra("type", 2)
            startActivity(intent)
        }

        binding.serviceInfoLayout.setOnClickListener {
            ServiceCenter.sendEmail(this)
        }
    }

    /**
     * Registers every view-model observer plus the interpret-result click. It must run in onCreate
     * so the observers are bound to this activity's lifecycle before data arrives.
     */
    private fun setViewModelCallBack() {
        // A null chat type is ignored. Each branch sets the title and decides whether reportLayout
        // or resultLayout2 is visible. Only the COUNSELLING, COUCHING, INTERPRETING and PSYTEST
        // branches request a questionnaire; GROUPING and OFFLINE leave nicknameTextView unchanged.
        // showRemainProduct may later overwrite the title and report visibility for subscriptions,
        // so whichever observer runs last decides what is shown.
        viewModel.chatType.observe(this, Observer {
            it?.let { chatType ->
                when (chatType) {
                    COUNSELLING -> {
                        binding.nicknameTextView.text =
                            getString(R.string.maca_my_page_questionnaire)
                        binding.titleTextView.text = getString(R.string.maca_chat_counsel_room_info)

                        binding.resultTextView.text = getString(
                            R.string.maca_psy_check_result
                        )

                        binding.reportTextView.text = getString(
                            R.string.maca_counselling_report_result
                        )

                        binding.reportLayout.visibility = View.VISIBLE
                        binding.resultLayout2.visibility = View.GONE

                        // Loads the questionnaire status, which comes back through
                        // questionnaireState.
                        viewModel.requestQuestionnaireCounsel()
                    }

                    COUCHING -> {
                        binding.nicknameTextView.text =
                            getString(R.string.maca_my_page_coaching_questionnaire)
                        binding.titleTextView.text = getString(R.string.maca_chat_coach_room_info)

                        binding.resultTextView.text = getString(
                            R.string.maca_psy_check_result
                        )

                        binding.reportTextView.text = getString(
                            R.string.maca_coaching_report_result
                        )

                        binding.reportLayout.visibility = View.VISIBLE
                        binding.resultLayout2.visibility = View.GONE

                        viewModel.requestQuestionnaireCoach()
                    }

                    // The group room shows the second result row in place of the report row.
                    GROUPING -> {
                        binding.titleTextView.text = getString(
                            R.string.maca_chat_group_room_info
                        )
                        binding.reportLayout.visibility = View.GONE

                        binding.resultLayout2.visibility = View.VISIBLE
                    }

                    INTERPRETING -> {
                        binding.nicknameTextView.text =
                            getString(R.string.maca_my_page_questionnaire)
                        binding.titleTextView.text = getString(
                            R.string.maca_chat_interpret_room_info
                        )
                        binding.reportLayout.visibility = View.GONE
                        binding.resultLayout2.visibility = View.GONE
                        viewModel.requestQuestionnaireCounsel()
                    }

                    // Flag-type values are compared against the same integer chat type read from
                    // the intent.
                    SaleTemplateFlagType.PSYTEST.type -> {
                        binding.titleTextView.text = getString(R.string.maca_chat_psy_test_room_info)
                        binding.reportLayout.visibility = View.GONE
                        binding.resultLayout2.visibility = View.GONE
                        viewModel.requestQuestionnaireCounsel()
                    }

                    SaleTemplateFlagType.OFFLINE.type -> {
                        binding.titleTextView.text = getString(R.string.maca_chat_counsel_room_info)
                        binding.reportLayout.visibility = View.GONE
                        binding.resultLayout2.visibility = View.GONE
                    }

                    else -> {}
                }
            }
        })

        // Shows the questionnaire status text exactly as the view model emits it.
        viewModel.questionnaireState.observe(this, Observer {
            binding.questionnaireStatusTextView.text = it
        })

        // The emitted value itself is ignored; each emission re-reads the link, the non-null
        // associations and the counselor map. The map is cast to a nullable MutableMap, so a null
        // map goes through as null.
        viewModel.isCounselingLink.observe(this, Observer {
            showRemainProduct(
                viewModel.counselingLink.value,
                viewModel.counsellingLinkUserAssociationsList.value?.filterNotNull(),
                viewModel.counselorIdMap.value as MutableMap<String, Counselor>?
            )
        })

        // A null or empty URL does nothing; otherwise the URL is opened with any app that handles
        // ACTION_VIEW.
        viewModel.inpsytUrl.observe(this, Observer {
            it?.let { url ->
                if (url.isNotEmpty()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No browser available: keep the link in the clipboard instead
                        val clipboardManager = AbstractAppCompatActivity.context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        // Copies the URL as plain text, which overwrites whatever the clipboard
                        // held before.
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("text label", url))
                        Toast.makeText(
                            this@MacaChatInfoActivity,
                            "검사 결과를 보여줄 인터넷 브라우저 앱을 찾지 못했습니다.\n검사 결과의 링크를 클립보드에 저장합니다.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })

        binding.interpretResultLayout.setOnClickListener {
            // Sends requestMe with 1; this differs from the INTERPRET_RESULT (0) that the result
            // rows send.
            viewModel.requestMe(1)
        }

        // Fetches the interpret result only when a form id is set. That id arrives through
        // requestActivity's result code 0, so an emission before any form was returned does
        // nothing.
        viewModel.isMoveGetInterpretResult.observe(this, Observer {
            viewModel.interpretFormId.value?.let { formId ->
                viewModel.getInterpretResult(formId)
            }
        })

        // Shows and logs the message read from viewModel.msg at the moment of delivery, not the
        // observer's parameter.
        viewModel.msg.observe(this, Observer {
            Toast.makeText(
                this@MacaChatInfoActivity,
                viewModel.msg.value,
                Toast.LENGTH_SHORT
            ).show()
            viewModel.msg.value?.let { message ->
                Timber.w(message)
            }
        })

        // Launches through requestActivity, so the basic check's result returns to the result-code
        // handling below.
        viewModel.isMovePsyCheckBasic.observeEvent(this) {
            requestActivity.launch(
                MacaWebActivity.launchIntent(
                    this,
                    WebViewConfig (
                        path = WebPath.PSYCH_CHECK_BASIC
                    )
                )
            )
        }
        // Same as the basic check, but for the deep psychological check; its result also lands in
        // requestActivity.
        viewModel.isMovePsyCheckDeep.observeEvent(this) {
            requestActivity.launch(
                MacaWebActivity.launchIntent(
                    this,
                    WebViewConfig (
                        path = WebPath.PSYCH_CHECK_DEEP
                    )
                )
            )
        }
    }

    /**
     * A missing "type" extra defaults to COUNSELLING (1). A missing "linkId" is passed on to the
     * view model as null.
     */
    fun initVariable() {
        val counselingLinkId = intent.getStringExtra("linkId")
        val chatType = intent.getIntExtra("type", COUNSELLING)
        viewModel.setCounselingLinkId(counselingLinkId)
        viewModel.setChatType(chatType)
    }

    /**
     * Rebuilds the voucher status panel from scratch on every call. It clears the old child views,
     * inflates a new CounselStatusLayoutViewBinding and sets which sections show by subscription
     * and flag type. It then adds up the counselee's product stats into text, adds the panel and
     * hides the loading bar.
     */
    private fun showRemainProduct(
        counselingLink: CounselingLink?,
        counselingLinkUserAssociationList: List<CounselingLinkUserAssociation>?,
        counselorIdMap: MutableMap<String, Counselor>?
    ) {
        binding.counselStatusLayout.removeAllViews()

        val inflate = CounselStatusLayoutViewBinding.inflate(LayoutInflater.from(this))
        // Data binding inside the inflated panel needs a lifecycle owner to follow LiveData.
        inflate.lifecycleOwner = this@MacaChatInfoActivity
        val remainLayoutDataBinding = inflate.root

        // saleTemplate may be null; the any…Available extensions are called on this nullable
        // value.
        val saleTemplate = viewModel.viewControl.value?.saleTemplate

        // A subscription shows only the membership row with its remaining-answer count. It hides
        // the report row and replaces the title.
        if (counselingLink?.isSubscribe == true) {
            binding.chatDrawerQuestionnaireScheduleLayout.visibility = View.VISIBLE
            inflate.chatLayout.visibility = View.GONE
            inflate.ringLayout.visibility = View.GONE
            inflate.videoLayout.visibility = View.GONE
            inflate.interpretLayout.visibility = View.GONE
            inflate.boundary.visibility = View.GONE
            inflate.boundary2.visibility = View.GONE
            inflate.textTherapyMembershipLayout.visibility = View.VISIBLE
            binding.reportLayout.visibility = View.GONE
            inflate.counselSessionHistoryLayout.visibility = View.GONE
            inflate.buyMoreProductLayout.visibility = View.GONE
            binding.titleTextView.text = getString(
                R.string.maca_chat_membership_room_info
            )
        } else {
            // These are baseline visibilities; the availability checks below override most of
            // them.
            binding.chatDrawerQuestionnaireScheduleLayout.visibility = View.VISIBLE
            inflate.chatLayout.visibility = View.VISIBLE
            inflate.ringLayout.visibility = View.VISIBLE
            inflate.videoLayout.visibility = View.VISIBLE
            inflate.boundary.visibility = View.VISIBLE
            inflate.interpretLayout.visibility = View.GONE
            inflate.boundary2.visibility = View.VISIBLE
            inflate.textTherapyMembershipLayout.visibility = View.GONE

            // Each separator shows only between two visible sections. With voice and video,
            // boundary shows; with video only, it is hidden so no line appears above the first
            // item.
            if (saleTemplate.anyVoiceAvailable()) {
                inflate.ringLayout.visibility = View.VISIBLE
            } else {
                inflate.ringLayout.visibility = View.GONE
            }

            if (saleTemplate.anyVideoAvailable()) {
                if (saleTemplate.anyVoiceAvailable()) {
                    inflate.boundary.visibility = View.VISIBLE
                } else {
                    inflate.boundary.visibility = View.GONE
                }
                inflate.videoLayout.visibility = View.VISIBLE
            } else {
                inflate.boundary.visibility = View.GONE
                inflate.videoLayout.visibility = View.GONE
            }

            // boundary2 sits before the chat row; it shows only when text is available and voice
            // or video is also visible. With text alone, both boundaries are gone.
            if (saleTemplate.anyTextAvailable()) {
                if (saleTemplate.anyVoiceAvailable() ||
                    saleTemplate.anyVideoAvailable()
                ) {
                    inflate.boundary2.visibility = View.VISIBLE
                } else {
                    inflate.boundary2.visibility = View.GONE
                }
                inflate.chatLayout.visibility = View.VISIBLE
            } else {
                inflate.boundary2.visibility = View.GONE
                inflate.chatLayout.visibility = View.GONE
            }

            // If no channel is available, the whole remaining-count block is hidden.
            if (!saleTemplate.anyVoiceAvailable() &&
                !saleTemplate.anyVideoAvailable() &&
                !saleTemplate.anyTextAvailable()
            ) {
                inflate.remainLayout.visibility = View.GONE
            } else {
                inflate.remainLayout.visibility = View.VISIBLE
            }
            // An unknown or null flag type matches none of the branches and keeps the visibilities
            // set above.
            when (SaleTemplateFlagType.fromType(counselingLink?.saleTemplateFlagType)) {
                SaleTemplateFlagType.COUNSELING -> {
                    inflate.sideMenuChatTextView.setText(R.string.maca_text_therapy)
                    inflate.sideMenuRingTextView.setText(R.string.maca_voice_therapy)
                    inflate.sideMenuVideoTextView.setText(R.string.maca_video_therapy)
                }

                SaleTemplateFlagType.COACHING -> {
                    inflate.sideMenuChatTextView.setText(R.string.maca_coaching_product_chat)
                    inflate.sideMenuRingTextView.setText(R.string.maca_coaching_product_voice)
                    inflate.sideMenuVideoTextView.setText(R.string.maca_coaching_product_video)
                }

                // For a group, the entire status container in the activity layout is hidden,
                // although the panel is still built and added below.
                SaleTemplateFlagType.GROUP -> {
                    binding.chatDrawerQuestionnaireScheduleLayout.visibility = View.GONE
                    binding.questionnaireLayout.visibility = View.GONE
                    binding.counselStatusLayout.visibility = View.GONE
                    inflate.counselSessionHistoryLayout.visibility = View.GONE
                    inflate.buyMoreProductLayout.visibility = View.GONE
                }

                SaleTemplateFlagType.INTERPRET -> {
                    binding.questionnaireLayout.visibility = View.GONE
                    inflate.remainLayout.visibility = View.GONE
                    inflate.buttonLayout.visibility = View.GONE
                }

                SaleTemplateFlagType.PSYTEST -> {
                    binding.questionnaireLayout.visibility = View.GONE
                    inflate.remainLayout.visibility = View.GONE
                    inflate.buttonLayout.visibility = View.GONE
                }

                SaleTemplateFlagType.OFFLINE -> {
                    binding.questionnaireLayout.visibility = View.GONE
                    inflate.remainLayout.visibility = View.GONE
                    inflate.buttonLayout.visibility = View.GONE
                }

                else -> {}
            }
        }

        // The history and buy-more listeners are attached only when the link's counselorId maps to
        // a counselor with a non-null id; otherwise those rows do nothing when tapped.
        counselingLink?.counselorId?.let { counselorId ->
            counselorIdMap?.get(counselorId)?.let { counselor ->
                counselor.id?.let {id ->
                    inflate.counselSessionHistoryLayout.setOnClickListener {
                        val intent = Intent(this, MacaMyHistoryActivity::class.java)
                        // The link id comes from the view model, not from counselingLink.
                        intent.putExtra("linkId", viewModel.counselinglinkId.value)
                        intent.putExtra("counselorId", id)
                        startActivity(intent)
                    }

                    inflate.buyMoreProductLayout.setOnClickListener {
                        val bundle = bundleOf("screen_name" to "chat_room_info")
                        // Logs the reservation tap to Firebase with the screen name before opening
                        // product selection.
                        Tracking.firebaseLogEvent(this, "maca_reservation_tap", bundle)
                        val intent = Intent(this, MacaSelectProductActivity::class.java)
                        intent.putExtra("counselorId", id)
                        startActivity(intent)
                    }
                }
            }
        }

        // Unlike the rows above, this listener is always attached and reads counselorId from the
        // view model, so it may send null extras.
        inflate.showMoreProductTextView.setOnClickListener {
            val intent = Intent(this, MacaVoucherActivity::class.java)
            intent.putExtra("linkId", viewModel.counselinglinkId.value)
            intent.putExtra("counselorId", viewModel.counselorId.value)
            startActivity(intent)
        }

        // The totals start at zero; a null quantity on a stat is skipped rather than counted as
        // zero.
        var totalChatResidual = 0
        var totalVoiceResidual = 0
        var totalVideoResidual = 0
        var totalChatInUse = 0
        var totalVoiceInUse = 0
        var totalVideoInUse = 0
        var totalChatUsedUp = 0
        var totalVoiceUsedUp = 0
        var totalVideoUsedUp = 0
        var totalAmaMarketingChatResidual = 0

        // Only the first association whose typeString equals "counselee", ignoring case, is
        // counted. If there is none, every total stays 0.
        val counselingLinkUserAssociation = counselingLinkUserAssociationList?.find { it.typeString?.equals("counselee", true) == true }

        counselingLinkUserAssociation?.productStatList?.let { productStatList ->
            productStatList.forEach { productStat ->
                when {
                    // Stat ids are matched against the companion constants, ignoring case. Under a
                    // subscription the chat residual is assigned, so the last matching stat wins.
                    // Otherwise quantities add up: residuals 3 and 2 give totalChatResidual 5.
                    productStat.id.equals(PRODUCT_STAT_TEXT_CHAT, true) -> {
                        if (counselingLink?.isSubscribe == true) {
                            totalAmaMarketingChatResidual = productStat.productQuantityResidual ?: 0
                        } else {
                            productStat.productQuantityResidual?.let {
                                totalChatResidual += it
                            }
                            productStat.productQuantityInUse?.let {
                                totalChatInUse += it
                            }
                            productStat.productQuantityUsedUp?.let {
                                totalChatUsedUp += it
                            }
                        }
                    }

                    productStat.id.equals(PRODUCT_STAT_VOICE, true) -> {
                        productStat.productQuantityResidual?.let {
                            totalVoiceResidual += it
                        }
                        productStat.productQuantityInUse?.let {
                            totalVoiceInUse += it
                        }
                        productStat.productQuantityUsedUp?.let {
                            totalVoiceUsedUp += it
                        }
                    }

                    productStat.id.equals(PRODUCT_STAT_VIDEO, true) -> {
                        productStat.productQuantityResidual?.let {
                            totalVideoResidual += it
                        }
                        productStat.productQuantityUsedUp?.let {
                            totalVideoUsedUp += it
                        }
                        productStat.productQuantityInUse?.let {
                            totalVideoInUse += it
                        }
                    }

                    // Interpret residuals are added into the voice residual total.
                    productStat.id.equals(PRODUCT_STAT_INTERPRET, true) -> {
                        productStat.productQuantityResidual?.let {
                            totalVoiceResidual += it
                        }
                        productStat.productQuantityInUse?.let {
                            totalVoiceUsedUp += it
                        }
                    }
                }
            }
        }

        // The count texts are filled only if some residual or in-use total is non-zero. When only
        // used-up counts exist, for example voice used-up 4 and everything else 0, the panel keeps
        // its layout defaults.
        if (totalChatResidual != 0 ||
            totalVoiceResidual != 0 ||
            totalAmaMarketingChatResidual != 0 ||
            totalVideoResidual != 0 ||
            totalChatInUse != 0 ||
            totalVoiceInUse != 0 ||
            totalVideoInUse != 0
        ) {

            val remainVoiceCountText = StringBuilder()
            val remainChatCountText = StringBuilder()
            val remainVideoCountText = StringBuilder()
            val reservedVoiceCountText = StringBuilder()
            val reservedChatCountText = StringBuilder()
            val reservedVideoCountText = StringBuilder()
            val useVoiceCountText = StringBuilder()
            val useChatCountText = StringBuilder()
            val useVideoCountText = StringBuilder()
            val amaPerchaseChatRemainCountText = StringBuilder()

            // Each text reads as the label, a space, the number and the count suffix. With a
            // residual of 3 it is the remain label, " 3", then the maca_count string.
            remainVoiceCountText.append(resources.getString(R.string.maca_remain)).append(" ")
                .append(totalVoiceResidual)
                .append(resources.getString(R.string.maca_count))

            remainChatCountText.append(resources.getString(R.string.maca_remain)).append(" ")
                .append(totalChatResidual)
                .append(resources.getString(R.string.maca_count))

            remainVideoCountText.append(resources.getString(R.string.maca_remain)).append(" ")
                .append(totalVideoResidual)
                .append(resources.getString(R.string.maca_count))

            reservedVoiceCountText.append(resources.getString(R.string.maca_reservation)).append(" ")
                .append(totalVoiceInUse)
                .append(resources.getString(R.string.maca_count))

            reservedChatCountText.append(resources.getString(R.string.maca_reservation)).append(" ")
                .append(totalChatInUse)
                .append(resources.getString(R.string.maca_count))

            reservedVideoCountText.append(resources.getString(R.string.maca_reservation)).append(" ")
                .append(totalVideoInUse)
                .append(resources.getString(R.string.maca_count))

            useVoiceCountText.append(resources.getString(R.string.maca_used_up)).append(" ")
                .append(totalVoiceUsedUp)
                .append(resources.getString(R.string.maca_count))

            useChatCountText.append(resources.getString(R.string.maca_used_up)).append(" ")
                .append(totalChatUsedUp)
                .append(resources.getString(R.string.maca_count))

            useVideoCountText.append(resources.getString(R.string.maca_used_up)).append(" ")
                .append(totalVideoUsedUp)
                .append(resources.getString(R.string.maca_count))

            amaPerchaseChatRemainCountText.append(resources.getString(R.string.maca_residual_answer)).append(" ")
                .append(totalAmaMarketingChatResidual)
                .append(resources.getString(R.string.maca_count))

            inflate.chatUsedUpTextView.text = useChatCountText
            inflate.ringUsedUpTextView.text = useVoiceCountText
            inflate.videoUsedUpTextView.text = useVideoCountText
            inflate.chatReservedTextView.text = reservedChatCountText
            inflate.ringReservedTextView.text = reservedVoiceCountText
            inflate.videoReservedTextView.text = reservedVideoCountText
            // The interpret row shows the voice used-up text, which includes whatever the
            // interpret stats added to the voice totals.
            inflate.interpretUsedUpTextView.text = useVoiceCountText
            inflate.remainTextTherapyMembership.text = amaPerchaseChatRemainCountText

            // The texts are wrapped in SpannableString without any spans being applied.
            val remainChat =
                SpannableString(remainChatCountText)
            inflate.chatRemainTextView.text = remainChat
            val remainVoice =
                SpannableString(remainVoiceCountText)
            inflate.ringRemainTextView.text = remainVoice
            val remainVideo =
                SpannableString(remainVideoCountText)
            inflate.videoRemainTextView.text = remainVideo
            inflate.interpretRemainTextView.text = remainVideo
        }

        // The loading bar is hidden only after the panel is fully built. The new panel is then
        // added in place of the views cleared at the start.
        binding.counselStatusLoadingBarLayout.visibility = View.GONE
        binding.counselStatusLayout.addView(remainLayoutDataBinding)
    }

    // Result code 0 carries an interpret form id, result code 1 a psychological test form id
    private val requestActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                // The form id is stored before requestMe(3), so the view model can read it when
                // handling that request. A missing id skips both calls.
                0 -> {
                    val interpretForm = result.data?.getStringExtra("formId")
                    if (interpretForm != null) {
                        viewModel.setInterpretFormId(interpretForm)
                        viewModel.requestMe(3)
                    }
                }

                // Result codes other than 0 and 1 are ignored.
                1 -> {
                    val formId = result.data?.getStringExtra("formId")
                    // A missing data intent or "summary" extra both count as false.
                    val alert = result.data?.getBooleanExtra("summary", false) ?: false
                    if (formId != null) {
                        viewModel.requestGetPsytestResultUrl(formId, alert)
                    }
                }
            }
        }

    /**
     * The PRODUCT_STAT ids are matched case-insensitively against productStat.id. INTERPRET_RESULT
     * is the requestMe argument. The values 1 to 4 are the chat types read from the "type" intent
     * extra.
     */
    companion object {
        const val PRODUCT_STAT_TEXT_CHAT = "CounsellingVoucher#text-chat"
        const val PRODUCT_STAT_VOICE = "CounsellingVoucher#voice"
        const val PRODUCT_STAT_VIDEO = "CounsellingVoucher#video"
        const val PRODUCT_STAT_INTERPRET = "CounsellingVoucher#interpret"

        const val VOICE = "voice"
        const val TEXT_CHAT = "text-chat"
        const val VIDEO = "video"

        const val INTERPRET_RESULT = 0
        const val COUNSELLING = 1
        const val COUCHING = 2
        const val GROUPING = 3
        const val INTERPRETING = 4
    }

    /**
     * Logs a Firebase screen view with the same screen name each time the activity resumes,
     * including returns from the screens it opened.
     */
    override fun onResume() {
        super.onResume()
        val bundle = bundleOf("screen_name" to "chat_room_info")
        Tracking.firebaseScreenViewEvent(this, bundle)
    }
}
