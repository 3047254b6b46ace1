/*
 * Reads and writes the app's saved settings and one-shot flags in a SharedPreferences passed in by
 * the caller, with one getter and usually one setter per key. Each getter passes a default, which
 * is returned until the key has first been written, so a fresh install sees those defaults. Each
 * setter opens an editor, puts a single value and calls apply, which updates the in-memory store
 * at once and writes to disk in the background. Several boolean keys act as run-once markers: the
 * getter defaults to true and a reset or set method stores false. Every key string is written out
 * in full in both its getter and its setter, so the two must stay identical.
 */
package com.quadelio.mementomori.kosmikwizard

import android.content.SharedPreferences

/**
 * Holds no fields, and every method works only on the SharedPreferences passed in, so a caller
 * must pass the same file to read back a value written here.
 */
object PreferenceWizard {

    /**
     * Returns true until resetFirstOpenPostUpdateStatus has run on this file, because the key is
     * absent and the default true applies. After that it stays false, since no method here writes
     * true back.
     */
    fun getFirstOpenPostUpdateStatus(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_FIRST_OPEN_POST_UPDATE_V140_STATUS_BOOLEAN", true)
    }

    /**
     * One-way switch: stores false under the key the getter reads, so getFirstOpenPostUpdateStatus
     * returns false from then on. apply reports no failure, and later reads see the change at
     * once, even before it reaches disk.
     */
    fun resetFirstOpenPostUpdateStatus(pref: SharedPreferences) {
        val editor = pref.edit()
        editor.putBoolean("PREF_FIRST_OPEN_POST_UPDATE_V140_STATUS_BOOLEAN", false)
        editor.apply()
    }

    /**
     * Run-once marker read as "migration still pending": true by default, and false once
     * resetGoalsDBMigrationStatus has stored false.
     */
    fun getGoalsDBMigrationStatus(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_MIGRATE_GOALS_TO_LIFEGOALS_BOOLEAN", true)
    }

    /**
     * Same pending-until-reset pattern as the goals marker, paired with
     * resetCustomMomentsMigrationStatus.
     */
    fun getCustomMomentsMigrationStatus(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_MIGRATE_CUSTOM_MOMENTO_TO_NEW_CUSTOM_SCENE_SOUND", true)
    }

    /**
     * Scene, sound and timer selections are stored as plain Int codes, and each returns 2 when
     * nothing was saved. No range check is done here, so any Int passed to the edit methods comes
     * back unchanged.
     */
    fun getActiveBgScene(pref: SharedPreferences): Int {
        return pref.getInt("PREF_MYTIME_ACTIVE_BG_SCENE_INT", 2)
    }

    fun getActiveBgSound(pref: SharedPreferences): Int {
        return pref.getInt("PREF_MYTIME_ACTIVE_BG_SOUND_INT", 2)
    }

    fun getActiveTimer(pref: SharedPreferences): Int {
        return pref.getInt("PREF_MYTIME_ACTIVE_TIMER_INT", 2)
    }

    /**
     * Bell volume is an Int with default 20, while the background sound volume below is a Float
     * with default 23f. Each key must keep its type, because reading a key with a getter of a
     * different type throws ClassCastException.
     */
    fun getGuidingBellVolume(pref: SharedPreferences): Int {
        return pref.getInt("BREATH_GUIDING_BELLS_VOLUME_INT", 20)
    }

    fun getBgSoundVolume(pref: SharedPreferences): Float {
        return pref.getFloat("BACKGROUND_SOUND_VOLUME_FLOAT", 23f)
    }

    /**
     * Defaults to false, so a user counts as infinite only after editUserInfiniteStatus has stored
     * true.
     */
    fun isUserInfinite(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_USER_INFINITE_STATUS_BOOLEAN", false)
    }

    /**
     * Gem count starts at 0. The setter overwrites it with the caller's value, so an increment
     * must read the count first and write the sum back.
     */
    fun getCurrentGemCount(pref: SharedPreferences): Int {
        return pref.getInt("PREF_CURRENT_GEM_COUNT_INT", 0)
    }

    /**
     * Both streak values start at 1 rather than 0 when never written, so a first read before any
     * edit gives longest 1 and current 1. Nothing here keeps longest at least as large as current,
     * so callers must write both.
     */
    fun getLongestStreak(pref: SharedPreferences): Int {
        return pref.getInt("PREF_LONGEST_STREAK_INT", 1)
    }

