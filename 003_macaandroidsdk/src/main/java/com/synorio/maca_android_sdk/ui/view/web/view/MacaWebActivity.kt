package com.synorio.maca_android_sdk.ui.view.web.view

/**
 * The newer screens name the web page host MacaWebActivity; it is CommonWebViewActivity, which
 * hosts WebViewFragment on the config passed to launchIntent.
 */
typealias MacaWebActivity = CommonWebViewActivity
