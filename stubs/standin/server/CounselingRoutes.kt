/*
 * STAND-IN for the SDK's REST server: the counselling part's endpoints (the user's counselling
 * rooms page by page, a room's messages, with those sent on its chat channel, which the SendBird
 * stand-in hands over, read confirmation and announcement, cancelling a reserved session, the
 * instant-counselling check, the room settings the call service reads, and what the messages'
 * buttons ask for: a private contact, a psych check, sharing test results with the counsellor,
 * the review check of a session and the test results' pages).
 * See StandInServer.kt for how the server runs and how parts add endpoints. A room is a
 * StandInStore.CounsellingLink; what only this part keeps of it lives in CounselingData below. A
 * reserved session is ProductStore's reservation, cancelled through RecordsStore; a review is
 * ReviewStore's. The test report services are not rebuilt: a result's page is a plain stand-in page.
 */
package standin.server

import com.sendbird.android.internal.LocalChatServer
import com.sendbird.android.message.UserMessage
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The counselling part's state: per room its status, kind, messages, read count and announcement. */
object CounselingData {
    const val STATUS_OPEN = 20
    const val STATUS_CLOSED = 22

    /** One message of a room, as the SDK's common.CounselingMessage reads it. */
    class Message(
        val id: String, val linkId: String, val fromUserId: String, val text: String, val seq: Int,
        /** A system message's form (e.g. "counselling-session") and the form it names (a session's number); null for a text. */
        val formTypeString: String? = null, val formId: String? = null,
    ) {
        val registeredTime: Long = System.currentTimeMillis()
        /** As the SDK's rows draw it: 1 a text, 2 a card of the session and contact forms, 0 a notice of the other forms. */
        val layoutType = when {
            formTypeString == null -> 1
            CARD_FORMS.matches(formTypeString) -> 2
            else -> 0
        }
    }

    private val CARD_FORMS =
        Regex("(counselling|coaching|group|interpret|center-offline)-session.*|private-contact|call|permission_before_.*|sendbird_direct_call_.*")

    class Room(val linkId: String) {
        @Volatile var status = STATUS_OPEN
        @Volatile var saleTemplateFlagType = 1
        val messages = CopyOnWriteArrayList<Message>()
        /** Messages of the room the user has read. */
        @Volatile var confirmedMessages = 0
        /** The session the room announces: its start and end time, or null for none. */
        @Volatile var announcement: Pair<Long, Long>? = null
        /** Whether a call in the room tells the time left by voice (the room's setting). */
        @Volatile var voiceGuidance = true
    }

    val rooms = ConcurrentHashMap<String, Room>()

    /** Whether a user shares their test results with a counsellor (20) or not (40), by "userId:counselorId". */
    val interpretShares = ConcurrentHashMap<String, Int>()

    fun room(linkId: String): Room = rooms.getOrPut(linkId) { Room(linkId) }

    /** Adds a message to the room, as the chat service hands it to the server, or a system message of a form. */
    fun addMessage(linkId: String, fromUserId: String, text: String, formTypeString: String? = null, formId: String? = null): Message {
        val room = room(linkId)
        return Message("msg-${StandInStore.nextId()}", linkId, fromUserId, text, room.messages.size + 1, formTypeString, formId)
            .also { room.messages.add(it) }
    }
}

object CounselingRoutes : StandInRoutes {

    private const val PAGE_SIZE = 20

