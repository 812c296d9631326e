/*
 * STAND-IN for the SDK's REST server: the core part's endpoints (partner set-up, the account,
 * push tokens, order forms, the user's products, the unread count and the EAP settings that
 * login asks for). See StandInServer.kt for how the server runs and how parts add endpoints.
 */
package standin.server

object CoreRoutes : StandInRoutes {

    private const val DAY = 24 * 60 * 60 * 1000L

    override fun register(server: StandInServer) {
        server.get("/api/sdk/initializing-partner") { req ->
            if (req.header("sdk-client-key").isNullOrEmpty()) {
                errors("SdkBasicException", "sdk-client-key가 없습니다.")
            } else {
                ok("sdk_partner" to StandInStore.partner.flags)
            }
        }

        server.post("/api/sdk/check-existed-user") { req ->
            val clientUserId = req.param("client_user_id")
                ?: return@post errors("InvalidParamException", "client_user_id가 없습니다.")
            ok("result" to (StandInStore.user(clientUserId) != null))
        }

        server.post("/api/sdk/check-available-nickname") { req ->
            nicknameError(req.param("nickname"), null) ?: ok()
        }

        server.post("/api/sdk/register-user") { req ->
            val clientUserId = req.param("client_user_id")
            if (clientUserId.isNullOrEmpty()) return@post errors("InvalidParamException", "client_user_id가 없습니다.")
            if (StandInStore.user(clientUserId) != null) return@post errors("SdkBasicException", "이미 가입한 사용자입니다.")
            val nickname = if (req.param("is_random_nickname") == "true") {
                StandInStore.randomNickname()
            } else {
                req.param("nickname").also { nickname -> nicknameError(nickname, null)?.let { return@post it } }!!
            }
            StandInStore.addUser(clientUserId, nickname).apply {
                deviceId = req.param("device_id")
                instanceId = req.param("instance_id")
                pushNotificationToken = req.param("push_notification_token")
            }
            ok()
        }

        server.post("/api/sdk/login") { req ->
            val user = req.param("client_user_id")?.let { StandInStore.user(it) }
                ?: return@post errors("UserNotIdentifiedException", "가입하지 않은 사용자입니다.", "result" to false)
            val accessToken = req.param("access_token")
            if (accessToken.isNullOrEmpty() || StandInStore.isTokenExpired(accessToken)) {
                return@post errors("SdkExpiredAccessTokenTimeException", "인증이 만료되었습니다.", "result" to false)
            }
            user.deviceId = req.param("device_id")
            user.instanceId = req.param("instance_id")
            req.param("push_notification_token")?.let { user.pushNotificationToken = it }
            val sessionId = StandInStore.openSession(user, accessToken)
            StandInResponse(
                200,
                mapOf("result" to true, "me" to user.me()),
                mapOf("Set-Cookie" to "${StandInStore.SESSION_COOKIE}=$sessionId; Path=/; HttpOnly")
            )
        }

        server.post("/api/sdk/logout") { req ->
            req.sessionId?.let { StandInStore.closeSession(it) }
            ok()
        }

        server.post("/api/sdk/update-user") { req ->
            req.withUser { user ->
                val nickname = req.param("nickname")
                if (nickname != null) {
                    nicknameError(nickname, user)?.let { return@withUser it }
                    user.nickname = nickname
                }
                if (req.param("phone_number_modified") == "true") user.phoneNumber = req.param("phone_number")
                if (req.param("gender_modified") == "true") user.gender = req.param("gender")?.toBooleanStrictOrNull()
                if (req.param("birth_year_modified") == "true") user.birthYear = req.param("birth_year")?.toIntOrNull()
                ok("me" to user.me())
            }
        }

        server.get("/api/sdk/me") { req ->
            req.withUser { user -> ok("me" to user.me(), "is_authenticated" to true) }
        }

        server.post("/api/sdk/register-push-token") { req ->
            val token = req.param("push_notification_token")
                ?: return@post errors("InvalidParamException", "push_notification_token이 없습니다.")
            req.user?.pushNotificationToken = token
            ok()
        }

        server.post("/api/sdk/update-push-notification-token") { req ->
            req.withUser { user ->
                // An update without a token (no FCM token on the device) keeps the one registered, as login does.
                req.param("push_notification_token")?.let { user.pushNotificationToken = it }
                ok("result" to true)
            }
        }

        server.post("/api/sdk/make-order-form") { req ->
            req.withUser { user ->
                val saleTemplate = req.param("sale_template_id")?.let { StandInStore.saleTemplates[it] }
                    ?: return@withUser errors("NotFoundException", "상품을 찾을 수 없습니다.")
                val sellerId = req.param("seller_id")
                if (sellerId != null && sellerId != saleTemplate.sellerId) {
                    return@withUser errors("InvalidParamException", "이 전문가의 상품이 아닙니다.")
                }
                val order = StandInStore.addOrder(user, saleTemplate, req.param("time_from")?.toLongOrNull())
                ok("payment_id" to order.paymentId.toString(), "sale_template" to saleTemplate.json())
            }
        }

        server.post("/api/sdk/get-my-psa-infos") { req ->
            req.withUser { user ->
                val psaInfos = StandInStore.orders.values
                    .filter { it.clientUserId == user.clientUserId && it.paid }
                    .sortedBy { it.paymentId }
                    .map { psaInfo(it) }
                ok("psa_infos" to psaInfos)
            }
        }

        server.get("/api/sdk/eap-affiliation/view-control") { req ->
            if (req.param("partner_id") != StandInStore.partner.id) {
                errors("NotFoundException", "고객사를 찾을 수 없습니다.")
            } else {
                ok(
                    "status_code" to 200,
                    "message" to "OK",
                    "result" to mapOf("partner_id" to StandInStore.partner.id, "sale_template" to saleTemplateView())
                )
            }
        }

        server.get("/api/sdk/eap-partner-benefit-band") { req ->
            req.withUser {
                ok(
                    "partner" to mapOf("id" to StandInStore.partner.id, "name" to StandInStore.partner.name),
                    "partner_has_contracted_face_counselling" to false,
                    "is_eap_easy_payment" to false
                )
            }
        }
    }

