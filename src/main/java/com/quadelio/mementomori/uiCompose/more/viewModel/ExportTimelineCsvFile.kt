/*
 * Writes timeline entries to a CSV file using ExportTimelineCsvRows. Any exception while writing
 * is caught and shown as a long toast built from the model's context. With append = false, an
 * existing file is overwritten.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel

import android.widget.Toast
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import com.quadelio.mementomori.data.entities.TimelineEntity
import java.io.File

class ExportTimelineCsvFile(
    private val csvFile: File,
    private val model: MoreSettingViewModel
) {
    suspend operator fun invoke(list: List<TimelineEntity>) {
        try {
            csvWriter().open(csvFile, append = false, ExportTimelineCsvRows(list))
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
