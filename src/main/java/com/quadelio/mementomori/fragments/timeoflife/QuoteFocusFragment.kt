/*
 * Shows the daily quote that the activity-scoped quotes view model publishes, with its author's
 * round portrait, and offers share, bookmark, reflect and all-quotes actions on it. The
 * daily-quote observer copies each emitted quote into the fragment's fields, and the click
 * listeners later read those fields. Saving rebuilds a quote entity from those fields, and
 * reflecting fills a reusable reflection entity and passes it to the reflection screen through a
 * navigation action. A stored infinite flag and the observed reflection count decide whether the
 * all-quotes and reflect actions go ahead or redirect to the subscribe screen.
 */
package com.quadelio.mementomori.fragments.timeoflife

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.QuoteReflectionEntity
import com.quadelio.mementomori.data.QuoteReflectionViewModel
import com.quadelio.mementomori.data.QuotesEntity
import com.quadelio.mementomori.data.QuotesViewModel
import com.quadelio.mementomori.transformers.GlideApp

import java.util.Calendar

import kotlin.properties.Delegates

class QuoteFocusFragment : Fragment() {

    /**
     * Assigned at the start of onCreateView, before the infinite check reads it.
     */
    private lateinit var sharedPref: SharedPreferences

    private val sharedQuotesViewModel: QuotesViewModel by activityViewModels()
    private val sharedQuoteReflectionViewModel: QuoteReflectionViewModel by activityViewModels()

