/*
 * Fills a three-column grid with pages of dramas and a horizontal row with up to five
 * viewing-history entries, both fetched through ShortPlayModel, which reports back to this class
 * through the IShortPlayCallBack methods success, setShortPlayList and getDPDrama. initViewModel
 * must run before the rest: it asks for the first page, registers on the event bus, builds both
 * adapters and requests the history. mPage and mUpdateIndex are shared between the request methods
 * and setShortPlayList, which decides from them whether a page replaces the list or is added to
 * it. Two event-bus events restart the drama list at page one or reload the history.
 */
package com.alratec.zjhj.short_play.mvvm.viewmodel

import com.bytedance.sdk.dp.DPDrama
import com.alratec.zjhj.databinding.FragmentShortPlayBinding
import com.alratec.zjhj.short_play.adapter.VideoHistoryAdapter
import com.alratec.zjhj.short_play.adapter.VideoRecommendAdapter
import com.alratec.zjhj.short_play.api.bean.ShortPlayHistoryResponse
import com.alratec.zjhj.short_play.event.ShortPlayHistoryEvent
import com.alratec.zjhj.short_play.mvvm.extend.IShortPlayCallBack
import com.alratec.zjhj.short_play.mvvm.model.ShortPlayModel
import com.alratec.zjhj.short_play.ui.ShortPlayDetailActivity
import com.alratec.zjhj.short_video.event.VideoInitializeEvent
import com.alratec.zjhj.util.EveBusUtil
import com.alratec.zjhj.util.KotlinThread
import com.alratec.zjhj.util.RxTimer
import com.alratec.zjhj.util.base.BaseResponse
import com.alratec.zjhj.util.base.BaseViewModel
import com.alratec.zjhj.util.setGridRecyclerView
import com.alratec.zjhj.util.setHorizontalLinearRecyclerView
import com.alratec.zjhj.util.setVisible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShortPlayViewModel : BaseViewModel<FragmentShortPlayBinding>(), IShortPlayCallBack {

    /**
     * The model is given this view model, so its results come back to the callback methods below.
     */
    private val mModel = ShortPlayModel(this)
    /**
     * Last page requested. Value 1 means the next page received replaces the grid's contents.
     */
    private var mPage = 1
    /**
     * Position of the last item in the recommend adapter after the latest page was applied.
     */
    private var mUpdateIndex = 0
    private lateinit var mVideoHistoryAdapter: VideoHistoryAdapter
    private lateinit var mVideoRecommendAdapter: VideoRecommendAdapter
    private var mLoadMoreRxTimer = RxTimer()

    fun initViewModel() {
        requestAllDrama()
        EveBusUtil.eventBusRegister(this)

        // The recommend adapter is set up after the history adapter here, but requestAllDrama has
        // already sent the first page request above.
        mVideoHistoryAdapter = VideoHistoryAdapter(mContext)
        // A tap on a history item asks the model for that drama by id. The answer arrives in
        // getDPDrama, which opens the detail screen.
        mVideoHistoryAdapter.iVideoHistoryCallBack = object : VideoHistoryAdapter.IVideoHistoryCallBack {
            override fun startShortPlayDetailActivity(id: Int) {
                mModel.requestDrama(id.toLong())
            }
        }
        mDataBinding.rvHistory.setHorizontalLinearRecyclerView(mContext, mVideoHistoryAdapter)

        mVideoRecommendAdapter = VideoRecommendAdapter(mContext)
        mDataBinding.rvRecommend.setGridRecyclerView(mContext, mVideoRecommendAdapter, 3)

        getShortPlayHistoryList()
    }

    fun getShortPlayHistoryList() {
        mModel.getShortPlayHistoryList()
    }

    fun requestAllDrama() {
        mUpdateIndex = 0
        mPage = 1

        // Starting from page one, with mUpdateIndex at 0, makes setShortPlayList clear the grid
        // instead of adding to it.
        mModel.requestAllDrama(mPage)
    }

    fun addDrama() {
        // The counter goes up before the request, so the reply sees mPage above 1 and is added to
        // the list.
        mPage++
        mModel.requestAllDrama(mPage)
    }

    override fun success(json: BaseResponse) {
        super.success(json)
        // Responses are told apart by responseName. Any other response only reaches the base
        // class.
        if (json.responseName == "getShortPlayHistoryList") {
            val bean = json as ShortPlayHistoryResponse

            bean.data?.apply {
                // itemNum counts the history slots still open. It goes down each time a whole day
                // list is taken.
                var itemNum = 5
                val historyList = mutableListOf<ShortPlayHistoryResponse.ShortPlayHistoryBean.EarlierListBean>()

                val todayList = today_list
                val yesterdayList = yesterday_list
                val earlierList = earlier_list

                // The history group is hidden when all three lists are null or empty, and the
                // adapter is then left unchanged.
                if ((todayList.isNullOrEmpty()).and(yesterdayList.isNullOrEmpty()).and(earlierList.isNullOrEmpty())) {
                    mDataBinding.groupHistory.setVisible(false)
                } else {
                    mDataBinding.groupHistory.setVisible(true)
                    // Take up to five entries: today first, then yesterday, then earlier
                    if (todayList.size >= itemNum) {
                        for (i in 0 until itemNum) {
                            todayList[i].also {
                                historyList.add(it)
                            }
                        }
                    } else if (todayList.size + yesterdayList.size >= itemNum) {
                        todayList.forEach {
                            historyList.add(it)
                        }
                        itemNum -= todayList.size
                        for (i in 0 until itemNum) {
                            yesterdayList[i].also {
                                historyList.add(it)
                            }
                        }
                    } else if (todayList.size + yesterdayList.size + earlierList.size >= itemNum) {
                        todayList.forEach {
                            historyList.add(it)
                        }
                        itemNum -= todayList.size
                        yesterdayList.forEach {
                            historyList.add(it)
                        }
                        itemNum -= yesterdayList.size
                        for (i in 0 until itemNum) {
                            earlierList[i].also {
                                historyList.add(it)
                            }
                        }
                    } else {
                        todayList.forEach {
                            historyList.add(it)
                        }
                        itemNum -= todayList.size
                        yesterdayList.forEach {
                            historyList.add(it)
                        }
                        itemNum -= yesterdayList.size
                        earlierList.forEach {
                            historyList.add(it)
                        }
                    }

                    mVideoHistoryAdapter.setData(historyList)
                }
            }
        }
    }

    override fun setShortPlayList(dataList: MutableList<DPDrama>) {
        // An empty page (past the last one) leaves the list as it is and only ends the load-more.
        // mPage keeps the value addDrama gave it.
        if (dataList.isEmpty()) {
            KotlinThread.uiThread { mDataBinding.refreshLayout.finishLoadMore() }
            return
        }

        KotlinThread.uiThread {
            // On page one the adapter's data is replaced. Later pages are appended and announced
            // as a range insert.
            if (mPage == 1) {
                mVideoRecommendAdapter.dataList.clear()
                mVideoRecommendAdapter.setData(dataList)
            } else {
                mVideoRecommendAdapter.dataList.addAll(dataList)
                // Example: with 30 items in the grid, mUpdateIndex is 29. A 20-item page is
                // inserted from position 30, and mUpdateIndex then becomes 49.
                mVideoRecommendAdapter.notifyItemRangeInserted(mUpdateIndex + 1, dataList.size)
            }

            // This records the last index of the list so the next page's items are announced as
            // inserted after it.
            mUpdateIndex = mVideoRecommendAdapter.dataList.size - 1
            // finishLoadMore is not called directly here. It is passed to mLoadMoreRxTimer with
            // 2000L and 1L, and the second lambda is empty.
            mLoadMoreRxTimer.intervalTotal(2000L, 1L, {
                mDataBinding.refreshLayout.finishLoadMore()
            }, {})
        }
    }

    /**
     * This receives the drama requested from a history tap and opens its detail screen.
     */
    override fun getDPDrama(dpDrama: DPDrama) {
        ShortPlayDetailActivity.startShortPlayDetailActivity(mContext, dpDrama)
    }

    override fun onCleared() {
        super.onCleared()

        // This undoes the registration made in initViewModel.
        EveBusUtil.eventBusUnRegister(this)
    }

    /**
     * Restarts the drama list at page one, so the next page received replaces the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoInitializeEvent(event: VideoInitializeEvent) {
        requestAllDrama()
    }

    /**
     * Fetches the history again. The reply is handled by success and rebuilds the row of up to
     * five entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShortPlayHistoryEvent(event: ShortPlayHistoryEvent) {
        mModel.getShortPlayHistoryList()
    }
}
