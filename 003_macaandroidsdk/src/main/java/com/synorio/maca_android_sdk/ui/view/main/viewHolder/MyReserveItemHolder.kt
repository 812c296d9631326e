/*
 * Binds one reservation record into a list row. It decides whether the reservation's effective
 * period has ended and builds a nested session list. Session clicks are either forwarded or
 * replaced by a notice dialog. It then fills the counselor card, usage counters and progress bar,
 * plus a summary block whose wording and visibility depend on flagType, saleStatus, possibleCnt
 * and isSubscribe. The nested adapter's click lambda reads the holder's isExpire field when the
 * click happens, so the value from the most recent bind applies. The companion constants are the
 * codes and strings that reservation and session fields are compared against.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewHolder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.databinding.ItemMyReserveBinding
import com.synorio.maca_android_sdk.response.EtmsMyReservation
import com.synorio.maca_android_sdk.response.EtmsSessionRequest
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.ui.view.main.adapter.EtmsSessionItemAdapter
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.DefaultDialog
import com.synorio.maca_android_sdk.util.setHtml
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.util.Calendar

/**
 * Session clicks go through the expiry check before reaching onItemClick. Cancel clicks reach
 * onCancelClick directly. The counselor card calls onProfileClick, and the group caution text
 * calls onGroupCancelClick.
 */
