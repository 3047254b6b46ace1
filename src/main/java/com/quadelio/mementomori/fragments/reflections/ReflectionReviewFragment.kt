/*
 * Displays one saved reflection, passed in through navigation arguments, and offers options to
 * edit or delete it. onCreateView inflates the layout, binds every view, then fills them from
 * args.currentReflection. Empty strings become "..." hints or collapsed rows, and the integer
 * flags choose which priority and setback titles appear. The options button opens a bottom sheet
 * whose callback either navigates to the edit screen with the same reflection or asks for
 * confirmation before deleting through ReflectionsViewModel and returning to the list. The bottom
 * navigation bar is hidden in both onCreateView and onResume whenever the host is HomeActivity.
 */
package com.quadelio.mementomori.fragments.reflections

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.adapters.reflection.ReflectionReviewBottomMenuAdapter
import com.quadelio.mementomori.data.ReflectionsViewModel
import com.quadelio.mementomori.databinding.DialogBottomMenuRecyclerBinding

class ReflectionReviewFragment : Fragment() {


    /**
     * Assigned only inside the delete confirmation handler, so reading it anywhere earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mReflectionViewModel: ReflectionsViewModel
    /**
     * Lazily reads this fragment's arguments on first access; currentReflection is the reflection
     * supplied by whichever navigation action opened this screen.
     */
    private val args by navArgs<ReflectionReviewFragmentArgs>()



    /**
     * All view references are assigned in onCreateView; touching them before that call throws
     * because they are lateinit.
     */
    lateinit var tvDate: TextView
    lateinit var tvTitle: TextView
    lateinit var tvDayFeelingTitle: TextView
    lateinit var tvDayFeeling: TextView
    lateinit var tvDayDescription: TextView


    lateinit var tvWinsTitle: TextView

    lateinit var tvWin1: TextView
    lateinit var tvWin2: TextView
    lateinit var tvWin3: TextView

    /**
     * Two alternative headings for the priority section; the when on priorityDoneFlag decides
     * which one becomes visible.
     */
    lateinit var tvPriorityDoneTitle: TextView
    lateinit var tvPriorityNotDoneTitle: TextView



    lateinit var tvPriorityDescription: TextView
    /**
     * The setback titles are picked by setBackFacedFlag first and then setBackInControlFlag, so at
     * most one of the no/yes titles and one of the control titles is made visible per branch.
     */
    lateinit var tvSetbackNoTitle: TextView


    lateinit var tvSetbackYesTitle: TextView


    lateinit var tvSetbackOutOfControlTitle: TextView

    lateinit var tvSetbackInControlTitle: TextView
    lateinit var tvSetbackSolution: TextView


    lateinit var tvLoveTitle: TextView
    lateinit var tvLoveAct: TextView

    lateinit var ivWin : ImageView
    lateinit var ivWin1 : ImageView
    lateinit var ivWin2 : ImageView
    lateinit var ivWin3 : ImageView
    lateinit var ivPriority : ImageView
    lateinit var ivSetback : ImageView

    lateinit var ivLove : ImageView

