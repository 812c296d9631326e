/*
 * Shows a screen that lists professionals for instant counselling, filtered by two toggles
 * (counselor and coach), with a horizontal row of recommended professionals above it. onCreate
 * seeds the view model's flags from intent extras, attaches the list adapter and registers
 * observers, then requests both lists. Toggle clicks and swipe-refresh either re-request the list
 * or, when both toggles are off, clear it and show the empty-state layouts without a request. The
 * observers switch between the list and the empty state, and turn off a type whose count comes
 * back zero. Tapping an item in either list opens a web view at the counselor path followed by
 * that item's id.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.databinding.ActivityInstantProBinding
import com.synorio.maca_android_sdk.sdk.DialogWindowHelper
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.InstantProAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.InstantProViewModel
import com.synorio.maca_android_sdk.ui.view.main.adapter.ItemCardProAdapter
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.CommonWebViewActivity
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import timber.log.Timber

class MacaInstantProActivity : BaseActivity<ActivityInstantProBinding>(R.layout.activity_instant_pro) {

    private val viewModel: InstantProViewModel by viewModels()

    /**
     * Lazy, so viewControl is read only on first use, which is inside the recommendProList
     * observer. When the view model holds no viewControl value, saleTemplate is passed as null.
     */
    private val itemCardProAdapter by lazy {
        val viewControl = viewModel.viewControl.value as PartnerViewControlPrefs?
        ItemCardProAdapter(saleTemplate = viewControl?.saleTemplate) { id ->
            val intent = CommonWebViewActivity.launchIntent(
                AbstractAppCompatActivity.context, WebViewConfig(
                    WebViewType.GET,
                    path = "${WebPath.COUNSELOR.url}/${id.id}"
                )
            )
            startActivity(intent)
        }
    }

    /**
     * The click lambda gets a plain path string, which is appended after the counselor URL with a
     * slash.
     */
    private val instantProAdapter by lazy {
        InstantProAdapter { path ->
            val intent = CommonWebViewActivity.launchIntent(
                AbstractAppCompatActivity.context, WebViewConfig(
                    WebViewType.GET,
                    path = "${WebPath.COUNSELOR.url}/${path}"
                )
            )
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.vm = viewModel

        // Order matters: the flags from the intent must be in the view model before the first
        // request, and the observers are registered before any result can arrive. The first load
        // passes false as isCheck, while user toggles pass true.
        initVariable()
        initRecyclerView()
        setViewModelCallBack()
        requestDirectCounsellingCounselorList(false)
        viewModel.requestRecommendPro()

        binding.backButtonLayout.setOnClickListener {
            onBackPressed()
        }

        // The row click is forwarded to the checkbox, so the row and the box share one handler.
        binding.counselorCheckLl.setOnClickListener {
            binding.counselorCb.performClick()
        }

        binding.coachCheckLl.setOnClickListener {
            binding.coachCb.performClick()
        }

        // Flips the counselor flag. If both types end up off, the list is emptied locally and no
        // request is sent. Otherwise the list is fetched again with isCheck true.
        binding.counselorCb.setOnClickListener {
            viewModel.setIsCounselor(!(viewModel.isCounselor.value ?: false))
            if (viewModel.isCounselor.value != true && viewModel.isCoach.value != true) {
                instantProAdapter.setClearPro()
                binding.phraseLl.visibility = View.VISIBLE
                binding.proLayout.visibility = View.VISIBLE
            } else {
                requestDirectCounsellingCounselorList(true)
            }
        }

        binding.coachCb.setOnClickListener {
            viewModel.setIsCoach(!(viewModel.isCoach.value ?: false))
            if (viewModel.isCounselor.value != true && viewModel.isCoach.value != true) {
                instantProAdapter.setClearPro()
                binding.phraseLl.visibility = View.VISIBLE
                binding.proLayout.visibility = View.VISIBLE
            } else {
                requestDirectCounsellingCounselorList(true)
            }
        }


        // When both types are off, no request is sent, so the spinner is stopped here. Otherwise
        // the directProList observer stops it once results arrive.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (viewModel.isCounselor.value != true && viewModel.isCoach.value != true) {
                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                instantProAdapter.setClearPro()
                binding.phraseLl.visibility = View.VISIBLE
                binding.proLayout.visibility = View.VISIBLE
            } else {
                requestDirectCounsellingCounselorList(false)
            }
        }

    }

    private fun initVariable() {
        // If the extras are missing, both types start selected and the non-unlock request is used.
        val isCounselor = intent.getBooleanExtra("isCounselor", true)
        val isCoach = intent.getBooleanExtra("isCoach", true)
        val isAlready = intent.getBooleanExtra("isAlready", false)

        viewModel.setIsCounselor(isCounselor)
        viewModel.setIsCoach(isCoach)
        viewModel.setIsAlready(isAlready)
    }

    private fun initRecyclerView() {
        binding.instantProRecyclerView.adapter = instantProAdapter
    }

    private fun setViewModelCallBack() {
        // A null or empty list shows both empty-state layouts. A non-empty list hides them and
        // fills the adapter.
        viewModel.directProList.observe(this) { proList ->
            if (binding.swipeRefreshLayout.isRefreshing) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
            if (proList.isNullOrEmpty()) {
                instantProAdapter.setClearPro()
                binding.phraseLl.visibility = View.VISIBLE
                binding.proLayout.visibility = View.VISIBLE
            } else {
                instantProAdapter.setProList(proList)
                binding.phraseLl.visibility = View.GONE
                binding.proLayout.visibility = View.GONE
            }
        }

        // A zero count for a selected type clears that type's flag. The dialog appears only when
        // the view model's isCheck is true. Example: counselorCnt is 0 with counselor on, so the
        // flag becomes false, and if isCheck is true the counselor message is shown.
        viewModel.counselorCnt.observe(this) {
            if (it == 0 && viewModel.isCounselor.value == true) {
                viewModel.setIsCounselor(false)
                if (viewModel.isCheck.value == true) {
                    notFoundDialog(COUNSELOR)
                }
            }
        }

        viewModel.coachCnt.observe(this) {
            if (it == 0 && viewModel.isCoach.value == true) {
                viewModel.setIsCoach(false)
                if (viewModel.isCheck.value == true) {
                    notFoundDialog(COACH)
                }
            }
        }

        // Each emission reattaches the adapter, resets the padding and attaches a new
        // start-aligned snap helper.
        viewModel.recommendProList.observe(this) {
            binding.recommendProRv.adapter = itemCardProAdapter

            itemCardProAdapter.setProList(it)

            // Padding is 10dp left, 0 top, 16dp right and 10dp bottom. At a density of 2.0 this
            // gives 20, 0, 32 and 20 px.
            binding.recommendProRv.setPadding(
                10.dpToPx(AbstractAppCompatActivity.context.resources.displayMetrics),
                0,
                16.dpToPx(AbstractAppCompatActivity.context.resources.displayMetrics),
                10.dpToPx(AbstractAppCompatActivity.context.resources.displayMetrics)
            )

            val gravitySnapHelper = GravitySnapHelper(Gravity.START)
            gravitySnapHelper.attachToRecyclerView(binding.recommendProRv)
        }

        viewModel.msg.observe(this) {
            // The toast reads msg.value rather than the emitted value. The same text is logged as
            // a warning only when it is non-null.
            Toast.makeText(this, viewModel.msg.value, Toast.LENGTH_SHORT).show()
            viewModel.msg.value?.let { it1 -> Timber.w(it1) }
        }
    }

    private fun requestDirectCounsellingCounselorList(isCheck: Boolean) {
        // isAlready chooses the unlock variant of the request. Both variants receive the same
        // isCheck flag.
        if (viewModel.isAlready.value == true)
            viewModel.requestDirectCounsellingCounselorUnlockList(isCheck)
        else
            viewModel.requestDirectCounsellingCounselorList(isCheck)
    }

    private fun notFoundDialog(expertType: Int?) {
        // Skips the dialog entirely while the activity is finishing.
        if (!isFinishing) {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.new_dialog_default)
            if (dialog.window != null) {
                val window = dialog.window
                window ?: return
                DialogWindowHelper.applyDialogWindowStyle(
                    window,
                    0,
                    dialog,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT

                )
            }

            val title = dialog.findViewById<TextView>(R.id.title_text_view)

            val content = dialog.findViewById<TextView>(R.id.content_text_view)

            val cancel = dialog.findViewById<TextView>(R.id.cancel_text_view)

            val submit = dialog.findViewById<TextView>(R.id.submit_text_view)

            // Any code other than COUNSELOR or COACH, including null, shows the message for all
            // types.
            val text = when (expertType) {
                COUNSELOR -> getString(R.string.maca_instant_pro_counselor_empty_list)
                COACH -> getString(R.string.maca_instant_pro_coach_empty_list)
                else -> getString(R.string.maca_instant_pro_all_empty_list)
            }

            content.text = text

            // The title and submit views are hidden, and cancel is relabelled with the submit
            // string, so it acts as the only button and just dismisses the dialog.
            cancel.text = getString(R.string.maca_submit)

            title.visibility = View.GONE

            submit.visibility = View.GONE

            cancel.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }
    }

    /**
     * Multiplies by the screen density and truncates toward zero. For example, 10 at a density of
     * 2.625 gives 26.25, which becomes 26.
     */
    private fun Int.dpToPx(displayMetrics: DisplayMetrics): Int = (this * displayMetrics.density).toInt()

    companion object {
        // Codes passed to notFoundDialog to choose which empty-list message is shown.
        const val COUNSELOR = 1
        const val COACH = 2
    }
}
