/*
 * Builds the info screen for one counselling chat room. initVariable passes the intent's link id
 * and chat type to ChatInfoViewModel. setViewModelCallBack then attaches observers, and LiveData
 * gives each observer the value it already holds. From those values the observers set titles, row
 * visibility and the questionnaire status, and they rebuild the voucher summary view. Click
 * handlers open other activities or web views. The psych-check web views start through
 * requestActivity, and the result code they return decides whether the ViewModel fetches a result
 * URL or an interpretation result. Those answers come back through the inpsytUrl and
 * isMoveGetInterpretResult observers.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.annotation.SuppressLint
import android.app.Activity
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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.CounselingLink
import com.synorio.maca_android_sdk.common.CounselingLinkUserAssociation
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.ActivityChatInfoBinding
import com.synorio.maca_android_sdk.databinding.CounselStatusLayoutViewBinding
import com.synorio.maca_android_sdk.preferences.RenderConfig
import com.synorio.maca_android_sdk.response.anyTextAvailable
import com.synorio.maca_android_sdk.response.anyVideoAvailable
import com.synorio.maca_android_sdk.response.anyVoiceAvailable
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.counseling.repository.ChatInfoRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.ChatInfoViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.view.SelectProductActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MyHistoryActivity
import com.synorio.maca_android_sdk.ui.view.main.view.QuestionnaireCoachActivity
import com.synorio.maca_android_sdk.ui.view.main.view.QuestionnaireCounselActivity
import com.synorio.maca_android_sdk.ui.view.main.view.TermsAndPolicyActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaVoucherActivity
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.CommonWebViewActivity
import com.synorio.maca_android_sdk.util.ServiceCenter
import com.synorio.maca_android_sdk.util.observeEvent
import timber.log.Timber

/**
 * 채팅 정보 액티비티
 */
