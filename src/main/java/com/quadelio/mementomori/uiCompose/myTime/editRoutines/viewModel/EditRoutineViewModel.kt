/*
 * Backs a routine-editing screen by holding one EditRoutineUIState in a state flow, where every
 * change replaces the whole value with a copy that differs in a few fields. On creation it starts
 * collecting all routines into routineList. getCurrentRoutineDetails then copies one routine into
 * the editing fields, so it has no effect until that list has arrived. The edit methods set
 * isSaveEnabled to true, while saving goes through updateRoutine and alarms go through
 * RoutineAlarmService.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import com.quadelio.mementomori.data.repositories.routines.RoutineHabitRepository
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.service.RoutineAlarmService
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalTime
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn

@HiltViewModel
class EditRoutineViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val routineHabitRepository: RoutineHabitRepository
) : ViewModel() {
    /**
     * PreferenceWizard reads this private preferences file for the pet name, the infinite-user
     * flag and the active background.
     */
    var sharedPref: SharedPreferences =  context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    val customRoutineAlarmService = RoutineAlarmService(context)

    /**
     * Only the read-only uiState is exposed, and each writer below reads the current value and
     * writes back a copy of it.
     */
    private val _uiState: MutableStateFlow<EditRoutineUIState> = MutableStateFlow(EditRoutineUIState())
    val uiState: StateFlow<EditRoutineUIState> = _uiState.asStateFlow()

    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

    init {
        launchLoadData()
    }

    /**
     * This is started from init, so collection begins as soon as the view model is created.
     */
    fun launchLoadData(){
        viewModelScope.launch(Dispatchers.IO){
           getAllRoutines()
        }
    }


    /**
     * The upstream runs on IO through flowOn while collection runs on Main. collect suspends for
     * as long as the flow emits, so this coroutine stays active until viewModelScope is cancelled,
     * and each emission replaces routineList.
     */
    suspend fun getAllRoutines() {
        withContext(Dispatchers.Main) {
            routineHabitRepository.readAllRoutine().flowOn(Dispatchers.IO).collect(){
                _uiState.value = _uiState.value.copy(routineList =  it)
            }
        }
    }
    /**
     * This only runs on API 34 and above; on older versions isFullScreenIntentGranted keeps
     * whatever value it already had.
     */
    fun checkFullScreenIntentPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val hasPermission = notificationManager.canUseFullScreenIntent()
            _uiState.value =_uiState.value.copy( isFullScreenIntentGranted = hasPermission)
        }
    }




    /**
     * The trailing lambda passed to the service is empty, so nothing in uiState changes as a
     * result of scheduling.
     */
    fun setRoutineAlarm(time:Long,title:String, msg:String,  routineId: Int, notifyStyle:Int) {
        customRoutineAlarmService.setNextEightExactAlarms(time,routineId, title =  title, msg = msg,  notifyStyle = notifyStyle){

        }
    }
    /**
     * routineId must match the id used in setRoutineAlarm for the same alarms to be cancelled.
     */
    fun cancelRoutineAlarm(routineId:Int){
        customRoutineAlarmService.cancelNextEightExactAlarms(routineId)
    }



    /**
     * The routineId must be present whenever routineList is non-empty, because a missing id makes
     * the !! throw. An empty list leaves the state unchanged.
     */
    fun getCurrentRoutineDetails(routineId: Int){

        val defaultText =  "${PreferenceWizard.getPetName(sharedPref)}, let's start your Stoic Routine \uD83C\uDF38"
        if(uiState.value.routineList.isNotEmpty()){
            val currentRoutine = uiState.value.routineList.firstOrNull { it.routineId == routineId }!!
            // LocalTime.of requires an hour from 0 to 23 and a minute from 0 to 59. For example, 7
            // and 30 become 07:30 on the date from DateTimeWizard.getCurrentLocalDate() in the
            // system zone, converted to epoch milliseconds.
            val routineNotificationLocalTime = LocalTime.of(currentRoutine.routineNotificationHour24,currentRoutine.routineNotificationMinute)
            val routineNotificationEpoch =  routineNotificationLocalTime.let {
                DateTimeWizard.getCurrentLocalDate().atTime(it).atZone(
                    ZoneId.systemDefault()
                ).toInstant().toEpochMilli()
            }
            // isNotifyMeOn reduces the stored flag to 0 or 1, while selectedNotifStyle keeps the
            // raw flag. A flag of 2 therefore gives isNotifyMeOn 1 and selectedNotifStyle 2.
            _uiState.value =  _uiState.value.copy(
                currentRoutineId =  currentRoutine.routineId,
                routineTitle = currentRoutine.routineTitle,

                currentLogoId = currentRoutine.routineLogoId,
                routineStartTimeHour = currentRoutine.routineStartHour24,
                routineStartTimeMin =  currentRoutine.routineStartMinute,
                routineReminderTimeHour = currentRoutine.routineNotificationHour24,
                routineReminderTimeMin =  currentRoutine.routineNotificationMinute,
                notifTimeInMillis = routineNotificationEpoch,
                isNotifyMeOn =  if(currentRoutine.routineNotificationFlag == 0) 0 else 1,
                notificationText =  currentRoutine.routineNotificationText.takeIf {
                    // A stored text that is empty falls back to defaultText, which is built from
                    // the pet name.
                    it.isNotEmpty()
                } ?: defaultText,
                selectedNotifStyle = currentRoutine.routineNotificationFlag
            )
        }
    }

    fun getIsUserInfinite(){
        _uiState.value = _uiState.value.copy(isUserInfinite = PreferenceWizard.isUserInfinite(this.sharedPref))
    }

    fun toggleNotifPermissionCard(state:Boolean){
        _uiState.value = _uiState.value.copy(isNotifPermissionCardVisible = state)
    }
    /**
     * This reloads only the preference-backed fields and does not touch routineList.
     */
    fun refresh(){
        getCurrentBg()
        getIsUserInfinite()
    }


    fun getCurrentBg(){
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(pref = this.sharedPref),
        )
    }


    /**
     * When the sheet is closed without an id, btmSheetId resets to 0.
     */
    fun toggleBtmSheet(btmState:Boolean,btmSheetId:Int=0){
        _uiState.value = _uiState.value.copy(isBtmSheetVisible = btmState, btmSheetId = btmSheetId)
    }
    fun toggleAlertDialog(dialogState:Boolean,alertDialogId:Int=0){
        _uiState.value = _uiState.value.copy(isAlertDialogVisible = dialogState, alertDialogId=alertDialogId)
    }

    fun updateNotifyMeStatus(state:Int){
        // Only state 1 sets selectedNotifStyle to 1; every other value sets it to 0.
        _uiState.value = _uiState.value.copy(isNotifyMeOn = state, isSaveEnabled = true, selectedNotifStyle = if(state ==1) 1 else 0)
    }


    fun updateSelectedLogo(logoId:Int){
        _uiState.value = _uiState.value.copy(currentLogoId = logoId, isSaveEnabled = true)
    }

    fun updateNotifStyle(styleId:Int){
        _uiState.value = _uiState.value.copy(selectedNotifStyle = styleId, isSaveEnabled = true)
    }

    fun updateRoutineTitle(routineTitle:String){
        _uiState.value = _uiState.value.copy(routineTitle = routineTitle, isSaveEnabled = true)
    }

    fun updateNotificationText(notificationText:String){
        _uiState.value = _uiState.value.copy(notificationText = notificationText, isSaveEnabled = true)
    }

    /**
     * updateRoutineTimeHour and updateRoutineTimeMin read currentTimerFor, so the picker must be
     * opened with the right id before those calls. The default of 0 sends edits to the reminder
     * time.
     */
    fun toggleTimePickerVisibility(state:Boolean,currentTimer:Int=0){
        _uiState.value = _uiState.value.copy(isTimePickerVisible = state, currentTimerFor = currentTimer)
    }

    // Timer 1 edits the routine start time, any other the notification time
    fun updateRoutineTimeHour(routineTimeHour:Int){
        if(uiState.value.currentTimerFor==1){
            _uiState.value = _uiState.value.copy(routineStartTimeHour = routineTimeHour, isSaveEnabled = true)
        } else {
            _uiState.value = _uiState.value.copy(routineReminderTimeHour = routineTimeHour, isSaveEnabled = true)
        }
    }

    /**
     * This uses the same currentTimerFor routing as updateRoutineTimeHour, so hour and minute
     * always go to the same time pair.
     */
    fun updateRoutineTimeMin(routineTimeMin:Int){
        if(uiState.value.currentTimerFor==1){
            _uiState.value = _uiState.value.copy(routineStartTimeMin = routineTimeMin, isSaveEnabled = true)
        } else {
            _uiState.value = _uiState.value.copy(routineReminderTimeMin = routineTimeMin, isSaveEnabled = true)
        }
    }


    /**
     * The caller must build the complete entity, because the write runs on IO with whatever fields
     * it contains.
     */
    fun updateRoutine(routine: RoutineEntity){
        // This writes only to the repository and leaves uiState and isSaveEnabled
        // unchanged.
        viewModelScope.launch (Dispatchers.IO){
            routineHabitRepository.updateRoutine(routineEntity = routine)
        }
    }


}
