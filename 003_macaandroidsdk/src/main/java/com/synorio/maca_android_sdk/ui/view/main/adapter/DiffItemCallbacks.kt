/*
 * Tells DiffUtil how to match rows of four list types between an old and a new list. Identity
 * comes from an id field and content from equals. A row whose id stays the same but whose fields
 * change is kept in place and rebound. A new id shows as a removal plus an insertion.
 */
package com.synorio.maca_android_sdk.ui.view.main.adapter

import androidx.recyclerview.widget.DiffUtil
import com.synorio.maca_android_sdk.response.CounsellingSession
import com.synorio.maca_android_sdk.response.EtmsMyCancel
import com.synorio.maca_android_sdk.response.EtmsMyReservation
import com.synorio.maca_android_sdk.response.EtmsSessionRequest

/**
 * Item callbacks of the reservation list adapters: rows are the same item when their ids match,
 * and the same content when the data classes are equal.
 */
class MyPreviousReserveDiffItemCallback : DiffUtil.ItemCallback<EtmsMyReservation>() {
    /**
     * Row identity: old id 7 against new id 7 counts as the same row, even if every other field
     * differs.
     */
    override fun areItemsTheSame(oldItem: EtmsMyReservation, newItem: EtmsMyReservation) = oldItem.id == newItem.id
    /**
     * DiffUtil only asks this after areItemsTheSame is true; false here makes the adapter rebind
     * that row.
     */
    override fun areContentsTheSame(oldItem: EtmsMyReservation, newItem: EtmsMyReservation) = oldItem == newItem
}

class MyCancelDiffItemCallback : DiffUtil.ItemCallback<EtmsMyCancel>() {
    override fun areItemsTheSame(oldItem: EtmsMyCancel, newItem: EtmsMyCancel) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: EtmsMyCancel, newItem: EtmsMyCancel) = oldItem == newItem
}

class EtmsSessionDiffItemCallback : DiffUtil.ItemCallback<EtmsSessionRequest>() {
    /**
     * Identity here comes from etmsSessionRequestId rather than an id field.
     */
    override fun areItemsTheSame(oldItem: EtmsSessionRequest, newItem: EtmsSessionRequest) =
        oldItem.etmsSessionRequestId == newItem.etmsSessionRequestId
    override fun areContentsTheSame(oldItem: EtmsSessionRequest, newItem: EtmsSessionRequest) = oldItem == newItem
}

class EtmsPreviousSessionDiffItemCallback : DiffUtil.ItemCallback<CounsellingSession>() {
    override fun areItemsTheSame(oldItem: CounsellingSession, newItem: CounsellingSession) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: CounsellingSession, newItem: CounsellingSession) = oldItem == newItem
}
