/*
 * Robolectric tests walk the SDK's purchase screens end to end: choosing a product, reserving a
 * counselling time, buying a group date, registering and applying coupons, and the gateway payment
 * page. They run against ProductStore, StandInStore and RecordsStore data served by StandInServer.
 * setUp clears the shared reservations and locks, initialises the SDK, and registers and logs in a
 * new user, awaiting each listener callback in turn, so every test acts as a fresh user. Screens
 * hand on through Intents: nextStarted takes the Intent the previous screen started, and the next
 * activity is built from it. Compose buttons are found in their semantics tree and clicked through
 * their OnClick action. The payment page is reached over HTTP with OkHttp, and its redirect
 * Location is fed to the gateway web view's client.
 */
package com.synorio.maca_android_sdk.product

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synorio.maca_android_sdk.R
import com.synorio.maca_android_sdk.model.product.ProductSaleModel
import com.synorio.maca_android_sdk.preferences.UserProperties
import com.synorio.maca_android_sdk.records.composeTexts
import com.synorio.maca_android_sdk.records.findShown
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.RecordingListener
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import com.synorio.maca_android_sdk.ui.view.AbstractAppCompatActivity
import com.synorio.maca_android_sdk.ui.view.findpro.adapter.DayAdapter
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaGroupProfileActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaGroupScheduleSelectActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaInicisActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaPaymentCompleteActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaPurchaseActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaSelectProductActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.PaymentErrorActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.ReservationCompleteBottomSheet
import com.synorio.maca_android_sdk.ui.view.findpro.view.ReserveCounsellingActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.SelectCouponBottomSheetFragment
import com.synorio.maca_android_sdk.ui.view.findpro.view.SelectReservationProductFragment
import com.synorio.maca_android_sdk.ui.view.findpro.viewHolder.CouponHolder
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingEvent
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingUiState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.SelectReservationProductViewModel.ProductUiState
import com.synorio.maca_android_sdk.ui.view.main.view.MyReserveActivity
import com.synorio.maca_android_sdk.ui.view.main.view.MyReserveFragment
import com.synorio.maca_android_sdk.ui.view.main.view.RegisterCouponDialog
import com.synorio.maca_android_sdk.util.DateFormatUtil
import com.synorio.maca_android_sdk.util.DefaultDialog
import java.util.Calendar
import java.util.TimeZone
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.CoreRoutes
import standin.server.ProductStore
import standin.server.RecordsStore
import standin.server.StandInServer
import standin.server.StandInStore
import standin.server.httpError

