/*
 * STAND-IN for the SDK's REST server: the product, reservation and group-schedule endpoints
 * (issue 9). An expert's products by type come from StandInStore's catalog plus the products
 * seeded here; an expert's free times are every hour from 10:00 to 17:00 of the next 14 days; a
 * time is locked by one user at a time and becomes a reservation when registered. See
 * StandInServer.kt for how parts add endpoints.
 */
package standin.server

import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap

/** The state of this part: extra products, sessions bought, locks and reservations. */
object ProductStore {
    private const val HOUR = 60 * 60 * 1000L

    /** Product types as sdk.structure.ProductType numbers them: 1 text, 11 voice, 13 video, 3 offline. */
    data class Product(
        val template: StandInStore.SaleTemplate,
        val sessionTime: Int,
        val centerId: Int? = null,
    )

    val products = ConcurrentHashMap<String, Product>().apply {
        StandInStore.saleTemplates.values.forEach { put(it.id, Product(it, 50)) }
        put("st-4", Product(StandInStore.SaleTemplate("st-4", "expert-1", "보이스 상담 1회", 11, 1, 1, 60000.0), 50))
        put("st-5", Product(StandInStore.SaleTemplate("st-5", "expert-1", "대면 상담 1회", 3, 9, 1, 100000.0), 50, centerId = 1))
        put("st-6", Product(StandInStore.SaleTemplate("st-6", "expert-1", "마음 챙김 워크샵", 3, 11, 4, 200000.0), 120))
    }

    /** A session bought and not yet reserved, as "paymentId-saleId". */
    class Purchase(val paymentSaleId: String, val clientUserId: String, val product: Product)

    val purchases = ConcurrentHashMap<String, Purchase>()

    class Lock(val id: String, val clientUserId: String, val expertId: String, val timeFrom: Long, val sessionTime: Int)

    val locks = ConcurrentHashMap<String, Lock>()

    class Reservation(val id: String, val purchase: Purchase, val timeFrom: Long, val timeTo: Long)

    val reservations = ConcurrentHashMap<String, Reservation>()

    /** One date of a group programme: a sale template of its own, with the places left. */
    class GroupSchedule(val template: StandInStore.SaleTemplate, val timeFrom: Long, @Volatile var remained: Int)

    /** Group programmes by id; each schedule can be bought through the order form. */
    val groups = ConcurrentHashMap<String, List<GroupSchedule>>().apply {
        val start = System.currentTimeMillis() + 7 * 24 * HOUR
        put("group-1", listOf(
            GroupSchedule(StandInStore.SaleTemplate("st-g1-a", "expert-1", "마음 챙김 그룹 1기", 4, 3, 4, 160000.0), start, 3),
            GroupSchedule(StandInStore.SaleTemplate("st-g1-b", "expert-1", "마음 챙김 그룹 2기", 4, 3, 4, 160000.0), start + 7 * 24 * HOUR, 0),
        ))
        values.flatten().forEach { StandInStore.saleTemplates[it.template.id] = it.template }
    }

    fun groupSchedule(saleTemplateId: String?): GroupSchedule? =
        groups.values.flatten().firstOrNull { it.template.id == saleTemplateId }

    /** A session of the product that the user has bought, to be reserved later. */
    fun addPurchase(clientUserId: String, saleTemplateId: String): Purchase {
        val id = StandInStore.nextId()
        return Purchase("$id-$id", clientUserId, products.getValue(saleTemplateId)).also { purchases[it.paymentSaleId] = it }
    }

    /** The expert's free times: each hour from 10:00 to 17:00 of the next 14 days, less the taken ones. */
    fun freeTimes(expertId: String, now: Long = System.currentTimeMillis()): List<Long> {
        val day = Calendar.getInstance().apply {
            timeInMillis = now
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        return (1..14).flatMap { d ->
            (10..17).map { h -> day.timeInMillis + d * 24 * HOUR + h * HOUR }
        }.filter { !isTaken(expertId, it) }
    }

    fun isTaken(expertId: String, timeFrom: Long): Boolean =
        locks.values.any { it.expertId == expertId && it.timeFrom == timeFrom } ||
            reservations.values.any { it.purchase.product.template.sellerId == expertId && it.timeFrom == timeFrom }
}

object ProductRoutes : StandInRoutes {

