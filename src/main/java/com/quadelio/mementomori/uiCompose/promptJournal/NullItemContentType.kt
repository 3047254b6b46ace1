/*
 * Stateless function object that returns null for any item it receives.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

private data object NullItemContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?) = null
}
