/*
 * Writes chat reflections to a CSV file, overwriting it, with six columns: a header row, then one
 * row per entity in list order. The user's reflection goes through TextWizard using the one
 * RichTextState shared by all rows, and only its plain text is kept.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel

import android.widget.Toast
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import com.mohamedrejeb.richeditor.model.RichTextState
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity
import com.quadelio.mementomori.kosmikwizard.TextWizard
import java.io.File

suspend fun exportChatReflectionsDataToCSVFile(
    csvFile: File,
    model: MoreSettingViewModel,
    richTextState: RichTextState,
    list: List<ChatReflectionEntity>
) {

    try {

        csvWriter().open(csvFile, append = false) {
            // header
            val dataRow = mutableListOf<String>()
            // Header positions line up with the values added per entity below, so the
            // philosopher's response comes before the philosopher's name.
            dataRow.add("Id")
            dataRow.add("Date")
            dataRow.add("Philosopher Response")
            dataRow.add("Philosopher")
            dataRow.add("Reflection")
            dataRow.add("Liked")

            writeRow(dataRow)

            // data rows

            list.forEach {
                val dataRow = mutableListOf<Any>()
                dataRow.add(it.id)
                dataRow.add(it.date)
                dataRow.add(it.philosopherResponse)
                dataRow.add(it.philosopherName)
                val reflectionRichText = TextWizard.getRichText(
                    text = it.userReflection,
                    richTextState = richTextState
                )
                dataRow.add(reflectionRichText.toText())
                dataRow.add(if (it.likeFlag == 1) "Yes" else "No")

                writeRow(dataRow)

            }

        }

    } catch (e: Exception) {
        // Any exception while opening or writing the file ends here; the function returns normally
        // and only the toast reports it.
        Toast.makeText(model.context,
            "No CSV viewer app found. Please install and try again :/",
            Toast.LENGTH_LONG).show()
    }
}
