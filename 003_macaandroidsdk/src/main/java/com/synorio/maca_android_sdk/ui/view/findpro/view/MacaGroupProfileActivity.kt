/*
 * Shows a group product's profile screen. It reads a group id and title from the launching intent,
 * asks GroupProfileViewModel for the profile, and renders each LiveData emission into the bound
 * layout. The saleTemplateGroup observer fills in badges, host info, prices, schedules and the buy
 * button state; when the host has an id, it also triggers a review request, and the reviewsList
 * observer appends the results as inflated rows. A row of five section tabs follows the scroll
 * position through moveTo, and collapsing the app bar fades the header into a compact summary.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.PersistableBundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.PrefetchedImageInfosNew
import com.synorio.maca_android_sdk.common.SaleTemplateSchedules
import com.synorio.maca_android_sdk.databinding.ActivityGroupProfileBinding
import com.synorio.maca_android_sdk.databinding.CounselorProfileReviewListItemBinding
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.GroupProfileViewModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.DetectStateAppBarLayout
import com.synorio.maca_android_sdk.util.DetectStateNestedScrollView
import com.synorio.maca_android_sdk.util.NumberFormatUtil
import com.synorio.maca_android_sdk.util.drawProChart
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import timber.log.Timber

internal class MacaGroupProfileActivity : BaseActivity<ActivityGroupProfileBinding>(R.layout.activity_group_profile) {

    /**
     * Tab positions INTRODUCTIONS through FAQ are the values moveTo switches on and the scroll
     * listener stores; the sale status codes are matched against saleStatus; the schedule and
     * online/offline codes are matched against subFlagType and productType.
     */
    companion object {
        const val INTRODUCTIONS = 0
        const val HOST = 1
        const val REVIEW = 2
        const val LOCATION = 3
        const val FAQ = 4

        // 구매 상태값
        const val READY = 0 // 준비중
        const val RECRUIT = 20 // 구매 가능
        const val END_RECRUITMENT = 23 // 구매 종료
        const val CANCEL = 30 // 판매 중단

        /**
         * Character cutoff used by setReviewMore: review text longer than this is cut to exactly
         * this many characters before the more label is appended.
         */
        const val REVIEW_MORE = 140

        /**
         * Compared with saleTemplateGroup.subFlagType. MULTI enables the per-schedule list, the
         * remaining-count check and the split price; SINGLE switches to "from" pricing, the
         * purchase-count banner and the schedule-select screen.
         */
        internal const val GROUP_SCHEDULE_MULTI = 1
        internal const val GROUP_SCHEDULE_SINGLE = 2

        /**
         * Result code, not a request code: requestActivity refreshes the profile only when a
         * launched screen finishes with this value.
         */
        internal const val SELECT_ORDER_GROUP_PRODUCT = 300

        /**
         * Same values as the literal 3 and 4 branches in the host line builder, so both places
         * pick the online or offline label for one productType.
         */
        internal const val GROUP_ONLINE = 3
        internal const val GROUP_OFFLINE = 4
    }

    /**
     * The factory ignores modelClass and always builds a GroupProfileViewModel, so it only works
     * for this one view model type; the cast is unchecked for that reason.
     */
    private val viewModel by viewModels<GroupProfileViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return GroupProfileViewModel() as T
            }
        }
    }

    /**
     * Must be created as a field, because registerForActivityResult has to be called before the
     * activity reaches STARTED. Any other result code falls through the when and leaves the screen
     * as is.
     */
    val requestActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // requestGroupProfile re-emits saleTemplateGroup, so the observer runs again and
                // redraws the button state, including the already-purchased label.
                SELECT_ORDER_GROUP_PRODUCT -> {
                    // 구매가 완료되면 프로필 새로고침
                    viewModel.requestGroupProfile()
                }
            }
        }

    var state: Int = 0

    /**
     * Expanded state of the schedule summary; it starts collapsed and flips on each tap of
     * groupScheduleSimpleCl, then setSimpleGroupScheduleText redraws the text.
     */
    private var multiLine: Boolean = false

    /**
     * 초록색 상단 스크롤 발생시
     */
    private var scrollHandler = object : DetectStateNestedScrollView.OnScrollingListener {
        // Both the nested scroll view and the app bar report scrolling through their own listener
        // types, and both are funnelled into setScrollFloatingView, so either one can hide or show
        // the banner.
        override fun onScrolling(scrolling: Boolean) {
            setScrollFloatingView(scrolling)
        }
    }

    /**
     * 초록색 상단 스크롤 발생시
     */
    private var appBarScrollHandler = object : DetectStateAppBarLayout.OnScrollingListener {
        override fun onScrolling(scrolling: Boolean) {
            setScrollFloatingView(scrolling)
        }
    }

    /**
     * 현재 스크롤 상태
     */
    private var scrollingState = false

    /**
     * 스크롤에 따라서 하단 참여자 수 뷰 갱신
     */
    private fun setScrollFloatingView(scrolling: Boolean) {
        // The check against scrollingState means repeated callbacks with the same value do
        // nothing, so the fade-in animation starts only on a change from scrolling to idle, not on
        // every callback.
        if (scrollingState != scrolling) {
            scrollingState = scrolling
            if (scrolling) {
                // The animation is cleared before hiding, so a fade-in still running from an
                // earlier idle state does not linger when the view goes GONE.
                binding.groupCountFloatingLl.animation = null
                binding.groupCountFloatingLl.visibility = View.GONE
            } else {
                // 알파 값을 0에서 1로 진행하는 애니메이션을 생성합니다.
                val animation = AlphaAnimation(0.0f, 1.0f)
                // Fades the banner from fully transparent to opaque over 750 ms each time
                // scrolling stops.
                animation.duration = 750
                binding.groupCountFloatingLl.animation = animation
                binding.groupCountFloatingLl.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 초기 변수 세팅
     */
    private fun initVariable() {
        // Both extras may be absent; a null id is still passed to the view model, and a null title
        // leaves the layout's default text until the profile arrives.
        val groupId: String? = intent.getStringExtra("groupId")
        val groupTitle: String? = intent.getStringExtra("groupTitle")

        viewModel.setGroupId(groupId)
        viewModel.setGroupTitle(groupTitle)

        // The title from the intent fills both title views at once, so the header is not blank
        // while the request runs; a non-null name from the loaded profile replaces it later.
        if (groupTitle != null) {
            binding.groupTitleTv.text = groupTitle
            binding.groupDetailTitleTextView.text = groupTitle
        }
    }

    /**
     * 라이브 데이터 콜백 설정
     */
    private fun setViewModelCallBack() {
        // Runs for every emission of saleTemplateGroup, including the refresh after a purchase.
        // Container views such as groupProductIntroductions are appended to, not cleared, within
        // this block.
        viewModel.saleTemplateGroup.observe(this) {
            if (it != null) {
                binding.badgeNewTv.visibility = if (it.isNew == true) View.VISIBLE else View.GONE
                binding.badgePopularTv.visibility =
                    if (it.isPopular == true) View.VISIBLE else View.GONE
                binding.badgeBestTv.visibility =
                    if (it.isRecommended == true) View.VISIBLE else View.GONE
                binding.badgeEventTv.visibility = if (it.isEvent == true) View.VISIBLE else View.GONE

                // Resets to the placeholder first, so a host without a matching image shows the
                // unknown-user icon rather than a previous picture.
                binding.counselorIv.setImageResource(R.drawable.ic_unknown_user)
                if (it.counselor?.prefetchedImageInfosNew != null) {
                    // Takes the first entry whose image type and source type both match the two
                    // fixed strings; if none matches, piin stays null and no load is started.
                    var piin: PrefetchedImageInfosNew? = null
                    for (piin2 in it.counselor?.prefetchedImageInfosNew!!) {
                        if ("profile-new" == piin2.imageTypeString && "cropped-cover-image-new" == piin2.imageSourceTypeString) {
                            piin = piin2
                            break
                        }
                    }
                    if (piin?.url != null) {
                        GlideRequestHelper.applyCircleCrop(
                            Glide.with(binding.counselorIv).load(piin.url)
                        ).transition(
                            DrawableTransitionOptions.withCrossFade()
                        ).into(binding.counselorIv)
                    }
                }

                // 상담사 이름 + 출시이름
                val info = StringBuilder()

                // Builds the host line as nickname plus a role suffix. For example, nickname "Lee"
                // with isCounselor true gives "Lee" + " " + the maca_counselor string; a nickname
                // that already contains the role word is used unchanged. If neither role flag is
                // true, nothing is appended for a non-null nickname.
                if (it.counselor?.nickname != null) {
                    if (it.counselor?.isCounselor == true) {
                        if (!it.counselor?.nickname!!.contains("상담사")) {
                            info.append(
                                it.counselor?.nickname!!
                            ).append(" ").append(binding.counselorNamePlaceTv.context.getString(
                                    R.string.maca_counselor))
                        } else {
                            info.append(it.counselor?.nickname!!)
                        }
                    } else if (it.counselor?.isCoach == true) {
                        if (!it.counselor?.nickname!!.contains("코치")) {
                            info.append(
                                it.counselor?.nickname!!
                            ).append(" ").append(binding.counselorNamePlaceTv.context.getString(R.string.maca_coach))
                        } else {
                            info.append(it.counselor?.nickname!!)
                        }
                    }
                } else {
                    // With no nickname, the app name string stands in for the host, so the line is
                    // never empty before the type suffix.
                    info.append(binding.counselorNamePlaceTv.context.getString(R.string.maca_app_name))
                }

                // Only productType 3 or 4 adds the " · " type suffix; other values leave the host
                // line without it. For example, "Lee ... · " + the online label.
                if (it.productType != null) {
                    when (it.productType) {
                        3 -> {
                            info.append(" · ").append(
                                binding.counselorNamePlaceTv.context.getString(
                                    R.string.maca_find_group_type_online
                                )
                            )
                        }

                        4 -> {
                            info.append(" · ").append(
                                binding.counselorNamePlaceTv.context.getString(
                                    R.string.maca_find_group_type_offline
                                )
                            )
                        }
                    }
                }

                binding.counselorNamePlaceTv.text = info

                // 상담탭 그룹에서 사용할 온라인 오프라인 구분 텍스트
                binding.groupTypeSimpleTv.text = when (it.productType) {
                    GROUP_ONLINE -> {
                        getString(R.string.maca_find_group_type_online)
                    }

                    GROUP_OFFLINE -> {
                        getString(R.string.maca_find_group_type_offline)
                    }

                    else -> {
                        ""
                    }
                }

                // 상담 시간
                if (it.sessionTime != null) {
                    // The bold span covers the digits and the unit character. A sessionTime of 50
                    // gives a 3-character span over "50분"; a value of 120 gives a 4-character span
                    // over "120분".
                    val time = SpannableString("${it.sessionTime ?: 0}분 진행")
                    // 시간의 길이가 세자리인 경우와 네자리인 경우 세팅
                    val timeArea = if (it.sessionTime!! >= 100) {
                        4
                    } else {
                        3
                    }
                    time.setSpan(
                        StyleSpan(Typeface.BOLD), 0, timeArea, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.groupTimeContentTv.text = time
                }

                // 그룹 이미지
                if (it.imageUrl != null) {
                    // Loaded without a transition or crop, unlike the host images, so it fills
                    // groupImageView as the layout scales it.
                    Glide.with(binding.groupImageView).load(it.imageUrl!!)
                        .into(binding.groupImageView)
                }

                // 버튼 상태 설정
                if (it.saleStatus != null) {
                    // Every branch except RECRUIT dims the image with the same overlay colour,
                    // shows the close label and blocks the button. Any unlisted status leaves the
                    // button as the layout defines it.
                    when (it.saleStatus) {
                        READY -> {
                            binding.groupImageView.setColorFilter(getColor(R.color.maca_color_8f222222))
                            binding.groupCloseTextView.visibility = View.VISIBLE
                            binding.groupCloseTextView.text = getText(R.string.maca_group_ready)

                            binding.selectGroupLayout.setBackgroundResource(R.drawable.block_select_group_button)
                            // A touch listener that returns true consumes every touch, so the
                            // click listener set in onCreate never fires; this is how the button
                            // is disabled without removing its click handler.
                            binding.selectGroupLayout.setOnTouchListener { _, _ ->
                                true // 클릭 비활성화
                            }
                            binding.selectGroupTextView.text =
                                getText(R.string.maca_group_ready)
                        }

                        RECRUIT -> {
                            // In MULTI mode the button is enabled only while remainCnt is above
                            // zero; a null remainCnt counts as 0, so a missing count closes the
                            // group. Other subFlagTypes always get the schedule-select label.
                            when (it.subFlagType) {
                                GROUP_SCHEDULE_MULTI -> {
                                    if ((it.remainCnt ?: 0) > 0) {
                                        binding.selectGroupLayout.setBackgroundResource(
                                            R.drawable.select_counselor_button
                                        )
                                        binding.selectGroupTextView.text =
                                            getText(R.string.maca_group_purchase)
                                    } else {
                                        binding.groupImageView.setColorFilter(
                                            getColor(
                                                R.color.maca_color_8f222222
                                                )
                                        )
                                        binding.groupCloseTextView.visibility = View.VISIBLE
                                        binding.groupCloseTextView.text =
                                            getText(R.string.maca_group_close)

                                        binding.selectGroupLayout.setBackgroundResource(R.drawable.block_select_group_button)
                                        binding.selectGroupLayout.setOnTouchListener { _, _ ->
                                            true // 클릭 비활성화
                                        }
                                        binding.selectGroupTextView.text =
                                            getText(R.string.maca_group_close)
                                    }
                                }

                                else -> {
                                    binding.selectGroupLayout.setBackgroundResource(R.drawable.select_counselor_button)
                                    binding.selectGroupTextView.text =
                                        getText(R.string.maca_group_schedule_select_button)
                                }
                            }
                        }

                        END_RECRUITMENT -> {
                            binding.groupImageView.setColorFilter(getColor(R.color.maca_color_8f222222))
                            binding.groupCloseTextView.visibility = View.VISIBLE
                            binding.groupCloseTextView.text = getText(R.string.maca_group_close)

                            binding.selectGroupLayout.setBackgroundResource(R.drawable.block_select_group_button)
                            binding.selectGroupLayout.setOnTouchListener { _, _ ->
                                true // 클릭 비활성화
                            }
                            binding.selectGroupTextView.text =
                                getText(R.string.maca_group_close)
                        }

                        CANCEL -> {
                            binding.groupImageView.setColorFilter(getColor(R.color.maca_color_8f222222))
                            binding.groupCloseTextView.visibility = View.VISIBLE
                            binding.groupCloseTextView.text = getText(R.string.maca_group_close)

                            binding.selectGroupLayout.setBackgroundResource(R.drawable.block_select_group_button)
                            binding.selectGroupLayout.setOnTouchListener { _, _ ->
                                true // 클릭 비활성화
                            }
                            binding.selectGroupTextView.text =
                                getText(R.string.maca_group_close)
                        }
                    }
                }

                // 이미 구매 한 경우
                if (it.alreadyPurchased == true) {
                    binding.selectGroupLayout.setBackgroundResource(R.drawable.block_select_group_button)
                    binding.selectGroupLayout.setOnTouchListener { _, _ ->
                        true // 클릭 비활성화
                    }
                    binding.selectGroupTextView.text = "구매 완료"
                }

                // 그룹 명
                if (it.name != null) {
                    binding.groupTitleTv.text = it.name
                    binding.groupDetailTitleTextView.text = it.name
                }

                // 그룹 상세 정보
                var imageCount = 0
                if (it.saleTemplateGroupImages != null) {
                    for (images in it.saleTemplateGroupImages!!) {
                        ++imageCount
                    }
                }
                if (imageCount == 0) {
                    if (it.saleTemplateIntroductions != null) {
                        for (introductions in it.saleTemplateIntroductions!!) {
                            val view =
                                View.inflate(this, R.layout.group_profile_message_view, null)
                            val titleTextView = view.findViewById<TextView>(R.id.title_text_view)
                            val messageTextView =
                                view.findViewById<TextView>(R.id.message_text_view)

                            titleTextView.text = introductions.title
                            messageTextView.text = introductions.description

                            binding.groupProductIntroductions.addView(view)
                        }
                    }
                } else {
                    // The page URL is AppConfig.getHost() followed by "/group-introduce/" and the
                    // group id; for id 42 that ends in "/group-introduce/42".
                    val url = AppConfig.getHost() + "/group-introduce/" + it.id
                    val view =
                        View.inflate(this, R.layout.group_profile_image_view, null)
                    val webView = view.findViewById<WebView>(R.id.group_introduction_web_view)
                    webView.settings.mixedContentMode =
                        WebSettings.MIXED_CONTENT_ALWAYS_ALLOW // 혼합 컨텐츠 허용
                    webView.settings.useWideViewPort = true // wide viewport를 사용하도록 설정
                    // setInitialScale(1) together with a wide viewport makes the page start zoomed
                    // out to fit its width into the view.
                    webView.setInitialScale(1) // 초기 비율 1로 적용
                    webView.loadUrl(url) // 웹페이지 로드

                    binding.groupProductIntroductions.addView(view)
                }

                // 그룹에서 사용할 닉네임
                if (it.counselor?.nickname != null) {
                    binding.educationNicknameTv.text = it.counselor?.nickname
                }

                // The profile card is shown only for a host with an id; setting the id before
                // requestCounselorReview is needed, because the review request runs for whatever
                // counselor id the view model holds.
                if (it.counselor?.id != null) {
                    binding.counselorProfileLayout.visibility = View.VISIBLE
                    viewModel.setCounselorId(it.counselor?.id)
                    viewModel.requestCounselorReview()
                }

                // Repeats the profile-image lookup above for the host card, with the same matching
                // rule, so both views show the same picture.
                if (it.counselor?.prefetchedImageInfosNew != null) {
                    var piin: PrefetchedImageInfosNew? = null
                    for (piin2 in it.counselor?.prefetchedImageInfosNew!!) {
                        if ("profile-new" == piin2.imageTypeString && "cropped-cover-image-new" == piin2.imageSourceTypeString) {
                            piin = piin2
                            break
                        }
                    }
                    if (piin?.url != null) {
                        GlideRequestHelper.applyCircleCrop(
                            Glide.with(this).load(piin.url)
                        ).transition(
                            DrawableTransitionOptions.withCrossFade()
                        ).into(binding.educationProfileIv)
                    }
                }

                // 상담사 소개말
                if (it.counselor?.messageTitle != null) {
                    binding.educationDetailTv.text = it.counselor?.messageTitle
                }

                // 채팅, 보이스, 페이스 상담 가능 여부
                binding.proChatIv.visibility =
                    if (it.counselor?.allowTextChatCounseling == true) View.VISIBLE else View.GONE
                binding.proCallIv.visibility =
                    if (it.counselor?.allowVoiceCounseling == true) View.VISIBLE else View.GONE
                binding.proVideoIv.visibility =
                    if (it.counselor?.allowVideoCounseling == true) View.VISIBLE else View.GONE
                binding.proFaceIv.visibility =
                    if (it.counselor?.allowFaceCounseling == true) View.VISIBLE else View.GONE
                binding.proGroupIv.visibility =
                    if (it.counselor?.allowOnlineGroup == true || it.counselor?.allowOfflineGroup == true) View.VISIBLE else View.GONE

                // 별점, 리뷰개수
                binding.reviewsStarTv.text = if (it.counselor?.starCount != null) {
                    it.counselor?.starCount.toString()
                } else {
                    "0.0"
                }
                // 별점, 리뷰개수
                binding.reviewsCountTv.text = if (it.counselor?.reviewCount != null) {
                    StringBuilder().append("(").append(it.counselor?.reviewCount).append(")")
                        .toString()
                } else {
                    "(0)"
                }
                // reviewCount is parsed as text: "12" shows the review summary, while "0", null or
                // text that is not a number hides it.
                val reviewCnt = it.counselor?.reviewCount?.toIntOrNull()
                if (reviewCnt != null) {
                    if (reviewCnt > 0) {
                        binding.groupReviewCl.visibility = View.VISIBLE
                    } else {
                        binding.groupReviewCl.visibility = View.GONE
                    }
                } else {
                    binding.groupReviewCl.visibility = View.GONE
                }

                // 온라인 인경우, 장소 정보가 없음으로 감춤
                if (!it.placeAddress.isNullOrEmpty()) {
                    binding.groupLocationDetailTextView.text = it.placeAddress
                    // The click lambda captures this emission's group, so the copied text is the
                    // address shown by the last emission that set the listener.
                    binding.groupLocationCopyInClipTextView.setOnClickListener { _ ->
                        val clipboard =
                            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText(
                            "text label",
                            it.placeAddress
                        )
                        clipboard.setPrimaryClip(clip)

                        // 복사 완료 메시지 표시
                        Toast.makeText(
                            this, "클립보드에 저장되었습니다.", Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    binding.groupLocationTabLayout.visibility = View.GONE
                    binding.groupLocationLayout.visibility = View.GONE
                }

                // 장소 정보
                if (!it.placeName.isNullOrEmpty()) {
                    binding.groupLocationMainTextView.visibility = View.VISIBLE
                    binding.groupLocationMainTextView.text = it.placeName
                } else {
                    binding.groupLocationMainTextView.visibility = View.GONE
                }

                // 참가 인원 설정
                if (it.minLimitPeople != null && it.maxLimitPeople != null) {
                    binding.groupPeopleCl.visibility = View.VISIBLE
                    val text = StringBuilder()
                    text.append("최소 ").append(it.minLimitPeople).append("명 ~ ").append("최대 ")
                        .append(it.maxLimitPeople).append("명")
                    binding.groupPeopleContentTv.text = text
                } else {
                    binding.groupPeopleCl.visibility = View.GONE
                }

                // 가격 처리
                if (it.subFlagType != null && it.subFlagType == GROUP_SCHEDULE_SINGLE) {
                    binding.groupDiscountPriceTv.visibility = View.GONE
                    binding.groupSplitPriceTv.visibility = View.GONE
                    val price = StringBuilder()
                    price.append(NumberFormatUtil.toNumFormat(it.minSubSaleTemplatePrice ?: 0.0))
                        .append("원~")
                    binding.groupPriceTv.text = price
                    binding.groupPriceSimpleTv.text = price
                } else {
                    // With a discount flag but a null discountPrice, none of the price views are
                    // touched, so they keep their previous content. The percent badge needs a
                    // non-null regular price and a text other than "0%".
                    if (it.hasDiscountPrice == true) {
                        if (it.discountPrice != null) {
                            if (it.price != null) {
                                if (it.discountPercentText != null && it.discountPercentText != "0%") {
                                    val dcPercentText = StringBuilder()
                                    dcPercentText.append(it.discountPercentText).append("할인")
                                    binding.groupDiscountPriceTv.text = dcPercentText
                                    binding.groupDiscountPriceTv.visibility = View.VISIBLE
                                } else {
                                    binding.groupDiscountPriceTv.visibility = View.GONE
                                }
                            } else {
                                binding.groupDiscountPriceTv.visibility = View.GONE
                            }

                            val price = StringBuilder()
                            price.append(NumberFormatUtil.toNumFormat(it.discountPrice)).append("원")
                            binding.groupPriceTv.text = price
                            binding.groupPriceSimpleTv.text = price

                            // The split is the total divided by the number of schedules and is
                            // shown only when there is more than one schedule. For example, 90000
                            // across 3 schedules gives 30000 per session, formatted by
                            // NumberFormatUtil inside "(1회 …원)".
                            if (!it.saleTemplateSchedules.isNullOrEmpty() && it.saleTemplateSchedules!!.size > 1) {
                                val split =
                                    StringBuilder()
                                val splitPrice = it.discountPrice!! / it.saleTemplateSchedules!!.size
                                split.append("(1회 ").append(NumberFormatUtil.toNumFormat(splitPrice))
                                    .append("원)")
                                binding.groupSplitPriceTv.text = split
                                binding.groupSplitPriceTv.visibility = View.VISIBLE
                            } else {
                                binding.groupSplitPriceTv.visibility = View.GONE
                            }
                        }
                    } else {
                        // Without a discount flag, a null price leaves all price views untouched.
                        if (it.price != null) {
                            binding.groupDiscountPriceTv.visibility = View.GONE

                            val price =
                                StringBuilder()
                            price.append(NumberFormatUtil.toNumFormat(it.price)).append("원")
                            binding.groupPriceTv.text = price
                            binding.groupPriceSimpleTv.text = price

                            if (!it.saleTemplateSchedules.isNullOrEmpty() && it.saleTemplateSchedules!!.size > 1) {
                                val split =
                                    StringBuilder()
                                val splitPrice = it.price!! / it.saleTemplateSchedules!!.size
                                split.append("(1회 ")
                                    .append(NumberFormatUtil.toNumFormat(splitPrice)).append("원)")
                                binding.groupSplitPriceTv.text = split
                                binding.groupSplitPriceTv.visibility = View.VISIBLE
                            } else {
                                binding.groupSplitPriceTv.visibility = View.GONE
                            }
                        }
                    }
                }


                // 일정 처리 (간단데이터)
                if (it.saleTemplateSchedules != null && it.subFlagType != null && it.subFlagType == GROUP_SCHEDULE_MULTI) {
                    val text = StringBuilder()
                    for (i in 0 until it.saleTemplateSchedules!!.size) {
                        val schedule = it.saleTemplateSchedules!![i]
                        val timeFrom = DateFormatUtil.formatGroupScheduleTime(schedule.timeFrom)

                        if (i > 0) {
                            text.append(System.getProperty("line.separator"))
                        }
                        text.append(timeFrom)
                    }
                    binding.groupScheduleContentSimpleTv.text = text
                    // Overwrites the full multi-line text built just above with only the first
                    // schedule, so the summary starts collapsed whatever multiLine holds.
                    setSimpleGroupScheduleText(it.saleTemplateSchedules, false)
                    if (it.saleTemplateSchedules!!.isNotEmpty()) {
                        if (it.saleTemplateSchedules!!.size > 1) {
                            binding.groupScheduleOpenImageView.visibility = View.VISIBLE
                            binding.groupScheduleCountBadgeTv.visibility = View.VISIBLE
                            // The tap handler is attached only when there are two or more
                            // schedules. It flips the shared multiLine field and swaps the
                            // chevron, so a one-entry list cannot be expanded.
                            binding.groupScheduleSimpleCl.setOnClickListener { _ ->
                                multiLine = !multiLine
                                setSimpleGroupScheduleText(it.saleTemplateSchedules, multiLine)
                                if (multiLine) {
                                    binding.groupScheduleOpenImageView.setImageResource(R.drawable.ic_chevron_small_up_009b9c)
                                } else {
                                    binding.groupScheduleOpenImageView.setImageResource(R.drawable.ic_chevron_small_down_009b9c)
                                }
                            }
                            // The badge shows the number of schedules followed by "회권"; for
                            // example, 4 schedules give "4회권".
                            val buttonCount = StringBuilder()
                            buttonCount.append(it.saleTemplateSchedules!!.size).append("회권")
                            binding.groupScheduleCountBadgeTv.text = buttonCount
                        } else {
                            binding.groupScheduleOpenImageView.visibility = View.GONE
                            binding.groupScheduleCountBadgeTv.visibility = View.GONE
                        }
                    } else {
                        binding.groupScheduleCl.visibility = View.GONE
                    }
                } else {
                    binding.groupScheduleCl.visibility = View.GONE
                }

                // 그룹 스크롤시 카운트 표시
                if (it.subFlagType != null && it.subFlagType == GROUP_SCHEDULE_SINGLE && (it.totalPurchasedCnt
                        ?: 0) >= 10
                ) {
                    binding.groupCountFloatingLl.visibility = View.VISIBLE
                    binding.groupCountFloatingTv.text =
                        StringBuilder().append(it.totalPurchasedCnt).append("명이 참여한 그룹이에요.")
                            .toString()
                    binding.nestedScrollView.setOnScrollingListener(scrollHandler)
                    binding.appBarLayout.setOnScrollingListener(appBarScrollHandler)
                } else {
                    binding.groupCountFloatingLl.visibility = View.GONE
                }
            }
        }

        // Each emission appends new review rows to groupReviewListLayout and never removes old
        // ones, so repeated loads through the more button build one growing list.
        viewModel.reviewsList.observe(this) { reviewsList ->
            if (!reviewsList.isNullOrEmpty()) {
                for (reviews in reviewsList) {
                    val rootView =
                        CounselorProfileReviewListItemBinding.inflate(
                            LayoutInflater.from(this)
                        )

                    // 바인딩에서 관찰 가능한 데이터를 사용하도록 LifecycleOwner 에 바인딩
                    rootView.lifecycleOwner = this

                    // A null or blank merit text hides the whole merit block; otherwise
                    // setReviewMore may cut it. The same rule applies to demerits.
                    if (reviews.merits?.trim()?.isNullOrEmpty() == false) {
                        rootView.meritsContentTextView.visibility = View.VISIBLE
                        setReviewMore(rootView.meritsContentTextView, reviews.merits)
                    } else {
                        rootView.meritsLl.visibility = View.GONE
                    }
                    if (reviews.demerits?.trim()?.isNullOrEmpty() == false) {
                        rootView.demeritsContentTextView.visibility = View.VISIBLE
                        setReviewMore(rootView.demeritsContentTextView, reviews.demerits)
                    } else {
                        rootView.demeritsLl.visibility = View.GONE
                    }
                    if (reviews.isBest == true) {
                        rootView.reviewsBestRl.visibility = View.VISIBLE
                    } else {
                        rootView.reviewsBestRl.visibility = View.GONE
                    }
                    // Face reviews get the location icon and a buyer label from faceCenter. Three
                    // known codes map to fixed labels, any other code hides the label, and a null
                    // code leaves it as the layout defines it.
                    if (reviews.isFaceReview == true) {
                        // 아이콘 처리
                        if (reviews.faceCenter != null) {
                            if (reviews.faceCenter.equals("soonae")) {
                                rootView.nicknameTextView.visibility = View.VISIBLE
                                rootView.nicknameTextView.text = "분당점 구매고객"
                            } else if (reviews.faceCenter.equals("hannam")) {
                                rootView.nicknameTextView.visibility = View.VISIBLE
                                rootView.nicknameTextView.text = "용산점 구매고객"
                            } else if (reviews.faceCenter.equals("gangnam")) {
                                rootView.nicknameTextView.visibility = View.VISIBLE
                                rootView.nicknameTextView.text = "강남점 구매고객"
                            } else {
                                rootView.nicknameTextView.visibility = View.GONE
                            }
                        }

                        rootView.typeImageView.setImageResource(R.drawable.ic_location)
                        rootView.titleTextView.text = getString(R.string.maca_face_therapy)
                    } else {
                        // Types 1 and 2 pick an icon and title from the voucher flags. The checks
                        // run one after another, so when several flags are true, video wins over
                        // voice and voice over text; with no flag set, the layout's defaults
                        // remain.
                        if (reviews.saleTemplateFlagType == 1) {
                            if (reviews.hasTextChatCounsellingVoucher == true) {
                                rootView.typeImageView.setImageResource(R.drawable.ic_text)
                                rootView.titleTextView.text = getString(R.string.maca_text_therapy)
                            }
                            if (reviews.hasVoiceCounsellingVoucher == true) {
                                rootView.typeImageView.setImageResource(R.drawable.ic_voice)
                                rootView.titleTextView.text = getString(R.string.maca_voice_therapy)
                            }
                            if (reviews.hasVideoCounsellingVoucher == true) {
                                rootView.typeImageView.setImageResource(R.drawable.ic_video)
                                rootView.titleTextView.text = getString(R.string.maca_video_therapy)
                            }
                            // The buyer label reads as the product quantity followed by "회기권
                            // 구매고객", for example "10회기권 구매고객"; without a quantity the label is
                            // hidden.
                            if (reviews.productQuantity != null) {
                                val nickname = StringBuilder()
                                nickname.append(reviews.productQuantity).append("회기권 구매고객")
                                rootView.nicknameTextView.text = nickname.toString()
                            } else {
                                rootView.nicknameTextView.visibility = View.GONE
                            }
                        } else if (reviews.saleTemplateFlagType == 2) {
                            if (reviews.hasTextChatCounsellingVoucher == true) {
                                rootView.typeImageView.setImageResource(R.drawable.ic_text)
                                rootView.titleTextView.text = getString(R.string.maca_coaching_text)
                            }
                            if (reviews.hasVoiceCounsellingVoucher == true) {
                                rootView.typeImageView.setImageResource(R.drawable.ic_voice)
                                rootView.titleTextView.text =
                                    getString(R.string.maca_coaching_voice)
                            }
                            if (reviews.hasVideoCounsellingVoucher == true) {
                                rootView.typeImageView.setImageResource(R.drawable.ic_video)
                                rootView.titleTextView.text = getString(R.string.maca_coaching_product_video)
                            }
                            if (reviews.productQuantity != null) {
                                val nickname = StringBuilder()
                                nickname.append(reviews.productQuantity).append("회기권 구매고객")
                                rootView.nicknameTextView.text = nickname.toString()
                            } else {
                                rootView.nicknameTextView.visibility = View.GONE
                            }
                        } else if (reviews.saleTemplateFlagType == 3) {
                            rootView.typeImageView.setImageResource(R.drawable.ic_group)
                            rootView.titleTextView.text = getString(R.string.maca_group)
                            val nickname = StringBuilder()
                            nickname.append(reviews.saleTemplateName).append(" ")
                                .append(getString(R.string.maca_group))
                            rootView.nicknameTextView.text = nickname.toString()
                        } else {
                            // A review of any other type hides its content block, but its rating
                            // and merits still show.
                            rootView.contentLayout.visibility = View.GONE
                        }
                    }
                    reviews.rating?.let {
                        // The rating is shown as a double, so an integer rating of 4 appears as
                        // "4.0".
                        rootView.reviewsCountTextView.text = it.toDouble().toString()
                    }
                    binding.groupReviewListLayout.addView(rootView.root)
                }
                // A page of exactly five reviews shows the more button, and each tap requests
                // another page. Fewer than five hides it. A list larger than five leaves the
                // button as it was.
                if (viewModel.reviewsList.value!!.size == 5) {
                    binding.loadMoreReviewLayout.visibility = View.VISIBLE
                    binding.loadMoreReviewLayout.isClickable = true
                    binding.loadMoreReviewLayout.setOnClickListener {
                        viewModel.requestCounselorReview()
                    }
                } else if (viewModel.reviewsList.value!!.size < 5) {
                    binding.loadMoreReviewLayout.visibility = View.GONE
                    binding.loadMoreReviewLayout.isClickable = false
                }
            } else {
                binding.loadMoreReviewLayout.visibility = View.GONE
                binding.loadMoreReviewLayout.isClickable = false
            }
            // Visibility follows the child count rather than the last page, so earlier rows keep
            // the section visible even when a later page comes back empty.
            if (binding.groupReviewListLayout.childCount == 0) {
                binding.groupReviewLayout.visibility = View.GONE
                binding.groupReviewTabLayout.visibility = View.GONE
            } else {
                binding.groupReviewLayout.visibility = View.VISIBLE
                binding.groupReviewTabLayout.visibility = View.VISIBLE
            }
        }

        viewModel.counselor.observe(this) { counselor ->
            if (counselor != null) {
                // 상담시 검수 관련 레이더 차트
                if (counselor.avgReviewSurveyRatings != null) {
                    val avgReviewSurveyRatings = counselor.avgReviewSurveyRatings
                    val radarChart = binding.reviewRadarChart
                    drawProChart(avgReviewSurveyRatings, radarChart)
                } else {
                    binding.reviewRadarChart.visibility = View.GONE
                    binding.chartTitleTextView.visibility = View.GONE
                }

                // This count is formatted like the header count: "(N)" or "(0)" when there is no
                // value.
                val reviewCnt = if (counselor.reviewCount != null) {
                    StringBuilder().append("(").append(counselor.reviewCount).append(")")
                        .toString()
                } else {
                    "(0)"
                }

                binding.groupReviewTotalCountTv.text = reviewCnt
            }
        }

        // Every message emission shows a long toast through AbstractAppCompatActivity.context and
        // also logs it at warning level.
        viewModel.msg.observe(this) {
            Toast.makeText(AbstractAppCompatActivity.context, viewModel.msg.value, Toast.LENGTH_LONG).show()
            viewModel.msg.value?.let { Timber.w(it) }
        }
    }

    /**
     * Draws the schedule summary. When multiLine is false, the loop stops after the first entry,
     * so only the first start time is shown; when true, every start time appears on its own line.
     * A null list leaves the current text unchanged.
     */
    private fun setSimpleGroupScheduleText(
        saleTemplateSchedules: List<SaleTemplateSchedules>?, multiLine: Boolean
    ) {
        if (saleTemplateSchedules != null) {
            val text = StringBuilder()
            for (i in 0 until saleTemplateSchedules.size) {
                val schedule = saleTemplateSchedules[i]
                val timeFrom = DateFormatUtil.formatGroupScheduleTime(schedule.timeFrom)

                if (i > 0) {
                    // The separator goes only before entries after the first, so the text has no
                    // leading or trailing line break.
                    text.append(System.getProperty("line.separator"))
                }
                text.append(timeFrom)
                if (!multiLine) break
            }
            binding.groupScheduleContentSimpleTv.text = text
        }
    }

    // 인자로 전달 된 position에 해당하는 탭을 선택 상태로 표시
    private fun moveTo(itemPosition: Int) {
        // Every tab is reset to grey normal text and a light underline before the chosen one is
        // highlighted. An itemPosition outside the five constants leaves all tabs in the reset
        // state.
        binding.groupProductIntroductionsTabTextView.setTextColor(getColor(R.color.maca_color_bbbbbb))
        binding.groupHostTabTextView.setTextColor(getColor(R.color.maca_color_bbbbbb))
        binding.groupReviewTabTextView.setTextColor(getColor(R.color.maca_color_bbbbbb))
        binding.groupLocationTabTextView.setTextColor(getColor(R.color.maca_color_bbbbbb))
        binding.groupFaqTabTextView.setTextColor(getColor(R.color.maca_color_bbbbbb))

        binding.groupProductIntroductionsTabTextView.setTypeface(
            binding.groupProductIntroductionsTabTextView.typeface, Typeface.NORMAL
        )
        binding.groupHostTabTextView.setTypeface(
            binding.groupHostTabTextView.typeface, Typeface.NORMAL
        )
        binding.groupReviewTabTextView.setTypeface(
            binding.groupReviewTabTextView.typeface, Typeface.NORMAL
        )
        binding.groupLocationTabTextView.setTypeface(
            binding.groupLocationTabTextView.typeface, Typeface.NORMAL
        )
        binding.groupFaqTabTextView.setTypeface(
            binding.groupFaqTabTextView.typeface, Typeface.NORMAL
        )

        binding.groupProductIntroductionsTabImageView.setBackgroundColor(getColor(R.color.maca_color_eeeeee))
        binding.groupHostTabImageView.setBackgroundColor(getColor(R.color.maca_color_eeeeee))
        binding.groupReviewTabImageView.setBackgroundColor(getColor(R.color.maca_color_eeeeee))
        binding.groupLocationTabImageView.setBackgroundColor(getColor(R.color.maca_color_eeeeee))
        binding.groupFaqTabImageView.setBackgroundColor(getColor(R.color.maca_color_eeeeee))

        when (itemPosition) {
            INTRODUCTIONS -> {
                binding.groupProductIntroductionsTabImageView.setBackgroundColor(
                    getColor(R.color.maca_color_1a1a1a)
                )
                binding.groupProductIntroductionsTabTextView.setTypeface(
                    binding.groupProductIntroductionsTabTextView.typeface, Typeface.BOLD
                )
                binding.groupProductIntroductionsTabTextView.setTextColor(getColor(R.color.maca_color_333333))
            }

            HOST -> {
                binding.groupHostTabImageView.setBackgroundColor(getColor(R.color.maca_color_1a1a1a))
                binding.groupHostTabTextView.setTypeface(
                    binding.groupHostTabTextView.typeface, Typeface.BOLD
                )
                binding.groupHostTabTextView.setTextColor(getColor(R.color.maca_color_333333))
            }

            REVIEW -> {
                binding.groupReviewTabImageView.setBackgroundColor(getColor(R.color.maca_color_1a1a1a))
                binding.groupReviewTabTextView.setTypeface(
                    binding.groupReviewTabTextView.typeface, Typeface.BOLD
                )
                binding.groupReviewTabTextView.setTextColor(getColor(R.color.maca_color_333333))
            }

            LOCATION -> {
                binding.groupLocationTabImageView.setBackgroundColor(getColor(R.color.maca_color_1a1a1a))
                binding.groupLocationTabTextView.setTypeface(
                    binding.groupLocationTabTextView.typeface, Typeface.BOLD
                )
                binding.groupLocationTabTextView.setTextColor(getColor(R.color.maca_color_333333))
            }

            FAQ -> {
                binding.groupFaqTabImageView.setBackgroundColor(getColor(R.color.maca_color_1a1a1a))
                binding.groupFaqTabTextView.setTypeface(
                    binding.groupFaqTabTextView.typeface, Typeface.BOLD
                )
                binding.groupFaqTabTextView.setTextColor(getColor(R.color.maca_color_333333))
            }
        }

    }

    /**
     * str must not be null; the !! throws on null. Both callers pass merit or demerit text only
     * after checking that it is not blank.
     */
    private fun setReviewMore(textView: TextView, str: String?) {
        if (str?.length!! > REVIEW_MORE) {
            val more = StringBuilder()
            // For text longer than 140 characters, the result is the first 140 characters, a
            // space, then the more label.
            more.append(str.substring(0, REVIEW_MORE)).append(" ")
                .append(getString(R.string.maca_review_more))

            val ssb: SpannableString = SpannableString(more)

            // The clickable span covers the last seven characters of the built text. Tapping it
            // replaces the view's text with the full string, which drops the span.
            ssb.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        textView.text = str
                    }
                }, more.length - 7, more.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Without LinkMovementMethod, a ClickableSpan in a TextView receives no taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = ssb
        } else {
            textView.text = str
        }
    }

    /**
     * Only the group id and title are saved. On restore, they go back into the view model under
     * the same keys that initVariable reads from the intent.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        viewModel.groupId.value?.let { outState.putString("groupId", it) }
        viewModel.groupTitle.value?.let { outState.putString("groupTitle", it) }
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * The platform calls this after onStart, so the restored id and title replace the values
     * initVariable set from the intent during onCreate.
     */
    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        savedInstanceState?.let {
            viewModel.setGroupId(it.getString("groupId", null))
            viewModel.setGroupTitle(it.getString("groupTitle", null))
        }
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The steps that follow run in a fixed order: clear the containers, reset the view model,
        // load the intent values, register observers, then request the profile. This way, the
        // request uses the new id, and rows from a previous state are not kept.
        super.onCreate(savedInstanceState)

        binding.vm = viewModel

        // Both containers start empty, because the observers only ever add children to them.
        binding.groupProductIntroductions.removeAllViews()
        binding.groupReviewListLayout.removeAllViews()

        viewModel.clearVariable()

        initVariable()
        setViewModelCallBack()

        viewModel.requestGroupProfile()

        binding.backButtonLayout.setOnClickListener {
            onBackPressed()
        }

        // 예약하기 클릭시
        binding.selectGroupLayout.setOnClickListener {
            if (viewModel.saleTemplateGroup.value != null) {
                if (viewModel.saleTemplateGroup.value?.subFlagType != GROUP_SCHEDULE_SINGLE) {
                    if (viewModel.saleTemplateGroup.value?.id != null && viewModel.sellerId.value != null) {
                        MindCafe.sdkMakeOrderForm(
                            viewModel.saleTemplateGroup.value?.id, viewModel.sellerId.value,
                            null
                        )
                    } else {
                        Toast.makeText(this, "구매 할수 없습니다", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    val intent = Intent(this@MacaGroupProfileActivity, MacaGroupScheduleSelectActivity::class.java)
                    intent.putExtra("groupSaleTemplateId", viewModel.saleTemplateGroup.value?.id)
                    this.startActivity(intent)
                }
            }
        }
        // The introductions tab expands the app bar while the other tabs collapse it. Each tab
        // jumps the scroll view to the top of its section, and the FAQ tab jumps to the footer.
        binding.groupProductIntroductionsTabLayout.setOnClickListener {
            binding.appBarLayout.setExpanded(true)
            binding.nestedScrollView.scrollTo(
                0, binding.groupProductIntroductionsLayout.top
            )
            moveTo(INTRODUCTIONS)
        }
        binding.groupHostTabLayout.setOnClickListener {
            binding.appBarLayout.setExpanded(false)
            binding.nestedScrollView.scrollTo(0, binding.groupHostLayout.top)
            moveTo(HOST)
        }
        binding.groupReviewTabLayout.setOnClickListener {
            binding.appBarLayout.setExpanded(false)
            binding.nestedScrollView.scrollTo(0, binding.groupReviewLayout.top)
            moveTo(REVIEW)
        }
        binding.groupLocationTabLayout.setOnClickListener {
            binding.appBarLayout.setExpanded(false)
            binding.nestedScrollView.scrollTo(0, binding.groupLocationLayout.top)
            moveTo(LOCATION)
        }
        binding.groupFaqTabLayout.setOnClickListener {
            binding.appBarLayout.setExpanded(false)
            binding.nestedScrollView.scrollTo(0, binding.groupProfileFooterLayout.top)
            moveTo(FAQ)
        }

        // One Rect is reused for every visibility test, because getLocalVisibleRect only writes
        // into it and the result is read from the return value.
        val rect = Rect()
        binding.nestedScrollView.getHitRect(rect)
        binding.nestedScrollView.setOnScrollChangeListener(
            object : NestedScrollView.OnScrollChangeListener {
                // This state belongs to the listener object, separate from the activity's state
                // field. It keeps moveTo from running again while the same section stays visible.
                var state: Int = 0
                override fun onScrollChange(
                    v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
                ) {
                    // The sections are checked in the order introductions, host, location, review,
                    // footer, so the last visible one in that order wins within a callback. If
                    // both host and location are visible, location ends up selected.
                    if (state != INTRODUCTIONS) {
                        if (binding.groupProductIntroductionsLayout.getLocalVisibleRect(rect)) {
                            moveTo(INTRODUCTIONS)
                            state = INTRODUCTIONS
                        }
                    }
                    if (state != HOST) {
                        if (binding.groupHostLayout.getLocalVisibleRect(rect)) {
                            moveTo(HOST)
                            state = HOST
                        }
                    }
                    if (state != LOCATION) {
                        if (binding.groupLocationLayout.visibility == View.VISIBLE && binding.groupLocationLayout.getLocalVisibleRect(
                                rect
                            )
                        ) {
                            moveTo(LOCATION)
                            state = LOCATION
                        }
                    }
                    if (state != REVIEW) {
                        if (binding.groupReviewLayout.visibility == View.VISIBLE && binding.groupReviewLayout.getLocalVisibleRect(
                                rect
                            )
                        ) {
                            moveTo(REVIEW)
                            state = REVIEW
                        }
                    }
                    if (state != FAQ) {
                        if (binding.groupProfileFooterLayout.getLocalVisibleRect(rect)) {
                            moveTo(FAQ)
                            state = FAQ
                        }
                    }
                }
            })

        //코치 상세보기 페이지 이동
        binding.educationContainerCv.setOnClickListener {
            // Opens the host detail page in the in-app web screen by appending the view model's
            // current counselor id to the counselor path.
            val intent = MacaWebActivity.launchIntent(
                this,
                WebViewConfig(
                    WebViewType.GET,
                    loadUrl = WebPath.COUNSELOR.url + "/" + viewModel.counselorId.value
                )
            )
            startActivity(intent)
        }

        // FAQ 열고 닫기
        binding.contentLayout1.setOnClickListener {
            if (binding.contentTextView1.visibility == View.GONE) {
                binding.contentLayout1.setBackgroundColor(getColor(R.color.maca_color_ffffff))
                binding.contentTextView1.visibility = View.VISIBLE
                binding.openImageView1.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                binding.contentLayout1.setBackgroundColor(getColor(R.color.maca_color_f7f7f7))
                binding.contentTextView1.visibility = View.GONE
                binding.openImageView1.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }
        binding.contentLayout2.setOnClickListener {
            if (binding.contentTextView2.visibility == View.GONE) {
                binding.contentLayout2.setBackgroundColor(getColor(R.color.maca_color_ffffff))
                binding.contentTextView2.visibility = View.VISIBLE
                binding.openImageView2.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                binding.contentLayout2.setBackgroundColor(getColor(R.color.maca_color_f7f7f7))
                binding.contentTextView2.visibility = View.GONE
                binding.openImageView2.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }
        binding.contentLayout3.setOnClickListener {
            if (binding.contentTextView3.visibility == View.GONE) {
                binding.contentLayout3.setBackgroundColor(getColor(R.color.maca_color_ffffff))
                binding.contentTextView3.visibility = View.VISIBLE
                binding.openImageView3.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                binding.contentLayout3.setBackgroundColor(getColor(R.color.maca_color_f7f7f7))
                binding.contentTextView3.visibility = View.GONE
                binding.openImageView3.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }
        binding.contentLayout4.setOnClickListener {
            if (binding.contentTextView4.visibility == View.GONE) {
                binding.contentLayout4.setBackgroundColor(getColor(R.color.maca_color_ffffff))
                binding.contentTextView4.visibility = View.VISIBLE
                binding.openImageView4.setImageResource(R.drawable.ic_chevron_small_up)
            } else {
                binding.contentLayout4.setBackgroundColor(getColor(R.color.maca_color_f7f7f7))
                binding.contentTextView4.visibility = View.GONE
                binding.openImageView4.setImageResource(R.drawable.ic_chevron_small_down)
            }
        }

        // 초록 바 열고 닫기에 따라 알파값 설정
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollAlpha: Float =
                1 - appBarLayout.y / appBarLayout.totalScrollRange * -1
            binding.groupPriceInfoCl.alpha = scrollAlpha
            binding.groupDetailTextView.alpha = scrollAlpha
            binding.collapsingToolbar.alpha = scrollAlpha
            // Only a fully collapsed bar, with alpha exactly 0, swaps the detailed header for the
            // compact price and title; any partial collapse keeps the detailed views.
            if (scrollAlpha == 0f) {
                binding.groupPriceInfoCl.visibility = View.GONE
                binding.groupDetailTextView.visibility = View.GONE
                binding.groupSimpleInfoCl.visibility = View.VISIBLE
                binding.groupDetailTitleTextView.visibility = View.VISIBLE
            } else {
                binding.groupPriceInfoCl.visibility = View.VISIBLE
                binding.groupDetailTextView.visibility = View.VISIBLE
                binding.groupSimpleInfoCl.visibility = View.GONE
                binding.groupDetailTitleTextView.visibility = View.GONE
            }
        }
    }
}
