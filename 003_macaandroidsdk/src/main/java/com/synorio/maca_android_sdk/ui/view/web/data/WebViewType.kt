package com.synorio.maca_android_sdk.ui.view.web.data

/**
 * How WebViewFragment opens a page: GET loads the url with the config's params as its query;
 * POST posts the session cookie, platform, app version and the params as a form.
 */
enum class WebViewType {
    /**
     * The params go into the query string, so they are part of the url. POST keeps them out of it.
     */
    GET,
    POST,
}
