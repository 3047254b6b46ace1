/*
 * One chat turn, used both in requests and inside Choice replies.
 */
package com.quadelio.mementomori.data.chats

data class Message(val content: String, val role: String)
