/*
 * Writes the timeline table: a six-column header, then one row per entity in list order, with no
 * conversion of values. details fills "Story" and lesson fills "My Lesson". An empty list gives
 * only the header.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel

import com.github.doyaaaaaken.kotlincsv.client.ICsvFileWriter
import com.quadelio.mementomori.data.entities.TimelineEntity

class ExportTimelineCsvRows(private val entities: List<TimelineEntity>) : (ICsvFileWriter) -> Unit {
    override fun invoke(csvWriter: ICsvFileWriter) {
        csvWriter.writeRow(listOf("Id", "Date", "Title", "Setup", "Story", "My Lesson"))
        entities.forEach { entity ->
            csvWriter.writeRow(
                listOf(
                    entity.id,
                    entity.date,
                    entity.title,
                    entity.setup,
                    entity.details,
                    entity.lesson
                )
            )
        }
    }
}
