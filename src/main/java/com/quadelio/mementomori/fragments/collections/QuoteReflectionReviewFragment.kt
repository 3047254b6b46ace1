/*
 * Shows one quote reflection that arrives through navigation arguments, and offers editing and
 * deleting it through a bottom-sheet menu. onCreateView fills the date, quote and reflection views
 * and wires the options button to open the menu. Picking a menu entry dismisses the sheet, then
 * either navigates to the edit screen with the same entity or opens a confirmation dialog.
 * Confirming deletes the record through the view model and returns to the list. The view model is
 * scoped to the host activity, so fragments in that activity share one instance.
 */
package com.quadelio.mementomori.fragments.collections

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.adapters.quotereflection.QuoteReflectionReviewBottomMenuAdapter
import com.quadelio.mementomori.data.QuoteReflectionViewModel
import com.quadelio.mementomori.databinding.DialogBottomMenuRecyclerBinding

class QuoteReflectionReviewFragment : Fragment() {

    //Navigation
    private val args by navArgs<QuoteReflectionReviewFragmentArgs>()

    //View Model
    private val mQuoteReflectionViewModel: QuoteReflectionViewModel by activityViewModels()

    //View
    private lateinit var tvDate: TextView
    private lateinit var tvQuote: TextView
    private lateinit var tvReflection: TextView
    private lateinit var btnOptions: ImageButton


    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_quote_reflection_review, container, false)

        //View
        tvDate = view.findViewById(R.id.tv_quote_reflection_review_date)
        tvQuote = view.findViewById(R.id.tv_quote_reflection_review_quote)
        tvReflection = view.findViewById(R.id.tv_quote_reflection_review_detail)
        btnOptions = view.findViewById(R.id.btn_img_quote_reflection_review_options)

        //Text
        tvDate.text = args.currentQuoteReflection.date
        // The author is placed under the quote after a blank line and a dash, for example quote
        // "Q" and name "N" give "Q\n\n- N".
        tvQuote.text = args.currentQuoteReflection.quote + "\n\n- " +
                args.currentQuoteReflection.name
        tvReflection.text = args.currentQuoteReflection.quoteReflection

        btnOptions.setOnClickListener {
            createQuoteReflectionReviewOptionsDialog()
        }
        return view
    }

    internal fun deleteReflection() {
        val builder = AlertDialog.Builder(requireContext())
        // The delete, toast and navigation happen only when Yes is pressed; the No handler does
        // nothing, so the dialog just closes.
        builder.setPositiveButton("Yes"){_, _->
            mQuoteReflectionViewModel.deleteQuoteReflection(args.currentQuoteReflection)
            Toast.makeText(getContext(), "Quote Reflection deleted",
                Toast.LENGTH_SHORT).show()
            // Navigates by raw action id, so the list screen receives no arguments from here.
            findNavController().navigate(R.id.action_quoteReflectionReviewFragment_to_quoteReflectionListFragment)
        }
        builder.setNegativeButton("No"){_,_ ->}
        builder.setTitle("Delete Reflection")
        builder.setMessage("Are you sure you want to delete this quote reflection?")
        builder.setIcon(R.drawable.mm_notification_round_png)
        builder.create().show()
    }

    private fun createQuoteReflectionReviewOptionsDialog() {
        val dialog = BottomSheetDialog(requireActivity())
        val bottomQuoteReviewRecyclerViewBinding =
            DialogBottomMenuRecyclerBinding.inflate(layoutInflater)
        dialog.setContentView(bottomQuoteReviewRecyclerViewBinding.root)

        //Views
        val tvRecyclerTitle = bottomQuoteReviewRecyclerViewBinding.tvBottomMenuRecycler
        val rvRecyclerOption = bottomQuoteReviewRecyclerViewBinding.rvBottomMenuList

        // These strings are compared exactly in the click callback below, so renaming an entry
        // here without changing that comparison stops its branch from running.
        val optionList =
            mutableListOf("Edit", "Delete")

        //Designing UI
        tvRecyclerTitle.text = "More options"
        rvRecyclerOption.layoutManager = LinearLayoutManager(requireContext())

        val adapter = QuoteReflectionReviewBottomMenuAdapter(optionList) {
            // The sheet is closed first, so it does not stay over the edit screen or the
            // confirmation dialog.
            dialog.dismiss()
            if (it == "Edit") {
                val action =
                    QuoteReflectionReviewFragmentDirections
                        .actionQuoteReflectionReviewFragmentToQuoteReflectionEditFragment(
                            args.currentQuoteReflection
                        )
                findNavController().navigate(action)
            }
            else if (it == "Delete") {
                deleteReflection()
            }
            // This runs after every choice, including Delete while its confirmation is still open.
            // It hides the bottom navigation only when the host is a HomeActivity.
            if (requireActivity() is HomeActivity) {
                (activity as HomeActivity?)?.hideBottomNavigationView()
            }
        }
        rvRecyclerOption.adapter = adapter
        dialog.show()
    }
}
