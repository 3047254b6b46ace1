/*
 * Holds the task screens' state and data access. All UI state lives in one immutable
 * TaskListUiStates inside a StateFlow, and every event handler replaces it with a copy that
 * changes only its own fields. Reads come from repository LiveData streams, and writes launch on
 * the IO dispatcher in viewModelScope; their results come back through those same streams. A
 * MutableLiveData filter feeds two switchMaps, so updateTaskListName or setTaskListFilter decides
 * which custom list's tasks and counts observers receive.
 */
package com.quadelio.mementomori.uiCompose.tasks.viewModels

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.daos.TaskDao
import com.quadelio.mementomori.data.databases.TaskDatabase
import com.quadelio.mementomori.data.TaskCountsForFilteredListPojo
import com.quadelio.mementomori.data.entities.TaskEntity
import com.quadelio.mementomori.data.entities.TaskListEntity
import com.quadelio.mementomori.data.repositories.TaskRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.tasks.quickTaskList
import com.quadelio.mementomori.uiCompose.tasks.uiStates.TaskListUiStates

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TaskListViewModel @Inject constructor(@ApplicationContext val context: Context) : ViewModel() {
    /**
     * Property initializers and the init block run in textual order, so the repository must be
     * built here, before the read fields below and the title collector in init use it.
     */
    val taskDao: TaskDao = TaskDatabase.getTaskDatabaseInstance(context).taskDao()
    val taskRepository = TaskRepository(taskDao)

    private val _uiState = MutableStateFlow(
        TaskListUiStates()
    )
    /**
     * Read-only view for the UI; state changes only by assigning a new copied value to _uiState,
     * which emits it to collectors.
     */
    val uiState: StateFlow<TaskListUiStates> = _uiState.asStateFlow()

    var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /*
    Read whether the user is infinite from sharedPreferences
     */
    fun isUserInfinite() {
        // Reads the preference on every call rather than caching it, so calling again picks up a
        // changed flag.
        _uiState.value = _uiState.value.copy(
            isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref)
        )
    }

    /**
     * groupBy keeps first-seen key order and task order within each group, and null dates form
     * their own key; e.g. tasks dated A, B, A give {A: [t1, t3], B: [t2]}.
     */
    fun getTasksListMapped(tasks: List<TaskEntity>): Map<String?, List<TaskEntity>> {
        return tasks.groupBy { it.date }
    }


    /**
     * Each stream is taken from the repository once at construction, and every observer shares the
     * same instance.
     */
    val readAllTaskList: LiveData<List<TaskListEntity>> = taskRepository.readAllTaskList
    /**
     * Converted to a Flow so the init block can collect it inside a coroutine.
     */
    val readAllTaskListTitles: Flow<List<String>> = taskRepository.readAllTaskListTitles.asFlow()
    val readAllTasks: LiveData<List<TaskEntity>> = taskRepository.readAllTasks
    val readTodayTasks: LiveData<List<TaskEntity>> = taskRepository.readTodayTasks
    val readUpcomingTasks: LiveData<List<TaskEntity>> = taskRepository.readUpcomingTasks
    val readOverdueTasks: LiveData<List<TaskEntity>> = taskRepository.readOverdueTasks
    val readIncompleteTasks: LiveData<List<TaskEntity>> = taskRepository.readIncompleteTasks
    val readImportantTasks: LiveData<List<TaskEntity>> = taskRepository.readImportantTasks

    val readCountsOfTodayTasks: LiveData<TaskCountsForFilteredListPojo> = taskRepository.readCountsOfTodayTasks
    val readCountsOfUpcomingTasks: LiveData<TaskCountsForFilteredListPojo> = taskRepository.readCountsOfUpcomingTasks
    val readCountsOfOverdueTasks: LiveData<TaskCountsForFilteredListPojo> = taskRepository.readCountsOfOverdueTasks
    val readCountsOfImportantTasks: LiveData<TaskCountsForFilteredListPojo> = taskRepository.readCountsOfImportantTasks
    val readCountsOfAllTasks: LiveData<TaskCountsForFilteredListPojo> = taskRepository.readCountsOfAllTasks

    /**
     * Holds no value until the first setTaskListFilter, and switchMap emits nothing before its
     * source has a value, so both filtered streams stay silent until then.
     */
    var taskListFilter: MutableLiveData<String> = MutableLiveData()

    //filter task list based on custom task list
    var readFilteredTasksInTaskList: LiveData<List<TaskEntity>> =
        taskListFilter.switchMap { taskRepository.readFilteredTasksInTaskList(it) }

    /**
     * On each new filter value, switchMap drops the previous repository source and observes a
     * fresh query for that list name.
     */
    var readCountsFromFilteredTaskList: LiveData<TaskCountsForFilteredListPojo> =
        taskListFilter.switchMap { taskRepository.readCountsFromFilteredTaskList(it) }

    /**
     * One visibility flag serves several dialogs; the id tells the UI which dialog to draw.
     */
    fun toggleDialogVisible(state: Boolean, alertDialogId: Int) {
        _uiState.value = _uiState.value.copy(isAlertDialogVisible = state, alertDialogId = alertDialogId)
    }

    fun showDatePicker(isVisible: Boolean) {
        _uiState.value = _uiState.value.copy(isDatePickerVisible = isVisible)
    }

    // A title is invalid when it is blank or clashes with one of the quick task lists
    fun isTaskListTitleEmptyOrInvalid(title: String): Boolean {
        // The trim predicate strips spaces and control characters, so "   " counts as blank; the
        // quick-list check compares the untrimmed title exactly and case-sensitively.
        return TextUtils.isEmpty(title) || title.trim { it <= ' ' }
            .isEmpty() || quickTaskList.map { it.taskListTitle }.contains(title)
    }

    /**
     * Same blank rule as above, without the quick-list clash check.
     */
    fun isTitleEmpty(title: String): Boolean {
        return TextUtils.isEmpty(title) || title.trim { it <= ' ' }
            .isEmpty()
    }

    fun toggleBtmSheet(btmSheetVisible: Boolean, btmSheetId: Int) {
        _uiState.value = _uiState.value.copy(
            isBtmSheetVisible = btmSheetVisible,
            btmSheetId = btmSheetId

        )
    }

    /**
     * Re-reads background, meditation text visibility and text from preferences on each call, so
     * changes made elsewhere show up after a refresh.
     */
    fun refreshScreen() {
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref),
            isMeditationTextVisible = PreferenceWizard.getMeditationTextVisibilityInOtherKeyScreens(
                sharedPref
            ),
            meditationText = PreferenceWizard.getMeditationText(sharedPref)
        )
    }

    fun updateCurrentClickedTaskList(currentTaskList: TaskListEntity) {
        _uiState.value = _uiState.value.copy(
            currentClickedTaskList = currentTaskList
        )
    }

    fun updateCurrentTask(currentTask: TaskEntity) {
        _uiState.value = _uiState.value.copy(
            currentTask = currentTask
        )
    }

    fun updateTaskListName(listName: String) {
        _uiState.value = _uiState.value.copy(
            currentListName = listName
        )
        // Quick-list names are not custom lists, so they never become the filter; choosing one
        // leaves the previous custom filter and its streams in place.
        if (!quickTaskList.map { it.taskListTitle }.contains(listName)) setTaskListFilter(listName)

    }

    fun updateNewTaskListName(listName: String) {
        _uiState.value = _uiState.value.copy(
            newListName = listName
        )
    }

    fun updateTaskListNameWhileAdding(listName: String) {
        _uiState.value = _uiState.value.copy(
            taskListNameWhileAddingTask = listName
        )
    }

    fun updateOldTaskListName(listName: String) {
        _uiState.value = _uiState.value.copy(
            oldListName = listName
        )
    }

    fun renameTaskListName(listName: String) {
        _uiState.value = _uiState.value.copy(
            renameTaskList = listName
        )
    }

    fun updateNewTask(task: String) {
        _uiState.value = _uiState.value.copy(
            newTask = task
        )
    }

    fun updateTaskDuration(taskDuration: String) {
        _uiState.value = _uiState.value.copy(
            taskDuration = taskDuration
        )
    }

    fun updateTaskDate(date: String) {
        _uiState.value = _uiState.value.copy(
            date = date
        )
    }

    /**
     * isMarkingPositive defaults to false, so a call that only hides the animation also resets it;
     * the star toggle writes the same field, and the last toggle wins.
     */
    fun toggleDoneLottieAnimation(visibility: Boolean, isMarkingPositive: Boolean = false) {
        _uiState.value = _uiState.value.copy(
            isDoneLottieVisible = visibility,
            isMarkingPositive = isMarkingPositive
        )
    }

    fun toggleStarLottieAnimation(visibility: Boolean, isMarkingPositive: Boolean = false) {
        _uiState.value = _uiState.value.copy(
            isStarLottieVisible = visibility,
            isMarkingPositive = isMarkingPositive
        )
    }

    @Volatile
    private var listTitles: List<String> = emptyList()

    init {
        // The collection runs until viewModelScope is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            readAllTaskListTitles.collect { titles ->
                listTitles = titles
            }
        }
    }

    fun isTitleAvailable(newListTitle: String): Boolean {
        // Exact, case-sensitive match with no trimming, so "Work" is available even when "work"
        // exists.
        return !listTitles.contains(newListTitle)
    }

    fun addTask(taskEntity: TaskEntity) {
        // Room work stays off the main thread; the call returns at once, and observers see the
        // change through the LiveData streams.
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.addTask(taskEntity)
        }
    }

    fun editTask(taskEntity: TaskEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.editTask(taskEntity)
        }
    }

    /**
     * Both titles pass to the repository unchanged; no blank or clash checks happen here.
     */
    fun replacePreviousTaskListWithNew(
        oldListTitle: String,
        newListTitle: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.replacePreviousTaskListWithNew(
                oldListTitle,
                newListTitle
            )
        }
    }

    fun deleteTask(taskEntity: TaskEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.deleteTask(taskEntity)
        }
    }

    fun setTaskListFilter(newListFilter: String) {
        // postValue may be called from any thread and applies on the main thread later; if several
        // posts arrive before then, only the last value is delivered.
        taskListFilter.postValue(newListFilter)
    }

    fun addTaskList(taskList: TaskListEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.addTaskList(taskList)
        }
    }

    fun editTaskListTitle(oldListTitle: String, newListTitle: String) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.editTaskListTitle(
                oldListTitle,
                newListTitle
            )
        }
    }

    fun deleteTaskList(taskListEntity: TaskListEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.deleteTaskList(taskListEntity)
        }
    }
}
