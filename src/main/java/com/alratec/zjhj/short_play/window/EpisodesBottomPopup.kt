/*
 * Shows a bottom sheet for choosing episodes, with one EpisodesFragment page per entry of
 * mEpisodesMap, bound to a tab strip through EpisodesPagerAdapter along with mEpisodesScopeList.
 * onCreate builds the pages once, and the popup listens for EventBus events only between onShow
 * and onDismiss. A play-position event turns the pager to the page holding that episode. An unlock
 * event marks early episodes as unlocked in the shared beans.
 */
package com.alratec.zjhj.short_play.window

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.alratec.zjhj.R
import com.alratec.zjhj.short_play.adapter.EpisodesPagerAdapter
import com.alratec.zjhj.short_play.bean.EpisodesBean
import com.alratec.zjhj.short_play.ui.EpisodesFragment
import com.alratec.zjhj.short_play.event.PlayPositionEvent
import com.alratec.zjhj.short_play.event.UnlockEvent
import com.alratec.zjhj.util.EveBusUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选集
 */
class EpisodesBottomPopup(
    context: Context,
    var mEpisodesMap: HashMap<Int, List<EpisodesBean>>,
    var mEpisodesScopeList: List<String>,
    var mTotal: Int
) :
    BottomPopupView(context) {
    private lateinit var tvShortPlayName: TextView
    private lateinit var tvShortPlayNum: TextView
    private lateinit var tabEpisodes: SlidingTabLayout
    private lateinit var vpEpisodes: ViewPager
    private val mFragments: MutableList<Fragment> = mutableListOf()
    override fun getImplLayoutId(): Int {
        return R.layout.short_play_window_episodes
    }

    override fun onCreate() {
        super.onCreate()
        // Clearing first keeps a repeated onCreate from appending a second set of pages.
        mFragments.clear()
        tvShortPlayName = findViewById(R.id.tvShortPlayName)
        tvShortPlayNum = findViewById(R.id.tvShortPlayNum)
        tabEpisodes = findViewById(R.id.tabEpisodes)
        vpEpisodes = findViewById(R.id.vpEpisodes)
        // Pages follow the map's iteration order, and onPlayPosition walks mEpisodesMap.values in
        // that same order, so its result matches the pager index.
        mEpisodesMap.forEach { entry ->
            mFragments.add(EpisodesFragment(entry.key, entry.value))
        }
        val adapter =
            EpisodesPagerAdapter((context as FragmentActivity).supportFragmentManager, mFragments, mEpisodesScopeList)
        tvShortPlayNum.text = "$mTotal" + "集全"
        // This keeps every page alive instead of recreating it, so 4 pages give a limit of 3.
        vpEpisodes.offscreenPageLimit = mFragments.size - 1
        vpEpisodes.adapter = adapter
        tabEpisodes.setViewPager(vpEpisodes)
    }

    override fun onShow() {
        super.onShow()
        // Events posted before the popup is shown, or after it is dismissed, are not received.
        EveBusUtil.eventBusRegister(this)
    }

    override fun onDismiss() {
        super.onDismiss()
        EveBusUtil.eventBusUnRegister(this)
    }

    /**
     * 切到正在播放的那一集所在的页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayPosition(event: PlayPositionEvent) {
        // If the second list holds an episode with index 35 and event.position is 35, page is 1;
        // with no match it is -1 and the current page stays.
        val page = mEpisodesMap.values.indexOfFirst { list -> list.any { it.index == event.position } }
        if (page >= 0) vpEpisodes.currentItem = page
    }

    /**
     * 前num集已解锁
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnlock(event: UnlockEvent) {
        // The beans are changed in place, so with num 10 every episode whose index is at most 10
        // is unlocked on all pages.
        mEpisodesMap.values.forEach { list -> list.forEach { if (it.index <= event.num) it.setUnLock(true) } }
    }

    override fun getMaxHeight(): Int {
        // The sheet is capped at 65% of screen height, so a 2000 px screen gives 1300.
        return (XPopupUtils.getScreenHeight(context) * .65f).toInt()
    }
}
