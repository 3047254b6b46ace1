/*
 * Shows and edits the want and don't-want text for one goal category passed in through navigation
 * arguments, then saves it. onCreateView inflates the layout and binds the title, the two edit
 * fields and the save button. It then matches the category string to one of the view model's six
 * LiveData streams and observes it for the view's lifetime to fill the fields. Pressing save reads
 * both fields, builds a GoalsEntity with the passed id and category, hands it to the view model,
 * shows a toast and navigates away.
 */
package com.quadelio.mementomori.fragments.muse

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
import com.quadelio.mementomori.data.entities.GoalsEntity
import com.quadelio.mementomori.data.GoalsViewModel

class GoalsDetailFragment : Fragment() {

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * instead of being created per fragment.
     */
    private val mGoalsViewModel: GoalsViewModel by activityViewModels()
    /**
     * Parsed lazily from the fragment's arguments through GoalsDetailFragmentArgs.fromBundle on
     * first access, which throws if currentGoals is missing or null.
     */
    private val args by navArgs<GoalsDetailFragmentArgs>()

    private lateinit var tvTitle: TextView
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
        val view = inflater.inflate(R.layout.fragment_goals_detail, container, false)
        tvTitle = view.findViewById(R.id.tv_goals_detail_title)
        etWant = view.findViewById(R.id.tv_goals_detail_want)
        etDontWant = view.findViewById(R.id.tv_goals_detail_dont_want)
        btnDone = view.findViewById(R.id.btn_save_goals_detail)


        // The category must match one of these six labels exactly, including spacing and the
        // ampersand; any other value registers no observer, so both fields stay empty while saving
        // still writes whatever was typed.
        when (args.currentGoals.goal) {

            "Health & Fitness" -> {
                // Observing with viewLifecycleOwner ties the subscription to the view, so a
                // recreated view does not stack duplicate observers; a null emission leaves the
                // fields untouched.
                mGoalsViewModel.readHealthGoals.observe(viewLifecycleOwner) { healthGoals ->
                    if (healthGoals != null) {
                        etWant.setText(healthGoals.want)
                        etDontWant.setText(healthGoals.dontwant)
                    }
                }
            }
            "Career & Education" -> {
                mGoalsViewModel.readCareerGoals.observe(viewLifecycleOwner) { careerGoals ->
                    if (careerGoals != null) {
                        etWant.setText(careerGoals.want)
                        etDontWant.setText(careerGoals.dontwant)
                    }
                }
            }
            "Financial" -> {
                mGoalsViewModel.readFinancialGoals.observe(viewLifecycleOwner) { financialGoals ->
                    if (financialGoals != null) {
                        etWant.setText(financialGoals.want)
                        etDontWant.setText(financialGoals.dontwant)
                    }
                }
            }
            "Recreational" -> {
                mGoalsViewModel.readRecreationalGoals.observe(viewLifecycleOwner) { recreationGoals ->
                    if (recreationGoals != null) {
                        etWant.setText(recreationGoals.want)
                        etDontWant.setText(recreationGoals.dontwant)
                    }
                }
            }
            "Relationship" -> {
                mGoalsViewModel.readRelationshipGoals.observe(viewLifecycleOwner) { relationshipGoals ->
                    if (relationshipGoals != null) {
                        etWant.setText(relationshipGoals.want)
                        etDontWant.setText(relationshipGoals.dontwant)
                    }
                }
            }
            "Societal Contribution" -> {
                mGoalsViewModel.readContributionGoals.observe(viewLifecycleOwner) { contributionGoals ->
                    if (contributionGoals != null) {
                        etWant.setText(contributionGoals.want)
                        etDontWant.setText(contributionGoals.dontwant)
                    }
                }
            }
        }

        btnDone.setOnClickListener { insertDataToDatabase() }
        return view
    }

    /**
     * Reuses the id from the navigation argument, so the saved entity carries the same key as the
     * one that opened this screen; the text is taken verbatim, empty strings included.
     */
    private fun insertDataToDatabase() {
        val goal = args.currentGoals.goal
        val want = etWant.text.toString()
        val dontWant = etDontWant.text.toString()

        val newGoals = GoalsEntity(args.currentGoals.id, goal, want, dontWant)
        mGoalsViewModel.addGoal(newGoals)
        // The message is built from the category, so a goal of "Financial" gives "Financial goals
        // saved!".
        Toast.makeText(context, "$goal goals saved!", Toast.LENGTH_SHORT).show()
        // Navigates straight after the addGoal call, without waiting for any result from it.
        findNavController().navigate(R.id.action_financialGoalsFragment_to_goalsFragment)
    }
}
