package com.quadelio.mementomori.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Each page returns the fragment instance at the same position in fragmentList. The page count is
 * the list size.
 */
class IdeaViewPagerAdapter(fa: FragmentActivity,fragmentList: List<Fragment>) :
        FragmentStateAdapter(fa){


    val mFragmentList: List<Fragment> = fragmentList

    override fun getItemCount(): Int = mFragmentList.size

    override fun createFragment(position: Int): Fragment = mFragmentList[position]

}
