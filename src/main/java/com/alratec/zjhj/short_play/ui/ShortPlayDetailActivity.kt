/*
 * Opens one drama passed in the intent and hands its work to ShortPlayDetailViewModel. onCreate
 * reads the drama, finishes the screen if the drama is missing, then gives it to the view model
 * before initView and shortPlayInfo run. Taps on the wallet, the box and the episode label go to
 * view-model popups. startShortPlayDetailActivity is the entry point that packs the drama under
 * the DRAMA key.
 */
package com.alratec.zjhj.short_play.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bytedance.sdk.dp.DPDrama
import com.alratec.zjhj.R
import com.alratec.zjhj.databinding.ActivityShortPlayDetailBinding
import com.alratec.zjhj.short_play.mvvm.viewmodel.ShortPlayDetailViewModel
import com.alratec.zjhj.util.base.BaseMvvmActivity

/**
 * Player of one drama: the SDK's player in flVideo, the episode picker, the wallet and the
 * treasure box. The episode being watched is recorded to the history when the screen pauses.
 */
class ShortPlayDetailActivity :
    BaseMvvmActivity<ActivityShortPlayDetailBinding, ShortPlayDetailViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run first, because mViewModel and mDataBinding are used below.
        initDataBindingViewModel(
            ShortPlayDetailViewModel::class.java,
            R.layout.activity_short_play_detail
        )
        // The cast gives null when the extra is missing or is not a DPDrama, and the screen then
        // closes at once.
        val drama = intent.getSerializableExtra(DRAMA) as? DPDrama
        if (drama == null) {
            finish()
            return
        }
        // mDrama is set before initView and shortPlayInfo, which run next.
        mViewModel.mDrama = drama
        mDataBinding.tvShortPlayName.text = drama.title
        mViewModel.initView()
        mViewModel.shortPlayInfo(drama.id.toInt())
        mDataBinding.clWallet.setOnClickListener(this)
        mDataBinding.clBox.setOnClickListener(this)
        mDataBinding.tvShortPlayWhichEpisode.setOnClickListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including when the screen is leaving.
        mViewModel.recordShortPlay()
    }

    override fun clickView(v: View) {
        when (v.id) {
            R.id.clWallet -> {
                // The wallet can be taken only while it reads "领取", not during its countdown.
                if (mDataBinding.tvGetWallet.text.toString() == "领取") {
                    mViewModel.showGoldPopupView()
                }
            }

            R.id.clBox -> mViewModel.showBoxInfoPopupView()
            R.id.tvShortPlayWhichEpisode -> mViewModel.showEpisodesBottomPopup()
        }
    }

    companion object {
        private const val DRAMA = "drama"

        fun startShortPlayDetailActivity(context: Context, drama: DPDrama) {
            val intent = Intent(context, ShortPlayDetailActivity::class.java)
            intent.putExtra(DRAMA, drama)
            // Starting an activity from a context other than an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, for example from an application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
