/*
 * Runs the screen for one incoming SendBird direct video call, from ringing through connection to
 * teardown. onCreate registers an application-wide call callback and broadcast receivers, then
 * starts SendBird authentication. The call id and counselor id come from the launching intent and
 * feed view-model LiveData, whose observers fetch the DirectCall and decide whether to accept or
 * decline. Call events and button taps go through setState, which switches the layout between
 * ringing, in-call, ending and ended; finishWithEnding closes the screen after a short delay. The
 * video views and the speaker, mute and bluetooth flags live in SendBirdCallService's shared
 * state, so a resumed or picture-in-picture screen re-attaches and redraws them from there.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.Manifest
import android.app.Dialog
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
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
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.databinding.ActivitySendbirdDirectVideoCallBinding
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.preferences.DeviceConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.service.SendBirdCallService
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.counseling.viewModel.SendBirdDirectVideoCallViewModel
import com.synorio.maca_android_sdk.util.PermissionUtil
import com.synorio.maca_android_sdk.util.setOnSingleClickListener
import com.synorio.maca_android_sdk.util.slidinguppanel.SlidingUpPanelLayout
import com.synorio.maca_android_sdk.util.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
import com.synorio.maca_android_sdk.util.slidinguppanel.SlidingUpPanelLayout.PanelState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.params.UserUpdateParams
import com.sendbird.android.push.PushTokenRegistrationStatus
import com.sendbird.android.user.User
import com.sendbird.calls.AcceptParams
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.CallOptions
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.VideoDevice
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.webrtc.RendererCommon
import timber.log.Timber

/**
 * Two call references are used: mDirectCall is looked up from the call id in this activity, while
 * SendBirdCallService.directCall is the service's shared call. Resume, picture-in-picture and
 * local-video checks read the service's call; accept, end and camera switching act on mDirectCall.
 */