    fun getCurrentStreak(pref: SharedPreferences): Int {
        return pref.getInt("PREF_CURRENT_STREAK_INT", 1)
    }

    /**
     * Declared nullable, but returns "" when unset, so on first launch callers get an empty string
     * rather than null and must handle it before treating the value as a date.
     */
    fun getCurrentLastVisitedDate(pref: SharedPreferences): String? {
        return pref.getString("PREF_LAST_VISITED_DATE_STRING", "")
    }

    /**
     * Returns "English" when unset. The value is free text, so the string written by
     * editCurrentLanguage must exactly match whatever readers compare it with.
     */
    fun getCurrentLanguage(pref: SharedPreferences): String? {
        return pref.getString("PREF_BOOK_READER_TEXT_LANGUAGE_STRING", "English")
    }

    /**
     * Overwrites the flag read by isUserInfinite. Passing false turns it off again, unlike the
     * one-way reset methods.
     */
    fun editUserInfiniteStatus(pref: SharedPreferences, isInfinite: Boolean) {
        val editor = pref.edit()
        editor.putBoolean("PREF_USER_INFINITE_STATUS_BOOLEAN", isInfinite)
        editor.apply()
    }

    /**
     * The quote and relax notification flags both default to true, so notifications count as
     * enabled until the matching edit method stores false.
     */
    fun getQuoteNotificationStatus(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_QUOTE_NOTIF_FLAG_BOOLEAN", true)
    }

    fun editQuoteNotificationStatus(pref: SharedPreferences, notifActive: Boolean) {
        val editor = pref.edit()
        editor.putBoolean("PREF_QUOTE_NOTIF_FLAG_BOOLEAN", notifActive)
        editor.apply()
    }

    fun getRelaxNotificationStatus(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_RELAX_NOTIF_FLAG_BOOLEAN", true)
    }

    fun editRelaxNotificationStatus(pref: SharedPreferences, notifActive: Boolean) {
        val editor = pref.edit()
        editor.putBoolean("PREF_RELAX_NOTIF_FLAG_BOOLEAN", notifActive)
        editor.apply()
    }

    /**
     * Stores false under the key read by getGoalsDBMigrationStatus. Call it only after the
     * migration work has finished, because no method in this object sets the marker back to true.
     */
    fun resetGoalsDBMigrationStatus(pref: SharedPreferences) {
        val editor = pref.edit()
        editor.putBoolean("PREF_MIGRATE_GOALS_TO_LIFEGOALS_BOOLEAN", false)
        editor.apply()
    }

    /**
     * Same one-way reset as above, for the key read by getCustomMomentsMigrationStatus.
     */
    fun resetCustomMomentsMigrationStatus(pref: SharedPreferences) {
        val editor = pref.edit()
        editor.putBoolean("PREF_MIGRATE_CUSTOM_MOMENTO_TO_NEW_CUSTOM_SCENE_SOUND", false)
        editor.apply()
    }

    /**
     * Each edit method writes exactly one key through its own editor. Two calls in a row queue two
     * separate applies, and a read between them already sees the first value.
     */
    fun editActiveBgScene(pref: SharedPreferences, bgScene: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_MYTIME_ACTIVE_BG_SCENE_INT", bgScene)
        editor.apply()
    }

    fun editActiveBgSound(pref: SharedPreferences, bgSound: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_MYTIME_ACTIVE_BG_SOUND_INT", bgSound)
        editor.apply()
    }

    fun editActiveTimer(pref: SharedPreferences, timer: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_MYTIME_ACTIVE_TIMER_INT", timer)
        editor.apply()
    }

    fun editGuidingBellVolume(pref: SharedPreferences, volume: Int) {
        val editor = pref.edit()
        editor.putInt("BREATH_GUIDING_BELLS_VOLUME_INT", volume)
        editor.apply()
    }

    /**
     * Stores with putFloat so that getBgSoundVolume, which reads with getFloat, gets the value
     * back. Writing this key with putInt would make that getter throw.
     */
    fun editBgSoundVolume(pref: SharedPreferences, volume: Float) {
        val editor = pref.edit()
        editor.putFloat("BACKGROUND_SOUND_VOLUME_FLOAT", volume)
        editor.apply()
    }

    /**
     * Stores the value as given, negatives included, since no lower bound is enforced here.
     */
    fun editCurrentGemCount(pref: SharedPreferences, gems: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_CURRENT_GEM_COUNT_INT", gems)
        editor.apply()
    }

