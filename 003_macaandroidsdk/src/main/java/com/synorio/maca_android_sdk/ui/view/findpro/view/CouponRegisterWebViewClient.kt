/*
 * Reacts to a custom-scheme link in the coupon-registration web view that signals a refreshed
 * coupon list. On a match it blanks the page, closes the dialog, asks the purchase activity's view
 * model to reload coupons and shows a success toast. The string-based and request-based overrides
 * run the same check.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast

import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.main.view.RegisterCouponDialog

open class CouponRegisterWebViewClient(
    private val activity: MacaPurchaseActivity,
    private val dialog: RegisterCouponDialog
) :
    RegisterCouponDialog.RegisterCouponWebViewClient(activity) {

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.startsWith("mindangel://") && url.contains("coupon-list") && url.contains("refresh=true")) {
            view.loadUrl("about:blank")
            dialog.dismiss()
            activity.viewModel.requestCoupon()
            Toast.makeText(AbstractAppCompatActivity.context, activity.getString(R.string.maca_success_coupon_header), Toast.LENGTH_SHORT).show()
        }

        // The return value always comes from the parent client, so a match does not by itself
        // decide whether the web view follows the link.
        return super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * Same handling as the string-based override above, with the URL taken from the request.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        if (url.startsWith("mindangel://") && url.contains("coupon-list") && url.contains("refresh=true")) {
            view.loadUrl("about:blank")
            dialog.dismiss()
            activity.viewModel.requestCoupon()
            Toast.makeText(AbstractAppCompatActivity.context, activity.getString(R.string.maca_success_coupon_header), Toast.LENGTH_SHORT).show()
        }

        return super.shouldOverrideUrlLoading(view, request)
    }
}