    /**
     * Which products the partner's users see, from the partner's flags: counselling and coaching by
     * text, voice and video (face) as the vouchers allow, and group programmes with psytests.
     */
    private fun saleTemplateView(): Map<String, Boolean> {
        val flags = StandInStore.partner.flags
        val view = HashMap<String, Boolean>()
        for ((kind, on) in listOf("counselling" to flags["is_counselling"], "coaching" to flags["is_coaching"])) {
            view["${kind}_text_view"] = on == true && flags["is_voucher_text_chat"] == true
            view["${kind}_voice_view"] = on == true && flags["is_voucher_voice"] == true
            view["${kind}_face_view"] = on == true && flags["is_voucher_video"] == true
        }
        view["psy_group_program_view"] = flags["is_psytest"] == true
        return view
    }

    /** The server's answer to a nickname it refuses, or null when the nickname can be used. */
    private fun nicknameError(nickname: String?, user: StandInStore.User?): StandInResponse? = when {
        nickname.isNullOrBlank() -> errors("InvalidNicknameFormatException", "닉네임을 입력해주세요.")
        StandInStore.isNicknameTaken(nickname, user) -> errors("NicknameAlreadyInUseException", "이미 사용 중인 닉네임입니다.")
        else -> null
    }

    /** A paid order as the SDK's sdk.structure.PsaInfo, with the sessions it has left and its seller (FindProStore's for a group). */
    private fun psaInfo(order: StandInStore.Order): Map<String, Any?> {
        val template = order.saleTemplate
        val start = order.paidTime ?: 0L
        return mapOf(
            "payment_id" to order.paymentId,
            "payment_sale_association_id" to "psa-${order.paymentId}",
            "sale_id" to order.paymentId,
            "product_quantity" to template.productQuantity,
            "product_type" to template.productType,
            "sale_template_flag_type" to template.flagType,
            "sale_template_name" to template.name,
            "effective_period_start_time" to start,
            "effective_period_end_time" to start + 90 * DAY,
            "session_infos" to emptyList<Any>(),
            "status" to 1,
            "status_string" to "in-use",
            "status_translated" to "이용 중",
            "expert" to FindProStore.seller(template.sellerId)
        )
    }
}
