/*
 * STAND-IN for the SDK's REST server (see StandInServer.kt): the endpoints of the find-an-expert,
 * instant counselling and profile screens. It keeps its own catalog in memory (FindProStore):
 * counsellors and coaches with their careers, educations, weekly schedules and reviews, the
 * filter codes, groups, test interpretations and banners; the direct-counselling locks made by
 * requests. Lists are filtered, sorted and paged from that state.
 */
package standin.server

import java.util.concurrent.ConcurrentHashMap

object FindProStore {

    class Expert(
        val id: String,
        val nickname: String,
        val isCounselor: Boolean,
        val gender: String,
        val star: Double,
        val closedSessions: Int,
        val minPrice: Double,
        val isGreat: Boolean,
        val isMonthlyExpert: Boolean,
        val grade: Int,
        val codes: List<String>,
        val methods: Set<String>,
        val instant: Boolean,
        val messageTitle: String,
    ) {
        val reviews = ArrayList<Map<String, Any?>>()
        val careers = ArrayList<String>()
        val educations = ArrayList<String>()
        var workdays: Set<String> = setOf("mon", "wed", "fri")
    }

    val codes = linkedMapOf(
        "001" to listOf("S01" to "직장 생활", "S02" to "연애와 결혼", "S03" to "가족 관계"),
        "002" to listOf("Y01" to "우울", "Y02" to "불안", "Y03" to "신체화"),
        "003" to listOf("C01" to "커리어", "C02" to "리더십"),
        "006" to listOf("G01" to "마음챙김", "G02" to "관계"),
        "007" to listOf("T01" to "워크숍", "T02" to "스터디"),
    )

    /** The review survey's categories, in the server's order. */
    val SURVEY = listOf("공감", "전문성", "해결 방향")

    val experts = linkedMapOf<String, Expert>()

    private fun add(expert: Expert) {
        experts[expert.id] = expert
    }

    init {
        add(Expert("101", "김마음 상담사", true, "woman", 4.8, 120, 50000.0, true, true, 1, listOf("S01", "Y01"), setOf("chat", "voice", "video"), true, "마음을 천천히 들어 드려요"))
        add(Expert("102", "이하늘 상담사", true, "man", 4.2, 35, 40000.0, false, false, 2, listOf("S02", "Y02"), setOf("voice"), false, "함께 답을 찾아요"))
        add(Expert("103", "박바다 상담사", true, "woman", 4.5, 60, 60000.0, true, false, 2, listOf("S03", "Y03"), setOf("chat", "face"), true, "가족의 이야기를 나눠요"))
        add(Expert("201", "최성장 코치", false, "man", 4.6, 80, 45000.0, true, false, 1, listOf("C01"), setOf("chat", "video"), true, "커리어의 다음 걸음"))
        add(Expert("202", "정리더 코치", false, "woman", 4.1, 20, 55000.0, false, false, 2, listOf("C02"), setOf("voice"), false, "리더로 성장하기"))
        experts.getValue("101").apply {
            careers += listOf("마음상담센터 수석 상담사", "대학 상담실 상담원")
            educations += listOf("상담심리학 박사", "심리학 학사")
            workdays = setOf("mon", "tue", "thu")
        }
        experts.getValue("102").apply { careers += "기업 상담 전문가"; educations += "임상심리학 석사" }
        var time = 1_700_000_000_000L
        for (expert in experts.values) {
            for (i in 1..7) {
                time += 3_600_000L
                expert.reviews += mapOf(
                    "id" to "r${expert.id}-$i",
                    "rating" to (3 + i % 3).toFloat(),
                    "merits" to "${expert.nickname} 님과의 상담 후기 $i",
                    "demerits" to "",
                    "is_best" to (i == 1),
                    "registered_time" to time,
                    "sale_template_flag_type" to if (expert.isCounselor) 1 else 2,
                    "has_text_chat_counselling_voucher" to true,
                    "product_quantity" to 4,
                    // The review's answers to the survey's categories (SURVEY), 1 to 3.
                    "survey_scores" to SURVEY.indices.map { k -> (i * (k + 1) + expert.id.toInt()) % 3 + 1 },
                )
            }
        }
    }

    /** A seller of StandInStore's catalog or of this one (a group's or an interpretation's counsellor), as the SDK's Expert. */
    fun seller(id: String): Map<String, Any?>? =
        StandInStore.experts[id]?.let { mapOf("id" to it.id, "nickname" to it.nickname, "is_counselor" to it.isCounselor, "is_coach" to it.isCoach) }
            ?: experts[id]?.let { counselor(it) }

