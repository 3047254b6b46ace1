/*
 * A Float callback object that ignores its argument and does nothing.
 */
package com.quadelio.mementomori.uiCompose.myTime.editTimeProfile

internal object BgVolumeBtmSheetValueChanged : (Float) -> Unit {
    override fun invoke(value: Float) {
    }
}
