/*
 * Turns incoming Firebase push payloads into system notifications and keeps the device's push
 * token registered with the server. handleMacaMessageData first hands SendBird chat and call
 * payloads elsewhere. It then decodes the remaining data map through JSONObject and Gson into a
 * PushNotification and accepts it only for the matching app and signed-in user. It picks a
 * destination Intent by message type, wraps it in a PendingIntent, and posts it through
 * setNotifyNotification, either at once or after a thumbnail loads. The singleton holds
 * process-wide state: the host-supplied notificationProvider, and lastToken, which onNewToken uses
 * so that a token is registered only once.
 */
package com.synorio.maca_android_sdk.sdk

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.PRIORITY_MAX
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.synorio.maca_android_sdk.MindCafeApplication
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.api.ApiInterface
import com.synorio.maca_android_sdk.api.RetrofitCallback
import com.synorio.maca_android_sdk.api.ServiceClient
import com.synorio.maca_android_sdk.common.PushNotification
import com.synorio.maca_android_sdk.preferences.AppConfig
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.sdk.structure.MainDestination
import com.synorio.maca_android_sdk.sdk.structure.Route
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaChatRoomActivity
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.sendbird.calls.SendBirdCall
import org.json.JSONException
import org.json.JSONObject

object MindCafeMessage {

    private const val MINDCAFE_LITE = "mindcafe"
    /**
     * The only app value handleMacaMessageData accepts; it is compared with
     * PushNotification.appString, and payloads carrying any other value return false.
     */
    private const val MINDCAFE = "mindangel"
    private const val CONTENTS_ID = "contentId"
    private const val CONTENTS_TYPE = "contentsType"
    private const val STORY_ID = "storyId"

    private const val STORY_TYPE = "1"
    private const val POSTIT_TYPE = "2"

    /**
     * Channel used by sendMindCafeLiteNotification and sendDeepLinkNotification. Counselling
     * messages use the separate ALARM_CHANNEL_MESSAGE pair below.
     */
    private const val ALARM_CHANNEL = "synorio"
    private const val ALARM_CHANNEL_NAME = "mindcafe"
    
    private const val ALARM_CHANNEL_MESSAGE = "synorio_message"
    private const val ALARM_CHANNEL_MESSAGE_NAME = "mindcafe_message"

    private const val PARTNER_COUPON_ISSUED = "partner_coupon_issued"

    /**
     * Type strings compared with PushNotification.typeString in handleMacaMessageData's when
     * block; each group maps to one destination route.
     */
    private const val COUNSELLING_SESSION_RESERVED = "counselling-session-reserved"
    private const val COUNSELLING_SESSION_UPCOMING = "counselling-session-upcoming"
    private const val COUNSELLING_SESSION_CLOSED = "counselling-session-closed"
    private const val PSY_CHECK_INCOMPLETE = "psy-check-incomplete"
    private const val NEW_COUNSELLING_MESSAGE = "new-counselling-message"
    private const val REMON_CALL_PENDING = "remon-call-pending"
    private const val REMON_CALL_CANCEL = "remon-call-canceled"
    private const val SENDBIRD_CALL_PENDING = "sendbird-call-pending"
    private const val SENDBIRD_CALL_CANCEL = "sendbird-call-canceled"
    private const val COUNSELLING_SESSION_CANCELED = "counselling-session-canceled"
    private const val ETMS_DENY_SESSION_REQUEST = "etms-deny-session-request"
    private const val ETMS_AUTO_DENY_SESSION_REQUEST = "etms-auto-deny-session-request"
    private const val COUNSELLING_SESSION_NO_SHOW = "counselling-session-no-show"
    private const val PAYMENT_SALE_ASSOCIATION_EXPIRY_REMINDER = "payment-sale-association-expiry-reminder"
    private const val INTERPRET_COUNSELLING_INCOMPLETE = "interpret-counselling-incomplete"
    private const val EXPERT_DIARY_ARRIVED = "expert-diary-arrived"

    /**
     * Fully qualified class name of the chat room. It is matched with contains() against the
     * recorded top-activity name to tell whether that screen is in front.
     */
    private val NEW_CHAT_ACTIVITY = MacaChatRoomActivity::class.java.name

