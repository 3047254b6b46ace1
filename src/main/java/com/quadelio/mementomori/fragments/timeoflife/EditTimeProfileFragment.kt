/*
 * Edits a profile of name, date of birth and lifespan, kept as strings in the private
 * "SHARED_PREF" preferences under PET_NAME, DATE_OF_BIRTH and LIFESPAN. onCreateView binds the
 * views, preloads any stored values and wires three controls: a date picker opened from the date
 * text, a button that toggles the lifespan info texts, and a done button. The done button saves
 * all three fields and then navigates to the my day screen. An empty name or lifespan deletes its
 * key, while an empty date keeps the stored date and only shows a toast.
 */
package com.quadelio.mementomori.fragments.timeoflife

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

class EditTimeProfileFragment : Fragment() {

    /**
     * Assigned in onCreateView, so the update methods can only run after the view has been
     * created.
     */
    lateinit var sharedPref: SharedPreferences
    private lateinit var nameText :EditText
    private lateinit var dateText : TextView
    private lateinit var lifeSpanText : EditText
    private lateinit var btnInfo: ImageView
    private lateinit var infoText1 : TextView
    private lateinit var infoText2 : TextView
    private lateinit var infoText3 : TextView
    private lateinit var infoText4 : TextView
    private lateinit var infoTextLine : TextView
    /**
     * True means the next tap on the info button shows the info texts, and false means it hides
     * them; the flag flips after every tap.
     */
    var isInVisible = true

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_edit_timer_profile, container, false)

        nameText = view.findViewById(R.id.et_set_date_pet_name)
        dateText = view.findViewById(R.id.tv_set_date_of_birth)
        infoText1 = view.findViewById(R.id.tv_info_lifespan_1)
        infoText2 = view.findViewById(R.id.tv_info_lifespan_2)
        infoText3 = view.findViewById(R.id.tv_info_lifespan_3)
        infoText4 = view.findViewById(R.id.tv_info_lifespan_4)
        infoTextLine = view.findViewById(R.id.tv_info_lifespan_line)
        lifeSpanText = view.findViewById(R.id.et_set_lifespan)
        btnInfo = view.findViewById(R.id.btn_info_lifespan)

        dateText.setOnClickListener { _ ->
            showMaterialDatePicker()
        }

        //Shared preference pref
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)

        //get and show sharedPref Strings
        if (sharedPref.contains("PET_NAME")) {
            // Only keys that exist overwrite the layout's text, so a deleted key leaves the field
            // as the layout defines it. The "" default is never returned here.
            nameText.setText(sharedPref.getString("PET_NAME", ""))
        }
        if (sharedPref.contains("DATE_OF_BIRTH")) {
            dateText.text = sharedPref.getString("DATE_OF_BIRTH", "")
        }
        if (sharedPref.contains("LIFESPAN")) {
            lifeSpanText.setText(sharedPref.getString("LIFESPAN", ""))
        }



        // The three saves run in order before navigation. apply() updates the in-memory
        // preferences at once, so the next screen can read the new values. Navigation still
        // happens when the date is empty.
        view.findViewById<ExtendedFloatingActionButton>(R.id.btn_edit_timer_done).setOnClickListener {
            updatePetNameSharedPreference()
            updateSharedPreference()
            updateLifeSpanSharedPreference()
            findNavController().navigate(R.id.action_editProfile_to_myDay)
        }
        // Each tap sets all five info views to the same visibility, so they always show or hide
        // together.
        btnInfo.setOnClickListener {_ ->
            if (isInVisible) {
                infoText1.visibility = View.VISIBLE
                infoText2.visibility = View.VISIBLE
                infoText3.visibility = View.VISIBLE
                infoText4.visibility = View.VISIBLE
                infoTextLine.visibility = View.VISIBLE
            } else {
                infoText1.visibility = View.INVISIBLE
                infoText2.visibility = View.INVISIBLE
                infoText3.visibility = View.INVISIBLE
                infoText4.visibility = View.INVISIBLE
                infoTextLine.visibility = View.INVISIBLE

            }
            isInVisible = !isInVisible
        }
        return view
    }

    private fun showMaterialDatePicker() {
        val  datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("Set date of birth")
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .setTheme(R.style.ThemeOverlay_App_DatePicker)
            .build()

        // The picker's selection is UTC-midnight milliseconds, so formatting in UTC keeps the
        // chosen day. For example, 3 March 2000 is 2000-03-03T00:00Z and shows "3/3/2000", but a
        // UTC-5 zone would show "3/2/2000".
        val simpleDateFormat = SimpleDateFormat("M/d/yyyy", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        datePicker.addOnPositiveButtonClickListener {
            // The selection is a Long, and DateFormat formats a Number as epoch milliseconds. The
            // result is unpadded M/d/yyyy, which is also the form saved as DATE_OF_BIRTH.
            val date = simpleDateFormat.format(it)
            dateText.text = date
        }

        datePicker.addOnNegativeButtonClickListener {
            Toast.makeText(context,"Date setting cancelled", Toast.LENGTH_SHORT).show()
        }

        datePicker.addOnCancelListener {
            Toast.makeText(context,"Date setting dismissed", Toast.LENGTH_SHORT).show()
        }

        // The picker is shown only while the fragment has an activity; otherwise nothing happens.
        activity?.let {datePicker.show(it.supportFragmentManager, "tag")
        }

    }

    /**
     * An empty name removes PET_NAME instead of storing "".
     */
    private fun updatePetNameSharedPreference () {
        val name  = nameText.text.toString()
        if (inputCheck(name)) {
            val editor = sharedPref.edit()
            editor.putString("PET_NAME", name)
            editor.apply()
        } else {
            sharedPref.edit().remove("PET_NAME").apply()
        }
    }

    fun updateLifeSpanSharedPreference () {
        val lifespan  = lifeSpanText.text.toString()
        if (inputCheck(lifespan)) {
            val editor = sharedPref.edit()
            editor.putString("LIFESPAN", lifespan)
            editor.apply()
        } else {
            sharedPref.edit().remove("LIFESPAN").apply()
        }
    }
    /**
     * Unlike the name and lifespan, an empty date leaves any stored DATE_OF_BIRTH untouched.
     */
    fun updateSharedPreference() {
            val date = dateText.text.toString()
        if (inputCheck(date)) {
            val editor = sharedPref.edit()
            editor.putString("DATE_OF_BIRTH", date)
            editor.apply()
            Toast.makeText(context, "Date updated successfully!", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "Please select a date", Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * TextUtils.isEmpty is true only for null or zero length, so whitespace such as "  " passes
     * and gets saved.
     */
    private fun inputCheck(date: String): Boolean {
        return !(TextUtils.isEmpty(date))
    }

}
