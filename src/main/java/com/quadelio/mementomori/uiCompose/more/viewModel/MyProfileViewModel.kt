/*
 * Drives a profile statistics screen. It exposes entry counts from several repositories, copies
 * streak, background and account values from shared preferences into one immutable UI state, and
 * builds a bar chart of average emotion scores for a chosen week, month or year. Every chart
 * refresh first sets the window bounds dateStart and dateEnd, then fills the bars from
 * reflectionListGroupedByDate, keeping only entries inside those bounds. After each refresh, the
 * forward and backward button flags are recomputed by comparing today and firstEntryDate with the
 * window. The init block seeds the window to the current week and collects two reflection flows
 * that keep firstEntryDate and the grouped list current.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionRepository
import com.quadelio.mementomori.data.pojo.UnwindReflectionChart
import com.quadelio.mementomori.data.repositories.FreeFlowRepository
import com.quadelio.mementomori.data.repositories.PromptJournalRepository
import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository
import com.quadelio.mementomori.data.repositories.ReflectionsRepository
import com.quadelio.mementomori.data.repositories.TimelineRepository
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.more.uiStates.MoreMyProfileUiStates
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.WeekFields
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the application context, so the context used here for preferences and toasts is
 * not tied to any single screen.
 */
@HiltViewModel
class MyProfileViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val reflectionsRepository: ReflectionsRepository,
    private val freeFlowRepository: FreeFlowRepository,
    private val quoteReflectionRepository: QuoteReflectionRepository,
    private val timelineRepository: TimelineRepository,
    private val promptJournalRepository: PromptJournalRepository,
    private val chatReflectionRepository: ChatReflectionRepository
) : ViewModel() {

    /**
     * Every PreferenceWizard read in this class goes through this handle, opened in private mode.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * Captured once in init, so "today" stays fixed for the life of this ViewModel, and every
     * reset through changeTimeTab returns to that day.
     */
    private var currentDate: LocalDate
    /**
     * Equals today until the reflections flow emits a non-empty list; it then becomes the date of
     * that list's last element.
     */
    private var firstEntryDate: LocalDate
    /**
     * French-locale WeekFields start weeks on Monday, so dayOfWeek value 1 below means Monday. woy
     * and weekFields use the same definition, so week numbers and week starts agree.
     */
    private val woy = WeekFields.of(Locale.FRANCE).weekOfWeekBasedYear()
    private val weekFields = WeekFields.of(Locale.FRANCE)
    /**
     * Week number, within the week-based year, of the day shown in the week tab.
     */
    private var currentWeekNumber: Int
    /**
     * Inclusive window shown by the chart. All three dataset builders keep only grouped entries
     * dated between these bounds, and both button checks compare against them.
     */
    private var dateStart: LocalDate
    private var dateEnd: LocalDate

    /**
     * Buffers reused across rebuilds, cleared and refilled each time: 7 slots from Monday to
     * Sunday, 31 slots by day of month and 12 slots by month.
     */
    private val weekBarEntriesLocal: MutableList<Int> = mutableListOf()
    private val monthBarEntriesLocal: MutableList<Int> = mutableListOf()
    private val yearBarEntriesLocal: MutableList<Int> = mutableListOf()

    /**
     * Per-day aggregates from the grouped flow; each element's date string and avgEmotionInt feed
     * the chart builders.
     */
    private var reflectionListGroupedByDate: List<UnwindReflectionChart> = listOf()

    private val _uiState = MutableStateFlow(
        MoreMyProfileUiStates()
    )
    /**
     * Read-only view of _uiState. Every setter below replaces the whole value with a copy that
     * changes one or two fields.
     */
    val uiState: StateFlow<MoreMyProfileUiStates> = _uiState.asStateFlow()

    /**
     * Assigned once in init straight from the repositories, so the UI observes those streams
     * without any transformation here.
     */
    var freeFlowCount: LiveData<Int>
    var timeLineCount: LiveData<Int>
    var unwindCount: LiveData<Int>
    var quoteReflectionCount: LiveData<Int>
    var promptJournalCount: Flow<Int>
    var chatReflectionsCount: Flow<Int>
    /**
     * Fixed axis labels, each paired with the bar list of the same length: 7 weekday initials, 31
     * day slots labelled only at 7, 14, 21 and 28, and 12 month initials.
     */
    val weekDatesList: MutableList<String>
    val monthDatesList: MutableList<String>
    val yearDatesList: MutableList<String>

    /**
     * Properties without initializers are all assigned here before the collectors start. This
     * gives the button checks valid bounds even if they run before any flow emits.
     */
    init {
        currentDate = LocalDate.now()
        firstEntryDate = currentDate
        currentWeekNumber = currentDate.get(woy)
        // Setting the week field to today's own week number keeps the same week, and dayOfWeek 1
        // then moves to its Monday. dateEnd is that Monday plus six days, the Sunday.
        dateStart = currentDate.with(weekFields.weekOfWeekBasedYear(), currentWeekNumber.toLong()).with(weekFields.dayOfWeek(), 1)
        dateEnd = dateStart.plusDays(6)
        freeFlowCount = freeFlowRepository.countFreeFlows
        timeLineCount = timelineRepository.countStories
        unwindCount = reflectionsRepository.countReflections
        quoteReflectionCount = quoteReflectionRepository.countAllData
        promptJournalCount = promptJournalRepository.readAllPromptJournalsCount
        chatReflectionsCount = chatReflectionRepository.readChatReflectionsCount
        weekDatesList = mutableListOf("M","T","W","T","F","S","S")
        monthDatesList = mutableListOf("", "", "", "", "", "", "7", "", "", "", "", "", "", "14", "", "", "", "", "", "", "21","", "", "", "", "", "", "28","", "", "")
        yearDatesList = mutableListOf("J","F","M","A","M","J","J","A","S","O","N","D")
        viewModelScope.launch {
            reflectionsRepository.readAllReflections.collect(){
                if (it.isNotEmpty()){
                    // Uses the ISO parser rather than parseDate, so the date strings in this list
                    // must be in yyyy-MM-dd form. An empty list leaves firstEntryDate unchanged
                    // and skips the flag refresh.
                    val parsedDate = LocalDate.parse(it[it.size - 1].date)
                    firstEntryDate = parsedDate
                    changeSpanButtonState()
                }
            }
        }
        // Every emission of the grouped list resets the chart to tab 0, the current week, whatever
        // tab or span was showing before.
        viewModelScope.launch {
            reflectionsRepository.readAllReflectionsGroupedByDate.collect() {
                reflectionListGroupedByDate = it
                changeTimeTab(0)
            }
        }
    }

    /**
     * Like the streak, session and account getters below, this reads one preference on demand and
     * copies it into the state; the value is not refreshed automatically.
     */
    fun getCurrentBg() {
        _uiState.value =
            _uiState.value.copy(
                currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
            )
    }

    fun getCurrentStreak() {
        _uiState.value =
            _uiState.value.copy(
                currentStreakCount = PreferenceWizard.getCurrentStreak(sharedPref)
            )
    }

    fun getLongestStreak() {
        _uiState.value =
            _uiState.value.copy(
                longestStreakCount = PreferenceWizard.getLongestStreak(sharedPref)
            )
    }

    fun getMementoSessionsCount() {
        _uiState.value =
            _uiState.value.copy(
                mementosSessionsCount = PreferenceWizard.getAskToRateUs(sharedPref)
            )
    }

    /**
     * Records the selected tab, then recomputes the window around the fixed currentDate and
     * rebuilds the matching bars. Tab 0 is week, 1 is month and any other id falls through to
     * year.
     */
    fun changeTimeTab(tabId: Int){
        _uiState.value =
            _uiState.value.copy(
                selectedTimeFormatTab = tabId
            )
        // In every branch the window is set before the dataset, because the builders filter by
        // dateStart and dateEnd.
        when(tabId){
            0 -> {
                currentWeekNumber = currentDate.get(woy)
                setWeekTimeSpanOfChart(currentDate, currentWeekNumber)
                setDataSetOfWeek()
            }
            1 -> {
                setMonthTimSpan(currentDate)
                setMonthDataset()
            }
            else -> {
                setYearTimeSpan(currentDate)
                setYearDataset()
            }
        }
    }

    fun isUserInfinite() {

        _uiState.value =
            _uiState.value.copy(
                isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref)
            )
    }

    /**
     * Sets labels and values in a single state update, so the chart receives both lists together;
     * the month and year setters below follow the same pattern.
     */
    fun setWeekDataset(weekData: List<Int>) {
        _uiState.value =
            _uiState.value.copy(
                filteredDateList = weekDatesList,
                filteredDataList = weekData,

                )
    }

    fun setCurrentMonthDataset(currentMonthData: List<Int>) {
        _uiState.value =
            _uiState.value.copy(
                filteredDateList = monthDatesList,
                filteredDataList = currentMonthData
            )
    }

    fun setCurrentYearDataSet(currentYearData: List<Int>) {
        _uiState.value =
            _uiState.value.copy(
                filteredDateList = yearDatesList,
                filteredDataList = currentYearData
            )
    }

    fun setCurrentTimeSpanString(timeSpan: String) {
        _uiState.value =
            _uiState.value.copy(
                timeSpanText = timeSpan
            )
    }

    fun setForwardState(state: Boolean) {
        _uiState.value =
            _uiState.value.copy(
                forwardState = state
            )
    }

    fun setBackwardState(state: Boolean) {
        _uiState.value =
            _uiState.value.copy(
                backwardState = state
            )
    }

    /**
     * Because && binds tighter than ||, this is true exactly when today is after dateEnd or before
     * dateStart, that is, outside the window. For example, a week ending three days before today
     * yields true, while the week containing today yields false and blocks moving forward.
     */
    fun getForwardTimeState(): Boolean {
        return !currentDate.isBefore(dateEnd) && !currentDate.isEqual(dateEnd) || !currentDate.isAfter(dateStart) && !currentDate.isEqual(dateStart)
    }

    /**
     * Applies the same outside-the-window test to firstEntryDate, so once the shown span contains
     * that date, stepping backward is reported as unavailable.
     */
    fun getBackwardTimeState(): Boolean {

        return !firstEntryDate.isBefore(dateEnd) && !firstEntryDate.isEqual(dateEnd) || !firstEntryDate.isAfter(dateStart) && !firstEntryDate.isEqual(dateStart)

    }

    /**
     * Runs after every dataset rebuild and whenever firstEntryDate changes, keeping both flags
     * tied to the window currently shown.
     */
    fun changeSpanButtonState() {
        setForwardState(getForwardTimeState())
        setBackwardState(getBackwardTimeState())
    }

    /**
     * Patterns are tried in order, and the first one that parses wins; zero-padded dashed dates
     * match the first, and slash dates with unpadded month and day match the second.
     */
    private var formatStrings: List<String> = listOf("yyyy-MM-dd", "yyyy/M/d")

    /**
     * Returns null only when no pattern matches. The dataset builders apply !! to the result, so
     * every grouped date string must fit one of the two patterns.
     */
    private fun parseDate(dateString: String): LocalDate? {
        for (formatString in formatStrings) {
            try {
                val formatter = DateTimeFormatter.ofPattern(formatString)
                return LocalDate.parse(dateString, formatter)
            } catch (e: DateTimeParseException) {
                // If parsing fails, continue to the next format
            }
        }
        return null // If all formats fail, return null
    }

    /**
     * Fills seven slots, Monday at index 0 through Sunday at index 6, with the avgEmotionInt of
     * each in-window entry. Days without an entry stay 0, and if two in-window entries fall on the
     * same weekday, the later one in the list wins.
     */
    fun setDataSetOfWeek() {

        weekBarEntriesLocal.clear()
        for (i in 0..6) {
            weekBarEntriesLocal.add(0)
        }
        reflectionListGroupedByDate.forEach {
            val date = parseDate(it.date)!!
            // Inclusive test that keeps dates from dateStart through dateEnd; the month and year
            // builders use the same check.
            if ((date.isBefore(dateEnd) || date.isEqual(dateEnd)) && (date.isAfter(dateStart) || date.isEqual(
                    dateStart))
            ) {
                val avgEmotionInt = it.avgEmotionInt
                when (date.dayOfWeek) {
                    DayOfWeek.MONDAY -> {
                        weekBarEntriesLocal[0] = avgEmotionInt
                    }

                    DayOfWeek.TUESDAY -> {
                        weekBarEntriesLocal[1] = avgEmotionInt
                    }

                    DayOfWeek.WEDNESDAY -> {
                        weekBarEntriesLocal[2] = avgEmotionInt
                    }

                    DayOfWeek.THURSDAY -> {
                        weekBarEntriesLocal[3] = avgEmotionInt
                    }

                    DayOfWeek.FRIDAY -> {
                        weekBarEntriesLocal[4] = avgEmotionInt
                    }

                    DayOfWeek.SATURDAY -> {
                        weekBarEntriesLocal[5] = avgEmotionInt
                    }

                    DayOfWeek.SUNDAY -> {
                        weekBarEntriesLocal[6] = avgEmotionInt
                    }

                    else -> {}
                }
            }

        }

        // Values are published first, then the navigation flags are refreshed for the new window.
        setWeekDataset(weekBarEntriesLocal)
        changeSpanButtonState()
    }

    /**
     * Always builds 31 slots regardless of month length, indexed by dayOfMonth - 1. Day 1 lands at
     * index 0, and in a 30-day month index 30 stays 0.
     */
    fun setMonthDataset() {

        monthBarEntriesLocal.clear()
        for (i in 0..30) {
            monthBarEntriesLocal.add(0)
        }

        reflectionListGroupedByDate.forEach {
            val date = parseDate(it.date)!!
            if ((date.isBefore(dateEnd) || date.isEqual(dateEnd)) && (date.isAfter(dateStart) || date.isEqual(
                    dateStart))
            ) {
                val avgEmotionInt = it.avgEmotionInt
                // Only dates inside the current month window reach this line, so dayOfMonth - 1
                // falls within 0..30.
                monthBarEntriesLocal[date.dayOfMonth - 1 ] = avgEmotionInt

            }
        }
        setCurrentMonthDataset(monthBarEntriesLocal)
        changeSpanButtonState()
    }

    /**
     * Averages avgEmotionInt for each calendar month over the in-window entries and rounds each
     * mean to a whole number. Months without entries stay 0.
     */
    fun setYearDataset() {

        yearBarEntriesLocal.clear()
        for (i in 0..11) {
            yearBarEntriesLocal.add(0)
        }

        //entries per month
        var janCount = 0
        // Each count holds how many entries have been folded into the matching month's running
        // mean so far.
        var febCount = 0
        var marCount = 0
        var aprilCount = 0
        var mayCount = 0
        var juneCount = 0
        var julyCount = 0
        var augCount = 0
        var septCount = 0
        var octCount = 0
        var novCount = 0
        var decCount = 0

        //means
        var janAvg = 0f
        var febAvg = 0f
        var marAvg = 0f
        var aprilAvg = 0f
        var mayAvg = 0f
        var juneAvg = 0f
        var julyAvg = 0f
        var augAvg = 0f
        var septAvg = 0f
        var octAvg = 0f
        var novAvg = 0f
        var decAvg = 0f

        reflectionListGroupedByDate.forEach {

            val date = parseDate(it.date)!!
            if ((date.isBefore(dateEnd) || date.isEqual(dateEnd)) && (date.isAfter(dateStart) || date.isEqual(
                    dateStart))
            ) {

                // Converted to float so the running mean keeps fractions until the final rounding.
                val avgEmotionInt = it.avgEmotionInt.toFloat()
                when (date.month){
                    Month.JANUARY -> {
                        // Running mean: the old mean times its count recovers the sum, the new
                        // value is added, and the pre-incremented count divides the total. Values
                        // 4 then 1 give 4, then (4*1+1)/2 = 2.5, which roundToInt turns into 3
                        // because ties round toward positive infinity.
                        janAvg = (janAvg * janCount + avgEmotionInt) / ++janCount
                        yearBarEntriesLocal[0] = janAvg.roundToInt()
                    }
                    Month.FEBRUARY -> {
                        febAvg = (febAvg * febCount + avgEmotionInt) / ++febCount
                        yearBarEntriesLocal[1] = febAvg.roundToInt()
                    }
                    Month.MARCH -> {
                        marAvg = (marAvg * marCount + avgEmotionInt) / ++marCount
                        yearBarEntriesLocal[2] = marAvg.roundToInt()
                    }
                    Month.APRIL -> {
                        aprilAvg = (aprilAvg * aprilCount + avgEmotionInt) / ++aprilCount
                        yearBarEntriesLocal[3] = aprilAvg.roundToInt()
                    }
                    Month.MAY -> {
                        mayAvg = (mayAvg * mayCount + avgEmotionInt) / ++mayCount
                        yearBarEntriesLocal[4] = mayAvg.roundToInt()
                    }
                    Month.JUNE -> {
                        juneAvg = (juneAvg * juneCount + avgEmotionInt) / ++juneCount
                        yearBarEntriesLocal[5] = juneAvg.roundToInt()
                    }
                    Month.JULY -> {
                        julyAvg = (julyAvg * julyCount + avgEmotionInt) / ++julyCount
                        yearBarEntriesLocal[6] = julyAvg.roundToInt()
                    }
                    Month.AUGUST -> {
                        augAvg = (augAvg * augCount + avgEmotionInt) / ++augCount
                        yearBarEntriesLocal[7] = augAvg.roundToInt()
                    }
                    Month.SEPTEMBER -> {
                        septAvg = (septAvg * septCount + avgEmotionInt) / ++septCount
                        yearBarEntriesLocal[8] = septAvg.roundToInt()
                    }
                    Month.OCTOBER -> {
                        octAvg = (octAvg * octCount + avgEmotionInt) / ++octCount
                        yearBarEntriesLocal[9] = octAvg.roundToInt()
                    }
                    Month.NOVEMBER -> {
                        novAvg = (novAvg * novCount + avgEmotionInt) / ++novCount
                        yearBarEntriesLocal[10] = novAvg.roundToInt()
                    }
                    Month.DECEMBER -> {
                        decAvg = (decAvg * decCount + avgEmotionInt) / ++decCount
                        yearBarEntriesLocal[11] = decAvg.roundToInt()
                    }
                    else -> {}
                }
            }

        }
        // The bars are published, and the navigation flags are refreshed against the year window.
        setCurrentYearDataSet(yearBarEntriesLocal)
        changeSpanButtonState()
    }

    /**
     * Moves the window to Monday through Sunday of the given week, within the week-based year of
     * yearOfDate. The label shows the ISO start and end dates joined by " - ".
     */
    private fun setWeekTimeSpanOfChart(yearOfDate: LocalDate, weekNumber: Int){

        dateStart = yearOfDate.with(weekFields.weekOfWeekBasedYear(), weekNumber.toLong()).with(weekFields.dayOfWeek(), 1)
        dateEnd = dateStart.plusDays(6)
        setCurrentTimeSpanString("$dateStart - $dateEnd")
    }

    /**
     * The window covers the whole calendar month of showDate and ends on its real last day,
     * anywhere from the 28th to the 31st.
     */
    private fun setMonthTimSpan(showDate: LocalDate){

        dateStart = showDate.withDayOfMonth(1)
        dateEnd = showDate.withDayOfMonth(showDate.lengthOfMonth())
        // Month enum names are uppercase, so taking the first three letters gives labels such as
        // "MAR" followed by the year.
        setCurrentTimeSpanString(showDate.month.toString().slice(0..2) + " " + showDate.year)
    }

    /**
     * The window runs from day 1 to day 365 or 366 of showDate's year, depending on whether it is
     * a leap year.
     */
    private fun setYearTimeSpan(showDate: LocalDate){
        dateStart = showDate.withDayOfYear(1)
        dateEnd = showDate.withDayOfYear(showDate.lengthOfYear())
        setCurrentTimeSpanString(showDate.year.toString())
    }

    /**
     * Steps to the span just after dateEnd for "Week", "Month" or "Year"; any other string leaves
     * everything unchanged. When forwardState is false, only a toast is shown.
     */
    fun forwardTimeSpan(graphTab: String){
        if (_uiState.value.forwardState){
            when(graphTab){
                "Week" -> {
                    // The day after dateEnd is the next Monday, so using that date with its own
                    // week number selects the following week, even across a year boundary.
                    currentWeekNumber = dateEnd.plusDays(1).get(woy)
                    setWeekTimeSpanOfChart(dateEnd.plusDays(1), currentWeekNumber)
                    setDataSetOfWeek()
                }
                "Year" -> {
                    setYearTimeSpan(dateEnd.plusDays(1))
                    setYearDataset()
                }
                "Month" -> {
                    setMonthTimSpan(dateEnd.plusDays(1))
                    setMonthDataset()
                }
            }
        }else {
            MessageWizard.showToastShort(context, "No data to show")
        }
    }

    /**
     * Mirror of forwardTimeSpan, gated by backwardState. The day before dateStart lies in the
     * previous week, month or year, and the span containing it becomes the new window.
     */
    fun backwardTimeSpan(graphTab: String){
        if (_uiState.value.backwardState){
            when(graphTab){
                "Week" -> {
                    currentWeekNumber = dateStart.minusDays(1).get(woy)
                    setWeekTimeSpanOfChart(dateStart.minusDays(1), currentWeekNumber)
                    setDataSetOfWeek()
                }
                "Year" -> {
                    setYearTimeSpan(dateStart.minusDays(1))
                    setYearDataset()
                }
                "Month" -> {
                    setMonthTimSpan(dateStart.minusDays(1))
                    setMonthDataset()
                }
            }
        }else {
            // Shown when backward navigation is unavailable; the window and the bars stay as they
            // were.
            MessageWizard.showToastShort(context, "No data to show")
        }
    }


}
