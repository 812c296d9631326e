package com.synorio.maca_android_sdk.preferences

import android.content.Context
import android.content.pm.PackageManager

/**
 * Hosts of the SDK's REST server and web app, and the class name of the activity on top.
 *
 * The system property "mindcafe.host" (for example http://127.0.0.1:8080) points both hosts at
 * another server, such as the stand-in server of stubs/; without it the production hosts are used.
 * ServiceClient reads the host once, when it is first used.
 */
object AppConfig {
    const val HOST_PROPERTY = "mindcafe.host"
    private const val DEFAULT_HOST = "https://sdk-api.partner.example"
    private const val DEFAULT_WEB_HOST = "https://sdk-web.partner.example"

    /**
     * The getter is renamed so that it does not clash on the JVM with getHost() below, which would
     * otherwise have the same signature. Java callers then see host().
     */
    @get:JvmName("host")
    val host: String
        get() = System.getProperty(HOST_PROPERTY) ?: DEFAULT_HOST

    @get:JvmName("webHost")
    val webHost: String
        get() = System.getProperty(HOST_PROPERTY) ?: DEFAULT_WEB_HOST

    /**
     * Set on each activity resume and cleared on pause, so null while no activity is in front.
     */
    @Volatile
    var TOP_ACTIVITY_CLASS_NAME: String? = null

    fun getHost(): String = host

    fun getWebHost(): String = webHost

    /**
     * Version name of the host app; empty when the package manager has none.
     */
    fun getAppVersionName(context: Context): String {
        return try {
            // Gives the empty string both when versionName is null and when the package manager
            // cannot find this app's own package.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
