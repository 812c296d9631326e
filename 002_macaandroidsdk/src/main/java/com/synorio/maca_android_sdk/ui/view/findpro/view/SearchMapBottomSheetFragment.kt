/*
 * A bottom sheet that offers to show one coordinate in a choice of three map apps. newInstance
 * stores lat and lng in the fragment arguments, and the lazy fields read them back on first use.
 * bind relies on isAppInstalled twice: first to set each button's visibility, then on click to
 * choose between opening the map app at the coordinate and opening its store page.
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

class SearchMapBottomSheetFragment : SimpleBottomSheet<BottomSheetSearchMapBinding>(R.layout.bottom_sheet_search_map) {

    /**
     * This is null only when the fragment has no arguments bundle; a missing key gives 0.0.
     */
    private val lat by lazy { arguments?.getDouble(LAT) }
    private val lng by lazy { arguments?.getDouble(LNG) }

    private val mapPackageName by lazy { resources.getStringArray(R.array.map_package_name) }

    /**
     * 설치된 지도 앱 체크하여 버튼 표기
     * 버튼 클릭시 설치된 지도 앱으로 해당 좌표 표시, 미설치 시 마켓 화면 이동
     */
    override fun bind(binding: BottomSheetSearchMapBinding) {
        // Each array entry is compared with the three package-name strings, and entries that match
        // none are skipped. A button whose package is not in the array is left unchanged here.
        mapPackageName.forEach {
            when(it) {
                getString(R.string.maca_naver_map_package_name) -> isVisibility(binding.naverMapSearchTv, isAppInstalled(it, context))
                getString(R.string.maca_kakao_map_package_name) -> isVisibility(binding.kakaoMapSearchTv, isAppInstalled(it, context))
                getString(R.string.maca_google_map_package_name) -> isVisibility(binding.googleMapSearchTv, isAppInstalled(it, context))
            }
        }

        binding.naverMapSearchTv.setOnClickListener {
            // The install state is checked again at click time rather than reused from bind, so an
            // app added or removed while the sheet is open is still handled.
            if (isAppInstalled(getString(R.string.maca_naver_map_package_name), context)) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("nmap://place?lat=${lat}&lng=${lng}&name=&appname=com.synorio.maca_android_sdk")))
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.nhn.android.nmap")))
            }
        }
        binding.kakaoMapSearchTv.setOnClickListener {
            if (isAppInstalled(getString(R.string.maca_kakao_map_package_name), context))  {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("kakaomap://look?p=${lat},${lng}")))
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=net.daum.android.map")))
            }
        }
        binding.googleMapSearchTv.setOnClickListener {
            if (isAppInstalled(getString(R.string.maca_google_map_package_name), context)) {
                // The comma is percent-encoded as %2C, so lat 37.5 and lng 127.0 give
                // query=37.5%2C127.0.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/search/?api=1&query=${lat}%2C${lng}")))
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.maps")))
            }
        }
    }


    /**
     *
     * 해당 패키지명의 애플리케이션이 설치되어 있는지 확인합니다.
     *
     * @param packageName 체크하고 싶은 앱의 패키지명(ex. com.kakao.talk)
     * @param context 패키지 매니저를 가져올 컨텍스트, null 이면 false 리턴
     *
     * @return Boolean 참또는 거짓으로 리턴
     */
    fun isAppInstalled(packageName: String, context: Context?): Boolean {
        // A null context gives false through the elvis operator. getPackageInfo is called only for
        // its NameNotFoundException, and its result is discarded. The return statements inside let
        // return from isAppInstalled itself.
        return context?.let {
            try {
                // API 33 (Tiramisu) added the PackageInfoFlags overload; older devices use the
                // int-flags overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
                } else {
                    it.packageManager.getPackageInfo(packageName, 0)
                }
                return true
            } catch (e: PackageManager.NameNotFoundException) {
                return false
            }
        } ?: false
    }

    companion object {
        private const val LAT = "lat"
        private const val LNG = "lng"

        /**
         * Both coordinates default to 0.0, so newInstance() with no arguments targets 0,0.
         */
        @JvmStatic
        fun newInstance(lat: Double = 0.0, lng: Double = 0.0) =
            SearchMapBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putDouble(LAT, lat)
                    putDouble(LNG, lng)
                }
            }
    }
}
