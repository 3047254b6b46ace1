package com.quadelio.mementomori.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Each page returns a new instance of the fragment class at the same position in fragmentList, with
 * the same arguments. The page count is
 * the list size.
 */
class IdeaViewPagerAdapter(fa: FragmentActivity,fragmentList: List<Fragment>) :
        FragmentStateAdapter(fa){


    val mFragmentList: List<Fragment> = fragmentList

    override fun getItemCount(): Int = mFragmentList.size

    override fun createFragment(position: Int): Fragment {
        val template = mFragmentList[position]
        return template.javaClass.newInstance().apply { arguments = template.arguments }
    }

}
