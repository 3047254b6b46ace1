/*
 * Holds the task edit screen's state in one StateFlow of TasksUpdateUiStates, and each setter
 * replaces it with a copy that changes only the given fields. getTaskByID fills that state from a
 * stored task, turning its repeat type into a tab, a label and visibility flags. The filtered task
 * lists follow taskListFilter through switchMap, so setting a new filter string swaps in a new
 * repository query. Loads and edits run on the IO dispatcher in viewModelScope, so they end when
 * the view model is cleared.
 */
package com.quadelio.mementomori.uiCompose.tasks.viewModels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.databases.TaskDatabase
import com.quadelio.mementomori.data.entities.TaskEntity
import com.quadelio.mementomori.data.pojo.TaskRepeatDaySelectionPojo
import com.quadelio.mementomori.data.repositories.TaskRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.tasks.uiStates.TasksUpdateUiStates
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The DAO and repository are built from the given context when the view model is created, so every
 * query and edit below goes through this one repository.
 */
class TaskViewModel @Inject constructor (context: Context) : ViewModel() {

    val taskDao = TaskDatabase.getTaskDatabaseInstance(context).taskDao()
    val taskRepository = TaskRepository(taskDao)

    /**
     * Read by refreshScreen through PreferenceWizard on each call, not cached at construction.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * Only this class writes the mutable flow; the UI observes the read-only uiState view of the
     * same value.
     */
    private val _uiState = MutableStateFlow(TasksUpdateUiStates())
    val uiState: StateFlow<TasksUpdateUiStates> = _uiState.asStateFlow()

    /**
     * The ids 1 to 4 match the selectedRepeatOption values that getTaskByID assigns for day, week,
     * month and year.
     */
    val repeatTabOptions = listOf(
        TimelineType(1, R.string.day),
        TimelineType(2, R.string.week),
        TimelineType(3, R.string.month),
        TimelineType(4, R.string.year)
    )

    /**
     * The seven entries run Monday first and all start unselected; two labels are "T" and two are
     * "S", so a day is identified by its index, not its label.
     */
    private var _dayList = MutableStateFlow(
        listOf(
            TaskRepeatDaySelectionPojo("M", false),
            TaskRepeatDaySelectionPojo("T", false),
            TaskRepeatDaySelectionPojo("W", false),
            TaskRepeatDaySelectionPojo("T", false),
            TaskRepeatDaySelectionPojo("F", false),
            TaskRepeatDaySelectionPojo("S", false),
            TaskRepeatDaySelectionPojo("S", false)
    ))
    var dayList = _dayList.asStateFlow()

    /**
     * switchMap emits nothing until this LiveData gets a value; each new filter then drops the
     * previous repository source for the new one.
     */
    var taskListFilter = MutableLiveData<String>()
    var readFilteredTasksInTaskList = taskListFilter.switchMap {taskListFilter->
        taskRepository.readFilteredTasksInTaskList(taskListFilter)
    }
    var readCountsFromFilteredTaskList = taskListFilter.switchMap { taskListFilter->
        taskRepository.readCountsFromFilteredTaskList(taskListFilter)
    }
    val readAllTaskList = taskRepository.readAllTaskList

    val readAllTaskListTitles = taskRepository.readAllTaskListTitles

