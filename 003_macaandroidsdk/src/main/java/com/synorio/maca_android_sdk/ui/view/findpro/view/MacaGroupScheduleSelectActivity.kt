/*
 * Lets the user pick one group schedule for a sale template and then start an order form for it.
 * onCreate reads the template id from the intent, attaches the list adapter, subscribes to the
 * view model's LiveData and requests the schedule list. Picking a row in the adapter enables the
 * select button, and pressing it asks the view model whether the group can be bought. A true
 * answer leads to a group profile request whose result opens the order form, while a false answer
 * or an empty list shows a one-button dialog.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityGroupScheduleSelectBinding
import com.synorio.maca_android_sdk.sdk.DialogWindowHelper
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.GroupScheduleSelectAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.repository.GroupScheduleSelectRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.GroupScheduleSelectViewModel
import com.synorio.maca_android_sdk.util.setOnSingleClickListener
import timber.log.Timber

class MacaGroupScheduleSelectActivity : BaseActivity<ActivityGroupScheduleSelectBinding>(R.layout.activity_group_schedule_select) {

    /**
     * The factory ignores modelClass and always builds a GroupScheduleSelectViewModel backed by a
     * new GroupScheduleSelectRepositoryImpl, casting it to T.
     */
    private val viewModel by viewModels<GroupScheduleSelectViewModel>(factoryProducer = {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return GroupScheduleSelectViewModel(
                    GroupScheduleSelectRepositoryImpl()
                ) as T
            }
        }
    })

    // Reloads the schedule list when the launched screen returns SELECT_ORDER_GROUP_PRODUCT
    val requestActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            // Any other result code is ignored, so the list is left as it was.
            SELECT_ORDER_GROUP_PRODUCT -> {
                viewModel.requestGetGroupScheduleList()
            }
        }
    }

    /**
     * The callback gets the picked schedule, or null when nothing is picked. It stores that value
     * in the view model and makes the select button look and act enabled only for a non-null
     * value.
     */
    private val groupScheduleSelectAdapter by lazy {
        GroupScheduleSelectAdapter { dataList ->
            viewModel.setSelectedSchedule(dataList)
            if (dataList != null) {
                binding.selectLayout.setBackgroundResource(R.drawable.select_button)
                binding.selectLayout.isClickable = true
            } else {
                binding.selectLayout.setBackgroundResource(R.drawable.button_unselected_bbbbbb)
                binding.selectLayout.isClickable = false
            }
        }
    }

    companion object {
        /**
         * This value is matched against the returned resultCode in requestActivity to decide
         * whether to reload.
         */
        const val SELECT_ORDER_GROUP_PRODUCT = 300
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = viewModel
        initVariable()
        initRecyclerView()
        setViewModelCallBack()
        // This is the first load; the refresh icon in the toolbar repeats the same request.
        viewModel.requestGetGroupScheduleList()

        binding.phraseLayout.phraseTextView.text = getString(R.string.maca_select_group_product_no_items)

        binding.toolbarTopSub.run {
            toolbarCenterTv.text = getString(R.string.maca_group_schedule_title)
            toolbarLeftIv.setImageResource(R.drawable.ic_back)
            toolbarLeftLayout.setOnClickListener {
                onBackPressed()
            }
            toolbarRightIv.visibility = View.VISIBLE
            toolbarRightIv.setImageResource(R.drawable.ic_refresh)
            toolbarRightLayout.setOnSingleClickListener {
                viewModel.requestGetGroupScheduleList()
            }
        }
        binding.selectLayout.setOnSingleClickListener {
            // The purchasable check runs only when the view model holds a selected schedule, so a
            // click with nothing picked does nothing.
            viewModel.selectedSchedule.value?.run {
                viewModel.requestCheckPurchasableGroup()
            }
        }
    }

    private fun initVariable() {
        // If the extra is missing, setGroupSaleTemplateId is not called and the view model keeps
        // whatever value it had.
        val groupSaleTemplateId = intent.getStringExtra("groupSaleTemplateId")
        groupSaleTemplateId?.run {
            viewModel.setGroupSaleTemplateId(this)
        }
    }

    private fun initRecyclerView() {
        binding.groupScheduleRv.adapter = groupScheduleSelectAdapter
    }

    private fun setViewModelCallBack() {
        viewModel.scheduleList.observe(this, Observer {
            // A null list is handled the same as an empty one. The description is hidden, the
            // placeholder phrase is shown, the adapter is cleared and the not-found dialog opens
            // each time such a list is emitted.
            if (it.isNullOrEmpty()) {
                binding.descriptionLl.visibility = View.GONE
                binding.phraseLayout.phraseContentLayout.visibility = View.VISIBLE
                groupScheduleSelectAdapter.clearSchedule()
                notFountScheduleDialog()
            } else {
                binding.descriptionLl.visibility = View.VISIBLE
                binding.phraseLayout.phraseContentLayout.visibility = View.GONE
                groupScheduleSelectAdapter.setScheduleList(it)
                // After each non-empty load the adapter's selection is cleared and the select
                // button is disabled, so a row picked before the reload cannot stay active.
                groupScheduleSelectAdapter.setSelectedPosition(null)
                binding.selectLayout.setBackgroundResource(R.drawable.button_unselected_bbbbbb)
                binding.selectLayout.isClickable = false
            }
        })

        viewModel.checkPurchasableGroupResult.observe(this) { bool ->
            if (bool == true) {
                viewModel.requestGroupProfile()
            } else {
                otherSelectScheduleDialog()
            }
        }

        viewModel.saleTemplateGroup.observe(this) { saleTemplateGroup->
            if (saleTemplateGroup != null && viewModel.selectedSchedule.value != null) {
                val orderId = viewModel.saleTemplateGroup.value?.id
                val scheduleId = viewModel.selectedSchedule.value?.sellerId
                if (orderId != null && scheduleId != null) {
                    MindCafe.sdkMakeOrderForm(orderId, scheduleId ,null)
                } else {
                    Toast.makeText(this, "구매 할수 없습니다", Toast.LENGTH_SHORT).show()
                }
            }
        }

        viewModel.msg.observe(this) { msg ->
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
            Timber.w(msg)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun otherSelectScheduleDialog() {
        // Builds a title-less dialog from new_dialog_default, hides the cancel text and lets the
        // submit text only dismiss it.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) //타이틀 제거
        dialog.run {
            setContentView(R.layout.new_dialog_default)
            window?.run {
                DialogWindowHelper.applyDialogWindowStyle(this, 0, dialog, -1, -2)
            }
        }
        val cancelTv = dialog.findViewById<TextView>(R.id.cancel_text_view)
        val submitTv = dialog.findViewById<TextView>(R.id.submit_text_view)
        dialog.findViewById<TextView>(R.id.title_text_view).run { this.text = getString(R.string.maca_group_schedule_other_header) }
        dialog.findViewById<TextView>(R.id.content_text_view).run { this.text = getString(R.string.maca_group_schedule_other_content) }
        cancelTv.visibility = View.GONE

        submitTv.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })


        dialog.show()
    }
    @SuppressLint("SetTextI18n")
    private fun notFountScheduleDialog() {
        // Uses the same layout and setup as otherSelectScheduleDialog; only the title and content
        // strings differ.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) //타이틀 제거
        dialog.run {
            setContentView(R.layout.new_dialog_default)
            window?.run {
                DialogWindowHelper.applyDialogWindowStyle(this, 0, dialog, -1, -2)
            }
        }
        val cancelTv = dialog.findViewById<TextView>(R.id.cancel_text_view)
        val submitTv = dialog.findViewById<TextView>(R.id.submit_text_view)
        dialog.findViewById<TextView>(R.id.title_text_view).run { this.text = getString(R.string.maca_group_schedule_not_fount_header) }
        dialog.findViewById<TextView>(R.id.content_text_view).run { this.text = getString(R.string.maca_group_schedule_not_fount_content) }
        cancelTv.visibility = View.GONE

        submitTv.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
        })


        dialog.show()
    }
}
