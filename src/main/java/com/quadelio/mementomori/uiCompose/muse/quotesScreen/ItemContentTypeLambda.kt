package com.quadelio.mementomori.uiCompose.muse.quotesScreen

/**
 * 🔧 UTILITÁRIA: Elimina lambdas anônimos no itemContentType.
 *
 * Substitui: itemContentType = { index -> items[index].someProperty }
 */
class ItemContentTypeLambda<T>(
    private val contentTypeExtractor: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    /**
     * Items whose extractor returns null all share one content type.
     */
    override fun invoke(index: Int): Any? = contentTypeExtractor(items[index])
}
