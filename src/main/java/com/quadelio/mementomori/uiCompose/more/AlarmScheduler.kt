/*
 * Contract for arranging and withdrawing alarm triggers, each identified by an AlarmItem.
 */
package com.quadelio.mementomori.uiCompose.more

interface AlarmScheduler {
    fun schedule(item: AlarmItem)
    fun cancel(item: AlarmItem)
}
