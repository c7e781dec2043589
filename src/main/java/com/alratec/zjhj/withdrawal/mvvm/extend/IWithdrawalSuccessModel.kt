/*
 * Extends the base network callback with a single method that receives the gold amount as a
 * Double.
 */
package com.alratec.zjhj.withdrawal.mvvm.extend

import com.alratec.zjhj.util.base.IBaseNetworkCallback

interface IWithdrawalSuccessModel : IBaseNetworkCallback {
    //提现成功后更新金币
    fun updateGold(gold: Double)
}
