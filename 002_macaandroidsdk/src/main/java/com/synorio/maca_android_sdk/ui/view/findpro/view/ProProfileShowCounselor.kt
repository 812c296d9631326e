/*
 * Fills a counselor profile screen from one Counselor object in a single pass. It reads and writes
 * the screen's views through activity.binding, checks each counselling method against the sale
 * template in activity.viewModel.viewControl, and hands repeated items to the activity through
 * addFaceTherapyLocation, addCounselorAchievement and addAvgReviewProgress. Several visibility
 * decisions read views that were set earlier in the same call, such as the divider, the speciality
 * tab and the info card, so the order of the steps matters. Added locations, achievements, survey
 * rows and inflated message views are not cleared first, so a second call adds to what the first
 * one left.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.view.View
import android.widget.TextView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.CounselorAchievement
import com.synorio.maca_android_sdk.common.FaceTherapyLocation
import com.synorio.maca_android_sdk.response.anyDirectMethodAvailable
import com.synorio.maca_android_sdk.response.anyOfflineMethodAvailable
import com.synorio.maca_android_sdk.response.anyTextAvailable
import com.synorio.maca_android_sdk.response.anyVideoAvailable
import com.synorio.maca_android_sdk.response.anyVoiceAvailable
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.CounsellorReviewCountAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.binding.isVisibility
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.NumberFormatUtil
import com.bumptech.glide.Glide
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Callback taking a Counselor that fills the profile screen. A null counselor leaves every view as
 * it is.
 */
