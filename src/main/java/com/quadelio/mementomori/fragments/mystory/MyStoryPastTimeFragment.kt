/*
 * Lets the user set an approximate date for the story passed in through navigation arguments, then
 * moves forward or back in the story flow. The story arrives through args, and its date is shown
 * in a text view. Tapping that text opens a Material date picker; confirming a day rewrites the
 * text and the story's year. Either arrow button copies the shown text back into the story's date
 * before navigating with the same story object. Both buttons slide in when the view is created and
 * play a press animation when tapped.
 */
package com.quadelio.mementomori.fragments.mystory

import android.os.Bundle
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
import com.quadelio.mementomori.R
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class MyStoryPastTimeFragment : Fragment() {

    /**
     * Read lazily from the fragment's arguments; the click listeners write to currentStory through
     * it and then hand it to the next screen.
     */
    private val args by navArgs<MyStoryPastTimeFragmentArgs>()

    lateinit var btnNavLeft : ImageView
    lateinit var btnNavRight : ImageView
    lateinit var tvTime : TextView

    /**
     * Each animation loads on first use, which happens in onCreateView while the fragment is
     * attached, so context is available.
     */
    private val animFromRightButton : Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.from_right_anim)
    }
    private val animFromLeftButton  : Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.from_left_anim)
    }
    private val animButtonPress     : Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.anim_button_press)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_my_story_past_time, container, false)

        btnNavLeft  = view.findViewById(R.id.btn_story_past_time_left)
        btnNavRight = view.findViewById(R.id.btn_story_past_time_right)
        tvTime      = view.findViewById(R.id.tv_story_past_time)

        // These two calls touch the lateinit buttons, so they must follow the findViewById
        // assignments or they throw UninitializedPropertyAccessException.
        setVisibility()
        setAnimation()


        // Shows the stored date as the starting text; a confirmed pick replaces it.
        tvTime.text = args.currentStory.date

        tvTime.setOnClickListener {
            showMaterialDatePicker()
        }

        btnNavRight.setOnClickListener {
            btnNavRight.startAnimation(animButtonPress)
            // The displayed text, whether picked or left unchanged, is written back to the story
            // here, because the picker itself only updates the text and the year.
            args.currentStory.date = tvTime.text.toString()
            val action = MyStoryPastTimeFragmentDirections
                .actionMyStoryPastTimeFragmentToMyStoryPastSetupFragment(args.currentStory)
            findNavController().navigate(action)
        }

        btnNavLeft.setOnClickListener {
            btnNavLeft.startAnimation(animButtonPress)
            // Same write-back as the forward button, so going back keeps any date already picked.
            args.currentStory.date = tvTime.text.toString()
            val action = MyStoryPastTimeFragmentDirections
                .actionMyStoryPastTimeFragmentToMyStoryPastTitleFragment(args.currentStory)
            findNavController().navigate(action)
        }

        return view
    }

    private fun showMaterialDatePicker() {
        // The picker always opens on today's date in UTC milliseconds, not on the date currently
        // shown in tvTime.
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("Set approximate date")
            .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
            .setTheme(R.style.ThemeOverlay_App_DatePicker)
            .build()

        // The picker's selection is UTC-based, so format it in UTC to avoid an off-by-one day
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        // A second UTC formatter keeps only the year, so the stored year always agrees with the
        // year part of the yyyy-MM-dd text.
        val sdfy = SimpleDateFormat("yyyy", Locale.getDefault())
        sdfy.timeZone = TimeZone.getTimeZone("UTC")

        picker.apply {
            // Setup Action for positive Button Event
            addOnPositiveButtonClickListener {
                // it is the selected day as UTC milliseconds since the epoch.
                val date = sdf.format(it)
                tvTime.text = date
                // The year goes into the story at once, while the full date is stored only when an
                // arrow button is pressed.
                args.currentStory.year = sdfy.format(it).toString()
            }
            // The negative button and a dismissal (back press or tap outside) show different
            // toasts; in both cases the text and the story stay as they were.
            addOnNegativeButtonClickListener {
                Toast.makeText(
                    this@MyStoryPastTimeFragment.context,
                    "Date setting cancelled",
                    Toast.LENGTH_SHORT
                ).show()
            }
            addOnCancelListener {
                Toast.makeText(
                    this@MyStoryPastTimeFragment.context,
                    "Date setting dismissed",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // If the fragment is no longer attached, activity is null and no picker is shown;
        // otherwise the dialog goes into the activity's fragment manager.
        activity?.apply {
            picker.show(
                supportFragmentManager,
                "tag"
            )
        }
    }

    private fun setVisibility() {
        btnNavLeft.visibility   = View.VISIBLE
        btnNavRight.visibility  = View.VISIBLE
    }

    private fun setAnimation() {
        btnNavLeft.startAnimation(animFromLeftButton)
        btnNavRight.startAnimation(animFromRightButton)
    }
}
