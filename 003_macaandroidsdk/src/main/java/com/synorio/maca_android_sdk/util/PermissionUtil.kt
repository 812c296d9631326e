package com.synorio.maca_android_sdk.util

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class PermissionUtil {
    companion object {
        private const val ALARM_CHANNEL_MESSAGE = "synorio_message"
        private const val ALARM_CHANNEL_RINGING = "synorio_ringing"
        private const val ALARM_CHANNEL_CALLING = "synorio_calling"
        private const val ALARM_CHANNEL_NO_ANSWER = "synorio_no_answer"

        val locationPermissions =
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        /**
         * Covers the app-wide switch; single channels are checked separately below.
         */
        private fun areNotificationsEnabled(context: Context): Boolean {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

        private fun areNotificationsChannelEnabled(context: Context): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // A channel that has not been created yet returns null and counts as enabled.
                val channel = manager.getNotificationChannel(ALARM_CHANNEL_MESSAGE)

                // 채널이 꺼져 있는 경우
                if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) {
                    return false
                }
            }
            // Below Android O there are no channels, so only the app-wide switch applies.
            return true
        }

        private fun areNotificationsChannelRingingEnabled(context: Context): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = manager.getNotificationChannel(ALARM_CHANNEL_RINGING)

                // 채널이 꺼져 있는 경우
                if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) {
                    return false
                }
            }
            return true
        }

        private fun areNotificationsChannelCallingEnabled(context: Context): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = manager.getNotificationChannel(ALARM_CHANNEL_CALLING)

                // 채널이 꺼져 있는 경우
                if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) {
                    return false
                }
            }
            return true
        }

        private fun areNotificationsChannelNoAnswerEnabled(context: Context): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = manager.getNotificationChannel(ALARM_CHANNEL_NO_ANSWER)

                // 채널이 꺼져 있는 경우
                if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) {
                    return false
                }
            }
            return true
        }

        /*
            Permission is allowed.
            -> PackageManager.PERMISSION_GRANTED : 0
            Permission is denied.
            -> PackageManager.PERMISSION_DENIED : -1
         */
        fun getUserPermissionCheck(context: Context, permission: String): Boolean {
            // Only PERMISSION_GRANTED counts; every other result is false.
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        /*
            Permission is allowed.
            -> PackageManager.PERMISSION_GRANTED : true
            Permission is denied.
            -> PackageManager.PERMISSION_DENIED : false
         */
        fun getUserPermissionCheckString(context: Context, permission: String): String {
            val result = ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
            // Returns "true" or "false", the same result as getUserPermissionCheck in text form.
            return result.toString()
        }

        /*
            O : Permissions are allowed.
            X : The user turned off the USER_SENSITIVE_WHEN_GRANTED device flag or because the device was just upgraded,
                the user retained the permissions for a permission that should be a one-time permission.
            O : The user turned off the USER_SENSITIVE_WHEN_GRANTED device flag, and the user also turned off the USER_FIXED flag.
            X : The user has not yet been asked.
     */
        fun getFragmentUserPermissionStatus(fragment: Fragment,
                                            permission: String,
                                            onGranted: () -> Unit,
                                            onRationale: () -> Unit,
                                            onDenied: () -> Unit) {

            // User's permission is allowed.
            if (getUserPermissionCheck(fragment.requireContext(), permission)) {
                // requireContext throws if the fragment is not attached, so call this only while
                // it is attached.
                onGranted()
            }
            else {
                // Don't ask again is unchecked
                if (getFragmentShouldShowRequestPermissionRationale(fragment, permission)) {
                    onRationale()
                }
                // Not yet ask the permission or don't ask again is checked.
                else {
                    // Covers both the never-asked case and a permanent denial; this check alone
                    // cannot tell them apart.
                    onDenied()
                }
            }
        }

        /*
            false : Always deny this permission. or not yet ask(Denied permission, or problem in understand your code. or user has an phone before installed 6.0 OS)
            true : User has not yet check never deny this permission.
         */
        fun getFragmentShouldShowRequestPermissionRationale(fragment: Fragment, permission: String): Boolean =
            fragment.shouldShowRequestPermissionRationale(permission)

        /*
            O : Permissions are allowed.
            X : The user turned off the USER_SENSITIVE_WHEN_GRANTED device flag or because the device was just upgraded,
                the user retained the permissions for a permission that should be a one-time permission.
            O : The user turned off the USER_SENSITIVE_WHEN_GRANTED device flag, and the user also turned off the USER_FIXED flag.
            X : The user has not yet been asked.
         */
        fun getActivityUserPermissionStatus(activity: Activity,
                                            permission: String,
                                            onGranted: () -> Unit,
                                            onRationale: () -> Unit,
                                            onDenied: () -> Unit) {

            // User's permission is allowed.
            if (getUserPermissionCheck(activity, permission)) {
                onGranted()
            }
            else {
                // Don't ask again is unchecked
                if (getActivityShouldShowRequestPermissionRationale(activity, permission)) {
                    onRationale()
                }
                // Not yet we ask the permission or don't ask again is checked.
                else {
                    // Covers both the never-asked case and a permanent denial; this check alone
                    // cannot tell them apart.
                    onDenied()
                }
            }
        }

        /*
            false : Always deny this permission. or not yet ask(Denied permission, or problem in understand your code. or user has an phone before installed 6.0 OS)
            true : User has not yet check never deny this permission.
         */
        fun getActivityShouldShowRequestPermissionRationale(activity: Activity, permission: String): Boolean =
            activity.shouldShowRequestPermissionRationale(permission)

        /*
            Notifications and all channels are enabled.
            -> true
            Otherwise.
            -> false
         */
        fun getNotificationPermissionCheck(context: Context): Boolean {

            // Checks stop at the first switch found off; all five must be on to return true.
            if (!areNotificationsEnabled(context)) return false
            if (!areNotificationsChannelEnabled(context)) return false
            if (!areNotificationsChannelRingingEnabled(context)) return false
            if (!areNotificationsChannelCallingEnabled(context)) return false
            if (!areNotificationsChannelNoAnswerEnabled(context)) return false

            return true
        }

        /*
            Notifications and all channels are enabled.
            -> "true"
            Otherwise.
            -> "false"
         */
        fun getNotificationPermissionCheckString(context: Context): String {
            if (!areNotificationsEnabled(context)) return false.toString()
            if (!areNotificationsChannelEnabled(context)) return false.toString()
            if (!areNotificationsChannelRingingEnabled(context)) return false.toString()
            if (!areNotificationsChannelCallingEnabled(context)) return false.toString()
            if (!areNotificationsChannelNoAnswerEnabled(context)) return false.toString()

            // Gives the same result as getNotificationPermissionCheck, in text form.
            return true.toString()
        }

        /*
            Permission is allowed.
            -> true
            Permission is denied.
            -> false
         */
        fun checkPipPermission(context: Context): Boolean {
            // Stays false below Android O and when the app ops service or the mode is not
            // available.
            var hasPipMode = false

            val appOps: AppOpsManager? = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Q the unsafe variant is used, with the same arguments as checkOpNoThrow on
                // earlier releases.
                val mode: Int? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    appOps?.unsafeCheckOpNoThrow(
                        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        android.os.Process.myUid(), context.packageName
                    )
                } else {
                    appOps?.checkOpNoThrow(
                        AppOpsManager.OPSTR_PICTURE_IN_PICTURE, android.os.Process.myUid(),
                        context.packageName
                    )
                }

                if (mode != null) {
                    // Only MODE_ALLOWED counts; ignored, errored and default modes all give false.
                    hasPipMode = mode == AppOpsManager.MODE_ALLOWED
                }
            }

            return hasPipMode
        }

        /*
            Location is allowed.
            -> true
            Location is denied.
            -> false
         */
        fun isSystemLocationEnabled(context: Context): Boolean {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                ?: return false   // 혹시 null 들어오면 바로 false
            // True when either the GPS or the network provider is on; this does not look at app
            // permissions.
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

        /*
            Any location permission is allowed.
            -> true
            All location permissions are denied.
            -> false
         */
        fun isAppLocationPermissionGranted(context: Context): Boolean {
            // Coarse alone is enough, so true does not promise fine location.
            return locationPermissions.any { permission ->
                ContextCompat.checkSelfPermission(
                    context,
                    permission,
                ) == PackageManager.PERMISSION_GRANTED
            }
        }
    }
}
