/*
 * Runs the foreground service that keeps a one-to-one call alive and shows its ringing or in-call
 * notification, and tracks a session end time announced for a counselling link. Callers use the
 * companion's onRinging and onAccept, which store the DirectCall in shared companion state and
 * start the service with the call's details as intent extras. onStartCommand copies those extras
 * into mServiceData, and updateNotification turns the call state into a foreground notification.
 * When a counselling link id is present, an announcement is loaded off the main thread into a
 * StateFlow; its collector drives a once-per-second Handler check that plays a voice cue at five
 * minutes left and at the end. The companion fields are public so code outside the service can
 * read and change them, and stopService resets them.
 */
package com.synorio.maca_android_sdk.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.common.AnnouncementData
import com.synorio.maca_android_sdk.response.CounsellingLinkSettingsResponse
import com.synorio.maca_android_sdk.ui.view.counseling.api.CounselingApiInterface
import com.synorio.maca_android_sdk.ui.view.counseling.repository.NewChatRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaCallActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaVideoCallActivity
import com.sendbird.calls.DirectCall
import com.sendbird.calls.SendBirdVideoView
import kotlin.ranges.coerceAtLeast
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class SendBirdCallService : Service() {


    /**
     * Holds call state that does not belong to any one service instance. The static fields are set
     * before the service starts and are reset together in stopService, so other code can read them
     * before the service exists or after it is gone.
     */
    companion object {

        private val TAG: String = "SandBirdCallService"

        /**
         * The ringing and in-call notifications share one id, so posting the accept notification
         * through startForeground replaces the ringing one instead of adding a second.
         */
        private const val NOTIFICATION_ID = 400001

        // Service Data
        const val EXTRA_REMOTE_USER_ID = "remote_user_id"
        const val EXTRA_REMOTE_NICKNAME = "remote_nickname"
        const val EXTRA_STATE = "call_state"
        const val EXTRA_CALL_ID = "call_id"
        /**
         * Key for the extra that tells the call activity which notification target was tapped; its
         * value is one of the three EXTRA_DO_END_* codes below: 0 for a plain or full-screen open,
         * 1 for the accept action, 2 for the decline action.
         */
        const val EXTRA_DO_END = "do_end"
        const val EXTRA_DO_END_NORMAL = 0
        const val EXTRA_DO_END_ACCEPT = 1
        const val EXTRA_DO_END_DECLINE = 2
        const val EXTRA_IS_VIDEO_CALL = "is_video_call"
        const val EXTRA_COUNSELLING_LINK_ID = "counselling_link_id"


        // Notification channel
        const val ALARM_CHANNEL_RINGING = "synorio_ringing"
        const val ALARM_CHANNEL_RINGING_NAME = "mindcafe_ringing"
        const val ALARM_CHANNEL_CALLING = "synorio_calling"
        const val ALARM_CHANNEL_CALLING_NAME = "mindcafe_calling"

        // Remaining time check
        const val MESSAGE_CHECK_REMAINING_TIME_WITH_TIME_TO = 102
        /**
         * One second between checks matches checkRemainingTime, which compares whole seconds
         * against exact values.
         */
        const val REMAINING_TIME_CHECK_INTERVAL = 1000L

        /**
         * Set by onRinging and onAccept before the service starts, and cleared first in
         * stopService; isOnCall and startCallActivity both depend on whether it is null.
         */
        var directCall: DirectCall? = null
        var callTime: Long = 0
        /**
         * Public call toggles; this class only resets them to their defaults in stopService.
         */
        var isSpeakerPhone = false
        var isMutePhone = false
        var isBluetoothPhone = false
        var pipMode: Boolean = false
        var isNetwork = true
        var isCameraPermissionNotReady = false

        /**
         * Video view references held at companion level; stopService nulls them so a finished call
         * does not keep them reachable.
         */
        var counselorVideoView: SendBirdVideoView? = null
        var userVideoView: SendBirdVideoView? = null

        /** Whether a call is held, from its ringing until the service is stopped. */
        fun isOnCall(): Boolean = directCall != null

        /**
         * From Android O on, the service must be started with startForegroundService, which
         * obliges onStartCommand to call startForeground soon after; updateNotification does that.
         * A null context makes this a silent no-op.
         */
        private fun startService(
            context: Context?,
            serviceData: ServiceData
        ) {

            Timber.i("[SendBirdCallService] startService()")
            if (context != null) {
                val intent = Intent(context, SendBirdCallService::class.java)
                intent.putExtra(EXTRA_REMOTE_USER_ID, serviceData.userId)
                intent.putExtra(EXTRA_REMOTE_NICKNAME, serviceData.nickName)
                intent.putExtra(EXTRA_STATE, serviceData.state)
                intent.putExtra(EXTRA_CALL_ID, serviceData.callId)
                intent.putExtra(EXTRA_IS_VIDEO_CALL, serviceData.isVideoCall)
                intent.putExtra(EXTRA_COUNSELLING_LINK_ID, serviceData.counsellingLinkId)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            }
        }

        fun getRingingNotification(context: Context, serviceData: ServiceData): Notification {
            // The current time truncated to Int is a base request code. The offsets +1 to +4 here
            // and +5, +6 in getAcceptNotification keep the PendingIntents apart, because intents
            // to the same activity that differ only in extras would otherwise match and overwrite
            // each other. For example, a base of 1000 yields codes 1001 to 1004.
            val requestId = System.currentTimeMillis().toInt()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val alarmChannel = NotificationChannel(
                    ALARM_CHANNEL_RINGING,
                    ALARM_CHANNEL_RINGING_NAME,
                    NotificationManager.IMPORTANCE_HIGH
                )
                alarmChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                // Creating a channel that already exists keeps its first settings, so repeating
                // this on every notification does not change them; sound is switched off on the
                // channel itself.
                alarmChannel.setSound(null, null)
                NotificationManagerCompat.from(context).createNotificationChannel(alarmChannel)
            }
            // normal
            val answerIntent1: Intent = getCallActivityIntent(context, serviceData)
            // A tap on the notification body opens the call screen without accepting or declining,
            // marked with EXTRA_DO_END_NORMAL.
            answerIntent1.putExtra(EXTRA_DO_END, EXTRA_DO_END_NORMAL)

            val pendingIntent1: PendingIntent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent1 = PendingIntent.getActivity(
                    context,
                    requestId + 1,
                    answerIntent1,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                pendingIntent1 = PendingIntent.getActivity(
                    context,
                    requestId + 1,
                    answerIntent1,
                    0
                )
            }


            // accept / 응답
            val answerIntent2: Intent = getCallActivityIntent(context, serviceData)
            // Accept and decline open the same call activity and differ only in their EXTRA_DO_END
            // value, so the choice is left to the activity that reads that code.
            answerIntent2.putExtra(EXTRA_DO_END, EXTRA_DO_END_ACCEPT)

            val pendingIntent2: PendingIntent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent2 = PendingIntent.getActivity(
                    context,
                    requestId + 2,
                    answerIntent2,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                pendingIntent2 = PendingIntent.getActivity(
                    context,
                    requestId + 2,
                    answerIntent2,
                    0
                )
            }

            // decline / 거절
            val declineIntent: Intent = getCallActivityIntent(context, serviceData)
            declineIntent.putExtra(EXTRA_DO_END, EXTRA_DO_END_DECLINE)

            val pendingIntent3: PendingIntent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent3 = PendingIntent.getActivity(
                    context,
                    requestId + 3,
                    declineIntent,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                pendingIntent3 = PendingIntent.getActivity(
                    context,
                    requestId + 3,
                    declineIntent,
                    0
                )
            }

            // fullscreen
            val fullscreenIntent: Intent = getCallActivityIntent(context, serviceData)
            fullscreenIntent.putExtra(EXTRA_DO_END, EXTRA_DO_END_NORMAL)

            val pendingIntent4: PendingIntent
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent4 = PendingIntent.getActivity(
                    context,
                    requestId + 4,
                    fullscreenIntent,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                pendingIntent4 = PendingIntent.getActivity(
                    context,
                    requestId + 4,
                    fullscreenIntent,
                    0
                )
            }

            val builder = NotificationCompat.Builder(
                context,
                ALARM_CHANNEL_RINGING
            )

            val title =
                serviceData.nickName + "님으로부터 전화가 도착했습니다."
            // Call category, high priority and ongoing mark this as an incoming-call alert that
            // the user cannot swipe away; the two actions carry the accept and decline intents.
            builder
                .setSmallIcon(R.drawable.maca_notification_ringing_animation)
                .setColor(context.getColor(R.color.maca_color_6ebebe))
                .setContentTitle(title)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent1)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setOngoing(true)
                .addAction(
                    R.drawable.ic_glyph_logo_white,
                    "응답",
                    pendingIntent2
                )
                .addAction(
                    R.drawable.ic_glyph_logo_white,
                    "거절",
                    pendingIntent3
                )

            // Setup full screen intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // From Android 14 on, the full-screen intent needs a permission the user can
                // revoke, so it is attached only when canUseFullScreenIntent allows it. Otherwise
                // the notification still shows, but without launching full screen.
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (notificationManager.canUseFullScreenIntent()) {
                    builder.setFullScreenIntent(pendingIntent4, true)
                }
            } else {
                builder.setFullScreenIntent(pendingIntent4, true)
            }

            return builder.build()
        }

        /**
         * Builds the in-call notification on a separate low-importance channel, so it does not
         * alert the user. It has a content tap and a full-screen target, both reopening the call
         * screen, and no actions.
         */
        fun getAcceptNotification(context: Context, serviceData: ServiceData): Notification {
            val requestId = System.currentTimeMillis().toInt()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val alarmChannel = NotificationChannel(
                    ALARM_CHANNEL_CALLING,
                    ALARM_CHANNEL_CALLING_NAME,
                    NotificationManager.IMPORTANCE_LOW
                )
                alarmChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                alarmChannel.setSound(null, null)
                NotificationManagerCompat.from(context).createNotificationChannel(alarmChannel)
            }

            val pendingIntent1: PendingIntent
            val answerIntent1: Intent = getCallActivityIntent(context, serviceData)
            answerIntent1.putExtra(EXTRA_DO_END, EXTRA_DO_END_NORMAL)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent1 = PendingIntent.getActivity(
                    context,
                    requestId + 5,
                    answerIntent1,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                pendingIntent1 = PendingIntent.getActivity(
                    context,
                    requestId + 5,
                    answerIntent1,
                    0
                )
            }

            val pendingIntent2: PendingIntent
            val fullscreenIntent: Intent = getCallActivityIntent(context, serviceData)
            fullscreenIntent.putExtra(EXTRA_DO_END, EXTRA_DO_END_NORMAL)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent2 = PendingIntent.getActivity(
                    context,
                    requestId + 6,
                    fullscreenIntent,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                pendingIntent2 = PendingIntent.getActivity(
                    context,
                    requestId + 6,
                    fullscreenIntent,
                    0
                )
            }

            val builder = NotificationCompat.Builder(
                context,
                ALARM_CHANNEL_CALLING
            )

            val title =
                serviceData.nickName + "님과 통화 중입니다."

            builder
                .setSmallIcon(R.drawable.ic_maca_notification_calling)
                .setColor(context.getColor(R.color.maca_color_6ebebe))
                .setContentTitle(title)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent1)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setOngoing(true)

            // Setup full screen intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (notificationManager.canUseFullScreenIntent()) {
                    builder.setFullScreenIntent(pendingIntent2, true)
                }
            } else {
                builder.setFullScreenIntent(pendingIntent2, true)
            }

            return builder.build()
        }

        /**
         * Picks the video screen only when isVideoCall is exactly true, so null falls back to the
         * voice screen. Only state, nickname, user id and call id are copied; each caller adds the
         * EXTRA_DO_END code itself.
         */
        fun getCallActivityIntent(
            context: Context?,
            serviceData: ServiceData
        ): Intent {
            val callActivityIntent: Intent =
                if (serviceData.isVideoCall == true)
                    Intent(context, MacaVideoCallActivity::class.java)
                else
                    Intent(context, MacaCallActivity::class.java)
            callActivityIntent.putExtra(EXTRA_STATE, serviceData.state)
            callActivityIntent.putExtra(EXTRA_REMOTE_NICKNAME, serviceData.nickName)
            callActivityIntent.putExtra(EXTRA_REMOTE_USER_ID, serviceData.userId)
            callActivityIntent.putExtra(EXTRA_CALL_ID, serviceData.callId)

            // NEW_TASK is required because this intent is started from a notification or service
            // context, not from an activity. CLEAR_TOP together with SINGLE_TOP reuses a running
            // call screen and delivers the intent to it, instead of stacking a new copy.
            callActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            callActivityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            callActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return callActivityIntent
        }

        /**
         * Entry point for an incoming call: records the call and starts the service in the ringing
         * state, which posts the ringing notification.
         */
        fun onRinging(context: Context?, call: DirectCall) {
            Timber.i("[SendBirdCallService] onRinging()")

            // Stored before the service is started, so isOnCall is already true while the service
            // is still being created.
            directCall = call

            val serviceData = ServiceData()
            serviceData.nickName = call.remoteUser?.nickname
            serviceData.userId = call.remoteUser?.userId
            serviceData.state = STATE.STATE_RINGING
            serviceData.callId = call.callId
            serviceData.isVideoCall = call.isVideoCall
            startService(context, serviceData)

        }

        /**
         * Works like onRinging but uses the accept state. It also forwards the counselling link id
         * from the call's custom items, which enables the announcement and end-time checks in the
         * service.
         */
        fun onAccept(context: Context?, call: DirectCall) {
            Timber.i("[SendBirdCallService] onAccept()")

            directCall = call

            val serviceData = ServiceData()
            serviceData.nickName = call.remoteUser?.nickname
            serviceData.userId = call.remoteUser?.userId
            serviceData.state = STATE.STATE_ACCEPT
            serviceData.callId = call.callId
            serviceData.isVideoCall = call.isVideoCall
            // Without a link id in the custom items, counsellingLinkId stays null and no
            // announcement is loaded.
            if (call.customItems[EXTRA_COUNSELLING_LINK_ID] !=null) {
                serviceData.counsellingLinkId =
                    call.customItems[EXTRA_COUNSELLING_LINK_ID] as String?
            }

            startService(context, serviceData)

        }


        /**
         * Reopens the call screen for the held call, always in the accept state, building the
         * intent from directCall rather than from ServiceData. Does nothing when no call is held;
         * with a null context nothing is started.
         */
        fun startCallActivity(context: Context?) {
            if (directCall != null) {
                val callActivityIntent: Intent =
                    if (directCall?.isVideoCall == true)
                        Intent(context, MacaVideoCallActivity::class.java)
                    else
                        Intent(context, MacaCallActivity::class.java)
                callActivityIntent.putExtra(EXTRA_STATE, STATE.STATE_ACCEPT)
                callActivityIntent.putExtra(EXTRA_REMOTE_USER_ID, directCall?.remoteUser?.userId)
                callActivityIntent.putExtra(EXTRA_REMOTE_NICKNAME, directCall?.remoteUser?.nickname)
                callActivityIntent.putExtra(EXTRA_CALL_ID, directCall?.callId)

                callActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                callActivityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                callActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context?.startActivity(callActivityIntent)


            }

        }

        /**
         * Tears down a call. The call reference is cleared first so isOnCall turns false at once;
         * then the service is stopped and the shared flags and view references return to their
         * defaults.
         */
        fun stopService(context: Context?) {
            Timber.i("[SendBirdCallService] stopService()")
            directCall = null
            context?.stopService(Intent(context, SendBirdCallService::class.java))
            callTime = 0
            isSpeakerPhone = false
            isMutePhone = false
            isBluetoothPhone = false
            pipMode = false
            isNetwork = true
            counselorVideoView = null
            userVideoView = null
        }

    }

    /**
     * Handed to bound clients by onBind so they can reach this instance through
     * CallBinder.getService.
     */
    private val mBinder: IBinder = CallBinder()
    private val mServiceData =
        ServiceData()

    internal val repositoryImpl: NewChatRepositoryImpl = NewChatRepositoryImpl()

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others. onDestroy cancels the
     * job, which ends the announcement load and the collector.
     */
    private val job: CompletableJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Starts as null, meaning no end time is known. checkRemainingTime and the collector in
     * onStartCommand read the read-only view.
     */
    private val _announcementData: MutableStateFlow<AnnouncementData?> = MutableStateFlow(null)
    private val announcementData: StateFlow<AnnouncementData?> = _announcementData

    /**
     * Created on first use. The prepared listener starts playback, so playAudioRes only has to
     * call prepareAsync. Output goes through the voice call stream, the same stream playAudioRes
     * reads its volume from.
     */
    private val mediaPlayer: MediaPlayer by lazy {// 볼륨 변경이 필요할때
        MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_VOICE_CALL)
                    .build()
            )
            setOnPreparedListener {
                start()
            }
        }
    }

    /**
     * Loads the announcement for the current link id on the IO dispatcher, then emits the result,
     * which may be null, back on the main dispatcher. That emission triggers the collector in
     * onStartCommand. A null or empty id skips the request.
     */
    private fun getCounsellingLinkAnnouncement() {
        val counsellingLinkId = mServiceData.counsellingLinkId
        if (!counsellingLinkId.isNullOrEmpty()) {
            scope.launch {
                val result = withContext(Dispatchers.IO) {
                    SendBirdCallServiceCounsellingLinkAnnouncementResult(this@SendBirdCallService, counsellingLinkId)()
                }
                _announcementData.emit(result)
            }
        }
    }

    // Returns true when there is no session end time or it has passed, so the check can stop.
    internal fun checkRemainingTime(): Boolean {
        val currentTime = System.currentTimeMillis()
        // A missing announcement or a missing timeTo becomes -1, which ends the checks at once.
        val timeTo = announcementData.value?.timeTo ?: -1L
        if (timeTo < 0 || currentTime > timeTo) {
            return true
        }

        // Remaining milliseconds are truncated to whole seconds. With timeTo 300,400 ms ahead this
        // gives 300, which selects the five-minute cue. With 700 ms ahead it gives 0, which
        // selects the session-ended cue. Any other value plays nothing.
        val remainingTime = (timeTo - currentTime).toDuration(DurationUnit.MILLISECONDS).inWholeSeconds
        val remainingAudio = when (remainingTime) {
            5 * 60L -> R.raw.session_end_in_5min
            0L -> R.raw.session_has_ended
            else -> null
        }

        val counsellingLinkId = mServiceData.counsellingLinkId
        // A cue needs a link id because voice guidance is a per-link setting, and it is fetched
        // again each time a cue is due.
        if (remainingAudio != null && !counsellingLinkId.isNullOrEmpty()) {
            // The cue plays only when isVoiceGuidance is true; null or false stays silent.
            val onSettingsLoaded: (CounsellingLinkSettingsResponse) -> Unit = {
                if (it.isVoiceGuidance == true) {
                    playAudioRes(remainingAudio)
                }
            }
            // Failed or empty responses are ignored, so a failed settings request simply drops
            // that cue.
            val onSettingsFailed: (String) -> Unit = {}
            ServiceClient.createService(CounselingApiInterface::class.java)
                .counsellingLinkSettings(counsellingLinkId)
                .enqueue(object : Callback<CounsellingLinkSettingsResponse> {
                    override fun onResponse(
                        call: Call<CounsellingLinkSettingsResponse>,
                        response: Response<CounsellingLinkSettingsResponse>
                    ) {
                        val body = response.body()
                        if (response.isSuccessful && body != null) {
                            onSettingsLoaded(body)
                        } else {
                            onSettingsFailed(response.message())
                        }
                    }

                    override fun onFailure(call: Call<CounsellingLinkSettingsResponse>, t: Throwable) {
                        onSettingsFailed(t.message.orEmpty())
                    }
                })
        }

        // Returning false keeps the one-second handler loop running, even while the settings
        // request is still pending.
        return false
    }

    /**
     * A null resource does nothing.
     */
    private fun playAudioRes(audioRes: Int?) {
        if (audioRes != null) {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Volume is 70% of the voice call stream's current level, rounded to two decimals and
            // never below 0.1. For example, level 4 of 5 gives 0.8 × 0.7 = 0.56, and level 0 gives
            // 0, which is raised to 0.1.
            val audioVolume =
                (audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL).toFloat() / audioManager.getStreamMaxVolume(
                    AudioManager.STREAM_VOICE_CALL
                ) * 0.7f * 100).roundToInt()
                    .div(100.0f)
                    .coerceAtLeast(0.1f)
            // reset returns the player to its idle state, so a new data source can be set even
            // after an earlier cue. Any exception in this sequence is swallowed by runCatching,
            // and the cue is skipped.
            kotlin.runCatching {
                mediaPlayer.reset()
                mediaPlayer.setVolume(audioVolume, audioVolume)
                val afd = resources.openRawResourceFd(audioRes)
                mediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                mediaPlayer.prepareAsync()
                // The descriptor may be closed once setDataSource has returned; the player does
                // not depend on the caller keeping it open.
                afd.close()
            }
        }
    }

    // Checks the remaining session time every interval until checkRemainingTime() says to stop.
    internal val directHandler = object : Handler(Looper.getMainLooper()) {
        // Only the remaining-time message is handled. The next check is scheduled one interval
        // later, and only while checkRemainingTime returns false.
        override fun handleMessage(msg: Message) {
            if (msg.what == MESSAGE_CHECK_REMAINING_TIME_WITH_TIME_TO) {
                if (!checkRemainingTime()) {
                    sendEmptyMessageDelayed(
                        MESSAGE_CHECK_REMAINING_TIME_WITH_TIME_TO,
                        REMAINING_TIME_CHECK_INTERVAL
                    )
                }
            }
        }
    }

    /**
     * Passed between the companion, the intents and the service as a Serializable extra, and read
     * back with getSerializableExtra.
     */
    enum class STATE {
        STATE_ACCEPT,
        STATE_RINGING
    }

    /**
     * Every bind returns the same CallBinder.
     */
    override fun onBind(intent: Intent): IBinder {
        Timber.i("[SendBirdCallService] onBind()")
        return mBinder
    }

    override fun onCreate() {
        super.onCreate()
        Timber.i("[SendBirdCallService] onCreate()")
    }

    override fun onDestroy() {
        // Pending checks are removed first, so no remaining-time check can reach the player after
        // it is released.
        directHandler.removeMessages(MESSAGE_CHECK_REMAINING_TIME_WITH_TIME_TO)

        mediaPlayer.release()

        // Cancelling the job stops the announcement load and the flow collector launched in scope.
        job.cancel()

        super.onDestroy()
        Timber.i("[SendBirdCallService] onDestroy()")
    }

    /**
     * Runs on every startService call, so each new intent overwrites all call details. A null
     * intent leaves every field null, and updateNotification then posts nothing because state is
     * null.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.i("[SendBirdCallService] onStartCommand()")
        mServiceData.nickName = intent?.getStringExtra(EXTRA_REMOTE_NICKNAME)
        mServiceData.userId = intent?.getStringExtra(EXTRA_REMOTE_USER_ID)
        mServiceData.state = intent?.getSerializableExtra(EXTRA_STATE) as STATE?
        mServiceData.callId = intent?.getStringExtra(EXTRA_CALL_ID)
        mServiceData.isVideoCall = intent?.getBooleanExtra(EXTRA_IS_VIDEO_CALL, false)
        mServiceData.counsellingLinkId = intent?.getStringExtra(EXTRA_COUNSELLING_LINK_ID)

        // Called right away so that startForeground follows the startForegroundService request
        // made by the companion.
        updateNotification(mServiceData)

        val counsellingLinkId = mServiceData.counsellingLinkId
        if (!counsellingLinkId.isNullOrEmpty()) {
            getCounsellingLinkAnnouncement()
        }
        scope.launch {
            announcementData.collect {
                // Each emission cancels any pending check before starting a fresh chain, so a new
                // end time replaces the old schedule instead of running beside it. A null
                // announcement or a null timeTo only cancels.
                directHandler.removeMessages(MESSAGE_CHECK_REMAINING_TIME_WITH_TIME_TO)
                if (it?.timeTo != null) {
                    directHandler.sendEmptyMessage(MESSAGE_CHECK_REMAINING_TIME_WITH_TIME_TO)
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * When the app's task is swiped away, the last known data is posted again so the foreground
     * notification stays in place.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)

        Timber.i("[SendBirdCallService] onTaskRemoved()")

        updateNotification(mServiceData)

    }

    /**
     * Copies the given data into mServiceData first and builds the notification from that copy.
     * Calling it with mServiceData itself just rewrites the same values.
     */
    fun updateNotification(serviceData: ServiceData) {
        mServiceData.set(serviceData)
        // Ringing uses the phone-call foreground type from Android Q on. Accept also adds the
        // microphone type from Android R on, where that type exists. Older versions use the
        // untyped overload. A null state matches neither branch and changes nothing.
        when (serviceData.state) {
            STATE.STATE_RINGING -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startForeground(
                        NOTIFICATION_ID,
                        getRingingNotification(applicationContext, mServiceData),
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
                    )
                } else {
                    startForeground(
                        NOTIFICATION_ID,
                        getRingingNotification(applicationContext, mServiceData)
                    )
                }

            }

            STATE.STATE_ACCEPT -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    startForeground(
                        NOTIFICATION_ID,
                        getAcceptNotification(applicationContext, mServiceData),
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                    )
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        startForeground(
                            NOTIFICATION_ID,
                            getAcceptNotification(applicationContext, mServiceData),
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
                        )
                    } else {
                        startForeground(
                            NOTIFICATION_ID,
                            getAcceptNotification(applicationContext, mServiceData)
                        )
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * Gives a bound client in the same process direct access to this service instance.
     */
    inner class CallBinder : Binder() {
        fun getService(): SendBirdCallService = this@SendBirdCallService
    }

    /**
     * Mutable holder for one call's details, used both to build intents in the companion and as
     * the service's current state.
     */
    class ServiceData() {
        var userId: String? = null
        var nickName: String? = null
        var state: STATE? = null
        var callId: String? = null
        var isVideoCall: Boolean? = null
        var counsellingLinkId: String? = null

        /**
         * Copies all six fields and overwrites each one, even with null.
         */
        fun set(serviceData: ServiceData) {
            userId = serviceData.userId
            nickName = serviceData.nickName
            state = serviceData.state
            callId = serviceData.callId
            isVideoCall = serviceData.isVideoCall
            counsellingLinkId = serviceData.counsellingLinkId
        }
    }
}
