/*
 * Returns null for any item, so every item gets the same result.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

internal object PromptCardContentType : (Any?) -> Nothing? {
    override fun invoke(
        item: Any?
    ) = null
}
