/*
 * Navigates to the review for the reflection at a fixed carousel page, reading the list when
 * clicked rather than when built.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.runtime.State

import com.quadelio.mementomori.data.entities.BookReflectionEntity

internal class OpenReviewAction(
    private val navigateToReview: (Int) -> Unit,
    private val page: Int,
    private val allBookReflections: State<List<BookReflectionEntity>>
) : () -> Unit {
    override fun invoke() {
        val screensBarCarouselBookReflections = allBookReflections.value
        // page must be a valid index into the list as it stands at click time, or this lookup
        // throws.
        val review = screensBarCarouselBookReflections[page]
        navigateToReview(review.id)
    }
}
