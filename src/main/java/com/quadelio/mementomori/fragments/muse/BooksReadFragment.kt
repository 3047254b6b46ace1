/*
 * Shows one book's sections as swipeable pages in a ViewPager2, with a progress bar and a
 * bottom-sheet dialog for text size and colour theme. onCreate reads the navigation arguments and
 * SharedPreferences, then sets a book filter (saved mode) or a section filter (normal mode) on the
 * shared BooksViewModel. onCreateView observes the LiveData that matches the mode and builds a new
 * adapter on each emission. The page callback keeps dbListIndexPosition equal to the visible page,
 * and in normal mode the back handler uses it to write read statuses before returning to the
 * index. The preference fields are shared by the dialog, setBookReaderColor and adapter.setData.
 */
package com.quadelio.mementomori.fragments.muse

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.slider.Slider
import com.quadelio.mementomori.R
import com.quadelio.mementomori.adapters.books.BookReadAdapter
import com.quadelio.mementomori.data.books.BookReadStatusPartialEntity
import com.quadelio.mementomori.data.BookReadSectionTextPojo
import com.quadelio.mementomori.data.BooksViewModel
import com.quadelio.mementomori.databinding.DialogBookReaderThemeBinding
import com.quadelio.mementomori.transformers.DepthPageTransformer

class BooksReadFragment : Fragment() {

    /**
     * Chooses the mode: true observes readSavedBookSectionText and goes back to the index with
     * "Saved"; false observes readBookSectionText, records read progress on back and goes back
     * with the book's own title.
     */
    var isSavedBook: Boolean = false
    private lateinit var bookReadViewPager: ViewPager2
    private lateinit var adapter: BookReadAdapter
    private val args: BooksReadFragmentArgs by navArgs()
    private lateinit var consLayBookReader : ConstraintLayout
    private lateinit var pbReaderProgress: ProgressBar
    private lateinit var tvSectionTitle: TextView
    private lateinit var ivBookReaderTheme: ImageView
    /**
     * Text size passed to BookReadAdapter; read from preferences in onCreate with 3 as the
     * default, and changed by the slider in the theme dialog.
     */
    private var prefBookReaderTextSize : Int = 3

    private lateinit var sharedPref: SharedPreferences
    /**
     * Theme name; only "Sepia", "Light" and "Dark" are matched, so any other stored value leaves
     * the tints unchanged and no toggle button checked.
     */
    private lateinit var prefBookReaderColor : String
    /**
     * Zero-based index of the visible page. It starts as readChapters - 1 (for example,
     * readChapters 4 opens page 3), and onPageSelected updates it as the user swipes.
     */
    private var dbListIndexPosition: Int = 0
    /**
     * One-based page number shown by the progress bar, always position + 1.
     */
    private var pbIndexPosition: Int = 0

    /**
     * Scoped to the activity, so the filter set in onCreate lives in the same view model instance
     * that the activity's other fragments use.
     */
    val sharedBookViewModel: BooksViewModel  by activityViewModels()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        isSavedBook = args.isSavedBook

        // readChapters counts from 1 while pager positions count from 0, hence the subtraction.
        dbListIndexPosition = args.currentBookIndex.readChapters -1

