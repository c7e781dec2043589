/*
 * Serves a fixed list of fragments to a view pager, taking each page's title from mTitles at the
 * same position.
 */
package com.alratec.zjhj.short_play.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class EpisodesPagerAdapter(fm: FragmentManager, var fragments: List<Fragment>, var mTitles: List<String>) :
    FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // mTitles needs at least as many entries as fragments, or looking up a page title here
        // throws.
        return mTitles[position]
    }
}
