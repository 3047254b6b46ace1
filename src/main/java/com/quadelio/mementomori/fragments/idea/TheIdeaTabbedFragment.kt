/*
 * Builds a three-tab screen: it inflates the layout, pairs three fragments with titles and icons
 * by list index, gives the fragments to IdeaViewPagerAdapter on a ViewPager2, and lets
 * TabLayoutMediator label one tab per page from the lists.
 */
package com.quadelio.mementomori.fragments.idea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quadelio.mementomori.R
import com.quadelio.mementomori.adapters.IdeaViewPagerAdapter

class TheIdeaTabbedFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.activity_the_idea, container, false)

        val fragmentArrayList = ArrayList<Fragment>()
        val tabTitleList = ArrayList<String>()
        val iconList = ArrayList<Int>()

        val tabLayout = view.findViewById<TabLayout>(R.id.idea_tab_layout)
        val viewPager: ViewPager2 = view.findViewById(R.id.idea_tabbed_view_pager)
        // Indices 0 to 2 here must match the same indices in tabTitleList and iconList, because
        // the mediator looks up both by page position; for example, position 1 gets
        // TheToolsFragment, "Features" and the star icon.
        fragmentArrayList.add(0, IdeaFragment())
        fragmentArrayList.add(1, TheToolsFragment())
        fragmentArrayList.add(2, ExploreFragment())

        tabTitleList.add(0, "Idea")
        tabTitleList.add(1, "Features")
        tabTitleList.add(2, "Explore")

        //icon lists to show on viewpager tabs
        iconList.add(0, R.drawable.ic_info_grey_24)
        iconList.add(1, R.drawable.ic_baseline_star_rate_24)
        iconList.add(2, R.drawable.ic_explore_white_24)

        viewPager.adapter = IdeaViewPagerAdapter(requireActivity(), fragmentArrayList)
        // attach() calls this lambda for each page position, so the title and icon lists need an
        // entry for every page the adapter reports.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabTitleList[position]
            //set the icon to the respective tab
            tab.setIcon(iconList[position])
        }.attach()

        return view
    }
}
