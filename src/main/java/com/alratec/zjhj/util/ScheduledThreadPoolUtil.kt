package com.alratec.zjhj.util

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object ScheduledThreadPoolUtil {

    private var mNewUserScheduledExecutor: ScheduledExecutorService? = null
    private var mPlayTimeScheduledExecutor: ScheduledExecutorService? = null
    private var mAdLoadScheduledExecutor: ScheduledExecutorService? = null

    /**
     * Every call creates a fresh pool and replaces the field; an earlier pool keeps running its
     * task and can no longer be shut down here.
     */
    fun newUserScheduleTask(runnable: Runnable, seconds: Long) {
        mNewUserScheduledExecutor = Executors.newScheduledThreadPool(3)
        mNewUserScheduledExecutor?.schedule(runnable, seconds, TimeUnit.SECONDS)
    }

    fun shutdownNowNewUserTask() {
        if (mNewUserScheduledExecutor != null && mNewUserScheduledExecutor?.isShutdown == false) {
            mNewUserScheduledExecutor?.shutdownNow()
        }
    }

    /**
     * Runs first after second1 seconds, then every second2 seconds; second2 must be positive or
     * scheduling throws.
     */
    fun playTimeScheduleTask(runnable: Runnable, second1: Long, second2: Long) {
        mPlayTimeScheduledExecutor = Executors.newScheduledThreadPool(5)
        mPlayTimeScheduledExecutor?.scheduleAtFixedRate(runnable,
            second1,
            second2,
            TimeUnit.SECONDS)
    }

    /**
     * shutdownNow interrupts a running tick and drops pending ones; a new task needs
     * playTimeScheduleTask again.
     */
    fun shutdownNowPlayTimeScheduledExecutor() {
        if (mPlayTimeScheduledExecutor != null && mPlayTimeScheduledExecutor?.isShutdown == false) {
            mPlayTimeScheduledExecutor?.shutdownNow()
        }
    }

    fun adLoadScheduleTask(runnable: Runnable, seconds: Long) {
        mAdLoadScheduledExecutor = Executors.newScheduledThreadPool(5)
        mAdLoadScheduledExecutor?.schedule(runnable, seconds, TimeUnit.SECONDS)
    }

    fun shutdownNowAdLoadScheduleTask() {
        if (mAdLoadScheduledExecutor != null && mAdLoadScheduledExecutor?.isShutdown == false) {
            mAdLoadScheduledExecutor?.shutdownNow()
        }
    }

    /**
     * Only the new-user executor is stopped here; play-time and ad-load executors keep running.
     */
    fun shutdownAll() {
        shutdownNowNewUserTask()
    }
}