class ChatInfoActivity : BaseActivity<ActivityChatInfoBinding>(R.layout.activity_chat_info) {
	/**
	 * The factory ignores modelClass and always builds a ChatInfoViewModel on a new
	 * ChatInfoRepositoryImpl, which is why the cast is unchecked; viewModels only calls it when
	 * the activity's ViewModelStore has no instance yet.
	 */
	private val viewModel: ChatInfoViewModel by viewModels {
		object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatInfoViewModel(ChatInfoRepositoryImpl()) as T
		}
	}

	companion object {
		/**
		 * Matched case-insensitively against each product stat id in showRemainProduct to pick
		 * which channel's counters a stat adds to.
		 */
		const val PRODUCT_STAT_TEXT_CHAT = "CounsellingVoucher#text-chat"
		const val PRODUCT_STAT_VOICE = "CounsellingVoucher#voice"
		const val PRODUCT_STAT_VIDEO = "CounsellingVoucher#video"
		// 통역의 경우 PRODUCT_STAT_VOICE 집계에 합산됨
		const val PRODUCT_STAT_INTERPRET = "CounsellingVoucher#interpret"

		const val VOICE = "voice"
		const val TEXT_CHAT = "text-chat"
		const val VIDEO = "video"
		/**
		 * Chat type codes come from the "type" intent extra; INTERPRET_RESULT is not a chat type
		 * and is only passed as an argument to requestMe.
		 */
		const val INTERPRET_RESULT = 0
		const val COUNSELLING = 1
		const val COUCHING = 2
		const val GROUPING = 3
		const val INTERPRETING = 4
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The layout's data binding needs vm before anything runs; initVariable must then set the
		// ViewModel values before setViewModelCallBack, so the chatType observer first fires with
		// the intent's type.
		binding.vm = viewModel

		// variable init
		initVariable()

		// callback
		setViewModelCallBack()

		// 남어있는 상담권, 보류중인 상담권 계산하기
		viewModel.requestRemainProduct()

		// back button
		binding.backButtonLayout.setOnClickListener {
			onBackPressed()
		}

		// 상담 문진
		binding.questionnaireLayout.setOnClickListener {
			// Counselling and grouping rooms both open the counsel questionnaire and coaching
			// opens the coach one; any other type, null included, does nothing.
			when (viewModel.chatType.value) {
				COUNSELLING -> {
					startActivity(Intent(this, QuestionnaireCounselActivity::class.java))
				}
				COUCHING -> {
					startActivity(Intent(this, QuestionnaireCoachActivity::class.java))
				}
				GROUPING -> {
					startActivity(Intent(this, QuestionnaireCounselActivity::class.java))
				}
				else -> {
				}
			}
		}

		// 상담 결과지
		binding.resultLayout.setOnClickListener { viewModel.requestMe(INTERPRET_RESULT) }
		// Both result rows send the same code 0 to requestMe; the interpret result row below sends
		// 1, and the cancelled web view result sends 3.
		binding.resultLayout2.setOnClickListener { viewModel.requestMe(INTERPRET_RESULT) }

		binding.reportLayout.setOnClickListener {
			// takeIf gives null unless link id, counselor id and chat type are all set, so with
			// any one missing the click opens nothing.
			viewModel.takeIf {
				it.counselinglinkId.value != null
					&& it.counselorId.value != null
					&& it.chatType.value != null
			}?.run {
				val param = mapOf(
					"counselor_id" to counselorId.value,
					"counselling_link_id" to counselinglinkId.value
				)

				// chatType holds the intent's numeric code but is compared here with
				// SaleTemplateFlagType types; no match falls back to the counselling report title.
				val requestTitle = when (chatType.value) {
					SaleTemplateFlagType.COUNSELING.type -> AbstractAppCompatActivity.context.getString(
						R.string.maca_counselling_report_result
					)
					SaleTemplateFlagType.COACHING.type -> AbstractAppCompatActivity.context.getString(R.string.maca_coaching_report_result)
					else -> AbstractAppCompatActivity.context.getString(R.string.maca_counselling_report_result)
				}

				startActivity(
					CommonWebViewActivity.launchIntent(
						this@ChatInfoActivity,
						WebViewConfig(
							WebViewType.GET,
							WebPath.SURVEY_COUNSELLING_ANALYSIS,
							param = param,
							title = requestTitle
						)
					)
				)
			}
		}

		// 취소 요청
		binding.refundLayout.run {
			// When IS_USING_EAP_BENEFIT_COUPON is true the refund row is hidden, so its click
			// listener can't be reached.
			visibility = if (RenderConfig.IS_USING_EAP_BENEFIT_COUPON) View.GONE else View.VISIBLE
		}
		binding.refundLayout.setOnClickListener {
			val intent = Intent(this, TermsAndPolicyActivity::class.java)
			// Opens the terms screen with type 2 in the "type" extra.
			intent.putExtra("type", 2)
			startActivity(intent)
		}

		// 고객센터
		binding.serviceInfoLayout.setOnClickListener {
			ServiceCenter.sendEmail(this)
		}
	}

	/**
	 * linkId may be null and is passed on as is; a missing "type" extra defaults to 1, which is
	 * COUNSELLING.
	 */
	fun initVariable() {
		val counselinglinkId = intent.getStringExtra("linkId")
		val chatType = intent.getIntExtra("type", 1)
		viewModel.setCounselingLinkId(counselinglinkId)
		viewModel.setChatType(chatType)
	}

	/**
	 * Registered as a property initializer so the launcher exists before the activity is started.
	 * Only two result codes are handled and every other code is ignored. A back press usually
	 * gives RESULT_CANCELED with no data, so formId is null and nothing happens.
	 */
	private val requestActivity = registerForActivityResult(
		ActivityResultContracts.StartActivityForResult()
	) { result ->

		when (result.resultCode) {
			Activity.RESULT_FIRST_USER -> {
				// RESULT_FIRST_USER asks for the test result URL, with summary false when absent;
				// the URL arrives later through the inpsytUrl observer.
				val formId: String? = result.data?.getStringExtra("formId")
				val summary = result.data?.getBooleanExtra("summary",false)?:false
				formId?.let { viewModel.requestGetPsytestResultUrl(it, summary) }
			}
			Activity.RESULT_CANCELED -> {
				val formId: String? = result.data?.getStringExtra("formId")
				formId?.let {
					// The form id is stored first because the isMoveGetInterpretResult observer
					// reads it back from the ViewModel once requestMe(3) triggers it.
					viewModel.setInterpretFormId(it)
					viewModel.requestMe(3)
				}
			}
		}
	}


	@SuppressLint("SetTextI18n")
	private fun setViewModelCallBack() {

		// chat type이 변경
		viewModel.chatType.observe(this, {
			// Each branch sets texts and toggles the report row and the second result row; in a
			// when only the first matching branch runs, so a SaleTemplateFlagType type equal to
			// one of the codes above is handled by that earlier branch. Only the counselling,
			// coaching, interpreting and psytest branches request questionnaire status, which
			// comes back through questionnaireState.
			it?.let { chatType ->
				when (chatType) {
					COUNSELLING -> {
						binding.nicknameTextView.text =
							getString(R.string.maca_my_page_questionnaire)
						binding.titleTextView.text = getString(R.string.maca_chat_counsel_room_info)
						binding.resultTextView.text = getString(R.string.maca_psy_check_result)
						binding.reportTextView.text =
							getString(R.string.maca_counselling_report_result)
						binding.reportLayout.visibility = View.VISIBLE
						binding.resultLayout2.visibility = View.GONE
						viewModel.requestQuestionnaireCounsel() // 설문조사 진행
					}
					COUCHING -> {
						binding.nicknameTextView.text =
							getString(R.string.maca_my_page_coaching_questionnaire)
						binding.titleTextView.text = getString(R.string.maca_chat_coach_room_info)
						binding.resultTextView.text = getString(R.string.maca_psy_check_result)
						binding.reportTextView.text =
							getString(R.string.maca_coaching_report_result)
						binding.reportLayout.visibility = View.VISIBLE
						binding.resultLayout2.visibility = View.GONE
						viewModel.requestQuestionnaireCoach() // 설문조사 진행
					}
					GROUPING -> {
						binding.titleTextView.text = getString(R.string.maca_chat_group_room_info)
						binding.reportLayout.visibility = View.GONE
						binding.resultLayout2.visibility = View.VISIBLE
					}
					INTERPRETING -> {
						binding.nicknameTextView.text =
							getString(R.string.maca_my_page_questionnaire)
						binding.titleTextView.text =
							getString(R.string.maca_chat_interpret_room_info)
						binding.reportLayout.visibility = View.GONE
						binding.resultLayout2.visibility = View.GONE
						viewModel.requestQuestionnaireCounsel() // 설문조사 진행
					}
					SaleTemplateFlagType.PSYTEST.type -> {
						binding.titleTextView.text =
							getString(R.string.maca_chat_psy_test_room_info)
						binding.reportLayout.visibility = View.GONE
						binding.resultLayout2.visibility = View.GONE
						viewModel.requestQuestionnaireCounsel() // 설문조사 진행
					}
					SaleTemplateFlagType.OFFLINE.type -> {
						binding.titleTextView.text = getString(R.string.maca_chat_counsel_room_info)
						binding.reportLayout.visibility = View.GONE
						binding.resultLayout2.visibility = View.GONE
					}
				}
			}
		})

		// 설문조사 상태
		viewModel.questionnaireState.observe(this, {
			binding.questionnaireStatusTextView.text = it
		})

		// 상담권 남은 것 보여주는 곳
		viewModel.isCounselingLink.observe(this) {
			// The emitted value is ignored; each emission re-reads the link, the non-null
			// associations and the counselor map, then rebuilds the whole status view.
			showRemainProduct(
				viewModel.counselingLink.value,
				viewModel.counsellingLinkUserAssociationsList.value?.filterNotNull(),
				viewModel.counselorIdMap.value as Map<String, Counselor>?
			)
		}

		// 검사 페이지 링크
		viewModel.inpsytUrl.observe(this) {
			// A null or empty URL is skipped. When no app can handle ACTION_VIEW, the link is
			// copied to the clipboard and a toast tells the user so.
			if (it.isNullOrEmpty().not()) {

				val action: String = Intent.ACTION_VIEW
				try {
					startActivity(Intent(action, Uri.parse(it)))
				} catch (e: ActivityNotFoundException) {
					val clipboard =
						AbstractAppCompatActivity.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
					val clip = ClipData.newPlainText("text label", it)
					clipboard.setPrimaryClip(clip)
					Toast.makeText(
						this,
						"검사 결과를 보여줄 인터넷 브라우저 앱을 찾지 못했습니다.\n검사 결과의 링크를 클립보드에 저장합니다.",
						Toast.LENGTH_SHORT
					).show()
				}
			}
		}

		// 검사 결과지
		binding.interpretResultLayout.setOnClickListener {
			// Requests code 1 (COUNSELLING) from requestMe, unlike the result rows, which send 0.
			viewModel.requestMe(COUNSELLING)
		}

		//심리가이드 링크

		viewModel.isMovePsyCheckBasic.observeEvent(this) {
			// Launched through requestActivity rather than startActivity so the page's result code
			// and formId reach the result callback above.
			var intent = CommonWebViewActivity.launchIntent(this@ChatInfoActivity,WebViewConfig(path = WebPath.PSYCH_CHECK_BASIC))
			requestActivity.launch(intent)
		}
		viewModel.isMovePsyCheckDeep.observeEvent(this) {
			var intent = CommonWebViewActivity.launchIntent(this@ChatInfoActivity,WebViewConfig(path = WebPath.PSYCH_CHECK_DEEP))
			requestActivity.launch(intent)
		}

		// Only acts when a form id was stored by the RESULT_CANCELED path; otherwise the emission
		// is dropped.
		viewModel.isMoveGetInterpretResult.observe(this) {
			if(viewModel.interpretFormId.value != null)
				viewModel.getInterpretResult(viewModel.interpretFormId.value!!)
		}

		// msg toast
		viewModel.msg.observe(this, {
			// Reads msg.value instead of the observed argument, which holds the same value when
			// the observer runs; a non-null message is also logged as a warning.
			Toast.makeText(this, viewModel.msg.value, Toast.LENGTH_SHORT).show()
			viewModel.msg.value?.let { msg -> Timber.w(msg) }
		})
	}

	/**
	 * 남아있는 상담권 표시
	 * @param counselingLink 구독 여부를 확인하기 위한 CounselingLink
	 * @param counselingLinkUserAssociationList 상담권 정보
	 * @param counselorIdMap 상담사 정보
	 */
	@SuppressLint("InflateParams", "SetTextI18n")
	private fun showRemainProduct(
		counselingLink: CounselingLink?,
		counselingLinkUserAssociationList: List<CounselingLinkUserAssociation>?,
		counselorIdMap: Map<String, Counselor>?
	) {
		// 남은 상담권 보여주는 곳 삭제하고 다시 생성하자.
		binding.counselStatusLayout.removeAllViews()
		// Inflated without a parent and added to counselStatusLayout only at the end; the
		// container is emptied just before, so repeated calls never stack summaries.
		val counselStatusBinding =
			CounselStatusLayoutViewBinding.inflate(LayoutInflater.from(this)).apply {
				lifecycleOwner = this@ChatInfoActivity
			}

		// 보여줄 정보에 대한 설정 값
		val partnerViewControlPrefs = viewModel.viewControl.value
		// saleTemplate may be null; the any*Available checks are extension calls made on that
		// nullable receiver.
		val saleTemplate = partnerViewControlPrefs?.saleTemplate

		// 멤버십 구독 이용자의 경우 - 안내 문구 외 나머지 숨김 처리
		if (counselingLink?.isSubscribe == true) {
			// 설문조사 visibility 설정
			binding.chatDrawerQuestionnaireScheduleLayout.visibility = View.VISIBLE
			// Subscribers see only the membership notice: every channel row and both separators
			// are hidden, and the later flag-type branch is skipped.
			counselStatusBinding.chatLayout.visibility = View.GONE
			counselStatusBinding.ringLayout.visibility = View.GONE
			counselStatusBinding.videoLayout.visibility = View.GONE
			counselStatusBinding.interpretLayout.visibility = View.GONE
			counselStatusBinding.boundary.visibility = View.GONE
			counselStatusBinding.boundary2.visibility = View.GONE

			// 멤버십에 대한 안내 문구 보이기 & 쓰레드 제목 변경
			counselStatusBinding.textTherapyMembershipLayout.visibility = View.VISIBLE
			binding.reportLayout.visibility = View.GONE
			counselStatusBinding.counselSessionHistoryLayout.visibility = View.GONE
			counselStatusBinding.buyMoreProductLayout.visibility = View.GONE
			binding.titleTextView.text = getString(R.string.maca_chat_membership_room_info)

			// 멤버십 구독 이용자가 아닌 경우 - 기존과 동일하게 상담권 정보 노출
		} else {
			binding.chatDrawerQuestionnaireScheduleLayout.visibility = View.VISIBLE

			// All rows are first set to their defaults and then narrowed by what the sale template
			// offers.
			counselStatusBinding.chatLayout.visibility = View.VISIBLE
			counselStatusBinding.ringLayout.visibility = View.VISIBLE
			counselStatusBinding.videoLayout.visibility = View.VISIBLE
			counselStatusBinding.boundary.visibility = View.VISIBLE
			counselStatusBinding.interpretLayout.visibility = View.GONE
			counselStatusBinding.boundary2.visibility = View.VISIBLE
			counselStatusBinding.textTherapyMembershipLayout.visibility = View.GONE

			// 음성 존재
			if (saleTemplate.anyVoiceAvailable()) {
				counselStatusBinding.ringLayout.visibility = View.VISIBLE
			} else {
				counselStatusBinding.ringLayout.visibility = View.GONE
			}
			// 비디오 존재
			if (saleTemplate.anyVideoAvailable()) {
				// The separator above video shows only when voice is offered too; for example,
				// video only gives a hidden separator and a visible video row.
				counselStatusBinding.boundary.visibility = if (saleTemplate.anyVoiceAvailable()) {
					View.VISIBLE
				} else {
					View.GONE
				}
				counselStatusBinding.videoLayout.visibility = View.VISIBLE
			} else {
				counselStatusBinding.boundary.visibility = View.GONE
				counselStatusBinding.videoLayout.visibility = View.GONE
			}
			// 채팅 존재
			if (saleTemplate.anyTextAvailable()) {
				// The separator above chat shows only if voice or video is also offered, so a
				// chat-only template shows the chat row with no separator.
				counselStatusBinding.boundary2.visibility =
					if (saleTemplate.anyVoiceAvailable() || saleTemplate.anyVideoAvailable()) {
						View.VISIBLE
					} else {
						View.GONE
					}
				counselStatusBinding.chatLayout.visibility = View.VISIBLE
			} else {
				counselStatusBinding.boundary2.visibility = View.GONE
				counselStatusBinding.chatLayout.visibility = View.GONE
			}

			// 어떠한 타입도 지원이 되지 않으면 레이아웃 삭제
			if (saleTemplate.anyVoiceAvailable() ||
				saleTemplate.anyVideoAvailable() ||
				saleTemplate.anyTextAvailable()
			) {
				// The remaining-count block is hidden when the template offers no voice, video or
				// text.
				counselStatusBinding.remainLayout.visibility = View.VISIBLE
			} else {
				counselStatusBinding.remainLayout.visibility = View.GONE
			}

			// The link's flag type can hide more rows. GROUP hides the outer counselStatusLayout
			// container, and nothing shown here makes it visible again. Interpret, psytest and
			// offline rooms hide the counts and buttons. Any other type keeps the channel texts
			// from the layout.
			when (SaleTemplateFlagType.fromType(counselingLink?.saleTemplateFlagType)) {
				SaleTemplateFlagType.COUNSELING -> {
					counselStatusBinding.sideMenuChatTextView.apply { setText(R.string.maca_text_therapy) }
					counselStatusBinding.sideMenuRingTextView.apply { setText(R.string.maca_voice_therapy) }
					counselStatusBinding.sideMenuVideoTextView.apply { setText(R.string.maca_video_therapy) }
				}
				SaleTemplateFlagType.COACHING -> {
					counselStatusBinding.sideMenuChatTextView.apply { setText(R.string.maca_coaching_product_chat) }
					counselStatusBinding.sideMenuRingTextView.apply { setText(R.string.maca_coaching_product_voice) }
					counselStatusBinding.sideMenuVideoTextView.apply { setText(R.string.maca_coaching_product_video) }
				}
				SaleTemplateFlagType.GROUP -> {
					binding.chatDrawerQuestionnaireScheduleLayout.visibility = View.GONE
					binding.questionnaireLayout.visibility = View.GONE
					binding.counselStatusLayout.visibility = View.GONE
					counselStatusBinding.counselSessionHistoryLayout.visibility = View.GONE
					counselStatusBinding.buyMoreProductLayout.visibility = View.GONE
				}
				SaleTemplateFlagType.INTERPRET -> {
					binding.questionnaireLayout.visibility = View.GONE
					counselStatusBinding.remainLayout.visibility = View.GONE
					counselStatusBinding.buttonLayout.visibility = View.GONE
				}
				SaleTemplateFlagType.PSYTEST -> {
					binding.questionnaireLayout.visibility = View.GONE
					counselStatusBinding.remainLayout.visibility = View.GONE
					counselStatusBinding.buttonLayout.visibility = View.GONE
				}
				SaleTemplateFlagType.OFFLINE -> {
					binding.questionnaireLayout.visibility = View.GONE
					counselStatusBinding.remainLayout.visibility = View.GONE
					counselStatusBinding.buttonLayout.visibility = View.GONE
				}
				else -> {
				}
			}
		}

		// 상담 세션 히스토리 노출
		var counselor: Counselor? = null
		// counselor stays null when the link, its counselorId or the map is missing, or when the
		// map has no entry for that id.
		counselingLink?.counselorId?.let { counselorId ->
			counselor = counselorIdMap?.get(counselorId)
		}

		// History and buy-more rows only get click listeners when a counselor was found. The
		// lambdas read counselor?.id again because a captured var cannot be smart cast.
		if (counselor?.id != null) {
			counselStatusBinding.counselSessionHistoryLayout.setOnClickListener {
				val intent = Intent(this, MyHistoryActivity::class.java)
				intent.putExtra("linkId", viewModel.counselinglinkId.value)
				intent.putExtra("counselorId", counselor?.id)
				startActivity(intent)
			}
			counselStatusBinding.buyMoreProductLayout.setOnClickListener {
				val intent = Intent(this, SelectProductActivity::class.java)
				intent.putExtra("counselorId", counselor?.id)
				startActivity(intent)
			}
		}

		// 더보기
		counselStatusBinding.showMoreProductTextView.apply {
			// Unlike the rows above, this uses the ViewModel's counselorId and link id and does
			// not need the counselor lookup.
			setOnClickListener {
				val intent = Intent(this@ChatInfoActivity, MacaVoucherActivity::class.java)
				intent.putExtra(
					"linkId",
					viewModel.counselinglinkId.value
				)
				intent.putExtra(
					"counselorId",
					viewModel.counselorId.value
				)
				startActivity(intent)
			}
		}

		// Per channel, productQuantityResidual adds to *PaidTotal (shown as remaining),
		// productQuantityInUse to *RemainTemporary (shown as reservations), and
		// productQuantityUsedUp to *RemainReserved (shown as used up); a null quantity counts as
		// 0.
		var ringRemainReserved = 0
		var ringRemainTemporary = 0
		var ringPaidTotal = 0

		var videoRemainReserved = 0
		var videoRemainTemporary = 0
		var videoPaidTotal = 0

		var chatRemainReserved = 0
		var chatRemainTemporary = 0
		var chatPaidTotal = 0

		var chatRemainAnswer = 0

		// Only the first association whose typeString equals "counselee", ignoring case, is read;
		// a null list or no match leaves every counter at 0.
		counselingLinkUserAssociationList?.let {
			// 내담자 타입 필터링
			it.find { info ->
				info.typeString.equals("counselee", true)
			}?.let { info ->
				info.productStatList?.forEach { stat ->
					when {
						// 채팅 상담권
						stat.id.equals(PRODUCT_STAT_TEXT_CHAT, true) -> {
							// For subscribers, text-chat residual is assigned to chatRemainAnswer
							// rather than added, so a later text-chat stat replaces it, and the
							// paid counters stay 0.
							if (counselingLink?.isSubscribe == true) {
								chatRemainAnswer = stat.productQuantityResidual ?: 0
							} else {
								chatPaidTotal = chatPaidTotal.plus(stat.productQuantityResidual ?: 0)
								chatRemainTemporary = chatRemainTemporary.plus(
									stat.productQuantityInUse ?: 0
								)
								chatRemainReserved = chatRemainReserved.plus(
									stat.productQuantityUsedUp ?: 0
								)
							}
						}
						// 통화 상담권
						stat.id.equals(PRODUCT_STAT_VOICE, true) -> {
							// Voice counts add up across stats; for example, residuals of 2 and 1
							// give ringPaidTotal 3.
							ringPaidTotal = ringPaidTotal.plus(
								stat.productQuantityResidual ?: 0
							)
							ringRemainTemporary = ringRemainTemporary.plus(
								stat.productQuantityInUse ?: 0
							)
							ringRemainReserved = ringRemainReserved.plus(
								stat.productQuantityUsedUp ?: 0
							)
						}
						// 비디오 상담권
						stat.id.equals(PRODUCT_STAT_VIDEO, true) -> {
							videoPaidTotal = videoPaidTotal.plus(stat.productQuantityResidual ?: 0)
							videoRemainReserved =
								videoRemainReserved.plus(stat.productQuantityUsedUp ?: 0)
							videoRemainTemporary =
								videoRemainTemporary.plus(stat.productQuantityInUse ?: 0)
						}
						// 통역 상담권 #voice로
						stat.id.equals(PRODUCT_STAT_INTERPRET, true) -> {
							// Interpret stats add their residual to the voice remaining total and
							// their in-use quantity to the voice used-up counter; with voice
							// residual 2 and interpret residual 1, voice shows 3 remaining.
							ringPaidTotal = ringPaidTotal.plus(stat.productQuantityResidual ?: 0)
							ringRemainReserved = ringRemainReserved.plus(
								stat.productQuantityInUse ?: 0
							)
						}
					}
				}
			}
		}

		// 상담권 정보가 없는 경우 정보 업데이트 하지 않음(UI는 그려져 있음)
		if (chatPaidTotal == 0 && ringPaidTotal == 0 && chatRemainAnswer == 0 && videoPaidTotal == 0
			&& chatRemainTemporary == 0 && ringRemainTemporary == 0 && videoRemainTemporary == 0
		) {

		} else {
			// Reached only when some remaining, reservation or membership counter is non-zero;
			// used-up counts alone don't count, so with only those set the layout's default texts
			// stay.
			val ringRemainStringBuilder = StringBuilder()
			val ringRemainTemporaryStringBuilder = StringBuilder()
			val ringRemainReservedStringBuilder = StringBuilder()
			val chatPaidTotalStringBuilder = StringBuilder()
			val chatRemainTemporaryStringBuilder = StringBuilder()
			val chatRemainReservedStringBuilder = StringBuilder()
			val videoPaidTotalStringBuilder = StringBuilder()
			val videoRemainTemporaryStringBuilder = StringBuilder()
			val videoRemainReservedStringBuilder = StringBuilder()
			val chatRemainAnswerStringBuilder = StringBuilder()

			// Each text is label, space, number and count suffix; a voice total of 3 reads as the
			// remain label, a space, 3 and the count string.
			ringRemainStringBuilder.append(resources.getString(R.string.maca_remain))
				.append(" ")
				.append(ringPaidTotal)
				.append(resources.getString(R.string.maca_count))

			chatPaidTotalStringBuilder.append(resources.getString(R.string.maca_remain))
				.append(" ")
				.append(chatPaidTotal)
				.append(resources.getString(R.string.maca_count))

			videoPaidTotalStringBuilder.append(resources.getString(R.string.maca_remain))
				.append(" ")
				.append(videoPaidTotal)
				.append(resources.getString(R.string.maca_count))

			ringRemainTemporaryStringBuilder.append(resources.getString(R.string.maca_reservation))
				.append(" ")
				.append(ringRemainTemporary)
				.append(resources.getString(R.string.maca_count))

			chatRemainTemporaryStringBuilder.append(resources.getString(R.string.maca_reservation))
				.append(" ")
				.append(chatRemainTemporary)
				.append(resources.getString(R.string.maca_count))

			videoRemainTemporaryStringBuilder.append(
				resources.getString(R.string.maca_reservation)
			)
				.append(" ")
				.append(videoRemainTemporary)
				.append(resources.getString(R.string.maca_count))

			ringRemainReservedStringBuilder.append(resources.getString(R.string.maca_used_up))
				.append(" ")
				.append(ringRemainReserved)
				.append(resources.getString(R.string.maca_count))

			chatRemainReservedStringBuilder.append(resources.getString(R.string.maca_used_up))
				.append(" ")
				.append(chatRemainReserved)
				.append(resources.getString(R.string.maca_count))

			videoRemainReservedStringBuilder.append(resources.getString(R.string.maca_used_up))
				.append(" ")
				.append(videoRemainReserved)
				.append(resources.getString(R.string.maca_count))

			chatRemainAnswerStringBuilder.append(resources.getString(R.string.maca_residual_answer))
				.append(" ")
				.append(chatRemainAnswer)
				.append(resources.getString(R.string.maca_count))

			// 사용된 회차 정보
			counselStatusBinding.chatUsedUpTextView.text = chatRemainReservedStringBuilder
			counselStatusBinding.ringUsedUpTextView.text = ringRemainReservedStringBuilder
			counselStatusBinding.videoUsedUpTextView.text = videoRemainReservedStringBuilder

			// 예약된 회차
			counselStatusBinding.chatReservedTextView.text = chatRemainTemporaryStringBuilder
			counselStatusBinding.ringReservedTextView.text = ringRemainTemporaryStringBuilder
			counselStatusBinding.videoReservedTextView.text = videoRemainTemporaryStringBuilder

			// 사용된 통역
			counselStatusBinding.interpretUsedUpTextView.text = ringRemainReservedStringBuilder

			// 남은 멤버십 정보
			counselStatusBinding.remainTextTherapyMembership.text = chatRemainAnswerStringBuilder

			val chatRemainSpannableString = SpannableString(chatPaidTotalStringBuilder)
			counselStatusBinding.chatRemainTextView.text = chatRemainSpannableString

			val ringRemainSpannableString = SpannableString(ringRemainStringBuilder)
			counselStatusBinding.ringRemainTextView.text = ringRemainSpannableString

			val videoRemainSpannableString = SpannableString(videoPaidTotalStringBuilder)
			counselStatusBinding.videoRemainTextView.text = videoRemainSpannableString

			counselStatusBinding.interpretRemainTextView.text = videoRemainSpannableString
		}

		// 그려진 이후 로딩 바 삭제
		binding.counselStatusLoadingBarLayout.visibility = View.GONE

		// 보여줄 view 추가
		binding.counselStatusLayout.addView(counselStatusBinding.root)
	}
}
