/*
 * Defines a fixed five-step emotion scale from "Horrible" (id 1) to "Fabulous" (id 5), and exposes
 * it through one getter. Each entry carries its emoji drawable, string resource, English label and
 * theme color. Without this JvmName, Java would see the facade class as
 * UnwindReflectionEmotionKtKt; with it, Java sees UnwindReflectionEmotionKt.
 */
@file:JvmName("UnwindReflectionEmotionKt")

package com.quadelio.mementomori.data.pojo

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.theme.brown_500
import com.quadelio.mementomori.uiCompose.theme.cyan_500
import com.quadelio.mementomori.uiCompose.theme.green_500
import com.quadelio.mementomori.uiCompose.theme.pink_700
import com.quadelio.mementomori.uiCompose.theme.yellow_700

/**
 * The order runs from worst to best, and each entry's list index is its id minus one. For example,
 * id 3 "Fine" sits at index 2.
 */
private val listOfDailyUnwindReflectionEmotions = listOf(
    UnwindReflectionEmotion(
        id = 1,
        image = R.drawable.ic_mood_emoji_horrible,
        emotion = R.string.horrible,
        emotionAsString = "Horrible",
        color = pink_700
    ),
    UnwindReflectionEmotion(
        id = 2,
        image = R.drawable.ic_mood_emoji_bad,
        emotion = R.string.bad,
        emotionAsString = "Bad",
        color = brown_500
    ),
    UnwindReflectionEmotion(
        id = 3,
        image = R.drawable.ic_mood_emoji_fine,
        emotion = R.string.fine,
        emotionAsString = "Fine",
        color = yellow_700
    ),
    UnwindReflectionEmotion(
        id = 4,
        image = R.drawable.ic_mood_emoji_good,
        emotion = R.string.good,
        emotionAsString = "Good",
        color = green_500
    ),
    UnwindReflectionEmotion(
        id = 5,
        image = R.drawable.ic_mood_emoji_fabulous,
        emotion = R.string.fabulous,
        emotionAsString = "Fabulous",
        color = cyan_500
    )
)

/**
 * Returns the same read-only list instance on every call.
 */
fun getListOfDailyUnwindReflectionEmotions() = listOfDailyUnwindReflectionEmotions
