/*
 * Backs a settings screen by keeping one MoreSettingsUiStates snapshot in a StateFlow, reading and
 * writing user preferences through PreferenceWizard over a single SharedPreferences instance,
 * exporting one chosen data set to a CSV file, and asking the launcher to pin two Glance widgets.
 * Every state change goes through _uiState.update with copy, so observers always receive a whole
 * new snapshot. Preference setters change the state first and then persist the value. An export
 * starts in exportDatabaseToCSVFile: it creates the file, matches the chosen option against
 * exportImportItemsList, launches a coroutine that reads one emission from the matching repository
 * into a writer, and then opens the file through an intent.
 */
package com.quadelio.mementomori.uiCompose.more.viewModel

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mohamedrejeb.richeditor.model.RichTextState
import com.quadelio.mementomori.composeWidgets.MyTimeComposeWidget
import com.quadelio.mementomori.composeWidgets.MyTimeComposeWidgetReceiver
import com.quadelio.mementomori.composeWidgets.QuoteOfTheDayComposeWidget
import com.quadelio.mementomori.composeWidgets.QuoteOfTheDayComposeWidgetReceiver
import com.quadelio.mementomori.data.Goals.LifeGoalsDataBase
import com.quadelio.mementomori.data.Goals.LifeGoalsRepoInterface
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionDatabase
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionRepository
import com.quadelio.mementomori.data.databases.BookReflectionDatabase
import com.quadelio.mementomori.data.databases.FreeFlowDatabase
import com.quadelio.mementomori.data.databases.PromptJournalDatabase
import com.quadelio.mementomori.data.databases.QuoteReflectionDatabase
import com.quadelio.mementomori.data.databases.ReflectionsDatabase
import com.quadelio.mementomori.data.databases.TimelineDatabase
import com.quadelio.mementomori.data.repositories.BookReflectionRepository
import com.quadelio.mementomori.data.repositories.FreeFlowRepository
import com.quadelio.mementomori.data.repositories.PromptJournalRepository
import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository
import com.quadelio.mementomori.data.repositories.ReflectionsRepository
import com.quadelio.mementomori.data.repositories.TimelineRepository
import com.quadelio.mementomori.kosmikwizard.CSVExportWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.more.ExportImportOptions
import com.quadelio.mementomori.uiCompose.more.exportImportItemsList
import com.quadelio.mementomori.uiCompose.more.uiStates.MoreSettingsUiStates
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update

/**
 * The repositories are the data sources for the CSV exports. The ApplicationContext qualifier
 * means the context is application-scoped, so keeping it in this ViewModel does not hold on to any
 * screen.
 */
