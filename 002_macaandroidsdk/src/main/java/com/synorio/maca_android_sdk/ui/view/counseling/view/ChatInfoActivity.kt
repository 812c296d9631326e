/*
 * Shows the information screen for one counseling chat room, with its questionnaire, results,
 * report and remaining-session counts. onCreate puts the intent's link id and chat type into
 * ChatInfoViewModel, registers the observers, then asks the view model for remaining products and
 * the counseling session. When isCounselingLink fires, showRemainProduct rebuilds the status panel
 * from the link, its user associations and the counselor map. Psych-check web pages are opened
 * through requestActivity, so the formId they return is passed back into the view model. The
 * companion holds the product-stat ids and the integer codes used both as chat types and as
 * activity result codes.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.CounselingLink
import com.synorio.maca_android_sdk.common.CounselingLinkUserAssociation
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.ActivityChatInfoBinding
import com.synorio.maca_android_sdk.databinding.CounselStatusLayoutViewBinding
import com.synorio.maca_android_sdk.response.anyTextAvailable
import com.synorio.maca_android_sdk.response.anyVideoAvailable
import com.synorio.maca_android_sdk.response.anyVoiceAvailable
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ChatInfoViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.view.SelectProductActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MyHistoryActivity
import com.synorio.maca_android_sdk.ui.view.main.view.QuestionnaireCoachActivity
import com.synorio.maca_android_sdk.ui.view.main.view.QuestionnaireCounselActivity
import com.synorio.maca_android_sdk.ui.view.main.view.VoucherActivity
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.CommonWebViewActivity
import com.synorio.maca_android_sdk.util.observeEvent

import timber.log.Timber

/**
 * The screen holds no state of its own besides the bindings; every value it shows is read from the
 * view model's LiveData, and the status panel is rebuilt on each update.
 */
class ChatInfoActivity : BaseActivity<ActivityChatInfoBinding>(R.layout.activity_chat_info) {
    /**
     * Scoped to this activity, so observers registered in setViewModelCallBack and click handlers
     * in onCreate all read the same instance.
     */
    private val viewModel: ChatInfoViewModel by viewModels()

