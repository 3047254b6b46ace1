/*
 * Opens the StoicExercise route for the current random exercise, such as "StoicExercise/7" for
 * serial number 7.
 */
package com.quadelio.mementomori.uiCompose.muse.muse

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.quadelio.mementomori.data.entities.StoicExerciseEntity

internal fun NavHostController.stoicExerciseNavigate(
    readRandomStoicExercise: State<StoicExerciseEntity?>
) {

    // The !! throws if the state still holds null, so this needs a loaded exercise.
    this.navigate("StoicExercise/${readRandomStoicExercise.value!!.serialNumber}")

}
