/*
 * Shows the user's counseling links in a list and, above it, a horizontal row of recommended
 * experts, and keeps the link list current. The view model supplies both lists. onViewCreated
 * wires the binding, reads the optional "s" argument, prepares the view model, builds the UI,
 * subscribes to view-model events and requests the recommendations. onResume refreshes the links
 * and registers a local broadcast receiver and a Sendbird channel handler that both trigger a
 * refresh; onPause removes both, so new-message refreshes happen only while the fragment is
 * resumed. Tapping a link opens the chat room, and tapping an expert opens a web page for that
 * counselor.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.FragmentCounselingPagingBinding
import com.synorio.maca_android_sdk.design.config.systemColor
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.design.config.systemTypo
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.counseling.adapter.CounselingPagingAdapter
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.CounselingPagingViewModel
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import com.synorio.maca_android_sdk.util.StaticStorage
import com.synorio.maca_android_sdk.util.observeEvent
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.BaseMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class CounselingPagingFragment :
    BaseFragment<FragmentCounselingPagingBinding>(R.layout.fragment_counseling_paging) {
    /**
     * Scoped to this fragment through viewModels, with the view model built by
     * CounselingPagingViewModelFactory.
     */
    internal val viewModel: CounselingPagingViewModel by viewModels { CounselingPagingViewModelFactory() }

    /**
     * Built lazily, on first use in initUi. The click callback gets the tapped link and its
     * unconfirmed-message count and forwards both to the chat room as extras.
     */
    internal val counselingPagingAdapter: CounselingPagingAdapter by lazy {
        CounselingPagingAdapter { counselingLink, unConfirmedMessageCount ->
            Intent(context, MacaChatRoomActivity::class.java).apply {
                // NEW_TASK lets the intent start outside an activity task, and SINGLE_TOP reuses
                // the chat room when it is already on top.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("linkId", counselingLink.id)
                putExtra("counselorId", counselingLink.counselorId)
                putExtra("unConfirmedMessageCount", unConfirmedMessageCount)
                putExtra("type", counselingLink.saleTemplateFlagType)
            }.let { startActivity(it) }
        }
    }

    /**
     * Ignores the intent's contents. Any broadcast matching the filter registered in onResume only
     * triggers a link refresh.
     */
    private val linkBroadcastReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                refreshCounselingLink()
            }
        }

    /**
     * Passed to every link refresh. Stays null when the fragment has no arguments, and becomes 0
     * when arguments exist without an "s" key, because Bundle.getInt defaults to 0.
     */
    var s: Int? = null

    private fun initUi() {
        binding.apply {
            counselingLinkRecyclerView.adapter = counselingPagingAdapter


            // Collects recommendModelList as Compose state, so the section recomposes whenever the
            // list changes and renders nothing while the list is empty.
            proLayout.setContent {
                val recommendModelList by viewModel.recommendModelList.collectAsState()
                if (recommendModelList.isNotEmpty()) {
                    Column {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                        ) {
                            Text(
                                text = stringResource(id = R.string.maca_weekend_counselor),
                                modifier = Modifier.padding(
                                    horizontal = systemSize.marginHorizontal
                                ),
                                color = systemColor.sysTextDefault,
                                style = systemTypo.titleMedium
                            )

                            LazyRow(
                                contentPadding = PaddingValues(horizontal = systemSize.marginHorizontal),
                                modifier = Modifier.padding(vertical = 8.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // Each model becomes one card. A tap builds the URL as the
                                // counselor path plus "/" plus expertId, so expertId 42 gives
                                // ".../42". It opens only while the fragment has a context.
                                items(recommendModelList) { model ->
                                    RecommendedExpertItem(model) {
                                        context?.let { ctx ->
                                            startActivity(
                                                MacaWebActivity.launchIntent(
                                                    ctx,
                                                    WebViewConfig(
                                                        WebViewType.GET,
                                                        null,
                                                        "${WebPath.COUNSELOR.url}/${model.expertId}",
                                                    ),
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                        }

                    }

                }
            }


        }
    }

    private fun setViewModelCallBack() {
        viewModel.run {
            // Runs the background refresh in a GlobalScope coroutine, so its lifetime is
            // independent of this view.
            isCounsellingLinks.observeEvent(this@CounselingPagingFragment) {
                GlobalScope.launch { refreshCounselingLinksInBackground(this@CounselingPagingFragment) }
            }
            // Shows the view model's current msg value rather than the observed argument, and also
            // logs it as a warning when it is non-null.
            msg.observe(viewLifecycleOwner) {
                Toast.makeText(context, this@run.msg.value, Toast.LENGTH_LONG).show()
                this@run.msg.value?.let { msg -> Timber.w(msg) }
            }
        }
    }

    private fun Int.dpToPx(displayMetrics: DisplayMetrics) =
        (this * displayMetrics.density).toInt()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data-binding expressions the view model before any other setup runs.
        binding.vm = viewModel
        if (this.arguments != null) {
            // Read only when arguments exist; otherwise s keeps its previous value.
            s = requireArguments().getInt("s")
        }
        viewModel.initVariable()
        initUi()
        setViewModelCallBack()
        viewModel.requestRecommendPro()

        // The phrase is read once, at view creation, and is not refreshed on resume.
        binding.phraseLayout.phraseTextView.text = StaticStorage.getPhraseItem()
    }

    companion object {
        /**
         * Used as the key in both add and remove, so onPause removes exactly the handler that
         * onResume added.
         */
        const val CHANNEL_HANDLER_ID: String = "CHANNEL_HANDLER_GROUP_CHANNEL_CHAT_LIST"
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so the list reflects changes made while the user was away,
        // such as returning from a chat room.
        refreshCounselingLink()
        // requireActivity throws when the fragment is detached, so registration happens only when
        // an activity is present.
        if (activity != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(
                    linkBroadcastReceiver,
                    IntentFilter("MindCafeNewMessage"),
                )
        }
        // Every message received on any group channel schedules a link refresh, so unread counts
        // can update while the list is visible.
        SendbirdChat.addChannelHandler(
            CHANNEL_HANDLER_ID,
            object : GroupChannelHandler() {
                override fun onMessageReceived(
                    baseChannel: BaseChannel,
                    message: BaseMessage,
                ) {
                    // Refreshes half a second later without blocking the calling (main) thread.
                    view?.postDelayed({ refreshCounselingLink() }, 500)
                }
            },
        )
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume, removing the handler and the receiver in the same pause so neither
        // refreshes a paused fragment.
        SendbirdChat.removeChannelHandler(CHANNEL_HANDLER_ID)
        if (activity != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(linkBroadcastReceiver)
        }
    }

    /**
     * Shared entry point for the receiver, the Sendbird handler and onResume. It always passes
     * true together with the current s to the view model.
     */
    fun refreshCounselingLink() {
        viewModel.refreshCounselingLink(true, s)
    }
}
