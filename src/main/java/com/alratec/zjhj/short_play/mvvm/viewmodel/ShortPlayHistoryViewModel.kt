/*
 * Drives the short-play history screen: initViewModel asks ShortPlayHistoryModel for the history,
 * and the model reports back into this ViewModel through IShortPlayCallBack. The response has
 * three sections, today, yesterday and earlier, and each fills its own RecyclerView or shows its
 * empty-state group. Tapping an item requests that drama from the SDK by id, and getDPDrama then
 * opens the detail screen with it.
 */
package com.alratec.zjhj.short_play.mvvm.viewmodel

import com.bytedance.sdk.dp.DPDrama
import com.alratec.zjhj.databinding.ActivityShortPlayHistoryBinding
import com.alratec.zjhj.short_play.adapter.VideoHistory2Adapter
import com.alratec.zjhj.short_play.api.bean.ShortPlayHistoryResponse
import com.alratec.zjhj.short_play.mvvm.extend.IShortPlayCallBack
import com.alratec.zjhj.short_play.mvvm.model.ShortPlayHistoryModel
import com.alratec.zjhj.short_play.ui.ShortPlayDetailActivity
import com.alratec.zjhj.util.setVerticalLinearRecyclerView
import com.alratec.zjhj.util.setVisible
import com.alratec.zjhj.util.base.BaseResponse
import com.alratec.zjhj.util.base.BaseViewModel

class ShortPlayHistoryViewModel :
    BaseViewModel<ActivityShortPlayHistoryBinding>(), IShortPlayCallBack {
    /**
     * The model is given this ViewModel as its callback, so every model result lands in the
     * overrides below.
     */
    private val mModel = ShortPlayHistoryModel(this)
    fun initViewModel() {
        mModel.getShortPlayHistoryList()
    }

    override fun success(json: BaseResponse) {
        super.success(json)
        // The response name set in the model selects the handler, and only then is the cast to
        // ShortPlayHistoryResponse made.
        if (json.responseName == "getShortPlayHistoryList") {
            json as ShortPlayHistoryResponse
            val bean = json.data
            // A null data body leaves the screen as it is.
            bean?.run {
                // Inside run, this is the list itself, so setData(this) hands the list to the
                // adapter, not the ViewModel.
                today_list.run {
                    if (isNullOrEmpty()) {
                        mDataBinding.group1.setVisible(1)
                    } else {
                        val adapter1 = VideoHistory2Adapter(mContext)
                        adapter1.iVideoHistoryCallBack = object : VideoHistory2Adapter.IVideoHistoryCallBack{
                            override fun startShortPlayDetailActivity(id: Int) {
                                // The adapter's Int id is widened to Long for requestDrama; the
                                // drama then arrives in getDPDrama.
                                mModel.requestDrama(id.toLong())
                            }
                        }
                        mDataBinding.rvHistory1.setVerticalLinearRecyclerView(mContext, adapter1)
                        adapter1.setData(this)
                    }
                }

                yesterday_list.run {
                    if (isNullOrEmpty()) {
                        mDataBinding.group2.setVisible(1)
                    } else {
                        val adapter2 = VideoHistory2Adapter(mContext)
                        adapter2.iVideoHistoryCallBack = object : VideoHistory2Adapter.IVideoHistoryCallBack{
                            override fun startShortPlayDetailActivity(id: Int) {
                                mModel.requestDrama(id.toLong())
                            }
                        }
                        mDataBinding.rvHistory2.setVerticalLinearRecyclerView(mContext, adapter2)
                        adapter2.setData(this)
                    }
                }

                earlier_list.run {
                    if (isNullOrEmpty()) {
                        mDataBinding.group3.setVisible(1)
                    } else {
                        val adapter3 = VideoHistory2Adapter(mContext)
                        adapter3.iVideoHistoryCallBack = object : VideoHistory2Adapter.IVideoHistoryCallBack{
                            override fun startShortPlayDetailActivity(id: Int) {
                                mModel.requestDrama(id.toLong())
                            }
                        }
                        mDataBinding.rvHistory3.setVerticalLinearRecyclerView(mContext, adapter3)
                        adapter3.setData(this)
                    }
                }
            }
        }
    }

    /**
     * The history model never calls this, so it is left empty.
     */
    override fun setShortPlayList(dataList: MutableList<DPDrama>) {}

    override fun getDPDrama(dpDrama: DPDrama) {
        ShortPlayDetailActivity.startShortPlayDetailActivity(mContext, dpDrama)
    }
}
