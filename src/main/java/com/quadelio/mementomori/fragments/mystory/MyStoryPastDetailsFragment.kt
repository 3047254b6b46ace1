/*
 * Shows one story's details text in an editable field and lets the user move left or right between
 * story screens. The story arrives through navigation arguments, and its details are preloaded
 * into the field. Each button press copies the current text back into that same story object
 * before navigating, so the next screen receives the edited story. The buttons slide in as soon as
 * the views are found.
 */
package com.quadelio.mementomori.fragments.mystory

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

class MyStoryPastDetailsFragment : Fragment() {

    /**
     * Loaded lazily on first use, which happens inside onCreateView while the fragment has a
     * context. animButtonPress is one instance shared by both buttons.
     */
    private val animFromRightButton: Animation by lazy { AnimationUtils.loadAnimation(context,R.anim.from_right_anim)}
    private val animFromLeftButton: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.from_left_anim)}
    private val animButtonPress: Animation by lazy { AnimationUtils.loadAnimation(context,R.anim.anim_button_press)}

    /**
     * Read from the fragment's arguments on first access. A missing or null story makes fromBundle
     * throw.
     */
    private val args by navArgs<MyStoryPastDetailsFragmentArgs>()

    lateinit var btnNavLeft :ImageView
    lateinit var btnNavRight :ImageView
    lateinit var etDetails :EditText

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_my_story_past_details, container, false)

        // ui initialisation
        btnNavLeft = view.findViewById(R.id.btn_story_past_details_left)
        btnNavRight = view.findViewById(R.id.btn_story_past_details_right)
        etDetails = view.findViewById(R.id.et_story_past_details)

        setVisibility() // both navigation buttons are shown
        setAnimation() // slide the navigation buttons in



        etDetails.setText(args.currentStory.details)

        btnNavRight.setOnClickListener {
            btnNavRight.startAnimation(animButtonPress)
            // Writes the edit into the shared story object before the action is built, so the
            // bundle carries the new text.
            args.currentStory.details = etDetails.text.toString()
            val action =
                MyStoryPastDetailsFragmentDirections.actionMyStoryPastDetailsFragmentToMyStoryPastLessonFragment2(args.currentStory)
            findNavController().navigate(action)
        }


        btnNavLeft.setOnClickListener {
            btnNavLeft.startAnimation(animButtonPress)
            args.currentStory.details = etDetails.text.toString()
            val action = MyStoryPastDetailsFragmentDirections.actionMyStoryPastDetailsFragmentToMyStoryPastSetupFragment(args.currentStory)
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
