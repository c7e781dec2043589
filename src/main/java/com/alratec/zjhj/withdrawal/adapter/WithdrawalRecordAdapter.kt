/*
 * Shows the withdrawal record list. onCreateViewHolder inflates one row layout per holder, and
 * onBindViewHolder fills that row from the WithdrawalRecordBean at the same position in the base
 * adapter's dataList. Each row shows the title, the formatted order time and the amount. The
 * status string picks one of three badge styles, and the failure reason with its divider appears
 * only for fail_payment.
 */
package com.alratec.zjhj.withdrawal.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alratec.zjhj.R
import com.alratec.zjhj.util.DateUtils
import com.alratec.zjhj.util.base.BaseRecyclerViewAdapter
import com.alratec.zjhj.withdrawal.api.bean.WithdrawalRecordResponse

//提现记录列表适配器
class WithdrawalRecordAdapter (context: Context):BaseRecyclerViewAdapter<WithdrawalRecordResponse.WithdrawalRecordBean, WithdrawalRecordAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView without adding it, since the RecyclerView attaches the view itself.
        val view = LayoutInflater.from(mContext)
            .inflate(
                R.layout.withdrawal_item_withdrawal_record,
                parent,
                false
            )
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            val withdrawalRecordBean=dataList[position]

            withdraw_record_title.text=withdrawalRecordBean.stage_tag
            // order_time is multiplied by 1000 before formatting, so it is treated as seconds; for
            // example 1700000000 becomes 1700000000000 ms.
            withdraw_record_time.text=DateUtils.dateLongToString(withdrawalRecordBean.order_time*1000)
            withdraw_record_amount.text=withdrawalRecordBean.amount
            // Holders are recycled, so each branch sets every view it touches; any other status
            // (e.g. wait_payment) shows the layout's own 审核中 badge with no tips.
            when (withdrawalRecordBean.status) {
                //success_payment 提现成功
                "success_payment" -> {
                    withdraw_record_status.background = mContext.getDrawable(R.drawable.withdraw_record_complete)
                    withdraw_record_status.text="提现成功"
                    //隐藏失败提示
                    split_line.visibility = View.GONE
                    withdraw_record_tips.visibility = View.GONE

                }
                //fail_payment 提现失败
                "fail_payment" -> {
                    withdraw_record_status.background = mContext.getDrawable(R.drawable.withdraw_record_error)
                    withdraw_record_status.text="提现失败"
                    // Tip text is written only here. The other branches hide the view, so old text
                    // left on a recycled row stays unseen.
                    withdraw_record_tips.text=withdrawalRecordBean.result_msg
                    //显示失败提示
                    split_line.visibility = View.VISIBLE
                    withdraw_record_tips.visibility = View.VISIBLE
                }
                else -> {
                    // A plain colour replaces any drawable left from an earlier bind. toInt turns
                    // the Long literal, whose alpha byte is FF, into the Int that
                    // setBackgroundColor takes.
                    withdraw_record_status.setBackgroundColor(0xFFFF8F00.toInt())
                    withdraw_record_status.text="审核中"
                    split_line.visibility = View.GONE
                    withdraw_record_tips.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Looks up every row view once when the holder is created, so each bind reuses these
     * references instead of searching the view tree.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var withdraw_record_title: TextView = itemView.findViewById(R.id.withdraw_record_title)
        var withdraw_record_time: TextView = itemView.findViewById(R.id.withdraw_record_time)
        var withdraw_record_amount: TextView = itemView.findViewById(R.id.withdraw_record_amount)
        var withdraw_record_status: TextView = itemView.findViewById(R.id.withdraw_record_status)
        var withdraw_record_tips: TextView = itemView.findViewById(R.id.withdraw_record_tips)
        var split_line: ImageView = itemView.findViewById(R.id.split_line)
    }
}
