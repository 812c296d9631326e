package com.synorio.maca_android_sdk.ui.view.counseling.view

/** The older names of the chat room and voice call screens, which some callers still use. */
typealias NewChatActivity = MacaChatRoomActivity
/**
 * These are aliases, not classes, so code that uses either old name gets the same screen as the
 * new one.
 */
typealias SendBirdDirectCallActivity = MacaCallActivity
