/*
 * Renders one purchased counseling product as a RecyclerView card and routes the card's taps to
 * screens or to callbacks supplied by the list owner. bind is the only entry point. It first
 * resets every view a previous item may have changed, then fills in the counselor, product icon
 * and counts. Next it branches on the list tab (in use or used), and then lays the payment, expiry
 * and direct-purchase details over that result. EAP items are handled last so their rules win. The
 * bound item is also kept in a field, because the membership refund dialog reads it later when its
 * confirm button is tapped.
 */
package com.synorio.maca_android_sdk.ui.view.main.viewHolder

import android.app.Dialog
import android.content.Intent
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.PrefetchedImageInfo
import com.synorio.maca_android_sdk.databinding.ItemMyProductBinding
import com.synorio.maca_android_sdk.response.EapEtmsPaymentSales
import com.synorio.maca_android_sdk.response.EtmsPaymentSaleData
import com.synorio.maca_android_sdk.sdk.DialogWindowHelper
import com.synorio.maca_android_sdk.sdk.GlideRequestHelper
import com.synorio.maca_android_sdk.ui.view.counseling.view.MacaChatRoomActivity
import com.synorio.maca_android_sdk.ui.view.findpro.binding.isVisibility
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaSelectProductActivity
import com.synorio.maca_android_sdk.ui.view.main.enums.PaymentSaleAssociationStatus
import com.synorio.maca_android_sdk.ui.view.web.data.WebPath
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewConfig
import com.synorio.maca_android_sdk.ui.view.web.data.WebViewType
import com.synorio.maca_android_sdk.ui.view.web.view.MacaWebActivity
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.NumberFormatUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import java.util.Calendar

/**
 * Holds one card's binding and three callbacks. onReserveClick fires from the reserve button on
 * in-use cards. membershipStatusClick fires with true from the refund dialog's confirm button.
 * onMoreClick fires from the more icon.
 */