class MyReserveItemHolder(
    private val binding: ItemMyReserveBinding,
    private val onItemClick: (session: EtmsSessionRequest, saleableTemplate: EtmsMyReservation) -> Unit,
    private val onCancelClick: (session: EtmsSessionRequest, saleableTemplate: EtmsMyReservation) -> Unit,
    private val onProfileClick: (etmsMyReservation: EtmsMyReservation) -> Unit,
    private val onGroupCancelClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Written only by bind, so it holds the reservation from the latest bind.
     */
    var etmsMyReservation: EtmsMyReservation? = null
    /**
     * Recomputed on every bind and read later by the nested session click handler.
     */
    var isExpire: Boolean = false
    /**
     * Replaced with a new instance on every bind, which is then attached to roundRecycler.
     */
    private lateinit var etmsSessionItemAdapter: EtmsSessionItemAdapter

    fun bind(
        etmsMyReservation: EtmsMyReservation,
        type: Int
    ) {
        this.etmsMyReservation = etmsMyReservation
        // Runs any pending data-binding updates now, before the views are set by hand below.
        binding.executePendingBindings()
        // Masking with 0x00ffffff drops the alpha byte so the colour prints as six hex digits for
        // the HTML font tags; for example, an opaque 0xFF336699 becomes "#336699".
        val hexColor = String.format(
            "#%06x",
            ContextCompat.getColor(binding.root.context, R.color.maca_color_primary) and 0x00ffffff
        )

        val calendar = Calendar.getInstance()
        // effectivePeriodEndTime must be non-null or the !! throws before anything is bound. The
        // same calendar feeds the D-day text below.
        calendar.timeInMillis = etmsMyReservation.effectivePeriodEndTime!!
        // Expired when the value DateFormatUtil.setDayLastTime derives from the end time is
        // earlier than the current time.
        isExpire = (DateFormatUtil.setDayLastTime(calendar) < Calendar.getInstance().timeInMillis)

        // While expired, a session click opens a one-button notice instead of calling onItemClick.
        // Cancel clicks are forwarded whether or not the reservation is expired.
        etmsSessionItemAdapter = EtmsSessionItemAdapter(etmsMyReservation,
            onItemClick = { session, position ->
                if (isExpire) {
                    // Inside apply, binding means the dialog's own binding, so the row's context
                    // is reached through this@MyReserveItemHolder.
                    DefaultDialog(binding.root.context).apply {
                        setTitle(
                            this@MyReserveItemHolder.binding.root.context.getString(
                                R.string.maca_expire_reserved_product_title
                            )
                        )
                        binding.messageTv.text =
                            this@MyReserveItemHolder.binding.root.context.getString(R.string.maca_expire_reserved_product_content)
                        // Only the positive button is shown, and it just dismisses the dialog.
                        binding.negativeTv.visibility = View.GONE
                        binding.positiveTv.text = this@MyReserveItemHolder.binding.root.context.getString(R.string.maca_submit)
                        binding.positiveTv.setOnClickListener {
                            dismiss()
                        }
                        show()
                    }
                } else {
                    onItemClick(session, etmsMyReservation)
                }
            },
            onCancelClick = {
                onCancelClick(it, etmsMyReservation)
            })

        val layoutManager = LinearLayoutManager(binding.root.context)
        binding.roundRecycler.layoutManager = layoutManager
        binding.roundRecycler.adapter = etmsSessionItemAdapter

        // Hidden here first; the final visibility is set at the end from partnerType.
        binding.partnerBadgeTv.visibility = View.GONE

        binding.remainDay.text = DateFormatUtil.getDday(calendar)

        if (etmsMyReservation.counselorName != null) {
            binding.itemReserveCounsellor.counselorNameTextView.text = etmsMyReservation.counselorName
        }

        // Only an entry whose image type is "profile" and source type is "cropped-cover-image" is
        // loaded. A list without one, or a match with a null url, falls back to the default
        // avatar.
        if (etmsMyReservation.prefetchedImageInfos != null && etmsMyReservation.prefetchedImageInfos.isNotEmpty()) {
            val imageInfo =
                etmsMyReservation.prefetchedImageInfos.find { it.imageTypeString == "profile" && it.imageSourceTypeString == "cropped-cover-image" }
            // With a non-empty list but no matching profile crop, the default avatar is shown.
            imageInfo?.url?.let { imageUrl ->
                GlideRequestHelper.applyGlideDefaults(Glide.with(binding.root.context).load(imageUrl))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.itemReserveCounsellor.counselorImageView)
            } ?: run {
                // Clearing the view's Glide request first keeps an earlier load for this recycled
                // view from replacing the default avatar.
                Glide.with(binding.root.context).clear(binding.itemReserveCounsellor.counselorImageView)
                binding.itemReserveCounsellor.counselorImageView.setImageResource(R.drawable.ic_unknown_user)
            }
        } else {
            binding.itemReserveCounsellor.counselorImageView.setImageResource(R.drawable.ic_unknown_user)
        }

        binding.itemReserveCounsellor.titleTextView.text = etmsMyReservation.saleTemplateName

        // The checks run in order and each later match overwrites the icon. The effective priority
        // is INTERPRET, then GROUP, video, voice, chat; for example, flagType GROUP with a video
        // voucher shows the group icon.
        if (etmsMyReservation.flagType != null) {
            if (etmsMyReservation.hasTextChatCounselingVoucher == true || etmsMyReservation.hasInstantTextChatCounselingVoucher == true) {
                binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_chat_product_new)
            }

            if (etmsMyReservation.hasVoiceCounselingVoucher == true || etmsMyReservation.hasInstantVoiceCounselingVoucher == true) {
                binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_voice_product_new)
            }

            if (etmsMyReservation.hasVideoCounselingVoucher == true) {
                binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_video_product_new)
            }

            if (etmsMyReservation.flagType == GROUP) {
                binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_group_product_new)
            }

            if(etmsMyReservation.flagType == INTERPRET) {
                binding.itemReserveCounsellor.productIv.setImageResource(R.drawable.ic_interpret_product_new)
            }
        }

        binding.itemReserveCounsellor.root.setOnClickListener {
            onProfileClick(etmsMyReservation)
        }

        binding.usedCounsellingTextView.text = "${etmsMyReservation.usedUpCnt}회"
        binding.totalCounsellingTextView.text = "/${etmsMyReservation.totalCnt}회"

        // GROUP and INTERPRET rows always show the session list. Other types show or hide it
        // according to isSubscribe and possibleCnt.
        when (etmsMyReservation.flagType) {
            GROUP -> {
                // The description is hidden as soon as any GROUP session is "completed", and it
                // may be hidden again below when the product is not on sale.
                binding.reserveDescriptionLayout.visibility = if (isAvailableGroupSession(etmsMyReservation.etmsSessionRequestList)) View.GONE else View.VISIBLE
                binding.roundRecycler.visibility = View.VISIBLE

                var reserveCautionContent = ""
                var messageFormat = ""
                binding.reserveCautionContentTextView.setHtml(binding.root.context.getString(R.string.maca_group_reserve_cancel_caution_content))

                // When saleStatus is not ON_SALE, the info and caution texts are set to empty
                // strings.
                if (etmsMyReservation.saleStatus != ON_SALE) {
                    binding.reserveDescriptionLayout.visibility = View.GONE
                } else {
                    messageFormat = "현재 그룹 참여인원을 <font color=$hexColor>${binding.root.context.getString(R.string.maca_group_reserve_status_on_sale)}</font>이에요."
                    reserveCautionContent = binding.root.context.getString(R.string.maca_group_reserve_status_on_sale_description)
                }
                binding.reserveInfoTextView.setHtml(messageFormat)
                binding.reserveCautionTextView.setHtml(reserveCautionContent)

                binding.reserveCautionContentTextView.setOnClickListener {
                    onGroupCancelClick()
                }
            }
            INTERPRET -> {
                binding.reserveDescriptionLayout.visibility = View.GONE
                binding.roundRecycler.visibility = View.VISIBLE
                binding.reserveCautionContentTextView.setHtml(binding.root.context.getString(R.string.maca_reserve_cancel_caution_content))
            }
            else -> {
                with(etmsMyReservation) {

                    // A possibleCnt of exactly 0 takes the else branch. A null possibleCnt enters
                    // this branch.
                    if (possibleCnt != 0) {
                        // 예약 예상 횟수 표시
                        binding.reserveDescriptionLayout.visibility = View.VISIBLE

                        // This initial text is overwritten in both branches below.
                        var messageFormat = binding.root.context.getString(R.string.maca_remain_reserve_info)

                        // A subscription hides the session list and caution text, and switches to
                        // answer-count wording.
                        if (etmsMyReservation.isSubscribe == true) {
                            binding.roundRecycler.visibility = View.GONE

                            messageFormat = binding.root.context.getString(R.string.maca_remain_membership_answer_info)

                            binding.reserveCautionTextView.visibility = View.GONE

                            binding.totalCountTitle.text = binding.root.context.getString(R.string.maca_total_answer_title)
                        } else {
                            binding.roundRecycler.visibility = View.VISIBLE
                            messageFormat = binding.root.context.getString(R.string.maca_remain_reserve_info)
                            binding.reserveCautionTextView.visibility = View.VISIBLE
                            binding.totalCountTitle.text = binding.root.context.getString(R.string.maca_total_reserve_title)
                        }

                        // Copied into a local val so the null check below smart-casts it for the
                        // comparison.
                        val totalCnt = totalCnt
                        if (possibleCnt != null && totalCnt != null) {
                            // Adds the "더" prefix when fewer remain than the total; for example,
                            // possibleCnt 2 and totalCnt 5 give "더 " plus the message.
                            if (possibleCnt < totalCnt)
                                messageFormat = "더 $messageFormat"
                        }
                        // && binds tighter than ||. The block hides when possibleCnt is non-null
                        // and at most 0, or when the reservation is expired. The texts are still
                        // filled below.
                        if (possibleCnt != null && possibleCnt <= 0 || isExpire) {
                            binding.reserveDescriptionLayout.visibility = View.GONE
                        }

                        // For example, with hexColor "#336699" and possibleCnt 3, this builds
                        // "<font color=#336699>3회</font>" followed by the message.
                        val contentFormat = "<font color=$hexColor>${etmsMyReservation.possibleCnt}회</font> $messageFormat"
                        val cautionContent = binding.root.context.getString(R.string.maca_remain_reserve_caution)

                        binding.reserveInfoTextView.setHtml(contentFormat)

                        binding.reserveCautionTextView.setHtml(cautionContent)

                        binding.reserveCautionContentTextView.setHtml(binding.root.context.getString(R.string.maca_reserve_cancel_caution_content))
                    } else {
                        binding.reserveDescriptionLayout.visibility = View.GONE
                        binding.roundRecycler.visibility = View.VISIBLE
                        binding.reserveCautionContentTextView.setHtml(binding.root.context.getString(R.string.maca_reserve_cancel_caution_content))
                    }
                }
            }
        }

        // totalCnt and usedUpCnt must be non-null or this throws. max is set first so the progress
        // is limited against this reservation's total.
        with(binding.counselProgressBar) {
            max = etmsMyReservation.totalCnt!!
            progress = etmsMyReservation.usedUpCnt!!
        }

        // Partner Badge
        if (etmsMyReservation.partnerType != 1){
            // Only a partnerType of exactly 1 shows the badge; any other value, null included,
            // hides it.
            binding.partnerBadgeTv.visibility = View.GONE
        }else {

            binding.partnerBadgeTv.visibility = View.VISIBLE
        }

    }

    /**
     * Counts sessions whose flagType is GROUP and whose status string is "completed". A null or
     * empty list gives 0, so the result is false; one such session gives true.
     */
    private fun isAvailableGroupSession(etmsSessionRequestList: List<EtmsSessionRequest>?): Boolean {
        return (etmsSessionRequestList?.filter {
            it.flagType == GROUP && it.etmsStatusString == SESSION_COMPLETED
        }?.count() ?: 0) > 0
    }

    /**
     * In this class only GROUP, INTERPRET, ON_SALE and SESSION_COMPLETED are read.
     */
    companion object {
        const val FINISHED = 1
        const val RESERVED = 0

        /**
         * Sale status codes compared with saleStatus; READY shares the value 0 with RESERVED.
         */
        const val READY : Int = 0
        const val ON_SALE : Int = 20
        const val SOLD_OUT : Int = 23
        const val SALE_CANCEL : Int = 30

        /**
         * Values compared with flagType on both the reservation and its session requests.
         */
        const val COUNSEL = 1
        const val COACH = 2
        const val GROUP = 3
        const val INTERPRET = 4



        /**
         * Status strings compared with a session's etmsStatusString.
         */
        const val SESSION_REQUEST = "request"
        const val SESSION_AGREE = "agree"
        const val SESSION_RESERVED = "reserved"
        const val SESSION_IN_USE = "in_use"

        const val SESSION_NO_SHOW = "noshow"

        const val SESSION_CLOSED = "closed"
        const val SESSION_WAITING = "waiting"
        const val SESSION_COMPLETED =
            "completed"

    }
}
