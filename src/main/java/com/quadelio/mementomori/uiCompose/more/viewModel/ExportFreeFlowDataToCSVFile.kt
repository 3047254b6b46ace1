/*
 * Writes free-flow notes to a CSV file, overwriting it, as a header row plus one row per entity
 * with five columns. Both title and note go through TextWizard with the shared RichTextState and
 * are written as plain text, unlike the id and date, which are added directly.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel

import android.widget.Toast
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import com.mohamedrejeb.richeditor.model.RichTextState
import com.quadelio.mementomori.data.entities.FreeFlowEntity
import com.quadelio.mementomori.kosmikwizard.TextWizard
import java.io.File

suspend fun exportFreeFlowDataToCSVFile(
    csvFile: File,
    model: MoreSettingViewModel,
    richTextState: RichTextState,
    freeFlowList: List<FreeFlowEntity>
) {

    try {

        csvWriter().open(csvFile, append = false) {
            // header
            val dataRow = mutableListOf<String>()
            dataRow.add("Id")
            dataRow.add("Date")
            dataRow.add("Title")
            dataRow.add("Free Flow Note")
            dataRow.add("Liked")

            writeRow(dataRow)

            // data rows

            freeFlowList.forEach {
                val dataRow = mutableListOf<Any>()
                dataRow.add(it.id)
                dataRow.add(it.dateOfEntry)
                dataRow.add(
                    TextWizard.getRichText(
                        text = it.title,
                        richTextState = richTextState
                    ).toText()
                )
                dataRow.add(
                    TextWizard.getRichText(
                        text = it.note,
                        richTextState = richTextState
                    ).toText()
                )

                // Only likeFlag 1 becomes "Yes"; any other value, such as 0, becomes "No".
                dataRow.add(if (it.likeFlag == 1) "Yes" else "No")

                writeRow(dataRow)

            }

        }

    } catch (e: Exception) {
        // A failure partway through stops the loop at that entity; the toast is the only report
        // and nothing is rethrown.
        Toast.makeText(model.context,
            "No CSV viewer app found. Please install and try again :/",
            Toast.LENGTH_LONG).show()
    }
}
