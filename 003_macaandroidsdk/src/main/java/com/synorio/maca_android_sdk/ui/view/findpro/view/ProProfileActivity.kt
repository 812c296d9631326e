/*
 * Shows one expert's profile. onCreate gives the layout the view model and passes the intent's
 * "counselorId" to it. It then registers the observers and the tab and button listeners before it
 * fires the profile, career, education, schedule and review requests, so every answer lands on a
 * live observer. Each observer turns one LiveData into views. Careers and educations become
 * newline-joined text whose section hides when the list is empty. The schedule becomes a weekday
 * string. Reviews are redrawn from the whole accumulated list each time. The internal add helpers
 * append location, achievement and rating-bar views, so code outside this class can call them.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.AvgReviewSurveyRating
import com.synorio.maca_android_sdk.common.CounselorSimpleSchedule
import com.synorio.maca_android_sdk.common.FaceTherapyLocation
import com.synorio.maca_android_sdk.common.V2CounselorReviews
import com.synorio.maca_android_sdk.databinding.ActivityProProfileBinding
import com.synorio.maca_android_sdk.databinding.CounselorProfileReviewListItemBinding
import com.synorio.maca_android_sdk.databinding.ItemFaceTherapyLocationBinding
import com.synorio.maca_android_sdk.databinding.ItemReviewScoreProgressBarBinding
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.repository.ProProfileRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ProProfileViewModel
import timber.log.Timber

/**
 * An expert's profile: the counselor's card (filled by [ProProfileShowCounselor]),
 * career, education, weekly schedule and reviews. The expert is the intent's "counselorId".
 */
internal class ProProfileActivity : BaseActivity<ActivityProProfileBinding>(R.layout.activity_pro_profile) {

