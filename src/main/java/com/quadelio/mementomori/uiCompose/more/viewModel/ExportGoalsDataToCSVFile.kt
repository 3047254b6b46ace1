/*
 * Writes life goals to a CSV file, overwriting it, with a header row and one row per goal. Integer
 * fields become readable names: goal type through goalsCardList, and priority and status through
 * the view model.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel

import android.widget.Toast
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.uiCompose.muse.goals.goalsCardList
import java.io.File

suspend fun exportGoalsDataToCSVFile(
    csvFile: File,
    model: MoreSettingViewModel,
    lifeGoals: List<LifeGoalsEntity>
) {

    try {

        csvWriter().open(csvFile, append = false) {
            // header
            val dataRow = mutableListOf<String>()
            dataRow.add("Id")
            dataRow.add("Goal Name")
            dataRow.add("Goal")
            dataRow.add("Priority")
            dataRow.add("Status")

            writeRow(dataRow)

            // data rows

            lifeGoals.forEach {
                val dataRow = mutableListOf<Any>()
                dataRow.add(it.id)
                // goalType is used as an index into goalsCardList; a value outside its range
                // throws, which the catch below turns into a toast, ending the export at that
                // goal.
                dataRow.add(goalsCardList[it.goalType].goalName)
                dataRow.add(it.title)
                dataRow.add(model.getLifeGoalPriorityNameFromInt(it.priorityStatus))
                dataRow.add(model.getLifeGoalStatusFromInt(it.goalStatus))

                writeRow(dataRow)

            }

        }

    } catch (e: Exception) {
        Toast.makeText(model.context,
            "No CSV viewer app found. Please install and try again :/",
            Toast.LENGTH_LONG).show()
    }
}
