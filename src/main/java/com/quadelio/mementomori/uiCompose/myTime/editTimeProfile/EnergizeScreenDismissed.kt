/*
 * A no-argument callback object whose invoke does nothing when called.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

internal object EnergizeScreenDismissed : () -> Unit {
    override fun invoke() {
    }
}
