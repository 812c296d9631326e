/*
 * STAND-IN for the SDK's REST server (which can't be had): a small working HTTP server on
 * 127.0.0.1 with a free port, built on the JDK's com.sun.net.httpserver, keeping its state in
 * memory (StandInStore). It is not the SDK's code; tests and the example start run the SDK
 * against it by setting the system property "mindcafe.host" (AppConfig.HOST_PROPERTY) to start().
 *
 * How a part adds its endpoints: write one file in stubs/standin/server/ holding
 *
 *     object <Part>Routes : StandInRoutes {
 *         override fun register(server: StandInServer) {
 *             server.get("/api/sdk/things/{id}") { req -> ok("thing" to mapOf("id" to req.path("id"))) }
 *             server.post("/api/sdk/things") { req -> req.requireUser() ?: ... }
 *         }
 *     }
 *
 * start() finds every object of this package whose name ends in "Routes" and registers it:
 * CoreRoutes first, then the others by name; a later route for the same method and path
 * replaces the earlier one. Keep the part's own state in its own file (an object beside the
 * routes); users, sessions, the partner and the shared catalog are in StandInStore.
 *
 * Answers follow what the SDK reads: a 2xx JSON body, with an "errors" list of
 * {clazz, message} for an error the server reports (errors(...)); a 4xx/5xx status with one
 * ErrorResponse object for a request it can't serve (httpError(...)).
 */
package standin.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.JarURLConnection
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/** A part's endpoints; see the note at the top of this file. */
interface StandInRoutes {
    fun register(server: StandInServer)
}

/** One request, with the JSON or form body and the query merged into [param]. */
class StandInRequest(
    val method: String,
    val path: String,
    val headers: Map<String, String>,
    val query: Map<String, String>,
    val json: JsonObject?,
    val form: Map<String, String>,
    private val pathParams: Map<String, String>
) {
    fun path(name: String): String? = pathParams[name]

    /** A body field (JSON or form), else a query parameter; null when absent or JSON null. */
    fun param(name: String): String? {
        json?.get(name)?.takeIf { !it.isJsonNull }?.let { return if (it.isJsonPrimitive) it.asString else it.toString() }
        return form[name] ?: query[name]
    }

    fun header(name: String): String? = headers[name.lowercase()]

    /** The session id of the cookie the SDK sends back after login. */
    val sessionId: String?
        get() = header("cookie")?.split(";")?.map { it.trim() }
            ?.firstOrNull { it.startsWith(StandInStore.SESSION_COOKIE + "=") }
            ?.substringAfter("=")

    /** The logged-in user, or null. */
    val user: StandInStore.User?
        get() = sessionId?.let { StandInStore.userOfSession(it) }
}

class StandInResponse(val status: Int, val body: Any, val headers: Map<String, String> = emptyMap())

/** A body sent as an HTML page instead of JSON (the pages the SDK shows in a web view). */
class StandInPage(val html: String)

typealias StandInHandler = (StandInRequest) -> StandInResponse

/** A 200 answer whose JSON object holds the given fields. */
fun ok(vararg fields: Pair<String, Any?>) = StandInResponse(200, mapOf(*fields))

/** A 200 answer carrying one error of the server, as the SDK's CustomResponse.errors reads it. */
fun errors(clazz: String, message: String?, vararg fields: Pair<String, Any?>) =
    StandInResponse(200, mapOf("errors" to listOf(mapOf("clazz" to clazz, "message" to message))) + mapOf(*fields))

/** A 4xx/5xx answer with one ErrorResponse object, as ServiceClient.getErrorResponse reads it. */
fun httpError(status: Int, clazz: String, message: String?) =
    StandInResponse(status, mapOf("clazz" to clazz, "message" to message))

/**
 * The logged-in user's answer, or the errors the server gives without one: no session is
 * UserNotIdentifiedException, an access token that has expired is SdkExpiredAccessTokenTimeException.
 */
fun StandInRequest.withUser(handler: (StandInStore.User) -> StandInResponse): StandInResponse {
    val sessionId = sessionId ?: return errors("UserNotIdentifiedException", "로그인이 필요합니다.")
    val user = StandInStore.userOfSession(sessionId)
        ?: return errors("UserNotIdentifiedException", "로그인이 필요합니다.")
    if (StandInStore.isSessionExpired(sessionId)) {
        return errors("SdkExpiredAccessTokenTimeException", "인증이 만료되었습니다.")
    }
    return handler(user)
}

class StandInServer private constructor() {

    private class Route(val method: String, val pattern: List<String>, val handler: StandInHandler)

