/*
 * Pairs a numeric id and a language name with a locale string.
 */
package com.quadelio.mementomori.uiCompose.more

data class AppLanguage(var id: Int, var language: String, var langLocale: String)
