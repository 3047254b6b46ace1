/*
 * Defines the shared list of eight export/import entries, each with an id, an icon, a title
 * resource and a name label.
 */
package com.quadelio.mementomori.uiCompose.more

import com.quadelio.mementomori.R

/**
 * This is a mutable top-level value, so a change made through it is seen by every other reader;
 * ids run from 1 to 8 in list order.
 */
val exportImportItemsList = mutableListOf(
    ExportImportOptions(1, R.drawable.ic_star_outline_blk_24, R.string.goals, "Goals"),
    ExportImportOptions(2, R.drawable.ic_book_bookmark_outline_blk_24, R.string.my_story, "My Story"),
    ExportImportOptions(3, R.drawable.ic_quotes_24, R.string.quote_reflection, "Quote Reflection"),
    ExportImportOptions(4, R.drawable.ic_night_moon_cloud_outline_blk_24, R.string.daily_unwind, "Unwind Reflection"),
    ExportImportOptions(5, R.drawable.ic_air_wave_flow_outline_blk_24, R.string.free_flow, "Free Flow"),
    ExportImportOptions(6, R.drawable.reviews_chat_smart_ic_svg, R.string.chat_reflection, "Chat Reflection"),
    ExportImportOptions(7, R.drawable.quill_feather_story_write_ic_svg, R.string.prompt_journal, "Prompt Journal"),
    ExportImportOptions(8, R.drawable.book_closed_ic_svg, R.string.book_reflection, "Book Reflection")
)
