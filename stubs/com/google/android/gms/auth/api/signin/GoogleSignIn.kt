// Stand-in for GoogleSignIn and GoogleSignInClient of play-services-auth (Google's sign-in service
// can't run here, so that artifact is left out of the build). The sign-in intent is the system's
// account chooser for Google accounts on this device; the chosen account comes back as a
// GoogleSignInAccount (the real class, from play-services-base) whose ID token is an unsigned JWT
// carrying the account's e-mail and name, which the FirebaseAuth stand-in reads.
package com.google.android.gms.auth.api.signin

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.util.Base64
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class GoogleSignInClient internal constructor() {
    /** Picks one of the device's Google accounts (API 23 form); the result carries its name (the e-mail). */
    val signInIntent: Intent
        get() = AccountManager.newChooseAccountIntent(null, null as ArrayList<Account>?, arrayOf("com.google"), null, null, null, null)
}

object GoogleSignIn {
    /** Every account comes back with an ID token and e-mail, which is all [options] can ask for here. */
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient()

    /** The account chosen through the sign-in intent; a cancelled choice fails with ApiException. */
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
            ?: return Tasks.forException(ApiException(Status.RESULT_CANCELED))
        val name = email.substringBefore('@')
        val claims = JSONObject().put("sub", email).put("email", email).put("name", name)
        val flags = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        val idToken = listOf(JSONObject().put("alg", "none").put("typ", "JWT"), claims)
            .joinToString(".", postfix = ".") { Base64.encodeToString(it.toString().toByteArray(), flags) }
        // GoogleSignInAccount has no public builder; zaa is its public factory, arguments (checked
        // against its getters): id, idToken, email, displayName, givenName, familyName, photoUrl,
        // expiry in epoch seconds, obfuscated id, granted scopes.
        val expiry = System.currentTimeMillis() / 1000 + 3600
        return Tasks.forResult(
            GoogleSignInAccount.zaa(email, idToken, email, name, null, null, null, expiry, email, HashSet<Scope>())
        )
    }
}
