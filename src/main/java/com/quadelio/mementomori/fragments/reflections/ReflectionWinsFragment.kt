/*
 * Shows a screen where the user edits the three wins of the reflection passed in through
 * navigation arguments, then steps back or forward through the reflection flow. onCreateView binds
 * the views, fills the three fields from the entity, makes both arrow buttons visible and slides
 * them in. Each arrow copies the field text back into that same entity before navigating, so edits
 * travel with it in either direction.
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

class ReflectionWinsFragment : Fragment() {
    lateinit var btnNavLeft : ImageView
    lateinit var btnNavRight : ImageView
    lateinit var etWin1 : EditText
    lateinit var etWin2 : EditText
    lateinit var etWin3 : EditText
    /**
     * These are lazy so that loading waits until the fragment has a context; they are first used
     * from setAnimation during onCreateView.
     */
    private val animFromRightButton : Animation by lazy{ AnimationUtils.loadAnimation(context, R.anim.from_right_anim)}
    private val animFromLeftButton : Animation by lazy{ AnimationUtils.loadAnimation(context, R.anim.from_left_anim)}
    private val animButtonPress : Animation by lazy{ AnimationUtils.loadAnimation(context, R.anim.anim_button_press)}

    /**
     * The arguments are read on first access through ReflectionWinsFragmentArgs.fromBundle, which
     * throws if currentReflection is missing or null.
     */
    private val args by navArgs<ReflectionWinsFragmentArgs>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_reflection_wins, container, false)
        btnNavLeft = view.findViewById(R.id.btn_reflection_win_left)
        btnNavRight = view.findViewById(R.id.btn_reflection_win_right)
        etWin1 = view.findViewById(R.id.et_reflection_win1)
        etWin2 = view.findViewById(R.id.et_reflection_win2)
        etWin3 = view.findViewById(R.id.et_reflection_win3)
        etWin1.setText(args.currentReflection.win1)
        etWin2.setText(args.currentReflection.win2)
        etWin3.setText(args.currentReflection.win3)
        setVisibility()
        setAnimation()

        btnNavRight.setOnClickListener{
            btnNavRight.startAnimation(animButtonPress)
            // The text is written into the argument entity itself, so the object handed to the
            // next screen already holds the latest edits.
            args.currentReflection.win1=etWin1.text.toString()
            args.currentReflection.win2=etWin2.text.toString()
            args.currentReflection.win3=etWin3.text.toString()
            val action = ReflectionWinsFragmentDirections.actionReflectionWinsFragmentToReflectionImportantTaskFragment(args.currentReflection)
            findNavController().navigate(action)
        }

        // Going back to the day description saves the fields the same way, so returning to this
        // screen later shows what was typed.
        btnNavLeft.setOnClickListener{
            btnNavLeft.startAnimation(animButtonPress)
            args.currentReflection.win1=etWin1.text.toString()
            args.currentReflection.win2=etWin2.text.toString()
            args.currentReflection.win3=etWin3.text.toString()
            val action = ReflectionWinsFragmentDirections.actionReflectionWinsFragmentToReflectionDayDescriptionFragment(args.currentReflection)
            findNavController().navigate(action)
        }

        return view
    }

    private fun setVisibility(){
        btnNavLeft.visibility = View.VISIBLE
        btnNavRight.visibility = View.VISIBLE
    }

    /**
     * This runs on every view creation, so the arrows slide in from their own sides each time the
     * screen is shown again.
     */
    private fun setAnimation(){
        btnNavLeft.startAnimation(animFromLeftButton)
        btnNavRight.startAnimation(animFromRightButton)
    }


}
