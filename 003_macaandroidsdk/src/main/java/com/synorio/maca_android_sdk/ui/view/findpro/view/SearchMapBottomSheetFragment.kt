/*
 * Offers a bottom sheet that sends a coordinate to one of three external map apps. newInstance
 * stores lat and lng in the arguments bundle, and lazy properties read them back once the sheet
 * binds. bind first shows or hides each map option by checking whether its package, taken from a
 * string-array resource, is installed. It then wires each option to open that app's deep link with
 * the coordinates, or the app's store page when the app is missing.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.BottomSheetSearchMapBinding
import com.synorio.maca_android_sdk.ui.view.findpro.binding.isVisibility
import com.synorio.maca_android_sdk.util.SimpleBottomSheet

class SearchMapBottomSheetFragment :
    SimpleBottomSheet<BottomSheetSearchMapBinding>(R.layout.bottom_sheet_search_map) {

    /**
     * Read lazily from the arguments set by newInstance; Bundle.getDouble gives 0.0 for a missing
     * key, so this is null only when arguments itself is null.
     */
    private val lat: Double? by lazy { arguments?.getDouble("lat") }

    private val lng: Double? by lazy { arguments?.getDouble("lng") }

    /**
     * Only packages listed in this array get their option's visibility set in bind.
     */
    private val mapPackageName: Array<String> by lazy { resources.getStringArray(R.array.map_package_name) }

    override fun bind(binding: BottomSheetSearchMapBinding) {

        // Only entries equal to one of the three known package strings touch a view, and other
        // entries are ignored. An option whose package is absent from the array keeps its
        // layout-defined visibility.
        mapPackageName.forEach {
            when {
                it == getString(R.string.maca_naver_map_package_name) -> {
                    binding.naverMapSearchTv.isVisibility(isAppInstalled(it, context))
                }
                it == getString(R.string.maca_kakao_map_package_name) -> {
                    binding.kakaoMapSearchTv.isVisibility(isAppInstalled(it, context))
                }
                it == getString(R.string.maca_google_map_package_name) -> {
                    binding.googleMapSearchTv.isVisibility(isAppInstalled(it, context))
                }
            }
        }

        // Installation is checked again at click time, so the deep link is tried only for an
        // installed app; otherwise the market URI opens the store listing.
        binding.naverMapSearchTv.setOnClickListener {
            val mapPackageName = getString(R.string.maca_naver_map_package_name)
            if (isAppInstalled(mapPackageName, context)) {
                val uri =
                    Uri.parse("nmap://place?lat=${lat}&lng=${lng}&name=&appname=com.synorio.maca_android_sdk")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } else {
                val uri = Uri.parse("market://details?id=com.nhn.android.nmap")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
        binding.kakaoMapSearchTv.setOnClickListener {
            val mapPackageName = getString(R.string.maca_kakao_map_package_name)
            if (isAppInstalled(mapPackageName, context)) {
                val uri =
                    Uri.parse("kakaomap://look?p=${lat},${lng}")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } else {
                val uri = Uri.parse("market://details?id=net.daum.android.map")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
        binding.googleMapSearchTv.setOnClickListener {
            val mapPackageName = getString(R.string.maca_google_map_package_name)
            if (isAppInstalled(mapPackageName, context)) {
                // Uses a web search URL with the comma percent-encoded, e.g. query=37.5%2C127.0.
                val uri = Uri.parse("https://www.google.com/maps/search/?api=1&query=${lat}%2C${lng}")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } else {
                val uri = Uri.parse("market://details?id=com.google.android.apps.maps")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            lat: Double = 0.0,
            lng: Double = 0.0,
        ) =
            SearchMapBottomSheetFragment().apply {
                arguments =
                    Bundle().apply {
                        putDouble("lat", lat)
                        putDouble("lng", lng)
                    }
            }
    }

    /**
     * Returns true only when the package manager resolves the package, and false for a null
     * context.
     */
    fun isAppInstalled(packageName: String, context: Context?): Boolean {
        if (context == null) {
            return false
        }

        return try {
            when {
                // API 33 added the PackageInfoFlags overload, while older levels use the int-flags
                // overload with 0.
                Build.VERSION.SDK_INT >= 33 -> {
                    context.packageManager.getPackageInfo(
                        packageName,
                        PackageManager.PackageInfoFlags.of(0)
                    )
                }
                else -> {
                    context.packageManager.getPackageInfo(
                        packageName,
                        0
                    )
                }
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
