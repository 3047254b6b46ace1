/*
 * Shows one stoic exercise received as a navigation argument, lets the user like or unlike it, and
 * offers a bottom sheet with the professor's comment. The view model is scoped to the activity, so
 * the saved like state is shared with other fragments of that activity. The like listener keeps
 * the current flag in a local variable captured from onCreateView. It rebuilds the entity from the
 * argument each time and saves it through the view model. The argument itself is never changed.
 */
package com.quadelio.mementomori.fragments.muse

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.StoicExerciseEntity
import com.quadelio.mementomori.data.viewmodels.StoicExerciseViewModel
import com.quadelio.mementomori.databinding.DialogStoicExerciseMoreBinding
import com.quadelio.mementomori.databinding.DialogStoicExerciseMoreInfoBinding

class StoicExerciseFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so every fragment of that activity that asks for it gets the
     * same instance.
     */
    private val sharedStoicExerciseViewModel: StoicExerciseViewModel by activityViewModels()
    /**
     * Parsed lazily from the fragment's arguments through StoicExerciseFragmentArgs.fromBundle, so
     * the first access throws if the argument is missing or null.
     */
    private val args: StoicExerciseFragmentArgs by navArgs()



    private lateinit var tvExerciseTitle: TextView
    private lateinit var tvExerciseQuote: TextView
    private lateinit var tvExerciseName: TextView

    private lateinit var btnExerciseShowMore: FloatingActionButton
    private lateinit var btnExerciseLike: FloatingActionButton
    private lateinit var btnFabExerciseDone: FloatingActionButton




    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root = inflater.inflate(R.layout.fragment_stoic_exercise, container, false)

        tvExerciseTitle = root.findViewById(R.id.tv_stoic_exercise_title)
        tvExerciseQuote = root.findViewById(R.id.tv_stoic_exercise_quote)
        tvExerciseName= root.findViewById(R.id.tv_stoic_exercise_name)
        btnExerciseShowMore = root.findViewById(R.id.btn_fab_stoic_exercise_more)
        btnExerciseLike = root.findViewById(R.id.btn_fab_stoic_exercise_like)
        btnFabExerciseDone =root.findViewById(R.id.btn_fab_exercise_done)

        tvExerciseTitle.text = args.currentStoicExercise.title
        tvExerciseQuote.text = args.currentStoicExercise.quote
        // Prefixes the name with a dash, e.g. a name X is shown as "- X".
        tvExerciseName.text = "- "+args.currentStoicExercise.name

        // The click listener below captures this variable, so it holds the like state for as long
        // as this view exists. Only the value 1 counts as liked.
        var newLikeFlag = args.currentStoicExercise.likeFlag


        if (newLikeFlag == 1) {
            btnExerciseLike.setImageResource(R.drawable.ic_heart_full)
        }

        else {
            btnExerciseLike.setImageResource(R.drawable.ic_heart_empty)
        }



        btnFabExerciseDone.setOnClickListener {
            // Returns to the previous destination on the back stack.
            findNavController().popBackStack()

        }

        btnExerciseShowMore.setOnClickListener{
            createPerspectiveDialog()
        }



        btnExerciseLike.setOnClickListener{

            // Example: 1 becomes 0 and 0 becomes 1; any other stored value, such as 2, also
            // becomes 1.
            newLikeFlag = if (newLikeFlag==1) 0 else 1


            // Copies every field from the original navigation argument except the like flag. The
            // arguments are positional, so their order must match the entity constructor.
            val newExercise = StoicExerciseEntity(
                args.currentStoicExercise.serialNumber,
                args.currentStoicExercise.title,
                args.currentStoicExercise.quote,
                args.currentStoicExercise.source,
                args.currentStoicExercise.name,
                args.currentStoicExercise.commentByProf,
                args.currentStoicExercise.theme,
                args.currentStoicExercise.myPerspective,
                newLikeFlag,
                args.currentStoicExercise.randFlag

            )
            // Saves the whole record, not only the flag, so earlier edits to other fields made
            // elsewhere would be replaced by the argument's values.
            sharedStoicExerciseViewModel.saveStoicExercise(newExercise)

            // Updates the icon only after the save call, keeping it in step with the flag just
            // written.
            if (newLikeFlag == 1) {
                btnExerciseLike.setImageResource(R.drawable.ic_heart_full)
            }
            else{
                btnExerciseLike.setImageResource(R.drawable.ic_heart_empty)
            }

        }



        return root
    }

    /**
     * Each call builds a new bottom sheet showing the professor's comment, and each tap on its
     * info button creates a new dialog.
     */
    private fun createPerspectiveDialog(){


        val mBottomSheetDialog = BottomSheetDialog (requireActivity())
        val sheetView = DialogStoicExerciseMoreBinding.inflate(layoutInflater)
        mBottomSheetDialog.setContentView(sheetView.root)

        sheetView.tvStoicExerciseMoreDialogProfComment.text = args.currentStoicExercise.commentByProf

        sheetView.btnImgStoicExerciseMoreInfo.setOnClickListener{

            val mDialogInfo = Dialog (requireActivity())
            val moreInfoView = DialogStoicExerciseMoreInfoBinding.inflate(layoutInflater)
            mDialogInfo.setContentView(moreInfoView.root)
            // Makes the dialog span the full width and wrap its content height. If the window is
            // null, the setLayout call is skipped.
            mDialogInfo.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT)
            moreInfoView.btnTvStoicExerciseMoreDialogClose.setOnClickListener{
                mDialogInfo.dismiss()
            }
            mDialogInfo.show()
        }
        mBottomSheetDialog.show()
    }

}
