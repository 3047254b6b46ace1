/*
 * Holds the preview screen's state in one MutableStateFlow of MementoPreviewUiState. The ViewModel
 * and the collector classes in this package replace that state by copying it, and screens read it
 * through the read-only uiState. Repository queries for random entries, both all and liked, for
 * each journal kind are obtained once as flows when the ViewModel is built, and LiveData sources
 * are adapted with asFlow. setUpUi picks one of these flows from a memento's title and type and
 * collects it in viewModelScope with a collector that writes the fetched entry into the state. The
 * background scene is loaded from shared preferences at construction, while the infinite-user flag
 * is filled only when isUserInfinite is called.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import kotlin.collections.listOf
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.Goals.LifeGoalsRepository
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionRepository
import com.quadelio.mementomori.data.entities.MementoEntity
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.data.pojo.mementoTitleList
import com.quadelio.mementomori.data.repositories.BookReflectionRepository
import com.quadelio.mementomori.data.repositories.FreeFlowRepository
import com.quadelio.mementomori.data.repositories.MementoRepository
import com.quadelio.mementomori.data.repositories.PromptJournalRepository
import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository
import com.quadelio.mementomori.data.repositories.QuotesRepository
import com.quadelio.mementomori.data.repositories.ReflectionsRepository
import com.quadelio.mementomori.data.repositories.StoicExerciseRepository
import com.quadelio.mementomori.data.repositories.TimelineRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.myTime.uiStates.MementoPreviewUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Stoic exercise memento types. setUpUi matches positions 0 to 3 by exact string. Every other
 * string, the fifth label included, takes the last branch.
 */
val stoicExerciseMementoTypeList = listOf("All","Liked", "Clarity in assent","Serenity in desire","Purpose in action")

/**
 * Goal memento types. Position 0 means all goals, and positions 1 to 5 map to goal type ids 0 to
 * 4. For example, "Finance" at position 3 reads goal type 2. Any other string, "Contribution"
 * included, reads goal type 5.
 */
val goalMementoTypeList = listOf("All","Health","Career","Finance","Recreation","Relationship","Contribution")


/**
 * Hilt supplies the application context and the repositories. The context is not kept as a
 * property; it is used only to open the shared preferences below.
 */