/** Choosing a product, reserving a session, buying a group schedule and paying, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProductJobsTest {
    /**
     * Records SDK callbacks; await on it waits for the named callback and gives back a String,
     * which one test checks.
     */
    private lateinit var listener: RecordingListener
    /**
     * A new id for each test, so orders and reservations are filtered down to this test's user.
     */
    private lateinit var userId: String
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // Other classes leave reservations at any time of the next days: each test here starts from free calendars.
        ProductStore.reservations.clear()
        // Locks are cleared as well, since a time held by an earlier test would be refused here.
        ProductStore.locks.clear()
        // Each SDK call's callback is awaited before the next call, so login starts only after
        // registration has been answered.
        listener = SdkTestSupport.initialize()
        userId = SdkTestSupport.newUserId()
        MindCafe.registerUser(userId, "닉$userId")
        listener.await("onRegisterUserReceived")
        MindCafe.login(userId, "token-$userId")
        listener.await("onLoginReceived")
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun intent(cls: Class<*>) = Intent(RuntimeEnvironment.getApplication(), cls)

    /** The reservation screen of expert-1's text product (st-1). */
    private fun textProductReservation() = Robolectric.buildActivity(
        ReserveCounsellingActivity::class.java,
        intent(ReserveCounsellingActivity::class.java).putExtra("saleTemplateId", "st-1").putExtra("sellerId", "expert-1")
            .putExtra("saleTemplateNameTranslated", "텍스트 상담 4회").putExtra("currencyUnit", 1).putExtra("saleTemplateFlagType", 1)
            .putExtra("sellerIdSaleTemplateCodeMaps", """[{"quantity":"1","sale_template_code":"code-st-1","seller_id":"expert-1"}]""")
    ).setup().get()

    @Test
    fun anExpertsProductsByTypeWithPrices() {
        val activity = Robolectric.buildActivity(
            MacaSelectProductActivity::class.java,
            intent(MacaSelectProductActivity::class.java).putExtra("counselorId", "expert-1")
        ).setup().get()
        // The activity holds a single fragment, SelectReservationProductFragment; single throws if
        // it holds none or several.
        val vm = (activity.supportFragmentManager.fragments.single() as SelectReservationProductFragment).viewModel
        // Success alone is not enough: the voice model is also awaited, so the product groups are
        // filled before they are cast.
        SdkTestSupport.await("products") { vm.productUiState.value == ProductUiState.Success && vm.voiceProductSaleModel.value != null }

        // Each product type has its own LiveData with a ProductSaleModel subtype, and each cast
        // fails if the data gives another shape.
        val voice = vm.voiceProductSaleModel.value as ProductSaleModel.MultipleSession
        assertEquals(listOf("60,000원"), voice.productCardModels.map { it.uiModel.finalPrice })
        assertEquals(listOf("st-1"), (vm.chatProductSaleModel.value as ProductSaleModel.MultipleSession).productCardModels.map { it.rawData.saleTemplateId })
        assertEquals(listOf("대면 상담 1회"), (vm.offlineProductSaleModel.value as ProductSaleModel.Offline).productCardModels.map { it.uiModel.title })
        // The workshop card's finalPrice holds a details label instead of an amount.
        assertEquals(listOf("자세히 보기"), (vm.workshopProductSaleModel.value as ProductSaleModel.SingleSession).productCardModels.map { it.uiModel.finalPrice })
    }

    @Test
    fun aSessionBoughtToReserveLaterIsReservedFromMyReservations() {
        // "나중에 정하기" buys the text product without a time; the order is paid.
        val reserve = textProductReservation()
        click(reserve.binding.composeView, "나중에 정하기")
        // The purchase screen is built from the Intent the reservation screen started.
        val purchase = Robolectric.buildActivity(MacaPurchaseActivity::class.java, nextStarted(reserve, MacaPurchaseActivity::class.java)).setup().get()
        // The pay button's label carries the full price, 120,000원, since no coupon is applied.
        click(purchase.binding.buyProductButton, "120,000원 결제하기")
        val gateway = nextStarted(purchase, MacaInicisActivity::class.java)
        // The gateway Intent carries the order form as a serializable map under "data", and P_OID
        // is its order id.
        @Suppress("UNCHECKED_CAST") val form = gateway.getSerializableExtra("data") as Map<String, Any>
        // The order is marked paid in the store before the page is asked, so the page's answer
        // leads to the complete screen.
        StandInStore.pay(form.getValue("P_OID").toString().toLong())
        assertEquals(MacaPaymentCompleteActivity::class.java.name, pageResult(gateway, form).component?.className)

        // In My reservations its first session's "예약" opens the reservation screen, which offers days and reserves a time.
        val mine = Robolectric.buildActivity(MyReserveActivity::class.java, intent(MyReserveActivity::class.java).putExtra("counselorId", "expert-1")).setup().get()
        lateinit var session: View
        // The session row is looked for only in a shown round_recycler inside the fragment tagged
        // "f" plus MyReserveFragment.RESERVED, and its first child is kept in session.
        SdkTestSupport.await("the session", 16) {
            (mine.supportFragmentManager.findFragmentByTag("f${MyReserveFragment.RESERVED}")?.view?.findShown(R.id.round_recycler) as RecyclerView?)
                ?.getChildAt(0)?.also { session = it } != null
        }
        SdkTestSupport.tap(session)
        val later = Robolectric.buildActivity(ReserveCounsellingActivity::class.java, nextStarted(mine, ReserveCounsellingActivity::class.java)).setup().get()
        fun state() = (later.viewModel.uiState.value as? ReserveCounsellingUiState.Success)?.state
        SdkTestSupport.await("free times") { state()?.availableDays?.isNotEmpty() == true }
        // The first free day is chosen, then the first time offered on it.
        later.viewModel.dispatch(ReserveCounsellingEvent.DateSelected(state()!!.availableDays.first()))
        val time = state()!!.availableTimes!!.first()
        later.viewModel.dispatch(ReserveCounsellingEvent.TimeSelected(time))
        // ClickReserve asks for a lock on the time, and the lockId wait confirms that the lock was
        // granted.
        later.viewModel.dispatch(ReserveCounsellingEvent.ClickReserve)
        SdkTestSupport.await("lock") { later.viewModel.lockId.value != null }
        // The check sheet shows the hour-long slot's 50-minute session: 10:00 ~ 10:50 for 10:00.
        SdkTestSupport.await("check sheet") { ShadowDialog.getLatestDialog()?.window?.decorView?.let(::composeTexts).orEmpty().any { "$time ~ ${time.take(2)}:50 " in it } }
        // Submitting the check sheet registers the reservation, and the screen finishing marks the
        // end of registration.
        later.viewModel.dispatch(ReserveCounsellingEvent.SubmitReservationCheck)
        SdkTestSupport.await("registration") { later.isFinishing }
        // Exactly one reservation belongs to this user, so the bought session was reserved once.
        assertEquals(1, ProductStore.reservations.values.count { it.purchase.clientUserId == userId })
    }

    @Test
    fun reserveABoughtSessionAndATakenTimeIsRefused() {
        // A bought session of the 120-minute workshop (st-6) is reserved on its reservation screen.
        fun screen(purchase: ProductStore.Purchase) = Robolectric.buildActivity(
            ReserveCounsellingActivity::class.java,
            intent(ReserveCounsellingActivity::class.java)
                .putExtra("paymentSaleId", purchase.paymentSaleId).putExtra("sellerId", "expert-1").putExtra("saleTemplateId", "st-6")
        ).setup()
        // hour adds plus to the hour part of an HH:mm time and gives HH:00; for example,
        // hour("10:00", 2) is "12:00".
        fun hour(time: String, plus: Int) = "%02d:00".format(time.take(2).toInt() + plus)
        // addPurchase creates a bought st-6 session directly in the store, without any payment.
        val purchase = ProductStore.addPurchase(userId, "st-6")
        val controller = screen(purchase)
        val vm = controller.get().viewModel
        fun state() = (vm.uiState.value as? ReserveCounsellingUiState.Success)?.state
        SdkTestSupport.await("free times") { state()?.availableDays?.isNotEmpty() == true }

        // Another user holds the first free time: it is refused and nothing is locked.
        val first = ProductStore.freeTimes("expert-1").first()
        // A lock held by another client on expert-1 at the first free time makes that slot taken
        // for this user.
        ProductStore.locks["other"] = ProductStore.Lock("other", "someone-else", "expert-1", first, 50)
        vm.dispatch(ReserveCounsellingEvent.DateSelected(state()!!.availableDays.first()))
        vm.dispatch(ReserveCounsellingEvent.TimeSelected(state()!!.availableTimes!!.first()))
        vm.dispatch(ReserveCounsellingEvent.ClickReserve)
        // The refusal shows up as loading ending, and no lockId must have been set.
        SdkTestSupport.await("refusal") { state()?.isLoading == false }
        assertNull(vm.lockId.value)

        // The next time is locked, checked for its two hours and registered: the reservation is in the server's list.
        val time = state()!!.availableTimes!![1]
        // The second time offered on the day, an hour after the held one, is tried next.
        vm.dispatch(ReserveCounsellingEvent.TimeSelected(time))
        vm.dispatch(ReserveCounsellingEvent.ClickReserve)
        SdkTestSupport.await("lock") { vm.lockId.value != null }
        // The check sheet shows the two-hour span, so a 10:00 start reads "10:00 ~ 12:00".
        SdkTestSupport.await("check sheet") { ShadowDialog.getLatestDialog()?.window?.decorView?.let(::composeTexts).orEmpty().any { "$time ~ ${hour(time, 2)} " in it } }
        vm.dispatch(ReserveCounsellingEvent.SubmitReservationCheck)
        SdkTestSupport.await("registration") { controller.get().isFinishing }
        // The finished screen's result code is 100.
        assertEquals(100, shadowOf(controller.get()).resultCode)
        // The expected timeFrom is the held first time plus 3,600,000 ms (one hour), and exactly
        // one reservation points to this very purchase object.
        assertEquals(listOf(first + 60 * 60 * 1000L), ProductStore.reservations.values.filter { it.purchase === purchase }.map { it.timeFrom })

        // Another session's screen offers that day from the reservation's end: the hour inside it is taken.
        val next = screen(ProductStore.addPurchase(userId, "st-6")).get().viewModel
        // A second purchase of st-6 opens its own screen on the same expert's calendar.
        SdkTestSupport.await("free times again") { (next.uiState.value as? ReserveCounsellingUiState.Success)?.state?.availableDays?.isNotEmpty() == true }
        // state() still reads the first screen's view model, so the first day is taken from it and
        // dispatched to next.
        next.dispatch(ReserveCounsellingEvent.DateSelected(state()!!.availableDays.first()))
        // After a two-hour reservation, the first time offered that day is its end, time plus 2
        // hours.
        assertEquals(hour(time, 2), (next.uiState.value as ReserveCounsellingUiState.Success).state.availableTimes!!.first())
    }

    @Test
    fun aProductOpenedByIdsOnlyShowsTheServersNameSessionTimeAndNotice() {
        // As the web page's "etms" opens it: the offline product's and expert's ids only.
        val reserve = Robolectric.buildActivity(
            ReserveCounsellingActivity::class.java,
            intent(ReserveCounsellingActivity::class.java).putExtra("saleTemplateId", "st-5").putExtra("sellerId", "expert-1")
        ).setup().get()
        // These are labels, so each text is looked for without needing a click action, and each is
        // awaited in turn.
        for (text in listOf("대면 상담 1회", "이용권으로 50분 대면 상담을 예약해요.", "대면 상담은 센터 확인 후 확정돼요.")) {
            SdkTestSupport.await(text) { node(reserve.binding.composeView, text, clickable = false) != null }
        }
    }

    @Test
    fun aGroupIsBoughtFromItsProfileWholeOrByAnOpenDateAndAFilledDateIsRefused() {
        // profile builds the group screen and returns it only once its price text is filled.
        fun profile(groupId: String) = Robolectric.buildActivity(
            MacaGroupProfileActivity::class.java, intent(MacaGroupProfileActivity::class.java).putExtra("groupId", groupId)
        ).setup().get().also { p -> SdkTestSupport.await("group $groupId") { p.binding.groupPriceTv.text.isNotEmpty() } }
        // ordered lists the sale template ids of this user's orders, sorted by paymentId.
        fun ordered() = StandInStore.orders.values.filter { it.clientUserId == userId }.sortedBy { it.paymentId }.map { it.saleTemplate.id }

        // A group of several sessions is bought whole: its order form goes to the host.
        SdkTestSupport.tap(profile("301").binding.selectGroupLayout)
        // For a group bought whole, the callback text must end with ", null)", and one order for
        // 301 is recorded.
        assertTrue(listener.await("onSelectProductInfoReceived").endsWith(", null)"))
        assertEquals(listOf("301"), ordered())

        // A one-session group, priced from its dates, lists them as rows: the full one is closed, the open one is chosen.
        val group = profile("302")
        // A one-session group priced by its dates shows a from-price with a trailing "~".
        assertEquals("50,000원~", group.binding.groupPriceTv.text.toString())
        assertTrue(group.binding.groupLocationLayout.isShown && group.binding.groupLocationDetailTextView.text.isNotBlank())
        SdkTestSupport.tap(group.binding.selectGroupLayout)
        val activity = Robolectric.buildActivity(MacaGroupScheduleSelectActivity::class.java, nextStarted(group, MacaGroupScheduleSelectActivity::class.java)).setup().get()
        SdkTestSupport.await("dates") { rows(activity.binding.groupScheduleRv).size == 2 }
        // The rows are in layout order: the first is the open date and the second the full one.
        val (open, full) = rows(activity.binding.groupScheduleRv)
        assertEquals("3자리 남음", open.findViewById<TextView>(R.id.sub_title_tv).text.toString())
        assertEquals("모집마감", full.findViewById<TextView>(R.id.sub_title_tv).text.toString())
        SdkTestSupport.tap(full.findViewById(R.id.schedule_item_mcv))
        // Tapping the full date leaves selectedSchedule null, and tapping the open one selects
        // 302-1.
        assertNull(activity.binding.vm!!.selectedSchedule.value)
        SdkTestSupport.tap(open.findViewById(R.id.schedule_item_mcv))
        assertEquals("302-1", activity.binding.vm!!.selectedSchedule.value?.saleTemplateId)

        // Its places are taken meanwhile: refused; once one is free again, its order goes to the host.
        val date = ProductStore.groupSchedule("302-1")!!
        // The store's schedule object is changed in place, so setting its remaining places to 0
        // changes what the server answers next.
        date.remained = 0
        SdkTestSupport.tap(activity.binding.selectLayout)
        // With no places left, the purchase check gives false and no order is made.
        SdkTestSupport.await("refusal") { activity.binding.vm!!.checkPurchasableGroupResult.value == false }
        date.remained = 3
        SdkTestSupport.tap(activity.binding.selectLayout)
        // With places back, the same tap sends the order and the listener's callback arrives; the
        // orders are then 301 and 302-1, in that order.
        listener.await("onSelectProductInfoReceived")
        assertEquals(listOf("301", "302-1"), ordered())
    }

    @Test
    fun payForAReservedTimeWithARegisteredCouponUnpaidThenPaid() {
        // A time of the text product is picked and locked on the reservation screen, which hands on to payment.
        // The device is not on Korean time; the days and times offered are Korean time, as the sheet and My reservations show them.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        val reserve = textProductReservation()
        fun state() = (reserve.viewModel.uiState.value as? ReserveCounsellingUiState.Success)?.state
        SdkTestSupport.await("free times") { state()?.availableDays?.isNotEmpty() == true }
        // The last free day is chosen, and 10:00 on it, so the later checks expect 10:00 whatever
        // the device zone.
        reserve.viewModel.dispatch(ReserveCounsellingEvent.DateSelected(state()!!.availableDays.last()))
        reserve.viewModel.dispatch(ReserveCounsellingEvent.TimeSelected("10:00"))
        reserve.viewModel.dispatch(ReserveCounsellingEvent.ClickReserve)
        val payIntent = nextStarted(reserve, MacaPurchaseActivity::class.java)
        // The user's single lock gives the epoch time, which must reach payment as selectedTime.
        val time = ProductStore.locks.values.single { it.clientUserId == userId }.timeFrom
        assertEquals(time, payIntent.getLongExtra("selectedTime", 0))

        // Checkout shows the price and no usable coupon; a code registered on the coupon dialog's page closes it and is offered.
        val purchase = Robolectric.buildActivity(MacaPurchaseActivity::class.java, payIntent).setup().get()
        fun couponText() = purchase.binding.selectedCouponTextView.text.toString()
        SdkTestSupport.await("checkout") { purchase.binding.resultPriceTextView.text.toString() == "120,000원" }
        // Both the no-coupon text and the add-coupon control must be shown.
        SdkTestSupport.await("no coupon") { couponText() == purchase.getString(R.string.maca_product_payment_nonexist_usable_coupon) && purchase.binding.addNewCouponLayout.isShown }
        SdkTestSupport.tap(purchase.binding.addNewCouponLayout)
        val dialog = ShadowDialog.getLatestDialog() as RegisterCouponDialog
        // The coupon dialog's page is posted to directly with the user's cookie and a code, and
        // the redirect Location is then handed to the web view's client as if the page had
        // navigated there.
        val next = location(Request.Builder().url(shadowOf(dialog.webView).lastLoadedUrl).header("Cookie", UserProperties.getCookie(purchase))
            .post(FormBody.Builder().add("code", "MIND5000").build()).build())
        @Suppress("DEPRECATION")
        shadowOf(dialog.webView).webViewClient.shouldOverrideUrlLoading(dialog.webView, next)
        // The redirect closes the dialog.
        assertFalse(dialog.isShowing)
        SdkTestSupport.await("coupon offered") { couponText() == purchase.getString(R.string.maca_product_payment_exist_usable_coupon) }
        // The coupon just registered is this user's only issued coupon, so single finds it.
        val forThisExpert = RecordsStore.issued.single { it.clientUserId == userId }

        // A coupon for coaching is refused with the server's message, the expert's one lowers the price.
        val forCoaching = RecordsStore.issue(userId, RecordsStore.coupons.getValue("c-3"), null)
        // With the coaching coupon (c-3) issued straight into RecordsStore, the sheet lists two
        // coupons.
        SdkTestSupport.tap(purchase.binding.selectCouponLayout)
        SdkTestSupport.await("coupon sheet") { purchase.supportFragmentManager.findFragmentByTag("Select Coupon Bottom Sheet") != null }
        val sheet = purchase.supportFragmentManager.findFragmentByTag("Select Coupon Bottom Sheet") as SelectCouponBottomSheetFragment
        SdkTestSupport.await("coupons") { sheet.binding.couponRv.adapter?.itemCount == 2 }
        SdkTestSupport.tap(coupon(sheet, forCoaching.id))
        // The coaching coupon is refused with a DefaultDialog carrying the server's message, and
        // the price stays at 120,000원.
        SdkTestSupport.await("refusal") { ShadowDialog.getLatestDialog() is DefaultDialog }
        assertTrue((ShadowDialog.getLatestDialog() as DefaultDialog).binding.messageTv.text.contains("사용할 수 없어요"))
        assertEquals("120,000원", purchase.binding.resultPriceTextView.text.toString())
        SdkTestSupport.tap(coupon(sheet, forThisExpert.id))
        // The expert's coupon takes 5,000원 off: 120,000 − 5,000 = 115,000.
        SdkTestSupport.await("coupon price") { purchase.binding.resultPriceTextView.text.toString() == "115,000원" }

        // The purchase goes to the payment page, which answers unpaid: the error screen.
        click(purchase.binding.buyProductButton, "115,000원 결제하기")
        val gateway = nextStarted(purchase, MacaInicisActivity::class.java)
        @Suppress("UNCHECKED_CAST") val form = gateway.getSerializableExtra("data") as Map<String, Any>
        // P_AMT is a Double in the form, so it is compared with 115000.0.
        assertEquals(115000.0, form["P_AMT"])
        // Before the order is paid, the page's answer leads to PaymentErrorActivity.
        assertEquals(PaymentErrorActivity::class.java.name, pageResult(gateway, form).component?.className)

        // Once the order is paid, the page completes it: the complete screen shows the reserved time, which is now reserved.
        StandInStore.pay(form.getValue("P_OID").toString().toLong())
        // The same form is posted again after payment, and the answer now leads to the complete
        // screen.
        val done = pageResult(gateway, form)
        assertEquals(MacaPaymentCompleteActivity::class.java.name, done.component?.className)
        val complete = Robolectric.buildActivity(MacaPaymentCompleteActivity::class.java, done).setup().get()
        assertEquals("115,000원", complete.binding.priceTv.text.toString())
        val sheetShown = complete.supportFragmentManager.fragments.filterIsInstance<ReservationCompleteBottomSheet>().single()
        // The sheet's time is the same epoch-millisecond value as the lock's timeFrom.
        assertEquals(time, sheetShown.time)
        // The sheet confirms the day and the time tapped (오전 10:00), and My reservations lists that time.
        val confirmed = sheetShown.binding.reserveTimeTv.text.toString()
        assertTrue(confirmed, confirmed.endsWith(" 오전 10:00 예약"))
        // The day part between "월 " and " 오전" must appear as a text on the reservation screen, so
        // the day tapped and the day confirmed agree.
        assertTrue(confirmed, node(reserve.binding.composeView, confirmed.substringAfter("월 ").substringBefore(" 오전")) != null)
        // The only reservation for this user starts at the locked time.
        assertEquals(listOf(time), ProductStore.reservations.values.filter { it.purchase.clientUserId == userId }.map { it.timeFrom })
        val mine = Robolectric.buildActivity(MyReserveActivity::class.java, intent(MyReserveActivity::class.java).putExtra("counselorId", "expert-1")).setup().get()
        // My reservations shows the fifty-minute session, from 10:00 to 10:50.
        SdkTestSupport.await("my reservation") { (mine.window.decorView.findShown(R.id.time_text_view) as TextView?)?.text?.endsWith(" 10:00 ~ 10:50") == true }
    }

    @Test
    fun theCouponSheetOpenAtARotationClosesWithoutACrash() {
        val reserve = textProductReservation()
        click(reserve.binding.composeView, "나중에 정하기")
        val purchase = Robolectric.buildActivity(MacaPurchaseActivity::class.java, nextStarted(reserve, MacaPurchaseActivity::class.java)).setup()
        purchase.get().binding.selectCouponLayout.performClick()
        SdkTestSupport.await("coupon sheet") { purchase.get().supportFragmentManager.findFragmentByTag("Select Coupon Bottom Sheet") != null }
        // The activity is recreated with the sheet open, and the restored activity must drop the
        // sheet with that tag.
        purchase.recreate()
        SdkTestSupport.await("the sheet closed") { purchase.get().supportFragmentManager.findFragmentByTag("Select Coupon Bottom Sheet") == null }
    }

    @Test
    fun thePaymentScreenShowsTheServersMessageWhenItRefusesTheUser() {
        val reserve = textProductReservation()
        click(reserve.binding.composeView, "나중에 정하기")
        val payIntent = nextStarted(reserve, MacaPurchaseActivity::class.java)
        // Logged in already: the server refuses the user only from the payment screen on.
        val server = StandInServer.start()
        // The me route is replaced to answer HTTP 400 with a message, after the reservation screen
        // has already run as a logged-in user.
        server.get("/api/sdk/me") { httpError(400, "BadRequestException", "회원 정보를 확인할 수 없습니다.") }
        try {
            Robolectric.buildActivity(MacaPurchaseActivity::class.java, payIntent).setup()
            // The payment screen shows the server's message as a toast.
            SdkTestSupport.await("the server's message") { ShadowToast.showedToast("회원 정보를 확인할 수 없습니다.") }
        } finally {
            // CoreRoutes is registered again in finally, so later tests get the normal me route
            // back.
            server.register(CoreRoutes)
        }
    }

    @Test
    fun aDayCalendarsFreeDaysChangedOnceShownRedrawItsCells() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AbstractAppCompatActivity.context = host
        // This month's grid from its 1st, the 5th free, every day of the month bookable.
        val first = DateFormatUtil.korCalendar.apply { set(Calendar.DAY_OF_MONTH, 1) }
        // 42 dates, six weeks of seven, counted from the month's 1st.
        val days = (0 until 42).map { (first.clone() as Calendar).apply { add(Calendar.DATE, it) }.time }
        // last is 60 days after the 1st, so every day of the month falls before it.
        val last = (first.clone() as Calendar).apply { add(Calendar.DATE, 60) }
        // The free days start as only the 5th, and the click handler ignores its arguments.
        val calendar = DayAdapter(first.get(Calendar.MONTH), days, 0L, listOf(5), first, last) { _, _, _ -> }
        // A span of 7 lays the 42 cells out in six rows.
        val grid = RecyclerView(host).apply { layoutManager = GridLayoutManager(host, 7); adapter = calendar }
        host.setContentView(grid)
        fun color(day: Int): Int {
            rows(grid)
            // color lays the grid out first, then reads day_tv's text color at position day − 1,
            // since position 0 is the 1st.
            return grid.findViewHolderForAdapterPosition(day - 1)!!.itemView.findViewById<TextView>(R.id.day_tv).currentTextColor
        }
        val free = host.getColor(R.color.maca_color_222222)
        // The 5th is drawn in the free color, and the 6th in the other color.
        assertEquals(listOf(free, host.getColor(R.color.maca_color_4d222222)), listOf(color(5), color(6)))

        // The 6th is freed too: its cell is drawn as free, and the grid keeps its 42 cells.
        calendar.availableDayList = listOf(5, 6)
        // availableDayList is changed after the grid is shown, and the wait polls until the 6th's
        // cell is drawn as free.
        SdkTestSupport.await("the 6th free") { color(6) == free }
        // All 42 cells still attach in the 1080 × 2000 layout.
        assertEquals(42, rows(grid).size)
    }

    @Test
    fun aPaymentErrorLinkWithoutTitleOpensTheErrorScreenWithItsOwnTitle() {
        // The gateway is opened with only an amount in its form.
        val gateway = Robolectric.buildActivity(MacaInicisActivity::class.java,
            intent(MacaInicisActivity::class.java).putExtra("data", hashMapOf<String, Any>("P_AMT" to 1000.0))).setup().get()
        // The String overload of shouldOverrideUrlLoading is deprecated, hence the suppression;
        // the link carries a cash payment error status and no title.
        @Suppress("DEPRECATION")
        shadowOf(gateway.binding.inicisWebView).webViewClient.shouldOverrideUrlLoading(gateway.binding.inicisWebView, "mindangel://payment?status=cash_payment_error")
        val error = Robolectric.buildActivity(PaymentErrorActivity::class.java, nextStarted(gateway, PaymentErrorActivity::class.java)).setup().get()
        // With no title in the link, the error screen shows its own payment-failure title.
        assertEquals(error.getString(R.string.maca_payment_fail), error.binding.titleTv.text.toString())
    }

    /** The next screen the activity started, which must be of [cls] when it is given. */
    private fun nextStarted(activity: android.app.Activity, cls: Class<*>? = null): Intent {
        var next: Intent? = null
        // nextStartedActivity takes the Intent off the shadow's queue, so each call gives the next
        // one, and the wait repeats until one is there.
        SdkTestSupport.await(cls?.simpleName ?: "a screen") { next = shadowOf(activity).nextStartedActivity; next != null }
        // When cls is given, the started component must be that class.
        cls?.let { assertEquals(it.name, next!!.component?.className) }
        return next!!
    }

    /** The row of the coupon sheet that shows the issued coupon [id]. */
    private fun coupon(sheet: SelectCouponBottomSheetFragment, id: String): View {
        val rv = sheet.binding.couponRv
        // The sheet's rows are laid out, and the one whose CouponHolder holds the issued coupon id
        // is picked; single throws if no row or several rows match.
        val holder = rows(rv).map { rv.getChildViewHolder(it) as CouponHolder }.single { it.issuedCoupon?.id == id }
        return holder.itemView.findViewById(R.id.select_coupon_layout)
    }

    /** The rows of a list, laid out as the screen lays them out. */
    private fun rows(rv: RecyclerView): List<View> {
        // Measured at exactly 1080 by 2000 and laid out at that size, the RecyclerView attaches
        // only the rows that fit, and only those are returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 2000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Clicks the Compose button showing [text]. */
    private fun click(view: ComposeView, text: String) {
        // The text is awaited first, since the Compose content may not have produced it yet.
        SdkTestSupport.await(text) { node(view, text) != null }
        // The OnClick semantics action is invoked directly rather than through a touch event.
        node(view, text)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun node(view: ComposeView, text: String, clickable: Boolean = true): SemanticsNode? {
        // find searches depth first, a node before its children, for a node with a Text entry
        // equal to text and, when clickable is set, an OnClick action too.
        fun find(n: SemanticsNode): SemanticsNode? =
            n.takeIf { n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && (!clickable || n.config.getOrNull(SemanticsActions.OnClick) != null) }
                ?: n.children.firstNotNullOfOrNull { find(it) }
        // The ComposeView's first child is cast to ViewRootForTest to reach its semantics owner
        // and root node.
        return find((view.getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode)
    }

    /**
     * The payment page as the gateway screen's web view gets it: the form posted to the page,
     * whose answer sends the browser on to the SDK's result link; the screen that link opens.
     */
    private fun pageResult(gatewayIntent: Intent, form: Map<String, Any>): Intent {
        // Every form value is sent as its toString, so a P_AMT of 115000.0 is posted as that text.
        val body = FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v.toString()) } }.build()
        // location posts with redirects turned off and reads the answer's Location header, which
        // throws if the page does not redirect.
        val location = location(Request.Builder().url(gatewayIntent.getStringExtra("url")!!).post(body).build())
        // A new gateway activity is built from the same Intent on each call, so pageResult can be
        // called again after the order changes.
        val gateway = Robolectric.buildActivity(MacaInicisActivity::class.java, gatewayIntent).setup().get()
        val webView = gateway.binding.inicisWebView
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, location)
        // The Location was handed to the web view's client as a navigation, and the Intent of the
        // screen it started is returned.
        return nextStarted(gateway)
    }

    /** Where the page's answer to [request] sends the browser. */
    private fun location(request: Request): String =
        OkHttpClient.Builder().followRedirects(false).build().newCall(request).execute().use { it.header("Location")!! }
}
