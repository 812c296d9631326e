/*
 * Draws images in Compose from three sources: a drawable resource, a string that Glide loads in
 * the background, and a drawable resource recoloured by a brush. Each one resolves the optional
 * string-resource content description and forwards the layout and drawing settings to the
 * foundation Image. The async variant keeps the decoded bitmap in remembered state, which the
 * Glide callback fills, so the screen redraws once loading ends.
 */
package com.synorio.maca_android_sdk.design.component

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

/**
 * Single Image (Resource)
 */
@Stable
@Composable
internal fun StableImage(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    @StringRes contentDescription: Int? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
) {
    // The painter is rebuilt from resId on each composition, so the caller only needs to pass a
    // different id to swap the picture.
    Image(
        painter = painterResource(resId),
        contentDescription = contentDescription?.let { stringResource(it) },
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )
}

/**
 * Image (String)
 */
@SuppressLint("CheckResult")
@Stable
@Composable
internal fun AsyncImage(
    imageString: String,
    modifier: Modifier = Modifier,
    @StringRes contentDescription: Int? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    @DrawableRes defaultRes: Int? = null,
    overrideSize: Int? = null,
    colorFilter: ColorFilter? = null,
) {
    // Remembered, so the bitmap survives recompositions; it stays null until the first load
    // succeeds.
    val bitmapState = remember { mutableStateOf<ImageBitmap?>(null) }

    val context = LocalContext.current

    // Keyed on imageString only: changing defaultRes or overrideSize alone does not restart
    // the load, and a new string keeps showing the previous bitmap until the next one arrives.
    LaunchedEffect(imageString) {
        // The request is tied to the composition's Context through Glide.with.
        val requestBuilder = Glide.with(context)
            .asBitmap()
            .load(imageString)

        // The same resource serves as both the placeholder and the error image of the request.
        defaultRes?.let {
            requestBuilder.placeholder(it)
            requestBuilder.error(it)
        }
        // override(Int) sets the target width and height both to overrideSize, and AT_MOST is the
        // downsampling strategy Glide uses when decoding against that size.
        overrideSize?.let {
            requestBuilder.override(overrideSize)
            requestBuilder.downsample(DownsampleStrategy.AT_MOST)
        }

        // CustomTarget's no-argument constructor asks for the original size, so without
        // overrideSize the bitmap is decoded at full resolution.
        requestBuilder.into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Writing state from the callback causes recomposition, which then draws the new
                // bitmap.
                bitmapState.value = resource.asImageBitmap()
            }

            // Neither callback touches the state, so a cleared or failed load leaves whatever was
            // last shown, or nothing.
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onLoadFailed(errorDrawable: Drawable?) {}
        })
    }

    // Nothing is laid out until a bitmap exists, so the composable takes no space while loading.
    bitmapState.value?.let { imageBitmap ->
        Image(
            bitmap = imageBitmap,
            contentDescription = contentDescription?.let { stringResource(it) },
            modifier = modifier,
            alignment = alignment,
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
        )
    }
}

/**
 * Image tinted by the brush over its drawn pixels only
 */
@Stable
@Composable
internal fun GradientImage(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    @StringRes contentDescription: Int? = null,
    brush: Brush = systemColor.gradientLinearVerticalPrimaryTint,
) = Image(
    painter = painterResource(resId),
    contentDescription = contentDescription?.let { stringResource(it) },
    modifier = modifier
        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithCache {
            // With the offscreen layer, SrcAtop blends only against this image's own pixels:
            // opaque pixels take the brush colour, transparent ones stay clear, and content behind
            // the layer is untouched.
            onDrawWithContent {
                drawContent()
                drawRect(
                    brush = brush,
                    blendMode = BlendMode.SrcAtop, // Source atop destination
                )
            }
        },
)

/**
 * The preview shows only the empty theme wrapper.
 */
@Preview
@Composable
private fun Preview() = SystemTheme {
}
