package com.quadelio.mementomori.fragments.idea

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.quadelio.mementomori.R

class TheToolsFragment : Fragment() {
    /**
     * Assigned in onCreate, which runs before onCreateView reads it.
     */
    lateinit var sharedPref: SharedPreferences
    var isUserInfinite: Boolean = false
    //ViewModel

    private val mIdeaSharedViewModel: IdeaSharedViewModel by activityViewModels()

    /**Visibility booleans initialized as Invisible*/
    var isLifeClockInvisible = true
    /**
     * A true flag means the next click expands that section. These are plain fields, so after the
     * fragment is recreated every section starts collapsed again.
     */
    var isTimelineInvisible = true
    var isCollectionsInvisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SHARED_PREF is opened through the activity, so this fragment reads the same file as
        // other screens that open that name.
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_the_tools, container, false)
        //Views of CONSTRAINT LAYOUTS,EXPAND BUTTONS AND ARROW IMAGEVIEWS
        val expandBtnLifeClock = view.findViewById<Button>(R.id.btn_idea_feature_lifeclock)
        val expandBtnCollections = view.findViewById<Button>(R.id.btn_idea_feature_collections)
        //IMAGEVIEWS
        val lifeClockArrowIV = view.findViewById<ImageView>(R.id.iv_idea_feature_lifeclock_arrow)
        val collectionsArrowIV = view.findViewById<ImageView>(R.id.iv_idea_feature_collections_arrow)
        //CONSTRAINTLAYOUTS
        val constrLayoutLifeClock = view.findViewById<ConstraintLayout>(R.id.cl_idea_feature_lifeclock)
        val constrLayoutCollections = view.findViewById<ConstraintLayout>(R.id.cl_idea_feature_collections)

        // Read only when the key exists; otherwise isUserInfinite keeps its false default.
        if(sharedPref.contains("IS_USER_INFINITE")) {
            isUserInfinite = sharedPref.getBoolean("IS_USER_INFINITE",false)
        }


        /*---------------SET ON CLICK LISTENERS FOR THE BUTTONS----------------*/

        /**Click Listener set for LifeClock Button to make a subtle expandable or folding view.
         * When pressed, it either shows or hides the respective Constraint Layout*/
        expandBtnLifeClock.setOnClickListener {
            // The flag is tested before it is flipped, so one click either expands or collapses
            // the section, never both.
            if (isLifeClockInvisible) {
                constrLayoutLifeClock.visibility = View.VISIBLE
                mIdeaSharedViewModel.buttonExpandRotateClick(lifeClockArrowIV)
            } else {
                // GONE rather than INVISIBLE frees the space, so the views below move up.
                constrLayoutLifeClock.visibility = View.GONE
                mIdeaSharedViewModel.buttonCloseRotateClick(lifeClockArrowIV)
            }
            // Flipped after the branch so the next click takes the other path.
            isLifeClockInvisible = !isLifeClockInvisible
        }

        /**Click Listener set for Collections Button to make a subtle expandable or folding view.
         * When pressed, it either shows or hides the respective Constraint Layout*/
        expandBtnCollections.setOnClickListener {
            if (isCollectionsInvisible) {
                constrLayoutCollections.visibility = View.VISIBLE
                mIdeaSharedViewModel.buttonExpandRotateClick(collectionsArrowIV)
            } else {
                constrLayoutCollections.visibility = View.GONE
                mIdeaSharedViewModel.buttonCloseRotateClick(collectionsArrowIV)
            }
            isCollectionsInvisible = !isCollectionsInvisible
        }



        return view
    }


}