    fun counselor(expert: Expert): Map<String, Any?> = mapOf(
        "id" to expert.id,
        "nickname" to expert.nickname,
        "is_counselor" to expert.isCounselor,
        "is_coach" to !expert.isCounselor,
        "gender_string" to expert.gender,
        "star_cnt" to expert.star,
        "star_cnt_str" to "%.1f".format(expert.star),
        "review_cnt" to expert.reviews.size.toString(),
        "closed_session_cnt" to expert.closedSessions,
        "min_price_per_session" to expert.minPrice,
        "is_great" to expert.isGreat,
        "is_monthly_expert" to expert.isMonthlyExpert,
        "grade" to expert.grade,
        "message_title" to expert.messageTitle,
        "allow_text_chat_counselling" to ("chat" in expert.methods),
        "allow_voice_counselling" to ("voice" in expert.methods),
        "allow_video_counselling" to ("video" in expert.methods),
        "allow_face_counselling" to ("face" in expert.methods),
        "allow_instant_text_chat_counselling" to expert.instant,
        "allow_instant_voice_counselling" to false,
        "situation_list" to codeList(expert.codes.filter { it.startsWith("S") || it.startsWith("C") }),
        "coaching_field_list" to codeList(expert.codes.filter { it.startsWith("C") }),
        "sympton_list" to codeList(expert.codes.filter { it.startsWith("Y") }),
        "review_rating_count" to mapOf(
            "rating_5" to expert.reviews.count { it["rating"] == 5f },
            "rating_4" to expert.reviews.count { it["rating"] == 4f },
            "rating_3" to expert.reviews.count { it["rating"] == 3f },
        ),
        "avg_review_survey_ratings" to SURVEY.takeIf { expert.reviews.isNotEmpty() }?.mapIndexed { k, category ->
            mapOf("avg_answer_score" to expert.reviews.map { (it["survey_scores"] as List<*>)[k] as Int }.average(), "category_type_translated" to category)
        },
    )

    /** When the expert catalog took its present form: the lists' refresh_timestamp. */
    val catalogTime = System.currentTimeMillis()

    private fun codeList(codes: List<String>) = codes.map { code ->
        mapOf("code" to code, "code_value" to this.codes.values.flatten().first { it.first == code }.second)
    }

    /**
     * Groups: online (3) and offline (4), several sessions bought whole (sub flag 1) or dates of
     * one session bought one at a time (2, with the places left on each date); their dates and
     * order forms are ProductStore.groups.
     */
    val groups = listOf(
        mapOf("id" to "301", "name" to "마음챙김 8주 그룹", "product_type" to 3, "sub_flag_type" to 1, "subject" to "G01", "type" to "T02",
            "sale_status" to 20, "remained_cnt" to 4, "price" to 160000.0, "session_time" to 60, "counselor" to "101",
            "min_limit_people" to 4, "max_limit_people" to 8, "sessions" to 8),
        mapOf("id" to "302", "name" to "관계 워크숍", "product_type" to 4, "sub_flag_type" to 2, "subject" to "G02", "type" to "T01",
            "sale_status" to 20, "remained_cnt" to 3, "price" to 50000.0, "session_time" to 120, "counselor" to "103",
            "min_limit_people" to 2, "max_limit_people" to 10, "sessions" to 1, "places" to listOf(3, 0),
            "place_name" to "마음카페 강남센터", "place_address" to "서울특별시 강남구 테헤란로 123, 4층"),
    )

    /** Banners by the app that shows them (3 the instant intro, a header and a content page; 4 the find screens) and their place (type). */
    val banners = listOf(3 to 1010, 3 to 1011, 4 to 1201, 4 to 1202).flatMap { (app, type) ->
        (1..2).map { n ->
            mapOf("id" to "b$type-$n", "app" to app, "type" to type, "image_url" to "http://127.0.0.1/banner$type-$n.png",
                "content_url" to "about:blank#intro$type-$n", "link" to "event:$n")
        }
    }

