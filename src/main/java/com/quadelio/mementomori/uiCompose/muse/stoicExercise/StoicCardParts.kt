package com.quadelio.mementomori.uiCompose.muse.stoicExercise

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.data.entities.StoicExerciseEntity
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * One paragraph of the stoic card; the title line is left out when none is given.
 */
@Composable
fun StoicCardContent(title: String? = null, description: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        title?.let {
            Text(text = it, modifier = Modifier.padding(bottom = 4.dp), color = white, style = MMTypography.bodyMedium)
        }
        Text(text = description, color = white_trans_70, style = MMTypography.bodySmall)
    }
}

/**
 * The filtered exercises as rows; a tap hands the row's position in exercises to onItemClick.
 * Liked exercises carry the filled heart, and rows but the last end with a divider.
 */
@Composable
fun StoicExerciseListView(exercises: List<StoicExerciseEntity>, onItemClick: (Int) -> Unit) {
    LazyColumn {
        itemsIndexed(exercises) { index, exercise ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onItemClick(index) }.padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = exercise.title, modifier = Modifier.weight(1f), color = white, style = MMTypography.bodyMedium)
                AnimatedVisibility(visible = exercise.likeFlag == 1) { StoicExerciseLikedIcon() }
            }
            AnimatedVisibility(visible = index != exercises.lastIndex) { StoicExerciseRowDivider() }
        }
    }
}

/**
 * "Read more" under the random exercise; it takes taps only while the card shows that exercise,
 * not a list.
 */
@Composable
fun StoicCardButton(modifier: Modifier = Modifier, onClick: () -> Unit, isListVisible: Boolean) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = !isListVisible,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = white)
    ) {
        StoicReadMoreLabel()
    }
}
