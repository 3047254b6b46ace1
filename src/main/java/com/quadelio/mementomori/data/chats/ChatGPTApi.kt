package com.quadelio.mementomori.data.chats

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Both members are lazy, so the Retrofit client and service are built once, on first use of api,
 * and shared by every caller.
 */
class ChatGPTApi {
    companion object {
        private val retrofit: Retrofit by lazy {
            // Retrofit requires the base URL to end with "/", since relative endpoint paths are
            // resolved against it. The system property chat.baseUrl, when set, points it elsewhere
            // (e.g. the stand-in chat server on this machine).
            Retrofit.Builder()
                .baseUrl(System.getProperty("chat.baseUrl") ?: "https://chat-proxy.example/request/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

        val api: ChatGPTApiService by lazy {
            retrofit.create(ChatGPTApiService::class.java)
        }
    }
}
