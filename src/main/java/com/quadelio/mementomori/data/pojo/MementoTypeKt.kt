/*
 * Declares ten memento types, ids 1 through 10, each pairing an English title with a card drawable
 * and a string resource. The list is published read-only through mementoTitleList.
 */
package com.quadelio.mementomori.data.pojo

import com.quadelio.mementomori.R

/**
 * Id 10 reuses the quote reflection drawable from id 2. Title text and resource names do not
 * always match: id 4 is titled "Unwind reflection" but uses R.string.daily_unwind.
 */
private val _mementoTitleList = listOf(
    MementoType(1, "Stoic exercise", R.drawable.img_card_stoic_exercises, R.string.stoic_exercise),
    MementoType(2, "Quote reflection", R.drawable.img_card_quote_reflection, R.string.quote_reflection),
    MementoType(3, "Free Flow", R.drawable.img_card_free_flow, R.string.free_flow),
    MementoType(4, "Unwind reflection", R.drawable.img_card_daily_unwind, R.string.daily_unwind),
    MementoType(5, "My story", R.drawable.img_card_my_story, R.string.my_story),
    MementoType(6, "Quote", R.drawable.img_card_saved_quotes, R.string.quote),
    MementoType(7, "Goal", R.drawable.img_card_life_goals, R.string.goal),
    MementoType(8, "Chat Reflection", R.drawable.img_card_stoic_chat_reflection, R.string.chat_reflection),
    MementoType(9, "Prompt Journal", R.drawable.img_card_prompt_journal, R.string.prompt_journal),
    MementoType(10,"Book Reflection", R.drawable.img_card_quote_reflection, R.string.book_reflection),
)

/**
 * Unlike the getter-based lists, this is assigned once when the file loads. Both names refer to
 * the same read-only listOf instance.
 */
val mementoTitleList: List<MementoType> = _mementoTitleList
