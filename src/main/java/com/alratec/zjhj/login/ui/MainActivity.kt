/*
 * Hosts the main tabbed screen. A ViewPager2 filled by MyPagerAdapter is driven only by the tab
 * layout, because swiping is turned off. Selecting a tab logs page-view and tab-click events, then
 * jumps the pager, whose page callback writes the position back to the tabs so both stay on one
 * index. A looping PAG animation plays on the box area, and tapping it asks the view model for the
 * box popup. The back key goes through a two-press exit check.
 */
package com.alratec.zjhj.login.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import com.alratec.util.SharedPreferencesTool
import com.alratec.util.ToastUtil
import com.alratec.zjhj.R
import com.alratec.zjhj.databinding.ActivityMainBinding
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.first_enter_loading
import com.alratec.zjhj.escalation.bean.page_show
import com.alratec.zjhj.escalation.bean.tab_click
import com.alratec.zjhj.login.adapter.MyPagerAdapter
import com.alratec.zjhj.login.mvvm.viewmodel.MainViewModel
import com.alratec.zjhj.util.base.BaseMvvmActivity
import org.libpag.PAGFile

class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>(),
    OnTabSelectListener {

    override fun clickView(v: View) {
        when (v.id) {
            R.id.clBox -> {
                mViewModel.showBoxInfoPopupView()
            }
        }
    }

    private var mMyPagerAdapter: MyPagerAdapter? = null
    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 makes
     * the first press always show it.
     */
    private var clickTime: Long = 0

    var mPermissionList = ArrayList<String>()
    private val MY_PERMISSIONS_REQUEST_CODE = 10000;


    var permissions: Array<String> = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_PHONE_STATE
    )

    //缺少权限时, 申请权限
    private fun requestMissingPermissions() {
        // Cleared first so the list holds only the permissions missing on this call, not ones left
        // from an earlier call.
        mPermissionList.clear()


        //逐个判断你要的权限是否已经通过
        for (i in permissions.indices) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]) //添加还未授权的权限
            }
        }

        //申请权限
        if (mPermissionList.size > 0) {//有权限没有通过，需要申请
            ActivityCompat.requestPermissions(this, permissions, MY_PERMISSIONS_REQUEST_CODE)
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataBindingViewModel(MainViewModel::class.java, R.layout.activity_main)
        mViewModel.initViewModel()
        mMyPagerAdapter = MyPagerAdapter(supportFragmentManager, lifecycle)
        // Keeps up to three pages on each side of the current one laid out, so switching tabs
        // reuses their fragments.
        mDataBinding.mainViewPager.offscreenPageLimit = 3
        mDataBinding.mainViewPager.adapter = mMyPagerAdapter
        mDataBinding.mainViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mDataBinding.mTabLayout.currentTab = position
            }
        })
        // With swiping off, page changes come only from onTabSelect calling setCurrentItem.
        mDataBinding.mainViewPager.isUserInputEnabled = false
        var reward = PAGFile.Load(assets, "box.pag")
        var pagReward = mDataBinding.pagReward
        pagReward.setComposition(reward)
        // A repeat count of 0 makes the PAG animation loop without end.
        pagReward.repeatCount = 0
        pagReward.play()
        mDataBinding.mTabLayout.setOnTabSelectListener(this)
        mDataBinding.clBox.setOnClickListener(this)
    }

    override fun onTabSelect(position: Int) {
        when (position) {
            0 -> {
                TDTracker.trackerEvent(page_show("首页"))
                TDTracker.trackerEvent(tab_click("首页tab"))
            }
            1 -> {
                TDTracker.trackerEvent(page_show("短视频页"))
                TDTracker.trackerEvent(tab_click("短视频tab"))
            }
            2 -> {
                TDTracker.trackerEvent(page_show("任务页"))
                TDTracker.trackerEvent(tab_click("任务tab"))
            }
            3 -> {
                // The flag defaults to true, so the first-entry event fires on the first visit to
                // tab 3 and, once false is stored, not again while that preference stays.
                if (SharedPreferencesTool.getSpBoolean("FIRST_ENTER_WITHDRAWAL", true)) {
                    TDTracker.trackerEvent(first_enter_loading("首次进入提现页"))
                    SharedPreferencesTool.putSp("FIRST_ENTER_WITHDRAWAL", false)
                }
                TDTracker.trackerEvent(page_show("提现页"))
                TDTracker.trackerEvent(tab_click("提现tab"))
            }
        }
        // Jumps without the scroll animation; the page callback then sets currentTab to this same
        // position, so the tabs do not move.
        mDataBinding.mainViewPager.setCurrentItem(position, false)
    }

    override fun onTabReselect(position: Int) {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Every back press is consumed here, so the default back handling never runs and exit()
        // decides whether to finish.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            true
        } else super.onKeyDown(keyCode, event)
    }

    private fun exit() {
        // A press at 10000 ms sets clickTime; a second at 11500 ms gives 1500, not over 2000, so
        // finish() runs, while one at 12500 ms would show the hint again.
        if (System.currentTimeMillis() - clickTime > 2000) {
            ToastUtil.showShort("再按一次退出")
            clickTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }
}
