/*
 * Shows withdrawal gold options in a RecyclerView and reports taps to an optional callback. Each
 * row shows the amount and the remaining count. Its text colors, border and tag image follow the
 * bean's isSelect flag. A tap passes the item from dataList and its position to iGoldListCallBack.
 * Nothing in this class changes isSelect, so a row's look changes only when the caller updates the
 * beans and rebinds.
 */
package com.alratec.zjhj.withdrawal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alratec.zjhj.R
import com.alratec.zjhj.util.setContentColor
import com.alratec.zjhj.util.base.BaseRecyclerViewAdapter
import com.alratec.zjhj.withdrawal.api.bean.WithdrawalListResponse.WithdrawalListBean

/**
 * 提现页面---金币列表
 */
class GoldListAdapter(context: Context) :
    BaseRecyclerViewAdapter<WithdrawalListBean.GoldenListBean, GoldListAdapter.ViewHolder>(context) {

    /**
     * Implemented by the host to react to a tap; it receives the tapped bean and its adapter
     * position.
     */
    interface IGoldListCallBack {
        fun selectItem(bean: WithdrawalListBean.GoldenListBean, position: Int)
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvWithdrawMoney: TextView = itemView.findViewById(R.id.withdrawMoney)
        var tvWithdrawMoneyUnit: TextView = itemView.findViewById(R.id.withdrawMoneyUnit)
        var tvTagDesc: TextView = itemView.findViewById(R.id.withdrawTagDesc)
        var goldenBg: RelativeLayout = itemView.findViewById(R.id.goldenBg)
        var ivTagDescBg: ImageView = itemView.findViewById(R.id.ivTagDescBg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(
                R.layout.withdrawal_item_gold_list,
                parent,
                false
            )
        val holder = ViewHolder(view)
        // The listener is attached once per holder here rather than on every bind.
        holder.itemView.setOnClickListener {
            // The position is read at click time, not bind time, so it stays correct after items
            // move; it can be NO_POSITION (-1) during layout changes, and such a tap is ignored.
            val position = holder.absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            iGoldListCallBack?.selectItem(
                dataList[position],
                position
            )
        }

        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // dataList comes from the base adapter; position is assumed to be inside it.
        val bean = dataList[position]
        holder.tvWithdrawMoney.text = bean.amount
        // The tag reads "剩N次"; for example, remain_times 3 gives 剩3次.
        holder.tvTagDesc.text = "剩${bean.remain_times}次"
        // Both branches set every styled view, so a recycled holder never keeps the look of the
        // other state.
        if (bean.isSelect) {
            holder.tvWithdrawMoney.setContentColor(R.color.color_5c00)
            holder.tvWithdrawMoneyUnit.setContentColor(R.color.color_5c00)
            holder.goldenBg.background = mContext.getDrawable(R.drawable.shape_circle_stroke_orange_8dp_bg)
            holder.tvTagDesc.setContentColor(R.color.white)
            holder.ivTagDescBg.setImageResource(R.mipmap.ic_tag_select)
        } else {
            holder.tvWithdrawMoney.setContentColor(R.color.color_333)
            holder.tvWithdrawMoneyUnit.setContentColor(R.color.color_333)
            holder.goldenBg.background = mContext.getDrawable(R.drawable.shape_circle_stroke_gray_8dp_bg)
            holder.tvTagDesc.setContentColor(R.color.color_666)
            holder.ivTagDescBg.setImageResource(R.mipmap.ic_tag_unselect)
        }
    }

    /**
     * Null by default, in which case a tap does nothing.
     */
    var iGoldListCallBack: IGoldListCallBack? = null

}
