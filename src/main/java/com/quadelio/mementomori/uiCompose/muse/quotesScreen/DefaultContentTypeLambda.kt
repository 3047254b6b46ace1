package com.quadelio.mementomori.uiCompose.muse.quotesScreen

/**
 * 🔧 UTILITÁRIA: Elimina lambdas anônimos no defaultContentType.
 *
 * Substitui: contentType = { null } para padrão
 */
class DefaultContentTypeLambda : (Any?) -> Any? {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(item: Any?): Any? = null
}
