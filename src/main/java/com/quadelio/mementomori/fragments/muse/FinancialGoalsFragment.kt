/*
 * Shows the Financial goal's want and don't-want texts and saves edits to them. onCreateView
 * inflates the layout, binds the fields and gets GoalsViewModel, which the click handler later
 * relies on. readFinancialGoals prefills both fields whenever it emits a non-null goal. Saving
 * sends a GoalsEntity to addGoal, confirms with a toast and pops the back stack.
 */
package com.quadelio.mementomori.fragments.muse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.GoalsEntity
import com.quadelio.mementomori.data.GoalsViewModel

class FinancialGoalsFragment : Fragment() {

    private lateinit var mGoalsViewModel: GoalsViewModel
    private lateinit var etWant: EditText
    private lateinit var etDontWant: EditText
    private lateinit var btnDone: FloatingActionButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_collections_financial, container, false)
        mGoalsViewModel = ViewModelProvider(this).get(GoalsViewModel::class.java)
        etWant = view.findViewById(R.id.tv_financial_goals_want)
        etDontWant = view.findViewById(R.id.tv_financial_goals_dont_want)
        btnDone = view.findViewById(R.id.btn_save_financial_goals)

        // Observed through viewLifecycleOwner, so it is active only while the view exists. A null
        // goal leaves the fields unchanged.
        mGoalsViewModel.readFinancialGoals.observe(viewLifecycleOwner, Observer { goal ->
            if (goal != null) {
                etWant.setText(goal.want)
                etDontWant.setText(goal.dontwant)
            }
        })

        // Insert financial goals data to db on input
        btnDone.setOnClickListener {
            insertDataToDatabase()
        }
        return view
    }

    private fun insertDataToDatabase() {
        val want = etWant.text.toString()
        val dontWant = etDontWant.text.toString()
        // Id 2 and the "Financial" label are constants, so every save from this screen reuses id
        // 2, separate from the contribution screen's id 1.
        val mGoal = GoalsEntity(2, "Financial", want, dontWant)
        mGoalsViewModel.addGoal(mGoal)
        Toast.makeText(context, "${"Financial"} goals saved!",Toast.LENGTH_SHORT).show()
        findNavController().popBackStack()
    }

}
