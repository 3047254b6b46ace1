/*
 * Runs one step of a reflection flow. It asks whether a setback was faced, then whether it was in
 * the user's control, and reveals either a solution field or a set of headers. The two flags start
 * from the reflection passed in the navigation arguments. They are held as local variables that
 * the click listeners capture, change and use to show or hide views. Both nav buttons write those
 * locals and the solution text back into the same reflection object before navigating. Views must
 * be bound before setVisibility and setAnimation run, since both touch the nav buttons.
 */
package com.quadelio.mementomori.fragments.reflections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.quadelio.mementomori.R

class ReflectionSetbackFragment : Fragment() {

    lateinit var btnNavLeft: ImageView
    lateinit var btnNavRight: ImageView
    lateinit var btnReset: ImageButton

    lateinit var tvSetbackYes: TextView
    lateinit var tvSetbackNo: TextView
    lateinit var tvSetbackInControlYes: TextView
    lateinit var tvSetbackInControlNo: TextView

    /*Headers and Lines*/
    lateinit var tvSetbackHeaderInControl: TextView
    lateinit var tvSetbackHeaderAgnostic: TextView
    lateinit var tvSetbackHeaderAgnostic2: TextView
    lateinit var tvSetbackHeaderAgnostic3: TextView
    lateinit var tvSetbackHeaderAgnosticLine: TextView
    lateinit var tvSetbackHeaderSolution: TextView

    lateinit var etSetbackSolution: EditText

