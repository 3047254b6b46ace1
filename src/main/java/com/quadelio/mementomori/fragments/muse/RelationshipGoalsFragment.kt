/*
 * Lets the user edit relationship goals as two texts: what they want and what they don't want.
 * onCreateView inflates the layout, binds the lateinit views, fills them from
 * readRelationshipGoals and wires the save button. The views must be bound before the observer or
 * the listener runs, because both read them. Saving builds a GoalsEntity with category 6 and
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

class RelationshipGoalsFragment : Fragment() {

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
        val view = inflater.inflate(R.layout.fragment_collections_relationship, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment instance rather than to
        // its activity.
        mGoalsViewModel = ViewModelProvider(this).get(GoalsViewModel::class.java)

        //etWant
        etWant = view.findViewById(R.id.tv_relationship_goals_want)
        //etDontWant
        etDontWant = view.findViewById(R.id.tv_relationship_goals_dont_want)
        //btnDone
        btnDone = view.findViewById(R.id.btn_save_relationship_goals)

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. A null value
        // leaves the fields as inflated, and any later emission overwrites what the user has
        // typed.
        mGoalsViewModel.readRelationshipGoals.observe(viewLifecycleOwner, Observer { relationshipGoals ->
            if(relationshipGoals != null){
                etWant.setText(relationshipGoals.want)
                etDontWant.setText(relationshipGoals.dontwant)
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
        val categoryNumber = 6
        // Number 6 is paired with the label "Relationship"; the recreational screen pairs 5 with
        // "Recreational".
        val category = "Relationship"

        //Relationship GoalsEntity
        val goalsEntity = GoalsEntity(categoryNumber, category, want, dontWant)
        // Add Data to Database
        mGoalsViewModel.addGoal(goalsEntity)

        Toast.makeText(context, "$category goals saved!", Toast.LENGTH_SHORT).show()
        // Returns to the previous destination as soon as the entity has been passed to addGoal.
        findNavController().popBackStack() // Exit fragment after adding data
    }



}
