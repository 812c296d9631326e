/*
 * Glide bitmap target that displays each loaded bitmap as a circular drawable in the given
 * ImageView.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.adapter

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

class TempChatAdapterImageUtilsDisplayRoundImageFromUrl1(
    private val imageView: ImageView,
    private val context: Context
) : BitmapImageViewTarget(imageView)
{
    /**
     * Overriding setResource replaces the plain bitmap Glide would set with a
     * RoundedBitmapDrawable whose isCircular flag crops it to a circle sized by the bitmap's
     * shorter side.
     */
    override fun setResource(resource: Bitmap?) {
        val circularBitmapDrawable: RoundedBitmapDrawable =
            RoundedBitmapDrawableFactory.create(context.resources, resource)
        circularBitmapDrawable.isCircular = true
        imageView.setImageDrawable(circularBitmapDrawable)
    }
}
