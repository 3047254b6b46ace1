/*
 * Lets the user record how their day felt by picking one of five feelings and a date, then hands
 * the reflection on to the description screen. onCreate picks the starting reflection: when the
 * shared-preference flag is 1 it takes the one from the navigation arguments, otherwise it keeps a
 * new one stamped with today's date and year. onCreateView binds the views, re-highlights any
 * saved feeling and wires the buttons. Each feeling button calls setCircleVisibility and then
 * setTextVisibility, and setTextVisibility stores the label text as the emotion. The chosen date
 * and year are copied into the reflection only when the right arrow is pressed, which also sets
 * the flag before navigating.
 */
package com.quadelio.mementomori.fragments.reflections

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.ReflectionsEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ReflectionDayFeelingFragment : Fragment() {
    lateinit var btnFeelingFabulous: FloatingActionButton
    lateinit var btnFeelingGood: FloatingActionButton
    lateinit var btnFeelingFine: FloatingActionButton
    lateinit var btnFeelingBad: FloatingActionButton
    lateinit var btnFeelingHorrible: FloatingActionButton
    lateinit var tvReflectionDate: TextView
    lateinit var btnNavRight: ImageView

    lateinit var tvFeelingCircleFabulous: TextView
    lateinit var tvFeelingCircleGood: TextView
    lateinit var tvFeelingCircleFine: TextView
    lateinit var tvFeelingCircleBad: TextView
    lateinit var tvFeelingCircleHorrible: TextView

    lateinit var tvFeelingFabulous: TextView
    lateinit var tvFeelingGood: TextView
    lateinit var tvFeelingFine: TextView
    lateinit var tvFeelingBad: TextView
    lateinit var tvFeelingHorrible: TextView
    /**
     * Defaults to the calendar year. It is replaced by the reflection's year when editing, or by
     * the date picker, and is copied into reflection.year on navigation.
     */
    var year = 0
    lateinit var dayCurrent: String
    lateinit var sharedPref: SharedPreferences
    var visited = 0


    /**
     * Lazy loading defers the use of context until the first animation plays, when the fragment is
     * already attached.
     */
    private val animFromRightButton: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.from_right_anim) }
    private val animButtonPress: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.anim_button_press) }
    private val args: ReflectionDayFeelingFragmentArgs by navArgs()
    /**
     * Starting reflection for a new entry. onCreate fills in its date and year when the visited
     * flag is not 1.
     */
    private var reflection: ReflectionsEntity = ReflectionsEntity(0, "", "", 0, "", "", "", "","", 2, "", 2, 2, "", "", "", 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val calendar = Calendar.getInstance()
        this.year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Uses the device's default time zone, while the date picker below formats its selection
        // in UTC.
        dayCurrent = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

        Log.d("ReflectionActivity", "Visited flag is $visited")
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
        // Becomes 1 once the user has pressed the right arrow. Nothing in this class sets it back.
        visited = sharedPref.getInt("VISITED_REFLECTION", 0)

        if (visited == 1) {
            reflection = args.currentReflection
            // A year that is not numeric, such as an empty string, leaves year at the current
            // calendar year.
            reflection.year.toIntOrNull()?.let { year = it }
        } else {
            reflection.date = dayCurrent
            reflection.year = year.toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_reflection_day_feeling, container, false)
        //initialize buttons and text views
        btnFeelingFabulous = view.findViewById(R.id.btn_reflection_feeling_fabulous)
        btnFeelingGood = view.findViewById(R.id.btn_reflection_feeling_good)
        btnFeelingFine = view.findViewById(R.id.btn_reflection_feeling_fine)
        btnFeelingBad = view.findViewById(R.id.btn_reflection_feeling_bad)
        btnFeelingHorrible = view.findViewById(R.id.btn_reflection_feeling_horrible)
        tvReflectionDate = view.findViewById(R.id.tv_reflection_feeling_date)
        btnNavRight = view.findViewById(R.id.btn_reflection_day_feeling_right)
        tvFeelingCircleFabulous = view.findViewById(R.id.tv_reflection_feeling_circle_fabulous)
        tvFeelingCircleGood = view.findViewById(R.id.tv_reflection_feeling_circle_good)
        tvFeelingCircleFine = view.findViewById(R.id.tv_reflection_feeling_circle_fine)
        tvFeelingCircleBad = view.findViewById(R.id.tv_reflection_feeling_circle_bad)
        tvFeelingCircleHorrible = view.findViewById(R.id.tv_reflection_feeling_circle_horrible)
        tvFeelingFabulous = view.findViewById(R.id.tv_reflection_feeling_fabulous)
        tvFeelingGood = view.findViewById(R.id.tv_reflection_feeling_good)
        tvFeelingFine = view.findViewById(R.id.tv_reflection_feeling_fine)
        tvFeelingBad = view.findViewById(R.id.tv_reflection_feeling_bad)
        tvFeelingHorrible = view.findViewById(R.id.tv_reflection_feeling_horrible)

        // The date is read back from this label when the right arrow is pressed, so the label, not
        // reflection.date, holds the chosen date until then.
        tvReflectionDate.text = reflection.date

        // Re-highlights a previously chosen feeling. An emotion matching none of these five
        // strings leaves every circle and label as the layout defines them, and the right arrow is
        // not shown by setVisibility.
        when (reflection.emotion) {
            "Horrible" -> {
                setCircleVisibility(tvFeelingCircleHorrible)
                setTextVisibility(tvFeelingHorrible)
            }
            "Bad" -> {
                setCircleVisibility(tvFeelingCircleBad)
                setTextVisibility(tvFeelingBad)
            }
            "Fine" -> {
                setCircleVisibility(tvFeelingCircleFine)
                setTextVisibility(tvFeelingFine)
            }
            "Good" -> {
                setCircleVisibility(tvFeelingCircleGood)
                setTextVisibility(tvFeelingGood)
            }
            "Fabulous" -> {
                setCircleVisibility(tvFeelingCircleFabulous)
                setTextVisibility(tvFeelingFabulous)
            }
        }
        //make buttons clickable and apply animations
        btnFeelingFabulous.setOnClickListener {
            setCircleVisibility(tvFeelingCircleFabulous)
            setTextVisibility(tvFeelingFabulous)
        }
        btnFeelingGood.setOnClickListener {
            setCircleVisibility(tvFeelingCircleGood)
            setTextVisibility(tvFeelingGood)
        }
        btnFeelingFine.setOnClickListener {
            setCircleVisibility(tvFeelingCircleFine)
            setTextVisibility(tvFeelingFine)
        }
        btnFeelingBad.setOnClickListener {
            setCircleVisibility(tvFeelingCircleBad)
            setTextVisibility(tvFeelingBad)
        }
        btnFeelingHorrible.setOnClickListener {
            setCircleVisibility(tvFeelingCircleHorrible)
            setTextVisibility(tvFeelingHorrible)
        }

        tvReflectionDate.setOnClickListener {
            showMaterialDatePicker()
        }

        //make nav right button clickable
        btnNavRight.setOnClickListener {
            btnNavRight.startAnimation(animButtonPress)
            reflection.date = tvReflectionDate.text.toString()
            reflection.year = year.toString()
            //save visited flag
            val editor = sharedPref.edit()
            // apply() writes the flag asynchronously. Later creations of this fragment then take
            // the reflection from the navigation arguments.
            editor.putInt("VISITED_REFLECTION", 1)
            editor.apply()

            // Passes the same reflection object, with its emotion, date and year, to the
            // description screen as a navigation argument.
            val action =
                ReflectionDayFeelingFragmentDirections.actionReflectionDayFeelingFragmentToReflectionDayDescriptionFragment(
                    reflection
                )
            findNavController().navigate(action)
        }

        return view
    }

    //sets the nav right button visible
    private fun setVisibility() {
        // Called on every feeling selection, so the right arrow appears once any feeling is
        // picked.
        btnNavRight.visibility = View.VISIBLE
    }

    //sets visibility for the circles backgrounds
    private fun setCircleVisibility(view: TextView) {
        // All five circles are hidden first because the chosen view is one of them. Showing it
        // last leaves exactly one circle visible.
        tvFeelingCircleFabulous.visibility = View.INVISIBLE
        tvFeelingCircleGood.visibility = View.INVISIBLE
        tvFeelingCircleFine.visibility = View.INVISIBLE
        tvFeelingCircleBad.visibility = View.INVISIBLE
        tvFeelingCircleHorrible.visibility = View.INVISIBLE
        // Each selection replays the slide-in animation on the right arrow, even if it is already
        // visible.
        setVisibility()
        setAnimation()
        view.visibility = View.VISIBLE
    }

    //sets visibility of text view so that only the active is visible
    private fun setTextVisibility(view: TextView) {
        // The same hide-then-show pattern as the circles. Exactly one feeling label stays visible.
        tvFeelingFabulous.visibility = View.INVISIBLE
        tvFeelingGood.visibility = View.INVISIBLE
        tvFeelingFine.visibility = View.INVISIBLE
        tvFeelingBad.visibility = View.INVISIBLE
        tvFeelingHorrible.visibility = View.INVISIBLE
        view.visibility = View.VISIBLE
        // The emotion is taken from the visible label's text. The restore in onCreateView only
        // matches it if that text equals one of the five strings it checks.
        reflection.emotion = view.text.toString()
    }

    private fun setAnimation() {
        btnNavRight.startAnimation(animFromRightButton)
    }

    private fun showMaterialDatePicker() {
        // The picker always opens on today's date, not on the reflection's current date.
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("Set reflection date")
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .setTheme(R.style.ThemeOverlay_App_DatePicker)
            .build()
        // The picker's selection is in UTC milliseconds, so format it in UTC
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        // This formatter is also set to UTC so the year agrees with the formatted date. In a local
        // zone west of UTC, a selection at midnight UTC on the first day of a year would otherwise
        // give the previous year.
        val year = SimpleDateFormat("yyyy", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        datePicker.addOnPositiveButtonClickListener { selection ->
            val formattedDate = date.format(selection)
            tvReflectionDate.text = formattedDate
            // The "yyyy" pattern produces a digit string, which toInt parses. Writing this.year
            // updates the fragment field rather than the local formatter named year.
            this.year = year.format(selection).toInt()
        }
        // Cancelling or dismissing the picker only shows a toast. The date label and year keep
        // their previous values.
        datePicker.addOnNegativeButtonClickListener {
            Toast.makeText(context, "Date setting cancelled", Toast.LENGTH_SHORT).show()
        }
        datePicker.addOnCancelListener {
            Toast.makeText(context, "Date setting dismissed", Toast.LENGTH_SHORT).show()
        }
        // If the fragment is not attached to an activity, the picker is not shown.
        getActivity()?.let { datePicker.show(it.supportFragmentManager, "tag") }
    }
}
