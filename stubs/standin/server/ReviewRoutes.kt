/*
 * STAND-IN for the SDK's REST server: the endpoints of the reviews, questionnaires, profile and
 * consent screens: experts' reviews (sorted, paged by cursor) and one review, the
 * user's own reviewable products, nickname checks, consent settings, and the counselling and
 * coaching questionnaires with their answers. See StandInServer.kt for how the server runs.
 */
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap

/** This part's state: seeded reviews, consents and questionnaire answers made by requests. */
object ReviewStore {
    private const val DAY = 24 * 60 * 60 * 1000L

    class Review(
        val id: String,
        val expertId: String,
        val reviewerId: String?,
        val paymentId: Long?,
        val rating: Float,
        val isBest: Boolean,
        val contents: String,
        val categories: List<String>,
        val registeredTime: Long,
        val reply: String? = null
    )

    val categoryNames = mapOf(1 to "공감을 잘해줘요", 2 to "해결책을 줘요", 3 to "편안해요")

    val reviews = ConcurrentHashMap<String, Review>().apply {
        val now = System.currentTimeMillis()
        listOf(
            Review("review-1", "expert-1", null, null, 5f, false, "마음이 한결 가벼워졌어요.", listOf("1", "3"), now - 1 * DAY),
            Review("review-2", "expert-1", null, null, 3f, false, "조금 더 구체적인 조언이 있었으면 해요.", listOf("2"), now - 3 * DAY),
            Review("review-3", "expert-2", null, null, 4f, true, "목표를 정리하는 데 도움이 됐어요.", listOf("2"), now - 5 * DAY,
                reply = "좋은 후기 감사합니다."),
            Review("review-4", "expert-2", null, null, 4.5f, false, "다음에도 또 코칭 받고 싶어요.", listOf("3"), now - 2 * DAY),
        ).forEach { put(it.id, it) }
    }

    /** A review the user wrote of a bought product (on the web page; the REST API has no call for it). */
    fun writeReview(user: StandInStore.User, paymentId: Long, rating: Float, contents: String): Review {
        val order = StandInStore.orders[paymentId]!!
        return Review("review-${StandInStore.nextId()}", order.saleTemplate.sellerId, user.id, paymentId,
            rating, false, contents, emptyList(), System.currentTimeMillis()).also { reviews[it.id] = it }
    }

    // ---- consents: code group -> checked, per user ----

    const val PRIVACY_CONSENT = "023"
    const val SENSITIVE_CONSENT = "024"
    val consentNames = mapOf(PRIVACY_CONSENT to "개인정보 수집 및 이용 동의", SENSITIVE_CONSENT to "민감정보 처리 동의")
    val consents = ConcurrentHashMap<String, ConcurrentHashMap<String, Boolean>>()

    /** The consents a source asks for: the online application also asks for the sensitive one. */
    fun codeGroupsOf(source: Int?): List<String> =
        if (source == 2) listOf(PRIVACY_CONSENT, SENSITIVE_CONSENT) else listOf(PRIVACY_CONSENT)

    // ---- questionnaires ----

    class Question(val id: String, val answerType: Int, val message: String, val lowerBound: Int, val choices: List<String>) {
        val answerTypeString get() = when (answerType) { 0 -> "open"; 1 -> "choice"; else -> "multi-choice" }
    }

    class Questionnaire(val id: String, val title: String, val questions: List<Question>)

    val counselling = Questionnaire(
        "qn-counsel", "상담 사전 질문지", listOf(
            Question("qq-c1", 1, "상담을 받아 본 적이 있나요?", 1, listOf("있어요", "없어요")),
            Question("qq-c2", 2, "요즘 어떤 고민이 있나요? (여러 개 선택)", 0, listOf("관계", "일", "건강")),
            Question("qq-c3", 0, "상담에서 기대하는 점을 적어 주세요.", 0, emptyList()),
        )
    )
    val coaching = Questionnaire(
        "qn-coach", "코칭 사전 질문지", listOf(
            Question("qq-h1", 1, "코칭으로 이루고 싶은 목표가 있나요?", 1, listOf("있어요", "아직 없어요")),
            Question("qq-h2", 0, "목표를 자유롭게 적어 주세요.", 0, emptyList()),
        )
    )
    val questionnaires = listOf(counselling, coaching)

    /** A user's answer to one question: the chosen choice ids and the text. */
    class Answer(val choiceIds: List<String>, val text: String?)

    /** user id -> question id -> answer */
    val answers = ConcurrentHashMap<String, ConcurrentHashMap<String, Answer>>()

