/*
 * Shows an event page for an event id and type taken from the launching intent. It asks
 * EventPageViewModel for the event's info, and when the view model signals webViewOn it loads a
 * web page from AppConfig.webHost with those two values as query parameters. It observes view
 * model events for coupon clicks, completion dialogs, external URLs and messages, and turns each
 * into a request, a deep link, a popup, a browser launch or a toast. Two Compose views host the
 * top navigation and a coupon button, both driven by view model LiveData. The loading flag
 * viewModel._isLoading is set in onCreate and on back, and cleared when the page finishes loading.
 */
package com.synorio.maca_android_sdk.ui.view.main.view

import android.annotation.SuppressLint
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityEventPageBinding
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.SystemTopNav
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.design.config.systemSize
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.main.viewModel.EventPageViewModel
import com.synorio.maca_android_sdk.util.DeepLinkUtil
import com.synorio.maca_android_sdk.util.PopupInfoUtil
import com.synorio.maca_android_sdk.util.observeEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MacaEventActivity: BaseActivity<ActivityEventPageBinding>(R.layout.activity_event_page) {
    /**
     * The factory ignores modelClass and always builds EventPageViewModel with its no-argument
     * constructor, which is why the cast is unchecked.
     */
    private val viewModel: EventPageViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = EventPageViewModel() as T
        }
    }

    /**
     * Computed once, when the activity is constructed; the query string is added later in the
     * webViewOn observer.
     */
    val url = AppConfig.webHost + "/event/eventpage"

    /**
     * Each extra is passed to the view model only if present, and the info request is issued only
     * when both are non-null, so a launch missing either extra makes no request.
     */
    private fun initVariable() {
        val eventId = intent.getStringExtra("event_id")
        val type = intent.getStringExtra("event_type")
        eventId?.let { viewModel.setEventId(it) }
        type?.let { viewModel.setType(it) }

        if(eventId != null && type != null) {
            viewModel.issueEventInfoRequest()
        }

    }

    /**
     * Returning true from both overloads cancels every navigation the page starts, so links inside
     * the page never load; the String overload covers older WebView versions.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean = true

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = true

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // This is the only place in this class that clears the loading flag set in onCreate.
            viewModel._isLoading.value = false
        }
    }

    private fun setViewModelCallBack() {
        viewModel.webViewOn.observeEvent(this@MacaEventActivity) {
            // Both values must already be set by initVariable, or the !! throws; for example,
            // event_id "7" and event_type "101" give url + "?event_id=7&event_type=101".
            val eventId = viewModel.eventId.value!!
            val type = viewModel.type.value!!
            val webUrl = url + "?event_id=${eventId}&event_type=${type}"

            // The event page is display-only, so touches on the web view are consumed
            binding.eventPageWebView.setOnTouchListener { view, motionEvent -> true }
            binding.eventPageWebView.visibility = View.VISIBLE
            binding.eventPageWebView.settings.useWideViewPort = true
            binding.eventPageWebView.setInitialScale(1)
            binding.eventPageWebView.settings.javaScriptEnabled = true
            binding.eventPageWebView.settings.domStorageEnabled = true
            // With this mode an HTTPS page cannot load HTTP subresources.
            binding.eventPageWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

            binding.eventPageWebView.webChromeClient = WebChromeClient()
            binding.eventPageWebView.webViewClient = webViewClient
            binding.eventPageWebView.loadUrl(webUrl)
        }

        viewModel.couponClick.observeEvent(this@MacaEventActivity) {
            viewModel.issueEventRequest()
        }

        // The dialog is skipped unless finished is exactly false, so a null value shows nothing.
        // Type "101" opens a deep link, passing priorityFlagType as a string, which is "null" when
        // unset. Other types show the finish title and message in a popup.
        viewModel.dialog.observeEvent(this@MacaEventActivity) {
            if(viewModel.finished.value == false) {
                if (viewModel.type.value == "101") {
                    DeepLinkUtil.launchDeepLink(this@MacaEventActivity, null, viewModel.priorityFlagType.value.toString(), viewModel.targetId.value)
                }else {
                    PopupInfoUtil.popupInfoDialog(
                        this@MacaEventActivity,
                        viewModel.finishTitle.value,
                        viewModel.finishMessage.value,
                        viewModel.actionType.value,
                        viewModel.priorityFlagType.value,
                    )
                }
            }
        }

        viewModel.externalUrlOpen.observeEvent(this@MacaEventActivity) {
            // This shadows the class-level url; a null or empty value ends the handler without
            // doing anything.
            val url = viewModel.externalUrl.value

            if (url.isNullOrEmpty()) {
                return@observeEvent
            }
            if (DeepLinkUtil.isDeepLink(url)) {
                DeepLinkUtil.setDeepLink(this, url)
            } else if (DeepLinkUtil.isCustomDeepLink(url)) {
                DeepLinkUtil.setSplitCustomDeepLink(url)
            } else {
                // Any URL that is neither kind of deep link opens through ACTION_VIEW. The
                // activity finishes only if that start succeeds; a failure sets _msg to a fixed
                // message, which the msg observer shows as a toast.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    finish()
                } catch (e: ActivityNotFoundException) {
                    viewModel._msg.value = "\uc8fc\uc18c\uac00 \uc798\ubabb \ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc\ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694."
                } catch (e: Exception) {
                    viewModel._msg.value = "\uc8fc\uc18c\uac00 \uc798\ubabb \ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc\ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694."
                }
            }

        }

        // linkProperties belongs to DeepLinkUtil, not to this activity. Map values go through
        // toString, so a missing key becomes the text "null". The launch runs in a new scope on
        // the main dispatcher.
        DeepLinkUtil.linkProperties.observe(this@MacaEventActivity) {result ->
            if (!result.isNullOrEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    DeepLinkUtil.launchDeepLink(
                        this@MacaEventActivity,
                        result["event_id"].toString(),
                        result["event_type"].toString(),
                        result["target_id"].toString()
                    )
                }
            }
        }

        viewModel.msg.observe(this@MacaEventActivity) {
            // The toast is shown with AbstractAppCompatActivity.context and re-reads msg.value
            // instead of using the observed argument.
            Toast.makeText(AbstractAppCompatActivity.context, viewModel.msg.value, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The open animation is started before super.onCreate.
        animationPresentViewOpen()

        super.onCreate(savedInstanceState)
        // On back, the loading flag is set before finish, which then plays the close animation.
        onBackPressedDispatcher.addCallback(this@MacaEventActivity) {
            viewModel._isLoading.value = true
            finish()
        }

        binding.vm = viewModel
        // The loading flag is turned on before initVariable can issue the info request, and it
        // stays on until onPageFinished clears it.
        viewModel._isLoading.value = true
        initVariable()

        setViewModelCallBack()

        // Consuming every touch here stops taps from reaching the views beneath this layout.
        binding.eventExpireLayout.setOnTouchListener { view, motionEvent -> true }

        binding.topNavCv.setContent {
            val type by viewModel.type.observeAsState()

            SystemTopNav(
                centerText = if (type != "101") stringResource(R.string.event_page_title) else null,
                useBackButton = true,
                onBackOrCloseClick = { onBackPressedDispatcher.onBackPressed() }
            )
        }

        binding.downloadCouponCv.setContent {
            // The false initial value keeps the button hidden until isButtonDisplay emits true.
            val isButtonDisplay by viewModel.isButtonDisplay.observeAsState(false)
            val buttonText by viewModel.buttonText.observeAsState("")

            if (isButtonDisplay == true) {
                SystemCommonButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = systemSize.marginHorizontal, vertical = 16.dp),
                    text = buttonText,
                    size = CommonButtonSize.LARGE,
                    hierarchy = CommonButtonHierarchy.PRIMARY
                ) {
                    viewModel.confirm()
                }
            }
        }
    }

    override fun finish() {
        // Every way of finishing, including back and a successful external URL launch, plays the
        // close animation after super.finish.
        super.finish()
        animationPresentViewClose()
    }
}
