/*
 * Shows an event page inside a WebView and reacts to what the event's view model reports. The
 * event id and type come from the launching intent; once both are present the view model is asked
 * for the event info, and its LiveData outputs drive the rest: loading the page by POST,
 * requesting the event on a coupon click, opening a deep link or info popup, opening external
 * links and showing toast messages. The shared WebViewClient blocks in-page navigation and ends
 * the loading state when a page finishes. Open and close animations wrap creation and every
 * finish.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityEventPageBinding
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.main.viewModel.EventPageViewModel
import com.synorio.maca_android_sdk.util.DeepLinkUtil
import com.synorio.maca_android_sdk.util.observeEvent
import com.synorio.maca_android_sdk.util.PopupInfoUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EventPageActivity : BaseActivity<ActivityEventPageBinding>
    (R.layout.activity_event_page){

    private val viewModel : EventPageViewModel by viewModels()

    /**
     * Built once per instance from the configured web host; this is the POST target for the event
     * page.
     */
    val url = AppConfig.webHost + "/event/eventpage"

    /**
     * A missing extra is not passed on, and the info request is issued only when both extras are
     * present.
     */
    private fun initVariable() {
        val eventId = intent.getStringExtra("event_id")
        val type = intent.getStringExtra("event_type")

        eventId?.let {
            viewModel.setEventId(eventId)
        }

        type?.let {
            viewModel.setType(type)
        }

        if(eventId != null && type != null){
            viewModel.issueEventInfoRequest()
        }
    }

    private fun setViewModelCallBack(){

        viewModel.type.observe(this@EventPageActivity){
            // Type "101" hides the title; any other value, including null, shows it.
            if(it == "101")
                binding.titleTextView.visibility = View.GONE
            else
                binding.titleTextView.visibility = View.VISIBLE
        }

        // Both values must already be set here, since the non-null assertions throw otherwise.
        viewModel.webViewOn.observeEvent(this@EventPageActivity){
            val event_id = viewModel.eventId.value!!
            val event_type = viewModel.type.value!!

            // Form-style body: id "7" and type "101" give "event_id=7&event_type=101".
            val postData = "event_id=" + event_id + "&" +
                    "event_type=" + event_type

            // Returning true consumes every touch, so the user cannot scroll or tap the page.
            binding.eventPageWebView.setOnTouchListener { v, event ->
                true
            }
            binding.eventPageWebView.visibility = View.VISIBLE

            binding.eventPageWebView.settings.useWideViewPort = true
            // Together with the wide viewport, a scale of 1 starts the page fully zoomed out to
            // fit the screen.
            binding.eventPageWebView.setInitialScale(1)
            binding.eventPageWebView.settings.javaScriptEnabled = true
            binding.eventPageWebView.settings.domStorageEnabled = true
            binding.eventPageWebView.settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_NEVER_ALLOW

            binding.eventPageWebView.webChromeClient = WebChromeClient()
            binding.eventPageWebView.webViewClient = webViewClient

            binding.eventPageWebView.postUrl(url, postData.toByteArray())
        }

        viewModel.couponClick.observeEvent(this@EventPageActivity){
            viewModel.issueEventRequest()
        }

        viewModel.dialog.observeEvent(this@EventPageActivity){
            // Acts only while the view model does not report the event as finished.
            if(viewModel.finished.value == false){
                if(viewModel.type.value != null && viewModel.type.value == "101"){
                    // The priority flag goes through toString, so a null value arrives as the text
                    // "null".
                    DeepLinkUtil.launchDeepLink(
                        this@EventPageActivity,
                        null,
                        viewModel.priorityFlagType.value.toString(),
                        viewModel.targetId.value
                    )
                }
                else{
                    PopupInfoUtil.popupInfoDialog(
                        this@EventPageActivity,
                        viewModel.finishTitle.value,
                        viewModel.finishMessage.value,
                        viewModel.actionType.value,
                        viewModel.priorityFlagType.value
                    )
                }
            }
        }

        viewModel.externalUrlOpen.observeEvent(this@EventPageActivity){
            val externalUrl = viewModel.externalUrl.value

            // A null or empty URL does nothing. Standard deep links are checked before custom
            // ones, and anything else goes to the system viewer.
            externalUrl?.let {
                if (externalUrl.isEmpty()) {
                    return@observeEvent
                }

                if(DeepLinkUtil.isDeepLink(externalUrl)) {
                    DeepLinkUtil.setDeepLink(this@EventPageActivity, externalUrl)
                }
                else if(DeepLinkUtil.isCustomDeepLink(externalUrl)){
                    DeepLinkUtil.setSplitCustomDeepLink(externalUrl)
                }
                else {
                    val action = Intent.ACTION_VIEW
                    try {
                        startActivity(Intent(action, Uri.parse(externalUrl)))
                        // The page closes only when another app accepted the link.
                        finish()
                    } catch (e: ActivityNotFoundException) {
                        // Setting the message triggers the msg observer below, which shows it as a
                        // toast.
                        viewModel._msg.value = "주소가 잘못 되었습니다. 잠시후 다시 시도해주세요."
                    } catch (e: Exception) {
                        viewModel._msg.value = "주소가 잘못 되었습니다. 잠시후 다시 시도해주세요."
                    }
                }
            }
        }

        DeepLinkUtil.linkProperties.observe(this@EventPageActivity){
            if(!it.isNullOrEmpty()){
                // Waits one second off the main thread, then launches the deep link on the main
                // thread. A missing key reaches the launch call as "null".
                CoroutineScope(Dispatchers.Default).launch {
                    delay(1000)
                    CoroutineScope(Dispatchers.Main).launch {
                        DeepLinkUtil.launchDeepLink(
                            this@EventPageActivity,
                            it["event_id"].toString(),
                            it["event_type"].toString(),
                            it["target_id"].toString()
                        )
                    }
                }
            }
        }

        viewModel.msg.observe(this@EventPageActivity){
            // Shows a long toast each time the message changes.
            Toast.makeText(AbstractAppCompatActivity.context, viewModel.msg.value, Toast.LENGTH_LONG).show()
        }
    }

    // Keeps the event page from navigating anywhere else
    private val webViewClient: WebViewClient = object : WebViewClient() {
        // Returning true cancels the load, so the WebView never leaves the posted page; this
        // overload serves request-based callbacks.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return true
        }

        // The string overload applies the same blocking where the platform calls it instead.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)

            // Ends the loading state that onCreate started.
            viewModel._isLoading.value = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The open animation runs before the base class creates the view.
        animationPresentViewOpen()
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, false) {
            viewModel._isLoading.value = true
            finish()
        }

        binding.vm = viewModel
        // Loading stays on until the WebView reports the page finished.
        viewModel._isLoading.value = true

        // The intent values are stored and the request issued before the observers are attached.
        initVariable()
        setViewModelCallBack()

        // Consuming touches keeps taps from reaching views under the expired-event layout.
        binding.eventExpireLayout.setOnTouchListener { v, event ->
            true
        }
        binding.backButtonLayout.setOnClickListener {
            onBackPressed()
        }
    }

    override fun finish() {
        // Every finish, including those after an external link or a back press, plays the close
        // animation.
        super.finish()
        animationPresentViewClose()
    }
}
