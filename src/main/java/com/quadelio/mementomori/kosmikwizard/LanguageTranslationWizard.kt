package com.quadelio.mementomori.kosmikwizard

import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions

object LanguageTranslationWizard {
    /**
     * The book texts are English, so every translator reads English and writes [targetLanguage],
     * one of the TranslateLanguage codes. The caller closes it when done.
     */
    fun getTranslator(targetLanguage: String): Translator {
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(TranslateLanguage.ENGLISH)
            .setTargetLanguage(targetLanguage)
            .build()
        return Translation.getClient(options)
    }
}
