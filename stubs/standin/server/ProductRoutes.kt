/*
 * STAND-IN for the SDK's REST server: the product, reservation, group-schedule and payment
 * endpoints. An expert's products by type come from StandInStore's catalog
 * plus the products seeded here; an expert's free times are every hour from 10:00 to 17:00 of the
 * next 14 days; a time is locked by one user at a time and becomes a reservation when registered.
 * Checkout prices the order form, a coupon of RecordsStore lowers it when it applies to the
 * product, and a purchase makes an unpaid order of StandInStore; the payment gateway is not
 * rebuilt: its page answers unpaid unless a test's own call paid the order (StandInStore.pay).
 * An expert's profile, a group's page and my reservations are served by the profile and records
 * parts' routes from the same state. See StandInServer.kt for how parts add endpoints.
 */
package standin.server

import com.google.gson.JsonParser
import java.net.URLEncoder
import java.util.Calendar
import java.util.TimeZone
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

    /** A session bought and not yet reserved, as "paymentId-saleId", paid when it is made. */
    class Purchase(val paymentSaleId: String, val clientUserId: String, val product: Product, val paidTime: Long = System.currentTimeMillis())

    val purchases = ConcurrentHashMap<String, Purchase>()

    class Lock(val id: String, val clientUserId: String, val expertId: String, val timeFrom: Long, val sessionTime: Int)

    val locks = ConcurrentHashMap<String, Lock>()

    class Reservation(val id: String, val purchase: Purchase, val timeFrom: Long, val timeTo: Long)

    val reservations = ConcurrentHashMap<String, Reservation>()

    /** One date of a group programme: the sale template it is bought by, with the places left and its sale status. */
    class GroupSchedule(val template: StandInStore.SaleTemplate, val timeFrom: Long, @Volatile var remained: Int, @Volatile var saleStatus: Int)

    /**
     * The weekly dates of the catalog's groups (FindProStore.groups) by group id, each bought
     * through the order form: a group of several sessions is bought whole, so its sessions share
     * the group's template; each date of a one-session group has a template of its own.
     */
    val groups = ConcurrentHashMap<String, List<GroupSchedule>>().apply {
        val start = System.currentTimeMillis() + 7 * 24 * HOUR
        for (g in FindProStore.groups) {
            val id = g["id"] as String
            fun template(templateId: String, name: String) = StandInStore.SaleTemplate(
                templateId, g["counselor"] as String, name, g["product_type"] as Int, 3, g["sessions"] as Int, g["price"] as Double)
            val places = g["places"] as List<*>? ?: List(g["sessions"] as Int) { g["remained_cnt"] }
            val whole = template(id, g["name"] as String)
            put(id, places.mapIndexed { i, left ->
                GroupSchedule(if (g["sub_flag_type"] == 1) whole else template("$id-${i + 1}", "${g["name"]} ${i + 1}기"),
                    start + i * 7 * 24 * HOUR, left as Int, g["sale_status"] as Int)
            })
        }
        values.flatten().forEach { StandInStore.saleTemplates[it.template.id] = it.template }
    }

    fun groupSchedule(saleTemplateId: String?): GroupSchedule? =
        groups.values.flatten().firstOrNull { it.template.id == saleTemplateId }

    /** A session of the product that the user has bought, to be reserved later. */
    fun addPurchase(clientUserId: String, saleTemplateId: String): Purchase {
        val id = StandInStore.nextId()
        return Purchase("$id-$id", clientUserId, products.getValue(saleTemplateId)).also { purchases[it.paymentSaleId] = it }
    }

    /** A paid order's purchase, "paymentId-paymentId" as my reservations name it, whose sessions are reserved by it. */
    fun addOrderPurchase(order: StandInStore.Order) {
        val paymentSaleId = "${order.paymentId}-${order.paymentId}"
        purchases[paymentSaleId] = Purchase(paymentSaleId, order.clientUserId, ProductRoutes.catalogProduct(order.saleTemplate.id, order.saleTemplate.sellerId) ?: Product(order.saleTemplate, 50), order.paidTime!!)
    }

    /** The start of [time]'s day in Korean time. */
    fun dayStart(time: Long): Long = Calendar.getInstance(TimeZone.getTimeZone("Asia/Seoul")).apply {
        timeInMillis = time
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** The expert's free times: each hour from 10:00 to 17:00 Korean time of the next 14 days, less the taken ones. */
    fun freeTimes(expertId: String, now: Long = System.currentTimeMillis()): List<Long> {
        val day = dayStart(now)
        return (1..14).flatMap { d ->
            (10..17).map { h -> day + d * 24 * HOUR + h * HOUR }
        }.filter { !isTaken(expertId, it) }
    }

    /** A paid order with a time: the user's lock on that time becomes the order's reservation, once. */
    @Synchronized
    fun reserveOrder(order: StandInStore.Order) {
        val timeFrom = order.timeFrom ?: return
        val paymentSaleId = "${order.paymentId}-${order.paymentId}"
        if (reservations.values.any { it.purchase.paymentSaleId == paymentSaleId }) return
        val purchase = purchases.getValue(paymentSaleId)
        locks.values.removeIf { it.clientUserId == order.clientUserId && it.expertId == order.saleTemplate.sellerId && it.timeFrom == timeFrom }
        val id = "r-${StandInStore.nextId()}"
        reservations[id] = Reservation(id, purchase, timeFrom, timeFrom + purchase.product.sessionTime * 60_000L)
    }

    fun isTaken(expertId: String, timeFrom: Long): Boolean =
        locks.values.any { it.expertId == expertId && it.timeFrom == timeFrom } ||
            reservations.values.any { it.purchase.product.template.sellerId == expertId && timeFrom >= it.timeFrom && timeFrom < it.timeTo }
}

