/*
 * Shows an editable description of the day, filled from the reflection entity passed as a
 * navigation argument. Either arrow button first writes the edited text back into that entity. The
 * left button then navigates with it to ReflectionDayFeelingFragment, and the right button to
 * ReflectionWinsFragment. The same entity is passed on through the navigation directions, so edits
 * made on each screen are carried forward. On creation the arrow buttons are made visible and
 * slide in, and each press plays a press animation.
 */
package com.quadelio.mementomori.fragments.reflections

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadelio.mementomori.R

class ReflectionDayDescriptionFragment : Fragment() {

    private val args by navArgs<ReflectionDayDescriptionFragmentArgs>()

    lateinit var etDayDescription: EditText
    lateinit var btnNavLeft: ImageView
    lateinit var btnNavRight: ImageView

    /**
     * Loaded lazily on first use, in setAnimation during onCreateView when context is available.
     * The instance is then kept for the fragment's lifetime.
     */
    private val animFromRightButton: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.from_right_anim)
    }
    private val animFromLeftButton: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.from_left_anim)
    }
    private val animButtonPress: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.anim_button_press)
    }
    lateinit var sharedPref: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_reflection_day_description, container, false)

        etDayDescription = view.findViewById(R.id.et_reflection_day_description)
        btnNavLeft = view.findViewById(R.id.btn_reflection_day_description_left)
        btnNavRight = view.findViewById(R.id.btn_reflection_day_description_right)
        // Opens the activity's "SHARED_PREF" preferences file in private mode.
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)

        // Pre-fills whatever description the entity already holds, so returning to this step shows
        // earlier text.
        etDayDescription.setText(args.currentReflection.description)

        // Buttons are made visible before their slide-in animations start.
        setVisibility()
        setAnimation()


        btnNavRight.setOnClickListener {
            btnNavRight.startAnimation(animButtonPress)
            // The text must be in the entity before the action is built, because the action
            // carries this entity to the next screen.
            args.currentReflection.description = etDayDescription.text.toString()
            val action = ReflectionDayDescriptionFragmentDirections
                    .actionReflectionDayDescriptionFragmentToReflectionWinsFragment(args.currentReflection)
            findNavController().navigate(action)
        }


        btnNavLeft.setOnClickListener {
            btnNavLeft.startAnimation(animButtonPress)
            // Saved on backward navigation too, so moving to the earlier step keeps what was typed
            // here.
            args.currentReflection.description = etDayDescription.text.toString()
            val action = ReflectionDayDescriptionFragmentDirections
                    .actionReflectionDayDescriptionFragmentToReflectionDayFeelingFragment(args.currentReflection)
            findNavController().navigate(action)
        }

        return view
    }

    private fun setVisibility() {
        btnNavLeft.visibility = View.VISIBLE
        btnNavRight.visibility = View.VISIBLE
    }

    private fun setAnimation() {
        btnNavLeft.startAnimation(animFromLeftButton)
        btnNavRight.startAnimation(animFromRightButton)
    }
}
