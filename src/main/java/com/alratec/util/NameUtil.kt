/*
 * Makes random nicknames and numeric IDs; a nickname pairs an independently picked prefix and
 * suffix, so the two lists of eight give 64 names.
 */
package com.alratec.util

import kotlin.random.Random

/**
 * Description 随机昵称与随机ID。
 */
object NameUtil {

    private val prefixes = listOf("快乐", "追剧", "开心", "幸运", "阳光", "淡定", "勇敢", "温柔")

    private val suffixes = listOf("小熊", "达人", "旅人", "星星", "橘子", "飞鱼", "白云", "青柠")

    /**
     * 随机昵称，例如"追剧星星"。
     */
    fun getNickName(): String = prefixes.random() + suffixes.random()

    /**
     * 随机8位数字ID，首位不为0。
     */
    fun getStringRandom(): String = Random.nextInt(10000000, 100000000).toString()
}
