/*
 * Shows a quote with its author above an editable reflection field, filled from the
 * QuoteReflectionEntity passed as a navigation argument. When the done button is pressed, it
 * copies the edited text into that entity and passes the entity to the activity-scoped view model
 * to be added. It then navigates to the reflection list and shows a toast. The entity is changed
 * in place, so the object handed to addQuoteReflection already holds the new text.
 */
package com.quadelio.mementomori.fragments.reflections

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.QuoteReflectionViewModel

class QuoteReflectionFragment : Fragment() {

    /**
     * Read lazily from the fragment's arguments through fromBundle, so a missing or null entity
     * throws on first access, here in onCreateView.
     */
    private val args by navArgs<QuoteReflectionFragmentArgs>()
    /**
     * Scoped to the hosting activity, so the same instance is shared with the activity's other
     * fragments.
     */
    private val mQuoteReflectionViewModel: QuoteReflectionViewModel by activityViewModels()

    private lateinit var tvQuote: TextView
    private lateinit var etReflection: EditText
    private lateinit var btnDone: FloatingActionButton

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_quote_reflection, container, false)

        tvQuote = view.findViewById(R.id.tv_quote_reflection)
        etReflection = view.findViewById(R.id.et_quote_reflection)
        btnDone = view.findViewById(R.id.btn_quote_reflection)

        // For example, quote "Know thyself" with name "Socrates" shows the quote, a blank line,
        // then "- Socrates".
        tvQuote.text = args.currentQuoteReflection.quote + "\n\n- " +
                args.currentQuoteReflection.name
        // Pre-fills the entity's current quoteReflection text.
        etReflection.setText(args.currentQuoteReflection.quoteReflection)

        btnDone.setOnClickListener {
            // The edited text must be copied into the entity before insertDataToDatabase, which
            // passes this same object on.
            args.currentQuoteReflection.quoteReflection = etReflection.text.toString()
            insertDataToDatabase()
        }

        return view
    }

    private fun insertDataToDatabase() {
        //add Entity to database
        mQuoteReflectionViewModel.addQuoteReflection(args.currentQuoteReflection)
        //navigate back to the reflection list
        findNavController().navigate(R.id.action_quoteReflectionFragment_to_quoteReflectionListFragment)
        Toast.makeText(context, "Reflection saved :)", Toast.LENGTH_SHORT).show()
    }

}
