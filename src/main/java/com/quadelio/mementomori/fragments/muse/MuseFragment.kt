/*
 * Builds the Muse hub screen: cards for quotes, stoic exercises and goals, plus a horizontal strip
 * of book titles, each leading to its own destination through fixed navigation action ids. It
 * reads the IS_USER_INFINITE flag from the "SHARED_PREF" preferences and passes it, with a
 * hard-coded list of titles, to BookListHorizontalAdapter. When the host is HomeActivity, it shows
 * that activity's bottom navigation bar on view creation and on resume, and hides the bar after
 * each navigation away. Pressing back here sends the user to the device home screen instead of
 * popping the back stack.
 */
package com.quadelio.mementomori.fragments.muse

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.adapters.BookListHorizontalAdapter

class MuseFragment : Fragment() {
    private lateinit var sharedPref: SharedPreferences
    private lateinit var ivBookDisplay: ImageView
    private lateinit var tvBookDisplay: TextView
    private lateinit var tvBookDisplay2: TextView
    private lateinit var rvBookDisplay: RecyclerView
    private lateinit var cvQuotes: CardView
    private lateinit var cvGoals: CardView
    private lateinit var cvStoicExercises: CardView

    /**
     * Stays false unless the preferences actually hold the key.
     */
    private var isUserInfinite = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Back press sends the user to the home screen
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                // Starts the launcher with ACTION_MAIN and CATEGORY_HOME, which puts the app in
                // the background and leaves its back stack as it is.
                override fun handleOnBackPressed() {
                    val startMain = Intent(Intent.ACTION_MAIN)
                    startMain.addCategory(Intent.CATEGORY_HOME)
                    startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(startMain)
                }
            }
        // With the fragment as lifecycle owner, the callback only intercepts back presses while
        // this fragment is started, and it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onResume() {
        super.onResume()
        // Showing the bar again on resume restores it after a return from any destination that was
        // opened with the bar hidden.
        if (requireActivity() is HomeActivity) {
            // The type check just above makes this cast succeed.
            val activity = activity as HomeActivity?
            activity?.showBottomNavigationView()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_muse, container, false)
        // The bar is also shown when the view is first built, before onResume runs.
        if (requireActivity() is HomeActivity) {
            val activity = activity as HomeActivity?
            activity?.showBottomNavigationView()
        }

        sharedPref = requireActivity().getSharedPreferences(
            "SHARED_PREF",
            Context.MODE_PRIVATE
        )
        // The contains check and the false default both lead to false when the key has never been
        // written.
        if (sharedPref.contains("IS_USER_INFINITE")) {
            isUserInfinite = sharedPref.getBoolean("IS_USER_INFINITE", false)
        }
        // Instantiate Views
        cvQuotes = view.findViewById(R.id.cv_muse_quotes)
        cvStoicExercises = view.findViewById(R.id.cv_muse_stoic_exercises)
        cvGoals = view.findViewById(R.id.cv_muse_goals)
        tvBookDisplay = view.findViewById(R.id.tv_muse_book_recycler_title)
        tvBookDisplay2 = view.findViewById(R.id.tv_muse_book_recycler_title2)
        ivBookDisplay = view.findViewById(R.id.iv_muse_book_recycler_title)
        rvBookDisplay = view.findViewById(R.id.rv_muse_book_display_horizontal)

        // CREATE LIST OF BOOKS FOR RV
        var muse_book_titles = mutableListOf<String>()
        // Titles appear in the strip in the order they are added here.
        muse_book_titles.add("Meditations")
        muse_book_titles.add("On the Shortness of Life")
        muse_book_titles.add("The Enchiridion")
        muse_book_titles.add("Of Peace of Mind")

        // PREPARE RV FOR POPULATION
        rvBookDisplay.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The adapter receives the preference flag along with the titles.
        val bookDisplayHorizontalRecyclerAdapter = BookListHorizontalAdapter(muse_book_titles, isUserInfinite)

        rvBookDisplay.adapter = bookDisplayHorizontalRecyclerAdapter
        bookDisplayHorizontalRecyclerAdapter.setData(muse_book_titles)

        // Set OnClickListeners
        cvQuotes.setOnClickListener {
            // The bar is hidden only after navigate is called, and a later return shows it again
            // through onResume.
            findNavController().navigate(R.id.action_museFragment_to_quotesFragment)
            if (requireActivity() is HomeActivity) {
                val activity = activity as HomeActivity?
                activity?.hideBottomNavigationView()
            }
        }
        cvStoicExercises.setOnClickListener {
            findNavController().navigate(R.id.action_museFragment_to_stoicExerciseListFragment)
            if (requireActivity() is HomeActivity) {
                val activity = activity as HomeActivity?
                activity?.hideBottomNavigationView()
            }
        }
        cvGoals.setOnClickListener {
            findNavController().navigate(R.id.action_museFragment_to_goalsFragment)
            if (requireActivity() is HomeActivity) {
                val activity = activity as HomeActivity?
                activity?.hideBottomNavigationView()
            }
        }
        // Both titles and the image open the same book list destination, so the whole header acts
        // as one link.
        tvBookDisplay.setOnClickListener{
            findNavController().navigate(R.id.action_museFragment_to_bookListFragment)
            if (requireActivity() is HomeActivity) {
                val activity = activity as HomeActivity?
                activity?.hideBottomNavigationView()
            }
        }
        tvBookDisplay2.setOnClickListener{
            findNavController().navigate(R.id.action_museFragment_to_bookListFragment)
            if (requireActivity() is HomeActivity) {
                val activity = activity as HomeActivity?
                activity?.hideBottomNavigationView()
            }
        }
        ivBookDisplay.setOnClickListener{
            findNavController().navigate(R.id.action_museFragment_to_bookListFragment)
            if (requireActivity() is HomeActivity) {
                val activity = activity as HomeActivity?
                activity?.hideBottomNavigationView()
            }
        }
        // This listener uses the same book list action as the header views.
        rvBookDisplay.setOnClickListener{
            findNavController().navigate(R.id.action_museFragment_to_bookListFragment)
            if (requireActivity() is HomeActivity) {
                val activity = activity as HomeActivity?
                activity?.hideBottomNavigationView()
            }
        }

        return view
    }
}