    /** Test interpretations: two grouped under one test type, one on its own; "sellers" are the counsellors who give it. */
    val interprets = listOf(
        mapOf("id" to "401", "sale_template_id" to "401", "name" to "성격 검사 해석상담", "psytest_type" to 1, "is_represent" to 1,
            "interpret_type" to 1, "price" to 90000.0, "inspection_time" to 40, "session_time" to 50, "sale_template_review_cnt" to "3", "sale_template_star_cnt" to 4.7,
            "sellers" to listOf("101", "103")),
        mapOf("id" to "402", "sale_template_id" to "402", "name" to "성격 검사 심화 해석상담", "psytest_type" to 1, "is_represent" to 0,
            "interpret_type" to 1, "price" to 120000.0, "inspection_time" to 60, "session_time" to 60, "sale_template_review_cnt" to "0", "sale_template_star_cnt" to 0.0,
            "sellers" to listOf("103")),
        mapOf("id" to "403", "sale_template_id" to "403", "name" to "직업 흥미 검사 해석상담", "psytest_type" to 8, "is_represent" to 1,
            "interpret_type" to 8, "price" to 70000.0, "inspection_time" to 30, "session_time" to 50, "sale_template_review_cnt" to "2", "sale_template_star_cnt" to 4.0,
            "sellers" to listOf("102", "101")),
    ).map { it + mapOf("name_translated" to it["name"], "code" to "code-${it["id"]}", "price_currency_unit" to 1, "price_currency_unit_translated" to "원",
        "composition_text" to "온라인 검사 1회 + 해석상담 1회", "effective_period_text" to "결제일로부터 90일") }

    val interpretReviews = mapOf(
        "401" to listOf(5f to "해석이 자세했어요", 3f to "조금 짧았어요", 4f to "도움이 되었어요"),
        "403" to listOf(4f to "진로 고민이 풀렸어요", 5f to "추천해요"),
    )

    /** Open direct-counselling locks by counselee. */
    val locks = ConcurrentHashMap<String, Map<String, Any?>>()
}

/**
 * Registered after ProductRoutes (by name), so its expert and group detail routes also answer for
 * the experts and group schedules that the product part seeds.
 */
object ProfileRoutes : StandInRoutes {

