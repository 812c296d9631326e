/*
 * Shows a list of group schedules for one sale template and, once the user picks one and it passes
 * a purchase check, opens the order form. onCreate reads the template id from the intent, attaches
 * the adapter, registers the observers and asks the view model for the list. The adapter's
 * selection callback stores the choice and enables the select button. Tapping the button triggers
 * the purchasable check. A true result requests the group profile, whose arrival calls
 * MindCafe.sdkMakeOrderForm with the template group id and the selected seller id. A false result
 * shows an explanatory dialog instead.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityGroupScheduleSelectBinding
import com.synorio.maca_android_sdk.sdk.DialogWindowHelper
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.GroupScheduleSelectAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.GroupScheduleSelectViewModel
import com.synorio.maca_android_sdk.util.setOnSingleClickListener
import timber.log.Timber

@Suppress("DEPRECATION")
class GroupScheduleSelectActivity : BaseActivity<ActivityGroupScheduleSelectBinding>(R.layout.activity_group_schedule_select){

    companion object {
        /**
         * This is compared with the result code of the launched activity, not with a request code.
         * A screen that finishes with 300 makes this activity reload the schedule list.
         */
        const val SELECT_ORDER_GROUP_PRODUCT = 300
    }

    val viewModel: GroupScheduleSelectViewModel by viewModels()

    /**
     * The adapter is created lazily so that binding and viewModel exist when it is first used. Its
     * callback receives the chosen schedule, or null when nothing is selected. The button's
     * background and clickability follow that value, so the select button is only active while a
     * schedule is chosen.
     */
    private val groupScheduleSelectAdapter : GroupScheduleSelectAdapter by lazy {
        GroupScheduleSelectAdapter {
            viewModel.setSelectedSchedule(it)
            if (it != null) {
                binding.selectLayout.setBackgroundResource(R.drawable.select_button)
                binding.selectLayout.isClickable = true
            } else {
                binding.selectLayout.setBackgroundResource(R.drawable.button_unselected_bbbbbb)
                binding.selectLayout.isClickable = false
            }
        }
    }

    private fun initVariable(){
        // If the extra is missing, no template id is passed to the view model before the list is
        // requested.
        intent.getStringExtra("groupSaleTemplateId")?.let { viewModel.setGroupSaleTemplateId(it) }
    }

    private fun initRecyclerView(){
        binding.groupScheduleRv.adapter = groupScheduleSelectAdapter
    }

    private fun setViewModelCallBack(){
        // A new non-empty list resets the adapter's selected position and disables the select
        // button. The user must choose again after every load or refresh.
        viewModel.scheduleList.observe(this){
            if (!it.isNullOrEmpty()){
                binding.descriptionLl.visibility = View.VISIBLE
                binding.phraseLayout.phraseContentLayout.visibility = View.GONE
                groupScheduleSelectAdapter.setScheduleList(it)
                groupScheduleSelectAdapter.setSelectedPosition(null)
                binding.selectLayout.setBackgroundResource(R.drawable.button_unselected_bbbbbb)
                binding.selectLayout.isClickable = false
            } else {
                // An empty or null list hides the description, shows the empty-state phrase,
                // clears the adapter and opens the not-found dialog.
                binding.descriptionLl.visibility = View.GONE
                binding.phraseLayout.phraseContentLayout.visibility = View.VISIBLE
                groupScheduleSelectAdapter.clearSchedule()
                notFountScheduleDialog()
            }
        }

        viewModel.checkPurchasableGroupResult.observe(this) {
            // The comparison uses == true, so a null result is handled the same way as false and
            // shows the dialog.
            if (it == true) {
                viewModel.requestGroupProfile()
            } else {
                otherSelectScheduleDialog()
            }
        }

        viewModel.saleTemplateGroup.observe(this){
            // This observer does nothing unless a schedule is still selected. Both the group id
            // and the seller id must be non-null before the order form is opened. Otherwise a
            // short toast is shown.
            if (it != null && viewModel.selectedSchedule.value != null){
                if (viewModel.saleTemplateGroup.value?.id != null && viewModel.selectedSchedule.value?.sellerId != null){
                    MindCafe.sdkMakeOrderForm(
                        viewModel.saleTemplateGroup.value?.id,
                        viewModel.selectedSchedule.value?.sellerId,
                        null
                    )
                } else {
                    Toast.makeText(this, "구매 할수 없습니다", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Every message from the view model is both shown as a toast and logged as a warning.
        viewModel.msg.observe(this){
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            Timber.w(it)
        }
    }

    /**
     * The dialog has one button. The cancel view is hidden and the submit button only dismisses
     * it.
     */
    private fun otherSelectScheduleDialog(){
        val dialog = Dialog(this)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.new_dialog_default)

        dialog.window?.apply {
            DialogWindowHelper.setupDialogWindow(this, 0, dialog, -1, -2)
        }

        val titleTextView = dialog.findViewById(R.id.title_text_view) as TextView
        val contentTextView = dialog.findViewById(R.id.content_text_view) as TextView
        val submitTextView = dialog.findViewById(R.id.submit_text_view) as TextView
        val cancelTextView = dialog.findViewById(R.id.cancel_text_view) as TextView

        titleTextView.text = getString(R.string.maca_group_schedule_other_header)
        contentTextView.text = getString(R.string.maca_group_schedule_other_content)
        cancelTextView.visibility = View.GONE

        submitTextView.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * This uses the same one-button layout as the dialog above, with the texts for the case where
     * no schedule was found.
     */
    private fun notFountScheduleDialog(){
        val dialog = Dialog(this)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.new_dialog_default)

        dialog.window?.apply {
            DialogWindowHelper.setupDialogWindow(this, 0, dialog, -1, -2)
        }

        val titleTextView = dialog.findViewById(R.id.title_text_view) as TextView
        val contentTextView = dialog.findViewById(R.id.content_text_view) as TextView
        val submitTextView = dialog.findViewById(R.id.submit_text_view) as TextView
        val cancelTextView = dialog.findViewById(R.id.cancel_text_view) as TextView

        titleTextView.text = getString(R.string.maca_group_schedule_not_fount_header)
        contentTextView.text = getString(R.string.maca_group_schedule_not_fount_content)
        cancelTextView.visibility = View.GONE

        submitTextView.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * The launcher is registered while the activity is being constructed. The Activity Result API
     * requires registration before the activity reaches STARTED.
     */
    val requestActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == SELECT_ORDER_GROUP_PRODUCT) {
                viewModel.requestGetGroupScheduleList()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.vm = viewModel

        // The template id is set before the first list request in this method, so that request can
        // use it.
        initVariable()

        initRecyclerView()

        setViewModelCallBack()

        viewModel.requestGetGroupScheduleList()

        binding.phraseLayout.phraseTextView.text = getString(R.string.maca_select_group_product_no_items)

        binding.toolbarTopSub.toolbarCenterTv.text = getString(R.string.maca_group_schedule_title)
        binding.toolbarTopSub.toolbarLeftIv.setImageResource(R.drawable.ic_back)
        binding.toolbarTopSub.toolbarLeftLayout.setOnClickListener { onBackPressed() }

        binding.toolbarTopSub.toolbarRightIv.visibility = View.VISIBLE
        binding.toolbarTopSub.toolbarRightIv.setImageResource(R.drawable.ic_refresh)
        // The single-click listener keeps repeated taps from firing several reloads at once.
        binding.toolbarTopSub.toolbarRightLayout.setOnSingleClickListener {
            viewModel.requestGetGroupScheduleList()
        }

        binding.selectLayout.setOnSingleClickListener {
            // The click handler checks the selection again, in addition to the clickability
            // toggled by the adapter callback.
            if (viewModel.selectedSchedule.value != null){
                viewModel.requestCheckPurchasableGroup()
            }
        }
    }
}
