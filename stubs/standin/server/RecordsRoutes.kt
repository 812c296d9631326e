/*
 * STAND-IN for the SDK's REST server: the endpoints of the user's own records: my
 * reservations (upcoming, previous, cancelled, the cancel check and the cancels), my products and
 * vouchers, counselling history, coupons (the list, the coupon registration page, the sellers a
 * coupon is for) and events (the event, issuing its coupons, the event page). A bought product is
 * a product purchase (ProductStore; a paid order of StandInStore enters one); its reservations are
 * ProductStore's, a reservation whose time has passed counts as a session held, and a cancelled
 * reservation moves to RecordsStore. See StandInServer.kt for how parts add endpoints.
 */
package standin.server

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The state of this part: cancelled reservations, coupons and their codes, issued coupons and events. */
object RecordsStore {
    const val DAY = 24 * 60 * 60 * 1000L
    const val EFFECTIVE_DAYS = 90

    /** A product the user bought: a purchase of ProductStore, which a paid order of StandInStore enters too. */
    class Bought(
        val paymentId: String,
        val saleId: String,
        val template: StandInStore.SaleTemplate,
        val sessionTime: Int,
        val paidTime: Long,
    ) {
        val paymentSaleId get() = "$paymentId-$saleId"
        val expiry get() = paidTime + EFFECTIVE_DAYS * DAY
    }

    fun bought(clientUserId: String): List<Bought> =
        ProductStore.purchases.values.filter { it.clientUserId == clientUserId }.map {
            val (paymentId, saleId) = it.paymentSaleId.split("-")
            Bought(paymentId, saleId, it.product.template, it.product.sessionTime, it.paidTime)
        }.sortedByDescending { it.paidTime }

    fun reservations(bought: Bought): List<ProductStore.Reservation> =
        ProductStore.reservations.values.filter { it.purchase.paymentSaleId == bought.paymentSaleId }.sortedBy { it.timeFrom }

    /** The number of a reservation: ProductStore's ids are "r-<n>". */
    fun number(reservation: ProductStore.Reservation): Long = reservation.id.removePrefix("r-").toLong()

    class Cancelled(val id: Long, val clientUserId: String, val bought: Bought, val timeFrom: Long, val timeTo: Long, val time: Long)

    val cancelled = CopyOnWriteArrayList<Cancelled>()

    /** The sessions (reservation numbers) whose counsellor wrote a diary of them. */
    val diaries: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    /** Cancels a reservation of the user: it leaves ProductStore and is kept as cancelled. */
    fun cancel(clientUserId: String, number: Long): Boolean {
        val reservation = ProductStore.reservations.values.firstOrNull {
            number(it) == number && it.purchase.clientUserId == clientUserId
        } ?: return false
        val bought = bought(clientUserId).firstOrNull { it.paymentSaleId == reservation.purchase.paymentSaleId } ?: return false
        ProductStore.reservations.remove(reservation.id)
        cancelled.add(Cancelled(number, clientUserId, bought, reservation.timeFrom, reservation.timeTo, System.currentTimeMillis()))
        return true
    }

    /** A coupon: a percentage or an amount off, for all sellers or for the sellers named. */
    class Coupon(
        val id: String,
        val name: String,
        val discount: Double,
        val percent: Boolean,
        val sellerIds: List<String>,
        val flagType: Int? = null,
    )

    val coupons = ConcurrentHashMap<String, Coupon>().apply {
        put("c-1", Coupon("c-1", "첫 상담 10% 할인", 10.0, true, emptyList(), 1))
        put("c-2", Coupon("c-2", "김마음 상담사 5,000원 할인", 5000.0, false, listOf("expert-1")))
        put("c-3", Coupon("c-3", "이벤트 15% 할인", 15.0, true, emptyList(), 2))
    }

    /** Codes the coupon registration page takes, each giving its coupon once to a user. */
    val codes = ConcurrentHashMap(mapOf("WELCOME10" to "c-1", "MIND5000" to "c-2"))

