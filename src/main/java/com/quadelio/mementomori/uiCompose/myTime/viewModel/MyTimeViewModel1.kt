/*
 * Builds and holds the state of a daily routine screen from routine, habit-status and log flows in
 * the routine repository, stored preferences read through PreferenceWizard, and a countdown to a
 * date derived from the stored birth date and life span. refreshAll starts one collector per
 * repository flow, and each one copies only its own slice into _uiState, so the state fills in as
 * each flow emits. updateBirthDate has to run before the countdown can start, because
 * setUpDeathClock does nothing while dateOfBirth is empty. Marking or undoing a habit writes
 * routine and habit logs back through the repository, and the running collectors then carry the
 * stored rows back into the state. setUpDefaults and setUpSounds start or stop a looping
 * background sound, register it in ActiveMedia.mediaPlayers and save the play state to
 * preferences.
 */
package com.quadelio.mementomori.uiCompose.myTime.viewModel

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.widget.Toast
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.MementoEntity
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.data.entities.routines.RoutineHabitLogEntity
import com.quadelio.mementomori.data.entities.routines.RoutineLogEntity
import com.quadelio.mementomori.data.pojo.RoutineHabitStatusPojo
import com.quadelio.mementomori.data.repositories.MementoRepository
import com.quadelio.mementomori.data.repositories.QuotesRepository
import com.quadelio.mementomori.data.repositories.routines.RoutineHabitRepository
import com.quadelio.mementomori.kosmikwizard.ActiveMedia
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.myTime.uiStates.MyTimeUiState
import com.quadelio.mementomori.uiCompose.myTime.uiStates.overlayColorOptions
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.DateTimeException
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

/**
 * Every repository call runs on the injected dispatcher, and the application context is used to
 * open preferences, create media players and show toasts.
 */
