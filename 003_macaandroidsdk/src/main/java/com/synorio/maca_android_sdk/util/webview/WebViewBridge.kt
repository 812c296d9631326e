/*
 * Links a review-writing web page with native code in both directions. Methods the page calls
 * (onSuccess, onError, onSubmit) parse their input or pass it to the single BridgeListener set by
 * setListener. getIds, getSession and onInit push data into the page by calling its global
 * JavaScript functions through evaluateJavascript on the main thread. After the page has received
 * the session value, getSession also copies the stored cookie into the WebView's CookieManager.
 */
package com.synorio.maca_android_sdk.util.webview

import android.content.Context
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * javascript 인터페이스
 */
class WebViewBridge {
    /**
     * Only one listener is held; setListener replaces the previous one, and every callback is
     * skipped while it is null.
     */
    private var callback: BridgeListener? = null

    data class Data(
        var subject: String,
        var url: String,
    )

    fun setListener(listener: BridgeListener) {
        this.callback = listener
    }

    /**
     * 리뷰 작성 후 결과를 javascript 로부터 받음
     */
    @JavascriptInterface
    fun onSuccess(msg: String) {
        val gson = Gson()
        val data = gson.fromJson(msg, Data::class.java)
        val c = this.callback
        if (c != null && null != data.url) {
            c.showToast(data)
        }
    }

    /**
     * 결과 시 toast 에러 메시지
     */
    @JavascriptInterface
    fun onError(msg: String) {
        val c = this.callback
        c?.onError(msg)
    }

    /**
     * javascript 측에서 ID 값 요청이 올 경우에 응답값으로 "androids" 를 보내준다.
     */
    @JavascriptInterface
    fun getIds(webView: WebView) {
        // JavascriptInterface methods run on a background thread, but evaluateJavascript must be
        // called on the UI thread, so each push is launched on Dispatchers.Main.
        CoroutineScope(Dispatchers.Main).launch {
            webView.evaluateJavascript("javascript:getIds('${"androids"}')", {})
        }
    }

    /**
     * 쿠키 값 전송
     * javascript 에 함수 호출과 함께 저장된 쿠키의 session 값을 보낸다.
     */
    @JavascriptInterface
    fun getSession(webView: WebView, context: Context) {
        CoroutineScope(Dispatchers.Main).launch {
            val moshi =
                JSONObject().apply {
                    val cookie = UserProperties.getCookie(context)
                    // For example, with "id=1; session=abc; x=2", start points at "session=" and
                    // end at the ';' after "abc", so "abc" is sent. When "session=" is absent,
                    // app_cookie is an empty string.
                    val start = cookie.indexOf("session=")
                    if (start == -1) {
                        put("app_cookie", "")
                        return@apply
                    }
                    // session 값은 그 뒤의 첫 ';' 또는 문자열 끝까지
                    var end = cookie.indexOf(";", start)
                    // When no ';' follows, the value runs to the end of the cookie string.
                    if (end == -1) {
                        end = cookie.length
                    }
                    put("app_cookie", cookie.substring(start, end).replace("session=", ""))
                }
            val string = moshi.toString()
            // JSONObject.quote turns the JSON text into a JavaScript string literal, so the page's
            // getSession receives a string to parse, not an object.
            webView.evaluateJavascript("javascript:getSession(${JSONObject.quote(string)})") {
                // This runs in the result callback, after the script has run. The stored cookie is
                // set for the current page URL, skipped when url is null, and flush persists it.
                CookieManager.getInstance().setAcceptCookie(true)
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
                webView.url?.let { CookieManager.getInstance().setCookie(it, UserProperties.getCookie(context)) }
                CookieManager.getInstance().flush()
            }
        }
    }

    /**
     * 초기 데이터 로드
     * 네이티브에서 javascript 로 초기 데이터 전송
     */
    @JavascriptInterface
    fun onInit(
        webView: WebView,
        counselorName: String?,
        templateName: String?,
        imageUrl: String?,
        paymentSaleAssociationId: String?,
        questionsType: String?,
    ) {
        // JSONObject.put with a null value removes the key, so null arguments are left out of the
        // JSON sent to onInit.
        val map = JSONObject()
        map.put("nickname", counselorName)
        map.put("product", templateName)
        map.put("imgUrl", imageUrl)
        map.put("paymentSaleAssociationId", paymentSaleAssociationId)
        map.put("question_type", questionsType)
        val jsonString = map.toString()
        CoroutineScope(Dispatchers.Main).launch {
            webView.evaluateJavascript("javascript:onInit(${JSONObject.quote(jsonString)})", {})
        }
    }

    /**
     * 작성완료 : javascript -> native bridge
     */
    @JavascriptInterface
    fun onSubmit(json: String) {
        val `object` = JSONObject(json)
        try {
            // All six keys are required. A missing key or a non-integer rating throws
            // JSONException, and the listener then gets a fixed error toast instead of
            // requestSubmit.
            val paymentSaleAssociationId = `object`.getString("payment_sale_association_id")
            val rating = `object`.getInt("rating")
            val questionType = `object`.getString("question_type")
            val reviewSurveyAnswers = `object`.getString("review_survey_answers")
            var merits = `object`.getString("merits")
            var demerits = `object`.getString("demerits")
            // getString returns the text "null" for a JSON null, so a null merits or demerits
            // reaches the listener as "".
            if (merits.trim().toString() == "null") {
                merits = ""
            }
            if (demerits.trim().toString() == "null") {
                demerits = ""
            }
            val c = this.callback
            if (c != null) {
                c.requestSubmit(
                    paymentSaleAssociationId, rating,
                    questionType, reviewSurveyAnswers,
                    merits, demerits,
                )
            }
        } catch (e: JSONException) {
            val c = this.callback
            if (c != null) {
                // This error Data carries an empty url, and unlike onSuccess, this path does not
                // check the url.
                c.showToast(Data("\uc5d0\ub7ec\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4.\n\ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694.", ""))
            }
        }
    }

    interface BridgeListener {
        // 메시지 처리를 여기서 한다.
        fun showToast(msg: Data)

        fun onError(msg: String)

        fun onInit(
            webView: WebView,
            counselorName: String?,
            templateName: String?,
            imageUrl: String?,
            paymentSaleAssociationId: String?,
            questionsType: String?,
        )

        /**
         * merits and demerits always arrive non-null from onSubmit, even though the parameters are
         * nullable.
         */
        fun requestSubmit(
            paymentSaleAssociationId: String, rating: Int, questionType: String,
            reviewSurveyAnswers: String, merits: String?, demerits: String?,
        )
    }
}
