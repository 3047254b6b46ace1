/*
 * Writes book reflections to a CSV file, overwriting it: a header row, then one row per entity in
 * list order, each with the same seven columns. Reflections pass through TextWizard with the
 * shared RichTextState and are stored as plain text. Any exception is caught and shown as a long
 * toast, so the caller never sees the failure.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel

import android.widget.Toast
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import com.mohamedrejeb.richeditor.model.RichTextState
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.BookReflectionEntity
import com.quadelio.mementomori.kosmikwizard.TextWizard
import java.io.File

suspend fun exportBookReflectionsDataToCSVFile(
    csvFile: File,
    model: MoreSettingViewModel,
    richTextState: RichTextState,
    list: List<BookReflectionEntity>
) {

    try {

        csvWriter().open(csvFile, append = false) {
            // header
            val dataRow = mutableListOf<String>()
            // Header order must match the order values are added per row below, so a new column
            // needs a change in both places.
            dataRow.add("Id")
            dataRow.add("Date")
            dataRow.add("Book")
            dataRow.add("Author")
            dataRow.add("Quoted Text")
            dataRow.add("Reflection")
            dataRow.add("Liked")

            writeRow(dataRow)

            // data rows

            list.forEach {
                val dataRow = mutableListOf<Any>()
                dataRow.add(it.id)
                dataRow.add(it.dateOfEntry)
                dataRow.add(it.bookTitle)
                dataRow.add(it.bookAuthor)
                dataRow.add(it.quotedText)
                val reflectionRichText = TextWizard.getRichText(
                    text = it.quotedTextReflection,
                    richTextState = richTextState
                )
                dataRow.add(reflectionRichText.toText())
                // Only likeFlag 1 gives "Yes"; 0, 2 or any other value gives "No".
                dataRow.add(if (it.likeFlag == 1) "Yes" else "No")

                writeRow(dataRow)

            }

        }

    } catch (e: Exception) {
        Toast.makeText(
            model.context,
            model.context.resources.getText(R.string.no_csv_viewer_app_found).toString(),
            Toast.LENGTH_LONG
        ).show()
    }
}
