/*
 * Holds one More-screen tab, identified only by an Int title.
 */
package com.quadelio.mementomori.uiCompose.more

data class MoreTabItem(var title:Int)
