package com.quadelio.mementomori.data.Goals.goalReflection

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "reflection_table")
data class GoalReflectionEntity(

    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var goalId: Int,//goal the reflection is linked to
    var reflectionType: Int,
    var promptId: Int, //id of reflection prompts
    var prompt: String, //reflection prompts
    var goalReflection: String, //reflection response to be linked to goal
    var reflectionDay: Int, //add current day when reflection is saved
    var reflectionMonth: Int, //add current month when reflection is saved
    var reflectionYear: Int, //add current year when reflection is saved
    var isLiked: Int

) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoalReflectionEntity) return false

        // All ten fields are compared. Two reflections with the same id but different text or
        // isLiked are unequal. The generated hashCode uses the same fields.
        return id == other.id &&
                goalId == other.goalId &&
                reflectionType == other.reflectionType &&
                promptId == other.promptId &&
                prompt == other.prompt &&
                goalReflection == other.goalReflection &&
                reflectionDay == other.reflectionDay &&
                reflectionMonth == other.reflectionMonth &&
                reflectionYear == other.reflectionYear &&
                isLiked == other.isLiked

    }

}