    /**
     * Receives results from screens launched with requestActivity.launch, which are the two
     * psych-check web views in setViewModelCallBack. The branch is chosen by the integer result
     * code, and other codes are ignored. In either branch nothing happens if the returned intent
     * has no "formId" string.
     */
    private val requestActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Stores the returned form id first, so that the later isMoveGetInterpretResult
                // observer finds interpretFormId set, then calls requestMe with code 3.
                INTERPRET_RESULT -> {
                    result.data?.getStringExtra("formId")?.let {
                        viewModel.setInterpretFormId(it)
                        viewModel.requestMe(3)
                    }
                }
                // The "summary" flag defaults to false when it is absent or when data is null, and
                // it decides which result URL the view model asks for; the answer comes back
                // through the inpsytUrl observer.
                COUNSELLING -> {
                    result.data?.getStringExtra("formId")?.let {
                        val isSummary =
                            result.data?.getBooleanExtra("summary", false) ?: false
                        viewModel.requestGetPsytestResultUrl(it, isSummary)
                    }
                }
            }
        }

    /**
     * Observers are registered before the two requests are sent, so their answers are handled by
     * the observers below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = viewModel
        // Must run before any click handler reads chatType or counselinglinkId from the view
        // model.
        initVariable()
        setViewModelCallBack()
        viewModel.requestRemainProduct()
        viewModel.requestCounselingSession()

        binding.backButtonLayout.setOnClickListener {
            onBackPressed()
        }

        // COUNSELLING and GROUPING both open the counsel questionnaire, and COUCHING opens the
        // coach one. For any other chat type, or a null one, the tap does nothing.
        binding.questionnaireLayout.setOnClickListener {
            when (viewModel.chatType.value) {
                COUNSELLING -> {
                    startActivity(
                        Intent(this, QuestionnaireCounselActivity::class.java)
                    )
                }

                COUCHING -> {
                    startActivity(
                        Intent(this, QuestionnaireCoachActivity::class.java)
                    )
                }

                GROUPING -> {
                    startActivity(
                        Intent(this, QuestionnaireCounselActivity::class.java)
                    )
                }
            }
        }
        // Both result rows send the same request; the chatType observer decides which of the two
        // rows is visible.
        binding.resultLayout.setOnClickListener {
            viewModel.requestMe(0)
        }
        binding.resultLayout2.setOnClickListener {
            viewModel.requestMe(0)
        }
        binding.reportLayout.setOnClickListener {
            // All three values are needed to build the POST body and pick the header, so the tap
            // is ignored until the view model has loaded them.
            if (viewModel.counselinglinkId.value == null || viewModel.counselorId.value == null || viewModel.chatType.value == null) {
                return@setOnClickListener
            }
            // These become the POST parameters of the analysis page that the web view loads.
            val params = mapOf(
                "counselor_id" to viewModel.counselorId.value,
                "counselling_link_id" to viewModel.counselinglinkId.value
            )
            // Picks the page title from the chat type; any type other than the coaching one falls
            // back to the counselling report title.
            val header = when (viewModel.chatType.value) {
                SaleTemplateFlagType.COUNSELING.type -> {
                    AbstractAppCompatActivity.context.getString(R.string.maca_counselling_report_result)
                }

                SaleTemplateFlagType.COACHING.type -> {
                    AbstractAppCompatActivity.context.getString(R.string.maca_coaching_report_result)
                }

                else -> AbstractAppCompatActivity.context.getString(R.string.maca_counselling_report_result)
            }

            startActivity(
                CommonWebViewActivity.launchIntent(
                    this,
                    WebViewConfig(
                        webViewType = WebViewType.POST,
                        url = WebPath.SURVEY_COUNSELLING_ANALYSIS,
                        params = params,
                        headerTitle = header
                    )
                )
            )
        }
    }

    /**
     * A missing "linkId" extra is passed on as null, and a missing "type" extra defaults to
     * COUNSELLING (1), so the screen then behaves as a counselling room.
     */
    fun initVariable() {
        val counselingLinkId = intent.getStringExtra("linkId")
        val chatType = intent.getIntExtra("type", COUNSELLING)
        viewModel.setCounselingLinkId(counselingLinkId)
        viewModel.setChatType(chatType)
    }

    /**
     * Binds every view-model stream to the UI. The interpretResultLayout click handler is also set
     * here and not in onCreate.
     */
    private fun setViewModelCallBack() {
        // Sets titles, row visibility and the questionnaire request for each chat type. A `when`
        // takes only its first matching branch, so a SaleTemplateFlagType value equal to one of
        // the local codes 1 to 4 is handled by that earlier branch. GROUPING and OFFLINE send no
        // questionnaire request.
        viewModel.chatType.observe(this) {
            when (it) {
                COUNSELLING -> {
                    binding.nicknameTextView.text =
                        getString(R.string.maca_my_page_questionnaire)
                    binding.titleTextView.text =
                        getString(R.string.maca_chat_counsel_room_info)
                    binding.resultTextView.text =
                        getString(R.string.maca_psy_check_result)
                    binding.reportTextView.text =
                        getString(R.string.maca_counselling_report_result)
                    binding.reportLayout.visibility = View.VISIBLE
                    binding.resultLayout2.visibility = View.GONE
                    viewModel.requestQuestionnaireCounsel()
                }

                COUCHING -> {
                    binding.nicknameTextView.text =
                        getString(R.string.maca_my_page_coaching_questionnaire)
                    binding.titleTextView.text =
                        getString(R.string.maca_chat_coach_room_info)
                    binding.resultTextView.text =
                        getString(R.string.maca_psy_check_result)
                    binding.reportTextView.text = getString(R.string.maca_coaching_report_result)
                    binding.reportLayout.visibility = View.VISIBLE
                    binding.resultLayout2.visibility = View.GONE
                    viewModel.requestQuestionnaireCoach()
                }

                // Group rooms do not set the nickname or result labels, so those views keep
                // whatever text they already hold; the second result row replaces the report row.
                GROUPING -> {
                    binding.titleTextView.text =
                        getString(R.string.maca_chat_group_room_info)
                    binding.reportLayout.visibility = View.GONE
                    binding.resultLayout2.visibility = View.VISIBLE
                }

                INTERPRETING -> {
                    binding.nicknameTextView.text = getString(R.string.maca_my_page_questionnaire)
                    binding.titleTextView.text = getString(R.string.maca_chat_interpret_room_info)
                    binding.reportLayout.visibility = View.GONE
                    binding.resultLayout2.visibility = View.GONE
                    viewModel.requestQuestionnaireCounsel()
                }

                SaleTemplateFlagType.PSYTEST.type -> {
                    binding.titleTextView.text =
                        getString(R.string.maca_chat_psy_test_room_info)
                    binding.reportLayout.visibility = View.GONE
                    binding.resultLayout2.visibility = View.GONE
                    viewModel.requestQuestionnaireCounsel()
                }

                SaleTemplateFlagType.OFFLINE.type -> {
                    binding.titleTextView.text =
                        getString(R.string.maca_chat_counsel_room_info)
                    binding.reportLayout.visibility = View.GONE
                    binding.resultLayout2.visibility = View.GONE
                }
            }
        }

        // The view model supplies the status text for the questionnaire row, filled in after the
        // requestQuestionnaire* calls above.
        viewModel.questionnaireState.observe(this) {
            binding.questionnaireStatusTextView.text = it
        }

        // Treats the emitted value only as a signal. It reads the current link, associations and
        // counselor map at that moment, and any of them may still be null; showRemainProduct
        // accepts nulls.
        viewModel.isCounselingLink.observe(this) {
            showRemainProduct(
                viewModel.counselingLink.value,
                viewModel.counsellingLinkUserAssociationsList.value,
                viewModel.counselorIdMap.value
            )
        }

        // After a successful cancel, both the remaining counts and the session are requested again
        // so the panel shows the change.
        viewModel.isCancelSession.observe(this) {
            Toast.makeText(
                AbstractAppCompatActivity.context,
                R.string.maca_chat_room_drawer_counseling_session_cancel_success,
                Toast.LENGTH_SHORT
            ).show()
            viewModel.requestRemainProduct()
            viewModel.requestCounselingSession()
        }

        // Empty or null URLs are skipped. Opening the URL needs an app that handles ACTION_VIEW;
        // if none exists, the URL is copied to the clipboard and a toast tells the user.
        viewModel.inpsytUrl.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            } catch (e: ActivityNotFoundException) {
                val clipboard = AbstractAppCompatActivity.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text label",it);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(
                    this,
                    "검사 결과를 보여줄 인터넷 브라우저 앱을 찾지 못했습니다.\n검사 결과의 링크를 클립보드에 저장합니다.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Sends request code 1, which differs from the 0 used by the result rows and the 3 used
        // after an interpret result.
        binding.interpretResultLayout.setOnClickListener {
            viewModel.requestMe(1)
        }

        // Both psych-check pages are launched with requestActivity, not startActivity, so the
        // formId they return reaches the result callback at the top of the class.
        observeEvent(viewModel.isMovePsyCheckBasic, this) {
            val intent = CommonWebViewActivity.launchIntent(
                this,
                WebViewConfig(url = WebPath.PSYCH_CHECK_BASIC)
            )
            requestActivity.launch(intent)
        }

        observeEvent(viewModel.isMovePsyCheckDeep, this) {
            val intent = CommonWebViewActivity.launchIntent(
                this,
                WebViewConfig(url = WebPath.PSYCH_CHECK_DEEP)
            )
            requestActivity.launch(intent)
        }

        // Acts only after a form id has been stored by the INTERPRET_RESULT branch; before that
        // the event is ignored.
        viewModel.isMoveGetInterpretResult.observe(this) {
            if (viewModel.interpretFormId.value != null) {
                val id = viewModel.interpretFormId.value
                id?.let { viewModel.getInterpretResult(it) }
            }
        }

        // Shows the current message as a toast and also logs it as a warning when it is non-null.
        viewModel.msg.observe(this) {
            Toast.makeText(this, viewModel.msg.value, Toast.LENGTH_SHORT).show()
            viewModel.msg.value?.let {
                Timber.w(it)
            }
        }
    }

    /**
     * Rebuilds the counseling status panel from scratch. It clears the container, inflates a new
     * panel, sets its rows and click handlers, fills in the counts and then adds it. Each argument
     * may be null: a null link skips the counselor handlers and uses the non-subscription layout,
     * and a null association list leaves every count at zero.
     */
    private fun showRemainProduct(
        counselingLink: CounselingLink?,
        counselingLinkUserAssociationList: List<CounselingLinkUserAssociation>?,
        counselorIdMap: Map<String, Counselor>?
    ) {
        // Removing the old panel first keeps repeated observer calls from stacking several panels
        // in the container.
        binding.counselStatusLayout.removeAllViews()
        // Inflated without a parent; it is attached only at the end, once all rows and texts are
        // set.
        val cslLayoutBinding = CounselStatusLayoutViewBinding.inflate(
            LayoutInflater.from(this)
        )
        cslLayoutBinding.lifecycleOwner = this
        // The nine counters are sums over the owner's product stats, one counter each for used up,
        // reserved and remaining per channel (voice, chat, video).
        var voiceUsedUpCount = 0
        var chatUsedUpCount = 0
        var videoUsedUpCount = 0
        var voiceReservedCount = 0
        var chatReservedCount = 0
        var videoReservedCount = 0
        var voiceRemainCount = 0
        var chatRemainCount = 0
        var videoRemainCount = 0

        val savedAnswer = StringBuilder()
        val remainAnswer = StringBuilder()
        val remainVideoAnswer = StringBuilder()
        val reservedAnswer = StringBuilder()
        val reservedChatAnswer = StringBuilder()
        val reservedVideoAnswer = StringBuilder()
        val usedVoiceAnswer = StringBuilder()
        val usedChatAnswer = StringBuilder()
        val usedVideoAnswer = StringBuilder()
        val remainTextMemberAnswer = StringBuilder()

        val viewControl = viewModel.viewControl.value
        val saleTemplate = viewControl?.saleTemplate

        // A subscription shows only the text-therapy membership row and hides the per-channel
        // rows, the separators, history, buy-more and the report row.
        if (counselingLink?.isSubscribe == true) { //  membership status
            binding.chatDrawerQuestionnaireScheduleLayout.visibility = View.VISIBLE
            cslLayoutBinding.chatLayout.visibility = View.GONE
            cslLayoutBinding.ringLayout.visibility = View.GONE
            cslLayoutBinding.videoLayout.visibility = View.GONE
            cslLayoutBinding.interpretLayout.visibility = View.GONE

            cslLayoutBinding.boundary.visibility = View.GONE
            cslLayoutBinding.boundary2.visibility = View.GONE
            cslLayoutBinding.textTherapyMembershipLayout.visibility = View.VISIBLE

            binding.reportLayout.visibility = View.GONE
            cslLayoutBinding.counselSessionHistoryLayout.visibility = View.GONE
            cslLayoutBinding.buyMoreProductLayout.visibility = View.GONE
            binding.titleTextView.text = getString(R.string.maca_chat_membership_room_info)
        } else {
            binding.chatDrawerQuestionnaireScheduleLayout.visibility = View.VISIBLE
            cslLayoutBinding.chatLayout.visibility = View.VISIBLE
            cslLayoutBinding.ringLayout.visibility = View.VISIBLE
            cslLayoutBinding.videoLayout.visibility = View.VISIBLE
            cslLayoutBinding.boundary.visibility = View.VISIBLE
            cslLayoutBinding.interpretLayout.visibility = View.GONE

            cslLayoutBinding.boundary2.visibility = View.VISIBLE
            cslLayoutBinding.textTherapyMembershipLayout.visibility = View.GONE
            // Only COUNSELLING and COUCHING relabel the channel rows. GROUPING hides the
            // questionnaire schedule and the whole status container, and INTERPRETING hides the
            // questionnaire, remaining and button rows.
            if (counselingLink?.saleTemplateFlagType == COUNSELLING) {
                cslLayoutBinding.sideMenuChatTextView.setText(R.string.maca_text_therapy)
                cslLayoutBinding.sideMenuRingTextView.setText(R.string.maca_voice_therapy)
                cslLayoutBinding.sideMenuVideoTextView.setText(R.string.maca_video_therapy)
            } else if (counselingLink?.saleTemplateFlagType == COUCHING) {
                cslLayoutBinding.sideMenuChatTextView.setText(R.string.maca_coaching_product_chat)
                cslLayoutBinding.sideMenuRingTextView.setText(R.string.maca_coaching_product_voice)
                cslLayoutBinding.sideMenuVideoTextView.setText(R.string.maca_coaching_product_video)
            } else if (counselingLink?.saleTemplateFlagType == GROUPING) {
                binding.chatDrawerQuestionnaireScheduleLayout.visibility = View.GONE
                binding.questionnaireLayout.visibility = View.GONE
                binding.counselStatusLayout.visibility = View.GONE
                cslLayoutBinding.counselSessionHistoryLayout.visibility = View.GONE
                cslLayoutBinding.buyMoreProductLayout.visibility = View.GONE
            } else if (counselingLink?.saleTemplateFlagType == INTERPRETING) {
                binding.questionnaireLayout.visibility = View.GONE
                cslLayoutBinding.remainLayout.visibility = View.GONE
                cslLayoutBinding.buttonLayout.visibility = View.GONE
            }


            // These checks run after the chat-type branch, so they decide the final visibility of
            // the ring, video, chat and remain rows. saleTemplate may be null here because the
            // extensions take a nullable receiver.
            if (saleTemplate.anyVoiceAvailable()) {
                cslLayoutBinding.ringLayout.visibility = View.VISIBLE
            } else {
                cslLayoutBinding.ringLayout.visibility = View.GONE
            }

            // The first separator is shown only when both video and voice are shown. Example:
            // voice and video on gives ring, separator and video; video alone hides the separator.
            if (saleTemplate.anyVideoAvailable()) {
                if (saleTemplate.anyVoiceAvailable()) {
                    cslLayoutBinding.boundary.visibility = View.VISIBLE
                } else {
                    cslLayoutBinding.boundary.visibility = View.GONE
                }
                cslLayoutBinding.videoLayout.visibility = View.VISIBLE
            } else {
                cslLayoutBinding.boundary.visibility = View.GONE
                cslLayoutBinding.videoLayout.visibility = View.GONE
            }

            // The second separator is shown only when text is on and at least one of voice or
            // video is on. Example: text and video gives separator2 VISIBLE; text alone gives it
            // GONE.
            if (saleTemplate.anyTextAvailable()) {
                if (saleTemplate.anyVoiceAvailable() || saleTemplate.anyVideoAvailable()) {
                    cslLayoutBinding.boundary2.visibility = View.VISIBLE
                } else {
                    cslLayoutBinding.boundary2.visibility = View.GONE
                }
                cslLayoutBinding.chatLayout.visibility = View.VISIBLE
            } else {
                cslLayoutBinding.boundary2.visibility = View.GONE
                cslLayoutBinding.chatLayout.visibility = View.GONE
            }

            // The remaining-counts block is hidden only when no channel at all is available.
            if (!saleTemplate.anyVoiceAvailable() && !saleTemplate.anyVideoAvailable() && !saleTemplate.anyTextAvailable()) {
                cslLayoutBinding.remainLayout.visibility = View.GONE
            } else {
                cslLayoutBinding.remainLayout.visibility = View.VISIBLE
            }
        }

        // The history and buy-more rows get click handlers only when the link's counselor is found
        // in the map with a non-null id; otherwise tapping them does nothing.
        if (counselingLink?.counselorId != null) {
            val counselor = counselorIdMap?.get(counselingLink.counselorId)
            if (counselor?.id != null) {
                cslLayoutBinding.counselSessionHistoryLayout.setOnClickListener {
                    val intent = Intent(this, MyHistoryActivity::class.java).apply {
                        putExtra("linkId", viewModel.counselinglinkId.value)
                        putExtra("counselorId", counselor.id)
                    }
                    startActivity(intent)
                }

                cslLayoutBinding.buyMoreProductLayout.setOnClickListener {
                    startActivity(
                        Intent(this, SelectProductActivity::class.java).apply {
                            putExtra("counselorId", counselor.id)
                        }
                    )
                }
            }
        }

        // Unlike the rows above, this handler is always set, and it reads the link and counselor
        // ids from the view model when tapped, not when the panel is built.
        cslLayoutBinding.showMoreProductTextView.setOnClickListener {
            startActivity(Intent(this, VoucherActivity::class.java).apply {
                putExtra("linkId", viewModel.counselinglinkId.value)
                putExtra("counselorId", viewModel.counselorId.value)
            })
        }

        // Counts are taken only from the first association whose typeString equals "counselee"
        // (case ignored); the stats of any other participant are not counted.
        var textMembershipRemainQuantity = 0
        val ownerProductStatList =
            counselingLinkUserAssociationList?.firstOrNull {
                it.typeString.equals(
                    "counselee",
                    ignoreCase = true
                )
            }?.productStatList
        if (ownerProductStatList != null) {
            for (productStat in ownerProductStatList) {
                // textChat
                when {
                    // Stat ids are matched case-insensitively against the
                    // "CounsellingVoucher#<channel>" constants, and stats with other ids are
                    // skipped. Null quantities are skipped, while present ones are summed over all
                    // matching stats.
                    productStat.id.equals(PRODUCT_STAT_TEXT_CHAT, ignoreCase = true) -> {
                        //  textChat membership
                        if (counselingLink?.isSubscribe == true) {
                            // Under a subscription the text-chat residual must be non-null,
                            // because `!!` throws otherwise. Only the residual is kept, and it
                            // replaces any earlier value instead of adding to it.
                            textMembershipRemainQuantity =
                                productStat.productQuantityResidual!!
                        } else {
                            productStat.productQuantityResidual?.let {
                                chatRemainCount += productStat.productQuantityResidual
                            }
                            productStat.productQuantityInUse?.let {
                                chatReservedCount += productStat.productQuantityInUse
                            }
                            productStat.productQuantityUsedUp?.let {
                                chatUsedUpCount += productStat.productQuantityUsedUp
                            }
                        }
                    }
                    // voice
                    productStat.id.equals(PRODUCT_STAT_VOICE, ignoreCase = true) -> {
                        productStat.productQuantityResidual?.let {
                            voiceRemainCount += productStat.productQuantityResidual
                        }
                        productStat.productQuantityInUse?.let {
                            voiceReservedCount += productStat.productQuantityInUse
                        }
                        productStat.productQuantityUsedUp?.let {
                            voiceUsedUpCount += productStat.productQuantityUsedUp
                        }
                    }
                    // video
                    productStat.id.equals(PRODUCT_STAT_VIDEO, ignoreCase = true) -> {
                        productStat.productQuantityResidual?.let {
                            videoRemainCount += productStat.productQuantityResidual
                        }
                        productStat.productQuantityUsedUp?.let {
                            videoUsedUpCount += productStat.productQuantityUsedUp
                        }
                        productStat.productQuantityInUse?.let {
                            videoReservedCount += productStat.productQuantityInUse
                        }
                    }
                    // interpret
                    productStat.id.equals(PRODUCT_STAT_INTERPRET, ignoreCase = true) -> {
                        // Interpret quantities are added to the voice counters: residual to
                        // voiceRemainCount and in-use to voiceUsedUpCount. Example: a voice
                        // residual of 2 and an interpret residual of 1 show as a voice remainder
                        // of 3.
                        productStat.productQuantityResidual?.let {
                            voiceRemainCount += productStat.productQuantityResidual
                        }
                        productStat.productQuantityInUse?.let {
                            voiceUsedUpCount += productStat.productQuantityInUse
                        }
                    }
                }
            }
        }
        // The texts are filled only if some remaining, reserved or membership count is non-zero;
        // used-up counts alone don't pass this check. Example: every count zero except chat used
        // up = 4 leaves all the texts as they were inflated.
        if (chatRemainCount != 0 || voiceRemainCount != 0 || textMembershipRemainQuantity != 0 || videoRemainCount != 0
            || chatReservedCount != 0 || voiceReservedCount != 0 || videoReservedCount != 0
        ) {
            // Each text has the form "<label> <number><count suffix>", with the label and suffix
            // from string resources.
            savedAnswer.append(resources.getString(R.string.maca_remain))
                .append(" ")
                .append(voiceRemainCount)
                .append(resources.getString(R.string.maca_count))
            remainAnswer.append(resources.getString(R.string.maca_remain))
                .append(" ")
                .append(chatRemainCount)
                .append(resources.getString(R.string.maca_count))
            remainVideoAnswer.append(resources.getString(R.string.maca_remain))
                .append(" ")
                .append(videoRemainCount)
                .append(resources.getString(R.string.maca_count))
            reservedAnswer.append(resources.getString(R.string.maca_reservation))
                .append(" ")
                .append(voiceReservedCount)
                .append(resources.getString(R.string.maca_count))
            reservedChatAnswer.append(resources.getString(R.string.maca_reservation))
                .append(" ")
                .append(chatReservedCount)
                .append(resources.getString(R.string.maca_count))
            reservedVideoAnswer.append(resources.getString(R.string.maca_reservation))
                .append(" ")
                .append(videoReservedCount)
                .append(resources.getString(R.string.maca_count))
            usedVoiceAnswer.append(resources.getString(R.string.maca_used_up))
                .append(" ")
                .append(voiceUsedUpCount)
                .append(resources.getString(R.string.maca_count))
            usedChatAnswer.append(resources.getString(R.string.maca_used_up))
                .append(" ")
                .append(chatUsedUpCount)
                .append(resources.getString(R.string.maca_count))
            usedVideoAnswer.append(resources.getString(R.string.maca_used_up))
                .append(" ")
                .append(videoUsedUpCount)
                .append(resources.getString(R.string.maca_count))
            remainTextMemberAnswer.append(resources.getString(R.string.maca_residual_answer))
                .append(" ")
                .append(textMembershipRemainQuantity)
                .append(resources.getString(R.string.maca_count))

            cslLayoutBinding.chatUsedUpTextView.text = usedChatAnswer
            cslLayoutBinding.ringUsedUpTextView.text = usedVoiceAnswer
            cslLayoutBinding.videoUsedUpTextView.text = usedVideoAnswer
            cslLayoutBinding.chatReservedTextView.text = reservedChatAnswer
            cslLayoutBinding.ringReservedTextView.text = reservedAnswer
            cslLayoutBinding.videoReservedTextView.text = reservedVideoAnswer
            // The interpret row reuses the voice used-up text and, below, the video remaining
            // text, so it shows those channels' numbers.
            cslLayoutBinding.interpretUsedUpTextView.text = usedVoiceAnswer
            cslLayoutBinding.remainTextTherapyMembership.text = remainTextMemberAnswer
            val spnRemain = SpannableString(remainAnswer)
            cslLayoutBinding.chatRemainTextView.text = spnRemain
            val spnVoiceRemain = SpannableString(savedAnswer)
            cslLayoutBinding.ringRemainTextView.text = spnVoiceRemain
            val spnVideoRemain = SpannableString(remainVideoAnswer)
            cslLayoutBinding.videoRemainTextView.text = spnVideoRemain
            cslLayoutBinding.interpretRemainTextView.text = spnVideoRemain
        }
        // The loading bar is hidden only here, after the new panel is ready to be attached.
        binding.counselStatusLoadingBarLayout.visibility = View.GONE
        binding.counselStatusLayout.addView(cslLayoutBinding.root);
    }

    /**
     * The product-stat ids join a fixed prefix, "#", and a channel name. The integer codes 0 to 4
     * serve both as result codes in the requestActivity callback and as chat types, so COUNSELLING
     * (1) has a role in both.
     */
    companion object {
        /**
         * Kotlin's const val allows this reference to TEXT_CHAT, which is declared further down,
         * because both are compile-time constants.
         */
        const val PRODUCT_STAT_TEXT_CHAT = "CounsellingVoucher" + "#" + TEXT_CHAT
        const val PRODUCT_STAT_VOICE = "CounsellingVoucher" + "#" + VOICE
        const val PRODUCT_STAT_VIDEO = "CounsellingVoucher" + "#" + VIDEO
        const val PRODUCT_STAT_INTERPRET = "CounsellingVoucher" + "#" + "interpret"

        const val VOICE = "voice"
        const val TEXT_CHAT = "text-chat"
        const val VIDEO = "video"

        /**
         * Used only as an activity result code in the requestActivity callback; it is not one of
         * the chat types.
         */
        const val INTERPRET_RESULT = 0
        const val COUNSELLING = 1
        const val COUCHING = 2
        const val GROUPING = 3
        const val INTERPRETING = 4
    }
}