@StabilityInferred(parameters = 0)
class MacaVideoCallActivity : BaseActivity<ActivitySendbirdDirectVideoCallBinding>(
    R.layout.activity_sendbird_direct_video_call
) {
    /**
     * Activity-scoped view model built by VideoCallViewModelFactory; its callId, counselor,
     * isReady, msg and linkId LiveData drive the observers set up in setViewModelCallBack.
     */
    private val viewModel: SendBirdDirectVideoCallViewModel by viewModels {
        VideoCallViewModelFactory()
    }
    private val TAG = "MacaVideoCallActivity"
    /**
     * Null until the callId observer resolves it with SendBirdCall.getCall. While it is null,
     * start() accepts nothing and end() goes straight to finishWithEnding.
     */
    internal var mDirectCall: DirectCall? = null
    /**
     * Last state passed to setState. end() checks it for STATE_ENDING or STATE_ENDED so a second
     * end request finishes the screen instead of ending the call again.
     */
    private var mState: STATE? = null
    /**
     * Text shown in callingTextView once the call moves to STATE_ENDING. onCreate replaces it with
     * the decline string, and start() or a STATE_COMEBACK view replaces it with the disconnecting
     * string, so the ending screen tells a declined call from a hung-up one.
     */
    private var endMessage = "통화를 거절하였습니다."
    /**
     * Kept in a field so finishWithEnding can dismiss the dialog if it is still open when the
     * screen closes.
     */
    private var directCallConnectLostDialog: UpdateDialog? = null
    private var requestPermissionDialog: UpdateDialog? = null
    /**
     * Non-null only after setCallView runs on API 26+ with picture-in-picture permission.
     * STATE_ENDING sets it back to null, so startPipMode cannot enter picture-in-picture on those
     * versions once ending has begun.
     */
    private var pipParamBuilder: PictureInPictureParams.Builder? = null
    /**
     * Registered in onCreate and unregistered in finishWithEnding. Each bluetooth connection
     * change re-picks the audio route after 3000 ms, which gives the headset profile time to
     * report its new state before setAudioDevice queries it.
     */
    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED -> {
                    Handler(Looper.getMainLooper()).postDelayed({
                        runOnUiThread {
                            setAudioDevice(mDirectCall)
                        }
                    }, 3000)
                }
            }
        }
    }
    /**
     * Listens for connectivity broadcasts and re-checks the network after an 8000 ms delay, then
     * refreshes the channel metadata so its networkType entry follows the change.
     */
    private val networkReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Handler(Looper.getMainLooper()).postDelayed({
                runOnUiThread {
                    val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    val nc = cm.getNetworkCapabilities(cm.activeNetwork)
                    // When there is no active network, nc is null and the comparison with true is
                    // false, so the offline banners are shown, the same as for a network without
                    // internet capability.
                    if (!(nc?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)) {
                        binding.networkCl.visibility = View.VISIBLE
                        binding.pipNetworkCl.visibility = View.VISIBLE
                    } else {
                        binding.networkCl.visibility = View.GONE
                        binding.pipNetworkCl.visibility = View.GONE
                    }
                    updateMetaData()
                }
            }, 8000)
        }
    }
    /**
     * Handles the answer to the RECORD_AUDIO request. If granted, it hides the prompt, marks the
     * screen ready, rebinds both decline buttons to end the call, and goes on to ask for the
     * bluetooth and phone-state permissions.
     */
    private val requestAudioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                binding.permissionAudioCl.visibility = View.GONE
                viewModel.setReady()
                binding.declineIb.setOnSingleClickListener {
                    viewModel.requestUserTrack(viewModel.callId.value, VIDEO_END)
                    this.end()
                }
                binding.declineIv.setOnSingleClickListener {
                    viewModel.requestUserTrack(viewModel.callId.value, VIDEO_END)
                    this.end()
                }
                requestPermission()
            } else {
                requestPermissionDialog()
                binding.permissionAudioCl.visibility = View.VISIBLE
                binding.permissionAudioIv.setOnClickListener {
                    requestActivity.launch(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", packageName, null))
                    )
                }
                binding.declineIb.setOnSingleClickListener {
                    viewModel.requestUserTrack(viewModel.callId.value, VIDEO_END)
                    intent.putExtra(EXTRA_DO_END, EXTRA_DO_END_DECLINE)
                    viewModel.setReady()
                }
                binding.declineIv.setOnSingleClickListener {
                    viewModel.requestUserTrack(viewModel.callId.value, VIDEO_END)
                    intent.putExtra(EXTRA_DO_END, EXTRA_DO_END_DECLINE)
                    viewModel.setReady()

                }
            }
        }
    /**
     * Whatever the settings screen returns, the microphone permission is checked again, because
     * the user may have changed it there.
     */
    private val requestActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        checkAudioPermission()
    }
    /**
     * Registered with MindCafeApplication in onCreate. Connect and end events go to setState,
     * while reconnect events only toggle the offline banners after 3000 ms. The reconnect handlers
     * skip the UI work when the activity is already finishing.
     */
    private val sendBirdCallBack = object : MindCafeApplication.SendBirdCallBack {
        override fun onRinging(call: DirectCall) {}
        override fun onConnected(call: DirectCall) {
            setState(STATE.STATE_CONNECTED, call)
        }

        override fun onReconnecting(call: DirectCall) {
            Handler(Looper.getMainLooper()).postDelayed({
                runOnUiThread {
                    if (!isFinishing) {
                        binding.networkCl.visibility = View.VISIBLE
                        binding.pipNetworkCl.visibility = View.VISIBLE
                        updateMetaData()
                    }
                }
            }, 3000)
        }
        override fun onReconnected(call: DirectCall) {
            Handler(Looper.getMainLooper()).postDelayed({
                runOnUiThread {
                    if (!isFinishing) {
                binding.networkCl.visibility = View.GONE
                        binding.pipNetworkCl.visibility = View.GONE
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

        // The PiP and full-screen layouts each have a real local-video container and a
        // placeholder. The real one is shown only when the service's call has local video enabled
        // and CAMERA is granted; below API 24 nothing changes.
        override fun onLocalVideoSettingsChanged(call: DirectCall) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (isInPictureInPictureMode) {
                    if (SendBirdCallService.directCall?.isLocalVideoEnabled == true && PermissionUtil.getUserPermissionCheck(
                            this@MacaVideoCallActivity,
                            CAMERA
                        )
                    ) {
                        binding.pipUserTempVideoRl.visibility = View.GONE
                        binding.pipUserVideoRl.visibility = View.VISIBLE
                    } else {
                        binding.pipUserTempVideoRl.visibility = View.VISIBLE
                        binding.pipUserVideoRl.visibility = View.GONE
                    }
                } else {
                    if (SendBirdCallService.directCall?.isLocalVideoEnabled == true && PermissionUtil.getUserPermissionCheck(
                            this@MacaVideoCallActivity,
                            CAMERA
                        )
                    ) {
                        binding.userTempVideoRl.visibility = View.GONE
                        binding.userVideoRl.visibility = View.VISIBLE
                    } else {
                        binding.userTempVideoRl.visibility = View.VISIBLE
                        binding.userVideoRl.visibility = View.GONE
                    }
                }
            }
        }
    }
    /**
     * Added in onResume and removed in onPause. The gradient's alpha follows the slide offset, so
     * an offset of 0.5 gives a half-transparent gradient, and at 0 (fully collapsed) the gradient
     * is hidden altogether.
     */
    private val slidingUpPanelListener: SlidingUpPanelLayout.PanelSlideListener =
        object : PanelSlideListener {
            override fun onPanelSlide(panel: View?, slideOffset: Float) {
                binding.gradientRl.alpha = slideOffset
                if (slideOffset == 0f) {
                    binding.gradientRl.visibility = View.GONE
                } else {
                    binding.gradientRl.visibility = View.VISIBLE
                }
            }

            override fun onPanelStateChanged(
                panel: View?,
                previousState: PanelState?,
                newState: PanelState?
            ) {
            }
        }
    /**
     * Registered only after READ_PHONE_STATE is granted, in onRequestPermissionsResult. mLastState
     * drops repeated broadcasts of the same state. Only OFFHOOK ends the video call: RINGING
     * followed by OFFHOOK calls endCall once, and a second OFFHOOK in a row is ignored.
     */
    private val incomingCallBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        private var mLastState: String? = null
        override fun onReceive(context: Context?, intent: Intent?) {
            val callState = intent?.getStringExtra(TelephonyManager.EXTRA_STATE)
            if (callState == mLastState) {
                return
            }
            mLastState = callState
            if (callState == TelephonyManager.EXTRA_STATE_RINGING) {
            } else if (callState == TelephonyManager.EXTRA_STATE_IDLE) {
            } else if (callState == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                endCall()
            }
        }
    }

    /**
     * Picks the audio route: a bluetooth headset when the HEADSET profile is connected, otherwise
     * the speakerphone. The shared flags and icons change only when the SDK reports no error, so a
     * failed switch leaves the previous state on screen. The speaker and bluetooth flags are
     * always set opposite to each other.
     */
    private fun setAudioDevice(directCall: DirectCall?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bluetoothManager: BluetoothManager =
                getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            val bluetoothAdapter = bluetoothManager.getAdapter()
            // On API 31+ the headset state can be queried only with BLUETOOTH_CONNECT, so without
            // that permission the route falls back to the speakerphone.
            if (ContextCompat.checkSelfPermission(
                    this, BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (bluetoothAdapter != null && BluetoothAdapter.STATE_CONNECTED == bluetoothAdapter.getProfileConnectionState(
                        BluetoothProfile.HEADSET
                    )
                ) {
                    directCall?.selectAudioDevice(
                        AudioDevice.BLUETOOTH
                    ) { error ->
                        if (error == null) {
                            SendBirdCallService.isSpeakerPhone = false
                            binding.speakerPhoneImageView.setImageResource(R.drawable.ic_video_call_speaker_off)
                            SendBirdCallService.isBluetoothPhone = true
                            binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_video_call_bluetooth_on)
                        }
                    }
                } else {
                    directCall?.selectAudioDevice(
                        AudioDevice.SPEAKERPHONE
                    ) { error ->
                        if (error == null) {
                            SendBirdCallService.isSpeakerPhone = true
                            binding.speakerPhoneImageView.setImageResource(R.drawable.ic_video_call_speaker_on)
                            SendBirdCallService.isBluetoothPhone = false
                            binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_video_call_bluetooth_off)
                        }
                    }
                }
            } else {
                directCall?.selectAudioDevice(AudioDevice.SPEAKERPHONE) { error ->
                    if (error == null) {
                        SendBirdCallService.isSpeakerPhone = true
                        binding.speakerPhoneImageView.setImageResource(R.drawable.ic_video_call_speaker_on)
                        SendBirdCallService.isBluetoothPhone = false
                        binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_video_call_bluetooth_off)
                    }
                }
            }
        } else {
            // Below API 31 no runtime permission is checked before reading the default adapter's
            // headset state.
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (bluetoothAdapter != null && BluetoothAdapter.STATE_CONNECTED == bluetoothAdapter.getProfileConnectionState(
                    BluetoothProfile.HEADSET
                )
            ) {
                directCall?.selectAudioDevice(AudioDevice.BLUETOOTH) { error ->
                    if (error == null) {
                        SendBirdCallService.isSpeakerPhone = false
                        binding.speakerPhoneImageView.setImageResource(R.drawable.ic_video_call_speaker_off)
                        SendBirdCallService.isBluetoothPhone = true
                        binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_video_call_bluetooth_on)
                    }
                }
            } else {
                directCall?.selectAudioDevice(AudioDevice.SPEAKERPHONE) { error ->
                    if (error == null) {
                        SendBirdCallService.isSpeakerPhone = true
                        binding.speakerPhoneImageView.setImageResource(R.drawable.ic_video_call_speaker_on)
                        SendBirdCallService.isBluetoothPhone = false
                        binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_video_call_bluetooth_off)
                    }
                }
            }
        }
    }

    /**
     * Called when another phone call goes off-hook. It shows a toast and ends mDirectCall; it
     * neither changes mState nor finishes the activity here.
     */
    private fun endCall() {
        if (!isFinishing) {
            Toast.makeText(
                this,
                "다른 통화 연결이 감지되어 현재 통화를 종료합니다.",
                Toast.LENGTH_LONG
            ).show()
            mDirectCall?.end()
        }
    }

    /**
     * On API 26+ nothing happens while pipParamBuilder is null. Rational(108, 180) reduces to 3:5,
     * a portrait window 0.6 as wide as it is tall. setAspectRatio changes the builder itself, so
     * the build inside let carries the ratio and the earlier build result is not used.
     */
    private fun startPipMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val aspectRatio: Rational = Rational(108, 180)
            pipParamBuilder?.setAspectRatio(aspectRatio)?.build()
            pipParamBuilder?.let { enterPictureInPictureMode(it.build()) }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            enterPictureInPictureMode()
        }
    }

    /**
     * A view can have only one parent, so both shared video views are removed from wherever they
     * are attached before being added to the PiP or full-screen containers. Otherwise addView
     * would throw IllegalStateException.
     */
    private fun setPipMode(pipMode: Boolean) {
        val counselorVideoView = SendBirdCallService.counselorVideoView
        if (counselorVideoView?.parent != null) {
            val parent = counselorVideoView.parent as ViewGroup
            parent.removeView(counselorVideoView)
        }
        val userVideoView = SendBirdCallService.userVideoView
        if (userVideoView?.parent != null) {
            val parent = userVideoView.parent as ViewGroup
            parent.removeView(userVideoView)
        }
        if (pipMode) {
            binding.videoLayout.setOverlayed(true)
            binding.pannelLayout.visibility = View.GONE
            binding.videoLayout.visibility = View.GONE
            binding.pipVideoRl.visibility = View.VISIBLE
            if (SendBirdCallService.counselorVideoView != null) {
                binding.pipCounselorVideoRl.addView(SendBirdCallService.counselorVideoView)
            }
            if (SendBirdCallService.userVideoView != null) {
                binding.pipUserVideoRl.addView(SendBirdCallService.userVideoView)
            }
            if (SendBirdCallService.directCall?.isLocalVideoEnabled == true
                && PermissionUtil.getUserPermissionCheck(
                    this, CAMERA
                ))
            {
                binding.pipUserTempVideoRl.visibility = View.GONE
                binding.pipUserVideoRl.visibility = View.VISIBLE
            } else {
                binding.pipUserTempVideoRl.visibility = View.VISIBLE
                binding.pipUserVideoRl.visibility = View.GONE
            }
        } else {
            // Leaving picture-in-picture restores the full layout and re-attaches the views to the
            // full-screen containers.
            binding.videoLayout.setOverlayed(false)
            binding.pannelLayout.visibility = View.VISIBLE
            binding.videoLayout.visibility = View.VISIBLE
            binding.pipVideoRl.visibility = View.GONE
            if (SendBirdCallService.counselorVideoView != null) {
                binding.counselorVideoRl.addView(SendBirdCallService.counselorVideoView)
            }
            if (SendBirdCallService.userVideoView != null) {
                binding.userVideoRl.addView(SendBirdCallService.userVideoView)
            }
            if (SendBirdCallService.directCall?.isLocalVideoEnabled == true
                && PermissionUtil.getUserPermissionCheck(
                    this, CAMERA
                )
            ) {
                binding.userTempVideoRl.visibility = View.GONE
                binding.userVideoRl.visibility = View.VISIBLE
            } else {
                binding.userTempVideoRl.visibility = View.VISIBLE
                binding.userVideoRl.visibility = View.GONE
            }
            // CREATED means the activity has been stopped, not just paused. In that case the
            // screen is re-launched through a PendingIntent carrying STATE_ACCEPT and the service
            // call's user id, nickname and call id.
            if (lifecycle.currentState == Lifecycle.State.CREATED) {
                // The current time in milliseconds, cut to its low 32 bits (possibly negative).
                // rand + 8 wraps on overflow, and it gives a request code that differs from call
                // to call.
                val rand = System.currentTimeMillis().toInt()
                val notificationIntent = Intent(this, MacaVideoCallActivity::class.java)
                    .putExtra(
                        EXTRA_CALL_STATE,
                        SendBirdCallService.STATE.STATE_ACCEPT
                    )
                notificationIntent.putExtra(
                    EXTRA_REMOTE_USER_ID,
                    SendBirdCallService.directCall?.remoteUser?.userId
                )
                notificationIntent.putExtra(
                    EXTRA_REMOTE_NICKNAME,
                    SendBirdCallService.directCall?.remoteUser?.nickname
                )
                notificationIntent.putExtra(
                    EXTRA_CALL_ID,
                    SendBirdCallService.directCall?.callId
                )
                // With CLEAR_TOP and SINGLE_TOP, an existing instance on top receives the intent
                // in onNewIntent. That intent has no EXTRA_DO_END, so onNewIntent reads
                // EXTRA_DO_END_NORMAL and does nothing more.
                notificationIntent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                )

                val pendingIntent: PendingIntent
                // API 31+ requires every PendingIntent to state its mutability, so FLAG_MUTABLE is
                // passed there and no flags are passed on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivity(
                        this, rand + 8, notificationIntent,
                        PendingIntent.FLAG_MUTABLE
                    )
                } else {
                    pendingIntent = PendingIntent.getActivity(
                                this, rand + 8, notificationIntent, 0
                    )
                }
                pendingIntent.send()
            }
        }
    }

    /**
     * API 27+ has activity methods for this; older versions set the same behaviour through window
     * flags.
     */
    private fun showOnLockScreenAndTurnScreenOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);                                              // 잠금 화면 위에 보여짐
            setTurnScreenOn(true);                                                // 전원 켜기
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                       WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            );
        }
    }

    /**
     * Authenticates SendBird Calls as the stored user from a coroutine;
     * VideoCallAuthenticateHandler receives the result together with this activity.
     */
    private fun initSendBirdCall() {
        GlobalScope.launch {
            SendBirdCall.authenticate(
                AuthenticateParams(UserProperties.getUserId(this@MacaVideoCallActivity))
                    .setAccessToken("")
                ,
                VideoCallAuthenticateHandler(this@MacaVideoCallActivity)
            )
        }
    }

    /**
     * Reads the counselor id from the launching intent. The profile fetched by requestCounselor
     * arrives through the counselor observer, which fills in the name and photo.
     */
    internal fun initCounselorVariable() {
        val counselorId = intent.getStringExtra(EXTRA_REMOTE_USER_ID)
        viewModel.setCounselorId(counselorId)
        viewModel.requestCounselor()
    }

    /**
     * Setting the call id triggers the callId observer, which resolves mDirectCall. The
     * screen-view event is always recorded, and a second event is recorded when CAMERA is not
     * granted.
     */
    internal fun initCallIdVariable() {
        val callId = intent.getStringExtra(EXTRA_CALL_ID)
        viewModel.setCallId(callId)
        viewModel.requestUserTrack(viewModel.callId.value, VIDEO_SCREEN)
        if (!PermissionUtil.getUserPermissionCheck(
                this,
                CAMERA
            )
        ) {
            viewModel.requestUserTrack(
                viewModel.callId.value,
                VIDEO_NOT_PERMISSION_CAMERA
            )
        }
    }

    /**
     * Connects SendBird Chat as the same user id as the call. Only on success does it update the
     * nickname, register the push token if one was given, and write the channel metadata. Errors
     * from the update and registration callbacks are not acted on.
     */
    internal fun connectSendBirdChat(token: String?) {
        val nickname = UserProperties.getNickname(this)
        SendbirdChat.connect(UserProperties.getUserId(this)) { user: User?, e: SendbirdException? ->
            if (e == null) {
                val params = UserUpdateParams()
                params.setNickname(nickname)
                SendbirdChat.updateCurrentUserInfo(params, null)
                if (token != null) {
                    SendbirdChat.registerPushToken(
                        token, true
                    ) { status: PushTokenRegistrationStatus?, e1 ->
                    }
                }
                updateMetaData()
            }
        }
    }

    private fun setViewModelCallBack() {
        viewModel.counselor.observe(this) { counselor: Counselor? ->
            if (counselor != null) {
                showCounselorProfile(counselor)
            }
        }
        // A non-null id looks the call up in SendBirdCall. A String "counselling_link_id" custom
        // item becomes the view model's linkId, which updateMetaData needs, and also starts
        // VideoCallFcmTokenConnector. A null id ends the screen.
        viewModel.callId.observe(this) { directCall ->
            if (directCall != null) {
                mDirectCall = SendBirdCall.getCall(viewModel.callId.value!!)
                val customData = mDirectCall?.customItems
                if (!customData.isNullOrEmpty()) {
                    (customData["counselling_link_id"] as? String)?.let { newValue ->
                        viewModel.setLinkId(newValue)
                        GlobalScope.launch {
                            VideoCallFcmTokenConnector(this@MacaVideoCallActivity).connect()
                        }
                    }
                }
            } else {
                this.end()
            }
        }
        // The accept button is bound only once the screen is ready. EXTRA_DO_END on the launching
        // intent can then answer right away: 1 accepts and 2 declines. 0, also used when the extra
        // is missing, waits for a tap.
        viewModel.isReady.observe(this) { isReady ->
            if (isReady == true) {
                binding.acceptIb.setOnSingleClickListener {
                    this.start()
                }
                val doEnd = intent.getIntExtra(EXTRA_DO_END, EXTRA_DO_END_NORMAL)
                if (doEnd == EXTRA_DO_END_ACCEPT) {
                    this.start()
                } else if (doEnd == EXTRA_DO_END_DECLINE) {
                    this.end()
                }
            }
        }
        // Each message is shown as a short toast and logged as a warning; both read the LiveData's
        // current value.
        viewModel.msg.observe(this) { msg ->
            Toast.makeText(this, viewModel.msg.value, Toast.LENGTH_SHORT).show()
            viewModel.msg.value?.let { Timber.w(it) }
        }
    }

    /**
     * Does nothing until linkId is non-empty. Otherwise it fetches the group channel and writes
     * eight string entries: OS, OS release, network type, app version, and the call, microphone,
     * camera and notification permission states. Channel and update errors are not acted on.
     */
    private fun updateMetaData(){
        val linkId = viewModel.linkId.value
        if(!linkId.isNullOrEmpty()){
            GroupChannel.getChannel(linkId) { channel, error ->
                if (error == null) {
                    val metaData = HashMap<String, String>()
                    metaData["clientOs"] = "android"
                    metaData["systemVersion"] = "${Build.VERSION.RELEASE}"
                    metaData["networkType"] = "${DeviceConfig.networkStatus(this)}"
                    metaData["appVersion"] = "${AppConfig.getAppVersionName(this)}"
                    metaData["callPermission"] = PermissionUtil.getUserPermissionCheckString(this,Manifest.permission.CALL_PHONE)
                    metaData["micPermission"] =  PermissionUtil.getUserPermissionCheckString(this,Manifest.permission.RECORD_AUDIO)
                    metaData["cameraPermission"] =  PermissionUtil.getUserPermissionCheckString(this,Manifest.permission.CAMERA)
                    metaData["pushNotiPermission"] =  PermissionUtil.getNotificationPermissionCheckString(this)

                    channel?.updateMetaData(metaData) { map, e ->
                    }
                }
            }
        }
    }

    /**
     * Accept path. It switches endMessage to the disconnecting text and stops the ringing sound
     * and vibration.
     */
    private fun start() {
        endMessage = getString(R.string.maca_disconnecting)
        MindCafeApplication.removeSoundAndVibrator()

        // The views are created only if the service has none yet and are kept in
        // SendBirdCallService, so a later activity instance reuses the same views. The local view
        // is set as a media overlay so it draws above the remote one.
        if (SendBirdCallService.userVideoView == null) {
            val userVideoView = SendBirdVideoView(this)
            userVideoView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            userVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
            userVideoView.setZOrderMediaOverlay(true /* isMediaOverlay */)
            userVideoView.setEnableHardwareScaler(true)
            SendBirdCallService.userVideoView = userVideoView
        }
        if (SendBirdCallService.counselorVideoView == null) {
            val counselorVideoView = SendBirdVideoView(this)
            counselorVideoView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            counselorVideoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
            counselorVideoView.setZOrderMediaOverlay(false /* isMediaOverlay */)
            counselorVideoView.setEnableHardwareScaler(true)
            SendBirdCallService.counselorVideoView = counselorVideoView
        }
        val callOptions = CallOptions()
            .setAudioEnabled(true)
            .setVideoEnabled(true)
        if (SendBirdCallService.userVideoView != null) {
            callOptions.setLocalVideoView(SendBirdCallService.userVideoView!!)
        }
        if (SendBirdCallService.counselorVideoView != null) {
            callOptions.setRemoteVideoView(SendBirdCallService.counselorVideoView!!)
        }
        // The answer event is recorded as soon as accept is requested, before any connect callback
        // arrives. With no resolved call, nothing is accepted or recorded.
        if (mDirectCall != null) {
            mDirectCall!!.accept(AcceptParams().setCallOptions(callOptions))
            viewModel.requestUserTrack(viewModel.callId.value, VIDEO_ANSWER)
        }
    }

    /**
     * Example: a decline tap while ringing finds mState null and the call not ended. It sets
     * STATE_ENDING and ends the call, and the later onEnded callback moves to STATE_ENDED, which
     * finishes the screen. A second tap during STATE_ENDING goes straight to finishWithEnding.
     */
    private fun end() {
        MindCafeApplication.removeSoundAndVibrator()

        if (mDirectCall != null) {
            if (mState == STATE.STATE_ENDING || mState == STATE.STATE_ENDED) {
                finishWithEnding()
                return
            }
            if (mDirectCall!!.isEnded) {
                setState(STATE.STATE_ENDED, mDirectCall)
            } else {
                setState(STATE.STATE_ENDING, mDirectCall)
                mDirectCall!!.end()
            }
        } else {
            finishWithEnding()
        }
    }

    /**
     * mState is stored before the switch so end() sees it. The function returns true on both
     * return paths.
     */
    private fun setState(state: STATE, call: DirectCall?): Boolean {
        mState = state
        when (state) {
            STATE.STATE_ACCEPTING -> binding.callingTextView.text =
                this.getString(R.string.maca_connecting)

            STATE.STATE_OUTGOING -> binding.callingTextView.text =
                this.getString(R.string.maca_connecting)

            STATE.STATE_CONNECTED -> setCallView(call, STATE.STATE_CONNECTED)
            // Once ending begins, the screen stays in the full layout: picture-in-picture is
            // turned off, the video is hidden, the chronometer stops and the caller block shows
            // endMessage.
            STATE.STATE_ENDING -> {
                pipParamBuilder = null
                binding.callingTextView.visibility = View.VISIBLE
                binding.ringTimeLayout.visibility = View.GONE
                binding.callingTextView.text = endMessage
                binding.durationChronometer.base
                binding.durationChronometer.stop()
                binding.responseLayout.visibility = View.GONE
                binding.callUserLl.visibility = View.VISIBLE
                binding.videoLayout.setOverlayed(false)
                binding.pannelLayout.visibility = View.GONE
                binding.videoLayout.visibility = View.GONE
                binding.pipVideoRl.visibility = View.GONE
            }

            // A CONNECTION_LOST end inside picture-in-picture shows a toast and finishes. Outside
            // picture-in-picture, and below API 24, it shows the close banner and the dialog,
            // whose button finishes the screen. Any other end result finishes at once.
            STATE.STATE_ENDED -> if (call?.endResult == DirectCallEndResult.CONNECTION_LOST) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (isInPictureInPictureMode()) {
                        Toast.makeText(
                            this,
                            this.getString(R.string.maca_network_dialog_content),
                            Toast.LENGTH_LONG
                        ).show()
                        finishWithEnding()
                    } else {
                        binding.networkCloseCl.visibility = View.VISIBLE
                        directCallConnectLostDialog()
                    }
                } else {
                    binding.networkCloseCl.visibility = View.VISIBLE
                    directCallConnectLostDialog()
                }

                return true
            } else {
                finishWithEnding()
            }

            // Set from onResume when a call is already in progress, to rebuild the in-call view
            // for this activity instance.
            STATE.STATE_COMEBACK -> setCallView(call, STATE.STATE_COMEBACK)
        }
        return true
    }

    /**
     * Switches to the in-call layout and binds the call controls. The audio and bluetooth buttons
     * act on the call passed in, so they do nothing when it is null.
     */
    private fun setCallView(call: DirectCall?, state: STATE) {
        binding.callUserLl.visibility = View.INVISIBLE
        binding.videoLayout.visibility = View.VISIBLE
        binding.ringTimeLayout.visibility = View.VISIBLE
        binding.callingTextView.visibility = View.GONE
        binding.acceptRl.visibility = View.GONE
        binding.responseLayout.visibility = View.GONE

        // STATE_CONNECTED starts counting from now (0:00). STATE_COMEBACK uses
        // SendBirdCallService.callTime as the base, so callTime must be on the elapsedRealtime
        // clock for the elapsed time to carry on correctly.
        binding.durationChronometer.base =
            if (state == STATE.STATE_CONNECTED) SystemClock.elapsedRealtime() else SendBirdCallService.callTime
        binding.durationChronometer.start()

        // Toggles between speakerphone and earpiece. Both choices turn the bluetooth flag off, and
        // the flags change only after the SDK reports success.
        binding.speakerPhoneImageView.setOnClickListener {
            if (SendBirdCallService.isSpeakerPhone) {
                call?.selectAudioDevice(
                    AudioDevice.EARPIECE
                ) { error ->
                    if (error == null) {
                        SendBirdCallService.isSpeakerPhone = false
                        binding.speakerPhoneImageView.setImageResource(R.drawable.ic_video_call_speaker_off)
                        SendBirdCallService.isBluetoothPhone = false
                        binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_video_call_bluetooth_off)
                    }
                }
            } else {
                call?.selectAudioDevice(
                    AudioDevice.SPEAKERPHONE)
                { error ->
                    if (error == null) {
                        SendBirdCallService.isSpeakerPhone = true
                        binding.speakerPhoneImageView.setImageResource(R.drawable.ic_video_call_speaker_on)
                        SendBirdCallService.isBluetoothPhone = false
                        binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_video_call_bluetooth_off)
                    }
                }
            }
        }
        // Unlike the audio route, mute state changes at once with no SDK callback, and the shared
        // flag is what STATE_COMEBACK later redraws.
        binding.mutePhoneImageView.setOnClickListener {
            if (SendBirdCallService.isMutePhone) {
                SendBirdCallService.isMutePhone = false
                call?.unmuteMicrophone()
                binding.mutePhoneImageView.setImageResource(R.drawable.ic_video_call_mute_off)
            } else {
                SendBirdCallService.isMutePhone = true
                call?.muteMicrophone()
                binding.mutePhoneImageView.setImageResource(R.drawable.ic_video_call_mute_on)
            }
        }
        // With bluetooth on, a tap moves audio to the speakerphone; otherwise it asks for
        // BLUETOOTH. With no headset, an error leaves the flags and icons unchanged.
        binding.bluetoothPhoneImageView.setOnClickListener {
            if (SendBirdCallService.isBluetoothPhone) {
                call?.selectAudioDevice(AudioDevice.SPEAKERPHONE) { error ->
                    if (error == null) {
                        SendBirdCallService.isSpeakerPhone = true
                        binding.speakerPhoneImageView.setImageResource(R.drawable.ic_video_call_speaker_on)
                        SendBirdCallService.isBluetoothPhone = false
                        binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_video_call_bluetooth_off)
                    }
                }
            } else {
                call?.selectAudioDevice(AudioDevice.BLUETOOTH) { error ->
                    if (error == null) {
                        SendBirdCallService.isSpeakerPhone = false
                        binding.speakerPhoneImageView.setImageResource(R.drawable.ic_video_call_speaker_off)
                        SendBirdCallService.isBluetoothPhone = true
                        binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_video_call_bluetooth_on)
                    }
                }
            }
        }
        binding.changeCameraImageView.setOnClickListener {
            mDirectCall?.switchCamera(
                VideoCallCameraSwitchCompletionHandler(this)
            )
        }
        // Does nothing without CAMERA. The enabled check reads the service's call, while start and
        // stop go to mDirectCall. The button icon and the placeholder swap along with the local
        // view's visibility.
        binding.turnVideoImageView.setOnClickListener {
            if (PermissionUtil.getUserPermissionCheck(this, CAMERA)) {
                if (SendBirdCallService.directCall?.isLocalVideoEnabled == true) {
                    mDirectCall?.stopVideo()
                    binding.turnVideoImageView.setImageResource(R.drawable.ic_video_call_turn_on)
                    binding.userTempVideoRl.visibility = View.VISIBLE
                    SendBirdCallService.userVideoView?.visibility = View.GONE
                } else {
                    mDirectCall?.startVideo()
                    binding.turnVideoImageView.setImageResource(R.drawable.ic_video_call_turn_off)
                    binding.userTempVideoRl.visibility = View.GONE
                    SendBirdCallService.userVideoView?.visibility = View.VISIBLE
                }
            }
        }
        // Tapping the remote video opens a collapsed panel to ANCHORED and collapses an EXPANDED
        // or ANCHORED one. Other states, such as a panel being dragged, are ignored.
        binding.counselorVideoRl.setOnClickListener {
            when (binding.videoLayout.getPanelState()) {
                PanelState.COLLAPSED -> binding.videoLayout.setPanelState(PanelState.ANCHORED)
                PanelState.EXPANDED, PanelState.ANCHORED -> binding.videoLayout.setPanelState(
                    PanelState.COLLAPSED
                )

                else -> {}
            }
        }

        // A new activity instance starts with the layout's default icons, so on comeback the
        // speaker, mute, bluetooth and camera icons are redrawn from the shared flags and the
        // current camera position.
        if (state == STATE.STATE_COMEBACK) {
            endMessage = getString(R.string.maca_disconnecting)

            if (SendBirdCallService.isSpeakerPhone) {
                binding.speakerPhoneImageView.setImageResource(R.drawable.ic_video_call_speaker_on)
            } else {
                binding.speakerPhoneImageView.setImageResource(R.drawable.ic_video_call_speaker_off)
            }
            if (SendBirdCallService.isMutePhone) {
                binding.mutePhoneImageView.setImageResource(R.drawable.ic_video_call_mute_on)
            } else {
                binding.mutePhoneImageView.setImageResource(R.drawable.ic_video_call_mute_off)
            }
            if (SendBirdCallService.isBluetoothPhone) {
                binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_video_call_bluetooth_on)
            } else {
                binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_video_call_bluetooth_off)
            }
            val device = mDirectCall?.getCurrentVideoDevice()
            if (device?.position == VideoDevice.Position.BACK) {
                binding.changeCameraImageView.setImageResource(R.drawable.ic_video_call_change_camera_on)
            } else {
                binding.changeCameraImageView.setImageResource(R.drawable.ic_video_call_change_camera_off)
            }
        }
        // Only a fresh connection picks the audio route and hands the call to the service. On
        // comeback the route chosen earlier stays as it is.
        if (state == STATE.STATE_CONNECTED) {
            setAudioDevice(call)
            if (call != null) {
                SendBirdCallService.onAccept(this, call)
            }
        }
        if (SendBirdCallService.isNetwork) {
            binding.networkCl.visibility = View.GONE
            binding.pipNetworkCl.visibility = View.GONE
        } else {
            binding.networkCl.visibility = View.VISIBLE
            binding.pipNetworkCl.visibility = View.VISIBLE
        }
        if (SendBirdCallService.directCall?.isLocalVideoEnabled == true
            && PermissionUtil.getUserPermissionCheck(this, CAMERA)
        ) {
            binding.userTempVideoRl.visibility = View.GONE
            binding.turnVideoImageView.setImageResource(R.drawable.ic_video_call_turn_off)
            SendBirdCallService.userVideoView?.visibility = View.VISIBLE
        } else {
            binding.userTempVideoRl.visibility = View.VISIBLE
            binding.turnVideoImageView.setImageResource(R.drawable.ic_video_call_turn_on)
            SendBirdCallService.userVideoView?.visibility = View.GONE
        }
        // Same detach-before-add rule as in setPipMode: the shared views may still belong to
        // another instance's containers or to the PiP containers.
        val counselorVideoView = SendBirdCallService.counselorVideoView
        if (counselorVideoView?.parent != null) {
            val parent = counselorVideoView.parent as ViewGroup
            parent.removeView(counselorVideoView)
        }
        if (SendBirdCallService.counselorVideoView != null) {
            binding.counselorVideoRl.addView(SendBirdCallService.counselorVideoView)
        }
        val userVideoView = SendBirdCallService.userVideoView
        if (userVideoView?.parent != null) {
            val parent = userVideoView.parent as ViewGroup
            parent.removeView(userVideoView)
        }
        if (SendBirdCallService.userVideoView != null) {
            binding.userVideoRl.addView(SendBirdCallService.userVideoView)
        }

        // Without PiP permission the builder keeps its previous value. With it, API 26+ gets a new
        // builder and the service's pipMode flag is set, while older versions get null.
        if (PermissionUtil.checkPipPermission(this)) {
            pipParamBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                SendBirdCallService.pipMode = true
                PictureInPictureParams.Builder()
            } else {
                null
            }
        }
    }

    /**
     * Teardown. The exit event is always recorded, plus a no-microphone event when RECORD_AUDIO is
     * missing, and the service stops at once. After ENDING_TIME_MS (1000 ms) the rest runs on the
     * UI thread, so the ending text stays on screen for that long.
     */
    private fun finishWithEnding() {
        if (!PermissionUtil.getUserPermissionCheck(
                this,
                RECORD_AUDIO
            )
        ) {
            viewModel.requestUserTrack(viewModel.callId.value, VIDEO_NOMIC_DISCONNECT)
        }
        viewModel.requestUserTrack(viewModel.callId.value, VIDEO_SCREEN_EXIT)
        SendBirdCallService.stopService(this)

        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    // A receiver that was never registered makes unregisterReceiver throw
                    // IllegalArgumentException, which is caught so the remaining cleanup still
                    // runs. The phone-state receiver, for example, is registered only after
                    // READ_PHONE_STATE is granted.
                    try {
                        unregisterReceiver(bluetoothReceiver)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                    try {
                        unregisterReceiver(networkReceiver)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                    try {
                        unregisterReceiver(incomingCallBroadcastReceiver)
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }

                    SendBirdCallService.stopService(this@MacaVideoCallActivity)
                    mDirectCall?.end()

                    directCallConnectLostDialog?.let {
                        it.dismiss()
                    }
                    requestPermissionDialog?.let {
                        it.dismiss()
                    }

                    MindCafeApplication.removeSoundAndVibrator()
                    // Finishes the activity and also removes its task, so the call screen does not
                    // stay in the recent-apps list.
                    finishAndRemoveTask()
                }
            }
        }, ENDING_TIME_MS.toLong())
    }

    /**
     * The name is set only when nickname is non-null. The photo is the first image info whose type
     * is "profile" and whose source is "cropped-cover-image", loaded circle-cropped with a
     * cross-fade. If none matches, the unknown-user icon is used; if the list is null, the photo
     * is left as it is.
     */
    private fun showCounselorProfile(counselor: Counselor) {
        if (counselor.nickname != null) {
            binding.nameTextView.text = counselor.nickname
        }
        if (counselor.prefetchedImageInfos != null) {
            var imgUrl: String? = null
            for (item in counselor.prefetchedImageInfos!!.iterator()) {
                if ("profile" == item.imageTypeString
                    && "cropped-cover-image" == item.imageSourceTypeString
                ) {
                    imgUrl = item.url
                    break
                }
            }
            if (imgUrl != null) {
                GlideRequestHelper.applyCircleCrop(Glide.with(this).load(imgUrl))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.profileImageView)
                return
            }
            binding.profileImageView.setImageResource(R.drawable.ic_unknown_user)
        }
    }

    /**
     * Of the three callbacks given to PermissionUtil, the first one (permission granted) does the
     * same as the launcher's granted path but leaves the decline buttons bound as onCreate set
     * them. The second and third both ask for the permission through the launcher.
     */
    internal fun checkAudioPermission() {
        PermissionUtil.getActivityUserPermissionStatus(
            this,
            RECORD_AUDIO,
            {
                binding.permissionAudioCl.visibility = View.GONE
                viewModel.setReady()
                requestPermission()
            },
            {
                requestAudioPermissionLauncher.launch(RECORD_AUDIO)

            },
            {
                requestAudioPermissionLauncher.launch(RECORD_AUDIO)
            }
        )
    }

    /**
     * Request code 100 is the one onRequestPermissionsResult checks. BLUETOOTH_CONNECT is asked
     * for only on API 31+, where it is a runtime permission.
     */
    private fun requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestPermissions(
                arrayOf(
                    BLUETOOTH_CONNECT,
                    READ_PHONE_STATE
                ), 100
            )
        } else {
            requestPermissions(
                arrayOf(
                    READ_PHONE_STATE
                ), 100
            )
        }
    }

    /**
     * Builds a new modal dialog each time it is called. It cannot be closed by touching outside
     * it, and UpdateDialog ignores the back key, so its button, which finishes the screen, is the
     * only way out.
     */
    private fun directCallConnectLostDialog() {
        if (!isFinishing) {
            val context = this
            directCallConnectLostDialog = UpdateDialog(context)

            if (!directCallConnectLostDialog!!.isShowing) {
                directCallConnectLostDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                directCallConnectLostDialog!!.setContentView(R.layout.dialog_warning_network)
                directCallConnectLostDialog!!.window?.also {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }

                val warning_network_tv = directCallConnectLostDialog!!.findViewById(
                    R.id.warning_tv
                ) as TextView
                val warning_network_rl = directCallConnectLostDialog!!.findViewById(
                    R.id.warning_rl
                ) as RelativeLayout

                val content = SpannableString(this.getString(R.string.maca_network_dialog_content))
                // Bolds characters 24 to 34 (11 characters; the end index 35 is exclusive). The
                // string resource must be at least 35 characters long, since setSpan rejects a
                // range past the end of the text.
                content.setSpan(
                    StyleSpan(Typeface.BOLD),
                    24,
                    35,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                warning_network_tv.setText(content)
                warning_network_rl.setOnClickListener {
                    directCallConnectLostDialog!!.dismiss()
                    finishWithEnding()
                }
                directCallConnectLostDialog!!.setCanceledOnTouchOutside(false)
                directCallConnectLostDialog!!.show()
            }
        }
    }

    /**
     * Same dialog shape as the connection-lost one. Its button opens this app's settings page, and
     * coming back from there re-runs checkAudioPermission through requestActivity.
     */
    private fun requestPermissionDialog() {
        if (!isFinishing) {
            val context = this
            requestPermissionDialog = UpdateDialog(context)

            if (!requestPermissionDialog!!.isShowing) {
                requestPermissionDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                requestPermissionDialog!!.setContentView(R.layout.dialog_warning_permission)
                requestPermissionDialog!!.window?.also {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }

                val warning_permission_tv = requestPermissionDialog!!.findViewById(
                    R.id.warning_tv
                ) as TextView
                val warning_permission_rl = requestPermissionDialog!!.findViewById(
                    R.id.warning_rl
                ) as RelativeLayout

                val content = SpannableString(this.getString(R.string.maca_permission_dialog_content))
                // Bolds characters 10 to 15 (six characters). The resource must be at least 16
                // characters long for this range to be accepted.
                content.setSpan(
                    StyleSpan(Typeface.BOLD),
                    10,
                    16,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                warning_permission_tv.setText(content)
                warning_permission_rl.setOnClickListener {
                    requestPermissionDialog!!.dismiss()
                    requestActivity.launch(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", packageName, null))
                    )
                }
                requestPermissionDialog!!.setCanceledOnTouchOutside(false)
                requestPermissionDialog!!.show()
            }
        }
    }

    /**
     * Reads the do-end value from the new intent. Accept is acted on only when the screen is
     * already ready, and is otherwise dropped here; decline always ends.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val doEnd = intent.getIntExtra(EXTRA_DO_END, EXTRA_DO_END_NORMAL)
        if (doEnd == EXTRA_DO_END_ACCEPT) {
            if (viewModel.isReady.value == true) {
                this.start()
            }
        } else if (doEnd == EXTRA_DO_END_DECLINE) {
            this.end()
        }
    }

    /**
     * Runs the lock-screen flags first, then the callback registration, authentication and
     * LiveData observers. Both decline buttons work from here on, before the microphone permission
     * is settled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showOnLockScreenAndTurnScreenOn()
        binding.setVm(viewModel)

        MindCafeApplication.registerCallback(sendBirdCallBack)
        initSendBirdCall()
        setViewModelCallBack()
        // The decline string is read through AbstractAppCompatActivity's static context rather
        // than through this activity.
        endMessage = AbstractAppCompatActivity.context.getString(R.string.maca_decline)
        binding.declineIb.setOnSingleClickListener {
            viewModel.requestUserTrack(viewModel.callId.value, VIDEO_END)
            this.end()
        }
        binding.declineIv.setOnSingleClickListener {
            viewModel.requestUserTrack(viewModel.callId.value, VIDEO_END)
            this.end()
        }
        // API 33+ uses the registerReceiver overload that takes an export flag; older versions use
        // the one without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //33
            registerReceiver(
                bluetoothReceiver,
                IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED),
                RECEIVER_EXPORTED
            )
            registerReceiver(
                networkReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                bluetoothReceiver,
                IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED)
            )
            registerReceiver(
                networkReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
    }

    /**
     * Going home or switching apps enters picture-in-picture only when a call is running (callTime
     * above 0 and a service call present) and PiP permission is held.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (SendBirdCallService.callTime > 0 && SendBirdCallService.directCall != null &&
            PermissionUtil.checkPipPermission(this)
        ) {
            startPipMode()
        }
    }

    /**
     * Moves the shared video views and layout between the PiP and full-screen containers each time
     * the mode changes.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        setPipMode(isInPictureInPictureMode)
    }

    /**
     * Runs on every resume, including the return from picture-in-picture or from settings. While a
     * call is in progress it rebuilds the in-call view as STATE_COMEBACK, which re-binds the
     * controls and re-attaches the video views.
     */
    override fun onResume() {
        super.onResume()

        binding.videoLayout.addPanelSlideListener(slidingUpPanelListener)

        if (SendBirdCallService.callTime > 0 && SendBirdCallService.directCall != null) {
            setState(STATE.STATE_COMEBACK, SendBirdCallService.directCall)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoLayout.removePanelSlideListener(slidingUpPanelListener)
    }

    /**
     * Handles the code-100 request from requestPermission. A granted BLUETOOTH_CONNECT re-picks
     * the audio route, and a granted READ_PHONE_STATE registers the receiver that ends the video
     * call when another phone call goes off-hook.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each permission is checked on its own, since the user may grant only some of them.
        if (requestCode == 100 && grantResults.size > 0) {
            if (ActivityCompat.checkSelfPermission(
                    this, BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                setAudioDevice(mDirectCall)
            }
            if (ActivityCompat.checkSelfPermission(
                    this, READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(
                        incomingCallBroadcastReceiver, IntentFilter(
                            TelephonyManager.ACTION_PHONE_STATE_CHANGED
                        ), RECEIVER_EXPORTED
                    )
                } else {
                    registerReceiver(
                        incomingCallBroadcastReceiver, IntentFilter(
                            TelephonyManager.ACTION_PHONE_STATE_CHANGED
                        )
                    )
                }
            }
        }
    }

    /**
     * Inner class used for both warning dialogs.
     */
    inner class UpdateDialog(context: Context) : Dialog(context) {
        // The back key is ignored so the dialog can only be closed through its button
        @Deprecated("Deprecated in Java")
        override fun onBackPressed() {
        }
    }

     /**
      * States stored in mState. STATE_ACCEPTING and STATE_OUTGOING only set the connecting text,
      * and end() treats STATE_ENDING and STATE_ENDED as already closing.
      */
     enum class STATE {
        STATE_ACCEPTING,
        STATE_OUTGOING,
        STATE_CONNECTED,
        STATE_ENDING,
        STATE_ENDED,
        STATE_COMEBACK
    }

    companion object {

        /**
         * Event names passed to viewModel.requestUserTrack together with the current call id.
         */
        const val VIDEO_SCREEN = "VIDEO_SCREEN"
        const val VIDEO_ANSWER = "VIDEO_ANSWER"
        const val VIDEO_END = "VIDEO_END"
        const val VIDEO_SCREEN_EXIT = "VIDEO_SCREEN_EXIT"
        const val VIDEO_NOMIC_DISCONNECT = "VIDEO_NOMIC_DISCONNECT"
        const val VIDEO_NOT_PERMISSION_CAMERA = "VIDEO_NOT_PERMISSION_CAMERA"

        /**
         * Delay in milliseconds between finishWithEnding being called and the actual teardown.
         */
        const val ENDING_TIME_MS = 1000

        const val EXTRA_IS_HEADS_UP_NOTIFICATION = "is_heads_up_notification"
        const val EXTRA_REMOTE_USER_ID = "remote_user_id"
        const val EXTRA_REMOTE_NICKNAME = "remote_nickname"
        const val EXTRA_CALL_STATE = "call_state"
        const val EXTRA_CALL_ID = "call_id"
        const val EXTRA_IS_VIDEO_CALL = "is_video_call"
        const val EXTRA_CALLEE_ID_TO_DIAL = "callee_id_to_dial"
        const val EXTRA_DO_DIAL = "do_dial"
        const val EXTRA_DO_ACCEPT = "do_accept"
        const val EXTRA_DO_LOCAL_VIDEO_START = "do_local_video_start"
        /**
         * Intent key read by the isReady observer and by onNewIntent, with the three values listed
         * below.
         */
        const val EXTRA_DO_END = "do_end"
        /**
         * Default used when the extra is missing: wait for the user to tap accept or decline.
         */
        const val EXTRA_DO_END_NORMAL = 0
        const val EXTRA_DO_END_ACCEPT = 1
        const val EXTRA_DO_END_DECLINE = 2

        const val RECORD_AUDIO = Manifest.permission.RECORD_AUDIO
        const val CALL_PHONE = Manifest.permission.CALL_PHONE
        const val CAMERA = Manifest.permission.CAMERA
        /**
         * Only exists from API 31; setAudioDevice and requestPermission use it only behind API 31
         * checks.
         */
        @RequiresApi(Build.VERSION_CODES.S)
        const val BLUETOOTH_CONNECT = Manifest.permission.BLUETOOTH_CONNECT
        const val READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE


        const val PIP = 0
        const val WINDOW = 1
        const val POPUP = 2
    }
}
