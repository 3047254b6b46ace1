/*
 * Shows and edits the health and fitness goals as a pair of texts, one for what the user wants and
 * one for what they don't want. onCreateView binds the two fields and the save button, then
 * observes the view model's readHealthGoals LiveData so that saved text fills the fields. Pressing
 * save builds a GoalsEntity from the current text, passes it to the view model, shows a toast and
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

class HealthGoalsFragment : Fragment() {

    private lateinit var mGoalsViewModel: GoalsViewModel
    private lateinit var btnDone: FloatingActionButton
    private lateinit var etWant: EditText
    private lateinit var etDontWant: EditText


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_collections_health, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment rather than to the host
        // activity.
        mGoalsViewModel = ViewModelProvider(this).get(GoalsViewModel::class.java)
        etWant = view.findViewById(R.id.tv_health_goals_want)
        etDontWant = view.findViewById(R.id.tv_health_goals_dont_want)
        btnDone = view.findViewById(R.id.btn_save_health_goals)

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed. The
        // null check skips the case where nothing has been saved yet. Each emission overwrites
        // whatever the user has typed.
        mGoalsViewModel.readHealthGoals.observe(viewLifecycleOwner, Observer { db ->
            if(db != null) {
                etWant.setText(db.want)
                etDontWant.setText(db.dontwant)
            }
        })
        btnDone.setOnClickListener { insertDataToDatabase() }

        return view
    }

    private fun insertDataToDatabase() {

        // Collect data from EditText fields

        val want= etWant.text.toString()
        val dontWant = etDontWant.text.toString()


        // Create Entity
        val goal = GoalsEntity(3,"Health & Fitness", want, dontWant)

        // Add Data to Database
        mGoalsViewModel.addGoal(goal)
        Toast.makeText(context,"Health & Fitness" + " goals saved!", Toast.LENGTH_SHORT).show()

        // Going back, rather than navigating forward, returns to the screen that opened this one,
        // so repeated saves don't grow the back stack.
        findNavController().popBackStack()

    }
}