    fun isCompleted(userId: String, questionnaire: Questionnaire): Boolean =
        answers[userId]?.keys?.any { id -> questionnaire.questions.any { it.id == id } } == true
}

object ReviewRoutes : StandInRoutes {
    private val store = ReviewStore

    override fun register(server: StandInServer) {
        // Experts' reviews: best first, then by the order asked for, paged after the cursor of
        // the last review of the previous page.
        server.get("/api/sdk/v2/expert-reviews") { req ->
            val n = req.param("n")?.toIntOrNull() ?: 20
            val order = req.param("order_by") ?: "date_desc"
            val expertId = req.param("counselor_id")
            val category = req.param("category_code")
            val sorted = store.reviews.values
                .filter { expertId == null || it.expertId == expertId || it.expertId == "expert-$expertId" }
                .filter { category == null || category in it.categories }
                .sortedWith(comparator(order))
            val lastTime = req.param("last_registered_time")?.toLongOrNull()
            val start = if (lastTime == null) 0 else {
                val cursor = sorted.indexOfFirst { it.registeredTime == lastTime && it.isBest.toString() == (req.param("last_is_best") ?: it.isBest.toString()) }
                if (cursor < 0) sorted.size else cursor + 1
            }
            val page = sorted.drop(start).take(n)
            val last = page.lastOrNull()
            ok(
                "reviews" to page.map { reviewJson(it) },
                "more" to (start + page.size < sorted.size),
                "last_registered_time" to last?.registeredTime,
                "last_rating" to last?.rating,
                "last_is_best" to last?.isBest,
                "next_is_best" to sorted.getOrNull(start + page.size)?.isBest
            )
        }

        server.get("/api/sdk/expert-reviews/{id}") { req ->
            val review = store.reviews[req.path("id")]
                ?: return@get errors("NotFoundException", "후기를 찾을 수 없습니다.")
            ok("review" to reviewJson(review))
        }

        // The user's bought products, newest first, each with the review written of it if any.
        server.get("/api/v2/get-my-reviews") { req ->
            req.withUser { user ->
                val n = req.param("n")?.toIntOrNull() ?: 20
                val before = req.param("last_registered_time")?.toLongOrNull() ?: Long.MAX_VALUE
                val linkId = req.param("counselling_link_id")
                val bought = StandInStore.orders.values
                    .filter { it.clientUserId == user.clientUserId && it.paid && (it.paidTime ?: 0) < before }
                    .filter { linkId == null || StandInStore.counsellingLinks[linkId]?.counselorId == it.saleTemplate.sellerId }
                    .filter { req.param("is_reviewed") == null || req.param("is_reviewed").toBoolean() == (reviewOf(it) != null) }
                    .sortedByDescending { it.paidTime }
                    .take(n)
                ok(
                    "payment_sale_associations" to bought.map { psaReviewJson(it) },
                    "last_registered_time" to bought.lastOrNull()?.paidTime
                )
            }
        }

        server.post("/api/sdk/test-nickname-availability") { req ->
            val nickname = req.param("nickname")
            when {
                nickname.isNullOrBlank() -> errors("InvalidNicknameFormatException", "닉네임을 입력해주세요.")
                StandInStore.isNicknameTaken(nickname, req.user) ->
                    errors("NicknameAlreadyInUseException", "이미 사용 중인 닉네임입니다.")
                else -> ok("nickname" to nickname)
            }
        }

        server.get("/api/sdk/consent-info") { req ->
            req.withUser { user -> ok("consent_info" to consentsOf(user, req.param("source")?.toIntOrNull())) }
        }

        server.post("/api/sdk/update-consent-info") { req ->
            req.withUser { user ->
                val source = req.param("source")?.toIntOrNull()
                val items = req.json?.getAsJsonArray("consent_info_list")
                    ?: return@withUser errors("InvalidParamException", "consent_info_list가 없습니다.")
                val mine = store.consents.getOrPut(user.id) { ConcurrentHashMap() }
                for (item in items) {
                    val o = item.asJsonObject
                    val group = o.get("code_group")?.asString
                    if (group == null || group !in store.codeGroupsOf(source)) {
                        return@withUser errors("InvalidParamException", "알 수 없는 동의 항목입니다.")
                    }
                    mine[group] = o.get("is_consent")?.asBoolean == true
                }
                ok("consent_info" to consentsOf(user, source))
            }
        }

        server.get("/api/latest-pre-counselling-questionnaire") { req ->
            req.withUser { user -> latest(user, store.counselling) }
        }

        server.get("/api/latest-pre-coaching-questionnaire") { req ->
            req.withUser { user -> latest(user, store.coaching) }
        }

        server.get("/api/questionnaire-question-associations") { req ->
            req.withUser { user ->
                val questionnaire = store.questionnaires.firstOrNull { it.id == req.param("qids") }
                    ?: return@withUser errors("NotFoundException", "질문지를 찾을 수 없습니다.")
                val mine = store.answers[user.id].orEmpty()
                val questions = questionnaire.questions
                ok(
                    "questionnaire_question_associations" to questions.mapIndexed { i, q ->
                        mapOf("id" to "${questionnaire.id}-${q.id}", "order_number" to i + 1, "question_id" to q.id,
                            "question_answer_type" to q.answerTypeString, "questionnaire_id" to questionnaire.id)
                    },
                    "questionnaire_question_id_map" to questions.associate { q ->
                        q.id to mapOf("id" to q.id, "answer_type" to q.answerType, "answer_type_string" to q.answerTypeString,
                            "message" to q.message, "n_choices" to q.choices.size, "n_user_choices_lower_bound" to q.lowerBound,
                            "n_user_choices_upper_bound" to if (q.answerType == 2) q.choices.size else 1)
                    },
                    "questionnaire_question_id_questionnaire_question_choices_map" to questions.filter { it.choices.isNotEmpty() }.associate { q ->
                        q.id to q.choices.mapIndexed { i, text ->
                            mapOf("id" to "${q.id}-${i + 1}", "message" to text, "order_number" to i + 1,
                                "questionnaire_question_id" to q.id, "has_text_input" to false)
                        }
                    },
                    "questionnaire_question_id_user_questionnaire_question_text_answer_map" to
                        mine.filter { (id, a) -> a.text != null && questions.any { it.id == id } }
                            .mapValues { (id, a) -> mapOf("questionnaire_question_id" to id, "text" to a.text, "user_id" to user.id) },
                    "questionnaire_question_id_user_questionnaire_question_choice_associations_map" to
                        mine.filter { (id, a) -> a.choiceIds.isNotEmpty() && questions.any { it.id == id } }
                            .mapValues { (id, a) -> a.choiceIds.map { mapOf("questionnaire_question_id" to id, "questionnaire_question_choice_id" to it, "user_id" to user.id) } },
                    "questionnaire_id_user_questionnaire_association_map" to mapOf(questionnaire.id to association(user, questionnaire))
                )
            }
        }

        // The answers come as the text of a JSON array of {questionnaire_question_id, choice_ids,
        // text_answer}. A question whose lower bound of choices is not met is refused, and then
        // nothing of the submission is kept.
        server.post("/api/submit-questionnaire-question-answers") { req ->
            req.withUser { user ->
                val array = req.param("answers")?.let { runCatching { JsonParser.parseString(it).asJsonArray }.getOrNull() }
                    ?: return@withUser errors("InvalidParamException", "answers가 없습니다.")
                val given = array.map { it.asJsonObject }.associate { o ->
                    o.get("questionnaire_question_id").asString to ReviewStore.Answer(
                        (o.get("choice_ids") as? JsonArray)?.map { it.asString }.orEmpty(),
                        o.get("text_answer")?.takeIf { !it.isJsonNull }?.asString
                    )
                }
                val questionnaire = store.questionnaires.firstOrNull { qn -> qn.questions.any { it.id in given.keys } }
                    ?: return@withUser errors("SdkNeedsRequiredDataException", "필수 질문에 답해 주세요.")
                val missing = questionnaire.questions.filter { q ->
                    val answer = given[q.id]
                    q.lowerBound > 0 && (if (q.answerType == 0) answer?.text.isNullOrBlank() else (answer?.choiceIds?.size ?: 0) < q.lowerBound)
                }
                if (missing.isNotEmpty()) {
                    return@withUser errors("SdkNeedsRequiredDataException", "필수 질문에 답해 주세요: ${missing.joinToString { it.message }}")
                }
                val unknown = given.keys.filter { id -> questionnaire.questions.none { it.id == id } }
                if (unknown.isNotEmpty()) return@withUser errors("InvalidParamException", "알 수 없는 질문입니다.")
                store.answers.getOrPut(user.id) { ConcurrentHashMap() }.putAll(given)
                ok(
                    "user_questionnaire_question_text_answers" to given.filterValues { it.text != null }
                        .map { (id, a) -> mapOf("questionnaire_question_id" to id, "text" to a.text, "user_id" to user.id) },
                    "user_questionnaire_question_choice_associations" to given.flatMap { (id, a) ->
                        a.choiceIds.map { mapOf("questionnaire_question_id" to id, "questionnaire_question_choice_id" to it, "user_id" to user.id) }
                    }
                )
            }
        }
    }

