/*
 * Keeps the state of a direct video call screen in LiveData and sends two repository requests
 * built from it. The counselor ID and link ID must be set before the matching request runs, since
 * requestCounselor and requestUserTrack read them from the LiveData when called rather than taking
 * them as arguments. Each request turns on the inherited loading flag, and every success, failure
 * and error callback turns it off. Only failure callbacks report a message, and they do it in two
 * different ways.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.preferences.DeviceConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseViewModel
import com.synorio.maca_android_sdk.ui.view.counseling.repository.SendBirdCallRepository

class SendBirdDirectVideoCallViewModel(private val repository: SendBirdCallRepository) : BaseViewModel()
{
    // set & get リンクID
    private val _linkId: MutableLiveData<String> = MutableLiveData<String>()
    val linkId: LiveData<String>
        get() = _linkId

    // set & get カウンセラーID
    private val _counselorId: MutableLiveData<String> = MutableLiveData<String>()
    val counselorId: LiveData<String>
        get() = _counselorId

    // カウンセラー情報
    private val _counselor: MutableLiveData<Counselor> = MutableLiveData<Counselor>()
    val counselor: LiveData<Counselor>
        get() = _counselor

    // set & get call id
    private val _callId: MutableLiveData<String> = MutableLiveData<String>()
    val callId: LiveData<String>
        get() = _callId

    // 準備完了フラグ
    private val _isReady: MutableLiveData<Boolean> = MutableLiveData(false)
    val isReady: LiveData<Boolean>
        get() = _isReady


    // カウンセラーIDをセット
    fun setCounselorId(counselorId: String?)
    {
        // Like the other setters, this writes value directly and so needs to run on the main
        // thread.
        _counselorId.value = counselorId
    }

    // リンクIDをセット
    fun setLinkId(linkId: String?)
    {
        _linkId.value = linkId
    }

    // Call IDをセット
    fun setCallId(callId: String?)
    {
        _callId.value = callId
    }

    // 準備完了フラグをセット
    fun setReady()
    {
        _isReady.value = true
    }

    // カウンセラー情報取得API実行
    fun requestCounselor()
    {
        _isLoading.value = true
        // A null counselor ID, when none was set, reaches the repository as is.
        repository.requestCounselors(
            counselorId.value,
            { response ->  // 成功時
                _counselor.value = response.counselor
                _isLoading.value = false
            },
            { failedResponse -> // 失敗時
                _isLoading.value = false
                // The message is taken from the failed response directly instead of going through
                // ErrorMessageHelper.
                _msg.value = failedResponse.message
            },
            { error ->   // エラー時
                _isLoading.value = false
            }
        )
    }

    // ユーザー行動追跡計測API実行
    fun requestUserTrack(channelId: String?, trackCode: String?)
    {
        _isLoading.value = true

        // パラメータ設定
        val params = HashMap<String, Any?>()
        params["user_id"] = UserProperties.getUserId(AbstractAppCompatActivity.context)
        params["app"] = "2"
        params["os"] = "1" // Android

        // A null trackCode or an unset link ID means the key is never put into the map, so the
        // request is sent without it rather than with an empty value.
        if (trackCode != null)
        {
            params["track_code"] = trackCode
        }
        if (linkId.value != null)
        {
            params["counselling_link_id"] = linkId.value
        }

        params["network_type"] = DeviceConfig.networkStatus(AbstractAppCompatActivity.context)

        if (channelId != null)
        {
            params["remon_call_id"] = channelId
        }

        params["app_ver"] = AppConfig.getAppVersionName(AbstractAppCompatActivity.context)
        params["os_ver"] = DeviceConfig.getSDK().toString()

        // Null values are filtered out and the rest turned into strings; for example, a stored
        // os_ver value becomes its toString text, and a null network_type would be removed rather
        // than sent.
        repository.requestUserTrack(
            HashMap(params.filterValues { it != null }.mapValues { it.value.toString() }),
            { response -> // 成功時
                _isLoading.value = false
            },
            { failedResponse -> // 失敗時
                _isLoading.value = false
                ErrorMessageHelper.postMessage(failedResponse, _msg)
            },
            { // エラー時
                _isLoading.value = false
            }
        )
    }
}
