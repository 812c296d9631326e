/*
 * Binds one row of an ETMS reservation schedule: a one-based round label, the time range or a
 * reserve placeholder, and a status area whose look depends on the session status string. A row
 * with a translated status is shown as booked and loses its row click, and its status picks the
 * card colour and whether the cancel button or the complete image appears. A row without one is an
 * open slot that calls onItemClick. A reservation whose flagType is 3 is checked last and
 * overrides both cases.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewHolder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ItemReservationStatusBinding
import com.synorio.maca_android_sdk.response.EtmsMyReservation
import com.synorio.maca_android_sdk.response.EtmsSessionRequest
import com.synorio.maca_android_sdk.util.DateFormatUtil

class EtmsSessionItemHolder(val binding: ItemReservationStatusBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Integer sale-status codes; SOLD_OUT is compared with EtmsMyReservation.saleStatus in the
         * final override below.
         */
        const val READY = 0
        const val ON_SALE = 20
        const val SOLD_OUT = 23
        const val SALE_CANCEL = 30

        //Etms Session Status
        // 예약 : reserved, 회기 : session, 완료 : completed, 노쇼 : noshow, 사용중 : in_use,
        // 종료 : closed, 대기 : waiting, 예약확정 : agree, 예약요청 : request
        const val REQUEST = "request"
        const val AGREE = "agree"
        const val RESERVED = "reserved"
        const val IN_USE = "in_use"
        const val NO_SHOW = "noshow"
        const val CLOSED = "closed"
        const val WAITING = "waiting"
        const val COMPLETED = "completed"
        const val SESSION = "session"
    }

    fun setEtmsSessionRequest(
        item: EtmsSessionRequest,
        position: Int,
        onItemClick: (EtmsSessionRequest, Int) -> Unit,
        onCancelClick: (EtmsSessionRequest) -> Unit,
        etmsMyReservation: EtmsMyReservation?
    ) {
        // Position 0 gives "1" followed by the maca_turn string.
        binding.roundTextView.text = "${position + 1}${binding.root.context.getString(R.string.maca_turn)}"
        if (item.timeFrom != null && item.timeTo != null) {
            binding.timeTextView.text = DateFormatUtil.getFormattedEffectiveTimeScopeKr(
                item.timeFrom!!, item.timeTo!!
            )
        } else {
            // Without both ends of the time range, the maca_reserve string is shown in place of a
            // time.
            binding.timeTextView.text = binding.root.context.getString(R.string.maca_reserve)
        }

        // Every visibility and the row click listener are set to a default first, so a reused row
        // does not keep the layout of the item it showed before; the cases below only change what
        // differs.
        if (item.etmsStatusTranslated != null) {
            binding.statusTextView.text = item.etmsStatusTranslated
            binding.root.setOnClickListener(null)
            binding.reserveStatusCardView.visibility = View.VISIBLE
            binding.nextImageView.visibility = View.GONE
            binding.reserveCancelCardView.visibility = View.GONE
            binding.completeImageView.visibility = View.GONE
            when (item.etmsStatusString) {
                // Only REQUEST and RESERVED/AGREE show the cancel button, and both pass the item
                // to onCancelClick.
                REQUEST -> {
                    // 예약 취소
                    binding.reserveStatusCardView.setCardBackgroundColor(
                        binding.root.context.getColor(R.color.maca_color_ffca32)
                    )
                    binding.reserveCancelCardView.visibility = View.VISIBLE
                    binding.reserveCancelCardView.setOnClickListener { onCancelClick(item) }
                }

                // Both statuses replace the translated text with the maca_reserve_confirm string.
                RESERVED, AGREE -> {
                    binding.statusTextView.text =
                        binding.root.context.getString(R.string.maca_reserve_confirm)
                    binding.reserveStatusCardView.setCardBackgroundColor(
                        binding.root.context.getColor(R.color.maca_color_3bacae)
                    )
                    binding.reserveCancelCardView.visibility = View.VISIBLE
                    binding.reserveCancelCardView.setOnClickListener { onCancelClick(item) }
                }

                WAITING -> {
                    binding.reserveStatusCardView.visibility = View.GONE
                }

                // NO_SHOW, CLOSED and IN_USE differ only in card colour, and each shows the
                // complete image. A status that matches no case keeps the defaults set above.
                NO_SHOW -> {
                    binding.reserveStatusCardView.setCardBackgroundColor(
                        binding.root.context.getColor(R.color.maca_color_fda458)
                    )
                    binding.completeImageView.visibility = View.VISIBLE
                }

                CLOSED -> {
                    binding.reserveStatusCardView.setCardBackgroundColor(
                        binding.root.context.getColor(R.color.maca_color_bebebe)
                    )
                    binding.completeImageView.visibility = View.VISIBLE
                }

                IN_USE -> {
                    binding.reserveStatusCardView.setCardBackgroundColor(
                        binding.root.context.getColor(R.color.maca_color_626262)
                    )
                    binding.completeImageView.visibility = View.VISIBLE
                }

                COMPLETED -> {
                    binding.reserveStatusCardView.visibility = View.GONE
                }

            }
        } else {
            // An item with no translated status is treated as an open slot: only the next arrow is
            // shown, and a tap on the row reports the item and its position.
            binding.reserveStatusCardView.visibility = View.GONE
            binding.reserveCancelCardView.visibility = View.GONE
            binding.completeImageView.visibility = View.GONE
            binding.nextImageView.visibility = View.VISIBLE
            binding.root.setOnClickListener { onItemClick(item, position) }
        }
        // Runs after both branches so it wins. For flagType 3 every indicator is hidden, and the
        // status card comes back only when saleStatus is SOLD_OUT (23) and etmsType is "session".
        // For example, saleStatus 20 hides the card even on a session row. The row click listener
        // is left as the branches set it.
        if (etmsMyReservation != null) {
            if (etmsMyReservation.flagType == 3) {
                binding.nextImageView.visibility = View.GONE
                binding.reserveCancelCardView.visibility = View.GONE
                binding.completeImageView.visibility = View.GONE
                binding.reserveStatusCardView.visibility =
                    if (etmsMyReservation.saleStatus == SOLD_OUT && item.etmsType == SESSION) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }
    }
}
