/*
 * This screen lets the user write an act for loved ones as one step of a reflection sequence. It
 * receives a ReflectionsEntity through navigation arguments and pre-fills the text field from its
 * actForLovedOnes value. Either arrow first writes the edited text back into that same entity,
 * then navigates forward to the title screen or back to the setback screen, passing the entity
 * along. The lateinit views are assigned in onCreateView before setVisibility, setAnimation and
 * the listeners use them.
 */
package com.quadelio.mementomori.fragments.reflections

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

class ReflectionLoveFragment : Fragment() {
    lateinit var btnNavRight : ImageView
    lateinit var btnNavLeft : ImageView
    lateinit var etActForLove: EditText

    /**
     * Lazy loading defers the work until the animation is first started in onCreateView, when the
     * fragment has a context.
     */
    private val animFromRightButton: Animation by lazy {AnimationUtils.loadAnimation(this.context, R.anim.from_right_anim)}
    private val animFromLeftButton: Animation by lazy{AnimationUtils.loadAnimation(this.context, R.anim.from_left_anim)}
    private val animButtonPress: Animation by lazy{AnimationUtils.loadAnimation(this.context, R.anim.anim_button_press)}
    /**
     * The arguments are parsed from the fragment's Bundle on first access, and parsing throws if
     * "currentReflection" is missing or null.
     */
    private val args by navArgs<ReflectionLoveFragmentArgs>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_reflection_love, container, false)
        // These views must be found before setVisibility and setAnimation run, or the lateinit
        // reads throw UninitializedPropertyAccessException.
        btnNavLeft = view.findViewById(R.id.btn_reflection_love_left)
        btnNavRight = view.findViewById(R.id.btn_reflection_love_right)

        etActForLove = view.findViewById(R.id.et_reflection_act_for_love)

        setVisibility()
        setAnimation()

        // Pre-filling restores text saved earlier, so moving back and forth between screens keeps
        // the answer.
        etActForLove.setText(args.currentReflection.actForLovedOnes)

        //Buttons navigation

        btnNavRight.setOnClickListener{
            btnNavRight.startAnimation(animButtonPress)
            // The text is saved into the entity before navigating, so the next screen receives the
            // updated reflection.
            args.currentReflection.actForLovedOnes = etActForLove.text.toString()
            val actionForLoveNextFragment = ReflectionLoveFragmentDirections.actionReflectionLoveFragmentToReflectionTitleFragment(args.currentReflection)
            findNavController().navigate(actionForLoveNextFragment)
        }


        // The back arrow saves too, so an edit is not lost when returning to the setback screen.
        btnNavLeft.setOnClickListener{
            btnNavLeft.startAnimation(animButtonPress)
            args.currentReflection.actForLovedOnes = etActForLove.text.toString()
            val actionForLovePreviousFragment = ReflectionLoveFragmentDirections.actionReflectionLoveFragmentToReflectionSetbackFragment(args.currentReflection)
            findNavController().navigate(actionForLovePreviousFragment)
        }
        return view
    }
    private fun setVisibility(){
        // Both arrows are made visible before their entry animations start.
        btnNavLeft.visibility = View.VISIBLE
        btnNavRight.visibility = View.VISIBLE
    }

    /**
     * Each arrow slides in from its own side.
     */
    private fun setAnimation() {
        btnNavLeft.startAnimation(animFromLeftButton)
        btnNavRight.startAnimation(animFromRightButton)
    }

}