    class Issued(val id: String, val coupon: Coupon, val clientUserId: String, val code: String?, val time: Long)

    val issued = CopyOnWriteArrayList<Issued>()

    fun issue(clientUserId: String, coupon: Coupon, code: String?): Issued =
        Issued("ic-${StandInStore.nextId()}", coupon, clientUserId, code, System.currentTimeMillis()).also { issued.add(it) }

    /** An event that gives its coupons to each user once; one with an external URL sends the user there instead. */
    class Event(val id: String, val type: String, val name: String, val couponIds: List<String>, val start: Long, val end: Long, val externalUrl: String? = null)

    val events = ConcurrentHashMap<String, Event>().apply {
        val now = System.currentTimeMillis()
        put("101", Event("101", "1", "봄맞이 마음 챙김 이벤트", listOf("c-3"), now - DAY, now + 30 * DAY))
        put("102", Event("102", "1", "지난 이벤트", listOf("c-3"), now - 60 * DAY, now - 30 * DAY))
        put("103", Event("103", "1", "마음 챙김 이벤트 안내", listOf("c-3"), now - DAY, now + 30 * DAY, "event:101&100"))
    }
}

object RecordsRoutes : StandInRoutes {
    private const val DAY = RecordsStore.DAY

    override fun register(server: StandInServer) {
        // ---- my reservations ----
        server.get("/api/etms-my-reservation-list") { req ->
            req.withUser { user ->
                val now = System.currentTimeMillis()
                val list = RecordsStore.bought(user.clientUserId).filter { now < it.expiry }
                    .filter { (req.param("counselor_id") ?: it.template.sellerId) == it.template.sellerId }.map { b ->
                    val upcoming = RecordsStore.reservations(b).filter { it.timeTo >= now }
                    myReservation(b, user) + mapOf(
                        "etms_session_request_list" to upcoming.map { sessionRequest(it, b, user) },
                        "counselling_session_list" to emptyList<Any>(),
                    )
                }
                page(req, list, "etms_my_reservation_list")
            }
        }

        server.get("/api/etms-my-previous-list") { req ->
            req.withUser { user ->
                val now = System.currentTimeMillis()
                val list = RecordsStore.bought(user.clientUserId)
                    .filter { (req.param("counselor_id") ?: it.template.sellerId) == it.template.sellerId }.mapNotNull { b ->
                    val held = RecordsStore.reservations(b).filter { it.timeTo < now }
                    if (held.isEmpty()) null else myReservation(b, user) + mapOf(
                        "etms_session_request_list" to emptyList<Any>(),
                        "counselling_session_list" to held.map { counsellingSession(it, b) },
                        "completed_cnt" to held.size,
                        "payment_sale_association_status_string" to when {
                            now > b.expiry -> "expired"
                            held.size >= b.template.productQuantity -> "used_up"
                            else -> "in-use"
                        },
                    )
                }
                page(req, list, "etms_my_reservation_list")
            }
        }

        server.get("/api/etms-my-cancel-list") { req ->
            req.withUser { user ->
                val list = RecordsStore.cancelled.filter { it.clientUserId == user.clientUserId }
                    .filter { (req.param("counselor_id") ?: it.bought.template.sellerId) == it.bought.template.sellerId }
                    .sortedByDescending { it.time }
                    .map { c ->
                        mapOf(
                            "id" to c.id.toString(),
                            "etms_session_request_id" to c.id.toString(),
                            "counselor_session_id" to c.id.toString(),
                            "cancel_type" to 1,
                            "payment_id" to c.bought.paymentId,
                            "sale_id" to c.bought.saleId,
                            "seller_id" to c.bought.template.sellerId,
                            "counselor_name" to FindProStore.seller(c.bought.template.sellerId)?.get("nickname"),
                            "sale_template_name" to c.bought.template.name,
                            "flag_type" to c.bought.template.flagType,
                            "purchaser_id" to user.id,
                            "time_from" to c.timeFrom,
                            "time_to" to c.timeTo,
                        ) + voucherFlags(c.bought.template)
                    }
                page(req, list, "cancel_reservation_list")
            }
        }

        // A reservation can be cancelled until 24 hours before it starts.
        server.post("/api/sdk/etms-my-reservation-cancel-check") { req ->
            req.withUser { user ->
                val bought = RecordsStore.bought(user.clientUserId).firstOrNull {
                    it.paymentId == req.param("payment_id") && it.saleId == req.param("sale_id")
                } ?: return@withUser errors("NotFoundException", "이용권을 찾을 수 없습니다.")
                val now = System.currentTimeMillis()
                if (RecordsStore.reservations(bought).any { it.timeTo >= now && it.timeFrom - now < DAY }) {
                    StandInResponse(200, mapOf("errors" to listOf(mapOf(
                        "clazz" to "EtmsCancelNotAllowedException", "type" to 40,
                        "title" to "예약을 취소할 수 없어요",
                        "message" to "상담 시작 24시간 전까지만 취소할 수 있어요. 상담방에서 상담사와 이야기해 주세요."
                    ))))
                } else {
                    ok("is_result" to true)
                }
            }
        }

        server.post("/api/sdk/etms-my-reservation-cancel") { req ->
            req.withUser { user ->
                val number = req.param("etms_session_request_id")?.toLongOrNull()
                if (number == null || !RecordsStore.cancel(user.clientUserId, number)) {
                    errors("NotFoundException", "예약을 찾을 수 없습니다.")
                } else {
                    ok("is_result" to true)
                }
            }
        }

        server.post("/api/sdk/etms-cancel-counselling-session") { req ->
            req.withUser { user ->
                val number = req.param("csid")?.toLongOrNull()
                if (number == null || !RecordsStore.cancel(user.clientUserId, number)) {
                    errors("NotFoundException", "예약을 찾을 수 없습니다.")
                } else {
                    ok("counselling-session" to mapOf("id" to number.toString(), "status" to 9))
                }
            }
        }

        // ---- my products and vouchers ----
        server.get("/api/etms-payment-sale-list") { req ->
            req.withUser { user ->
                val now = System.currentTimeMillis()
                val close = req.param("type") == "close"
                val list = RecordsStore.bought(user.clientUserId)
                    .filter { (req.param("counselor_id") ?: it.template.sellerId) == it.template.sellerId }
                    .filter { isFinished(it, now) == close }
                    .map { paymentSale(it, user, now) }
                page(req, list, "etms_payment_sale_association_list")
            }
        }

        server.get("/api/sdk/unified-voucher-list") { req ->
            req.withUser { user ->
                val now = System.currentTimeMillis()
                val completed = req.param("unified_voucher_status") == "completed"
                var list = RecordsStore.bought(user.clientUserId)
                    .filter { (req.param("counselor_id") ?: it.template.sellerId) == it.template.sellerId }
                    .filter { isFinished(it, now) == completed }
                    .sortedWith(compareBy({ it.expiry }, { it.paymentId.toLongOrNull() }))
                if (req.param("sort_by") == "expiry_desc") list = list.reversed()
                page(req, list.map { unifiedVoucher(it, user, now) }, "unified_voucher_list")
            }
        }

        // ---- counselling history: the sessions held, of the product types asked ("ct"; 3 is a group), of the rooms asked ("clids") ----
        server.get("/api/counselling_sessions") { req ->
            req.withUser { user ->
                val now = System.currentTimeMillis()
                val types = req.query["ct"]?.split(",")?.mapNotNull { it.toIntOrNull() }.orEmpty()
                val links = req.param("clids")?.split(",")?.mapNotNull { StandInStore.counsellingLinks[it] }
                val sessions = RecordsStore.bought(user.clientUserId).flatMap { b ->
                    RecordsStore.reservations(b).filter { it.timeTo < now }.mapIndexed { index, r -> Triple(b, r, index + 1) }
                }.filter { (b, _, _) ->
                    (links == null || links.any { it.counselorId == b.template.sellerId }) &&
                        (types.isEmpty() || b.template.productType in types || (3 in types && b.template.flagType == 3))
                }.sortedByDescending { it.second.timeFrom }
                val n = req.param("n")?.toIntOrNull() ?: 10
                val pageNo = req.param("page")?.toIntOrNull() ?: 1
                val shown = sessions.drop((pageNo - 1) * n).take(n).map { (b, r, count) ->
                    mapOf(
                        "id" to RecordsStore.number(r).toString(),
                        "counselling_link_id" to linkId(user, b.template.sellerId),
                        "counselor" to FindProStore.seller(b.template.sellerId),
                        "product_type" to b.template.productType,
                        "sale_template_flag_type" to b.template.flagType,
                        "sale_template_name" to b.template.name,
                        "seller_id" to b.template.sellerId,
                        "time_from" to r.timeFrom,
                        "time_to" to r.timeTo,
                        "session_counting" to count,
                    )
                }
                val proSession = mapOf("sessions" to shown, "more" to (sessions.size > pageNo * n))
                ok(
                    "text_chat_sessions" to proSession, "voice_chat_sessions" to proSession,
                    "video_sessions" to proSession, "group_sessions" to proSession
                )
            }
        }

        // ---- coupons ----
        server.get("/api/sdk/issued-coupons") { req ->
            req.withUser { user ->
                val mine = RecordsStore.issued.filter { it.clientUserId == user.clientUserId }.sortedByDescending { it.time }
                val n = req.param("n")?.toIntOrNull() ?: 20
                val from = req.param("p")?.toIntOrNull() ?: 0
                val shown = mine.drop(from).take(n)
                val more = mine.size > from + n
                ok(
                    "issued_coupons" to shown.map { issuedCoupon(it, user) },
                    "coupon_id_map" to shown.associate { it.coupon.id to coupon(it.coupon) },
                    "next_p" to if (more) (from + n).toString() else null,
                    "next_rt" to if (more) shown.last().time else null,
                )
            }
        }

        server.get("/api/sdk/coupon-target-sellers") { req ->
            req.withUser {
                val coupon = req.param("coupon_ids")?.let { RecordsStore.coupons[it] }
                    ?: return@withUser errors("NotFoundException", "쿠폰을 찾을 수 없습니다.")
                ok(
                    "coupon_target_seller_associations" to coupon.sellerIds.map {
                        mapOf("id" to "${coupon.id}-$it", "coupon_id" to coupon.id, "seller_id" to it)
                    },
                    "counselor_id_map" to coupon.sellerIds.associateWith { FindProStore.seller(it) },
                    "next_p" to null,
                    "next_rt" to null,
                )
            }
        }

        // The coupon registration page the SDK shows in a web view; a registered code sends the
        // page to the SDK's coupon list, any other answer shows the server's message on the page.
        server.get("/counselling-app-get-issued-coupon") { req -> couponPage(null) }
        server.post("/counselling-app-get-issued-coupon") { req ->
            val user = req.user ?: return@post couponPage("로그인이 필요합니다.")
            val code = req.param("code")?.trim().orEmpty().uppercase()
            val coupon = RecordsStore.codes[code]?.let { RecordsStore.coupons[it] }
            when {
                code.isEmpty() -> couponPage("쿠폰 코드를 입력해 주세요.")
                coupon == null -> couponPage("존재하지 않는 쿠폰 코드예요.")
                RecordsStore.issued.any { it.clientUserId == user.clientUserId && it.code == code } ->
                    couponPage("이미 등록한 쿠폰이에요.")
                else -> {
                    RecordsStore.issue(user.clientUserId, coupon, code)
                    StandInResponse(302, StandInPage(""), mapOf("Location" to "mindangel://coupon-list?refresh=true"))
                }
            }
        }

        // ---- events ----
        server.post("/api/sdk/get-event-info") { req ->
            val event = req.param("event_info_id")?.let { RecordsStore.events[it] }
                ?: return@post errors("NotFoundException", "이벤트를 찾을 수 없습니다.")
            val now = System.currentTimeMillis()
            ok(
                "event_info" to mapOf(
                    "id" to event.id,
                    "event_name" to event.name,
                    "event_type" to event.type,
                    "button_text" to "쿠폰 받기",
                    "is_button_display" to true,
                    "is_ongoing" to (now in event.start..event.end),
                    "effective_period_start" to event.start,
                    "effective_period_end" to event.end,
                    "external_url" to event.externalUrl,
                    "priority_sale_template_flag_type" to event.couponIds.firstNotNullOfOrNull { RecordsStore.coupons[it]?.flagType },
                )
            )
        }

        server.post("/api/sdk/issue-event") { req ->
            req.withUser { user ->
                val event = req.param("event_info_id")?.let { RecordsStore.events[it] }
                    ?: return@withUser errors("NotFoundException", "이벤트를 찾을 수 없습니다.")
                if (System.currentTimeMillis() !in event.start..event.end) {
                    return@withUser errors("EventExpiredException", "종료된 이벤트예요.")
                }
                val coupons = event.couponIds.mapNotNull { RecordsStore.coupons[it] }
                if (RecordsStore.issued.any { i -> i.clientUserId == user.clientUserId && i.code == "event:${event.id}" }) {
                    return@withUser errors("AlreadyIssuedException", "이미 쿠폰을 받았어요.")
                }
                val issued = coupons.map { RecordsStore.issue(user.clientUserId, it, "event:${event.id}") }
                ok(
                    "issued_items" to mapOf(
                        "coupon_list" to issued.map { mapOf("coupon_id" to it.coupon.id, "coupon_name" to it.coupon.name) },
                        "priority_sale_template_flag_type" to coupons.firstNotNullOfOrNull { it.flagType },
                    ),
                    "popup_info" to mapOf(
                        "action_type" to 1,
                        "title" to "쿠폰을 받았어요",
                        "description" to "${coupons.joinToString { it.name }} 쿠폰이 내 쿠폰함에 들어갔어요.",
                    ),
                )
            }
        }

        server.get("/event/eventpage") { req ->
            val event = req.param("event_id")?.let { RecordsStore.events[it] }
            StandInResponse(200, StandInPage("<html><body><h1>${event?.name ?: "이벤트"}</h1></body></html>"))
        }
    }