    private val routes = CopyOnWriteArrayList<Route>()
    private val gson: Gson = GsonBuilder().serializeNulls().create()
    private lateinit var http: HttpServer

    /** Every request the server answered, "METHOD /path", oldest first. */
    val requests = CopyOnWriteArrayList<String>()

    fun get(path: String, handler: StandInHandler) = route("GET", path, handler)
    fun post(path: String, handler: StandInHandler) = route("POST", path, handler)
    fun put(path: String, handler: StandInHandler) = route("PUT", path, handler)
    fun delete(path: String, handler: StandInHandler) = route("DELETE", path, handler)

    /** Adds a route; "{name}" segments match any one segment. Replaces a route of the same form. */
    fun route(method: String, path: String, handler: StandInHandler) {
        val pattern = path.trim('/').split("/")
        routes.removeAll { it.method == method && it.pattern == pattern }
        routes.add(Route(method, pattern, handler))
    }

    val url: String get() = "http://127.0.0.1:${http.address.port}"

    private fun start() {
        register(CoreRoutes)
        routeSets().forEach { register(it) }
        http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.executor = Executors.newCachedThreadPool { Thread(it, "stand-in-server").apply { isDaemon = true } }
        http.createContext("/") { exchange -> answer(exchange) }
        http.start()
    }

    fun register(routes: StandInRoutes) = routes.register(this)

    /** The other parts' Routes objects of this package, found on the class path, by name. */
    private fun routeSets(): List<StandInRoutes> {
        val dir = StandInServer::class.java.`package`.name.replace('.', '/')
        val loader = StandInServer::class.java.classLoader
        val names = sortedSetOf<String>()
        for (url in loader.getResources(dir)) {
            when (url.protocol) {
                "file" -> File(url.toURI()).list()?.let { names.addAll(it) }
                "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().toList()
                    .map { it.name }.filter { it.startsWith("$dir/") && it.count { c -> c == '/' } == dir.count { c -> c == '/' } + 1 }
                    .forEach { names.add(it.substringAfterLast('/')) }
            }
        }
        return names.filter { it.endsWith("Routes.class") && it != "CoreRoutes.class" }
            .mapNotNull {
                val cls = Class.forName(dir.replace('/', '.') + "." + it.removeSuffix(".class"), true, loader)
                if (cls.isInterface || !StandInRoutes::class.java.isAssignableFrom(cls)) null
                else cls.getField("INSTANCE").get(null) as StandInRoutes
            }
    }

    private fun answer(exchange: HttpExchange) {
        val response = try {
            val method = exchange.requestMethod.uppercase()
            val path = exchange.requestURI.rawPath
            requests.add("$method $path")
            val segments = path.trim('/').split("/").map { decode(it) }
            val match = routes.asReversed().firstNotNullOfOrNull { route ->
                if (route.method != method || route.pattern.size != segments.size) return@firstNotNullOfOrNull null
                val params = HashMap<String, String>()
                for (i in segments.indices) {
                    val p = route.pattern[i]
                    if (p.startsWith("{") && p.endsWith("}")) params[p.substring(1, p.length - 1)] = segments[i]
                    else if (p != segments[i]) return@firstNotNullOfOrNull null
                }
                route to params
            }
            if (match == null) {
                httpError(404, "NotFoundException", "없는 API입니다: $method $path")
            } else {
                match.first.handler(request(exchange, method, path, match.second))
            }
        } catch (e: Exception) {
            httpError(500, "InternalServerError", null)
        }
        val page = response.body as? StandInPage
        val bytes = (page?.html ?: gson.toJson(response.body)).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", if (page != null) "text/html;charset=UTF-8" else "application/json;charset=UTF-8")
        response.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(response.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun request(exchange: HttpExchange, method: String, path: String, pathParams: Map<String, String>): StandInRequest {
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val contentType = headers["content-type"] ?: ""
        val json = if (contentType.contains("json") && body.isNotBlank()) JsonParser.parseString(body).asJsonObject else null
        val form = if (contentType.contains("x-www-form-urlencoded")) parseQuery(body) else emptyMap()
        return StandInRequest(method, path, headers, parseQuery(exchange.requestURI.rawQuery ?: ""), json, form, pathParams)
    }

    private fun parseQuery(text: String): Map<String, String> =
        text.split("&").filter { it.isNotEmpty() }.associate {
            decode(it.substringBefore("=")) to decode(it.substringAfter("=", ""))
        }

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    companion object {
        @Volatile
        private var instance: StandInServer? = null

        /** The running server, started on first use; its url is the value for "mindcafe.host". */
        @Synchronized
        fun start(): StandInServer = instance ?: StandInServer().also { it.start(); instance = it }
    }
}
