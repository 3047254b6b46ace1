/*
 * Shows one quote, passed in through navigation arguments, in a bottom sheet where the user can
 * toggle its bookmark, share it as text or start a reflection on it. onCreate opens the shared
 * preferences, and onCreateView then reads the unlimited flag from them, so onCreateView relies on
 * onCreate having set the lateinit sharedPref. onCreateView binds the quote, picks an author image
 * and wires the three buttons, and onStart sizes the sheet once the dialog exists. The reflect
 * button compares the reflection count from the activity-shared view model against a limit of five
 * before it navigates.
 */
package com.quadelio.mementomori.fragments.muse

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.QuoteReflectionEntity
import com.quadelio.mementomori.data.QuoteReflectionViewModel
import com.quadelio.mementomori.data.QuotesEntity
import com.quadelio.mementomori.data.QuotesViewModel
import com.quadelio.mementomori.transformers.GlideApp
import java.util.Calendar

class QuoteBookmarkedDialog : BottomSheetDialogFragment() {

    private lateinit var quoteSaveButton: FloatingActionButton
    private lateinit var fabShareQuoteBookmarked: FloatingActionButton
    private lateinit var fabReflectQuoteBookmarked: FloatingActionButton
    /**
     * Holds the latest value emitted by the observed reflection count and stays 0 until the first
     * emission arrives, so the limit check passes until then.
     */
    private var countQuoteReflection = 0
    /**
     * Scoped to the host activity through activityViewModels, so other fragments of that activity
     * get this same instance.
     */
    private val sharedQuoteReflectionViewModel by activityViewModels<QuoteReflectionViewModel>()
    lateinit var sharedPref: SharedPreferences
    /**
     * Set from the quote's saveFlag when the view is created, and each tap writes the other value.
     */
    var isSaved = true
    /**
     * Read from preferences in onCreateView. When true, the reflect button skips the
     * five-reflection limit.
     */
    var isUserInfinite = false

    /**
     * Created once per fragment and changed in place on each reflect tap. Fields that the reflect
     * handler does not assign keep these constructor values.
     */
    private var currentReflection = QuoteReflectionEntity(0, 0, "", "", "", "", "", 0)

    /**
     * Parsed lazily from the fragment's arguments through QuoteBookmarkedDialogArgs.fromBundle,
     * which throws if currentQuote is missing or null.
     */
    private val args: QuoteBookmarkedDialogArgs by navArgs()

