/*
 * Holds the state for the stoic exercise list screen in one StateFlow that the UI observes.
 * Choosing a chip or theme calls filterStoicExerciseList, which cancels the previous collector and
 * starts collecting one repository flow. Every emission from that flow copies the current state
 * into a new one, so fields a branch does not set keep their earlier values. Writes to the
 * repository run on the IO dispatcher, and getActiveBg reads the background from shared
 * preferences.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.StoicExerciseEntity
import com.quadelio.mementomori.data.repositories.StoicExerciseRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.muse.stoicExercise.uiStates.StoicExerciseListUiState

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class StoicExerciseListViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val repository: StoicExerciseRepository
) : ViewModel() {
    /**
     * The file is opened in private mode, and getActiveBg passes it to PreferenceWizard to read
     * the active background scene.
     */
    var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * changeSelectedChip matches chips by position: index 0 turns the view pager on and shows the
     * random theme, index 1 shows all exercises, and index 2 shows liked ones.
     */
    val listOfChips: List<String> = listOf("Category", "All", "Liked")

    /**
     * filterStoicExerciseList compares its argument with these titles by index 0 to 3, so
     * reordering or renaming entries changes which repository flow each theme reads; entry 0 means
     * a random exercise.
     */
    val themeList: List<StoicTheme> = listOf(
        StoicTheme(
            id = 1,
            title = "Random exercise",
            bgImage = R.drawable.img_black_dice_1x1
        ),
        StoicTheme(
            id = 2,
            title = "Clarity in assent",
            bgImage = R.drawable.img_sun_cloud_sky_1x1
        ),
        StoicTheme(
            id = 3,
            title = "Serenity in desire",
            bgImage = R.drawable.img_tree_reflection_calm_lake_1x1
        ),
        StoicTheme(
            id = 4,
            title = "Purpose in action",
            bgImage = R.drawable.img_birds_migrate_sky_1x1
        )
    )

    /**
     * The screen starts on the first chip and the first theme title, which are "Category" and
     * "Random exercise".
     */
    private val _uiState: MutableStateFlow<StoicExerciseListUiState> = MutableStateFlow(
        StoicExerciseListUiState(
            selectedChip = listOfChips[0],
            selectedTheme = themeList[0].title,
        )
    )
    val uiState: StateFlow<StoicExerciseListUiState> = _uiState.asStateFlow()

    /**
     * Only one filter collector may run at a time; it is cancelled before a new one starts so two
     * flows cannot overwrite the state at once.
     */
    private var filterJob: Job? = null

    val readAllStoicExercises: Flow<List<StoicExerciseEntity>> =
        repository.readAllStoicExercises
    val readRandomStoicExercises: Flow<StoicExerciseEntity> =
        repository.readRandomStoicExercise
    val readLikedStoicExercises: Flow<List<StoicExerciseEntity>> =
        repository.readLikedStoicExercises
    val readDesireStoicExercises: Flow<List<StoicExerciseEntity>> =
        repository.readDesireStoicExercises
    val readAssentStoicExercises: Flow<List<StoicExerciseEntity>> =
        repository.readAssentStoicExercises
    val readActionStoicExercises: Flow<List<StoicExerciseEntity>> =
        repository.readActionStoicExercises

    /**
     * Only bgImage is replaced, and the preference is read on the calling thread.
     */
    fun getActiveBg() {
        _uiState.value = _uiState.value.copy(
            bgImage = PreferenceWizard.getActiveBgScene(
                sharedPref
            )
        )
    }

    /**
     * The insert is launched in viewModelScope, so this returns once the work is started, not when
     * it finishes.
     */
    suspend fun addStoicExercises(stoicExerciseEntity: List<StoicExerciseEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addStoicExercises(stoicExerciseEntity)
        }
    }

    fun saveStoicExercise(stoicExerciseEntity: StoicExerciseEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveStoicExercise(stoicExerciseEntity)
        }
    }

    fun filterStoicExerciseList(filter: String) {
        // Cancelling first stops the old flow from emitting after the new filter is applied.
        filterJob?.cancel()
        // Each new random exercise from the flow replaces the shown title and quote, and the list
        // is hidden in favour of that single exercise.
        if (filter == themeList[0].title) {
            filterJob = viewModelScope.launch {
                readRandomStoicExercises.collect { exercise ->
                    _uiState.value = _uiState.value.copy(
                        title = exercise.title,
                        body = exercise.quote,
                        randomExercise = exercise,
                        isListVisible = false,
                        selectedTheme = filter
                    )
                }
            }
        } else if (filter == themeList[1].title) {
            // The list title is the filter text itself, for example "Clarity in assent"; the other
            // theme branches below work the same way.
            filterJob = viewModelScope.launch {
                readAssentStoicExercises.collect { exercises ->
                    _uiState.value = _uiState.value.copy(
                        title = filter,
                        isListVisible = true,
                        selectedTheme = filter,
                        filteredStoicExerciseList = exercises
                    )
                }
            }
        } else if (filter == themeList[2].title) {
            filterJob = viewModelScope.launch {
                readDesireStoicExercises.collect { exercises ->
                    _uiState.value = _uiState.value.copy(
                        title = filter,
                        isListVisible = true,
                        selectedTheme = filter,
                        filteredStoicExerciseList = exercises
                    )
                }
            }
        } else if (filter == themeList[3].title) {
            filterJob = viewModelScope.launch {
                readActionStoicExercises.collect { exercises ->
                    _uiState.value = _uiState.value.copy(
                        title = filter,
                        isListVisible = true,
                        selectedTheme = filter,
                        filteredStoicExerciseList = exercises
                    )
                }
            }
        } else if (filter == "Liked") {
            // Neither Liked branch sets selectedTheme, so the theme chosen last stays selected.
            filterJob = viewModelScope.launch {
                readLikedStoicExercises.collect { exercises ->
                    if (exercises.isNotEmpty()) {
                        _uiState.value = _uiState.value.copy(
                            title = "Liked Exercise",
                            isListVisible = true,
                            filteredStoicExerciseList = exercises
                        )
                    } else {
                        // filteredStoicExerciseList is left as it was, and the hidden list plus
                        // the body text show the empty message instead.
                        _uiState.value = _uiState.value.copy(
                            title = "Liked Exercise",
                            body = "You have 0 liked stoic exercises",
                            isListVisible = false
                        )
                    }
                }
            }
        } else {
            // "All" and any string that matches no other branch fall through to the full exercise
            // list.
            filterJob = viewModelScope.launch {
                readAllStoicExercises.collect { exercises ->
                    _uiState.value = _uiState.value.copy(
                        title = "All Exercise",
                        isListVisible = true,
                        filteredStoicExerciseList = exercises
                    )
                }
            }
        }
    }

    fun changeSelectedChip(chip: String) {
        // isViewPagerVisible is true only for the first chip.
        _uiState.value = _uiState.value.copy(
            selectedChip = chip,
            isViewPagerVisible = chip == listOfChips[0]
        )
        // A chip that is none of the three only updates selectedChip and hides the pager, while
        // the previous filter job keeps running.
        if (chip == listOfChips[0]) {
            filterStoicExerciseList(themeList[0].title)
        } else if (chip == listOfChips[1]) {
            filterStoicExerciseList("All")
        } else if (chip == listOfChips[2]) {
            filterStoicExerciseList("Liked")
        }
    }

    /**
     * The caller passes the target visibility directly, so this sets the bottom sheet state rather
     * than flipping it.
     */
    fun toggleBtmSheetState(state: Boolean) {
        _uiState.value = _uiState.value.copy(
            isBtmSheetVisible = state
        )
    }
}
