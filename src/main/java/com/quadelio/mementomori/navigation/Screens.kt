/*
 * Collects the route strings that name navigation destinations, grouped by comments into
 * onboarding, bottom-level tabs and the screens reached from Goals, Muse and More. Navigation
 * compares routes as exact, case-sensitive strings, so each value must be unique within the object
 * and callers should always use these constants rather than retyping literals. Changing a value
 * renames the destination for every place that navigates to it or registers it.
 */
package com.quadelio.mementomori.navigation

/**
 * Every member is a const val, so each value is inlined as a compile-time string and the object
 * holds no runtime state.
 */
object Screens {
    // start - onboarding 
    const val ONB0ARDING_01 = "Onboarding01"
    const val ONB0ARDING_02 = "Onboarding02"
    const val ONB0ARDING_03 = "Onboarding03"
    const val ONB0ARDING_04 = "Onboarding04"
    const val ONB0ARDING_05 = "Onboarding05"
    const val ONB0ARDING_06 = "Onboarding06"
    const val ONB0ARDING_07 = "Onboarding07"
    const val ONB0ARDING_08 = "Onboarding08"
    const val ONB0ARDING_09 = "Onboarding09"
    const val ONB0ARDING_10 = "Onboarding10"
    const val ONB0ARDING_11 = "Onboarding11"
    /**
     * The welcome route value has its own spelling, and only that exact string matches; a retyped
     * literal that differs by one letter would reach no destination.
     */
    const val ONB0ARDING_WELCOME = "OnboardingWelcomw"
    // end - onboarding 

    // start bottom level screens
    const val GOALS = "Goals"
    const val TASKS = "Tasks"
    const val MUSE = "Muse"
    const val MORE = "More"
    // end bottom level screens

    // begin Goals Screen
    const val GOALS_MINIS = "GoalsMinis"
    /**
     * None of these values contains a placeholder such as {id}, so as routes they declare no
     * navigation arguments and match only the bare name.
     */
    const val GOAL_DETAILS = "GoalDetails"
    // end Goals Screen

    // begin Muse Screen
    const val QUOTE_OF_THE_DAY = "QuoteOfTheDay"
    const val ALL_QUOTES = "AllQuotes"
    const val SAVED_QUOTES = "SavedQuotes"
    // end Muse Screen

    // begin More Screen
    const val QUOTE_REFLECTION_NEW = "QuoteReflectionNew"
    /**
     * Each reflection family keeps the same New, List, Edit and Review suffixes after its own
     * prefix, which keeps the four values of one family distinct from those of every other family.
     */
    const val QUOTE_REFLECTION_LIST = "QuoteReflectionList"
    const val QUOTE_REFLECTION_EDIT = "QuoteReflectionEdit"
    const val QUOTE_REFLECTION_REVIEW = "QuoteReflectionReview"

    /**
     * The book family adds BOOK_LIST, BOOK_INDEX and BOOK_READ on top of the four reflection
     * routes, so it has seven values rather than four.
     */
    const val BOOK_REFLECTION_NEW = "BookReflectionNew"
    const val BOOK_REFLECTION_LIST = "BookReflectionList"
    const val BOOK_REFLECTION_EDIT = "BookReflectionEdit"
    const val BOOK_REFLECTION_REVIEW = "BookReflectionReview"
    const val BOOK_LIST = "BookList"
    const val BOOK_INDEX = "BookIndex"
    const val BOOK_READ = "BookRead"

    const val CHAT_REFLECTION_NEW = "ChatReflectionNew"
    const val CHAT_REFLECTION_LIST = "ChatReflectionList"
    const val CHAT_REFLECTION_EDIT = "ChatReflectionEdit"
    const val CHAT_REFLECTION_REVIEW = "ChatReflectionReview"

    const val DAILY_UNWIND_NEW = "DailyUnwindNew"
    const val DAILY_UNWIND_LIST = "DailyUnwindList"
    const val DAILY_UNWIND_EDIT = "DailyUnwindEdit"
    const val DAILY_UNWIND_REVIEW = "DailyUnwindReview"

    const val FREE_FLOW_NEW = "FreeFlowNew"
    const val FREE_FLOW_LIST = "FreeFlowList"
    const val FREE_FLOW_EDIT = "FreeFlowEdit"
    const val FREE_FLOW_REVIEW = "FreeFlowReview"

    const val MY_STORY_NEW = "MyStoryNew"
    const val MY_STORY_LIST = "MyStoryList"
    const val MY_STORY_EDIT = "MyStoryEdit"
    const val MY_STORY_REVIEW = "MyStoryReview"

    const val STOIC_EXERCISE_LIST = "StoicExerciseList"
    const val STOIC_EXERCISE = "StoicExercise"

    const val PROMPT_JOURNAL_NEW = "PromptJournalNew"
    const val PROMPT_JOURNAL_LIST = "PromptJournalList"
    const val PROMPT_JOURNAL_EDIT = "PromptJournalEdit"
    const val PROMPT_JOURNAL_REVIEW = "PromptJournalReview"

    /**
     * NEW_GOAL and EDIT_GOAL sit in the More group yet are separate values from GOALS_MINIS and
     * GOAL_DETAILS, so each pair is a different destination.
     */
    const val NEW_GOAL = "NewGoal"
    const val EDIT_GOAL = "EditGoal"

    const val MEMENTO_PREVIEW = "MementoPreview"
    const val CUSTOMIZE_MEMENTO = "CustomizeMemento"

    const val IDEA = "Idea"
    const val MY_TIME = "MyTime"
    const val CUSTOMIZE_MY_TIME = "CustomizeMyTime"
    const val EDIT_TIME_PROFILE = "EditTimeProfile"
    const val EDIT_ROUTINE = "EditRoutine"
    const val NOTIFICATION_SCREEN = "NotificationsScreen"

    const val PROMPT_MANAGEMENT = "PromptManagement"
    // end More Screen

    const val PERSONALIZE_ROUTINE = "PERSONALIZE_ROUTINE"
    /**
     * These two values are upper-case, unlike most others; because matching is case-sensitive, a
     * mixed-case spelling such as PersonalizeRoutine would not reach them.
     */
    const val ROUTINE_IMMERSIVE = "ROUTINE_IMMERSIVE"

    const val TASK_PLAY = "TaskPlay"
    const val TASK_UPDATE = "TaskUpdate"

    const val CHAT_SCREEN = "ChatScreen"
    const val CHAT_DETAILS_SCREEN = "ChatDetailsScreen"

    const val SHARE_QUOTE_PREVIEW_SCREEN = "ShareQuoteReviewScreen"
    const val SHARE_MY_STATS_PREVIEW_SCREEN = "ShareMyStatsPreviewScreen"
    const val REFLECTION_COMPLETION_SCREEN = "ReflectionCompletionScreen"

    const val MIRROR = "Mirror"

    const val RISE_BREATHING_EXERCISE = "RiseBreathingExercise"
    const val RECHARGE_BREATHING_EXERCISE = "RechargeBreathingExercise"
    const val RELAX_BREATHING_EXERCISE = "RelaxBreathingExercise"
    const val SELECT_BREATHING_EXERCISE = "SelectBreathingExercise"

    const val CUSTOM_REMINDER_SCREEN = "CustomReminderScreen"

    const val PICK_QUOTE_TO_REFLECT = "PickQuoteToReflect"
    const val BE_INFINITE = "BeInfinite"
    /**
     * BE_INFINITE and GO_INFINITE differ only in their first word, and each is its own
     * destination.
     */
    const val GO_INFINITE = "GoInfinite"
}
