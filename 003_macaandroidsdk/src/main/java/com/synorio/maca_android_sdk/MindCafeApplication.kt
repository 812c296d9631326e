/*
 * Connects the host application to the SDK's chat, call and screen handling. Calling init stores
 * the Application, tracks activities, watches the process lifecycle, and starts chat, calls and
 * Firebase. An activity callback remembers the current AppCompatActivity and gives each non-call
 * screen its own launchers for the camera permission request and the settings return. The
 * permission dialogs, the ring tone and vibration, and the ringing and missed-call notifications
 * all use that activity or the stored context, so init must run before any other member.
 */
package com.synorio.maca_android_sdk

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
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
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.MindCafeActivityListener
import com.synorio.maca_android_sdk.sdk.MindCafeMessage
import com.synorio.maca_android_sdk.sdk.structure.Route
import com.synorio.maca_android_sdk.service.SendBirdCallService
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaCallActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaChatRoomActivity
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaVideoCallActivity
import com.synorio.maca_android_sdk.util.PermissionUtil
import com.google.firebase.FirebaseApp
import com.sendbird.android.SendbirdChat
import com.sendbird.android.params.InitParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallUser
import com.sendbird.calls.SendBirdCall

import java.util.HashMap
import java.util.UUID

import timber.log.Timber

object MindCafeApplication {

    /**
     * Set only by init. Every later use of applicationContext() throws if init has not run yet.
     */
    internal lateinit var instance: Application
    internal fun applicationContext(): Context = instance.applicationContext

    /**
     * The two notification IDs are kept apart so that cancelling the ringing notification leaves a
     * missed-call notice in place.
     */
    private const val NOTIFICATION_ID = 400001
    private const val NO_ANSWER_NOTIFICATION_ID = 400002
    private const val ALARM_CHANNEL_NO_ANSWER = "synorio_no_answer"
    private const val ALARM_CHANNEL_NO_ANSWER_NAME = "mindcafe_no_answer"
    private const val CAMERA = "android.permission.CAMERA"

    // 접속 호스트에 따라 앱 ID 선택
    internal val SENDBIRD_APP_ID = if(
        (AppConfig.host != "https://api.partner.example") &&
        (AppConfig.host != "https://sdk-api.partner.example") &&
        (AppConfig.host != "https://stage.partner.example") &&
        (AppConfig.host != "https://sdk-api-stage1.partner.example")) {
        "YOUR_SENDBIRD_APP_ID_DEFAULT"
    } else {
        "YOUR_SENDBIRD_APP_ID_SERVICE"
    }

    /**
     * Only one implementation is held at a time, in sendBirdCallBack. registerCallback replaces it
     * and removeCallback clears it.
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

    /**
     * Fully qualified class names, compared against activity.javaClass.name to tell the call
     * screens from other screens.
     */
    internal val NEW_CHAT_ACTIVITY = MacaChatRoomActivity::class.java.name
    private val SENDBIRD_DIRECT_CALL_ACTIVITY = MacaCallActivity::class.java.name
    private val SENDBIRD_DIRECT_VIDEO_CALL_ACTIVITY = MacaVideoCallActivity::class.java.name

    /**
     * Kept so that removeSoundAndVibrator can stop what setSoundAndVibrator started.
     */
    private var ringTone: Ringtone? = null
    private var vibrator: Vibrator? = null

    internal var sendBirdCallBack: SendBirdCallBack? = null

    /**
     * Keyed by activity class name, not by instance. A second live instance of the same class
     * overwrites the first one's launcher. Destroying either instance removes the shared entry.
     */
    internal var requestPermissionLauncher: HashMap<String, ActivityResultLauncher<String>?> = HashMap()
    private var requestAppDetailSettingsActivity: HashMap<String, ActivityResultLauncher<Intent>?> = HashMap()

