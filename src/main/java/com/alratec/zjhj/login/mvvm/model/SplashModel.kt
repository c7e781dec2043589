/*
 * Runs the splash screen's startup sequence and reports its outcome through an ISplashCallBack.
 * getAdConfig moves to an IO thread and starts the ad helper, whose completion calls initDP, and
 * the JMSApi SDK. Once that SDK succeeds, login is called with its user id; if the SDK fails,
 * adStatus(false) is sent instead. login stores the returned token, user id, coin count and reward
 * status before calling success, with results delivered on the main thread. loadAd only schedules
 * a fallback jump to MainActivity.
 */
package com.alratec.zjhj.login.mvvm.model

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.sdk.jumeng.JMConstant
import com.sdk.jumeng.JMSApi
import com.sdk.jumeng.callback.InitCallBack
import com.alratec.util.SharedPreferencesTool
import com.alratec.zjhj.MyApp
import com.alratec.zjhj.login.api.bean.GetAdRequest
import com.alratec.zjhj.login.api.bean.LoginRequest
import com.alratec.zjhj.login.api.bean.LoginResponse
import com.alratec.zjhj.login.bean.UserInfo
import com.alratec.zjhj.login.mvvm.extend.ISplashCallBack
import com.alratec.zjhj.login.ui.MainActivity
import com.alratec.zjhj.pangle_play.AdSDKHelper
import com.alratec.zjhj.pangle_play.MediaServiceImpl
import com.alratec.zjhj.util.KotlinThread
import com.alratec.zjhj.util.ScheduledThreadPoolUtil
import com.alratec.zjhj.util.UserInfoEntity
import com.alratec.zjhj.util.retrofit.RetrofitApi
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SplashModel(var mCallback: ISplashCallBack) {

    private var isLoadAd = true

    private val SPLASH_TAG = "SPLASH_TAG"
    
    /*
    * 初始化第三方SDK
    * */
    fun init3rdSdk(activity: Activity){

    }

    /*
    * 游客登陆
    * */
    fun touristLogin(activity: Activity){

    }

    /**
     * 用户自己登陆
     */
    fun login(info: UserInfo){
        val loginRequest = LoginRequest()
        // Only the id is copied from UserInfo into the request.
        loginRequest.uid = info.id

        RetrofitApi.LOGIN_API.login(loginRequest).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :SingleObserver<LoginResponse>{
                override fun onSubscribe(d: Disposable) {
                    // The Disposable goes to the callback, so the caller holds the request's
                    // lifetime.
                    mCallback.untie(d)
                }
                override fun onSuccess(baseResponse: LoginResponse) {
                    // The tag tells the shared success and error handlers that this response came
                    // from login.
                    baseResponse.responseName = "login"
                    if (baseResponse.status == 200){
                        val dataBean = baseResponse.data
                        // User state is stored before success fires, so the handler can read it;
                        // when data is null, neither success nor error is called.
                        dataBean?.let {
                            SharedPreferencesTool.putSp("USER_TOKEN",it.access_token)
                            // These writes run on the main thread because of observeOn above.
                            UserInfoEntity.sUserIdLive.value = it.uid
                            UserInfoEntity.sGoldLive.value = it.gold_coins
                            UserInfoEntity.sNewUserReward = it.status
                            mCallback.success(baseResponse)
                        }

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
     * 在IO线程初始化广告SDK与聚盟SDK
     */
    fun getAdConfig(activity: Activity){
        val getAdRequest = GetAdRequest()
        getAdRequest.table_name = "ad_config"
        // SDK setup runs off the main thread, but login, called from its callback, still delivers
        // results on the main thread.
        KotlinThread.ioThread {
            //初始化资源广告
            AdSDKHelper.init{
                initDP()
            }
            JMSApi.getInstance().initSdk(activity,object : InitCallBack {
                override fun onInitSuccess(message: String?) {
                    // 聚盟SDK就绪后用它的用户ID登录，登录成功后加载开屏广告
                    login(UserInfo().apply { id = JMConstant.getInstance().userId.toInt() })
                }

                // A failed start skips login, and only adStatus(false) is reported, without the
                // error code.
                override fun onInitFail(code: Int) {
                    mCallback.adStatus(false)
                }

            })
        }

    }

    fun loadAd(activity: Activity,containerView: ViewGroup) {
        isLoadAd = true
        //延时兜底跳转首页，避免无限开屏的情况出现
        ScheduledThreadPoolUtil.adLoadScheduleTask({
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        },4)
    }

    internal fun initDP(){
        // MyApp.sMyApp must already be set, or this throws an
        // UninitializedPropertyAccessException.
        MediaServiceImpl.instance.init(MyApp.sMyApp)
    }
}
