/*
 * Lists recommended dramas from dataList in cards built with ShortPlayItemRecommendBinding.
 * onCreateViewHolder inflates a card and sets one click listener per holder, and onBindViewHolder
 * fills the cover, title and episode count for the drama at each position.
 */
package com.alratec.zjhj.short_play.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.sdk.dp.DPDrama
import com.alratec.zjhj.databinding.ShortPlayItemRecommendBinding
import com.alratec.zjhj.short_play.ui.ShortPlayDetailActivity
import com.alratec.zjhj.util.GlideUtil
import com.alratec.zjhj.util.base.BaseRecyclerViewAdapter

/**
 * Recommended dramas: cover, title and episode count; a tap opens the drama.
 */
class VideoRecommendAdapter(context: Context) :
    BaseRecyclerViewAdapter<DPDrama, VideoRecommendAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false leaves attaching the card to the RecyclerView.
        val binding = ShortPlayItemRecommendBinding.inflate(LayoutInflater.from(mContext), parent, false)
        val viewHolder = ViewHolder(binding)
        // The position is read at click time, so a recycled holder opens the drama it shows now.
        viewHolder.itemView.setOnClickListener {
            val position = viewHolder.absoluteAdapterPosition
            // NO_POSITION occurs when the card was tapped while it was being removed or had no
            // position yet, so the tap is dropped.
            if (position != RecyclerView.NO_POSITION) {
                ShortPlayDetailActivity.startShortPlayDetailActivity(mContext, dataList[position])
            }
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val drama = dataList[position]
        // A null cover URL is passed to GlideUtil as an empty string.
        GlideUtil.loadImage(drama.coverImage ?: "", holder.binding.ivCover)
        holder.binding.tvShortPlayName.text = drama.title
        // total 20 shows "20集全".
        holder.binding.tvShortPlayNum.text = "${drama.total}集全"
    }

    class ViewHolder(val binding: ShortPlayItemRecommendBinding) : RecyclerView.ViewHolder(binding.root)
}