    /*Animations*/
    private val animFromRightButton: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.from_right_anim) }
    private val animFromLeftButton: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.from_left_anim) }
    private val animButtonPress: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.anim_button_press) }
    /**
     * currentReflection from these arguments is changed in place by the nav listeners, and that
     * same object is handed to the next destination.
     */
    private val args: ReflectionSetbackFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_reflection_setback, container, false)

        btnNavLeft = view.findViewById(R.id.btn_reflection_setback_left)
        btnNavRight = view.findViewById(R.id.btn_reflection_setback_right)
        btnReset = view.findViewById(R.id.btn_setback_reset)

        tvSetbackYes = view.findViewById(R.id.tv_setback_yes)
        tvSetbackNo = view.findViewById(R.id.tv_setback_no)
        tvSetbackInControlYes = view.findViewById(R.id.tv_setback_in_control_yes)
        tvSetbackInControlNo = view.findViewById(R.id.tv_setback_in_control_no)

        tvSetbackHeaderInControl = view.findViewById(R.id.tv_setback_header_2)
        tvSetbackHeaderSolution = view.findViewById(R.id.tv_setback_header_3)
        tvSetbackHeaderAgnostic = view.findViewById(R.id.tv_setback_header_4)
        tvSetbackHeaderAgnostic2 = view.findViewById(R.id.tv_setback_header_5)
        tvSetbackHeaderAgnostic3 = view.findViewById(R.id.tv_setback_header_6)
        tvSetbackHeaderAgnosticLine = view.findViewById(R.id.tv_setback_line)

        etSetbackSolution = view.findViewById(R.id.et_reflection_setback_solution)

        setVisibility()
        setAnimation()

        //Extract Flags
        var setbackFlag: Int = args.currentReflection.setBackFacedFlag
        var setbackInControlFlag: Int = args.currentReflection.setBackInControlFlag

        // Reset returns the screen to its undecided state and clears the solution text. The
        // reflection itself is not changed until a nav button is pressed.
        btnReset.setOnClickListener {

            tvSetbackYes.visibility = View.VISIBLE
            tvSetbackNo.visibility = View.VISIBLE
            tvSetbackInControlYes.visibility = View.GONE
            tvSetbackInControlNo.visibility = View.GONE

            tvSetbackHeaderInControl.visibility = View.INVISIBLE
            tvSetbackHeaderAgnostic.visibility = View.INVISIBLE
            tvSetbackHeaderAgnostic2.visibility = View.INVISIBLE
            tvSetbackHeaderAgnostic3.visibility = View.INVISIBLE
            tvSetbackHeaderSolution.visibility = View.INVISIBLE
            tvSetbackHeaderAgnosticLine.visibility = View.INVISIBLE

            etSetbackSolution.visibility = View.GONE
            setbackFlag = 2
            setbackInControlFlag = 2
            etSetbackSolution.setText("")

        }
        //Change Visibility based on flag
        if (setbackFlag == 1) {
            tvSetbackNo.visibility = View.GONE
            tvSetbackHeaderInControl.visibility = View.VISIBLE
            tvSetbackInControlYes.visibility = View.VISIBLE
            tvSetbackInControlNo.visibility = View.VISIBLE
        } else if (setbackFlag == 0) {
            tvSetbackYes.visibility = View.GONE
        }

        // This runs after the first block so it can hide one of the in-control choices that block
        // just made visible.
        if (setbackInControlFlag == 1) {
            tvSetbackInControlNo.visibility = View.GONE
            tvSetbackInControlYes.visibility = View.VISIBLE
            tvSetbackHeaderSolution.visibility = View.VISIBLE
            etSetbackSolution.visibility = View.VISIBLE
            // The saved solution is put back only when the in-control flag is 1. Otherwise the
            // field keeps the layout's text.
            etSetbackSolution.setText(args.currentReflection.setBackSolution)
        } else if (setbackInControlFlag == 0) {
            tvSetbackInControlYes.visibility = View.GONE
            tvSetbackInControlNo.visibility = View.VISIBLE

            tvSetbackHeaderAgnostic.visibility = View.VISIBLE
            tvSetbackHeaderAgnostic2.visibility = View.VISIBLE
            tvSetbackHeaderAgnostic3.visibility = View.VISIBLE
            tvSetbackHeaderAgnosticLine.visibility = View.VISIBLE
        }

        /**
         * Yes No and In Control Yes No buttons and their UI Updates
         * */
        tvSetbackNo.setOnClickListener {

            setbackFlag = 0
            tvSetbackYes.visibility = View.GONE
        }

        tvSetbackYes.setOnClickListener {

            setbackFlag = 1

            //UI Stuff
            tvSetbackNo.visibility = View.GONE
            tvSetbackHeaderInControl.visibility = View.VISIBLE
            tvSetbackInControlYes.visibility = View.VISIBLE
            tvSetbackInControlNo.visibility = View.VISIBLE
        }
        // Choosing "not in control" hides the in-control Yes and shows the agnostic headers and
        // line. The solution field stays as it was.
        tvSetbackInControlNo.setOnClickListener {

            setbackInControlFlag = 0

            //UI Changes
            tvSetbackInControlYes.visibility = View.GONE

            tvSetbackHeaderAgnostic.visibility = View.VISIBLE
            tvSetbackHeaderAgnostic2.visibility = View.VISIBLE
            tvSetbackHeaderAgnostic3.visibility = View.VISIBLE
            tvSetbackHeaderAgnosticLine.visibility = View.VISIBLE
        }

        // Choosing "in control" reveals the solution header and field so the user can type a
        // solution.
        tvSetbackInControlYes.setOnClickListener {
            setbackInControlFlag = 1

            //UI Changes
            tvSetbackInControlNo.visibility = View.GONE
            tvSetbackHeaderSolution.visibility = View.VISIBLE
            etSetbackSolution.visibility = View.VISIBLE
        }

        // Saves the current answers into the reflection, then moves forward to the love step
        // carrying the updated reflection.
        btnNavRight.setOnClickListener {
            btnNavRight.startAnimation(animButtonPress)

            //Store the current answers in the reflection
            args.currentReflection.setBackFacedFlag = setbackFlag
            args.currentReflection.setBackInControlFlag = setbackInControlFlag
            // The text is saved even while the field is hidden. After a reset it is therefore
            // stored as an empty string.
            args.currentReflection.setBackSolution = etSetbackSolution.text.toString()

            val action =
                ReflectionSetbackFragmentDirections.actionReflectionSetbackFragmentToReflectionLoveFragment(
                    args.currentReflection
                )
            findNavController().navigate(action)
        }

        // Moving back to the important-task step saves the same way as the forward button. Answers
        // are kept whichever way the user leaves.
        btnNavLeft.setOnClickListener {
            btnNavLeft.startAnimation(animButtonPress)

            //Store the current answers in the reflection
            args.currentReflection.setBackFacedFlag = setbackFlag
            args.currentReflection.setBackInControlFlag = setbackInControlFlag
            args.currentReflection.setBackSolution = etSetbackSolution.text.toString()

            val action =
                ReflectionSetbackFragmentDirections.actionReflectionSetbackFragmentToReflectionImportantTaskFragment(
                    args.currentReflection
                )
            findNavController().navigate(action)
        }

        return view
    }

    /**
     * Makes both nav buttons visible before setAnimation starts their entrance animations.
     */
    private fun setVisibility() {
        btnNavLeft.visibility = View.VISIBLE
        btnNavRight.visibility = View.VISIBLE

    }

    /**
     * Slides the left button in from the left and the right button in from the right. It uses the
     * lazily loaded animations above.
     */
    private fun setAnimation() {
        btnNavLeft.startAnimation(animFromLeftButton)
        btnNavRight.startAnimation(animFromRightButton)

    }
}
