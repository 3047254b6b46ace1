/*
 * Lets the user pick how many breathing cycles an unwinding session uses (4, 8 or 12) and whether
 * guiding bells sound, then opens the unwind screen. Both choices are stored in the "SHARED_PREF"
 * preferences under BREATH_CYCLES and BREATH_GUIDING_BELLS. onCreateView writes the defaults,
 * binds the views and attaches listeners. The set buttons write through one editor that their
 * closures share, and the bell switch writes through bellsSwitched. onViewStateRestored runs after
 * onCreateView and copies any restored checked states into storage, so stored values keep matching
 * the screen.
 */
package com.quadelio.mementomori.fragments.timeoflife

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.transition.Hold
import com.quadelio.mementomori.R
import com.quadelio.mementomori.databinding.DialogInfoUnwindSelectionBinding

/**
 * The class is used for managing the initial selection of how many breathing
 * cycles and guiding parameters for the unwinding session to use
 */

class RelaxSelectionFragment : Fragment() {

    /**
     * Each button in the toggle group maps to one cycle count, which its click listener stores:
     * set 1 is 4, set 2 is 8 and set 3 is 12.
     */
    private lateinit var btnUnwindSet1: MaterialButton
    private lateinit var btnUnwindSet2: MaterialButton
    private lateinit var btnUnwindSet3: MaterialButton

    /**
     * These are the labels for the three sets. Each set button's listener shows its own label and
     * hides the other two.
     */
    lateinit var tv1SetText :TextView
    lateinit var tv2SetText :TextView
    lateinit var tv3SetText :TextView
    lateinit var infoText: TextView
    lateinit var infoText2: TextView

    lateinit var btnToggleGroupUnwindSet: MaterialButtonToggleGroup
    lateinit var btnSwitchBells: SwitchMaterial

    /**
     * Assigned in onCreateView; onViewStateRestored and bellsSwitched read it, so neither may run
     * before the view exists.
     */
    lateinit var sharedPref: SharedPreferences

    private lateinit var btnStartBreathing: FloatingActionButton
    private lateinit var btnInfo: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hold keeps this screen in place under the unwind screen's shared-element transition,
        // both when leaving and when coming back.
        reenterTransition = Hold()
        exitTransition = Hold()
    }

    override fun onResume() {
        super.onResume()
        /** Hide the bottom navigation bar in the unwinding session if HomeActivity is being used  */
        if (activity?.javaClass?.simpleName == "HomeActivity") {
            val bottomNavBar =
                requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            bottomNavBar.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val layout = inflater.inflate(R.layout.fragment_unwind_selection, container, false)
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
        // The defaults are written every time the view is created, so stored values always start
        // out matching the initial UI: set 1 (4 cycles) and bells on. Earlier choices are not
        // read back from storage; a restored view state is copied back in onViewStateRestored.
        val sharedPrefEditor = sharedPref.edit()
        sharedPrefEditor.putInt("BREATH_CYCLES", 4)
        sharedPrefEditor.putBoolean("BREATH_GUIDING_BELLS", true)
        sharedPrefEditor.apply()

        tv1SetText = layout.findViewById(R.id.tv_unwind_1set)
        tv2SetText = layout.findViewById(R.id.tv_unwind_2set)
        tv3SetText = layout.findViewById(R.id.tv_unwind_3set)

        btnInfo = layout.findViewById(R.id.btn_unwind_info)
        btnStartBreathing = layout.findViewById(R.id.btn_unwind_start_breathing)
        btnToggleGroupUnwindSet = layout.findViewById(R.id.btn_toggle_group_breath_unwind_set)
        btnUnwindSet1 = layout.findViewById(R.id.btn_unwind_breath_set_1)
        btnUnwindSet2 = layout.findViewById(R.id.btn_unwind_breath_set_2)
        btnUnwindSet3 = layout.findViewById(R.id.btn_unwind_breath_set_3)
        btnSwitchBells = layout.findViewById(R.id.btn_switch_unwind_bells)

        // These are set before any listener is attached, so setting isChecked here does not call
        // bellsSwitched.
        btnToggleGroupUnwindSet.check(R.id.btn_unwind_breath_set_1)
        btnSwitchBells.isChecked = true

        // A checked-change listener runs after the switch has toggled, by tap or drag, so
        // isChecked already holds the new state.
        btnSwitchBells.setOnCheckedChangeListener { _, _ -> bellsSwitched() }
        btnInfo.setOnClickListener { createInfoDialog() }


        // All three listeners reuse the sharedPrefEditor captured above. Each apply commits the
        // put just before it; for example, tapping set 2 stores BREATH_CYCLES as 8.
        btnUnwindSet1.setOnClickListener {
            if (btnUnwindSet1.isChecked) {}
            tv2SetText.visibility = View.INVISIBLE
            tv3SetText.visibility = View.INVISIBLE
            tv1SetText.visibility = View.VISIBLE
            sharedPrefEditor.putInt("BREATH_CYCLES", 4)
            sharedPrefEditor.apply()
        }
        btnUnwindSet2.setOnClickListener {
            if (btnUnwindSet2.isChecked) {}
            tv1SetText.visibility = View.INVISIBLE
            tv3SetText.visibility = View.INVISIBLE
            tv2SetText.visibility = View.VISIBLE
            sharedPrefEditor.putInt("BREATH_CYCLES", 8)
            sharedPrefEditor.apply()
        }
        btnUnwindSet3.setOnClickListener {
            if (btnUnwindSet3.isChecked) {}
            tv1SetText.visibility = View.INVISIBLE
            tv2SetText.visibility = View.INVISIBLE
            tv3SetText.visibility = View.VISIBLE
            sharedPrefEditor.putInt("BREATH_CYCLES", 12)
            sharedPrefEditor.apply()
        }

        // The button is paired with the transition name
        // "shared_element_container_unwind_selection". The destination must use the same name for
        // the shared-element transition to start from it.
        btnStartBreathing.setOnClickListener {
            val extras =
                FragmentNavigatorExtras(btnStartBreathing to "shared_element_container_unwind_selection")

            findNavController().navigate(
                R.id.action_relaxSelectionFragment_to_unwindFragment,
                null,
                null,
                extras
            )
        }

        return layout
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Sets 2 and 3 are tested first. Any other state, including no checked button, stores 4.
        val cycles = when {
            btnUnwindSet2.isChecked -> 8
            btnUnwindSet3.isChecked -> 12
            else -> 4
        }
        // This replaces the defaults written in onCreateView. For example, a recreated fragment
        // whose set 3 was restored as checked stores 12 again, and the bell flag matches the
        // restored switch.
        sharedPref.edit()
            .putInt("BREATH_CYCLES", cycles)
            .putBoolean("BREATH_GUIDING_BELLS", btnSwitchBells.isChecked)
            .apply()
    }

    private fun createInfoDialog() {
        // A new sheet is built on each tap of the info button; its content is only inflated from
        // the layout binding, with no listeners.
        val infoDialog = BottomSheetDialog(requireActivity())
        val dialogBinding = DialogInfoUnwindSelectionBinding.inflate(layoutInflater)
        infoDialog.setContentView(dialogBinding.root)
        infoDialog.show()
    }

    private fun bellsSwitched() {
        // Reads the switch itself, which already holds the new state when this is called from the
        // listener.
        val editor = sharedPref.edit()
        editor.putBoolean("BREATH_GUIDING_BELLS", btnSwitchBells.isChecked)
        editor.apply()

    }

}
