/*
 * Reply body that Gson fills; each choice becomes one chat reply.
 */
package com.quadelio.mementomori.data.chats

data class ChatResponse(val choices: List<Choice>)
