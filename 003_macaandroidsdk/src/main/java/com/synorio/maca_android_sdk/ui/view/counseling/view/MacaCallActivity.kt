/*
 * Runs the screen for an incoming direct voice call: the user accepts or declines it, and once it
 * is connected the screen offers speaker, mute and Bluetooth controls and a running call timer.
 * onCreate registers sendBirdCallBack with MindCafeApplication and authenticates SendBirdCall in a
 * coroutine; on success the counselor ID and call ID from the intent go into the view model, whose
 * LiveData observers resolve the DirectCall, load the profile and, once isReady turns true, wire
 * the accept button. Call events pass through setState, which drives the views, and every exit
 * path ends in finishWithEnding. mDirectCall, mState and endMessage are shared across these steps,
 * while the speaker, mute and Bluetooth flags and the call start time live statically on
 * SendBirdCallService, so onResume can rebuild the view for a call already in progress. Broadcast
 * receivers for Bluetooth, connectivity and phone state react to device changes, most of them
 * after a fixed delay.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.ActivitySendbirdDirectCallBinding
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.preferences.DeviceConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.service.SendBirdCallService
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.SendBirdDirectCallViewModel
import com.synorio.maca_android_sdk.util.PermissionUtil
import com.synorio.maca_android_sdk.util.setOnSingleClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.params.UserUpdateParams
import com.sendbird.calls.AcceptParams
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.CallOptions
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.SendBirdCall
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * The generic argument ties the data-binding class to activity_sendbird_direct_call; binding.vm is
 * set to the view model in onCreate.
 */
class MacaCallActivity : BaseActivity<ActivitySendbirdDirectCallBinding>(R.layout.activity_sendbird_direct_call) {

    /**
     * Created on first access through MacaCallViewModelFactory. Its counselor, callId, linkId,
     * isReady and msg LiveData are observed in setViewModelCallBack, which is how results reach
     * this screen.
     */
    private val viewModel: SendBirdDirectCallViewModel by viewModels { MacaCallViewModelFactory() }

    private val TAG = "MacaCallActivity"

    /**
     * Assigned only in the callId observer, from SendBirdCall.getCall. Until then it is null, so
     * start() does nothing to the call, setAudioDevice does nothing, and end() goes straight to
     * finishWithEnding.
     */
    private var mDirectCall: DirectCall? = null
    /**
     * The last state passed to setState, or null before the first call. end() reads it so that a
     * second end request during ENDING or ENDED finishes the screen instead of ending the call
     * again.
     */
    private var mState: STATE? = null
    /**
     * Shown by the STATE_ENDING view. onCreate replaces the initial text with the maca_decline
     * string, while start() and the COMEBACK view switch it to maca_disconnecting, so the ending
     * text depends on whether the call was ever accepted.
     */
    private var endMessage = "통화를 거절하였습니다."

    /**
     * COMEBACK is the case where this screen is shown again for a call SendBirdCallService already
     * holds (see onResume); the timer then resumes from the stored start time rather than
     * restarting.
     */
    enum class STATE {
        STATE_ACCEPTING,
        STATE_OUTGOING,
        STATE_CONNECTED,
        STATE_ENDING,
        STATE_ENDED,
        STATE_COMEBACK
    }

    /**
     * Kept as fields so finishWithEnding can dismiss whichever dialog is open. Each show builds a
     * new UpdateDialog and overwrites the reference.
     */
    private var directCallConnectLostDialog : UpdateDialog?= null
    private var requestPermissionDialog : UpdateDialog?= null

