/*
 * Runs a web payment page inside a WebView and turns its navigations into app screens. onCreate
 * reads the target URL, the parameter map, the HTTP method and the tracking flags from the
 * launching intent. It then builds the missing-app alert, and initWebSettings installs the client
 * and loads the URL, either POSTing the map as a form body or GETting it as a query string. The
 * inner client keeps web URLs in the view and maps status callbacks to a completion screen, an
 * error screen or an error dialog. Other schemes go to an external app, with a store-page
 * fallback, and results come back through requestActivity.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.annotation.TargetApi
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityInicisWebViewBinding
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.sdk.DialogWindowHelper
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MainActivity
import com.synorio.maca_android_sdk.util.Extensions
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.net.URLDecoder
import java.net.URLEncoder

class InicisWebViewActivity : BaseActivity<ActivityInicisWebViewBinding>(R.layout.activity_inicis_web_view) {

    /**
     * Target page; initWebSettings loads nothing while this is null.
     */
    var url: String? = null
    /**
     * Request parameters from the "data" extra; onCreate replaces a missing or non-map extra with
     * an empty map, so the loops in initWebSettings and getQueryString then produce no parameters.
     */
    var data: Map<String, Any>? = null
    /**
     * Compared case-insensitively with "post" and "get"; any other value, including null, leaves
     * the WebView blank.
     */
    var method: String? = null
    /**
     * Forwarded unchanged to PaymentCompleteActivity together with instant and isPartnerCoupon.
     */
    var trackingType: String? = null
    var selectedTime: Long = 0
    /**
     * Read with getBooleanExtra and a default of false, so it is non-null once onCreate has run.
     */
    var isPartnerCoupon: Boolean? = null
    var productType: Int = PRODUCT_TYPE_COUNSELLING
    var instant: Boolean = false
    companion object {
        private val TAG = InicisWebViewClient::class.java.name
        const val PAYMENT = 1
        const val PURCHASE_HISTORY = 2

        const val ISP = "ispmobile"
        const val BANKPAY = "kftc-bankpay"
        const val HYUNDAI_APPCARD = "hdcardappcardansimclick"
        const val KB_APPCARD = "kb-acp"

        /**
         * Store package ids opened by handleNotFoundPaymentScheme when the ISP or BANKPAY scheme
         * has no app to handle it.
         */
        const val PACKAGE_ISP = "kvp.jjy.MispAndroid320"
        const val PACKAGE_BANKPAY = "com.kftc.bankpay.android"

        /**
         * Fallback for the "product_type" extra in onCreate.
         */
        const val PRODUCT_TYPE_COUNSELLING = 1
        const val PRODUCT_TYPE_COACHING = 2
        const val PRODUCT_TYPE_GROUP= 3
        const val PRODUCT_TYPE_PSYCHOMETRY = 4
        const val PRODUCT_TYPE_MEMBERSHIP = 99
    }

    /**
     * Built in onCreate by setAlertIsp before initWebSettings, so it exists before any navigation
     * callback can reach alertIsp!! in manageUri.
     */
    var alertIsp: AlertDialog? = null

    /**
     * Registered as a property initializer so registration happens at construction, before the
     * activity starts, as the Activity Result API requires. Both PaymentCompleteActivity and
     * PaymentErrorActivity are launched through it.
     */
    private val requestActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // Only result code 301 is acted on: it is passed back to this activity's caller and
            // the screen closes. Any other result leaves the WebView in place.
            if (it.resultCode == 301) {
                setResult(301)
                this.finish()
            }
        }

    private fun initWebSettings() {
        val webSettings = binding.inicisWebView.settings
        webSettings.javaScriptEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https payment page pull http sub-resources; the setting is only available
            // from Lollipop.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        // A missing or negative amount is passed on as 0
        var pamt = 0.0
        // Keeps P_AMT when it is a non-negative Double; toInt then truncates, so 15000.0 becomes
        // 15000 and 12.9 becomes 12, while -5.0 or a missing key gives 0.
        pamt = (data!!["P_AMT"] as Double?)?.takeUnless { it < 0.0 } ?: pamt
        // The client keeps this amount and forwards it as the "pamt" extra on a completed payment.
        binding.inicisWebView.webViewClient = InicisWebViewClient(pamt.toInt())

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies are enabled per WebView and only from Lollipop, so older devices
            // rely on the global accept flag set above.
            cookieManager.setAcceptThirdPartyCookies(binding.inicisWebView, true)
        }
        try {
            // Form body for POST. Keys are written raw and only values are URL-encoded, in the
            // map's iteration order, so {"a":"1 2","b":"x&y"} becomes "a=1+2&b=x%26y". An empty
            // map gives an empty body.
            val params = StringBuilder()
            var isFirst = true
            for (entry in data!!.entries) {
                val key = entry.key
                val value = entry.value

                if (isFirst)
                    isFirst = false
                else
                    params.append("&")

                params.append(key).append("=").append(
                    URLEncoder.encode(value.toString(), "UTF-8"),
                )
            }

            // With a GET method the query is built separately by getQueryString, which checks
            // value types; the params string above is used only for POST.
            if (url != null) {
                if ("post".equals(method, true)) {
                    binding.inicisWebView.postUrl(url!!, params.toString().toByteArray(Charsets.UTF_8))
                } else if ("get".equals(method, true)) {
                    binding.inicisWebView.loadUrl(url + getQueryString(data!!))
                }
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    private fun setAlertIsp() {
        // Two-button alert: the positive button loads a download page into the WebView and then
        // closes the activity, and the negative button shows a cancellation toast and closes it.
        alertIsp =
            AlertDialog
                .Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("알림")
                .setMessage("모바일 ISP 어플리케이션이 설치되어 있지 않습니다. \n설치를 눌러 진행 해 주십시요.\n취소를 누르면 결제가 취소 됩니다.")
                .setPositiveButton(" 설치") { _, _ ->
                    binding.inicisWebView.loadUrl("http://mobile.vpay.co.kr/jsp/MISP/andown.jsp")
                    finish()
                }.setNegativeButton("취소") { _, _ ->
                    Toast.makeText(this, "(-1)결제를 취소 하셨습니다.", Toast.LENGTH_SHORT).show()
                    finish()
                }.create()
    }

    /**
     * Decides, for each navigation, whether the WebView loads the URL itself or the app handles
     * it. It keeps pamt for the completion screen and uses the intent field to carry the intent
     * parsed in manageUri into its ActivityNotFoundException handler.
     */
    open inner class InicisWebViewClient(private val pamt: Int) : WebViewClient() {
        var intent: Intent? = null

        /**
         * Older-API callback. Both overloads return manageUri's verdict, where true means the
         * WebView must not load the URL itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            return manageUri(view, uri)
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // The request-based overload is only called on Lollipop and later, so the fallback
            // return of true, which cancels the load, is not reached in practice.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val uri = request.url
                return manageUri(view, uri)
            }
            return true
        }

        /**
         * Routes a URL in three ways. Web URLs are reloaded in the same view, the custom
         * status-callback scheme is turned into screens or dialogs, and any other scheme is parsed
         * as an intent URI and opened in an external app. Returns true when the WebView should not
         * load the URL itself.
         */
        private fun manageUri(view: WebView, uri: Uri): Boolean {
            val uriString: String
            val url: String

            uri.also {
                uriString = it.toString()
                url = it.toString()
            }

            // Loading these explicitly and returning true keeps every web page, including
            // javascript: URLs, inside this WebView instead of handing it to a browser.
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("javascript:")) {
                view.loadUrl(uriString)
                return true
            }

            try {
                if (url.startsWith("mindangel://")) {
                    // The status query parameter picks the branch: "completed", "error", a fixed
                    // list of named errors, or anything else. A missing status shows the generic
                    // failure dialog.
                    val status = uri.getQueryParameter("status")

                    status?.let {
                        when (it) {
                            "completed" -> {
                                val tempTitle = uri.getQueryParameter("title")
                                val tempText = uri.getQueryParameter("text")
                                val tempSaleTemplateName = uri.getQueryParameter("sale_template_name")
                                val tempAmountPaid = uri.getQueryParameter("amount_paid")
                                val tempPaymentMethod = uri.getQueryParameter("payment_method")
                                val tempCounsellingLinkId = uri.getQueryParameter("counselling_link_id")
                                val tempFlagType = uri.getQueryParameter("sale_template_flag_type")
                                val tempTimeFrom = uri.getQueryParameter("time_from")
                                val tempTimeTo = uri.getQueryParameter("time_to")
                                val tempCashTotal = uri.getQueryParameter("cash_total")

                                // null 대응
                                var title: String? = null
                                var text: String? = null
                                var saleTemplateName: String? = null
                                var amountPaid: String? = null
                                var paymentMethod: String? = null
                                var counsellingLinkId: String? = null
                                var flagType: Int? = null
                                var timeFrom: Long? = null
                                var timeTo: Long? = null
                                var cashTotal: Int? = null
                                // Each field is decoded only when present. Numeric fields also
                                // skip empty strings, so an empty value stays null, not zero.
                                // time_from and time_to fall back to 0 when they are not numeric,
                                // and cash_total falls back to null. sale_template_flag_type uses
                                // toInt, so a value such as "abc" throws NumberFormatException,
                                // ends this block, and leaves time_from, time_to and cash_total
                                // null.
                                try {
                                    tempTitle?.let { title = URLDecoder.decode(tempTitle, "UTF-8") }
                                    tempText?.let { text = URLDecoder.decode(tempText, "UTF-8") }
                                    tempSaleTemplateName?.let { saleTemplateName = URLDecoder.decode(tempSaleTemplateName, "UTF-8") }
                                    tempAmountPaid?.let { amountPaid = URLDecoder.decode(tempAmountPaid, "UTF-8") }
                                    tempPaymentMethod?.let { paymentMethod = URLDecoder.decode(tempPaymentMethod, "UTF-8") }
                                    tempCounsellingLinkId?.let { counsellingLinkId = URLDecoder.decode(tempCounsellingLinkId, "UTF-8") }
                                    tempFlagType?.let { if(it != "") flagType = URLDecoder.decode(tempFlagType, "UTF-8").toInt() }
                                    tempTimeFrom?.let { if(it != "") timeFrom =  runCatching { URLDecoder.decode(tempTimeFrom, "UTF-8").toLong() }.getOrDefault(0L) }
                                    tempTimeTo?.let { if(it != "") timeTo = runCatching { URLDecoder.decode(tempTimeTo, "UTF-8").toLong() }.getOrDefault(0L) }
                                    tempCashTotal?.let { if(it != "") cashTotal = URLDecoder.decode(tempCashTotal, "UTF-8").toIntOrNull() }
                                } catch (e: UnsupportedEncodingException) {
                                    e.printStackTrace()
                                } catch (e: NumberFormatException) {
                                    e.printStackTrace()
                                }

                                // Every field is put as an extra even when it is null, alongside
                                // the activity's tracking flags and the amount captured from
                                // P_AMT.
                                val paymentCompleteIntent = Intent(this@InicisWebViewActivity, PaymentCompleteActivity::class.java).apply {
                                     putExtra("title", title)
                                     putExtra("text", text)
                                     putExtra("saleTemplateName", saleTemplateName)
                                     putExtra("amountPaid", amountPaid)
                                     putExtra("paymentMethod", paymentMethod)
                                     putExtra("counsellingLinkId", counsellingLinkId)
                                     putExtra("flagType", flagType)
                                     putExtra("timeFrom", timeFrom)
                                     putExtra("timeTo", timeTo)
                                     putExtra("cashTotal", cashTotal)
                                     putExtra("instant", instant)
                                     putExtra("trackingType", trackingType)
                                     putExtra("isPartnerCoupon", isPartnerCoupon)
                                     putExtra("pamt", pamt)
                                 }
                                // A callback can arrive after the activity has started closing,
                                // for example after onPageStarted has called finish, and launching
                                // from a finishing activity is skipped.
                                if (!this@InicisWebViewActivity.isFinishing && !this@InicisWebViewActivity.isDestroyed) {
                                    requestActivity.launch(paymentCompleteIntent)
                                }
                                return true
                            }
                            // todo: 실패 컨트롤
                            "error" -> {
                                // Unlike the named errors below, this status shows an in-place
                                // dialog instead of starting a new screen.
                                val rawTitle = uri.getQueryParameter("title")
                                val rawText = uri.getQueryParameter("text")
                                try {
                                    val title = URLDecoder.decode(rawTitle, "UTF-8")
                                    val text = URLDecoder.decode(rawText, "UTF-8")
                                    purchaseError(title, text)
                                } catch (e: UnsupportedEncodingException) {
                                    e.printStackTrace()
                                }
                                return true
                            }
                            "cash_payment_error",
                            "direct_duplicate_payment_error",
                            "coupon_use_request_execeed",
                            "coffee_point_payment_error",
                            "etms_duplicate_payment_error" -> {
                                // These statuses open PaymentErrorActivity with the raw status
                                // value, so the error screen can tell them apart. Its result
                                // passes through requestActivity.
                                val temPathTitle = uri.getQueryParameter("title")
                                val rawText = uri.getQueryParameter("text")
                                try {
                                    val title = URLDecoder.decode(temPathTitle, "UTF-8")
                                    val text = URLDecoder.decode(rawText, "UTF-8")
                                    val errorIntent = Intent(this@InicisWebViewActivity, PaymentErrorActivity::class.java).apply {
                                        putExtra("title", title)
                                        putExtra("text", text)
                                        putExtra("status", status)
                                    }
                                    if (!this@InicisWebViewActivity.isFinishing && !this@InicisWebViewActivity.isDestroyed) {
                                        requestActivity.launch(errorIntent)
                                    }
                                } catch (e: UnsupportedEncodingException) {
                                    e.printStackTrace()
                                }

                                return true
                            }
                            else -> {
                                val failTitle = getString(R.string.maca_payment_fail)
                                val failContent = getString(R.string.maca_payment_fail_content)
                                purchaseError(failTitle, failContent)
                                return true
                            }
                        }
                    } ?: run {
                        // Reached when the callback URL has no status parameter; it shows the same
                        // generic failure dialog as an unrecognised status.
                        val failTitle = getString(R.string.maca_payment_fail)
                        val failContent = getString(R.string.maca_payment_fail_content)
                        purchaseError(failTitle, failContent)
                        return true
                    }
                }
                // For an "intent:" URI, parseUri rebuilds the embedded data URI and package. A
                // plain custom-scheme URI comes back with itself as data. ACTION_VIEW on that data
                // string then opens whichever installed app claims the scheme.
                intent = Intent.parseUri(uriString, Intent.URI_INTENT_SCHEME)
                // 앱이 설치되어 있는 경우, 앱실행 스키마로 앱 실행
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(intent!!.dataString)))
                return true
            } catch (e: URISyntaxException) {
                e.printStackTrace()
                // Returning false lets the WebView try to load a URL that could not be parsed.
                return false
            } catch (e: ActivityNotFoundException) {
                // 앱이 설치 되어있지 않은 경우, 구글 플레이 마켓 이동
                return intent?.run {
                    // 결제 대행사별 패키지명 분기처리
                    if (handleNotFoundPaymentScheme(scheme)) {
                        true
                    } else {
                        val intentScheme = `package`
                        if (url.startsWith("ispmobile://")) {
                            view.loadData("<html><body></body></html>", "text/html", "euc-kr")
                            alertIsp!!.show()
                            return true
                        } else if (url.startsWith("intent:") && intentScheme != null) {
                            val uriString = "market://details?id=$intentScheme"
                            this@InicisWebViewClient.intent = Intent(Intent.ACTION_VIEW)
                            this@InicisWebViewClient.intent?.data = Uri.parse(uriString)
                            startActivity(this@InicisWebViewClient.intent)
                            return true
                        }
                        false
                    }
                } ?: false
            }
        }

        /**
         * Matches the scheme case-insensitively against ISP and BANKPAY and opens the store page
         * of the corresponding package. It returns false for any other scheme, or for null, so the
         * caller can try the package fallback.
         */
        private fun handleNotFoundPaymentScheme(scheme: String?): Boolean {
            if (ISP.equals(scheme, true)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$PACKAGE_ISP")))
                return true
            } else if (BANKPAY.equals(scheme, true)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$PACKAGE_BANKPAY")))
                return true
            }
            return false
        }

        /**
         * Shows a one-button dialog with the given title and text. Its button stores a
         * MainActivity intent with NEW_TASK|CLEAR_TASK and a "purchaseError" extra in the intent
         * field, then dismisses the dialog and finishes this activity.
         */
        private fun purchaseError(
            errorTitle: String?,
            errorText: String?,
        ) {
            val dialog = Dialog(AbstractAppCompatActivity.context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_default)
            dialog.window?.apply { DialogWindowHelper.applyDialogWindowStyle(dialog.window, 0, dialog, -1, -2) }

            val titleTextView = dialog.findViewById<TextView>(R.id.dialog_title_tv)
            val messageTextView = dialog.findViewById<TextView>(R.id.message_tv)
            val positiveTextView = dialog.findViewById<TextView>(R.id.positive_tv)
            val negativeTextView = dialog.findViewById<TextView>(R.id.negative_tv)

            titleTextView.setVisibility(View.VISIBLE)
            // Hiding the negative button leaves the positive button as the only way to close the
            // dialog.
            negativeTextView.setVisibility(View.GONE)
            positiveTextView.setTextColor(Color.parseColor("#3c9892"))
            positiveTextView.setOnClickListener(
                View.OnClickListener {
                    this@InicisWebViewClient.intent =
                        Intent(
                            AbstractAppCompatActivity.context,
                            MainActivity::class.java,
                        )
                    this@InicisWebViewClient.intent.apply {
                        this?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                    this@InicisWebViewClient.intent.apply {
                        this?.putExtra("purchaseError", "")
                    }
                    dialog.dismiss()
                    this@InicisWebViewActivity.finish()
                },
            )
            titleTextView.text = errorTitle
            messageTextView.text = errorText
            dialog.show()
        }

        /**
         * Both interception overloads defer to the default, so every request reaches the network
         * unchanged.
         */
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?,
        ): WebResourceResponse? = super.shouldInterceptRequest(view, request)

        override fun shouldInterceptRequest(
            view: WebView?,
            url: String?,
        ): WebResourceResponse? = super.shouldInterceptRequest(view, url)
        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?,
        ) {
            super.onPageStarted(view, url, favicon)
            // The screen closes as soon as a page on the configured host's next-step path starts
            // loading. The check is a substring match on the full URL, so query strings and
            // fragments do not affect it.
            if (true == url?.contains("${AppConfig.host}/mobile-inicis-next")) {
                this@InicisWebViewActivity.finish()
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        /**
         * Success dialog. The "next" button appears only when the URI carries counselling_link_id,
         * and it opens MainActivity with that id as "linkId". The confirm button opens
         * MainActivity with flag "myProduct". Both buttons use CLEAR_TOP|SINGLE_TOP, so an
         * existing MainActivity is reused, and both finish this activity.
         */
        fun purchaseSuccess(uri: Uri) {
            val dialog = Dialog(AbstractAppCompatActivity.context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.new_dialog_default)
            dialog.window?.apply { DialogWindowHelper.applyDialogWindowStyle(dialog.window, 0, dialog, -1, -2) }

            val titleTextView = dialog.findViewById<TextView>(R.id.title_text_view)
            val contentTextView = dialog.findViewById<TextView>(R.id.content_text_view)
            val ok = dialog.findViewById<TextView>(R.id.cancel_text_view)
            val next = dialog.findViewById<TextView>(R.id.submit_text_view)
            titleTextView.text = AbstractAppCompatActivity.context.getString(R.string.maca_purchase_success_title)
            contentTextView.text = AbstractAppCompatActivity.context.getString(R.string.maca_purchase_success_content)
            next.text = AbstractAppCompatActivity.context.getString(R.string.maca_purchase_success_button)
            ok.text = AbstractAppCompatActivity.context.getString(R.string.maca_submit)

            val counsellingLinkId = uri.getQueryParameter("counselling_link_id")

            if (counsellingLinkId != null) {
                next.visibility = View.VISIBLE
            } else {
                next.visibility = View.GONE
            }

            next.setOnClickListener(
                View.OnClickListener {
                    dialog.dismiss()
                    val intent = Intent(AbstractAppCompatActivity.context, MainActivity::class.java)

                    this@InicisWebViewClient.intent = intent.apply {
                        this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                    this@InicisWebViewClient.intent.apply {
                        this?.putExtra("linkId", counsellingLinkId)
                    }
                    startActivity(this@InicisWebViewClient.intent)
                    finish()
                },
            )

            ok.setOnClickListener(
                View.OnClickListener {
                    dialog.dismiss()
                    val intent = Intent(AbstractAppCompatActivity.context, MainActivity::class.java)

                    this@InicisWebViewClient.intent = intent.apply {
                        this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                    this@InicisWebViewClient.intent.apply {
                        this?.putExtra("flag", "myProduct")
                    }
                    startActivity(this@InicisWebViewClient.intent)
                    finish()
                },
            )
            dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent != null) {
            url = intent.getStringExtra("url")
            // The "as?" cast returns null for a non-map extra, and the elvis operator turns it,
            // like a missing extra, into an empty map.
            data = Extensions.getSerializableData(intent, "data", Serializable::class.java) as? Map<String, Any> ?: mapOf()
            method = intent.getStringExtra("method")
            productType = intent.getIntExtra("product_type", PRODUCT_TYPE_COUNSELLING)
            instant = intent.getBooleanExtra("instant", false)
            trackingType = intent.getStringExtra("trackingType")
            isPartnerCoupon = intent.getBooleanExtra("isPartnerCoupon", false)
        } else {
            finish()
        }

        // The alert must exist before initWebSettings starts loading, since navigation callbacks
        // may call alertIsp!!.
        setAlertIsp()
        initWebSettings()
    }


    /**
     * Builds the GET query, starting with "?" and separated by "&". String, Int, Boolean and Long
     * values are encoded through toString, and Collections or Arrays may hold only Strings. Any
     * other type throws IllegalStateException, which the per-key catch prints before moving to the
     * next key. An empty map returns "", so the URL is loaded unchanged.
     */
    fun getQueryString(paramsMap: Map<String, Any>): String? {
        val params = StringBuilder()
        var isFipprst = true
        for (key in paramsMap.keys) {
            if (isFipprst) {
                params.append("?")
                isFipprst = false
            } else {
                params.append("&")
            }
            try {

                // The separator is appended before the value is checked, so each key contributes
                // "?" or "&" whatever its value type.
                val paramValue = paramsMap[key]
                when (paramValue) {
                    is Collection<*> -> for (innerValue in paramValue) {
                        if (innerValue is String) {
                            params.append(key).append("=").append(URLEncoder.encode(innerValue, "UTF-8"))
                        } else {
                            throw IllegalStateException("Multi-value parameters only accept string values(in Collection<?>)")
                        }
                    }
                    is Array<*> -> for (innerValue in paramValue) {
                        if (innerValue is String) {
                            params.append(key).append("=").append(URLEncoder.encode(innerValue, "UTF-8"))
                        } else {
                            throw IllegalStateException("Multi-value parameters only accept string values(in String[])")
                        }
                    }
                    is String, is Int, is Boolean, is Long -> {
                        params.append(key).append("=").append(URLEncoder.encode(paramValue.toString(), "UTF-8"))
                    }
                    else -> {
                        throw IllegalStateException("Unsupported parameter type")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return params.toString()
    }


}
