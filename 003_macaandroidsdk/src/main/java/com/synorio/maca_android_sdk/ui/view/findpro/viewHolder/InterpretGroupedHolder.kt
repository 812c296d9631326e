/*
 * Binds one grouped row of a RecyclerView list. A representative InterpretCounselling fills the
 * header: title, catchline with its colors, new badge and arrow. When the row is expanded, each
 * entry of items fills a child row inside subItemsLl. bind first reuses the existing children and
 * hides any it doesn't need, then inflates new children for whatever is left. setTestSession
 * appends icon, title and description rows to a child's test area. A tap on the header only
 * reports the position and the toggled state through onExpandClick, so the caller must bind again
 * with the new isExpanded, while taps on a child go to onItemClick with that child's model.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.InterpretCounselling
import com.synorio.maca_android_sdk.databinding.ItemInterpretGroupedChildBinding
import com.synorio.maca_android_sdk.databinding.ItemInterpretGroupedListBinding
import com.synorio.maca_android_sdk.ui.view.findpro.binding.isVisibility
import com.synorio.maca_android_sdk.ui.view.findpro.enums.InterpretType
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

class InterpretGroupedHolder(
    private val binding: ItemInterpretGroupedListBinding,
    private val onItemClick: (InterpretCounselling) -> Unit,
    private val onExpandClick: (Int, Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    var requestManager: RequestManager = Glide.with(binding.root.context)

    @Synchronized
    fun bind(
        position: Int,
        items: List<InterpretCounselling>,
        represent: InterpretCounselling,
        isExpanded: Boolean
    ) {
        // On an empty list nothing below runs, so every view keeps whatever the previous bind set
        // on this recycled holder.
        if (items.isEmpty()) return

        // 펼치기/접기 화살표 상태 업데이트
        binding.expandIndicatorIv.setImageResource(
            if (isExpanded) R.drawable.ic_chevron_small_up
            else R.drawable.ic_chevron_small_down
        )

        // 대표 title 업데이트
        binding.interpretTitleTv.text = represent.v2FlagTypeTranslated

        // catchlineTv
        val catchLineTv = binding.catchlineTv
        // Both null and empty catchlines take the GONE branch, so the label takes no space instead
        // of showing blank.
        if (!represent.catchline.isNullOrEmpty()) {
            catchLineTv.visibility = View.VISIBLE
            catchLineTv.text = represent.catchline
        } else {
            catchLineTv.visibility = View.GONE
        }

        // catchlineTv Display Color
        val flagType = represent.flagType
        val interpretType = represent.interpretType
        // Neutral colors apply only when flagType is INTERPRET (4) and interpretType differs from
        // the FIND_ME_COUNSEL type; every other combination gets the primary colors. Each branch
        // sets both text color and background tint, so a recycled holder never keeps the other
        // branch's colors.
        if (flagType == INTERPRET && interpretType != InterpretType.FIND_ME_COUNSEL.type) {
            binding.catchlineTv.setTextColor(
                ContextCompat.getColorStateList(
                    binding.root.context,
                    R.color.compContNeutralDefault
                )
            )
            binding.catchlineTv.backgroundTintList = ContextCompat.getColorStateList(
                binding.root.context,
                R.color.compStyleNeutralLight
            )
        } else {
            binding.catchlineTv.setTextColor(
                ContextCompat.getColorStateList(
                    binding.root.context,
                    R.color.compContPrimaryDeep
                )
            )
            binding.catchlineTv.backgroundTintList = ContextCompat.getColorStateList(
                binding.root.context,
                R.color.compStylePrimaryTintDefault
            )
        }

        // 클릭 리스너 설정 (대표 아이템 영역만 확장/접기 대상)
        binding.touchTarget.setOnClickListener {
            // The lambda captures position and isExpanded from this bind and reports the opposite
            // state, for example bound collapsed at position 3 it calls onExpandClick(3, true);
            // nothing changes on screen until the caller binds again.
            onExpandClick(position, !isExpanded)
        }

        // 신규 여부 설정
        binding.isNewTv.isVisibility(represent.isNew ?: false)

        // 확장/접힘 상태 처리
        val subItemLayout = binding.subItemsLl

        // Collapsing only hides the container and leaves its children in place, so a later expand
        // can reuse them instead of inflating.
        subItemLayout.visibility = if (isExpanded) View.VISIBLE else View.GONE

        if (isExpanded) {
            // 기존 자식 뷰를 필요한 개수만큼 재사용하고, 나머지는 숨김
            var filledCount = 0
            // Reuse pass: filledCount counts the items placed so far. A child with a null binding,
            // or any child after all items are placed, is set GONE and uses no item. For example,
            // 5 children and 3 items show the first 3 and hide the last 2.
            for (idx in 0 until subItemLayout.childCount) {
                val child = subItemLayout.getChildAt(idx)
                val bind = DataBindingUtil.bind<ViewDataBinding>(child)
                val hasData = bind != null && filledCount < items.size
                child.visibility = if (hasData) View.VISIBLE else View.GONE

                if (hasData) {
                    // The cast relies on children being inflated from the grouped child layout,
                    // which is the only kind this method adds.
                    val itemBinding = bind as ItemInterpretGroupedChildBinding
                    // Post-increment reads the item at the current count, then advances it for the
                    // next usable child.
                    val model = items[filledCount++]
                    itemBinding.titleTv.text = model.psytestTypeTranslated ?: ""
                    itemBinding.interpretSubTitleTv.text = model.description ?: ""
                    itemBinding.reviewsStarTv.text = model.starCntString ?: "0.0"
                    itemBinding.reviewsCountTv.text = "(${model.reviewCnt ?: 0})"
                    itemBinding.root.setOnClickListener { onItemClick(model) }

                    val sessionTime = model.sessionTime ?: 0
                    val inspectionTime = model.inspectionTime ?: 0
                    val inspectionBasicItemCnt = model.inspectionBasicItemCnt ?: 0
                    val inspectionJobItemCnt = model.inspectionJobItemCnt ?: 0
                    var strTest = ""
                    // Clears the rows setTestSession added on an earlier bind; without this a
                    // reused child would stack duplicate rows each time.
                    itemBinding.interpretTestLl.removeAllViews()
                    // The prefix is decided by the representative's interpretType, not the
                    // child's, so every child in the group gets the same prefix.
                    if (represent.interpretType == 99 || represent.interpretType == 5) {
                        strTest += "기본"
                    }
                    // Each part is appended only when its value is positive. For example, with no
                    // prefix and basic 10, job 5 and inspectionTime 30, the result is basic text,
                    // " + ", job text, "  |  ", then time text; with all four zero and no prefix
                    // the string stays empty.
                    if (inspectionBasicItemCnt > 0) {
                        strTest += itemBinding.root.context.getString(
                            R.string.maca_psy_test_inspection_basic_item_cnt,
                            inspectionBasicItemCnt
                        )
                    }
                    if (inspectionJobItemCnt > 0) {
                        strTest += " + "
                        strTest += itemBinding.root.context.getString(
                            R.string.maca_psy_test_inspection_job_item_cnt,
                            inspectionJobItemCnt
                        )
                    }
                    if (inspectionTime > 0) {
                        strTest += "  |  "
                        strTest += itemBinding.root.context.getString(
                            R.string.maca_session_time,
                            inspectionTime
                        )
                    }
                    // The test row uses imgType 0 (test icon) and is added only when some part was
                    // appended above.
                    if (strTest.isNotEmpty()) {
                        val title = itemBinding.root.context.getString(R.string.maca_psy_test)
                        setTestSession(itemBinding.interpretTestLl, 0, title, strTest)
                    }
                    // 상담상세 내 펼치기 > 상담 총 시간 표시
                    if (sessionTime > 0 && represent.flagType == INTERPRET) {
                        val title = itemBinding.root.context.getString(R.string.maca_interpret)
                        val desc = itemBinding.root.context.getString(R.string.maca_session_time, sessionTime)
                        setTestSession(itemBinding.interpretTestLl, 1, title, desc)
                    }
                }
            }
            // 기존 자식 뷰로 부족한 항목은 새로 생성하여 추가
            for (idx in filledCount until items.size) {
                val inflater = LayoutInflater.from(subItemLayout.context)
                // Inflated with attachToRoot false so the parent only supplies layout params; the
                // addView on the next line is what attaches it, exactly once.
                val newItemBinding = ItemInterpretGroupedChildBinding.inflate(inflater, subItemLayout, false)
                subItemLayout.addView(newItemBinding.root)
                val item = items[idx]
                newItemBinding.titleTv.text = item.psytestTypeTranslated ?: ""
                newItemBinding.interpretSubTitleTv.text = item.description ?: ""
                newItemBinding.reviewsStarTv.text = item.starCntString ?: "0.0"
                newItemBinding.reviewsCountTv.text = "(${item.reviewCnt ?: 0})"
                newItemBinding.root.setOnClickListener { onItemClick(item) }
                val sessionTime = item.sessionTime ?: 0
                val inspectionTime = item.inspectionTime ?: 0
                val inspectionBasicItemCnt = item.inspectionBasicItemCnt ?: 0
                val inspectionJobItemCnt = item.inspectionJobItemCnt ?: 0
                var strTest = ""
                newItemBinding.interpretTestLl.removeAllViews()
                if (represent.interpretType == 99 || represent.interpretType == 5) {
                    strTest += "기본"
                }
                if (inspectionBasicItemCnt > 0) {
                    strTest += newItemBinding.root.context.getString(
                        R.string.maca_psy_test_inspection_basic_item_cnt,
                        inspectionBasicItemCnt
                    )
                }
                if (inspectionJobItemCnt > 0) {
                    strTest += " + "
                    strTest += newItemBinding.root.context.getString(
                        R.string.maca_psy_test_inspection_job_item_cnt,
                        inspectionJobItemCnt
                    )
                }
                if (inspectionTime > 0) {
                    strTest += "  |  "
                    strTest += newItemBinding.root.context.getString(R.string.maca_session_time, inspectionTime)
                }
                if (strTest.isNotEmpty()) {
                    val title = newItemBinding.root.context.getString(R.string.maca_psy_test)
                    setTestSession(newItemBinding.interpretTestLl, 0, title, strTest)
                }
                // 상담상세 내 펼치기 > 상담 총 시간 표시
                if (sessionTime > 0 && represent.flagType == INTERPRET) {
                    val title = newItemBinding.root.context.getString(R.string.maca_interpret)
                    val desc = newItemBinding.root.context.getString(R.string.maca_session_time, sessionTime)
                    setTestSession(newItemBinding.interpretTestLl, 1, title, desc)
                }
            }
        }
    }

    /**
     * Inflates one row against interpretTestLl for its layout params, fills it, then appends it at
     * the end, so rows appear in the order callers add them. imgType 0 picks the test icon and any
     * other value picks the chat icon.
     */
    private fun setTestSession(interpretTestLl: LinearLayout, imgType: Int, title: String, desc: String) {
        // VOD 진행 방법 동적 생성
        val setTestLlView: View = LayoutInflater.from(binding.root.context)
            .inflate(R.layout.item_interpret_adout_test, interpretTestLl, false)

        val testTypeIconIv = setTestLlView.findViewById<ImageView>(R.id.test_type_iv)
        val testTypeTitleTv = setTestLlView.findViewById<TextView>(R.id.test_type_title_tv)
        val testTypeDescTv = setTestLlView.findViewById<TextView>(R.id.test_type_content_tv)
        testTypeIconIv.setImageDrawable(
            if (imgType == 0) {
                ResourcesCompat.getDrawable(interpretTestLl.resources, R.drawable.ic_test_session, null)
            } else {
                ResourcesCompat.getDrawable(interpretTestLl.resources, R.drawable.ic_chat_session, null)
            }
        )
        testTypeTitleTv.text = title
        testTypeDescTv.text = desc

        interpretTestLl.addView(setTestLlView)
    }

    /**
     * Flag type codes; in this file bind only compares represent.flagType against INTERPRET.
     */
    companion object {
        const val COUNSELLING = 1
        const val COACHING = 2
        const val GROUP = 3
        const val INTERPRET = 4
        const val VOD = 5
        const val PSYTEST = 6
    }
}