    override fun onStart() {
        super.onStart()

        val dialog = dialog

        if (dialog != null) {
            // Looks up the view with this id inside the dialog. If it is not found, the method
            // returns and leaves the sheet unchanged.
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout? ?: return

            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // The sheet opens collapsed, at its peek height, while the match-parent height lets it
            // be dragged up to fill its parent.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Retrieve the shared preferences
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.dialog_quote_bookmarked, container, false)

        val bottomSheetQuoteBookmarkedName: TextView = root.findViewById(R.id.tv_quote_bookmarked_name)
        val bottomSheetQuoteBookmarkedQuote: TextView = root.findViewById(R.id.tv_quote_bookmarked_quote)
        val bottomSheetQuoteBookmarkedImage: ImageView = root.findViewById(R.id.iv_quote_bookmarked_image)
        quoteSaveButton = root.findViewById(R.id.btn_save_quote_bookmarked)
        fabShareQuoteBookmarked = root.findViewById(R.id.btn_share_quote_bookmarked)
        fabReflectQuoteBookmarked = root.findViewById(R.id.btn_reflect_quote_bookmarked)

        // Retrieve isUserInfinite from shared preferences
        if (sharedPref.contains("IS_USER_INFINITE")) {
            // When the key is absent, isUserInfinite keeps its initial value of false.
            isUserInfinite = sharedPref.getBoolean("IS_USER_INFINITE", false)
        }

        // Only a saveFlag of exactly 1 counts as saved, and any other value starts the toggle in
        // the unsaved state.
        isSaved = args.currentQuote.saveFlag == 1

        // Set image resources to fab
        if (args.currentQuote.saveFlag == 1) {
            quoteSaveButton.setImageResource(R.drawable.ic_bookmark_save_white_24)
        } else {
            quoteSaveButton.setImageResource(R.drawable.ic_bookmark_unsave_white_24)
        }

        // Save and unsave quote
        quoteSaveButton.setOnClickListener {

            // Scoped to this fragment rather than the activity. ViewModelProvider returns the same
            // instance on later taps while the fragment lives.
            val quotesViewModel = ViewModelProvider(this)[QuotesViewModel::class.java]

            val quoteId = args.currentQuote.id
            val quoteName = args.currentQuote.name
            val quoteText = args.currentQuote.quote
            // All four values are read from the navigation argument each time, so every write
            // rebuilds the entity from the original quote and changes only the flag.
            val quoteRandId = args.currentQuote.randQuote

            // Example: the dialog opens with saveFlag 1, so isSaved is true. The first tap writes
            // 0 and shows the unsave icon, then isSaved becomes false, and a second tap writes 1
            // again.
            if (isSaved) {
                // Change the fab image
                quoteSaveButton.setImageResource(R.drawable.ic_bookmark_unsave_white_24)

                // Insert the updated quote
                quotesViewModel.saveQuote(QuotesEntity(quoteId, quoteName, quoteText, 0, quoteRandId))
            } else {
                // Change the fab image
                quoteSaveButton.setImageResource(R.drawable.ic_bookmark_save_white_24)

                // Insert the updated quote
                quotesViewModel.saveQuote(QuotesEntity(quoteId, quoteName, quoteText, 1, quoteRandId))
            }

            // Flipped after the write, so the next tap takes the other branch.
            isSaved = !isSaved

            Log.d("IS_SAVED", isSaved.toString())
        }

        // Binds view with data
        bottomSheetQuoteBookmarkedName.text = args.currentQuote.name
        bottomSheetQuoteBookmarkedQuote.text = args.currentQuote.quote

        // Set image based on the quote's author.
        when (args.currentQuote.name) {
            "Seneca" -> {
                GlideApp.with(this)
                    .load(R.drawable.mm_img_seneca_4x3)
                    .transform(CircleCrop())
                    .into(bottomSheetQuoteBookmarkedImage)
            }

            "Epictetus" -> {
                GlideApp.with(this)
                    .load(R.drawable.mm_img_epictetus_4x3)
                    .transform(CircleCrop())
                    .into(bottomSheetQuoteBookmarkedImage)
            }

            "Epicurus" -> {
                GlideApp.with(this)
                    .load(R.drawable.mm_img_epicurus_4x3)
                    .transform(CircleCrop())
                    .into(bottomSheetQuoteBookmarkedImage)
            }

            "Zeno" -> {
                GlideApp.with(this)
                    .load(R.drawable.mm_img_zeno_4x3)
                    .transform(CircleCrop())
                    .into(bottomSheetQuoteBookmarkedImage)
            }

            "Marcus Aurelius" -> {
                GlideApp.with(this)
                    .load(R.drawable.mm_img_marcus_4x3)
                    .transform(CircleCrop())
                    .into(bottomSheetQuoteBookmarkedImage)
            }
        }

        // Observed with the view lifecycle owner, so updates stop when the view is destroyed. Each
        // emission overwrites countQuoteReflection.
        sharedQuoteReflectionViewModel.countAllQuoteReflections.observe(viewLifecycleOwner) {
            countQuoteReflection = it
        }

        // Share the quote as plain text
        fabShareQuoteBookmarked.setOnClickListener {
            // The text comes from the bound TextViews: the quote in double quotes, a newline, then
            // "- " and the author.
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(
                Intent.EXTRA_TEXT, "\"${bottomSheetQuoteBookmarkedQuote.text}\"\n- " +
                        "${bottomSheetQuoteBookmarkedName.text}"
            )
            intent.type = "text/plain"
            // The send intent is started directly, without a chooser wrapped around it.
            startActivity(intent)
        }

        fabReflectQuoteBookmarked.setOnClickListener {
            // Check if user is not infinite and has used up their allowed reflections
            if (!isUserInfinite && countQuoteReflection >= 5) {
                findNavController().navigate(R.id.action_quoteBookmarkedDialog_to_goInfiniteFragment)
                Toast.makeText(this.context, "Oops! Please subscribe for more reflections", Toast.LENGTH_LONG).show()
            } else {
                // Get the current date
                val currentDate = Calendar.getInstance()
                val year = currentDate.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, hence the +1 below, so the third month reads 2
                // here and is written as 3.
                val month = currentDate.get(Calendar.MONTH)
                val day = currentDate.get(Calendar.DAY_OF_MONTH)
                // Format the date string
                val date = "$year/${month + 1}/$day"

                //set values for current reflection
                currentReflection.quoteID = args.currentQuote.id
                currentReflection.date = date
                // The year is also kept on its own as a string, beside the full date.
                currentReflection.year = year.toString()
                currentReflection.name = args.currentQuote.name
                currentReflection.quote = args.currentQuote.quote

                // Navigate to the reflection fragment with the current reflection data
                val action = QuoteBookmarkedDialogDirections.actionQuoteBookmarkedDialogToQuoteReflectionFragment(currentReflection)
                // The changed currentReflection object is passed as the argument to the reflection
                // screen.
                findNavController().navigate(action)
            }
        }

        return root
    }


}
