/*
 * Collects the title for a past story and passes the story on to the time screen. onCreate reads
 * an integer flag from shared preferences. When the flag is 1, it takes the story from the
 * navigation arguments. Otherwise it keeps a blank local story. onCreateView shows the title in
 * the text field. The right button's click copies the typed title into the story, stores the flag
 * as 1 and navigates with that same story object.
 */
package com.quadelio.mementomori.fragments.mystory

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
import com.quadelio.mementomori.data.TimelineEntity

class MyStoryPastTitleFragment : Fragment() {
    lateinit var btnNavLeft: ImageView
    lateinit var btnNavRight: ImageView
    lateinit var etTitle: EditText
    lateinit var sharedPref: SharedPreferences
    /**
     * Holds the stored flag. Only the value 1 makes onCreate reuse the story passed in the
     * arguments.
     */
    var visited: Int = 0

    private val animFromRightButton : Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.from_right_anim)
    }
    private val animButtonPress : Animation by lazy{
        AnimationUtils.loadAnimation(context, R.anim.anim_button_press)
    }

    private val args by navArgs<MyStoryPastTitleFragmentArgs>()
    /**
     * Fallback story used when the flag is not 1. Its fields are empty strings apart from "Past"
     * and the two zeros.
     */
    private var story = TimelineEntity(0, "", "", "", "", "", "", "", "", "Past", 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedPref = requireActivity().getSharedPreferences(
            "SHARED_PREF",
            Context.MODE_PRIVATE
        )
        // A missing key reads as 0, so the first entry into this screen starts from the blank
        // story.
        visited = sharedPref.getInt("VISITED_NEW_PAST_STORY", 0)

        // The navigation arguments are read only on this branch, so the else branch never touches
        // them.
        if (visited == 1) {
            // same story
            story = args.currentStory
        } else {
            story.title = ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_my_story_past_title, container, false)
        btnNavRight = view.findViewById(R.id.btn_story_past_title_right)
        etTitle = view.findViewById(R.id.et_story_past_title)

        // The button is made visible before its slide-in animation starts, so the animation is
        // seen.
        setVisibility()
        setAnimation()

        etTitle.setText(story.title)

        btnNavRight.setOnClickListener {
            btnNavRight.startAnimation(animButtonPress)

            // The title is written into the story object before the action is built, so the next
            // screen receives it.
            story.title = etTitle.text.toString()
            val editor = sharedPref.edit()
            // apply() writes in the background. From now on, a later onCreate sees 1 and takes the
            // story from its arguments.
            editor.putInt("VISITED_NEW_PAST_STORY", 1)
            editor.apply()

            val action = MyStoryPastTitleFragmentDirections.
            actionMyStoryPastTitleFragmentToMyStoryPastTimeFragment(story)
            findNavController().navigate(action)

        }

        return view
    }


    private fun setVisibility() {
        btnNavRight.visibility = View.VISIBLE
    }

    private fun setAnimation() {
        btnNavRight.startAnimation(animFromRightButton)
    }

}
