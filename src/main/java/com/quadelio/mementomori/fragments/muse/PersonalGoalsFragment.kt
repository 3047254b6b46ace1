/*
 * Edits the personal want and don't-want goals, filling both fields from stored data and saving
 * them back. onCreateView binds the fields and button before it starts observing, so the observer
 * always has views to fill. Pressing the button saves a goal through the view model and returns to
 * the goals screen.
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

class PersonalGoalsFragment : Fragment() {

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
    // Inflate the layout for this fragment
    val view: View = inflater.inflate(R.layout.fragment_collections_personal, container, false)

    // initialize view model
    mGoalsViewModel = ViewModelProvider(this).get(GoalsViewModel::class.java)

    etWant = view.findViewById(R.id.tv_goals_detail_want)
    etDontWant = view.findViewById(R.id.tv_goals_detail_dont_want)
    btnDone = view.findViewById(R.id.btn_save_goals_detail)

    // Observed with the view's lifecycle, so updates stop once the view is destroyed; a null value
    // leaves whatever is in the fields unchanged.
    mGoalsViewModel.readPersonalGoals.observe(viewLifecycleOwner, { data ->
      if (data != null) {
        etWant.setText(data.want)
        etDontWant.setText(data.dontwant)
      } // if goals were read from the ViewModel, fill the fields with them
    })

    btnDone.setOnClickListener {
      insertDataToDatabase() // to save notes
    }

    return view
  }

  private fun insertDataToDatabase() { // take the notes, turn them into strings, create a newGoal var, save to Db.
    val want = etWant.text.toString()
    val dontWant = etDontWant.text.toString()
    // set the category
    val category = "Personal";
    // Every save uses this same id and the category "Personal", so each save describes one fixed
    // goal record and never a new id.
    val id = 4;

    val newGoal = GoalsEntity(id, category, want, dontWant)
    mGoalsViewModel.addGoal(newGoal)
    Toast.makeText(this.context, "$category goals saved!", Toast.LENGTH_SHORT).show()

    // Navigation follows the save call at once, and the toast is shown before the screen changes.
    findNavController().navigate(R.id.action_personalGoalsFragment_to_goalsFragment)

  }
}
