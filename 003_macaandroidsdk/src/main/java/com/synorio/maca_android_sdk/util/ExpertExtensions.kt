/*
 * Helpers for presenting an expert: they add a role suffix to a name, choose the profile image URL
 * from prefetched image info, and load a circle-cropped image with Glide.
 */
package com.synorio.maca_android_sdk.util

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.synorio.maca_android_sdk.common.PrefetchedImageInfo
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * A null receiver gives "전문상담사". The counselor flag is checked first, so it takes precedence when
 * both flags are true. A suffix is added only if it is not already in the text; for example, "X"
 * with isCoach true becomes "X 코치".
 */
fun String?.attachExpertType(
    isCounselor: Boolean? = false,
    isCoach: Boolean? = false,
): String {
    return if (this != null) {
        if (isCounselor == true) {
            if (!this.contains("상담사")) this + " 상담사"
            else this
        } else if (isCoach == true) {
            if (!this.contains("코치")) "$this 코치"
            else this
        } else this
    } else {
        "전문상담사"
    }
}

/**
 * Returns the URL of the first cropped profile image, or an empty string when the list is null or
 * has no match.
 */
fun List<PrefetchedImageInfo>?.expertProfileUrl(): String {
    return this?.firstOrNull {
        it.imageTypeString == "profile" && it.imageSourceTypeString == "cropped-cover-image"
    }?.url ?: ""
}

fun RequestManager.loadCircleCropImage(
    @DrawableRes defaultRes: Int,
    url: String?,
    iv: ImageView,
) {
    // A null or empty URL bypasses Glide. Otherwise the same drawable serves as both placeholder
    // and error image.
    if (url.isNullOrEmpty()) iv.setImageResource(defaultRes)
    else GlideRequestHelper
        .applyCircleCrop(this.load(url))
        .transition(DrawableTransitionOptions.withCrossFade())
        .placeholder(defaultRes)
        .error(defaultRes)
        .into(iv)
}