    fun editLongestStreak(pref: SharedPreferences, totalDays: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_LONGEST_STREAK_INT", totalDays)
        editor.apply()
    }

    fun editCurrentStreak(pref: SharedPreferences, streak: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_CURRENT_STREAK_INT", streak)
        editor.apply()
    }

    /**
     * Stored as given, and getCurrentLastVisitedDate returns exactly this text, so writer and
     * reader must agree on one date format.
     */
    fun editCurrentLastVisitedDate(pref: SharedPreferences, lastVisitedDate: String) {
        val editor = pref.edit()
        editor.putString("PREF_LAST_VISITED_DATE_STRING", lastVisitedDate)
        editor.apply()
    }

    fun editCurrentLanguage(pref: SharedPreferences, language: String) {
        val editor = pref.edit()
        editor.putString("PREF_BOOK_READER_TEXT_LANGUAGE_STRING", language)
        editor.apply()
    }

    /**
     * getString's signature allows null. toString makes the result non-null, and an unset key
     * gives the default "".
     */
    fun getQuoteOfTheDayQuote(pref: SharedPreferences): String {
        return pref.getString("QUOTE_OF_THE_DAY_QUOTE", "").toString()
    }

    fun getQuoteOfTheDayAuthor(pref: SharedPreferences): String {
        return pref.getString("QUOTE_OF_THE_DAY_AUTHOR", "").toString()
    }

    fun editQuoteOfTheDayQuote(pref: SharedPreferences, quote: String) {
        val editor = pref.edit()
        editor.putString("QUOTE_OF_THE_DAY_QUOTE", quote)
        editor.apply()
    }

    fun editQuoteOfTheDayAuthor(pref: SharedPreferences, author: String) {
        val editor = pref.edit()
        editor.putString("QUOTE_OF_THE_DAY_AUTHOR", author)
        editor.apply()
    }

    /**
     * Counter-style Int with default 0. The setter stores whatever the caller passes, so the
     * meaning of each value is decided by the callers.
     */
    fun getRequestReviewAgainPref(pref: SharedPreferences): Int {
        return pref.getInt("PREF_REQUEST_REVIEW_AGAIN_INT", 0)
    }

    fun editRequestReviewAgainPref(pref: SharedPreferences, done: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_REQUEST_REVIEW_AGAIN_INT", done)
        editor.apply()
    }

    fun getUserNamePref(pref: SharedPreferences): String {
        return pref.getString("PREF_USER_NAME_STRING", "").toString()
    }

    fun editUserNamePref(pref: SharedPreferences, name: String) {
        val editor = pref.edit()
        editor.putString("PREF_USER_NAME_STRING", name)
        editor.apply()
    }

    /**
     * Defaults to true and only ever goes down: setIssUserReceivingEmptyNotif stores false, and no
     * method here stores true.
     */
    fun isUserReceivingEmptyNotif(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_IS_USER_RECEIVING_EMPTY_NOTIF_BOOLEAN", true)
    }

    fun setIssUserReceivingEmptyNotif(pref: SharedPreferences) {
        val editor = pref.edit()
        editor.putBoolean("PREF_IS_USER_RECEIVING_EMPTY_NOTIF_BOOLEAN", false)
        editor.apply()
    }

    /**
     * The general exercise count defaults to 0, while the three per-exercise cycle counts below
     * each default to 12. Each has its own key, so changing one does not affect the others.
     */
    fun getBreathingExerciseCycleCount(pref: SharedPreferences): Int {
        return pref.getInt("PREF_BREATHING_EXERCISE_COUNT", 0)
    }

    fun setBreathingExerciseCycleCount(pref: SharedPreferences, setCount: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_BREATHING_EXERCISE_COUNT", setCount)
        editor.apply()
    }

    /**
     * Writes the key read by getNoOfCyclesEnergizingBreathRise. The setter and getter names differ
     * (Cycle and Cycles) but they share one key.
     */
    fun setNoOfCycleEnergizingBreathRise(pref: SharedPreferences, noOfCycle: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_BREATHING_EXERCISE_1_CYCLE_COUNT", noOfCycle)
        editor.apply()
    }

    fun getNoOfCyclesEnergizingBreathRise(pref: SharedPreferences): Int {
        return pref.getInt("PREF_BREATHING_EXERCISE_1_CYCLE_COUNT", 12)
    }

