/*
 * Prepares CSV exports. One method picks a file name from the selected option, another creates
 * that file in app-private storage, and a third wraps the file in a content URI inside a view
 * intent that grants read and write access.
 */
package com.quadelio.mementomori.kosmikwizard

import android.content.Context
import android.content.Intent

import androidx.core.content.FileProvider

import java.io.File

object CSVExportWizard {

    fun getCSVFileName(optionSelected: String): String {
        when (optionSelected) {
            "Free Flow" -> return ("FreeFlow.csv")

            "Unwind Reflection" -> return ("MementoUnwindReflections.csv")

            "My Story" -> return ("MementoStoryOfLife.csv")

            "Goals" -> return ("MementoGoals.csv")
        }

        // Any option not matched above falls back to this name.
        return ("MementoQuoteReflections.csv")
    }

    fun generateFile(context: Context, fileName: String): File? {

        val file = File(context.filesDir, fileName)
        // If the file already exists, createNewFile leaves it and its content untouched.
        file.createNewFile()
        return if (file.exists()) {
            file
        } else {
            null
        }
    }

    fun goToFileIntent(context: Context, file: File): Intent {
        // getUriForFile throws unless a FileProvider is registered under this authority and covers
        // the file's directory.
        val contentUri =
            FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                file,
            )

        val myIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(contentUri, context.contentResolver.getType(contentUri))
            flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        return myIntent
    }
}