        // Opened here and kept in a field because the theme dialog later writes the same two keys
        // through sharedPref.edit().
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF",
            Context.MODE_PRIVATE
        )

        prefBookReaderTextSize = sharedPref.getInt("BOOK_READER_TEXT_SIZE_PREF", 3)
        prefBookReaderColor = sharedPref.getString("BOOK_READER_TEXT_COLOR_PREF", "Sepia").toString()


        // Setting up viewModel information

        val chosenBookTitle: String = args.currentBookIndex.bookTitle
        val newBookSection: Int = args.currentBookIndex.sectionNumber

        // The filter chosen here decides which of the view model's section lists onCreateView
        // observes.
        if (isSavedBook) {
            sharedBookViewModel.setBookFilter(
                chosenBookTitle
            )
        } else {


            val myInput = BookReadSectionTextPojo(
                    chosenBookTitle,
                    newBookSection
            )

            sharedBookViewModel.setSectionFilter(myInput)

        }


        // Registered with this fragment as lifecycle owner and enabled from the start, so while
        // the fragment is active it replaces the default back behaviour.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    if (!isSavedBook) {
                        // A fresh observer is added on every back press. LiveData hands it the
                        // list it already holds once the view is started, so the statuses are
                        // written from the pages shown.
                        sharedBookViewModel.readBookSectionText.observe(viewLifecycleOwner, { book ->

                            val lastId : Int = book[dbListIndexPosition].id

                            book.forEach { book ->

                                if (book.id <= lastId) {
                                    sharedBookViewModel.updateBookLastRead(
                                        BookReadStatusPartialEntity(
                                        book.id,
                                        1,
                                        book.userSaveStatus
                                    ))

                                } else {
                                    sharedBookViewModel.updateBookLastRead(
                                        BookReadStatusPartialEntity(
                                        book.id,
                                        0,
                                        book.userSaveStatus
                                    ))
                                }
                            }
                        })
                        // Returns to the index for this book's title; the status updates above are
                        // requested before this navigation.
                        val action = BooksReadFragmentDirections.actionBooksReadFragmentToBookIndexFragment(
                            args.currentBookIndex.bookTitle
                        )
                        findNavController().navigate(action)
                    } else {
                        // Saved mode only navigates and writes no read status.
                        val action = BooksReadFragmentDirections.actionBooksReadFragmentToBookIndexFragment(
                            "Saved"
                        )
                        findNavController().navigate(action)
                    }


                }

            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bottom navigation is hidden only when the host activity's class simple name is
        // "HomeActivity"; any other host is left untouched.
        if (activity?.javaClass?.simpleName == "HomeActivity") {
            val homeBottomNav = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            homeBottomNav.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // Hidden again on resume, so it stays hidden when the user comes back to this screen.
        if (activity?.javaClass?.simpleName == "HomeActivity") {
            val homeBottomNav = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            homeBottomNav.visibility = View.GONE
        }
    }



    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The views found below are kept in lateinit fields. setBookReaderColor and the theme
        // dialog use them, so those must run only after this inflation.
        val rootView = inflater.inflate(
                R.layout.fragment_book_read, container, false)

        // Fragment View Setup
        bookReadViewPager = rootView.findViewById(R.id.books_read_view_pager)
        consLayBookReader = rootView.findViewById(R.id.consLay_book_reader)
        tvSectionTitle = rootView.findViewById(R.id.tv_book_reader_title)
        ivBookReaderTheme = rootView.findViewById(R.id.iv_book_reader_theme)
        pbReaderProgress = rootView.findViewById(R.id.pb_book_reader_progress)

        val receivingTitle = args.currentBookIndex.bookTitle
        val receivingSectionNumber = args.currentBookIndex.sectionNumber
        val receivingSectionTitle = args.currentBookIndex.sectionTitle

        if (isSavedBook) {
            //Loading the Adapter
            sharedBookViewModel.readSavedBookSectionText.observe(viewLifecycleOwner, { sections ->
                val savedPagePosition = bookReadViewPager.currentItem
                // A new adapter is built on every emission with the current text size and colour.
                // Its bookmark callback stores the id, read status and save status the adapter
                // reports, and its share callback starts the given intent.
                adapter = BookReadAdapter(
                    requireActivity(),
                    prefBookReaderTextSize,
                    prefBookReaderColor,
                    sections,
                    itemClickCallback = { bookQuote : BookReadStatusPartialEntity ->
                        sharedBookViewModel.updateBookLastRead(
                            BookReadStatusPartialEntity(
                                bookQuote.id,
                                bookQuote.userReadStatus,
                                bookQuote.userSaveStatus)
                        )
                        Toast.makeText(context, "Bookmark updated :)", Toast.LENGTH_SHORT).show()

                    },
                    shareClickCallback = { shareIntent: Intent ->
                        startActivity(shareIntent) })
                bookReadViewPager.adapter = adapter
                bookReadViewPager.setCurrentItem(savedPagePosition, false)
                bookReadViewPager.setPageTransformer(DepthPageTransformer())

                // In saved mode the header shows the book title, since pages may come from
                // different sections.
                tvSectionTitle.text = receivingTitle


            })


        } else {

            //Updating UI fidelity for section title
            tvSectionTitle.text = receivingSectionTitle

            // Loading the Adapter
            sharedBookViewModel.readBookSectionText.observe(viewLifecycleOwner, { sections ->
                adapter = BookReadAdapter(
                        requireActivity(),
                    prefBookReaderTextSize,
                    prefBookReaderColor,
                        sections,
                    itemClickCallback = { bookQuote : BookReadStatusPartialEntity ->
                        sharedBookViewModel.updateBookLastRead(
                            BookReadStatusPartialEntity(
                                bookQuote.id,
                                bookQuote.userReadStatus,
                                bookQuote.userSaveStatus)
                        )
                        Toast.makeText(context, "Bookmark updated :)", Toast.LENGTH_SHORT).show()

                        },
                        shareClickCallback = { shareIntent: Intent ->
                        startActivity(shareIntent) })
                bookReadViewPager.adapter = adapter
                // Jumps without animation to the last-read page. This runs on every emission, so a
                // list refresh resets the page to dbListIndexPosition. The saved-book branch opens
                // at page 0 and keeps the current page on refresh.
                bookReadViewPager.setCurrentItem(dbListIndexPosition, false)
                bookReadViewPager.setPageTransformer(DepthPageTransformer())

            })
        }

        // Setup Book Reader Color
        setBookReaderColor(prefBookReaderColor)

