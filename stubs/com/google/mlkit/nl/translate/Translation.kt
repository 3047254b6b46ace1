// Stand-in for com.google.mlkit.nl.translate (ML Kit on-device translation, not served here):
// TranslateLanguage, TranslateRemoteModel, TranslatorOptions, Translator and Translation. No served
// package translates, so a translator hands the text back as it is; it does so only once the models
// of both languages are downloaded (kept by RemoteModelManager) and until it is closed.
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModel
import com.google.mlkit.common.model.RemoteModelManager

/** BCP-47 codes of the languages the app offers. */
object TranslateLanguage {
    const val ENGLISH = "en"
    const val GERMAN = "de"
    const val HINDI = "hi"
    const val POLISH = "pl"
    const val PORTUGUESE = "pt"
    const val SPANISH = "es"
}

/** The translation model of one language. */
class TranslateRemoteModel private constructor(val language: String) : RemoteModel(language) {
    class Builder(private val language: String) {
        fun build() = TranslateRemoteModel(language)
    }
}

class TranslatorOptions private constructor(val sourceLanguage: String, val targetLanguage: String) {
    class Builder {
        private var source = TranslateLanguage.ENGLISH
        private var target = TranslateLanguage.ENGLISH
        fun setSourceLanguage(language: String) = apply { source = language }
        fun setTargetLanguage(language: String) = apply { target = language }
        fun build() = TranslatorOptions(source, target)
    }
}

class Translator internal constructor(private val options: TranslatorOptions) : java.io.Closeable {
    private var closed = false
    private val models = listOf(options.sourceLanguage, options.targetLanguage).distinct()
        .map { TranslateRemoteModel.Builder(it).build() }

    /** Downloads the source and target models unless they are already there. */
    fun downloadModelIfNeeded(): Task<Void> = downloadModelIfNeeded(DownloadConditions.Builder().build())

    fun downloadModelIfNeeded(conditions: DownloadConditions): Task<Void> {
        val manager = RemoteModelManager.getInstance()
        return Tasks.whenAll(models.map { manager.download(it, conditions) })
    }

    fun translate(text: String): Task<String> {
        if (closed) return Tasks.forException(IllegalStateException("Translator is closed"))
        return RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel::class.java)
            .continueWithTask { downloaded ->
                val missing = models.filterNot { it in downloaded.result }
                if (missing.isEmpty()) Tasks.forResult(text)
                else Tasks.forException(IllegalStateException("Model not downloaded: ${missing.joinToString { it.language }}"))
            }
    }

    override fun close() {
        closed = true
    }
}

object Translation {
    fun getClient(options: TranslatorOptions) = Translator(options)
}
