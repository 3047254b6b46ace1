/*
 * Turns a tap on an icon button into a speech recognition request and passes the transcript back
 * through a callback. The click builds a free-form recognition intent tagged with the default
 * locale and launches it through an activity-result launcher, whose callback later receives the
 * recognizer's result.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import java.util.Locale

/**
 * The editor bar's mic button: starts the device's speech recognizer and hands the best match it
 * returns to [recognizedText]. Nothing is handed on when the user cancels or nothing was heard.
 */
@Composable
fun SpeechToTextScreen(modifier: Modifier = Modifier, recognizedText: (String) -> Unit) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only the first entry of the results list is used; a missing intent, a missing list
            // or an empty list hands nothing on.
            result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let(recognizedText)
        }
    }
    IconButton(
        onClick = {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            try {
                launcher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                // Thrown by launch when no installed activity answers the recognition intent, so
                // the user sees a short message instead of the app crashing.
                MessageWizard.showToastShort(context, "Speech recognition is not available on this device")
            }
        },
        modifier = modifier,
        content = ComposableSingletonsSpeechToText.microphoneIcon
    )
}