    private fun comparator(order: String): Comparator<ReviewStore.Review> {
        val byOrder: Comparator<ReviewStore.Review> = when (order) {
            "rating_high" -> compareByDescending<ReviewStore.Review> { it.rating }.thenByDescending { it.registeredTime }
            "rating_low" -> compareBy<ReviewStore.Review> { it.rating }.thenByDescending { it.registeredTime }
            else -> compareByDescending { it.registeredTime }
        }
        return compareByDescending<ReviewStore.Review> { it.isBest }.then(byOrder)
    }

    private fun expertJson(id: String): Map<String, Any?>? =
        FindProStore.seller(id)?.let { mapOf("message_title" to "${it["nickname"]}입니다.") + it }

    private fun reviewJson(review: ReviewStore.Review): Map<String, Any?> {
        val template = review.paymentId?.let { StandInStore.orders[it]?.saleTemplate }
            ?: StandInStore.saleTemplates.values.firstOrNull { it.sellerId == review.expertId }
        val expert = expertJson(review.expertId)
        return mapOf(
            "id" to review.id,
            "counselor" to expert,
            "counselor_review_comment" to review.reply?.let {
                mapOf("counselor_review_id" to review.id, "expert_nickname" to expert?.get("nickname"), "review_contents" to it,
                    "registered_time" to review.registeredTime, "is_counselor" to expert?.get("is_counselor"), "is_coach" to expert?.get("is_coach"))
            },
            "is_best" to review.isBest,
            "rating" to review.rating,
            "registered_time" to review.registeredTime,
            "review_contents" to review.contents,
            "review_category" to review.categories.map { code ->
                mapOf("id" to code, "code" to code.toInt(), "name" to ReviewStore.categoryNames[code.toInt()])
            },
            "reviewer_id" to review.reviewerId,
            "product_type" to template?.productType,
            "sale_template_flag_type" to template?.flagType,
            "sale_template_id" to template?.id,
            "sale_template_name" to template?.name
        )
    }

