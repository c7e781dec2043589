/*
 * Keeps one scheduled executor for each of three task kinds (new-user, play-time and ad-load) in
 * nullable fields of this singleton. Each schedule method first shuts down its own earlier
 * executor, which discards queued work and interrupts a running task. It then creates a new pool
 * and submits the runnable, so only the newest task of that kind stays scheduled. The shutdown
 * methods may be called at any time, even before anything was scheduled, and shutdownAll stops all
 * three.
 */
package com.alratec.zjhj.util

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object ScheduledThreadPoolUtil {

    private var mNewUserScheduledExecutor: ScheduledExecutorService? = null
    private var mPlayTimeScheduledExecutor: ScheduledExecutorService? = null
    private var mAdLoadScheduledExecutor: ScheduledExecutorService? = null

    /**
     * Every call shuts the earlier pool down (dropping its pending task) and replaces it with a
     * fresh one.
     */
    fun newUserScheduleTask(runnable: Runnable, seconds: Long) {
        shutdownNowNewUserTask()
        mNewUserScheduledExecutor = Executors.newScheduledThreadPool(3)
        mNewUserScheduledExecutor?.schedule(runnable, seconds, TimeUnit.SECONDS)
    }

    fun shutdownNowNewUserTask() {
        // A null or already shut-down executor is skipped. shutdownNow on a live pool interrupts
        // its threads and returns its waiting tasks unrun.
        if (mNewUserScheduledExecutor != null && mNewUserScheduledExecutor?.isShutdown == false) {
            mNewUserScheduledExecutor?.shutdownNow()
        }
    }

    /**
     * Runs first after initialDelaySeconds, then every periodSeconds; periodSeconds must be
     * positive or scheduling throws.
     */
    fun playTimeScheduleTask(runnable: Runnable, initialDelaySeconds: Long, periodSeconds: Long) {
        shutdownNowPlayTimeScheduledExecutor()
        mPlayTimeScheduledExecutor = Executors.newScheduledThreadPool(5)
        // At fixed rate with delay 5 and period 10, runs start near 5 s, 15 s and 25 s until
        // shutdown. If one run throws, no later runs occur.
        mPlayTimeScheduledExecutor?.scheduleAtFixedRate(runnable,
            initialDelaySeconds,
            periodSeconds,
            TimeUnit.SECONDS)
    }

    fun shutdownNowPlayTimeScheduledExecutor() {
        if (mPlayTimeScheduledExecutor != null && mPlayTimeScheduledExecutor?.isShutdown == false) {
            mPlayTimeScheduledExecutor?.shutdownNow()
        }
    }

    fun adLoadScheduleTask(runnable: Runnable, seconds: Long) {
        shutdownNowAdLoadScheduleTask()
        mAdLoadScheduledExecutor = Executors.newScheduledThreadPool(5)
        // A zero or negative delay runs the task as soon as a pool thread is free.
        mAdLoadScheduledExecutor?.schedule(runnable, seconds, TimeUnit.SECONDS)
    }

    fun shutdownNowAdLoadScheduleTask() {
        if (mAdLoadScheduledExecutor != null && mAdLoadScheduledExecutor?.isShutdown == false) {
            mAdLoadScheduledExecutor?.shutdownNow()
        }
    }

    /**
     * Stops the new-user, play-time and ad-load executors.
     */
    fun shutdownAll() {
        shutdownNowNewUserTask()
        shutdownNowPlayTimeScheduledExecutor()
        shutdownNowAdLoadScheduleTask()
    }
}
