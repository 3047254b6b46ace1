/*
 * Shows a bottom-sheet panel where the user picks an icon for a routine from a grid of five
 * columns. Everything shown comes from one snapshot of EditRoutineViewModel.uiState: the
 * background gradient, the list of logos and which logo is highlighted. Tapping an icon sends its
 * id back through updateSelectedLogo. When a new uiState arrives, the panel redraws, so the
 * highlight follows currentLogoId.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.EditRoutineViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * Takes the view model itself rather than plain values because it both reads uiState and sends the
 * selection back.
 */
@Composable
fun PickLogoBtmSheet(
    editRoutineViewModel: EditRoutineViewModel,
) {
    // collectAsState makes each new uiState trigger a recomposition. For the gradient, a null
    // currentBg falls back to index 0, so both color lists need an entry at every index currentBg
    // can hold.
    val uiState by editRoutineViewModel.uiState.collectAsState()

    // Bottom Sheet with Icons
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(
            brush = Brush.verticalGradient(
                colors = listOf(
                    listOfSecondaryColors[uiState.currentBg ?: 0],
                    listOfPrimaryColors[uiState.currentBg ?: 0]
                )
            )
        )
        .zIndex(5f),
        contentAlignment = Alignment.TopStart
    ) {

        // Stacks the title, a gap and the grid from top to bottom, starting at the top of the
        // gradient box.
        Column(modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

           // The title is centred on its own, while the rest of the Column keeps its start
           // alignment.
           Text(
               text = stringResource(R.string.choose_routine_icon),
               modifier = Modifier.align(Alignment.CenterHorizontally),
               color = dream_cream.copy(alpha = 0.6f),
               style = MMTypography.bodySmall
           )
            // Fixed 32dp gap between the title and the grid.
            Spacer(modifier = Modifier.height(32.dp))

            // weight(1f) gives the grid whatever height is left after the title and spacer. With
            // five fixed columns, 12 logos lay out in rows of 5, 5 and 2.
            LazyVerticalGrid(
                columns = GridCells.Fixed(5),
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(32.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The items are not keyed, so Compose tells them apart by position in
                // routineLogoList.
                items(uiState.routineLogoList) { pojo ->
                    IconButton(
                        onClick = {
                            editRoutineViewModel.updateSelectedLogo(pojo.id)
                        },
                        modifier = Modifier
                            .size(40.dp)
                            .then(
                                if (uiState.currentLogoId == pojo.id) {
                                    // Only a logo whose id equals currentLogoId gets this fill and
                                    // border. Both use a 4dp corner radius so their edges line up.
                                    // If no id matches, nothing is highlighted.
                                    Modifier
                                        .background(
                                            color = dream_cream.copy(alpha = 0.3f),
                                            shape = RoundedCornerShape(4.dp)
                                        ) // Fondo para la selección
                                        .border(
                                            width = 1.dp,
                                            color = dream_cream,
                                            shape = RoundedCornerShape(4.dp)
                                        ) // Borde
                                } else {
                                    // An empty Modifier adds nothing, so unselected buttons keep
                                    // only the 40dp size.
                                    Modifier
                                }
                            )
                    ) {
                        // pojo.url goes to painterResource, so it must hold a drawable resource
                        // id. The 32dp icon inside the 40dp button leaves a 4dp margin on each
                        // side, where the selection border shows.
                        Icon(
                            painter = painterResource(pojo.url),
                            contentDescription = "",
                            modifier = Modifier.size(32.dp),
                            tint = white.copy(alpha = 0.6f))
                    }
                }
            }
        }
    }
}
