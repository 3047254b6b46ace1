/*
 * Lets the user edit the setup text of a timeline entry received as the navigation argument, then
 * passes that entry on to the next or previous screen. When the view is created, both arrow
 * buttons are made visible and slide in, and the text field is filled from the entry. Each button
 * copies the current text back into that same entry object and then navigates. The right button
 * goes to the details screen and the left button goes to the time screen.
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

class MyStoryPastSetupFragment : Fragment() {

  lateinit var btnNavLeft: ImageView
  lateinit var btnNavRight: ImageView
  lateinit var etSetup: EditText

  /**
   * These are lazy because loading needs a context. Their first read happens inside onCreateView
   * or a click, when the fragment is already attached.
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

  /**
   * This reads the fragment's argument bundle on first access. It throws if "currentStory" is
   * missing or null.
   */
  private val args: MyStoryPastSetupFragmentArgs by navArgs()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    val rootView = inflater.inflate(R.layout.fragment_my_story_past_set_up, container, false)

    btnNavLeft = rootView.findViewById(R.id.btn_story_past_set_up_left)
    btnNavRight = rootView.findViewById(R.id.btn_story_past_set_up_right)

    etSetup = rootView.findViewById(R.id.et_story_past_set_up)

    // Both calls must come after the findViewById lines above, because reading an unassigned
    // lateinit button throws.
    setVisibility()
    setAnimation()

    etSetup.setText(args.currentStory.setup)

    btnNavRight.setOnClickListener {
      btnNavRight.startAnimation(animButtonPress)
      // The entry is updated before the action is built, so the details screen receives the edited
      // text in the same object.
      args.currentStory.setup = etSetup.text.toString()
      val action = MyStoryPastSetupFragmentDirections
        .actionMyStoryPastSetupFragmentToMyStoryPastDetailsFragment(args.currentStory)
      findNavController().navigate(action)
    }

    btnNavLeft.setOnClickListener {
      btnNavLeft.startAnimation(animButtonPress)
      // The entry is also written back when going back, so edits survive the return to the time
      // screen.
      args.currentStory.setup = etSetup.text.toString()
      findNavController().navigate(
        MyStoryPastSetupFragmentDirections
          .actionMyStoryPastSetupFragmentToMyStoryPastTimeFragment(args.currentStory)
      )
    }

    return rootView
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
