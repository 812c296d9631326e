/*
 * Connects an Application to Sendbird chat and calls and to Firebase, tracks activities, and shows
 * camera-permission prompts. init must run first: it stores the Application in instance, which
 * applicationContext() and every helper read. An incoming call reaches the global
 * SendBirdCallListener's onRinging, which attaches a per-call DirectCallListener and forwards
 * events to the one registered SendBirdCallBack. Activity callbacks keep the current
 * AppCompatActivity and per-class permission launchers in shared maps, which the camera dialogs
 * use to request permission or open app settings. A process lifecycle observer pauses and resumes
 * local video of an active video call as the app leaves and returns to the foreground.
 */
package com.synorio.maca_android_sdk

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.service.SendBirdCallService
import com.synorio.maca_android_sdk.ui.view.counseling.view.NewChatActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.SendBirdDirectCallActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.SendBirdDirectVideoCallActivity
import com.synorio.maca_android_sdk.util.PermissionUtil
import com.google.firebase.FirebaseApp
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.InitParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.handler.DirectCallListener
import com.sendbird.calls.handler.SendBirdCallListener
import java.util.UUID
import timber.log.Timber

object MindCafeApplication {

    // Production and stage hosts share one Sendbird app id, every other host uses the development one
    internal val SENDBIRD_APP_ID: String =
        when (AppConfig.host) {
            "https://api.service.example" -> "YOUR_SENDBIRD_APP_ID_PRODUCTION"
            "https://sdk-api.service.example" ->  "YOUR_SENDBIRD_APP_ID_PRODUCTION"
            "https://stage.service.example" -> "YOUR_SENDBIRD_APP_ID_PRODUCTION"
            "https://sdk-api-stage1.service.example" -> "YOUR_SENDBIRD_APP_ID_PRODUCTION"
            else -> "YOUR_SENDBIRD_APP_ID_DEVELOPMENT"
        }

    private val NEW_CHAT_ACTIVITY: String = NewChatActivity::class.java.name
    /**
     * Fully qualified class names, compared with activity::class.java.name, so the two call
     * screens get no permission launchers and no denied-permission dialog on resume.
     */
    private val SENDBIRD_DIRECT_CALL_ACTIVITY: String = SendBirdDirectCallActivity::class.java.name
    private val SENDBIRD_DIRECT_VIDEO_CALL_ACTIVITY: String = SendBirdDirectVideoCallActivity::class.java.name

    /**
     * Held so removeSoundAndVibrator can stop what setSoundAndVibrator started; each is null while
     * nothing is playing.
     */
    private var ringTone: Ringtone? = null
    private var vibrator: Vibrator? = null

    /**
     * Fixed ids: posting again under the same id replaces the shown notification, and cancel uses
     * the same id to remove it.
     */
    private const val NOTIFICATION_ID = 400001
    private const val NO_ANSWER_NOTIFICATION_ID = 400002
    /**
     * Channel for missed-call notices, created with low importance and no sound.
     */
    private const val ALARM_CHANNEL_NO_ANSWER = "synorio_no_answer"
    private const val ALARM_CHANNEL_NO_ANSWER_NAME = "service_no_answer"

    /**
     * Single callback slot: registerCallback replaces any earlier one, and call events that arrive
     * while it is null are dropped.
     */
    private var sendBirdCallBack: SendBirdCallBack? = null
    /**
     * lateinit, so reading it, or calling applicationContext(), before init throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var instance: Application

    /**
     * Launchers keyed by activity class name. Two live instances of one class share a key: the
     * later one's launcher overwrites the earlier, and destroying either removes the entry.
     */
    private val requestPermissionLauncher: HashMap<String, ActivityResultLauncher<String>> = HashMap()
    private val requestAppDetailSettingsActivity: HashMap<String, ActivityResultLauncher<Intent>> = HashMap()
    private const val CAMERA: String = Manifest.permission.CAMERA

    /**
     * onRinging comes from the global call listener; the connection, reconnect, end and
     * video-settings events come from the listener attached to each ringing call.
     */
    interface SendBirdCallBack {
        fun onRinging(call: DirectCall)
        fun onConnected(call: DirectCall)
        fun onReconnecting(call: DirectCall)
        fun onReconnected(call: DirectCall)
        fun onEnded(call: DirectCall)
        fun onCameraPermissionNotReady(call: DirectCall)
        fun onLocalVideoSettingsChanged(call: DirectCall)
    }

