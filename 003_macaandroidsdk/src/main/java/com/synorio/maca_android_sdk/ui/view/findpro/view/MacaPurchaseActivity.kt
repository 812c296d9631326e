/*
 * Runs a product checkout screen. It copies purchase details from its launch Intent into
 * ProductPaymentViewModel, then observes that view model's LiveData to fill in the product
 * description, the payment method grid, the coupon area and the price rows. When a purchase result
 * arrives it hands off to the payment, completion or error activity. handlePriceChange recomputes
 * the price text when a sale template or coupon optimization result arrives, and again right
 * before the buy action. The Compose buy button reads its label and enabled flag from two state
 * fields; the isPurchase, isError and purchaseFailMsg observers re-enable it and remove the
 * blocking overlay that the buy action shows. Leaving by back releases the reservation lock
 * through the view model and returns result code 100.
 */
package com.synorio.maca_android_sdk.ui.view.findpro.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.PersistableBundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.webkit.WebView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.common.AvailablePaymentMethod
import com.synorio.maca_android_sdk.common.Coupon
import com.synorio.maca_android_sdk.common.IssuedCoupon
import com.synorio.maca_android_sdk.common.Ltrb
import com.synorio.maca_android_sdk.common.PartnerCouponStatus
import com.synorio.maca_android_sdk.common.SaleTemplate
import com.synorio.maca_android_sdk.common.Schedule
import com.synorio.maca_android_sdk.databinding.ActivityProductPaymentBinding
import com.synorio.maca_android_sdk.design.component.SystemCommonButton
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonHierarchy
import com.synorio.maca_android_sdk.design.component.enums.CommonButtonSize
import com.synorio.maca_android_sdk.preferences.Tracking
import com.synorio.maca_android_sdk.sdk.DialogWindowHelper
import com.synorio.maca_android_sdk.sdk.structure.SaleTemplateFlagType
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.BaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.PaymentMethodAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.repository.ProductPaymentRepositoryImpl
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ProductPaymentViewModel
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.SelectCouponBottomSheetViewModel
import com.synorio.maca_android_sdk.ui.view.main.view.RegisterCouponDialog
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.DefaultDialog
import com.synorio.maca_android_sdk.util.Extensions
import com.synorio.maca_android_sdk.util.Extensions.getPadding
import com.synorio.maca_android_sdk.util.Extensions.setPadding
import com.synorio.maca_android_sdk.util.NumberFormatUtil
import com.synorio.maca_android_sdk.util.dialog.customShowDialog
import com.synorio.maca_android_sdk.util.observeEvent
import com.synorio.maca_android_sdk.util.setHtmlCompat
import java.io.Serializable
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * Checkout activity whose data binding receives the view model as vm in onCreate; every screen it
 * opens for a result goes through the shared requestActivity launcher.
 */
