/*
 * Writes quote reflections to a CSV file in the same way as the prompt journal export. Any
 * exception while opening or writing is caught, and the context from the model shows a long toast
 * with a fixed message. ExportQuoteReflectionsCsvRows fills in the rows.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel

import android.widget.Toast
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import com.mohamedrejeb.richeditor.model.RichTextState
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import java.io.File

class ExportQuoteReflectionsCsvFile(
    private val csvFile: File,
    private val model: MoreSettingViewModel,
    private val richTextState: RichTextState
) {
    suspend operator fun invoke(list: List<QuoteReflectionEntity>) {
        try {
            // With append = false, an existing file is overwritten instead of extended.
            csvWriter().open(csvFile, append = false, ExportQuoteReflectionsCsvRows(list, richTextState))
        } catch (e: Exception) {
            Toast.makeText(
                model.context,
                "No CSV viewer app found. Please install and try again :/",
                Toast.LENGTH_LONG
            )
                .show()
        }
    }
}
