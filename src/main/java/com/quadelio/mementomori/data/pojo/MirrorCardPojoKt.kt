/*
 * Lists seven mirror cards, ids 1 through 7, each built from title and subtitle string resources
 * and a card drawable.
 */
package com.quadelio.mementomori.data.pojo

import com.quadelio.mementomori.R

/**
 * Callers receive the cards in this order. Ids 6 and 7 share the random_walk_into_self subtitle.
 * Ids here do not line up with mementoTitleList: quote_reflection is id 1 here but id 2 there, and
 * card 5 uses stoic_chat_reflection rather than chat_reflection.
 */
val mirrorCardList = listOf(
    MirrorCardPojo(
        1,
        R.string.quote_reflection,
        R.string.their_ideas_your_lens,
        R.drawable.img_card_quote_reflection
    ),
    MirrorCardPojo(
        2,
        R.string.free_flow,
        R.string.unpack_your_mind,
        R.drawable.img_card_free_flow
    ),
    MirrorCardPojo(
        3,
        R.string.my_story,
        R.string.your_life_so_far,
        R.drawable.img_card_my_story
    ),
    MirrorCardPojo(
        4,
        R.string.daily_unwind,
        R.string.how_your_day_went,
        R.drawable.img_card_daily_unwind
    ),
    MirrorCardPojo(
        5,
        R.string.stoic_chat_reflection,
        R.string.sparks_from_your_chats,
        R.drawable.img_card_stoic_chat_reflection
    ),
    MirrorCardPojo(
        6,
        R.string.prompt_journal,
        R.string.random_walk_into_self,
        R.drawable.img_card_prompt_journal
    ),
    MirrorCardPojo(
        7,
        R.string.book_reflection,
        R.string.random_walk_into_self,
        R.drawable.img_card_book_reflection
    ),
)
