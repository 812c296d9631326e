/*
 * Binds one counselor to a list row, with a row click that passes the counselor back to the
 * caller. bind() fills the layout through data binding and then sets each view's visibility by
 * hand. Most method icons need two things: the counselor's own flag and the shared sale template
 * read from EapViewControlRepository. The rest of the row is the recommendation marker, the
 * direct-center label, at most two status badges, the review area, the minimum price and the
 * earliest reservation time. Clicks do nothing until bind() has run once.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewHolder

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.ItemProListBinding
import com.synorio.maca_android_sdk.response.anyDirectMethodAvailable
import com.synorio.maca_android_sdk.response.anyOfflineMethodAvailable
import com.synorio.maca_android_sdk.response.anyTextAvailable
import com.synorio.maca_android_sdk.response.anyVideoAvailable
import com.synorio.maca_android_sdk.response.anyVoiceAvailable
import com.synorio.maca_android_sdk.ui.view.findpro.binding.isVisibility
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.NumberFormatUtil

class ProHolder(
    private val binding: ItemProListBinding,
    onItemClick: (Counselor) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Last counselor passed to bind(), or null before the first bind.
     */
    var pro: Counselor? = null

    init {
        // The listener is registered once but reads the field when the click happens, so a
        // recycled holder reports the item it currently shows.
        binding.root.setOnClickListener {
            pro?.let { onItemClick(it) }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(pro: Counselor) {
        this.pro = pro
        binding.pro = pro
        // Runs the layout's binding expressions now rather than on the next frame, so they are
        // applied before the explicit view changes below.
        binding.executePendingBindings()

        // May be null when no view control has been loaded, and the checks below receive it as it
        // is.
        val saleTemplate = EapViewControlRepository.viewControl.value?.saleTemplate

        // 음성 상담 가능 여부
        binding.ableToVoiceIv.visibility =
            if (pro.allowVoiceCounseling == true && saleTemplate.anyVoiceAvailable())
                View.VISIBLE
            else View.GONE

        // 영상 상담 가능 여부
        binding.ableToVideoIv.visibility =
            if (pro.allowVideoCounseling == true && saleTemplate.anyVideoAvailable())
                View.VISIBLE
            else View.GONE

        // 채팅 상담 가능 여부
        binding.ableToChatIv.visibility =
            if (pro.allowTextChatCounseling == true && saleTemplate.anyTextAvailable())
                View.VISIBLE
            else View.GONE

        // 그룹 상담 가능 여부
        binding.ableToGroupIv.visibility =
            if ((pro.allowOfflineGroup == true || pro.allowOnlineGroup == true)
                && (saleTemplate?.psyGroupProgramView != false)
            )
                // A null template or a null psyGroupProgramView counts as allowed here, and only
                // an explicit false hides the group icon.
                View.VISIBLE
            else View.GONE

        // 대면 상담 가능 여부
        binding.ableToFaceIv.visibility =
            if (pro.allowFaceCounseling == true && saleTemplate.anyOfflineMethodAvailable())
                View.VISIBLE
            else View.GONE

        // "excellent" shows the best marker and "normal" shows the plain one. Any other non-null
        // value changes neither view, so both keep the state they already had.
        if (pro.recommended != null) {
            if (pro.recommended == "excellent") {
                // The marker is raised above the profile image so it is drawn on top where the two
                // overlap.
                binding.bestRecommendationIv.z = 0.9f
                binding.counselorProfileIv.z = 0.1f
                binding.bestRecommendationIv.visibility = View.VISIBLE
                binding.recommendationIv.visibility = View.GONE
            } else if (pro.recommended == "normal") {
                binding.recommendationIv.z = 0.9f
                binding.counselorProfileIv.z = 0.1f
                binding.bestRecommendationIv.visibility = View.GONE
                binding.recommendationIv.visibility = View.VISIBLE
            }
        } else {
            binding.bestRecommendationIv.visibility = View.GONE
            binding.recommendationIv.visibility = View.GONE
        }

        // 상담 센터
        binding.counselorCenterTv.visibility = View.VISIBLE
        // The center label needs the same condition as the face icon. In every other case it ends
        // up hidden, even though it was just made visible.
        if (pro.allowFaceCounseling == true && saleTemplate.anyOfflineMethodAvailable()) {
            pro.counselorCenters?.let { center ->
                val sb = StringBuilder()
                // Each flag equal to 1 appends its label after a ", " separator. For example,
                // isGangNam = 1 and isJamSil = 1 give "강남, 잠실 직영점".
                if (center.isGangNam == 1) {
                    if (sb.isNotEmpty()) sb.append(", ")
                    sb.append("강남")
                }

                if (center.isGangSeo == 1) {
                    if (sb.isNotEmpty()) sb.append(", ")
                    sb.append("강서")
                }

                if (center.isSooNae == 1) {
                    if (sb.isNotEmpty()) sb.append(", ")
                    sb.append("분당")
                }

                if (center.isIlSan == 1) {
                    if (sb.isNotEmpty()) sb.append(", ")
                    sb.append("일산")
                }

                if (center.isHanNam == 1) {
                    if (sb.isNotEmpty()) sb.append(", ")
                    sb.append("용산")
                }

                if (center.isJamSil == 1) {
                    if (sb.isNotEmpty()) sb.append(", ")
                    sb.append("잠실")
                }

                if (sb.isNotEmpty()) {
                    sb.append(" 직영점")
                    binding.counselorCenterTv.text = sb
                    binding.counselorCenterTv.visibility = View.VISIBLE
                }

                // When no flag is 1 the builder stays empty, so the text is left unchanged and the
                // label is hidden.
                if (center.isGangNam != 1 && center.isHanNam != 1 && center.isSooNae != 1 && center.isGangSeo != 1
                    && center.isJamSil != 1 && center.isIlSan != 1
                ) {
                    binding.counselorCenterTv.visibility = View.GONE
                }

            } ?: run {
                // Null center data hides the label.
                binding.counselorCenterTv.visibility = View.GONE
            }
        } else {
            binding.counselorCenterTv.visibility = View.GONE
        }

        // Caps the visible badges at two, filled in priority order: monthly, great, instant, new,
        // busy. For example, if monthly and great are both true, instant, new and busy stay hidden
        // even when their flags are set.
        var badgeCnt = 0
        // 월간상담사 뱃지
        if (pro.isMonthlyExpert ?: false) {
            binding.monthlyBadgeLl.visibility = View.VISIBLE
            badgeCnt++
        } else {
            binding.monthlyBadgeLl.visibility = View.GONE
        }

        // Great Choice 뱃지
        if ((pro.isGreat ?: false) && badgeCnt < 2) {
            binding.greatBadgeLl.visibility = View.VISIBLE
            badgeCnt++
        } else {
            binding.greatBadgeLl.visibility = View.GONE
        }

        // 즉시 상담 뱃지
        if (((pro.allowInstantVoiceCounseling ?: false) || (pro.allowInstantTextChatCounseling
                ?: false))
            && saleTemplate.anyDirectMethodAvailable() && badgeCnt < 2
        ) {
            binding.instantBadgeTv.visibility = View.VISIBLE
            badgeCnt++
        } else {
            binding.instantBadgeTv.visibility = View.GONE
        }

        // new pro 뱃지
        if ((pro.isNew ?: false) && badgeCnt < 2) {
            binding.newBadgeTv.visibility = View.VISIBLE
            badgeCnt++
        } else {
            binding.newBadgeTv.visibility = View.GONE
        }

        // 예약 대기 뱃지
        if ((pro.isBusy ?: false) && badgeCnt < 2) {
            // Busy is the last badge checked, so the counter is not incremented here.
            binding.waitBadgeTv.visibility = View.VISIBLE
        } else {
            binding.waitBadgeTv.visibility = View.GONE
        }

        // reviewCount is a string. Null, non-numeric or zero values hide the review area.
        pro.reviewCount?.toIntOrNull()?.takeIf { it > 0 }?.let {
            binding.reviewLayout.visibility = View.VISIBLE
        } ?: run {
            binding.reviewLayout.visibility = View.GONE
        }

        // 최저 가

        binding.minPriceTv.isVisibility(pro.minPricePerSession != null)
        binding.lowestPriceTitleTv.isVisibility(pro.minPricePerSession != null)

        pro.minPricePerSession?.let { price ->
            binding.minPriceTv.text = binding.root.context.getString(
                R.string.maca_vod_detail_price,
                NumberFormatUtil.toNumFormat(price.toDouble())
            )
        }

        // Separate builder for the reservation text. It reads minPriceTv's visibility as just set
        // above, and when a price is shown it prefixes " · " so the time follows the price.
        val sb = StringBuilder()
        if (binding.minPriceTv.visibility == View.VISIBLE) {
            sb.append(" \u00b7 ") // middle dot
        }

        // The start time is compared with the current epoch milliseconds. A null time becomes 0,
        // so only a time in the future shows the view.
        binding.fastestReserveTimeTv.isVisibility((pro.etmsFastestStartTime ?: 0L) > System.currentTimeMillis())

        // 예약 가능 시간
        if ((pro.etmsFastestStartTime ?: 0L) > System.currentTimeMillis()) {
            // Text is assigned only in this branch, and a past time leaves the old text in the now
            // hidden view.
            sb.append(DateFormatUtil.getTimeDescription(pro.etmsFastestStartTime ?: 0L))
            binding.fastestReserveTimeTv.text = sb
        }
    }
}
