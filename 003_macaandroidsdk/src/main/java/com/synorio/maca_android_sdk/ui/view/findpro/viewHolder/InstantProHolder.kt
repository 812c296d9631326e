/*
 * Binds one counselor to a list row: a center label, up to two status badges, review visibility
 * and a nickname with a role suffix. The click listener is attached once in init and reads the pro
 * field at tap time, so each tap reports the id of whatever bind stored last. Nothing is reported
 * while pro or its id is null. The instant badge also depends on shared state read from
 * EapViewControlRepository at bind time.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.DirectCounselor
import com.synorio.maca_android_sdk.databinding.ItemInstantProListBinding
import com.synorio.maca_android_sdk.response.anyDirectMethodAvailable
import com.synorio.maca_android_sdk.ui.view.main.repository.EapViewControlRepository

class InstantProHolder(
    private val binding: ItemInstantProListBinding,
    onItemClick: (directCounselorId: String) -> Unit
): RecyclerView.ViewHolder(binding.root) {

    var pro: DirectCounselor? = null

    init {
        binding.root.setOnClickListener {
            pro?.id?.let { onItemClick.invoke(it) }
        }
    }

    fun bind(pro: DirectCounselor) {
        this.pro = pro

        binding.pro = pro
        // Runs the data-binding expressions for the new pro at once instead of on the next frame.
        binding.executePendingBindings()

        // 센터 설정
        binding.counselorCenterTv.visibility = View.VISIBLE
        // The label is built only when isSooNae and isHanNam are both non-null; a null
        // counselorCenters or either null flag hides the view. Names join with ", " in a fixed
        // order and end with " 직영점", e.g. isGangNam 1 and isSooNae 1 give "강남, 분당 직영점".
        pro.counselorCenters?.let { counselorCenter ->
            if (counselorCenter.isSooNae != null && counselorCenter.isHanNam != null) {
                val sb = StringBuilder()
                if (counselorCenter.isGangNam == 1) {
                    if (sb.isNotEmpty()) {
                        sb.append(", ")
                    }
                    sb.append("강남")
                }

                if (counselorCenter.isHanNam == 1) {
                    if (sb.isNotEmpty()) {
                        sb.append(", ")
                    }
                    sb.append("용산")
                }

                if (counselorCenter.isSooNae == 1) {
                    if (sb.isNotEmpty()) {
                        sb.append(", ")
                    }
                    sb.append("분당")
                }

                // The view is hidden when isHanNam and isSooNae are not 1 and isGangNam is
                // non-null and not 1.
                if (counselorCenter.isHanNam != 1
                    && counselorCenter.isSooNae != 1
                    && (counselorCenter.isGangNam != null && counselorCenter.isGangNam != 1)) {
                    binding.counselorCenterTv.visibility = View.GONE
                }
                sb.append(" 직영점")
                binding.counselorCenterTv.text = sb
            } else {
                binding.counselorCenterTv.visibility = View.GONE
            }
        } ?: kotlin.run {
            binding.counselorCenterTv.visibility = View.GONE
        }

        // 뱃지 설정
        var badgeIndex = 0
        // Badges are checked in priority order (monthly, great, instant, new, then wait), and
        // badgeIndex caps the visible ones at two; e.g. a pro with both the monthly and great
        // badges has the instant, new and wait badges hidden whatever their flags.
        if (pro.isMonthlyExpert == true) { // 월간 인기 전문가
            binding.monthlyBadgeLl.visibility = View.VISIBLE
            badgeIndex++
        } else {
            binding.monthlyBadgeLl.visibility = View.GONE
        }

        if (pro.isGreat == true && badgeIndex < 2) { // 인기
            binding.greatBadgeLl.visibility = View.VISIBLE
            badgeIndex++
        } else {
            binding.greatBadgeLl.visibility = View.GONE
        }

        // Instant 전문가 뱃지 (바우처 사용 or 메시지 이용)
        val voiceCallAvailable = pro.allowInstantVoiceCounseling == true
        val textChatAvailable = pro.allowInstantTextChatCounseling == true
        // The instant badge needs voice or text counseling allowed plus anyDirectMethodAvailable
        // on the repository's current sale template; that value is read only here, so a row keeps
        // its badge state until it is rebound.
        if (
            (voiceCallAvailable || textChatAvailable)
            && EapViewControlRepository.viewControl.value?.saleTemplate.anyDirectMethodAvailable()
            && badgeIndex < 2
        ) {
            binding.instantBadgeTv.visibility = View.VISIBLE
            badgeIndex++
        } else {
            binding.instantBadgeTv.visibility = View.GONE
        }

        if (pro.isNew == true && badgeIndex < 2) { // 신규
            binding.newBadgeTv.visibility = View.VISIBLE
            badgeIndex++
        } else {
            binding.newBadgeTv.visibility = View.GONE
        }

        // The wait badge is checked last, so it does not increment badgeIndex.
        if (pro.isBusy == true && badgeIndex < 2) { // 수강생 증가
            binding.waitBadgeTv.visibility = View.VISIBLE
        } else {
            binding.waitBadgeTv.visibility = View.GONE
        }

        // 강사 이름 설정
        val totalReviews = pro.reviewCount?.toIntOrNull()
        // reviewCount is a string; a null, non-numeric or non-positive value hides the review
        // layout.
        if (totalReviews != null && totalReviews > 0) {
            binding.reviewLayout.visibility = View.VISIBLE
        } else {
            binding.reviewLayout.visibility = View.GONE
        }

        val nickname = pro.nickname
        // The string resource is appended after a space unless the nickname already contains "코치";
        // a pro flagged as both coach and counselor ends up with the counselor text because that
        // check runs second.
        if (pro.isCoach == true) {
            if (nickname != null && nickname.contains("코치")) {
                binding.nicknameTv.text = pro.nickname
            } else {
                binding.nicknameTv.text = pro.nickname + " " + binding.root.context.getString(R.string.maca_coach)
            }
        }

        if (pro.isCounselor == true) {
            if (nickname != null && nickname.contains("상담사")) {
                binding.nicknameTv.text = pro.nickname
            } else {
                binding.nicknameTv.text = pro.nickname + " " + binding.root.context.getString(R.string.maca_counselor)
            }
        }
    }
}