    /**
     * Notification Group
     */
    private const val MINDCAFE_MESSAGE_GROUP = "mindcafe_message_group"

    private const val DEEPLINKURL = "deeplinkurl"

    /**
     * Fixed id, so every call to setNotifyNotification replaces the same single group summary
     * instead of stacking new ones.
     */
    private const val SUMMARY_NOTIFICATION_ID = 400010

    /**
     * Finishes a builder that already has its channel, then posts it under requestCode. It skips
     * posting when the matching chat room is already on screen, and refreshes the group summary
     * when a channel id is given.
     */
    fun setNotifyNotification(
        context: Context,
        notificationBuilder: NotificationCompat.Builder,
        pushNotification: PushNotification,
        pendingIntent: PendingIntent,
        requestCode: Int,
        notificationManager: NotificationManager,
        channelId: String?,
        className: String?
    ) {
        notificationBuilder.setContentText(pushNotification.msg)
            .setSmallIcon(R.drawable.ic_maca_notification)
            .setColor(
                context.getColor(
                    R.color.maca_color_secondary
                )
            )
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(PRIORITY_MAX)
            .setDefaults(Notification.DEFAULT_ALL)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            .setGroup(MINDCAFE_MESSAGE_GROUP)

        // cnt arrives as a string; the literal "null" (any case) is skipped. Any other non-numeric
        // value makes toInt throw NumberFormatException out of this method, before anything is
        // posted.
        pushNotification.cnt?.let { cnt ->
            if (cnt.equals("null", true).not()) {
                notificationBuilder.setNumber(cnt.toInt())
            }
        }
        val notification: Notification = notificationBuilder.build()
        notification.flags = Notification.FLAG_AUTO_CANCEL

        // The notification is dropped only when both conditions hold: the chat room is the top
        // activity, and its visible link id equals the message's link. For example, the user is
        // reading link 42 and a message for link 42 arrives. A message for link 43 in the same
        // state is still posted.
        if (className?.contains(NEW_CHAT_ACTIVITY) == true) {
            if (pushNotification.counsellingLinkId == MacaChatRoomActivity.visibleLinkId) {
                return
            }
        }

        // requestCode doubles as the notification id, so each message with a distinct code shows
        // as its own entry in the group.
        notificationManager.notify(requestCode, notificationBuilder.build())

        // On Android O and later the caller passes the channel id, so the summary is posted.
        // Before O it passes null, so no summary is built.
        channelId?.let {
            if (it.isNotEmpty()) {
                notificationManager.notify(
                    SUMMARY_NOTIFICATION_ID, getSummaryNotification(context, it).build()
                )
            }
        }
    }

