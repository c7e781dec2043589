/*
 * Shows a short play's episodes in a RecyclerView list, giving each row a number label and a
 * circular cover from an EpisodesBean in dataList. A tap on a row does not navigate from here.
 * Instead it posts a ShortPlayEpisodesSwitchEvent on the event bus carrying that episode's index,
 * so whichever screen subscribes does the switch. It then records an analytics click.
 */
package com.alratec.zjhj.short_play.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alratec.zjhj.R
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.video_button_click
import com.alratec.zjhj.short_play.bean.EpisodesBean
import com.alratec.zjhj.short_play.event.ShortPlayEpisodesSwitchEvent
import com.alratec.zjhj.util.EveBusUtil
import com.alratec.zjhj.util.GlideUtil
import com.alratec.zjhj.util.setVisible

class VideoEpisodesAdapter(var context: Context) : RecyclerView.Adapter<VideoEpisodesAdapter.VideoHolder>() {

    /**
     * Callers fill or replace this list. getItemCount and onBindViewHolder read it directly, so
     * RecyclerView only sees changes after the adapter is notified.
     */
    var dataList: MutableList<EpisodesBean> = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.short_play_item_episodes, parent, false)
        val viewHolder = VideoHolder(inflate)
        viewHolder.itemView.setOnClickListener {

            // absoluteAdapterPosition is NO_POSITION (-1) once the item is removed: the tap is
            // ignored.
            if (viewHolder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val episodesBean = dataList[viewHolder.absoluteAdapterPosition]
            // This sends the bean's own index, not the row position: a row at position 0 whose
            // bean has index 1 posts 1.
            EveBusUtil.eventBusPost(ShortPlayEpisodesSwitchEvent(episodesBean.index))
            TDTracker.trackerEvent(video_button_click("选集"))
        }
        return viewHolder;
    }

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        val episodesBean = dataList[position]

        // An index of 3 renders as 第3集.
        holder.tvShortPlayNum.text = "第" + episodesBean.index + "集"
        GlideUtil.loadCircleImage(episodesBean.cover,holder.ivCover)
        // The lock overlay gets the same setVisible(1) call on every row, whatever the episode.
        holder.clLock.setVisible(1)
    }
    override fun getItemCount(): Int {
        return dataList.size
    }

    class VideoHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvShortPlayNum: TextView = itemView.findViewById<TextView>(R.id.tvShortPlayNum)
        var ivCover: ImageView = itemView.findViewById<ImageView>(R.id.ivCover)
        var clLock: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.clLock)
        var tvPlay: TextView = itemView.findViewById<TextView>(R.id.tvPlay)
    }
}
