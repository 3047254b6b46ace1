/*
 * Builds the goals list screen, with a collapsing toolbar whose title shows only when fully
 * collapsed, above a two-column grid of six fixed goal labels. onCreateView inflates the layout
 * and wires the toolbar listener. It then fills a list of labels and hands it to GoalsAdapter,
 * which renders the grid.
 */
package com.quadelio.mementomori.fragments.muse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quadelio.mementomori.R
import com.quadelio.mementomori.adapters.GoalsAdapter
import java.util.ArrayList

class GoalsFragment : Fragment() {

    private lateinit var collapsingToolbar: CollapsingToolbarLayout


    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_collections_dream_list, container, false)
        collapsingToolbar = view.findViewById(R.id.collapsing_toolbar_goals)
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.appbar_goals)
        appBarLayout.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            // scrollRange is cached on the first callback, with -1 marking it as not yet read.
            var scrollRange = -1
            var isShow = true
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // verticalOffset runs from 0 down to minus the total scroll range, so a sum of
                // zero means fully collapsed; with a range of 300, an offset of -300 shows the
                // title, while -120 clears it once, isShow keeping it from being reset on every
                // later callback.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.title = "Goals"
                    isShow = true
                } else if (isShow) {
                    collapsingToolbar.title = ""
                    isShow = false
                }
            }
        })

        val goalsList = ArrayList<String>()
        goalsList.add("Health")
        goalsList.add("Career")
        goalsList.add("Finance")
        goalsList.add("Recreation")
        goalsList.add("Relationship")
        goalsList.add("Contribution")

        val rvGoals = view.findViewById<RecyclerView>(R.id.rv_goals)
        // Two columns put the six labels into three rows.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)

        val goalsAdapter = GoalsAdapter(goalsList)
        rvGoals.layoutManager = gridLayoutManager
        rvGoals.adapter = goalsAdapter

        goalsAdapter.setData(goalsList)

        return view
    }

}
