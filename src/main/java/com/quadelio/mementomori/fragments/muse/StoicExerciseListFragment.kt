/*
 * Shows a list of Stoic exercises filtered by theme, with a button that opens a bottom sheet for
 * picking the theme and two info dialogs. onCreateView looks up the views, sets "Random exercise"
 * as the starting theme and calls filterStoicExerciseList. That method updates the button label
 * and themeTitle, then observes the view model source that matches the theme, replacing the list
 * adapter on each emission. Picking a theme in the bottom sheet calls the same method and then
 * closes the sheet, so one theme string drives both the label and the data shown.
 */
package com.quadelio.mementomori.fragments.muse

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageButton
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.quadelio.mementomori.R
import com.quadelio.mementomori.adapters.stoicexercises.StoicExerciseListAdapter
import com.quadelio.mementomori.adapters.stoicexercises.StoicExerciseThemeListAdapter
import com.quadelio.mementomori.data.viewmodels.StoicExerciseViewModel
import com.quadelio.mementomori.databinding.DialogStoicExerciseMoreInfoBinding
import com.quadelio.mementomori.databinding.DialogStoicExerciseThemeInfoBinding
import com.quadelio.mementomori.databinding.FragmentStoicExerciseThemeListBinding

/**
 * Holds the view references and the current theme label, which are filled in onCreateView and
 * changed by later theme picks.
 */
class StoicExerciseListFragment : Fragment() {
    private lateinit var btnExtFabExerciseFilter: ExtendedFloatingActionButton
    private lateinit var btnInfo: ImageButton
    private lateinit var rvExerciseList: RecyclerView
    /**
     * Not private, and reassigned with a fresh adapter on every emission of whichever source is
     * being observed.
     */
    lateinit var mExerciseListAdapter: StoicExerciseListAdapter
    /**
     * Always one of the theme labels, and compared by exact string in filterStoicExerciseList.
     */
    private lateinit var themeTitle: String

    /**
     * Scoped to the host activity, so fragments in the same activity share this view model
     * instance.
     */
    private val sharedStoicExerciseViewModel: StoicExerciseViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view: View =
            inflater.inflate(R.layout.fragment_stoic_exercise_list, container, false)

        // These lookups must run before the label is set and the listeners are attached below,
        // since the lateinit fields are read there.
        btnExtFabExerciseFilter = view
            .findViewById(R.id.btn_ext_fab_stoic_exercise_list_filter)
        btnInfo = view
            .findViewById(R.id.btn_img_stoic_exercise_list_info)
        rvExerciseList = view.
            findViewById(R.id.rv_stoic_exercise_list)

        // The starting theme has to match a branch of the when in filterStoicExerciseList exactly,
        // or the list falls back to all exercises.
        themeTitle = "Random exercise"
        btnExtFabExerciseFilter.text = themeTitle

        btnExtFabExerciseFilter.setOnClickListener {
            createExerciseThemeFilterDialog(themeTitle)
        }

        // The layout manager is set before the first filter call attaches an adapter.
        rvExerciseList.layoutManager = LinearLayoutManager(requireContext())
        // Initial load: with "Random exercise" this observes readRandomStoicExercises.
        filterStoicExerciseList(themeTitle)

        btnInfo.setOnClickListener {
            createStoicExerciseInfoDialog()
        }