class MoreSettingViewModel @Inject constructor(
    @ApplicationContext
    val context : Context,
    val lifeGoalsRepository: LifeGoalsRepoInterface,
    val quoteReflectionRepository: QuoteReflectionRepository,
    val timelineRepository: TimelineRepository,
    val reflectionRepository: ReflectionsRepository,
    val freeFlowRepository: FreeFlowRepository,
    val chatReflectionRepo: ChatReflectionRepository,
    val promptJournalRepo : PromptJournalRepository,
    val bookReflectionRepo: BookReflectionRepository,
    val dispatcher: CoroutineDispatcher
): ViewModel() {
    /**
     * The database fields are field-injected after the constructor runs, so reading any of them
     * before injection throws UninitializedPropertyAccessException. The shown methods read through
     * the repositories instead.
     */
    @Inject
    lateinit var lifeGoalsDatabase : LifeGoalsDataBase
    @Inject
    lateinit var stoicBookReflectionDB : BookReflectionDatabase
    @Inject
    lateinit var stoicChatReflectionDB : ChatReflectionDatabase
    @Inject
    lateinit var quoteReflectionDB : QuoteReflectionDatabase
    @Inject
    lateinit var freeFlowDB : FreeFlowDatabase
    @Inject
    lateinit var reflectionDB : ReflectionsDatabase
    @Inject
    lateinit var timelineDB : TimelineDatabase
    @Inject
    lateinit var promptJournalDB : PromptJournalDatabase

    /**
     * Only this class can change the state; the screen sees the read-only uiState view below.
     */
    private val _uiState = MutableStateFlow(MoreSettingsUiStates())
    val uiState = _uiState.asStateFlow()

    /**
     * Opened once when the ViewModel is built, and every PreferenceWizard call in this class goes
     * through this same instance.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES",Context.MODE_PRIVATE)


    /**
     * Nothing here observes the preference, so the screen has to call this again to see a changed
     * value.
     */
    fun isUserInfinite(){
        _uiState.update {
            it.copy(
                isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref)
            )
        }
    }

    /**
     * Stores the saved name in both fields: petName follows later edits, while tempPetName keeps
     * the last loaded name as the fallback for setUserName, so this should run first.
     */
    fun getPetName(){
        val petName = PreferenceWizard.getPetName(sharedPref)
        _uiState.update {
            it.copy(
                petName = petName,
                tempPetName = petName
            )
        }
    }

    /**
     * The state takes the input even when it is blank, so the text field shows exactly what was
     * typed.
     */
    fun setUserName(petName : String) {
        _uiState.update {
            it.copy(
                petName = petName
            )
        }
        // Blank input is never persisted; for example, typing "   " leaves the stored name as the
        // tempPetName loaded by getPetName (or whatever default the state starts with if
        // getPetName never ran).
        if (petName.isNotBlank())
            PreferenceWizard.updatePetName(sharedPref,petName)
        else
            PreferenceWizard.updatePetName(sharedPref,_uiState.value.tempPetName)
    }

    fun getCurrentBg(){
        _uiState.update {
            it.copy(
                currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
            )
        }
    }

    /**
     * The language id is read from preferences twice, once for the log line and once for the
     * state.
     */
    fun getCurrentAppLanguage(){
        Log.d("LoginScreen",PreferenceWizard.getCurrentAppLanguageId(sharedPref).toString())
        _uiState.update {
            it.copy(
                currentAppLanguage = PreferenceWizard.getCurrentAppLanguageId(sharedPref)
            )
        }
    }
    /**
     * The in-memory state changes before the value is written, so the UI updates even though the
     * preference write comes afterwards.
     */
    fun setCurrentAppLanguage(languageId: Int) {
        _uiState.update {
            it.copy(
                currentAppLanguage = languageId
            )
        }
        Log.d("LoginScreen","saving "+languageId)
        PreferenceWizard.setCurrentAppLanguageId(sharedPref,languageId)
    }

    /**
     * Visibility and sheet id are set in a single update, so observers never see an opened sheet
     * paired with the previous sheet's id.
     */
    fun toggleBtmSheet(isBtmSheetVisible : Boolean , btmSheetId : Int) {
        _uiState.update {
            it.copy(
                isBtmSheetOpen = isBtmSheetVisible,
                btmSheetId = btmSheetId
            )
        }
    }

    fun showAlertDialog(isVisible : Boolean){
        _uiState.update {
            it.copy(
                isExportAlertVisible = isVisible
            )
        }
    }
    fun updateSelectedOption(option: ExportImportOptions){
        _uiState.update {
            it.copy(
                selectedOption = option
            )
        }
    }

    private fun exportTimelineDataToCSVFile(csvFile: File) {
        // collectLatest cancels the collector's work for an older emission when the flow emits
        // again. The collection takes only the first emission and runs on the injected
        // dispatcher. The same holds for the other export functions below.
        viewModelScope.launch(dispatcher) {
            timelineRepository.readSavedStories.take(1).collectLatest(
                ExportTimelineCsvFile(csvFile,this@MoreSettingViewModel)::invoke
            )
        }
    }

    /**
     * The three-argument call inside the lambda resolves to a different function with the same
     * name, not back to this one-argument method.
     */
    private fun exportGoalsDataToCSVFile(csvFile: File) {
        viewModelScope.launch(dispatcher) {
            lifeGoalsRepository.readAllLifeGoals.take(1).collectLatest(
                { exportGoalsDataToCSVFile(csvFile, this@MoreSettingViewModel, it) }
            )
        }
    }

     /**
      * Maps 1 to "Yes" and every other value, including 0 and negatives, to "No"; for example, 5
      * gives "No".
      */
     fun getLifeGoalPriorityNameFromInt(priority: Int): String {
        return when(priority){
            0 -> "No"
            1 -> "Yes"
            else -> "No"
        }
    }
     /**
      * 1 gives "Achieved" and 2 gives "In progress"; 0 and any other value, such as 7 or -1, give
      * "Not yet started".
      */
     fun getLifeGoalStatusFromInt(status: Int): String {
        return  when(status){
            1 -> "Achieved"
            2 -> "In progress"
            0 -> "Not yet started"
            else -> "Not yet started"
        }
    }

    private fun exportReflectionsDataToCSVFile(csvFile: File) {
        viewModelScope.launch(dispatcher) {
            reflectionRepository.readAllReflections.take(1).collectLatest(
                ExportReflectionsCsvFile(csvFile,this@MoreSettingViewModel)::invoke
            )
        }
    }

    /**
     * As with the goals export, the call in the lambda passes four arguments and targets another
     * function of the same name.
     */
    private fun exportFreeFlowDataToCSVFile(csvFile: File,richTextState : RichTextState) {
        viewModelScope.launch(dispatcher) {
            freeFlowRepository.getAllFreeFlowJournals().take(1).collectLatest(
                { exportFreeFlowDataToCSVFile(csvFile, this@MoreSettingViewModel, richTextState, it) }
            )
        }
    }

    private fun exportQuoteReflectionsDataToCSVFile(csvFile: File,richTextState : RichTextState) {
        viewModelScope.launch(dispatcher) {
            quoteReflectionRepository.readAllData.take(1).collectLatest(
                ExportQuoteReflectionsCsvFile(csvFile,this@MoreSettingViewModel,richTextState)::invoke
            )
        }
    }

    /**
     * If CSVExportWizard.generateFile returns null, no export is launched and only the error toast
     * is shown. Otherwise the file name comes from the chosen option's fileName.
     */
    fun exportDatabaseToCSVFile(exportImportOption: ExportImportOptions, context: Context, richTextState: RichTextState) {
        //first generate a file.
        val csvFile = CSVExportWizard.generateFile(context,
             CSVExportWizard.getCSVFileName(exportImportOption.fileName)
        )
        if (csvFile!=null){
            // Options are compared by equality with fixed list positions 0 to 7, and the first
            // match wins. If the option matches none of them, no export is launched, but the
            // intent below is still built for the empty file.
            when(exportImportOption){
                exportImportItemsList[0] -> {
                    //export life goals.
                    exportGoalsDataToCSVFile(csvFile)
                }
                exportImportItemsList[1] -> {
                    //export timeline
                    exportTimelineDataToCSVFile(csvFile)
                }
                exportImportItemsList[2] -> {
                    //export quote reflections
                    exportQuoteReflectionsDataToCSVFile(csvFile, richTextState = richTextState)
                }
                exportImportItemsList[3] -> {
                    //export reflections
                    exportReflectionsDataToCSVFile(csvFile)
                }
                exportImportItemsList[4] -> {
                    //export free flow notes
                    exportFreeFlowDataToCSVFile(csvFile,richTextState)
                }
                exportImportItemsList[5] -> {
                    //export chat reflections
                    exportChatReflectionsDataToCSVFile(csvFile,richTextState)
                }
                exportImportItemsList[6] -> {
                    //export prompt journals
                    exportPromptJournalsDataToCSVFile(csvFile,richTextState)
                }
                exportImportItemsList[7] -> {
                    //export book reflections
                    exportBookReflectionsDataToCSVFile(csvFile,richTextState)
                }
            }
            // The export coroutines launched above run on the dispatcher, and this method does not
            // wait for them before building and starting the intent.
            val intent = CSVExportWizard.goToFileIntent(context,csvFile)
            // If startActivity throws, for example ActivityNotFoundException when no app handles
            // the intent, the catch shows the error toast and the success toast is skipped.
            try {
                context.startActivity(intent)
                Toast.makeText(context,"CSV generated successfully! :)",Toast.LENGTH_LONG).show()
            }catch (e:java.lang.Exception){
                Toast.makeText(context,"An unknown error occurred",Toast.LENGTH_LONG).show()
            }

        }else{
            Toast.makeText(context,"An unknown error occurred",Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The four-argument call in the lambda resolves to a different function with this name, which
     * receives the single list taken from the flow.
     */
    private fun exportChatReflectionsDataToCSVFile(csvFile: File, richTextState: RichTextState) {
        viewModelScope.launch(dispatcher) {
            chatReflectionRepo.readAllChatReflections.take(1).collectLatest(
                { exportChatReflectionsDataToCSVFile(csvFile, this@MoreSettingViewModel, richTextState, it) }
            )
        }
    }
    /**
     * The book-reflection flow is obtained through a method call rather than a property. The rest
     * of the pattern matches the chat export above.
     */
    private fun exportBookReflectionsDataToCSVFile(csvFile: File, richTextState: RichTextState) {
        viewModelScope.launch(dispatcher) {
            bookReflectionRepo.getAllBookReflectionJournals().take(1).collectLatest(
                { exportBookReflectionsDataToCSVFile(csvFile, this@MoreSettingViewModel, richTextState, it) }
            )
        }
    }
    /**
     * The writer object is built once per export call, and its invoke receives the first list that
     * the flow emits.
     */
    private fun exportPromptJournalsDataToCSVFile(csvFile: File, richTextState: RichTextState) {
        viewModelScope.launch(dispatcher) {
            promptJournalRepo.readAllPromptJournals.take(1).collectLatest(
                ExportPromptJournalsCsvFile(csvFile,this@MoreSettingViewModel,richTextState)::invoke
            )
        }
    }


    /**
     * This is a suspend function, so it must be called from a coroutine. It only sends a pin
     * request to the launcher through Glance; whether a widget is actually added depends on the
     * launcher and the user.
     */
    suspend fun pinQuoteOfTheDay() {
        GlanceAppWidgetManager(context).requestPinGlanceAppWidget(QuoteOfTheDayComposeWidgetReceiver::class.java, QuoteOfTheDayComposeWidget())
    }

    /**
     * Same request as pinQuoteOfTheDay, but for the time widget and its receiver.
     */
    suspend fun pinDeathClockWidget() {
        GlanceAppWidgetManager(context).requestPinGlanceAppWidget(MyTimeComposeWidgetReceiver::class.java, MyTimeComposeWidget())
    }
}