internal class ProProfileShowCounselor(private val activity: ProProfileActivity):(Counselor?) -> Unit {
    /**
     * Runs top to bottom with no early return. When counselorExtra is non-null, every section
     * below is visited even if earlier data is missing, and each missing field falls back as its
     * own step describes.
     */
    override fun invoke(counselorExtra: Counselor?) {
        counselorExtra?.let {
            // From here until this block closes, it is the image list, and inside find it is each
            // image entry. The counselor is named it again only after this block.
            it.prefetchedImageInfos?.let {
                // The interview image is taken only from the entry typed "cropped-cover-image".
                // When there is no such entry, the view is left untouched.
                val croppedCoverImageInfo = it.find { it.imageSourceTypeString == "cropped-cover-image" }
                // A cover entry whose url is null leaves the interview image untouched, just like
                // a missing entry. Otherwise Glide loads the url asynchronously and crops it to a
                // circle before putting it into the view.
                croppedCoverImageInfo?.url?.let { url ->
                    Glide.with(AbstractAppCompatActivity.context)
                        .load(url)
                        .circleCrop()
                        .into(activity.binding.counselorInterviewProfileIv)
                }
            }

            // Only the first home image is used. Without one, Glide clears the view so no earlier
            // image stays in it.
            val profilePagePhotoInfo = it.prefetchedImageInfosHome?.firstOrNull()
            profilePagePhotoInfo?.url?.let { url ->
                Glide.with(AbstractAppCompatActivity.context)
                    .load(url)
                    .into(activity.binding.counselorProfileIv)
            } ?: Glide.with(AbstractAppCompatActivity.context).clear(activity.binding.counselorProfileIv)

            // A missing closed session count is treated as 0. The count label and its title show
            // only from 30 up.
            val closedSessionCnt = it.closedSessionCnt ?: 0
            activity.binding.closedSessionCntTv.isVisibility(closedSessionCnt >= 30)
            activity.binding.counselingTimesTitleTv.isVisibility(closedSessionCnt >= 30)
            // The text is written whatever the count, so a count of 12 is still formatted into the
            // label while the label stays hidden by the check above.
            activity.binding.closedSessionCntTv.text = activity.getString(R.string.maca_counselling_closed_session_cnt, NumberFormatUtil.toNumFormat(closedSessionCnt))
            // This reads reviewLayout's visibility as it is right now, before reviewLayout is set
            // further down in this method.
            activity.binding.divider.isVisibility(activity.binding.closedSessionCntTv.visibility == View.VISIBLE && activity.binding.reviewLayout.visibility == View.VISIBLE)

            // The fastest reservation time is shown only when it is in the future. A missing or
            // past value hides the whole row.
            if ((it.etmsFastestStartTime ?: 0L) > System.currentTimeMillis()) {
                // The fallback 0L only satisfies the nullable type, because this branch runs only
                // for a non-null future time. This branch sets the text but leaves
                // fastestReserveTimeRow's visibility as it already was, so the row is never turned
                // visible here.
                activity.binding.fastestReserveTimeTv.text = DateFormatUtil.getTimeDescription(it.etmsFastestStartTime ?: 0L)
            } else {
                activity.binding.fastestReserveTimeRow.isVisibility(false)
            }
            // The monthly badge is checked first, while the count is still 0, so the two-badge
            // limit never holds it back.
            var badgeCnt = 0
            if (it.isMonthlyExpert == true) {
                badgeCnt++
                activity.binding.monthlyBadgeLl.visibility = View.VISIBLE
            } else {
                activity.binding.monthlyBadgeLl.visibility = View.GONE
            }

            // At most two badges show, taken in this order: monthly, great, instant, new, busy.
            // Each later badge is checked only while fewer than two are already visible. For
            // example, monthly and great together hide instant, new and busy.
            if (it.isGreat == true && badgeCnt < 2) {
                badgeCnt++
                activity.binding.greatBadgeLl.visibility = View.VISIBLE
            } else {
                activity.binding.greatBadgeLl.visibility = View.GONE
            }

            // The instant badge needs an instant voice or text flag and a direct method in the
            // sale template, and it still counts toward the two-badge limit.
            if ((it.allowInstantVoiceCounseling == true || it.allowInstantTextChatCounseling == true) &&
                activity.viewModel.viewControl.value?.saleTemplate.anyDirectMethodAvailable() && badgeCnt < 2) {
                badgeCnt++
                activity.binding.instantBadgeTv.visibility = View.VISIBLE
            } else {
                activity.binding.instantBadgeTv.visibility = View.GONE
            }

            // New is checked after instant, so monthly plus instant already fill both slots and
            // keep new hidden even when isNew is true.
            if (it.isNew == true && badgeCnt < 2) {
                badgeCnt++
                activity.binding.newBadgeTv.visibility = View.VISIBLE
            } else {
                activity.binding.newBadgeTv.visibility = View.GONE
            }

            // Busy is the last badge checked, so it does not increase the count.
            if (it.isBusy == true && badgeCnt < 2) {
                activity.binding.waitBadgeTv.visibility = View.VISIBLE
            } else {
                activity.binding.waitBadgeTv.visibility = View.GONE
            }

            // Each method is listed only when the counselor allows it and the sale template offers
            // it. The order is voice, video, chat, face.
            val methodList = mutableListOf<String>()
            // saleTemplate is read once from the view model's current viewControl value and is
            // null when that value is null. The any...Available checks are called on this nullable
            // value, and the same value is reused for the face location check below.
            val saleTemplate = activity.viewModel.viewControl.value?.saleTemplate
            if (it.allowVoiceCounseling == true && saleTemplate.anyVoiceAvailable()) {
                methodList.add(activity.getString(R.string.maca_voice))
            }
            if (it.allowVideoCounseling == true && saleTemplate.anyVideoAvailable()) {
                methodList.add(activity.getString(R.string.maca_video))
            }
            if (it.allowTextChatCounseling == true && saleTemplate.anyTextAvailable()) {
                methodList.add(activity.getString(R.string.maca_chat))
            }
            if (it.allowFaceCounseling == true && saleTemplate.anyOfflineMethodAvailable()) {
                methodList.add(activity.getString(R.string.maca_intro_product_type_face_title))
            }

            // The label joins the chosen strings with a comma and space, so voice and chat both
            // passing give the maca_voice and maca_chat strings joined by ", ". An empty list
            // hides counselorType and writes empty text.
            activity.binding.counselorType.isVisibility(methodList.isNotEmpty())
            activity.binding.counselingMethodTv.text = methodList.joinToString(", ")

            // Face-to-face locations need both the counselor's face flag and an offline method in
            // the sale template, the same condition used for the method label above.
            if (it.allowFaceCounseling == true && saleTemplate.anyOfflineMethodAvailable()) {
                // Each center flag is tested on its own, so a counselor with two flags at 1 adds
                // two locations in the fixed order below.
                if(it.counselorCenters != null){
                    if(it.counselorCenters?.isGangNam == 1){
                        // A center flag counts only when it equals 1. The !! throws if faceList
                        // has no entry under that key.
                        activity.addFaceTherapyLocation(activity.faceList["isGangNam"]!! as FaceTherapyLocation)
                    }

                    if(it.counselorCenters?.isHanNam == 1){
                        activity.addFaceTherapyLocation(activity.faceList["isHanNam"]!! as FaceTherapyLocation)
                    }

                    if(it.counselorCenters?.isSooNae == 1){
                        activity.addFaceTherapyLocation(activity.faceList["isSooNae"]!! as FaceTherapyLocation)
                    }

                    if(it.counselorCenters?.isGangSeo == 1){
                        activity.addFaceTherapyLocation(activity.faceList["isGangSeo"]!! as FaceTherapyLocation)
                    }

                    if(it.counselorCenters?.isJamSil == 1){
                        activity.addFaceTherapyLocation(activity.faceList["isJamSil"]!! as FaceTherapyLocation)
                    }

                    if(it.counselorCenters?.isIlSan == 1){
                        activity.addFaceTherapyLocation(activity.faceList["isIlSan"]!! as FaceTherapyLocation)
                    }

                    // The tab layout stays visible only if at least one center flag is 1, even
                    // when counselorCenters is present.
                    activity.binding.counselorLocationTabLayout.isVisibility(
                        it.counselorCenters?.isGangNam == 1 || it.counselorCenters?.isHanNam == 1
                            || it.counselorCenters?.isSooNae == 1 || it.counselorCenters?.isGangSeo == 1
                            || it.counselorCenters?.isJamSil == 1 || it.counselorCenters?.isIlSan == 1
                                )
                }else{
                    // A null counselorCenters hides the tab layout directly, without the flag
                    // check used above.
                    activity.binding.counselorLocationTabLayout.visibility = View.GONE
                }
            } else {
                activity.binding.counselorLocationTabLayout.visibility = View.GONE
            }

            // 스케줄 비노출 처리 (텍스트, 전화, 화상 상담 상품이 없는 경우)
            if (it.allowTextChatCounseling != true && it.allowVideoCounseling != true && it.allowVoiceCounseling != true && it.allowFaceCounseling == true) {
                // This hiding happens only when face counselling is allowed and the other three
                // are not. A counselor with none of the four flags true keeps the schedule views
                // as the layout left them, and no branch here turns them visible.
                activity.binding.counselorScheduleTabLayout.isVisibility(false)
                activity.binding.counselorScheduleLayout.isVisibility(false)
            }

            if (!it.introMovieId.isNullOrEmpty()) {
                activity.binding.youtubeLayout.visibility = View.VISIBLE
                // Registering the player view as a lifecycle observer lets it follow the
                // activity's lifecycle.
                activity.lifecycle.addObserver(activity.binding.youtubePlayerView)
                // A new listener is added each time invoke sees an intro movie id. Inside the
                // listener, it still refers to the counselor passed to this call, so onReady cues
                // that counselor's video.
                activity.binding.youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        // cueVideo loads the video at 0 seconds without starting playback.
                        it.introMovieId?.let { videoId -> youTubePlayer.cueVideo(videoId, 0f) }
                    }
                })
            }

            // The background is cleared before any branch writes the nickname, so it is cleared
            // even for someone who is neither counselor nor coach.
            activity.binding.nicknameTv.background = null

            if (it.isCounselor == true) {
                // A nickname that already contains "상담사" is used as it is. Otherwise the counselor
                // suffix is appended. A null nickname is turned into the text "null" by the string
                // template.
                var title = if (it.nickname?.contains("상담사") == true) it.nickname.toString() else "${it.nickname} ${AbstractAppCompatActivity.context.getString(R.string.maca_counselor)}"
                activity.binding.nicknameTv.text = title
                activity.binding.proProfileTitleTextView.text = title
                activity.binding.typeTitleTv.text = activity.getString(R.string.maca_counselor_type)
                activity.binding.counselingTimesTitleTv.text = activity.getString(R.string.maca_counseling_times)
                activity.binding.counsellingSituationTitleTv.text = activity.getString(R.string.maca_pro_counseling_field)
            } else if (it.isCoach == true) {
                // The same rule as for counselors applies here with "코치" and the coach suffix.
                var title = if (it.nickname?.contains("코치") == true) it.nickname.toString() else "${it.nickname} ${AbstractAppCompatActivity.context.getString(R.string.maca_coach)}"
                // Coaches get the same five views as counselors, each with the coaching string in
                // place of the counselling one.
                activity.binding.nicknameTv.text = title
                activity.binding.proProfileTitleTextView.text = title
                activity.binding.typeTitleTv.text = activity.getString(R.string.maca_coaching_type)
                activity.binding.counselingTimesTitleTv.text = activity.getString(R.string.maca_coaching_times)
                activity.binding.counsellingSituationTitleTv.text = activity.getString(R.string.maca_pro_coaching_field)
            } else {
                // When the counselor is neither a counselor nor a coach, the section titles keep
                // their current text.
                activity.binding.nicknameTv.text = it.nickname
            }

            val minPricePerSession = it.minPricePerSession
            // The price row follows only whether minPricePerSession is null, so a price of 0 still
            // shows the row, formatted through toNumFormat after conversion to Double.
            activity.binding.minPriceRow.isVisibility(minPricePerSession != null)
            minPricePerSession?.let { min ->
                activity.binding.minPriceTv.text = activity.getString(R.string.maca_vod_detail_price, NumberFormatUtil.toNumFormat(min.toDouble()))
            }

            // Visibility uses isNullOrEmpty, but the text is written whenever messageTitle is
            // non-null. An empty title writes empty text into a hidden layout, and a null title
            // leaves the previous text.
            activity.binding.counselorIntroduceCl.isVisibility(!it.messageTitle.isNullOrEmpty())
            if (it.messageTitle != null) {
                activity.binding.messageTv.text = it.messageTitle
            }

            // Coaches list coaching fields and everyone else lists situations. Blank code values
            // are dropped in both cases.
            val filteredFieldList = if (it.isCoach == true) {
                it.coachingFieldList?.filter { field -> field.codeValue.isNullOrBlank().not() }
            } else {
                it.situationList?.filter { field -> field.codeValue.isNullOrBlank().not() }
            }
            // This visibility uses the filtered list, so a list holding only blank entries hides
            // the layout.
            activity.binding.situationLayout.isVisibility(!filteredFieldList.isNullOrEmpty())
            // In this block it is the filtered list, and its codeValue entries are joined with a
            // comma and space. A null list leaves the text as it was.
            filteredFieldList?.let {
                activity.binding.counsellingSituationTv.text = it.joinToString(", ", transform = { field -> field.codeValue.orEmpty() })
            }

            if (it.isCoach != true) {
                // Symptom visibility checks the unfiltered list, so a list of only blank entries
                // shows the layout with empty text.
                activity.binding.symptomLayout.isVisibility(!it.symptomList.isNullOrEmpty())
                // The text is joined from the filtered symptoms. For example, codes "A", a blank
                // one and "B" give "A, B".
                it.symptomList?.let { symptomList ->
                    activity.binding.counsellingSymptomTv.text =
                         symptomList.filter { symptom -> symptom.codeValue.isNullOrBlank().not() }.joinToString(", ", transform = { symptom -> symptom.codeValue.orEmpty() })
                }
            } else {
                activity.binding.symptomLayout.isVisibility(false)
            }

            // The speciality tab shows if either the situation layout or the symptom layout ended
            // up visible.
            activity.binding.counselorSpecialityTl.isVisibility(
                activity.binding.situationLayout.visibility == View.VISIBLE || activity.binding.symptomLayout.visibility == View.VISIBLE
            )

            // Achievements are collected in a fixed order (monthly, great, partner, popular,
            // rating, answer) and passed to addCounselorAchievement in that order. Unlike the
            // badges above there is no limit, so all six can appear.
            val achievementList = mutableListOf<CounselorAchievement>()
            if (it.isMonthlyExpert == true) {
                achievementList.add(
                    CounselorAchievement(
                        activity.getString(R.string.maca_achievement_monthly_title),
                        activity.getString(R.string.maca_achievement_monthly_content),
                        R.drawable.ic_achievement_monthly))
            }
            if (it.isGreat == true) {
                achievementList.add(CounselorAchievement(
                    activity.getString(R.string.maca_achievement_excellent_title),
                    activity.getString(R.string.maca_achievement_excellent_content),
                    R.drawable.ic_achievement_excellent))
            }
            // The partner achievement depends on the closed session count reaching 400, while the
            // session count label needs only 30.
            if ((it.closedSessionCnt ?: 0) >= 400) {
                // The threshold uses the raw field with null as 0, so a counselor at exactly 400
                // shows both the session count label and the partner achievement.
                achievementList.add(CounselorAchievement(
                    activity.getString(R.string.maca_achievement_partner_title),
                    activity.getString(R.string.maca_achievement_partner_content),
                    R.drawable.ic_achievement_partner))
            }
            if (it.isSessionTop == true) {
                achievementList.add(CounselorAchievement(
                    activity.getString(R.string.maca_achievement_popular_title),
                    activity.getString(R.string.maca_achievement_popular_content),
                    R.drawable.ic_achievement_popular))
            }
            if (it.isReviewTop == true) {
                achievementList.add(CounselorAchievement(
                    activity.getString(R.string.maca_achievement_rating_title),
                    activity.getString(R.string.maca_achievement_rating_content),
                    R.drawable.ic_achievement_rating))
            }
            if (it.isAngelingTop == true) {
                achievementList.add(CounselorAchievement(
                    activity.getString(R.string.maca_achievement_answer_title),
                    activity.getString(R.string.maca_achievement_answer_content),
                    R.drawable.ic_achievement_answer))
            }

            // The title and the grid share one condition, so they are hidden together when no flag
            // qualified.
            activity.binding.counselorAchievementTitleTv.isVisibility(achievementList.isNotEmpty())
            activity.binding.counselorAchievementGl.isVisibility(achievementList.isNotEmpty())
            // Every achievement receives the total list size along with its own data.
            achievementList.forEach { achievement ->
                activity.addCounselorAchievement(achievement.title, achievement.content, achievement.img, achievementList.size)
            }

            // Optional busy takes precedence over busy when both are set.
            if (it.isOptionalBusy == true) {
                activity.binding.proStatusMcv.visibility = View.VISIBLE
                activity.binding.proStatusTitle.text = activity.getString(R.string.maca_pro_is_optional_busy_title)
                activity.binding.proStatusContent.text = activity.getString(R.string.maca_pro_is_optional_busy_subtitle)
            } else if (it.isBusy == true) {
                activity.binding.proStatusMcv.visibility = View.VISIBLE
                activity.binding.proStatusTitle.text = activity.getString(R.string.maca_pro_is_busy_title)
                activity.binding.proStatusContent.text = activity.getString(R.string.maca_pro_is_busy_subtitle)
            } else {
                activity.binding.proStatusMcv.visibility = View.GONE
            }

            val profileMessageList = it.profileMessageList
            // Title, first content and the list layout share one empty check. A list with exactly
            // one message shows the fixed views and inflates nothing.
            activity.binding.counselorTitleTextView.isVisibility(!profileMessageList.isNullOrEmpty())
            activity.binding.counselorContent1TextView.isVisibility(!profileMessageList.isNullOrEmpty())
            activity.binding.counselorMessageListLayout.isVisibility(!profileMessageList.isNullOrEmpty())
            if (!profileMessageList.isNullOrEmpty()) {
                // The first message uses the fixed views with its line breaks removed. Tapping it
                // lifts the line limit and restores the full text.
                val profileMessage = profileMessageList[0]
                activity.binding.counselorTitleTextView.text = profileMessage.title
                activity.binding.counselorContent1TextView.text = profileMessage.message?.replace("\n", "")
                activity.binding.counselorContent1TextView.setOnClickListener(View.OnClickListener {
                    activity.binding.counselorContent1TextView.maxLines = 2000
                    activity.binding.counselorContent1TextView.text = profileMessage.message
                })
                // Messages after the first are inflated as separate views and appended to the
                // layout. Views are only added here, never removed.
                for (i in 1 until profileMessageList.size) {
                    val messageItem = profileMessageList[i]
                    // View.inflate with a null root returns the item view unattached, and addView
                    // below attaches it after its title and message are filled. Unlike the first
                    // message, these keep their line breaks and have no click handler.
                    val messageView = View.inflate(activity, R.layout.counselor_profile_message_view, null)
                    val titleTextView = messageView.findViewById<TextView>(R.id.title_text_view)
                    val messageTextView = messageView.findViewById<TextView>(R.id.message_text_view)
                    titleTextView.text = messageItem.title
                    messageTextView.text = messageItem.message
                    activity.binding.counselorMessageListLayout.addView(messageView)
                }
            }

            // The instant section texts depend only on isCoach, so a profile that is neither
            // counselor nor coach gets the counselling texts.
            if (it.isCoach == true) {
                activity.binding.instantTitleTextView.text = activity.getString(R.string.maca_instant_coach_header)
                activity.binding.instantContent1TextView.text = activity.getString(R.string.maca_instant_coaching_product_content1)
                activity.binding.instantContent2TextView.text = activity.getString(R.string.maca_instant_coaching_product_content2)
            } else {
                activity.binding.instantTitleTextView.text = activity.getString(R.string.maca_instant_counselor_header)
                activity.binding.instantContent1TextView.text = activity.getString(R.string.maca_instant_counselling_product_content1)
                activity.binding.instantContent2TextView.text = activity.getString(R.string.maca_instant_counselling_product_content2)
            }

            if (it.starCount != null) {
                // Both star views always receive the same text, taken from starCount's toString.
                activity.binding.reviewsStarTextView.text = it.starCount.toString()
                activity.binding.reviewsStarTextView2.text = it.starCount.toString()
            } else {
                // A missing star count is shown as "0.0".
                activity.binding.reviewsStarTextView.text = "0.0"
                activity.binding.reviewsStarTextView2.text = "0.0"
            }
            // A non-null reviewCount runs this branch even when it cannot be parsed. For example,
            // "abc" sets the labels with 0 as its count, while the review layout below stays
            // hidden.
            if (it.reviewCount != null) {
                // A reviewCount that cannot be parsed as a number counts as 0 for the total label
                // and the rating bars.
                val reviewCnt = it.reviewCount?.toIntOrNull() ?: 0
                activity.binding.counselorReviewTotalCountTv.text = activity.getString(R.string.maca_amount_postfix, NumberFormatUtil.toNumFormat(reviewCnt))
                // The tab label shows "999+" only when the parsed count is above 1000. For
                // example, 1001 gives "999+", while 1000 shows the raw string "1000".
                val reviewCntStr = if (reviewCnt > 1000) "999+" else it.reviewCount
                activity.binding.counselorReviewTabTextView.text = activity.getString(R.string.maca_review_cnt, reviewCntStr)

                // A missing reviewRatingCount gives five zeros, and each missing per-star value
                // becomes 0 on its own.
                val ratingInfo = it.reviewRatingCount
                val ratingCount5 = ratingInfo?.rating5 ?: 0
                val ratingCount4 = ratingInfo?.rating4 ?: 0
                val ratingCount3 = ratingInfo?.rating3 ?: 0
                val ratingCount2 = ratingInfo?.rating2 ?: 0
                val ratingCount1 = ratingInfo?.rating1 ?: 0

                // The order is 5 down to 1 stars, which the 5 - index mapping below relies on.
                val ratingCountList = listOf(ratingCount5, ratingCount4, ratingCount3, ratingCount2, ratingCount1)
                // This is the largest of the five per-star counts, or 0 when all of them are
                // missing.
                val maxReviewCount = ratingCountList.maxOrNull() ?: 0
                // A new adapter is built and attached on each call, with the largest count passed
                // in. For example, per-star counts 10, 3, 0, 1, 0 give a maximum of 10 and the
                // rows (5, total, 10), (4, total, 3), (3, total, 0), (2, total, 1) and (1, total,
                // 0).
                val reviewCountAdapter = CounsellorReviewCountAdapter(maxReviewCount)
                activity.binding.reviewScoreProgressRv.adapter = reviewCountAdapter

                // Each row is a Triple of (star value, total reviews, count for that star). Index
                // 0 maps to 5 stars and index 4 maps to 1 star.
                reviewCountAdapter.setReviewCountList(
                    ratingCountList.mapIndexed { index, reviewCount -> Triple(5 - index, reviewCnt, reviewCount) }.toCollection(ArrayList()))

            } else {
                // Without a review count, the total label uses the review-count string with "0",
                // and the rating bars are not set up.
                activity.binding.counselorReviewTotalCountTv.text = activity.getString(R.string.maca_review_cnt, "0")
            }

            // The review layout shows only when reviewCount is present and above zero.
            activity.binding.reviewLayout.visibility = if ((it.reviewCount?.toIntOrNull() ?: 0) > 0) View.VISIBLE else View.GONE
            // The listener is set even when reviewLayout is hidden, and each call replaces the
            // previous listener.
            activity.binding.reviewLayout.setOnClickListener {
                // Tapping the summary opens the review tab by clicking it.
                activity.binding.counselorReviewTabLayout.performClick()
            }

            // The info card is hidden only when the session count and reviews are both hidden and
            // neither the situation list nor the symptom list has entries.
            if ((activity.binding.closedSessionCntTv.visibility != View.VISIBLE && activity.binding.reviewLayout.visibility != View.VISIBLE) &&
                (it.situationList?.isNotEmpty() == true || it.symptomList?.isNotEmpty() == true).not()){
                // The lists are checked unfiltered here, unlike situationLayout, so a situation
                // list holding only blank entries keeps the card. The card is only ever hidden
                // here and never made visible.
                activity.binding.counselorInfoCard.isVisibility(false)
            }

            // Average survey ratings are added from the highest average down, and each one
            // receives its position in that order.
            it.avgReviewSurveyRatings?.sortedByDescending { ratingItem -> ratingItem.avgAnswerScore }?.forEachIndexed { index, ratingItem ->
                activity.addAvgReviewProgress(index, ratingItem)
            }
        }
    }

}