class MyTimeViewModel1 @Inject constructor (
    private val routineHabitRepository: RoutineHabitRepository,
    @ApplicationContext val context: Context,
    private val quotesRepository: QuotesRepository,
    private val mementoRepository: MementoRepository,
    val dispatcher: CoroutineDispatcher) : ViewModel() {

    val TAG = "MYTIME"

    /**
     * Starts as loading, and only getAndSortRoutines clears the flag, after it receives a routine
     * list that is not empty.
     */
    private val _uiState = MutableStateFlow( MyTimeUiState(isLoading = true))
    val uiState: StateFlow<MyTimeUiState> = _uiState.asStateFlow()

    /**
     * Held apart from _uiState because the countdown rewrites it once per second.
     */
    val _deathClockUiState = MutableStateFlow(DeathClockTimeUiState())
    val deathClockUiState: StateFlow<DeathClockTimeUiState> = _deathClockUiState.asStateFlow()
    val _bgImage = MutableStateFlow<Int?>(null)
    val bgImage: StateFlow<Int?> = _bgImage.asStateFlow()
    /**
     * Play state as an Int, where 0 means stopped and 1 means playing; toggleBgPlayState branches
     * on this value and not on the stored preference.
     */
    val _isBgMusicPlaying = MutableStateFlow(0)
    val isBgMusicPlaying: StateFlow<Int> = _isBgMusicPlaying.asStateFlow()
    /**
     * Holds only the most recently started timer; each setUpDeathClock call assigns a new one, so
     * stopCounter can cancel only that one.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * The date is captured once when the view model is built, so the day stays fixed for as long
     * as the instance lives.
     */
    val currentDate = DateTimeWizard.getCurrentLocalDate()
    val currentDay=currentDate.dayOfWeek.value
    /**
     * The "yyyy-MM-dd" string is compared for exact equality with log dates in the collectors, so
     * stored log dates must use the same format.
     */
    private val todayDateAsString = DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate(), "yyyy-MM-dd")
    val readQuoteOfTheDay: LiveData<QuotesEntity> = quotesRepository.readDailyQuote
    val randomActiveMemento: LiveData<MementoEntity?> = mementoRepository.readRandomActiveMemento.asLiveData()
    /**
     * Holds an "HH:mm" string set once in init; routine selection and the greeting compare it as
     * text, so both use the time of construction.
     */
    var currentTime: String = ""

    init {
        this.getCurrentTime()
    }
    /**
     * Zero padding from formatTime makes text order match clock order, for example "09:05" <
     * "18:00", which plain "9:5" would not give.
     */
    fun getCurrentTime(){
        val calendar = Calendar.getInstance()
        currentTime = formatTime(
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE]
        )
    }

    /**
     * These are compared as strings with strict bounds, so a time of exactly "02:00" or "12:00"
     * falls through to the evening greeting in setUpDefaults.
     */
    val timeMorningThreshold = "02:00"
    val timeNoonThreshold = "12:00"
    val timeEveningThreshold = "18:00"

    /**
     * Each collector gets its own coroutine so a flow that keeps waiting for emissions does not
     * hold back the others. The two preference reads at the end run at once on the caller's
     * thread.
     */
    fun refreshAll(){
        viewModelScope.launch{
            getAndSortRoutines()
        }
        viewModelScope.launch{
            getHabitStatusOfTheDay()
        }
        viewModelScope.launch{
            getAllRoutineLogs()
        }
        viewModelScope.launch{
            getAllRoutineHabitLogs()
        }
        getIsBgSceneChanged()
        getIsParallaxEffectStatus()
    }

    fun getIsParallaxEffectStatus(){
        _uiState.value = _uiState.value.copy(
            isImmersiveModeOn = PreferenceWizard.getIsParallaxEffectTurnedOn(sharedPref),
        )
    }

    fun getIsBgSceneChanged(){
        _uiState.value = _uiState.value.copy(
            isBgSceneChanged = PreferenceWizard.getIsSceneChanged(sharedPref),
        )
    }

    fun setIsBgSceneChanged(){
        PreferenceWizard.setIsSceneChanged(sharedPref, false)
    }
    
    /**
     * Each emission replaces the whole list with the logs dated today. An empty emission clears
     * the list.
     */
    suspend fun getAllRoutineLogs(){
        withContext(dispatcher){
            routineHabitRepository.readAllRoutineLog().collect{routineLogs->

                _uiState.value = _uiState.value.copy(
                    listOfRoutineLogOfCurrentDay = routineLogs.filter { routineLog ->
                        routineLog.routineLogDate == todayDateAsString
                    }
                )
            }
        }
    }

    suspend fun getAllRoutineHabitLogs(){
        withContext(dispatcher) {
            routineHabitRepository.readAllRoutineHabitLog().collect { routineHabitLogs ->
                _uiState.value = _uiState.value.copy(
                    listOfRoutineHabitsLogOfCurrentDay = routineHabitLogs.filter { routineHabitLog ->
                        routineHabitLog.routineHabitLogDate == todayDateAsString
                    }
                )
            }
        }
    }

    /**
     * On an error the whole state is replaced by a fresh MyTimeUiState that carries only the
     * message, which drops the routines and logs gathered so far.
     */
    suspend fun getHabitStatusOfTheDay(){
        withContext(dispatcher){
            routineHabitRepository.readAllRoutineHabitStatusOfTheDay(todayDateAsString)
                .catch{ error->
                    _uiState.value = MyTimeUiState(error = error.message.toString())
                }
                .collect{routineStatusList ->
                _uiState.value = _uiState.value.copy(
                    listOfRoutineHabits = routineStatusList,
                )
            }
        }
    }

    /**
     * Picks the routine to expand by seeing where currentTime falls among the first three start
     * times.
     */
    suspend fun getAndSortRoutines(){
        var activeRoutineId: Int = 0
        withContext(dispatcher){
            routineHabitRepository.readAllRoutine().collect{routines ->
                if(routines.isNotEmpty()){

                    // sortedBy is stable, so sorting by minute and then by hour orders by hour and
                    // then minute. For example, 7:30, 6:45, 7:05 sorts by minute to 7:05, 7:30,
                    // 6:45 and then by hour to 6:45, 7:05, 7:30.
                    val sortedListOfRoutines = routines.sortedBy{
                        it.routineStartMinute
                    }.sortedBy{
                        it.routineStartHour24
                    }

                    val firstRoutineTimeToCompare = formatTime(
                        sortedListOfRoutines[0].routineStartHour24,
                        sortedListOfRoutines[0].routineStartMinute
                    )
                    // With one routine, getOrElse falls back to the last entry, so all three
                    // compare times are the same.
                    val secondRoutineTimeToCompare = formatTime(
                        sortedListOfRoutines.getOrElse(1) { sortedListOfRoutines.last() }.routineStartHour24,
                        sortedListOfRoutines.getOrElse(1) { sortedListOfRoutines.last() }.routineStartMinute
                    )
                    val thirdRoutineTimeToCompare by lazy {
                        formatTime(
                            sortedListOfRoutines.getOrElse(2) { sortedListOfRoutines.last() }.routineStartHour24,
                            sortedListOfRoutines.getOrElse(2) { sortedListOfRoutines.last() }.routineStartMinute
                        )
                    }

                    // For start times 06:00, 12:00 and 18:00, a time of 09:30 picks the first
                    // routine, 14:00 picks the second, and 20:00 or 05:00 picks the third. A time
                    // equal to a start time matches neither strict test and falls to the last
                    // branch.
                    if(currentTime.compareTo(firstRoutineTimeToCompare) > 0 &&
                        currentTime.compareTo(secondRoutineTimeToCompare) < 0)
                        activeRoutineId = sortedListOfRoutines[0].routineId

                    else if(currentTime.compareTo(secondRoutineTimeToCompare) > 0 &&
                        currentTime.compareTo(thirdRoutineTimeToCompare) < 0)
                        // Index 1 is reached only with three or more routines. With fewer, the
                        // second and third times are equal and this test can never hold.
                        activeRoutineId = sortedListOfRoutines[1].routineId

                    else
                        activeRoutineId = sortedListOfRoutines.getOrElse(2) { sortedListOfRoutines.last() }.routineId

                    // The routine list is written only when it is not empty, so an empty table
                    // leaves isLoading true.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        listOfRoutines = sortedListOfRoutines,
                        currentExpandedRoutine = activeRoutineId
                    )
                }
            }
        }
    }
    //DeathClock
    var dateOfBirth = MutableStateFlow("")
    /**
     * Reads the birth date and unit visibility first, because setUpDeathClock reads
     * dateOfBirth.value.
     */
    fun updateBirthDate(){
        dateOfBirth.value = PreferenceWizard.getDateOfBirth(sharedPref)
        _deathClockUiState.value = _deathClockUiState.value.copy(
            timerUnitsVisibility = PreferenceWizard.getDeathClockUnitsVisibility(sharedPref)
        )
        setUpDeathClock()
    }
    fun setUpDeathClock(){
        // An empty birth date starts no countdown and leaves the death clock state unchanged.
        if(dateOfBirth.value.isNotEmpty()) {
            viewModelScope.launch {
                // The stored birth date must match "M/d/yyyy", for example "3/7/1990". The same
                // pattern parses today's date at the Period step.
                val pattern = DateTimeFormatter.ofPattern("M/d/yyyy")
                val dobLocalDate = LocalDate.parse(dateOfBirth.value, pattern)
                // The default span is 73 years. It stays in place if the stored span is empty or
                // if plusYears throws a DateTimeException.
                var expDateAfterLifeSpanLocalDate = dobLocalDate.plusYears(73L)

                val lifeSpan = PreferenceWizard.getLifeSpan(sharedPref)
                try {
                    expDateAfterLifeSpanLocalDate =
                        if(lifeSpan.isNotEmpty())
                             // For example, a birth date of 3/7/1990 and a life span of "80" give
                             // 3/7/2070.
                             dobLocalDate.plusYears(lifeSpan.toLong())
                        else
                            dobLocalDate.plusYears(73L)

                } catch (e: DateTimeException) {
                    e.printStackTrace()
                }

                val  calendar = Calendar.getInstance()
                // Calendar.MONTH is zero-based, which is why the Period step adds 1 before it
                // builds the "M/d/yyyy" string.
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH]
                val day = calendar[Calendar.DAY_OF_MONTH]

                // LocalDate.toString gives the "yyyy-MM-dd" form, and DateTimeWizard turns that
                // into epoch milliseconds.
                val dobInMillis = DateTimeWizard.stringDateInMillisForMaterialDatePicker(
                    dobLocalDate.toString()
                )
                val expDateAfterLifeSpanInMillis =
                    DateTimeWizard.stringDateInMillisForMaterialDatePicker(
                        expDateAfterLifeSpanLocalDate.toString()
                    )
                val currentTimeInMillis = calendar.timeInMillis

                // Counts the seconds left from this moment to the end date, and the countdown
                // starts from this value.
                val lifeSpanInSecs = (expDateAfterLifeSpanInMillis - currentTimeInMillis) / 1000L
                // Years, months and days are worked out once from today's date to the end date.
                // Every tick re-sends these same texts, and only the hours, minutes and seconds
                // change.
                val period = Period.between(
                    LocalDate.parse("${month + 1}/$day/$year", pattern),
                    expDateAfterLifeSpanLocalDate
                )
                val totalSeconds =
                    (expDateAfterLifeSpanInMillis - dobInMillis) / 1000L
                val years: String = period.years.toString()
                val months: String = period.months.toString()
                val days: String = period.days.toString()
                // Gives the percentage of the span already lived. A 73-year span with 36 years
                // gone gives (36/73)*100 = 49.3, which truncates to 49.
                val progress = (((totalSeconds - lifeSpanInSecs).toFloat() / totalSeconds) * 100).toInt()
                // The timer counts down its own seconds counter on each tick instead of using
                // millisUntilFinished.
                countDownTimer = object : CountDownTimer(lifeSpanInSecs * 1000L, 1000L) {
                    var timesInSeconds = lifeSpanInSecs
                    override fun onTick(millisUntilFinished: Long) {
                        // The hours value is the total number of hours left and does not wrap at
                        // 24. For example, 90061 seconds gives 25 hours, 1 minute and 1 second.
                        val hours = ((timesInSeconds / 60) / 60).toString()
                        val mins = (((timesInSeconds / 60) % 60)).toString()
                        val seconds = (timesInSeconds % 60).toString()
                        _deathClockUiState.value = _deathClockUiState.value.copy(
                            yearText = years,
                            monthText = months,
                            dayText = days,
                            hoursText = hours,
                            minsText = mins,
                            secText = seconds,
                            progressBar = progress,
                        )
                        timesInSeconds--
                    }
                    override fun onFinish() {}
                }.start()
            }
        }
    }
    //deathClock
    var mediaPlayer: MediaPlayer = MediaPlayer()
    //sp
    var sharedPref: SharedPreferences = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    var onBoardingPref: SharedPreferences = context.getSharedPreferences("ONBOARDING", Context.MODE_PRIVATE)
    //sp
    //sp section 2
    fun updateSpotLightState(){
        // Saves the onboarding flag before it updates the state, so setUpDefaults reads the same
        // value on a later start.
        PreferenceWizard.setIsSpotlightOnboardingFinished(sharedPref, true)
        _uiState.value = _uiState.value.copy(
            isSpotLightOn = true
        )
    }
    fun updateTimerVisibility(isVisible: Boolean){
        _deathClockUiState.value = _deathClockUiState.value.copy(
            timerUnitsVisibility = isVisible
        )
    }
    fun resetSpotLightTargetId(targetId: Int) {
        _uiState.value = _uiState.value.copy(
            currentTargetId = targetId)
    }
    /**
     * Indexes 0 to 3 fill their own slots, and any other value, including a negative one, goes to
     * slot 4.
     */
    fun updateTargetOffsetOfComponents(
        offset: IntOffset,
        size: IntSize,
        indexNo: Int
    ) {
        when (indexNo) {
            0 -> _uiState.value = _uiState.value.copy(
                targetSize0 = size,
                targetOffset0 = offset
            )
            1 -> _uiState.value = _uiState.value.copy(
                targetSize1 = size,
                targetOffset1 = offset
            )
            2 -> _uiState.value = _uiState.value.copy(
                targetSize2 = size,
                targetOffset2 = offset
            )
            3 -> _uiState.value = _uiState.value.copy(
                targetSize3 = size,
                targetOffset3 = offset
            )
            else -> _uiState.value = _uiState.value.copy(
                targetSize4 = size,
                targetOffset4 = offset
            )
        }
    }
    fun stopCounter(){
        countDownTimer?.cancel()
    }
    /**
     * When no sheet id is passed, it resets to 0.
     */
    fun changeBtmSheetState(isShow: Boolean, newBtmSheetId: Int = 0){
        _uiState.value = _uiState.value.copy(
            btmSheetId = newBtmSheetId,
            isBottomSheetOpened = isShow
        )

    }
    fun toggleBgPlayState(){
        if(_isBgMusicPlaying.value == 0)
            playMediaPlayer()
        else
            stopMediaPlayer()
    }
    /**
     * Both paths go through setUpSounds, which also saves the play state, so setUpDefaults
     * restores the same choice later.
     */
    fun stopMediaPlayer(){
        setUpSounds(0)
        _isBgMusicPlaying.value = 0
    }
    fun playMediaPlayer(){
        setUpSounds(1)
        _isBgMusicPlaying.value = 1
    }
    fun updateExpandedRoutine(routineId: Int){
        _uiState.value = _uiState.value.copy(
            currentExpandedRoutine = routineId
        )
    }
    /**
     * Takes today's date at call time rather than using todayDateAsString, which was fixed at
     * construction. A habit whose flag is already 1 causes no writes.
     */
    fun updateRoutineHabitLog(currentRoutineHabitLog: RoutineHabitStatusPojo){
        val todaysDate = DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate(), "yyyy-MM-dd")
        // The routine log is updated before the habit log is written, and only for a habit not
        // yet done, so a done habit is not counted twice.
        if(currentRoutineHabitLog.habitDoneFlag == 0) checkAndUpsertRoutineLog(currentRoutineHabitLog.routineId, todaysDate)
        if(currentRoutineHabitLog.habitDoneFlag == 0)
            upsertRoutineHabitLog(
                routineHabitLogEntity = RoutineHabitLogEntity(
                    routineHabitLogId = currentRoutineHabitLog.routineHabitLogId,
                    routineId = currentRoutineHabitLog.routineId,
                    routineHabitLogDate= todaysDate,
                    habitId = currentRoutineHabitLog.habitId,
                    habitDoneFlag = 1
                ))
    }
    /**
     * The counts come from the state as it is now, plus one for the habit being marked. For a
     * routine with 4 habits and 3 logged today, the done count becomes 4 and the done flag becomes
     * 1. Without a routine log for today a new entity is upserted, and with one the existing log
     * is copied and updated.
     */
    fun checkAndUpsertRoutineLog(routineId: Int, todaysDate: String){
        val  totalHabitsCount = _uiState.value.listOfRoutineHabits.filter { it.routineId == routineId }.size
        val  completedHabitsCount = _uiState.value.listOfRoutineHabitsLogOfCurrentDay.filter{ it.routineId == routineId}.size
        val  isCompletedToday = _uiState.value.listOfRoutineLogOfCurrentDay.find { it.routineId == routineId }
        if(isCompletedToday == null){
            upsertRoutineLog(
                routineLog = RoutineLogEntity(
                    0,
                    routineId,
                    todaysDate,
                    if(completedHabitsCount + 1 == totalHabitsCount) 1 else 0,
                    completedHabitsCount + 1,
                    totalHabitsCount,
                    0,
                    1,
                ),
            )
        }else{
            updateRoutineLog(
                routineLog = isCompletedToday.copy(
                    routineDoneFlag= if(completedHabitsCount + 1 == totalHabitsCount) 1 else 0,
                    routineHabitDoneCount= completedHabitsCount + 1,
                    routineHabitTotalCount = totalHabitsCount,
                ),
            )
        }
    }
    /**
     * These writes are started and not awaited; the state changes only when the collectors see the
     * stored rows.
     */
    fun upsertRoutineLog(routineLog: RoutineLogEntity) {
        viewModelScope.launch(dispatcher) {
            routineHabitRepository.upsertRoutineLog(routineLogEntity = routineLog)
        }
    }

    fun updateRoutineLog(routineLog: RoutineLogEntity) {
        viewModelScope.launch(dispatcher) {
            routineHabitRepository.updateRoutineLog(routineLogEntity = routineLog)
        }
    }

    /**
     * Acts only on a habit marked done. A routine log for today, if there is one, is set to not
     * done with a count one below today's logs for that routine, for example 4 logs giving 3. The
     * habit log is deleted whether or not a routine log exists.
     */
    fun unDoRoutineHabit(currentRoutineHabitLog: RoutineHabitStatusPojo){
        val todaysDate = DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate(), "yyyy-MM-dd")
        if(currentRoutineHabitLog.habitDoneFlag == 1) {
            _uiState.value.listOfRoutineLogOfCurrentDay.find { it.routineId == currentRoutineHabitLog.routineId }?.let { routineLog ->
                updateRoutineLog(
                    routineLog = routineLog.copy(
                        routineDoneFlag = 0,
                        routineHabitDoneCount = _uiState.value.listOfRoutineHabitsLogOfCurrentDay.filter { it.routineId == currentRoutineHabitLog.routineId }.size - 1,
                    ),
                )
            }
            deleteRoutineHabitLog(
                routineHabitLogEntity = RoutineHabitLogEntity(
                    routineHabitLogId = currentRoutineHabitLog.routineHabitLogId,
                    routineId = currentRoutineHabitLog.routineId,
                    routineHabitLogDate= todaysDate,
                    habitId = currentRoutineHabitLog.habitId,
                    habitDoneFlag = 1
            ))
        }
    }

    private fun getActiveBgMusic(): Int{
        return PreferenceWizard.getActiveBgSound(sharedPref)
    }
    /**
     * These getters read preferences directly on every call and keep no cached value.
     */
    fun getActiveBgImage(): Int{
        return PreferenceWizard.getActiveBgScene(sharedPref)
    }
    fun getActiveDeathClock(): Int{
        return PreferenceWizard.getActiveTimer(sharedPref)
    }
    fun getActiveDeathClockBgColor(): String{
        return PreferenceWizard.getMyTimeBgColor(sharedPref)
    }
    fun getBgMusicPlayState(): Int{
        return PreferenceWizard.getBgPlay(sharedPref)
    }

