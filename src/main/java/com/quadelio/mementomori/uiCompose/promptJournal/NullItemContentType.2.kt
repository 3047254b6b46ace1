/*
 * Returns null for every element, so all items share one content type.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

private object NullItemContentType : (Any?) -> Any? {
  override operator fun invoke(element: Any?): Any? =
    null
}