    override fun register(server: StandInServer) {
        // The chat service hands the server each message sent on a room's channel, which keeps it as the room's.
        LocalChatServer.addMessageListener { channel, message ->
            StandInStore.counsellingLinks[channel.url]?.let {
                CounselingData.addMessage(it.id, message.sender?.userId.orEmpty(), (message as? UserMessage)?.message.orEmpty())
            }
        }
        server.get("/api/sdk/counselling-links") { req ->
            req.withUser { user ->
                val status = req.param("s")?.toIntOrNull()?.takeIf { it != 0 }
                val links = StandInStore.counsellingLinks.values
                    .filter { it.clientUserId == user.clientUserId }
                    .filter { status == null || CounselingData.room(it.id).status == status }
                    .sortedWith(compareByDescending<StandInStore.CounsellingLink> { lastTime(it) }.thenByDescending { lastSeq(it) })
                val start = req.param("p")?.toIntOrNull() ?: 0
                val page = links.drop(start).take(req.param("n")?.toIntOrNull() ?: PAGE_SIZE)
                ok(
                    "counselling_links" to page.map { link(it, user) },
                    "counselor_id_map" to page.mapNotNull { StandInStore.experts[it.counselorId] }
                        .associate { it.id to counselor(it) },
                    "counselee_id_map" to mapOf(user.id to counselee(user)),
                    "counselling_link_id_counselling_link_user_associations_map" to
                        page.associate { it.id to listOf(association(it, user)) },
                    "next_p" to (start + page.size).takeIf { it < links.size }?.toString(),
                    "n_total_unconfirmed_counselling_messages" to links.sumOf { unconfirmed(it, user) }
                )
            }
        }

        server.get("/api/sdk/counselling-links/{link_id}") { req ->
            req.withUser { user ->
                val link = ownLink(req.path("link_id"), user)
                    ?: return@withUser errors("NotFoundException", "상담방을 찾을 수 없습니다.")
                ok(
                    "counselling_link" to link(link, user),
                    "counselor_id_map" to listOfNotNull(StandInStore.experts[link.counselorId])
                        .associate { it.id to counselor(it) },
                    "counselee_id_map" to mapOf(user.id to counselee(user)),
                    "counselling_link_user_associations" to listOf(association(link, user))
                )
            }
        }

        server.get("/api/sdk/counselling-messages") { req ->
            req.withUser { user ->
                val link = ownLink(req.param("clids"), user)
                    ?: return@withUser errors("NotFoundException", "상담방을 찾을 수 없습니다.")
                val messages = CounselingData.room(link.id).messages.reversed()
                val start = req.param("p")?.toIntOrNull() ?: 0
                val page = messages.drop(start).take(req.param("n")?.toIntOrNull() ?: PAGE_SIZE)
                ok(
                    "counselling_messages" to page.map { message(it) },
                    "counselling_session_id_map" to page.mapNotNull { m ->
                        m.formId?.let { id -> ProductStore.reservations["r-$id"]?.let { id to session(it) } }
                    }.toMap(),
                    "counselor_id_map" to listOfNotNull(StandInStore.experts[link.counselorId])
                        .associate { it.id to counselor(it) },
                    "user_id_map" to mapOf(user.id to user.me()),
                    "me" to user.me(),
                    "next_p" to (start + page.size).takeIf { it < messages.size }?.toString()
                )
            }
        }

        server.post("/api/sdk/confirm-counselling-messages") { req ->
            req.withUser { user ->
                val links = req.param("lids").orEmpty().split(",").mapNotNull { ownLink(it.trim(), user) }
                links.forEach {
                    CounselingData.room(it.id).confirmedMessages = CounselingData.room(it.id).messages.size
                    it.unconfirmedMessages = 0
                }
                ok("counselling_link_user_associations" to links.map { association(it, user) })
            }
        }

        server.get("/api/sdk/counselling-link-announcement") { req ->
            req.withUser { user ->
                val link = ownLink(req.param("counselling_link_id"), user)
                    ?: return@withUser errors("NotFoundException", "상담방을 찾을 수 없습니다.")
                val session = CounselingData.room(link.id).announcement
                ok(
                    "announcement_data" to session?.let { (from, to) ->
                        mapOf(
                            "announcement_type" to 1,
                            "announcement_type_string" to "counselling-session",
                            "is_realtime" to true,
                            "time_from" to from,
                            "time_to" to to,
                            "product_type" to 1
                        )
                    }
                )
            }
        }

        // Cancels one of the user's reserved sessions (its number is "csid"); an unknown one is refused.
        server.post("/api/sdk/cancel-counselling-session") { req ->
            req.withUser { user ->
                val number = req.param("csid")?.toLongOrNull()
                if (number == null || !RecordsStore.cancel(user.clientUserId, number)) {
                    errors("NotFoundException", "예약을 찾을 수 없습니다.")
                } else {
                    ok("counselling-session" to mapOf("id" to number.toString(), "status" to 9))
                }
            }
        }

        server.get("/api/sdk/counselling-link-settings/{link_id}") { req ->
            req.withUser { user ->
                ownLink(req.path("link_id"), user)
                    ?: return@withUser errors("NotFoundException", "상담방을 찾을 수 없습니다.")
                ok("is_voice_guidance" to CounselingData.room(req.path("link_id")!!).voiceGuidance)
            }
        }

        server.get("/api/check-activative-direct-counselling-counselor/{counselor_id}") { req ->
            req.withUser {
                ok("is_result" to (FindProStore.experts[req.path("counselor_id")]?.instant == true))
            }
        }

        // A private contact (or a callback request) the room's counsellor sent: the counsellor's safe number.
        server.get("/api/sdk/private-contact") { req ->
            req.withUser { user ->
                val form = form(user, req.param("id"), Regex("private-contact|callback_.*"))
                    ?.takeIf { it.linkId == req.param("clid") }
                    ?: return@withUser errors("NotFoundException", "연락처를 찾을 수 없습니다.")
                val counselor = StandInStore.counsellingLinks[form.linkId]?.let { StandInStore.experts[it.counselorId] }
                ok("private_contact" to mapOf("id" to form.formId, "virtual_phone_number" to counselor?.virtualPhoneNumber))
            }
        }

        server.post("/api/sdk/get-psy-check-status") { req ->
            req.withUser { user ->
                form(user, req.param("psy_check_id"), Regex("psy-check"))
                    ?: return@withUser errors("NotFoundException", "심리 점검을 찾을 수 없습니다.")
                ok()
            }
        }

        // The user shares their test results with a counsellor of their rooms (20) or declines (40); the room returns it.
        server.post("/api/sdk/share_interpret_counselling") { req ->
            req.withUser { user ->
                val counselorId = req.param("counselor_id")
                val status = req.param("status")?.toIntOrNull()
                if (StandInStore.counsellingLinks.values.none { it.clientUserId == user.clientUserId && it.counselorId == counselorId }) {
                    return@withUser errors("NotFoundException", "상담사를 찾을 수 없습니다.")
                }
                if (status != 20 && status != 40) return@withUser errors("InvalidParamException", "잘못된 요청입니다.")
                CounselingData.interpretShares["${user.id}:$counselorId"] = status
                ok("counselor_user_interpret_share" to mapOf("counselor_id" to counselorId, "status" to status))
            }
        }

        // The payment sale of one of the user's sessions, which the review is written for.
        server.get("/api/sdk/payment-sales-for-review") { req ->
            req.withUser { user ->
                val id = req.param("counselling_session_id")
                val reservation = ProductStore.reservations["r-$id"]?.takeIf { it.purchase.clientUserId == user.clientUserId }
                    ?: return@withUser errors("NotFoundException", "상담을 찾을 수 없습니다.")
                ok("result" to mapOf("id" to "psa-${reservation.purchase.paymentSaleId.substringBefore('-')}", "counselling_session_id" to id))
            }
        }

        // A popup when the user already reviewed the payment sale, none when they may write one.
        server.get("/api/sdk/check-review-already-exists") { req ->
            req.withUser { user ->
                val paymentId = req.param("payment_sale_association_id")?.removePrefix("psa-")
                if (RecordsStore.bought(user.clientUserId).none { it.paymentId == paymentId }) {
                    return@withUser errors("NotFoundException", "구매 내역을 찾을 수 없습니다.")
                }
                if (ReviewStore.reviews.values.none { it.reviewerId == user.id && it.paymentId?.toString() == paymentId }) ok()
                else ok("popup_info" to mapOf("title" to "이미 후기를 작성했어요", "description" to "이 상담의 후기는 이미 작성되었어요."))
            }
        }

        // The pages of test results that arrived in the user's rooms: the psych test's (whole or summary) and the interpretation's report.
        server.post("/api/sdk/get-psytest-result-url") { req ->
            req.withUser { user ->
                val form = form(user, req.param("interpret_counselling_id"), Regex("arrived_result_psytest|pre_counselling_interpret_not_inpsyt"))
                    ?: return@withUser errors("NotFoundException", "검사 결과가 아직 없습니다.")
                ok("signed_psytest_result_url" to report(form) + (req.param("summary_string")?.let { "?summary_string=$it" } ?: ""))
            }
        }

        server.post("/api/sdk/inpsyt/get-oz-report-url") { req ->
            req.withUser { user ->
                val form = form(user, req.param("interpret_counselling_id"), Regex("arrived_result_interpret_with_file"))
                    ?: return@withUser errors("NotFoundException", "해석 결과가 아직 없습니다.")
                ok("inpsyt_url" to report(form))
            }
        }

        server.get("/stand-in/report/{form_id}") { req ->
            val summary = if (req.param("summary_string") == "summary") " 요약" else ""
            StandInResponse(200, StandInPage("<html><body><h1>검사 결과$summary</h1><p>${req.path("form_id")}</p></body></html>"))
        }

        server.post("/api/sdk/user-track") { req ->
            req.withUser { ok() }
        }
    }

