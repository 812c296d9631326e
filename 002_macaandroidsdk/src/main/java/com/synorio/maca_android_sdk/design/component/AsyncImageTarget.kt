package com.synorio.maca_android_sdk.design.component

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that publishes the loaded bitmap into Compose state, so a composable reading the
 * state recomposes when the image arrives.
 */
class AsyncImageTarget(private val bitmap: MutableState<ImageBitmap?>) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        bitmap.value = resource.asImageBitmap()
    }

    /**
     * The state is emptied when the load is cleared, since Glide may then reuse the bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        bitmap.value = null
    }
}
