/*
 * Backs a book-reading screen by keeping one immutable UI state in a StateFlow, which every setter
 * replaces through copy. It turns title and section filters into LiveData queries on the books
 * repository, and uses ML Kit to translate page text and to list, download and delete translation
 * models. setUpArgs must run before setUpFilter and loadBookText, because both branch on
 * isBookSaved. Translated pages are published through translatedStrings. The language list is
 * rebuilt after each model change, so the active and downloaded flags follow the stored
 * preference.
 */
package com.quadelio.mementomori.uiCompose.muse.books.viewModels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.books.BookIndexPojo
import com.quadelio.mementomori.data.books.BookReadSectionTextPojo
import com.quadelio.mementomori.data.books.BookReadStatusPartialEntity
import com.quadelio.mementomori.data.entities.BooksEntity
import com.quadelio.mementomori.data.highlightedText.HighlightedTextEntity
import com.quadelio.mementomori.data.pojo.LanguageModel
import com.quadelio.mementomori.data.pojo.languageModelList
import com.quadelio.mementomori.data.repositories.BooksRepository
import com.quadelio.mementomori.kosmikwizard.LanguageTranslationWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.muse.uiStates.BookReadUiStates
import com.quadelio.mementomori.uiCompose.theme.grey_900
import com.quadelio.mementomori.uiCompose.theme.purple_700
import com.quadelio.mementomori.uiCompose.theme.sepia
import com.quadelio.mementomori.uiCompose.theme.white
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BookReadViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val booksRepository: BooksRepository) : ViewModel() {

    /**
     * Each update copies the whole state, so fields a setter does not name keep their values, and
     * observers get one new value per change.
     */
    private val _uiState = MutableStateFlow(BookReadUiStates())
    val uiState: StateFlow<BookReadUiStates> = _uiState.asStateFlow()

    /**
     * This one manager is shared by setUpLanguageModelList, deleteLangModel and downloadLangModel
     * to query, remove and fetch translation models.
     */
    private val modelManager = RemoteModelManager.getInstance()

    /**
     * These empty placeholders are replaced in init by switchMap-derived LiveData, so they are
     * only seen if setup fails.
     */
    var readBookSectionText: LiveData<List<BooksEntity>> = MutableLiveData(listOf<BooksEntity>())
    var readSavedBookSectionText: LiveData<List<BooksEntity>> = MutableLiveData(listOf<BooksEntity>())

    /**
     * Neither filter has an initial value, so the switchMap results emit nothing until setUpFilter
     * sets one.
     */
    var bookFilter = MutableLiveData<String>()
    var bookSectionTextFilter = MutableLiveData<BookReadSectionTextPojo>()

    private val _languageList = MutableStateFlow(listOf<LanguageModel>())
    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val languageList: LiveData<List<LanguageModel>> = _languageList.asLiveData()

    /**
     * This private preferences file is what the PreferenceWizard helpers read and write for reader
     * theme, text size, language and background.
     */
    var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    // Get the book index for the filtered book title.
    val readBookTitleList: LiveData<List<BookIndexPojo>> =
        bookFilter.switchMap { booksRepository.readBookTitleList(it) }



    /**
     * These are the pages in display order for the selected language, either translated or copied
     * as they are for English.
     */
    val translatedStrings = MutableStateFlow(listOf<String>())

    /**
     * Each call to setPageListBasedOnSelectedLang increments this counter. Translation callbacks
     * from an older call compare against it and drop their results, so pages from two languages
     * never mix. For example, call 1 takes generation 1 and call 2 takes generation 2; a late
     * success from call 1 then sees 2 and is ignored.
     */
    private var translationGeneration = 0


    /**
     * Property initializers run first, so the filters exist before these switchMaps are built on
     * them.
     */
    init {
        getBookSectionText()
        getSavedBookSectionText()
    }

    // LiveData for info on Saved Books, triggered when bookFilter value is changed.
    fun getSavedBookSectionText() {
        // This replaces the field before anything observes it. The field re-queries
        // the repository each time bookFilter gets a new title.
        readSavedBookSectionText = bookFilter.switchMap {
            // Rows that come back null are removed before the list reaches observers.
            booksRepository.readSavedBookSectionText(it).map { list -> list.filterNotNull() }
        }
    }


    // LiveData for section text of books that are not saved, triggered when bookSectionTextFilter value is changed.
    fun getBookSectionText() {
        // If setup throws, readBookSectionText keeps its empty placeholder and the user is asked
        // to reopen the screen.
        try {
            readBookSectionText = bookSectionTextFilter.switchMap {
                // The repository Flow is converted to LiveData and re-queried for each new title
                // and section-number pair.
                booksRepository.readBookSectionText(it.bookTitle, it.sectionNumber).asLiveData().map { list -> list.filterNotNull() }
            }
        } catch (e: Exception) {
            MessageWizard.showToastShort(
                context,
                "Please navigate back and reopen the screen"
            )
        }
    }

    fun setUpArgs(isSavedBook: Boolean, currentBookIndex: BookIndexPojo) {
        _uiState.value = _uiState.value.copy(
            bookTitle = currentBookIndex.bookTitle, sectionTitle = currentBookIndex.sectionTitle,
            sectionNumber = currentBookIndex.sectionNumber, isBookSaved = isSavedBook
        )
    }

    /**
     * Saved books are filtered by title alone, so sectionNumber only matters for unsaved books.
     */
    fun setUpFilter(bookTitle: String, sectionNumber: Int) {
        if(uiState.value.isBookSaved){
            setBookFilter(bookTitle)
        } else {
            setSectionFilter(BookReadSectionTextPojo(bookTitle, sectionNumber))
        }
    }

    fun loadBookText(bookTitle: String, sectionTitle: String) {
        if(uiState.value.isBookSaved){
            // Saved books show no section title; unsaved books show the one passed in.
            _uiState.value = _uiState.value.copy(sectionTitle = "")
        } else {
            _uiState.value = _uiState.value.copy(sectionTitle = sectionTitle)
        }
    }

    private fun setSectionFilter(newFilter: BookReadSectionTextPojo) {
        // Assigning value goes through LiveData.setValue, which has to run on the main thread.
        bookSectionTextFilter.value = newFilter
    }

    private fun setBookFilter(newFilter: String) {
        bookFilter.value = newFilter
    }

    fun updateBookLastRead(bookReadStatus: BookReadStatusPartialEntity) {
        // The database write runs on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            booksRepository.updateBookLastRead(bookReadStatus)
        }
    }

    fun setDefaults() {
        // For the theme, "Light" gives white and "Dark" gives grey_900; any other stored value
        // gives sepia. In the same way only "Dark" switches the buttons and text to light colors.
        val bookReadTheme = PreferenceWizard.getBookReaderTextColor(sharedPref)
        // The !! requires a stored language; a null from the preference throws a
        // NullPointerException here.
        _uiState.value = _uiState.value.copy(
            selectedLanguage = PreferenceWizard.getCurrentLanguage(sharedPref)!!,
            bookReadColor = when (bookReadTheme) {
                "Light" -> white
                "Dark" -> grey_900
                else -> sepia
            },
            buttonColor = when (bookReadTheme) {
                "Dark" -> white
                else -> purple_700
            },
            textSize = when (PreferenceWizard.getBookReaderTextSize(sharedPref)) {
                // Positions 1 to 5 map to 12 to 20 in steps of 2, so position 4 gives 18f. Any
                // other value falls back to 16f, the same as position 3.
                1 -> 12f
                2 -> 14f
                3 -> 16f
                4 -> 18f
                5 -> 20f
                else -> 16f
            },
            textColor = when (bookReadTheme) {
                "Dark" -> R.color.white_trans_70
                else -> R.color.black_trans_70
            },
            bgImage = PreferenceWizard.getActiveBgScene(sharedPref)
        )
    }

    fun toggleBtmSheet(state: Boolean, bottomSheetId: Int) {
        _uiState.value = _uiState.value.copy(isBottomSheetVisible = state, bottomSheetId = bottomSheetId )
    }

    fun toggleAlertDialog(state: Boolean, dialogId: Int) {
        _uiState.value = _uiState.value.copy(isAlertDialogVisible = state, alertDialogId = dialogId)
    }

    fun setDeleteHighlightedText(highlightedText: HighlightedTextEntity) {
        _uiState.value = _uiState.value.copy(
            deleteHighlightedText = highlightedText
        )
    }

    fun setTextSize(sliderPos: Int) {
        // The position is saved before the state changes, so the next setDefaults reproduces the
        // same size.
        PreferenceWizard.updateBookReaderTextSize(sharedPref, sliderPos)

        _uiState.value = _uiState.value.copy(
            textSize = when (sliderPos) {
                1 -> 12f
                2 -> 14f
                3 -> 16f
                4 -> 18f
                5 -> 20f
                else -> 16f
            })
    }

    fun setBookReaderColor(theme: String) {
        // The theme string is saved first, and the three colors are mapped the same way as in
        // setDefaults.
        PreferenceWizard.updateBookReaderTextColor(sharedPref, theme)

        _uiState.value = _uiState.value.copy(
            bookReadColor = when (theme) {
                "Light" -> white
                "Dark" -> grey_900
                else -> sepia
            },
            textColor = when (theme) {
                "Dark" -> R.color.white_trans_70
                else -> R.color.black_trans_70
            },
            buttonColor = when (theme) {
                "Dark" -> white
                else -> purple_700
            }
        )
    }

    fun setProgress(progress: Float) {
        _uiState.value = _uiState.value.copy(
            progressBar = progress
        )
    }

    fun setIsDownloadingLanguage(languageModel: LanguageModel?) {
        // A null value means no model download is in progress.
        _uiState.value = _uiState.value.copy(isDownloadingLang = languageModel)
    }


    fun setIsPageLoading(state: Boolean) {
        // The previous bookText is cleared whenever the loading flag is set, whether it is set to
        // true or false.
        _uiState.value = _uiState.value.copy(bookText = "", isPageLoading = state)
    }

    fun setCurrentPageNum(pageNum: Int) {
        _uiState.value = _uiState.value.copy(currentPageNum = pageNum)
    }

    fun setLanguagePref(languageModel: LanguageModel) {
        PreferenceWizard.editCurrentLanguage(sharedPref, languageModel.languageName)

        _uiState.value =
            _uiState.value.copy(selectedLanguage = languageModel.languageName)

        setUpLanguageModelList()
    }

    fun setPageListBasedOnSelectedLang(
        listOfPages: List<String>,
        languageModel: LanguageModel? = null
    ) {
        // Clear previous translations before filling the list again.
        val generation = ++translationGeneration
        // The list is emptied before any new page arrives, so old pages are gone while the new
        // ones load.
        translatedStrings.value = listOf()

        // English pages skip translation entirely and are copied across as they are.
        if (uiState.value.selectedLanguage != "English") {

            // Any language name not listed here maps to English.
            val languageCode = when (uiState.value.selectedLanguage) {
                "Spanish" -> TranslateLanguage.SPANISH
                "Polish" -> TranslateLanguage.POLISH
                "Portuguese" -> TranslateLanguage.PORTUGUESE
                "Hindi" -> TranslateLanguage.HINDI
                "German" -> TranslateLanguage.GERMAN
                else -> TranslateLanguage.ENGLISH
            }

            // The indicator shows the given model, or none when the caller passed null.
            setIsDownloadingLanguage(languageModel)

            val translator = LanguageTranslationWizard.getTranslator(languageCode)
            // Results are stored by page index, so pages that finish out of order keep their
            // order. With three pages, page 2 finishing first publishes [p2], and page 0 finishing
            // next publishes [p0, p2].
            val results = arrayOfNulls<String>(listOfPages.size)
            // pending counts down on every completion, success or failure. The translator is
            // closed only once all pages have completed and at least one of them failed.
            var pending = listOfPages.size
            var failed = false
            // Every page registers its own download failure listener, so this flag limits a failed
            // download to one toast per call.
            var downloadFailed = false


            for ((index, page) in listOfPages.withIndex()) {
                // Every page waits on the same model download. Each page is added only when its
                // own translation succeeds, so a failed page is absent and the list keeps
                // page order.
                translator.downloadModelIfNeeded().addOnSuccessListener {
                    setIsDownloadingLanguage(null)
                    translator.translate(page)
                        .addOnSuccessListener {
                            // Results from a superseded call are dropped here.
                            if (generation == translationGeneration) {
                                results[index] = it
                                translatedStrings.value = results.filterNotNull()
                                // The download that ran before this translation may have added a
                                // model, so the language list is refreshed.
                                setUpLanguageModelList()
                            }
                        }
                        .addOnCompleteListener {
                            if (!it.isSuccessful) failed = true
                            pending--
                            if (pending == 0 && failed) translator.close()
                        }
                }.addOnFailureListener {
                    setIsDownloadingLanguage(null)
                    // Every page's listener clears the indicator, but only the first failure shows
                    // a toast.
                    if (!downloadFailed) {
                        downloadFailed = true
                        MessageWizard.showToastShort(context, "Couldn't download")
                    }
                }
            }


        } else {
            for (page in listOfPages) {
                // Each page is appended separately, and every append publishes a new list value.
                translatedStrings.value = translatedStrings.value + page
            }
        }
    }


    fun showDeleteLangDialog(languageModel: LanguageModel) {
        // Alert dialog id 0 is the one that confirms deleting a language model.
        _uiState.value = _uiState.value.copy(
            deleteSelectedLang = languageModel,
            isAlertDialogVisible = true,
            alertDialogId = 0
        )
    }

    fun setUpLanguageModelList() {
        // The shared languageModelList entries are changed in place; their isActive and
        // isDownloaded flags are rewritten on each refresh.
        val languages = languageModelList

        modelManager.getDownloadedModels(TranslateRemoteModel::class.java)
            .addOnSuccessListener { models ->

                _languageList.value = listOf()

                for (language in languages) {
                    val model = TranslateRemoteModel.Builder(language.language).build()

                    // Only the entry whose name equals the selected language is marked active.
                    language.isActive = language.languageName == uiState.value.selectedLanguage
                    // isDownloaded is true when a model built from this language's code is
                    // contained in the downloaded set.
                    language.isDownloaded = models.contains(model)
                    _languageList.value = _languageList.value + language
                }
            }
    }

    fun deleteLangModel(curItem: LanguageModel) {
        val localModel: TranslateRemoteModel =
            TranslateRemoteModel.Builder(curItem.language).build()

        modelManager.deleteDownloadedModel(localModel)
            .addOnSuccessListener {
                // After any successful delete, the preference and the state fall back to English,
                // whichever language was deleted.
                PreferenceWizard.editCurrentLanguage(sharedPref, "English")
                _uiState.value =
                    _uiState.value.copy(selectedLanguage = "English")

                MessageWizard.showToastShort(
                    context,
                    "Deleted Successfully"
                )
                setUpLanguageModelList()
            }.addOnFailureListener {
                MessageWizard.showToastShort(context, "Couldn't delete")
            }
    }

    fun downloadLangModel(curItem: LanguageModel) {
        setIsDownloadingLanguage(curItem)

        val localModel: TranslateRemoteModel =
            TranslateRemoteModel.Builder(curItem.language).build()
        // No conditions are set on the builder, so the download is not limited to Wi-Fi or
        // charging.
        val downloadConditions = DownloadConditions.Builder()
            .build()
        modelManager.download(localModel, downloadConditions)
            .addOnSuccessListener {
                MessageWizard.showToastShort(
                    context,
                    "Downloaded Successfully"
                )
                // The indicator is cleared on both success and failure, but only a success
                // refreshes the language list.
                setIsDownloadingLanguage(null)
                setUpLanguageModelList()
            }
            .addOnFailureListener {
                MessageWizard.showToastShort(context, "Couldn't download")
                setIsDownloadingLanguage(null)
            }
    }
}
