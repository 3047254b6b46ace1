/*
 * Holds a book list screen's UI state: a mutable isUserInfinite flag and a background, null until
 * set.
 */
package com.quadelio.mementomori.uiCompose.muse.uiStates

data class BookListUiStates(
    var isUserInfinite: Boolean = false,
    var currentBg: Int? = null     // 当前显示的背景图

)