    /**
     * Re-reads the background scene and the infinite flag from preferences, so calling it again
     * picks up values saved elsewhere.
     */
    fun refreshScreen(){
        _uiState.value = _uiState.value.copy(
        currentBg = PreferenceWizard.getActiveBgScene(sharedPref),
        isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref)
        )
    }

    fun isWeekListVisible(isWeekListVisible: Boolean){
        _uiState.value = _uiState.value.copy(isWeekListVisible = isWeekListVisible)
    }

    fun updateSaveEnabled(state: Boolean){
        _uiState.value = _uiState.value.copy(isSaveEnabled = state)
    }

    /**
     * Visibility and sheet id change in one copy, so observers never see a shown sheet paired with
     * the previous id.
     */
    fun toggleBtmSheet(state: Boolean, btmSheetId: Int){
        _uiState.value = _uiState.value.copy(
            isBtmSheetVisible = state,
            btmSheetId = btmSheetId
        )
    }

    /**
     * Closing can omit the id, which then resets to 0.
     */
    fun toggleAlertDialog(state: Boolean, id: Int = 0){
        _uiState.value = _uiState.value.copy(
            isAlertDialogVisible = state,
            alertDialogId = id
        )
    }

    fun showDatePicker(state: Boolean){
        _uiState.value = _uiState.value.copy(isDatePickerDialogOpen = state)
    }

    fun isCancelVisible(state: Boolean){
        _uiState.value = _uiState.value.copy(cancelRepeatTask = state)
    }

    fun isRepeatSubtitle(state: Boolean){
        _uiState.value = _uiState.value.copy(repeatSubtitle = state)
    }

    /**
     * Edits to title, date, list, detail and priority enable saving; the repeat setters below
     * leave isSaveEnabled as it is.
     */
    fun updateTaskTitle(title: String){
        _uiState.value = _uiState.value.copy(
            taskTitle = title,
            isSaveEnabled = true
        )
    }

    fun setTaskDate(date: String){
        _uiState.value = _uiState.value.copy(
            taskDate = date,
            isSaveEnabled = true
        )
    }

    fun updateRepeatInterval(repeatInterval: Int){
        _uiState.value = _uiState.value.copy(repeatInterval = repeatInterval)
    }

    fun updateRepeatSubtitleString(repeatSubtitle: String){
        _uiState.value = _uiState.value.copy(repeatSubtitleText = repeatSubtitle)
    }

    fun updateTaskList(taskList: String){
        _uiState.value = _uiState.value.copy(
            taskList = taskList,
            isSaveEnabled = true
        )
    }

    fun updateRepeatTypeTextState(repeatTypeText: String){
        _uiState.value = _uiState.value.copy(repeatTypeText = repeatTypeText)
    }

    fun updateTaskDetail(detail: String){
        _uiState.value = _uiState.value.copy(
            taskDetail = detail,
            isSaveEnabled = true
        )
    }

    fun updateTaskRepeatType(repeatType: Int){
        _uiState.value = _uiState.value.copy(repeatType = repeatType)
    }

    fun updateRepeatFlag(repeatFlag: Int){
        _uiState.value = _uiState.value.copy(repeatFlag = repeatFlag)
    }

    fun updatePriority(priority: Int){
        _uiState.value = _uiState.value.copy(
            updatePriority = priority,
            isSaveEnabled = true
        )
    }

    /**
     * Expects a tab id from repeatTabOptions (1 to 4).
     */
    fun updateSelectedRepeatTab(tab: Int){
        _uiState.value = _uiState.value.copy(selectedRepeatOption = tab)
    }

    /**
     * Each call flips one day flag, so calling it twice with the same index restores the flag.
     * Indexes 0 to 5 map to Monday to Saturday, and any other value, including 6 or a negative
     * number, toggles Sunday. repeatSubtitleText is not rebuilt here.
     */
    fun updateDayList(index: Int){
       when(index){
           0 -> _uiState.value = _uiState.value.copy(repeatMon = !uiState.value.repeatMon)
           1 -> _uiState.value = _uiState.value.copy(repeatTue = !uiState.value.repeatTue)
           2 -> _uiState.value = _uiState.value.copy(repeatWed = !uiState.value.repeatWed)
           3 -> _uiState.value = _uiState.value.copy(repeatThu = !uiState.value.repeatThu)
           4 -> _uiState.value = _uiState.value.copy(repeatFri = !uiState.value.repeatFri)
           5 -> _uiState.value = _uiState.value.copy(repeatSat = !uiState.value.repeatSat)
           else -> _uiState.value = _uiState.value.copy(repeatSun = !uiState.value.repeatSun)
       }
    }

    /**
     * The repository result is collected, not read once, so each new emission for this id copies
     * every field of the row over the current state again. Null emissions leave the state
     * untouched.
     */
    fun getTaskByID(id: Int){
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.getTaskById(id).collect{ taskEntity->
                if (taskEntity != null){
                    // Besides copying fields, cancelRepeatTask is true only for repeat type 1, the
                    // week list shows for types 2 and 3, and the repeat subtitle shows only for
                    // type 3.
                    _uiState.value = _uiState.value.copy(
                        taskTitle = taskEntity.title,
                        taskList = taskEntity.taskList,
                        taskDate = taskEntity.date,
                        // map the stored repeat type to its repeat tab
                        selectedRepeatOption = when(taskEntity.repeatType){
                            // Types 0 and 1 both open the day tab, 2 and 3 the week tab, 4 the
                            // month tab and 5 the year tab, and any other value falls back to the
                            // week tab.
                            0 -> 1
                            1 -> 1
                            2,
                            3 -> 2
                            4 -> 3
                            5 -> 4
                            else -> 2
                        },
                        repeatFlag = taskEntity.repeatFlag,
                        repeatType = taskEntity.repeatType,
                        repeatTypeText =  when (taskEntity.repeatType) {
                            // An interval of 1 gives the single-word label. For example, type 1
                            // with interval 3 gives "Every 3 days", type 3 with interval 1 gives
                            // "Weekly", and type 0 or an unknown type gives "Repeat".
                            1 -> if (taskEntity.repeatInterval == 1) "Daily" else "Every ${taskEntity.repeatInterval} days"
                            2, 3 -> if (taskEntity.repeatInterval == 1) "Weekly" else "Every ${taskEntity.repeatInterval} weeks"
                            4 -> if (taskEntity.repeatInterval == 1) "Monthly" else "Every ${taskEntity.repeatInterval} months"
                            5 -> if (taskEntity.repeatInterval == 1) "Yearly" else "Every ${taskEntity.repeatInterval} years"
                            else -> "Repeat"
                        },
                        repeatInterval = taskEntity.repeatInterval,
                        cancelRepeatTask = taskEntity.repeatType == 1,
                        taskDetail = taskEntity.description,
                        isWeekListVisible = taskEntity.repeatType == 2 || taskEntity.repeatType == 3,
                        repeatSubtitle = taskEntity.repeatType == 3,
                        updatePriority = taskEntity.priority,
                        repeatMon = taskEntity.mon,
                        repeatTue = taskEntity.tue,
                        repeatWed = taskEntity.wed,
                        repeatThu = taskEntity.thu,
                        repeatFri = taskEntity.fri,
                        repeatSat = taskEntity.sat,
                        repeatSun = taskEntity.sun,
                        currentTask = taskEntity,
                        repeatSubtitleText = getSelectedDaysString()
                    )
                    // The getSelectedDaysString call inside the copy above runs before the new day
                    // flags are stored, so it reads the old flags. This second copy rebuilds the
                    // text from the loaded ones: with no days before and Mon and Fri loaded, the
                    // first call gives an empty text and this one gives "Mon Fri".
                    _uiState.value = _uiState.value.copy(repeatSubtitleText = getSelectedDaysString())
                }
            }
        }
    }

    /**
     * Reads the day flags from the current state, not from the entity, so it reflects whatever was
     * last stored in _uiState.
     */
    fun getSelectedDaysString(): String{
        with(uiState.value) {
            var daysString = ""
            // Each selected day is appended with a leading space in Monday to Sunday order, so Tue
            // and Sun give " Tue Sun" before trimming, and no selected days leave the result
            // empty.
            daysString = if (repeatMon) "$daysString Mon" else daysString
            daysString = if (repeatTue) "$daysString Tue" else daysString
            daysString = if (repeatWed) "$daysString Wed" else daysString
            daysString = if (repeatThu) "$daysString Thu" else daysString
            daysString = if (repeatFri) "$daysString Fri" else daysString
            daysString = if (repeatSat) "$daysString Sat" else daysString
            daysString = if (repeatSun) "$daysString Sun" else daysString

            return daysString.trim() //trim to remove preceding space
        }
    }

    /**
     * Returns at once, and the repository write finishes later on the IO dispatcher, so callers
     * cannot rely on the row being updated when this returns.
     */
    fun editTask(taskEntity: TaskEntity){
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.editTask(taskEntity = taskEntity)
        }
    }

}
