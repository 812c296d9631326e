/*
 * Compares TempMessage objects by their base message's createdAt, so that sorting puts the newest
 * first.
 */
package com.synorio.maca_android_sdk.ui.view.counseling.adapter

import com.synorio.maca_android_sdk.common.TempMessage

class TempChatAdapterInsertFailedMessagesComparator : Comparator<TempMessage> {

    override fun compare(m1: TempMessage?, m2: TempMessage?): Int {
        val m1CreatedAt = m1?.baseMessage?.createdAt
        val m2CreatedAt = m2?.baseMessage?.createdAt

        // Example: a createdAt of 100 against 200 returns 1, placing m1 after m2; a missing
        // message or timestamp on either side counts as equal.
        return if( m1CreatedAt != null && m2CreatedAt != null ) {
            when {
                m1CreatedAt < m2CreatedAt -> {
                    1
                }
                m1CreatedAt == m2CreatedAt -> {
                    0
                }
                else -> {
                    -1
                }
            }
        } else {
            0
        }

    }

}
