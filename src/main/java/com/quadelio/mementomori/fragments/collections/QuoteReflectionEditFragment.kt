/*
 * Lets the user edit the reflection text for one quote received through navigation arguments, then
 * saves it and returns to the review screen. onCreateView shows the quote read-only and prefills
 * the reflection. The done button copies the edited text into the argument object, and
 * insertDataToDatabase then passes that same object to the shared view model and navigates on.
 */
package com.quadelio.mementomori.fragments.collections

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

class QuoteReflectionEditFragment : Fragment() {

    private lateinit var btnDone: FloatingActionButton
    private val args by navArgs<QuoteReflectionEditFragmentArgs>()
    private lateinit var tvQuote: TextView
    private lateinit var etReflection: EditText
    /**
     * Scoped to the activity, so other fragments of that activity share this view model instance.
     */
    private val mQuoteReflectionViewModel: QuoteReflectionViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_quote_reflection_edit, container, false)
        tvQuote = view.findViewById(R.id.tv_quote_reflection_edit)
        etReflection = view.findViewById(R.id.et_quote_reflection_edit)
        btnDone = view.findViewById(R.id.btn_quote_reflection_edit)
        tvQuote.text = args.currentQuoteReflection.quote + "\n\n- " + args.currentQuoteReflection.name
        etReflection.setText(args.currentQuoteReflection.quoteReflection)
        btnDone.setOnClickListener {
            // The text is written into the argument object first, so both the saved entity and the
            // one passed to the review screen carry the new reflection.
            args.currentQuoteReflection.quoteReflection = etReflection.text.toString()
            insertDataToDatabase()
        }
        return view
    }

    private fun insertDataToDatabase() {
        mQuoteReflectionViewModel.editQuoteReflection(args.currentQuoteReflection)
        val action = QuoteReflectionEditFragmentDirections.actionQuoteReflectionEditFragmentToQuoteReflectionReviewFragment(args.currentQuoteReflection)
        findNavController().navigate(action)
        Toast.makeText(context, "Reflection saved :)", Toast.LENGTH_SHORT).show()
    }
}
