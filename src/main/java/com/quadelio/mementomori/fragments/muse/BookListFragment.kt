/*
 * Shows a two-column grid of four fixed book titles under a collapsing app bar, and sends the back
 * button and a saved-books card to other screens. onCreate registers a back callback that
 * navigates to the muse screen instead of popping the stack. onCreateView reads the subscription
 * flag from the "SHARED_PREF" preferences before it builds the adapter, so the adapter gets the
 * stored value. A listener on the app bar shows the title only while the bar is fully collapsed.
 */
package com.quadelio.mementomori.fragments.muse

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quadelio.mementomori.R
import com.quadelio.mementomori.adapters.BookListAdapter

class BookListFragment : Fragment() {
    private lateinit var cvSavedBooks: CardView
    private lateinit var sharedPref: SharedPreferences /* Shared Preference */
    /**
     * Stays false unless the preference key exists; it is read again each time the view is created
     * and then passed to BookListAdapter.
     */
    private var isUserInfinite: Boolean = false
    private lateinit var collapsingToolbar: CollapsingToolbarLayout

    // The callback added in onCreate will be enabled in onStart and disabled in onStop
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is created enabled (true), so while it is active the default pop is
        // replaced by an explicit navigation to the muse fragment.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigate(R.id.action_bookListFragment_to_museFragment)
                }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_muse_book_list, container, false)

        /* Shared Preferences */
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
        // When the key is absent, isUserInfinite keeps its false starting value, which matches the
        // getBoolean default.
        if(sharedPref.contains("IS_USER_INFINITE")) {
            /* Shared Preference for Persisting Data of User Subscription States */
            isUserInfinite = sharedPref.getBoolean("IS_USER_INFINITE", false) /* default: False */
        }

        /* Initialize Views */
        collapsingToolbar = v.findViewById(R.id.collapsing_toolbar_book_list)
        val appBar: AppBarLayout = v.findViewById(R.id.appbar_book_list)
        cvSavedBooks= v.findViewById(R.id.cv_muse_book_list_saved)

        /* Collapsing Toolbar Listener */
        appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // A value of -1 marks the range as not yet known, so it is read on the first callback.
            // isShow records whether the title is showing, so the title is cleared only once after
            // it was shown.
            var scrollRange = -1
            var isShow = true
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed.
                // For example, with a range of 300, an offset of -300 sums to 0 and shows "My
                // Books". Any other offset clears the title, and because isShow starts true, the
                // first such offset clears it.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.title = "My Books"
                    isShow = true
                } else if (isShow) {
                    collapsingToolbar.title = ""
                    isShow = false
                }
            }
        })
        /* Dataset for Book List*/
        val bookList = mutableListOf<String>()
        bookList.add("Meditations")
        bookList.add("On the Shortness of Life")
        bookList.add("The Enchiridion")
        bookList.add("Of Peace of Mind")

        /* Setup Recycler View of Book List*/
        val rvBooks = v.findViewById<RecyclerView>(R.id.rv_book_list)
        // Two columns, so the four titles fill two rows.
        rvBooks.layoutManager = GridLayoutManager(requireContext(), 2)
        // isUserInfinite must already be read at this point, because its value is passed when the
        // adapter is constructed.
        val bookListAdapter = BookListAdapter(bookList, isUserInfinite)
        rvBooks.adapter = bookListAdapter
        bookListAdapter.setData(bookList)

        /* Navigate to view Saved Passages.*/
        cvSavedBooks.setOnClickListener {
            // The literal "Saved" is passed as the currentBook argument in place of a book title.
            val action = BookListFragmentDirections.actionBookListFragmentToBookIndexFragment("Saved")
            findNavController().navigate(action)
        }

        return v
    }
}
