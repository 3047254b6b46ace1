/*
 * Request body that Gson serializes; property names become the JSON keys.
 */
package com.quadelio.mementomori.data.chats

data class ChatGptRequest(val max_tokens: Int, val messages: List<Message>, val model: String, val temperature: Double)
