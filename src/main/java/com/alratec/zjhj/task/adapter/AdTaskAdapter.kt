/*
 * Renders task rows, each with a progress bar, a reward amount and one action button, and turns
 * taps on that button into a reward video, an event bus post or a doTask callback.
 * onBindViewHolder picks the button through successive setTaskBtn calls, and the last call sets
 * the final label, color and enabled state. Rows with a positive limit_time get a countdown from
 * startAdCountdownTime, and mRxTimerList tracks which task ids are still counting.
 */
package com.alratec.zjhj.task.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alratec.zjhj.R
import com.alratec.zjhj.ad.location.RewardAd
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.execute_task
import com.alratec.zjhj.login.event.PageSwitchEvent
import com.alratec.zjhj.task.api.bean.TaskResponse
import com.alratec.zjhj.task.event.BoxTaskEvent
import com.alratec.zjhj.util.EveBusUtil
import com.alratec.zjhj.util.RxTimer
import com.alratec.zjhj.util.base.BaseRecyclerViewAdapter
import com.alratec.zjhj.util.setVisible

import java.util.ArrayList

class AdTaskAdapter(context: Context) :
    BaseRecyclerViewAdapter<TaskResponse.TaskBean.TaskListsBean, AdTaskAdapter.ViewHolder>(context) {
    /**
     * Holds task ids, not positions, of running countdowns. An id is added before its timer starts
     * and removed when the timer finishes, so repeated binds of the same task while it counts
     * start only one timer.
     */
    private val mRxTimerList: MutableList<Int> = ArrayList()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val holder = ViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.task_item_task_list, parent, false
            )
        )
        // The listener is set once per holder. The row is read at click time through
        // bindingAdapterPosition, so a recycled holder acts on the item it currently shows; a tap
        // while it has no position (NO_POSITION, -1) is ignored.
        holder.but_task_video.setOnClickListener {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val bean: TaskResponse.TaskBean.TaskListsBean =
                dataList[holder.bindingAdapterPosition]
            // The adapter must be built with an Activity context. Any other Context makes this
            // cast throw on the first tap.
            val activity = mContext as Activity
            //108广告视频
            if (bean.type == 1) {
                // Type 1 rows call doTask only from the reward listener. Other types branch on
                // status: status 0 posts a page switch for names containing 短剧 and a box event
                // otherwise, status 1 calls doTask, and any other status does nothing.
                RewardAd.showRewardVideo108Ad(
                    activity, RewardAd.getRewardAdCallListener(RewardAd.REWARD_108_ID) {
                        if (iAdTaskCallBack != null) {
                            iAdTaskCallBack!!.doTask(bean)
                        }
                    })
            } else {
                when (bean.status) {
                    0 -> {
                        if (bean.task_name.indexOf("短剧") != -1) {
                            EveBusUtil.eventBusPost(PageSwitchEvent(0))
                        } else {
                            EveBusUtil.eventBusPost(BoxTaskEvent())
                        }
                    }

                    1 -> {
                        if (iAdTaskCallBack != null) {
                            iAdTaskCallBack!!.doTask(bean)
                        }
                    }

                }
            }
            // Runs for every tap that has a position, whichever branch was taken, including
            // statuses that do nothing.
            TDTracker.trackerEvent(execute_task(bean.task_name))
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // setTaskBtn may be called up to three times below, and the last call decides the button.
        // Example: recieve_counts 3, limit_count 5, limit_time 0, type 2 and status 2 first give
        // an enabled 领金币, which status 2 then replaces with a disabled 明天再来.
        val bean: TaskResponse.TaskBean.TaskListsBean = dataList[position]
        holder.tvTitle.text = bean.task_name
        holder.tvGold.text = "+" + bean.rewad
        // With recieve_counts 3 and limit_count 5, the bar is filled 3 of 5 and the text reads
        // 3/5.
        holder.pbProgress.max = bean.limit_count
        holder.pbProgress.progress = bean.recieve_counts
        holder.tvProgress.text =
            bean.recieve_counts.toString() + "/" + bean.limit_count.toString()

        if (bean.recieve_counts < bean.limit_count) {
            setTaskBtn(holder, "领金币", true, bean)
            //执行广告任务倒计时
            if (bean.limit_time > 0) {
                setTaskBtn(holder, "领金币", false, bean)
                val id: Int = bean.id
                if (mRxTimerList.indexOf(id) == -1) {
                    mRxTimerList.add(id)
                    startAdCountdownTime(holder, bean)
                }
            }
        } else {
            setTaskBtn(holder, "明天再来", false, bean)
        }

        //广告任务的处理
        if (bean.type == 1) {
            when (bean.status) {
                1 -> setTaskBtn(holder, "领金币", true, bean)
                2 -> setTaskBtn(holder, "明天再来", false, bean)
            }
        } else { //其它任务的处理
            when (bean.status) {
                0 -> if (bean.task_name.indexOf("短剧") != -1) {
                    setTaskBtn(holder, "去看剧", true, bean)
                } else {
                    setTaskBtn(holder, "开宝箱", true, bean)
                }
                1 -> setTaskBtn(holder, "领金币", true, bean)
                2 -> setTaskBtn(holder, "明天再来", false, bean)
            }
        }
    }

    /**
     * The background follows the label text: 明天再来 gets the gray shape, 领金币 the red gradient and
     * any other label the orange one. The icon is set only on the 领金币 path, so for other labels it
     * keeps the state last set on this holder.
     */
    private fun setTaskBtn(
        holder: ViewHolder,
        text: String,
        isEnable: Boolean,
        bean: TaskResponse.TaskBean.TaskListsBean
    ) {
        if (text == "明天再来") {
            holder.but_task_video.setBackgroundResource(R.drawable.shape_gray_30dp_bg)
        } else if (text == "领金币") {
            //108广告类型且没有倒计时时的图标状态
            if (bean.type == 1 && bean.limit_time <= 0) {
                // Only a type 1 task with no countdown left gets flag 0 here. Countdown tasks and
                // other types get flag 1.
                setVisible(holder.but_task_video_iv, 0)
            } else {
                setVisible(holder.but_task_video_iv, 1)
            }
            holder.but_task_video.setBackgroundResource(R.drawable.app_gradient_bg_red_radius_30dp)
        } else {
            holder.but_task_video.setBackgroundResource(R.drawable.app_gradient_bg_orange_radius)
        }
        holder.but_task_video.isEnabled = isEnable
        holder.but_task_video_title.text = text
    }

    //108广告任务开始倒计时
    private fun startAdCountdownTime(
        holder: ViewHolder,
        bean: TaskResponse.TaskBean.TaskListsBean
    ) {
        val time: Int = bean.limit_time
        // Ticks every 1000 ms for limit_time ticks, showing the count in the label. With
        // limit_time 30, the label counts through 30 values before the finish block runs. The
        // label is only written while the holder still shows this task, not after it is recycled.
        val shows = { dataList.getOrNull(holder.bindingAdapterPosition)?.id == bean.id }
        RxTimer().intervalTotal(1000, time, {
            if (shows()) holder.but_task_video_title.text = "${it}S后再试"
        }) {
            // Clearing limit_time on the shared bean makes later binds skip the countdown branch,
            // so the finished timer is not started again when the row scrolls back into view.
            bean.limit_time = 0
            if (shows()) setTaskBtn(holder, "领金币", true, bean)
            //处理完了则在集合中去除
            mRxTimerList.remove(bean.id)
        }
    }

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvGold: TextView = itemView.findViewById(R.id.tvGold)
        var tvProgress: TextView = itemView.findViewById(R.id.tvProgress)
        var pbProgress: ProgressBar = itemView.findViewById(R.id.pbProgress)
        var but_task_video: LinearLayout = itemView.findViewById(R.id.but_task_video)
        var but_task_video_title: TextView = itemView.findViewById(R.id.but_task_video_title)
        var but_task_video_iv: ImageView = itemView.findViewById(R.id.but_task_video_iv)
    }

    /**
     * While this is null, taps that would call doTask only send the tracking event.
     */
    var iAdTaskCallBack: IAdTaskCallBack? = null

    interface IAdTaskCallBack {
        fun doTask(bean: TaskResponse.TaskBean.TaskListsBean)
    }
}
