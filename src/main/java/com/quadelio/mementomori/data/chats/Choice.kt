/*
 * One candidate reply; the view model reads only its message.
 */
package com.quadelio.mementomori.data.chats

data class Choice(val index: Int, val message: Message)
