package com.quadelio.mementomori.uiCompose.muse.muse

/**
 * Negates the given offset.
 * */
private inline val savedQuoteCardNegateSecond
get() = { i:Int ->
              -i
                }
