/*
 * Lists earlier-watched short plays from the history response, one short_play_item_history row
 * each. It binds the same fields and has the same click behaviour as VideoHistory2Adapter, but
 * inflates a different layout. The row click resolves the current adapter position to a bean and
 * hands its play_id, converted to Int, to iVideoHistoryCallBack. The host that implements that
 * interface does the navigation. Rows come from dataList, inherited from BaseRecyclerViewAdapter.
 */
package com.alratec.zjhj.short_play.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alratec.zjhj.R
import com.alratec.zjhj.short_play.api.bean.ShortPlayHistoryResponse
import com.alratec.zjhj.util.GlideUtil
import com.alratec.zjhj.util.base.BaseRecyclerViewAdapter

class VideoHistoryAdapter(context: Context) : BaseRecyclerViewAdapter<ShortPlayHistoryResponse.ShortPlayHistoryBean.EarlierListBean, VideoHistoryAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.short_play_item_history, parent, false)
        val viewHolder = ViewHolder(inflate)
        viewHolder.itemView.setOnClickListener {
            // After a removal absoluteAdapterPosition can be NO_POSITION (-1): the tap is ignored.
            if (viewHolder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val historyBean = dataList[viewHolder.absoluteAdapterPosition]
            // Nothing happens if iVideoHistoryCallBack is still null.
            iVideoHistoryCallBack?.startShortPlayDetailActivity(historyBean.play_id.toInt())
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val historyBean = dataList[position]
        GlideUtil.loadCircleImage(historyBean.play_cover, holder.ivCover)
        holder.tvShortPlayName.text = historyBean.play_name
        // A play_num of 12 shows as 观看到第12集.
        holder.tvShortPlayNum.text = "观看到第" + historyBean.play_num + "集"
        // A play_total_num of 40 gives 40集全.
        holder.tvShortPlayTotal.text = historyBean.play_total_num.toString() + "集全"
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvShortPlayName: TextView = itemView.findViewById<TextView>(R.id.tvShortPlayName)
        var ivCover: ImageView = itemView.findViewById<ImageView>(R.id.ivCover)
        var tvShortPlayNum: TextView = itemView.findViewById<TextView>(R.id.tvShortPlayNum)
        var tvShortPlayTotal: TextView = itemView.findViewById<TextView>(R.id.tvShortPlayTotal)
    }

    /**
     * Assign this from the host screen. It is the only route by which a tap leaves the adapter.
     */
    var iVideoHistoryCallBack: IVideoHistoryCallBack? = null

    interface IVideoHistoryCallBack {
        fun startShortPlayDetailActivity(id: Int);
    }
}
