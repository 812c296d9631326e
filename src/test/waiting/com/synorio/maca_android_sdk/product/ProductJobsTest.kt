package com.synorio.maca_android_sdk.product

import android.content.Intent
import com.synorio.maca_android_sdk.model.product.ProductSaleModel
import com.synorio.maca_android_sdk.sdk.MindCafe
import com.synorio.maca_android_sdk.sdk.RecordingListener
import com.synorio.maca_android_sdk.sdk.SdkTestSupport
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaGroupScheduleSelectActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.MacaSelectProductActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.ReserveCounsellingActivity
import com.synorio.maca_android_sdk.ui.view.findpro.view.SelectReservationProductFragment
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingEvent
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.ReserveCounsellingContract.ReserveCounsellingUiState
import com.synorio.maca_android_sdk.ui.view.findpro.viewModel.SelectReservationProductViewModel.ProductUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.ProductStore
import standin.server.StandInStore

/** Choosing a product, reserving a session and buying a group schedule, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ProductJobsTest {
    private lateinit var listener: RecordingListener
    private lateinit var userId: String

    @Before
    fun setUp() {
        listener = SdkTestSupport.initialize()
        userId = SdkTestSupport.newUserId()
        MindCafe.registerUser(userId, "닉$userId")
        listener.await("onRegisterUserReceived")
        MindCafe.login(userId, "token-$userId")
        listener.await("onLoginReceived")
    }

    private fun intent(cls: Class<*>) = Intent(RuntimeEnvironment.getApplication(), cls)

    @Test
    fun anExpertsProductsByTypeWithPrices() {
        val activity = Robolectric.buildActivity(
            MacaSelectProductActivity::class.java,
            intent(MacaSelectProductActivity::class.java).putExtra("counselorId", "expert-1")
        ).setup().get()
        val vm = (activity.supportFragmentManager.fragments.single() as SelectReservationProductFragment).viewModel
        SdkTestSupport.await("products") { vm.productUiState.value == ProductUiState.Success && vm.voiceProductSaleModel.value != null }

        val voice = vm.voiceProductSaleModel.value as ProductSaleModel.MultipleSession
        assertEquals(listOf("60,000원"), voice.productCardModels.map { it.uiModel.finalPrice })
        assertEquals(listOf("st-1"), (vm.chatProductSaleModel.value as ProductSaleModel.MultipleSession).productCardModels.map { it.rawData.saleTemplateId })
        assertEquals(listOf("대면 상담 1회"), (vm.offlineProductSaleModel.value as ProductSaleModel.Offline).productCardModels.map { it.uiModel.title })
        assertEquals(listOf("자세히 보기"), (vm.workshopProductSaleModel.value as ProductSaleModel.SingleSession).productCardModels.map { it.uiModel.finalPrice })
    }

    @Test
    fun reserveABoughtSessionAndATakenTimeIsRefused() {
        val purchase = ProductStore.addPurchase(userId, "st-4")
        val controller = Robolectric.buildActivity(
            ReserveCounsellingActivity::class.java,
            intent(ReserveCounsellingActivity::class.java)
                .putExtra("paymentSaleId", purchase.paymentSaleId).putExtra("sellerId", "expert-1").putExtra("saleTemplateId", "st-4")
        ).setup()
        val vm = controller.get().viewModel
        fun state() = (vm.uiState.value as? ReserveCounsellingUiState.Success)?.state
        SdkTestSupport.await("free times") { state()?.availableDays?.isNotEmpty() == true }

        // Another user holds the first free time: it is refused and nothing is locked.
        val first = ProductStore.freeTimes("expert-1").first()
        ProductStore.locks["other"] = ProductStore.Lock("other", "someone-else", "expert-1", first, 50)
        vm.dispatch(ReserveCounsellingEvent.DateSelected(state()!!.availableDays.first()))
        vm.dispatch(ReserveCounsellingEvent.TimeSelected(state()!!.availableTimes!!.first()))
        vm.dispatch(ReserveCounsellingEvent.ClickReserve)
        SdkTestSupport.await("refusal") { state()?.isLoading == false }
        assertNull(vm.lockId.value)

        // The next time is locked, checked and registered: the reservation is in the server's list.
        vm.dispatch(ReserveCounsellingEvent.TimeSelected(state()!!.availableTimes!![1]))
        vm.dispatch(ReserveCounsellingEvent.ClickReserve)
        SdkTestSupport.await("lock") { vm.lockId.value != null }
        vm.dispatch(ReserveCounsellingEvent.SubmitReservationCheck)
        SdkTestSupport.await("registration") { controller.get().isFinishing }
        assertEquals(100, shadowOf(controller.get()).resultCode)
        assertEquals(listOf(first + 60 * 60 * 1000L), ProductStore.reservations.values.filter { it.purchase === purchase }.map { it.timeFrom })
    }

    @Test
    fun aGroupThatCannotBeBoughtIsRefusedAndBuyingHandsTheOrderToTheHost() {
        val activity = Robolectric.buildActivity(
            MacaGroupScheduleSelectActivity::class.java,
            intent(MacaGroupScheduleSelectActivity::class.java).putExtra("groupSaleTemplateId", "group-1")
        ).setup().get()
        SdkTestSupport.await("schedules") { activity.binding.vm?.scheduleList?.value?.size == 2 }
        val vm = activity.binding.vm!!
        val (open, full) = vm.scheduleList.value!!

        vm.setSelectedSchedule(full)
        activity.binding.selectLayout.performClick()
        SdkTestSupport.await("refusal") { vm.checkPurchasableGroupResult.value == false }
        assertTrue(StandInStore.orders.values.none { it.clientUserId == userId })

        vm.setSelectedSchedule(open)
        activity.binding.selectLayout.performClick()
        listener.await("onSelectProductInfoReceived")
        assertEquals(listOf("st-g1-a"), StandInStore.orders.values.filter { it.clientUserId == userId }.map { it.saleTemplate.id })
    }
}
