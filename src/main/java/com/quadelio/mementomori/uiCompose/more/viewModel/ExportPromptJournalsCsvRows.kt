/*
 * Writes the prompt journal table: first a five-column header, then one row per entity in list
 * order. Values must stay in the same order as the header names. An empty list gives a file with
 * only the header.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel

import com.github.doyaaaaaken.kotlincsv.client.ICsvFileWriter
import com.mohamedrejeb.richeditor.model.RichTextState
import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import com.quadelio.mementomori.kosmikwizard.TextWizard

class ExportPromptJournalsCsvRows(
    private val entities: List<PromptJournalEntity>,
    private val richTextState: RichTextState
) : (ICsvFileWriter) -> Unit {
    override fun invoke(csvWriter: ICsvFileWriter) {
        csvWriter.writeRow(
            listOf(
                "Id",
                "Date",
                "Prompt",
                "Prompt Reflection",
                "Liked",
            )
        )
        entities.forEach { journalEntity ->
            csvWriter.writeRow(
                listOf(
                    journalEntity.id,
                    journalEntity.dateCreated,
                    journalEntity.prompt,
                    TextWizard.getRichText(journalEntity.promptReflection, richTextState).toText(),
                    if (journalEntity.likeFlag == 1) "Yes" else "No",
                )
            )
        }
    }
}
