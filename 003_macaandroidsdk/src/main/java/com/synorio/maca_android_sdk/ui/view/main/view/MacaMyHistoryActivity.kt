/*
 * Shows a user's counseling session history in four sections (chat, voice, video and group), each
 * with its own list, blank message and tab, plus one blank layout for when every list is empty.
 * onCreate stores the intent's linkId in the view model, builds the four adapters, registers
 * observers on the view model's lists and message, then requests history only for the sections the
 * sale template allows. Each list observer fills its adapter and toggles its section, and then
 * checkListSize settles visibility across all four sections. Tab clicks scroll to a section, and
 * scrolling highlights the tab of a visible section through moveTo.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityMyHistoryBinding
import com.synorio.maca_android_sdk.response.anyTextAvailable
import com.synorio.maca_android_sdk.response.anyVideoAvailable
import com.synorio.maca_android_sdk.response.anyVoiceAvailable
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.main.adapter.MyHistoryAdapter
import com.synorio.maca_android_sdk.ui.view.main.viewModel.MyHistoryViewModel
import com.synorio.maca_android_sdk.util.StaticStorage
import timber.log.Timber

class MacaMyHistoryActivity :
    BaseActivity<ActivityMyHistoryBinding>(R.layout.activity_my_history) {
    /**
     * The factory builds a MyHistoryViewModel with no arguments; viewModels keeps one instance per
     * activity, so the factory runs only when none is stored yet.
     */
    private val viewModel by viewModels<MyHistoryViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MyHistoryViewModel() as T
            }
        }
    }
    private lateinit var myChatHistoryAdapter: MyHistoryAdapter
    private lateinit var myVoiceHistoryAdapter: MyHistoryAdapter
    private lateinit var myVideoHistoryAdapter: MyHistoryAdapter
    private lateinit var myGroupHistoryAdapter: MyHistoryAdapter

    /**
     * getStringExtra yields null when the intent has no "linkId" extra, and that null is passed on
     * unchanged.
     */
    private fun initVariable() {
        viewModel.setLinkId(intent.getStringExtra("linkId"))
    }

    /**
     * Each adapter reads linkId.value once when it is built, so this runs after initVariable in
     * onCreate. The adapters must also exist before any list observer fires, or the lateinit
     * access throws.
     */
    private fun initRecyclerView() {
        myChatHistoryAdapter =
            MyHistoryAdapter(viewModel.linkId.value) {
            }
        binding.chatRecyclerView.adapter = myChatHistoryAdapter

        myVoiceHistoryAdapter =
            MyHistoryAdapter(viewModel.linkId.value) {
            }
        binding.voiceRecyclerView.adapter = myVoiceHistoryAdapter

        myVideoHistoryAdapter =
            MyHistoryAdapter(viewModel.linkId.value) {
            }
        binding.videoRecyclerView.adapter = myVideoHistoryAdapter

        myGroupHistoryAdapter =
            MyHistoryAdapter(viewModel.linkId.value) {
            }
        binding.groupRecyclerView.adapter = myGroupHistoryAdapter
    }

    private fun setViewModelCallBack() {
        // The template is read once here, and all four observers keep that snapshot; checkListSize
        // instead rereads viewControl on every call.
        val saleTemplate = viewModel.viewControl.value?.saleTemplate

        // An empty or null list hides only the recycler and shows the blank text. A non-empty list
        // shows the section only if the template allows text; otherwise the whole section is
        // hidden.
        viewModel.chatSessionList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                binding.chatRecyclerView.visibility = View.GONE
                binding.chatBlankTextView.visibility = View.VISIBLE
            } else {
                if(saleTemplate.anyTextAvailable()) {
                    binding.chatLayout.visibility = View.VISIBLE
                    binding.chatRecyclerView.visibility = View.VISIBLE
                    binding.chatBlankTextView.visibility = View.GONE
                    myChatHistoryAdapter.setCounselingSessionList(list)
                } else {
                    binding.chatLayout.visibility = View.GONE
                }
            }

            checkListSize()
        }

        viewModel.voiceSessionList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                binding.voiceRecyclerView.visibility = View.GONE
                binding.voiceBlankTextView.visibility = View.VISIBLE
            } else {
                if(saleTemplate.anyVoiceAvailable()) {
                    binding.voiceLayout.visibility = View.VISIBLE
                    binding.voiceRecyclerView.visibility = View.VISIBLE
                    binding.voiceBlankTextView.visibility = View.GONE
                    myVoiceHistoryAdapter.setCounselingSessionList(list)
                } else {
                    binding.voiceLayout.visibility = View.GONE
                }
            }

            checkListSize()
        }

        viewModel.videoSessionList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                binding.videoRecyclerView.visibility = View.GONE
                binding.videoBlankTextView.visibility = View.VISIBLE
            } else {
                if(saleTemplate.anyVideoAvailable()) {
                    binding.videoLayout.visibility = View.VISIBLE
                    binding.videoRecyclerView.visibility = View.VISIBLE
                    binding.videoBlankTextView.visibility = View.GONE
                    myVideoHistoryAdapter.setCounselingSessionList(list)
                } else {
                    binding.videoLayout.visibility = View.GONE
                }
            }

            checkListSize()
        }

        // The group test is true when saleTemplate is null, when the flag is null, or when it is
        // true, so the section hides only for an explicit false.
        viewModel.groupSessionList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                binding.groupRecyclerView.visibility = View.GONE
                binding.groupBlankTextView.visibility = View.VISIBLE
            } else {
                if (saleTemplate?.psyGroupProgramView != false){
                    binding.groupLayout.visibility = View.VISIBLE
                    binding.groupRecyclerView.visibility = View.VISIBLE
                    binding.groupBlankTextView.visibility = View.GONE
                    myGroupHistoryAdapter.setCounselingSessionList(list)
                } else {
                    binding.groupLayout.visibility = View.GONE
                }
            }

            checkListSize()
        }

        // The toast uses the shared context from AbstractAppCompatActivity and reads msg.value
        // rather than the lambda argument; a non-null message is also logged as a warning.
        viewModel.msg.observe(this) {
            Toast.makeText(AbstractAppCompatActivity.context, viewModel.msg.value, Toast.LENGTH_SHORT).show()
            viewModel.msg.value?.let { Timber.w(it) }
        }
    }

    /**
     * Runs after every list update and overrides the section visibility just set by the observer.
     * If any list has items, each section shows by its template flag alone. For example, with two
     * chat items, an empty voice list and voice allowed, the voice section stays visible with its
     * own blank text.
     */
    private fun checkListSize() {
        val chat = viewModel.chatSessionList.value
        val voice = viewModel.voiceSessionList.value
        val video = viewModel.videoSessionList.value
        val group = viewModel.groupSessionList.value

        if (!chat.isNullOrEmpty() || !voice.isNullOrEmpty() || !video.isNullOrEmpty() || !group.isNullOrEmpty()) {
            binding.blankLayout.visibility = View.GONE

            val saleTemplate = viewModel.viewControl.value?.saleTemplate

            binding.chatLayout.visibility = if(saleTemplate.anyTextAvailable()) View.VISIBLE else View.GONE
            binding.voiceLayout.visibility = if(saleTemplate.anyVoiceAvailable()) View.VISIBLE else View.GONE
            binding.videoLayout.visibility = if(saleTemplate.anyVideoAvailable()) View.VISIBLE else View.GONE
            binding.groupLayout.visibility = if(saleTemplate?.psyGroupProgramView != false) View.VISIBLE else View.GONE
        } else {
            // With all four lists null or empty, only the shared blank layout is shown.
            binding.blankLayout.visibility = View.VISIBLE
            binding.chatLayout.visibility = View.GONE
            binding.voiceLayout.visibility = View.GONE
            binding.videoLayout.visibility = View.GONE
            binding.groupLayout.visibility = View.GONE
        }
    }

    /**
     * The initial -1 equals none of the section constants 0 to 3.
     */
    var state = -1

    /**
     * Every tab is first reset to the same text and underline colors, and then only the tab
     * matching num is recolored. A num outside 0 to 3 leaves all four tabs reset.
     */
    private fun moveTo(num: Int) {
        binding.chatTabTextView.setTextColor(getColor(R.color.maca_color_868686))
        binding.voiceTabTextView.setTextColor(getColor(R.color.maca_color_868686))
        binding.videoTabTextView.setTextColor(getColor(R.color.maca_color_868686))
        binding.groupTabTextView.setTextColor(getColor(R.color.maca_color_868686))
        binding.chatTabImageView.setBackgroundColor(getColor(R.color.maca_color_eeeeee))
        binding.voiceTabImageView.setBackgroundColor(getColor(R.color.maca_color_eeeeee))
        binding.videoTabImageView.setBackgroundColor(getColor(R.color.maca_color_eeeeee))
        binding.groupTabImageView.setBackgroundColor(getColor(R.color.maca_color_eeeeee))

        when (num) {
            VOICE -> {
                binding.voiceTabTextView.setTextColor(getColor(R.color.maca_color_333333))
                binding.voiceTabImageView.setBackgroundColor(getColor(R.color.maca_color_333333))
            }

            VIDEO -> {
                binding.videoTabTextView.setTextColor(getColor(R.color.maca_color_333333))
                binding.videoTabImageView.setBackgroundColor(getColor(R.color.maca_color_333333))
            }

            CHAT -> {
                binding.chatTabTextView.setTextColor(getColor(R.color.maca_color_333333))
                binding.chatTabImageView.setBackgroundColor(getColor(R.color.maca_color_333333))
            }

            GROUP -> {
                binding.groupTabTextView.setTextColor(getColor(R.color.maca_color_333333))
                binding.groupTabImageView.setBackgroundColor(getColor(R.color.maca_color_333333))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets the view model before the other steps, so the layout's bindings can
        // read it.
        binding.vm = viewModel
        initVariable()
        initRecyclerView()
        setViewModelCallBack()

        binding.phraseLayout.phraseTextView.text = StaticStorage.getPhraseItem()

        // Observers are registered before these requests, so every result reaches its adapter.
        // Sections the template rules out are never requested, and both their tab and their
        // section stay hidden.
        val saleTemplate = viewModel.viewControl.value?.saleTemplate

        if(saleTemplate.anyVoiceAvailable()) {
            viewModel.requestNewCounselSessionHistory(VOICE)
            binding.voiceTabLayout.visibility = View.VISIBLE
            binding.voiceLayout.visibility = View.VISIBLE
        } else {
            binding.voiceTabLayout.visibility = View.GONE
            binding.voiceLayout.visibility = View.GONE
        }

        if(saleTemplate.anyVideoAvailable()) {
            viewModel.requestNewCounselSessionHistory(VIDEO)
            binding.videoTabLayout.visibility = View.VISIBLE
            binding.videoLayout.visibility = View.VISIBLE
        } else {
            binding.videoTabLayout.visibility = View.GONE
            binding.videoLayout.visibility = View.GONE
        }

        if(saleTemplate.anyTextAvailable()) {
            viewModel.requestNewCounselSessionHistory(CHAT)
            binding.chatTabLayout.visibility = View.VISIBLE
            binding.chatLayout.visibility = View.VISIBLE
        } else {
            binding.chatTabLayout.visibility = View.GONE
            binding.chatLayout.visibility = View.GONE
        }

        if (saleTemplate?.psyGroupProgramView != false){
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
            // NestedScrollView.scrollTo calls the scroll listener synchronously, and that listener
            // may highlight another tab. Calling moveTo afterwards makes the clicked tab win.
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

        // getLocalVisibleRect overwrites this rect with each view's visible area, so one instance
        // is reused as the output for every check.
        val scrollBounds = Rect()

        binding.nestedScrollView.getHitRect(scrollBounds)
        // Highlights the tab of the section that is visible after scrolling
        binding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY != 0) {
                // The state field is only ever -1 here, so no guard skips a section; every
                // section is rechecked on every scroll event.
                if (state != VOICE) {
                    // The sections are checked in the order voice, video, chat, group, and each
                    // hit calls moveTo, so the last visible section in that order stays
                    // highlighted. For example, when chat and group are both on screen, group
                    // wins.
                    if(binding.voiceLayout.getLocalVisibleRect(scrollBounds))
                        moveTo(VOICE)
                }

                if (state != VIDEO) {
                    if(binding.videoLayout.getLocalVisibleRect(scrollBounds))
                        moveTo(VIDEO)
                }
            }

            // At scrollY 0 only this branch acts, so chat is highlighted at the top even if other
            // sections are visible.
            if (scrollY != 0) {
                if (state != CHAT) {
                    if(binding.chatLayout.getLocalVisibleRect(scrollBounds))
                        moveTo(CHAT)
                }
            } else {
                moveTo(CHAT)
            }

            if (scrollY != 0) {
                if (state != GROUP) {
                    if(binding.groupLayout.getLocalVisibleRect(scrollBounds))
                        moveTo(GROUP)
                }
            }
        })
    }

    companion object {
        /**
         * These values serve both as the history type passed to requestNewCounselSessionHistory
         * and as the tab id passed to moveTo.
         */
        const val VOICE = 0
        const val VIDEO = 1
        const val CHAT = 2
        const val GROUP = 3
        const val MOVE_TO_FIND_COUNSELOR = 300
    }
}
