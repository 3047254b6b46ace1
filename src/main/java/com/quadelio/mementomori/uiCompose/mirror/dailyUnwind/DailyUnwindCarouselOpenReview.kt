/*
 * Builds a click callback that navigates to the review route for the reflection at the given page,
 * reading the list state at click time, not when built.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.quadelio.mementomori.data.entities.ReflectionsEntity

@Suppress("FunctionName")
internal fun DailyUnwindCarouselOpenReview(
    navController: NavHostController,
    page: Int,
    allDailyUnwindList: State<List<ReflectionsEntity>>
): () -> Unit = {
    navController.navigate("DailyUnwindReview/" + allDailyUnwindList.value[page].id)
}
