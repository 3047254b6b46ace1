/*
 * Lets the user pick a breathing set of 4, 8 or 12 cycles and switch guiding bells on or off,
 * stores both choices in the "SHARED_PREF" preferences, and navigates to the breathing screen.
 * onCreateView writes defaults, binds views and wires listeners that keep the visible label and
 * stored values in step. onViewStateRestored runs afterwards and overwrites those defaults with
 * the restored toggle and switch state. The Hold transitions and the start button's shared-element
 * extras together drive the animated move to the next screen.
 */
package com.quadelio.mementomori.fragments.timeoflife

import android.annotation.SuppressLint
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
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.databinding.DialogInfoEnergizeSelectionBinding

class EnergizeSelectionFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading any of these before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var btnInfo: ImageView
    lateinit var btnSwitchBells : SwitchMaterial
    lateinit var btnToggleGroupEnergizeSet : MaterialButtonToggleGroup
    lateinit var btnStartBreathing : FloatingActionButton
    lateinit var tv1SetText : TextView
    lateinit var tv2SetText : TextView
    lateinit var tv3SetText : TextView
    /**
     * Used later by onViewStateRestored and bellsSwitched, both of which run only after
     * onCreateView has assigned it.
     */
    lateinit var sharedPref : SharedPreferences
    lateinit var infoText : TextView
    lateinit var infoText2 : TextView

    private lateinit var btnEnergizeSet1 : MaterialButton
    private lateinit var btnEnergizeSet2 : MaterialButton
    private lateinit var btnEnergizeSet3 : MaterialButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hold keeps this screen in place underneath while the next screen's transition plays,
        // both on leaving and on returning.
        exitTransition = Hold()
        reenterTransition = Hold()
    }

    override fun onResume() {
        super.onResume()

        // The bottom navigation is hidden only when the host is HomeActivity; other hosts are left
        // unchanged.
        if (requireActivity() is HomeActivity) {
            requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView).visibility = View.GONE
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Keep the stored values in line with the toggle and switch state shown after restore.
        val cycles = when (btnToggleGroupEnergizeSet.checkedButtonId) {
            R.id.btn_energize_breath_set_2 -> 8
            R.id.btn_energize_breath_set_3 -> 12
            else -> 4
        }
        sharedPref.edit()
            .putInt("BREATH_CYCLES", cycles)
            .putBoolean("BREATH_GUIDING_BELLS", btnSwitchBells.isChecked)
            .apply()
    }

    @SuppressLint("CommitPrefEdits")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_energize_selection, container, false)

        // Every view creation resets the stored choice to 4 cycles with bells on, which matches
        // the UI defaults set below, so a fresh screen never shows one choice while storing
        // another.
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
        // The three set-button handlers below capture this editor and reuse it for every later
        // cycle write.
        val sharedPrefEditor = sharedPref.edit()
        sharedPrefEditor.putInt("BREATH_CYCLES", 4)
        sharedPrefEditor.putBoolean("BREATH_GUIDING_BELLS", true)
        sharedPrefEditor.apply()

        tv1SetText = view.findViewById(R.id.tv_energize_1set)
        tv2SetText = view.findViewById(R.id.tv_energize_2set)
        tv3SetText = view.findViewById(R.id.tv_energize_3set)
        btnInfo = view.findViewById(R.id.btn_energize_info)
        btnToggleGroupEnergizeSet = view.findViewById(R.id.btn_toggle_group_breath_energize_set)
        btnEnergizeSet1 = view.findViewById(R.id.btn_energize_breath_set_1)
        btnEnergizeSet2 = view.findViewById(R.id.btn_energize_breath_set_2)
        btnEnergizeSet3 = view.findViewById(R.id.btn_energize_breath_set_3)
        btnSwitchBells = view.findViewById(R.id.btn_switch_energize_bells)
        btnStartBreathing = view.findViewById(R.id.btn_energize_start_breathing)

        // Checking set 1 and turning the switch on mirror the defaults just stored.
        btnToggleGroupEnergizeSet.check(R.id.btn_energize_breath_set_1)

        btnSwitchBells.isChecked = true

        // The listener is attached after isChecked is set, so the initial true above does not call
        // bellsSwitched.
        btnSwitchBells.setOnCheckedChangeListener { _, _ -> bellsSwitched() }

        btnInfo.setOnClickListener { createInfoDialog() }

        // Each set handler shows only its own label and stores its cycle count: set 1 stores 4,
        // set 2 stores 8 and set 3 stores 12, the same values onViewStateRestored derives.
        btnEnergizeSet1.setOnClickListener {
            btnEnergizeSet1.isChecked
            tv2SetText.visibility = View.INVISIBLE
            tv3SetText.visibility = View.INVISIBLE
            tv1SetText.visibility = View.VISIBLE
            sharedPrefEditor.putInt("BREATH_CYCLES", 4)
            sharedPrefEditor.apply()
        }

        btnEnergizeSet2.setOnClickListener {
            btnEnergizeSet2.isChecked
            tv1SetText.visibility = View.INVISIBLE
            tv3SetText.visibility = View.INVISIBLE
            tv2SetText.visibility = View.VISIBLE
            sharedPrefEditor.putInt("BREATH_CYCLES", 8)
            sharedPrefEditor.apply()
        }

        btnEnergizeSet3.setOnClickListener {
            btnEnergizeSet3.isChecked
            tv1SetText.visibility = View.INVISIBLE
            tv2SetText.visibility = View.INVISIBLE
            tv3SetText.visibility = View.VISIBLE
            sharedPrefEditor.putInt("BREATH_CYCLES", 12)
            sharedPrefEditor.apply()
        }

        // The button is paired with a transition name so the move to the energize screen animates
        // from it; no arguments are passed.
        btnStartBreathing.setOnClickListener {
            val extras = FragmentNavigatorExtras(
                btnStartBreathing to "shared_element_container_energize_selection")
            findNavController().navigate(
                R.id.action_energizeSelectionFragment_to_energizeFragment,
                null, null, extras)
        }

        return view
    }

    //Create the Info Bottom Sheet Dialog
    private fun createInfoDialog() {
        // Each tap inflates a fresh binding into a new BottomSheetDialog on the activity; the
        // fragment keeps no reference to it.
        val inflater = layoutInflater
        val dialog = BottomSheetDialog(requireActivity())
        val dialogBinding = DialogInfoEnergizeSelectionBinding.inflate(inflater)
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    /**
     * This runs from the checked-change listener, after the switch has already toggled. isChecked therefore
     * holds the new state, and that state is stored.
     */
    private fun bellsSwitched() {
        // A new editor is used for each toggle and writes only the bells flag, so BREATH_CYCLES
        // stays as stored.
        val sharedPrefEditor = sharedPref.edit()
        sharedPrefEditor.putBoolean("BREATH_GUIDING_BELLS", btnSwitchBells.isChecked)
        sharedPrefEditor.apply()
    }
}
