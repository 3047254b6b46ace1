// Stand-in for com.google.firebase.auth (firebase-auth is not served and Firebase's servers can't
// run here): FirebaseAuth, FirebaseUser, AuthCredential, AuthResult, GoogleAuthProvider. Signing in
// with a Google credential reads the user (sub, email, name, picture) from the ID token's claims;
// the user is kept in the app's shared preferences across starts until signOut().
package com.google.firebase.auth

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseUser internal constructor(
    val uid: String,
    val displayName: String?,
    val email: String?,
    val photoUrl: Uri?,
)

class AuthResult internal constructor(val user: FirebaseUser?)

class AuthCredential internal constructor(val provider: String, internal val idToken: String?)

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential(PROVIDER_ID, idToken)
}

class FirebaseAuth private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("firebase_auth_user", Context.MODE_PRIVATE)

    val currentUser: FirebaseUser?
        get() = prefs.getString(UID, null)?.let { uid ->
            FirebaseUser(uid, prefs.getString(NAME, null), prefs.getString(EMAIL, null), prefs.getString(PHOTO, null)?.let(Uri::parse))
        }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val claims = try {
            val payload = credential.idToken!!.split('.')[1]
            JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)))
        } catch (e: Exception) {
            return Tasks.forException(IllegalArgumentException("The supplied auth credential is malformed", e))
        }
        val uid = claims.optString("sub").ifEmpty { return Tasks.forException(IllegalArgumentException("The ID token names no user")) }
        prefs.edit()
            .putString(UID, uid)
            .putString(NAME, claims.optString("name").ifEmpty { null })
            .putString(EMAIL, claims.optString("email").ifEmpty { null })
            .putString(PHOTO, claims.optString("picture").ifEmpty { null })
            .apply()
        return Tasks.forResult(AuthResult(currentUser))
    }

    fun signOut() {
        prefs.edit().clear().apply()
    }

    companion object {
        private const val UID = "uid"
        private const val NAME = "name"
        private const val EMAIL = "email"
        private const val PHOTO = "photo"

        /** Bound to the running application (the real one finds it through its start-up provider). */
        fun getInstance() = FirebaseAuth(
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        )
    }
}
