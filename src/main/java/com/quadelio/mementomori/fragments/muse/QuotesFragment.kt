/*
 * Shows the locally stored quotes in a searchable list, with a collapsing header and a shuffle
 * button gated by a stored flag. onCreate must run before onCreateView, because onCreateView reads
 * sharedPref to set isUserInfinite. The list comes from the readAllData LiveData of the
 * activity-scoped QuotesViewModel. Each emission installs a new adapter, and the search box sends
 * its text to that adapter's filter. The shuffle button opens the all-quotes screen when the flag
 * is true and the go-infinite screen otherwise.
 */
package com.quadelio.mementomori.fragments.muse

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quadelio.mementomori.R
import com.quadelio.mementomori.adapters.QuotesAdapterLocal
import com.quadelio.mementomori.data.QuotesViewModel

class QuotesFragment : Fragment() {
    /**
     * activityViewModels gives this fragment the same instance as other fragments in the same
     * activity.
     */
    private val sharedQuotesViewModel: QuotesViewModel by activityViewModels()
    private lateinit var tvQuotesEmpty: TextView
    private lateinit var fabShuffleQuotes: FloatingActionButton
    var isUserInfinite: Boolean = false

    private lateinit var svQuoteList: SearchView
    lateinit var adapter: QuotesAdapterLocal
    lateinit var sharedPref: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreateView reads this field, and any read before onCreate throws
        // UninitializedPropertyAccessException.
        sharedPref = requireActivity().getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_quotes, container, false)
        svQuoteList = view.findViewById(R.id.sv_quote_list)
        val rvQuotes = view.findViewById<RecyclerView>(R.id.rv_quotes)
        tvQuotesEmpty = view.findViewById(R.id.tv_quotes_list_empty)
        fabShuffleQuotes = view.findViewById(R.id.ext_fab_shuffle_quotes)

        // If the key is missing, isUserInfinite keeps its current value, which is false on a new
        // instance.
        if (sharedPref.contains("IS_USER_INFINITE")) {
            isUserInfinite = sharedPref.getBoolean("IS_USER_INFINITE", false)
        }

        val layout = view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_quote_list)
        val appBar = view.findViewById<AppBarLayout>(R.id.appbar_quote_list)

        // Show the toolbar title only while the app bar is fully collapsed
        appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            var isShow = true
            var scrollRange = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The total scroll range is cached from the first callback and never read again.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // verticalOffset runs from 0 down to minus the range. With a range of 300, an
                // offset of -300 sums to 0, so the bar is collapsed and the title is set. An
                // offset of -120 sums to 180, so the title is cleared.
                if (scrollRange + verticalOffset == 0) {
                    layout.title = "Quotes"
                    isShow = true
                } else if (isShow) {
                    layout.title = ""
                    isShow = false
                }
            }
        })

        fabShuffleQuotes.setOnClickListener {
            if (isUserInfinite) {
                findNavController().navigate(R.id.action_fragment_quotes_to_allQuotesFragment)
            } else {
                findNavController().navigate(R.id.action_fragment_quotes_to_goInfiniteFragment)
                Toast.makeText(
                    context,
                    "Oops! Feature only for Infinite members",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        rvQuotes.layoutManager = LinearLayoutManager(requireContext())
        // Tying the observer to viewLifecycleOwner stops it when the view is destroyed and avoids
        // a second observer when the view is recreated.
        sharedQuotesViewModel.readAllData.observe(viewLifecycleOwner, { list ->
            tvQuotesEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            adapter = QuotesAdapterLocal(list)
            rvQuotes.adapter = adapter
            adapter.setData(list)
        })

        svQuoteList.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // adapter is set only by the first LiveData emission, so text typed before that
                // point is ignored and not filtered.
                if (this@QuotesFragment::adapter.isInitialized) adapter.filter.filter(newText)
                return false
            }
        })
        return view
    }


}
