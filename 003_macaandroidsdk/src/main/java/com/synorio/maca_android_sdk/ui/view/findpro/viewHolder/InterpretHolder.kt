/*
 * Shows one interpretation product as a card row: `bind` copies an `InterpretCounselling` into the
 * data-binding layout and then sets views by hand. These views are the title, catchline colours,
 * rating, review count, a "new" badge and a click callback that hands back the item. The private
 * `setTestSession` inflates one session row and appends it to `interpretTestLl`. `bind` calls it
 * up to twice: once for the test summary, then once for the chat session.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewHolder

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.InterpretCounselling
import com.synorio.maca_android_sdk.databinding.InterpretListItemBinding
import com.synorio.maca_android_sdk.ui.view.findpro.binding.isVisibility
import com.synorio.maca_android_sdk.ui.view.findpro.enums.InterpretType

@StabilityInferred(parameters = 0)
class InterpretHolder(
    private val binding: InterpretListItemBinding,
    private val onItemClick: (InterpretCounselling) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the item from the latest `bind`, or null if nothing has been bound yet.
     */
    var interpret: InterpretCounselling? = null

    /**
     * 테스트, 상담 세션 추가.
     *
     * @param imgType 0 - 테스트, 1 - 상담
     * @param title 제목
     * @param content 내용
     */
    private fun setTestSession(
        imgType: Int,
        title: String,
        content: String
    ) {
        // The row is inflated with `attachToRoot` false, so it is only added once its views are
        // filled in.
        val sessionTestView = LayoutInflater.from(binding.root.context)
            .inflate(R.layout.item_interpret_adout_test, binding.interpretTestLl, false)

        val testTypeImg = sessionTestView.findViewById<ImageView>(R.id.test_type_iv)
        val testTypeTv = sessionTestView.findViewById<TextView>(R.id.test_type_title_tv)
        val testContentTv = sessionTestView.findViewById<TextView>(R.id.test_type_content_tv)

        // 0 picks the test icon; any other value picks the chat icon.
        if (imgType == 0) {
            testTypeImg.setImageDrawable(binding.root.context.getDrawable(R.drawable.ic_test_session))
        } else {
            testTypeImg.setImageDrawable(binding.root.context.getDrawable(R.drawable.ic_chat_session))
        }
        testTypeTv.text = title
        testContentTv.text = content
        binding.interpretTestLl.addView(sessionTestView)
    }

    /**
     * 해석 아이템 바인딩.
     *
     * @param interpret 해석 데이터
     */
    fun bind(interpret: InterpretCounselling) {
        this.interpret = interpret

        // `executePendingBindings` runs the layout's pending binding right away, so the manual
        // view changes below come after it.
        binding.interpret = interpret
        binding.executePendingBindings()

        interpret.apply {
            binding.interpretTitleTv.text = name

            binding.catchlineTv.run {
                if (!catchline.isNullOrEmpty()) {
                    isVisible = true
                    text = catchline
                } else {
                    isVisible = false
                }

                // Neutral colours are used only when `flagType` is 4 and the type is not
                // `FIND_ME_COUNSEL`; every other case gets the primary colours.
                if (flagType == 4 && interpretType != InterpretType.FIND_ME_COUNSEL.type) {
                    this.setTextColor(ContextCompat.getColorStateList(binding.root.context, R.color.compContNeutralDefault))
                    this.backgroundTintList = ContextCompat.getColorStateList(binding.root.context, R.color.compStyleNeutralLight)
                } else {
                    this.setTextColor(ContextCompat.getColorStateList(binding.root.context, R.color.compContPrimaryDeep))
                    this.backgroundTintList = ContextCompat.getColorStateList(binding.root.context, R.color.compStylePrimaryTintDefault)
                }
            }
            if (interpret.description != null) binding.interpretSubTitleTv.text = interpret.description

            // A missing rating shows as "0.0" instead of blank.
            if (interpret.starCnt != null) {
                binding.reviewsStarTv.text = starCnt.toString()
            } else {
                binding.reviewsStarTv.text = "0.0"
            }

            if (interpret.reviewCnt != null) {
                // A `reviewCnt` of 12 becomes "(12)".
                binding.reviewsCountTv.text = StringBuilder("(").append(interpret.reviewCnt).append(")")
            } else {
                binding.reviewsCountTv.text = "(0)"
            }

            binding.interpretCv.setOnClickListener { onItemClick.invoke(interpret) }

            binding.isNewTv.isVisibility(interpret.isNew == true)

            // Null counts and times become 0, so the `> 0` checks below skip them.
            val sessionTime = interpret.sessionTime ?: 0
            val inspectionTime = interpret.inspectionTime ?: 0
            val basicItemCnt = interpret.inspectionBasicItemCnt ?: 0
            val jobItemCnt = interpret.inspectionJobItemCnt ?: 0
            var totalItemCnt = ""

            // 테스트, 상담 세션 추가
            binding.interpretTestLl.removeAllViews()

            // 해석 유형 99, 5 일 경우, 기본
            if (interpret.interpretType == 99 || interpret.interpretType == 5) {
                // The summary is built up piece by piece. For type 5 with 3 basic items, 0 job
                // items and `inspectionTime` 20, it is "기본" plus the basic-count string, then "  |
                // " plus the time string. If only the job count is set, the text begins with " +
                // ".
                totalItemCnt += "기본"
            }
            if (basicItemCnt > 0) {
                totalItemCnt += binding.root.context.getString(R.string.maca_psy_test_inspection_basic_item_cnt, basicItemCnt)
            }
            if (jobItemCnt > 0) {
                totalItemCnt += " + " + binding.root.context.getString(R.string.maca_psy_test_inspection_job_item_cnt, jobItemCnt)
            }
            if (inspectionTime > 0) {
                totalItemCnt += "  |  " + binding.root.context.getString(R.string.maca_session_time, inspectionTime)
            }
            // The test row is added only when at least one piece was appended.
            if (totalItemCnt.isNotEmpty()) {
                val type = binding.root.context.getString(R.string.maca_psy_test)
                setTestSession(0, type, totalItemCnt) // 테스트 세션 추가
            }

            // 채팅 상담 상품
            if (sessionTime > 0 && interpret.flagType == 4) {
                val type = binding.root.context.getString(R.string.maca_interpret)
                val time = binding.root.context.getString(R.string.maca_session_time, sessionTime)

                setTestSession(1, type, time) // 채팅 세션 추가
            }
        }
    }
}
