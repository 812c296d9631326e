package com.synorio.maca_android_sdk.design.component

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that publishes each loaded bitmap into a Compose state, so a composable reading
 * that state recomposes when the image arrives.
 */
internal class AsyncImageTarget(private var bitmap: MutableState<ImageBitmap?>) :
    CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        bitmap.value = resource.asImageBitmap()
    }

    /**
     * Left empty, so the last bitmap stays in the state after Glide clears the request; nothing
     * here resets it to null.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