    /**
     * Builds the group summary that Android shows when several MINDCAFE_MESSAGE_GROUP
     * notifications stack. setOnlyAlertOnce keeps the repeated re-posts under
     * SUMMARY_NOTIFICATION_ID from sounding or vibrating again.
     */
    private fun getSummaryNotification(context: Context, channelId: String): NotificationCompat.Builder = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.ic_maca_notification)
        .setColor(context.getColor(R.color.maca_color_secondary))
        .setAutoCancel(true)
        .setOnlyAlertOnce(true)
        .setGroup(MINDCAFE_MESSAGE_GROUP)
        .setGroupSummary(true)


    /**
     * Posts a plain notification on the ALARM_CHANNEL channel. The content id is placed under both
     * CONTENTS_ID and STORY_ID, and the contents type under CONTENTS_TYPE.
     */
    private fun sendMindCafeLiteNotification(context: Context, messageBody: String, id: String, contentsType: String) {

        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        intent.putExtra(CONTENTS_ID, id)
        intent.putExtra(CONTENTS_TYPE, contentsType)
        intent.putExtra(STORY_ID, id)

        // Android S and later require every PendingIntent to declare mutability, so FLAG_IMMUTABLE
        // is added only there. FLAG_ONE_SHOT lets the intent fire once.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT
            )
        }

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        var channel: NotificationChannel? = null

        // Channels exist only from O. Creating a channel id that already exists does not change
        // its importance, so repeated calls are harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES. O) {
            channel = NotificationChannel(ALARM_CHANNEL, ALARM_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }

        val notificationBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // channel is non-null here because it was assigned under the same SDK condition just
            // above.
            NotificationCompat.Builder(context, channel!!.id)
        } else {
            NotificationCompat.Builder(context)
        }

        notificationBuilder.setSmallIcon(R.drawable.ic_maca_notification)
            .setColor(context.getColor(R.color.maca_color_secondary))

        notificationBuilder.setContentTitle(context.getString(R.string.maca_app_name))
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setPriority(PRIORITY_MAX)
            .setDefaults(Notification.DEFAULT_ALL)

        // Fixed id 0 means each new notification from this method replaces the previous one.
        // sendDeepLinkNotification also uses id 0, so the two replace each other too.
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * Lets the SendBird Calls SDK inspect the data map; its Boolean result tells
     * handleMacaMessageData whether the payload was a call event and is already handled.
     */
    private fun checkSendBirdCall(remoteMessage: RemoteMessage) =
        SendBirdCall.handleFirebaseMessageData(remoteMessage.data)

    /**
     * Returns true only when the data carries a "sendbird" entry whose JSON has an app_id equal to
     * MindCafeApplication.SENDBIRD_APP_ID. A missing key, malformed JSON, or a missing app_id
     * (JSONObject.get throws) all yield false.
     */
    private fun checkSendBirdMessage(remoteMessage: RemoteMessage): Boolean {
        return try {
            if (remoteMessage.data.containsKey("sendbird")) {
                val data = remoteMessage.data["sendbird"]
                val jsonObject: JSONObject? = data?.let { JSONObject(it) }
                val rq = jsonObject?.get("app_id")
                (rq as String?) == MindCafeApplication.SENDBIRD_APP_ID
            } else {
                false
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Builds a notification whose intent carries linkUrl under "link_url". It uses the same
     * channel, id 0 and one-shot PendingIntent pattern as sendMindCafeLiteNotification, with the
     * launcher icon as its small icon.
     */
    @SuppressLint("LaunchActivityFromNotification")
    @Suppress("SameParameterValue")
    private fun sendDeepLinkNotification(
        context: Context,
        messageTitle: String,
        messageBody: String,
        linkUrl: String
    ) {
        val intent = Intent()
        intent.putExtra("link_url", linkUrl)

        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        } else PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        var channel: NotificationChannel? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES. O) {
            channel = NotificationChannel(ALARM_CHANNEL, ALARM_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }

        val notificationBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(context, channel!!.id)
        } else {
            NotificationCompat.Builder(context)
        }
        notificationBuilder.setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setPriority(PRIORITY_MAX)
            .setDefaults(Notification.DEFAULT_ALL)
            .setSmallIcon(R.mipmap.ic_launcher)

        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * Fetches the current user through the shared meQueue, and only when the response reports no
     * errors (null or empty list) asks MindCafe to update the push notification token.
     */
    private fun requestMe() {
        val meQueue = RetrofitCallback.meQueue
        val call = ServiceClient.createService(ApiInterface::class.java).me(null, true)
        
        meQueue.enqueue(
            call,
            RequestMeCallback(
                success = { response ->
                    if (response.errors == null || response.errors.isEmpty()  ) {
                        MindCafe.updatePushNotificationToken()
                    }
                },
                error = { _ ->
                }
            )
        )
    }

    /**
     * Sends the token to the server together with fixed "app" and "os" field values.
     */
    private fun requestRegisterPushToken(token: String) {
        val body = HashMap<String, String>().apply {
            put("app", "2")
            put("os", "1")
            put("push_notification_token", token)
        }
        val call = ServiceClient.createService(ApiInterface::class.java).registerPushToken(body)
        
        call.enqueue(
            RequestRegisterPushTokenCallback(
                success = { response ->
                },
                error = { error ->
                }
            )
        )
    }

    /**
     * Last token passed to requestRegisterPushToken in this process. It starts null, so the first
     * token after launch is always sent.
     */
    private var lastToken: String? = null

    /**
     * Entry point for a refreshed Firebase token. It triggers the user fetch only when a user id
     * is stored, and registers the raw token no more than once per distinct value.
     */
    fun onNewToken(token: String) {
        val context = MindCafeApplication.applicationContext()
        val userId = UserProperties.getUserId(context)
        
        if (!userId.isNullOrEmpty()) {
            requestMe()
        }
        
        // lastToken is updated before the request is enqueued, so a repeated call with the same
        // token sends nothing, whatever the earlier request's outcome.
        if (lastToken != token) {
            lastToken = token
            requestRegisterPushToken(token)
        }
    }

    /**
     * Host-supplied factory for notification PendingIntents. It lives in the singleton, so the
     * latest call to setNotificationProvider wins for the whole process.
     */
    private var notificationProvider: ((Context, Intent, Int) -> PendingIntent)? = null

    /**
     * Set custom notification PendingIntent provider.
     * SDK will use this provider to create PendingIntent for notifications.
     * 
     * @param provider Function that creates a PendingIntent for notification clicks
     */
    fun setNotificationProvider(provider: (Context, Intent, Int) -> PendingIntent) {
        notificationProvider = provider
    }

    /**
     * Create notification PendingIntent.
     * SDK uses this to create the PendingIntent that opens the app when notification is clicked.
     * 
     * Uses notification provider if set, otherwise creates default PendingIntent.
     */
    internal fun createNotificationPendingIntent(
        context: Context,
        defaultIntent: Intent,
        requestCode: Int
    ): PendingIntent {
        // Use provider if available
        notificationProvider?.let { provider ->
            return provider(context, defaultIntent, requestCode)
        }
        
        // Fallback to default behavior
        val packageName = context.packageName
        // Without a provider, the app's launcher intent is preferred and defaultIntent is used
        // only when the package has no launch activity, so the routed destination is replaced
        // here. handleMacaMessageData calls this method only when a provider is set.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
            ?: defaultIntent
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        return PendingIntent.getActivity(context, requestCode, launchIntent, flags)
    }

    /**
     * Convenience overload that supplies the PendingIntent factory: the host provider when one is
     * registered, otherwise a PendingIntent built directly from the routed intent.
     */
    fun handleMacaMessageData(remoteMessage: RemoteMessage): Boolean {
        return handleMacaMessageData(
            remoteMessage,
            { context: Context, intent: Intent, requestCode: Int ->
                // Always use provider if available
                if (notificationProvider != null) {
                    createNotificationPendingIntent(context, intent, requestCode)
                } else {
                    // Fallback to default PendingIntent
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // FLAG_MUTABLE satisfies the S+ mutability requirement.
                        // FLAG_UPDATE_CURRENT together with the per-message requestCode keeps each
                        // notification's extras separate.
                        PendingIntent.getActivity(
                            context,
                            requestCode,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                        )
                    } else {
                        PendingIntent.getActivity(
                            context,
                            requestCode,
                            intent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }
                }
            }
        )
    }

    /**
     * Returns true when the payload was consumed: a SendBird message or call, or an accepted app
     * message. That includes one posted later by the thumbnail target, or one suppressed because
     * its chat room is open. Returns false otherwise.
     */
    fun handleMacaMessageData(
        remoteMessage: RemoteMessage,
        onCreatePendingIntent: (context: Context, data: Intent, requestCode: Int) -> PendingIntent
    ): Boolean {
        // The SendBird message check runs before the call check, and a match only broadcasts
        // "MindCafeNewMessage" locally without posting any notification.
        if (checkSendBirdMessage(remoteMessage)) {
            val intent = Intent("MindCafeNewMessage")
            LocalBroadcastManager.getInstance(MindCafeApplication.applicationContext()).sendBroadcast(intent)

            return true
        }

        if (checkSendBirdCall(remoteMessage)) {
            return true
        }

        val context = MindCafeApplication.applicationContext()
        val data = remoteMessage.data
        // An empty data map skips everything and falls through to the final false.
        if (!data.isEmpty()) {
            // A payload that cannot be parsed leaves jsonObject null, so the let block is skipped
            // and the method returns false.
            val jsonObject: JSONObject? = try {
                JSONObject(data)
            } catch (e: JSONException) {
                null
            }

            jsonObject?.let { json ->
                val pushNotification = Gson().fromJson(json.toString(), PushNotification::class.java)
                val sessionUserId = UserProperties.getUserId(context)

                if (pushNotification.appString == MINDCAFE) {
                    val type = pushNotification.typeString
                    // The case-insensitive String? equals also passes when both mtuid and the
                    // stored user id are null.
                    if (pushNotification.mtuid.equals(sessionUserId, true)) {
                        // null, "" 체크
                        val isNotEmpty = type != null && type.isNotEmpty()
                        if (isNotEmpty) {
                            // A null top-activity name becomes "", which never contains the chat
                            // class name, so it counts as the chat room not being in front.
                            val topActivityName = AppConfig.TOP_ACTIVITY_CLASS_NAME ?: ""

                            var mainActivityIntent = Intent()
                            when (type) {
                                // Session cancellation, denial, no-show and payment expiry
                                // messages all open the voucher route with the counselor id
                                // attached.
                                COUNSELLING_SESSION_NO_SHOW,
                                ETMS_DENY_SESSION_REQUEST,
                                PAYMENT_SALE_ASSOCIATION_EXPIRY_REMINDER,
                                COUNSELLING_SESSION_CANCELED,
                                ETMS_AUTO_DENY_SESSION_REQUEST -> {
                                    mainActivityIntent =
                                        MindCafe.getMainActivityIntent(context, Route.VOUCHER)
                                    mainActivityIntent.flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    mainActivityIntent.putExtra(
                                        "counselorId",
                                        pushNotification.counselorId
                                    )
                                }

                                COUNSELLING_SESSION_RESERVED,
                                COUNSELLING_SESSION_UPCOMING,
                                COUNSELLING_SESSION_CLOSED,
                                PSY_CHECK_INCOMPLETE,
                                NEW_COUNSELLING_MESSAGE,
                                REMON_CALL_PENDING,
                                REMON_CALL_CANCEL,
                                SENDBIRD_CALL_PENDING,
                                SENDBIRD_CALL_CANCEL -> {
                                    // Only when the chat room is not in front does the message
                                    // also go to MindCafe.onMessageReceived and the local
                                    // "MindCafeNewMessage" broadcast. The destination intent is
                                    // the counselling room in both cases.
                                    mainActivityIntent = if (topActivityName.contains(NEW_CHAT_ACTIVITY).not()) {
                                        // Chat room is not the top activity
                                        MindCafe.onMessageReceived(pushNotification.msg, pushNotification.serverTime?.toLong(), pushNotification.thumbnailImageUrl)
                                        LocalBroadcastManager.getInstance(MindCafeApplication.applicationContext()).sendBroadcast(
                                            Intent("MindCafeNewMessage")
                                        )

                                        MindCafe.getMainActivityIntent(
                                            context,
                                            Route.COUNSELING_ROOM
                                        ).apply {
                                            flags =
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        }
                                    } else {
                                        MindCafe.getMainActivityIntent(
                                            context,
                                            Route.COUNSELING_ROOM
                                        ).apply {
                                            flags =
                                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        }
                                    }
                                }

                                // The psychological-check interpretation reminder opens
                                // Route.PSY_CHECK_DEEP without extras.
                                INTERPRET_COUNSELLING_INCOMPLETE -> {
                                    mainActivityIntent =
                                        MindCafe.getMainActivityIntent(context, Route.PSY_CHECK_DEEP)
                                    mainActivityIntent.flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                }

                                // toIntOrNull turns a missing or non-numeric flagType into null
                                // instead of throwing.
                                EXPERT_DIARY_ARRIVED -> {
                                    mainActivityIntent =
                                        MindCafe.getMainActivityIntent(context, Route.COUNSELING_REPORT)
                                    mainActivityIntent.flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    mainActivityIntent.putExtra("counselorId", pushNotification.counselorId)
                                    mainActivityIntent.putExtra("counselingSessionId", pushNotification.counsellingSessionId)
                                    mainActivityIntent.putExtra("flagType", pushNotification.flagType?.toIntOrNull())
                                }

                                else -> {
                                    // Any other non-empty type opens MainDestination.Home; no
                                    // flags are set on this intent here.
                                    mainActivityIntent = MindCafe.getMainActivityIntent(
                                        context,
                                        MainDestination.Home
                                    )
                                }
                            }

                            // A link id, when present and not the literal "null", is added to
                            // whichever intent the when block chose.
                            pushNotification.counsellingLinkId?.let { linkId ->
                                if (!linkId.equals("null", ignoreCase = true)) {
                                    mainActivityIntent.putExtra("linkId", linkId)
                                }
                            }

                            // 새 알림마다 고유한 requestCode 사용 (이전 PendingIntent 덮어쓰기 방지)
                            val requestCode = System.currentTimeMillis().toInt()

                            // PendingIntent 생성 - provider가 있으면 우선 사용, 없으면 requestCode로 고유 Intent 보장
                            val pendingIntent: PendingIntent = onCreatePendingIntent(
                                context,
                                mainActivityIntent,
                                requestCode
                            )

                            // channelId stays null before O, which makes setNotifyNotification
                            // skip the group summary.
                            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            var channelId: String? = null

                            // Notification builder
                            val notificationBuilder: NotificationCompat.Builder

                            // The channel is recreated on every message. Android keeps the lights,
                            // vibration and lock-screen settings from the first creation of
                            // ALARM_CHANNEL_MESSAGE, so changing them here does not affect
                            // existing installs.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES. O) {
                                val channel = NotificationChannel(
                                    ALARM_CHANNEL_MESSAGE,
                                    ALARM_CHANNEL_MESSAGE_NAME,
                                    NotificationManager.IMPORTANCE_HIGH
                                ).apply {
                                    lockscreenVisibility = NotificationCompat.VISIBILITY_PRIVATE
                                    enableLights(true)
                                    lightColor = Color.CYAN
                                    enableVibration(true)
                                    shouldShowLights()
                                }

                                notificationManager.createNotificationChannel(channel)

                                notificationBuilder = NotificationCompat.Builder(context, channel.id)
                                channelId = channel.id
                            } else {
                                // Before O, lights are set per notification instead of per
                                // channel: cyan, 400 ms on and 400 ms off.
                                notificationBuilder = NotificationCompat.Builder(context)
                                    .setLights(Color.CYAN, 400, 400)
                            }

                            // With a thumbnail, posting is deferred to MacaMessageBitmapTarget
                            // after the image loads, so this method returns true before anything
                            // is shown.
                            if (pushNotification.thumbnailImageUrl != null) {
                                // The bitmap target gets the same arguments the direct path passes
                                // to setNotifyNotification, including the top-activity name used
                                // for the chat-room check.
                                GlideRequestHelper.prepareBitmapLoad(
                                    Glide.with(MindCafeApplication.applicationContext())
                                        .asBitmap()
                                        .load(pushNotification.thumbnailImageUrl)
                                ).into(
                                    MacaMessageBitmapTarget(
                                        notificationBuilder = notificationBuilder,
                                        pushNotification = pushNotification,
                                        context = context,
                                        pendingIntent = pendingIntent,
                                        requestCode = requestCode,
                                        notificationManager = notificationManager,
                                        channelId = channelId,
                                        className = topActivityName
                                    )
                                )
                            } else {
                                // Without a thumbnail, the notification is posted synchronously.
                                setNotifyNotification(
                                    context,
                                    notificationBuilder,
                                    pushNotification,
                                    pendingIntent,
                                    requestCode,
                                    notificationManager,
                                    channelId,
                                    topActivityName
                                )
                            }

                            // Reached for every accepted message, including one
                            // setNotifyNotification chooses not to show.
                            return true
                        }
                    }
                }
            }

            // Reached when parsing failed or the app, user or type check rejected the payload.
            return false
        }

        return false
    }
}
