package com.quadelio.mementomori.uiCompose.muse.quotesScreen

/**
 * 🔧 UTILITÁRIA: Elimina lambdas anônimos na propriedade key.
 *
 * Substitui: key = { index -> items[index].someProperty }
 */
class ItemKeyLambda<T>(
    private val keyExtractor: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    /**
     * An index outside items throws; extracted keys should differ per item.
     */
    override fun invoke(index: Int): Any = keyExtractor(items[index])
}
