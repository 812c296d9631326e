/*
 * Compose helpers that draw images from three sources. StableImage paints a drawable resource.
 * AsyncImage has Glide decode a string source into a remembered bitmap state; the target's
 * callbacks write that state, which recomposes the caller and swaps the optional drawable fallback
 * for the bitmap, and disposal clears the request. GradientImage draws a drawable and paints a
 * brush over it, limited to the pixels the image itself covers. All three resolve the optional
 * description from a string resource id.
 */
package com.synorio.maca_android_sdk.design.component

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.synorio.maca_android_sdk.design.config.SystemTheme
import com.synorio.maca_android_sdk.design.config.systemColor
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

@Stable
@Composable
fun StableImage(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    @StringRes contentDescription: Int? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    val painter = painterResource(id = resId)
    // stringResource is composable, so the id is resolved during composition; a null id leaves the
    // description null, which Compose treats as a decorative image for accessibility.
    val contentDescriptionBuffer = contentDescription?.let { stringResource(id = it) }
    Image(
        painter = painter,
        contentDescription = contentDescriptionBuffer,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )
}

@SuppressLint("CheckResult")
@Stable
@Composable
fun AsyncImage(
    imageString: String,
    modifier: Modifier = Modifier,
    @StringRes contentDescription: Int? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    @DrawableRes defaultRes: Int? = null,
    overrideSize: Int? = null,
    colorFilter: ColorFilter? = null,
) {
    // remember keeps the bitmap across recompositions, and each write from the Glide callbacks
    // below schedules a recomposition that re-runs the branches at the end of this function.
    var imageBitmap by remember { mutableStateOf<ImageBitmap?>(null) }
    val context = LocalContext.current
    // Keyed on imageString only: a change to defaultRes or overrideSize alone does not start a new
    // load. A new imageString clears the previous load, and with it the previous bitmap.
    DisposableEffect(key1 = imageString) {
        // Kept for onDispose, which may run after the activity is destroyed, when Glide.with fails.
        val requestManager = Glide.with(context)
        val target = requestManager.asBitmap().load(imageString).apply {
            // The same drawable serves as both placeholder and error image, matching the fallback
            // drawn below.
            defaultRes?.let {
                placeholder(it)
                error(it)
            }
            overrideSize?.let {
                // A single int is used as both width and height, and AT_MOST lets Glide decode no
                // larger than that bound, so overrideSize caps the bitmap kept in memory.
                override(it)
                downsample(DownsampleStrategy.AT_MOST)
            }
        }.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                imageBitmap = resource.asImageBitmap()
            }

            // Drops the bitmap once Glide clears the request, since Glide may reuse it.
            override fun onLoadCleared(placeholder: Drawable?) {
                imageBitmap = null
            }
        })
        // Runs when imageString changes or the call leaves composition; clearing the target fires
        // onLoadCleared, which resets the bitmap to null.
        onDispose { requestManager.clear(target) }
    }

    // Until a bitmap arrives, defaultRes is drawn in its place if given; Glide's placeholder and
    // error drawables go to onLoadStarted/onLoadFailed, not onResourceReady.
    if (imageBitmap == null) defaultRes?.let {
        StableImage(
            resId = it,
            modifier = modifier,
            contentDescription = contentDescription,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
        )
    }
    // Exclusive with the fallback above because both read the same state; with no bitmap and no
    // defaultRes, nothing is drawn at all.
    imageBitmap?.let {
        val contentDescriptionBuffer = contentDescription?.let { stringResource(id = it) }
        Image(
            bitmap = it,
            contentDescription = contentDescriptionBuffer,
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
        )
    }
}

/**
 * The brush default is read from systemColor each time the caller omits it.
 */
@Stable
@Composable
fun GradientImage(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    @StringRes contentDescription: Int? = null,
    brush: Brush = systemColor.gradientLinearVerticalPrimaryTint
) {
    val painter = painterResource(id = resId)
    val contentDescriptionBuffer = contentDescription?.let { stringResource(id = it) }
    // An offscreen layer gives the image its own buffer, so SrcAtop blends against the image's
    // pixels rather than whatever was drawn behind it; without it, the gradient would also cover
    // the background.
    val modifierBuffer = modifier
        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithCache {
            // Paints the brush only over the image's drawn pixels
            onDrawWithContent {
                // Content must be drawn first so SrcAtop has destination alpha to clip against;
                // the rect covers the full layer size.
                drawContent()
                drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
            }
        }
    Image(
        painter = painter,
        contentDescription = contentDescriptionBuffer,
        modifier = modifierBuffer,
    )
}

@Preview
@Composable
private fun Preview() {
    // Renders only the theme wrapper with empty content, so the preview shows none of the
    // components above.
    SystemTheme {
    }
}
