/*
 * Supplies a callback that does nothing, for slots needing no action.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

@Suppress("FunctionName")
internal fun DailyUnwindCarouselNoOp(): () -> Unit = {}