    internal fun applicationContext(): Context = instance.applicationContext

    /**
     * currentActivity holds the most recently created or resumed AppCompatActivity; dialogs are
     * built on it and launchers are looked up by its class name.
     */
    private val activityLifecycleCallBack =  object : Application.ActivityLifecycleCallbacks {
        var currentActivity: AppCompatActivity? = null

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is AppCompatActivity) {
                currentActivity = activity
                // Launchers must be registered before the activity reaches STARTED, which is why
                // they are created here, once per created activity, and not when a prompt is
                // needed.
                if(currentActivity != null && activity is AppCompatActivity && SENDBIRD_DIRECT_CALL_ACTIVITY != activity::class.java.name && SENDBIRD_DIRECT_VIDEO_CALL_ACTIVITY != activity::class.java.name) {
                    val activityClassName = activity::class.java.name

                    // Granted shows the success dialog. Denied shows the denied dialog again when
                    // PermissionUtil says a rationale should be shown; otherwise, if the
                    // permission is still not granted, the app details settings page opens.
                    val requestLauncher = activity.registerForActivityResult(
                        ActivityResultContracts.RequestPermission()) { isGranted : Boolean ->
                        if(isGranted) {
                            cameraPermissionDialog(isGranted)
                        } else {
                            val shouldShowRequestPermissionRationale = PermissionUtil.getActivityShouldShowRequestPermissionRationale(activity, CAMERA)
                            if(shouldShowRequestPermissionRationale) {
                                cameraPermissionDialog(isGranted)
                            } else {
                                val checkPermission = PermissionUtil.getUserPermissionCheck(activity, CAMERA)
                                if(!checkPermission) {
                                    setIntentAppDetailPermissionSettings()
                                }
                            }
                        }
                    }

                    // When the user comes back from the settings page, the permission is read
                    // again and the matching granted or denied dialog is shown.
                    val requestAppDetailLauncher = activity.registerForActivityResult(
                        ActivityResultContracts.StartActivityForResult()) {
                        cameraPermissionDialog(PermissionUtil.getUserPermissionCheck(activity, CAMERA))
                    }
                    // Stored by class name so cameraPermissionCheck and
                    // setIntentAppDetailPermissionSettings can find the current activity's
                    // launchers. For an excluded call screen the lookup yields null and no launch
                    // happens.
                    requestPermissionLauncher[activityClassName] = requestLauncher
                    requestAppDetailSettingsActivity[activityClassName] = requestAppDetailLauncher
                }

            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            // Set on resume and cleared on pause, so it is null between screens and while the app
            // is in the background.
            AppConfig.TOP_ACTIVITY_CLASS_NAME = activity::class.java.name
            if (activity is AppCompatActivity) {
                currentActivity = activity
                // Each resume checks whether a camera-permission problem was flagged while no
                // suitable screen was showing.
                cameraPermissionNotReady()
            }
        }