    /**
     * Registered once in init. Its currentActivity field holds the last AppCompatActivity that was
     * created or resumed, and destroy does not clear it.
     */
    private val activityLifecycleCallBack = object : Application.ActivityLifecycleCallbacks {
        var currentActivity: AppCompatActivity? = null
        // Launchers are registered here because registerForActivityResult must be called before
        // the activity reaches STARTED. This callback runs while the activity is still being
        // created.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The SDK's own screens are kept for MindCafe.finishAllActivity, which closes them.
            if (isSdkScreen(activity)) {
                // The key includes the identity hash, so two open instances of the same screen get
                // separate listeners.
                MindCafe.activityListener[activityKey(activity)] = object : MindCafeActivityListener {
                    override fun onFinishAllActivity() {
                        activity.finish()
                    }
                }
            }
            if (activity is AppCompatActivity) {
                currentActivity = activity
                // Call screens get no launchers. On those screens a later cameraPermissionCheck
                // finds no entry, and its launch does nothing.
                if((SENDBIRD_DIRECT_CALL_ACTIVITY != currentActivity?.javaClass?.name) &&
                    (SENDBIRD_DIRECT_VIDEO_CALL_ACTIVITY != currentActivity?.javaClass?.name)) {
                    val currentUniqueActivityName = activity.javaClass.name
                    // There are three outcomes. If granted, the success dialog is shown. If denied
                    // but a rationale may still be shown, the "please allow" dialog is shown. If
                    // denied with no rationale (the system will not ask again), app details
                    // settings open, provided the permission is still missing.
                    requestPermissionLauncher[currentUniqueActivityName] = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                        if (isGranted) {
                            cameraPermissionDialog(isGranted)
                        } else if (PermissionUtil.getActivityShouldShowRequestPermissionRationale(
                                activity,
                                CAMERA
                            )
                        ) {
                            cameraPermissionDialog(isGranted)
                        } else {
                            if (!PermissionUtil.getUserPermissionCheck(activity, CAMERA)) {
                                setIntentAppDetailPermissionSettings()
                            }
                        }
                    }
                    // Runs when the user comes back from the settings screen. It checks the
                    // permission again and shows the matching dialog.
                    requestAppDetailSettingsActivity[activity.javaClass.name] = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                        cameraPermissionDialog(PermissionUtil.getUserPermissionCheck(activity, CAMERA))
                    }
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        // Resume also catches a pending "camera not ready" state. That state was set elsewhere
        // while the user was on a call screen or away from the app.
        override fun onActivityResumed(activity: Activity) {
            AppConfig.TOP_ACTIVITY_CLASS_NAME = activity.javaClass.name
            if(activity is AppCompatActivity) {
                currentActivity = activity
                cameraPermissionNotReady()
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // Stays null between one activity's pause and the next resume. Code that reads it then
            // sees no top screen.
            AppConfig.TOP_ACTIVITY_CLASS_NAME = null
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Uses the same key format as onActivityCreated, so only this instance's listener is
            // removed.
            MindCafe.activityListener.remove(activityKey(activity))
            if(activity is AppCompatActivity) {
                val currentUniqueActivityName = activity.javaClass.name
                if (requestPermissionLauncher[currentUniqueActivityName] != null) {
                    requestPermissionLauncher.remove(currentUniqueActivityName)
                }
                if (requestAppDetailSettingsActivity[currentUniqueActivityName] != null) {
                    requestAppDetailSettingsActivity.remove(currentUniqueActivityName)
                }
            }
        }
    }

    /**
     * For example, a class under the library package's ".ui." subpackage matches, while the host
     * app's own activities do not.
     */
    private fun isSdkScreen(activity: Activity) =
        activity.javaClass.name.startsWith(BuildConfig.LIBRARY_PACKAGE_NAME + ".ui.")

    /**
     * Produces a key such as "pkg.Screen@12345", where the number is the identity hash of the
     * instance.
     */
    private fun activityKey(activity: Activity) = activity.javaClass.name + "@" + System.identityHashCode(activity)

    private val currentActivity: AppCompatActivity?
        get() = activityLifecycleCallBack.currentActivity

    /**
     * onBackPressed is overridden with an empty body, so the back key does not dismiss the dialog.
     * Only the dialog's own buttons close it.
     */
    class NotCloseDialog(context: Context) : Dialog(context) {
        @Deprecated("Deprecated in Java")
        override fun onBackPressed() {
        }
    }

    /**
     * Added to ProcessLifecycleOwner, so onStop fires when the whole app goes to the background,
     * not when a single screen changes.
     */
    class CallDefaultLifecycleObserver : DefaultLifecycleObserver {
        /**
         * Records that this observer turned the camera off. onStart then restarts only video that
         * it stopped itself.
         */
        private var videoStoppedInBackground = false

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            val call = SendBirdCallService.directCall
            // Video restarts only if the call has begun (call time above zero) and local video was
            // enabled before going to the background, so a camera the user turned off stays off.
            val restart = videoStoppedInBackground
            // Cleared before the check, so each background stop leads to at most one restart.
            videoStoppedInBackground = false
            if(restart && SendBirdCallService.callTime > 0L && call?.isVideoCall == true) {
                call?.startVideo()
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            val call = SendBirdCallService.directCall
            // Video stops in the background only when an active video call (call time above zero)
            // has local video on.
            if (SendBirdCallService.callTime > 0L && call?.isVideoCall == true && call.isLocalVideoEnabled) {
                call?.stopVideo()
                videoStoppedInBackground = true
            }
        }
    }

    /**
     * The order matters. instance must be set first because applicationContext() is used by every
     * init step below. A Firebase failure is only logged and does not abort SDK setup.
     */
    internal fun init(application: Application) {
        instance = application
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
        MindCafeApplication.sendBirdCallBack = sendBirdCallBack
    }

    internal fun removeCallback() {
        this.sendBirdCallBack = null
    }

    /**
     * The result of the chat init arrives in ChatInitResultHandler, not here.
     */
    private fun initSendBirdChat() {
        SendbirdChat.init(
            initParams = InitParams(
                appId = SENDBIRD_APP_ID,
                context = applicationContext(),
                useCaching = true
            ),
            callback = ChatInitResultHandler()
        )
    }

    /**
     * Each call adds another ChatMessageHandler under a fresh random ID. Nothing in this object
     * removes these handlers.
     */
    internal fun addSendBirdChatHandler() {
        val randomId = UUID.randomUUID().toString()
        SendbirdChat.addChannelHandler(randomId, ChatMessageHandler())
    }

    private fun initSendBirdCall() {
        // Listeners are replaced only when init succeeds. Clearing them first leaves exactly one
        // SendBirdCallHandler.
        if(SendBirdCall.init(applicationContext(), SENDBIRD_APP_ID)) {
            SendBirdCall.removeAllListeners()
            val randomId = UUID.randomUUID().toString()
            SendBirdCall.addListener(randomId, SendBirdCallHandler())
        }
    }

    /**
     * setListener replaces any listener already on that call with a new DirectCallEventListener.
     */
    internal fun setSendBirdCallListener(call: DirectCall) {
        call.setListener(DirectCallEventListener())
    }

    /**
     * Tries the system default ringtone first, then the bundled raw ringing sound. Looping is set
     * only on API 28 and above, where the setter exists, so older devices play the sound once.
     */
    private fun setSound() {
        try {
            ringTone = RingtoneManager.getRingtone(applicationContext(), Settings.System.DEFAULT_RINGTONE_URI)
            if (ringTone == null) {
                ringTone = RingtoneManager.getRingtone(applicationContext(), getRingingRawUri())
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ringTone?.isLooping = true
            }
            ringTone?.audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            ringTone?.play()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    private fun getRingingRawUri(): Uri {
        return Uri.Builder().scheme("android.resource")
            .authority(applicationContext().packageName)
            .appendPath(R.raw.ringing.toString())
            .build()
    }

    /**
     * Uses VibratorManager on API 31 and above and the older service otherwise. In the pattern,
     * the first value is a pause: wait 500 ms, vibrate 1000 ms, pause 500 ms, vibrate 1000 ms.
     * Repeat index 0 loops this 3000 ms cycle until cancel() is called.
     */
    private fun setVibrator() {
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                applicationContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            applicationContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(
                VibrationEffect.createWaveform(
                    longArrayOf(500, 1000, 500, 1000),
                    0
                )
            )
        } else {
            vibrator?.vibrate(longArrayOf(500, 1000, 500, 1000), 0)
        }
    }

    internal fun cancelNoAnswerNotification() {
        NotificationManagerCompat.from(applicationContext()).cancel(NO_ANSWER_NOTIFICATION_ID)
    }

    /**
     * The channel has low importance and no sound, so the missed-call notice is silent. The
     * channel is created again on each call with the same ID.
     */
    internal fun setNoAnswerNotification(call: DirectCall) {
        val manager = NotificationManagerCompat.from(applicationContext())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                ALARM_CHANNEL_NO_ANSWER, ALARM_CHANNEL_NO_ANSWER_NAME,
                NotificationManager.IMPORTANCE_LOW
            )
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setSound(null, null)
            manager.createNotificationChannel(channel)
        }
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(applicationContext(), ALARM_CHANNEL_NO_ANSWER)
        val caller = call.remoteUser
        val noAnswerMessageTitle = "${caller?.nickname}님에게 부재중 전화가 왔어요."

        // The notification opens the counseling room and passes the call's "counselling_link_id"
        // custom item as linkId. CLEAR_TOP with SINGLE_TOP reuses an existing instance of that
        // screen.
        val intent = MindCafe.getMainActivityIntent(this.applicationContext(), Route.COUNSELING_ROOM)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("linkId", call.customItems["counselling_link_id"])
        val pendingIntent = MindCafeMessage.createNotificationPendingIntent(this.applicationContext(), intent, NO_ANSWER_NOTIFICATION_ID)
        builder.setSmallIcon(R.drawable.ic_maca_notification_no_answer)
            .setColor(applicationContext().getColor(R.color.maca_color_6ebebe))
            .setContentTitle(noAnswerMessageTitle)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_CALL)
        // Uses a fixed ID, so a newer missed call replaces the earlier notice.
        // cancelNoAnswerNotification removes it.
        manager.notify(NO_ANSWER_NOTIFICATION_ID, builder.build())
    }

    /**
     * Builds the ringing notification through SendBirdCallService from the caller's nickname and
     * ID, plus the call ID and video flag. It is posted under NOTIFICATION_ID, which
     * onStopRingingNotification cancels.
     */
    internal fun onStartRingingNotification(call: DirectCall) {
        val manager = NotificationManagerCompat.from(applicationContext())
        val data = SendBirdCallService.ServiceData()
        val caller: DirectCallUser? = call.remoteUser
        data.nickName = caller?.nickname
        data.userId = caller?.userId
        data.state = SendBirdCallService.STATE.STATE_RINGING
        data.callId = call.callId
        data.isVideoCall = call.isVideoCall
        manager.notify(
            NOTIFICATION_ID,
            SendBirdCallService.getRingingNotification(applicationContext(), data)
        )
    }

    /**
     * The flag is cleared before the dialog is shown, so it appears once. On a call screen, or
     * with no tracked activity, the flag stays set until a later non-call screen resumes.
     */
    internal fun cameraPermissionNotReady() {
        currentActivity?.let {
            if((SENDBIRD_DIRECT_CALL_ACTIVITY != it.javaClass.name) &&
                (SENDBIRD_DIRECT_VIDEO_CALL_ACTIVITY != it.javaClass.name) &&
                SendBirdCallService.isCameraPermissionNotReady) {
                SendBirdCallService.isCameraPermissionNotReady = false
                cameraPermissionDeniedDialog()
            }
        }
    }

    /**
     * Has a single button, since the cancel view is hidden. Pressing it dismisses the dialog and
     * starts the permission check.
     */
    private fun cameraPermissionDeniedDialog() {
        currentActivity?.let {
            val dlg = NotCloseDialog(it)
            dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dlg.setContentView(R.layout.new_dialog_default)
            dlg.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            val titleTextView = dlg.findViewById<TextView>(R.id.title_text_view)
            val contentTextView = dlg.findViewById<TextView>(R.id.content_text_view)
            val cancelTextView = dlg.findViewById<TextView>(R.id.cancel_text_view)
            val submitTextView = dlg.findViewById<TextView>(R.id.submit_text_view)
            titleTextView.setText("카메라 권한을 허용해주세요.")
            contentTextView.setText("페이스테라피(화상상담/코칭)를 위해서는 카메라 권한이 필요합니다. 권한을 허용해주세요.\n(권한 > 카메라 > 허용)")
            submitTextView.setText("권한설정")
            cancelTextView.visibility = View.GONE

            submitTextView.setOnClickListener {
                dlg.dismiss()
                cameraPermissionCheck()
            }
            dlg.setCanceledOnTouchOutside(false)
            dlg.show()
        }
    }

    /**
     * Both variants share the layout. When permission is missing, the cancel view becomes the
     * "권한설정" button that starts the check, and touching outside does not close the dialog. The
     * submit view only dismisses in either case.
     */
    internal fun cameraPermissionDialog(isPermissionGranted: Boolean) {
        currentActivity?.let {
            val dlg = NotCloseDialog(it)
            dlg.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dlg.setContentView(R.layout.new_dialog_default)
            dlg.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            val titleTextView = dlg.findViewById<TextView>(R.id.title_text_view)
            val contentTextView = dlg.findViewById<TextView>(R.id.content_text_view)
            val cancelTextView = dlg.findViewById<TextView>(R.id.cancel_text_view)
            val submitTextView = dlg.findViewById<TextView>(R.id.submit_text_view)

            if(isPermissionGranted) {
                titleTextView.text = "권한이 허용되었어요."
                contentTextView.text = "권한이 허용되어 전화를 수신할 수 있어요. 전문가님에게 페이스테라피(화상상담/코칭)를 요청하세요."
                cancelTextView.visibility = View.GONE
            } else {
                titleTextView.text = "권한을 허용해주세요."
                contentTextView.text = "카메라 권한이 허용되지 않아 페이스테라피(화상상담/코칭)를 진행할 수 없습니다. 권한을 허용해주세요."
                cancelTextView.text = "권한설정"
                cancelTextView.setOnClickListener {
                    dlg.dismiss()
                    cameraPermissionCheck()
                }
                dlg.setCanceledOnTouchOutside(false)
            }
            submitTextView.setOnClickListener {
                dlg.dismiss()
            }
            dlg.show()
        }
    }

    /**
     * PermissionUtil receives three callbacks. The first shows the success dialog, and the other
     * two launch the permission request again. The launcher is looked up by the current activity's
     * class name, so on a call screen nothing is launched.
     */
    private fun cameraPermissionCheck() {
        currentActivity?.let {
            val currentUniqueActivityName = it.javaClass.name
            PermissionUtil.getActivityUserPermissionStatus(it, CAMERA, { /* 카메라 권한 허용 상태 */
                // 카메라 권한 허용 상태의 Dialog 표시
                cameraPermissionDialog(true)
            }, {
                // 카메라 권한 다시 요청
                requestPermissionLauncher[currentUniqueActivityName]?.launch(CAMERA)
            }, {
                // 카메라 권한 다시 요청
                requestPermissionLauncher[currentUniqueActivityName]?.launch(CAMERA)
            })
        }
    }

    /**
     * Opens this app's details page in system settings. The result returns to the launcher
     * registered in onActivityCreated, which checks the camera permission again.
     */
    private fun setIntentAppDetailPermissionSettings() {
        currentActivity?.let { activity ->
            val currentUniqueActivityName = activity.javaClass.name
            requestAppDetailSettingsActivity[currentUniqueActivityName]?.let {
                val intentPermissionSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                    Uri.fromParts("package", activity.packageName, null)
                )
                it.launch(intentPermissionSettings)
            }
        }
    }

    /**
     * Vibrate mode only vibrates, normal mode vibrates and rings, and silent mode does nothing.
     */
    internal fun setSoundAndVibrator() {
        when((applicationContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode) {
            AudioManager.RINGER_MODE_VIBRATE -> {
                setVibrator()
            }

            AudioManager.RINGER_MODE_NORMAL -> {
                setVibrator()
                setSound()
            }

            else -> null
        }
    }

    /**
     * Does nothing when neither the ringtone nor the vibrator was started. Both fields are nulled
     * so the next ring creates them again.
     */
    internal fun removeSoundAndVibrator() {
        vibrator?.cancel()
        vibrator = null

        if (ringTone != null) {
            ringTone?.stop()
            ringTone = null
        }
    }

    /**
     * Cancels only the ringing notification. The missed-call notice under its own ID stays.
     */
    internal fun onStopRingingNotification() {
        val manager = NotificationManagerCompat.from(applicationContext())
        manager.cancel(NOTIFICATION_ID)
    }
}
