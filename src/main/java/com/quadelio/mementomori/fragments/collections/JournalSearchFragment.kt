/*
 * Shows a searchable list of one journal type, chosen by the currentJournal navigation argument:
 * reflections, quote reflections or saved stories. For the chosen type it sets a title and a query
 * hint, then observes the matching activity-scoped view model's list. On each emission it builds a
 * new adapter and attaches it to the single RecyclerView. Text changes in the SearchView go to the
 * current adapter's filter.
 */
package com.quadelio.mementomori.fragments.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.adapters.journalsearch.JournalSearchMyStoryAdapter
import com.quadelio.mementomori.adapters.journalsearch.JournalSearchQuoteReflectionAdapter
import com.quadelio.mementomori.adapters.journalsearch.JournalSearchReflectionAdapter
import com.quadelio.mementomori.data.QuoteReflectionViewModel
import com.quadelio.mementomori.data.ReflectionsViewModel
import com.quadelio.mementomori.data.TimelineViewModel

class JournalSearchFragment : Fragment() {
    private lateinit var tvJournalSearchTitle : TextView
    private lateinit var svJournalSearch: SearchView
    private lateinit var rvJournalSearch: RecyclerView
    private lateinit var mReflectionAdapter : JournalSearchReflectionAdapter
    internal lateinit var mQuoteReflectionAdapter : JournalSearchQuoteReflectionAdapter
    private lateinit var mMyStoryAdapter : JournalSearchMyStoryAdapter
    /**
     * The currentJournal value picks the branch below by exact string match.
     */
    private val args by navArgs<JournalSearchFragmentArgs>()
    /**
     * These view models are scoped to the hosting activity, so fragments of that activity share
     * the same instances and their data.
     */
    private val mReflectionsViewModel: ReflectionsViewModel by activityViewModels()
    private val mQuoteReflectionsViewModel: QuoteReflectionViewModel by activityViewModels()
    private val mMyStoryViewModel: TimelineViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_journal_search, container, false)

        tvJournalSearchTitle = view.findViewById(R.id.tv_journal_search_title)
        svJournalSearch = view.findViewById(R.id.sv_journal_search)
        rvJournalSearch = view.findViewById(R.id.rv_journal_search)
        // A RecyclerView shows no items without a layout manager, so this must be set before any
        // adapter arrives.
        rvJournalSearch.layoutManager = LinearLayoutManager(context)

        // A value that matches none of the three strings leaves the layout's default title and
        // hint. It also adds no observer or query listener, so the list stays empty.
        when(args.currentJournal) {
            "Reflection" -> {
                tvJournalSearchTitle.text = "Search Reflections"
                // Each emission builds a new adapter over the whole list and swaps it in. Later
                // text changes filter whichever adapter is current.
                mReflectionsViewModel.readAllReflections.observe(viewLifecycleOwner, Observer {
                    reflections ->
                    mReflectionAdapter = JournalSearchReflectionAdapter(reflections)
                    rvJournalSearch.adapter = mReflectionAdapter
                })

                svJournalSearch.queryHint = "Enter part of reflection's description"
                svJournalSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        // Returning false lets the SearchView run its default submit handling.
                        // Filtering is driven by text changes instead.
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        // Text can change before the first list arrives. Until then the lateinit
                        // adapter is unset, and reading it would throw
                        // UninitializedPropertyAccessException, so the filter call is skipped.
                        if (::mReflectionAdapter.isInitialized) mReflectionAdapter.filter.filter(newText)
                        return false
                    }
                })
            }

            "Quote Reflection" -> {
                svJournalSearch.queryHint = "Enter part of quote reflection"
                tvJournalSearchTitle.text = "Search Quote Reflections"

                mQuoteReflectionsViewModel.readAllQuoteReflections.observe(viewLifecycleOwner, Observer {
                        quoteReflections -> mQuoteReflectionAdapter = JournalSearchQuoteReflectionAdapter(quoteReflections)
                    rvJournalSearch.adapter = mQuoteReflectionAdapter
                    // Here the listener is registered inside the observer and re-registered on
                    // each emission. The adapter is therefore already assigned whenever this
                    // listener runs, and no isInitialized check is needed.
                    svJournalSearch.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
                        override fun onQueryTextSubmit(query: String?): Boolean {
                            return false
                        }

                        override fun onQueryTextChange(newText: String?): Boolean {
                            mQuoteReflectionAdapter.filter.filter(newText)
                            return false
                        }

                    })
                })
            }

            "My Story" -> {
                tvJournalSearchTitle.text = "Search My Story"
                // This follows the same pattern as the reflection branch. Every story emission
                // replaces the adapter.
                mMyStoryViewModel.readSavedStories.observe(viewLifecycleOwner, Observer {
                    myStory ->
                    mMyStoryAdapter = JournalSearchMyStoryAdapter(myStory)
                    rvJournalSearch.adapter = mMyStoryAdapter
                })

                svJournalSearch.queryHint = "Enter part of story details"
                svJournalSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean {
                        return false
                    }

                    override fun onQueryTextChange(newText: String?): Boolean {
                        // This has the same guard as the reflection branch: typing before the
                        // first story list arrives is ignored rather than throwing.
                        if (::mMyStoryAdapter.isInitialized) mMyStoryAdapter.filter.filter(newText)
                        return false
                    }
                })
            }
        }

        return view
    }
}
