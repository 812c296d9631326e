/*
 * Lets the user pick one schedule of a group product and start its order. onCreate reads the
 * template id from the intent, wires the adapter, registers observers, then asks the ViewModel for
 * the schedule list. Selecting a row through the adapter stores it in the ViewModel and turns the
 * select button on or off. Pressing the button runs a purchasability check; a true result loads
 * the group profile into saleTemplateGroup, whose observer opens the SDK order form. The toolbar
 * refresh button and a result code of 300 from a launched activity both reload the list.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityGroupScheduleSelectBinding
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.GroupScheduleSelectAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.repository.GroupScheduleSelectRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.GroupScheduleSelectViewModel
import com.synorio.maca_android_sdk.util.setOnSingleClickListener
import timber.log.Timber

class GroupScheduleSelectActivity :
    BaseActivity<ActivityGroupScheduleSelectBinding>(R.layout.activity_group_schedule_select) {

    /**
     * The factory builds the ViewModel with a new GroupScheduleSelectRepositoryImpl; the unchecked
     * cast holds only because this delegate always requests GroupScheduleSelectViewModel.
     */
    private val viewModel: GroupScheduleSelectViewModel by viewModels{
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository = GroupScheduleSelectRepositoryImpl()
                return GroupScheduleSelectViewModel(repository) as T
            }
        }
    }

    /**
     * 결과 코드가 SELECT_ORDER_GROUP_PRODUCT 이면 일정 목록 새로고침
     */
    val requestActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Result codes other than SELECT_ORDER_GROUP_PRODUCT are ignored, so the list is left
            // as it is.
            when (it.resultCode) {
                SELECT_ORDER_GROUP_PRODUCT -> {
                    viewModel.requestGetGroupScheduleList()
                }
            }
        }


    /**
     * Created lazily on first use, which is in initRecyclerView during onCreate, so binding is
     * ready by the time the click callback runs.
     */
    private val groupScheduleSelectAdapter: GroupScheduleSelectAdapter by lazy {
        GroupScheduleSelectAdapter { schedule ->
            viewModel.setSelectedSchedule(schedule)
            // A null schedule means nothing is selected, so the button gets the grey background
            // and stops taking clicks.
            if (schedule != null) {
                binding.selectLayout.setBackgroundResource(R.drawable.select_button)
                binding.selectLayout.isClickable = true
            } else {
                binding.selectLayout.setBackgroundResource(R.drawable.button_unselected_bbbbbb)
                binding.selectLayout.isClickable = false
            }
        }
    }

    /**
     * 구매할 그룹프로 템플릿 번호 확인
     */
    private fun initVariable() {
        // With no extra, setGroupSaleTemplateId is not called and the ViewModel keeps whatever
        // value it already holds.
        intent.getStringExtra("groupSaleTemplateId")?.let {
            viewModel.setGroupSaleTemplateId(it)
        }
    }

    private fun initRecyclerView() {
        binding.groupScheduleRv.adapter = groupScheduleSelectAdapter
    }

    private fun setViewModelCallBack() {
        // 일정 목록이 비어 있으면 안내 다이얼로그 표시
        viewModel.scheduleList.observe(this) { scheduleList ->
            if (!scheduleList.isNullOrEmpty()) {
                binding.descriptionLl.visibility = View.VISIBLE
                binding.phraseLayout.phraseContentLayout.visibility = View.GONE
                // The new list replaces the old one, so the selection is cleared and the button
                // disabled to stop a stale schedule from being bought.
                groupScheduleSelectAdapter.setScheduleList(scheduleList)
                groupScheduleSelectAdapter.setSelectedPosition(null)
                binding.selectLayout.setBackgroundResource(R.drawable.button_unselected_bbbbbb)
                binding.selectLayout.isClickable = false
            } else {
                binding.descriptionLl.visibility = View.GONE
                binding.phraseLayout.phraseContentLayout.visibility = View.VISIBLE
                // The adapter is also emptied here, so a reload that returns nothing leaves no
                // rows from an earlier load on screen.
                groupScheduleSelectAdapter.clearSchedule()
                notFountScheduleDialog()
            }
        }

        //UI 의 일정중복 처리
        viewModel.checkPurchasableGroupResult.observe(this) { canPurchase ->
            if (canPurchase == true) {
                /**
                 * checkPurchasableGroupResult true 프로파일 가져와야됨
                 */
                viewModel.requestGroupProfile()
            } else {
                // Both false and null land here, so a missing result is handled like a schedule
                // conflict.
                otherSelectScheduleDialog()
            }
        }

        viewModel.saleTemplateGroup.observe(this){
            // A null profile or no selected schedule means no order can be built, so the observer
            // returns without any feedback.
            if(it == null) return@observe
            if(viewModel.selectedSchedule.value == null ) return@observe
            /**
             *  구매 API
             */

            if (viewModel.saleTemplateGroup.value?.id != null && viewModel.selectedSchedule.value?.sellerId != null) {
                // The template id comes from the loaded profile, not from the intent, and the
                // seller comes from the selected schedule.
                MindCafe.sdkMakeOrderForm(
                    viewModel.saleTemplateGroup.value?.id,
                    viewModel.selectedSchedule.value?.sellerId,
                    null
                )
            } else {
                // Shown when the profile or the selected schedule has no id to order with.
                Toast.makeText(this, "구매 할수 없습니다", Toast.LENGTH_SHORT).show()
            }
        }


        // ViewModel messages are both shown to the user and logged as warnings.
        viewModel.msg.observe(this) { msg ->
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
            Timber.w(msg)
        }
    }

    /**
     * 그룹프로 일정선택 다른일정 선택 다이얼로그
     */
    private fun otherSelectScheduleDialog() {
        // Shows a one-button notice that the chosen schedule cannot be bought; the dialog only
        // closes itself.
        val dlg = Dialog(this)
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dlg.setContentView(R.layout.new_dialog_default)
        if (dlg.window != null) {
            dlg.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dlg.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        val textViewHeader = dlg.findViewById<TextView>(R.id.title_text_view)
        val textViewContent = dlg.findViewById<TextView>(R.id.content_text_view)
        val textViewSubmit = dlg.findViewById<TextView>(R.id.submit_text_view)
        val textViewCancel = dlg.findViewById<TextView>(R.id.cancel_text_view)
        textViewHeader.text = getString(R.string.maca_group_schedule_other_header)
        textViewContent.text = getString(R.string.maca_group_schedule_other_content)
        // The cancel view is hidden, so submit is the only way to close apart from back or outside
        // touch.
        textViewCancel.visibility = View.GONE
        textViewSubmit.setOnClickListener {
            dlg.dismiss()
        }
        dlg.show()
    }

    //아무 일정도 없는 선생님
    private fun notFountScheduleDialog() {
        // Uses the same layout and one-button setup as otherSelectScheduleDialog, with strings for
        // a teacher who has no schedules.
        val dlg = Dialog(this)
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dlg.setContentView(R.layout.new_dialog_default)
        if (dlg.window != null) {
            dlg.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dlg.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        val textViewHeader = dlg.findViewById<TextView>(R.id.title_text_view)
        val textViewContent = dlg.findViewById<TextView>(R.id.content_text_view)
        val textViewSubmit = dlg.findViewById<TextView>(R.id.submit_text_view)
        val textViewCancel = dlg.findViewById<TextView>(R.id.cancel_text_view)
        textViewHeader.text = getString(R.string.maca_group_schedule_not_fount_header)
        textViewContent.text = getString(R.string.maca_group_schedule_not_fount_content)
        textViewCancel.visibility = View.GONE
        textViewSubmit.setOnClickListener {
            dlg.dismiss()
        }
        dlg.show()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound before any request so layout bindings see the ViewModel from the first load.
        binding.vm = viewModel

        // Must run before the list request at the end of onCreate so the request can use the
        // template id.
        initVariable()

        initRecyclerView()

        // Observers are registered before the first request so its result is handled by these
        // callbacks.
        setViewModelCallBack()

        viewModel.requestGetGroupScheduleList()

        binding.phraseLayout.phraseTextView.text =
            getString(R.string.maca_select_group_product_no_items)

        with(binding) {
            val toolbarTopSub = binding.toolbarTopSub
                toolbarTopSub.toolbarCenterTv.text = getString(R.string.maca_group_schedule_title)
                toolbarTopSub.toolbarLeftIv.setImageResource(R.drawable.ic_back)
                toolbarTopSub.toolbarLeftLayout.setOnClickListener {
                    onBackPressed()
                }
                toolbarTopSub.toolbarRightIv.visibility = View.VISIBLE
                toolbarTopSub.toolbarRightIv.setImageResource(R.drawable.ic_refresh)
                // Refresh reloads the list, and the list observer then clears the current
                // selection.
                toolbarTopSub.toolbarRightLayout.setOnSingleClickListener {
                    viewModel.requestGetGroupScheduleList()
                }

            selectLayout.setOnSingleClickListener {
                // Nothing happens without a selected schedule, which guards clicks even when the
                // button is set not clickable.
                viewModel.selectedSchedule.value?.let {
                    viewModel.requestCheckPurchasableGroup()
                }
            }
        }
    }

    companion object {
        /**
         * The result code that the requestActivity launcher treats as a signal to reload the
         * schedule list.
         */
        const val SELECT_ORDER_GROUP_PRODUCT = 300
    }

}
