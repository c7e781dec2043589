/*
 * Supplies the main screen's bottom tab data and two reward results, and reports every result
 * through the IBaseNetworkCallback passed in. getTabEntities combines three parallel arrays into
 * TabEntity items. getBoxReward sends an encrypted request on the IO scheduler and hands its
 * subscription to untie. On the main thread it then routes status 200 to success, other statuses
 * to error and exceptions to failure. getNewUserReward skips the network and calls success at
 * once, and each response carries a responseName so one callback can tell the requests apart.
 */
package com.alratec.zjhj.login.mvvm.model

import com.flyco.tablayout.listener.CustomTabEntity
import com.alratec.zjhj.login.api.bean.GetNewUserResponse
import com.alratec.zjhj.login.bean.TabEntity
import com.alratec.zjhj.short_video.api.bean.GoldBaseResponse
import com.alratec.zjhj.util.encryptionRequest
import com.alratec.zjhj.util.base.IBaseNetworkCallback
import com.alratec.zjhj.util.retrofit.RetrofitApi
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MainModel(var mCallback:IBaseNetworkCallback) {

    /**
     * Index i here pairs with index i of mIconSelectIds and mSelectContent, so all three arrays
     * must keep the same length and order.
     */
    private val mIconUnSelectIds = intArrayOf(
        com.alratec.zjhj.R.mipmap.icon_one,
        com.alratec.zjhj.R.mipmap.icon_four
    )
    private val mIconSelectIds = intArrayOf(
        com.alratec.zjhj.R.mipmap.icon_one_select,
        com.alratec.zjhj.R.mipmap.icon_four_select
    )

    private val mSelectContent = arrayOf("短剧", "我的")

    private var mTabEntities:ArrayList<CustomTabEntity>? = null

    /**
     * 构建首页底部导航图标和文字描述的实体类数据
     */
    fun getTabEntities() :ArrayList<CustomTabEntity>{
        // Each call replaces the held list with a fresh one instead of appending, so repeated
        // calls never duplicate tabs.
        mTabEntities = ArrayList()
        // Two indices yield two tabs; the first is built from icon_one_select, icon_one and the
        // first label.
        for (index in mIconUnSelectIds.indices){
            mTabEntities!!.add(TabEntity(mIconSelectIds[index],mIconUnSelectIds[index],mSelectContent[index]))
        }
        return mTabEntities!!
    }

    /*
    * 请求服务器领取宝箱奖励
    * */
    fun getBoxReward(){
        RetrofitApi.LOGIN_API.getBoxReward(encryptionRequest()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :SingleObserver<GoldBaseResponse>{
                override fun onSubscribe(d: Disposable) {
                    mCallback.untie(d)
                }

                override fun onSuccess(baseResponse: GoldBaseResponse) {
                    // The name lets one shared callback tell this response apart from the others
                    // it receives.
                    baseResponse.responseName = "getBoxReward"
                    // Only status 200 counts as success; a parsed response with any other status
                    // goes to error, while network or parse failures reach onError.
                    if (baseResponse.status == 200){
                        mCallback.success(baseResponse)
                    }else{
                        mCallback.error(baseResponse)
                    }
                }

                override fun onError(e: Throwable) {
                    mCallback.failure(e)
                }
            })
    }

    /**
     * 本地构造新用户奖励的响应并直接回调成功
     */
    fun getNewUserReward(){
        val getNewUserResponse = GetNewUserResponse()
        // data gets a default-built bean so that success handlers reading it do not find null.
        getNewUserResponse.data = GetNewUserResponse.GetNewUserBean()
        getNewUserResponse.responseName = "getNewUserReward"
        mCallback.success(getNewUserResponse)
    }
}
