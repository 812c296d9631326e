/*
 * Holds deep-link state in two LiveData values and turns link data into screen launches.
 * setSplitCustomDeepLink splits a link of the form event:<id>&<type>&<target> into a JSON object.
 * setLinkProperties turns that object into a map and posts it to linkProperties for observers.
 * launchDeepLink picks an activity from the type code, passes the id or target as intent extras,
 * and then resets linkProperties to an empty map. urlProperties is a separate holder that this
 * code only sets and clears.
 */
package com.synorio.maca_android_sdk.util

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaInstantProActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaInterpretProfileActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MacaEventActivity
import com.google.gson.Gson
import org.json.JSONObject
import java.util.HashMap

object DeepLinkUtil {
    /**
     * These string type codes are compared with eventType in launchDeepLink, where only 51,
     * 100–102 and 2001–2004 start a screen.
     */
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
    const val GO_TO_MY_COUPON =  "500"
    const val GO_TO_INSTANT_PRO = "51"
    const val GO_TO_COMMUNITY = "52"
    const val GO_TO_MIND_POST_IT = "53"
    const val GO_TO_MY_COUPON_NEW =  "54"
    const val GO_TO_FIND_ME_NEW = "55"
    const val GO_TO_MEMBERSHIP_NEW = "56" //メンバーシップ
    const val GO_TO_SERVICE_INFO = "57" //予約説明
    const val GO_TO_VOD_CLASS = "58" //セミナー動画

    /**
     * Int category indices, numbered separately from the string codes above.
     */
    const val COUNSELOR = 0
    const val COACH = 1
    const val GROUP = 2
    const val INTERPRET = 3

    const val EVENT_PAGE_TYPE_1 = "100"
    const val EVENT_PAGE_TYPE_2 = "101"
    const val EVENT_PAGE_TYPE_3 = "102"
    /**
     * Starts as an empty HashMap so that setLinkProperties can read a non-null runtime class from
     * the current value. The banners and the web view read and observe it.
     */
    @JvmField
    val linkProperties: MutableLiveData<Map<String?, Any?>> = MutableLiveData(HashMap<String?, Any?>())
    /**
     * Starts with no value, and clearUrlProperties sets it back to null rather than to an empty
     * string.
     */
    private val urlProperties: MutableLiveData<String> = MutableLiveData()

    fun getLinkProperties(): MutableLiveData<Map<String?, Any?>> {return linkProperties}

    fun getUrlProperties(): MutableLiveData<String> {return urlProperties}

    fun setLinkProperties(data: JSONObject?) {
        val linkProperties: Map<String?, Any?>
        linkProperties = if (data != null) {
            // Goes through JSON text so that Gson builds a new map of the same runtime class as
            // the current value, normally HashMap. String values, such as those from
            // setSplitCustomDeepLink, stay strings.
            Gson().fromJson(
                data.toString(),
                DeepLinkUtil.linkProperties.value?.javaClass
            ) as Map<String?, Any?>
        } else {
            HashMap()
        }
        linkProperties.also { DeepLinkUtil.linkProperties.value = it }
    }

    fun clearLinkProperties() {
        linkProperties.value = HashMap()
    }

    fun setUrlProperties(url: String) {
        urlProperties.value = url
    }

    fun clearUrlProperties() {
        urlProperties.value = null
    }

    fun isDeepLink(url: String?): Boolean {
        // A plain substring test, so the marker can appear anywhere in the URL; null gives false.
        return url?.contains("app.link") ?: false
    }

    fun isCustomDeepLink(url: String?): Boolean {
        return url?.contains("event:") ?: false
    }

    fun setDeepLink(context: Context?, url: String?) {
        if (url != null && isDeepLink(url)) {
        }
    }

    fun setSplitCustomDeepLink(url: String?) {
        if (url != null)
        if (isCustomDeepLink(url)) {
            val obj = JSONObject()
            // For example, "event:12&101&7" gives event_id "12", event_type "101" and target_id
            // "7". Parts past the third are ignored, and missing parts leave their keys out.
            val arr = url.replace("event:", "").split("&")
            for (i in arr.indices) {
                if (i == 0) obj.put("event_id", arr[i])
                if (i == 1) obj.put("event_type", arr[i])
                if (i == 2) obj.put("target_id", arr[i])
            }
            setLinkProperties(obj)
        }
    }

    fun launchDeepLink(context: Context?, eventId: String?, eventType: String?, targetId: String?) {
        // An unmatched or null type starts nothing but still reaches the clear below.
        when (eventType) {
            GO_TO_INSTANT_PRO -> {
                val intent = Intent(context, MacaInstantProActivity::class.java).apply {
                    putExtra("isCounselor", true)
                    putExtra("isCoach", true)
                }
                context?.startActivity(intent)
            }
            EVENT_PAGE_TYPE_1, EVENT_PAGE_TYPE_2, EVENT_PAGE_TYPE_3 -> {
                val intent = Intent(context, MacaEventActivity::class.java).apply {
                    eventId?.let { putExtra("event_id", it) }
                    putExtra("event_type", eventType)
                }
                context?.startActivity(intent)
            }
            GO_TO_FIND_PRO_INTERPRET_NEO, GO_TO_FIND_PRO_INTERPRET_IESS,
            GO_TO_FIND_PRO_INTERPRET_PAI, GO_TO_FIND_PRO_INTERPRET_GOLDEN -> {
                // Without a target id, the interpret codes start nothing.
                if (targetId != null) {
                    Intent(context, MacaInterpretProfileActivity::class.java).putExtra("interpretId", targetId).also { context?.startActivity(it) }
                }
            }
        }
        // Runs on every path, so observers of linkProperties get an empty map once a link has been
        // handled.
        clearLinkProperties()
    }
}
