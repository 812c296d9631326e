/*
 * Glide and image-list helpers for showing an expert's circular profile picture.
 */
package com.synorio.maca_android_sdk.util

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.synorio.maca_android_sdk.common.PrefetchedImageInfo
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/**
 * Returns the url of the first profile entry whose source is cropped-cover-image; a null list or
 * no match gives "", and a match with a null url gives "" without checking later entries.
 */
fun List<PrefetchedImageInfo>?.expertProfileUrl(): String {
    this?.forEach { i ->
        if (i.imageTypeString == "profile" && i.imageSourceTypeString == "cropped-cover-image")
            return i.url ?: ""
    }
    return ""
}

fun RequestManager.loadCircleCropImage(@DrawableRes defaultRes: Int, url: String?, iv: ImageView) {
    // A null or empty url skips Glide and shows the default directly; otherwise the default serves
    // as both placeholder and error image.
    if (url == null || url.isEmpty())
        iv.setImageResource(defaultRes)
    else
        this.load(url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(defaultRes)
            .error(defaultRes)
            .into(iv)
}