    // Options button
    private lateinit var btnOptions: ImageButton


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }


    override fun onResume() {
        super.onResume()
        // The host is matched by its simple class name string, so a subclass or renamed activity
        // would not match, unlike the is check used in the options callback.
        if(activity?.javaClass?.simpleName == "HomeActivity"){
            var navView = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            navView.visibility = View.GONE
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        var view = inflater.inflate(R.layout.fragment_reflection_review, container, false)
        if(activity?.javaClass?.simpleName  == "HomeActivity"){
            var navView = requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            navView.visibility = View.GONE
        }

        tvDate = view.findViewById(R.id.tv_reflection_review_date)
        tvTitle = view.findViewById(R.id.tv_reflection_review_title)
        tvDayFeelingTitle = view.findViewById(R.id.tv_reflection_review_fix_day)
        tvDayFeeling = view.findViewById(R.id.tv_reflection_review_feeling)
        tvDayDescription = view.findViewById(R.id.tv_reflection_review_day_desc)

        // Titles
        tvWinsTitle = view.findViewById(R.id.tv_reflection_review_fix_win)
        tvWin1 = view.findViewById(R.id.tv_reflection_review_win_1)
        tvWin2 = view.findViewById(R.id.tv_reflection_review_win_2)
        tvWin3 = view.findViewById(R.id.tv_reflection_review_win_3)


        tvPriorityDoneTitle = view.findViewById(R.id.tv_reflection_review_fix_task_1)
        tvPriorityNotDoneTitle = view.findViewById(R.id.tv_reflection_review_fix_task_2)
        tvPriorityDescription = view.findViewById(R.id.tv_reflection_review_task)

        tvSetbackNoTitle = view.findViewById(R.id.tv_reflection_review_fix_setback_1)
        tvSetbackYesTitle = view.findViewById(R.id.tv_reflection_review_fix_setback_2)
        tvSetbackOutOfControlTitle = view.findViewById(R.id.tv_reflection_review_fix_setback_3)
        tvSetbackInControlTitle = view.findViewById(R.id.tv_reflection_review_fix_setback_4)
        tvSetbackSolution = view.findViewById(R.id.tv_reflection_review_setback_solution)

        tvLoveTitle = view.findViewById(R.id.tv_reflection_review_fix_love)
        tvLoveAct = view.findViewById(R.id.tv_reflection_review_love)

        ivWin = view.findViewById(R.id.iv_reflection_review_win)
        ivWin1 = view.findViewById(R.id.iv_reflection_review_fix_win_1)
        ivWin2 = view.findViewById(R.id.iv_reflection_review_fix_win_2)
        ivWin3 = view.findViewById(R.id.iv_reflection_review_fix_win_3)

        ivPriority = view.findViewById(R.id.iv_reflection_review_task)
        ivSetback = view.findViewById(R.id.iv_reflection_review_setback)
        ivLove = view.findViewById(R.id.iv_reflection_review_love)



        // Options button
        btnOptions = view.findViewById(R.id.btn_img_reflection_review_options)




        // Set date
        tvDate.text = args.currentReflection.date
        // Set title
        tvTitle.text = args.currentReflection.title
        // Set feeling
        tvDayFeeling.text = args.currentReflection.emotion
        // Set description
        tvDayDescription.text = args.currentReflection.description

        // Any wins logged?
        if(args.currentReflection.win1 == ""){
            // No win, show placeholder hint
            tvWin1.hint = "..."
        } else{
            // Set daily win
            tvWin1.setText(args.currentReflection.win1)
        }

        // An empty second win is made INVISIBLE, which still reserves layout space, so the text
        // height is also forced to 1 pixel to shrink the row.
        if (args.currentReflection.win2 == ""){
            ivWin2.visibility = View.INVISIBLE
            tvWin2.visibility = View.INVISIBLE
            tvWin2.height = 1
        }else{
            // Set daily win
            ivWin2.visibility = View.VISIBLE
            tvWin2.visibility = View.VISIBLE
            tvWin2.setText(args.currentReflection.win2)
        }

        // Same collapse rule as the second win: empty text hides the icon and text and sets the
        // height to 1 pixel.
        if (args.currentReflection.win3 == ""){

            ivWin3.visibility = View.INVISIBLE
            tvWin3.visibility = View.INVISIBLE
            tvWin3.height = 1
        }else{
            // Set daily win
            ivWin3.visibility = View.VISIBLE
            tvWin3.visibility = View.VISIBLE
            tvWin3.setText(args.currentReflection.win3)
        }



        // Priority
        when(args.currentReflection.priorityDoneFlag){
            // Not done
            0 -> {
                // Flag 0 shows the not-done title together with the description, using the "..."
                // hint when no description was saved.
                ivPriority.visibility = View.VISIBLE
                tvPriorityNotDoneTitle.visibility = View.VISIBLE
                tvPriorityDescription.visibility = View.VISIBLE
                if(args.currentReflection.priorityDescription == ""){
                    tvPriorityDescription.hint = "..."
                } else{
                    tvPriorityDescription.text = args.currentReflection.priorityDescription
                }
            }
            // Done
            1 -> {
                // Flag 1 shows only the icon and the done title; the description view is left
                // untouched.
                ivPriority.visibility = View.VISIBLE
                tvPriorityDoneTitle.visibility = View.VISIBLE
            }
            // Any other value
            else ->{

                // Task done
                tvPriorityDoneTitle.visibility = View.VISIBLE
                // For any flag other than 0 or 1, the done title is reused as a generic heading,
                // the not-done title is collapsed, and an empty description with a hint is shown.
                tvPriorityDoneTitle.text = "Most important task for the day"
                // Task not done
                tvPriorityNotDoneTitle.visibility = View.INVISIBLE
                tvPriorityNotDoneTitle.height = 1
                tvPriorityDescription.visibility = View.VISIBLE
                tvPriorityDescription.hint = "..."
            }



        }


        // Setbacks
        when(args.currentReflection.setBackFacedFlag){
            // 0 --> No
            0 -> {
                // A setback flag of 0 shows only the icon and the "no" title.
                ivSetback.visibility = View.VISIBLE
                tvSetbackNoTitle.visibility = View.VISIBLE


            }
            // 1 --> Yes
            1 -> {
                ivSetback.visibility = View.VISIBLE
                // If setBackInControlFlag is neither 0 nor 1, only the icon and the "yes" title
                // are shown from this branch.
                tvSetbackYesTitle.visibility = View.VISIBLE
                // No --> Not in control
                if(args.currentReflection.setBackInControlFlag == 0){
                    // A control flag of 0 shows the out-of-control title and never shows the
                    // solution view.
                    tvSetbackOutOfControlTitle.visibility = View.VISIBLE
                }
                // Yes --> In control
                else if(args.currentReflection.setBackInControlFlag == 1){

                    tvSetbackInControlTitle.visibility = View.VISIBLE
                    // Solution exists, hide out of control text
                    tvSetbackSolution.visibility = View.VISIBLE
                    // In the in-control case, the out-of-control title is collapsed to 1 pixel so
                    // only the in-control title and the solution take up space.
                    tvSetbackOutOfControlTitle.height = 1

                    if(args.currentReflection.setBackSolution  == ""){
                        tvSetbackSolution.hint = "..."
                    }else{
                        tvSetbackSolution.text = args.currentReflection.setBackSolution
                    }

                }
            }
            // Any other value
            else ->{
                // Change text of title
                tvSetbackYesTitle.visibility = View.VISIBLE
                // A setback flag other than 0 or 1 reuses the "yes" title as a generic heading and
                // collapses both control titles, leaving only the solution view with a "..." hint.
                tvSetbackYesTitle.text = "My perspective on setbacks faced"
                tvSetbackOutOfControlTitle.height = 1
                tvSetbackInControlTitle.height = 1
                tvSetbackSolution.visibility = View.VISIBLE
                tvSetbackSolution.hint = "..."

            }
        }



        // Act for loved ones
        if(args.currentReflection.actForLovedOnes  != ""){
            // Set data
            ivLove.visibility = View.VISIBLE
            // With a non-empty act, the icon, the title and the text are all shown.
            tvLoveTitle.visibility = View.VISIBLE
            tvLoveAct.visibility = View.VISIBLE
            tvLoveAct.text = args.currentReflection.actForLovedOnes
        } else{
            // No act logged, show title only

            tvLoveTitle.visibility = View.VISIBLE
            // With an empty act, the title is renamed and the text view is shown empty, with no
            // hint and no icon.
            tvLoveTitle.text = "For my loved ones"
            tvLoveAct.visibility = View.VISIBLE

        }

        // Options imagebutton listener
        btnOptions.setOnClickListener {
            // The dialog is built afresh on every click, so no dialog state survives between
            // clicks.
            createReflectionReviewOptionsDialog()
        }



        return view
    }



    /**
     * Create bottom sheet dialog to show the options available for editing or deleting current
     * reflection.
     */
    private fun createReflectionReviewOptionsDialog(){
        // Create bottom dialog
        var dialog  = BottomSheetDialog(this.requireActivity())
        // Inflate layout using it's binding
        var dialogBinding = DialogBottomMenuRecyclerBinding.inflate(layoutInflater)
        // Set view of content
        dialog.setContentView(dialogBinding.root)
        // Set title
        var tvTitle = dialogBinding.tvBottomMenuRecycler

        // Create content
        var rvOptions = dialogBinding.rvBottomMenuList
        // Create recycler view with edit and delete options
        var reflectionEditOptionsList = ArrayList<String>()
        // These labels are compared as exact strings in the adapter callback below, so any change
        // here must be mirrored there.
        reflectionEditOptionsList.add("Edit")
        reflectionEditOptionsList.add("Delete")

        // Set title
        tvTitle.setText("More options")

        // Set recycler view
        rvOptions.layoutManager = LinearLayoutManager(requireContext())
        // The adapter calls this lambda with the tapped label; the sheet is dismissed before
        // acting on it.
        rvOptions.adapter = ReflectionReviewBottomMenuAdapter(reflectionEditOptionsList) { option ->

            // Close dialog
            dialog.dismiss()

            if(option == "Edit"){
                // Passes the same reflection object on, so the edit screen starts from the values
                // shown here.
                var direction = ReflectionReviewFragmentDirections.actionReflectionReviewFragmentToReflectionEditFragment(args.currentReflection)
                findNavController().navigate(direction)
            } else if (option== "Delete"){
                // Only opens a confirmation dialog; nothing is deleted unless the user presses
                // Yes.
                deleteReflection()
            }

            // Runs after either option, so the bottom navigation bar is hidden again whichever
            // choice was made.
            if(requireActivity() is HomeActivity){
                val activity = activity as HomeActivity?
                activity?.hideBottomNavigationView()
            }
        }

        // Shown only after the content and the adapter are set, so the sheet opens fully
        // populated.
        dialog.show()

    }

    /**
     *  Functionality to delete current reflection by the user
     */
    private fun deleteReflection(){
        // A platform AlertDialog is used here, while the options menu uses a Material bottom
        // sheet.
        val builder = AlertDialog.Builder(requireContext())
        builder.setPositiveButton("Yes"){_,_ ->
            // Delete reflection
            mReflectionViewModel = ViewModelProvider(this).get(ReflectionsViewModel::class.java)
            // The view model is fetched with this fragment as owner at click time, then asked to
            // delete the reflection received through the navigation arguments.
            mReflectionViewModel.deleteReflection(args.currentReflection)
            // The toast is shown as soon as deleteReflection returns, and the screen then
            // navigates back to the reflections list.
            Toast.makeText(getContext(), "Reflection deleted", Toast.LENGTH_SHORT).show()
            // Navigate back to reflections list
            findNavController().navigate(R.id.action_reflectionReviewFragment_to_reflectionsFragment)
        }
        // "No" only closes the dialog and leaves the reflection and the current screen as they
        // are.
        builder.setNegativeButton("No"){_,_ ->
            // Nothing...
        }
        builder.setTitle("Remove Reflection")
        builder.setMessage("Are you sure you want to delete this reflection?")
        builder.setIcon(R.drawable.mm_notification_round_png)
        builder.create().show()
    }



}
