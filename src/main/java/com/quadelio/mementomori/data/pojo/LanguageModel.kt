package com.quadelio.mementomori.data.pojo

/**
 * Mutable language entry holding a display name, a code, and downloaded and active flags.
 */
data class LanguageModel(
    var languageName: String,
    var language: String,
    var isDownloaded: Boolean,
    var isActive: Boolean
)
