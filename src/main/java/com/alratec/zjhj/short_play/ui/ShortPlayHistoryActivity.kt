package com.alratec.zjhj.short_play.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alratec.util.NotificationStatusBar
import com.alratec.zjhj.R
import com.alratec.zjhj.databinding.ActivityShortPlayHistoryBinding
import com.alratec.zjhj.short_play.mvvm.viewmodel.ShortPlayHistoryViewModel
import com.alratec.zjhj.util.base.BaseMvvmActivity

/**
 * The whole watch history in three sections: today, yesterday and earlier. A row opens the drama.
 */
class ShortPlayHistoryActivity :
    BaseMvvmActivity<ActivityShortPlayHistoryBinding, ShortPlayHistoryViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataBindingViewModel(
            ShortPlayHistoryViewModel::class.java,
            R.layout.activity_short_play_history
        )
        // Must follow initDataBindingViewModel, which gives the ViewModel its binding and context.
        mViewModel.initViewModel()
        // The 15 is extra padding on top of the status bar height for the title.
        NotificationStatusBar.setStatusBarHeight(mDataBinding.tvHistory, 15)
        mDataBinding.ivBack.setOnClickListener(this)
    }

    override fun clickView(v: View) {
        // Only the back button registers this listener.
        finish()
    }

    companion object {
        /**
         * Unlike the detail screen it adds no NEW_TASK flag, so the context passed must be an
         * Activity.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, ShortPlayHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }
}