    private fun page(req: StandInRequest, size: Int): Pair<Int, Int> {
        val n = req.param("n")?.toIntOrNull() ?: req.param("limit")?.toIntOrNull() ?: 20
        val page = (req.param("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val from = ((page - 1) * n).coerceAtMost(size)
        return from to (from + n).coerceAtMost(size)
    }

    override fun register(server: StandInServer) {
        val store = FindProStore

        server.get("/api/banners") { req ->
            ok("banners" to store.banners.filter { b -> listOf("app", "type").all { req.param(it) in listOf(null, b[it].toString()) } }
                .take(req.param("n")?.toIntOrNull() ?: Int.MAX_VALUE))
        }

        server.get("/api/common-codes") { req ->
            val group = req.param("code_group")
            ok("common_codes" to store.codes[group].orEmpty().mapIndexed { i, (code, value) ->
                mapOf("id" to "$group-$code", "code" to code, "code_group" to group, "code_value" to value,
                    "code_sub_value" to if (code == "Y03") "마음의 어려움이 몸의 증상으로 나타나는 것을 말해요." else null,
                    "display_order" to i, "status" to 1)
            })
        }

        server.get("/api/sdk/v2/counselors") { req ->
            val type = req.param("counselor_type")
            val search = req.param("search")?.trim()
            val yn = listOf("chat", "voice", "video", "face")
                .filter { req.param("sch_${it}_yn") == "y" }.toSet()
            val wanted = (req.param("sch_situation").orEmpty() + "," + req.param("sch_symptom").orEmpty() + "," +
                req.param("sch_coaching_field").orEmpty()).split(",").filter { it.isNotBlank() }
            // The counsellors who give the interpretation asked for.
            val sellers = req.param("sale_template_id")?.let { id -> store.interprets.firstOrNull { it["sale_template_id"] == id }?.get("sellers") as? List<*> ?: emptyList<Any>() }
            var list = store.experts.values.filter { e ->
                (type == null || type == "all" || (type == "1") == e.isCounselor) &&
                    (search.isNullOrEmpty() || e.nickname.contains(search)) &&
                    (req.param("sch_gender") == null || req.param("sch_gender") == e.gender) &&
                    (req.param("sch_is_great") != "true" || e.isGreat) &&
                    (req.param("sch_is_monthly_expert") != "true" || e.isMonthlyExpert) &&
                    (req.param("sch_grade") == null || req.param("sch_grade") == e.grade.toString()) &&
                    (yn.isEmpty() || yn.size == 4 || e.methods.any { it in yn }) &&
                    (wanted.isEmpty() || e.codes.any { it in wanted }) &&
                    (sellers == null || e.id in sellers)
            }
            val ascending = req.param("sorting_value") == "asc"
            list = when (req.param("sorting_name")) {
                "satisfaction" -> list.sortedBy { it.star }
                "high_price" -> list.sortedBy { it.minPrice }
                "counselling_session" -> list.sortedBy { it.closedSessions }
                else -> list
            }.let { if (ascending || req.param("sorting_name") == null) it else it.reversed() }
            val (from, to) = page(req, list.size)
            ok("counselors" to list.subList(from, to).map { store.counselor(it) }, "total_cnt" to list.size,
                "seq_group_id" to (req.param("seq_group_id")?.toIntOrNull() ?: StandInStore.nextId().toInt()), "refresh_timestamp" to store.catalogTime)
        }

        server.get("/api/sdk/counselors/{id}") { req ->
            val expert = store.experts[req.path("id")]
            val other = StandInStore.experts[req.path("id")]
            when {
                expert != null -> ok("counselor" to store.counselor(expert))
                other != null -> ok("counselor" to mapOf<String, Any?>(
                    "id" to other.id, "nickname" to other.nickname, "is_counselor" to other.isCounselor, "is_coach" to other.isCoach,
                    "allow_text_letter_counselling" to true, "allow_voice_counselling" to true, "allow_video_counselling" to true,
                    "allow_face_counselling" to other.isCounselor, "review_count" to "0",
                    "counselor_center_list" to if (other.isCounselor) {
                        listOf(mapOf("center_id" to 1, "short_name" to "강남 센터", "phone_number" to "0212345678"))
                    } else emptyList()))
                else -> errors("NotFoundException", "없는 전문가입니다.")
            }
        }

        server.get("/api/sdk/careers") { req ->
            val expert = store.experts[req.param("uids")]
            ok("careers" to expert?.careers.orEmpty().mapIndexed { i, t -> mapOf("id" to "c$i", "title" to t, "user_id" to expert?.id) })
        }

        server.get("/api/sdk/educations") { req ->
            val expert = store.experts[req.param("uids")]
            ok("educations" to expert?.educations.orEmpty().mapIndexed { i, t -> mapOf("id" to "e$i", "title" to t, "user_id" to expert?.id) })
        }

        server.get("/api/sdk/counselor-simple-schedules") { req ->
            val expert = store.experts[req.param("cids")]
            ok("counselor_simple_schedules" to listOfNotNull(expert?.let { e ->
                mapOf("id" to "sch-${e.id}", "counselor_id" to e.id) +
                    listOf("sun", "mon", "tue", "wed", "thu", "fri", "sat").associateWith { if (it in e.workdays) 1 else 0 }
            }))
        }

        // Reviews newest first, paged by the registered time of the last one shown.
        server.get("/api/expert-reviews") { req ->
            val expert = store.experts[req.param("counselor_id")]
            val n = req.param("n")?.toIntOrNull() ?: 5
            val before = req.param("last_registered_time")?.toLongOrNull() ?: Long.MAX_VALUE
            val all = expert?.reviews.orEmpty().sortedByDescending { it["registered_time"] as Long }
                .filter { (it["registered_time"] as Long) < before }
            val page = all.take(n)
            ok("reviews" to page, "more" to (all.size > n),
                "last_registered_time" to page.lastOrNull()?.get("registered_time"),
                "last_rating" to page.lastOrNull()?.get("rating"))
        }

        server.get("/api/v2/counselor-reviews") { req ->
            val expert = store.experts[req.param("counids")]
            ok("counselor_reviews" to expert?.reviews.orEmpty())
        }

        // Whether the user has paid for a product of the expert.
        server.get("/api/check-has-payment") { req ->
            req.withUser { user ->
                ok("result" to StandInStore.orders.values.any {
                    it.paid && it.clientUserId == user.clientUserId && it.saleTemplate.sellerId == req.param("expert_id")
                })
            }
        }

        server.get("/api/get-sale-template-group-list") { req ->
            val onOff = req.param("sch_on_off")?.split(",")?.filter { it.isNotBlank() }.orEmpty()
            val subjects = req.param("sch_group_subjects")?.split(",")?.filter { it.isNotBlank() }.orEmpty()
            val list = store.groups.filter { g ->
                (onOff.isEmpty() || g["product_type"].toString() in onOff) &&
                    (subjects.isEmpty() || g["subject"] in subjects)
            }
            val (from, to) = page(req, list.size)
            ok("sale_template_groups_list" to list.subList(from, to).map { g ->
                mapOf("id" to g["id"], "title" to g["name"], "product_type" to g["product_type"], "sale_status" to g["sale_status"],
                    "remained_cnt" to g["remained_cnt"], "session_time" to g["session_time"], "sub_flag_type" to g["sub_flag_type"],
                    "counselor" to store.counselor(store.experts.getValue(g["counselor"] as String)))
            }, "total_cnt" to list.size)
        }

        // A group with its dates and how many have bought it; a date's own template answers as a group of its own.
        server.get("/api/sale-template-groups/{id}") { req ->
            val g = store.groups.firstOrNull { it["id"] == req.path("id") }
                ?: return@get ProductStore.groupSchedule(req.path("id"))
                    ?.let { ok("sale_template_group" to mapOf("id" to it.template.id, "name" to it.template.name)) }
                    ?: errors("NotFoundException", "없는 그룹입니다.")
            val dates = ProductStore.groups.getValue(g["id"] as String)
            ok("sale_template_group" to g.filterKeys { it != "subject" && it != "type" && it != "counselor" } + mapOf(
                "counselor" to store.counselor(store.experts.getValue(g["counselor"] as String)),
                "total_purchased_cnt" to StandInStore.orders.values.count { o -> o.paid && dates.any { it.template == o.saleTemplate } },
                "min_sub_sale_template_price" to dates.minOf { it.template.price },
                "sale_template_schedules" to dates.mapIndexed { i, it -> mapOf("schedule_no" to i + 1, "time_from" to it.timeFrom) },
            ))
        }

        server.get("/api/sdk/v2/interpret-counsellings") { _ -> ok("psytest_interpret_list" to store.interprets) }

        server.get("/api/sdk/interpret-counsellings/{id}") { req ->
            val item = store.interprets.firstOrNull { it["id"] == req.path("id") }
                ?: return@get errors("NotFoundException", "없는 해석상담입니다.")
            ok("interpret_counselling" to item, "seller_id" to (item["sellers"] as List<*>).first())
        }

        // order_by "rating_high" highest rating first, "rating_low" lowest first, otherwise newest first.
        server.get("/api/sdk/v2/get-interpret-counselling-reviews") { req ->
            val reviews = store.interpretReviews[req.param("sale_template_id")].orEmpty()
                .mapIndexed { i, (rating, text) ->
                    mapOf("id" to "ir$i", "rating" to rating, "merits" to text, "registered_time" to 1_700_000_000_000L + i)
                }
            val sorted = when (req.param("order_by")) {
                "rating_high" -> reviews.sortedByDescending { it["rating"] as Float }
                "rating_low" -> reviews.sortedBy { it["rating"] as Float }
                else -> reviews.sortedByDescending { it["registered_time"] as Long }
            }
            ok("reviews" to sorted, "more" to false)
        }

        // Who can start a direct counselling now: experts that allow instant sessions, by type.
        val direct: (StandInRequest) -> StandInResponse = { req ->
            val flag = req.param("sale_template_flag_type")
            ok("direct_counselling_counselor_list" to store.experts.values
                .filter { it.instant && (flag == null || (flag == "1") == it.isCounselor) }
                .map { store.counselor(it) })
        }
        server.get("/api/direct-counselling-counselor-list", direct)
        server.get("/api/direct-counselling-counselor-unlock-list", direct)

        // Locks the expert for the counselee; the experience type opens a temporary chat room. A
        // refusal names no error class, so the SDK hands it to the screen, which shows it by type.
        server.post("/api/direct-counselling-lock") { req ->
            val expert = store.experts[req.param("counselor_id")]
            val counselee = req.param("counselee_id") ?: req.user?.id ?: "guest"
            when {
                expert == null || !expert.instant ->
                    ok("errors" to listOf(mapOf("title" to "바로 상담 불가",
                        "message" to "지금은 바로 상담이 어려운 상담사예요.", "type" to 24)))
                store.locks.containsKey(counselee) ->
                    ok("errors" to listOf(mapOf("title" to "진행 중인 상담",
                        "message" to "이미 진행 중인 상담이 있어요.", "type" to 23)))
                else -> {
                    val id = StandInStore.nextId().toString()
                    val lock = mapOf("id" to id, "counselor_id" to expert.id, "type" to req.param("type")?.toIntOrNull(),
                        "sale_template_flag_type" to req.param("sale_template_flag_type")?.toIntOrNull(),
                        "remaining_close_time_second" to 600, "status" to 1)
                    store.locks[counselee] = lock
                    ok("direct_counselling_lock" to lock,
                        "multipurpose_room" to mapOf("id" to "room-$id", "direct_counselling_lock_id" to id,
                            "sendbird_channel_url" to "sendbird_group_channel_$id", "status" to 1))
                }
            }
        }
    }
}
