package com.alratec.zjhj.short_play.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alratec.util.NotificationStatusBar
import com.alratec.zjhj.R
import com.alratec.zjhj.databinding.FragmentShortPlayBinding
import com.alratec.zjhj.short_play.mvvm.viewmodel.ShortPlayViewModel
import com.alratec.zjhj.util.base.BaseMvvmFragment

/**
 * Drama tab: the latest watch history (its title opens the full history) and the recommended
 * dramas, one more page on each load-more.
 */
class ShortPlayFragment : BaseMvvmFragment<FragmentShortPlayBinding, ShortPlayViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before initDataBindingViewModel, which hands it to the ViewModel.
        setDataBinding(R.layout.fragment_short_play, inflater, container)
        initDataBindingViewModel(ShortPlayViewModel::class.java)
        return mDataBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.initViewModel()
        // Only load-more: the list restarts from page 1 when the drama SDK is initialised.
        mDataBinding.refreshLayout.setEnableRefresh(false)
        mDataBinding.refreshLayout.setOnLoadMoreListener {
            mViewModel.addDrama()
        }
        // The fragment is the click listener; clickView picks the action by view id.
        mDataBinding.tvHistory.setOnClickListener(this)
    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.tvHistory -> {
                ShortPlayHistoryActivity.startActivity(requireContext())
            }
        }
    }

    /**
     * Runs on every resume, so without the flag the padding would be applied again each time the
     * tab comes back.
     */
    override fun onResume() {
        super.onResume()
        // The flag makes the status bar padding apply once.
        if (!isStatusBarHeightSet) {
            NotificationStatusBar.setStatusBarHeight(mDataBinding.root)
            isStatusBarHeightSet = true
        }
    }
}
