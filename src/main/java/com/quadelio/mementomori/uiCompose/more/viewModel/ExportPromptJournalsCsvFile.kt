/*
 * Writes prompt journal entries to a CSV file and shows a long toast if anything fails. The caller
 * supplies the target file, the view model whose context the toast uses, and the rich text state
 * passed on to ExportPromptJournalsCsvRows, which writes the rows.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel

import android.widget.Toast
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import com.mohamedrejeb.richeditor.model.RichTextState
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import java.io.File

class ExportPromptJournalsCsvFile(
    private val csvFile: File,
    private val model: MoreSettingViewModel,
    private val richTextState: RichTextState
) {
    suspend operator fun invoke(list: List<PromptJournalEntity>) {
        try {
            // With append = false, any earlier content of csvFile is replaced. The rows object
            // fits the writer block because a function type taking ICsvFileWriter is
            // interchangeable with one that has it as receiver.
            csvWriter().open(csvFile, append = false, ExportPromptJournalsCsvRows(list, richTextState))
        } catch (e: Exception) {
            Toast.makeText(
                model.context,
                model.context.resources.getText(R.string.no_csv_viewer_app_found)
                    .toString(),
                Toast.LENGTH_LONG
            )
                .show()
        }
    }
}
