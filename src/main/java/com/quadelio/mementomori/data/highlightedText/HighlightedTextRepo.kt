/*
 * Wraps HighlightedTextDao so callers reach the table through one object; reads come out as the
 * DAO's Flow, and writes are passed on unchanged as suspend calls.
 */
package com.quadelio.mementomori.data.highlightedText

import kotlinx.coroutines.flow.Flow

class HighlightedTextRepo(private val highlightedTextDao: HighlightedTextDao) {

    val readAllHighlightedText: Flow<List<HighlightedTextEntity>> =
        highlightedTextDao.readAllHighlightedText()

    suspend fun addHighlightedText(highlightedText: HighlightedTextEntity) {
        highlightedTextDao.addHighlightedText(highlightedText)
    }

    suspend fun deleteHighlightedText(highLightedText: HighlightedTextEntity) {
        highlightedTextDao.deleteHighlightedText(highLightedText)
    }

}
