/*
 * Shows the withdrawal record in a vertical list. initView creates the adapter, attaches it to the
 * RecyclerView and then starts the request, and success fills the adapter when the record arrives.
 */
package com.alratec.zjhj.withdrawal.mvvm.viewmodel

import com.alratec.zjhj.databinding.ActivityWithdrawalRecordBinding
import com.alratec.zjhj.util.setVerticalLinearRecyclerView
import com.alratec.zjhj.util.base.BaseResponse
import com.alratec.zjhj.util.base.BaseViewModel
import com.alratec.zjhj.withdrawal.adapter.WithdrawalRecordAdapter
import com.alratec.zjhj.withdrawal.api.bean.WithdrawalRecordResponse
import com.alratec.zjhj.withdrawal.mvvm.model.WithdrawalRecordModel

class WithdrawalRecordViewModel : BaseViewModel<ActivityWithdrawalRecordBinding>() {

    private val mModel = WithdrawalRecordModel(this)
    private lateinit var mWithdrawalRecordAdapter: WithdrawalRecordAdapter

    /**
     * Must run before any response arrives, because success uses the lateinit adapter and would
     * throw if it were not set.
     */
    fun initView(){
        mWithdrawalRecordAdapter = WithdrawalRecordAdapter(mContext)
        mDataBinding.rvWithdrawRecord.setVerticalLinearRecyclerView(mContext, mWithdrawalRecordAdapter)
        mModel.withdrawRecord()
    }

    override fun success(json: BaseResponse) {
        super.success(json)
        if (json.responseName == "withdrawRecord"){
            val response = json as WithdrawalRecordResponse
            val list = response.data
            // A null data list leaves the current list unchanged.
            if (list!=null){
                mWithdrawalRecordAdapter.setData(list)
            }
        }
    }
}