class MyProductItemHolder(
    private val binding: ItemMyProductBinding,
    private val onReserveClick: (EtmsPaymentSaleData) -> Unit,
    private val membershipStatusClick: (EtmsPaymentSaleData, Boolean) -> Unit,
    private val onMoreClick: (EtmsPaymentSaleData) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * IN_USE and USED are the values bind expects in its type argument, and STATUS_EXPIRED is
     * compared with the item's numeric status to show the expired card.
     */
    companion object {
        const val IN_USE = 0
        const val USED = 1
        const val STATUS_PROCESSING = 10
        const val STATUS_AVAILABLE = 21
        const val STATUS_IN_USE = 22
        const val STATUS_USED_UP = 23
        const val STATUS_EXPIRED = 24
    }

    /**
     * Replaced at the start of every bind. The refund dialog unwraps it with !! and eapBinding
     * casts it, so both must run only after bind has set it.
     */
    var etmsPaymentSales: EtmsPaymentSaleData? = null

    /**
     * Codes compared with paymentMethodType in bind. For example, 4 shows the mobile-phone label,
     * and a code outside 1, 2 and 4 falls back to the server's translated text.
     */
    enum class PaymentType(val type: Int) {
        CREDIT(1),
        BANK(2),
        MOBILE(4)
    }

    // 멤버십 환불다이얼로그
    private fun showMembershipRefundDialog() {
        // A fresh dialog is built on each tap from the shared default layout, and its texts,
        // colors and listeners are set before show().
        Dialog(binding.root.context).apply {
            if (!isShowing) {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(R.layout.new_dialog_default)
                // Styles the window to full width and content height through the SDK helper, which
                // also receives the dialog itself.
                window?.let {
                    DialogWindowHelper.applyDialogWindowStyle(
                        window,
                        0,
                        this,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                }
                val titleTV = findViewById<TextView>(R.id.title_text_view)
                val contentTV = findViewById<TextView>(R.id.content_text_view)
                val rightButtonTextView = findViewById<TextView>(R.id.submit_text_view)
                val leftButtonTextView = findViewById<TextView>(R.id.cancel_text_view)

                // The view ids are reversed from their roles here: the submit view acts as the
                // grey cancel button and only dismisses.
                rightButtonTextView.text = binding.root.context.getString(R.string.maca_cancel)
                rightButtonTextView.setTextColor(
                    binding.root.context.getColor(
                        R.color.maca_color_9f9f9f
                    )
                )
                rightButtonTextView.setOnClickListener { dismiss() }

                // The cancel view carries the red confirm-refund text, so this is the button that
                // actually requests the refund.
                leftButtonTextView.text = binding.root.context.getString(R.string.maca_confirm_membership_refund)
                leftButtonTextView.setTextColor(
                    binding.root.context.getColor(
                        R.color.maca_color_f54343
                    )
                )
                // Passes the currently bound item with true to the owner, which decides what the
                // refund does, and then closes the dialog.
                leftButtonTextView.setOnClickListener {
                    membershipStatusClick(etmsPaymentSales!!, true)
                    dismiss()
                }


                titleTV.text = binding.root.context.getString(R.string.maca_refund_membership_title)
                contentTV.text = binding.root.context.getString(R.string.maca_refund_membership_content)

                show()
            }
        }
    }

    // EAP 특수 체크
    private fun eapBinding() {
        // The safe cast gives null for ordinary items, and every later read goes through ?. so
        // nothing throws. bind only calls this method for EAP items.
        val eapEtmsPaymentSales = etmsPaymentSales as? EapEtmsPaymentSales
        val eapProductCost = eapEtmsPaymentSales?.paymentSaleAssociationStatusString

        // 미사용
        val isUesdEapProduct = eapProductCost.isNullOrEmpty()

        // A null or empty association status counts as an unused EAP product. That case keeps the
        // count, remaining-day, counseling and reserve views. Any other status hides them and
        // shows the status stamp and the buy-more button instead. The payment method, expiry card
        // and more icon are always hidden for EAP.
        binding.blockedContentTv.isVisibility(true)
        binding.paymentMethodCl.isVisibility(false)
        binding.expireCard.isVisibility(false)
        binding.moreIv.isVisibility(false)
        binding.totalCounsellingLayout.isVisibility(isUesdEapProduct)
        binding.remainCounsellingLayout.isVisibility(isUesdEapProduct)
        binding.remainDayCard.isVisibility(isUesdEapProduct)
        binding.goToCounselingLinkButton.isVisibility(isUesdEapProduct)
        binding.goToMyReserveButton.isVisibility(isUesdEapProduct)
        binding.previousStatusIv.isVisibility(!isUesdEapProduct)
        binding.buyMoreProductButton.isVisibility(!isUesdEapProduct)


        // toString turns a null status into the text "null" before matching. Each matched status
        // picks its stamp drawable and decides whether an explanation line is shown under the
        // card.
        when(eapEtmsPaymentSales?.paymentSaleAssociationStatusString.toString()){
            PaymentSaleAssociationStatus.USED_UP.status -> {
                binding.blockedContentTv.isVisibility(false)
                binding.previousStatusIv.setImageDrawable(
                    binding.root.context.getDrawable(R.drawable.ic_stamp_done)
                )
            }
            PaymentSaleAssociationStatus.EXPIRED.status -> {
                binding.blockedContentTv.isVisibility(true)
                binding.blockedContentTv.text = binding.root.context.getString(R.string.maca_product_expire_info)
                binding.previousStatusIv.setImageDrawable(
                    binding.root.context.getDrawable(R.drawable.ic_stamp_expired)
                )
            }
            PaymentSaleAssociationStatus.BLOCKED.status -> {
                binding.blockedContentTv.isVisibility(true)
                binding.blockedContentTv.text = binding.root.context.getString(R.string.maca_product_block_info)
                binding.previousStatusIv.setImageDrawable(
                    binding.root.context.getDrawable(R.drawable.ic_stamp_refund)
                )
            }
            else -> {
                binding.blockedContentTv.isVisibility(false)
                binding.previousStatusIv.setImageDrawable(
                    binding.root.context.getDrawable(R.drawable.ic_stamp_refund)
                )

            }
        }
    }


    /**
     * Fills the card for one item. type selects the in-use or used layout, and isCanceled matters
     * only for subscribed in-use items, where it disables the membership cancel button. Holders
     * are reused for different items, so every visibility change made by a branch below has a
     * matching reset at the top.
     */
    fun bind(
        etmsPaymentSales: EtmsPaymentSaleData,
        isCanceled: Boolean,
        type: Int
    ) {
        this.etmsPaymentSales = etmsPaymentSales
        // Flushes any pending data-binding updates now, so they cannot run after the manual view
        // changes below and overwrite them.
        binding.executePendingBindings()

        // defaultsetup
        binding.paymentMethodCl.isVisibility(false)
        // Default state before the branches. Action buttons are hidden, counts and the reserve
        // button are visible, and the stamp and EAP notice are hidden. Later branches only flip
        // the views that differ from this.
        binding.buyMoreProductButton.visibility = GONE
        binding.buyMoreProductButton.text = binding.root.context.getString(R.string.maca_re_buy_ticket)
        binding.goToCounselingLinkButton.visibility = GONE
        binding.availableLimitDayLayout.visibility = VISIBLE
        binding.partnerBadgeTv.visibility = GONE
        binding.totalCountTitle.text = binding.root.context.getString(R.string.maca_total_reserve_title)
        binding.actionButtonCl.visibility = VISIBLE
        binding.requestMembershipCancelButton.visibility = GONE
        binding.goToMyReserveButton.visibility = VISIBLE
        binding.paymentDayLayout.visibility = GONE
        binding.remainCounsellingLayout.visibility = VISIBLE
        binding.membershipCautionTv.visibility = GONE
        binding.totalCounsellingLayout.visibility = VISIBLE
        binding.moreIv.visibility = VISIBLE
        binding.previousStatusIv.isVisibility(false)
        binding.blockedContentTv.isVisibility(false)

        // A known counselor name is shown with a trailing space, and a missing name falls back to
        // the generic counselor label.
        if (etmsPaymentSales.counselorName != null) {
            binding.counselorNameTextView.text =
                StringBuilder().append(etmsPaymentSales.counselorName).append(" ")
                    .toString()
        } else {
            binding.counselorNameTextView.text = binding.root.context.getString(R.string.maca_counselor)
        }


        // When images exist but none is a profile cropped cover, the default avatar is shown.
        if (etmsPaymentSales.prefetchedImageInfos != null && etmsPaymentSales.prefetchedImageInfos!!.isNotEmpty()) {
            // Takes the first image whose type is "profile" and whose source is
            // "cropped-cover-image", and ignores any later matches.
            var coverImageInfo: PrefetchedImageInfo? = null
            for (prefetchedImageInfo in etmsPaymentSales.prefetchedImageInfos!!) {
                if ("profile" == prefetchedImageInfo.imageTypeString && "cropped-cover-image" == prefetchedImageInfo.imageSourceTypeString) {
                    coverImageInfo = prefetchedImageInfo
                    break
                }
            }
            coverImageInfo?.let {
                // Loads the cover with the SDK's Glide defaults and a cross-fade into the
                // counselor image view.
                GlideRequestHelper.applyGlideDefaults(Glide.with(binding.root.context).load(it.url))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.counselorImageView)
            } ?: run {
                // Clearing the request first stops a load started for this view's previous item
                // from landing after the placeholder is set.
                Glide.with(binding.root.context).clear(binding.counselorImageView)
                binding.counselorImageView.setImageResource(R.drawable.ic_unknown_user)
            }
        } else {
            binding.counselorImageView.setImageResource(R.drawable.ic_unknown_user)
        }

        // All three listeners use sellerId. The buy-more button opens product selection with it as
        // the counselorId extra, and the name and photo open the counselor web page at the
        // counselor path plus "/" plus the id.
        if (etmsPaymentSales.sellerId != null) {
            binding.buyMoreProductButton.setOnClickListener {
                val intent = Intent(binding.root.context, MacaSelectProductActivity::class.java)
                intent.putExtra("counselorId", etmsPaymentSales.sellerId)
                binding.root.context.startActivity(intent)
            }
            binding.counselorNameTextView.setOnClickListener {
                binding.root.context.startActivity(
                    MacaWebActivity.launchIntent(
                        binding.root.context,
                        WebViewConfig(
                            webViewType = WebViewType.GET,
                            url = WebPath.COUNSELOR.url + "/" + etmsPaymentSales.sellerId
                        )
                    )
                )

            }
            binding.counselorImageView.setOnClickListener {
                binding.root.context.startActivity(
                    MacaWebActivity.launchIntent(
                        binding.root.context,
                        WebViewConfig(
                            webViewType = WebViewType.GET,
                            url = WebPath.COUNSELOR.url + "/" + etmsPaymentSales.sellerId
                        )
                    )
                )
            }
        }
        // Each later check overwrites the icon, so the priority is flagType 4, then flagType 3,
        // then video, voice and chat. For example, an item with both chat and video vouchers ends
        // up with the video icon. With no flagType, the icon is left unchanged.
        if (etmsPaymentSales.flagType != null) {
            if (etmsPaymentSales.hasTextChatCounselingVoucher == true || etmsPaymentSales.hasInstantTextChatCounselingVoucher == true) {
                binding.productIv.setImageResource(R.drawable.ic_chat_product_new)
            }
            if (etmsPaymentSales.hasVoiceCounselingVoucher == true || etmsPaymentSales.hasInstantVoiceCounselingVoucher == true) {
                binding.productIv.setImageResource(R.drawable.ic_voice_product_new)
            }
            if (etmsPaymentSales.hasVideoCounselingVoucher == true) {
                binding.productIv.setImageResource(R.drawable.ic_video_product_new)
            }
            if (etmsPaymentSales.flagType == 3) {
                binding.productIv.setImageResource(R.drawable.ic_group_product_new)
            }
            if (etmsPaymentSales.flagType == 4) {
                binding.productIv.setImageResource(R.drawable.ic_interpret_product_new)
            }
        }
        // Opens the chat room for this item's link id and flag type. Whether the button is visible
        // is decided by the type branch and by the processing check further down.
        binding.goToCounselingLinkButton.setOnClickListener {
            val intent = Intent(binding.root.context, MacaChatRoomActivity::class.java)
            intent.putExtra("linkId", etmsPaymentSales.counsellingLinkId)
            intent.putExtra("type", etmsPaymentSales.flagType)
            binding.root.context.startActivity(intent)
        }

        // The in-use and used tabs differ in which counts and actions are shown. Any other type
        // value leaves the defaults set above.
        when (type) {
            IN_USE -> {
                // The counseling shortcut appears only when a counselling link already exists.
                if (etmsPaymentSales.counsellingLinkId != null) {
                    binding.goToCounselingLinkButton.visibility = VISIBLE
                }
                binding.expireCard.visibility = GONE
                binding.remainDayCard.visibility = VISIBLE
                binding.availableLimitDayLayout.visibility = VISIBLE

                // The D-day text comes from DateFormatUtil.getDday on a Calendar set to the end
                // time in epoch milliseconds. Without an end time, "-" is shown.
                val calendar = Calendar.getInstance()
                // The D-day text is worked out from the end time, and "-" is shown when there is
                // none.
                val effectivePeriodEndTime = etmsPaymentSales.effectivePeriodEndTime
                if (effectivePeriodEndTime != null) {
                    calendar.timeInMillis = effectivePeriodEndTime
                    binding.remainDay.text = DateFormatUtil.getDday(calendar)
                } else {
                    binding.remainDay.text = "-"
                }
                binding.remainCounsellingTextView.text = "${etmsPaymentSales.remainingCnt}회"

                binding.goToMyReserveButton.setOnClickListener {
                    onReserveClick(etmsPaymentSales)
                }

                // Needs paymentId to be non-null and isSubscribe to be true. Subscribed items swap
                // reservations for answers: the total title changes, the cancel-membership button
                // and caution text appear, and the reserve button, more icon and remaining count
                // are hidden.
                if (etmsPaymentSales.paymentId != null && etmsPaymentSales.isSubscribe != null) {
                    if (etmsPaymentSales.isSubscribe == true) {
                        binding.totalCountTitle.text =
                            binding.root.context.getString(R.string.maca_total_answer_title)
                        binding.requestMembershipCancelButton.visibility = VISIBLE
                        binding.goToMyReserveButton.visibility = GONE
                        binding.moreIv.visibility = GONE
                        binding.remainCounsellingLayout.visibility = GONE
                        binding.membershipCautionTv.visibility = VISIBLE
                        // An already cancelled membership shows a greyed, disabled completion
                        // label. Otherwise the button is enabled and opens the refund dialog. Both
                        // paths set the tint, text, color and enabled state, so a reused holder
                        // never keeps the other state.
                        if (isCanceled) {
                            binding.moreIv.visibility = GONE
                            binding.requestMembershipCancelButton.text =
                                binding.root.context.getString(R.string.maca_complete_membership_cancel)
                            binding.requestMembershipCancelButton.setTextColor(
                                binding.root.context.getColor(
                                    R.color.maca_color_9e222222
                                )
                            )
                            binding.requestMembershipCancelButton.background.setTint(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.maca_color_efefef
                                )
                            )
                            binding.requestMembershipCancelButton.isEnabled = false
                        } else {
                            binding.requestMembershipCancelButton.background.setTint(
                                ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.maca_color_def0f2
                                )
                            )
                            binding.requestMembershipCancelButton.text =
                                binding.root.context.getString(R.string.maca_etms_request_membership_cancel)
                            binding.requestMembershipCancelButton.setTextColor(
                                binding.root.context.getColor(
                                    R.color.maca_color_222222
                                )
                            )
                            binding.requestMembershipCancelButton.isEnabled = true
                            binding.requestMembershipCancelButton.setOnClickListener {
                                showMembershipRefundDialog()
                            }
                        }
                    }

                }
            }

            // Used products offer a repurchase instead of counseling. The counts, remaining days,
            // more icon, caution text and counseling shortcut are all hidden.
            USED -> {
                binding.buyMoreProductButton.visibility = VISIBLE
                binding.availableLimitDayLayout.visibility = VISIBLE

                binding.totalCounsellingLayout.visibility = GONE
                binding.remainDayCard.visibility = GONE
                binding.moreIv.visibility = GONE
                binding.remainCounsellingLayout.visibility = GONE

                // 멤버십 공동 영역
                binding.membershipCautionTv.visibility = GONE

                binding.goToCounselingLinkButton.visibility = GONE

                // Subscriptions still relabel the total title as answers in the used tab.
                if (etmsPaymentSales.isSubscribe != null && etmsPaymentSales.isSubscribe == true) {
                    binding.totalCountTitle.text =
                        binding.root.context.getString(R.string.maca_total_answer_title)
                }

            }

        }

        binding.moreIv.setOnClickListener {
            onMoreClick(etmsPaymentSales)
        }
        // Known codes map to fixed Korean labels, for example 2 to real-time bank transfer. With a
        // null code, the text view keeps whatever it already shows.
        val paymentMethodType = etmsPaymentSales.paymentMethodType
        if (paymentMethodType != null) {
            if (paymentMethodType == PaymentType.MOBILE.type) binding.paymentMethodTextView.text =
                "휴대폰 결제"
            else if (paymentMethodType == PaymentType.BANK.type) binding.paymentMethodTextView.text =
                "실시간 계좌이체"
            else if (paymentMethodType == PaymentType.CREDIT.type) binding.paymentMethodTextView.text =
                "신용카드 결제"
            else binding.paymentMethodTextView.text =
                etmsPaymentSales.paymentMethodTypeTranslated
        }

        // Builds the amount as the formatted total followed by the currency unit when one is
        // given. If there is no total, "-" is shown instead.
        var payExpense = StringBuilder()
        if (etmsPaymentSales.totalAmountCanonicalized != null) {
            payExpense.append(etmsPaymentSales.totalAmountCanonicalized?.let {
                NumberFormatUtil.toNumFormat(
                    it
                )
            } ?: "")
            if (etmsPaymentSales.currencyUnitTranslated != null)
                payExpense.append(etmsPaymentSales.currencyUnitTranslated)
        } else {
            payExpense.append("-")
        }
        binding.paymentAmountTextView.text = payExpense

        if (etmsPaymentSales.isSubscribe != null) {
            if (etmsPaymentSales.isSubscribe == true) {
                binding.dayTitleTextView.text = "잔여 답변"
            } else {
                binding.dayTitleTextView.text = "잔여 이용권"
            }
        }

        if (etmsPaymentSales.productQuantityResidual != null) {
            val makeFormat = StringBuilder()
            makeFormat.append(etmsPaymentSales.productQuantityResidual)
            makeFormat.append(binding.root.context.getString(R.string.maca_count))
            makeFormat.append(" 남음")
            binding.expireDateTextView.text = makeFormat
        } else {
            binding.expireDateTextView.text = "-"
        }

        // The used and total counts are written as "3회"-style strings using the count suffix, with
        // the total prefixed by "/" so the two read together as "used / total".
        if (etmsPaymentSales.productQuantityUsedUp != null) {
            binding.usedCounsellingTextView.text =
                "${etmsPaymentSales.productQuantityUsedUp}${binding.root.context.getString(R.string.maca_count)}"
        }
        if (etmsPaymentSales.productQuantity != null) {
            binding.totalCounsellingTextView.text =
                "/${etmsPaymentSales.productQuantity}${binding.root.context.getString(R.string.maca_count)}"
        }

        // expireDate stays null for processing items. For other items it comes from either the
        // explicit end time or start plus period.
        var expireDate: String? = null
        // Only the processing status gets the processing layout; every other status hides it.
        if (etmsPaymentSales.statusString.equals(
                "processing",
                ignoreCase = true
            )
        ) {
            // Processing payments show the processing layout and hide the counseling shortcut,
            // even if the in-use branch made it visible.
            binding.paymentProcessingLayout.visibility = VISIBLE
            binding.goToCounselingLinkButton.visibility = GONE
        } else {
            binding.paymentProcessingLayout.visibility = GONE
            // isEffectivePeriodEndTimeSet must be non-null for every item that is not processing,
            // or the !! throws. When it is true and an end time exists, that time is formatted
            // directly.
            if (etmsPaymentSales.isEffectivePeriodEndTimeSet!!
                && etmsPaymentSales.effectivePeriodEndTime != null
            ) {
                expireDate = DateFormatUtil.getFormattedEffectiveTimeKr(
                    3,
                    etmsPaymentSales.effectivePeriodEndTime!!
                ) + " " +
                        binding.root.context.getString(R.string.maca_effective_period_end)
            } else if (etmsPaymentSales.effectivePeriod != null && etmsPaymentSales.effectivePeriodStartTime != null) {
                // effectivePeriod is counted in weeks, and any fraction is dropped by toLong. For
                // example, 4 gives 4*7*24*60*60*1000 = 2,419,200,000 ms, which is 28 days, added
                // to the start time.
                val totalDateEpoch =
                    etmsPaymentSales.effectivePeriod!!.toDouble()
                        .toLong() * 7 * 24 * 60 * 60 * 1000
                // 마감시간 + 구매일
                val effectiveEndDate =
                    etmsPaymentSales.effectivePeriodStartTime!! + totalDateEpoch
                expireDate = DateFormatUtil.getFormattedEffectiveTimeKr(3, effectiveEndDate) +
                        " ${binding.root.context.getString(R.string.maca_effective_period_end)}"
            }
        }
        // "-" appears only when a period exists but no date could be built. With neither, the text
        // is set to null and the field shows empty.
        if (expireDate == null && etmsPaymentSales.effectivePeriod != null) {
            expireDate = "-"
        }

        if (etmsPaymentSales.saleTemplateName != null) {
            binding.titleTextView.text = etmsPaymentSales.saleTemplateName
        }
        // The expiry text and the "유효기간" title are written last, so they replace what the earlier
        // count and subscription blocks put into the same two views.
        binding.expireDateTextView.text = expireDate
        // The expired card follows the numeric status alone, which overrides the GONE set in the
        // in-use branch.
        binding.expireCard.visibility =
            if (etmsPaymentSales.status == STATUS_EXPIRED) VISIBLE else GONE
        binding.dayTitleTextView.text = "유효기간"

        // 직접입력형 상품인경우 처리
        if (etmsPaymentSales.isDirect == true) {
            // Direct-purchase items show the payment time in place of counts, actions and limits.
            // paymentTime must be non-null here, or the !! throws. The buy-more button text
            // changes, but the button itself is left as the branches above set it.
            binding.totalCounsellingLayout.visibility = GONE
            binding.moreIv.visibility = GONE
            binding.paymentDayLayout.visibility = VISIBLE
            binding.remainCounsellingLayout.visibility = GONE
            binding.actionButtonCl.visibility = GONE
            binding.availableLimitDayLayout.visibility = GONE
            binding.paymentDayTitleTextView.text = binding.root.context.getString(R.string.maca_payment_time)
            binding.paymentDateTextView.text =
            DateFormatUtil.getFormattedEffectiveTimeKr(0, etmsPaymentSales.paymentTime!!) .toString()
            binding.buyMoreProductButton.text =
                binding.root.context.getString(R.string.maca_order_buy_ticket)
        }
        // The partner badge appears only when partnerType is exactly 1.
        if (etmsPaymentSales.partnerType == 1) {
            binding.partnerBadgeTv.visibility = VISIBLE
        } else {
            binding.partnerBadgeTv.visibility = GONE
        }

        // EAP rules run after everything else, so their visibility and stamp choices replace the
        // ordinary layout.
        if (etmsPaymentSales is EapEtmsPaymentSales) {
            eapBinding()
        }
    }
}
