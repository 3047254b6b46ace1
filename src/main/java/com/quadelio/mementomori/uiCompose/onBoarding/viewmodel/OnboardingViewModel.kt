/*
 * Holds the onboarding screen state in one StateFlow of OnboardingUiState, and most methods change
 * it by copying the current value with a few fields replaced. On creation it starts loading the
 * three routines from the repository, restores the stored background-music flag and the saved
 * background scene, and several setters write both the state and a shared preference. Reminders
 * work in two steps: toggles and time edits only change flags in state, then
 * setUpSelectedReminders saves edited times through updateRoutine and schedules alarms through
 * RoutineAlarmService. Background audio goes through setUpSounds, which shares the
 * ActiveMedia.mediaPlayers list so players registered there can be stopped later.
 */
package com.quadelio.mementomori.uiCompose.onBoarding.viewmodel

import android.app.AlarmManager
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import com.quadelio.mementomori.data.repositories.routines.RoutineHabitRepository
import com.quadelio.mementomori.kosmikwizard.ActiveMedia
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.NotificationWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.service.RoutineAlarmService
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalTime
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn

/**
 * The injected application context serves shared preferences, media players, toasts, the alarm
 * manager and the alarm service.
 */
class OnboardingViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val routineHabitRepository: RoutineHabitRepository,
    ):ViewModel() {

    /**
     * Only this class writes the mutable flow, and uiState exposes a read-only view of it. Each
     * update replaces the whole value through copy, so collectors always receive a new snapshot
     * rather than a changed object.
     */
    private val _uiState = MutableStateFlow(
        OnboardingUiState()
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Created eagerly from the context, and setRoutineAlarm sends all three routine alarms through
     * this one instance.
     */
    val customRoutineAlarmService = RoutineAlarmService(context)
    /**
     * Every preference read and write in this class goes through this one private preferences
     * file.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    val auth: FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * Fixed feature cards for onboarding, with ids 1 to 4. Each card mixes string resource ids
     * with literal titles and prices, two drawables, an icon and an action label.
     */
    val listOfTools = listOf(
        AppToolsAndFeatures(1, R.string.onBoarding_10_S1_text_1, R.drawable.ic_img_read_books_vertical, "Books & Quotes",
            R.drawable.ic_img_peace_mindset_happiness, "Mindset Exercise", R.string.onBoarding_10_S1_text_2,
            "300+ Quotes & Ideas", "Market Price $40/yr", R.drawable.book_bookmark_ic_svg, R.string.learn),
        AppToolsAndFeatures(2, R.string.onBoarding_10_S2_text_1, R.drawable.ic_img_goal_mountain_flag, "Goals",
            R.drawable.ic_img_goal_target_arrow, "Tasks", R.string.onBoarding_10_S2_text_2,
            "Limitless Actions", "Market Price $20/yr", R.drawable.checklist_ic_svg, R.string.act),
        AppToolsAndFeatures(3, R.string.onBoarding_10_S3_text_1, R.drawable.ic_img_peace_lotus_flower, "Breathing Exercise",
            R.drawable.ic_img_peace_music_forest_sceneryr, "Soothing Scenes", R.string.onBoarding_10_S3_text_2,
            "10+ Scenic Moments", "Market Price $15/yr", R.drawable.scene_moment_ic_svg, R.string.relax),
        AppToolsAndFeatures(4, R.string.onBoarding_10_S4_text_1, R.drawable.ic_img_quill_journal_diary, "Guided Journals",
            R.drawable.ic_img_ai_chatbot, "Stoic-AI Chat", R.string.onBoarding_10_S4_text_2,
            "5+ Journals & Chat", "Market Price $25/yr", R.drawable.ic_visibility_eye_outline_blk_24, R.string.reflect)
    )

    /**
     * setUpSounds releases and replaces this player whenever it starts background sound, so the
     * initial empty player is the first one it frees.
     */
    var mediaPlayer = MediaPlayer ()
    /**
     * playChime replaces this player on each call.
     */
    var chimeMediaPlayer = MediaPlayer()

    init {
        // Runs in its own coroutine because the collect in getAllRoutines keeps running for as
        // long as the repository flow stays active.
        viewModelScope.launch(Dispatchers.IO) {
            //reminders
            getAllRoutines()
        }
        viewModelScope.launch {
            // A stored 0 means stopped, and any other value is treated as playing. The state flag
            // is set first, then setUpSounds applies it to the actual players and writes the flag
            // back.
            if(bgMusicPlayState == 0) {
                _uiState.value = _uiState.value.copy(
                    isBgMusicPlaying = 0
                )
               setUpSounds(0)
            }else {
                _uiState.value = _uiState.value.copy(
                    isBgMusicPlaying = 1
                )
                setUpSounds(1)
            }
        }
        // Reads the saved background scene synchronously during construction.
        getCurrentBg()
    }

    fun playChime () {
        // Releasing before recreating means a chime that is still playing is cut off and starts
        // again from the beginning.
        chimeMediaPlayer.release()
        chimeMediaPlayer = MediaPlayer.create(context,R.raw.sfx_chime_1)
        chimeMediaPlayer.start()
    }

    fun stopChime () {
        chimeMediaPlayer.stop()
        // After this the player is released. playChime can still be called because it always
        // creates a fresh player.
        chimeMediaPlayer.release()
    }

    /**
     * Collects on Main while flowOn moves the upstream repository work to IO. Each non-empty
     * emission replaces routineList and copies the hour and minute for routineId 1, 2 and 3 into
     * the morning, afternoon and evening fields. An empty emission leaves the previous state as it
     * was.
     */
    suspend fun getAllRoutines () {
        withContext(Dispatchers.Main) {
            routineHabitRepository.readAllRoutine().flowOn(Dispatchers.IO).collect {routineList ->
                if(routineList.isNotEmpty()) {
                    _uiState.value = _uiState.value.copy(
                        routineList = routineList,
                        morningRoutineHr = routineList.firstOrNull { it.routineId == 1 }!!.routineNotificationHour24,
                        morningRoutineMin = routineList.firstOrNull { it.routineId == 1 }!!.routineNotificationMinute,
                        afternoonRoutineHr = routineList.firstOrNull { it.routineId == 2 }!!.routineNotificationHour24,
                        afternoonRoutineMin = routineList.firstOrNull { it.routineId == 2 }!!.routineNotificationMinute,
                        eveningRoutineHr = routineList.firstOrNull { it.routineId == 3 }!!.routineNotificationHour24,
                        eveningRoutineMin = routineList.firstOrNull { it.routineId == 3 }!!.routineNotificationMinute,
                        )
                }
            }
        }
    }

    /**
     * Read fresh from preferences on every access, so it reflects the last value that setUpSounds
     * stored.
     */
    val bgMusicPlayState:Int
        get() =
            PreferenceWizard.getBgPlay(sharedPref)

    private fun getActiveBgMusic ():Int {
        return PreferenceWizard.getActiveBgSound(sharedPref)
    }

    fun getCurrentBg () {
       _uiState.value = _uiState.value.copy(
           currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
       )
    }

    /**
     * Updates the state and the stored scene together, so getCurrentBg returns this scene after a
     * restart.
     */
    fun setCurrentBg (bgScene:Int) {
        _uiState.value = _uiState.value.copy(
            currentBg = bgScene
        )
        PreferenceWizard.editActiveBgScene(sharedPref,bgScene)
    }

    fun getParallaxEffectStatus () {
        // Loads the stored parallax flag into isImmersiveModeOn. toggleImmersiveMode writes the
        // same stored flag back.
        _uiState.value = _uiState.value.copy(
            isImmersiveModeOn = PreferenceWizard.getIsParallaxEffectTurnedOn(sharedPref)
        )
    }

    /**
     * Writes only the preference and leaves the state unchanged. toggleImmersiveMode calls it
     * after it updates the state.
     */
    fun updateParallaxEffectStatus (state:Boolean) {
        PreferenceWizard.setIsParallaxEffectTurnedOn(sharedPref,state)
    }

    fun getPetNameByAuth () {
        // Uses the signed-in user's display name as the pet name. If there is no user or no
        // display name, it falls back to "Stoic Kitty", and any exception leaves petName
        // unchanged.
        try {
            _uiState.value = auth.currentUser?.displayName?.let {
                _uiState.value.copy(petName = it)
            } ?: _uiState.value.copy(petName = "Stoic Kitty")
        }catch (e:Exception) {}
    }

    fun getPetNameBySharedPref () {
        _uiState.value = _uiState.value.copy(petName = PreferenceWizard.getPetName(sharedPref))
    }

    fun getDOBDate () : String {
        // Returns the stored date-of-birth string exactly as it was saved.
        return PreferenceWizard.getDateOfBirth(sharedPref)
    }

    fun setDOB (dob:String) {
        // Saves to the preference first and then mirrors the value into state.
        PreferenceWizard.updateDateOfBirth(sharedPref,dob)
        _uiState.value = _uiState.value.copy(dateOfBirth = dob)
    }

    fun updatePetName (petName:String) {
        // Changes the state only. Unlike setDOB, it stores nothing, so the name written to
        // preferences stays as it was.
        _uiState.value = _uiState.value.copy(petName = petName)
    }

    fun setQuoteReminder() {
        NotificationWizard.setQuoteReminder(sharedPref,context)
    }

    fun toggleDatePicker(state:Boolean) {
        _uiState.value = _uiState.value.copy(showDatePicker = state)
    }


    fun toggleCanNavigate () {
        // Only sets isExactAlarmsPermitted to true. The callback in setRoutineAlarm can set it
        // back to false.
        _uiState.value = _uiState.value.copy(isExactAlarmsPermitted = true)
    }

    /**
     * btmSheetId defaults to 0, so hiding the sheet without an id also resets the id to 0.
     */
    fun toggleBottomSheet (state:Boolean,btmSheetId:Int = 0) {
        _uiState.value = _uiState.value.copy(btmSheetId = btmSheetId, isBtmSheetVisible = state)
    }

    fun toggleTimePicker (state:Boolean,routineIndex:Int) {
        // Remembers which routine is being edited, so the picked time can be passed to
        // updateRoutineTime with the same index.
        _uiState.value = _uiState.value.copy(isTimePickerVisible = state, currentTimeRoutineIndex = routineIndex)
    }

    fun setCurrentAppLanguage (languageId:Int) {
        _uiState.value = _uiState.value.copy(selectedLanguage = languageId)
        PreferenceWizard.setCurrentAppLanguageId(sharedPref,languageId)
    }

    fun setUpRoutineAlarm (routineIndex:Int) {
        // Index 0 means morning, 1 means afternoon and any other value means evening. Each call
        // flips the flag, so two calls with the same index restore the original state.
        when(routineIndex) {
            0 -> _uiState.value = _uiState.value.copy(isMorningRoutineOn = !uiState.value.isMorningRoutineOn)
            1 -> _uiState.value = _uiState.value.copy(isAfternoonRoutineOn = !uiState.value.isAfternoonRoutineOn)
            else -> _uiState.value = _uiState.value.copy(isEveningRoutineOn = !uiState.value.isEveningRoutineOn)
        }
    }

    fun updateRoutineTime (routineTimeHour:Int,routineMin:Int,index:Int) {
        // Uses the same index mapping as setUpRoutineAlarm. The changed flag is what makes
        // setUpSelectedReminders save the new time to the repository.
        when(index) {
            0 -> _uiState.value = _uiState.value.copy(morningRoutineHr = routineTimeHour, morningRoutineMin = routineMin, isMorningTimeChanged = true)
            1 -> _uiState.value = _uiState.value.copy(afternoonRoutineHr = routineTimeHour, afternoonRoutineMin = routineMin, isAfternoonTimeChanged = true)
            else -> _uiState.value = _uiState.value.copy(eveningRoutineHr = routineTimeHour, eveningRoutineMin = routineMin, isEveningTimeChanged = true)
        }
    }

    fun checkExactAlarms () : Boolean {
        // If the alarm manager is missing, the result counts as not permitted because the
        // null-safe call yields null, which is not equal to true.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
        return alarmManager?.canScheduleExactAlarms() == true
    }

    /**
     * Handles each enabled routine in turn. If its changed flag is set and a routine with the
     * matching id exists, the edited time is saved to both the notification and the start fields.
     * The first trigger time is then computed and scheduled. The times come from the parameters,
     * not from the state fields.
     */
    fun setUpSelectedReminders (
        morningRoutineHr:Int,
        morningRoutineMin:Int,
        afternoonRoutineHr:Int,
        afternoonRoutineMin:Int,
        eveningRoutineHr:Int,
        eveningRoutineMin:Int
    ) {

        if(uiState.value.isMorningRoutineOn) {
             if (uiState.value.isMorningTimeChanged) {
                val routine = uiState.value.routineList.firstOrNull { it.routineId == 1 }
                 if (routine != null) {
                     updateRoutine(
                         routine.copy(
                             routineNotificationHour24 = morningRoutineHr,
                             routineNotificationMinute = morningRoutineMin,
                             routineStartHour24 = morningRoutineHr,
                             routineStartMinute = morningRoutineMin
                         )
                     )
                 }
            }
            // If the chosen time has already passed today, the first alarm moves to the same
            // clock time tomorrow. For example, 07:30 chosen at 09:00 fires tomorrow at
            // 07:30. A time exactly equal to now stays today because the comparison is strict.
            val routineTime = LocalTime.of(morningRoutineHr,morningRoutineMin)
            // Today's date at the chosen time, converted to epoch milliseconds in the device's
            // default time zone.
            val routineTimeEpoch = DateTimeWizard.getCurrentLocalDate().atTime(routineTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            // The current moment in the same form, used as the comparison point.
            val calendar = DateTimeWizard.getCurrentLocalDate().atTime(LocalTime.now()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val nextDayRoutineTime = DateTimeWizard.getCurrentLocalDate().plusDays(1).atTime(routineTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val finalTime = if (routineTimeEpoch < calendar) nextDayRoutineTime else routineTimeEpoch
            // Logs the pet name that goes into the notification message below.
            Log.d("RoutineAlarm","Title : ${PreferenceWizard.getPetName(sharedPref)}")
            // Routine id 1 and notify style 1. All three routines send the same message and differ
            // only in title and id.
            setRoutineAlarm(finalTime,"Morning Rise","${PreferenceWizard.getPetName(sharedPref)}, Let's start your Stoic Routine",
                1, 1)
        }
        // Follows the same steps as the morning block, using routine id 2 and the afternoon times.
        if(uiState.value.isAfternoonRoutineOn) {
            if (uiState.value.isAfternoonTimeChanged) {
                val routine = uiState.value.routineList.firstOrNull { it.routineId == 2 }
                if (routine != null) {
                    updateRoutine(
                        routine.copy(
                            routineNotificationHour24 = afternoonRoutineHr,
                            routineNotificationMinute = afternoonRoutineMin,
                            routineStartHour24 = afternoonRoutineHr,
                            routineStartMinute = afternoonRoutineMin
                        )
                    )
                }
            }
            // Uses the same rule for rolling over to the next day. For example, 14:00 chosen at
            // 15:10 first fires at 14:00 tomorrow.
            val routineTime = LocalTime.of(afternoonRoutineHr,afternoonRoutineMin)
            val routineTimeEpoch = DateTimeWizard.getCurrentLocalDate().atTime(routineTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val time = DateTimeWizard.getCurrentLocalDate().atTime(LocalTime.now()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val nextDayRoutineTime = DateTimeWizard.getCurrentLocalDate().plusDays(1).atTime(routineTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val finalTime = if (routineTimeEpoch < time) nextDayRoutineTime else routineTimeEpoch
            setRoutineAlarm(finalTime,"Afternoon Refresh","${PreferenceWizard.getPetName(sharedPref)}, Let's start your Stoic Routine",
                2, 1)
        }
        // Follows the same steps again, using routine id 3 and the evening times.
        if(uiState.value.isEveningRoutineOn) {
            if (uiState.value.isEveningTimeChanged) {
                val routine = uiState.value.routineList.firstOrNull { it.routineId == 3 }
                if (routine != null) {
                    updateRoutine(
                        routine.copy(
                            routineNotificationHour24 = eveningRoutineHr,
                            routineNotificationMinute = eveningRoutineMin,
                            routineStartHour24 = eveningRoutineHr,
                            routineStartMinute = eveningRoutineMin
                        )
                    )
                }
            }
            val routineTime = LocalTime.of(eveningRoutineHr,eveningRoutineMin)
            val routineTimeEpoch = DateTimeWizard.getCurrentLocalDate().atTime(routineTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val time = DateTimeWizard.getCurrentLocalDate().atTime(LocalTime.now()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            val nextDayRoutineTime = DateTimeWizard.getCurrentLocalDate().plusDays(1).atTime(routineTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            // For example, 21:00 chosen at 20:15 stays today and fires 45 minutes later.
            val finalTime = if (routineTimeEpoch < time) nextDayRoutineTime else routineTimeEpoch
            setRoutineAlarm(finalTime,"Nightly Unwind","${PreferenceWizard.getPetName(sharedPref)}, Let's start your Stoic Routine",
                3, 1)
        }
    }

    /**
     * The service callback reports whether exact alarms were refused, and the result is kept in
     * isExactAlarmsPermitted. toggleCanNavigate sets it back to permitted.
     */
    fun setRoutineAlarm (time:Long,title:String,msg:String,routineId:Int,notifyStyle:Int) {
        // Every time the callback is invoked it overwrites isExactAlarmsPermitted. If all three
        // routines are scheduled, the report that arrives last decides the final value.
        customRoutineAlarmService.setNextEightExactAlarms(time, routineId, title, msg, notifyStyle) { state ->
            _uiState.value = _uiState.value.copy(
                isExactAlarmsPermitted = !state
            )
        }
    }

    fun showPermissionCard (state:Boolean) {
        _uiState.value = _uiState.value.copy(
            isNotifPermissionCardVisible = state
        )
    }

    fun isPermissionAsked (state:Boolean) {
        _uiState.value = _uiState.value.copy(
            isPermissionAsked = state
        )
    }

    fun updateRoutine (routine:RoutineEntity) {
        // Runs as fire-and-forget on IO. Any change reaches the state only when the repository
        // flow collected in getAllRoutines emits again.
        viewModelScope.launch(Dispatchers.IO) {
            routineHabitRepository.updateRoutine(routine)
        }
    }

    fun toggleBgPlayState () {
        // A state value of 0 starts playback, and any other value stops it.
        if(_uiState.value.isBgMusicPlaying == 0) playMediaPlayer() else stopMediaPlayer()
    }

    fun stopMediaPlayer() {
        // The players change first, then the state records the new play flag.
        setUpSounds(0)
       _uiState.value = _uiState.value.copy(isBgMusicPlaying = 0)
    }

    fun playMediaPlayer() {
        setUpSounds(1)
        _uiState.value = _uiState.value.copy(isBgMusicPlaying = 1)
    }

    fun toggleImmersiveMode(state: Boolean) {
        // Updates the state and the stored parallax flag together, so getParallaxEffectStatus
        // restores this choice later.
        _uiState.value = _uiState.value.copy(isImmersiveModeOn = state)
        updateParallaxEffectStatus(state)
    }

    fun setUpSounds(play: Int) {
        // The chosen sound is read and the play flag is stored before any players change, so the
        // preference is updated even when no player is started.
        val bgSound = getActiveBgMusic()
        PreferenceWizard.updateBgPlay(sharedPref, play)
        // When play is 0, every player in the shared ActiveMedia list is stopped if it is playing,
        // then released and removed. Any other value starts a new looping player, but only when
        // the list is empty, so sound that is already registered is not started a second time.
        if(play == 0) {
            ActiveMedia.mediaPlayers.forEach {
                try {
                    if (!it.isPlaying) {
                        it.release()
                        ActiveMedia.mediaPlayers.remove(it)
                    } else if (it.isPlaying) {
                        it.stop()
                        it.release()
                        ActiveMedia.mediaPlayers.remove(it)
                    }
                } catch (e:IllegalStateException) {
                    Toast.makeText(
                        context,
                        "Media issue faced",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else if(ActiveMedia.mediaPlayers.isEmpty()) {
            ActiveMedia.mediaPlayers.forEach {
                try {
                    if (!it.isPlaying) {
                        it.release()
                        ActiveMedia.mediaPlayers.remove(it)
                    } else if (it.isPlaying) {
                        it.stop()
                        it.release()
                        ActiveMedia.mediaPlayers.remove(it)
                    }
                } catch (e:IllegalStateException) {
                    Toast.makeText(
                        context,
                        "Media issue faced",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Frees the player this instance created before, before it is replaced.
            mediaPlayer.release()
            // Background sound values 0 to 3 each select a track, and any other value falls back
            // to the same track as 0.
            mediaPlayer = when(bgSound) {
                0 -> {
                    MediaPlayer.create(context, R.raw.slow)
                }
                1 -> {
                    MediaPlayer.create(context, R.raw.sound_small_waves_harbor)
                }
                2 -> {
                    MediaPlayer.create(context, R.raw.sound_thunder_rain)
                }
                3 -> {
                    MediaPlayer.create(context, R.raw.sound_large_waterfall)
                }
                else -> {
                    MediaPlayer.create(context, R.raw.slow)
                }
            }

            // Registering the new player in ActiveMedia lets a later call with play set to 0 stop
            // and release it.
            mediaPlayer.start()
            mediaPlayer.isLooping = true
            ActiveMedia.mediaPlayers.add(mediaPlayer)

        }
    }


}