    /** bluetooth 연결 상태 변경 시 호출 */
    private val bluetoothReceiver = object : BroadcastReceiver() {
        // The action string is the value of BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED, the
        // same filter registered in onCreate. Re-routing waits 3000 ms, giving the headset profile
        // time to settle before setAudioDevice reads its connection state.
        override fun onReceive(c: Context?, i: Intent?) {
            when(i?.action) {
                "android.bluetooth.adapter.action.CONNECTION_STATE_CHANGED" -> {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        // The Handler already posts to the main looper, so runOnUiThread runs the
                        // block right away on that thread.
                        runOnUiThread { setAudioDevice(mDirectCall) }
                    }, 3000)
                }
            }
        }
    }

    /** 네트워크 상태 변경 시 호출 */
    private val networkReceiver = object : BroadcastReceiver() {
        // Each connectivity broadcast schedules a check 8000 ms later. When there is no active
        // network, getNetworkCapabilities gets null, nc is null, and the comparison with true
        // shows the offline banner, the same as a network without INTERNET capability.
        override fun onReceive(context: Context?, intent: Intent?) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                runOnUiThread {
                    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val nc = cm.getNetworkCapabilities(cm.activeNetwork)

                    if (nc?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true) {
                        binding.networkCl.visibility = View.VISIBLE
                    } else {
                        binding.networkCl.visibility = View.GONE
                    }
                    // Pushes the fresh networkType to the chat channel metadata. updateMetaData
                    // does nothing until a link ID is known.
                    updateMetaData()
                }
            }, 8000)
        }
    }

    /**
     * Result of the RECORD_AUDIO request. If it is granted, the overlay hides, setReady lets the
     * isReady observer wire the accept button, and the Bluetooth and phone-state permissions are
     * requested next. If it is denied, the warning dialog and overlay appear, and the overlay
     * image opens this app's settings page.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if(it) {
                binding.permissionCl.visibility = View.GONE
                viewModel.setReady()
                // Rebinds decline to the same action as in onCreate, replacing the denied-path
                // listener below if the permission was denied first and granted later.
                binding.declineIb.setOnSingleClickListener {
                    viewModel.requestUserTrack(viewModel.callId.value, CALL_END)
                    end()
                }
                requestPermission()
            } else {
                requestPermissionDialog()
                binding.permissionCl.visibility = View.VISIBLE
                binding.permissionIv.setOnClickListener {
                    val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    settingsIntent.data = Uri.fromParts("package", packageName, null)
                    requestActivity.launch(settingsIntent)
                }
                // While permission is denied, decline does not end directly. It stores
                // EXTRA_DO_END_DECLINE in the intent and calls setReady, so when the isReady
                // observer fires with true it reads that extra and calls end().
                binding.declineIb.setOnSingleClickListener {
                    viewModel.requestUserTrack(viewModel.callId.value, CALL_END)
                    intent.putExtra(EXTRA_DO_END, EXTRA_DO_END_DECLINE)
                    viewModel.setReady()
                }
            }
        }

    /**
     * Whatever the settings screen returns, permission is checked again, so a microphone grant
     * made there takes effect on return.
     */
    private val requestActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        checkPermission()
    }

    /**
     * Only onConnected and onEnded change state. The reconnect events just toggle the network
     * banner after 3000 ms, skipped once the activity is finishing, and push fresh metadata.
     */
    private val sendBirdCallBack = object : MindCafeApplication.SendBirdCallBack {
        override fun onRinging(call: DirectCall) {
        }

        override fun onConnected(call: DirectCall) {
            setState(STATE.STATE_CONNECTED, call)
        }

        override fun onReconnecting(call: DirectCall) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                runOnUiThread {
                    if(isFinishing.not()) {
                        binding.networkCl.visibility = View.VISIBLE
                        updateMetaData()
                    }
                }
            }, 3000)
        }

        override fun onReconnected(call: DirectCall) {
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                runOnUiThread {
                    if(isFinishing.not()) {
                        binding.networkCl.visibility = View.GONE
                        updateMetaData()
                    }
                }
            }, 3000)
        }

        override fun onEnded(call: DirectCall) {
            setState(STATE.STATE_ENDED, call)
        }

        override fun onCameraPermissionNotReady(call: DirectCall) {
        }

        override fun onLocalVideoSettingsChanged(call: DirectCall) {
        }
    }

    /**
     * Registered only after READ_PHONE_STATE is granted. mLastState drops repeated broadcasts that
     * carry the same state. A broadcast without EXTRA_STATE, arriving before any other, is also
     * dropped because both values are null.
     */
    private val incomingCallBroadcastReceiver = object : BroadcastReceiver() {
        private var mLastState: String? = null

        override fun onReceive(context: Context?, intent: Intent?) {
            val state = intent?.getStringExtra(TelephonyManager.EXTRA_STATE)

            if (state == mLastState) {
                return
            } else {
                mLastState = state
            }

            when (state) {
                TelephonyManager.EXTRA_STATE_RINGING -> { }
                // OFFHOOK means another phone call was picked up, so this call is ended to free
                // the audio path.
                TelephonyManager.EXTRA_STATE_OFFHOOK -> { endCall() }
                TelephonyManager.EXTRA_STATE_IDLE -> { }
            }
        }
    }

    /**
     * Routes audio to Bluetooth when a headset profile is connected and to the earpiece otherwise,
     * so speakerphone is always turned off. Icons and SendBirdCallService flags change only when
     * the callback's error is null; after a failed switch they keep their old values. Called on
     * Bluetooth changes, when the call connects and after the permission result.
     */
    private fun setAudioDevice(directCall: DirectCall?) {
        // From API 31, getProfileConnectionState needs BLUETOOTH_CONNECT, so without that grant
        // the earpiece is chosen even if a headset is connected.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // 12 이상
            val bm = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
            val ba = bm.adapter
            val hasPermission = ContextCompat.checkSelfPermission(this, BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
            if (hasPermission && ba != null && BluetoothProfile.STATE_CONNECTED == ba.getProfileConnectionState(BluetoothHeadset.HEADSET)) {
                directCall?.selectAudioDevice(AudioDevice.BLUETOOTH) {
                    if(it == null) {
                        SendBirdCallService.isSpeakerPhone = false
                        binding.speakerPhoneImageView.setImageResource(R.drawable.ic_group_call_speaker_off)
                        SendBirdCallService.isBluetoothPhone = true
                        binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_group_call_bluetooth_on)
                    }
                }
            } else {
                directCall?.selectAudioDevice(AudioDevice.EARPIECE) {
                    if(it == null) {
                        SendBirdCallService.isSpeakerPhone = false

                        binding.speakerPhoneImageView.setImageResource(R.drawable.ic_group_call_speaker_off)
                        SendBirdCallService.isBluetoothPhone = false
                        binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_group_call_bluetooth_off)
                    }
                }
            }
        } else {
            // Below API 31 the default adapter is read directly and no runtime Bluetooth
            // permission is checked.
            val ba = BluetoothAdapter.getDefaultAdapter()
            if (ba != null && BluetoothProfile.STATE_CONNECTED == ba.getProfileConnectionState(BluetoothHeadset.HEADSET)) {
                directCall?.selectAudioDevice(AudioDevice.BLUETOOTH) {
                    if(it == null) {
                        SendBirdCallService.isSpeakerPhone = false
                        binding.speakerPhoneImageView.setImageResource(R.drawable.ic_group_call_speaker_off)
                        SendBirdCallService.isBluetoothPhone = true
                        binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_group_call_bluetooth_on)
                    }
                }
            } else {
                directCall?.selectAudioDevice(AudioDevice.EARPIECE) {
                    if(it == null) {
                        SendBirdCallService.isSpeakerPhone = false

                        binding.speakerPhoneImageView.setImageResource(R.drawable.ic_group_call_speaker_off)
                        SendBirdCallService.isBluetoothPhone = false
                        binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_group_call_bluetooth_off)
                    }
                }
            }
        }

    }

    /** 다른 통화가 감지되었을 시 알리고 현재 통화 종료 */
    private fun endCall() {
        // Skipped while finishing, so no toast appears during teardown. Ending the call leads to
        // onEnded, which drives setState to ENDED.
        if(isFinishing.not()) {
            Toast.makeText(this, "다른 통화 연결이 감지되어 현재 통화를 종료합니다.", Toast.LENGTH_LONG).show()
            mDirectCall?.end()
        }
    }

    /**
     * Lets the incoming-call screen appear over the lock screen and wake the display. API 27 added
     * activity methods for this; older versions set the equivalent window flags.
     */
    private fun showOnLockScreenAndTurnScreenOn() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    /**
     * Authentication must succeed before anything else runs. On success, the counselor request,
     * the call ID (which triggers the callId observer) and the microphone check follow in that
     * order. On error nothing further happens: no call is resolved and no accept button is wired.
     */
    private fun initSendBirdCall() {
        GlobalScope.launch {
            val userId = UserProperties.getUserId(this@MacaCallActivity)
            val authenticateParams = AuthenticateParams(userId).setAccessToken("")
            SendBirdCall.authenticate(authenticateParams) { _, e ->
                if (e == null) {
                    initCounselorVariable()
                    initCallIdVariable()
                    checkPermission()
                }
            }
        }
    }

    private fun setViewModelCallBack() {
        // Observers are bound to this activity's lifecycle, so they stop on destroy. A null
        // counselor is ignored.
        viewModel.counselor.observe(this) { counselor ->
            counselor?.let { showCounselorProfile(it) }
        }
        // A null call ID ends the screen. Otherwise the DirectCall is looked up, and if its custom
        // items hold counselling_link_id, that value becomes the link ID and the chat connection
        // starts, which then writes device metadata to the channel.
        viewModel.callId.observe(this) { callId ->
            if (callId != null) {
                mDirectCall = SendBirdCall.getCall(viewModel.callId.value!!)

                mDirectCall
                    ?.customItems
                    ?.takeIf {
                        it.isNotEmpty()
                    }?.let { items ->
                        items["counselling_link_id"]?.let {
                            viewModel.setLinkId(it as String)
                            GlobalScope.launch {
                                connectSendBirdChat(null)
                            }
                        }
                    }
            } else {
                end()
            }
        }
        // Acts only when isReady is true. The accept button is bound here, and the launch intent's
        // EXTRA_DO_END can accept (1) or decline (2) straight away. The default 0 leaves the call
        // ringing until the user taps.
        viewModel.isReady.observe(this) {
            if(it) {
                binding.acceptIb.setOnSingleClickListener {
                    start()
                }

                when (intent.getIntExtra(EXTRA_DO_END, EXTRA_DO_END_NORMAL)) {
                    EXTRA_DO_END_ACCEPT -> {
                        start()
                    }
                    EXTRA_DO_END_DECLINE -> {
                        end()
                    }
                }
            }
        }

        // Each message is shown as a short toast and also logged as a warning.
        viewModel.msg.observe(this) {
            Toast.makeText(this, viewModel.msg.value, Toast.LENGTH_SHORT).show().apply {
                viewModel.msg.value?.let { Timber.w(it) }
            }
        }
    }

    /**
     * Does nothing while the link ID is null or empty. Otherwise it fetches the group channel and
     * writes OS, OS version, network type, app version and the call, microphone and notification
     * permission states as channel metadata. Fetch errors and the update result are ignored.
     */
    private fun updateMetaData() {
        if (viewModel.linkId.value.isNullOrEmpty().not()) {
            GroupChannel.getChannel(viewModel.linkId.value!!) { groupChannel, e ->
                if (e == null) {
                    val data = HashMap<String, String>()
                    with (data) {
                        put("clientOs", "android")
                        put("systemVersion", Build.VERSION.RELEASE)
                        put("networkType", "${DeviceConfig.networkStatus(this@MacaCallActivity)}")
                        put("appVersion", "${AppConfig.getAppVersionName(this@MacaCallActivity)}")
                        put("callPermission", PermissionUtil.getUserPermissionCheckString(this@MacaCallActivity, Manifest.permission.CALL_PHONE))
                        put("micPermission", PermissionUtil.getUserPermissionCheckString(this@MacaCallActivity, Manifest.permission.RECORD_AUDIO))
                        put("pushNotiPermission", PermissionUtil.getNotificationPermissionCheckString(this@MacaCallActivity))
                    }
                    groupChannel?.updateMetaData(data) { _, _ -> }
                }
            }
        }
    }

    /**
     * Switching endMessage first means a later ending shows the disconnecting text rather than the
     * decline text. The ringing sound and vibration stop even if no call is resolved. The
     * CONNECTED view comes later, through onConnected, not from accept itself.
     */
    private fun start() {
        endMessage = getString(R.string.maca_disconnecting)
        MindCafeApplication.removeSoundAndVibrator()
        val options = CallOptions().apply {
            setAudioEnabled(true)
        }

        mDirectCall?.let {
            it.accept(AcceptParams().setCallOptions(options))
            viewModel.requestUserTrack(viewModel.callId.value, CALL_ANSWER)
        }
    }

    /**
     * Chooses the ending step from the current state. A null call, or one already ENDING or ENDED,
     * finishes at once. A call the SDK reports as ended goes to ENDED. Otherwise the view shows
     * ENDING and the call is ended, and onEnded later drives ENDED. For example, pressing decline
     * twice ends the call the first time and finishes the screen the second time.
     */
    private fun end() {
        MindCafeApplication.removeSoundAndVibrator()
        mDirectCall?.let {
            if(mState == STATE.STATE_ENDING || mState == STATE.STATE_ENDED) {
                finishWithEnding()
            } else if (it.isEnded) {
                setState(STATE.STATE_ENDED, mDirectCall)
            } else {
                setState(STATE.STATE_ENDING, mDirectCall)
                mDirectCall!!.end()
            }
        } ?: finishWithEnding()
    }

    /**
     * Records the state before updating the views, so end() sees it even if the view work fails.
     * Always returns true.
     */
    private fun setState(state: STATE, call: DirectCall?): Boolean {
        mState = state

        when (state) {
            STATE.STATE_ACCEPTING -> {
                binding.callingTextView.text = getString(R.string.maca_connecting)
            }
            STATE.STATE_CONNECTED -> {
                setCallView(call, STATE.STATE_CONNECTED)
            }
            // Hides every in-call control and shows endMessage while the end is in flight.
            STATE.STATE_ENDING -> {
                binding.callingTextView.visibility = View.VISIBLE
                binding.ringTimeLayout.visibility = View.GONE
                binding.callingTextView.text = endMessage
                binding.durationChronometer.base
                binding.durationChronometer.stop()
                binding.mutePhoneLayout.visibility = View.GONE
                binding.speakerPhoneLayout.visibility = View.GONE
                binding.bluetoothPhoneLayout.visibility = View.GONE
                binding.responseLayout.visibility = View.GONE
            }
            // A lost connection keeps the screen open with the network-closed overlay and a dialog
            // that the user must tap to leave. Any other end result finishes the screen.
            STATE.STATE_ENDED -> {
                if (call?.endResult == DirectCallEndResult.CONNECTION_LOST) {
                    binding.networkCloseCl.visibility = View.VISIBLE
                    directCallConnectLostDialog()
                } else {
                    finishWithEnding()
                }
            }
            STATE.STATE_COMEBACK -> {
                setCallView(call, STATE.STATE_COMEBACK)
            }
            STATE.STATE_OUTGOING -> {
                binding.callingTextView.text = getString(R.string.maca_connecting)
            }
        }
        return true
    }

    /**
     * Shows the in-call layout and binds the audio controls to the given call. For CONNECTED the
     * chronometer base is now, so it counts from 00:00. For COMEBACK it takes
     * SendBirdCallService.callTime, which onResume requires to be above 0, so the count continues
     * from the stored start.
     */
    private fun setCallView(call: DirectCall?, state: STATE) {
        binding.ringTimeLayout.visibility = View.VISIBLE
        binding.callingTextView.visibility = View.GONE
        binding.acceptRl.visibility = View.GONE
        binding.durationChronometer.base =
            if (state == STATE.STATE_CONNECTED) { SystemClock.elapsedRealtime() } else { SendBirdCallService.callTime }
        binding.durationChronometer.start()

        binding.speakerPhoneLayout.visibility = View.VISIBLE
        // Toggles between speakerphone and earpiece. Either way Bluetooth is switched off, and the
        // flags change only when the device switch succeeds.
        binding.speakerPhoneImageView.setOnClickListener {
            if(SendBirdCallService.isSpeakerPhone) {
                call?.selectAudioDevice(AudioDevice.EARPIECE) {
                    if(it == null) {
                        SendBirdCallService.isSpeakerPhone = false
                        binding.speakerPhoneImageView.setImageResource(R.drawable.ic_group_call_speaker_off)
                        SendBirdCallService.isBluetoothPhone = false
                        binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_group_call_bluetooth_off)
                    }
                }
            } else {
                call?.selectAudioDevice(AudioDevice.SPEAKERPHONE) {
                    if(it == null) {
                        SendBirdCallService.isSpeakerPhone = true
                        binding.speakerPhoneImageView.setImageResource(R.drawable.ic_group_call_speaker_on)
                        SendBirdCallService.isBluetoothPhone = false
                        binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_group_call_bluetooth_off)
                    }
                }
            }
        }

        binding.mutePhoneLayout.visibility = View.VISIBLE
        // Unlike the audio-device toggles, the mute flag and icon change at once, without waiting
        // for any confirmation from the call.
        binding.mutePhoneImageView.setOnClickListener {
            if(SendBirdCallService.isMutePhone) {
                SendBirdCallService.isMutePhone = false
                call?.unmuteMicrophone()
                binding.mutePhoneImageView.setImageResource(R.drawable.ic_group_call_mute_off)
            } else {
                SendBirdCallService.isMutePhone = true
                call?.muteMicrophone()
                binding.mutePhoneImageView.setImageResource(R.drawable.ic_group_call_mute_on)
            }
        }

        binding.bluetoothPhoneLayout.visibility = View.VISIBLE
        // Toggles between Bluetooth and earpiece. Both branches clear the speaker flag, so at most
        // one of the speaker and Bluetooth flags is true after a successful switch.
        binding.bluetoothPhoneImageView.setOnClickListener {
            if(SendBirdCallService.isBluetoothPhone) {
                call?.selectAudioDevice(AudioDevice.EARPIECE) {
                    if(it == null) {
                        SendBirdCallService.isSpeakerPhone = false
                        binding.speakerPhoneImageView.setImageResource(R.drawable.ic_group_call_speaker_off)
                        SendBirdCallService.isBluetoothPhone = false
                        binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_group_call_bluetooth_off)
                    }
                }
            } else {
                call?.selectAudioDevice(AudioDevice.BLUETOOTH) {
                    if(it == null) {
                        SendBirdCallService.isSpeakerPhone = false
                        binding.speakerPhoneImageView.setImageResource(R.drawable.ic_group_call_speaker_off)
                        SendBirdCallService.isBluetoothPhone = true
                        binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_group_call_bluetooth_on)
                    }
                }
            }
        }

        // On COMEBACK this activity may be a new instance, so the icons are rebuilt from the flags
        // kept on SendBirdCallService. The call was already accepted, so ending shows the
        // disconnecting text.
        if (state == STATE.STATE_COMEBACK) {
            endMessage = getString(R.string.maca_disconnecting)

            if(SendBirdCallService.isSpeakerPhone) {
                binding.speakerPhoneImageView.setImageResource(R.drawable.ic_group_call_speaker_on)
            } else {
                binding.speakerPhoneImageView.setImageResource(R.drawable.ic_group_call_speaker_off)
            }

            if(SendBirdCallService.isMutePhone) {
                binding.mutePhoneImageView.setImageResource(R.drawable.ic_group_call_mute_on)
            } else {
                binding.mutePhoneImageView.setImageResource(R.drawable.ic_group_call_mute_off)
            }

            if(SendBirdCallService.isBluetoothPhone) {
                binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_group_call_bluetooth_on)
            } else {
                binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_group_call_bluetooth_off)
            }
        }

        // Only a fresh connection picks the audio route and hands the call to
        // SendBirdCallService.onAccept. A comeback keeps the route the service already has.
        if (state == STATE.STATE_CONNECTED) {
            setAudioDevice(call)
            call?.let { SendBirdCallService.onAccept(this@MacaCallActivity, it) }
        }

        // The banner follows the network flag kept on SendBirdCallService, not a fresh
        // connectivity check.
        if(SendBirdCallService.isNetwork) {
            binding.networkCl.visibility = View.GONE
        } else {
            binding.networkCl.visibility = View.VISIBLE
        }
    }

    /**
     * Records the exit and stops the service at once, then waits ENDING_TIME_MS (1000 ms) so the
     * ending view stays visible. The teardown runs through runOnUiThread because TimerTask runs on
     * the Timer's own thread. It can be reached more than once, for example from ENDED and then
     * from the dialog, and each call schedules its own teardown.
     */
    private fun finishWithEnding() {
        viewModel.requestUserTrack(viewModel.callId.value, CALL_SCREEN_EXIT)
        SendBirdCallService.stopService(this)
        val exitTimer = Timer()
        exitTimer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    try {
                        // Unregistering a receiver that is not registered throws
                        // IllegalArgumentException. This happens for the phone-state receiver when
                        // READ_PHONE_STATE was never granted, and for all three receivers on a
                        // repeated teardown, so each one is caught separately.
                        this@MacaCallActivity.unregisterReceiver(bluetoothReceiver)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                    try {
                        this@MacaCallActivity.unregisterReceiver(networkReceiver)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }

                    try {
                        this@MacaCallActivity.unregisterReceiver(incomingCallBroadcastReceiver)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }

                    SendBirdCallService.stopService(this@MacaCallActivity)
                    // Ends the call as well when this path was reached without end(), for example
                    // from the connection-lost dialog.
                    mDirectCall?.end()

                    if(directCallConnectLostDialog != null) {
                        directCallConnectLostDialog?.dismiss()
                    }

                    if(requestPermissionDialog != null) {
                        requestPermissionDialog?.dismiss()
                    }

                    MindCafeApplication.removeSoundAndVibrator()
                    // Finishes the activity and removes its task from the recent-apps list.
                    finishAndRemoveTask()
                }
            }
        }, ENDING_TIME_MS.toLong())
    }

    /**
     * The name is set only when it is not null. The image comes from the first prefetched entry
     * with type profile and source cropped-cover-image, and falls back to the unknown-user icon.
     * When prefetchedImageInfos is null, the image view is left as it is.
     */
    private fun showCounselorProfile(counselor: Counselor) {
        counselor.nickname?.let {
            binding.nameTextView.text = it
        }

        if (counselor.prefetchedImageInfos != null) {
            val profileImageInfo =
                counselor.prefetchedImageInfos?.find {
                    "profile" == it.imageTypeString
                            && "cropped-cover-image" == it.imageSourceTypeString
                }

            val profileUrl = profileImageInfo?.url
            if (profileUrl != null) {
                GlideRequestHelper.applyCircleCrop(Glide.with(this).load(profileUrl))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.profileImageView)
            } else {
                binding.profileImageView.setImageResource(R.drawable.ic_unknown_user)
            }
        }
    }

    /**
     * Only the first outcome treats the microphone as granted: it hides the overlay, marks the
     * view model ready and moves on to the optional permissions. Both other outcomes ask for
     * RECORD_AUDIO through requestPermissionLauncher.
     */
    internal fun checkPermission() {
        PermissionUtil.getActivityUserPermissionStatus(
            this,
            RECORD_AUDIO,
            {
                binding.permissionCl.visibility = View.GONE
                viewModel.setReady()
                requestPermission()
            },
            { requestPermissionLauncher.launch(RECORD_AUDIO) },
            { requestPermissionLauncher.launch(RECORD_AUDIO) }
        )
    }

    /**
     * Request code 100 is the code onRequestPermissionsResult checks. BLUETOOTH_CONNECT exists
     * only from API 31, so older versions ask for phone state alone. Neither result blocks the
     * call.
     */
    private fun requestPermission() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestPermissions(
                arrayOf(
                    BLUETOOTH_CONNECT,
                    READ_PHONE_STATE
                ), 100
            )
        } else {
            requestPermissions(
                arrayOf(
                    READ_PHONE_STATE,
                ), 100
            )
        }
    }

    /**
     * Shown when the call ends with CONNECTION_LOST. Back and outside touches cannot close it, so
     * the only way out is tapping the warning layout, which dismisses the dialog and finishes the
     * screen.
     */
    private fun directCallConnectLostDialog() {
        if(isFinishing.not()) {
            directCallConnectLostDialog = UpdateDialog(this)
            directCallConnectLostDialog?.let {
                if(!it.isShowing) {
                    it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    it.setContentView(R.layout.dialog_warning_network)
                    if(it.window != null) {
                        it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        it.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    }

                    val warningTextView = it.findViewById<TextView>(R.id.warning_tv)
                    val warningLayout = it.findViewById<RelativeLayout>(R.id.warning_rl)
                    val contentSpanned = SpannableString(getString(R.string.maca_network_dialog_content))
                    // The bold span covers characters 24 to 35 of the string resource, so that
                    // text must be at least 35 characters long, or setSpan throws
                    // IndexOutOfBoundsException.
                    contentSpanned.setSpan(
                        StyleSpan(Typeface.BOLD),
                        24,
                        35,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    warningTextView.text = contentSpanned
                    warningLayout.setOnClickListener {
                        directCallConnectLostDialog?.dismiss()
                        finishWithEnding()
                    }
                    it.setCanceledOnTouchOutside(false)
                    it.show()
                }
            }
        }
    }

    /**
     * Shown after a microphone denial. Tapping the layout opens this app's settings page through
     * requestActivity, whose result checks permission again.
     */
    private fun requestPermissionDialog() {
        if(isFinishing.not()) {
            requestPermissionDialog = UpdateDialog(this)
            requestPermissionDialog?.let {
                if(!it.isShowing) {
                    it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    it.setContentView(R.layout.dialog_warning_permission)
                    if(it.window != null) {
                        it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        it.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    }

                    val warningTextView = it.findViewById<TextView>(R.id.warning_tv)
                    val warningLayout = it.findViewById<RelativeLayout>(R.id.warning_rl)
                    val contentSpanned = SpannableString(getString(R.string.maca_permission_dialog_content))
                    // Bolds characters 10 to 16, so the permission text must be at least 16
                    // characters long.
                    contentSpanned.setSpan(
                        StyleSpan(Typeface.BOLD),
                        10,
                        16,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    warningTextView.text = contentSpanned
                    warningLayout.setOnClickListener {
                        requestPermissionDialog?.dismiss()
                        val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        settingsIntent.data = Uri.fromParts("package", packageName, null)
                        requestActivity.launch(settingsIntent)
                    }
                    it.setCanceledOnTouchOutside(false)
                    it.show()
                }
            }
        }
    }

    /**
     * Handles accept or decline requests delivered to the running instance. Accept acts only once
     * the view model is ready; decline always ends. setIntent is not called, so the isReady
     * observer still reads the original intent's extra.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        when(intent.getIntExtra(EXTRA_DO_END, EXTRA_DO_END_NORMAL)) {
            EXTRA_DO_END_ACCEPT -> {
                viewModel.isReady.value?.let {
                    if (it) {
                        start()
                    }
                }
            }
            EXTRA_DO_END_DECLINE -> {
                end()
            }
        }
    }

    /**
     * The lock-screen flags come before any view work. The callback is registered before
     * authentication, so call events are not lost while the call is resolved.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showOnLockScreenAndTurnScreenOn()
        binding.vm = viewModel

        MindCafeApplication.registerCallback(sendBirdCallBack) // sendbird call back 등록
        initSendBirdCall() // send bird call 시작
        setViewModelCallBack() // send bird call 상태에 따른 viewmodel 연결

        endMessage = AbstractAppCompatActivity.context.getString(R.string.maca_decline)

        // API 33 and later take an explicit export flag when registering; older versions use the
        // overload without one.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                bluetoothReceiver,
                IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED),
                RECEIVER_EXPORTED
            )
            registerReceiver(
                networkReceiver,
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"),
                RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                bluetoothReceiver,
                IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
            )
            registerReceiver(
                networkReceiver,
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )
        }

        // Default decline action. The permission result may rebind this button later.
        binding.declineIb.setOnSingleClickListener {
            viewModel.requestUserTrack(viewModel.callId.value, CALL_END)
            end()
        }
    }

    /**
     * Runs on every resume, the first one included. When the service already holds a call with a
     * recorded start time, the screen shows the in-call view instead of the ringing view.
     */
    override fun onResume() {
        super.onResume()
        if(SendBirdCallService.callTime > 0 && SendBirdCallService.directCall != null) {
            setState(STATE.STATE_COMEBACK, SendBirdCallService.directCall)
        }
    }

    /**
     * Each permission's actual status is read with checkSelfPermission, whatever order the
     * results arrive in. The phone-state receiver is registered only here, which is why
     * teardown tolerates it being absent.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Acts only on request 100 and on a non-empty result, so a cancelled request changes
        // nothing. Each grant is read again with checkSelfPermission: Bluetooth access re-routes
        // audio, and phone-state access starts listening for other calls.
        if(requestCode == 100 && grantResults.isNotEmpty()) {
            if(ActivityCompat.checkSelfPermission(this, BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                setAudioDevice(mDirectCall)
            }
            if(ActivityCompat.checkSelfPermission(this, READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(incomingCallBroadcastReceiver,
                        IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED),
                        RECEIVER_EXPORTED)
                }else {
                    registerReceiver(incomingCallBroadcastReceiver,
                        IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
                }
            }
        }
    }

    /**
     * The counselor ID extra may be null; the view model fetches the counselor, and the counselor
     * observer shows the profile.
     */
    internal fun initCounselorVariable() {
        val counselorId = intent.getStringExtra(EXTRA_REMOTE_USER_ID)
        viewModel.setCounselorId(counselorId)
        viewModel.requestCounselor()
    }

    /**
     * Setting the call ID fires the callId observer that resolves the DirectCall. The screen view
     * is then tracked under that ID.
     */
    internal fun initCallIdVariable() {
        val callId = intent.getStringExtra(EXTRA_CALL_ID)
        viewModel.setCallId(callId)
        viewModel.requestUserTrack(viewModel.callId.value, CALL_SCREEN)
    }

    /**
     * On a connection error it returns before writing metadata. On success it updates the
     * nickname, registers the push token only when one is given (the caller in this class passes
     * null), then writes the device metadata.
     */
    internal fun connectSendBirdChat(token: String?) {
        val userId = UserProperties.getUserId(this)
        val nickName = UserProperties.getNickname(this)

        SendbirdChat.connect(userId) { _, e ->
            if(e != null) {
                return@connect
            } else {
                val userUpdateParams = UserUpdateParams().apply {
                    nickname = nickName
                }
                SendbirdChat.updateCurrentUserInfo(userUpdateParams, null)

                token?.let {
                    SendbirdChat.registerPushToken(it, true) { _, _ -> }
                }
            }
            updateMetaData()
        }
    }

    /**
     * The CALL_* values are event names passed to requestUserTrack. ENDING_TIME_MS is the teardown
     * delay. EXTRA_DO_END carries 0 for no action, 1 for accept and 2 for decline.
     */
    companion object {
        const val CALL_SCREEN = "CALL_SCREEN"
        const val CALL_ANSWER = "CALL_ANSWER"
        const val CALL_END = "CALL_END"
        const val CALL_SCREEN_EXIT = "CALL_SCREEN_EXIT"
        const val ENDING_TIME_MS = 1000

        const val EXTRA_IS_HEADS_UP_NOTIFICATION = "is_heads_up_notification"
        const val EXTRA_REMOTE_NICKNAME = "remote_nickname"
        const val EXTRA_REMOTE_USER_ID = "remote_user_id"
        const val EXTRA_CALL_STATE = "call_state"
        const val EXTRA_CALL_ID = "call_id"
        const val EXTRA_IS_VIDEO_CALL = "is_video_call"
        const val EXTRA_CALLEE_ID_TO_DIAL = "callee_id_to_dial"
        const val EXTRA_DO_DIAL = "do_dial"
        const val EXTRA_DO_ACCEPT = "do_accept"
        const val EXTRA_DO_LOCAL_VIDEO_START = "do_local_video_start"
        const val EXTRA_DO_END = "do_end"
        const val EXTRA_DO_END_NORMAL = 0
        const val EXTRA_DO_END_ACCEPT = 1
        const val EXTRA_DO_END_DECLINE = 2

        const val RECORD_AUDIO = "android.permission.RECORD_AUDIO"
        const val CALL_PHONE = "android.permission.CALL_PHONE"
        /**
         * This permission exists only from API 31, and every use here sits behind a version check.
         */
        @RequiresApi(Build.VERSION_CODES.S)
        const val BLUETOOTH_CONNECT = "android.permission.BLUETOOTH_CONNECT"
        const val READ_PHONE_STATE = "android.permission.READ_PHONE_STATE"
    }

    /**
     * The empty onBackPressed keeps the back key from closing the warning dialogs. Together with
     * setCanceledOnTouchOutside(false), this leaves each dialog's own click listener as the only
     * way to close it.
     */
    inner class UpdateDialog(context: Context) : Dialog(context) {
        @Deprecated("Deprecated in Java")
        override fun onBackPressed() { }
    }
}
