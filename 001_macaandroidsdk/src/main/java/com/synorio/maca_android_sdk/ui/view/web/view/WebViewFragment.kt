/*
 * Hosts a WebView that opens a configured page and acts as the native side of a two-way JavaScript
 * bridge. The page is loaded either as a GET, with config params added to the query and custom
 * headers, or as a POST whose form body carries the session cookie and platform fields. Calls from
 * the page arrive through the BridgeListener overrides via the "HybridApp" interface. Replies go
 * back by evaluating HybridBridge.appToWebBridge or HybridBridge.callbackBridge on the main
 * thread. The WebViewClient records the last loading URL and switches to a Compose network-error
 * view when a main-frame load fails on connectivity; retry reloads that URL. Back presses walk the
 * WebView history first, then remove the callback and re-dispatch so the screen closes.
 */
package com.synorio.maca_android_sdk.ui.view.web.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.FragmentWebViewBinding
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.preferences.Tracking
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.structure.MainDestination
import com.synorio.maca_android_sdk.ui.view.BaseFragment
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaPurchaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaReserveCounsellingActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaSelectProductActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaEditProfileActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaMyCouponActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaReviewActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaReviewDetailActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaSelectApplicationFormActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaTermsAndPolicyActivity
import com.synorio.maca_android_sdk.ui.view.web.bridge.BridgeListener
import com.synorio.maca_android_sdk.ui.view.web.bridge.MacaWebViewBridge
import com.synorio.maca_android_sdk.ui.view.web.data.AnalyticsEventObject
import com.synorio.maca_android_sdk.ui.view.web.data.BridgePayload
import com.synorio.maca_android_sdk.ui.view.web.data.MacaWebViewListener
import com.synorio.maca_android_sdk.ui.view.web.data.NavigateAction
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.data.toFullUrl
import com.synorio.maca_android_sdk.ui.view.web.viewModel.WebViewViewModel
import com.synorio.maca_android_sdk.util.BannerUtil
import com.synorio.maca_android_sdk.util.CustomChrome
import com.synorio.maca_android_sdk.util.DeepLinkUtil
import com.synorio.maca_android_sdk.util.IntentUtil
import com.synorio.maca_android_sdk.util.PermissionUtil
import com.synorio.maca_android_sdk.util.ServiceCenter
import com.synorio.maca_android_sdk.util.observeEvent
import com.synorio.maca_android_sdk.util.webview.WebViewTheme
import com.google.android.gms.location.LocationServices
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Must be created through newInstance so the arguments carry a WebViewConfig; without one,
 * getWebViewConfig returns null, no URL is loaded and no pull-to-refresh is attached.
 */
