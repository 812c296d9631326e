/*
 * Turns custom deep-link strings into event properties and opens the matching screen.
 * setSplitCustomDeepLink parses an event: string into event_id, event_type and target_id and
 * stores them as a map in linkProperties for observers to read; launchDeepLink then picks an
 * activity from the event type and clears the map. Codes are compared as exact strings, so "51"
 * and "051" are different codes.
 */
package com.synorio.maca_android_sdk.util

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaInstantProActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaEventActivity
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import com.google.gson.Gson
import org.json.JSONObject

object DeepLinkUtil {

    /**
     * Starts as an empty HashMap; setLinkProperties relies on that runtime class when it converts
     * JSON.
     */
    val linkProperties: MutableLiveData<Map<String, Any>?> = MutableLiveData(hashMapOf())
    val urlProperties: MutableLiveData<String?> = MutableLiveData()

    const val EVENT_PAGE_TYPE_1 = "100"
    const val EVENT_PAGE_TYPE_2 = "101"
    const val EVENT_PAGE_TYPE_3 = "102"

    const val GO_TO_FIND_PRO_COUNSELOR = "1"
    const val GO_TO_FIND_PRO_COACH = "2"
    const val GO_TO_FIND_PRO_GROUP = "3"
    const val GO_TO_FIND_PRO_INTERPRET = "4"
    const val GO_TO_FIND_PRO_NEW_COUNSELOR = "201"
    const val GO_TO_FIND_PRO_NEW_COACH = "202"
    const val GO_TO_FIND_PRO_NEW_GROUP = "203"
    const val GO_TO_FIND_PRO_NEW_INTERPRET = "204"

    const val GO_TO_FIND_PRO_INTERPRET_NEO = "2001"
    const val GO_TO_FIND_PRO_INTERPRET_IESS = "2002"
    const val GO_TO_FIND_PRO_INTERPRET_PAI = "2003"
    const val GO_TO_FIND_PRO_INTERPRET_GOLDEN = "2004"

    const val GO_TO_FIND_ME = "300"
    const val GO_TO_MEMBERSHIP = "400"
    const val GO_TO_MY_COUPON = "500"
    const val GO_TO_INSTANT_PRO = "51"
    const val GO_TO_COMMUNITY = "52"
    const val GO_TO_MIND_POST_IT = "53"
    const val GO_TO_MY_COUPON_NEW = "54"
    const val GO_TO_FIND_ME_NEW = "55"
    const val GO_TO_MEMBERSHIP_NEW = "56"
    const val GO_TO_SERVICE_INFO = "57"
    const val GO_TO_VOD_CLASS = "58"

    const val COUNSELOR = 0
    const val COACH = 1
    const val GROUP = 2
    const val INTERPRET = 3

    fun setLinkProperties(data: JSONObject?) {
        // JSONObject를 현재 값과 같은 Map 타입으로 변환
        val property = if (data != null) {
            // The Gson target class is taken from the current value, a HashMap after start or
            // clear, so the result keeps the same map type.
            Gson().fromJson(data.toString(), linkProperties.value?.javaClass) as Map<String, Any>
        } else hashMapOf()
        linkProperties.value = property
    }

    fun clearLinkProperties() {
        linkProperties.value = hashMapOf()
    }

    fun setUrlProperties(url: String) {
        urlProperties.value = url
    }

    fun clearUrlProperties() {
        urlProperties.value = null
    }

    fun isDeepLink(url: String?): Boolean {
        // A plain substring test, so the marker may appear anywhere in the url; isCustomDeepLink
        // below works the same way.
        return url?.contains("app.link") ?: false
    }

    fun isCustomDeepLink(url: String?): Boolean {
        return url?.contains("event:") ?: false
    }

    fun setDeepLink(context: Context?, url: String?) {
        url?.let { isDeepLink(it) }
    }

    /**
     * Example: "event:12&51&7" becomes event_id "12", event_type "51", target_id "7"; segments
     * after the third are dropped, and missing ones leave their keys out.
     */
    fun setSplitCustomDeepLink(url: String?) {
        if (url != null && isCustomDeepLink(url)) {
            val property = JSONObject()
            // replace removes every "event:" occurrence, not only a leading one.
            val urlData = url.replace("event:", "").split("&")
            for (i in 0 until urlData.size) {
                if (i == 0) property.put("event_id", urlData[i])
                if (i == 1) property.put("event_type", urlData[i])
                if (i == 2) property.put("target_id", urlData[i])
            }
            setLinkProperties(property)
        }
    }

    /**
     * A null or unlisted eventType opens nothing, but the stored link properties are still
     * cleared.
     */
    fun launchDeepLink(context: Context?, eventId: String?, eventType: String?, targetId: String?) {
        when (eventType) {
            EVENT_PAGE_TYPE_1, EVENT_PAGE_TYPE_2, EVENT_PAGE_TYPE_3 -> {
                val intent = Intent(context, MacaEventActivity::class.java)
                eventId?.let { intent.putExtra("event_id", it) }
                intent.putExtra("event_type", eventType)
                context?.startActivity(intent)
            }

            GO_TO_INSTANT_PRO -> {
                val intent = Intent(context, MacaInstantProActivity::class.java)
                // Both isCounselor and isCoach extras are always true on this path.
                intent.putExtra("isCounselor", true)
                intent.putExtra("isCoach", true)
                context?.startActivity(intent)
            }

            GO_TO_FIND_PRO_INTERPRET_NEO, GO_TO_FIND_PRO_INTERPRET_IESS, GO_TO_FIND_PRO_INTERPRET_PAI, GO_TO_FIND_PRO_INTERPRET_GOLDEN -> {
                // Opens the INTERPRET web page only when both targetId and context are non-null,
                // passing the target id as the hidden id value.
                targetId?.let { interpretId ->
                    // send interpret id
                    context?.let {
                        it.startActivity(
                            MacaWebActivity.launchIntent(
                                it, WebViewConfig(
                                    path = WebPath.INTERPRET,
                                    wvHidden = mapOf("id" to interpretId)
                                )
                            )
                        )
                    }
                }
            }

            // These codes are recognised but open nothing; they fall through to the clear below.
            GO_TO_FIND_PRO_COUNSELOR, GO_TO_FIND_PRO_COACH, GO_TO_FIND_PRO_GROUP, GO_TO_FIND_PRO_INTERPRET,
            GO_TO_FIND_PRO_NEW_COUNSELOR, GO_TO_FIND_PRO_NEW_COACH, GO_TO_FIND_PRO_NEW_GROUP, GO_TO_FIND_PRO_NEW_INTERPRET,
            GO_TO_FIND_ME, GO_TO_MEMBERSHIP, GO_TO_MY_COUPON,
            GO_TO_COMMUNITY, GO_TO_MIND_POST_IT, GO_TO_MY_COUPON_NEW, GO_TO_FIND_ME_NEW,
            GO_TO_MEMBERSHIP_NEW, GO_TO_SERVICE_INFO, GO_TO_VOD_CLASS -> {
            }
        }
        // Runs after every branch, so observers see an empty map once a link has been handled.
        clearLinkProperties()
    }

}
