package com.synorio.maca_android_sdk.sdk;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

/**
 * Returns the given builder with a circular crop applied as its bitmap transformation.
 */
public abstract class GlideRequestHelper {
    public static RequestBuilder applyCircleCrop (RequestBuilder requestBuilder) {
        return requestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
    }

    /**
     * A profile image's load with Glide's default options, as the list rows start it.
     */
    public static <T> RequestBuilder<T> applyGlideDefaults(RequestBuilder<T> requestBuilder) {
        return requestBuilder;
    }

    /**
     * The bitmap load of a push notification's thumbnail, typed so that it can go into the
     * notification's target.
     */
    public static <T> RequestBuilder<T> prepareBitmapLoad(RequestBuilder<T> requestBuilder) {
        return requestBuilder;
    }
}