        override fun onActivityPaused(activity: Activity) {
            AppConfig.TOP_ACTIVITY_CLASS_NAME = null
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity is AppCompatActivity) {
                val activityClassName = activity::class.java.name

                // Removed on destroy because a launcher belongs to the destroyed activity's result
                // registry.
                if(requestPermissionLauncher[activityClassName] != null) {
                    requestPermissionLauncher.remove(activityClassName)
                }

                if(requestAppDetailSettingsActivity[activityClassName] != null) {
                    requestAppDetailSettingsActivity.remove(activityClassName)
                }
            }
        }
    }

    /**
     * instance is assigned before anything that calls applicationContext(). Only activities
     * created after the callbacks are registered get launchers. A Firebase init failure is logged
     * and does not stop init.
     */
    internal fun init(application: Application) {
        this.instance = application
        instance.registerActivityLifecycleCallbacks(activityLifecycleCallBack)
        ProcessLifecycleOwner.get().lifecycle.addObserver(CallDefaultLifecycleObserver())

        initSendBirdChat()
        initSendBirdCall()

        try {
            FirebaseApp.initializeApp(applicationContext())
        } catch (e: Exception) {
            Timber.i(e)
        }
    }

    internal fun registerCallback(sendBirdCallBack: SendBirdCallBack) {
        this.sendBirdCallBack = sendBirdCallBack
    }

    internal fun removeCallback() {
        this.sendBirdCallBack = null
    }

    private fun initSendBirdChat() {
        // The init result handlers below are empty, so success or failure of chat init is not
        // acted on.
        val params = InitParams(SENDBIRD_APP_ID, applicationContext(), true)
        val listener = object : InitResultHandler {
            override fun onMigrationStarted() {
            }

            override fun onInitFailed(e: SendbirdException) {
            }

            override fun onInitSucceed() {
            }
        }
        SendbirdChat.init(params, listener)
    }

    private fun addSendBirdChatHandler() {
        // A fresh random key on each call means repeated calls add separate handlers instead of
        // replacing one.
        val key = UUID.randomUUID().toString()
        SendbirdChat.addChannelHandler(key, object : GroupChannelHandler() {
            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
            }
        })
    }

    private fun initSendBirdCall() {
        // The global listener is added only when SendBirdCall.init returns true.
        // removeAllListeners first means a repeated init leaves just this one listener.
        val init = SendBirdCall.init(applicationContext(), SENDBIRD_APP_ID)
        if (init) {
            SendBirdCall.removeAllListeners()
            val key = UUID.randomUUID().toString()
            SendBirdCall.addListener(key, object : SendBirdCallListener() {
                override fun onRinging(call: DirectCall) {
                    // The per-call listener is attached before the callback runs, so events raised
                    // during or after onRinging are forwarded.
                    setSendBirdCallListener(call)
                    sendBirdCallBack?.onRinging(call)
                }
            })
        }
    }

    private fun setSendBirdCallListener(call: DirectCall) {
        call.setListener(object : DirectCallListener() {
            override fun onConnected(call: DirectCall) {
                sendBirdCallBack?.onConnected(call)
            }

            override fun onReconnecting(call: DirectCall) {
                sendBirdCallBack?.onReconnecting(call)
            }

            override fun onReconnected(call: DirectCall) {
                sendBirdCallBack?.onReconnected(call)
            }

            override fun onEnded(call: DirectCall) {
                sendBirdCallBack?.onEnded(call)
            }

            override fun onLocalVideoSettingsChanged(call: DirectCall) {
                sendBirdCallBack?.onLocalVideoSettingsChanged(call)
            }
        })
    }

    /**
     * Tries the system default ringtone and falls back to the bundled ringing resource when that
     * yields null. Looping is set only on API 28 and later, and the audio attributes are applied
     * before play. Only NullPointerException is caught.
     */
    private fun setSound() {
        try {
            ringTone = RingtoneManager.getRingtone(applicationContext(), Settings.System.DEFAULT_RINGTONE_URI)
            if(ringTone == null) {
                ringTone = RingtoneManager.getRingtone(applicationContext(), getRingingRawUri())
            }

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ringTone?.isLooping = true
            }

            ringTone?.apply {
                this.audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            }
            ringTone?.play()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    private fun getRingingRawUri() =  Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(applicationContext().packageName)
        .appendPath(R.raw.ringing.toString())
        .build()

    private fun setVibrator() {
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager: VibratorManager =
                applicationContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            applicationContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        // Waveform timings alternate off and on starting with off: 500 ms off, 1000 ms on, 500 ms
        // off, 1000 ms on, for a 3000 ms cycle. Repeat index 0 loops the whole cycle until
        // cancel() is called.
        val payload = longArrayOf(500, 1000, 500, 1000)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createWaveform(payload, 0))
        } else {
            vibrator?.vibrate(payload, 0)
        }
    }

    private fun cancelNoAnswerNotification() {
        val notificationManagerCompat = NotificationManagerCompat.from(applicationContext())
        notificationManagerCompat.cancel(NO_ANSWER_NOTIFICATION_ID)
    }

    private fun setNoAnswerNotification(call: DirectCall) {
        val notificationManagerCompat = NotificationManagerCompat.from(applicationContext())
        // Notification channels exist only from API 26; on older versions the builder's channel id
        // is not used.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val noticeNotificationChannel = NotificationChannel(ALARM_CHANNEL_NO_ANSWER, ALARM_CHANNEL_NO_ANSWER_NAME, NotificationManager.IMPORTANCE_LOW)
            noticeNotificationChannel.setLockscreenVisibility(1)
            noticeNotificationChannel.setSound(null, null)
            notificationManagerCompat.createNotificationChannel(noticeNotificationChannel)
        }

        val notificationBuilder = NotificationCompat.Builder(applicationContext(), ALARM_CHANNEL_NO_ANSWER)
        val callText = "${call.remoteUser?.nickname}님으로부터 부재중 전화가 왔습니다."

        // A later missed call reuses NO_ANSWER_NOTIFICATION_ID and replaces this notice;
        // auto-cancel removes it when tapped.
        notificationBuilder.setSmallIcon(R.drawable.ic_maca_notification_no_answer)
            .setColor(applicationContext().getColor(R.color.maca_color_6ebebe))
            .setContentTitle(callText)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_CALL)

        val notification: Notification = notificationBuilder.build()
        notificationManagerCompat.notify(NO_ANSWER_NOTIFICATION_ID, notification)
    }

    /**
     * Silent mode does nothing, vibrate mode only vibrates, and normal mode vibrates and rings.
     * Any other ringer mode value matches no branch and does nothing.
     */
    internal fun setSoundAndVibrator() {
        val audioManager = applicationContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        when(audioManager.ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> { }
            AudioManager.RINGER_MODE_VIBRATE -> {
                setVibrator()
            }
            AudioManager.RINGER_MODE_NORMAL -> {
                setVibrator()
                setSound()
            }
        }
    }

    /**
     * Stops and clears both, so the next setSoundAndVibrator starts fresh; when nothing was
     * started the null-safe calls do nothing.
     */
    internal fun removeSoundAndVibrator() {
        vibrator?.cancel()
        vibrator = null

        ringTone?.stop()
        ringTone = null
    }

    private fun onStopRingingNotification() {
        val notificationManageCompat = NotificationManagerCompat.from(applicationContext())
        notificationManageCompat.cancel(NOTIFICATION_ID)
    }

    /**
     * SendBirdCallService builds the ringing notification from the remote user, call id and video
     * flag; it is posted under NOTIFICATION_ID, the id onStopRingingNotification cancels.
     */
    private fun onStartRingingNotification(call: DirectCall) {
        val notificationManageCompat = NotificationManagerCompat.from(applicationContext())
        val data = SendBirdCallService.ServiceData()
        data.nickName = call.remoteUser?.nickname
        data.userId = call.remoteUser?.userId
        data.state = SendBirdCallService.STATE.STATE_RINGING
        data.callId = call.callId
        data.isVideoCall = call.isVideoCall
        notificationManageCompat.notify(NOTIFICATION_ID, SendBirdCallService.getRingingNotification(applicationContext(),data))
    }

    private fun getCurrentActivity(): AppCompatActivity? = activityLifecycleCallBack.currentActivity

    /**
     * The flag is reset before the dialog is shown, so one flagged problem produces one dialog
     * even if the screen resumes again.
     */
    private fun cameraPermissionNotReady() {
        val currentActivity = getCurrentActivity()
        if(currentActivity != null && SENDBIRD_DIRECT_CALL_ACTIVITY != currentActivity::class.java.name && SENDBIRD_DIRECT_VIDEO_CALL_ACTIVITY != currentActivity::class.java.name) {
            if(SendBirdCallService.isCameraPermissionNotReady) {
                SendBirdCallService.isCameraPermissionNotReady = false
                cameraPermissionDeniedDialog()
            }
        }
    }

    /**
     * The cancel button is hidden, back is ignored by NotCloseDialog and outside touches do not
     * cancel, so only the submit button closes this dialog, and it then starts the permission
     * check.
     */
    private fun cameraPermissionDeniedDialog() {
        val currentActivity = getCurrentActivity()
        if(currentActivity != null) {
            val dialog = NotCloseDialog(currentActivity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.new_dialog_default)
            if(dialog.window != null) {
                dialog.window?.let {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT ,ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
            val titleTextView = dialog.findViewById<TextView>(R.id.title_text_view)
            val contentTextView = dialog.findViewById<TextView>(R.id.content_text_view)
            val cancelTextView = dialog.findViewById<TextView>(R.id.cancel_text_view)
            val submitTextView = dialog.findViewById<TextView>(R.id.submit_text_view)

            titleTextView.text = "카메라 권한을 허용해주세요."
            contentTextView.text = "페이스테라피(화상상담/코칭)를 위해서는 카메라 권한이 필요합니다. 권한을 허용해주세요.\n(권한 > 카메라 > 허용)"
            submitTextView.text = "권한설정"
            cancelTextView.visibility = View.GONE

            submitTextView.setOnClickListener {
                dialog.dismiss()
                cameraPermissionCheck()
            }

            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    /**
     * When granted, only the confirm button is shown and outside touches still close the dialog.
     * When denied, the cancel button becomes a settings button that starts the permission check,
     * and outside touches are disabled.
     */
    private fun cameraPermissionDialog(granted: Boolean) {
        val currentActivity = getCurrentActivity()
        if(currentActivity != null) {
            val dialog = NotCloseDialog(currentActivity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.new_dialog_default)
            if(dialog.window != null) {
                dialog.window?.let {
                    it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT ,ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
            val titleTextView = dialog.findViewById<TextView>(R.id.title_text_view)
            val contentTextView = dialog.findViewById<TextView>(R.id.content_text_view)
            val cancelTextView = dialog.findViewById<TextView>(R.id.cancel_text_view)
            val submitTextView = dialog.findViewById<TextView>(R.id.submit_text_view)

            if(granted) {
                titleTextView.text = "권한이 허용되었어요."
                contentTextView.text = "권한이 허용되어 전화를 수신할 수 있어요. 전문가님에게 페이스테라피(화상상담/코칭)를 요청하세요."
                cancelTextView.visibility = View.GONE
            } else {
                titleTextView.text = "권한을 허용해주세요."
                contentTextView.text = "카메라 권한이 허용되지 않아 페이스테라피(화상상담/코칭)를 진행할 수 없습니다. 권한을 허용해주세요."
                cancelTextView.text = "권한설정"

                cancelTextView.setOnClickListener {
                    dialog.dismiss()
                    cameraPermissionCheck()
                }

                dialog.setCanceledOnTouchOutside(false)
            }

            submitTextView.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * PermissionUtil gets three handlers: the first does nothing, the other two both launch the
     * current activity's permission launcher. Its result comes back to the handler registered in
     * onActivityCreated.
     */
    private fun cameraPermissionCheck() {
        val currentActivity = getCurrentActivity()
        if(currentActivity != null) {
            val activityClassName = currentActivity::class.java.name

            PermissionUtil.getActivityUserPermissionStatus(
                currentActivity,
                CAMERA,
                { },
                { requestPermissionLauncher[activityClassName]?.launch(CAMERA) },
                { requestPermissionLauncher[activityClassName]?.launch(CAMERA) }
            )
        }
    }

    /**
     * The package: URI makes the settings intent open this app's details page; the result returns
     * to the launcher registered in onActivityCreated, which shows the dialog again.
     */
    private fun setIntentAppDetailPermissionSettings() {
        val currentActivity = getCurrentActivity()
        if(currentActivity != null) {
            val activityClassName = currentActivity::class.java.name
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", currentActivity.packageName, null)

            val setActivityResultLauncher = requestAppDetailSettingsActivity[activityClassName]
            setActivityResultLauncher?.launch(intent)
        }
    }

    /**
     * Observes the whole process, so onStop runs when the app goes to the background and onStart
     * when it returns. A callTime above zero is taken as an active call.
     */
    class CallDefaultLifecycleObserver : DefaultLifecycleObserver {
        private var restartVideoOnStart = false

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            // The flag is read and cleared together so one background pause leads to at most one
            // video restart.
            val restartVideo = restartVideoOnStart
            restartVideoOnStart = false
            if(SendBirdCallService.callTime > 0) {
                val call = SendBirdCallService.directCall
                if(call != null && call.isVideoCall) {
                    // Video restarts only if it was enabled locally when the app went to the
                    // background, so a camera the user had switched off stays off.
                    if(restartVideo) {
                        call.startVideo()
                    }
                }
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            if(SendBirdCallService.callTime > 0) {
                val call = SendBirdCallService.directCall
                if(call != null && call.isVideoCall) {
                    // Whether local video was on is saved before stopping it; onStart uses this to
                    // decide whether to restart it.
                    restartVideoOnStart = call.isLocalVideoEnabled
                    call.stopVideo()
                }
            }
        }
    }

    // Dialog that ignores the back button
    class NotCloseDialog(context: Context) : Dialog(context) {
         @Deprecated("Deprecated in Java")
         override fun onBackPressed() {}
    }

}
