/*
 * Runs the splash screen: it records a first-launch event once, asks SplashModel for the ad config
 * and reacts to the model's callbacks. The model receives this view model as its ISplashCallBack,
 * reports the ad outcome through adStatus and sends server replies through success.
 */
package com.alratec.zjhj.login.mvvm.viewmodel

import android.app.Activity
import android.content.Intent
import com.alratec.util.SharedPreferencesTool
import com.alratec.zjhj.databinding.LoginActivitySplashBinding
import com.alratec.zjhj.escalation.TDTracker
import com.alratec.zjhj.escalation.bean.first_enter_loading
import com.alratec.zjhj.login.mvvm.extend.ISplashCallBack
import com.alratec.zjhj.login.mvvm.model.SplashModel
import com.alratec.zjhj.login.ui.MainActivity
import com.alratec.zjhj.util.base.BaseResponse
import com.alratec.zjhj.util.base.BaseViewModel

class SplashViewModel: BaseViewModel<LoginActivitySplashBinding>(),ISplashCallBack {
    private val mModel = SplashModel(this)
    fun initViewModel(){
        // The flag defaults to true, so only the first launch is tracked before the flag is saved
        // as false.
        if (SharedPreferencesTool.getSpBoolean("FIRST_ENTER_LOADING", true)){
            TDTracker.trackerEvent(first_enter_loading("首次进入加载页后触发"))
            SharedPreferencesTool.putSp("FIRST_ENTER_LOADING", false)
        }
        mModel.getAdConfig(mContext as Activity)
    }

    override fun adStatus(isSuccess: Boolean) {
        // Only failure is handled here; it opens MainActivity and finishes the splash so the
        // splash is not left behind it, while success does nothing in this method.
        if (!isSuccess){  //开屏广告拉取失败
            //开屏广告异常，直接跳转到主页
            mContext.startActivity(Intent(mContext,MainActivity::class.java))
            (mContext as Activity).finish()
        }
    }

    override fun success(json: BaseResponse) {
        super.success(json)
        when(json.responseName){
            "login"->{
                // The ad loads only after the login reply arrives, into containerView of this
                // screen's binding.
                mModel.loadAd( mContext as Activity, mDataBinding.containerView)
            }
        }
    }
}
