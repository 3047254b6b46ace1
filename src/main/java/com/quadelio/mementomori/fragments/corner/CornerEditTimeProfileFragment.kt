/*
 * Edits the user's time profile: a name, a date of birth picked from a calendar dialog and a
 * lifespan typed as text. On creation it fills the fields from the "SHARED_PREF" preferences, and
 * the done button writes all three back, then returns to the corner screen. A blank name or
 * lifespan removes its stored key. A blank date leaves the stored date untouched and only shows a
 * message. An info icon toggles a group of explanatory texts.
 */
package com.quadelio.mementomori.fragments.corner

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.quadelio.mementomori.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CornerEditTimeProfileFragment : Fragment() {
    private lateinit var dateText: TextView
    private lateinit var nameText: EditText
    private lateinit var lifeSpanText: EditText
    private lateinit var btnInfo: ImageView
    private lateinit var infoText1: TextView
    private lateinit var infoText2: TextView
    private lateinit var infoText3: TextView
    private lateinit var infoText4: TextView
    private lateinit var infoTextLine: TextView

    lateinit var sharedPref: SharedPreferences
    /**
     * This is true while the info texts are hidden. It starts true, so the first tap on the icon
     * shows them.
     */
    var isInVisible = true

    override fun onResume() {
        super.onResume()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_corner_edit_timer_profile, container, false)

        nameText = view.findViewById(R.id.et_corner_set_date_pet_name)
        dateText = view.findViewById(R.id.tv_corner_set_date_of_birth)
        infoText1 = view.findViewById(R.id.tv_corner_info_lifespan_1)
        infoText2 = view.findViewById(R.id.tv_corner_info_lifespan_2)
        infoText3 = view.findViewById(R.id.tv_corner_info_lifespan_3)
        infoText4 = view.findViewById(R.id.tv_corner_info_lifespan_4)
        infoTextLine = view.findViewById(R.id.tv_corner_info_lifespan_line)
        lifeSpanText = view.findViewById(R.id.et_corner_set_lifespan)
        btnInfo = view.findViewById(R.id.btn_corner_info_lifespan)


        dateText.setOnClickListener {
            showMaterialDatePicker()
        }

        sharedPref = requireActivity().getSharedPreferences(
            "SHARED_PREF", Context.MODE_PRIVATE
        )

        // Only keys already stored are restored; otherwise the fields keep their layout text.
        if (sharedPref.contains("PET_NAME")) {
            nameText.setText(sharedPref.getString("PET_NAME", ""))
        }

        if (sharedPref.contains("DATE_OF_BIRTH")) {
            dateText.setText(sharedPref.getString("DATE_OF_BIRTH", ""))
        }

        if(sharedPref.contains("LIFESPAN")) {
            lifeSpanText.setText(sharedPref.getString("LIFESPAN",""))
        }

        val doneButton = view.findViewById<ExtendedFloatingActionButton>(R.id.btn_corner_edit_timer_done)
            // All three saves run before navigating. apply updates the in-memory preferences at
            // once, so the next screen reading this file sees the new values.
            doneButton.setOnClickListener {
            // Save the profile to shared preferences
                updatePetNameSharedPreference()
                updateSharedPreference()
                updateLifeSpanSharedPreference()
            findNavController().navigate(R.id.action_cornerEditTimeProfileFragment_to_myCornerFragment)
        }

        // INVISIBLE hides the texts but keeps their layout space, so the surrounding views do not
        // shift when toggling.
        btnInfo.setOnClickListener {
            if (isInVisible) {
                infoText1.visibility = View.VISIBLE
                infoText2.visibility = View.VISIBLE
                infoText3.visibility = View.VISIBLE
                infoText4.visibility = View.VISIBLE
                infoTextLine.visibility = View.VISIBLE
                isInVisible = false
            } else {
                infoText1.visibility = View.INVISIBLE
                infoText2.visibility = View.INVISIBLE
                infoText3.visibility = View.INVISIBLE
                infoText4.visibility = View.INVISIBLE
                infoTextLine.visibility = View.INVISIBLE
                isInVisible = true
            }
        }

        return view
    }


    private fun showMaterialDatePicker() {
        val builder = MaterialDatePicker.Builder.datePicker()
        builder.setTitleText("Set date of birth")
        // The dialog opens on today. A later confirm replaces only the label and saves nothing
        // until the done button is pressed.
        builder.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
        builder.setTheme(R.style.ThemeOverlay_App_DatePicker)

        val picker = builder.build()

        // The picker's selection is the start of the chosen day in UTC milliseconds, so the date
        // is formatted in UTC. Formatting it in a zone behind UTC, such as UTC−5, would show the
        // previous day.
        val sdf = SimpleDateFormat("M/d/yyyy", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        picker.addOnPositiveButtonClickListener {
            val formattedDate = sdf.format(it)
            dateText.text = formattedDate
        }

        picker.addOnNegativeButtonClickListener {
            Toast.makeText(context, "Date setting cancelled", Toast.LENGTH_SHORT).show()
        }

        // This fires when the dialog is dismissed by back or an outside tap, which is separate
        // from the negative button.
        picker.addOnCancelListener {
            Toast.makeText(context, "Date setting dismissed", Toast.LENGTH_SHORT).show()
        }

        activity?.let {
            picker.show(it.supportFragmentManager, "tag")
        }
    }


    private fun updatePetNameSharedPreference() {
        val petName = nameText.text.toString()

        if (inputCheck(petName)) {
            // Save pet name to shared preferences
            val editor = sharedPref.edit()
            editor.putString("PET_NAME", petName)
            editor.apply()
        } else {
            // Clear pet name from shared preferences if input is empty
            sharedPref.edit().remove("PET_NAME").apply()
        }
    }

    /**
     * The lifespan is stored as the raw typed string with no number check.
     */
    fun updateLifeSpanSharedPreference() {
        val lifespanValue = lifeSpanText.text.toString()


        if (inputCheck(lifespanValue)) {
            // Save lifespan to shared preferences
            val editor = sharedPref.edit()
            editor.putString("LIFESPAN", lifespanValue)
            editor.apply()

        } else {
            // Clear lifespan from shared preferences if input is empty
            sharedPref.edit().remove("LIFESPAN").apply()
        }
    }

    /**
     * Unlike the name and lifespan, an empty date does not clear the stored key; the user only
     * gets a prompt.
     */
    fun updateSharedPreference() {
        val dateSelected = dateText.text.toString()

        if (inputCheck(dateSelected)) {
            // Save date to shared preferences
            val editor = sharedPref.edit()
            editor.putString("DATE_OF_BIRTH", dateSelected)
            editor.apply()

            // Show success message
            Toast.makeText(context, "Date updated successfully!", Toast.LENGTH_SHORT).show()
        } else {
            // Show error message for invalid input
            Toast.makeText(context, "Please select a date", Toast.LENGTH_SHORT).show()
        }
    }


    private fun inputCheck(date: String): Boolean {
        return !TextUtils.isEmpty(date)
    }

}
