/*
 * Lets the user edit recreational goals as two texts: what they want and what they don't want.
 * onCreateView inflates the layout, binds the lateinit views, fills them from
 * readRecreationalGoals and wires the save button. The views must be bound before the observer or
 * the listener runs, because both read them. Saving builds a GoalsEntity with category 5 and
 * leaves the screen.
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

class RecreationalGoalsFragment : Fragment() {

    private lateinit var mGoalsViewModel: GoalsViewModel
    private lateinit var etWant: EditText
    private lateinit var etDontWant: EditText
    private lateinit var btnDone: FloatingActionButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_collections_recreational, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment instance rather than to
        // its activity.
        mGoalsViewModel = ViewModelProvider(this).get(GoalsViewModel::class.java)

        //etWant
        etWant = view.findViewById(R.id.tv_recreational_goals_want)
        //etDontWant
        etDontWant = view.findViewById(R.id.tv_recreational_goals_dont_want)
        //btnDone
        btnDone = view.findViewById(R.id.btn_save_recreational_goals)

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. A null value
        // leaves the fields as inflated, and any later emission overwrites what the user has
        // typed.
        mGoalsViewModel.readRecreationalGoals.observe(viewLifecycleOwner, Observer { recreationalGoals ->
            if(recreationalGoals != null){
                etWant.setText(recreationalGoals.want)
                etDontWant.setText(recreationalGoals.dontwant)
            }
        })

        btnDone.setOnClickListener {
            insertDataToDatabase()

        }

        return view
    }

    private fun insertDataToDatabase() {
        // Text is taken exactly as typed, so empty fields are saved as empty strings.
        val want: String = etWant.text.toString()
        val dontWant: String = etDontWant.text.toString()

            // Map Int to category string
            val categoryNumber = 5
            // Number 5 is paired with the label "Recreational"; the relationship screen pairs 6
            // with "Relationship".
            val category = "Recreational"

            // New GoalsEntity
            val goalsEntity = GoalsEntity(categoryNumber, category, want, dontWant)
            // Add Data to Database
            mGoalsViewModel.addGoal(goalsEntity)

            Toast.makeText(context, "$category goals saved!", Toast.LENGTH_SHORT).show()
            // Returns to the previous destination as soon as the entity has been passed to
            // addGoal.
            findNavController().popBackStack() // Exit fragment after adding data
    }

}