class MacaPurchaseActivity :
    BaseActivity<ActivityProductPaymentBinding>(R.layout.activity_product_payment) {

    companion object {
        const val SELECT_ORDER_GROUP_PRODUCT = 300
        /**
         * Result code that, when any activity started through requestActivity returns it, makes
         * this screen finish too.
         */
        const val PRODUCT_PAYMENT_ERROR = 301

        const val GROUP_SCHEDULE_MULTI = 1
        const val GROUP_SCHEDULE_SINGLE = 2
        /**
         * Column count of the payment method grid built in initRecyclerView.
         */
        const val PAYMENT_METHOD_SPAN_COUNT = 3
        /**
         * Payment method type codes, compared with viewModel.paymentMethodType and
         * AvailablePaymentMethod.type. Codes 10 through 13 count as easy-pay in isEasyPayMethod,
         * and checkPaymentMethod removes code 2 for instant or timed bookings.
         */
        const val SAMSUNG_PAY_TYPE = 13
        const val NAVER_PAY_TYPE = 12
        const val KAKAO_PAY_TYPE = 11
        const val TOSS_PAY_TYPE = 10
        const val CREDIT_CARD_TYPE = 1
        const val MOBILE_PHONE_TYPE = 4
        const val ACCOUNT_TRANSFER_TYPE = 2

        /**
         * Builds the Intent that initVariable later unpacks. Each argument is stored under the
         * extra key of the same name, except expertType, which goes under instant_expert_type. A
         * null argument is stored as a null extra, and the typed getters in initVariable then
         * return their defaults: a null flagType reads back as 1 and a null instant reads back as
         * false.
         */
        fun launchIntent(
            context: Context,
            intentFlags: Int,
            saleTemplateId: String? = null,
            saleTemplateNameTranslated: String? = null,
            sellerIdSaleTemplateCodeMaps: String? = null,
            currencyUnit: Int? = null,
            currencyUnitTranslated: String? = null,
            sellerId: String? = null,
            instant: Boolean? = null,
            instantFromChat: Boolean? = null,
            directCounsellingLockId: String? = null,
            expertType: Int? = null,
            selectedTime: Long? = null,
            saleTemplateScheduleList: Serializable? = null,
            counsellingLockId: String? = null,
            centerCode: String? = null,
            flagType: Int? = null,
            reserverName: String? = null,
            reserverPhoneNumber: String? = null,
            externalCode: String? = null
        ): Intent {
            return Intent(
                context,
                MacaPurchaseActivity::class.java
            ).apply {
                this.flags = intentFlags
                putExtra("saleTemplateId", saleTemplateId)
                putExtra("saleTemplateNameTranslated", saleTemplateNameTranslated)
                putExtra("sellerIdSaleTemplateCodeMaps", sellerIdSaleTemplateCodeMaps)
                putExtra("currencyUnit", currencyUnit)
                putExtra("currencyUnitTranslated", currencyUnitTranslated)
                putExtra("sellerId", sellerId)
                putExtra("instant", instant)
                putExtra("instantFromChat", instantFromChat)
                putExtra("directCounsellingLockId", directCounsellingLockId)
                putExtra("instant_expert_type", expertType)
                putExtra("selectedTime", selectedTime)
                putExtra("saleTemplateScheduleList", saleTemplateScheduleList)
                putExtra("counsellingLockId", counsellingLockId)
                putExtra("centerCode", centerCode)
                putExtra("flagType", flagType)
                putExtra("reserverName", reserverName)
                putExtra("reserverPhoneNumber", reserverPhoneNumber)
                putExtra("externalCode", externalCode)
            }
        }

        const val SALE_TEMPLATE_CODE = "sale_template_code"
        const val SELLER_ID = "seller_id"
        const val QUANTITY = "quantity"

        /**
         * Product type codes matched against SaleTemplate.flagType. They choose the description
         * block in the sale template observer and supply the product_type fallback sent to the
         * payment activity.
         */
        const val PRODUCT_TYPE_COUNSELLING = 1
        const val PRODUCT_TYPE_COACHING = 2
        const val PRODUCT_TYPE_GROUP = 3
        const val PRODUCT_TYPE_PSYCHOMETRY = 4
        const val PRODUCT_TYPE_MEMBERSHIP = 99

        const val CREDIT_CARD = 1
        const val ACCOUNT_TRANSFER = 2
        const val VIRTUAL_PAYMENT_ACCOUNT = 3
        const val MOBILE_PHONE = 4

        /**
         * Expert and product kind codes. COUNSELOR and COACH are compared with
         * viewModel.expertType to pick dialog wording and the flags sent to
         * MacaInstantProActivity. PSYTEST is also a flagType case in the sale template observer,
         * and OFFLINE equals the literal 9 branch there.
         */
        const val COUNSELOR = 1
        const val COACH = 2
        const val GROUP = 3
        const val INTERPRET = 4
        const val VOD = 5
        const val PSYTEST = 6
        const val OFFLINE = 9

        /**
         * Error type codes read from viewModel.isErrorType. Codes 21 and 22 open the limit dialog,
         * 23 through 25 open the already-in-session dialog, and any other value shows nothing.
         */
        const val DAY_COUNSEL_LIMIT = 21
        const val DAY_LIMIT = 22
        const val COUNSELLING = 23
        const val LIVE_ROOM = 24
        const val LIVE_PAYMENT_TIME = 25
    }

    /**
     * properties
     * */
    internal val viewModel: ProductPaymentViewModel by viewModels {
        // Factory ignores modelClass and returns a ProductPaymentViewModel backed by a new
        // ProductPaymentRepositoryImpl; the unchecked cast holds only because this delegate
        // requests that type.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ProductPaymentViewModel(ProductPaymentRepositoryImpl()) as T
        }
    }
    /**
     * Separate coupon view model with its own repository instance; this class uses only its
     * initial requestCoupon(false) call and its isLoading flag.
     */
    private val couponViewModel: SelectCouponBottomSheetViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SelectCouponBottomSheetViewModel(ProductPaymentRepositoryImpl()) as T
        }
    }
    /**
     * Shared launcher for the payment, completion and error screens. It is created as a field
     * because registerForActivityResult must be called before the activity is started. Any result
     * other than PRODUCT_PAYMENT_ERROR is ignored, and the user stays on this screen.
     */
    val requestActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == PRODUCT_PAYMENT_ERROR) {
            finish()
        }
    }
    /**
     * Created on first use in initRecyclerView; a tapped method is passed straight to
     * viewModel.setPaymentMethod.
     */
    private val paymentMethodAdapter by lazy {
        PaymentMethodAdapter { paymentMethod ->
            viewModel.setPaymentMethod(paymentMethod)
        }
    }
    private val grayScaleColorFilter by lazy {
        ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }

    /**
     * Compose state holding the buy label; handlePriceChange writes it, and each new value
     * recomposes the button.
     */
    private var buyButtonText by mutableStateOf("")

    /**
     * Compose state for the buy button. It is set to false when a purchase request starts and set
     * back to true by the purchase, error and failure observers.
     */
    private var buyButtonEnabled by mutableStateOf(true)

    /**
     * Reports whether the selected payment type is one of the four easy-pay codes 10 to 13; a null
     * type counts as false.
     */
    private fun isEasyPayMethod(): Boolean {
        return when(viewModel.paymentMethodType.value) {
            TOSS_PAY_TYPE, KAKAO_PAY_TYPE, NAVER_PAY_TYPE, SAMSUNG_PAY_TYPE -> true
            else -> false
        }
    }

    /**
     * Copies launch extras into the view model, using defaults for absent keys: currencyUnit 0,
     * instant and instantFromChat false, instant_expert_type 1, selectedTime 0, effectivePeriod
     * 0.0 and flagType 1. The coupon and getRequestMe requests are started only after every setter
     * has run.
     */
    private fun initVariable() {
        val saleTemplateId: String? = intent.getStringExtra("saleTemplateId")
        val saleTemplateNameTranslated: String? =
            intent.getStringExtra("saleTemplateNameTranslated")
        val sellerIdSaleTemplateCodeMaps: String? =
            intent.getStringExtra("sellerIdSaleTemplateCodeMaps")
        val currencyUnit: Int = intent.getIntExtra("currencyUnit", 0)
        val currencyUnitTranslated: String? = intent.getStringExtra("currencyUnitTranslated")
        val sellerId: String? = intent.getStringExtra("sellerId")
        val instant: Boolean = intent.getBooleanExtra("instant", false)
        val instantFromChat: Boolean = intent.getBooleanExtra("instantFromChat", false)
        val directCounsellingLockId: String? = intent.getStringExtra("directCounsellingLockId")
        val instantExpertType: Int = intent.getIntExtra("instant_expert_type", 1)
        val selectedTime: Long = intent.getLongExtra("selectedTime", 0)
        val counsellingLockId: String? = intent.getStringExtra("counsellingLockId")
        // The schedule extra is cast to a list of schedules without checking its element types.
        val saleTemplateScheduleList = Extensions.getSerializableData(
            intent,
            "saleTemplateScheduleList",
            Serializable::class.java
        ) as List<Schedule>?
        val effectivePeriod: Double = intent.getDoubleExtra("effectivePeriod", 0.0)
        val centerCode : String? = intent.getStringExtra("centerCode")
        val flagType: Int = intent.getIntExtra("flagType", 1)
        val reserverName: String? = intent.getStringExtra("reserverName")
        val reserverPhoneNumber: String? = intent.getStringExtra("reserverPhoneNumber")
        val externalCode: String? = intent.getStringExtra("externalCode")

        // offline 상품의 경우
        if (flagType == SaleTemplateFlagType.OFFLINE.type ) {
            // Reserver name and phone are passed on only for offline products; for other flag
            // types they stay unset in the view model.
            viewModel.setReserverInfo(reserverName, reserverPhoneNumber)
        }

        // When no translated name was supplied, the title keeps its layout default.
        if (saleTemplateNameTranslated != null) {
            binding.titleTextView.text = saleTemplateNameTranslated
        }

        // initVariables
        viewModel.setSaleTemplateId(saleTemplateId)
        viewModel.setSaleTemplateNameTranslated(saleTemplateNameTranslated)
        viewModel.setSellerSaleTemplateCodeMaps(sellerIdSaleTemplateCodeMaps)
        viewModel.setCurrencyUnit(currencyUnit)
        viewModel.setCurrencyTranslated(currencyUnitTranslated)
        viewModel.setSellerId(sellerId)
        viewModel.setIsInstant(instant)
        viewModel.setIsInstantFromChat(instantFromChat)
        viewModel.setDirectCounsellingLockId(directCounsellingLockId)
        viewModel.setExpertType(instantExpertType)
        viewModel.setSelectedTime(selectedTime)
        viewModel.setCounsellingLockId(counsellingLockId)
        viewModel.setScheduleList(saleTemplateScheduleList)
        viewModel.setEffectivePeriod(effectivePeriod)

        viewModel.requestCoupon()
        viewModel.getRequestMe()
    }

    private fun initRecyclerView() {
        binding.paymentMethodRv.run {
            // Tells RecyclerView that adapter changes do not alter the grid's own size, so it can
            // skip re-measuring the whole view on updates.
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(this@MacaPurchaseActivity, PAYMENT_METHOD_SPAN_COUNT)
            adapter = paymentMethodAdapter
        }
    }

    /**
     * Registers the LiveData observers on this activity's lifecycle. Plain LiveData replays its
     * latest value to a new observer, so values already set during initVariable are delivered once
     * the activity is started.
     */
    private fun setViewModelCallBack() {
        viewModel.availablePaymentMethodList.observe(this) { availablePaymentMethodList ->
            if (!availablePaymentMethodList.isNullOrEmpty()) {
                // The observed list serves only as a non-empty trigger: checkPaymentMethod rereads
                // the view model's list and may drop account transfer. The first remaining method
                // is selected both in the view model and at adapter position 0, so the highlighted
                // item matches the selected method.
                val availablePaymentMethodList = checkPaymentMethod()
                if (availablePaymentMethodList.isNotEmpty()) {
                    viewModel.setPaymentMethod(availablePaymentMethodList[0])
                    paymentMethodAdapter.setSelectedPosition(0)
                }
                paymentMethodAdapter.setAvailablePaymentMethodList(availablePaymentMethodList)
            }
        }

        // Resolves the current product from the map using the view model's saleTemplateId. A null
        // or empty map, or an id with no entry, ends the observer without touching the layout.
        viewModel.saleTemplateIdMap.observe(this) { saleTemplateIdMap ->
            val saleTemplate: SaleTemplate? = saleTemplateIdMap?.let { map ->
                if (map.isEmpty()) null else map[viewModel.saleTemplateId.value]
            }

            if (saleTemplateIdMap == null || saleTemplateIdMap.isEmpty() || saleTemplate == null) return@observe

            val flagType = saleTemplate.flagType
            if (saleTemplate.hasTextChatCounselingVoucher == true || saleTemplate.hasInstantTextChatCounselingVoucher == true) {
                when (flagType) {
                    PRODUCT_TYPE_COACHING -> getString(R.string.maca_coaching_product_chat)
                    PRODUCT_TYPE_COUNSELLING -> getString(R.string.maca_text_therapy)
                }
            }
            if (saleTemplate.hasVoiceCounselingVoucher == true || saleTemplate.hasInstantVoiceCounselingVoucher == true) {
                when (flagType) {
                    PRODUCT_TYPE_COACHING -> getString(R.string.maca_coaching_product_voice)
                    PRODUCT_TYPE_COUNSELLING -> getString(R.string.maca_voice_therapy)
                }
            }
            if (saleTemplate.hasVideoCounselingVoucher == true) {
                when (flagType) {
                    PRODUCT_TYPE_COACHING -> getString(R.string.maca_coaching_product_video)
                    PRODUCT_TYPE_COUNSELLING -> getString(R.string.maca_video_therapy)
                }
            }
            if (saleTemplate.hasTextLetterCounselingVoucher == true) {
                getString(R.string.maca_letter_counsel)
            }

            // Chooses the description block by product type; flag types with no case here keep
            // whatever the layout already shows.
            when (flagType) {
                PRODUCT_TYPE_COUNSELLING, PRODUCT_TYPE_COACHING -> {
                    // Joins the two resource lines with the platform line separator. It then
                    // replaces the single character at index 20 with the effective period and
                    // colors characters 26 to 43. These fixed offsets assume the joined text is
                    // long enough, or setSpan throws. If the period's text is longer than one
                    // character, for example four characters, everything after index 20 shifts
                    // right by three before the span is applied.
                    val content1 = StringBuilder()
                    content1.append(getString(R.string.maca_product_payment_content1_sub1))
                        .append(System.getProperty("line.separator"))
                        .append(getString(R.string.maca_product_payment_content1_sub2))
                    content1.replace(20, 21, saleTemplate.effectivePeriod.toString())
                    val content1Text = SpannableString(content1)
                    content1Text.setSpan(
                        ForegroundColorSpan(getColor(R.color.maca_color_primary_text)),
                        26,
                        44,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.productPaymentContent1Tv.text = content1Text
                    binding.productPaymentContent1Ll.visibility = View.VISIBLE
                    binding.productPaymentContent2Iv.setImageResource(R.drawable.payment_product_counsel_coach)
                    binding.productPaymentDescriptionTv.text =
                        getString(R.string.maca_product_payment_content2)
                    binding.processLl.visibility = View.VISIBLE
                }

                // Online group vouchers get one illustration; any other value of
                // hasOnlineGroupVoucher, including null, gets the offline one.
                PRODUCT_TYPE_GROUP -> {
                    binding.productPaymentContent1Ll.visibility = View.GONE
                    binding.productPaymentDescriptionTv.text =
                        getString(R.string.maca_product_payment_group)
                    if (saleTemplate.hasOnlineGroupVoucher == true) {
                        binding.productPaymentContent2Iv.setImageResource(R.drawable.payment_product_group_online)
                    } else {
                        binding.productPaymentContent2Iv.setImageResource(R.drawable.payment_product_group_offline)
                    }
                    binding.processLl.visibility = View.VISIBLE
                }

                PRODUCT_TYPE_PSYCHOMETRY -> {
                    binding.productPaymentContent1Ll.visibility = View.GONE
                    binding.productPaymentContent2Iv.setImageResource(R.drawable.payment_product_interpret)
                    binding.productPaymentDescriptionTv.text =
                        getString(R.string.maca_product_payment_content2)
                    binding.processLl.visibility = View.VISIBLE
                }

                // Unlike the three cases above, this branch leaves processLl's visibility as it
                // was.
                PSYTEST -> {
                    binding.productPaymentContent2Iv.setImageResource(R.drawable.payment_product_psy_test)
                    binding.productPaymentDescriptionTv.text =
                        getString(R.string.maca_product_payment_psy_test)
                    binding.productPaymentContent1Ll.visibility = View.GONE
                }
            }

            // common
            viewModel.setPrice(saleTemplate.price ?: 0.0, saleTemplate.price ?: 0.0)
            // Both setPrice arguments come from the same template price, or 0.0 when it is absent.
            // With a discount, the stored value is the amount off: price 50000 with discountPrice
            // 40000 stores 10000. Both fields must then be non-null, or the !! calls throw.
            if (saleTemplate.hasDiscountPrice == true) {
                viewModel.setDiscountPriceDouble(saleTemplate.price!! - saleTemplate.discountPrice!!)
            }

            // Refreshes the price rows now that the price and discount are set; coupon results
            // refresh them again through the isOptimizeCoupon observer.
            handlePriceChange()

            // The literal 9 equals the OFFLINE constant. Offline products swap the payment info
            // block for an offline section whose texts are built as HTML bullet lists.
            when (flagType) {
                9 -> {
                    binding.paymentInfoLl.visibility = View.GONE
                    binding.productPaymentOfflineLl.visibility = View.VISIBLE
                    // Each resource string is placed inside ul tags and rendered by setHtmlCompat;
                    // the first string is formatted with the session time and the effective
                    // period.
                    val offlineContent = buildString {
                        append("<ul>")
                        append(
                            AbstractAppCompatActivity.context.getString(
                                R.string.maca_product_payment_offline_content1,
                                saleTemplate.sessionTime,
                                saleTemplate.effectivePeriod
                            )
                        )
                        append(AbstractAppCompatActivity.context.getString(R.string.maca_product_payment_offline_content2))
                        append(AbstractAppCompatActivity.context.getString(R.string.maca_product_payment_offline_content3))
                        append(AbstractAppCompatActivity.context.getString(R.string.maca_product_payment_offline_content4))
                        append("</ul>")
                    }
                    binding.productPaymentOfflineContentTv.setHtmlCompat(offlineContent)
                    // Adds 4 dp of extra spacing plus a 1.2 multiplier between the lines of the
                    // rendered list.
                    binding.productPaymentOfflineContentTv.setLineSpacing(
                        Extensions.dpToPx(this, 4).toFloat(),
                        1.2f
                    )
                    val offlineNotice = buildString {
                        append("<ul>")
                        append(AbstractAppCompatActivity.context.getString(R.string.maca_product_payment_offline_notice1))
                        append(AbstractAppCompatActivity.context.getString(R.string.maca_product_payment_offline_notice2))
                        append(AbstractAppCompatActivity.context.getString(R.string.maca_product_payment_offline_notice3))
                        append("</ul>")
                    }
                    binding.productPaymentOfflineNoticeTv.setHtmlCompat(offlineNotice)
                }

                else -> {
                    // Instant bookings show the direct-info block and both footers instead of the
                    // payment info block; a null isInstant counts as not instant.
                    if (viewModel.isInstant.value == true) {
                        binding.paymentInfoLl.visibility = View.GONE
                        binding.directInfoLl.visibility = View.VISIBLE
                        binding.instantProductInfoFooterLl.visibility = View.VISIBLE
                        binding.instantProductInfoFooter2Ll.visibility = View.VISIBLE
                    } else {
                        binding.paymentInfoLl.visibility = View.VISIBLE
                        binding.directInfoLl.visibility = View.GONE
                        binding.instantProductInfoFooterLl.visibility = View.GONE
                        binding.instantProductInfoFooter2Ll.visibility = View.GONE
                    }
                    binding.productPaymentOfflineLl.visibility = View.GONE
                }
            }

            viewModel.sellerId.value
            saleTemplate.name
        }

        // Runs after a coupon optimization result. It needs the redeemable id list and both maps
        // to be non-empty; otherwise it shows the generic usable-coupon text. For each id found in
        // the issued coupon map, it selects that coupon and overwrites the label, so with several
        // ids the last one that resolves decides both the selection and the text.
        viewModel.isOptimizeCoupon.observeEvent(this) {
            if (!viewModel.optimallyRedeemableIssuedCouponIdList.value.isNullOrEmpty()
                && !viewModel.optimizeIssuedCouponIdMap.value.isNullOrEmpty()
                && !viewModel.optimizeCouponIdMap.value.isNullOrEmpty()
            ) {
                for (issuedCouponId in viewModel.optimallyRedeemableIssuedCouponIdList.value!!) {
                    val issuedCoupon: IssuedCoupon =
                        viewModel.optimizeIssuedCouponIdMap.value!![issuedCouponId] ?: continue
                    if (issuedCoupon.couponId != null) {
                        viewModel.setSelectedCouponId(issuedCoupon.id)
                    }
                    // Label example: discountCanonicalized 10.4 with method percent gives 10%,
                    // then a space and the discount ticket text. Other methods append
                    // discountMethodTranslated instead of the percent sign. An end date adds the
                    // formatted date and a Korean "usable until" suffix in parentheses.
                    val couponText = StringBuilder()
                    val coupon: Coupon? = viewModel.optimizeCouponIdMap.value!![issuedCoupon.couponId]
                    if (coupon != null) {
                        if (coupon.discountCanonicalized != null) {
                            couponText.append(coupon.discountCanonicalized!!.roundToInt())
                        }
                        if (coupon.discountMethodString != null) {
                            if (coupon.discountMethodString.equals("percent", true)) {
                                couponText.append("%")
                            } else if (coupon.discountMethodTranslated != null) {
                                couponText.append(coupon.discountMethodTranslated)
                            }
                        }
                        couponText.append(" ").append(getString(R.string.maca_discount_ticket))
                    }
                    if (issuedCoupon.effectivePeriodEnd != null) {
                        couponText.append("(")
                            .append(DateFormatUtil.getFormattedEffectiveTime(1, issuedCoupon.effectivePeriodEnd!!))
                            .append(" 까지 사용가능)")
                    }
                    binding.selectedCouponTextView.text = couponText
                }
            } else {
                binding.selectedCouponTextView.text =
                    getString(R.string.maca_product_payment_exist_usable_coupon)
            }
            // Runs after either branch so the price rows reflect the coupon chosen by the new
            // optimization result.
            handlePriceChange()
        }

        // Fires when the view model has prepared a payment request, taking url, data and method
        // from it. data must be non-null here because the cast to Serializable is not nullable.
        // product_type is added only when both the map and the id are present, and falls back to
        // PRODUCT_TYPE_COUNSELLING when the template or its flagType is missing.
        viewModel.isPurchase.observe(this) {
            val intent = Intent(this, MacaInicisActivity::class.java).apply {
                putExtra("url", viewModel.url.value)
                putExtra("data", viewModel.data.value as Serializable)
                putExtra("method", viewModel.method.value)
                putExtra("isPartnerCoupon", viewModel.isPartnerCoupon.value ?: false)
                putExtra("sellerId", viewModel.sellerId.value)
                putExtra("saleTemplateId", viewModel.saleTemplateId.value)
            }
            val saleTemplateIdMap = viewModel.saleTemplateIdMap.value
            if (!saleTemplateIdMap.isNullOrEmpty() && !viewModel.saleTemplateId.value.isNullOrEmpty()) {

                val saleTemplate =
                    saleTemplateIdMap[viewModel.saleTemplateId.value] as SaleTemplate?

                if (saleTemplate?.flagType != null) {
                    intent.putExtra("product_type", saleTemplate.flagType)
                } else {
                    intent.putExtra("product_type", PRODUCT_TYPE_COUNSELLING)
                }
            }
            intent.putExtra("instant", viewModel.isInstant.value)
            requestActivity.launch(intent)
            // Removes the overlay shown by the buy action once the payment activity has been
            // launched.
            binding.paymentBlockLl.visibility = View.GONE
            // 결제 진행 중에 결제하기가 비활성화 돼 있기 때문에 비활성화를 풀어줌.
            buyButtonEnabled = true
        }
        // Fires when the view model reports a result that goes straight to
        // MacaPaymentCompleteActivity instead of the payment activity. A missing flag type or
        // missing times are sent as 0. The completion screen is launched through requestActivity,
        // so a PRODUCT_PAYMENT_ERROR result from it still closes this screen.
        viewModel.isZeroPurchase.observeEvent(this) { data ->
            val title = data.title
            val text = data.text
            val saleTemplateName = data.saleTemplateName
            val amountPaid = data.amountPaid.toString()
            val paymentMethod = data.paymentMethod
            val counsellingLinkId = data.counsellingLinkId.toString()
            val flagType = data.saleTemplateFlagType ?: 0
            val timeFrom = data.timeFrom ?: 0L
            val timeTo = data.timeTo ?: 0L
            // A P_AMT value that is missing or negative in the request data is sent to the
            // completion screen as 0.0.
            var amt = (viewModel.data.value?.get("P_AMT") as Double?)
            if (amt == null || amt < 0) amt = 0.0

            val intent = Intent(this, MacaPaymentCompleteActivity::class.java).apply {
                putExtra("title", title)
                putExtra("text", text)
                putExtra("saleTemplateName", saleTemplateName)
                putExtra("amountPaid", amountPaid)
                putExtra("paymentMethod", paymentMethod)
                putExtra("counsellingLinkId", counsellingLinkId)
                putExtra("flagType", flagType)
                putExtra("timeFrom", timeFrom)
                putExtra("timeTo", timeTo)
                putExtra("sellerId", viewModel.sellerId.value)
                putExtra("saleTemplateId", viewModel.saleTemplateId.value)
                putExtra("instant", viewModel.isInstant.value)
                putExtra("isPartnerCoupon", viewModel.isPartnerCoupon.value ?: false)
                putExtra("pamt", amt)
            }
            requestActivity.launch(intent)
        }
        // Posting to _msg triggers the msg observer, which shows this fixed Korean retry message
        // as a toast; the overlay and button are then restored so another attempt is possible.
        viewModel.isError.observe(this) {
            viewModel._msg.value = "결제 시도중 에러가 발생했습니다. 잠시후 다시 시도해주세요."
            binding.paymentBlockLl.visibility = View.GONE
            buyButtonEnabled = true
        }

        // A failure message opens the error screen with status cash_payment_error, and the buy
        // button is usable again when the user comes back.
        viewModel.purchaseFailMsg.observe(this) {
            val intent = Intent(this, MacaPaymentErrorActivity::class.java).apply {
                putExtra("text", it)
                putExtra("status", "cash_payment_error")
            }
            requestActivity.launch(intent)
            binding.paymentBlockLl.visibility = View.GONE
            // 결제 진행 중에 결제하기가 비활성화 돼 있기 때문에 비활성화를 풀어줌.
            buyButtonEnabled = true
        }
        // Picks the dialog from isErrorType; the server-provided title and message are passed in
        // and adapted inside the dialog by expertTypeReplaceMessage.
        viewModel.isDirectPaymentError.observeEvent(this) {
            when (viewModel.isErrorType.value) {
                DAY_COUNSEL_LIMIT, DAY_LIMIT -> {
                    showInstantLimitCounsellingDialog(viewModel.isErrorTitle.value, viewModel.isErrorMessage.value)
                }
                COUNSELLING, LIVE_ROOM, LIVE_PAYMENT_TIME -> {
                    showInstantAlreadyCounsellingDialog(viewModel.isErrorTitle.value, viewModel.isErrorMessage.value)
                }
            }
        }
        // Receives the answer of the instant voucher check started by the buy button. True starts
        // the purchase with the same overlay and disabled button as the non-instant path; false or
        // null shows the generic already-in-session dialog.
        viewModel.isDirectResult.observe(this) {
            if (it == true) {
                buyButtonEnabled = false
                binding.paymentBlockLl.visibility = View.VISIBLE
                viewModel.requestPurchase()
            } else {
                showInstantAlreadyCounsellingDialog()
            }
        }

        // Each change in coupon availability redraws the coupon area through setCouponView.
        viewModel.isCouponEmpty.observe(this) {
            setCouponView()
        }

        // Shows the message as a long toast using the app-wide context and also logs it as a
        // Timber warning when it is non-null.
        viewModel.msg.observe(this) {
            Toast.makeText(AbstractAppCompatActivity.context, viewModel.msg.value, Toast.LENGTH_LONG).show()
            viewModel.msg.value?.let { msg -> Timber.w(msg) }
        }
    }

    /**
     * Puts the coupon area into one of three states. With partner mode toggled, the select and
     * add-new areas are both greyed by a white overlay and made unclickable. With no usable
     * coupons, the select area is greyed and unclickable while add-new stays active. With coupons
     * available, the select area gets a gradient border, mint text and becomes clickable.
     */
    @Synchronized
    private fun setCouponView() {
        val isCouponEmpty = viewModel.isCouponEmpty.value ?: false
        val isPartner = viewModel.isPartnerToggled
        // Padding is captured before any background change and restored at the end, because
        // assigning a background drawable can replace the view's padding with the drawable's own.
        val padding: Ltrb = binding.selectCouponLayout.getPadding()
        if (isPartner) {
            binding.selectCouponLayout.background= ResourcesCompat.getDrawable(resources, R.drawable.default_border_white_round, null)
            binding.couponNotAvailableTv.visibility = View.VISIBLE
            binding.selectedCouponTextView.visibility = View.GONE

            binding.selectCouponLayout.foreground = ColorDrawable(getColor(R.color.maca_color_80ffffff))
            binding.selectedCouponTextView.setTextColor(getColor(R.color.maca_color_9f9f9f))
            binding.selectCouponImageView.imageTintList = ColorStateList.valueOf(getColor(R.color.maca_color_9f9f9f))

            binding.addNewCouponLayout.backgroundTintList = ContextCompat.getColorStateList(AbstractAppCompatActivity.context,R.color.maca_color_f5f5f5)
            binding.addNewCouponLayout.foreground = ColorDrawable(getColor(R.color.maca_color_66ffffff))
            binding.addNewCouponLayout.isClickable = false

            binding.selectCouponLayout.isClickable = false
        } else {
            // Whenever partner mode is off, the add-new area is enabled, even when there are no
            // coupons to select.
            binding.selectCouponImageView.imageTintList = ColorStateList.valueOf(getColor(R.color.maca_mint_600))

            binding.addNewCouponLayout.backgroundTintList = ContextCompat.getColorStateList(AbstractAppCompatActivity.context, R.color.maca_color_tertiary)
            binding.addNewCouponLayout.foreground = null
            binding.addNewCouponLayout.isClickable = true

            binding.couponNotAvailableTv.visibility = View.GONE
            binding.selectedCouponTextView.visibility = View.VISIBLE

            if (isCouponEmpty) {
                binding.selectCouponLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.default_border_white_round, null)
                binding.selectedCouponTextView.text = getString(R.string.maca_product_payment_nonexist_usable_coupon)

                binding.selectCouponLayout.foreground = ColorDrawable(getColor(R.color.maca_color_80ffffff))
                binding.selectedCouponTextView.setTextColor(getColor(R.color.maca_color_9f9f9f))
                binding.selectCouponImageView.visibility = View.GONE

                binding.selectCouponLayout.isClickable = false
            } else {
                binding.selectCouponLayout.background = ResourcesCompat.getDrawable(resources, R.drawable.payment_coupon_gradient_border, null)
                binding.selectedCouponTextView.text = getString(R.string.maca_product_payment_exist_usable_coupon)
                binding.selectedCouponTextView.setTextColor(getColor(R.color.maca_mint_600))

                binding.selectCouponLayout.foreground = null
                binding.selectCouponImageView.visibility = View.VISIBLE

                binding.selectCouponLayout.isClickable = true
            }
        }
        binding.selectCouponLayout.setPadding(padding)
    }

    private fun showCouponRegisterDialog() {
        val webViewDialog = RegisterCouponDialog(this, "/counselling-app-get-issued-coupon")
        // The web client is attached before the page loads so onPageFinished can hide the loading
        // bar. The dialog is shown first, then the cache is cleared and the page loaded, and the
        // loading bar stays up until that callback runs.
        webViewDialog.setWebViewClient(object : CouponRegisterWebViewClient(this, webViewDialog) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                webViewDialog.hideLoadingBar()
            }
        })
        webViewDialog.show()
        webViewDialog.clearCacheAndLoadUrl()
        webViewDialog.showLoadingBar()
    }

    /**
     * Single-button limit dialog. A non-null title or message from the server is shown after
     * expertTypeReplaceMessage. A null one falls back to resource text, where COACH selects the
     * coaching message and any other expert type the counselling one. The isFinishing check skips
     * the dialog while the activity is closing, since showing a dialog on a finishing activity's
     * window can fail.
     */
    private fun showInstantLimitCounsellingDialog(title: String?, message: String?) {
        if (isFinishing) return
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.new_dialog_default)
        dialog.window?.run {
            DialogWindowHelper.applyDialogWindowStyle(this, Gravity.NO_GRAVITY, dialog, MATCH_PARENT, WRAP_CONTENT)
        }
        val titleTextView = dialog.findViewById(R.id.title_text_view) as TextView
        val contentTextView = dialog.findViewById(R.id.content_text_view) as TextView
        val cancelTextView = dialog.findViewById(R.id.cancel_text_view) as TextView
        val submitTextView = dialog.findViewById(R.id.submit_text_view) as TextView
        titleTextView.text = title?.let { expertTypeReplaceMessage(it) } ?: getString(R.string.maca_instant_limit_dialog_header)
        contentTextView.text = message?.let { expertTypeReplaceMessage(it) } ?: when (viewModel.expertType.value) {
            COACH -> {
                getString(R.string.maca_instant_limit_dialog_coaching_content)
            }
            else -> {
                getString(R.string.maca_instant_limit_dialog_counselling_content)
            }
        }
        cancelTextView.visibility = View.GONE
        submitTextView.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Two-button dialog for an existing instant session. Server text is adapted as in the limit
     * dialog, while the resource fallbacks and button labels depend on whether expertType is
     * COACH. Submit opens MacaInstantProActivity through showInstantAlreadyCounsellingDialogClick;
     * cancel only dismisses.
     */
    private fun showInstantAlreadyCounsellingDialog(title: String?, message: String?) {
        if (isFinishing) return
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.new_dialog_default)
        dialog.window?.run {
            DialogWindowHelper.applyDialogWindowStyle(this, Gravity.NO_GRAVITY, dialog, MATCH_PARENT, WRAP_CONTENT)
        }
        val titleTextView = dialog.findViewById(R.id.title_text_view) as TextView
        val contentTextView = dialog.findViewById(R.id.content_text_view) as TextView
        val cancelTextView = dialog.findViewById(R.id.cancel_text_view) as TextView
        val submitTextView = dialog.findViewById(R.id.submit_text_view) as TextView
        titleTextView.text = title?.let { expertTypeReplaceMessage(it) } ?: when (viewModel.expertType.value) {
            COACH -> {
                getString(R.string.maca_already_coaching_header)
            }
            else -> {
                getString(R.string.maca_already_counselling_header)
            }
        }
        contentTextView.text = message?.let { expertTypeReplaceMessage(it) } ?: when (viewModel.expertType.value) {
            COACH -> {
                getString(R.string.maca_already_coaching_content)
            }
            else -> {
                getString(R.string.maca_already_counselling_content)
            }
        }
        when (viewModel.expertType.value) {
            COACH -> {
                submitTextView.text = getString(R.string.maca_already_coaching_instant_list)
                cancelTextView.text = getString(R.string.maca_already_coaching_cancel)
            }
            else -> {
                submitTextView.text = getString(R.string.maca_already_counselling_instant_list)
                cancelTextView.text = getString(R.string.maca_already_counselling_cancel)
            }
        }

        cancelTextView.setTextColor(Color.parseColor("#6e222222"))
        submitTextView.setOnClickListener {
            showInstantAlreadyCounsellingDialogClick(dialog)
        }
        cancelTextView.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Rewrites role words in server text to match expertType. When expertType equals the
     * COUNSELLING constant, the Korean words for coach and coaching become counselor and
     * counselling. When it equals COACH the reverse happens. Any other value, including null,
     * returns the text unchanged, and a null message returns null.
     */
    private fun expertTypeReplaceMessage(message: String?): String? {
        return message?.run {
            when (viewModel.expertType.value) {
                COUNSELLING -> {
                    var replaceMessage = this

                    if (replaceMessage.contains("코치")) {
                        replaceMessage = replaceMessage.replace("코치", "상담사")
                    }
                    if (replaceMessage.contains("코칭")) {
                        replaceMessage = replaceMessage.replace("코칭", "상담")
                    }
                    replaceMessage
                }
                COACH -> {
                    var replaceMessage = this

                    // The counselor word is replaced before the counselling word because the
                    // counselling word is a prefix of it. In the reverse order, counselor would
                    // become coaching followed by a leftover character.
                    if (replaceMessage.contains("상담사")) {
                        replaceMessage = replaceMessage.replace("상담사", "코치")
                    }
                    if (replaceMessage.contains("상담")) {
                        replaceMessage = replaceMessage.replace("상담", "코칭")
                    }
                    replaceMessage
                }
                else -> {
                    this
                }
            }
        }
    }

    /**
     * Generic already-in-session dialog, used when the instant check returns false. Unlike the
     * two-argument overload, it picks counselling wording only for COUNSELOR and coaching wording
     * for every other expert type, including null.
     */
    private fun showInstantAlreadyCounsellingDialog() {
        if (isFinishing) return
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.new_dialog_default)
        dialog.window?.run {
            DialogWindowHelper.applyDialogWindowStyle(this, Gravity.NO_GRAVITY, dialog, MATCH_PARENT, WRAP_CONTENT)
        }
        val titleTextView = dialog.findViewById(R.id.title_text_view) as TextView
        val contentTextView = dialog.findViewById(R.id.content_text_view) as TextView
        val cancelTextView = dialog.findViewById(R.id.cancel_text_view) as TextView
        val submitTextView = dialog.findViewById(R.id.submit_text_view) as TextView
        when(viewModel.expertType.value) {
            COUNSELOR -> {
                titleTextView.text = getString(R.string.maca_instant_chat_already_counselling_header)
                contentTextView.text = getString(R.string.maca_instant_chat_already_counselling_content)
                submitTextView.text = getString(R.string.maca_instant_chat_already_counselling_instant_list)
                cancelTextView.text = getString(R.string.maca_instant_chat_already_counselling_cancel)
            }
            else -> {
                titleTextView.text = getString(R.string.maca_instant_chat_already_coaching_header)
                contentTextView.text = getString(R.string.maca_instant_chat_already_coaching_content)
                submitTextView.text = getString(R.string.maca_instant_chat_already_coaching_instant_list)
                cancelTextView.text = getString(R.string.maca_instant_chat_already_coaching_cancel)
            }
        }
        cancelTextView.setTextColor(Color.parseColor("#6e222222"))
        submitTextView.setOnClickListener {
            showInstantAlreadyCounsellingDialogClick(dialog)
        }
        cancelTextView.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Dismisses the dialog and then opens MacaInstantProActivity. isCounselor and isCoach are both
     * false when expertType is neither COUNSELOR nor COACH, and isAlready is always true.
     */
    private fun showInstantAlreadyCounsellingDialogClick(dialog: Dialog) {
        dialog.dismiss()
        val intent = Intent(this@MacaPurchaseActivity, MacaInstantProActivity::class.java)
        intent.putExtra("isCounselor", viewModel.expertType.value == COUNSELOR)
        intent.putExtra("isCoach", viewModel.expertType.value == COACH)
        intent.putExtra("isAlready", true)
        startActivity(intent)
    }

    // 입력값에서 숫자만 추출해 maximum 을 넘지 않는 Int 로 변환
    private fun TextView.getInputCoerceAtMost(maximum: Int): Int {
        // Leading zeros are stripped so that digit count reflects magnitude in the checks below.
        // Example: text 1,234 with maximum 5000 gives digits 1234 and returns 1234. Text 00abc
        // becomes empty after trimming, which is turned into 0.
        val digits = Regex("\\D").replace(text.toString(), "").trimStart { it == '0' }.ifEmpty { "0" }
        val maximumText = maximum.toString()
        // More digits than the maximum means a larger number: 12345 against 5000 returns 5000.
        if (digits.length > maximumText.length) return maximum
        // Ten digits is the longest an Int can have. Equal-length digit strings without leading
        // zeros compare in numeric order, so this string comparison catches values above a
        // ten-digit maximum before toIntOrNull, which returns null, and so 0, for anything above
        // Int.MAX_VALUE.
        if (digits.length == 10 && digits > maximumText) return maximum
        return digits.toIntOrNull() ?: 0
    }

    /**
     * Recomputes the price rows and the buy label from view model values. lastPrice is
     * optimizeSubTotal, and cashPayment is optimizeTotal floored at 0. A partner coupon with
     * partnerCouponType 5 and partner mode toggled shows the whole subtotal as the partner
     * discount and a zero total. Otherwise, a selected coupon shows the gap between subtotal and
     * total as the coupon discount, and with no coupon the template discount is subtracted.
     */
    @Synchronized
    private fun handlePriceChange(
        cashChanged: Boolean = false,
        coffeeChanged: Boolean = false
    ) {
        val lastPrice = viewModel.optimizeSubTotal.value ?: 0.0
        val calcPrice: String
        val cashPayment: Double = viewModel.optimizeTotal.value?.coerceAtLeast(0.0) ?: 0.0
        val discountPriceDouble: Double = viewModel.discountPriceDouble.value ?: 0.0
        val hasCoupon = viewModel.selectedCouponId.value != null
        val partnerCouponStatus: PartnerCouponStatus? = viewModel.partnerCouponStatus.value
        val isPartnerCoupon = partnerCouponStatus?.partnerCouponType == 5
        val isPartnerCouponToggled = viewModel.isPartnerToggled && isPartnerCoupon

        val zeroCurrencyText = getString(R.string.maca_price_won, "0")
        binding.standardPriceTextView.text = getString(R.string.maca_price_won, NumberFormatUtil.toNumFormat(lastPrice))
        calcPrice =
            if (isPartnerCouponToggled) {
                binding.nowDiscountPriceTextView.text = zeroCurrencyText
                binding.couponDiscountPriceTextView.text = zeroCurrencyText
                binding.partnerDiscountPriceTextView.text = getString(R.string.maca_price_won, NumberFormatUtil.toNumFormat(-lastPrice))
                binding.nowDiscountLayout.isVisible = discountPriceDouble > 0
                binding.partnerDiscountLayout.visibility = View.VISIBLE

                binding.resultPriceTextView.text = zeroCurrencyText
                zeroCurrencyText
            } else {
                binding.nowDiscountLayout.isVisible = discountPriceDouble > 0
                binding.partnerDiscountLayout.visibility = View.GONE
                if (hasCoupon) {
                    // Example: subtotal 30000 and optimized total 25000 give couponPrice 5000, a
                    // coupon row of -5000 before formatting and a result of 25000; the instant
                    // discount row is set to zero.
                    val couponPrice = (cashPayment - lastPrice).absoluteValue
                    binding.nowDiscountPriceTextView.text = zeroCurrencyText
                    binding.couponDiscountPriceTextView.text = getString(R.string.maca_price_won, NumberFormatUtil.toNumFormat(-couponPrice))
                    getString(R.string.maca_price_won, NumberFormatUtil.toNumFormat(lastPrice.minus(couponPrice)))
                } else {
                    // Example: subtotal 30000 with discountPriceDouble 10000 shows -10000 as the
                    // instant discount and 20000 as the result.
                    binding.nowDiscountPriceTextView.text = getString(R.string.maca_price_won, NumberFormatUtil.toNumFormat(-discountPriceDouble))
                    binding.couponDiscountPriceTextView.text = zeroCurrencyText
                    getString(R.string.maca_price_won, NumberFormatUtil.toNumFormat(lastPrice.minus(discountPriceDouble)))
                }.also {
                    binding.resultPriceTextView.text = it
                }
            }
        // Assigning the Compose state recomposes the buy button with the final amount string.
        buyButtonText = getString(R.string.maca_product_payment_cta, calcPrice)
    }

    /**
     * Confirmation shown on back for instant bookings not opened from chat. The positive button
     * only closes the dialog and keeps the user on this screen. The negative button releases the
     * reservation lock, returns result 100 and finishes, just as a plain back press does.
     */
    private fun instantBackDialog() {
        val dialog = DefaultDialog(this)
        dialog.setTitle(getString(R.string.maca_instant_back_dialog_title))
        dialog.binding.messageTv.text = getString(R.string.maca_instant_back_dialog_content)
        dialog.binding.positiveTv.text = getString(R.string.maca_instant_back_dialog_submit)
        dialog.binding.positiveTv.setOnClickListener {
            dialog.dismiss()
        }
        dialog.binding.negativeTv.text = getString(R.string.maca_instant_back_dialog_cancel)
        dialog.binding.negativeTv.setTextColor(Color.parseColor("#868686"))
        dialog.binding.negativeTv.setOnClickListener {
            dialog.dismiss()
            viewModel.requestReservationUnLock()
            setResult(100, Intent())
            finish()
        }
        dialog.show()
    }

    /**
     * Returns the view model's methods unchanged for a booking that is neither instant nor has a
     * selected time above 0; otherwise it drops ACCOUNT_TRANSFER_TYPE. Example: types 1, 2, 4 and
     * 10 for an instant booking give 1, 4 and 10. A null list yields an empty list on both paths.
     */
    private fun checkPaymentMethod(): List<AvailablePaymentMethod> {
        val isInstant = viewModel.isInstant.value
        val selectedTime = viewModel.selectedTime.value

        if (isInstant != true && (selectedTime == null || selectedTime <= 0)) {
            return viewModel.availablePaymentMethodList.value ?: emptyList()
        }

        return viewModel.availablePaymentMethodList.value?.let { availablePaymentMethodList ->
            val _availablePaymentMethodList: ArrayList<AvailablePaymentMethod> = arrayListOf()
            for (tmpAvailablePaymentMethod in availablePaymentMethodList) {
                if (tmpAvailablePaymentMethod.type != ACCOUNT_TRANSFER_TYPE) {
                    _availablePaymentMethodList.add(tmpAvailablePaymentMethod)
                }
            }
            _availablePaymentMethodList
        } ?: emptyList()
    }

    /**
     * Saves the key checkout values under keys that onRestoreInstanceState reads back; null values
     * are not written at all. This is the PersistableBundle overload, which Android calls for
     * activities whose persistableMode is persistAcrossReboots; this class does not override the
     * one-argument form.
     */
    override fun onSaveInstanceState(
        outState: Bundle,
        outPersistentState: PersistableBundle
    ) {
        viewModel.saleTemplateId.value?.let { outState.putString("saleTemplateId", it) }
        viewModel.saleTemplateNameTranslated.value?.let {
            outState.putString(
                "saleTemplateNameTranslated",
                it
            )
        }
        viewModel.sellerSaleTemplateCodeMaps.value?.let {
            outState.putString(
                "sellerSaleTemplateCodeMaps",
                it
            )
        }
        viewModel.currencyUnit.value?.let { outState.putInt("currencyUnit", it) }
        viewModel.currencyTranslated.value?.let { outState.putString("currencyTranslated", it) }
        viewModel.sellerId.value?.let { outState.putString("sellerId", it) }

        viewModel.selectedTime.value?.let { outState.putLong("selectedTime", it) }
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Pushes the saved values into the view model before the superclass restores view state.
     * Missing keys give null strings, currencyUnit 0 and selectedTime 0.
     */
    override fun onRestoreInstanceState(
        savedInstanceState: Bundle?,
        persistentState: PersistableBundle?
    ) {
        savedInstanceState?.apply {
            viewModel.setSaleTemplateId(getString("saleTemplateId", null))
            viewModel.setSaleTemplateNameTranslated(getString("saleTemplateNameTranslated", null))
            viewModel.setSellerSaleTemplateCodeMaps(getString("sellerSaleTemplateCodeMaps", null))
            viewModel.setCurrencyUnit(getInt("currencyUnit", 0))
            viewModel.setCurrencyTranslated(getString("currencyTranslated", null))
            viewModel.setSellerId(getString("sellerId", null))
            viewModel.setSelectedTime(getLong("selectedTime", 0))
        }
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }

    /**
     * Sets up in a fixed order. The binding gets the view model, initVariable fills the view model
     * from the Intent, and the grid and observers are attached. Only then do the checkout and
     * coupon requests start, with the observers already registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vm = viewModel

        initVariable()
        initRecyclerView()
        setViewModelCallBack()
        viewModel.requestCheckout()
        couponViewModel.requestCoupon(false)
        // While coupons load, the content and the buy bar are hidden behind the loading layout.
        couponViewModel.isLoading.observe(this) {
            if (it) {
                binding.loadingBarLayout.visibility = View.VISIBLE
                binding.contentScrollView.visibility = View.GONE
                binding.buyProductLayout.visibility = View.GONE
            } else {
                binding.loadingBarLayout.visibility = View.GONE
                binding.contentScrollView.visibility = View.VISIBLE
                binding.buyProductLayout.visibility = View.VISIBLE
            }
        }

        // The bottom sheet receives the current selection, product and seller. Its callback clears
        // the selection, asks the view model to optimize redemption for the chosen id and records
        // whether it is a partner coupon. The optimization result then arrives through
        // isOptimizeCoupon, which selects a coupon again.
        binding.selectCouponLayout.setOnClickListener {
            val couponBottomSheetFragment = SelectCouponBottomSheetFragment(
                viewModel.selectedCouponId.value,
                viewModel.saleTemplateId.value,
                viewModel.sellerId.value
            ) { id, isPartner ->
                viewModel.setSelectedCouponId(null)
                viewModel.requestOptimizeCouponRedemption(id)
                viewModel.setIsPartnerCoupon(isPartner ?: false)
            }
            couponBottomSheetFragment.show(supportFragmentManager, "Select Coupon Bottom Sheet")
        }

        binding.addNewCouponLayout.setOnClickListener {
            showCouponRegisterDialog()
        }

        // The Compose button reads buyButtonText and buyButtonEnabled, so writes to those fields
        // redraw it.
        binding.buyProductButton.setContent {
            SystemCommonButton(
                text = buyButtonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 8.dp),
                enabled = buyButtonEnabled,
                size = CommonButtonSize.LARGE,
                hierarchy = CommonButtonHierarchy.PRIMARY
            ) {
                val saleTemplate = viewModel.saleTemplateIdMap.value?.get(viewModel.saleTemplateId.value)
                val saleTemplateFlagType = saleTemplate?.flagType

                // Refreshes the price text first, because the minimum check below parses the
                // displayed total rather than a view model number.
                handlePriceChange()
                val resultPriceNumber = Extensions.extractNumber(binding.resultPriceTextView.text.toString())
                // Totals from 1 to 99 are refused for easy-pay methods with a notice; for example,
                // a total of 50 with code 11 stops here. A total of 0, or any total with another
                // method, continues.
                if (resultPriceNumber in 1..99 && isEasyPayMethod()) {
                    customShowDialog(this@MacaPurchaseActivity, message = getString(R.string.maca_coffee_bean_minimum_message), positiveText = getString(R.string.maca_submit))
                    return@SystemCommonButton
                }

                // Interpretation and psychological test products show a yes/no dialog and purchase
                // only on yes. Other products purchase directly; instant ones first go through the
                // voucher check, whose answer arrives in isDirectResult.
                var isInterpret = false
                if (saleTemplateFlagType == SaleTemplateFlagType.INTERPRET.type || saleTemplateFlagType == SaleTemplateFlagType.PSYTEST.type) {
                    isInterpret = true
                }
                if (!isInterpret) {
                    if (viewModel.isInstant.value == true) {
                        viewModel.requestCheckPaymentVouchersDirectCounsellingCounselor()
                    } else {
                        buyButtonEnabled = false
                        binding.paymentBlockLl.visibility = View.VISIBLE
                        viewModel.requestPurchase()
                    }
                } else {
                    val defaultDialog = DefaultDialog(this@MacaPurchaseActivity)
                    defaultDialog.binding.messageTv.text = getString(R.string.maca_interpret_age_limit_dialog_content)
                    defaultDialog.binding.positiveTv.text = getString(R.string.maca_yes)
                    defaultDialog.binding.positiveTv.setOnClickListener {
                        defaultDialog.dismiss()
                        buyButtonEnabled = false
                        binding.paymentBlockLl.visibility = View.VISIBLE
                        viewModel.requestPurchase()
                    }
                    defaultDialog.binding.negativeTv.text = getString(R.string.maca_no)
                    defaultDialog.binding.negativeTv.setTextColor(Color.parseColor("#868686"))
                    defaultDialog.binding.negativeTv.setOnClickListener {
                        defaultDialog.dismiss()
                    }
                    defaultDialog.show()
                }

                // The tap event is logged on every tap that passes the minimum-amount check,
                // including taps whose confirmation dialog is later declined.
                val data = AbstractAppCompatActivity.context
                val firebaseLogEventBundle: Bundle = bundleOf(
                    "screen_name" to "purchase",
                    "expert_id" to viewModel.sellerId.value,
                    "product_id" to viewModel.saleTemplateId.value,
                    "product_name" to viewModel.saleTemplateNameTranslated.value
                )
                Tracking.firebaseLogEvent(data, "maca_reservation_tap", firebaseLogEventBundle)
            }
        }
        // Routes the on-screen back button through onBackPressed, so it gets the same confirmation
        // and unlock handling.
        binding.backButtonLayout.setOnClickListener {
            onBackPressed()
        }

        // Characters 14 to 21 of the description resource become a tappable span that opens the
        // payment terms bottom sheet. The offsets assume the string has at least 22 characters,
        // and LinkMovementMethod is what lets the span receive taps.
        SpannableStringBuilder(getString(R.string.maca_payment_method_description_content))
            .apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        PaymentMethodTermsBottomSheetFragment().show(
                            supportFragmentManager,
                            "Payment Method Terms Bottom Sheet"
                        )
                    }
                }, 14, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.also {
                binding.paymentMethodDescriptionTv.text = it
                binding.paymentMethodDescriptionTv.movementMethod = LinkMovementMethod.getInstance()
            }
    }


    /**
     * Shows a notice after coupon registration; both buttons only dismiss it, so the go-to-coupon
     * label triggers no navigation here.
     */
    fun showSuccessCouponDialog() {
        val dialog = Dialog(this@MacaPurchaseActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.new_dialog_default)
        dialog.window?.run {
            DialogWindowHelper.applyDialogWindowStyle(this, Gravity.NO_GRAVITY, dialog, MATCH_PARENT, WRAP_CONTENT)
        }
        val titleTextView = dialog.findViewById(R.id.title_text_view) as TextView
        val contentTextView = dialog.findViewById(R.id.content_text_view) as TextView
        val cancelTextView = dialog.findViewById(R.id.cancel_text_view) as TextView
        val submitTextView = dialog.findViewById(R.id.submit_text_view) as TextView
        titleTextView.text = getString(R.string.maca_success_coupon_header)
        contentTextView.text = getString(R.string.maca_success_coupon_content)
        cancelTextView.run {
            setText(R.string.maca_close)
            setOnClickListener { dialog.dismiss() }
        }
        submitTextView.run {
            setText(R.string.maca_go_coupon)
            setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }

    /**
     * Instant bookings not opened from chat ask for confirmation first. isInstantFromChat must be
     * exactly false, so a null value takes the direct path that unlocks the reservation, returns
     * 100 and finishes.
     */
    override fun onBackPressed() {
        if (viewModel.isInstant.value == true && viewModel.isInstantFromChat.value == false) {
            instantBackDialog()
        } else {
            viewModel.requestReservationUnLock()
            setResult(100, Intent())
            finish()
        }
    }

    /**
     * Logs a screen view each time the screen comes to the foreground, with the current seller and
     * product values; these are null when the launch Intent carried none.
     */
    override fun onResume() {
        super.onResume()
        val firebaseLogEventBundle: Bundle = bundleOf(
            "screen_name" to "purchase",
            "expert_id" to viewModel.sellerId.value,
            "product_id" to viewModel.saleTemplateId.value,
            "product_name" to viewModel.saleTemplateNameTranslated.value
        )
        Tracking.firebaseScreenViewEvent(this, firebaseLogEventBundle)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