        return view
    }

    /* Setting up bottom sheet dialog to filter through stoic exercise list */
    private fun createExerciseThemeFilterDialog(exerciseTitle: String) {
        // A new sheet and binding are built on each tap, so no dialog state carries over between
        // openings.
        val bottomSheetDialog = BottomSheetDialog(requireActivity())

        val bindingStoicExerciseThemeDialog =
            FragmentStoicExerciseThemeListBinding
                .inflate(layoutInflater)

        bottomSheetDialog.setContentView(bindingStoicExerciseThemeDialog.root)

        // These labels are passed back unchanged to filterStoicExerciseList. "All exercises" has
        // no branch of its own and is handled by the else case, so changing any spelling here
        // changes which list loads.
        val mStoicExerciseThemeList = ArrayList<String>().apply {
            add("Clarity in assent")
            add("Serenity in desire")
            add("Purpose in action")
            add("All exercises")
            add("Random exercise")
            add("Liked exercises")
        }

        // Three columns lay the six labels out as two rows of three.
        bindingStoicExerciseThemeDialog.rvStoicExerciseThemeList.layoutManager =
            GridLayoutManager(requireContext(), 3)

        bindingStoicExerciseThemeDialog.btnImgStoicExerciseThemeListInfo.setOnClickListener {
            createStoicExerciseThemeInfoDialog()
        }

        // The adapter calls this with the tapped label. The list is filtered first, then the sheet
        // is dismissed.
        bindingStoicExerciseThemeDialog.rvStoicExerciseThemeList.adapter =
            StoicExerciseThemeListAdapter(mStoicExerciseThemeList) { stoicTheme ->
                filterStoicExerciseList(stoicTheme)
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    private fun filterStoicExerciseList(exerciseTitle: String) {
        // The label changes at once, before any data for the new theme arrives.
        btnExtFabExerciseFilter.text = exerciseTitle
        // Stored so the next tap on the filter button passes the current theme to the dialog.
        themeTitle = exerciseTitle

        // Picks the source by exact label. Any unmatched title, including "All exercises", reaches
        // the else branch and readAllStoicExercises.
        when (exerciseTitle) {
            "Random exercise" -> {
                sharedStoicExerciseViewModel
                    .readRandomStoicExercises.observe(viewLifecycleOwner) { randomExercise ->
                        mExerciseListAdapter = StoicExerciseListAdapter(randomExercise)
                        rvExerciseList.adapter = mExerciseListAdapter
                        mExerciseListAdapter.setData(randomExercise)
                    }
            }
            "Clarity in assent" -> {
                sharedStoicExerciseViewModel
                    .readAssentStoicExercises.observe(viewLifecycleOwner) { assentExercise ->
                        mExerciseListAdapter = StoicExerciseListAdapter(assentExercise)
                        rvExerciseList.adapter = mExerciseListAdapter
                        mExerciseListAdapter.setData(assentExercise)
                    }
            }
            "Serenity in desire" -> {
                sharedStoicExerciseViewModel
                    .readDesireStoicExercises.observe(viewLifecycleOwner) { desireExercise ->
                        mExerciseListAdapter = StoicExerciseListAdapter(desireExercise)
                        rvExerciseList.adapter = mExerciseListAdapter
                        mExerciseListAdapter.setData(desireExercise)
                    }
            }
            "Purpose in action" -> {
                sharedStoicExerciseViewModel
                    .readActionStoicExercises.observe(viewLifecycleOwner) { actionExercise ->
                        mExerciseListAdapter = StoicExerciseListAdapter(actionExercise)
                        rvExerciseList.adapter = mExerciseListAdapter
                        mExerciseListAdapter.setData(actionExercise)
                    }
            }
            "Liked exercises" -> {
                sharedStoicExerciseViewModel
                    .readLikedStoicExercises.observe(viewLifecycleOwner) { likedExercise ->
                        mExerciseListAdapter = StoicExerciseListAdapter(likedExercise)
                        rvExerciseList.adapter = mExerciseListAdapter
                        mExerciseListAdapter.setData(likedExercise)
                    }
            }
            else -> {
                sharedStoicExerciseViewModel
                    .readAllStoicExercises.observe(viewLifecycleOwner) { allExercises ->
                        mExerciseListAdapter = StoicExerciseListAdapter(allExercises)
                        rvExerciseList.adapter = mExerciseListAdapter
                        mExerciseListAdapter.setData(allExercises)
                    }
            }
        }
    }

    /* Setting up dialog from info button */
    private fun createStoicExerciseInfoDialog() {
        // A new dialog is built on every tap of the info button.
        val stoicExerciseInfoDialog = Dialog(requireActivity())
        val bindingStoicExerciseInfoDialog =
            DialogStoicExerciseMoreInfoBinding
                .inflate(layoutInflater)

        stoicExerciseInfoDialog.setContentView(bindingStoicExerciseInfoDialog.root)
        // The window is null-checked with a safe call. The dialog spans the full width and takes
        // its height from its content.
        stoicExerciseInfoDialog.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)

        bindingStoicExerciseInfoDialog.btnTvStoicExerciseMoreDialogClose.setOnClickListener {
            stoicExerciseInfoDialog.dismiss()
        }

        stoicExerciseInfoDialog.show()
    }

    /**
     * Opened from the info button inside the theme sheet, so it appears over the sheet while the
     * sheet stays open.
     */
    private fun createStoicExerciseThemeInfoDialog() {
        val stoicExerciseThemeInfoDialog = Dialog(requireActivity())
        val bindingStoicExerciseThemeInfoDialog =
            DialogStoicExerciseThemeInfoBinding
                .inflate(layoutInflater)

        stoicExerciseThemeInfoDialog.setContentView(bindingStoicExerciseThemeInfoDialog.root)
        stoicExerciseThemeInfoDialog.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)

        bindingStoicExerciseThemeInfoDialog.btnTvStoicExerciseThemeInfoDialogClose.setOnClickListener {
            stoicExerciseThemeInfoDialog.dismiss()
        }

        stoicExerciseThemeInfoDialog.show()
    }
}
