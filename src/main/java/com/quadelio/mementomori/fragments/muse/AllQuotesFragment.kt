/*
 * Shows every quote from the activity-scoped QuotesViewModel as a swipeable ViewPager2 carousel.
 * Each emission of readAllQuotes builds a new adapter, and the pager returns to pagerPosition,
 * which the page-change callback keeps current. Tapping a quote saves a copy through the view
 * model and shows a toast, while sharing starts the intent the adapter supplies. The bottom
 * navigation is hidden when the host is HomeActivity.
 */
package com.quadelio.mementomori.fragments.muse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quadelio.mementomori.R
import com.quadelio.mementomori.adapters.AllQuoteAdapter
import com.quadelio.mementomori.data.QuotesEntity
import com.quadelio.mementomori.data.QuotesViewModel
import com.quadelio.mementomori.transformers.ThreePageTransformer

class AllQuotesFragment : Fragment() {
    private lateinit var quoteViewPager:ViewPager2
    /**
     * Scoped to the host activity, so other fragments in the same activity get this same instance.
     */
    internal val sharedQuotesViewModel:QuotesViewModel by activityViewModels()
    /**
     * Index of the last selected page, starting at 0; it is used to restore the page whenever the
     * adapter is rebuilt.
     */
    var pagerPosition=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hide the bottom navigation while this screen is shown inside HomeActivity
        if (activity?.javaClass?.simpleName=="HomeActivity"){
            requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView).apply { visibility = View.GONE }
        }
    }

    override fun onResume() {
        super.onResume()

        // onResume runs again each time the fragment returns to the foreground, so the hiding is
        // reapplied there as well.
        if (activity?.javaClass?.simpleName=="HomeActivity"){
            requireActivity().findViewById<BottomNavigationView>(R.id.bottomNavigationView).apply { visibility = View.GONE }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view= inflater.inflate(R.layout.fragment_all_quotes, container, false)

        quoteViewPager=view.findViewById(R.id.quote_infinite_view_pager)

        // A new adapter resets the pager, so after, say, page 5 is selected, a new emission
        // rebuilds the list and setCurrentItem jumps straight back to page 5.
        sharedQuotesViewModel.readAllQuotes.observe(viewLifecycleOwner){
            val quotesAdapter=
            AllQuoteAdapter(it,
                itemClickCallback={ quotesEntity ->
                    sharedQuotesViewModel.saveQuote(QuotesEntity(
                        id = quotesEntity.id,
                        name = quotesEntity.name,
                        quote = quotesEntity.quote,
                        saveFlag = quotesEntity.saveFlag,
                        randQuote = quotesEntity.randQuote
                    ))
                    Toast.makeText(context,"Quote collection updated",Toast.LENGTH_SHORT).show()

                },
                shareClickCallback = { shareIntent ->
                    startActivity(shareIntent)
                })
            quoteViewPager.apply {
                // Unclipped padding and children, plus three offscreen pages kept laid out, let
                // the transformer draw neighbouring pages beside the current one.
                clipToPadding = false
                clipChildren = false
                offscreenPageLimit = 3
                // Child 0 is ViewPager2's internal RecyclerView, and this turns off its overscroll
                // effect.
                getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                adapter = quotesAdapter
                setCurrentItem(pagerPosition,false)
                setPageTransformer(ThreePageTransformer(3))
            }
        }
        // Registered once per view, outside the observer, so new emissions do not add more
        // callbacks.
        quoteViewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pagerPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

            }
        })

        return view
    }



}
