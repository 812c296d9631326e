package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ActivityInicisWebViewBinding
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.sdk.DialogWindowHelper
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaMainActivity
import com.synorio.maca_android_sdk.util.Extensions
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.net.URLDecoder
import java.net.URLEncoder

class MacaInicisActivity : BaseActivity<ActivityInicisWebViewBinding>(R.layout.activity_inicis_web_view) {

    var alertIsp: AlertDialog? = null
    var url: String? = null
    /**
     * Request parameters for the first page load; onCreate always sets it, falling back to an
     * empty map, so the non-null assertions below hold after onCreate.
     */
    var data: Map<String, Any>? = null
    var method: String? = null
    var productType = PRODUCT_TYPE_COUNSELLING
    var instant: Boolean = false
    var trackingType: String? = null
    var selectedTime: Long=0
    var isPartnerCoupon: Boolean? = null
    var sellerId: String? = null
    var saleTemplateId: String? = null

    /**
     * Configures the WebView and cookies, creates the client with the amount taken from P_AMT, and
     * then makes the first request to url with data.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSettings() {
        binding.inicisWebView.settings.run {
            javaScriptEnabled = true
            when {
                // Lets an HTTPS page load some HTTP content instead of blocking it all.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
        (data!!["P_AMT"] as Double?).let { if (it == null || it < 0.0) 0.0 else it }.toInt()
            .also {
                binding.inicisWebView.webViewClient = InicisWebViewClient(it)
            }
        CookieManager.getInstance().run {
            setAcceptCookie(true)
            when {
                // Allows cookies set by other domains inside this WebView, which a page that hands
                // off between hosts during payment may need.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> setAcceptThirdPartyCookies(
                    binding.inicisWebView,
                    true
                )
            }
        }

        try {
            // Builds a form-encoded POST body in map iteration order, putting "&" before every
            // pair except the first; for example {"a": "x y", "b": 2} gives "a=x+y&b=2".
            val sb = StringBuilder().apply {
                var isFirst = true
                data!!.forEach {
                    when {
                        isFirst -> isFirst = false
                        else -> append("&")
                    }

                    append("${it.key}=${URLEncoder.encode(it.value.toString(), "UTF-8")}")
                }
            }

            url?.let {
                // method is compared case-insensitively; any value other than post or get, or a
                // null url, makes no request and leaves the WebView empty.
                when {
                    "post".equals(method, true) -> binding.inicisWebView.postUrl(
                        it,
                        sb.toString().toByteArray(Charsets.UTF_8)
                    )
                    "get".equals(method, true) -> binding.inicisWebView.loadUrl(
                        it + getQueryString(
                            data!!
                        )
                    )
                }
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires; both the completion and error screens are started through
     * it.
     */
    private val requestActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only result code 301 is acted on: it is forwarded to this activity's caller and this
            // screen closes, and any other result leaves the payment page open.
            if (it.resultCode == 301) {
                setResult(301)
                finish()
            }
        }

    /**
     * Creates the dialog that offers to install the ISP app; it is created in onCreate but only
     * shown from the client's ActivityNotFoundException handler.
     */
    private fun setAlertIsp() {
        alertIsp = AlertDialog.Builder(this).run {
            setIcon(android.R.drawable.ic_dialog_alert)
            setTitle("알림")
            setMessage("모바일 ISP 어플리케이션이 설치되어 있지 않습니다. \n설치를 눌러 진행 해 주십시요.\n취소를 누르면 결제가 취소 됩니다.")
            // Loads the installer download page in the WebView and then finishes the activity.
            setPositiveButton(" 설치") { dialog, id ->
                binding.inicisWebView.loadUrl("http://mobile.vpay.co.kr/jsp/MISP/andown.jsp")
                finish()
            }
            // Cancelling tells the user the payment was cancelled and closes the screen without
            // setting a result.
            setNegativeButton("취소") { dialog, id ->
                Toast.makeText(this@MacaInicisActivity, "(-1)결제를 취소 하셨습니다.", Toast.LENGTH_SHORT).show()
                finish()
            }
            create()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            url = it.getStringExtra("url")
            // A missing extra, or one that is not a Map, becomes an empty map; P_AMT then reads as
            // null and the amount as 0.
            data =
                Extensions.getSerializableData(it, "data", Serializable::class.java) as? Map<String, Any>
                    ?: emptyMap()
            method = it.getStringExtra("method")
            productType = it.getIntExtra("product_type", PRODUCT_TYPE_COUNSELLING)
            instant = it.getBooleanExtra("instant", false)
            trackingType = it.getStringExtra("trackingType")
            isPartnerCoupon = it.getBooleanExtra("isPartnerCoupon",false)
            sellerId = it.getStringExtra("sellerId")
            saleTemplateId = it.getStringExtra("saleTemplateId")
        } ?: finish()

        // The dialog is created before the first page load so that it exists before any navigation
        // can need it.
        setAlertIsp()
        initWebSettings()
    }

    /**
     * Decides for each navigation whether the WebView loads it or the app handles it; pamt is the
     * amount passed to the completion screen.
     */
    open inner class InicisWebViewClient(private val pamt: Int) : WebViewClient() {
        /**
         * Holds the intent most recently parsed from a URL so the ActivityNotFoundException
         * handler in manageUri can read its scheme and package.
         */
        var intent: Intent? = null

        /**
         * Returns true after opening the market details page for the ISP or BANKPAY app when the
         * scheme matches, ignoring case; any other scheme, including null, returns false.
         */
        private fun handleNotFoundPaymentScheme(scheme: String?): Boolean {
            when {
                ISP.equals(scheme, true) -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$PACKAGE_ISP")
                        )
                    )

                    return true
                }
                BANKPAY.equals(scheme, true) -> {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$PACKAGE_BANKPAY")
                        )
                    )

                    return true
                }
            }

            return false
        }

        /**
         * Shows a one-button dialog with the given title and text; confirming dismisses it and
         * finishes the activity.
         */
        private fun purchaseError(errorTitle: String?, errorText: String?) {
            // Built with the shared context from AbstractAppCompatActivity rather than this
            // activity.
            val dialog = Dialog(AbstractAppCompatActivity.context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_default)
            dialog.window?.let {
                DialogWindowHelper.applyDialogWindowStyle(
                    it,
                    0,
                    dialog,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
            val dialogTitle = dialog.findViewById(R.id.dialog_title_tv) as TextView
            val messageText = dialog.findViewById(R.id.message_tv) as TextView
            val confirmButton = dialog.findViewById<TextView>(R.id.positive_tv)
            val cancelButton = dialog.findViewById<TextView>(R.id.negative_tv)
            dialogTitle.visibility = LinearLayout.VISIBLE
            // Only the confirm button is shown, so the dialog can only end by confirming or by the
            // system dismissing it.
            cancelButton.visibility = LinearLayout.GONE
            confirmButton.setTextColor(Color.parseColor("#3c9892"))
            confirmButton.setOnClickListener {
                if (dialog != null) {
                    intent = Intent(AbstractAppCompatActivity.context, MacaMainActivity::class.java)
                    intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent!!.putExtra("purchaseError", "")
                    dialog.dismiss()
                    this@MacaInicisActivity.finish()
                }
            }
            dialogTitle.text = errorTitle
            messageText.text = errorText

            dialog.show()
        }

        /**
         * 웹뷰에서 적합한 처리를 할 수 있도록 웹뷰와 url 을 넘겨주어 작업
         *
         * @param view [WebView]
         * @param uri [Uri]
         *
         * @return
         * Ok 웹뷰 처리 => true
         * No 에러 => false
         */
        private fun manageUri(view: WebView, uri: Uri): Boolean {
            val url = uri.toString()

            // 처리1 - HTTP
            // 처리2 - Javascript 함수인 경우
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("javascript:")) {
                // Web and javascript URLs are reloaded through the same WebView, so they stay
                // inside this screen.
                view.loadUrl(url)
                return true
            }

            // 처리3 - mindangel:// 결제 결과 처리
            try {
                if (url.startsWith("mindangel://")) {
                    // A result URL without a status parameter is treated as a failed payment.
                    val status = uri.getQueryParameter("status") ?: run {
                        purchaseError(
                            getString(R.string.maca_payment_fail),
                            getString(R.string.maca_payment_fail_content)
                        )

                        return true
                    }

                    // Statuses are matched exactly and case-sensitively; an unknown status falls
                    // to the generic failure dialog.
                    when (status) {
                        "completed" -> {
                            val title = uri.getQueryParameter("title")
                            val text = uri.getQueryParameter("text")
                            val saleTemplateName = uri.getQueryParameter("sale_template_name")
                            val amountPaid = uri.getQueryParameter("amount_paid")
                            val paymentMethod = uri.getQueryParameter("payment_method")
                            val counsellingLinkId = uri.getQueryParameter("counselling_link_id")
                            val flagType = uri.getQueryParameter("sale_template_flag_type")
                            val timeFrom = uri.getQueryParameter("time_from")
                            val timeTo = uri.getQueryParameter("time_to")
                            val cashTotal = uri.getQueryParameter("cash_total")

                            // Each value is decoded by getQueryParameter and again by URLDecoder,
                            // so a value sent as %2520 arrives as a space; a missing parameter
                            // leaves the value null.
                            var subtitle: String? = null
                            var subtext: String? = null
                            var subSaleTemplateName: String? = null
                            var subAmountPaid: String? = null
                            var subPaymentMethod: String? = null
                            var subCounsellingLinkId: String? = null
                            var subFlagType: Int? = null
                            var subTimeFrom: Long? = null
                            var subTimeTo: Long? = null
                            var subCashTotal: Int? = null

                            try {
                                title?.let {
                                    subtitle = URLDecoder.decode(it, "UTF-8")
                                }

                                text?.let {
                                    subtext = URLDecoder.decode(it, "UTF-8")
                                }

                                saleTemplateName?.let {
                                    subSaleTemplateName = URLDecoder.decode(it, "UTF-8")
                                }

                                amountPaid?.let {
                                    subAmountPaid = URLDecoder.decode(it, "UTF-8")
                                }

                                paymentMethod?.let {
                                    subPaymentMethod = URLDecoder.decode(it, "UTF-8")
                                }

                                counsellingLinkId?.let {
                                    subCounsellingLinkId = URLDecoder.decode(it, "UTF-8")
                                }

                                flagType?.let {
                                    if(it != "") {
                                        // A non-numeric flag type throws NumberFormatException,
                                        // which ends this try block, so time_from, time_to and
                                        // cash_total are then left null.
                                        subFlagType = URLDecoder.decode(it, "UTF-8").toInt()
                                    }
                                }

                                timeFrom?.let {
                                    if(it != "") {
                                        // A time that does not parse as a Long becomes 0, while an
                                        // empty one stays null; for example time_from=abc gives 0
                                        // and time_from= gives null.
                                        subTimeFrom = runCatching {
                                            URLDecoder.decode(it, "UTF-8").toLong()
                                        }.getOrDefault(0L)
                                    }
                                }

                                timeTo?.let {
                                    if(it != "") {
                                        subTimeTo = runCatching {
                                            URLDecoder.decode(it, "UTF-8").toLong()
                                        }.getOrDefault(0L)
                                    }
                                }

                                cashTotal?.let {
                                    if(it != "") {
                                        // An invalid total becomes null instead of throwing.
                                        subCashTotal = URLDecoder.decode(it, "UTF-8").toIntOrNull()
                                    }
                                }
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }

                            // Combines the decoded result with the order details read in onCreate
                            // and with pamt, so the completion screen gets both what the server
                            // reported and what the caller sent.
                            val intent = Intent(this@MacaInicisActivity,MacaPaymentCompleteActivity::class.java).apply {
                                putExtra("title",subtitle)
                                putExtra("text",subtext)
                                putExtra("saleTemplateName",subSaleTemplateName)
                                putExtra("amountPaid",subAmountPaid)
                                putExtra("paymentMethod",subPaymentMethod)
                                putExtra("counsellingLinkId",subCounsellingLinkId)
                                putExtra("flagType",subFlagType)
                                putExtra("timeFrom",subTimeFrom)
                                putExtra("timeTo",subTimeTo)
                                putExtra("cashTotal",subCashTotal)
                                putExtra("instant",instant)
                                putExtra("trackingType", trackingType)
                                putExtra("isPartnerCoupon", isPartnerCoupon)
                                putExtra("pamt", pamt)
                                putExtra("sellerId", sellerId)
                                putExtra("saleTemplateId", saleTemplateId)
                            }

                            // Launching is skipped once the activity is finishing or destroyed,
                            // for example after onPageStarted has already closed it.
                            if (!isFinishing && !isDestroyed) {
                                requestActivity.launch(intent)
                            }

                            return true
                        }

                        "cash_payment_error", "direct_duplicate_payment_error", "coupon_use_request_execeed", "coffee_point_payment_error", "etms_duplicate_payment_error" -> {
                            // These statuses go to a dedicated error screen, which also receives
                            // the status so it can tell them apart.
                            val title = uri.getQueryParameter("title")
                            val text = uri.getQueryParameter("text")

                            try {
                                val subtitle = title?.let { URLDecoder.decode(it, "UTF-8") }
                                val subtext = text?.let { URLDecoder.decode(it, "UTF-8") }
                                val intent = Intent(this@MacaInicisActivity,MacaPaymentErrorActivity::class.java).apply {
                                    putExtra("title",subtitle)
                                    putExtra("text",subtext)
                                    putExtra("status",status)
                                }

                                if (!isFinishing && !isDestroyed) {
                                    requestActivity.launch(intent)
                                }

                                return true
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                            }

                            return true
                        }
                        "error" -> {
                            val title = uri.getQueryParameter("title")
                            val text = uri.getQueryParameter("text")
                            try {
                                // A missing title or text is shown as an empty string.
                                purchaseError(
                                    URLDecoder.decode(title ?: "", "UTF-8"),
                                    URLDecoder.decode(text ?: "", "UTF-8")
                                )

                                return true
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                            }

                            return true
                        }
                        else -> {
                            purchaseError(
                                getString(R.string.maca_payment_fail),
                                getString(R.string.maca_payment_fail_content)
                            )

                            return true
                        }
                    }
                }
                else {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(intent!!.dataString ?: return false)
                        )
                    )

                    return true
                }
            } catch (e: URISyntaxException) {
                e.printStackTrace()

                return false
            } catch (e: ActivityNotFoundException) {
                // 처리할 앱이 없는 경우
                intent?.let {
                    // The stored intent's scheme decides first: a known payment scheme opens its
                    // market page and stops here.
                    if (handleNotFoundPaymentScheme(it.scheme)) { return true }


                    val packageName = it.getPackage()
                    // ISP 결제 처리
                    if (url.startsWith("ispmobile://")) {
                        // Replaces the page with a blank document before showing the install
                        // prompt.
                        view.loadData("<html><body></body></html>", "text/html", "euc-kr")
                        alertIsp!!.show()
                        return true
                    }
                    // packageName이 있다면 Google Play 이동 intent 구성
                    else if (packageName != null && (url.startsWith("intent://") || url.startsWith("intent:"))) {
                        // For intent: URLs that name a package, opens that package's market
                        // details page.
                        intent = Intent("android.intent.action.VIEW").apply {
                            data = Uri.parse("market://details?id=$packageName")
                        }
                        startActivity(intent)

                        return true
                    }

                    return false
                }
            }

            return false
        }

        /**
         * Routes URL-string navigation to manageUri.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String):Boolean {
            return manageUri(view, Uri.parse(url))
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return when {
                // Uses the request's own Uri on Lollipop and later; on older versions it returns
                // true without inspecting the request.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> manageUri(view, request.url)
                else -> true
            }
        }
        /**
         * Both shouldInterceptRequest overrides defer to the default, which returns null, so the
         * WebView loads every resource itself.
         */
        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            return super.shouldInterceptRequest(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            url?.let {
                // Any page whose URL contains the host's /mobile-inicis-next path closes this
                // screen as soon as it starts loading, without setting a result.
                if(it.contains("${AppConfig.host}/mobile-inicis-next")) {
                    this@MacaInicisActivity.finish()
                }
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    /**
     * Builds a GET query string that starts with "?" and joins pairs with "&"; for example
     * {"P_AMT": 1000.0, "name": "a b"} gives "?P_AMT=1000.0&name=a+b", and an empty map gives "".
     */
    @Throws(IllegalArgumentException::class)
    fun getQueryString(paramsMap: Map<String, Any>): String? {
        val sb = StringBuilder()
        var isFirst = true

        paramsMap.keys.forEach { key ->
            when {
                isFirst -> {
                    isFirst = false
                    sb.append("?")
                }
                else -> sb.append("&")
            }

            try {
                // Collections and arrays must hold only strings; scalars of the listed types are
                // encoded with toString.
                when (paramsMap[key]) {
                    is Collection<*> -> {
                        (paramsMap[key] as Collection<*>).forEach { value ->
                            when (value) {
                                is String -> sb.append("$key=${URLEncoder.encode(value.toString(), "UTF-8")}")
                                else -> throw IllegalStateException("Multi-value parameters only accept string values(in Collection<?>)")
                            }
                        }
                    }
                    is Array<*> -> {
                        (paramsMap[key] as Array<*>).forEach { value ->
                            when (value) {
                                is String -> sb.append("$key=${URLEncoder.encode(value, "UTF-8")}")
                                else -> throw IllegalStateException("Multi-value parameters only accept string values(in String[])")
                            }
                        }
                    }
                    is String, is Int, is Boolean, is Long, is Double -> sb.append("$key=${URLEncoder.encode(paramsMap[key].toString(), "UTF-8")}")
                    else -> throw IllegalStateException("Unsupported parameter type")
                }
            } catch (e: Exception) {
                // Exceptions thrown for unsupported values are caught here, so the method returns
                // a string rather than throwing.
                e.printStackTrace()
            }
        }

        return sb.toString()
    }

    /**
     * Schemes and package names that handleNotFoundPaymentScheme maps to market details pages,
     * plus the default product type read in onCreate.
     */
    companion object {
        const val ISP = "ispmobile"
        const val BANKPAY = "kftc-bankpay"
        const val PACKAGE_ISP = "kvp.jjy.MispAndroid320"
        const val PACKAGE_BANKPAY = "com.kftc.bankpay.android"

        const val PRODUCT_TYPE_COUNSELLING = 1
    }
}
