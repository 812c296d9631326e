/*
 * Glide target that finishes a push notification once its large-icon bitmap load ends. On success
 * it adds a big-text style showing the message and sets the bitmap as the large icon. On failure
 * the builder goes on without them. Either way the same builder and arguments are passed to
 * MindCafeMessage.setNotifyNotification, so the notification is handed on whether or not the image
 * arrives.
 */
package com.synorio.maca_android_sdk.sdk

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import com.synorio.maca_android_sdk.common.PushNotification
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class MacaMessageBitmapTarget(private val notificationBuilder: NotificationCompat.Builder,
                              private val pushNotification: PushNotification,
                              private val context: Context,
                              private val pendingIntent: PendingIntent,
                              private val requestCode: Int,
                              private val notificationManager: NotificationManager,
                              private val channelId: String?,
                              private val className: String) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {


        // The bitmap is only available here, so the style and icon must be set on the shared
        // builder before it is passed on.
        notificationBuilder.setStyle(
            NotificationCompat.BigTextStyle().bigText(pushNotification.msg))
            .setLargeIcon(resource)
        MindCafeMessage.setNotifyNotification(context, notificationBuilder, pushNotification, pendingIntent, requestCode, notificationManager, channelId, className)

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        MindCafeMessage.setNotifyNotification(context, notificationBuilder, pushNotification, pendingIntent, requestCode, notificationManager, channelId, className)
    }

    /**
     * Nothing to release, because the target never stores the bitmap; it only hands it to the
     * builder.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