@HiltViewModel
class MementoPreviewViewModel @Inject constructor(
    @ApplicationContext  context: Context,
    private val reflectionsRepository: ReflectionsRepository,
    private val quoteReflectionRepository: QuoteReflectionRepository,
    private val quoteRepository: QuotesRepository,
    private val freeFlowRepository: FreeFlowRepository,
    private val timelineRepository: TimelineRepository,
    private val lifeGoalsRepository: LifeGoalsRepository,
    private val mementoRepository:MementoRepository,
    private val stoicRepository: StoicExerciseRepository,
    private val chatReflectionRepository: ChatReflectionRepository,
    private val promptJournalRepository: PromptJournalRepository,
    private val bookReflectionRepository: BookReflectionRepository

    ) : ViewModel() {

    // A private-mode preferences file that PreferenceWizard reads for both the active background
    // scene and the infinite-user flag.
    var sharedPref: SharedPreferences = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    // Internal rather than private so the collector classes in this module can replace the state
    // directly. Every write copies the current value and changes only the named fields, so fields
    // set by other writers survive.
    internal val _uiState = MutableStateFlow(MementoPreviewUiState())
    val uiState: StateFlow<MementoPreviewUiState> = _uiState.asStateFlow()

    // LiveData from the repository turned into a Flow. Each collector that setUpUi starts observes
    // it separately.
    val readRandomDailyUnwind = reflectionsRepository.readRandomReflection.asFlow()
    val readRandomLikedDailyUnwind = reflectionsRepository.readRandomLikedReflection.asFlow()

    val readRandomQuoteReflection = quoteReflectionRepository.readRandomQuoteReflection.asFlow()
    val readRandomLikedQuoteReflection = quoteReflectionRepository.readRandomLikedQuoteReflection.asFlow()


    var readRandomQuote = quoteRepository.readRandomQuote.asFlow()
    val readRandomSavedQuote = quoteRepository.readRandomSavedQuote

    val readRandomStoicExercises = stoicRepository.readRandomStoicExercise
    val readRandomLikedStoicExercise = stoicRepository.readRandomLikedStoicExercise
    val readRandomDesireStoicExercise = stoicRepository.readRandomDesireStoicExercise
    val readRandomAssentStoicExercise = stoicRepository.readRandomAssentStoicExercise
    val readRandomActionStoicExercise = stoicRepository.readRandomActionStoicExercise

    val readRandomFreeFlow = freeFlowRepository.readRandomFreeFlow.asFlow()
    val readRandomLikedFreeFlow = freeFlowRepository.readRandomLikedFreeFlow.asFlow()

    val readRandomMyLifeStory = timelineRepository.readRandomLifeStory.asFlow()
    val readRandomLikedMyLifeStory = timelineRepository.readRandomLikedLifeStory.asFlow()

    // Each goal query is requested once here, when the ViewModel is built, whether or not setUpUi
    // ever uses it. The argument is the goal type id, from 0 to 5.
    val readHealthLifeGoals = lifeGoalsRepository.readRandomGoalByGoalType(0)
    val readCareerLifeGoals = lifeGoalsRepository.readRandomGoalByGoalType(1)
    val readFinancialLifeGoals = lifeGoalsRepository.readRandomGoalByGoalType(2)
    val readRecreationalLifeGoals = lifeGoalsRepository.readRandomGoalByGoalType(3)
    val readRelationshipLifeGoals = lifeGoalsRepository.readRandomGoalByGoalType(4)
    val readSocietalLifeGoals = lifeGoalsRepository.readRandomGoalByGoalType(5)
    val readAllLifeGoals = lifeGoalsRepository.readRandomAllGoals()

    val randomChatReflection = chatReflectionRepository.readRandomChatReflection
    val randomLikedChatReflection = chatReflectionRepository.readRandomLikedChatReflection

    val randomPromptJournal = promptJournalRepository.readRandomPromptJournal
    val randomLikedPromptJournal = promptJournalRepository.readRandomLikedPromptJournals

    val randomBookReflection = bookReflectionRepository.readRandomBookReflection
    val randomLikedBookReflection = bookReflectionRepository.readRandomLikedBookReflection

    // Runs once per instance, before the constructor returns, so bgScene is already set when
    // anything first reads uiState.
    init {
        getBgImage()
    }

    // Overwrites only bgScene. Calling it again picks up a scene changed in preferences since
    // construction.
    fun getBgImage() {
        _uiState.value = uiState.value.copy(bgScene = getActiveBgImage())
    }

    fun getActiveBgImage(): Int {
        return PreferenceWizard.getActiveBgScene(sharedPref)
    }

    // Stores PreferenceWizard's answer in the state's isUserInfinite rather than returning it. It
    // is not called from init, so the flag keeps its default until some caller invokes this.
    fun isUserInfinite() {
        _uiState.value = uiState.value.copy(isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref))
    }

    // Visibility and sheet id change in one copy, so observers never see a new id paired with the
    // old visibility. Hiding with the default argument also resets btmSheetId to 0.
    fun toggleBtmSheet(state: Boolean, btmSheetId: Int = 0) {
        _uiState.value = uiState.value.copy(btmSheetId = btmSheetId, isBtmSheetVisible = state)
    }

    // A fire-and-forget write on the IO dispatcher. The caller gets no completion signal, and
    // nothing here catches a failure.
    fun saveQuote(quotesEntity: QuotesEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            quoteRepository.saveQuote(quotesEntity)
        }
    }

    // Collects on IO for as long as the ViewModel lives, so every later emission for that serial
    // number replaces currentMemento again. Null emissions are skipped and leave the previous
    // memento in place. Each call adds another collector.
    fun getMementoById(serialNumber: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            mementoRepository.getMementoById(serialNumber).collect {
               if(it != null)  _uiState.value = uiState.value.copy(currentMemento = it)
            }
        }
    }


    // Collected in viewModelScope without a dispatcher argument, so it runs on the main
    // dispatcher. Each call starts a new collector while earlier ones keep running, and all of
    // them write currentMemento.
    fun shuffleMemento() {
       val data = mementoRepository.readRandomActiveMemento
        viewModelScope.launch{
            data.collect{
                if(it != null) _uiState.value = uiState.value.copy(currentMemento = it)
            }
        }

    }

    // Shows a random entry from the source selected by the memento's title and type
    fun setUpUi(mementoEntity: MementoEntity) {
        // The title is compared with mementoTitleList entries 0 to 8 in order. Any other title,
        // including an unknown one, falls through to book reflections. Every branch launches a
        // collector that lives as long as the ViewModel, and each of its emissions replaces
        // the entity field of its kind.
        when (mementoEntity.mementoTitle) {
            // Stoic exercises use the five-way type list rather than the All/other split used by
            // most titles.
            mementoTitleList[0].title -> {
                when (mementoEntity.mementoType){
                    // An exact string match. "All" reads every exercise, "Liked" reads liked ones,
                    // and positions 2 and 3 select the assent and desire queries.
                    stoicExerciseMementoTypeList[0] -> {
                        viewModelScope.launch {
                            readRandomStoicExercises.collect(StoicExerciseCollector(this@MementoPreviewViewModel))
                        }
                    }
                    stoicExerciseMementoTypeList[1] -> {
                        viewModelScope.launch {
                            readRandomLikedStoicExercise.collect(StoicExerciseCollector(this@MementoPreviewViewModel))
                        }
                    }
                    stoicExerciseMementoTypeList[2] -> {
                        viewModelScope.launch {
                            readRandomAssentStoicExercise.collect(StoicExerciseCollector(this@MementoPreviewViewModel))
                        }
                    }
                    stoicExerciseMementoTypeList[3] -> {
                        viewModelScope.launch {
                            readRandomDesireStoicExercise.collect(StoicExerciseCollector(this@MementoPreviewViewModel))
                        }
                    }
                    else -> {
                        // Reached for "Purpose in action" and also for any type missing from the
                        // list, so an unknown type reads the action exercise query.
                        viewModelScope.launch {
                            readRandomActionStoicExercise.collect(StoicExerciseCollector(this@MementoPreviewViewModel))
                        }
                    }
                }
            }
            mementoTitleList[1].title -> {
                // Only the exact string "All" selects the unfiltered query. Any other type, not
                // just "Liked", falls to the liked query. The same rule holds for each two-way
                // branch below.
                if (mementoEntity.mementoType == "All") {
                    viewModelScope.launch {
                        readRandomQuoteReflection.collect(QuoteReflectionCollector(this@MementoPreviewViewModel))
                    }
                }else{
                    viewModelScope.launch {
                        readRandomLikedQuoteReflection.collect(QuoteReflectionLikedCollector(this@MementoPreviewViewModel))
                    }
                }
            }

            mementoTitleList[2].title -> {
                if (mementoEntity.mementoType == "All") {
                    viewModelScope.launch {
                        // Unlike the other two-way branches, both cases here use
                        // FreeFlowCollector; only the source flow differs.
                        readRandomFreeFlow.collect(FreeFlowCollector(this@MementoPreviewViewModel))
                    }

                }else{
                    viewModelScope.launch {
                        readRandomLikedFreeFlow.collect(FreeFlowCollector(this@MementoPreviewViewModel))
                    }
                }
            }
            mementoTitleList[3].title -> {
                if(mementoEntity.mementoType == "All"){
                    viewModelScope.launch {
                        readRandomDailyUnwind.collect(DailyUnwindCollector(this@MementoPreviewViewModel))
                    }
                }else{
                    viewModelScope.launch {
                        readRandomLikedDailyUnwind.collect(DailyUnwindLikedCollector(this@MementoPreviewViewModel))
                    }
                }
            }
            mementoTitleList[4].title -> {
                if (mementoEntity.mementoType == "All"){
                    viewModelScope.launch {
                        readRandomMyLifeStory.collect(MyStoryCollector(this@MementoPreviewViewModel))
                    }
                }else{
                    viewModelScope.launch {
                        readRandomLikedMyLifeStory.collect(MyStoryLikedCollector(this@MementoPreviewViewModel))
                    }
                }
            }

            mementoTitleList[5].title -> {
                if (mementoEntity.mementoType == "All") {
                    viewModelScope.launch {
                        readRandomQuote.collect(QuoteCollector(this@MementoPreviewViewModel))
                    }
                } else {
                    // The non-"All" case reads saved quotes through LikedQuoteCollector, not a
                    // liked-reflection query.
                    viewModelScope.launch {
                        readRandomSavedQuote.collect(LikedQuoteCollector(this@MementoPreviewViewModel))
                    }
                }
            }

            mementoTitleList[6].title -> {
                when (mementoEntity.mementoType) {
                    // "All" uses readAllLifeGoals. For example, type "Health" matches index 1 and
                    // reads goal type 0 through readHealthLifeGoals.
                    goalMementoTypeList[0] -> {
                        viewModelScope.launch {
                            readAllLifeGoals.collect(LifeGoalCollector(this@MementoPreviewViewModel))
                        }

                    }
                    goalMementoTypeList[1] -> {
                        viewModelScope.launch {
                            readHealthLifeGoals.collect(HealthGoalCollector(this@MementoPreviewViewModel))
                        }
                    }
                    goalMementoTypeList[2] -> {
                        viewModelScope.launch {
                            readCareerLifeGoals.collect(CareerGoalCollector(this@MementoPreviewViewModel))
                        }
                    }
                    goalMementoTypeList[3] -> {
                        viewModelScope.launch {
                            readFinancialLifeGoals.collect(FinanceGoalCollector(this@MementoPreviewViewModel))
                        }
                    }
                    goalMementoTypeList[4] -> {
                        viewModelScope.launch {
                            readRecreationalLifeGoals.collect(RecreationGoalCollector(this@MementoPreviewViewModel))
                        }
                    }
                    goalMementoTypeList[5] -> {
                        viewModelScope.launch {
                            readRelationshipLifeGoals.collect(RelationshipGoalCollector(this@MementoPreviewViewModel))
                        }
                    }

                    else -> {
                        viewModelScope.launch {
                            // Covers "Contribution" and any unmatched type, both reading goal type
                            // 5.
                            readSocietalLifeGoals.collect(ContributionGoalCollector(this@MementoPreviewViewModel))
                        }
                    }
                }
            }
            mementoTitleList[7].title -> {
                if(mementoEntity.mementoType == "All"){
                    viewModelScope.launch {
                        randomChatReflection.collect(ChatReflectionCollector(this@MementoPreviewViewModel))
                    }
                }else{
                    viewModelScope.launch {
                        randomLikedChatReflection.collect(ChatReflectionLikedCollector(this@MementoPreviewViewModel))
                    }
                }
            }
            mementoTitleList[8].title -> {
                if(mementoEntity.mementoType == "All"){
                    viewModelScope.launch {
                        randomPromptJournal.collect(PromptJournalCollector(this@MementoPreviewViewModel))
                    }
                }else{
                    viewModelScope.launch {
                        randomLikedPromptJournal.collect(PromptJournalLikedCollector(this@MementoPreviewViewModel))
                    }
                }
            }
            else -> {
                // Book reflections follow the same split, with "All" selecting every reflection
                // and anything else selecting liked ones.
                if(mementoEntity.mementoType == "All"){
                    viewModelScope.launch {
                        randomBookReflection.collect(BookReflectionCollector(this@MementoPreviewViewModel))
                    }
                }else{
                    viewModelScope.launch {
                        randomLikedBookReflection.collect(BookReflectionLikedCollector(this@MementoPreviewViewModel))
                    }
                }
            }
        }
    }


}
