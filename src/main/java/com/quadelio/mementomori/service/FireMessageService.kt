/*
 * Handles Firebase Cloud Messaging callbacks: a refreshed registration token is saved to the app's
 * private shared preferences, and received messages go only to the base handler.
 */
package com.quadelio.mementomori.service

import android.content.Context
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FireMessageService : FirebaseMessagingService() {
    companion object {
        private const val TAG_MM_FIRE_MESSAGE_SERVICE = "tagMMFireMessageService"
    }

    private var processLater = false
    override fun onCreate() {
    }

    // keeps the refreshed messaging token in the app's shared preferences
    override fun onNewToken(token: String) {
        // apply() writes to disk in the background, so saving the token does not block the
        // callback.
        this.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit().putString("PREF_USER_FIREBASE_MESSAGING_TOKEN_STRING", token).apply()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
    }
}