    private fun ownLink(id: String?, user: StandInStore.User): StandInStore.CounsellingLink? =
        id?.let { StandInStore.counsellingLinks[it] }?.takeIf { it.clientUserId == user.clientUserId }

    /** The message of one of the user's rooms whose form matches [forms] and has the form id. */
    private fun form(user: StandInStore.User, formId: String?, forms: Regex): CounselingData.Message? =
        StandInStore.counsellingLinks.values.filter { it.clientUserId == user.clientUserId }
            .flatMap { CounselingData.room(it.id).messages }
            .firstOrNull { it.formId != null && it.formId == formId && it.formTypeString?.matches(forms) == true }

    private fun report(form: CounselingData.Message) = "${StandInServer.start().url}/stand-in/report/${form.formId}"

    private fun lastTime(link: StandInStore.CounsellingLink): Long =
        CounselingData.room(link.id).messages.lastOrNull()?.registeredTime ?: link.createdTime

    /** The order of the room's last event (its last message, else its opening) within one millisecond. */
    private fun lastSeq(link: StandInStore.CounsellingLink): Long =
        (CounselingData.room(link.id).messages.lastOrNull()?.id ?: link.id).substringAfterLast('-').toLong()

    /** The room's unread count: the core part's own count, or the others' messages after the user's last read. */
    private fun unconfirmed(link: StandInStore.CounsellingLink, user: StandInStore.User): Int {
        val room = CounselingData.room(link.id)
        return maxOf(link.unconfirmedMessages, room.messages.drop(room.confirmedMessages).count { it.fromUserId != user.id })
    }

