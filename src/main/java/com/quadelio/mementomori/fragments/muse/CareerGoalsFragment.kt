/*
 * Lets the user edit one pair of career goals, what they want and what they don't want, and saves
 * it through GoalsViewModel. onCreateView gets a view model scoped to this fragment. It fills both
 * fields from the readCareerGoals LiveData whenever that emits a non-null entity, and it wires up
 * the save button. Saving builds a GoalsEntity from the current text, hands it to the view model,
 * shows a toast and pops back.
 */
package com.quadelio.mementomori.fragments.muse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.GoalsEntity
import com.quadelio.mementomori.data.GoalsViewModel

class CareerGoalsFragment : Fragment() {
    /* ViewModel for DB Operations */
    private lateinit var mGoalsViewModel: GoalsViewModel

    /* Views */
    private lateinit var etWant: EditText
    private lateinit var etDontWant: EditText
    private lateinit var btnDone: FloatingActionButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        /* Create View, Inflate Layout Resource File */
        val view = inflater.inflate(R.layout.fragment_collections_career, container, false)

        /* Set ViewModel */
        mGoalsViewModel = ViewModelProvider(this)[GoalsViewModel::class.java]

        /* Initialize Views */
        etWant = view.findViewById(R.id.tv_career_goals_want)
        etDontWant = view.findViewById(R.id.tv_career_goals_dont_want)
        btnDone = view.findViewById(R.id.btn_save_career_goals)

        /* Observe DB, display item */
        mGoalsViewModel.readCareerGoals.observe(viewLifecycleOwner) { entity ->
            if (entity != null) {
                etWant.setText(entity.want)
                etDontWant.setText(entity.dontwant)
            }
        }

        /* Set Listeners */
        btnDone.setOnClickListener { insertDataToDatabase() }

        return view
    }

    /* Insert data into Database */
    private fun insertDataToDatabase() {
        val want: String = etWant.text.toString()
        val dontWant: String = etDontWant.text.toString()
        // The entity gets id 0, the fixed category label "Career & Education" and the two texts.
        // Empty fields are saved as empty strings.
        val goalsEntity = GoalsEntity(0, "Career & Education", want, dontWant)
        mGoalsViewModel.addGoal(goalsEntity)
        /* Show Toast */
        Toast.makeText(context, "Career & Education goals saved!", Toast.LENGTH_SHORT).show()
        /* Navigate back */
        findNavController().popBackStack()
    }

}
