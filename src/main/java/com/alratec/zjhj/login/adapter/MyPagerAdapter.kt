package com.alratec.zjhj.login.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alratec.zjhj.short_play.ui.ShortPlayFragment
import com.alratec.zjhj.withdrawal.ui.BaibaoSettingFragment

/**
 * Pager with a fixed set of two pages; each page's fragment is made anew when the pager asks.
 */
class MyPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :

    FragmentStateAdapter(fragmentManager, lifecycle) {


    private var mFragments: MutableList<Fragment>

    init {
        // Insertion order is page order: 0 is ShortPlayFragment, 1 is BaibaoSettingFragment.
        mFragments = ArrayList<Fragment>()
        mFragments.add(ShortPlayFragment())
        mFragments.add(BaibaoSettingFragment())
    }

    override fun createFragment(position: Int): Fragment {

        // Positions outside 0 until mFragments.size throw IndexOutOfBoundsException. Each call
        // gives a new instance of the page's fragment, as the state adapter asks for.
        return mFragments[position].javaClass.getDeclaredConstructor().newInstance()
    }

    override fun getItemCount(): Int {
        // Always 2, since the list is only filled in init.
        return mFragments.size
    }

}
