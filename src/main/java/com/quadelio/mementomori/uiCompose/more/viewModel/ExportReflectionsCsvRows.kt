/*
 * Writes the daily reflection table: a fourteen-column header, then one row per entity in list
 * order. The fields are not converted, so the flag columns hold the raw flag values rather than
 * Yes or No. An empty list leaves only the header.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel

import com.github.doyaaaaaken.kotlincsv.client.ICsvFileWriter
import com.quadelio.mementomori.data.entities.ReflectionsEntity

class ExportReflectionsCsvRows(
    private val entities: List<ReflectionsEntity>
) : (ICsvFileWriter) -> Unit {
    override fun invoke(csvWriter: ICsvFileWriter) {
        // The header and each value list both have fourteen entries and are matched by position.
        // Adding or moving a field means changing both lists in the same way, or the columns
        // shift.
        csvWriter.writeRow(
            listOf(
                "Id",
                "Date",
                "Title",
                "Feeling",
                "Description",
                "Win1",
                "Win2",
                "Win3",
                "Priority Done?",
                "Priority Thoughts",
                "Setback Faced",
                "Setback in Control?",
                "Setback Solution",
                "Love Expression",
            )
        )
        entities.forEach { reflectionsEntity ->
            csvWriter.writeRow(
                listOf(
                    reflectionsEntity.id,
                    reflectionsEntity.date,
                    reflectionsEntity.title,
                    reflectionsEntity.emotion,
                    reflectionsEntity.description,
                    reflectionsEntity.win1,
                    reflectionsEntity.win2,
                    reflectionsEntity.win3,
                    reflectionsEntity.priorityDoneFlag,
                    reflectionsEntity.priorityDescription,
                    reflectionsEntity.setBackFacedFlag,
                    reflectionsEntity.setBackInControlFlag,
                    reflectionsEntity.setBackSolution,
                    reflectionsEntity.actForLovedOnes,
                )
            )
        }
    }
}