    /**
     * Set only by the daily-quote observer; the reflect and save listeners read it, and reading it
     * before the first emission throws IllegalStateException.
     */
    private var randQuoteID: Int by Delegates.notNull()
    /**
     * Like quoteQuote, this is lateinit and filled by the observer, so a reflect or save click
     * before the first emission throws on access.
     */
    private lateinit var quoteName: String
    private lateinit var quoteQuote: String
    /**
     * Holds 0 or 1 as emitted and is flipped locally by the save button, so the icon and the saved
     * entity follow the latest toggle.
     */
    private var quoteSaveStatus: Int = 0
    private var randQuoteStatus: Int = 0
    private var isUserInfinite: Boolean = false
    /**
     * Stays 0 until the reflection-count observer first emits, so the free-user limit check passes
     * until then.
     */
    private var countQuoteReflection: Int = 0
    /**
     * A single instance is mutated and handed to every reflect navigation, so fields not set in
     * the listener keep their constructor values.
     */
    private val currentReflection = QuoteReflectionEntity(0, 0, "", "", "", "", "", 0)

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.activity_quote, container, false)
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)

        /** Instantiate variables */
        val quoteImage: ImageView = rootView.findViewById(R.id.iv_quoteoftheday_image)
        // This local TextView shadows the quoteName property, which is why the String field is
        // reached through this.quoteName.
        val quoteName: TextView = rootView.findViewById(R.id.tv_quoteoftheday_name)
        val quoteText: TextView = rootView.findViewById(R.id.tv_quoteoftheday_quote)
        val shareButton: ImageView = rootView.findViewById(R.id.btn_share_quoteoftheday)
        val saveButton: FloatingActionButton = rootView.findViewById(R.id.btn_save_quoteoftheday)
        val infiniteButton: ImageView = rootView.findViewById(R.id.btn_infinite_all_quote)
        val reflectButton: FloatingActionButton = rootView.findViewById(R.id.btn_reflect_quoteoftheday)

        /** Infinite user check */
        if (sharedPref.contains("IS_USER_INFINITE")) {
            isUserInfinite = sharedPref.getBoolean("IS_USER_INFINITE", false)
        }

        if (isUserInfinite) {
            infiniteButton.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
        }

        /** Called when the random quote of the day observed data changes. */
        sharedQuotesViewModel.readDailyQuote.observe(viewLifecycleOwner) {
            randQuoteID = it.id
            this.quoteName = it.name
            this.quoteQuote = it.quote
            quoteSaveStatus = it.saveFlag
            randQuoteStatus = it.randQuote

            quoteName.text = it.name
            quoteText.text = it.quote

            if (quoteSaveStatus == 1) {
                saveButton.setImageResource(R.drawable.ic_bookmark_save_white_24)
            } else {
                saveButton.setImageResource(R.drawable.ic_bookmark_unsave_white_24)
            }

            // An author matching none of the five branches leaves the image view as it was.
            when (it.name) {
                "Seneca" -> {
                    GlideApp
                        .with(this)
                        .load(R.drawable.mm_img_seneca_4x3)
                        .transform(CircleCrop())
                        .into(quoteImage)
                }
                "Epictetus" -> {
                    GlideApp
                        .with(this)
                        .load(R.drawable.mm_img_epictetus_4x3)
                        .transform(CircleCrop())
                        .into(quoteImage)
                }
                "Epicurus" -> {
                    GlideApp
                        .with(this)
                        .load(R.drawable.mm_img_epicurus_4x3)
                        .transform(CircleCrop())
                        .into(quoteImage)
                }
                "Zeno" -> {
                    GlideApp
                        .with(this)
                        .load(R.drawable.mm_img_zeno_4x3)
                        .transform(CircleCrop())
                        .into(quoteImage)
                }
                "Marcus Aurelius" -> {
                    GlideApp
                        .with(this)
                        .load(R.drawable.mm_img_marcus_4x3)
                        .transform(CircleCrop())
                        .into(quoteImage)
                }
            }
        }

        /** Observe the number of quote reflections */
        sharedQuoteReflectionViewModel.countAllQuoteReflections.observe(viewLifecycleOwner) {
            countQuoteReflection = it
        }

        /** Share button click listener */
        shareButton.setOnClickListener {
            /** Share the content */
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                // Built from the TextViews' current text; a quote Hello by Seneca is shared as
                // 'Hello' on one line and - Seneca on the next.
                putExtra(Intent.EXTRA_TEXT, "'" + quoteText.text + "'\n" + "- " + quoteName.text)
                type = "text/plain"
            }

            startActivity(sendIntent)
        }

        /** Infinite users can access all quotes, otherwise redirect to subscribe page.*/
        infiniteButton.setOnClickListener {
            if (isUserInfinite) {
                findNavController().navigate(R.id.action_quoteFocusFragment_to_allQuotesFragment)
            } else {
                findNavController().navigate(R.id.action_quoteFocusFragment_to_goInfiniteFragment)
                Toast.makeText(context, "Feature only for Infinite members :/", Toast.LENGTH_LONG).show()
            }
        }

        /** Reflect quote of the day */
        reflectButton.setOnClickListener {
            // A non-infinite user who already has five or more reflections is sent to the
            // subscribe screen instead; infinite users have no limit.
            if (isUserInfinite == false && countQuoteReflection >= 5) {
                findNavController().navigate(R.id.action_quoteFocusFragment_to_goInfiniteFragment)
                Toast.makeText(context, "Oops! Please subscribe for more reflections", Toast.LENGTH_LONG).show()
            } else {
                val today = Calendar.getInstance()
                val year = today.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, hence the +1, and nothing is zero-padded, so the
                // fifth day of the third month ends the string with /3/5.
                val rtoday = year.toString() +
                        "/" + (today.get(Calendar.MONTH) + 1).toString() +
                        "/" + today.get(Calendar.DAY_OF_MONTH).toString()
                // The quote fields come from the latest daily-quote emission that the observer
                // cached.
                currentReflection.quoteID = randQuoteID
                currentReflection.date = rtoday
                currentReflection.year = year.toString()
                currentReflection.name = this.quoteName
                currentReflection.quote = quoteQuote
                val action = QuoteFocusFragmentDirections.actionQuoteFocusFragmentToQuoteReflectionFragment(
                    currentReflection
                )

                findNavController().navigate(action)
            }
        }

        /** Toggle the save button for quotes */
        saveButton.setOnClickListener {
            // Flips 0 to 1 and any other value to 0.
            quoteSaveStatus = if (quoteSaveStatus == 0) 1 else 0

            if (quoteSaveStatus == 1) {
                saveButton.setImageResource(R.drawable.ic_bookmark_save_white_24)
                // Both branches send the same call; the entity carries the new flag, so the one
                // saveQuote call records both a save and an unsave, and only the icon differs
                // between branches.
                sharedQuotesViewModel.saveQuote(
                    QuotesEntity(randQuoteID, this.quoteName, this.quoteQuote, quoteSaveStatus, randQuoteStatus)
                )
            } else {
                saveButton.setImageResource(R.drawable.ic_bookmark_unsave_white_24)
                sharedQuotesViewModel.saveQuote(
                    QuotesEntity(randQuoteID, this.quoteName, this.quoteQuote, quoteSaveStatus, randQuoteStatus)
                )
            }
        }

        return rootView
    }
}