    override fun register(server: StandInServer) {
        server.get("/api/sdk/counselors/{id}") { req ->
            val expert = StandInStore.experts[req.path("id")]
                ?: return@get errors("NotFoundException", "전문가를 찾을 수 없습니다.")
            ok("counselor" to counselor(expert))
        }

        server.get("/api/sdk/v2/sale-template-sellers") { req ->
            val sellerId = req.param("seller_id")
            val list = ProductStore.products.values
                .filter { sellerId == null || it.template.sellerId == sellerId }
                .filter { matches(it, req) }
                .sortedBy { it.template.id }
                .map { association(it) }
            ok("seller_sale_template_associations" to list)
        }

        server.get("/api/sdk/etms-therapy-list") { req ->
            req.withUser { ok("etms_therapy_list" to slots(req.param("counselor_id"))) }
        }

        server.get("/api/sdk/etms-interpret-list") { req ->
            req.withUser { ok("etms_interpret_list" to slots(req.param("expert_id")), "available_days" to 14) }
        }

        server.get("/api/sdk/etms-common-list") { req ->
            req.withUser { user ->
                val purchase = req.param("payment_sale_id")?.let { ProductStore.purchases[it] }
                    ?.takeIf { it.clientUserId == user.clientUserId }
                    ?: return@withUser errors("NotFoundException", "이용권을 찾을 수 없습니다.")
                ok("etms_common_slot_list" to slots(purchase.product.template.sellerId))
            }
        }

        server.post("/api/sdk/etms-therapy-reservation-lock") { req -> lock(req, req.param("counselor_id")) }
        server.post("/api/sdk/etms-interpret-reservation-lock") { req -> lock(req, req.param("counselor_id") ?: req.param("expert_id")) }
        server.post("/api/sdk/etms-my-reservation-registration-lock") { req ->
            lock(req, req.param("payment_sale_id")?.let { ProductStore.purchases[it] }?.product?.template?.sellerId)
        }

        server.post("/api/sdk/etms-my-reservation-registration") { req ->
            req.withUser { user ->
                val lock = req.param("lock_id")?.let { ProductStore.locks[it] }?.takeIf { it.clientUserId == user.clientUserId }
                    ?: return@withUser errors("ReservationLockExpiredException", "예약 시간이 만료되었어요. 시간을 다시 선택해 주세요.")
                val purchase = req.param("payment_sale_id")?.let { ProductStore.purchases[it] }
                    ?.takeIf { it.clientUserId == user.clientUserId }
                    ?: return@withUser errors("NotFoundException", "이용권을 찾을 수 없습니다.")
                ProductStore.locks.remove(lock.id)
                val id = "r-${StandInStore.nextId()}"
                ProductStore.reservations[id] = ProductStore.Reservation(
                    id, purchase, lock.timeFrom, lock.timeFrom + lock.sessionTime * 60_000L
                )
                ok("is_result" to true, "etms_lock" to lockJson(lock, user.id))
            }
        }

        server.post("/api/sdk/etms-my-reservation-unlock/{id}") { req -> unlock(req) }
        server.post("/api/sdk/etms-reservation-unlock/{id}") { req -> unlock(req) }

        server.get("/api/get-group-schedule-list/{sale_template_id}") { req ->
            val schedules = ProductStore.groups[req.path("sale_template_id")]
                ?: return@get errors("NotFoundException", "그룹을 찾을 수 없습니다.")
            ok("schedule_list" to schedules.map { schedule(it) })
        }

        server.get("/api/check-purchasable-group") { req ->
            req.withUser { ok("result" to ((ProductStore.groupSchedule(req.param("sale_template_id"))?.remained ?: 0) > 0)) }
        }

        server.get("/api/sale-template-groups/{id}") { req ->
            val schedule = ProductStore.groupSchedule(req.path("id"))
                ?: return@get errors("NotFoundException", "그룹을 찾을 수 없습니다.")
            ok("sale_template_group" to mapOf("id" to schedule.template.id, "name" to schedule.template.name))
        }

        server.get("/api/etms-my-reservation-list") { req ->
            req.withUser { user ->
                val list = ProductStore.reservations.values
                    .filter { it.purchase.clientUserId == user.clientUserId }
                    .sortedBy { it.timeFrom }
                    .map { reservation(it, user.id) }
                ok("etms_my_reservation_list" to list, "total_cnt" to list.size)
            }
        }
    }

    private fun schedule(s: ProductStore.GroupSchedule): Map<String, Any?> = mapOf(
        "id" to s.template.id,
        "sale_template_id" to s.template.id,
        "seller_id" to s.template.sellerId,
        "time_from" to s.timeFrom,
        "time_to" to s.timeFrom + 120 * 60_000L,
        "price" to s.template.price,
        "price_currency_unit_translated" to "원",
        "remained_cnt" to s.remained,
    )

    private fun matches(product: ProductStore.Product, req: StandInRequest): Boolean {
        val t = product.template
        req.param("sale_template_flag_type")?.toIntOrNull()?.let { return t.flagType == it }
        if (t.flagType == 11 || t.flagType == 4) return false
        req.param("session_time")?.toIntOrNull()?.let { if (product.sessionTime != it) return false }
        val wanted = mapOf("tc" to 1, "vc" to 11, "vd" to 13).filter { req.param(it.key) == "true" }.values.toMutableSet()
        if (req.param("oc") == "true") return t.flagType == 9
        if (t.flagType == 9) return false
        return wanted.isEmpty() || t.productType in wanted
    }