//        Setup Progress Bar
        pbReaderProgress.max = args.currentBookIndex.totalChapters

        bookReadViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Keeps the back handler's cut-off and the normal-mode start page in step with
                // what the user is reading.
                dbListIndexPosition = position
                pbIndexPosition = position +1
                pbReaderProgress.progress = pbIndexPosition
                // The tint is reset to white on every selection.
                pbReaderProgress.progressTintList = requireActivity().getColorStateList(R.color.white)


            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

        })

        // Setup User Actions

        ivBookReaderTheme.setOnClickListener {
            createBookReaderThemeDialog()
        }


        return rootView

    }


    /**
     * Builds a new bottom sheet on each tap. One SharedPreferences editor is shared by all its
     * listeners. Each change updates the field, saves it with apply() at once, and pushes it to
     * the current adapter, so closing the sheet needs no extra step.
     */
    private fun createBookReaderThemeDialog() {

            val bookReaderThemeDialog = BottomSheetDialog(requireActivity())
            val bookReaderThemeBinding = DialogBookReaderThemeBinding.inflate(layoutInflater)
            bookReaderThemeDialog.setContentView(bookReaderThemeBinding.root)

            val sliderBookTextSizeDialog = bookReaderThemeBinding.sliderDialogBookReaderSize
            val btnToggleGroupBookReaderTheme = bookReaderThemeBinding.btnToggleGroupDialogBookReaderTheme
            val btnBookReaderThemeLight = bookReaderThemeBinding.btnDialogBookReaderThemeLight
            val btnBookReaderThemeSepia = bookReaderThemeBinding.btnDialogBookReaderThemeSepia
            val btnBookReaderThemeDark = bookReaderThemeBinding.btnDialogBookReaderThemeDark


            val editor = sharedPref.edit()


            //Setting Slider Value
            sliderBookTextSizeDialog.value = prefBookReaderTextSize.toFloat()

            //Setting Listener
            sliderBookTextSizeDialog.addOnChangeListener(Slider.OnChangeListener
            { slider, value, fromUser ->  prefBookReaderTextSize = slider.value.toInt()

                // The slider value is truncated to an Int before it is stored and passed on; for
                // example, 3.0 becomes 3.
                editor.putInt("BOOK_READER_TEXT_SIZE_PREF", prefBookReaderTextSize)
                editor.apply()

                // adapter is assigned only inside the LiveData observers; before that, the new
                // value is picked up when the adapter is created.
                if (::adapter.isInitialized) adapter.setData(prefBookReaderTextSize, prefBookReaderColor)

            })


            // Checks the toggle that matches the current theme; an unknown theme name leaves every
            // toggle unchecked.
            when(prefBookReaderColor){
                "Sepia" -> btnToggleGroupBookReaderTheme.check(R.id.btn_dialog_book_reader_theme_sepia)
                "Light" -> btnToggleGroupBookReaderTheme.check(R.id.btn_dialog_book_reader_theme_light)
                "Dark" -> btnToggleGroupBookReaderTheme.check(R.id.btn_dialog_book_reader_theme_dark)
            }


            // Each theme button follows the same order: set the field, save it, recolour the
            // layout and pager, then refresh the adapter's text colour.
            btnBookReaderThemeLight.setOnClickListener {
                val isBtnLightChecked = btnBookReaderThemeLight.isChecked

                prefBookReaderColor = "Light"

                editor.putString("BOOK_READER_TEXT_COLOR_PREF", "Light")
                editor.apply()

                // Recolours the layout at once; the adapter's page colours change only through
                // setData below.
                setBookReaderColor(prefBookReaderColor)

                if (::adapter.isInitialized) adapter.setData(prefBookReaderTextSize, prefBookReaderColor)

            }

            btnBookReaderThemeSepia.setOnClickListener {
                val isBtnSepiaChecked = btnBookReaderThemeSepia.isChecked

                prefBookReaderColor = "Sepia"

                editor.putString("BOOK_READER_TEXT_COLOR_PREF", "Sepia")
                editor.apply()

                setBookReaderColor(prefBookReaderColor)

                if (::adapter.isInitialized) adapter.setData(prefBookReaderTextSize, prefBookReaderColor)
            }

            btnBookReaderThemeDark.setOnClickListener {
                val isBtnDarkChecked = btnBookReaderThemeDark.isChecked

                prefBookReaderColor = "Dark"

                editor.putString("BOOK_READER_TEXT_COLOR_PREF", "Dark")
                editor.apply()

                setBookReaderColor(prefBookReaderColor)

                if (::adapter.isInitialized) adapter.setData(prefBookReaderTextSize, prefBookReaderColor)
            }

            bookReaderThemeDialog.show()


        }

    /**
     * Maps a theme name to two tints: the outer layout (purple for Sepia and Light, black for
     * Dark) and the pager behind the pages. The parameter shadows the field of the same name.
     */
    private fun setBookReaderColor (prefBookReaderColor: String) {

        when (prefBookReaderColor) {
            "Sepia" -> {
                consLayBookReader.backgroundTintList = requireActivity().getColorStateList(R.color.purple_900)
               bookReadViewPager.setBackgroundTintList(requireActivity().getColorStateList(R.color.sepia))
            }

            "Light" -> {
                consLayBookReader.backgroundTintList = requireActivity().getColorStateList(R.color.purple_900)
               bookReadViewPager.setBackgroundTintList(requireActivity().getColorStateList(R.color.white))
            }
            "Dark" -> {
                consLayBookReader.backgroundTintList = requireActivity().getColorStateList(R.color.black)
               bookReadViewPager.setBackgroundTintList(requireActivity().getColorStateList(R.color.bottom_nav_text))
            }
        }
    }

}
