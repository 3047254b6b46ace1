package com.quadelio.mementomori.uiCompose.muse.muse

/**
 * Negates the given offset.
 * */
private inline val savedQuoteCardNegateFirst
get() = { i:Int ->
              -i
                }
