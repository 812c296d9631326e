package com.synorio.maca_android_sdk.ui.view.counseling.view

/** The older name of the temporary (pre-match) chat screen, which instant counselling still uses. */
typealias TempChatActivity = MacaTempChatActivity