    private fun slots(expertId: String?): List<Map<String, Any?>> =
        if (expertId == null || StandInStore.experts[expertId] == null) emptyList()
        else ProductStore.freeTimes(expertId).map {
            mapOf("counselor_id" to expertId, "time_from" to it, "time_to" to it + 50 * 60_000L)
        }

    /** Locks a free time for the user; a time another user holds or reserved is refused. */
    private fun lock(req: StandInRequest, expertId: String?): StandInResponse = req.withUser { user ->
        val timeFrom = req.param("time_from")?.toLongOrNull()
        if (expertId == null || timeFrom == null) return@withUser errors("InvalidParamException", "예약 정보가 올바르지 않습니다.")
        synchronized(ProductStore) {
            if (ProductStore.isTaken(expertId, timeFrom) || timeFrom !in ProductStore.freeTimes(expertId)) {
                return@withUser StandInResponse(
                    200, mapOf("errors" to listOf(mapOf(
                        "clazz" to "AlreadyReservedTimeException", "title" to "예약할 수 없는 시간이에요",
                        "message" to "이미 예약된 시간이에요. 다른 시간을 선택해 주세요.", "type" to 1
                    )))
                )
            }
            val lock = ProductStore.Lock("lock-${StandInStore.nextId()}", user.clientUserId, expertId, timeFrom, 50)
            ProductStore.locks[lock.id] = lock
            ok("is_result" to true, "etms_lock" to lockJson(lock, user.id))
        }
    }

    private fun unlock(req: StandInRequest): StandInResponse = req.withUser { user ->
        val removed = ProductStore.locks[req.path("id")]?.takeIf { it.clientUserId == user.clientUserId }
            ?.let { ProductStore.locks.remove(it.id) }
        ok("is_result" to (removed != null))
    }

    private fun lockJson(lock: ProductStore.Lock, userId: String) = mapOf(
        "id" to lock.id, "time_from" to lock.timeFrom, "time_to" to lock.timeFrom + lock.sessionTime * 60_000L,
        "session_time" to lock.sessionTime, "user_id" to userId, "status" to 1
    )

    private fun counselor(expert: StandInStore.Expert): Map<String, Any?> = mapOf(
        "id" to expert.id,
        "nickname" to expert.nickname,
        "is_counselor" to expert.isCounselor,
        "is_coach" to expert.isCoach,
        "allow_text_letter_counselling" to true,
        "allow_voice_counselling" to true,
        "allow_video_counselling" to true,
        "allow_face_counselling" to expert.isCounselor,
        "review_count" to "0",
        "counselor_center_list" to if (expert.isCounselor) {
            listOf(mapOf("center_id" to 1, "short_name" to "강남 센터", "phone_number" to "0212345678"))
        } else emptyList()
    )

    private fun association(product: ProductStore.Product): Map<String, Any?> {
        val t = product.template
        return mapOf(
            "sale_template_id" to t.id,
            "sale_template_code" to "code-${t.id}",
            "sale_template_name" to t.name,
            "seller_id" to t.sellerId,
            "flag_type" to t.flagType,
            "product_type" to t.productType,
            "product_quantity" to t.productQuantity,
            "price" to t.price,
            "has_discount_price" to false,
            "price_currency_unit" to 1,
            "price_currency_unit_translated" to "원",
            "session_time" to product.sessionTime,
            "effective_period" to 90,
            "effective_period_view" to 12,
            "is_available_use_eap_coupon" to 0,
            "min_limit_people" to if (t.flagType == 11) 4 else null,
            "max_limit_people" to if (t.flagType == 11) 8 else null,
            "center" to product.centerId?.let { mapOf("center_id" to it, "short_name" to "강남 센터") },
        )
    }

    private fun reservation(r: ProductStore.Reservation, userId: String): Map<String, Any?> {
        val t = r.purchase.product.template
        val (paymentId, saleId) = r.purchase.paymentSaleId.split("-")
        return mapOf(
            "id" to r.id,
            "payment_id" to paymentId,
            "sale_id" to saleId,
            "seller_id" to t.sellerId,
            "counselor_name" to StandInStore.experts[t.sellerId]?.nickname,
            "sale_template_name" to t.name,
            "flag_type" to t.flagType,
            "etms_session_request_list" to listOf(
                mapOf(
                    "etms_session_request_id" to r.id, "expert_id" to t.sellerId, "user_id" to userId,
                    "payment_id" to paymentId, "sale_id" to saleId, "time_from" to r.timeFrom, "time_to" to r.timeTo,
                    "etms_status_string" to "reserved", "etms_status_translated" to "예약 완료", "flag_type" to t.flagType
                )
            )
        )
    }
}
