/*
 * Takes page indices from a flow and pushes reading progress and the page number into the view
 * model.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import com.quadelio.mementomori.uiCompose.muse.books.viewModels.BookReadViewModel

import kotlinx.coroutines.flow.FlowCollector

private class ProgressCollector<T>(
    private val totalPages: Int,
    private val bookReadViewModel: BookReadViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val page = value as Int
        // Pages count from zero, so page 4 of 10 gives (4 + 1) / 10 = 0.5. The 1f keeps the
        // division in floating point.
        val progress = (page + 1f) / totalPages
        bookReadViewModel.setProgress(progress)
        bookReadViewModel.setCurrentPageNum(page)
    }
}