    private fun link(link: StandInStore.CounsellingLink, user: StandInStore.User): Map<String, Any?> {
        val room = CounselingData.room(link.id)
        val last = room.messages.lastOrNull()
        return mapOf(
            "id" to link.id,
            "counselee_id" to user.id,
            "counselor_id" to link.counselorId,
            "status" to room.status,
            "sale_template_flag_type" to room.saleTemplateFlagType,
            "registered_time" to link.createdTime,
            "n_messages" to room.messages.size,
            "n_participants" to 2,
            "last_message_id" to last?.id,
            "last_message_snippet" to last?.text,
            "last_message_registered_time" to last?.registeredTime,
            "is_subscribe" to false,
            "counselor_user_interpret_share_status" to CounselingData.interpretShares["${user.id}:${link.counselorId}"]
        )
    }

    /** The user's association with the room; its read count makes the unread badge. */
    private fun association(link: StandInStore.CounsellingLink, user: StandInStore.User): Map<String, Any?> {
        val room = CounselingData.room(link.id)
        return mapOf(
            "id" to "cla-${link.id}",
            "counselling_link_id" to link.id,
            "user_id" to user.id,
            "type" to 2,
            "type_string" to "counselee",
            "n_confirmed_messages" to room.messages.size - unconfirmed(link, user),
            "product_stats" to productStats(link, user)
        )
    }

    /** Voucher kinds by product type (1 text, 11 voice, 13 video), as the room info counts them. */
    private val VOUCHERS = mapOf(1 to "text-chat", 11 to "voice", 13 to "video")

    /** The sessions the user bought of the room's counsellor, by voucher kind: held, reserved and left. */
    private fun productStats(link: StandInStore.CounsellingLink, user: StandInStore.User): List<Map<String, Any?>> {
        val now = System.currentTimeMillis()
        return RecordsStore.bought(user.clientUserId).filter { it.template.sellerId == link.counselorId }
            .groupBy { VOUCHERS[it.template.productType] }.filterKeys { it != null }
            .map { (kind, bought) ->
                val counts = bought.map { RecordsRoutes.counts(it, now) }
                mapOf(
                    "id" to "CounsellingVoucher#$kind",
                    "product_quantity" to bought.sumOf { it.template.productQuantity },
                    "product_quantity_used_up" to counts.sumOf { it.first },
                    "product_quantity_in_use" to counts.sumOf { it.second },
                    "product_quantity_residual" to counts.sumOf { it.third }
                )
            }
    }

    /** A reserved session as the SDK's common.CounselingSession reads it. */
    private fun session(reservation: ProductStore.Reservation): Map<String, Any?> = mapOf(
        "id" to RecordsStore.number(reservation).toString(),
        "time_from" to reservation.timeFrom,
        "time_to" to reservation.timeTo
    )

    private fun counselor(expert: StandInStore.Expert): Map<String, Any?> = mapOf(
        "id" to expert.id,
        "nickname" to expert.nickname,
        "is_counselor" to expert.isCounselor,
        "is_coach" to expert.isCoach,
        "status" to 1
    )

    private fun counselee(user: StandInStore.User): Map<String, Any?> = mapOf(
        "id" to user.id,
        "login_id" to user.clientUserId,
        "nickname" to user.nickname
    )

    private fun message(message: CounselingData.Message): Map<String, Any?> = mapOf(
        "id" to message.id,
        "counselling_link_id" to message.linkId,
        "from_user_id" to message.fromUserId,
        "text" to message.text,
        "seq" to message.seq,
        "layout_type" to message.layoutType,
        "form_type_string" to message.formTypeString,
        "form_id" to message.formId,
        "counselling_session_id" to message.formId,
        "registered_time" to message.registeredTime,
        "has_form" to false
    )
}