    private fun couponPage(message: String?) = StandInResponse(
        200, StandInPage(
            "<html><body><form method=\"post\"><input name=\"code\"/><button>등록</button></form>" +
                (message?.let { "<p class=\"message\">$it</p>" } ?: "") + "</body></html>"
        )
    )

    /** A page of [list] as the SDK asks: "page" from 1 and "limit" (or "size") rows, with the total. */
    private fun page(req: StandInRequest, list: List<Any?>, key: String): StandInResponse {
        val limit = (req.param("limit") ?: req.param("size"))?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val pageNo = req.param("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return ok(key to list.drop((pageNo - 1) * limit).take(limit), "total_cnt" to list.size)
    }

    private fun isFinished(b: RecordsStore.Bought, now: Long) =
        now > b.expiry || RecordsStore.reservations(b).count { it.timeTo < now } >= b.template.productQuantity

    private fun linkId(user: StandInStore.User, sellerId: String) = StandInStore.counsellingLinks.values
        .firstOrNull { it.clientUserId == user.clientUserId && it.counselorId == sellerId }?.id

    /** Product types as sdk.structure.ProductType numbers them: 1 text, 11 voice, 13 video. */
    private fun voucherFlags(t: StandInStore.SaleTemplate) = mapOf(
        "has_text_chat_counselling_voucher" to (t.productType == 1),
        "has_voice_counselling_voucher" to (t.productType == 11),
        "has_video_counselling_voucher" to (t.productType == 13),
    )

    fun counts(b: RecordsStore.Bought, now: Long): Triple<Int, Int, Int> {
        val reservations = RecordsStore.reservations(b)
        val used = reservations.count { it.timeTo < now }
        val reserved = reservations.size - used
        return Triple(used, reserved, (b.template.productQuantity - used - reserved).coerceAtLeast(0))
    }

    private fun myReservation(b: RecordsStore.Bought, user: StandInStore.User): Map<String, Any?> {
        val (used, reserved, possible) = counts(b, System.currentTimeMillis())
        val t = b.template
        val expert = FindProStore.seller(t.sellerId)
        return mapOf(
            "id" to b.paymentSaleId,
            "payment_id" to b.paymentId,
            "sale_id" to b.saleId,
            "payment_sale_id" to b.paymentSaleId,
            "seller_id" to t.sellerId,
            "counselor_name" to expert?.get("nickname"),
            "is_counselor" to expert?.get("is_counselor"),
            "is_coach" to expert?.get("is_coach"),
            "counselling_link_id" to linkId(user, t.sellerId),
            "sale_template_name" to t.name,
            "flag_type" to t.flagType,
            "currency_unit" to 1,
            "currency_unit_translated" to "원",
            "payment_time" to b.paidTime,
            "effective_period" to RecordsStore.EFFECTIVE_DAYS / 7,
            "effective_period_view" to 12,
            "effective_period_start_time" to b.paidTime,
            "effective_period_end_time" to b.expiry,
            "is_effective_period_end_time_set" to true,
            "product_quantity" to t.productQuantity,
            "product_quantity_used_up" to used,
            "used_up_cnt" to used,
            "product_quantity_in_use" to reserved,
            "product_quantity_residual" to possible,
            "total_cnt" to t.productQuantity,
            "possible_cnt" to possible,
            "remaining_cnt" to possible,
            "is_subscribe" to false,
            "is_direct" to false,
            "purchaser_id" to user.id,
        ) + voucherFlags(t)
    }

    private fun sessionRequest(r: ProductStore.Reservation, b: RecordsStore.Bought, user: StandInStore.User) = mapOf(
        "etms_session_request_id" to RecordsStore.number(r).toString(),
        "counselling_session_id" to RecordsStore.number(r).toString(),
        "expert_id" to null,
        "user_id" to user.id,
        "payment_id" to b.paymentId,
        "sale_id" to b.saleId,
        "time_from" to r.timeFrom,
        "time_to" to r.timeTo,
        "etms_status_string" to "reserved",
        "etms_status_translated" to "예약 완료",
        "flag_type" to b.template.flagType,
    )

    private fun counsellingSession(r: ProductStore.Reservation, b: RecordsStore.Bought) = mapOf(
        "id" to RecordsStore.number(r).toString(),
        "payment_id" to b.paymentId,
        "sale_id" to b.saleId,
        "time_from" to r.timeFrom,
        "time_to" to r.timeTo,
        "status" to 3,
        "etms_status_string" to "completed",
        "etms_status_translated" to "상담 완료",
    )

    private fun paymentSale(b: RecordsStore.Bought, user: StandInStore.User, now: Long): Map<String, Any?> {
        val (used, reserved, possible) = counts(b, now)
        val status = when {
            now > b.expiry -> 24
            used >= b.template.productQuantity -> 23
            else -> 22
        }
        return myReservation(b, user) + mapOf(
            "status" to status,
            "status_string" to mapOf(22 to "in-use", 23 to "used-up", 24 to "expired")[status],
            "total_amount" to b.template.price,
            "total_amount_canonicalized" to b.template.price,
            "payment_method_type" to 1,
            "payment_method_type_translated" to "신용카드",
            "request_cnt" to reserved,
            "remaining_cnt" to possible,
        )
    }

    private fun unifiedVoucher(b: RecordsStore.Bought, user: StandInStore.User, now: Long): Map<String, Any?> {
        val (used, reserved, possible) = counts(b, now)
        val status = when {
            now > b.expiry -> "expired"
            used >= b.template.productQuantity -> "used-up"
            used + reserved > 0 -> "in-use"
            else -> "available"
        }
        val translated = mapOf("expired" to "기간 만료", "used-up" to "사용 완료", "in-use" to "사용 중", "available" to "사용 가능")
        val reservations = RecordsStore.reservations(b).mapIndexed { index, r ->
            val held = r.timeTo < now
            mapOf(
                "counselling_session_id" to RecordsStore.number(r),
                "etms_session_request_id" to RecordsStore.number(r),
                "session_number" to index + 1,
                "time_from" to r.timeFrom,
                "time_to" to r.timeTo,
                "unified_reservation_status_string" to if (held) "completed" else "confirmed",
                "unified_reservation_status_translated" to if (held) "상담 완료" else "예약 확정",
                "has_review" to false,
                "has_expert_diary" to (RecordsStore.number(r) in RecordsStore.diaries),
                "is_review_writeable" to held,
            )
        }
        val t = b.template
        return mapOf(
            "id" to b.paymentSaleId,
            "name" to t.name,
            "counselor" to FindProStore.seller(t.sellerId),
            "counselling_link_id" to linkId(user, t.sellerId)?.filter { it.isDigit() }?.toLongOrNull(),
            "expiry_date" to b.expiry,
            // Whole Korean-time days, as the SDK's D-day counts them.
            "expiry_days_remaining" to ((ProductStore.dayStart(b.expiry) - ProductStore.dayStart(now)) / DAY).toInt().coerceAtLeast(0),
            "flag_type" to t.flagType,
            "is_30min" to false,
            "is_direct" to false,
            "is_realtime" to false,
            "is_partner_purchase" to false,
            "sale_template_id" to t.id,
            "metadata" to mapOf(
                "payment_id" to b.paymentId.toLongOrNull(), "sale_id" to b.saleId.toLongOrNull(),
                "payment_sale_id" to b.paymentSaleId
            ),
            "pricing" to mapOf(
                "sub_total" to t.price.toInt(), "amount_paid" to t.price.toInt(),
                "payment_method_type" to 1, "payment_method_type_translated" to "신용카드"
            ),
            "quantity" to mapOf("total" to t.productQuantity, "used" to used, "in_use" to reserved, "remaining" to possible),
            "reservations" to reservations,
            "unified_voucher_status_string" to status,
            "unified_voucher_status_translated" to translated[status],
            "unified_voucher_type" to 1,
        )
    }

    private fun coupon(c: RecordsStore.Coupon): Map<String, Any?> = mapOf(
        "id" to c.id,
        "name" to c.name,
        "name_translated" to c.name,
        "discount" to c.discount,
        "discount_canonicalized" to c.discount,
        "discount_method_string" to if (c.percent) "percent" else "amount",
        "discount_method_translated" to if (c.percent) "%" else "원",
        "target_sellers_type_string" to if (c.sellerIds.isEmpty()) "all" else "individuals",
        "priority_sale_template_flag_type" to c.flagType,
    )

    private fun issuedCoupon(i: RecordsStore.Issued, user: StandInStore.User): Map<String, Any?> = mapOf(
        "id" to i.id,
        "coupon_id" to i.coupon.id,
        "code" to i.code?.takeUnless { it.startsWith("event:") },
        "owner_id" to user.id,
        "has_owner" to true,
        "registered_time" to i.time,
        "effective_period_start" to i.time,
        "effective_period_end" to i.time + 30 * DAY,
        "status_string" to "issued",
    )
}
