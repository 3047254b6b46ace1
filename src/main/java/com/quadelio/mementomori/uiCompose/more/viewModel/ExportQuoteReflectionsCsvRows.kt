/*
 * Writes the quote reflection table: first a six-column header, then one row per entity in list
 * order. Positions must match the header, so name fills "Person" and date fills "Date". An empty
 * list leaves only the header row.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel

import com.github.doyaaaaaken.kotlincsv.client.ICsvFileWriter
import com.mohamedrejeb.richeditor.model.RichTextState
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.kosmikwizard.TextWizard

class ExportQuoteReflectionsCsvRows(
    private val entities: List<QuoteReflectionEntity>,
    private val richTextState: RichTextState
) : (ICsvFileWriter) -> Unit {
    override fun invoke(csvWriter: ICsvFileWriter) {
        csvWriter.writeRow(
            listOf(
                "Id",
                "Date",
                "Person",
                "Quote",
                "Quote Reflection",
                "Liked",
            )
        )
        entities.forEach { quoteEntity ->
            csvWriter.writeRow(
                listOf(
                    quoteEntity.id,
                    quoteEntity.date,
                    quoteEntity.name,
                    quoteEntity.quote,
                    TextWizard.getRichText(quoteEntity.quoteReflection, richTextState).toText(),
                    if (quoteEntity.likeFlag == 1) "Yes" else "No",
                )
            )
        }
    }
}
