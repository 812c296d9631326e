/*
 * Collects announcement results. For each non-null one, it restarts the service's remaining-time
 * loop at once instead of waiting for the next scheduled tick.
 */
package com.synorio.maca_android_sdk.service

import com.synorio.maca_android_sdk.common.AnnouncementData

import kotlinx.coroutines.flow.FlowCollector

internal class SendBirdCallServiceOnStartCommandCollector(
    private val service: SendBirdCallService
) : FlowCollector<AnnouncementData?> {
    override suspend fun emit(value: AnnouncementData?) {
        value?.let {
            // 残り時間チェックを即時に再開する
            service.directHandler.run {
                // Clearing queued 102 messages first stops a delayed check from running alongside
                // the immediate one.
                removeMessages(102)
                sendEmptyMessage(102)
            }
        }
    }
}