    fun setNoOfCyclesFocusingBreath(pref: SharedPreferences, noOfCycle: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_BREATHING_EXERCISE_2_CYCLE_COUNT", noOfCycle)
        editor.apply()
    }

    fun getNoOfCyclesFocusingBreath(pref: SharedPreferences): Int {
        return pref.getInt("PREF_BREATHING_EXERCISE_2_CYCLE_COUNT", 12)
    }

    fun setNoOfCyclesRelaxingBreath(pref: SharedPreferences, noOfCycle: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_BREATHING_EXERCISE_3_CYCLE_COUNT", noOfCycle)
        editor.apply()
    }

    fun getNoOfCyclesRelaxingBreath(pref: SharedPreferences): Int {
        return pref.getInt("PREF_BREATHING_EXERCISE_3_CYCLE_COUNT", 12)
    }

    /**
     * The reverse of the run-once markers above: defaults to false, and
     * updateIsOlderPrefsMigratedToNewerPrefs stores true, so here true means the work is done.
     */
    fun isOlderPrefsMigratedToNewerPrefs(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_OLDER_PREFS_MIGRATED_TO_NEWER_PREFS", false)
    }

    fun updateIsOlderPrefsMigratedToNewerPrefs(pref: SharedPreferences) {
        val editor = pref.edit()
        editor.putBoolean("PREF_OLDER_PREFS_MIGRATED_TO_NEWER_PREFS", true)
        editor.apply()
    }

    /**
     * Starts at 0 and is overwritten with newVal, since no counting happens inside this object.
     */
    fun getAskToRateUs(pref: SharedPreferences): Int {
        return pref.getInt("PREF_ASK_TO_RATE_US_INT", 0)
    }

    fun updateAskToRateUs(pref: SharedPreferences, newVal: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_ASK_TO_RATE_US_INT", newVal)
        editor.apply()
    }

    /**
     * Pet name, birth date and life span are all stored as strings and read back as "" when unset,
     * so callers must check for an empty value before parsing the date or span.
     */
    fun getPetName(pref: SharedPreferences): String {
        return pref.getString("PREF_PET_NAME_STRING", "").toString()
    }

    fun updatePetName(pref: SharedPreferences, petName: String) {
        val editor = pref.edit()
        editor.putString("PREF_PET_NAME_STRING", petName)
        editor.apply()
    }

    /**
     * Stored and returned as text with no parsing, in whatever date format updateDateOfBirth was
     * given.
     */
    fun getDateOfBirth(pref: SharedPreferences): String {
        return pref.getString("PREF_DATE_OF_BIRTH_STRING", "").toString()
    }

    fun updateDateOfBirth(pref: SharedPreferences, dob: String) {
        val editor = pref.edit()
        editor.putString("PREF_DATE_OF_BIRTH_STRING", dob)
        editor.apply()
    }

    /**
     * Kept as a String, not a number, so a caller that converts it must handle "" from a fresh
     * install and text that does not parse.
     */
    fun getLifeSpan(pref: SharedPreferences): String {
        return pref.getString("PREF_LIFESPAN_STRING", "").toString()
    }

    fun updateLifeSpan(pref: SharedPreferences, lifeSpan: String) {
        val editor = pref.edit()
        editor.putString("PREF_LIFESPAN_STRING", lifeSpan)
        editor.apply()
    }

    /**
     * Int with default 1. This method only stores and returns the value, and its meaning is set by
     * the callers.
     */
    fun getBgPlay(pref: SharedPreferences): Int {
        return pref.getInt("PREF_BG_PLAY_INT", 1)
    }

    fun updateBgPlay(pref: SharedPreferences, bgPlay: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_BG_PLAY_INT", bgPlay)
        editor.apply()
    }

    /**
     * Text size is an Int code with default 3. Text color and the time-screen background are
     * stored as names, with defaults "Sepia" and "Subtle Dark", so those strings must match what
     * readers compare them with.
     */
    fun getBookReaderTextSize(pref: SharedPreferences): Int {
        return pref.getInt("PREF_BOOK_READER_TEXT_SIZE_INT", 3)
    }

    fun updateBookReaderTextSize(pref: SharedPreferences, textSize: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_BOOK_READER_TEXT_SIZE_INT", textSize)
        editor.apply()
    }

