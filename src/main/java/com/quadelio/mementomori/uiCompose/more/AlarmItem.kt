/*
 * Holds one alarm's firing time, notification message and title as mutable fields.
 */
package com.quadelio.mementomori.uiCompose.more

import java.time.LocalDateTime

data class AlarmItem(var time: LocalDateTime, var message: String, var title: String)
