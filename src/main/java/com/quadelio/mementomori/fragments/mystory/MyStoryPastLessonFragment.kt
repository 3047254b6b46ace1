/*
 * Shows an editable lesson text for a story received through navigation arguments. The user can go
 * back to the details screen or save. Both buttons first copy the edit box text into that same
 * story object, so either path carries the edited lesson. Saving hands the story to a
 * fragment-scoped TimelineViewModel, resets a shared-preference value and opens HomeActivity. The
 * view fields are lateinit and are assigned in onCreateView before setVisibility and setAnimation
 * run, since both use btnNavLeft.
 */
package com.quadelio.mementomori.fragments.mystory

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.data.TimelineViewModel

class MyStoryPastLessonFragment : Fragment() {

    private lateinit var mTimelineViewModel: TimelineViewModel
    /**
     * Loaded on first use rather than at construction, because context is only available once the
     * fragment is attached.
     */
    private val animFromLeftButton: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.from_left_anim)
    }
    private val animButtonPress: Animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.anim_button_press)
    }
    /**
     * Read lazily from the fragment's arguments. A missing or null "currentStory" makes the first
     * access throw IllegalArgumentException.
     */
    private val args by navArgs<MyStoryPastLessonFragmentArgs>()
    lateinit var sharedPref: SharedPreferences

    lateinit var btnNavLeft: ImageView
    lateinit var btnSave: FloatingActionButton
    lateinit var etLesson: EditText

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_my_story_past_lesson, container, false)

        // Uses the activity's private "SHARED_PREF" file, so other screens that open the same name
        // see the value written on save.
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)

        btnNavLeft = view.findViewById(R.id.btn_story_past_lesson_left)
        btnSave = view.findViewById(R.id.btn_past_story_save)
        etLesson = view.findViewById(R.id.et_story_past_lesson)

        // Scoped to this fragment, so the view model lives only as long as this fragment does.
        mTimelineViewModel = ViewModelProvider(this).get(TimelineViewModel::class.java)

        setVisibility()
        setAnimation()

        // Pre-fills the box with any lesson the story already carries, so returning to this screen
        // keeps earlier text.
        etLesson.setText(args.currentStory.lesson)

        btnNavLeft.setOnClickListener {
            btnNavLeft.startAnimation(animButtonPress)
            // Written back before navigating so the details screen receives the lesson typed here.
            args.currentStory.lesson = etLesson.text.toString()
            val action =
                MyStoryPastLessonFragmentDirections.actionMyStoryPastLessonFragmentToMyStoryPastDetailsFragment(args.currentStory)
            findNavController().navigate(action)
        }
        btnSave.setOnClickListener {
            args.currentStory.lesson = etLesson.text.toString()
            insertDataToDatabase()
        }

        return view
    }

    private fun setVisibility() {
        btnNavLeft.visibility = View.VISIBLE
    }

    private fun setAnimation() {
        btnNavLeft.startAnimation(animFromLeftButton)
    }

    private fun insertDataToDatabase() {
        mTimelineViewModel.addStory(args.currentStory)
        val editor = sharedPref.edit()
        // Stores 0 under VISITED_NEW_PAST_STORY. apply writes asynchronously, so the value may
        // reach disk after HomeActivity has started.
        editor.putInt("VISITED_NEW_PAST_STORY", 0)
        editor.apply()
        val intent = Intent(context, HomeActivity::class.java)
        startActivity(intent)
        Toast.makeText(context, "Story saved :)", Toast.LENGTH_SHORT).show()
    }
}