    fun getBookReaderTextColor(pref: SharedPreferences): String {
        return pref.getString("PREF_BOOK_READER_TEXT_COLOR_STRING", "Sepia").toString()
    }

    fun updateBookReaderTextColor(pref: SharedPreferences, textColor: String) {
        val editor = pref.edit()
        editor.putString("PREF_BOOK_READER_TEXT_COLOR_STRING", textColor)
        editor.apply()
    }

    fun getMyTimeBgColor(pref: SharedPreferences): String {
        return pref.getString("PREF_MY_TIME_BG_COLOR_STRING", "Subtle Dark").toString()
    }

    fun updateMyTimeBgColor(pref: SharedPreferences, bgColor: String) {
        val editor = pref.edit()
        editor.putString("PREF_MY_TIME_BG_COLOR_STRING", bgColor)
        editor.apply()
    }

    /**
     * The quote reminder time defaults to 8:00 and the relax reminder to 21:00, with the hour in
     * 24-hour form and the minute under its own key. Hour and minute are written by separate
     * calls, so a read between the two writes can see a mixed time.
     */
    fun getQuoteNotifTimeHour24(pref: SharedPreferences): Int {
        return pref.getInt("PREF_QUOTE_NOTIF_TIME_HOUR_24_INT", 8)
    }

    fun updateQuoteNotifTimeHour24(pref: SharedPreferences, quoteHour: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_QUOTE_NOTIF_TIME_HOUR_24_INT", quoteHour)
        editor.apply()
    }

    fun getQuoteNotifTimeMin(pref: SharedPreferences): Int {
        return pref.getInt("PREF_QUOTE_NOTIF_TIME_MIN_INT", 0)
    }

    /**
     * No range check is made, so a value such as 75 is stored as given and returned unchanged by
     * getQuoteNotifTimeMin.
     */
    fun updateQuoteNotifTimeMin(pref: SharedPreferences, quoteMin: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_QUOTE_NOTIF_TIME_MIN_INT", quoteMin)
        editor.apply()
    }

    fun getRelaxNotifTimeHour24(pref: SharedPreferences): Int {
        return pref.getInt("PREF_RELAX_NOTIF_TIME_HOUR_24_INT", 21)
    }

    fun updateRelaxNotifTimeHour24(pref: SharedPreferences, relaxHour: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_RELAX_NOTIF_TIME_HOUR_24_INT", relaxHour)
        editor.apply()
    }

    fun getRelaxNotifTimeMin(pref: SharedPreferences): Int {
        return pref.getInt("PREF_RELAX_NOTIF_TIME_MIN_INT", 0)
    }

    fun updateRelaxNotifTimeMin(pref: SharedPreferences, relaxMin: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_RELAX_NOTIF_TIME_MIN_INT", relaxMin)
        editor.apply()
    }

    /**
     * The custom reminder's title and message default to "", its time to 8:00 and its on state to
     * false, so a new install has the reminder off with an empty title.
     */
    fun getReminderTitle(pref: SharedPreferences): String {
        return pref.getString("PREF_CUSTOM_ALARM_TITLE_STRING", "").toString()
    }

    fun updateReminderTitle(pref: SharedPreferences, reminderTitle: String) {
        val editor = pref.edit()
        editor.putString("PREF_CUSTOM_ALARM_TITLE_STRING", reminderTitle)
        editor.apply()
    }

    fun getReminderMsg(pref: SharedPreferences): String {
        return pref.getString("PREF_CUSTOM_ALARM_MESSAGE_STRING", "").toString()
    }

    fun updateReminderMsg(pref: SharedPreferences, reminderMsg: String) {
        val editor = pref.edit()
        editor.putString("PREF_CUSTOM_ALARM_MESSAGE_STRING", reminderMsg)
        editor.apply()
    }

    fun getAlarmTimeHour24(pref: SharedPreferences): Int {
        return pref.getInt("PREF_CUSTOM_ALARM_TIME_HOUR_24_INT", 8)
    }

    /**
     * Writes the key read by getAlarmTimeHour24, even though the method names differ.
     */
    fun updateAlarmTimeTimeHour24(pref: SharedPreferences, dueHr: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_CUSTOM_ALARM_TIME_HOUR_24_INT", dueHr)
        editor.apply()
    }

    fun getAlarmTimeMin(pref: SharedPreferences): Int {
        return pref.getInt("PREF_CUSTOM_ALARM_TIME_MIN_INT", 0)
    }

