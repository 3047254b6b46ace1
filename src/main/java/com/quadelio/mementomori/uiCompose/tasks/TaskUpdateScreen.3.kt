package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

// Parses a "yyyy-MM-dd" date as midnight UTC and returns its epoch milliseconds.
fun convertStringToMilliSecond(dateString: String):Long{
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // Without UTC the result would shift by the device's zone offset, so the same string would
    // give different milliseconds on different devices.
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    // Unparsable input throws ParseException; text after a valid leading date is ignored.
    val parsedDate = formatter.parse(dateString)
    return parsedDate.time
}

@Composable
fun TaskListBTMSheet(taskViewModel: TaskViewModel){
    // Stays null until the LiveData first emits, which is why the list size is read with safe
    // calls below.
    val taskList = taskViewModel.readAllTaskList.observeAsState()
    val uiState = taskViewModel.uiState.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        listOfSecondaryColors[uiState.value.currentBg],
                        listOfPrimaryColors[uiState.value.currentBg]
                    )
                )
            )
            .zIndex(5f),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.add_task_to),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodySmall
            )
            Spacer(modifier = Modifier.height(48.dp))
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Nothing is listed until the first emission; an empty list also renders no rows.
                taskList.value?.size?.let {
                    items(it) {
                        taskListBtmSheetItem(taskViewModel,taskList = taskList)
                    }
                }
            }
        }
    }
}