    /**
     * The factory ignores modelClass and always builds a ProProfileViewModel over a new
     * ProProfileRepositoryImpl. Because the model is scoped to the activity, it and its loaded
     * pages outlive a rotation.
     */
    internal val viewModel: ProProfileViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The unchecked cast holds only because viewModels asks this factory for
                // ProProfileViewModel and nothing else.
                return ProProfileViewModel(ProProfileRepositoryImpl()) as T
            }
        }
    }

    /**
     * The face-to-face centers, keyed by the counselor's center flag names.
     */
    internal val faceList: Map<String, Any> = mapOf(
        "isGangNam" to FaceTherapyLocation(R.string.maca_center_gangnam, R.drawable.img_center_map, R.string.maca_center_gangnam_address, 37.4979, 127.0276),
        "isHanNam" to FaceTherapyLocation(R.string.maca_center_hannam, R.drawable.img_center_map, R.string.maca_center_hannam_address, 37.5347, 127.0008),
        "isSooNae" to FaceTherapyLocation(R.string.maca_center_soonae, R.drawable.img_center_map, R.string.maca_center_soonae_address, 37.3784, 127.1144),
        "isGangSeo" to FaceTherapyLocation(R.string.maca_center_gangseo, R.drawable.img_center_map, R.string.maca_center_gangseo_address, 37.5612, 126.8544),
        "isJamSil" to FaceTherapyLocation(R.string.maca_center_jamsil, R.drawable.img_center_map, R.string.maca_center_jamsil_address, 37.5133, 127.1001),
        "isIlSan" to FaceTherapyLocation(R.string.maca_center_ilsan, R.drawable.img_center_map, R.string.maca_center_ilsan_address, 37.6584, 126.7700),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's binding expressions read the model through this variable, so it is set
        // before any data arrives.
        binding.vm = viewModel
        // The id must be set before the requests below, which read it to build their calls.
        viewModel.setCounselorId(intent.getStringExtra("counselorId"))
        // The observers are registered ahead of the requests, so no early result is missed.
        setViewModelCallBack()

        binding.backButtonLayout.setOnClickListener { onBackPressed() }
        binding.counselorMessageTabLayout.setOnClickListener {
            // Each tab scrolls the page to the top offset of its section. The section's top is
            // measured within its parent.
            binding.nestedScrollView.scrollTo(0, binding.counselorMessageLayout.top)
        }
        binding.counselorScheduleTabLayout.setOnClickListener {
            binding.nestedScrollView.scrollTo(0, binding.counselorScheduleLayout.top)
        }
        binding.counselorReviewTabLayout.setOnClickListener {
            binding.nestedScrollView.scrollTo(0, binding.counselorReviewLayout.top)
        }
        binding.counselorLocationTabLayout.setOnClickListener {
            binding.nestedScrollView.scrollTo(0, binding.counselorLocationLayout.top)
        }
        // Each tap asks for the next page of reviews. The reviewsList observer then redraws every
        // page loaded so far.
        binding.loadMoreReviewLayout.setOnClickListener { viewModel.requestCounselorReview() }

        // These four requests run on every onCreate, including after a recreation, unlike the
        // review request below.
        viewModel.requestCounselorProfile()
        viewModel.requestCounselorCareer()
        viewModel.requestCounselorEducation()
        viewModel.requestCounselorSimpleSchedule()
        // A recreated screen's model already holds its review pages.
        if (viewModel.reviewsList.value.isNullOrEmpty()) viewModel.requestCounselorReview()
    }

    private fun setViewModelCallBack() {
        val showCounselor = ProProfileShowCounselor(this)
        // A single renderer is built here and called again with each new counselor value.
        viewModel.counselor.observe(this) { showCounselor(it) }

        viewModel.careerList.observe(this) { careers ->
            binding.counselorCareerLayout.visibility = if (careers.isNullOrEmpty()) View.GONE else View.VISIBLE
            // A career with a null title still takes a line, shown empty, so the lines stay
            // aligned with the list.
            binding.counselorCareerTextView.text = careers.orEmpty().joinToString("\n") { it.title.orEmpty() }
        }

        viewModel.educationList.observe(this) { educations ->
            binding.counselorEducationLayout.visibility = if (educations.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.counselorEducationTextView.text = educations.orEmpty().joinToString("\n") { it.title.orEmpty() }
        }

        // Only the first schedule entry is shown. A null or empty list leaves the text empty.
        viewModel.counselorSimpleSchedule.observe(this) { schedules ->
            binding.dateTv.text = schedules.orEmpty().firstOrNull()?.let { weekdays(it) }.orEmpty()
        }

        // The list holds every page loaded, so it replaces the shown reviews (all of them on a
        // recreated screen); more is offered while the server says it holds more.
        viewModel.reviewsList.observe(this) { reviews ->
            binding.counselorReviewListLayout.removeAllViews()
            // Every review in the list is added again after the clear, so a second page of 10 on
            // top of a first of 10 redraws 20 rows.
            reviews.orEmpty().forEach { addReview(it) }
            // The more flag is read when the list arrives and is not observed. For the button to
            // match the server, the flag must be set no later than the list.
            binding.loadMoreReviewLayout.visibility =
                if (viewModel.more.value == true) View.VISIBLE else View.GONE
        }

        // The toast and the log read the model's current value rather than the lambda's argument.
        // The warning is logged only when that value is non-null.
        viewModel.msg.observe(this) {
            Toast.makeText(this, viewModel.msg.value, Toast.LENGTH_SHORT).show()
            viewModel.msg.value?.let { message -> Timber.w(message) }
        }
    }

    /**
     * The days the expert works, e.g. "월 · 수 · 금".
     */
    private fun weekdays(schedule: CounselorSimpleSchedule): String {
        // The pairs follow Monday-first order, which fixes the order of the output.
        val days = listOf(
            "월" to schedule.mon, "화" to schedule.tue, "수" to schedule.wed, "목" to schedule.thu,
            "금" to schedule.fri, "토" to schedule.sat, "일" to schedule.sun,
        )
        // A day counts as worked when its value is above zero. With only sat = 2 the result is
        // "토". With every day at 0 the result is an empty string.
        return days.filter { it.second > 0 }.joinToString(" · ") { it.first }
    }

    private fun addReview(review: V2CounselorReviews) {
        // The item's lifecycle owner lets LiveData-bound expressions in the row layout update
        // while this screen lives.
        val item = CounselorProfileReviewListItemBinding.inflate(LayoutInflater.from(this))
        item.lifecycleOwner = this
        // A null or blank text hides its whole section, heading included, rather than showing an
        // empty one.
        if (!review.merits.isNullOrBlank()) {
            item.meritsContentTextView.text = review.merits
        } else {
            item.meritsLl.visibility = View.GONE
        }
        if (!review.demerits.isNullOrBlank()) {
            item.demeritsContentTextView.text = review.demerits
        } else {
            item.demeritsLl.visibility = View.GONE
        }
        // A null isBest counts as not best.
        item.reviewsBestRl.visibility = if (review.isBest == true) View.VISIBLE else View.GONE
        // The rating is printed as a Double, so a rating of 4 shows as "4.0". A null rating leaves
        // the layout's own text.
        review.rating?.let { item.reviewsCountTextView.text = it.toDouble().toString() }
        binding.counselorReviewListLayout.addView(item.root)
    }

    internal fun addFaceTherapyLocation(location: FaceTherapyLocation) {
        // The item is inflated against the location layout without attaching, so the parent's
        // layout params apply, and it is then added explicitly.
        val item = ItemFaceTherapyLocationBinding.inflate(LayoutInflater.from(this), binding.counselorLocationLayout, false)
        item.locationTitleTv.setText(location.title)
        item.locationAddressTv.setText(location.address)
        item.locationMapIv.setImageResource(location.map)
        binding.counselorLocationLayout.addView(item.root)
    }

    /**
     * One achievement (icon, title and text) in the grid; a single one takes the whole row.
     */
    internal fun addCounselorAchievement(title: String, content: String, img: Int, size: Int) {
        // The column count is reset on every call from the size passed in: 1 gives one full-width
        // column, and 2 or more give two.
        binding.counselorAchievementGl.columnCount = if (size > 1) 2 else 1
        val item = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        item.addView(ImageView(this).apply { setImageResource(img) })
        item.addView(TextView(this).apply { text = title })
        item.addView(TextView(this).apply { text = content })
        binding.counselorAchievementGl.addView(item)
    }

    /**
     * One bar of the review survey averages, in the order given (highest first).
     */
    internal fun addAvgReviewProgress(index: Int, rating: AvgReviewSurveyRating) {
        val item = ItemReviewScoreProgressBarBinding.inflate(LayoutInflater.from(this), binding.reviewAvgProgressLl, false)
        item.scoreTv.text = rating.categoryTypeTranslated
        item.progressBar.max = 100
        // The average is taken on a 0–3 scale and mapped to the bar's 0–100. For example, 2.4
        // gives 80 and 3.0 gives 100. toInt truncates, so 1.0 gives 33.
        item.progressBar.progress = (rating.avgAnswerScore * 100 / 3).toInt()
        // The label uses the default locale with one decimal, so 2.4 shows as "2.4".
        item.scoreCntTv.text = String.format("%.1f", rating.avgAnswerScore)
        // The index places the bar at that slot of the list, in the order the caller passes.
        binding.reviewAvgProgressLl.addView(item.root, index)
    }
}
