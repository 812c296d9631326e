/*
 * Shows a user's counseling session history as voice, video, chat and group sections on one
 * scrolling screen, each with a tab. onCreate puts the intent's linkId into the view model, builds
 * one adapter per section and subscribes to the view model's four lists. It then requests history
 * only for the kinds the partner's sale template enables, and hides the other tabs and sections.
 * Each list update fills its adapter when that kind is enabled, then checkListSize chooses between
 * the blank placeholder and the sections. Tab taps scroll to a section and highlight its tab;
 * scrolling highlights whichever section is visible.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.PartnerViewControlPrefs
import com.synorio.maca_android_sdk.databinding.ActivityMyHistoryBinding
import com.synorio.maca_android_sdk.response.anyTextAvailable
import com.synorio.maca_android_sdk.response.anyVideoAvailable
import com.synorio.maca_android_sdk.response.anyVoiceAvailable
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.main.adapter.MyHistoryAdapter
import com.synorio.maca_android_sdk.ui.view.main.viewModel.MyHistoryViewModel
import timber.log.Timber

class MyHistoryActivity : BaseActivity<ActivityMyHistoryBinding>(R.layout.activity_my_history) {

    private val viewModel: MyHistoryViewModel by viewModels()

    /**
     * Assigned in initRecyclerView. The observers in setViewModelCallBack use them, so
     * initRecyclerView must run first or the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myChatHistoryAdapter: MyHistoryAdapter
    lateinit var myVoiceHistoryAdapter: MyHistoryAdapter
    lateinit var myVideoHistoryAdapter: MyHistoryAdapter
    lateinit var myGroupHistoryAdapter: MyHistoryAdapter

    /**
     * The scroll listener skips the voice, video and group checks for the section whose constant
     * equals this value.
     */
    var state = VOICE

    companion object {
        /**
         * These values are both the tab positions handled by moveTo and the kind passed to
         * requestNewCounselSessionHistory.
         */
        const val VOICE = 0
        const val VIDEO = 1
        const val CHAT = 2
        const val GROUP = 3
        const val MOVE_TO_FIND_COUNSELOR = 300
    }

    private fun initVariable() {
        // Null when the extra is absent; it is passed on unchanged.
        val linkId = intent.getStringExtra("linkId")

        viewModel.setLinkId(linkId)
    }

    private fun initRecyclerView() {
        // Item clicks have no action on this screen
        myChatHistoryAdapter = MyHistoryAdapter(viewModel.linkId.value) {
        }
        // Each adapter captures linkId.value at construction, so initVariable must already have
        // set it.
        binding.chatRecyclerView.adapter = myChatHistoryAdapter


        myVoiceHistoryAdapter = MyHistoryAdapter(viewModel.linkId.value) {
        }
        binding.voiceRecyclerView.adapter = myVoiceHistoryAdapter


        myVideoHistoryAdapter = MyHistoryAdapter(viewModel.linkId.value) {
        }
        binding.videoRecyclerView.adapter = myVideoHistoryAdapter


        myGroupHistoryAdapter = MyHistoryAdapter(viewModel.linkId.value) {
        }
        binding.groupRecyclerView.adapter = myGroupHistoryAdapter
    }

    private fun setViewModelCallBack() {
        // The template is read once, when the observers are registered. A null viewControl or
        // saleTemplate gives null here, and the group check below treats null as enabled.
        val saleTemplate = (viewModel.viewControl.value as PartnerViewControlPrefs?)?.saleTemplate

        viewModel.chatSessionList.observe(this) {
            if (saleTemplate.anyTextAvailable()) {
                // orEmpty turns a null emission into an empty list for the adapter.
                myChatHistoryAdapter.setCounselingSessionList(it.orEmpty())
            }
            // This runs even for a disabled kind, because the blank check reads all four lists
            // from the view model regardless of the template.
            checkListSize()
        }
        viewModel.voiceSessionList.observe(this) {
            if (saleTemplate.anyVoiceAvailable()) {
                myVoiceHistoryAdapter.setCounselingSessionList(it.orEmpty())
            }
            checkListSize()
        }
        viewModel.videoSessionList.observe(this) {
            if (saleTemplate.anyVideoAvailable()) {
                myVideoHistoryAdapter.setCounselingSessionList(it.orEmpty())
            }
            checkListSize()
        }
        viewModel.groupSessionList.observe(this) {
            if (saleTemplate?.psyGroupProgramView != false) {
                myGroupHistoryAdapter.setCounselingSessionList(it.orEmpty())
            }
            checkListSize()
        }

        viewModel.msg.observe(this) {
            // Shows the current msg value, not the lambda argument, using the shared context from
            // AbstractAppCompatActivity.
            Toast.makeText(AbstractAppCompatActivity.context, viewModel.msg.value, Toast.LENGTH_SHORT).show()
            // Logs only when a message is present.
            viewModel.msg.value?.let { Timber.w(it) }
        }
    }

    /**
     * The placeholder is shown only when all four lists are null or empty. For example, with two
     * voice sessions, the other lists empty, and voice and text enabled, the placeholder is hidden
     * and the voice and chat sections are shown, chat with an empty list.
     */
    internal fun checkListSize() {
        if (viewModel.chatSessionList.value.isNullOrEmpty()
            && viewModel.voiceSessionList.value.isNullOrEmpty()
            && viewModel.videoSessionList.value.isNullOrEmpty()
            && viewModel.groupSessionList.value.isNullOrEmpty()) {
            binding.blankLayout.visibility = View.VISIBLE
            binding.chatLayout.visibility = View.GONE
            binding.voiceLayout.visibility = View.GONE
            binding.videoLayout.visibility = View.GONE
            binding.groupLayout.visibility = View.GONE
        } else {
            binding.blankLayout.visibility = View.GONE

            val saleTemplate = (viewModel.viewControl.value as PartnerViewControlPrefs?)?.saleTemplate

            binding.chatLayout.visibility = if (saleTemplate.anyTextAvailable()) View.VISIBLE else View.GONE
            binding.voiceLayout.visibility = if (saleTemplate.anyVoiceAvailable()) View.VISIBLE else View.GONE
            binding.videoLayout.visibility = if (saleTemplate.anyVideoAvailable()) View.VISIBLE else View.GONE
            // Uses == false, so a null template or flag leaves the group section visible, matching
            // != false in onCreate.
            binding.groupLayout.visibility = if (saleTemplate?.psyGroupProgramView == false) View.GONE else View.VISIBLE
        }
    }

    /**
     * Resets all four tabs to grey, then darkens the tab for position. A value outside 0..3 leaves
     * every tab reset.
     */
    private fun moveTo(position: Int) {
        binding.chatTabTextView.setTextColor(getColor(R.color.maca_color_868686))
        binding.voiceTabTextView.setTextColor(getColor(R.color.maca_color_868686))
        binding.videoTabTextView.setTextColor(getColor(R.color.maca_color_868686))
        binding.groupTabTextView.setTextColor(getColor(R.color.maca_color_868686))
        binding.chatTabImageView.setBackgroundColor(getColor(R.color.maca_color_eeeeee))
        binding.voiceTabImageView.setBackgroundColor(getColor(R.color.maca_color_eeeeee))
        binding.videoTabImageView.setBackgroundColor(getColor(R.color.maca_color_eeeeee))
        binding.groupTabImageView.setBackgroundColor(getColor(R.color.maca_color_eeeeee))

        when (position) {
            0 -> {
                binding.voiceTabTextView.setTextColor(getColor(R.color.maca_color_333333))
                binding.voiceTabImageView.setBackgroundColor(getColor(R.color.maca_color_333333))
            }
            1 -> {
                binding.videoTabTextView.setTextColor(getColor(R.color.maca_color_333333))
                binding.videoTabImageView.setBackgroundColor(getColor(R.color.maca_color_333333))
            }
            2 -> {
                binding.chatTabTextView.setTextColor(getColor(R.color.maca_color_333333))
                binding.chatTabImageView.setBackgroundColor(getColor(R.color.maca_color_333333))
            }
            3 -> {
                binding.groupTabTextView.setTextColor(getColor(R.color.maca_color_333333))
                binding.groupTabImageView.setBackgroundColor(getColor(R.color.maca_color_333333))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Exposes the view model to the layout's data binding.
        binding.vm = viewModel

        // The order matters: linkId first for the adapters, then the adapters for the observers.
        initVariable()
        initRecyclerView()
        setViewModelCallBack()

        // Section visibility set below is later overridden by checkListSize once lists arrive; tab
        // visibility is set only here.
        val saleTemplate = (viewModel.viewControl.value as PartnerViewControlPrefs?)?.saleTemplate

        if (saleTemplate.anyVoiceAvailable()) {
            // History is requested only for enabled kinds, so lists of disabled kinds keep
            // whatever initial value the view model holds.
            viewModel.requestNewCounselSessionHistory(VOICE)

            binding.voiceTabLayout.visibility = View.VISIBLE
            binding.voiceLayout.visibility = View.VISIBLE
        } else {
            binding.voiceTabLayout.visibility = View.GONE
            binding.voiceLayout.visibility = View.GONE
        }

        if (saleTemplate.anyVideoAvailable()) {
            viewModel.requestNewCounselSessionHistory(VIDEO)

            binding.videoTabLayout.visibility = View.VISIBLE
            binding.videoLayout.visibility = View.VISIBLE
        } else {
            binding.videoTabLayout.visibility = View.GONE
            binding.videoLayout.visibility = View.GONE
        }

        if (saleTemplate.anyTextAvailable()) {
            viewModel.requestNewCounselSessionHistory(CHAT)

            binding.chatTabLayout.visibility = View.VISIBLE
            binding.chatLayout.visibility = View.VISIBLE
        } else {
            binding.chatTabLayout.visibility = View.GONE
            binding.chatLayout.visibility = View.GONE
        }

        // Group is enabled unless the flag is explicitly false.
        if (saleTemplate?.psyGroupProgramView != false) {
            viewModel.requestNewCounselSessionHistory(GROUP)

            binding.groupTabLayout.visibility = View.VISIBLE
            binding.groupLayout.visibility = View.VISIBLE
        } else {
            binding.groupTabLayout.visibility = View.GONE
            binding.groupLayout.visibility = View.GONE
        }

        binding.backButtonLayout.setOnClickListener {
            onBackPressed()
        }

        binding.chatTabLayout.setOnClickListener {
            // The section's top offset is used as the scroll position.
            binding.nestedScrollView.scrollTo(0, binding.chatLayout.top)
            moveTo(CHAT)
        }

        binding.voiceTabLayout.setOnClickListener {
            binding.nestedScrollView.scrollTo(0, binding.voiceLayout.top)
            moveTo(VOICE)
        }

        binding.videoTabLayout.setOnClickListener {
            binding.nestedScrollView.scrollTo(0, binding.videoLayout.top)
            moveTo(VIDEO)
        }

        binding.groupTabLayout.setOnClickListener {
            binding.nestedScrollView.scrollTo(0, binding.groupLayout.top)
            moveTo(GROUP)
        }

        // Filled with the scroll view's hit rect. Each getLocalVisibleRect call then overwrites it
        // as output.
        val rect = Rect()
        binding.nestedScrollView.getHitRect(rect)
        // Checks run in the order voice, video, chat, group, and each moveTo resets every tab
        // first. When several sections are visible, the last match in this order stays
        // highlighted.
        binding.nestedScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if(scrollY != 0 && state != VOICE) {
                if(binding.voiceLayout.getLocalVisibleRect(rect)) {
                    moveTo(VOICE)
                }
            }

            if(scrollY != 0 && state != VIDEO) {
                if(binding.videoLayout.getLocalVisibleRect(rect)) {
                    moveTo(VIDEO)
                }
            }

            // && binds tighter than ||, so at scrollY 0 chat is highlighted on its own. The voice,
            // video and group checks all require scrollY != 0, so at the top chat stays
            // highlighted.
            if(scrollY == 0 || state != CHAT && binding.chatLayout.getLocalVisibleRect(rect)) {
                moveTo(CHAT)
            }

            if(scrollY != 0 && state != GROUP) {
                if(binding.groupLayout.getLocalVisibleRect(rect)) {
                    moveTo(GROUP)
                }
            }
        }
    }
}
