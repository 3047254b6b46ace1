/*
 * Holds one book screen's UI state: title, author, lastRead (default 0) and a mutable background,
 * null until set.
 */
package com.quadelio.mementomori.uiCompose.muse.uiStates

data class BookIndexUiStates(
    var currentBg: Int? = null,    // 当前显示的背景图

    val title: String = "",
    val author: String = "",
    val lastRead:Int = 0
)
