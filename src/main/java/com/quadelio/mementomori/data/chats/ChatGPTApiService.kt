/*
 * Declares the single POST chat call, sent to the base URL itself.
 */
package com.quadelio.mementomori.data.chats

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatGPTApiService {
    @POST(".")
    fun chat(@Body chatRequest: ChatGptRequest): Call<ChatResponse>
}
