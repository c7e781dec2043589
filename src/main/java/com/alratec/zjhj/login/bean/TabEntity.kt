package com.alratec.zjhj.login.bean

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * One tab of the main tab bar: its icons when selected and not, and its title.
 */
class TabEntity(var selIcon: Int, var unselIcon: Int, var title: String) : CustomTabEntity {
    /**
     * These getters return the stored vars, so a later assignment changes what the tab bar reads
     * next.
     */
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selIcon

    override fun getTabUnselectedIcon(): Int = unselIcon
}
