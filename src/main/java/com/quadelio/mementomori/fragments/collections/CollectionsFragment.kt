/*
 * Shows the collections screen: three cards, each opening a list screen, inside a collapsing app
 * bar whose title appears only when the bar is fully collapsed. The host's bottom navigation is
 * shown when this screen is created or resumed. It is hidden after a card navigates away, so
 * coming back brings it back through onResume. A back press here opens the device home screen
 * instead of popping the back stack.
 */
package com.quadelio.mementomori.fragments.collections

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.data.QuotesViewModel
import com.quadelio.mementomori.data.ReflectionsViewModel

private const val TAG = "Collections"

class CollectionsFragment : Fragment() {

    /**
     * Scoped to the host activity, so other fragments of that activity share these instances.
     */
    private val sharedQuotesViewModel: QuotesViewModel by activityViewModels()
    private val sharedReflectionsViewModel: ReflectionsViewModel by activityViewModels()
	
	/**
	 * Assigned in onCreateView; as lateinit fields, they throw if read before that.
	 */
	private lateinit var cvMyStory: CardView
	private lateinit var cvReflections: CardView
	private lateinit var cvQuoteReflection: CardView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "Collections created")

		// Back press leaves the app for the home screen
		activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
					// Registered with this fragment as lifecycle owner, so it only intercepts back
					// presses while the fragment is started.
					override fun handleOnBackPressed() {
						val startMain = Intent(Intent.ACTION_MAIN)
						startMain.addCategory(Intent.CATEGORY_HOME)
						startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
						startActivity(startMain)
					}
			})

    }
	
	/**
	 * Undoes the hiding done by each card click when the user returns here.
	 */
	override fun onResume() {
		super.onResume()

		if (requireActivity() is HomeActivity) {
			(activity as? HomeActivity)?.showBottomNavigationView()
		}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

       // attachToRoot is false because the fragment manager adds the returned view to the
       // container itself.
       val view = inflater.inflate(R.layout.fragment_collections, container, false)

		if (requireActivity() is HomeActivity) {
			(activity as? HomeActivity)?.showBottomNavigationView()
		}
		
		cvMyStory = view.findViewById(R.id.cv_collections_my_story)
		cvReflections = view.findViewById(R.id.cv_collections_reflections)
		cvQuoteReflection = view.findViewById(R.id.cv_mirror_quote_reflection)
		
		val appBarLayout = view.findViewById<AppBarLayout>(R.id.appbar_mirror)
        val collapsingToolBarLayout = view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_mirror)
        // Shows the title only while the app bar is fully collapsed
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Tracks whether the title is set, so the empty title is written once per expansion.
            // Starting at true makes the first non-collapsed callback clear it.
            var isShow = true
            var scrollRange = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Read on the first callback, after the layout is measured; -1 marks it as not yet
                // known.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // verticalOffset runs from 0 when expanded to -scrollRange when collapsed. With a
                // range of 300, an offset of -300 gives 0 and sets the title, while -120 gives 180
                // and clears it.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolBarLayout.title = "Mirror"
                    isShow = true
                } else if (isShow == true) {
                    collapsingToolBarLayout.title = ""
                    isShow = false
                }
            }
        })
		// The bar is hidden after navigate and stays hidden until this fragment resumes again.
		cvMyStory.setOnClickListener {
			findNavController().navigate(R.id.action_collectionsFragment_to_myStoryPastListFragment)	
			if (requireActivity() is HomeActivity) {
				(activity as? HomeActivity)?.hideBottomNavigationView()
			}
        }
		cvReflections.setOnClickListener {
			findNavController().navigate(R.id.action_collectionsFragment_to_reflectionsFragment)
			if (requireActivity() is HomeActivity) {
				(activity as? HomeActivity)?.hideBottomNavigationView()
			}
        }
		cvQuoteReflection.setOnClickListener {
			findNavController().navigate(R.id.action_collectionsFragment_to_quoteReflectionListFragment)
			if (requireActivity() is HomeActivity) {
				(activity as? HomeActivity)?.hideBottomNavigationView()
			}
        }
		
        return view
    }

}