    fun updateAlarmTimeMin(pref: SharedPreferences, dueMin: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_CUSTOM_ALARM_TIME_MIN_INT", dueMin)
        editor.apply()
    }

    fun getCustomReminderState(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_CUSTOM_ALARM_STATUS_BOOLEAN", false)
    }

    /**
     * Overwrites the on or off state read by getCustomReminderState and leaves the stored time and
     * text as they were.
     */
    fun setCustomReminderState(pref: SharedPreferences, state: Boolean) {
        val editor = pref.edit()
        editor.putBoolean("PREF_CUSTOM_ALARM_STATUS_BOOLEAN", state)
        editor.apply()
    }

    /**
     * Returns the built-in sentence when no text has been saved. Storing "" through
     * updateMeditationText makes later reads return "" instead of this default.
     */
    fun getMeditationText(pref: SharedPreferences): String {
        return pref.getString("PREF_MEDITATION_TEXT_STRING", "It is not death that we should fear, but we should fear never beginning to live.").toString()
    }

    fun updateMeditationText(pref: SharedPreferences, meditation: String) {
        val editor = pref.edit()
        editor.putString("PREF_MEDITATION_TEXT_STRING", meditation)
        editor.apply()
    }

    /**
     * Two separate visibility flags, both visible by default. Changing one leaves the other
     * screen's flag as it was.
     */
    fun getMeditationTextVisibilityInMyTime(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_MEDITATION_TEXT_VISIBILITY_IN_MY_TIME_BOOLEAN", true)
    }

    fun updateMeditationTextVisibilityInMyTime(pref: SharedPreferences, isVisible: Boolean) {
        val editor = pref.edit()
        editor.putBoolean("PREF_MEDITATION_TEXT_VISIBILITY_IN_MY_TIME_BOOLEAN", isVisible)
        editor.apply()
    }

    fun getMeditationTextVisibilityInOtherKeyScreens(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_MEDITATION_TEXT_VISIBILITY_IN_OTHER_SCREENS_BOOLEAN", true)
    }

    fun updateMeditationTextVisibilityInOtherKeyScreens(pref: SharedPreferences, isVisible: Boolean) {
        val editor = pref.edit()
        editor.putBoolean("PREF_MEDITATION_TEXT_VISIBILITY_IN_OTHER_SCREENS_BOOLEAN", isVisible)
        editor.apply()
    }

    /**
     * Hidden by default: returns false until updateDeathClockUnitsVisibility stores true.
     */
    fun getDeathClockUnitsVisibility(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_DEATH_CLOCK_UNITS_VISIBILITY_BOOLEAN", false)
    }

    fun updateDeathClockUnitsVisibility(pref: SharedPreferences, isVisible: Boolean) {
        val editor = pref.edit()
        editor.putBoolean("PREF_DEATH_CLOCK_UNITS_VISIBILITY_BOOLEAN", isVisible)
        editor.apply()
    }

    fun getMuseRandomContentVisibility(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_MUSE_RANDOM_CONTENT_VISIBILITY_BOOLEAN", true)
    }

    fun updateMuseRandomContentVisibility(pref: SharedPreferences, isVisible: Boolean) {
        val editor = pref.edit()
        editor.putBoolean("PREF_MUSE_RANDOM_CONTENT_VISIBILITY_BOOLEAN", isVisible)
        editor.apply()
    }

    /**
     * Each carousel flag below has its own key and defaults to false, so every list starts in its
     * non-carousel layout until its own update method stores true.
     */
    fun getSavedQuotesCarouselViewVisibility(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_SAVED_QUOTES_CAROUSEL_VIEW_BOOLEAN", false)
    }

    fun updateSavedQuotesCarouselViewVisibility(pref: SharedPreferences, isCarousel: Boolean) {
        val editor = pref.edit()
        editor.putBoolean("PREF_SAVED_QUOTES_CAROUSEL_VIEW_BOOLEAN", isCarousel)
        editor.apply()
    }

    fun getQuoteReflectionCarouselViewVisibility(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_QUOTE_REFLECTIONS_CAROUSEL_VIEW_BOOLEAN", false)
    }

    fun updateQuoteReflectionCarouselViewVisibility(pref: SharedPreferences, isCarousel: Boolean) {
        val editor = pref.edit()
        editor.putBoolean("PREF_QUOTE_REFLECTIONS_CAROUSEL_VIEW_BOOLEAN", isCarousel)
        editor.apply()
    }

