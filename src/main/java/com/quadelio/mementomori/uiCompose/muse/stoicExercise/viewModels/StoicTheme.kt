/*
 * Mutable data holder pairing a theme id with a title and a background.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels

data class StoicTheme(
    var id: Int,
    var title: String = "",
    var bgImage: Int = 0
)
