/*
 * Shows a list of counseling links under an optional horizontal row of recommended experts, and
 * keeps the list current while the screen is in front. Tapping a link opens NewChatActivity with
 * the link id, counselor id, unread count and type as extras. Tapping an expert opens a web view
 * at the counselor path followed by the expert id. onViewCreated reads the optional "s" argument,
 * initializes the view model, binds the UI and observers, and requests recommendations; every list
 * refresh passes s along. From onResume to onPause, a local "MindCafeNewMessage" broadcast and a
 * Sendbird group channel handler both trigger refreshes, and onPause removes both.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.app.AlertDialog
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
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
import com.synorio.maca_android_sdk.ui.view.web.view.CommonWebViewActivity
import com.synorio.maca_android_sdk.util.observeEvent
import com.synorio.maca_android_sdk.util.StaticStorage
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.message.BaseMessage

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

class CounselingPagingFragment : BaseFragment<FragmentCounselingPagingBinding>(R.layout.fragment_counseling_paging) {
    /**
     * NewInstanceFactory builds the view model through its no-argument constructor, so it receives
     * no saved state handle or application.
     */
    private val viewModel: CounselingPagingViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    /**
     * Created on first access in initUi; the click callback reads context only when a row is
     * tapped.
     */
    private val counselingPagingAdapter by lazy {
        CounselingPagingAdapter { counselingLink, unConfirmedMessageCount ->
            val intent = Intent(context, NewChatActivity::class.java).apply {
                // SINGLE_TOP reuses a NewChatActivity already on top instead of stacking a second
                // one.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("linkId", counselingLink.id)
                putExtra("counselorId", counselingLink.counselorId)
                putExtra("unConfirmedMessageCount", unConfirmedMessageCount)
                putExtra("type", counselingLink.saleTemplateFlagType)
            }
            startActivity(intent)
        }
    }
    /**
     * Stays null when the fragment has no arguments bundle, and is forwarded unchanged to every
     * refresh.
     */
    var s: Int? = null

    /**
     * Registered only between onResume and onPause; any matching broadcast triggers a full
     * refresh, whatever extras the intent carries.
     */
    private val linkBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // 변경사항이 있다면 처리
            refreshCounselingLink()
        }
    }

    private fun initUi() {
        binding.counselingLinkRecyclerView.adapter = counselingPagingAdapter

        // 전문가 추천 레이아웃
        with(binding) {
            proLayout.setContent {
                // collectAsState recomposes on each new list; an empty list draws nothing, so the
                // section takes no space.
                val itemList = viewModel.recommendModelList.collectAsState()
                if (itemList.value.isNotEmpty()) {
                    Column {
                        Column(Modifier.fillMaxWidth()) {
                            Text(
                                text = stringResource(R.string.maca_weekend_counselor),
                                modifier = Modifier.padding(horizontal = systemSize.marginHorizontal),
                                color = systemColor.sysTextDefault,
                                style = systemTypo.titleMedium
                            )
                            LazyRow(
                                modifier = Modifier.padding(
                                    vertical = 8.dp
                                ),
                                contentPadding = PaddingValues(horizontal = systemSize.marginHorizontal),
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                items(itemList.value) {
                                    // Inside the click lambda, it is the tapped recommendation
                                    // item, and its expertId ends the counselor URL.
                                    RecommendedExpertItem(it) {
                                        // 추천 전문가 상세 웹 화면으로 이동
                                        context?.let { context ->
                                            startActivity(
                                                CommonWebViewActivity.launchIntent(
                                                    context,
                                                    WebViewConfig(
                                                        WebViewType.GET,
                                                        url = "${WebPath.COUNSELOR.url}/${it.expertId}"
                                                    )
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
        // When the event fires, a dialog is shown whose confirm button finishes the host activity;
        // the launched coroutine hands the dialog work back to the main thread through
        // runOnUiThread.
        viewModel.isCounsellingLinks().observeEvent(this) {
            GlobalScope.launch {
                activity?.runOnUiThread {
                    val alertDialog =
                        AlertDialog.Builder(context)
                    alertDialog.setPositiveButton(getString(R.string.maca_confirm)) { _, _ ->
                        activity?.finish()
                    }
                    alertDialog.setMessage(getString(R.string.maca_recon_client_register))
                    alertDialog.show()
                }
            }
        }


        // The observed value is ignored; the toast and log read viewModel.msg.value at the moment
        // of the callback.
        viewModel.msg.observe(viewLifecycleOwner) {
            Toast.makeText(context, viewModel.msg.value, Toast.LENGTH_LONG).show()
            viewModel.msg.value?.let {
                Timber.w("$it")
            }
        }

    }


    /**
     * Multiplies by density and truncates, e.g. 3 at density 2.75 gives 8.25, which becomes 8.
     */
    private fun Int.dpToPx(displayMetrics: DisplayMetrics): Int {
        return (this * displayMetrics.density).toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        arguments?.let {
            // getInt returns 0 when the key is absent, so a bundle without "s" sets s to 0 rather
            // than leaving it null.
            s = requireArguments().getInt("s")
        }
        viewModel.initVariable()
        initUi()
        setViewModelCallBack()
        // The result arrives through recommendModelList, which the Compose row in initUi is
        // already collecting.
        viewModel.requestRecommendPro()

        binding.phraseLayout.phraseTextView.text = StaticStorage.getPhraseItem()
    }


    override fun onResume() {
        super.onResume()
        // Refreshing on each resume reloads the list, for example after coming back from a chat
        // screen.
        refreshCounselingLink()

        //  채팅화면 로컬 브로드 캐스트 등록
        activity?.let {
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(linkBroadcastReceiver, IntentFilter("MindCafeNewMessage"))
        }

        //  채팅 핸들러 등록
        SendbirdChat.addChannelHandler(
            CHANNEL_HANDLER_ID,
            object : GroupChannelHandler() {
                override fun onMessageReceived(baseChannel: BaseChannel, message: BaseMessage) {
                    // Called when the current user receives a new message.
                    view?.postDelayed({ refreshCounselingLink() }, 500)
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // Removes the handler by the same ID used in onResume, so messages received while paused
        // do not trigger refreshes.
        SendbirdChat.removeChannelHandler(CHANNEL_HANDLER_ID)

        //  채팅화면 로컬 브로드 캐스트 해지
        activity?.let {
            // Unregisters the same receiver instance that onResume registered, pairing each resume
            // with one pause.
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(linkBroadcastReceiver)
        }
    }

    fun refreshCounselingLink() {
        // Always asks for a refresh with true and the current s, which may be null, 0 or the
        // argument value.
        viewModel.refreshCounselingLink(true, s)
    }

    companion object {
        /**
         * Shared by addChannelHandler and removeChannelHandler, so the handler added in onResume
         * is the one removed in onPause.
         */
        const val CHANNEL_HANDLER_ID = "CHANNEL_HANDLER_GROUP_CHANNEL_CHAT_LIST"
    }
}
