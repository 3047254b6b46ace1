// Stand-in for dev.chrisbanes.haze.materials (haze-materials 0.7 API, not served here): the one
// material the app calls, a light, strongly blurred style.
package dev.chrisbanes.haze.materials

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeStyle

object HazeMaterials {
    /** A thin veil: a barely tinted, well blurred background. */
    fun ultraThin(containerColor: Color = Color.Black): HazeStyle =
        HazeStyle(backgroundColor = containerColor.copy(alpha = 0.1f), blurRadius = 24.dp)
}
