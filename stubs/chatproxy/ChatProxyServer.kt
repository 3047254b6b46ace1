// Stand-in for the chat server behind https://chat-proxy.example/request/ (not reachable here): an
// HTTP server on 127.0.0.1 (JDK's com.sun.net.httpserver) that answers the chat request
// (max_tokens, messages, model, temperature) in the response shape the app reads (choices[].index,
// choices[].message.content/role). No model runs: the reply reflects the user's last message back,
// cut to max_tokens words. Point the app at it with the system property chat.baseUrl = baseUrl.
package chatproxy

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

class ChatProxyServer private constructor(private val server: HttpServer) : AutoCloseable {

    /** The URL to set as chat.baseUrl; it ends with "/" as Retrofit needs. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/request/"

    override fun close() = server.stop(0)

    companion object {
        /** Starts the server on [port] of 127.0.0.1; 0 takes a free port. */
        fun start(port: Int = 0): ChatProxyServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.createContext("/request/") { exchange ->
                val (status, body) = if (exchange.requestMethod != "POST") {
                    405 to """{"error":"POST only"}"""
                } else try {
                    200 to reply(JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject).toString()
                } catch (e: RuntimeException) {
                    400 to JsonObject().apply { addProperty("error", "Bad chat request: ${e.message}") }.toString()
                }
                val bytes = body.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            server.start()
            return ChatProxyServer(server)
        }

        private fun reply(request: JsonObject): JsonObject {
            val said = request.getAsJsonArray("messages")
                .map { it.asJsonObject }
                .lastOrNull { it.get("role")?.asString == "user" }
                ?.get("content")?.asString?.trim().orEmpty()
            val text = if (said.isEmpty()) "I am listening. What is on your mind?"
            else "You said: \"$said\". What does that mean to you?"
            val maxWords = request.get("max_tokens")?.asInt?.takeIf { it > 0 } ?: Int.MAX_VALUE
            val message = JsonObject().apply {
                addProperty("role", "assistant")
                addProperty("content", text.split(' ').take(maxWords).joinToString(" "))
            }
            val choice = JsonObject().apply {
                addProperty("index", 0)
                add("message", message)
            }
            return JsonObject().apply { add("choices", JsonArray().apply { add(choice) }) }
        }
    }
}

/** Runs the server until the process ends; prints the chat.baseUrl to use. Argument: port (default free). */
fun main(args: Array<String>) {
    val server = ChatProxyServer.start(args.firstOrNull()?.toInt() ?: 0)
    println("chat.baseUrl=${server.baseUrl}")
}
