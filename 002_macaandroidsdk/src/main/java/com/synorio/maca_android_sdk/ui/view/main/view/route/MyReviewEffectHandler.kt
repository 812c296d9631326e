/*
 * Turns each review-screen effect into a UI action. A write-review effect becomes a GET request
 * for the reviews web path, wrapped in an intent and started through the activity-result launcher.
 * A toast effect shows a snackbar. Because the handler is itself a function, the caller passes
 * effects to it one at a time. The snackbar call suspends, so it runs in the supplied coroutine
 * scope instead of blocking the caller.
 */
package com.synorio.maca_android_sdk.ui.view.main.view.route

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material3.SnackbarHostState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.MyReviewContract.MyReviewEffect
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.CommonWebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class MyReviewEffectHandler(
    private val context: Context,
    private val scope: CoroutineScope,
    private val snackBarHostState: SnackbarHostState,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : (MyReviewEffect) -> Unit {
    override fun invoke(effect: MyReviewEffect) {
        when (effect) {
            is MyReviewEffect.MoveToWriteReview -> {
                val review = effect.psaReview
                // Only ids that are non-null and non-empty become query parameters, so a review
                // with none of them yields an empty map; for example, id "12" with an empty
                // session id gives only payment_sale_association_id=12.
                val queryMap =
                    buildMap {
                        review.id?.takeIf { it.isNotEmpty() }?.let {
                            put("payment_sale_association_id", it)
                        }
                        review.counsellingSessionId?.takeIf { it.isNotEmpty() }?.let {
                            put("counseling_session_id", it)
                        }
                        review.centerCounsellingReservationRequestId?.takeIf { it.isNotEmpty() }?.let {
                            put("center_counselling_reservation_request_id", it)
                        }
                    }

                val webViewConfig =
                    WebViewConfig(
                        type = WebViewType.GET,
                        path = WebPath.REVIEWS,
                        queryMap = queryMap,
                    )
                // The query map travels inside the web view config, so the web activity gets the
                // parameters from the intent it is started with.
                val intent = CommonWebViewActivity.launchIntent(context, webViewConfig)
                // Starting the activity through the result launcher lets the caller handle the
                // outcome when the web screen closes.
                launcher.launch(intent)
            }
            is MyReviewEffect.ShowToast -> {
                scope.launch {
                    snackBarHostState.showSnackbar(effect.msg)
                }
            }
        }
    }
}