object ProductRoutes : StandInRoutes {

    override fun register(server: StandInServer) {
        server.get("/api/sdk/v2/sale-template-sellers") { req ->
            val sellerId = req.param("seller_id")
            val list = ProductStore.products.values
                .filter { sellerId == null || it.template.sellerId == sellerId }
                .filter { matches(it, req) }
                .sortedBy { it.template.id }
                .map { association(it) }
            ok("seller_sale_template_associations" to list)
        }

        // The product and the expert of the reservation screen opened by ids, or by the bought session (psa_id) to reserve.
        server.get("/api/sdk/ssta-info-etms") { req ->
            val expertId = req.param("expert_id").orEmpty()
            val expert = FindProStore.seller(expertId) ?: return@get errors("NotFoundException", "없는 전문가입니다.")
            val product = catalogProduct(req.param("st_id").orEmpty(), expertId) ?: req.param("psa_id")?.let { ProductStore.purchases[it]?.product }
                ?: return@get errors("NotFoundException", "상품을 찾을 수 없습니다.")
            ok("ssta_info" to association(product), "expert" to expert)
        }

        server.get("/api/sdk/etms-therapy-list") { req ->
            req.withUser { ok("etms_therapy_list" to slots(req.param("counselor_id"), askedProduct(req))) }
        }

        server.get("/api/sdk/etms-interpret-list") { req ->
            req.withUser { ok("etms_interpret_list" to slots(req.param("expert_id"), askedProduct(req)), "available_days" to 14) }
        }

        server.get("/api/sdk/etms-common-list") { req ->
            req.withUser { user ->
                val purchase = req.param("payment_sale_id")?.let { ProductStore.purchases[it] }
                    ?.takeIf { it.clientUserId == user.clientUserId }
                    ?: return@withUser errors("NotFoundException", "이용권을 찾을 수 없습니다.")
                ok("etms_common_slot_list" to slots(purchase.product.template.sellerId, purchase.product))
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
                    id, purchase, lock.timeFrom, lock.timeFrom + purchase.product.sessionTime * 60_000L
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
            req.withUser {
                val schedule = ProductStore.groupSchedule(req.param("sale_template_id"))
                    ?: return@withUser errors("NotFoundException", "그룹을 찾을 수 없습니다.")
                ok("result" to (schedule.remained > 0))
            }
        }

        // ---- payment: checkout, coupons on the price, purchase and the payment gateway's page ----

        server.post("/api/sdk/checkout") { req ->
            req.withUser {
                val products = ordered(req) ?: return@withUser errors("InvalidParamException", "상품 정보가 올바르지 않습니다.")
                ok(
                    "available_payment_methods" to PAYMENT_METHODS.map { (id, name, type) ->
                        mapOf("id" to id, "name" to name, "name_translated" to name, "type" to type)
                    },
                    "sale_template_id_map" to products.associate { it.template.id to saleTemplate(it) },
                    // A partner that gives its users EAP benefit coupons pays the order in full (partner coupon type 5).
                    "partner_coupon_status" to StandInStore.partner.takeIf { it.flags["is_using_eap_benefit_coupon"] == true }?.let { p ->
                        mapOf("partner_id" to p.id, "partner_coupon_type" to 5, "partner_coupon_info" to mapOf(
                            "coupon_id_comp" to "eap-${p.id}", "sub_total" to products.sumOf { it.template.price }, "total" to 0.0))
                    },
                )
            }
        }

        server.get("/api/sdk/partner-issued-coupon-validator") { req ->
            req.withUser { user ->
                val issued = issuedCoupon(user, req.param("issued_coupon_id"))
                    ?: return@withUser errors("NotFoundException", "쿠폰을 찾을 수 없습니다.")
                val product = ProductStore.products[req.param("sale_template_id")]
                if (product != null && applies(issued.coupon, product)) {
                    ok("result" to true, "is_partner_coupon" to false)
                } else ok(
                    "result" to false, "is_partner_coupon" to false,
                    "popup_info" to mapOf("title" to "쿠폰을 사용할 수 없어요", "description" to "이 상품에는 ${issued.coupon.name} 쿠폰을 사용할 수 없어요.", "action_type" to 0),
                )
            }
        }

        server.post("/api/sdk/optimize-coupon-redemption") { req ->
            req.withUser { user ->
                val products = ordered(req) ?: return@withUser errors("InvalidParamException", "상품 정보가 올바르지 않습니다.")
                val coupons = couponIds(req.param("issued_coupon_ids")).mapNotNull { issuedCoupon(user, it) }
                val (usable, notUsable) = coupons.partition { c -> products.any { applies(c.coupon, it) } }
                val subTotal = products.sumOf { it.template.price }
                ok(
                    "optimally_redeemable_issued_coupon_ids" to usable.map { it.id },
                    "not_usable_issued_coupon_ids" to notUsable.map { it.id },
                    "issued_coupon_id_map" to usable.associate { it.id to mapOf("id" to it.id, "coupon_id" to it.coupon.id, "effective_period_end" to it.time + 30 * DAY) },
                    "coupon_id_map" to usable.associate { it.coupon.id to couponJson(it.coupon) },
                    "sub_total" to subTotal,
                    "total" to total(products, usable),
                    "currency" to 1, "currency_string" to "KRW", "currency_translated" to "원",
                )
            }
        }

        // The order is unpaid: the gateway's page answers unpaid until a test's own call pays it
        // (StandInStore.pay); nothing the SDK sends can pay it.
        server.post("/api/sdk/purchase") { req ->
            req.withUser { user ->
                val products = ordered(req) ?: return@withUser errors("InvalidParamException", "상품 정보가 올바르지 않습니다.")
                val coupons = couponIds(req.param("issued_coupon_ids")).map {
                    issuedCoupon(user, it)?.takeIf { c -> products.any { p -> applies(c.coupon, p) } }
                        ?: return@withUser errors("SdkPaymentException", "사용할 수 없는 쿠폰이에요.")
                }
                val method = PAYMENT_METHODS.firstOrNull { it.first == req.param("p_method") }
                    ?: return@withUser errors("SdkPaymentException", "결제 수단을 선택해 주세요.")
                val product = products.first()
                // A time chosen on the reservation screen must still be locked by the user.
                val timeFrom = req.param("time_from")?.toLongOrNull()?.takeIf { it > 0 }
                if (timeFrom != null && ProductStore.locks.values.none {
                        it.clientUserId == user.clientUserId && it.expertId == product.template.sellerId && it.timeFrom == timeFrom
                    }) return@withUser errors("ReservationLockExpiredException", "예약 시간이 만료되었어요. 시간을 다시 선택해 주세요.")
                val order = StandInStore.addOrder(user, product.template, timeFrom)
                val base = StandInServer.start().url
                StandInResponse(200, mapOf(
                    "url" to "$base/stand-in/inicis",
                    "method" to "post",
                    "data" to mapOf(
                        "P_OID" to order.paymentId.toString(),
                        "P_AMT" to total(products, coupons),
                        "P_GOODS" to product.template.name,
                        "P_PAY_METHOD" to method.second,
                    ),
                ))
            }
        }

        // STAND-IN for the payment gateway's page (not rebuilt): it sends the browser on to the
        // SDK's result link, completed for an order a test has paid, a payment error otherwise.
        server.post("/stand-in/inicis") { req ->
            val order = req.param("P_OID")?.toLongOrNull()?.let { StandInStore.orders[it] }
            if (order != null && order.paid) ProductStore.reserveOrder(order)
            val result = if (order != null && order.paid) linkedMapOf(
                "status" to "completed", "title" to "결제 완료", "text" to "결제가 완료되었어요.",
                "sale_template_name" to order.saleTemplate.name, "amount_paid" to req.param("P_AMT")?.toDoubleOrNull()?.toLong()?.toString(),
                "payment_method" to req.param("P_PAY_METHOD"), "sale_template_flag_type" to order.saleTemplate.flagType.toString(),
                "time_from" to (order.timeFrom?.toString() ?: ""),
            ) else linkedMapOf(
                "status" to "cash_payment_error", "title" to "결제 실패", "text" to "결제가 완료되지 않았어요.",
            )
            val query = result.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value ?: "", "UTF-8")}" }
            StandInResponse(302, StandInPage(""), mapOf("Location" to "mindangel://payment?$query"))
        }
    }

    private const val DAY = 24 * 60 * 60 * 1000L

    /** The gateway's payment methods (id, name, type as MacaPurchaseActivity numbers them). */
    private val PAYMENT_METHODS = listOf(
        Triple("card", "신용카드", 1), Triple("bank", "계좌이체", 2), Triple("kakaopay", "카카오페이", 11),
    )

    /** The catalog products of the order form's "seller_id_sale_template_code_maps" (each with its seller), or null when one is unknown. */
    private fun ordered(req: StandInRequest): List<ProductStore.Product>? {
        val maps = req.param("seller_id_sale_template_code_maps")?.let {
            runCatching { JsonParser.parseString(it).asJsonArray }.getOrNull()
        } ?: return null
        return maps.map { entry ->
            val code = entry.asJsonObject.get("sale_template_code")?.asString ?: return null
            catalogProduct(code.removePrefix("code-"), entry.asJsonObject.get("seller_id")?.asString.orEmpty()) ?: return null
        }.takeIf { it.isNotEmpty() }
    }

    /** "[a,b]" as the SDK sends issued coupon ids. */
    private fun couponIds(text: String?): List<String> =
        text?.trim('[', ']')?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() && it != "null" }.orEmpty()

    private fun issuedCoupon(user: StandInStore.User, id: String?): RecordsStore.Issued? =
        RecordsStore.issued.firstOrNull { it.id == id && it.clientUserId == user.clientUserId }

    /** A coupon applies to a product of a seller it names (or of any seller) and of its product kind. */
    private fun applies(coupon: RecordsStore.Coupon, product: ProductStore.Product): Boolean =
        (coupon.sellerIds.isEmpty() || product.template.sellerId in coupon.sellerIds) &&
            (coupon.flagType == null || coupon.flagType == product.template.flagType)

    private fun total(products: List<ProductStore.Product>, coupons: List<RecordsStore.Issued>): Double {
        val subTotal = products.sumOf { it.template.price }
        val discount = coupons.sumOf { if (it.coupon.percent) subTotal * it.coupon.discount / 100 else it.coupon.discount }
        return (subTotal - discount).coerceAtLeast(0.0)
    }

    private fun couponJson(c: RecordsStore.Coupon) = mapOf(
        "id" to c.id, "name" to c.name, "name_translated" to c.name, "discount" to c.discount,
        "discount_canonicalized" to c.discount, "discount_method_string" to if (c.percent) "percent" else "amount",
        "discount_method_translated" to if (c.percent) "%" else "원",
    )

    /** The SDK's common.SaleTemplate of a product. Product types: 1 text, 11 voice, 13 video. */
    private fun saleTemplate(product: ProductStore.Product): Map<String, Any?> {
        val t = product.template
        return t.json() + mapOf(
            "code" to "code-${t.id}",
            "flag_type" to t.flagType,
            "price_currency_unit" to 1,
            "effective_period" to 90,
            "session_time" to product.sessionTime,
            "has_text_chat_counselling_voucher" to (t.productType == 1),
            "has_voice_counselling_voucher" to (t.productType == 11),
            "has_video_counselling_voucher" to (t.productType == 13),
        )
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
        "sale_status" to s.saleStatus,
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

    /** A product of the catalog: one of ProductStore's, a group's date, or an interpretation, sold by [expertId]. */
    fun catalogProduct(id: String, expertId: String): ProductStore.Product? {
        ProductStore.products[id]?.let { return it }
        for ((groupId, dates) in ProductStore.groups) {
            val date = dates.firstOrNull { it.template.id == id } ?: continue
            return ProductStore.Product(date.template, FindProStore.groups.first { it["id"] == groupId }["session_time"] as Int)
        }
        val i = FindProStore.interprets.firstOrNull { it["sale_template_id"] == id } ?: return null
        return ProductStore.Product(StandInStore.SaleTemplate(id, expertId, i["name"] as String, 12, 4, 1, i["price"] as Double), i["session_time"] as Int)
    }

    /** The product a free-time list asks for by sale_template_id; only its session time is read. */
    private fun askedProduct(req: StandInRequest): ProductStore.Product? =
        req.param("sale_template_id")?.let { catalogProduct(it, "") }

    /** The expert's free times as slots of the asked product's session time plus 10 minutes; an hour when no known product is asked. */
    private fun slots(expertId: String?, product: ProductStore.Product?): List<Map<String, Any?>> =
        if (expertId == null || FindProStore.seller(expertId) == null) emptyList()
        else ProductStore.freeTimes(expertId).map {
            mapOf("counselor_id" to expertId, "time_from" to it, "time_to" to it + ((product?.sessionTime ?: 50) + 10) * 60_000L)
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
}