    fun getFreeFlowJournalCarouselViewVisibility(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_FREE_FLOW_JOURNAL_CAROUSEL_VIEW_BOOLEAN", false)
    }

    fun updateFreeFlowJournalCarouselViewVisibility(pref: SharedPreferences, isCarousel: Boolean) {
        val editor = pref.edit()
        editor.putBoolean("PREF_FREE_FLOW_JOURNAL_CAROUSEL_VIEW_BOOLEAN", isCarousel)
        editor.apply()
    }

    fun getLifeStoryJournalCarouselViewVisibility(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_LIFE_STORY_JOURNAL_CAROUSEL_VIEW_BOOLEAN", false)
    }

    fun updateLifeStoryJournalCarouselViewVisibility(pref: SharedPreferences, isCarousel: Boolean) {
        val editor = pref.edit()
        editor.putBoolean("PREF_LIFE_STORY_JOURNAL_CAROUSEL_VIEW_BOOLEAN", isCarousel)
        editor.apply()
    }

    fun getDailyUnwindJournalCarouselViewVisibility(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_DAILY_UNWIND_JOURNAL_CAROUSEL_VIEW_BOOLEAN", false)
    }

    fun updateDailyUnwindJournalCarouselViewVisibility(pref: SharedPreferences, isCarousel: Boolean) {
        val editor = pref.edit()
        editor.putBoolean("PREF_DAILY_UNWIND_JOURNAL_CAROUSEL_VIEW_BOOLEAN", isCarousel)
        editor.apply()
    }

    fun getStoicChatReflectionCarouselViewVisibility(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_STOIC_CHAT_REFLECTION_CAROUSEL_VIEW_BOOLEAN", false)
    }

    fun updateStoicChatReflectionCarouselViewVisibility(pref: SharedPreferences, isCarousel: Boolean) {
        val editor = pref.edit()
        editor.putBoolean("PREF_STOIC_CHAT_REFLECTION_CAROUSEL_VIEW_BOOLEAN", isCarousel)
        editor.apply()
    }

    fun getPromptJournalCarouselViewVisibility(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_PROMPT_JOURNAL_CAROUSEL_VIEW_BOOLEAN", false)
    }

    fun updatePromptJournalCarouselViewVisibility(pref: SharedPreferences, isCarousel: Boolean) {
        val editor = pref.edit()
        editor.putBoolean("PREF_PROMPT_JOURNAL_CAROUSEL_VIEW_BOOLEAN", isCarousel)
        editor.apply()
    }

    /**
     * Starts as false and is set through setIsSpotlightOnboardingFinished, which can store either
     * value, so onboarding can be marked unfinished again.
     */
    fun getIsSpotlightOnboardingFinished(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_IS_SPOTLIGHT_ONBOARDING_FINISHED_BOOLEAN", false)
    }

    fun setIsSpotlightOnboardingFinished(pref: SharedPreferences, finished: Boolean) {
        val editor = pref.edit()
        editor.putBoolean("PREF_IS_SPOTLIGHT_ONBOARDING_FINISHED_BOOLEAN", finished)
        editor.apply()
    }

    /**
     * Two distinct run-once markers for quote reflection dates, with different keys, so resetting
     * one leaves the other returning true.
     */
    fun getIsQuoteReflectionDateMigrated(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_MIGRATE_QUOTE_REFLECTIONS_DATE_BOOLEAN_1", true)
    }

    fun resetIsQuoteReflectionDateMigrated(pref: SharedPreferences) {
        val editor = pref.edit()
        editor.putBoolean("PREF_MIGRATE_QUOTE_REFLECTIONS_DATE_BOOLEAN_1", false)
        editor.apply()
    }

    fun getIsQuoteReflectionDateMigratedV129(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_MIGRATE_QUOTE_REFLECTIONS_DATE_V129_BOOLEAN_1", true)
    }

    fun resetIsQuoteReflectionDateMigratedV129(pref: SharedPreferences) {
        val editor = pref.edit()
        editor.putBoolean("PREF_MIGRATE_QUOTE_REFLECTIONS_DATE_V129_BOOLEAN_1", false)
        editor.apply()
    }

    fun getBookReflectionCarouselViewVisibility(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_BOOK_REFLECTION_CAROUSEL_VIEW_BOOLEAN", false)
    }

