package com.quadelio.mementomori.data.chats

/**
 * This is the on-screen chat history only; API requests are built from Message instead.
 */
data class ChatMessages(
    val message: String,
    val composer: Int //composer defines whether the message is from the user (0) or from the reply (1)
)
