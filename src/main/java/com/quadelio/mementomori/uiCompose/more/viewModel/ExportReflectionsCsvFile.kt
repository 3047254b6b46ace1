/*
 * Writes daily reflections to a CSV file. Any exception from opening or writing is caught and
 * reported with a long toast. Unlike the quote and prompt exports, no rich text state is needed,
 * because ExportReflectionsCsvRows writes the fields as they are.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel

import android.widget.Toast
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import com.quadelio.mementomori.data.entities.ReflectionsEntity
import java.io.File

class ExportReflectionsCsvFile(
    private val csvFile: File,
    private val model: MoreSettingViewModel
) {
    suspend operator fun invoke(list: List<ReflectionsEntity>) {
        try {
            csvWriter().open(csvFile, append = false, ExportReflectionsCsvRows(list))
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
