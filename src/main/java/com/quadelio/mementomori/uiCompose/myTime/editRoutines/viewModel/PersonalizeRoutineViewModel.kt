/*
 * Loads routines, routine habits and habits from the repository into state flows and combines them
 * with the selected routine, day and filter type into one PersonalizeRoutineUIState. Each loader
 * is started in its own coroutine in init and keeps collecting while the view model lives. Plain
 * UI flags for the bottom sheet, feedback bar, search and background scene sit beside it. Write
 * methods launch the repository call on the IO dispatcher and return without waiting. Only
 * upsertRoutineHabit also changes local state.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel

import com.quadelio.mementomori.data.pojo.HabitPojo
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.routines.HabitEntity
import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import com.quadelio.mementomori.data.entities.routines.RoutineHabitEntity
import com.quadelio.mementomori.data.entities.routines.RoutineHabitLogEntity
import com.quadelio.mementomori.data.pojo.habitsList
import com.quadelio.mementomori.data.repositories.routines.RoutineHabitRepository
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Matches when habitName contains the query, ignoring case, so an empty query matches every habit.
 */
fun HabitPojo.doesMatchSearchQuery(query: String): Boolean {
  val matchingCombinations = listOf(
    habitName,
  )
  return matchingCombinations.any {
    it.contains(query, ignoreCase = true)
  }
}

/**
 * Numbers 1 to 7 run Monday first, the same as LocalDate's dayOfWeek value, which selectedDay
 * starts from and uiState's day switch reads.
 */
val listOfDaysOfWeek = listOf(
  DayOfWeek(1, "Monday", "M", "Mon"),
  DayOfWeek(2, "Tuesday", "T", "Tue"),
  DayOfWeek(3, "Wednesday", "W", "Wed"),
  DayOfWeek(4, "Thursday", "T", "Thu"),
  DayOfWeek(5, "Friday", "F", "Fri"),
  DayOfWeek(6, "Saturday", "S", "Sat"),
  DayOfWeek(7, "Sunday", "S", "Sun")
)


