/*
 * Backs a goal-editing screen: it loads one stored goal and its why, do and dont reflections,
 * holds the edits, and writes them back when saved. Loading runs getGoalById, then loadData, then
 * getGoalReflectionByGaolId, which fills the why text, the "FromDB" snapshots and the editable
 * do/dont lists. Every setter replaces the whole state with a copy, and the ones that change goal
 * data also set isAddGoalEnabled. Saving runs addGoalToDB, addGoal, addGoalReflectionsOfGoal and
 * updateGoalDosAndDontsDB, which diffs the editable lists against the snapshots and then reloads
 * them. After the goal row is written, alarms are set or cancelled through GoalAlarmService.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.Goals.GoalReflectionReflection.GoalReflectionRepoInterface
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.data.Goals.LifeGoalsRepoInterface
import com.quadelio.mementomori.data.Goals.goalReflection.GoalReflectionEntity
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.service.GoalAlarmService
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.time.LocalDateTime
import java.time.LocalTime

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.take

/**
 * The injected dispatcher, IO by default, runs the save and reflection coroutines; the load
 * methods and deleteGoal hard-code Dispatchers.IO, so replacing the dispatcher does not move them.
 */
@HiltViewModel
class EditGoalViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val lifeGoalsRepository: LifeGoalsRepoInterface,
    val goalReflectionRepo: GoalReflectionRepoInterface,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
): ViewModel() {
    /**
     * One alarm service per view model, built from the application context and used both to set
     * and to cancel goal alarms.
     */
    val goalAlarmService = GoalAlarmService(context)

    //State flow and data
    private val _uiState = MutableStateFlow(
        EditGoalUiState()
    )
    /**
     * Read-only view for the UI. Every write assigns a new copy to _uiState, so collectors receive
     * a whole new state each time.
     */
    val uiState : StateFlow<EditGoalUiState> = _uiState.asStateFlow()
    /**
     * Read only by getCurrentBg, through PreferenceWizard.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE
    )

    /**
     * Chip ids 1 and 2; updateSelectedChip stores the chosen id in selectedChip.
     */
    val listOfEditGoalChip =
        listOf(
            NewGoalChip(1, "Why?"),
            NewGoalChip(2, "Action")
        )

    //goal relations to be saved, to compare with editied goal, so proper crud
    val _dosFromDB = mutableStateListOf<GoalReflectionEntity>()
    // Last why insert or update, awaited before the stored reflections are reloaded after a save.
    private var whySaveJob: Job? = null
    /**
     * Read-only view of the stored do rows as loaded; updateGoalDosAndDontsDB compares it with
     * dosList to find rows to delete.
     */
    val dosFromDB: List<GoalReflectionEntity> = _dosFromDB
    /**
     * Stored dont rows as loaded, the counterpart of _dosFromDB for the dont list.
     */
    val _dontsFromDB = mutableStateListOf<GoalReflectionEntity>()
    val dontsFromDB: List<GoalReflectionEntity> = _dontsFromDB

    /**
     * Editable dos shown on screen. Loaded items keep their database id, and items with id 0 are
     * treated as new when saving, so the id decides insert versus keep.
     */
    val _dosList = mutableStateListOf<GoalReflectionPojo>()
    val dosList: List<GoalReflectionPojo> = _dosList
    val _dontsList = mutableStateListOf<GoalReflectionPojo>()
    val dontsList: List<GoalReflectionPojo> = _dontsList

    /**
     * Copies the active background scene from preferences into currentBg. Nothing in this class
     * calls it, so the screen must.
     */
    fun getCurrentBg() {
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
        )
    }

    /**
     * Appends without checking for duplicates. The item's id decides at save time whether it is
     * inserted (0) or matched against a stored row.
     */
    fun addDoToList(goalReflection: GoalReflectionPojo) {
        _dosList.add(goalReflection)
        _uiState.value = _uiState.value.copy(
            isAddGoalEnabled = true
        )
    }
    fun removeDoFromList(goalReflection: GoalReflectionPojo) {
        // Removes the first entry equal to the argument. If none is equal, the list is unchanged
        // but isAddGoalEnabled is still set.
        _dosList.remove(goalReflection)
        _uiState.value = _uiState.value.copy(
            isAddGoalEnabled = true
        )
    }

    fun addDontsToList(goalReflection: GoalReflectionPojo) {
        _dontsList.add(goalReflection)
        _uiState.value = _uiState.value.copy(
            isAddGoalEnabled = true
        )
    }
    /**
     * Works like removeDoFromList. Removing a loaded dont with a non-zero id makes the next save
     * delete its stored row.
     */
    fun removeDontsFromList(goalReflection: GoalReflectionPojo) {
        _dontsList.remove(goalReflection)
        _uiState.value = _uiState.value.copy(
            isAddGoalEnabled = true
        )
    }

    /**
     * Starts a load. currentGoal is set before loadData runs, because loadData reads the goal back
     * from the state.
     */
    fun getGoalById(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first emission is taken, here and for the reflections: saving re-emits both,
            // and a reload then would append the stored do/dont rows to the lists being saved.
            lifeGoalsRepository.getLifeGoalById(id).take(1).collect { goal ->
                _uiState.value = _uiState.value.copy(
                    currentGoal = goal
                )
                loadData()
            }
        }
    }

    fun getGoalReflectionByGaolId(
        goalId: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // One result list is split by type code: the first type-2 row becomes why (null if
            // there is none), type 5 rows go to dos and type 6 to donts, and any other type is
            // ignored. For example, types [2, 5, 5, 6] give a why, two dos and one dont.
            goalReflectionRepo.getGoalReflectionsByGoalId(goalId)
                .take(1).collect { goalWheReList ->
                    try {
                        //reflection types: 2 = why, 5 = do, 6 = dont
                        _uiState.value = _uiState.value.copy(
                            why = goalWheReList.find { it.reflectionType == 2 }
                        )
                        // Must follow the why update above, since loadGoalWhy reads why from the
                        // state. With why null, whyText keeps its previous value.
                        loadGoalWhy()

                        val dosWheList = goalWheReList.filter { it.reflectionType == 5 }
                        val dontsWheList = goalWheReList.filter { it.reflectionType == 6 }
                        loadGoalDos(dosWheList)
                        loadGoalDonts(dontsWheList)
                    } catch (e: Exception) {

                    }
                }
        }
    }

    /**
     * Called with no argument it clears currentGoal, after which addGoalToDB and loadData do
     * nothing.
     */
    fun updateCurrentGoal(
        goal: LifeGoalsEntity? = null
    ) {
        _uiState.value = _uiState.value.copy(
            currentGoal = goal
        )
    }

    /**
     * Alarms are cancelled over the goal's stored date range on the calling thread, and only then
     * is the row deletion launched on IO.
     */
    fun deleteGoal(
        goal: LifeGoalsEntity
    ) {
        // With currentGoal null, addGoalToDB does nothing, so the goal being deleted is not saved
        // again.
        updateCurrentGoal(null)
        // The deleted goal's reminders go with it.
        cancelGoalReminders(
            goalId = goal.id,
            startDate = DateTimeWizard.getDateInStringFormat(goal.startDay, goal.startMonth, goal.startYear),
            endDate = DateTimeWizard.getDateInStringFormat(goal.endDay, goal.endMonth, goal.endYear)
        )
        viewModelScope.launch(Dispatchers.IO) {
            lifeGoalsRepository.deleteLifeGoal(goal)
        }
    }

    //load data
    fun loadData() {
        // Does nothing while currentGoal is null. Stored 1/0 flags become booleans, where only 1
        // counts as true. remindBefore is the option whose minutes equal remindEarlyByMinutes, or
        // listOfRemindMeTime[0] when none matches, so a stored value that has no option shows as
        // the first option. isAddGoalEnabled is not touched, so loading alone does not mark the
        // goal as edited.
        uiState.value.currentGoal?.let { goal ->
            _uiState.value = _uiState.value.copy(
                goalTitle = goal.title,
                goalType = goal.goalType,
                priorityStatus = goal.priorityStatus,
                startDate = DateTimeWizard.getDateInStringFormat(goal.startDay, goal.startMonth, goal.startYear),
                endDate = DateTimeWizard.getDateInStringFormat(goal.endDay, goal.endMonth, goal.endYear),
                timeHr = goal.goalTimeHour24,
                timeMin = goal.goalTimeMinute,
                mon = goal.doOnMon == 1,
                tue = goal.doOnTue == 1,
                wed = goal.doOnWed == 1,
                thu = goal.doOnThu == 1,
                fri = goal.doOnFri == 1,
                sat = goal.doOnSat == 1,
                sun = goal.doOnSun == 1,
                isRemindMeOn = goal.reminderStatus == 1,
                remindBefore = listOfRemindMeTime.find { t -> t.timeInMinutes == goal.remindEarlyByMinutes } ?: listOfRemindMeTime[0],
            )

            // Reflections load only after the goal fields, using the goal's id.
            getGoalReflectionByGaolId(goal.id)
        }
    }
    /**
     * Sets only whyText. why keeps the stored entity, and addGoalReflectionsOfGoal relies on it to
     * choose update over insert.
     */
    fun loadGoalWhy() {
        uiState.value.why?.let { why ->
            _uiState.value = _uiState.value.copy(
                whyText = why.goalReflection
            )
        }
    }

    /**
     * Each entity becomes a pojo with the same id, type and text, so after loading the snapshot
     * and the editable list hold matching entries in the same order. Rows are appended, not
     * replaced; reloadReflections clears the lists before reloading.
     */
    fun loadGoalDos(dos: List<GoalReflectionEntity>) {
        val dosWheListPojo = dos.map { doWhen ->
            GoalReflectionPojo(
                id = doWhen.id,
                reflectionType = doWhen.reflectionType,
                goalReflection = doWhen.goalReflection
            )
        }
        // Called once per screen, with the first stored result. An empty one leaves both lists
        // untouched.
        if (dos.isNotEmpty()) {
            _dosFromDB.addAll(dos)
            _dosList.addAll(dosWheListPojo)
        }
    }
    /**
     * Same as loadGoalDos, for the dont snapshot and list.
     */
    fun loadGoalDonts(donts: List<GoalReflectionEntity>) {
        val dontsWheListPojo = donts.map { doWhen ->
            GoalReflectionPojo(
                id = doWhen.id,
                reflectionType = doWhen.reflectionType,
                goalReflection = doWhen.goalReflection
            )
        }
        if (donts.isNotEmpty()) {
            _dontsFromDB.addAll(donts)
            _dontsList.addAll(dontsWheListPojo)
        }
    }

    fun updateTitle(
        title: String
    ) {
        _uiState.value = _uiState.value.copy(
            goalTitle = title,
            isAddGoalEnabled = true
        )
    }

    /**
     * currentDate is stored as currentSelectedDate and defaults to 0 when a caller passes only the
     * visibility.
     */
    fun toggleDatePicker(
        state: Boolean,
        currentDate: Int = 0,
    ) {
        _uiState.value = _uiState.value.copy(
            isDatePickerVisible = state,
            currentSelectedDate = currentDate
        )
    }

    /**
     * The string must be in the yyyy-MM-dd form that addGoalToDB parses; loadData fills it from
     * the stored day, month and year.
     */
    fun updateStartDate(
        date: String
    ) {
        _uiState.value = _uiState.value.copy(
            startDate = date,
            isAddGoalEnabled = true
        )
    }
    /**
     * Same format rule as updateStartDate.
     */
    fun updateEndDate(
        date: String
    ) {
        _uiState.value = _uiState.value.copy(
            endDate = date,
            isAddGoalEnabled = true
        )
    }

    fun updateRemindBefore(
        remindBefore : RemindMeBeforeTime
    ) {
        _uiState.value = _uiState.value.copy(
            remindBefore = remindBefore,
            isAddGoalEnabled = true
        )
    }

    /**
     * Flips the priority: 0 becomes 1, and any other value, not just 1, becomes 0.
     */
    fun updatePriority(
    ) {
        _uiState.value = _uiState.value.copy(
            priorityStatus = if (uiState.value.priorityStatus == 0) 1 else 0,
            isAddGoalEnabled = true
        )
    }

    //bottom sheet

    fun toggleBtmSheet(
        state : Boolean = false
    ) {
        // Visibility toggles leave isAddGoalEnabled alone. Only field changes mark the goal as edited.
        _uiState.value = _uiState.value.copy(
            isBtmSheetVisible = state
        )
    }

    //alert dialog
    fun toggleDialogVisibility(
        state : Boolean = false,
        dialogId: Int = 0
    ) {
        // Closing with the defaults also resets dialogId to 0.
        _uiState.value = _uiState.value.copy(
            isDialogVisible = state,
            dialogId = dialogId
        )
    }

    fun toggleTimePickerVisibility(
        state : Boolean = false,
    ) {
        _uiState.value = _uiState.value.copy(
            isTimePickerVisible = state
        )
    }

    /**
     * Stores the goal time itself. The reminder offset is applied only in setGoalReminder.
     */
    fun updateTime(
        timeHr: Int,
        timeMin: Int
    ) {
        _uiState.value = _uiState.value.copy(
            timeHr = timeHr,
            timeMin = timeMin,
            isAddGoalEnabled = true
        )
    }

    /**
     * Changes only whyText. Whether the save inserts or updates the why depends on why, not on
     * this text.
     */
    fun updateWhy(why: String) {
        _uiState.value = _uiState.value.copy(
            isAddGoalEnabled = true,
            whyText = why
        )
    }

    /**
     * On save this flag decides whether addGoal sets alarms or cancels them.
     */
    fun toggleRemindMe(state: Boolean) {
        _uiState.value = _uiState.value.copy(
            isRemindMeOn = state,
            isAddGoalEnabled = true
        )
    }

    /**
     * Chip selection is view state and does not mark the goal as edited.
     */
    fun updateSelectedChip(chipId: Int) {
        _uiState.value = _uiState.value.copy(
            selectedChip = chipId
        )
    }

    /**
     * 1 to 6 toggle Monday to Saturday, and any other number, including 7, 0 or negatives, toggles
     * Sunday. Each call flips the flag, so two calls with the same number restore it.
     */
    fun updateDays(dayNum: Int) {
        when (dayNum) {
            1 -> _uiState.value = _uiState.value.copy(
                mon = !uiState.value.mon,
                isAddGoalEnabled = true
            )
            2 -> _uiState.value = _uiState.value.copy(
                tue = !uiState.value.tue,
                isAddGoalEnabled = true
            )
            3 -> _uiState.value = _uiState.value.copy(
                wed = !uiState.value.wed,
                isAddGoalEnabled = true
            )
            4 -> _uiState.value = _uiState.value.copy(
                thu = !uiState.value.thu,
                isAddGoalEnabled = true
            )
            5 -> _uiState.value = _uiState.value.copy(
                fri = !uiState.value.fri,
                isAddGoalEnabled = true
            )
            6 -> _uiState.value = _uiState.value.copy(
                sat = !uiState.value.sat,
                isAddGoalEnabled = true
            )
            else -> _uiState.value = _uiState.value.copy(
                sun = !uiState.value.sun,
                isAddGoalEnabled = true
            )
        }
    }

    //DB operations below
    fun addGoalToDB() {

        // One snapshot of the state, so every field of the saved entity comes from the same state.
        val s = uiState.value

        // Parsed to fill the separate day, month and year columns. The dates are parsed even when
        // currentGoal is null and nothing is saved.
        val startDate = DateTimeWizard.getStringDateAsLocalDate(
            date = s.startDate,
            "yyyy-MM-dd"
        )
        val endDate = DateTimeWizard.getStringDateAsLocalDate(
            date = s.endDate,
            "yyyy-MM-dd"
        )
        // id, goalStatus, countTimelineEdit and showInMyTime come from the loaded goal, and
        // everything else comes from the screen state, with booleans turned back into 1/0.
        s.currentGoal?.let { goal ->
            addGoal(
                LifeGoalsEntity(
                    id = goal.id,
                    title = s.goalTitle,
                    goalType = s.goalType,
                    goalStatus = goal.goalStatus,
                    priorityStatus = s.priorityStatus,
                    startDay = startDate.dayOfMonth,
                    startMonth = startDate.monthValue,
                    startYear = startDate.year,
                    endDay = endDate.dayOfMonth,
                    endMonth = endDate.monthValue,
                    endYear = endDate.year,
                    countTimelineEdit = goal.countTimelineEdit,
                    showInMyTime = goal.showInMyTime,
                    goalTimeHour24 = s.timeHr,
                    goalTimeMinute = s.timeMin,
                    reminderStatus = if(s.isRemindMeOn) 1 else 0,
                    remindEarlyByMinutes = s.remindBefore.timeInMinutes,
                    doOnMon = if(s.mon) 1 else 0,
                    doOnTue = if(s.tue) 1 else 0,
                    doOnWed = if(s.wed) 1 else 0,
                    doOnThu = if(s.thu) 1 else 0,
                    doOnFri = if(s.fri) 1 else 0,
                    doOnSat = if(s.sat) 1 else 0,
                    doOnSun = if(s.sun) 1 else 0
                )
            )
        }
    }

    /**
     * The async is awaited at once, so this runs in sequence: the repository's result is taken as
     * the goal id, the reflections are saved under it, and then alarms are handled.
     */
    private fun addGoal(
        goal: LifeGoalsEntity
    ) {
        viewModelScope.launch(dispatcher) {
            val def = async {
                lifeGoalsRepository.addLifeGoal(goal)
            }
            //get the id
            val goalId = def.await()
            //save the why and the dos/donts of the goal
            addGoalReflectionsOfGoal(goalId)

            val reminderState = goal.reminderStatus
            //set or cancel reminders
            if (reminderState == 1) {
                // The alarm is given the id returned by the repository, not the one on the entity
                // passed in.
                setGoalReminder(goal.copy(id = goalId))
            } else {
                // With the reminder off, any alarms over the saved date range are cancelled.
                cancelGoalReminders(
                    goalId = goal.id,
                    startDate = DateTimeWizard.getDateInStringFormat(goal.startDay, goal.startMonth, goal.startYear),
                    endDate = DateTimeWizard.getDateInStringFormat(goal.endDay, goal.endMonth, goal.endYear)
                )
            }
        }
    }

    /**Adds or update goal-reflection, removes old, syncs all with db*/
    fun addGoalReflectionsOfGoal(goalId: Int) {

        //local date
        val todayDate = DateTimeWizard.getCurrentLocalDate()

        //is why insert or update
        if (uiState.value.why == null)
        {
            // An empty whyText means no why row is created.
            if (uiState.value.whyText.isNotEmpty()) {
                //reason was added, insert it
                whySaveJob = viewModelScope.launch(dispatcher) {
                    // Type 2 marks the row as the why, the same code getGoalReflectionByGaolId
                    // filters on, and it is dated today.
                    val why = GoalReflectionEntity(
                        0,
                        goalId,
                        2,
                        0,
                        "",
                        uiState.value.whyText,
                        todayDate.dayOfMonth,
                        todayDate.monthValue,
                        todayDate.year,
                        0
                    )
                    goalReflectionRepo.addGoalReflection(why)
                }
            }
        }
        //reason was updated
        else {
            // The update keeps the stored row and changes only its text, so an emptied whyText
            // still updates the row and does not delete it.
            uiState.value.why?.let { why ->
                whySaveJob = viewModelScope.launch(dispatcher){
                    val newWhy = why.copy(
                        goalReflection = uiState.value.whyText
                    )
                    goalReflectionRepo.updateGoalReflection(
                        newWhy
                    )
                }
            }
        }



        /*
        * Get current dos donts from list,
        * Get prev dos donts from list
        * find those prev that are not present in new /current, pass list to be deleted to repo, where it will be deleted
        * add the new ones to db*/
        updateGoalDosAndDontsDB(goalId)
    }

    //from current list, pass new to db, delete old, all adding to repo.
    fun updateGoalDosAndDontsDB(goalId: Int) {

        // Date stamp for the rows inserted in this save.
        val currentDate = DateTimeWizard.getCurrentLocalDate()

        //new entities for DB, these have 0 id by nature
        val dosListToAdd = dosList.filter {
            // Only items with id 0 become inserts, each built with entity id 0, goalId and today's
            // date.
            it.id == 0
        }.map { dosWhen ->
            GoalReflectionEntity(
                0,
                goalId,
                dosWhen.reflectionType,
                0,
                "",
                dosWhen.goalReflection,
                currentDate.dayOfMonth,
                currentDate.monthValue,
                currentDate.year,
                0
            )
        }
        // Same as the do inserts, for the dont list.
        val dontsListToAdd = _dontsList.filter {
            it.id == 0
        }.map { dontsWhen ->
            GoalReflectionEntity(
                0,
                goalId,
                dontsWhen.reflectionType,
                0,
                "",
                dontsWhen.goalReflection,
                currentDate.dayOfMonth,
                currentDate.monthValue,
                currentDate.year,
                0
            )
        }

        val dbDosList = dosFromDB.map { dbDos ->
            GoalReflectionPojo(
                id = dbDos.id,
                reflectionType = dbDos.reflectionType,
                goalReflection = dbDos.goalReflection
            )
        }
        // Stored rows to delete are the snapshot entries equal to no non-zero-id item still in the
        // list. For example, with snapshot ids {4, 7} and a list holding the unchanged id 4 plus a
        // new id-0 item, the result is [7].
        val dbDosToBeRemovedList = (dbDosList - dosList.filter {
            it.id != 0
        }.toSet()).map { i ->
            i.id
        }
        // Maps the ids back to the stored entities, which is what deleteGoalReflections takes.
        val dbDosToBeRemoved = dosFromDB.filter {
            dbDosToBeRemovedList.contains(it.id)
        }

        val dbDontsList = dontsFromDB.map { dbDont ->
            GoalReflectionPojo(
                id = dbDont.id,
                reflectionType = dbDont.reflectionType,
                goalReflection = dbDont.goalReflection
            )
        }
        // Same diff for donts, here subtracting the filtered list directly.
        val dbDontsTobBeRemovedIdList = (dbDontsList - dontsList.filter {
            it.id != 0
        }).map { i ->
            i.id
        }
        val dbDontsToBeRemoved = dontsFromDB.filter {
            dbDontsTobBeRemovedIdList.contains(it.id)
        }

        //call on repo functions for above things
        // Delete and add run in one coroutine, which then waits for the why insert or update and
        // reloads the stored reflections, so the snapshot and ids match the database.
        viewModelScope.launch(dispatcher) {
            goalReflectionRepo.deleteGoalReflections(dbDosToBeRemoved + dbDontsToBeRemoved)
            goalReflectionRepo.addGoalReflections(dosListToAdd + dontsListToAdd)
            whySaveJob?.join()
            reloadReflections(goalId)
        }
    }

    /**
     * The load methods append, so all four lists are cleared first; without this the refetched
     * rows would be added next to the old ones. The refetch then refills both snapshots with
     * current ids.
     */
    private fun reloadReflections(goalId: Int) {
        _dosFromDB.clear()
        _dosList.clear()
        _dontsFromDB.clear()
        _dontsList.clear()
        getGoalReflectionByGaolId(goalId)
    }

    /**
     * Launches and returns at once, without waiting for the deletion to finish.
     */
    fun deleteGoalReflection(dosDonts: List<GoalReflectionEntity>) {
        viewModelScope.launch(dispatcher) {
            goalReflectionRepo.deleteGoalReflections(dosDonts)
        }
    }

    /**
     * Like deleteGoalReflection, it is fire-and-forget on the injected dispatcher.
     */
    fun upsertDoAndDonts(dosDonts: List<GoalReflectionEntity>) {
        viewModelScope.launch(dispatcher) {
            goalReflectionRepo.upsertGoalReflections(dosDonts)
        }
    }

    fun addGoalDoDonts(goalReflectionList : List<GoalReflectionEntity>) {
        viewModelScope.launch(dispatcher) {
            goalReflectionRepo.addGoalReflections(goalReflectionList)
        }
    }

    //called only after adding a goal while reminder is set
    fun setGoalReminder(
        goal: LifeGoalsEntity
    ) {

        // Takes the goal time and remindEarlyByMinutes and returns an hour/minute pair, which is
        // used for both the start-day check and the alarms.
        val goalTimeWithSubtractedReminderTime = DateTimeWizard.subtractMinutesFromTime(
            hour = goal.goalTimeHour24,
            min = goal.goalTimeMinute,
            minBefore = goal.remindEarlyByMinutes
        )
        val remindTime = LocalTime.of(
            goalTimeWithSubtractedReminderTime.first,
            goalTimeWithSubtractedReminderTime.second
        )
        val startDate = DateTimeWizard.getDateInStringFormat(goal.startDay, goal.startMonth, goal.startYear)
        val endDate = DateTimeWizard.getDateInStringFormat(goal.endDay, goal.endMonth, goal.endYear)
        val startLocalDate = DateTimeWizard.getStringDateAsLocalDate(startDate, "yyyy-MM-dd")

        //selected start or present date --- used by ALARM
        val currentDate = DateTimeWizard.getCurrentLocalDate()
        val tomorrowDate = currentDate.plusDays(1)
        val tomorrowDateString = DateTimeWizard.getLocalDateAsString(tomorrowDate,"yyyy-MM-dd")

        // The first reminder moment on the start date.
        val remindTimeToCheck = LocalDateTime.of(startLocalDate,remindTime)

        // If that moment is still ahead, alarms start on the start date. Otherwise they start
        // tomorrow, so a past start date, or today after the reminder time, begins with tomorrow.
        val actualStartDateForRemindToBeSet = if (LocalDateTime.now() < remindTimeToCheck) {
            startDate
        } else {
            tomorrowDateString
        }

        // Days are numbered 1 (Monday) to 7 (Sunday) and unselected days are dropped. For example,
        // Monday and Friday give {1, 5}.
        val reminderDays =
            listOf(
                if (goal.doOnMon  == 1) 1 else 0 ,
                if (goal.doOnTue  == 1) 2 else 0,
                if (goal.doOnWed  == 1) 3 else 0,
                if (goal.doOnThu  == 1) 4 else 0,
                if (goal.doOnFri  == 1) 5 else 0,
                if (goal.doOnSat  == 1) 6 else 0,
                if (goal.doOnSun == 1)  7 else 0,
            ).filter { it != 0 }

        // The alarm message is the goal title, and canNavigate is an empty callback.
        goalAlarmService.setGoalAlarmsForSelectedDaysBetweenStartAndEndDates(
            selectedHour = goalTimeWithSubtractedReminderTime.first,
            selectedMin = goalTimeWithSubtractedReminderTime.second,
            goalId = goal.id,
            startDate = actualStartDateForRemindToBeSet,
            endDate = endDate,
            msg = goal.title,
            canNavigate = {},
            selectedDays = reminderDays.toSet()
        )
    }

    /**
     * Cancels the goal's alarms between the two yyyy-MM-dd date strings.
     */
    fun cancelGoalReminders(
        goalId: Int,
        startDate: String,
        endDate: String
    ) {
        goalAlarmService.cancelGoalAlarmsForSelectedDaysBetweenStartAndEndDates(
            goalId = goalId,
            startDate,
            endDate
        )
    }

    /**
     * Visibility only; it does not mark the goal as edited.
     */
    fun toggleNotifPermissionCard(
        state: Boolean
    ) {
        _uiState.value = _uiState.value.copy(
            isNotifPermissionCardVisible = state
        )
    }
}
