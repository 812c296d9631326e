/*
 * Runs the screen for an incoming one-to-one video counseling call: it shows the counselor's
 * profile, lets the user accept or decline once the microphone permission is settled, and then
 * hosts the two call video views and the audio, mute, camera and picture-in-picture controls. Call
 * events reach sendBirdCallBack, registered with the application in onCreate, and pass through
 * setState, which switches the layout between the connecting, connected, comeback, ending and
 * ended states. The video views, audio flags, call time and active call are kept as fields of
 * SendBirdCallService, so a resumed or recreated screen rebuilds the same view from them.
 * Broadcast receivers for Bluetooth, connectivity and phone state react during the call, and
 * finishWithEnding unregisters them and finishes after a one-second delay. The view model supplies
 * the counselor, call id, link id, readiness flag and tracking requests.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.view

import android.Manifest
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.Dialog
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
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.Counselor
import com.synorio.maca_android_sdk.common.PrefetchedImageInfo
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
import com.synorio.maca_android_sdk.util.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener
import com.synorio.maca_android_sdk.util.slidinguppanel.SlidingUpPanelLayout.PanelState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.params.UserUpdateParams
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

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.webrtc.RendererCommon

import timber.log.Timber

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class SendBirdDirectVideoCallActivity : BaseActivity<ActivitySendbirdDirectVideoCallBinding>(R.layout.activity_sendbird_direct_video_call) {
    /**
     * Created lazily through the factory on first access and scoped to the activity, so its
     * LiveData values outlive a configuration change of this screen.
     */
    internal val viewModel: SendBirdDirectVideoCallViewModel by viewModels { VideoCallViewModelFactory() }
    private val TAG = "SendBirdDirectVideoCallActivity"
    /**
     * Set from SendBirdCall.getCall when the callId observer sees a non-null id, and null until
     * then; while it is null start() does nothing and end() finishes directly.
     */
    internal var mDirectCall: DirectCall? = null
    /**
     * Last state passed to setState; end() reads it so that a second end() during ENDING or ENDED
     * goes straight to finishWithEnding instead of ending the call again.
     */
    private var mState: STATE? = null
    /**
     * Shown in callingTextView when the state becomes ENDING. onCreate replaces it with the
     * decline string, and start() and the comeback path switch it to the disconnecting string, so
     * the text depends on whether the call was accepted.
     */
    private var endMessage = "통화를 거절하였습니다."
    /**
     * Kept so finishWithEnding can dismiss whichever dialog is showing; each reference is replaced
     * every time its builder method runs.
     */
    private var directCallConnectLostDialog: UpdateDialog? = null
    private var requestPermissionDialog: UpdateDialog? = null
    /**
     * Non-null only after setCallView finds PiP allowed on API 26 or later. On those versions
     * startPipMode does nothing while it is null, and the ENDING state clears it again.
     */
    private var pipParamBuilder: PictureInPictureParams.Builder? = null

    /**
     * Back presses are ignored; together with setCanceledOnTouchOutside(false) in both dialog
     * builders, only the dialog's confirm button closes it.
     */
    inner class UpdateDialog(context: Context) : Dialog(context) {
        @Deprecated("Deprecated in Java")
        override fun onBackPressed() {}
    }

    /*************************************************************
     * 상수 및 Enum 설정
     *************************************************************/
    enum class STATE {
        /**
         * ACCEPTING and OUTGOING only show the connecting text, CONNECTED and COMEBACK both build
         * the in-call layout through setCallView, ENDING shows the end message, and ENDED finishes
         * or shows the connection-lost dialog.
         */
        STATE_ACCEPTING,
        STATE_OUTGOING,
        STATE_CONNECTED,
        STATE_ENDING,
        STATE_ENDED,
        /**
         * Used by onResume when SendBirdCallService already holds a running call, so the in-call
         * layout is restored from the service's state rather than started fresh.
         */
        STATE_COMEBACK
    }

    /**
     * On a Bluetooth connection-state broadcast, setAudioDevice runs again 3 seconds later, so the
     * headset profile state is read after the change and not at the moment of the broadcast.
     */
    private val bluetoothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                // Other actions are ignored; the receiver is registered only for
                // ACTION_CONNECTION_STATE_CHANGED in onCreate.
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
     * Reacts to connectivity broadcasts 8 seconds late: it then reads the active network's
     * capabilities, toggles both offline banners (full-screen and PiP) and refreshes the channel
     * metadata so networkType is current.
     */
    private val networkReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Handler(Looper.getMainLooper()).postDelayed({
                runOnUiThread {
                    val cm =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val cap: NetworkCapabilities? = cm.getNetworkCapabilities(cm.activeNetwork)
                    // A missing network or missing capabilities give null here, and the == true
                    // comparison then counts the device as offline.
                    val isConnectedToInternet =
                        cap?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                    if (!isConnectedToInternet) {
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

    /*************************************************************
     * 퍼미션 및 액티비티 결과 매니저
     *************************************************************/
    private val requestAudioPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // Granted: hide the microphone banner, call setReady (the isReady observer in
                // setViewModelCallBack is what arms the accept button), put back the normal
                // decline handlers and go on to the phone and Bluetooth permission request.
                binding.permissionAudioCl.visibility = View.GONE

                viewModel.setReady()
                binding.declineIb.setOnSingleClickListener {
                    AudioDeclineClick()
                }
                binding.declineIv.setOnSingleClickListener {
                    AudioDeclineIvClick()
                }

                requestPermission()
            } else {
                // Denied: show the permission dialog and the banner. Tapping the banner opens this
                // app's system settings page through requestActivity, whose result runs
                // checkAudioPermission again, so returning from settings repeats the check.
                requestPermissionDialog()
                binding.permissionAudioCl.visibility = View.VISIBLE
                binding.permissionAudioIv.setOnClickListener {
                    requestActivity.launch(
                        Intent()
                            .setAction(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            )
                            .setData(
                                Uri.fromParts(
                                    "package",
                                    packageName,
                                    null
                                )
                            )
                    )
                }
                // Decline still works without the permission: both buttons track VIDEO_END and end
                // the call through the no-permission handlers.
                binding.declineIb.setOnSingleClickListener {
                    AudioDeclineClickNoPermission()
                }
                binding.declineIv.setOnSingleClickListener {
                    AudioDeclineIvClickNoPermission()
                }
            }
        }

    /**
     * The result code and data are ignored; coming back from the settings screen in any way
     * re-checks the microphone permission.
     */
    private val requestActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            checkAudioPermission()
        }

    /*************************************************************
     * SendBirdCallBack 설정
     *************************************************************/
    private val sendBirdCallBack = object : MindCafeApplication.SendBirdCallBack {
        // Ringing and camera-permission events are ignored; connected and ended events go straight
        // into setState with the call they carry.
        override fun onRinging(call: DirectCall) {}

        override fun onConnected(call: DirectCall) {
            setState(STATE.STATE_CONNECTED, call)
        }

        // The reconnecting banner appears 3 seconds after the event and only if the activity is
        // not finishing by then; onReconnected hides it with the same delay, so the posted tasks
        // run in the order the events arrived.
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

        override fun onCameraPermissionNotReady(call: DirectCall) {}

        // Shows the user's own video only when the service's call has local video enabled and
        // camera permission is granted, otherwise the placeholder. isInPictureInPictureMode picks
        // the PiP or the full-screen pair of layouts; below API 24 nothing changes.
        override fun onLocalVideoSettingsChanged(call: DirectCall) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (isInPictureInPictureMode) {
                    // The same three-part check appears in setPipMode and setCallView; changing
                    // the rule means changing it in every place.
                    if (SendBirdCallService.directCall != null && SendBirdCallService.directCall!!
                            .isLocalVideoEnabled && PermissionUtil.getUserPermissionCheck(
                            this@SendBirdDirectVideoCallActivity,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        binding.pipUserTempVideoRl.visibility = View.GONE
                        binding.pipUserVideoRl.visibility = View.VISIBLE
                    } else {
                        binding.pipUserTempVideoRl.visibility = View.VISIBLE
                        binding.pipUserVideoRl.visibility = View.GONE
                    }
                } else {
                    if (SendBirdCallService.directCall != null && SendBirdCallService.directCall!!
                            .isLocalVideoEnabled && PermissionUtil.getUserPermissionCheck(
                            this@SendBirdDirectVideoCallActivity,
                            Manifest.permission.CAMERA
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

    private val slidingUpPanelListener: PanelSlideListener = object : PanelSlideListener {
        // slideOffset is used directly as the gradient's alpha, so an offset of 0.5 gives half
        // opacity, and exactly 0 also removes the gradient with GONE.
        override fun onPanelSlide(panel: View?, slideOffset: Float) {
            binding.gradientRl.alpha = slideOffset
            if (slideOffset == 0F)
                binding.gradientRl.visibility = View.GONE
            else
                binding.gradientRl.visibility = View.VISIBLE
        }

        override fun onPanelStateChanged(
            panel: View?,
            previousState: PanelState?,
            newState: PanelState?
        ) {
        }
    }

    /**
     * Registered only after READ_PHONE_STATE is granted in onRequestPermissionsResult. Only a
     * change to OFFHOOK ends this video call; RINGING and IDLE do nothing.
     */
    private val incomingCallBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Starts null, so the first broadcast always passes the duplicate check unless it also
        // lacks a state extra.
        private var mLastState: String? = null
        override fun onReceive(context: Context?, intent: Intent?) {
            val state = intent?.getStringExtra(TelephonyManager.EXTRA_STATE)

            // Checking for duplicate of EXTRA_STATE
            if (state == mLastState) return else mLastState = state

            // For example, RINGING followed by OFFHOOK ends the call on the second broadcast,
            // while a repeated OFFHOOK is dropped by the check above.
            when (state) {
                TelephonyManager.EXTRA_STATE_RINGING -> {}

                TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                    // Off-hook means another phone call is active or being placed on the device,
                    // so the video call is stopped.
                    endCall()
                }

                TelephonyManager.EXTRA_STATE_IDLE -> {}
                else -> {}
            }
        }
    }

    /*************************************************************
     * SendBird call 설정 함수부
     *************************************************************/
    private fun setAudioDevice(directCall: DirectCall?) {
        // Picks the audio route: Bluetooth when a headset profile is connected, speakerphone
        // otherwise. On API 31 and later, reading the adapter needs BLUETOOTH_CONNECT, so without
        // that grant it goes straight to speakerphone. The service flags and both button icons
        // change only in the success callback (e == null), so a failed switch leaves them as they
        // were; a null call makes every branch a no-op.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
            val mBluetoothAdapter = bluetoothManager.adapter
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The headset profile's connection state is compared with 2; any other value, or a
                // device without an adapter, falls back to the speakerphone branch.
                if (mBluetoothAdapter != null && 2 == mBluetoothAdapter.getProfileConnectionState(
                        BluetoothProfile.HEADSET
                    )
                ) {
                    directCall.let {
                        it?.selectAudioDevice(AudioDevice.BLUETOOTH) { e ->
                            if (e == null) {
                                SendBirdCallService.isSpeakerPhone = false
                                binding.speakerPhoneImageView.setImageResource(
                                    R.drawable.ic_video_call_speaker_off
                                )
                                SendBirdCallService.isBluetoothPhone = true
                                binding.bluetoothPhoneImageView.setImageResource(
                                    R.drawable.ic_video_call_bluetooth_on
                                )
                            }
                        }
                    }
                } else {
                    directCall.let {
                        it?.selectAudioDevice(AudioDevice.SPEAKERPHONE) { e ->
                            if (e == null) {
                                SendBirdCallService.isSpeakerPhone = true
                                binding.speakerPhoneImageView.setImageResource(
                                    R.drawable.ic_video_call_speaker_on
                                )
                                SendBirdCallService.isBluetoothPhone = false
                                binding.bluetoothPhoneImageView.setImageResource(
                                    R.drawable.ic_video_call_bluetooth_off
                                )
                            }
                        }
                    }
                }
            } else {
                directCall.let {
                    it?.selectAudioDevice(AudioDevice.SPEAKERPHONE) { e ->
                        if (e == null) {
                            SendBirdCallService.isSpeakerPhone = true
                            binding.speakerPhoneImageView.setImageResource(
                                R.drawable.ic_video_call_speaker_on
                            )
                            SendBirdCallService.isBluetoothPhone = false
                            binding.bluetoothPhoneImageView.setImageResource(
                                R.drawable.ic_video_call_bluetooth_off
                            )
                        }
                    }
                }
            }
        } else {
            // Below API 31 the default adapter is read without a runtime Bluetooth permission
            // check; the same comparison with 2 decides the route.
            val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (mBluetoothAdapter != null && 2 == mBluetoothAdapter.getProfileConnectionState(
                    BluetoothProfile.HEADSET
                )
            ) {
                directCall.let {
                    it?.selectAudioDevice(AudioDevice.BLUETOOTH) { e ->
                        if (e == null) {
                            SendBirdCallService.isSpeakerPhone = false
                            binding.speakerPhoneImageView.setImageResource(R.drawable.ic_video_call_speaker_off)
                            SendBirdCallService.isBluetoothPhone = true
                            binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_video_call_bluetooth_on)
                        }
                    }
                }
            } else {
                directCall.let {
                    it?.selectAudioDevice(AudioDevice.SPEAKERPHONE) { e ->
                        if (e == null) {
                            SendBirdCallService.isSpeakerPhone = true
                            binding.speakerPhoneImageView.setImageResource(R.drawable.ic_video_call_speaker_on)
                            SendBirdCallService.isBluetoothPhone = false
                            binding.bluetoothPhoneImageView.setImageResource(R.drawable.ic_video_call_bluetooth_off)
                        }
                    }
                }
            }
        }
    }

    private fun endCall() {
        // Called when the phone-state receiver sees OFFHOOK; the toast tells the user why the
        // video call stops. Nothing happens while finishing, and with no call yet it only shows
        // the toast.
        if (!isFinishing) {
            Toast.makeText(
                this,
                "다른 통화 연결이 감지되어 현재 통화를 종료합니다.",
                Toast.LENGTH_LONG
            ).show()

            mDirectCall?.end()
        }
    }

    private fun startPipMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 108:180 reduces to 3:5 (0.6), a portrait window; Android accepts PiP aspect ratios
            // between about 1:2.39 and 2.39:1, so this value is within range.
            val pipRatio = Rational(108, 180)
            // On API 26 and later PiP starts only once setCallView has created the builder; API 24
            // and 25 use the parameterless call without that condition.
            pipParamBuilder?.let {
                it.setAspectRatio(pipRatio)?.build()
                enterPictureInPictureMode(it.build())
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            enterPictureInPictureMode()
        }
    }

    private fun setPipMode(pipMode: Boolean) {
        // Moves the two shared video views between the full-screen and PiP containers. Each view
        // is first detached from whatever parent it has, because addView throws
        // IllegalStateException for a child that already has a parent.
        val clearTaskIntent: Intent
        (SendBirdCallService.counselorVideoView?.parent as ViewGroup?)?.removeView(
            SendBirdCallService.counselorVideoView
        )
        (SendBirdCallService.userVideoView?.parent as ViewGroup?)?.removeView(
            SendBirdCallService.userVideoView
        )

        // PiP: hide the panel and the full video layout, show only the compact PiP container, and
        // apply the local-video rule to the PiP user pair.
        if (pipMode) {
            binding.videoLayout.isOverlayed = true
            binding.pannelLayout.visibility = View.GONE
            binding.videoLayout.visibility = View.GONE
            binding.pipVideoRl.visibility = View.VISIBLE
            if (SendBirdCallService.counselorVideoView != null)
                (binding.pipCounselorVideoRl as ViewGroup).addView(SendBirdCallService.counselorVideoView)
            if (SendBirdCallService.userVideoView != null)
                (binding.pipUserVideoRl as ViewGroup).addView(SendBirdCallService.userVideoView)

            if (SendBirdCallService.directCall != null && SendBirdCallService.directCall!!
                    .isLocalVideoEnabled && PermissionUtil.getUserPermissionCheck(
                    this@SendBirdDirectVideoCallActivity,
                    Manifest.permission.CAMERA
                )
            ) {
                binding.pipUserTempVideoRl.visibility = View.GONE
                binding.pipUserVideoRl.visibility = View.VISIBLE
            } else {
                binding.pipUserTempVideoRl.visibility = View.VISIBLE
                binding.pipUserVideoRl.visibility = View.GONE
            }
        } else {
            // Full screen again: restore the layouts, re-attach the views to the full-screen
            // containers and apply the same rule to the full-screen user pair.
            binding.videoLayout.isOverlayed = false
            binding.pannelLayout.visibility = View.VISIBLE
            binding.videoLayout.visibility = View.VISIBLE
            binding.pipVideoRl.visibility = View.GONE
            if (SendBirdCallService.counselorVideoView != null)
                (binding.counselorVideoRl as ViewGroup).addView(SendBirdCallService.counselorVideoView)
            if (SendBirdCallService.userVideoView != null)
                (binding.userVideoRl as ViewGroup).addView(SendBirdCallService.userVideoView)

            if (SendBirdCallService.directCall != null && SendBirdCallService.directCall!!
                    .isLocalVideoEnabled && PermissionUtil.getUserPermissionCheck(
                    this@SendBirdDirectVideoCallActivity,
                    Manifest.permission.CAMERA
                )
            ) {
                binding.userTempVideoRl.visibility = View.GONE
                binding.userVideoRl.visibility = View.VISIBLE
            } else {
                binding.userTempVideoRl.visibility = View.VISIBLE
                binding.userVideoRl.visibility = View.GONE
            }

            // A lifecycle of only CREATED here means the activity is stopped as PiP ends, as
            // happens when the PiP window is closed rather than expanded. The screen then
            // relaunches itself with the call extras; with CLEAR_TOP and SINGLE_TOP an existing
            // instance gets it in onNewIntent, where EXTRA_DO_END is absent and defaults to
            // NORMAL.
            if (lifecycle.currentState === Lifecycle.State.CREATED) {
                // Converting milliseconds to Int keeps only the low 32 bits, so the value changes
                // from call to call and can be negative; 8 is added before it is used.
                val requestCode = System.currentTimeMillis().toInt()
                clearTaskIntent =
                    Intent(this, SendBirdDirectVideoCallActivity::class.java)
                        .putExtra(
                            EXTRA_CALL_STATE,
                            SendBirdCallService.STATE.STATE_ACCEPT
                        )
                        .putExtra(
                            EXTRA_REMOTE_USER_ID,
                            SendBirdCallService.directCall?.remoteUser?.userId
                        )
                        .putExtra(
                            EXTRA_REMOTE_NICKNAME,
                            SendBirdCallService.directCall?.remoteUser?.nickname
                        )
                        .putExtra(
                            EXTRA_CALL_ID,
                            SendBirdCallService.directCall?.callId
                        )
                        .addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                        )

                // From API 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is passed
                // there and older versions pass 0; send() fires the intent immediately.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(
                        this, requestCode + 8,
                        clearTaskIntent, PendingIntent.FLAG_MUTABLE
                    )
                } else {
                    PendingIntent.getActivity(this, requestCode + 8, clearTaskIntent, 0)
                }.send()
            }
        }
    }

    private fun showOnLockScreenAndTurnScreenOn() {
        // Lets the incoming-call screen show over the lock screen and wake the display; API 27 and
        // later use the activity methods, older versions the window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else { // 2097152 : flag_turn_screen_on // 524288 : flag_show_when_locked
            window.addFlags(2621440)
        }
    }

    /*************************************************************
     * SendBird call 함수부
     *************************************************************/
    private fun initSendBirdCall() {
        // Authentication runs in a GlobalScope coroutine that is not tied to this activity's
        // lifecycle; its outcome goes to SendBirdAuthCallback, which receives this activity.
        GlobalScope.launch {
            //유저아이디 세팅
            val userId: String? = UserProperties.getUserId(this@SendBirdDirectVideoCallActivity)

            // call 인증장치
            val params = AuthenticateParams(userId)
                .setAccessToken("") // The access token issued by Sendbird server.
            SendBirdCall.authenticate(
                params,
                SendBirdAuthCallback(this@SendBirdDirectVideoCallActivity)
            )
        }
    }

    /*************************************************************
     * 초기화 함수부 및 sendbirdCall 초기화 함수부
     *************************************************************/
    internal fun initCounselorVariable() {
        // The counselor id comes from the launch intent; the profile is drawn when
        // viewModel.counselor emits a non-null value (see setViewModelCallBack).
        val counselorId = intent.getStringExtra(EXTRA_REMOTE_USER_ID)
        viewModel.setCounselorId(counselorId)
        viewModel.requestCounselor()
    }

    internal fun initCallIdVariable() {
        viewModel.setCallId(intent.getStringExtra((EXTRA_CALL_ID)))
        // The screen view is tracked for every call, plus a separate event when the camera
        // permission is missing.
        viewModel.requestUserTrack(viewModel.callId.value, VIDEO_SCREEN)

        if (!PermissionUtil.getUserPermissionCheck(this, Manifest.permission.CAMERA))
            viewModel.requestUserTrack(viewModel.callId.value, VIDEO_NOT_PERMISSION_CAMERA)
    }

    internal fun connectSendBirdChat(token: String?) {
        //유저아이디 세팅
        val userId: String? = UserProperties.getUserId(this)
        val userNickname: String = UserProperties.getNickname(this)


        // sendbird 접속
        SendbirdChat.connect(userId) { _: User?, e: SendbirdException? ->
            if (e == null) {
                val params = UserUpdateParams()
                    .apply {
                        nickname = userNickname
                    }

                SendbirdChat.updateCurrentUserInfo(params, null)
                if (token != null)
                    SendbirdChat.registerPushToken(
                        token,
                        true
                    ) { _, _ -> }

                updateMetaData()
            }
        }
    }

    private fun setViewModelCallBack() {
        viewModel.counselor.observe(this) { counselor: Counselor? ->
            if (counselor != null)
                showCounselorProfile(counselor)
        }

        // A non-null call id is resolved to the DirectCall. The call's custom item
        // counselling_link_id, which must be a String for the cast to succeed, becomes the link id
        // that updateMetaData needs, and setViewModelCallBackCoroutine starts. A null id ends the
        // screen at once.
        viewModel.callId.observe(this) { callId: String? ->
            if (callId != null) {
                mDirectCall = SendBirdCall.getCall(viewModel.callId.value!!)
                val customItems = mDirectCall?.customItems
                val counselingId = customItems?.get("counselling_link_id") as String?

                if (!customItems.isNullOrEmpty() && counselingId != null) {
                    viewModel.setLinkId(counselingId)
                    GlobalScope.launch { setViewModelCallBackCoroutine(this@SendBirdDirectVideoCallActivity) }
                }
            } else {
                end()
            }
        }

        viewModel.isReady.observe(this) { ready: Boolean ->
            if (ready) {
                binding.acceptIb.setOnSingleClickListener {
                    start()
                }

                when (intent.getIntExtra(EXTRA_DO_END, EXTRA_DO_END_NORMAL)) {
                    //DO_END_NORMAL 외의 함수가 호출되면 실행 될 함수를 일괄 정리하는 EXTRA_DO_END
                    EXTRA_DO_END_ACCEPT -> start()
                    EXTRA_DO_END_DECLINE -> end()
                }
            }
        }

        viewModel.msg.observe(this) {
            // Each emitted message is shown as a short toast and also logged as a warning.
            Toast.makeText(this, viewModel.msg.value, Toast.LENGTH_SHORT).show()
            viewModel.msg.value?.let { Timber.w(it) }
        }
    }

    private fun updateMetaData() {
        // Does nothing until the link id from the call's custom items is known. It then fetches
        // the group channel with that id and writes eight keys: OS, OS release, network type, app
        // version, and the call, microphone, camera and notification permission strings. Errors
        // from the fetch or the update are dropped.
        if (!viewModel.linkId.value.isNullOrEmpty()) {
            GroupChannel.getChannel(viewModel.linkId.value!!) { groupChannel, e1 ->
                if (e1 == null) {
                    val metaData: MutableMap<String, String> =
                        HashMap()

                    metaData["clientOs"] = "android"
                    metaData["systemVersion"] = Build.VERSION.RELEASE
                    metaData["networkType"] = DeviceConfig.networkStatus(this).toString()
                    metaData["appVersion"] = AppConfig.getAppVersionName(this).toString()
                    metaData["callPermission"] = PermissionUtil.getUserPermissionCheckString(
                        this,
                        Manifest.permission.CALL_PHONE
                    )
                    metaData["micPermission"] = PermissionUtil.getUserPermissionCheckString(
                        this,
                        Manifest.permission.RECORD_AUDIO
                    )
                    metaData["cameraPermission"] = PermissionUtil.getUserPermissionCheckString(
                        this,
                        Manifest.permission.CAMERA
                    )
                    metaData["pushNotiPermission"] =
                        PermissionUtil.getNotificationPermissionCheckString(this)

                    groupChannel?.updateMetaData(metaData) { metaData1, e2 -> }
                }
            }
        }
    }

    /*************************************************************
     * 버튼 관련 함수부
     *************************************************************/
    private fun AudioDeclineClick() {
        // All four decline handlers do the same thing: track VIDEO_END, then end(). The microphone
        // permission launcher assigns either the permission or the no-permission pair to the two
        // decline buttons.
        viewModel.requestUserTrack(viewModel.callId.value, VIDEO_END)
        end()
    }

    private fun AudioDeclineIvClick() {
        viewModel.requestUserTrack(viewModel.callId.value, VIDEO_END)
        end()
    }

    private fun AudioDeclineClickNoPermission() {
        viewModel.requestUserTrack(viewModel.callId.value, VIDEO_END)
        end()
    }

    private fun AudioDeclineIvClickNoPermission() {
        viewModel.requestUserTrack(viewModel.callId.value, VIDEO_END)
        end()
    }

    /*************************************************************
     * 시작함수 및 VideoView 초기화
     *************************************************************/
    internal fun start() {
        // Accepts the incoming call. The end message first changes from the decline text set in
        // onCreate to the disconnecting text, and the ringing sound and vibration are stopped.
        endMessage = resources.getString(R.string.maca_disconnecting)

        MindCafeApplication.removeSoundAndVibrator()

        // The video views are created once and stored on SendBirdCallService, so setPipMode,
        // setCallView and later instances of this screen move the same views around; existing
        // views are reused as they are.
        if (SendBirdCallService.userVideoView == null) {
            SendBirdCallService.userVideoView = SendBirdVideoView(this).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setScalingType(
                    RendererCommon.ScalingType.SCALE_ASPECT_FIT
                )
                // The local view is set as a media overlay and the counselor's view is not, so the
                // local surface is drawn above the remote one where the two overlap.
                setZOrderMediaOverlay(true)
                setEnableHardwareScaler(true)
            }
        }

        if (SendBirdCallService.counselorVideoView == null) {
            SendBirdCallService.counselorVideoView = SendBirdVideoView(this).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setScalingType(
                    RendererCommon.ScalingType.SCALE_ASPECT_FIT
                )
                setZOrderMediaOverlay(false)
                setEnableHardwareScaler(true)
            }
        }

        // Audio and video are both requested, with the shared views as local and remote render
        // targets.
        val callOptions = CallOptions()
        callOptions.setAudioEnabled(true)
        callOptions.setVideoEnabled(true)
        if (SendBirdCallService.userVideoView != null)
            callOptions.setLocalVideoView(SendBirdCallService.userVideoView!!)
        if (SendBirdCallService.counselorVideoView != null)
            callOptions.setRemoteVideoView(SendBirdCallService.counselorVideoView!!)

        // Accept happens only after the call was looked up from the call id; with no call the tap
        // does nothing and no answer is tracked.
        if (mDirectCall != null) {
            val acceptParams = AcceptParams().setCallOptions(callOptions)
            mDirectCall!!.accept(acceptParams)
            viewModel.requestUserTrack(viewModel.callId.value, VIDEO_ANSWER)
        }
    }

    /*************************************************************
     * 종료 함수
     *************************************************************/
    internal fun end() {
        // Already ENDING or ENDED: finish. Call already ended: go to ENDED, which finishes or
        // shows the connection-lost dialog. Otherwise show ENDING and end the call, so a second
        // end() during ENDING finishes at once. With no call yet: finish directly.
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

    /*************************************************************
     * 통화 진행 중 처리
     *************************************************************/
    private fun setState(state: STATE, call: DirectCall?): Boolean {
        // The state is stored before the layout changes; the method returns true in every case,
        // and the callers in this class ignore the result.
        mState = state
        when (state) {
            STATE.STATE_ACCEPTING -> {
                binding.callingTextView.text =
                    resources.getString(R.string.maca_connecting)
            }
            STATE.STATE_OUTGOING -> {
                binding.callingTextView.text =
                    resources.getString(R.string.maca_connecting)
            }
            STATE.STATE_CONNECTED -> {
                setCallView(call, STATE.STATE_CONNECTED)
            }
            STATE.STATE_ENDING -> {
                // Clearing the builder stops startPipMode from entering PiP on API 26 and later
                // once ending has begun; the call layouts are hidden and only the caller card with
                // the end message stays visible.
                pipParamBuilder = null
                binding.callingTextView.visibility = View.VISIBLE
                binding.ringTimeLayout.visibility = View.GONE
                binding.callingTextView.text = endMessage
                binding.durationChronometer.base
                binding.durationChronometer.stop()
                binding.responseLayout.visibility = View.GONE
                binding.callUserLl.visibility = View.VISIBLE

                binding.videoLayout.isOverlayed = false
                binding.pannelLayout.visibility = View.GONE
                binding.videoLayout.visibility = View.GONE
                binding.pipVideoRl.visibility = View.GONE
            }
            STATE.STATE_ENDED -> {
                // A CONNECTION_LOST end in PiP gets a toast and finishes; in full screen it shows
                // the network banner and a dialog that finishes on confirm. Any other end result
                // finishes right away.
                if (call?.endResult == DirectCallEndResult.CONNECTION_LOST) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                        isInPictureInPictureMode
                    ) {
                        Toast.makeText(
                            this,
                            resources.getString(R.string.maca_network_dialog_content),
                            Toast.LENGTH_LONG
                        ).show()

                        finishWithEnding()
                    } else {
                        binding.networkCloseCl.visibility = View.VISIBLE
                        directCallConnectLostDialog()
                    }
                } else {
                    finishWithEnding()
                }
            }
            STATE.STATE_COMEBACK -> {
                setCallView(call, STATE.STATE_COMEBACK)
            }
        }
        return true
    }

    private fun setCallView(call: DirectCall?, state: STATE) {
        // Builds the in-call screen for CONNECTED and COMEBACK. The chronometer starts at now for
        // a fresh connection and at SendBirdCallService.callTime on return, so the displayed time
        // continues; callTime must be an elapsedRealtime value, e.g. one taken 90 seconds earlier
        // shows 01:30.
        binding.callUserLl.visibility = View.INVISIBLE
        binding.videoLayout.visibility = View.VISIBLE
        binding.ringTimeLayout.visibility = View.VISIBLE
        binding.callingTextView.visibility = View.GONE
        binding.acceptRl.visibility = View.GONE
        binding.responseLayout.visibility = View.GONE
        binding.durationChronometer.base =
            if (state == STATE.STATE_CONNECTED) SystemClock.elapsedRealtime() else SendBirdCallService.callTime
        binding.durationChronometer.start()

        // Toggles between earpiece and speakerphone, and either choice clears the Bluetooth flag;
        // as in setAudioDevice, the flags and icons change only when the call reports success.
        binding.speakerPhoneImageView.setOnClickListener {
            if (SendBirdCallService.isSpeakerPhone) {
                call.let {
                    it?.selectAudioDevice(AudioDevice.EARPIECE) { e ->
                        if (e == null) {
                            SendBirdCallService.isSpeakerPhone = false
                            binding.speakerPhoneImageView.setImageResource(
                                R.drawable.ic_video_call_speaker_off
                            )
                            SendBirdCallService.isBluetoothPhone = false
                            binding.bluetoothPhoneImageView.setImageResource(
                                R.drawable.ic_video_call_bluetooth_off
                            )
                        }
                    }
                }
            } else {
                call.let {
                    it?.selectAudioDevice(AudioDevice.SPEAKERPHONE) { e ->
                        if (e == null) {
                            SendBirdCallService.isSpeakerPhone = true
                            binding.speakerPhoneImageView.setImageResource(
                                R.drawable.ic_video_call_speaker_on
                            )
                            SendBirdCallService.isBluetoothPhone = false
                            binding.bluetoothPhoneImageView.setImageResource(
                                R.drawable.ic_video_call_bluetooth_off
                            )
                        }
                    }
                }
            }
        }

        // Mute state lives in SendBirdCallService so a comeback can restore the icon; the flag,
        // the microphone and the icon switch together without waiting for a result.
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

        // With Bluetooth on it goes back to speakerphone, with Bluetooth off it asks for
        // Bluetooth; whether anything changes depends on the call reporting success for that
        // device.
        binding.bluetoothPhoneImageView.setOnClickListener {
            if (SendBirdCallService.isBluetoothPhone) {
                call.let {
                    it?.selectAudioDevice(AudioDevice.SPEAKERPHONE) { e ->
                        if (e == null) {
                            SendBirdCallService.isSpeakerPhone = true
                            binding.speakerPhoneImageView.setImageResource(
                                R.drawable.ic_video_call_speaker_on
                            )
                            SendBirdCallService.isBluetoothPhone = false
                            binding.bluetoothPhoneImageView.setImageResource(
                                R.drawable.ic_video_call_bluetooth_off
                            )
                        }
                    }
                }
            } else {
                call.let {
                    it?.selectAudioDevice(AudioDevice.BLUETOOTH) { e ->
                        if (e == null) {
                            SendBirdCallService.isSpeakerPhone = false
                            binding.speakerPhoneImageView.setImageResource(
                                R.drawable.ic_video_call_speaker_off
                            )
                            SendBirdCallService.isBluetoothPhone = true
                            binding.bluetoothPhoneImageView.setImageResource(
                                R.drawable.ic_video_call_bluetooth_on
                            )
                        }
                    }
                }
            }
        }

        binding.changeCameraImageView.setOnClickListener {
            // The switch result goes to SwitchCameraCallback; the COMEBACK branch below sets this
            // button's icon from the current camera position.
            mDirectCall?.switchCamera(SwitchCameraCallback(this))
        }

        binding.turnVideoImageView.setOnClickListener {
            // Does nothing without camera permission. The current state is read from the service's
            // call and the stop or start is applied to mDirectCall; the placeholder and the shared
            // local view swap visibility immediately.
            if (PermissionUtil.getUserPermissionCheck(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                if (SendBirdCallService.directCall != null && SendBirdCallService.directCall!!
                        .isLocalVideoEnabled
                ) {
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

        binding.counselorVideoRl.setOnClickListener {
            // Tapping the counselor's video opens the panel to ANCHORED from COLLAPSED and closes
            // it from EXPANDED or ANCHORED; any other panel state is left as it is.
            when (binding.videoLayout.panelState) {
                PanelState.COLLAPSED ->
                    binding.videoLayout.panelState = PanelState.ANCHORED
                PanelState.EXPANDED ->
                    binding.videoLayout.panelState = PanelState.COLLAPSED
                PanelState.ANCHORED ->
                    binding.videoLayout.panelState = PanelState.COLLAPSED
                else -> {}
            }
        }

        // On return, the end message and every button icon are set from the flags in
        // SendBirdCallService and from the call's current camera position, so the icons match the
        // running call.
        if (state == STATE.STATE_COMEBACK) {
            endMessage = resources.getString(R.string.maca_disconnecting)
            if (SendBirdCallService.isSpeakerPhone) {
                binding.speakerPhoneImageView.setImageResource(
                    R.drawable.ic_video_call_speaker_on
                )
            } else {
                binding.speakerPhoneImageView.setImageResource(
                    R.drawable.ic_video_call_speaker_off
                )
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

            if (mDirectCall?.currentVideoDevice?.position === VideoDevice.Position.BACK) {
                binding.changeCameraImageView.setImageResource(R.drawable.ic_video_call_change_camera_on)
            } else {
                binding.changeCameraImageView.setImageResource(R.drawable.ic_video_call_change_camera_off)
            }
        }
        // Only a fresh connection chooses the audio route and hands the call to
        // SendBirdCallService.onAccept; a comeback keeps the route already chosen.
        if (state == STATE.STATE_CONNECTED) {
            setAudioDevice(call)
            if (call != null) SendBirdCallService.onAccept(this, call)
        }

        // The banners follow SendBirdCallService.isNetwork at this moment; networkReceiver and the
        // reconnect callbacks change them later.
        if (SendBirdCallService.isNetwork) {
            binding.networkCl.visibility = View.GONE
            binding.pipNetworkCl.visibility = View.GONE
        } else {
            binding.networkCl.visibility = View.VISIBLE
            binding.pipNetworkCl.visibility = View.VISIBLE
        }

        // Same local-video rule as in onLocalVideoSettingsChanged and setPipMode, applied here to
        // the full-screen pair and the video toggle icon.
        if (SendBirdCallService.directCall != null && SendBirdCallService.directCall!!.isLocalVideoEnabled && PermissionUtil.getUserPermissionCheck(
                this@SendBirdDirectVideoCallActivity,
                Manifest.permission.CAMERA
            )
        ) {
            binding.userTempVideoRl.visibility = View.GONE
            binding.turnVideoImageView.setImageResource(R.drawable.ic_video_call_turn_off)
            SendBirdCallService.userVideoView?.visibility = View.VISIBLE

        } else {
            binding.userTempVideoRl.visibility = View.VISIBLE
            binding.turnVideoImageView.setImageResource(R.drawable.ic_video_call_turn_on)
            SendBirdCallService.userVideoView?.visibility = View.GONE

        }

        (SendBirdCallService.counselorVideoView?.parent as ViewGroup?)?.removeView(
            SendBirdCallService.counselorVideoView
        )
        // Each shared view was detached from its old parent just before, for example the PiP
        // container, since a view can have only one parent.
        if (SendBirdCallService.counselorVideoView != null)
            (binding.counselorVideoRl as ViewGroup).addView(SendBirdCallService.counselorVideoView)

        (SendBirdCallService.userVideoView?.parent as ViewGroup?)?.removeView(
            SendBirdCallService.userVideoView
        )
        if (SendBirdCallService.userVideoView != null)
            (binding.userVideoRl as ViewGroup).addView(SendBirdCallService.userVideoView)

        // PiP is prepared only when checkPipPermission passes. On API 26 and later this creates
        // the builder and sets the service's pipMode flag; below 26 the builder stays null and
        // startPipMode uses the older call.
        if (PermissionUtil.checkPipPermission(this)) {
            pipParamBuilder =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    SendBirdCallService.pipMode = true
                    PictureInPictureParams.Builder()
                } else {
                    null
                }
        }
    }

    /*************************************************************
     * 종료 시 실행되는 함수
     *************************************************************/
    private fun finishWithEnding() {
        // A missing microphone permission is tracked as a no-mic disconnect, and leaving the
        // screen is always tracked; then the service stops, and ENDING_TIME_MS (1000 ms) later the
        // receivers are unregistered, the call ended, both dialogs dismissed, sound stopped and
        // the activity finished.
        if (!PermissionUtil.getUserPermissionCheck(this, Manifest.permission.RECORD_AUDIO)) {
            viewModel.requestUserTrack(viewModel.callId.value, VIDEO_NOMIC_DISCONNECT)
        }
        viewModel.requestUserTrack(viewModel.callId.value, VIDEO_SCREEN_EXIT)

        SendBirdCallService.stopService(this)
        // Timer runs its task on its own thread, so the work moves to the UI thread; during that
        // second the ENDING screen stays up.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    try {
                        // Unregistering a receiver that is not registered throws
                        // IllegalArgumentException; the phone-state receiver, for one, is
                        // registered only after READ_PHONE_STATE is granted, and a repeated call
                        // of this method finds all three already gone.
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
                    SendBirdCallService.stopService(this@SendBirdDirectVideoCallActivity)
                    mDirectCall?.end()
                    directCallConnectLostDialog?.dismiss()
                    requestPermissionDialog?.dismiss()
                    MindCafeApplication.removeSoundAndVibrator()
                    finish()
                }
            }
        }, ENDING_TIME_MS.toLong())
    }

    /*************************************************************
     * Glide를 사용한 기타 UI 정의 함수부
     *************************************************************/
    private fun showCounselorProfile(counselor: Counselor) {
        // The name is set only when present. The profile image is the first prefetched entry with
        // image type profile and source type cropped-cover-image, loaded circle-cropped with a
        // cross-fade; with no match or a null URL the unknown-user icon is shown, and a null list
        // leaves the image view unchanged.
        counselor.nickname?.let { binding.nameTextView.text = counselor.nickname }

        if (counselor.prefetchedImageInfos != null) {
            var profile: PrefetchedImageInfo? = null
            for (prefetchedImageInfo in counselor.prefetchedImageInfos) {
                if ("profile" == prefetchedImageInfo.imageTypeString &&
                    "cropped-cover-image" == prefetchedImageInfo.imageSourceTypeString
                ) {
                    profile = prefetchedImageInfo
                    break
                }
            }
            if (profile != null && profile.url != null) {
                val imageUrl = profile.url
                GlideRequestHelper.applyCircleCrop(
                    Glide.with(this).load(imageUrl)
                )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.profileImageView)
            } else {
                binding.profileImageView.setImageResource(R.drawable.ic_unknown_user)
            }
        }
    }

    /*************************************************************
     * 권한 체크 함수부
     *************************************************************/
    internal fun checkAudioPermission() {
        // Three callbacks are passed: the first treats the microphone as available and goes
        // straight to ready and the phone and Bluetooth request, and the other two both launch the
        // system request, whose answer arrives in requestAudioPermissionLauncher.
        PermissionUtil.getActivityUserPermissionStatus(
            this,
            RECORD_AUDIO,
            {
                binding.permissionAudioCl.visibility = View.GONE
                viewModel.setReady()
                requestPermission()
            },
            {
                requestAudioPermissionLauncher.launch(
                    RECORD_AUDIO
                )
            },
            {
                requestAudioPermissionLauncher.launch(
                    RECORD_AUDIO
                )
            }
        )

    }

    private fun requestPermission() {
        // 전화, 블루투스 권한
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissions =
                arrayOf(BLUETOOTH_CONNECT, READ_PHONE_STATE)
            requestPermissions(permissions, 100)
        } else {
            val permissions =
                arrayOf(READ_PHONE_STATE)
            requestPermissions(permissions, 100)
        }
    }

    /*************************************************************
     * 다이얼로그 설정 함수부
     *************************************************************/
    private fun directCallConnectLostDialog() {
        // Builds a new non-cancelable dialog and stores it so finishWithEnding can dismiss it; the
        // window gets a transparent background and full width so the layout's own shape is what
        // shows.
        if (!isFinishing) {
            directCallConnectLostDialog = UpdateDialog(this)
            if (!directCallConnectLostDialog!!.isShowing) {
                directCallConnectLostDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                directCallConnectLostDialog!!.setContentView(R.layout.dialog_warning_network)

                val window: Window? = directCallConnectLostDialog!!.window
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                val warningTextView = directCallConnectLostDialog!!.findViewById<TextView>(R.id.warning_tv)
                val confirmButton = directCallConnectLostDialog!!.findViewById<RelativeLayout>(R.id.warning_rl)
                val ss = SpannableString(getString(R.string.maca_network_dialog_content))
                // The bold span covers characters 24 up to, but not including, 35 of the string
                // resource; setSpan throws IndexOutOfBoundsException if the text is shorter than
                // 35 characters, so these offsets must follow any change to the text, including
                // translations.
                ss.setSpan(StyleSpan(Typeface.BOLD), 24, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                warningTextView.text = ss
                // Confirm closes the dialog and then starts the delayed finish.
                confirmButton.setOnClickListener {
                    directCallConnectLostDialog!!.dismiss()
                    finishWithEnding()
                }

                directCallConnectLostDialog!!.setCanceledOnTouchOutside(false)
                directCallConnectLostDialog!!.show()
            }
        }
    }

    private fun requestPermissionDialog() {
        // Built the same way as the connection-lost dialog; confirm opens this app's settings page
        // through requestActivity, and the return from it runs checkAudioPermission again.
        if (!isFinishing) {
            requestPermissionDialog = UpdateDialog(this)
            if (!requestPermissionDialog!!.isShowing) {
                requestPermissionDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                requestPermissionDialog!!.setContentView(R.layout.dialog_warning_permission)

                val window: Window? = requestPermissionDialog!!.window
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                val warningTextView = requestPermissionDialog!!.findViewById<TextView>(R.id.warning_tv)
                val confirmButton = requestPermissionDialog!!.findViewById<RelativeLayout>(R.id.warning_rl)
                val ss = SpannableString(getString(R.string.maca_permission_dialog_content))
                // Same rule as the other dialog: characters 10 up to 16 are bolded, and the
                // resource text must be at least 16 characters long.
                ss.setSpan(StyleSpan(Typeface.BOLD), 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                warningTextView.text = ss
                confirmButton.setOnClickListener {
                    requestPermissionDialog!!.dismiss()
                    requestActivity.launch(
                        Intent()
                            .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", packageName, null))
                    )
                }

                requestPermissionDialog!!.setCanceledOnTouchOutside(false)
                requestPermissionDialog!!.show()
            }
        }
    }

    /*************************************************************
     * onResume, onNewIntent 등 오버라이딩 함수부
     *************************************************************/
    override fun onNewIntent(intent: Intent) {
        // Handles actions sent to an already running instance. ACCEPT starts only if the view
        // model is already ready, otherwise it is dropped, since the stored launch intent the
        // isReady observer reads is not replaced; DECLINE ends in any state.
        super.onNewIntent(intent)
        when (intent.getIntExtra(EXTRA_DO_END, EXTRA_DO_END_NORMAL)) {
            EXTRA_DO_END_ACCEPT -> {
                if (viewModel.isReady.value == true)
                    start()
            }
            EXTRA_DO_END_DECLINE -> {
                end()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lock-screen flags are applied first, before any other setup of the incoming-call screen.
        showOnLockScreenAndTurnScreenOn()
        binding.setVm(viewModel)

        MindCafeApplication.registerCallback(sendBirdCallBack)
        initSendBirdCall()
        setViewModelCallBack()
        //통신 거절 처리
        endMessage = AbstractAppCompatActivity.context.getString(R.string.maca_decline)

        // 거절 버튼
        binding.declineIb.setOnSingleClickListener {
            // Default decline handlers, used until the microphone permission result replaces them
            // with equivalent ones.
            viewModel.requestUserTrack(viewModel.callId.value, VIDEO_END)
            end()
        }

        binding.declineIv.setOnSingleClickListener {
            viewModel.requestUserTrack(viewModel.callId.value, VIDEO_END)
            end()
        }

        // 블루트스 연결
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the overload with an export flag is used and both receivers pass
            // RECEIVER_EXPORTED; older versions use the two-argument form. Both are unregistered
            // in finishWithEnding.
            registerReceiver(
                bluetoothReceiver,
                IntentFilter(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED),
                Context.RECEIVER_EXPORTED
            )
            registerReceiver(
                networkReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                Context.RECEIVER_EXPORTED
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


    override fun onUserLeaveHint() {
        // Leaving the app, for example with Home, during an active call (callTime above 0 and a
        // call held by the service) with PiP permitted shrinks the screen into PiP.
        super.onUserLeaveHint()
        if (SendBirdCallService.callTime > 0
            && SendBirdCallService.directCall != null && PermissionUtil.checkPipPermission(this)
        ) {
            startPipMode()
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Every entry into or exit from PiP moves the shared video views through setPipMode.
        setPipMode(isInPictureInPictureMode)
    }

    override fun onResume() {
        super.onResume()
        // The panel listener is added here and removed in onPause, so it is attached only while
        // the screen is in the foreground.
        binding.videoLayout.addPanelSlideListener(slidingUpPanelListener)
        // Each resume with a running call rebuilds the screen as COMEBACK, including after leaving
        // PiP or returning from the settings page.
        if (SendBirdCallService.callTime > 0 && SendBirdCallService.directCall != null) {
            setState(STATE.STATE_COMEBACK, SendBirdCallService.directCall)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoLayout.removePanelSlideListener(slidingUpPanelListener)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            // Only a non-empty result is required here. Each permission is then re-checked on its
            // own, so the receiver registration depends on the actual phone-state grant.
            if (grantResults.isNotEmpty()) {
                // With BLUETOOTH_CONNECT granted, the audio route is chosen again, since the
                // headset state can now be read.
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    setAudioDevice(mDirectCall)
                }
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The phone-state receiver is registered only here, so without
                    // READ_PHONE_STATE a regular phone call does not end the video call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        registerReceiver(
                            incomingCallBroadcastReceiver,
                            IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED),
                            Context.RECEIVER_EXPORTED
                        )
                    } else {
                        registerReceiver(
                            incomingCallBroadcastReceiver,
                            IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                        )
                    }
                }
            }
        }
    }

    companion object {
        // Tracker 변수
        const val VIDEO_SCREEN = "VIDEO_SCREEN"
        /**
         * Event names passed to viewModel.requestUserTrack together with the current call id.
         */
        const val VIDEO_ANSWER = "VIDEO_ANSWER"
        const val VIDEO_END = "VIDEO_END"
        const val VIDEO_SCREEN_EXIT = "VIDEO_SCREEN_EXIT"
        const val VIDEO_NOMIC_DISCONNECT = "VIDEO_NOMIC_DISCONNECT"
        const val VIDEO_NOT_PERMISSION_CAMERA = "VIDEO_NOT_PERMISSION_CAMERA"

        /**
         * Delay in milliseconds between the first steps of finishWithEnding and finish().
         */
        const val ENDING_TIME_MS = 1000

        const val EXTRA_IS_HEADS_UP_NOTIFICATION = "is_heads_up_notification"
        /**
         * Intent extras read by this screen (remote user id, call id, end action) and written into
         * the relaunch intent in setPipMode.
         */
        const val EXTRA_REMOTE_USER_ID: String = "remote_user_id"
        const val EXTRA_REMOTE_NICKNAME: String = "remote_nickname"
        const val EXTRA_CALL_STATE: String = "call_state"
        const val EXTRA_CALL_ID: String = "call_id"
        const val EXTRA_IS_VIDEO_CALL: String = "is_video_call"

        const val EXTRA_CALLEE_ID_TO_DIAL: String = "callee_id_to_dial"

        const val EXTRA_DO_DIAL: String = "do_dial"
        const val EXTRA_DO_ACCEPT: String = "do_accept"
        const val EXTRA_DO_LOCAL_VIDEO_START: String = "do_local_video_start"
        const val EXTRA_DO_END: String = "do_end"
        /**
         * EXTRA_DO_END values read in the isReady observer and in onNewIntent: NORMAL, also the
         * default when the extra is absent, does nothing; ACCEPT starts the call; DECLINE ends it.
         */
        const val EXTRA_DO_END_NORMAL = 0
        const val EXTRA_DO_END_ACCEPT = 1
        const val EXTRA_DO_END_DECLINE = 2

        // permission
        const val RECORD_AUDIO = Manifest.permission.RECORD_AUDIO
        const val CALL_PHONE = Manifest.permission.CALL_PHONE
        const val CAMERA = Manifest.permission.CAMERA

        /**
         * BLUETOOTH_CONNECT exists only from API 31; requestPermission includes it only on those
         * versions.
         */
        @RequiresApi(Build.VERSION_CODES.S)
        const val BLUETOOTH_CONNECT = Manifest.permission.BLUETOOTH_CONNECT
        const val READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE

        const val PIP = 0
        const val WINDOW = 1
        const val POPUP = 2
    }
}
