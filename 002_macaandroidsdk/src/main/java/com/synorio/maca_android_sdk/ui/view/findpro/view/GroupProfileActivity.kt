/*
 * Builds the detail screen for one group product. onCreate clears old views and view model state,
 * reads the group id and title from the intent, attaches LiveData observers, then asks
 * GroupProfileViewModel for the profile. The group observer fills badges, prices, schedules, place
 * and host views, and it also sets the counselor id and requests reviews; the review observer then
 * appends review rows batch by batch. Tab taps scroll to a section, and a scroll listener
 * re-highlights the tab for the visible section, both through moveTo. The select button's action
 * depends on the schedule flag and the sale status.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.PersistableBundle
import android.text.Spannable
import android.text.SpannableString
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.PrefetchedImageInfosNew
import com.synorio.maca_android_sdk.common.SaleTemplateSchedules
import com.synorio.maca_android_sdk.databinding.ActivityGroupProfileBinding
import com.synorio.maca_android_sdk.databinding.CounselorProfileReviewListItemBinding
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.GroupProfileViewModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.CommonWebViewActivity
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.DetectStateAppBarLayout
import com.synorio.maca_android_sdk.util.DetectStateNestedScrollView
import com.synorio.maca_android_sdk.util.drawProChart
import com.synorio.maca_android_sdk.util.NumberFormatUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import timber.log.Timber

class GroupProfileActivity : BaseActivity<ActivityGroupProfileBinding>(R.layout.activity_group_profile) {

    /**
     * Activity-scoped view model. Every observer below reads from it, and it holds the group id,
     * seller id and counselor id used by the click handlers.
     */
    private val viewModel by viewModels<GroupProfileViewModel>()

    /**
     * Public tab index that starts at INTRODUCTIONS. The scroll listener in onCreate keeps its own
     * local state variable for the highlighted tab.
     */
    var state = INTRODUCTIONS
    /**
     * Whether the multi-schedule text is expanded. It starts collapsed, each tap on the schedule
     * row flips it, and the new value is passed to setSimpleGroupScheduleText.
     */
    private var multiLine = false

    // view model call back function
    private fun setViewModelCallBack() {
        // group product data
        viewModel.saleTemplateGroup.observe(this) {
            // A null emission is ignored, so the views keep whatever they showed last, including
            // the title taken from the intent.
            if (it != null) {
                // Each badge is shown only when its flag is exactly true. A null flag is treated
                // like false and hides the badge.
                if (it.isNew == true) {
                    binding.badgeNewTv.visibility = View.VISIBLE
                } else {
                    binding.badgeNewTv.visibility = View.GONE
                }

                if (it.isPopular == true) {
                    binding.badgePopularTv.visibility = View.VISIBLE
                } else {
                    binding.badgePopularTv.visibility = View.GONE
                }

                if (it.isRecommended == true) {
                    binding.badgeBestTv.visibility = View.VISIBLE
                } else {
                    binding.badgeBestTv.visibility = View.GONE
                }

                if (it.isEvent == true) {
                    binding.badgeEventTv.visibility = View.VISIBLE
                } else {
                    binding.badgeEventTv.visibility = View.GONE
                }

                // counselor image
                binding.counselorIv.setImageResource(R.drawable.ic_unknown_user)
                // The placeholder set just above stays visible when there are no image infos, when
                // no entry matches, or until Glide finishes loading.
                it.counselor?.prefetchedImageInfosNew?.let { prefetchedImageInfosList ->
                    binding.counselorIv.let { profileIv ->
                        var imageData: PrefetchedImageInfosNew? = null
                        // Takes the first entry whose image type and source type both match the
                        // two fixed strings. Any later matches are ignored.
                        for (data in prefetchedImageInfosList) {
                            if (
                                data.imageTypeString == "profile-new" &&
                                data.imageSourceTypeString == "cropped-cover-image-new"
                            ) {
                                imageData = data
                                break
                            }
                        }
                        // Glide loads the URL into the circular avatar with a cross-fade. Nothing
                        // is loaded when the chosen entry has no URL.
                        imageData?.url?.let { url ->
                            GlideRequestHelper.applyCircleCrop(Glide.with(profileIv)
                                .load(url))
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(profileIv)
                        }
                    }
                }

                // Counselor name, coach or counselor info
                binding.counselorNamePlaceTv.let { counselorNamePlaceTv ->
                    val nicknameBuilder = StringBuilder()
                    // Builds the header line. For a counselor or coach, the matching role word is
                    // appended unless the nickname already contains the Korean word checked. A
                    // nickname that is neither keeps its text only. A null nickname falls back to
                    // the app name string.
                    it.counselor?.nickname?.let { nickname ->
                        if (it.counselor?.isCounselor == true) {
                            // Example: the nickname "X" for a counselor becomes "X " plus the
                            // counselor string. A nickname already containing "상담사" is kept
                            // unchanged, so the role is not written twice.
                            if (!nickname.contains("상담사")) {
                                nicknameBuilder.append(nickname)
                                    .append(" ")
                                    .append(counselorNamePlaceTv.context.getString(R.string.maca_counselor))
                            } else {
                                nicknameBuilder.append(nickname)
                            }
                        } else if (it.counselor?.isCoach == true) {
                            if (!nickname.contains("코치")) {
                                nicknameBuilder.append(nickname)
                                    .append(" ")
                                    .append(counselorNamePlaceTv.context.getString(R.string.maca_coach))
                            } else {
                                nicknameBuilder.append(nickname)
                            }
                        }

                    } ?: nicknameBuilder.append(counselorNamePlaceTv.context.getString(R.string.maca_app_name))

                    // Only the two group product types add a " · " suffix with the online or
                    // offline label. Any other code leaves the line as it is.
                    it.productType?.let { productType ->
                        when (productType) {
                            // online group coaching
                            GROUP_ONLINE -> {
                                nicknameBuilder.append(" · ").append(counselorNamePlaceTv.context.getString(R.string.maca_find_group_type_online))
                            }

                            // offline group coaching
                            GROUP_OFFLINE -> {
                                nicknameBuilder.append(" · ").append(counselorNamePlaceTv.context.getString(R.string.maca_find_group_type_offline))
                            }

                            else -> {}
                        }
                    }

                    // Example: a coach nickname "Y" with GROUP_OFFLINE shows "Y", a space, the
                    // coach string, " · " and the offline string.
                    counselorNamePlaceTv.text = nicknameBuilder
                }

                // product type
                binding.groupTypeSimpleTv.let { groupTypeSimpleTv ->
                    groupTypeSimpleTv.text = when (it.productType) {
                        // online group coaching
                        GROUP_ONLINE -> {
                            // Compact header label. It uses the same two product-type strings as
                            // above and an empty text for any other type.
                            getString(R.string.maca_find_group_type_online)
                        }

                        // offline group coaching
                        GROUP_OFFLINE -> {
                            getString(R.string.maca_find_group_type_offline)
                        }

                        else -> {
                            ""
                        }
                    }
                }

                // Group time
                binding.groupTimeContentTv.let { groupTimeContentTv ->
                    it.sessionTime?.let { sessionTime ->
                        val minWordLength = if (sessionTime >= 100) 4 else 3
                        // Example: a sessionTime of 60 gives "60분 진행", and bolding characters 0 to
                        // 3 covers "60분". A value of 120 needs four characters, which is why
                        // minWordLength becomes 4 at 100 or more.
                        val spannableStringBuilder = SpannableString("${it.sessionTime ?: 0}분 진행")
                        spannableStringBuilder.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            minWordLength,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        groupTimeContentTv.text = spannableStringBuilder
                    }
                }

                // Image
                binding.groupImageView.let { groupImageView ->
                    if(it.imageUrl != null) {
                        // The cover image is loaded only when a URL is present. Otherwise the
                        // layout's own default stays.
                        Glide.with(groupImageView)
                            .load(it.imageUrl!!)
                            .into(groupImageView)
                    }
                }

                // sale status
                it.saleStatus?.let { status ->
                    when (status) {
                        // READY status: darkens the image, shows the overlay label and disables
                        // the select button. The touch listener returns true for every event, so
                        // the click listener set in onCreate never fires.
                        READY -> {
                            binding.groupImageView.setColorFilter(getColor(R.color.maca_color_8f222222))
                            binding.groupCloseTextView.visibility = View.VISIBLE
                            binding.groupCloseTextView.text = getText(R.string.maca_group_ready)

                            val newEvent = View.OnTouchListener { _, _ -> true }
                            binding.selectGroupLayout.setBackgroundResource(R.drawable.block_select_group_button)
                            binding.selectGroupLayout.setOnTouchListener(newEvent)
                            binding.selectGroupTextView.text = getText(R.string.maca_group_ready)
                        }

                        // While recruiting, a multi-schedule group is purchasable only while
                        // remainCnt is above zero. A null count is read as 0, so the group shows
                        // as closed and blocked.
                        RECRUIT -> {
                            if (it.subFlagType == GROUP_SCHEDULE_MULTI) {
                                if ((it.remainCnt ?: 0) > 0) {
                                    binding.selectGroupLayout.setBackgroundResource(R.drawable.select_counselor_button)
                                    binding.selectGroupTextView.text = getText(R.string.maca_group_purchase)
                                } else {
                                    binding.groupImageView.setColorFilter(getColor(R.color.maca_color_8f222222))
                                    binding.groupCloseTextView.visibility = View.VISIBLE
                                    binding.groupCloseTextView.text = getText(R.string.maca_group_close)

                                    val blockButton = View.OnTouchListener { _, _ -> true }
                                    binding.selectGroupLayout.setBackgroundResource(R.drawable.block_select_group_button)
                                    binding.selectGroupLayout.setOnTouchListener(blockButton)
                                    binding.selectGroupTextView.text = getText(R.string.maca_group_close)
                                }
                            } else {
                                // A recruiting group that is not multi-schedule always keeps an
                                // enabled button, labelled for schedule selection. The click
                                // handler then opens GroupScheduleSelectActivity.
                                binding.selectGroupLayout.setBackgroundResource(R.drawable.select_counselor_button)
                                binding.selectGroupTextView.text = getText(R.string.maca_group_schedule_select_button)
                            }
                        }

                        // Both ended-recruitment and cancelled groups get the same closed overlay
                        // and the same touch-blocking button as READY.
                        END_RECRUITMENT, CANCEL -> {
                            binding.groupImageView.setColorFilter(getColor(R.color.maca_color_8f222222))
                            binding.groupCloseTextView.visibility = View.VISIBLE
                            binding.groupCloseTextView.text = getText(R.string.maca_group_close)

                            val newEvent = View.OnTouchListener { _, _ -> true }
                            binding.selectGroupLayout.setBackgroundResource(R.drawable.block_select_group_button)
                            binding.selectGroupLayout.setOnTouchListener(newEvent)
                            binding.selectGroupTextView.text = getText(R.string.maca_group_close)
                        }

                        else -> {}
                    }
                }

                // Runs after the status block, so a purchased group always ends with a blocked
                // button and the purchased label, whatever its sale status.
                if (it.alreadyPurchased == true)  {
                    val newEvent = View.OnTouchListener { _, _ -> true }
                    binding.selectGroupLayout.setBackgroundResource(R.drawable.block_select_group_button)
                    binding.selectGroupLayout.setOnTouchListener(newEvent)
                    binding.selectGroupTextView.text = "구매 완료"
                }

                // The fetched name overwrites the intent title that initVariable put in both title
                // views.
                it.name?.let { name ->
                    binding.groupTitleTv.text = name
                    binding.groupDetailTitleTextView.text = name
                }

                // group introduction: text sections when there are no images, otherwise the web page
                var imageCount = 0
                // Counts the group images. A null list counts as zero, so the text introductions
                // are used.
                it.saleTemplateGroupImages?.forEach { _ ->
                    imageCount++
                }
                if (imageCount == 0) {
                    // One inflated title/description row is appended per introduction. Rows are
                    // only added here; onCreate clears the container once before the first
                    // request.
                    it.saleTemplateIntroductions?.forEach { introductions ->
                        val messageTabVeiw = View.inflate(this, R.layout.group_profile_message_view, null)
                        val titleTextView = messageTabVeiw.findViewById<TextView>(R.id.title_text_view)
                        val messageTextView = messageTabVeiw.findViewById<TextView>(R.id.message_text_view)

                        titleTextView.text = introductions.title
                        messageTextView.text = introductions.description
                        binding.groupProductIntroductions.addView(messageTabVeiw)
                    }
                } else {
                    // The introduction page URL is AppConfig.host + "/group-introduce/" + the
                    // group id. With id 7, for example, the path part is "/group-introduce/7".
                    var images = ""
                    images += AppConfig.host
                    images += "/group-introduce/"
                    images += it.id
                    val imageTabVeiw = View.inflate(this, R.layout.group_profile_image_view, null)

                    val webView = imageTabVeiw.findViewById<WebView>(R.id.group_introduction_web_view)
                    // Allows http resources to load inside this page even when the page itself is
                    // served over https.
                    webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    webView.settings.useWideViewPort = true
                    // Together with the wide viewport, the smallest initial scale makes the
                    // WebView start zoomed out so the page width fits the view.
                    webView.setInitialScale(1)
                    webView.loadUrl(images)
                    binding.groupProductIntroductions.addView(imageTabVeiw)
                }

                it.counselor?.nickname?.let { nickname ->
                    binding.educationNicknameTv.text = nickname
                }

                // With a counselor id, the host section is shown, and the id is stored in the view
                // model before the first review request, because that request and the web link in
                // onCreate both read it.
                it.counselor?.id?.let { id ->
                    binding.counselorProfileLayout.visibility = View.VISIBLE
                    viewModel.setCounselorId(id)
                    viewModel.requestCounselorReview()
                }

                // counselor profile image
                it.counselor?.prefetchedImageInfosNew?.let { imageList ->
                    var imageData: PrefetchedImageInfosNew? = null
                    // Uses the same first-match rule as the header avatar, but loads into the host
                    // section's image view.
                    for (data in imageList) {
                        if (
                            data.imageTypeString == "profile-new" &&
                            data.imageSourceTypeString == "cropped-cover-image-new"
                        ) {
                            imageData = data
                            break
                        }
                    }
                    imageData?.url?.let { url ->
                        GlideRequestHelper.applyCircleCrop(Glide.with(this)
                            .load(url))
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(binding.educationProfileIv)
                    }
                }

                it.counselor?.messageTitle?.let { messageTitle ->
                    binding.educationDetailTv.text = messageTitle
                }

                // text icon
                binding.proChatIv.visibility = if (it.counselor?.allowTextChatCounseling == true) View.VISIBLE else View.GONE
                // voice icon
                binding.proCallIv.visibility = if (it.counselor?.allowVoiceCounseling == true) View.VISIBLE else View.GONE
                // video icon
                binding.proVideoIv.visibility = if (it.counselor?.allowVideoCounseling == true) View.VISIBLE else View.GONE
                // face icon
                binding.proFaceIv.visibility = if (it.counselor?.allowFaceCounseling == true) View.VISIBLE else View.GONE
                // group icon
                binding.proGroupIv.visibility = if (it.counselor?.allowOnlineGroup == true || it.counselor?.allowOfflineGroup == true) View.VISIBLE else View.GONE

                // The star text falls back to "0.0" and the count text to "(0)" when the counselor
                // or the value is missing.
                binding.reviewsStarTv.text = it.counselor?.starCount?.toString() ?: "0.0"
                it.counselor?.reviewCount?.let { reviewCount ->
                    binding.reviewsCountTv.text = StringBuilder().append("(").append(reviewCount).append(")").toString()
                } ?: binding.reviewsCountTv.setText("(0)")

                // reviewCount is parsed as an integer here. A value that is null or not numeric
                // counts as 0 and hides the review block, while "12" shows it.
                binding.groupReviewCl.visibility = if ((it.counselor?.reviewCount?.toIntOrNull() ?: (0)) > 0) View.VISIBLE else View.GONE

                // Without an address, both the location tab and the location section are hidden.
                // The scroll listener skips hidden sections, so that tab is never highlighted.
                if (it.placeAddress.isNullOrEmpty()) {
                    binding.groupLocationTabLayout.visibility = View.GONE
                    binding.groupLocationLayout.visibility = View.GONE
                } else {
                    binding.groupLocationDetailTextView.text = it.placeAddress

                    // The copy button puts the full address on the clipboard as plain text and
                    // confirms with a short toast.
                    binding.groupLocationCopyInClipTextView.setOnClickListener { _ ->
                        val clipBoard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("text label", it.placeAddress)
                        clipBoard.setPrimaryClip(clip)
                        Toast.makeText(this, "클립보드에 저장되었습니다.", Toast.LENGTH_SHORT).show()
                    }
                }

                if (it.placeName.isNullOrEmpty()) {
                    binding.groupLocationMainTextView.visibility = View.GONE
                } else {
                    binding.groupLocationMainTextView.visibility = View.VISIBLE
                    binding.groupLocationMainTextView.text = it.placeName
                }

                // The people range is shown only when both limits are present, as "최소 N명 ~ 최대 M명".
                // A missing bound hides the whole row.
                if (it.minLimitPeople != null && it.maxLimitPeople != null) {
                    binding.groupPeopleCl.visibility = View.VISIBLE
                    binding.groupPeopleContentTv.text =
                        StringBuilder().append("최소 ").append(it.minLimitPeople).append("명").append(" ~ ").append("최대 ")
                            .append(it.maxLimitPeople).append("명")
                } else {
                    binding.groupPeopleCl.visibility = View.GONE
                }

                // A single-schedule group shows the cheapest sub-template price with a trailing
                // "~", falling back to 0.0. Its discount and split-price labels are hidden.
                if (it.subFlagType == GROUP_SCHEDULE_SINGLE) {
                    binding.groupDiscountPriceTv.visibility = View.GONE
                    binding.groupSplitPriceTv.visibility = View.GONE

                    binding.groupPriceTv.text =
                        StringBuilder().append(NumberFormatUtil.toNumFormat(it.minSubSaleTemplatePrice ?: 0.0)).append("원~")
                    binding.groupPriceSimpleTv.text =
                        StringBuilder().append(NumberFormatUtil.toNumFormat(it.minSubSaleTemplatePrice ?: 0.0)).append("원~")
                } else {
                    // The discount label needs discountPrice, price and a percent text other than
                    // "0%". Otherwise it is hidden and only the discounted amount is shown.
                    if (it.hasDiscountPrice == true) {
                        if (it.discountPrice != null) {
                            if (it.price != null) {
                                if (it.discountPercentText != null && it.discountPercentText != "0%") {
                                    binding.groupDiscountPriceTv.text =
                                        StringBuilder().append(it.discountPercentText).append("할인")
                                    binding.groupDiscountPriceTv.visibility = View.VISIBLE
                                } else {
                                    binding.groupDiscountPriceTv.visibility = View.GONE
                                }
                            } else {
                                binding.groupDiscountPriceTv.visibility = View.GONE
                            }

                            binding.groupPriceTv.text =
                                StringBuilder().append(NumberFormatUtil.toNumFormat(it.discountPrice)).append("원")
                            binding.groupPriceSimpleTv.text =
                                StringBuilder().append(NumberFormatUtil.toNumFormat(it.discountPrice)).append("원")

                            // Per-session price appears only with more than one schedule. Example:
                            // a discount price of 90000 over 3 schedules formats 30000 inside "(1회
                            // …원)".
                            if (!it.saleTemplateSchedules.isNullOrEmpty() && it.saleTemplateSchedules!!.size > 1) {
                                val groupSplitPrice = it.discountPrice!!.div(
                                    it.saleTemplateSchedules!!.size.toDouble()
                                )
                                binding.groupSplitPriceTv.text =
                                    StringBuilder().append("(1회 ").append(NumberFormatUtil.toNumFormat(groupSplitPrice)).append("원)")
                                binding.groupSplitPriceTv.visibility = View.VISIBLE
                            } else {
                                binding.groupSplitPriceTv.visibility = View.GONE
                            }
                        }
                    } else {
                        // Without a discount, the list price is used the same way, including the
                        // per-session split for two or more schedules. A null price leaves all
                        // price views unchanged.
                        if (it.price != null) {
                            binding.groupDiscountPriceTv.visibility = View.GONE
                            binding.groupPriceTv.text = StringBuilder().append(NumberFormatUtil.toNumFormat(it.price)).append("원")
                            binding.groupPriceSimpleTv.text =
                                StringBuilder().append(NumberFormatUtil.toNumFormat(it.price)).append("원")

                            if (!it.saleTemplateSchedules.isNullOrEmpty() && it.saleTemplateSchedules!!.size > 1) {
                                val groupSplitPrice = it.price!!.div(it.saleTemplateSchedules!!.size.toDouble())
                                binding.groupSplitPriceTv.text =
                                    StringBuilder().append("(1회 ").append(NumberFormatUtil.toNumFormat(groupSplitPrice)).append("원)")
                                binding.groupSplitPriceTv.visibility = View.VISIBLE
                            } else {
                                binding.groupSplitPriceTv.visibility = View.GONE
                            }
                        }
                    }
                }

                // Only multi-schedule groups with a schedule list keep the schedule section. Every
                // other case hides it.
                if (it.saleTemplateSchedules != null && it.subFlagType == GROUP_SCHEDULE_MULTI) {
                    // Joins every schedule's formatted start time with the platform line
                    // separator.
                    val multipleLineSelectGroupSchedule = StringBuilder()
                    for (i in 0 until it.saleTemplateSchedules!!.size) {
                        val schedule = it.saleTemplateSchedules!![i]
                        val timeFrom = DateFormatUtil.formatGroupScheduleTime(schedule.timeFrom)
                        if (i > 0) {
                            multipleLineSelectGroupSchedule.append(System.getProperty("line.separator"))
                        }
                        multipleLineSelectGroupSchedule.append(timeFrom)
                    }
                    binding.groupScheduleContentSimpleTv.text = multipleLineSelectGroupSchedule

                    // Replaces the text just set with the collapsed form, so the view starts by
                    // showing only the first schedule.
                    setSimpleGroupScheduleText(it.saleTemplateSchedules, false)
                    if (!it.saleTemplateSchedules.isNullOrEmpty()) {
                        // With more than one schedule, the chevron and the "N회권" badge appear, and
                        // tapping the row toggles between the first line and the full list.
                        if (it.saleTemplateSchedules!!.size > 1) {
                            binding.groupScheduleOpenImageView.visibility = View.VISIBLE
                            binding.groupScheduleCountBadgeTv.visibility = View.VISIBLE

                            // The listener captures this emission's schedules. The multiLine field
                            // is flipped before the text is rebuilt, so the chevron matches the
                            // new state.
                            binding.groupScheduleSimpleCl.setOnClickListener { _ ->
                                multiLine = !multiLine
                                setSimpleGroupScheduleText(it.saleTemplateSchedules, multiLine)
                                if (multiLine) {
                                    binding.groupScheduleOpenImageView.setImageResource(R.drawable.ic_chevron_small_up_009b9c)
                                } else {
                                    binding.groupScheduleOpenImageView.setImageResource(R.drawable.ic_chevron_small_down_009b9c)
                                }
                            }
                            binding.groupScheduleCountBadgeTv.text =
                                StringBuilder().append(it.saleTemplateSchedules!!.size).append("회권")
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

                // The participant banner is only for single-schedule groups with at least 10
                // purchases. Example: 12 shows "12명이 참여한 그룹이에요.", while 9 hides it.
                if (it.subFlagType == GROUP_SCHEDULE_SINGLE && it.totalPurchasedCnt != null) {
                    if (it.totalPurchasedCnt!! >= 10) {
                        binding.groupCountFloatingLl.visibility = View.VISIBLE
                        binding.groupCountFloatingTv.text =
                            StringBuilder().append(it.totalPurchasedCnt).append("명이 참여한 그룹이에요.")

                        // Scroll listeners are attached only in this case. They hide the banner
                        // while either the scroll view or the app bar is moving.
                        binding.nestedScrollView.setOnScrollingListener(scrollHandler)
                        binding.appBarLayout.setOnScrollingListener(appBarScrollHandler)
                    } else {
                        binding.groupCountFloatingLl.visibility = View.GONE
                    }
                } else {
                    binding.groupCountFloatingLl.visibility = View.GONE
                }
            }
        }

        // Each emission appends one row per review to the list layout. Earlier rows are kept, so
        // batches loaded through the load-more button stack up.
        viewModel.reviewsList.observe(this) { reviewList ->
            if (!reviewList.isNullOrEmpty()) {
                for (reviews in reviewList) {
                    // Inflates a standalone review row. The activity is set as lifecycle owner so
                    // the row's data binding can observe LiveData.
                    val reviewBinding = CounselorProfileReviewListItemBinding.inflate(
                        LayoutInflater.from(this)
                    ).apply {
                        lifecycleOwner = this@GroupProfileActivity
                    }

                    // Merits and demerits are hidden when null or blank after trimming. Non-blank
                    // text goes through setReviewMore, which relies on that text being non-null.
                    if (reviews.merits?.trim().isNullOrEmpty()) {
                        reviewBinding.meritsLl.visibility = View.GONE
                    } else {
                        reviewBinding.meritsContentTextView.visibility = View.VISIBLE
                        setReviewMore(reviewBinding.meritsContentTextView, reviews.merits)
                    }

                    if (reviews.demerits?.trim().isNullOrEmpty()) {
                        reviewBinding.demeritsLl.visibility = View.GONE
                    } else {
                        reviewBinding.demeritsContentTextView.visibility = View.VISIBLE
                        setReviewMore(reviewBinding.demeritsContentTextView, reviews.demerits)
                    }

                    if (reviews.isBest == true) {
                        reviewBinding.reviewsBestRl.visibility = View.VISIBLE
                    } else {
                        reviewBinding.reviewsBestRl.visibility = View.GONE
                    }

                    // For face reviews, three fixed faceCenter keys each map to a fixed buyer
                    // label, and any other key hides the label. A null faceCenter leaves the label
                    // as inflated.
                    if (reviews.isFaceReview == true) {
                        reviews.faceCenter?.let { faceCenter ->
                            if (faceCenter.equals("soonae")) {
                                reviewBinding.nicknameTextView.visibility = View.VISIBLE
                                reviewBinding.nicknameTextView.text = "분당점 구매고객"
                            } else if (faceCenter.equals("hannam")) {
                                reviewBinding.nicknameTextView.visibility = View.VISIBLE
                                reviewBinding.nicknameTextView.text = "용산점 구매고객"
                            } else if (faceCenter.equals("gangnam")) {
                                reviewBinding.nicknameTextView.visibility = View.VISIBLE
                                reviewBinding.nicknameTextView.text = "강남점 구매고객"
                            } else {
                                reviewBinding.nicknameTextView.visibility = View.GONE
                            }
                        }

                        reviewBinding.typeImageView.setImageResource(R.drawable.ic_location)
                        reviewBinding.titleTextView.text = this.getString(R.string.maca_face_therapy)
                    } else {
                        // Otherwise saleTemplateFlagType chooses the icon and title: 2 for
                        // coaching, 1 for therapy vouchers, 3 for group. Any other value hides the
                        // content block.
                        when (reviews.saleTemplateFlagType) {
                            // coaching
                            2 -> {
                                // The voucher checks run in sequence, so when several flags are
                                // true the last one wins: video, then voice, then text.
                                if (reviews.hasTextChatCounsellingVoucher == true) {
                                    reviewBinding.typeImageView.setImageResource(R.drawable.ic_text)
                                    reviewBinding.titleTextView.text =
                                        this.getString(R.string.maca_coaching_text)
                                }
                                if (reviews.hasVoiceCounsellingVoucher == true) {
                                    reviewBinding.typeImageView.setImageResource(R.drawable.ic_voice)
                                    reviewBinding.titleTextView.text =
                                        this.getString(R.string.maca_coaching_voice)
                                }
                                if (reviews.hasVideoCounsellingVoucher == true) {
                                    reviewBinding.typeImageView.setImageResource(R.drawable.ic_video)
                                    reviewBinding.titleTextView.text =
                                        this.getString(R.string.maca_coaching_product_video)
                                }

                                // The buyer line reads as the quantity followed by "회기권 구매고객".
                                // Example: 10 gives "10회기권 구매고객". A null quantity hides the line.
                                if (reviews.productQuantity == null) {
                                    reviewBinding.nicknameTextView.visibility =
                                        View.GONE
                                } else {
                                    val builder = StringBuilder()
                                    builder.append(reviews.productQuantity)
                                        .append("회기권 구매고객")
                                    reviewBinding.nicknameTextView.text =
                                        builder.toString()
                                }

                            }

                            // therapy voucher
                            1 -> {
                                if (reviews.hasTextChatCounsellingVoucher == true) {
                                    reviewBinding.typeImageView.setImageResource(R.drawable.ic_text)
                                    reviewBinding.titleTextView.text =
                                        this.getString(R.string.maca_text_therapy)
                                }
                                if (reviews.hasVoiceCounsellingVoucher == true) {
                                    reviewBinding.typeImageView.setImageResource(R.drawable.ic_voice)
                                    reviewBinding.titleTextView.text =
                                        this.getString(R.string.maca_voice_therapy)
                                }
                                if (reviews.hasVideoCounsellingVoucher == true) {
                                    reviewBinding.typeImageView.setImageResource(R.drawable.ic_video)
                                    reviewBinding.titleTextView.text =
                                        this.getString(R.string.maca_video_therapy)
                                }

                                if (reviews.productQuantity == null) {
                                    reviewBinding.nicknameTextView.visibility =
                                        View.GONE
                                } else {
                                    val builder = StringBuilder()
                                    builder.append(reviews.productQuantity)
                                        .append("회기권 구매고객")
                                    reviewBinding.nicknameTextView.text =
                                        builder.toString()
                                }
                            }

                            // group
                            3 -> {
                                reviewBinding.typeImageView.setImageResource(R.drawable.ic_group)
                                reviewBinding.titleTextView.text =
                                    this.getString(R.string.maca_group)

                                val builder = StringBuilder()
                                // The group label is the sale template name, a space and the group
                                // string. A null name is appended as the text "null".
                                builder.append(reviews.saleTemplateName)
                                    .append(" ")
                                    .append(this.getString(R.string.maca_group))
                                reviewBinding.nicknameTextView.text =
                                    builder.toString()
                            }

                            else -> {
                                reviewBinding.contentLayout.visibility =
                                    View.GONE
                            }
                        }
                    }


                    // The rating is shown as a decimal string. Example: 4 becomes "4.0".
                    reviews.rating?.let { rating ->
                        reviewBinding.reviewsCountTextView.text =
                            rating.toDouble().toString()
                    }

                    binding.groupReviewListLayout.addView(reviewBinding.root)
                }

                // Exactly five entries in the latest emission keeps the load-more button active,
                // and a tap asks for another batch. Fewer than five hides it.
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

            // The review section and its tab depend on how many rows exist in total, not on this
            // emission. An empty later batch does not hide rows already shown.
            if (binding.groupReviewListLayout.childCount == 0) {
                binding.groupReviewLayout.visibility = View.GONE
                binding.groupReviewTabLayout.visibility = View.GONE
            } else {
                binding.groupReviewLayout.visibility = View.VISIBLE
                binding.groupReviewTabLayout.visibility = View.VISIBLE
            }
        }

        // Draws the radar chart from the counselor's average survey ratings, or hides the chart
        // and its title when they are absent. It also fills the total count, defaulting to "(0)".
        viewModel.counselor.observe(this) {
            if (it != null) {
                if (it.avgReviewSurveyRatings != null) {
                    drawProChart(it.avgReviewSurveyRatings!!, binding.reviewRadarChart)
                } else {
                    binding.reviewRadarChart.visibility = View.GONE
                    binding.chartTitleTextView.visibility = View.GONE
                }

                if (it.reviewCount != null) {
                    binding.groupReviewTotalCountTv.text =
                        StringBuilder().append("(").append(it.reviewCount).append(")")
                } else {
                    binding.groupReviewTotalCountTv.text = "(0)"
                }
            }
        }

        // Each message emission is shown as a long toast and also logged as a warning when
        // non-null.
        viewModel.msg.observe(this) {
            Toast.makeText(AbstractAppCompatActivity.context, viewModel.msg.value, Toast.LENGTH_LONG).show()
            viewModel.msg.value?.let { msg ->
                Timber.w(msg)
            }
        }
    }

    /**
     * Rebuilds the schedule text. When collapsed, the loop stops after the first schedule, so only
     * one line appears. When expanded, all start times are joined by line separators. A null list
     * leaves the text unchanged.
     */
    private fun setSimpleGroupScheduleText(saleTemplateSchedules: List<SaleTemplateSchedules>?, multiLine: Boolean) {
        if (saleTemplateSchedules != null) {
            val scheduleBuilder = StringBuilder()
            for (i in saleTemplateSchedules.indices) {
                val timeFrom = DateFormatUtil.formatGroupScheduleTime(saleTemplateSchedules[i].timeFrom)
                if (i > 0) {
                    scheduleBuilder.append(System.getProperty("line.separator"))
                }
                scheduleBuilder.append(timeFrom)

                if (!multiLine) {
                    break
                }
            }
            binding.groupScheduleContentSimpleTv.text = scheduleBuilder
        }
    }

    /**
     * Highlights exactly one tab. All five tabs are first reset to the grey colour, normal weight
     * and light underline, then the chosen index gets the dark underline, bold text and dark
     * colour. An index outside 0 to 4 leaves all five tabs reset.
     */
    private fun moveTo(itemPosition: Int) {
        binding.groupProductIntroductionsTabTextView.setTextColor(getColor(R.color.maca_color_bbbbbb))
        binding.groupHostTabTextView.setTextColor(getColor(R.color.maca_color_bbbbbb))
        binding.groupReviewTabTextView.setTextColor(getColor(R.color.maca_color_bbbbbb))
        binding.groupLocationTabTextView.setTextColor(getColor(R.color.maca_color_bbbbbb))
        binding.groupFaqTabTextView.setTextColor(getColor(R.color.maca_color_bbbbbb))

        binding.groupProductIntroductionsTabTextView.setTypeface(binding.groupProductIntroductionsTabTextView.typeface, Typeface.NORMAL)
        binding.groupHostTabTextView.setTypeface(binding.groupHostTabTextView.typeface, Typeface.NORMAL)
        binding.groupReviewTabTextView.setTypeface(binding.groupReviewTabTextView.typeface, Typeface.NORMAL)
        binding.groupLocationTabTextView.setTypeface(binding.groupLocationTabTextView.typeface, Typeface.NORMAL)
        binding.groupFaqTabTextView.setTypeface(binding.groupFaqTabTextView.typeface, Typeface.NORMAL)

        binding.groupProductIntroductionsTabImageView.setBackgroundColor(getColor(R.color.maca_color_eeeeee))
        binding.groupHostTabImageView.setBackgroundColor(getColor(R.color.maca_color_eeeeee))
        binding.groupReviewTabImageView.setBackgroundColor(getColor(R.color.maca_color_eeeeee))
        binding.groupLocationTabImageView.setBackgroundColor(getColor(R.color.maca_color_eeeeee))
        binding.groupFaqTabImageView.setBackgroundColor(getColor(R.color.maca_color_eeeeee))

        when (itemPosition) {
            INTRODUCTIONS -> {
                binding.groupProductIntroductionsTabImageView.setBackgroundColor(getColor(R.color.maca_color_1a1a1a))
                binding.groupProductIntroductionsTabTextView.setTypeface(
                    binding.groupProductIntroductionsTabTextView.typeface,
                    Typeface.BOLD
                )
                binding.groupProductIntroductionsTabTextView.setTextColor(getColor(R.color.maca_color_333333))
            }
            HOST -> {
                binding.groupHostTabImageView.setBackgroundColor(getColor(R.color.maca_color_1a1a1a))
                binding.groupHostTabTextView.setTypeface(binding.groupHostTabTextView.typeface, Typeface.BOLD)
                binding.groupHostTabTextView.setTextColor(getColor(R.color.maca_color_333333))
            }
            REVIEW -> {
                binding.groupReviewTabImageView.setBackgroundColor(getColor(R.color.maca_color_1a1a1a))
                binding.groupReviewTabTextView.setTypeface(binding.groupReviewTabTextView.typeface, Typeface.BOLD)
                binding.groupReviewTabTextView.setTextColor(getColor(R.color.maca_color_333333))
            }
            LOCATION -> {
                binding.groupLocationTabImageView.setBackgroundColor(getColor(R.color.maca_color_1a1a1a))
                binding.groupLocationTabTextView.setTypeface(binding.groupLocationTabTextView.typeface, Typeface.BOLD)
                binding.groupLocationTabTextView.setTextColor(getColor(R.color.maca_color_333333))
            }
            FAQ -> {
                binding.groupFaqTabImageView.setBackgroundColor(getColor(R.color.maca_color_1a1a1a))
                binding.groupFaqTabTextView.setTypeface(binding.groupFaqTabTextView.typeface, Typeface.BOLD)
                binding.groupFaqTabTextView.setTextColor(getColor(R.color.maca_color_333333))
            }
        }
    }

    /**
     * Shared by the scroll view and the app bar, so motion in either one updates the floating
     * banner.
     */
    private var scrollHandler = object : DetectStateNestedScrollView.OnScrollingListener {
        override fun onScrolling(scrolling: Boolean) {
            setScrollFloatingView(scrolling)
        }
    }

    private var appBarScrollHandler = object : DetectStateAppBarLayout.OnScrollingListener {
        override fun onScrolling(scrolling: Boolean) {
            setScrollFloatingView(scrolling)
        }
    }

    /**
     * The last reported scroll state. The guard below acts only on changes, so repeated callbacks
     * do not restart the fade.
     */
    private var scrollingState = false
    private fun setScrollFloatingView(scrolling: Boolean) {
        if (scrollingState != scrolling) {
            scrollingState = scrolling
            // Scrolling clears any running animation and hides the banner immediately. Stopping
            // fades it in from transparent to opaque over 750 ms.
            if (scrolling) {
                binding.groupCountFloatingLl.animation = null
                binding.groupCountFloatingLl.visibility = View.GONE
            } else {
                val fadeInAnimation = AlphaAnimation(0.0f, 1.0f)
                fadeInAnimation.duration = 750
                binding.groupCountFloatingLl.animation = fadeInAnimation
                binding.groupCountFloatingLl.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Passes the intent extras, possibly null, to the view model, and shows the title right away
     * so the header has text before the profile request returns.
     */
    private fun initVariable() {
        intent.getStringExtra("groupId").let { groupId ->
            intent.getStringExtra("groupTitle").let { groupTitle ->
                viewModel.setGroupId(groupId)
                viewModel.setGroupTitle(groupTitle)

                if (groupTitle != null) {
                    binding.groupTitleTv.text = groupTitle
                    binding.groupDetailTitleTextView.text = groupTitle
                }
            }
        }
    }

    /**
     * Saves the current id and title under the same keys the intent uses, so they can be restored
     * on the same path.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        viewModel.groupId.value?.let {
            outState.putString("groupId", it)
        }
        viewModel.groupTitle.value?.let {
            outState.putString("groupTitle", it)
        }

        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Restores the id and title into the view model before the base class restores the views.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        savedInstanceState?.let {
            viewModel.setGroupId(it.getString("groupId", null))
            viewModel.setGroupTitle(it.getString("groupTitle", null))
        }
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }

    /**
     * Fetches the profile again only when the launched screen returns result code 300, so the
     * button and status reflect a new purchase.
     */
    val requestActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == SELECT_ORDER_GROUP_PRODUCT) {
            viewModel.requestGroupProfile()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = viewModel
        // Both containers are only appended to by the observers, so they are emptied before the
        // first request, together with the view model's state.
        binding.groupProductIntroductions.removeAllViews()
        binding.groupReviewListLayout.removeAllViews()
        viewModel.clearVariable()
        initVariable()

        setViewModelCallBack()

        viewModel.requestGroupProfile()

        // back button
        binding.backButtonLayout.setOnClickListener {
            this.onBackPressed()
        }

        // Single-schedule groups open schedule selection with the group id. Other groups go
        // straight to the SDK order form, which needs both the group id and the seller id;
        // otherwise a toast says purchase is not possible.
        binding.selectGroupLayout.setOnClickListener {
            viewModel.saleTemplateGroup.value?.let {
                if (it.subFlagType == GROUP_SCHEDULE_SINGLE) {
                    val intent = Intent(this, GroupScheduleSelectActivity::class.java).apply {
                        putExtra("groupSaleTemplateId", viewModel.saleTemplateGroup.value?.id)
                    }
                    startActivity(intent)
                } else {
                    if (viewModel.saleTemplateGroup.value?.id != null && viewModel.sellerId.value != null) {
                        MindCafe.sdkMakeOrderForm(viewModel.saleTemplateGroup.value?.id, viewModel.sellerId.value, null)
                    } else {
                        Toast.makeText(this, "구매 할수 없습니다", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // The introduction tab expands the app bar before scrolling to the top section. The other
        // tabs collapse it, so their section starts just under the pinned header.
        binding.groupProductIntroductionsTabLayout.setOnClickListener {
            binding.appBarLayout.setExpanded(true)
            binding.nestedScrollView.scrollTo(
                0, binding.groupProductIntroductionsLayout.top
            )
            moveTo(INTRODUCTIONS)
        }
        binding.groupHostTabLayout.setOnClickListener {
            binding.appBarLayout.setExpanded(false)
            binding.nestedScrollView.scrollTo(
                0,
                binding.groupHostLayout.top
            )

            moveTo(HOST)
        }
        binding.groupReviewTabLayout.setOnClickListener {
            binding.appBarLayout.setExpanded(false)
            binding.nestedScrollView.scrollTo(
                0,
                binding.groupReviewLayout.top
            )

            moveTo(REVIEW)
        }
        binding.groupLocationTabLayout.setOnClickListener {
            binding.appBarLayout.setExpanded(false)
            binding.nestedScrollView.scrollTo(
                0,
                binding.groupLocationLayout.top
            )

            moveTo(LOCATION)
        }
        // The FAQ tab scrolls to the footer layout, which holds the FAQ entries.
        binding.groupFaqTabLayout.setOnClickListener {
            binding.appBarLayout.setExpanded(false)
            binding.nestedScrollView.scrollTo(
                0,
                binding.groupProfileFooterLayout.top
            )

            moveTo(FAQ)
        }

        // Fills the rect with the scroll view's hit bounds once. getLocalVisibleRect later reuses
        // it as an output buffer.
        val mRect = Rect()
        binding.nestedScrollView.getHitRect(mRect)

        // On every scroll step, each section is tested in order. A later visible section overrides
        // an earlier one, so when several are on screen the last one checked (footer, then review,
        // then location) wins.
        binding.nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            var state = INTRODUCTIONS

            override fun onScrollChange(
                v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
            ) {
                // there are 5 steps.
                if (state != INTRODUCTIONS && binding.groupProductIntroductionsLayout.getLocalVisibleRect(mRect)) {
                    moveTo(INTRODUCTIONS)
                    state = INTRODUCTIONS
                }
                if (state != HOST && binding.groupHostLayout.getLocalVisibleRect(mRect)) {
                    moveTo(HOST)
                    state = HOST
                }
                if (state != LOCATION) {
                    // Location and review are tested only while visible, so a hidden section can
                    // never take the highlight.
                    if (binding.groupLocationLayout.visibility == View.VISIBLE && binding.groupLocationLayout.getLocalVisibleRect(mRect)) {
                        moveTo(LOCATION)
                        state = LOCATION
                    }
                }
                if (state != REVIEW) {
                    if (binding.groupReviewLayout.visibility == View.VISIBLE && binding.groupReviewLayout.getLocalVisibleRect(mRect)) {
                        moveTo(REVIEW)
                        state = REVIEW
                    }
                }
                if (state != FAQ && binding.groupProfileFooterLayout.getLocalVisibleRect(mRect)) {
                    moveTo(FAQ)
                    state = FAQ
                }
            }
        })

        // Opens the counselor's page in the common web view with a GET to the counselor path plus
        // the id stored by the group observer.
        binding.educationContainerCv.setOnClickListener {
            val intent = CommonWebViewActivity.launchIntent(
                this,
                WebViewConfig(
                    WebViewType.GET,
                    null,
                    "${WebPath.COUNSELOR.url}/${viewModel.counselorId.value}",
                )
            )
            startActivity(intent)
        }

        // Each of the four FAQ rows toggles its answer: open means a white background and an up
        // chevron, closed means a grey background and a down chevron.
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

        // The app bar's y runs from 0 to minus the scroll range, so alpha equals 1 + y / range.
        // Example: a range of 300 and y of -150 give 0.5, while -300 gives 0.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha: Float =
                1 - appBarLayout.y / appBarLayout.totalScrollRange.toFloat() * -1
            binding.groupPriceInfoCl.alpha = alpha
            binding.groupDetailTextView.alpha = alpha
            binding.collapsingToolbar.alpha = alpha

            // At full collapse, the large price and detail views are swapped out for the compact
            // info bar and title. Any partial expansion restores the large views.
            if (alpha == 0f) {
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

    /**
     * Text over 140 characters is cut to its first 140, followed by a space and the more label.
     * Tapping the clickable span at the end replaces the text with the full review. The caller
     * must pass non-null content.
     */
    private fun setReviewMore(view: TextView, content: String?) {
        if (content?.length!! > 140) {
            val builder = StringBuilder()
            builder.append(content.substring(0, 140))
                .append(" ").append(this.getString(R.string.maca_review_more))
            val ss = SpannableString(builder)

            // tapping the "more" label shows the full review text
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    view.text = content
                }
            }
            // The clickable span covers the last seven characters of the built string, where the
            // more label sits.
            ss.setSpan(
                clickableSpan,
                builder.length - 7,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // LinkMovementMethod is what lets the ClickableSpan receive taps. Without it, the more
            // label would not respond.
            view.movementMethod = LinkMovementMethod.getInstance()
            view.text = ss
        } else {
            view.text = content
        }
    }

    companion object {
        /**
         * Tab indices shared by moveTo, the tab click handlers and the scroll listener.
         */
        const val INTRODUCTIONS = 0
        const val HOST = 1
        const val REVIEW = 2
        const val LOCATION = 3
        const val FAQ = 4

        /**
         * Sale status codes compared with saleStatus in the group observer.
         */
        const val READY = 0
        const val RECRUIT = 20
        const val END_RECRUITMENT = 23
        const val CANCEL = 30

        const val REVIEW_MORE = 140
        /**
         * Schedule flag values compared with subFlagType. They decide between the order form and
         * schedule selection and how prices and schedules are shown.
         */
        const val GROUP_SCHEDULE_MULTI = 1
        const val GROUP_SCHEDULE_SINGLE = 2

        /**
         * Result code that makes requestActivity fetch the profile again.
         */
        const val SELECT_ORDER_GROUP_PRODUCT = 300

        /**
         * Product type codes that pick the online or offline label.
         */
        const val GROUP_ONLINE = 3
        const val GROUP_OFFLINE = 4
    }
}
