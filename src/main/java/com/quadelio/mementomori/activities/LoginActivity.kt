/*
 * Shows the login screen, signs the user in with a Google account, then hands the session to
 * Firebase. onCreate stores a language id matched to the device locale and sets the window edge to
 * edge. It also prepares the Google sign-in client and the FirebaseAuth instance that the button
 * callback later uses. signIn starts the Google picker with RC_SIGN_IN, and onActivityResult
 * passes the returned ID token to firebaseAuthWithGoogle. On success that method opens
 * HomeActivity if the ONBOARDING preferences mark onboarding as finished, and OnboardingActivity
 * otherwise.
 */
package com.quadelio.mementomori.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.quadelio.mementomori.R
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.login.LoginScreen
import com.quadelio.mementomori.uiCompose.more.listOfAppLanguages
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var mAuth: FirebaseAuth
    private lateinit var sharedPref: SharedPreferences

    companion object {
        /**
         * Request code that onActivityResult checks to tell the Google sign-in result apart from
         * other results.
         */
        private const val RC_SIGN_IN = 99
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPref =
            getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", MODE_PRIVATE)

        //set current language using locale setting
        val locale = Locale.getDefault()
        Log.d("LoginActivity1", "onCreate: ${locale.language}")
        // Compares against the locale's language code; with no match, the first listed language is
        // stored. This runs on every onCreate, so the stored id is reset to the device language
        // each time this screen opens.
        val curLang = listOfAppLanguages.find { l -> l.langLocale == locale.language }
        val finalLang = curLang ?: listOfAppLanguages[0]
        PreferenceWizard.setCurrentAppLanguageId(
            sharedPref,
            finalLang.id
        )

        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = getColor(R.color.transparent)
        window.navigationBarColor = getColor(R.color.black)

        setContent {
            LoginScreen(
                signIn = { signIn() }
            )
        }

        // Requesting the ID token with the web client id gives firebaseAuthWithGoogle a token to
        // exchange; requestEmail adds the email scope.
        val googleSignInOptions = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        // Assigned after setContent but still inside onCreate, so it is ready before any click can
        // reach signIn.
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions)
        mAuth = FirebaseAuth.getInstance()
    }

    private fun signIn() {
        val intent = googleSignInClient.signInIntent
        startActivityForResult(intent, RC_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            // A failed or cancelled pick surfaces as an ApiException from getResult, which is
            // shown as a short toast.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)!!
                val idToken = account.idToken!!
                firebaseAuthWithGoogle(idToken)
            } catch (e: ApiException) {
                MessageWizard.showToastShort(
                    this, "Authentication failed. Please check internet or try again."
                )
            }
        }
    }

    private fun firebaseAuthWithGoogle(idToken: String) {
        // The second argument is the access token, which is not needed for a Google ID token
        // credential.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        // The listener is bound to this activity, so it is removed when the activity stops.
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    //if user already finished onboarding
                    if (onboardingFinished()) {
                        val intent = Intent(this@LoginActivity, HomeActivity::class.java)
                        // Clearing the task removes this login screen from the back stack, so Back
                        // from the next screen does not return here; finish then ends this
                        // instance.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                    } else {
                        val intent =
                            Intent(this@LoginActivity, OnboardingActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                    }
                } else {
                    // Shows the Firebase error message text when sign-in fails.
                    MessageWizard.showToastShort(
                        this, task.exception!!.message.toString()
                    )
                }
            }
    }

    private fun onboardingFinished(): Boolean {
        // Separate preference file from the main one; a missing FINISHED key counts as not
        // finished, which sends new installs to onboarding.
        val sharedPref = getSharedPreferences("ONBOARDING", MODE_PRIVATE)
        return sharedPref.getBoolean("FINISHED", false)
    }

}
