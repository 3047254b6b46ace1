/*
 * Holds one graph tab as an Int name and a String tab value.
 */
package com.quadelio.mementomori.uiCompose.more

data class GraphTabItem(
    var name: Int,
    var tab: String
)