    fun updateBookReflectionCarouselViewVisibility(pref: SharedPreferences, isCarousel: Boolean) {
        val editor = pref.edit()
        editor.putBoolean("PREF_BOOK_REFLECTION_CAROUSEL_VIEW_BOOLEAN", isCarousel)
        editor.apply()
    }

    /**
     * Pending-until-reset marker: true until resetIsRoutineDBV51Migrated stores false.
     */
    fun getIsRoutineDBV51Migrated(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_MIGRATE_ROUTINE_DBV5_1_BOOLEAN", true)
    }

    fun resetIsRoutineDBV51Migrated(pref: SharedPreferences) {
        val editor = pref.edit()
        editor.putBoolean("PREF_MIGRATE_ROUTINE_DBV5_1_BOOLEAN", false)
        editor.apply()
    }

    /**
     * The language id is an Int with default 1, kept apart from the book reader's language string
     * read by getCurrentLanguage.
     */
    fun getCurrentAppLanguageId(pref: SharedPreferences): Int {
        return pref.getInt("PREF_APP_LANGUAGE_ID_INT", 1)
    }

    fun setCurrentAppLanguageId(pref: SharedPreferences, langId: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_APP_LANGUAGE_ID_INT", langId)
        editor.apply()
    }

    /**
     * True is the default and the setter stores false, so true here means the cancel step has not
     * yet run.
     */
    fun getIsNightlyUnwindNotificationsCanceled(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_CANCEL_NIGHTLY_UNWIND_FOR_EXISTING_USERS_V126_BOOLEAN", true)
    }

    fun setIsNightlyUnwindNotificationsCanceled(pref: SharedPreferences) {
        val editor = pref.edit()
        editor.putBoolean("PREF_CANCEL_NIGHTLY_UNWIND_FOR_EXISTING_USERS_V126_BOOLEAN", false)
        editor.apply()
    }

    /**
     * Same inverted pattern: true until setIsRoutineRemindersCanceled stores false.
     */
    fun getIsRoutineRemindersCanceled(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_CANCEL_ROUTINE_REMINDERS_FOR_EXISTING_USERS_V127_BOOLEAN", true)
    }

    fun setIsRoutineRemindersCanceled(pref: SharedPreferences) {
        val editor = pref.edit()
        editor.putBoolean("PREF_CANCEL_ROUTINE_REMINDERS_FOR_EXISTING_USERS_V127_BOOLEAN", false)
        editor.apply()
    }

    /**
     * Returns true until setIsGoalBtmSheetInfoShown stores false, so true means the info still has
     * to be shown.
     */
    fun getIsGoalBtmSheetInfoShown(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_SHOW_GOALS_INFO_V135_BOOLEAN", true)
    }

    fun setIsGoalBtmSheetInfoShown(pref: SharedPreferences) {
        val editor = pref.edit()
        editor.putBoolean("PREF_SHOW_GOALS_INFO_V135_BOOLEAN", false)
        editor.apply()
    }

    /**
     * Int id with default 0. Nothing here checks that the stored id exists anywhere else.
     */
    fun getGoalGlimpseId(pref: SharedPreferences): Int {
        return pref.getInt("PREF_GOAL_GLIMPSE_ID_INT", 0)
    }

    fun setGoalGlimpseId(pref: SharedPreferences, id: Int) {
        val editor = pref.edit()
        editor.putInt("PREF_GOAL_GLIMPSE_ID_INT", id)
        editor.apply()
    }

    /**
     * Both flags default to false, and their setters take an explicit state, so callers can turn
     * them on and off as often as needed.
     */
    fun getIsSceneChanged(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_IS_SCENE_CHANGED_BOOLEAN", false)
    }

    fun setIsSceneChanged(pref: SharedPreferences, state: Boolean) {
        val editor = pref.edit()
        editor.putBoolean("PREF_IS_SCENE_CHANGED_BOOLEAN", state)
        editor.apply()
    }

    fun getIsParallaxEffectTurnedOn(pref: SharedPreferences): Boolean {
        return pref.getBoolean("PREF_IS_PARALLAX_EFFECT_TURNED_ON_BOOLEAN", false)
    }

    fun setIsParallaxEffectTurnedOn(pref: SharedPreferences, state: Boolean) {
        val editor = pref.edit()
        editor.putBoolean("PREF_IS_PARALLAX_EFFECT_TURNED_ON_BOOLEAN", state)
        editor.apply()
    }
}
