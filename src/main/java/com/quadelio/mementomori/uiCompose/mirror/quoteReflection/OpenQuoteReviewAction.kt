package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity

/**
 * Navigates to the review screen for the quote reflection shown on one pager page.
 */
internal class OpenQuoteReviewAction(
    private val navController: NavHostController,
    private val page: Int,
    private val allQuoteReflections: State<List<QuoteReflectionEntity>>,
) : () -> Unit {
    override fun invoke() {
        // The list is read at click time, not at construction. The entity at index page of
        // quoteReflectionCarouselViewQuotes supplies the id; for example, id 7 gives
        // QuoteReflectionReview/7. A page past the list's end throws.
        navController.navigate("QuoteReflectionReview/" + quoteReflectionCarouselViewQuotes(allQuoteReflections)[page].id)
    }
}
