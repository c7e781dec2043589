/*
 * Binds a list of daily reward rows. Each row shows its day number, a reward amount and a claim
 * area whose icon or visibility comes from the row's status. Binding only reads the bean, and this
 * adapter attaches no click listener.
 */
package com.alratec.zjhj.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alratec.zjhj.R
import com.alratec.zjhj.task.api.bean.AlipayTaskResponse
import com.alratec.zjhj.util.base.BaseRecyclerViewAdapter
import com.alratec.zjhj.util.setVisible

class DayTaskAdapter(context: Context) :
    BaseRecyclerViewAdapter<AlipayTaskResponse.AlipayTaskBean.ListBean, DayTaskAdapter.ViewHolder>(
        context
    ) {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDay: TextView = itemView.findViewById(R.id.tvDay)
        var tvMoneyNum: TextView = itemView.findViewById(R.id.tvMoneyNum)
        var ivGet: ImageView = itemView.findViewById(R.id.ivGet)
        var clGet: ConstraintLayout = itemView.findViewById(R.id.clGet)
        var clDailyTask: ConstraintLayout = itemView.findViewById(R.id.clDailyTask)
    }

    var iDayTaskCallBack: IDayTaskCallBack? = null

    interface IDayTaskCallBack {
        fun getReward()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext)
                .inflate(
                    R.layout.task_item_daily_task, parent, false
                )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean: AlipayTaskResponse.AlipayTaskBean.ListBean = dataList[position]

        // Day 3 reads 第3天, and the amount below it is the day number itself, 3. Day 7 is the
        // exception and always shows 30.
        holder.tvDay.text = "第${bean.day}天"
        if (bean.day == 7)
            holder.tvMoneyNum.text = "30"
        else holder.tvMoneyNum.text = bean.day.toString()
        // Statuses 0 and 1 both show the claim area and differ only in the icon. Statuses 2 and 3
        // make the same flag 1 call. Any other status touches neither view, so a recycled holder
        // keeps whatever its last row set.
        when (bean.status) {
            0 -> {
                setVisible(holder.clGet, 0)
                holder.ivGet.setImageResource(R.mipmap.get_icon1)
            }

            1 -> {
                setVisible(holder.clGet, 0)
                holder.ivGet.setImageResource(R.mipmap.get_icon2)
            }

            2 -> {
                //不显示领取
                setVisible(holder.clGet, 1)
            }

            3 -> {
                //不显示领取
                setVisible(holder.clGet, 1)
            }

        }

    }
}
