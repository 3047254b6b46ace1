/*
 * Lets the user pick a breathing set and turn guiding bells on or off before starting a breathing
 * session, keeping both choices in the SHARED_PREF preferences file under BREATH_CYCLES and
 * BREATH_GUIDING_BELLS. onCreateView writes the defaults of 4 cycles with bells on and wires the
 * views. After that, each set button, the bells switch and the restore hook overwrite those keys.
 * The start button only navigates, using the floating button as a shared element. Hold transitions
 * keep this screen in place while that transition runs.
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
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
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
import com.quadelio.mementomori.databinding.DialogInfoRechargeSelectionBinding

class RechargeSelectionFragment : Fragment() {


   private lateinit var btnStartBreathing: FloatingActionButton
   private lateinit var btnInfo : ImageView
   lateinit var tv1SetText : TextView
   lateinit var tv2SetText : TextView
   lateinit var tv3SetText : TextView
   private lateinit var btnRechargeSet1 : MaterialButton
   private lateinit var btnRechargeSet2 : MaterialButton
   private lateinit var btnRechargeSet3 : MaterialButton
   lateinit var btnToggleGroupRechargeSet: MaterialButtonToggleGroup
   lateinit var btnSwitchBells : SwitchMaterial
    lateinit var sharedPref : SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hold keeps this fragment's view on screen unchanged while the transition to the next
        // screen plays over it, and again when coming back.
        reenterTransition = Hold()
        exitTransition = Hold()
    }

    override fun onResume() {
        super.onResume()
        // The bottom navigation is hidden only when the host activity's class is named
        // HomeActivity, and nothing in this class shows it again.
        if(activity?.javaClass?.simpleName == "HomeActivity") requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView).isGone = true
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Keep the stored values in line with the toggle and switch state shown after restore.
        val cycles = when (btnToggleGroupRechargeSet.checkedButtonId) {
            R.id.btn_recharge_breath_set_2 -> 8
            R.id.btn_recharge_breath_set_3 -> 12
            else -> 4
        }
        sharedPref.edit()
            .putInt("BREATH_CYCLES", cycles)
            .putBoolean("BREATH_GUIDING_BELLS", btnSwitchBells.isChecked)
            .apply()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val recRootView = inflater.inflate(R.layout.fragment_recharge_selection, container, false)

        // SHARED PREFERENCES
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
       // The set button listeners below capture this one editor, and each of them puts a new count
       // and applies it again.
       val editor = sharedPref.edit()

        //SELECTION OF SETS TO SHOW --> PUT VALUE INTO SHARED PREF!!
        editor.putInt("BREATH_CYCLES",4)
        editor.putBoolean("BREATH_GUIDING_BELLS",true)
        editor.apply()

       //VIEWS
        tv1SetText = recRootView.findViewById(R.id.tv_focus_1set)
        tv2SetText = recRootView.findViewById(R.id.tv_2set)
        tv3SetText = recRootView.findViewById(R.id.tv_3set)
        btnInfo = recRootView.findViewById(R.id.btn_focus_info)
        btnToggleGroupRechargeSet = recRootView.findViewById(R.id.btn_toggle_group_breath_recharge_set)
        btnRechargeSet1 = recRootView.findViewById(R.id.btn_recharge_breath_set_1)
        btnRechargeSet2 = recRootView.findViewById(R.id.btn_recharge_breath_set_2)
        btnRechargeSet3 = recRootView.findViewById(R.id.btn_recharge_breath_set_3)
        btnStartBreathing = recRootView.findViewById(R.id.btn_focus_start_breathing)
        btnSwitchBells = recRootView.findViewById(R.id.btn_switch_recharge_bells)

        //first button will be always initially checked!
        btnToggleGroupRechargeSet.check(R.id.btn_recharge_breath_set_1)

        //SWITCH
        btnSwitchBells.isChecked = true
        // A checked-change listener fires after the switch has toggled, by tap or drag, so
        // isChecked is already the new value. The isChecked set above writes nothing.
        btnSwitchBells.setOnCheckedChangeListener { _, _ ->
            bellsSwitched()
        }

        // INFO BUTTON
        btnInfo.setOnClickListener{
            createInfoDialog()
        }

        //SELECTION OF SETS TO SHOW --> PUT VALUE INTO SHARED PREF!!
        btnRechargeSet1.setOnClickListener{
            btnRechargeSet1.isChecked
            // isInvisible hides the other two descriptions but keeps their layout space, so the
            // visible one does not shift.
            tv2SetText.isInvisible = true
            tv3SetText.isInvisible = true
            tv1SetText.isVisible = true
            // Set 1 maps to 4 cycles, set 2 to 8 and set 3 to 12, the same mapping used when state
            // is restored.
            editor.putInt("BREATH_CYCLES",4)
            editor.apply()
        }
        btnRechargeSet2.setOnClickListener{
            btnRechargeSet2.isChecked
            tv1SetText.isInvisible = true
            tv3SetText.isInvisible = true
            tv2SetText.isVisible = true
            editor.putInt("BREATH_CYCLES",8)
            editor.apply()
        }
        btnRechargeSet3.setOnClickListener{
            btnRechargeSet3.isChecked
            tv1SetText.isInvisible = true
            tv2SetText.isInvisible = true
            tv3SetText.isVisible = true
            editor.putInt("BREATH_CYCLES",12)
            editor.apply()
        }

        // BTN TO START BREATHING
        btnStartBreathing.setOnClickListener{
            // The floating button is paired with the transition name
            // shared_element_container_recharge_selection, which the destination's container must
            // also carry for the transform to run.
            val extras = FragmentNavigatorExtras((btnStartBreathing to "shared_element_container_recharge_selection"))
            // No arguments or nav options are passed, so this call does not carry the chosen
            // cycles or bells flag.
            findNavController().navigate(R.id.action_rechargeSelectionFragment_to_rechargeFragment, null, null, extras)
        }




        return recRootView
    }

    private fun createInfoDialog() {
        val dialog = BottomSheetDialog(requireActivity()) //You can also use regular dialog
        // The binding is inflated with the fragment's layoutInflater and no parent, and a new
        // bottom sheet is built and shown on every tap of the info button.
        val dialogBinding = DialogInfoRechargeSelectionBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    private fun bellsSwitched(){
        val editor = sharedPref.edit()
        // This opens a fresh editor rather than reusing the one from onCreateView, and stores the
        // switch's current state as the bells flag.
        editor.putBoolean("BREATH_GUIDING_BELLS",btnSwitchBells.isChecked)
        editor.apply()
    }

}