@HiltViewModel
class PersonalizeRoutineViewModel @Inject constructor (
    @ApplicationContext context: Context,
    private val routineHabitRepository : RoutineHabitRepository,
) : ViewModel() {

    // The same preferences that getCurrentBg passes to PreferenceWizard to read the active
    // background scene.
    var sharedPref : SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    // Read once when the view model is built, so currentDay stays on the opening day even if the
    // screen stays open past midnight.
    val currentDate: LocalDate = DateTimeWizard.getCurrentLocalDate()
    val currentDay = currentDate.dayOfWeek.value

    // Index 0 is daily and index 1 is day of week, while selectedFilterType uses 1 and 2 for them,
    // so filter id = index + 1.
    val filterTypeList = listOf(R.string.daily, R.string.day_of_the_week)
    // These three lists stay empty until the matching repository flow first emits to its collector
    // from init.
    val readAllRoutines: MutableStateFlow<List<RoutineEntity>> = MutableStateFlow(emptyList())
    val readAllRoutineHabits: MutableStateFlow<List<RoutineHabitEntity>> = MutableStateFlow(emptyList())
    val readAllHabits: MutableStateFlow<List<HabitEntity>> = MutableStateFlow(emptyList())

    val selectedRoutine: MutableStateFlow<Int> = MutableStateFlow(1)
    val selectedFilterType: MutableStateFlow<Int> = MutableStateFlow(1)
    val selectedDay: MutableStateFlow<Int> = MutableStateFlow(currentDay)

    val isBtmSheetVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isFeedBackTopBarVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    // Tells which bottom sheet is shown; toggleBtmSheet resets it to 0 when called without an id.
    val btmSheetId: MutableStateFlow<Int> = MutableStateFlow(0)

    val isSearching : MutableStateFlow<Boolean> = MutableStateFlow(false)
    val searchText : MutableStateFlow<String> = MutableStateFlow("")

    // Holds the last entity passed to upsertRoutineHabit; nothing in this class clears it.
    val _recentlyAddedRoutineHabit = MutableStateFlow<RoutineHabitEntity?>(null)
    val recentlyAddedRoutineHabit: StateFlow<RoutineHabitEntity?> = _recentlyAddedRoutineHabit.asStateFlow()

    // Stays null until getCurrentBg is called.
    private val _currentBg : MutableStateFlow<Int?> = MutableStateFlow(null)
    val currentBg: StateFlow<Int?> = _currentBg.asStateFlow()

    // Each loader suspends until its repository flow completes, so one coroutine would run them
    // one after another; separate launches let all three collect at once.
    init {
        viewModelScope.launch {
            getAllRoutines()
        }
        viewModelScope.launch {
            getAllRoutineHabits()
        }
        viewModelScope.launch {
            getAllHabits()
        }

    }

    // All five inputs are state flows with initial values, so combine emits right away with empty
    // lists and again on any change. WhileSubscribed(300) stops the combine 300 ms after the last
    // collector leaves and restarts it on the next.
    var uiState: StateFlow<PersonalizeRoutineUIState> = combine(
        readAllRoutineHabits, readAllHabits, selectedRoutine,
        selectedDay,selectedFilterType
    ) { routineHabits, habitList, routineId, day, filterType ->

        val dayFlag: (RoutineHabitEntity) -> Int = { habit ->
            when (day) {
                // A nonzero field means the habit is on that day and also gives its order; any day
                // outside 1 to 6, including 0, reads Sunday.
                1 -> habit.doHabitOnMon
                2 -> habit.doHabitOnTue
                3 -> habit.doHabitOnWed
                4 -> habit.doHabitOnThu
                5 -> habit.doHabitOnFri
                6 -> habit.doHabitOnSat
                else -> habit.doHabitOnSun
            }
        }


        // Images pair by index with habitsList, not by id, so habitsList must have at least as
        // many entries as the habits left after dropping id 9, or indexing throws.
        val habitPojoList = habitList.filter { it.habitId != 9 }.mapIndexed { index, habit ->
            HabitPojo(
                habitId = habit.habitId,
                habitName = habit.habitTitle,
                source = habit.habitSource,
                isTaken = false,
                image = habitsList[index].image
            )
        }

        // In daily mode a habit counts as taken when it has a nonzero habitPosition; in day mode,
        // when its flag for the selected day is nonzero. E.g. filter 2, day 3: doHabitOnWed = 2
        // marks it taken, 0 does not.
        val allTakenHabitIds = if (filterType == 1) {
            routineHabits
                .filter { it.routineId == routineId && it.habitIntervalType == filterType && it.habitPosition != 0 }
                .map { it.habitId }
        } else {
            routineHabits
                .filter {
                    it.routineId == routineId && it.habitIntervalType == filterType && dayFlag(it) != 0
                }
                .map { it.habitId }
        }
        // Sets isTaken on the HabitPojo objects just built in this pass, so no earlier state is
        // changed.
        habitPojoList.forEach { habit ->
            habit.isTaken = allTakenHabitIds.contains(habit.habitId)
        }

        // Both lists are built whatever the filter; only the one matching filterType is used
        // below.
        val allRoutineHabits = routineHabits.filter {
            it.routineId == routineId && it.habitIntervalType == 1 && it.habitPosition != 0
        }

        val dayHabits = routineHabits.filter {
            it.routineId == routineId && it.habitIntervalType == 2 && dayFlag(it) != 0
        }

        // The daily list is ordered by habitPosition and the day list by that day's field, e.g.
        // doHabitOnWed values 1, 2, 3 set Wednesday's order.
        val filteredRoutineHabits = if (filterType == 1) {
            allRoutineHabits.sortedBy { it.habitPosition }
        } else {
            dayHabits.sortedBy { dayFlag(it) }
        }

        // Fields not passed here keep their defaults from PersonalizeRoutineUIState.
        PersonalizeRoutineUIState(
            habitList = habitPojoList,
            habitsInRoutineList = filteredRoutineHabits,
            selectedRoutine = routineId,
            selectedDay = day,
            selectedFilterType = filterType
        )

    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(300L),
        initialValue = PersonalizeRoutineUIState()
    )

    // Collecting inside withContext keeps this suspended until the flow completes or
    // viewModelScope is cancelled; each emission replaces the whole list.
    suspend fun getAllRoutines(){
        withContext(Dispatchers.IO) {
            routineHabitRepository.readAllRoutine().collect(){
                readAllRoutines.value = it
            }
        }
    }

    suspend fun getAllRoutineHabits(){
        withContext(Dispatchers.IO) {
            routineHabitRepository.readAllRoutineHabits().collect(){
                readAllRoutineHabits.value = it
            }
        }
    }

    suspend fun getAllHabits(){
        withContext(Dispatchers.IO) {
            routineHabitRepository.readAllHabits().collect(){ habit ->
                readAllHabits.value = habit
            }
        }
    }

    // Hiding the sheet without an id also resets btmSheetId to 0.
    fun toggleBtmSheet(state: Boolean, btmShtId: Int = 0) {
            isBtmSheetVisible.value = state
            btmSheetId.value = btmShtId
    }

    fun toggleFeedBackTopBar(state: Boolean) {
        isFeedBackTopBarVisible.value = state
    }

    fun toggleSearchState(state: Boolean){
        isSearching.value = state
    }

    fun updateSearchText(search: String){
        searchText.value = search
    }

    // Reads the preference on the calling thread and publishes it through currentBg.
    fun getCurrentBg() {
        _currentBg.value  = PreferenceWizard.getActiveBgScene(pref = sharedPref)
    }

    fun changeRoutine(id: Int) {
        selectedRoutine.value = id
    }

    // The filter change reaches uiState at once, while the routine write runs in the background.
    fun changeFilter(id: Int, routine: RoutineEntity? = null) {
            selectedFilterType.value = id
        if (routine != null) {
            updateRoutine(routine)
        }
    }

    // With isCopyingDailyHabits = 1 the habit turns day-of-week and its habitPosition is copied to
    // all seven day fields, e.g. position 3 gives doHabitOnMon..Sun = 3. Otherwise only the type
    // changes, so it shows only on days whose fields were already nonzero.
    fun addDailyHabitToDayOfWeek(routineHabit: RoutineHabitEntity, isCopyingDailyHabits: Int){
        if(isCopyingDailyHabits == 1) {
            updateRoutineHabit(routineHabitEntity = routineHabit.copy(
                habitIntervalType = 2,
                doHabitOnMon = routineHabit.habitPosition,
                doHabitOnTue = routineHabit.habitPosition,
                doHabitOnWed = routineHabit.habitPosition,
                doHabitOnThu = routineHabit.habitPosition,
                doHabitOnFri = routineHabit.habitPosition,
                doHabitOnSat = routineHabit.habitPosition,
                doHabitOnSun = routineHabit.habitPosition
            ))
        } else {
            updateRoutineHabit(routineHabitEntity  = routineHabit.copy(habitIntervalType = 2))
        }
    }
    // Day fields are left as they are; in daily mode the habit shows only if habitPosition is
    // nonzero.
    fun addHabitsFromDOWtoDaily(routineHabit: RoutineHabitEntity){
        updateRoutineHabit(routineHabit.copy(habitIntervalType = 1))
    }

    fun changeSelectedDay(id: Int) {
        selectedDay.value = id
    }

    // The local flow is set right after launching, without waiting for the write to finish or
    // succeed.
    fun upsertRoutineHabit(routineHabitEntity: RoutineHabitEntity){
        viewModelScope.launch(Dispatchers.IO) {
            routineHabitRepository.upsertRoutineHabit(routineHabitEntity)
        }
        _recentlyAddedRoutineHabit.value = routineHabitEntity
    }

    // Nothing here updates readAllRoutineHabits, so the change reaches uiState only once the
    // repository flow emits it.
    fun updateRoutineHabit(routineHabitEntity: RoutineHabitEntity){
        viewModelScope.launch(Dispatchers.IO) {
            routineHabitRepository.updateRoutineHabit(routineHabitEntity)
        }
    }

    // Sends the whole list in one repository call, on the same fire-and-forget path as
    // updateRoutineHabit.
    fun updateRoutineHabitList(routineHabitList: List<RoutineHabitEntity>){
        viewModelScope.launch(Dispatchers.IO) {
            routineHabitRepository.updateRoutineHabitList(routineHabitList)
        }
    }

    fun deleteRoutineHabit(routineHabitEntity: RoutineHabitEntity){
        viewModelScope.launch(Dispatchers.IO) {
            routineHabitRepository.deleteRoutineHabit(routineHabitEntity)
        }
    }

    // No flow here holds logs, so writing one does not change uiState.
    fun upsertRoutineHabitLog(routineHabitLogEntity: RoutineHabitLogEntity){
        viewModelScope.launch(Dispatchers.IO) {
            routineHabitRepository.upsertRoutineHabitLog(routineHabitLogEntity)
        }
    }

    // Routines feed readAllRoutines, which uiState does not combine, so this write does not change
    // uiState.
    fun updateRoutine(routine : RoutineEntity){
        viewModelScope.launch(Dispatchers.IO) {
            routineHabitRepository.updateRoutine(routine)
        }
    }

    fun updateHabit(habit: HabitEntity){
        viewModelScope.launch(Dispatchers.IO){
            routineHabitRepository.updateHabit(habit)
        }
    }
}