internal class WebViewFragment : BaseFragment<FragmentWebViewBinding>(R.layout.fragment_web_view),
    BridgeListener {

    companion object {
        /**
         * Assigned to settings.userAgentString, so it replaces the WebView's whole default user
         * agent rather than being appended to it.
         */
        const val USER_AGENT = "mindcafe.app"

        const val INTERPRET_RESULT = 0
        const val PSYTEST_RESULT = 1

        // Activity의 결과 상수
        internal const val ACTIVITY_RESULT_WEBVIEW_RELOAD = 1

        /**
         * Only these main-frame codes replace the page with the error view; others, such as
         * ERROR_BAD_URL or an SSL handshake failure, are left to the WebView's own handling.
         */
        private val NETWORK_ERROR_CODES = setOf(
            WebViewClient.ERROR_HOST_LOOKUP, // -2: 호스트 조회 실패 (DNS/네트워크 불가)
            WebViewClient.ERROR_CONNECT,     // -6: 서버 연결 실패
            WebViewClient.ERROR_IO,          // -7: 입출력 오류
            WebViewClient.ERROR_TIMEOUT,     // -8: 요청 시간 초과
        )

        /**
         * The config is stored under "config" and read back with BundleCompat.getParcelable, so
         * WebViewConfig has to be Parcelable.
         */
        internal fun newInstance(config: WebViewConfig): WebViewFragment {
            return WebViewFragment().apply {
                arguments = bundleOf("config" to config)
            }
        }
    }

    /**
     * Enabled from the start and added with viewLifecycleOwner in onViewCreated. Every exit path
     * removes it before calling onBackPressed; otherwise the dispatcher would route the press
     * straight back here instead of to the activity's default finish.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleWebViewBackOrFinish()
        }
    }
    /**
     * The factory builds WebViewViewModel with no arguments; being fragment-scoped, it outlives
     * configuration changes but not the fragment.
     */
    private val viewModel: WebViewViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return WebViewViewModel() as T
            }
        }
    }

    /**
     * Kept as a field so onDestroyView can drop the reference along with the WebView's listener.
     */
    private var pullToRefreshListener: MacaWebViewListener? = null
    /**
     * Last non-blank URL seen in onPageStarted while no error is shown; retryLoad reloads it, and
     * it stays null until some page has started.
     */
    private var lastLoadingUrl: String? = null
    /**
     * True from showNetworkError until hideNetworkError. While set, onPageStarted and
     * onPageFinished leave the progress bar and lastLoadingUrl alone, so the blank page loaded
     * behind the error view cannot overwrite the URL to retry.
     */
    private var isShowingNetworkError = false

    private val myWebViewClient: WebViewClient =
        object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                if (request.url.toString().contains("mailto:")) {
                    // 이메일 관련 처리
                    context?.let { ServiceCenter.sendEmail(it) }
                } else if (request.url.toString().contains("/pc/survey/end")) {
                    // Removed first so the re-dispatched press reaches the activity instead of
                    // looping into handleWebViewBackOrFinish; returning true keeps the WebView
                    // from loading the end URL.
                    backPressedCallback.remove()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // Legacy String-based variant; here a mailto URL returns true, so the WebView does not
            // try to load it after the email helper runs.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.contains("mailto:")) {
                    // 이메일 관련 처리
                    ServiceCenter.sendEmail(requireContext())
                    return true
                } else if (url.contains("/pc/survey/end")) {
                    backPressedCallback.remove()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)

                // Subresource failures, such as a broken image, are ignored, and so are main-frame
                // errors outside NETWORK_ERROR_CODES. For example, ERROR_HOST_LOOKUP on the
                // document shows the error view.
                if (!request.isForMainFrame) return
                if (error.errorCode !in NETWORK_ERROR_CODES) return

                showNetworkError()
                // Loading empty HTML clears the WebView's built-in error page from behind the
                // Compose error view. This runs after showNetworkError, so the flag is already set
                // when the blank load triggers onPageStarted.
                view.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null)
            }

            override fun onPageStarted(
                view: WebView,
                url: String,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                if (isShowingNetworkError) return
                // Blank URLs are skipped so a retry always has something to load.
                if (url.isNotBlank()) {
                    lastLoadingUrl = url
                }
                binding.webViewPb.visibility = View.VISIBLE
            }

            override fun onPageFinished(
                view: WebView?,
                url: String?
            ) {
                super.onPageFinished(view, url)
                if (isShowingNetworkError) return
                // The theme is reapplied once each document finishes, and then the progress bar is
                // hidden.
                WebViewTheme.setWebViewColorTheme(view)
                binding.webViewPb.visibility = View.GONE
            }
        }

    private fun getWebViewConfig(): WebViewConfig? {
        // Reads the Parcelable again on each call; a null result means the fragment has no config.
        return arguments?.let { BundleCompat.getParcelable(it, "config", WebViewConfig::class.java) }
    }

    /**
     * Pulls just the value of the session cookie out of the stored cookie string. For "a=1;
     * session=abc; b=2", start points at "session=", end at the next ";", so the substring
     * "session=abc" becomes "abc". If session is the last entry, end falls back to the string
     * length. Returns "" when detached or when no session entry exists.
     */
    private fun getAppCookie(): String {
        val activity = activity ?: return ""
        val rawCookie = UserProperties.getCookie(activity)
        val start = rawCookie.indexOf("session=")
        if (start < 0) return ""
        val end = rawCookie.indexOf(";", start).let { if (it < 0) rawCookie.length else it }
        return rawCookie
            .substring(start, end)
            .replace("session=", "")
    }

    // App -> Web
    fun sendAppToWeb(
        name: String? = null,
        payload: JsonObject? = null
    ) {
        // Builds {"name":…, "payload":…} and leaves out null fields. The JSON text is spliced
        // straight into the script as an object literal. It runs in lifecycleScope so
        // evaluateJavascript is called on the main thread, even when the request came in on the
        // JavaScript bridge thread.
        lifecycleScope.launch {
            val response = JsonObject().apply {
                name?.let {
                    addProperty("name", it)
                }
                payload?.let {
                    add("payload", payload)
                }
            }
            binding.webView.evaluateJavascript(
                "javascript:HybridBridge.appToWebBridge($response)",
            ) {}
        }
    }

    // App -> Web Callback
    private fun sendAppToWebCallback(
        callbackId: String?,
        response: JsonObject? = null,
        action: (() -> Unit)? = null
    ) {
        // Without a callback id the page expects no reply, so nothing is sent and action never
        // runs.
        if (callbackId == null) return
        lifecycleScope.launch {
            val callback = JsonObject().apply {
                addProperty("callbackId", callbackId)
                response?.let {
                    add("response", it)
                }
            }
            binding.webView.evaluateJavascript(
                "javascript:HybridBridge.callbackBridge($callback)",
            ) {
                // Runs only after the script has been evaluated; getAppInfo uses this to flush
                // cookies once the page has the reply.
                action?.invoke()
            }
        }
    }

    private fun initObserver() {
        // Observed with the activity as lifecycle owner. When the view model reports a completed
        // login, cookies are pushed first so the following reload carries the new session.
        viewModel.loginCompleted.observeEvent(requireActivity()) {
            flushCookie()
            binding.webView.reload()
        }
    }

    /**
     * Calls back with (null, null) when system location is off or the app lacks permission. It
     * also gives nulls when the last known location is null. If a SecurityException is thrown, it
     * is swallowed and the callback is never invoked.
     */
    private fun checkLocation(onLocationChanged: (latitude: Double?, longitude: Double?) -> Unit) {
        try {
            val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
            if (!PermissionUtil.isSystemLocationEnabled(requireContext()) ||
                !PermissionUtil.isAppLocationPermissionGranted(requireContext())
            ) {
                onLocationChanged(null, null)
                return
            }
            mFusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                onLocationChanged(location?.latitude, location?.longitude)
            }
        } catch (_: SecurityException) {
        }
    }

    /**
     * Headers for GET loads and retries. It starts with the stored cookie string and an app-info
     * header carrying the OS API level, then applies config headers, which replace defaults with
     * the same key. Entries with an empty key or value are skipped.
     */
    private fun getHeaderMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()

        context?.let {
            map["Cookie"] = UserProperties.getCookie(it)
        }

        map["MINDCAFE-APP-INFO"] = "android/${Build.VERSION.SDK_INT}/2.0.9/MACA/web"

        val config = getWebViewConfig()
        config?.headers?.forEach { (key, value) ->
            if (key.isNotEmpty() && value.isNotEmpty()) {
                map[key] = value
            }
        }

        return map
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 앱 레벨 뒤로가기 콜백
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // 네트워크 에러 뷰 Compose 설정
        setupNetworkErrorView()

        // The observer is registered before the first load so a login finishing early still
        // triggers a reload.
        initObserver()

        // JavaScript and DOM storage are required for the bridge and the page. Zoom and scrollbars
        // are turned off. MIXED_CONTENT_NEVER_ALLOW blocks http subresources on https pages.
        binding.webView.apply {
            webChromeClient = CustomChrome(requireContext())
            webViewClient = myWebViewClient
            isFocusable = true
            isFocusableInTouchMode = true

            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                setSupportZoom(false)
                builtInZoomControls = false
                displayZoomControls = false
            }
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            settings.apply {
                cacheMode = WebSettings.LOAD_DEFAULT
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }

            settings.userAgentString = USER_AGENT

            // The page reaches this fragment's BridgeListener methods through window.HybridApp;
            // replies travel the other way through HybridBridge.
            addJavascriptInterface(MacaWebViewBridge(this@WebViewFragment), "HybridApp")

            val config = getWebViewConfig()
            // Pull-to-refresh is attached only when the config asks for it. An overscroll while
            // the progress bar is visible is ignored, so repeated pulls during a load do not stack
            // reloads. A URL with a query is reloaded without it, for example ".../page?tab=2"
            // becomes ".../page", through load with no params.
            if (config?.addPullRefresh == true) {
                pullToRefreshListener = object : MacaWebViewListener {
                    override fun isOverScroll() {
                        if (binding.webViewPb.visibility == View.VISIBLE) return
                        binding.webViewPb.visibility = View.VISIBLE

                        val uri = Uri.parse(binding.webView.url)
                        val query = uri.query
                        if (query.isNullOrEmpty()) {
                            this@apply.reload()
                        } else {
                            val url = uri.buildUpon().clearQuery().build().toString()
                            load(binding.webView, url, emptyMap())
                        }
                    }
                }
                setListener(pullToRefreshListener)
            }

            // rawUrl takes priority over path; either one is expanded by toFullUrl.
            val url = if (getWebViewConfig()?.rawUrl != null) {
                getWebViewConfig()?.rawUrl?.toFullUrl()
            } else {
                getWebViewConfig()?.path?.url.toFullUrl()
            }

            // With no URL nothing loads and the progress bar stays hidden.
            if (url != null) {
                // GET passes config params as query parameters plus headers. Any other type posts
                // a form body that starts with app_cookie (the session value from getAppCookie),
                // platform and app_version_id. Non-empty params are appended after these, for
                // example "app_cookie=abc&platform=android_app&…&id=7".
                if (getWebViewConfig()?.type == WebViewType.GET) {
                    load(this, url, getWebViewConfig()?.params)
                } else {
                    val postData = mutableListOf<String>()

                    postData += "app_cookie=${getAppCookie()}"
                    postData += "platform=android_app"
                    postData += "app_version_id=android/2.0.9"

                    getWebViewConfig()?.params?.forEach { (key, value) ->
                        if (key.isNotEmpty() && !value.isNullOrEmpty()) {
                            postData += "$key=$value"
                        }
                    }

                    postUrl(url, postData.joinToString("&").toByteArray())
                }

                binding.webViewPb.visibility = View.VISIBLE
            }
        }

        // Runs after the load has been started; flushCookie writes only once the WebView reports a
        // non-empty URL.
        flushCookie()
    }

    private fun load(webView: WebView, url: String, params: Map<String, String?>?) {
        val headerMap = getHeaderMap()

        val uriBuilder = Uri.parse(url).buildUpon()
        params?.forEach {
            if (it.key.isNotEmpty() && !it.value.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter(it.key, it.value)
            }
        }
        val urlWithParams = uriBuilder.build().toString()

        webView.loadUrl(urlWithParams, headerMap)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the WebView never comes back holding focus.
        binding.webView.clearFocus()
    }

    override fun onDestroyView() {
        // Cleared before super so the overscroll listener, which reads binding, cannot fire after
        // the view is gone.
        binding.webView.setListener(null)
        pullToRefreshListener = null
        super.onDestroyView()
    }

    // 네트워크 에러 화면 Compose 설정
    private fun setupNetworkErrorView() {
        binding.networkErrorView.apply {
            // The composition is tied to the fragment's view tree and disposed with it. Visibility
            // is switched only by showNetworkError and hideNetworkError, and the retry button
            // calls retryLoad.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SystemTheme {
                    NetworkErrorContent(
                        onRetryClick = ::retryLoad,
                    )
                }
            }
        }
    }

    // 재시도 처리
    private fun retryLoad() {
        // Does nothing, and leaves the error view up, when no page had started before the failure.
        // Otherwise it hides the error view first so the new load's callbacks update the progress
        // bar again. It then issues a plain loadUrl of that URL with fresh headers.
        val url = lastLoadingUrl ?: return
        hideNetworkError()
        binding.webView.loadUrl(url, getHeaderMap())
    }

    // 네트워크 에러 화면 표시
    private fun showNetworkError() {
        isShowingNetworkError = true
        // Hidden here because onPageFinished skips its own hide while the flag is set.
        binding.webViewPb.visibility = View.GONE
        binding.networkErrorView.visibility = View.VISIBLE
    }

    // 네트워크 에러 화면 숨기기
    private fun hideNetworkError() {
        isShowingNetworkError = false
        binding.networkErrorView.visibility = View.GONE
    }

    // 웹뷰 뒤로 가기 또는 화면 종료
    private fun handleWebViewBackOrFinish() {
        // History inside the WebView is consumed first; only at its first page does a press leave
        // the screen, after removing the callback.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            backPressedCallback.remove()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun flushCookie() {
        // Turns the stored cookie string into a cookie with Path=/, Secure and SameSite=None
        // attributes and sets it for the page's current URL. Third-party cookies are also accepted
        // for this WebView. Nothing is written while the WebView has no URL, and flush persists
        // the change.
        val cookie = context?.let { UserProperties.getCookie(it) } ?: ""
        val str = "$cookie; Domain=.sample-service.example; Path=/; Secure; SameSite=None"

        if (!binding.webView.url.isNullOrEmpty()) {
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(binding.webView, true)
                setCookie(binding.webView.url, str)
                flush()
            }
        }
    }

    // 검사 종료
    override fun endSurvey(formId: Int?, interpretType: Int?, summary: Boolean) {
        // The arguments are ignored; it closes the screen the same way as reaching the survey-end
        // URL.
        lifecycleScope.launch {
            backPressedCallback.remove()
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    // 세션
    override fun getSession(str: String) {
        // Parses the page's JSON, adds "app_cookie" with the session value and hands the object
        // back through the page's global getSessionWebView. For example, {"a":1} becomes
        // {"a":1,"app_cookie":"abc"}. Cookies are flushed after the script runs, and a parse
        // failure shows a toast.
        try {
            val response = JsonParser.parseString(str)
            lifecycleScope.launch {
                val session = getAppCookie()

                response.asJsonObject.addProperty("app_cookie", session)

                binding.webView.evaluateJavascript("javascript:getSessionWebView($response)") {
                    flushCookie()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                context,
                "검사지를 불러오는데 실패했습니다. 다시 시도해주세요.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Registered in a property initializer, before the fragment is created, as
     * registerForActivityResult requires. The result counts as allowed if any requested location
     * permission was granted, for example coarse only. The pending callback is cleared after one
     * use.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { result ->
        // 요청한 위치 권한 중 하나라도 승인되었는지 확인
        val isAllowed = PermissionUtil.locationPermissions.any {
            result[it] == true
        }

        permissionResultCallback?.invoke(isAllowed)

        permissionResultCallback = null
    }

    /**
     * One pending handler at a time: a second Gps request before the result arrives replaces the
     * first handler.
     */
    private var permissionResultCallback: ((Boolean) -> Unit)? = null

    // 네비게이션
    override fun navigate(callbackId: String?, payload: BridgePayload?) {
        // A null payload is ignored. Unknown type strings fall through the when without effect,
        // and "checkoutSuccess" and "counselling" deliberately do nothing.
        payload ?: return
        lifecycleScope.launch {
            val context = requireContext()

            when (payload.type) {
                "checkoutSuccess" -> {
                }
                "counselling" -> {
                }
                "productSelection" -> {
                    // payload.id is passed on as the counselorId extra.
                    val intent = Intent(context, MacaSelectProductActivity::class.java)
                    intent.putExtra("counselorId", payload.id)
                    context.startActivity(intent)
                }
                "coupon" -> {
                    val intent = Intent(context, MacaMyCouponActivity::class.java)
                    startActivity(intent)
                }
                "review" -> {
                    // Without an id the review list opens; with one, that review's detail screen
                    // opens.
                    if (payload.id.isNullOrEmpty()) {
                        context.startActivity(Intent(context, MacaReviewActivity::class.java))
                    } else {
                        context.startActivity(
                            MacaReviewDetailActivity.launchIntent(context, payload.id),
                        )
                    }
                }
                "payment" -> {
                    // Builds a one-element JSON array of sale options with quantity fixed at "1".
                    // If building it throws, the array stays empty and the purchase screen still
                    // opens with "[]".
                    val arrSaleAttributeOptions = JSONArray()

                    try {
                        arrSaleAttributeOptions.put(
                            JSONObject().apply {
                                put("quantity", "1")
                                put("sale_template_code", payload.saleTemplateCode)
                                put("seller_id", payload.sellerId)
                            },
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    val intent = MacaPurchaseActivity.launchIntent(
                        context,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP,
                        payload.saleTemplateId,
                        payload.saleTemplateName,
                        arrSaleAttributeOptions.toString(),
                        payload.priceCurrencyUnit,
                        payload.priceCurrencyUnitTranslated,
                        payload.sellerId,
                        flagType = payload.flagType,
                    )

                    startActivity(intent)
                }
                "profile" -> {
                    val intent = Intent(context, MacaEditProfileActivity::class.java)
                    // Launched for a result so a profile screen that returns
                    // ACTIVITY_RESULT_WEBVIEW_RELOAD reloads this page.
                    activityResultLauncher.launch(intent)
                }
                "psychCheckDeep" -> {
                    startActivity(
                        MacaWebActivity.launchIntent(
                            requireActivity(),
                            WebViewConfig(path = WebPath.PSYCH_CHECK_DEEP),
                        ),
                    )
                }
                "etms" -> {
                    val intent = Intent(context, MacaReserveCounsellingActivity::class.java)
                    intent.apply {
                        putExtra("saleTemplateId", payload.saleTemplateId)
                        putExtra("sellerId", payload.sellerId)
                    }
                    context.startActivity(intent)
                }
                "path" -> {
                    // "/" returns to home. A path starting with "/counselors" opens the expert
                    // search and passes the raw path only when it has a query, so
                    // "/counselors?tag=x" is forwarded and "/counselors" gives null. "/my-page…"
                    // opens MySpace. Anything else opens a new web screen.
                    when (payload.path) {
                        "/" -> {
                            // CLEAR_TOP with SINGLE_TOP reuses an existing main activity and drops
                            // the screens above it rather than stacking a new instance.
                            MindCafe.getMainActivityIntent(context, destination = MainDestination.Home).apply {
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                context.startActivity(this)
                            }
                        }
                        else -> {
                            if (payload.path?.startsWith("/counselors") == true) {
                                MindCafe.getMainActivityIntent(
                                    context,
                                    destination = MainDestination.FindExpert(
                                        rawUrl = payload.path.takeIf { it.contains("?") },
                                    ),
                                ).apply {
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    context.startActivity(this)
                                }
                            } else if (payload.path?.startsWith("/my-page") == true) {
                                MindCafe.getMainActivityIntent(
                                    context,
                                    destination = MainDestination.MySpace,
                                ).apply {
                                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    context.startActivity(this)
                                }
                            } else {
                                // Launched for a result so the child web screen can make this page
                                // reload when it closes with isReload.
                                activityResultLauncher.launch(
                                    MacaWebActivity.launchIntent(
                                        context,
                                        WebViewConfig(type = WebViewType.GET, rawUrl = payload.path),
                                    ),
                                )
                            }
                        }
                    }
                }
                "apply" -> {
                    context.startActivity(Intent(context, MacaSelectApplicationFormActivity::class.java))
                }
                "voucher" -> {
                    context.startActivity(MindCafe.getVoucherActivityIntent(context))
                }
                "reviews" -> {
                    context.startActivity(MindCafe.getMyReviewActivityIntent(context))
                }
            }
        }
    }

    // 약관, 정책
    override fun openLegalDocument(type: String) {
        // Only "terms" (0) and "privacy" (1) open the document screen; any other type returns
        // without doing anything.
        val typeInt = when (type) {
            "terms" -> 0
            "privacy" -> 1
            else -> return
        }
        startActivity(
            Intent(context, MacaTermsAndPolicyActivity::class.java).putExtra(
                "type",
                typeInt,
            ),
        )
    }

    // 액션
    override fun perform(callbackId: String?, action: NavigateAction) {
        lifecycleScope.launch {
            // Stops if the fragment is detached by the time the coroutine runs. Action types not
            // matched here go to BridgeListener's default perform.
            val context = context ?: return@launch
            when (action) {
                is NavigateAction.GpsSetting -> {
                    // With system location off, it opens the location source settings; otherwise
                    // it opens the app details page, where the permission can be granted.
                    if(!PermissionUtil.isSystemLocationEnabled(context)){
                        IntentUtil.actionLocationSourceSetting(context)
                    }else{
                        IntentUtil.actionApplicationDetailsSetting(context)
                    }
                }
                is NavigateAction.Gps -> {
                    // The handler is stored before the request so permissionLauncher can find it.
                    // The reply always carries isAllowed plus coordinates, which are null when
                    // denied or unknown, because checkLocation runs either way. With a callbackId
                    // it answers that call; otherwise it sends an "updateGPS" event.
                    permissionResultCallback = { isAllowed ->
                        checkLocation { latitude, longitude ->
                            val payload = JsonObject().apply {
                                addProperty("isAllowed", isAllowed)
                                addProperty("latitude", latitude)
                                addProperty("longitude", longitude)
                            }
                            if (callbackId == null) {
                                sendAppToWeb("updateGPS", payload)
                            } else {
                                sendAppToWebCallback(callbackId, payload)
                            }
                        }
                    }

                    if (PermissionUtil.isSystemLocationEnabled(context)) {
                        permissionLauncher.launch(PermissionUtil.locationPermissions)
                    } else {
                        // With system location off, no permission dialog is shown and the page
                        // gets isAllowed=false with null coordinates.
                        permissionResultCallback?.invoke(false)
                    }
                }
                is NavigateAction.Email -> {
                    ServiceCenter.sendEmail(context)
                }
                is NavigateAction.Call -> {
                    IntentUtil.actionDial(context, action.number)
                }
                is NavigateAction.Event -> {
                    //event
                    BannerUtil.renderingBanner(requireContext(), action.link) { _ ->

                    }

                    // After the banner call, any non-empty deep-link properties are launched. A
                    // missing key becomes the string "null" through toString.
                    DeepLinkUtil.linkProperties.value?.let {
                        if (it.isNotEmpty()) {
                            val eventId = it["event_id"].toString()
                            val eventType = it["event_type"].toString()
                            val targetId = it["target_id"].toString()

                            DeepLinkUtil.launchDeepLink(
                                requireContext(),
                                eventId,
                                eventType,
                                targetId
                            )
                        }
                    }
                }
                else -> super.perform(callbackId, action)
            }
        }
    }

    // 웹뷰
    override fun backOrFinish(type: String, isFinish: Boolean, isReload: Boolean) {
        // type is not used. The reload result is set before finishing so the screen that launched
        // this activity sees it. isFinish closes the whole activity, and otherwise the call
        // behaves like a back press.
        lifecycleScope.launch {
            if (isReload) {
                requireActivity().setResult(ACTIVITY_RESULT_WEBVIEW_RELOAD)
            }
            if (isFinish) {
                requireActivity().finish()
            } else {
                handleWebViewBackOrFinish()
            }
        }
    }

    // 세션 업데이트
    override fun updateSession(callbackId: String?) {
        // Nothing is sent back on callbackId; completion shows up through the loginCompleted
        // observer, which flushes cookies and reloads.
        lifecycleScope.launch {
            viewModel.relogin(requireContext())
        }
    }

    // 앱 정보
    override fun getAppInfo(callbackId: String?) {
        // Answers only when the page supplied a callbackId. The reply carries the SDK client key,
        // the stored access token and the app-info string with the OS API level, and cookies are
        // flushed after the page receives it.
        lifecycleScope.launch {
            val context = context ?: return@launch
            sendAppToWebCallback(
                callbackId,
                JsonObject().apply {
                    addProperty("sdkClientKey", MindCafe.sdkClientKey)
                    addProperty("accessToken", UserProperties.getAccessToken(context))
                    addProperty("mindcafeAppInfo", "android/${Build.VERSION.SDK_INT}/2.0.9")
                },
                ::flushCookie
            )
        }
    }

    // 분석 이벤트
    override fun analyticsEvent(eventObject: AnalyticsEventObject) {
        // Each event param is copied as a string into a Bundle; with null params an empty Bundle
        // is logged under the event name.
        val param = Bundle()

        eventObject.eventParams?.forEach { (key, value) ->
            param.putString(key, value)
        }

        Tracking.firebaseLogEvent(
            requireContext(),
            eventObject.eventName,
            param
        )
    }

    /**
     * Registered as a property so it exists before the fragment is created. Only
     * ACTIVITY_RESULT_WEBVIEW_RELOAD reloads the page, and every other result code is ignored.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        when (result.resultCode) {
            ACTIVITY_RESULT_WEBVIEW_RELOAD -> {
                binding.webView.reload()
            }
        }
    }
}
