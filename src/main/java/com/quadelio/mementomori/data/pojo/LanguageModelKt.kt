/*
 * Defines six selectable languages, each with a display name and a two-letter code, and exposes
 * them through a List-typed getter over one shared mutable list.
 */
package com.quadelio.mementomori.data.pojo

/**
 * English is the only entry that starts active, and no entry starts downloaded. The list is
 * declared without private, so other code can reach it under this name.
 */
val _languageModelList = mutableListOf(
    LanguageModel(
        languageName = "English",
        language = "en",
        isDownloaded = false,
        isActive = true
    ),
    LanguageModel(
        languageName = "German",
        language = "de",
        isDownloaded = false,
        isActive = false
    ),
    LanguageModel(
        languageName = "Hindi",
        language = "hi",
        isDownloaded = false,
        isActive = false
    ),
    LanguageModel(
        languageName = "Polish",
        language = "pl",
        isDownloaded = false,
        isActive = false
    ),
    LanguageModel(
        languageName = "Portuguese",
        language = "pt",
        isDownloaded = false,
        isActive = false
    ),
    LanguageModel(
        languageName = "Spanish",
        language = "es",
        isDownloaded = false,
        isActive = false
    )
)

/**
 * The getter returns this same list typed as List, so any change made through _languageModelList
 * is visible here.
 */
val languageModelList: List<LanguageModel>
    get() = _languageModelList