    private fun reviewOf(order: StandInStore.Order): ReviewStore.Review? =
        ReviewStore.reviews.values.firstOrNull { it.paymentId == order.paymentId }

    private fun psaReviewJson(order: StandInStore.Order): Map<String, Any?> {
        val review = reviewOf(order)
        val paid = order.paidTime ?: 0L
        val cutoff = paid + 30 * 24 * 60 * 60 * 1000L
        return mapOf(
            "id" to "psa-${order.paymentId}",
            "payment_id" to order.paymentId.toString(),
            "sale_id" to order.paymentId.toString(),
            "seller_id" to order.saleTemplate.sellerId,
            "expert" to expertJson(order.saleTemplate.sellerId),
            "product_type" to order.saleTemplate.productType,
            "sale_template_flag_type" to order.saleTemplate.flagType,
            "sale_template_name" to order.saleTemplate.name,
            "registered_time" to paid,
            "cutoff_date" to cutoff,
            "remain_review_writable_date" to (cutoff - System.currentTimeMillis()) / (24 * 60 * 60 * 1000L),
            "is_reviewed" to (review != null),
            "review" to review?.let {
                mapOf("id" to it.id, "rating" to it.rating, "review_contents" to it.contents,
                    "registered_time" to it.registeredTime, "payment_id" to order.paymentId.toString())
            }
        )
    }

    private fun consentsOf(user: StandInStore.User, source: Int?): List<Map<String, Any?>> =
        store.codeGroupsOf(source).map { group ->
            mapOf("code_group" to group, "code_group_translated" to store.consentNames[group],
                "is_checked" to (store.consents[user.id]?.get(group) == true))
        }

    private fun association(user: StandInStore.User, questionnaire: ReviewStore.Questionnaire): Map<String, Any?> {
        val completed = store.isCompleted(user.id, questionnaire)
        return mapOf(
            "id" to "uqa-${user.id}-${questionnaire.id}",
            "user_id" to user.id,
            "status" to if (completed) 1 else 0,
            "status_string" to if (completed) "completed" else "not-completed",
            "status_translated" to if (completed) "작성 완료" else "작성 전"
        )
    }

    private fun latest(user: StandInStore.User, questionnaire: ReviewStore.Questionnaire) = ok(
        "questionnaire" to mapOf("id" to questionnaire.id, "title" to questionnaire.title,
            "n_questions" to questionnaire.questions.size),
        "user_questionnaire_association" to association(user, questionnaire)
    )
}