//sp
//    RoutineHabitLog
    fun upsertRoutineHabitLog(routineHabitLogEntity: RoutineHabitLogEntity){
        viewModelScope.launch(dispatcher) {
            routineHabitRepository.upsertRoutineHabitLog(routineHabitLogEntity)
        }
    }
    fun deleteRoutineHabitLog(routineHabitLogEntity: RoutineHabitLogEntity){
        viewModelScope.launch(dispatcher) {
            routineHabitRepository.deleteRoutineHabitLog(routineHabitLogEntity)
        }
    }
//    RoutineHabitLog
    fun setUpDefaults(){
        // Picks the greeting with the same string comparisons as routine selection. For example,
        // "08:15" gives good morning, "13:00" gives good afternoon, and "01:30" or "18:00" gives
        // good evening.
        val stringToDisplay : Int = when{
            currentTime.compareTo(timeMorningThreshold) > 0 &&
                    currentTime.compareTo(timeNoonThreshold) < 0 -> {
                R.string.good_morning
            }
            currentTime.compareTo(timeNoonThreshold) > 0 &&
                    currentTime.compareTo(timeEveningThreshold) < 0 -> {
                R.string.good_afternoon
            }
            else -> {
                R.string.good_evening
            }
        }
        _bgImage.value = getActiveBgImage()

        _uiState.value = _uiState.value.copy(
            activeDeathClock = getActiveDeathClock(),
            activeDeathClockBgColor = getActiveDeathClockBgColor(),
            bgMusic = getActiveBgMusic(),
            petName = PreferenceWizard.getPetName(sharedPref),
            helloText = stringToDisplay,
            isSpotLightOn = PreferenceWizard.getIsSpotlightOnboardingFinished(sharedPref),
            meditationText = PreferenceWizard.getMeditationText(sharedPref),
            isMeditationVisible = PreferenceWizard.getMeditationTextVisibilityInMyTime(sharedPref),
            overlayColor = overlayColorOptions.indexOf(overlayColorOptions.find { it.sharedPrefVal == PreferenceWizard.getMyTimeBgColor(sharedPref)}?: overlayColorOptions.first()),
        )
        // Restores the saved play state. setUpSounds then writes that same value back to
        // preferences.
        _isBgMusicPlaying.value = getBgMusicPlayState()
        if(getBgMusicPlayState() == 0)
            setUpSounds(0)
        else
            setUpSounds(1)
    }


    /**
     * Any playState other than 0 is treated as play. The value is saved before any player is
     * touched.
     */
    fun setUpSounds(playState: Int) {
        val activeSound =  getActiveBgMusic()

        //update to sp
        PreferenceWizard.updateBgPlay(sharedPref, playState)

        //handle stop sound scenario
        if(playState == 0) {
            // Every registered player is released and removed from the shared list; one that is
            // still playing is stopped first.
            for (player in ActiveMedia.mediaPlayers) {
                try {
                    if (!player.isPlaying) {
                        player.release()
                        ActiveMedia.mediaPlayers.remove(player)
                    } else {
                        if (player.isPlaying) {
                            player.stop()
                            player.release()
                            ActiveMedia.mediaPlayers.remove(player)
                        }
                    }
                }catch (e: IllegalStateException){
                    // An IllegalStateException from a player shows a short toast, and the loop
                    // moves on to the next player.
                    Toast.makeText(context,
                        "Media issue faced",
                        Toast.LENGTH_SHORT).show()
                }
            }
        }
        else {
            // A new sound starts only when no player is registered, so repeated play calls do not
            // stack players.
            if (ActiveMedia.mediaPlayers.isEmpty()) {

                for (player in ActiveMedia.mediaPlayers) {
                    try {
                        if (!player.isPlaying) {
                            player.release()
                            ActiveMedia.mediaPlayers.remove(player)
                        } else {
                            if (player.isPlaying) {
                                player.stop()
                                player.release()
                                ActiveMedia.mediaPlayers.remove(player)
                            }
                        }
                    }catch (e: IllegalStateException){
                        Toast.makeText(context,
                            "Media issue faced",
                            Toast.LENGTH_SHORT).show()
                    }
                }



                // Releases the previous player owned by this view model before replacing it.
                mediaPlayer.release()
                // Picks the clip by the stored sound index, and any index outside 0 to 3 falls
                // back to the same clip as 0.
                mediaPlayer = when (activeSound) {
                    0 -> {
                        MediaPlayer.create(context, com.quadelio.mementomori.R.raw.slow)
                    }
                    1 -> {//SMALL_WAVES_HARBOR
                        MediaPlayer.create(context, com.quadelio.mementomori.R.raw.sound_small_waves_harbor)
                    }
                    2 -> {//THUNDER_RAIN
                        MediaPlayer.create(context, com.quadelio.mementomori.R.raw.sound_thunder_rain)
                    }
                    3 -> {//LARGE_WATER_FALL
                        MediaPlayer.create(context, com.quadelio.mementomori.R.raw.sound_large_waterfall)
                    }
                    else -> MediaPlayer.create(context, com.quadelio.mementomori.R.raw.slow)
                }
                mediaPlayer.start()
                mediaPlayer.isLooping = true
                // The player is registered in the shared ActiveMedia list, which is reached
                // through its type name, so a later stop call can find and release it.
                ActiveMedia.mediaPlayers.add(mediaPlayer)
            }
        }
    }
    /**
     * Pads single-digit values with a leading zero because x/10 is 0 for 0 to 9. For example, (7,
     * 5) gives "07:05" and (14, 30) gives "14:30".
     */
    fun formatTime(hourOfDay: Int, minute: Int): String{
        val minutes = if(minute/10 == 0) "0$minute" else minute
        val hours = if(hourOfDay/10 == 0) "0$hourOfDay" else hourOfDay
        return "$hours:$minutes"
    }
}
