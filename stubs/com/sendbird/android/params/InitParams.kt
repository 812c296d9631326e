/*
 * Stand-in for SendBird Chat (com.sendbird.android), not served by any registry: an in-process
 * replacement written from this SDK's calls. What SendbirdChat.init is given.
 */
package com.sendbird.android.params

import android.content.Context

class InitParams(val appId: String, val context: Context, val useCaching: Boolean)
