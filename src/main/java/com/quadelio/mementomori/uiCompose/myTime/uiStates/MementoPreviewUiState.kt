/*
 * Holds the values a memento preview screen draws from: text, visibility flags, line limits,
 * string and drawable resource ids, and nullable references to the entity records a preview can
 * show. It has no behaviour of its own; callers build it with defaults and change it by setting
 * its var properties or through the data class copy function.
 */
package com.quadelio.mementomori.uiCompose.myTime.uiStates

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity
import com.quadelio.mementomori.data.entities.BookReflectionEntity
import com.quadelio.mementomori.data.entities.FreeFlowEntity
import com.quadelio.mementomori.data.entities.MementoEntity
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.data.entities.ReflectionsEntity
import com.quadelio.mementomori.data.entities.StoicExerciseEntity
import com.quadelio.mementomori.data.entities.TimelineEntity
import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity

/**
 * Every property has a default, so MementoPreviewUiState() gives a blank state: empty strings,
 * false flags except isTitleDescDividerVisible, zero btmSheetId, null entities and bgScene, and
 * R.string.empty_string for the text resource ids. The default line limits are 1 for
 * mementoTitleMaxLines, 2 for isSmallTitleMaxLines and smallDescMaxLines, and 3 for
 * mementoDescMaxLines. Because it is a data class, equals and copy cover all of these properties,
 * so two states with the same values compare equal.
 */
data class MementoPreviewUiState(
    var mementoTitle: String = "",
    var currentStoicExercise: StoicExerciseEntity? = null,
    var bgScene: Int? = null,
    var btnState: Boolean = false,
    var btnNewIsVisible: Boolean = false,
    var isUserInfinite: Boolean = false,
    var btmSheetId: Int = 0,
    var isBtmSheetVisible: Boolean = false,
    var isQuoteSaved: Boolean = false,
    var lifeGoalsEntity: LifeGoalsEntity? = null,
    var currentMemento: MementoEntity? = null,
    var mementoType: String = "",
    var isDateVisible: Boolean = false,
    var date: String = "",
    var titleTag: Int = R.string.empty_string,
    var isLiked: Boolean = false,
    var mementoImage: Int = R.drawable.quill_feather_story_write_ic_svg,
    var isMementoPreviewTitleVisible: Boolean = false,
    var isSmallTitleVisible: Boolean = false,
    var isSmallTitleMaxLines: Int = 2,
    var mementoPreviewTitle: String = "",
    var mementoTitleMaxLines: Int = 1,
    var isTitleDescDividerVisible: Boolean = true,
    var isSmallDescriptionVisible: Boolean = false,
    var smallMementoDesc: String = "",
    var smallDescMaxLines: Int = 2,
    var isMementoPreviewDescriptionVisible: Boolean = false,
    var mementoPreviewDescription: String = "",
    var mementoDescMaxLines: Int = 3,
    var noMementoDesc1: Int = R.string.empty_string,
    var noMementoDesc2: Int = R.string.empty_string,
    var isDailyUnwindGratitudeVisible: Boolean = false,
    var isGratitudeDescVisible: Boolean = false,
    var gratitude1: String = "",
    var gratitude2: String = "",
    var isEmotionTagVisible: Boolean = false,
    var emotionText1: String = "",
    var emotionText2: String = "",
    var btnText: Int = R.string.empty_string,
    var currentRandomStoicExercise: StoicExerciseEntity? = null,
    var currentQuoteReflection: QuoteReflectionEntity? = null,
    var currentFreeFlow: FreeFlowEntity? = null,
    var currentUnwind: ReflectionsEntity? = null,
    var currentMyStory: TimelineEntity? = null,
    var currentQuote: QuotesEntity? = null,
    var currentGoal: LifeGoalsEntity? = null,
    var currentChatReflection: ChatReflectionEntity? = null,
    var currentPromptJournal: PromptJournalEntity? = null,
    var currentBookReflection: BookReflectionEntity? = null
)
