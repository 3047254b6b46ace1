/*
 * Shows the step of the reflection flow that asks whether the day's important task was done, with
 * a description box when it was not. The reflection arrives through the navigation arguments. A
 * local flag tracks the yes, no or neutral choice while the screen is open. Either arrow button
 * copies that flag and the typed description into the same reflection object, then passes it on to
 * the next or previous step.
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

class ReflectionImportantTaskFragment : Fragment() {
    private val animFromRightButton: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.from_right_anim
        )
    }
    private val animFromLeftButton: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.from_left_anim
        )
    }
    private val animButtonPress: Animation by lazy {
        AnimationUtils.loadAnimation(
            context,
            R.anim.anim_button_press
        )
    }
    private val args: ReflectionImportantTaskFragmentArgs by navArgs()

    lateinit var btnNavLeft: ImageView
    lateinit var btnNavRight: ImageView
    lateinit var btnReset: ImageButton

    lateinit var tvPriorityYes: TextView
    lateinit var tvPriorityNo: TextView
    lateinit var tvPriorityHeader: TextView
    lateinit var etPriorityDescription: EditText


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val failureView =
            inflater.inflate(R.layout.fragment_reflection_important_task, container, false)

        btnNavLeft = failureView.findViewById(R.id.btn_reflection_important_task_left)
        btnNavRight = failureView.findViewById(R.id.btn_reflection_important_task_right)
        btnReset = failureView.findViewById(R.id.btn_important_task_reset)

        tvPriorityYes = failureView.findViewById(R.id.tv_priority_flag_yes)
        tvPriorityNo = failureView.findViewById(R.id.tv_priority_flag_no)
        tvPriorityHeader = failureView.findViewById(R.id.tv_reflection_priority_header_2)
        etPriorityDescription = failureView.findViewById(R.id.et_reflection_priority_description)

        setVisibility()
        setAnimation()

        // Starts from the stored value, so coming back to this step restores the earlier answer: 1
        // is set by the yes option, 0 by the no option, and 2 by the reset handler.
        var priorityFlag: Int = args.currentReflection.priorityDoneFlag
        etPriorityDescription.setText(args.currentReflection.priorityDescription)

        // Undoes a choice: both options come back and the description is hidden and cleared. A
        // later arrow press then saves flag 2 with an empty description.
        btnReset.setOnClickListener {
            tvPriorityYes.visibility = View.VISIBLE
            tvPriorityNo.visibility = View.VISIBLE
            tvPriorityHeader.visibility = View.INVISIBLE
            etPriorityDescription.visibility = View.GONE
            priorityFlag = 2 // neutral flag
            etPriorityDescription.setText("")
        }

        // Restores the views for a saved answer. With 0 the yes option is hidden and the
        // description and header are shown; with 1 the no option is hidden. Any other value, such
        // as 2, leaves the views as inflated.
        when (priorityFlag) {
            0 -> {
                tvPriorityYes.visibility = View.GONE
                etPriorityDescription.visibility = View.VISIBLE
                tvPriorityHeader.visibility = View.VISIBLE
            }
            1 -> {
                tvPriorityNo.visibility = View.GONE
            }
        }

        // Picking an option hides the other one, so only the reset button lets the user switch the
        // answer afterwards.
        tvPriorityYes.setOnClickListener {
            tvPriorityNo.visibility = View.GONE
            priorityFlag = 1
        }

        tvPriorityNo.setOnClickListener {
            tvPriorityYes.visibility = View.GONE
            tvPriorityHeader.visibility = View.VISIBLE
            etPriorityDescription.visibility = View.VISIBLE
            priorityFlag = 0
        }

        // The flag and description are written back before navigating so the next destination
        // receives them. The right arrow leads to the setback step and the left arrow, below,
        // leads to the wins step.
        btnNavRight.setOnClickListener {
            btnNavRight.startAnimation(animButtonPress)
            args.currentReflection.priorityDoneFlag = priorityFlag
            args.currentReflection.priorityDescription = etPriorityDescription.text.toString()
            val action =
                ReflectionImportantTaskFragmentDirections.actionReflectionImportantTaskFragmentToReflectionSetbackFragment(
                    args.currentReflection
                )
            findNavController().navigate(action)
        }

        btnNavLeft.setOnClickListener {
            btnNavLeft.startAnimation(animButtonPress)
            args.currentReflection.priorityDoneFlag = priorityFlag
            args.currentReflection.priorityDescription = etPriorityDescription.text.toString()
            val action =
                ReflectionImportantTaskFragmentDirections.actionReflectionImportantTaskFragmentToReflectionWinsFragment(
                    args.currentReflection
                )
            findNavController().navigate(action)
        }


        return failureView
    }

    /**
     * Makes both arrows visible before setAnimation slides them in from their own sides.
     */
    private fun setVisibility() {
        btnNavLeft.visibility = View.VISIBLE
        btnNavRight.visibility = View.VISIBLE
    }

    private fun setAnimation() {
        btnNavLeft.startAnimation(animFromLeftButton)
        btnNavRight.startAnimation(animFromRightButton)
    }
}
