/*
 * STAND-IN for the SDK's REST server: the in-memory state shared by the routes of every part
 * (see StandInServer.kt): the partner, users and their sessions, and the seeded catalog of
 * experts and products with the orders made from them. Nothing is stored on disk.
 */
package standin.server

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object StandInStore {
    const val SESSION_COOKIE = "session"

    private val ids = AtomicLong(1000)

    /** A fresh id, unique in this server. */
    fun nextId(): Long = ids.incrementAndGet()

    /** The one partner whose users the server serves; every client key belongs to it. */
    data class Partner(
        val id: String,
        val externalPartnerId: String,
        val name: String,
        val flags: Map<String, Boolean>
    )

    val partner = Partner(
        id = "partner-1",
        externalPartnerId = "external-partner-1",
        name = "예시 고객사",
        flags = mapOf(
            "is_coaching" to true,
            "is_counselling" to true,
            "is_etms" to false,
            "is_psytest" to true,
            "is_voucher_text_chat" to true,
            "is_voucher_video" to true,
            "is_voucher_voice" to true,
            "is_atom_purchase" to false,
            "is_unpurchasable_excessive_session_limit" to false,
            "is_using_eap_benefit_coupon" to false,
            "has_session_alimtalk" to false
        )
    )

    class User(val id: String, val clientUserId: String, @Volatile var nickname: String) {
        @Volatile var accessToken: String? = null
        @Volatile var pushNotificationToken: String? = null
        @Volatile var deviceId: String? = null
        @Volatile var instanceId: String? = null
        @Volatile var phoneNumber: String? = null
        @Volatile var gender: Boolean? = null
        @Volatile var birthYear: Int? = null
        val registeredTime: Long = System.currentTimeMillis()

        /** The "me" object of the SDK's common.Me. */
        fun me(): Map<String, Any?> = mapOf(
            "id" to id,
            "login_id" to clientUserId,
            "nickname" to nickname,
            "phone_number" to phoneNumber,
            "gender" to gender,
            "birth_year" to birthYear,
            "partner_id" to partner.id,
            "external_partner_id" to partner.externalPartnerId,
            "registered_time" to registeredTime,
            "role" to 1,
            "status" to 1
        )
    }

    private val users = ConcurrentHashMap<String, User>()
    private val sessions = ConcurrentHashMap<String, String>()
    private val expiredTokens = ConcurrentHashMap.newKeySet<String>()

    fun user(clientUserId: String): User? = users[clientUserId]

    fun users(): Collection<User> = users.values

    @Synchronized
    fun addUser(clientUserId: String, nickname: String): User =
        User(nextId().toString(), clientUserId, nickname).also { users[clientUserId] = it }

    fun isNicknameTaken(nickname: String, except: User? = null): Boolean =
        users.values.any { it !== except && it.nickname == nickname }

    /** A nickname no user has, for a user registered without one. */
    @Synchronized
    fun randomNickname(): String {
        var nickname: String
        do { nickname = "사용자${nextId()}" } while (isNicknameTaken(nickname))
        return nickname
    }

    /** Opens a session for the user with the access token; returns its id (the cookie value). */
    fun openSession(user: User, accessToken: String): String {
        user.accessToken = accessToken
        val sessionId = "s${nextId()}-${System.nanoTime()}"
        sessions[sessionId] = user.clientUserId
        return sessionId
    }

    fun closeSession(sessionId: String) {
        sessions.remove(sessionId)
    }

    fun userOfSession(sessionId: String): User? = sessions[sessionId]?.let { users[it] }

    /** A session is expired once the access token it was opened with has expired. */
    fun isSessionExpired(sessionId: String): Boolean =
        userOfSession(sessionId)?.accessToken?.let { it in expiredTokens } ?: false

    fun isTokenExpired(accessToken: String): Boolean = accessToken in expiredTokens

    /** The access token of the user's sessions expires, as the partner's token does in time. */
    fun expireAccessToken(clientUserId: String) {
        users[clientUserId]?.accessToken?.let { expiredTokens.add(it) }
    }

    // ---- catalog: experts (sellers) and products (sale templates) ----

    /** An expert; [virtualPhoneNumber] is the safe number that reaches them, which a room's private contact gives. */
    data class Expert(val id: String, val nickname: String, val isCounselor: Boolean, val isCoach: Boolean, val virtualPhoneNumber: String)

    data class SaleTemplate(
        val id: String,
        val sellerId: String,
        val name: String,
        val productType: Int,
        val flagType: Int,
        val productQuantity: Int,
        val price: Double
    ) {
        /** The SDK's sdk.structure.SaleTemplate. */
        fun json(): Map<String, Any?> = mapOf(
            "id" to id,
            "name" to name,
            "name_translated" to name,
            "price" to price,
            "price_canonicalized" to "%,d".format(price.toLong()),
            "price_currency_unit_string" to "KRW",
            "price_currency_unit_translated" to "원",
            "has_discount_price" to false,
            "product_quantity" to productQuantity
        )
    }

    val experts = ConcurrentHashMap<String, Expert>().apply {
        put("expert-1", Expert("expert-1", "김마음 상담사", isCounselor = true, isCoach = false, "050-7123-4501"))
        put("expert-2", Expert("expert-2", "이코치 코치", isCounselor = false, isCoach = true, "050-7123-4502"))
    }

    /** Product types as sdk.structure.ProductType numbers them: 1 text, 11 voice, 13 video. */
    val saleTemplates = ConcurrentHashMap<String, SaleTemplate>().apply {
        put("st-1", SaleTemplate("st-1", "expert-1", "텍스트 상담 4회", 1, 1, 4, 120000.0))
        put("st-2", SaleTemplate("st-2", "expert-1", "화상 상담 1회", 13, 1, 1, 70000.0))
        put("st-3", SaleTemplate("st-3", "expert-2", "음성 코칭 2회", 11, 2, 2, 90000.0))
    }

    /** An order made by make-order-form; unpaid until a test's own call pays it. */
    class Order(val paymentId: Long, val clientUserId: String, val saleTemplate: SaleTemplate, val timeFrom: Long?) {
        @Volatile var paid = false
        @Volatile var paidTime: Long? = null
    }

    val orders = ConcurrentHashMap<Long, Order>()

    fun addOrder(user: User, saleTemplate: SaleTemplate, timeFrom: Long?): Order =
        Order(nextId(), user.clientUserId, saleTemplate, timeFrom).also { orders[it.paymentId] = it }

    /** Marks the order paid, as the host's payment would, and enters its purchase; only a test's own call does this. */
    fun pay(paymentId: Long) {
        orders[paymentId]?.apply { paid = true; paidTime = System.currentTimeMillis() }?.let { ProductStore.addOrderPurchase(it) }
    }

    // ---- counselling links: a user's rooms with an expert ----

    class CounsellingLink(val id: String, val clientUserId: String, val counselorId: String) {
        /** Messages of the expert the user has not read yet. */
        @Volatile var unconfirmedMessages = 0
        val createdTime: Long = System.currentTimeMillis()
    }

    val counsellingLinks = ConcurrentHashMap<String, CounsellingLink>()

    fun addCounsellingLink(clientUserId: String, counselorId: String): CounsellingLink =
        CounsellingLink("link-${nextId()}", clientUserId, counselorId).also { counsellingLinks[it.id] = it }
}
