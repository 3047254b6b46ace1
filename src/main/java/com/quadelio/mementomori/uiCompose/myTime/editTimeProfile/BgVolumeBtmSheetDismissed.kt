/*
 * A no-argument callback object whose invoke does nothing.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

internal object BgVolumeBtmSheetDismissed : () -> Unit {
    override fun invoke() {
    }
}
