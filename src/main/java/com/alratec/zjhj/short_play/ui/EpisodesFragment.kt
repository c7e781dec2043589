package com.alratec.zjhj.short_play.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alratec.zjhj.databinding.ShortPlayFragmentEpisodesBinding
import com.alratec.zjhj.short_play.adapter.VideoEpisodesAdapter
import com.alratec.zjhj.short_play.bean.EpisodesBean
import com.alratec.zjhj.util.setGridRecyclerView

/**
 * One page of the episode picker: the episodes of range index as a grid; a cell switches the
 * player to its episode.
 */
class EpisodesFragment(
    var index: Int = 0,
    var list: List<EpisodesBean> = emptyList()
) : Fragment() {

    /**
     * index and list come only from the constructor. A fragment the system recreates gets the
     * defaults, so an empty grid.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ShortPlayFragmentEpisodesBinding.inflate(inflater, container, false)
        val adapter = VideoEpisodesAdapter(requireContext())
        // The adapter gets its own copy, so nothing it does changes this fragment's list.
        adapter.dataList = list.toMutableList()
        binding.rvEpisodes.setGridRecyclerView(requireContext(), adapter, 3)
        return binding.root
    }
}
