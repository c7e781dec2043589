/*
 * ToponPay wraps one ad placement. The constructor maps the ad_type string to a LuckTypeId, and
 * init builds a preloading LuckSource.Builder whose callback passes events to JMADCallBack, sends
 * analytics events tagged with the ad id, the request time and a session id, and updates
 * JMConstant counters and eCPM figures on success. load runs on the UI thread. For types "0" and
 * "2" it first attaches a hidden container, and showViewGroup makes that container visible once
 * onAdLoaded fires. Instances made by the fixed-position constructor (ToponPay_type 1) create
 * their own container in the activity content view, and they remove it and destroy themselves on
 * close or failure.
 */
package com.sdk.jumeng.topon;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talrevo.base.mode.LuckTypeId;
import com.talrevo.base.mode.YATAdInfo;
import com.talrevo.base.mode.YAdError;
import com.talrevo.base.mode.YBean;
import com.talrevo.luck.listener.YBaseParams;
import com.talrevo.luck.listener.YResultCallBack;
import com.talrevo.luck.na_and_vi.LuckSource;
import com.sdk.jumeng.JMConstant;
import com.sdk.jumeng.network.ApiRequest;
import com.sdk.jumeng.thinking.ThinkingAnalyticsSDKUtils;
import com.sdk.jumeng.topon.callback.JMADCallBack;
import com.sdk.jumeng.utils.gson.GsonUtil;
import com.sdk.jumeng.utils.log.Logger;

public class ToponPay {


    Activity activity;
    String ad_id;
    LuckSource.Builder luckSource;
    YBaseParams yBaseParams;
    JMADCallBack jmadCallBack;
    ViewGroup viewGroup = null;
    LuckTypeId luckTypeId;
    String ad_type;
    int x;
    int y;
    int w;
    int h;
    /**
     * 1 only when the coordinate constructor was used. It decides whether load builds a container
     * itself and whether onClose and onFailed tear the instance down.
     */
    int ToponPay_type = 0;

    /**
     * Set once in init as the current milliseconds, a slash and the type, for example
     * "<millis>/REWARD". Every event from this instance therefore shares one id, and only a new
     * instance gets a new one.
     */
    String req_session_id = "";

    /**
     * x and y later go to setX and setY on the created container, and w and h become its layout
     * width and height.
     */
    public ToponPay(Activity activity, String ad_id, String ad_type, int x, int y, int w, int h, JMADCallBack jmadCallBack) {
        ToponPay_type = 1;
        this.activity = activity;
        this.ad_id = ad_id;
        this.jmadCallBack = jmadCallBack;
        this.ad_type = ad_type;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        luckTypeId = getLuckTypeId(ad_type);
        init();
    }

    /**
     * ToponPay_type stays 0 and x, y, w and h stay 0, because the caller's viewGroup is used
     * directly.
     */
    public ToponPay(Activity activity, String ad_id, String ad_type, ViewGroup viewGroup, JMADCallBack jmadCallBack) {
        this.activity = activity;
        this.ad_id = ad_id;
        this.viewGroup = viewGroup;
        this.jmadCallBack = jmadCallBack;
        this.ad_type = ad_type;
        luckTypeId = getLuckTypeId(ad_type);
        init();
    }

    /**
     * "0" maps to SPLASH, "1" to REWARD, "2" to NATIVE and "3" to INSERT. Any other string gives
     * null, and a null ad_type throws NullPointerException at the first equals.
     */
    private LuckTypeId getLuckTypeId(String ad_type) {
        if (ad_type.equals("0")){
            return LuckTypeId.SPLASH;
        }else if (ad_type.equals("1")){
            return LuckTypeId.REWARD;
        }else if (ad_type.equals("2")){
            return LuckTypeId.NATIVE;
        }else if (ad_type.equals("3")){
            return LuckTypeId.INSERT;
        }
       return  null;
    }

    /**
     * If either check fails, luckSource stays null, and load later logs and returns without
     * loading.
     */
    private void init() {
        if (luckTypeId == null){
            Logger.d("初始化异常  不存在该播放类型");
            return;
        }
        if (activity == null) {
            return;
        }



        req_session_id = System.currentTimeMillis() + "/" + luckTypeId;
        YBean yBean = new YBean(luckTypeId, ad_id);
        luckSource = new LuckSource.Builder(activity, yBean);
        // Every analytics call below passes time, which onRequest sets, so events before the first
        // onRequest carry 0.
        luckSource.setPreload(true).setYResultCallBack(new YResultCallBack() {

            @Override
            public void onComplete(YATAdInfo adInfo) {
                super.onComplete(adInfo);
                Logger.d("luckSource onComplete /" + GsonUtil.objToJson(adInfo));
                if (jmadCallBack != null) {
                    jmadCallBack.onComplete();
                }

                // The rewarded event is sent on complete only; close sends its own event.
                ThinkingAnalyticsSDKUtils.getInstance().Mustang_ad_rewarded(adInfo,ad_id,time,req_session_id,ad_type);
            }

            @Override
            public void onRewardNoComplete(YATAdInfo adInfo) {
                super.onRewardNoComplete(adInfo);
                Logger.d("luckSource onRewardNoComplete /" + GsonUtil.objToJson(adInfo));

            }

            // Besides the callback and the impression event, this counts the ad in JMConstant and
            // records its eCPM times 100, cut to a long, so 2.5 becomes 250.
            @Override
            public void onSuccess(YATAdInfo adInfo) {
                Logger.d("luckSource onSuccess /" + GsonUtil.objToJson(adInfo));
                super.onSuccess(adInfo);
                if (jmadCallBack != null) {
                    jmadCallBack.onSuccess();
                }
                ThinkingAnalyticsSDKUtils.getInstance().Mustang_ad_impression_success(adInfo,ad_id,time,req_session_id,ad_type);


                setADNum();
                setADEcpm((long) (adInfo.getEcpm() * 100));

            }

            // The close event is sent before the caller's onClose. Fixed-position instances then
            // remove their container and destroy themselves, after which load is a no-op.
            @Override
            public void onClose(YATAdInfo adInfo) {
                super.onClose(adInfo);
                Logger.d("luckSource onClose /" + GsonUtil.objToJson(adInfo));
                ThinkingAnalyticsSDKUtils.getInstance().Mustang_ad_close(adInfo,ad_id,time,req_session_id,ad_type);
                if (jmadCallBack != null) {
                    jmadCallBack.onClose();
                }
                if (ToponPay_type == 1) {
                    removeViewFromRootView();
                }


            }

            // Fixed-position instances are torn down here too, so they cannot be loaded again
            // after a failure.
            @Override
            public void onFailed(YAdError error, YATAdInfo adInfo) {
                super.onFailed(error, adInfo);
                Logger.e("ToponPay onFailed= " + GsonUtil.objToJson(error));
                ThinkingAnalyticsSDKUtils.getInstance().Mustang_ad_impression_fail(adInfo,error,ad_id,time,req_session_id,ad_type);
                if (jmadCallBack != null) {
                    jmadCallBack.onFailed();
                }
                if (ToponPay_type == 1) {
                    removeViewFromRootView();
                }

            }

            @Override
            public void onClick(YATAdInfo adInfo) {
                super.onClick(adInfo);
                Logger.d("luckSource onClick /" + GsonUtil.objToJson(adInfo));
                if (jmadCallBack != null) {
                    jmadCallBack.onClick();
                }
                ThinkingAnalyticsSDKUtils.getInstance().Mustang_ad_click(adInfo,ad_id,time,req_session_id,ad_type);
            }

            // Only at this point does a hidden splash or native container become visible.
            @Override
            public void onAdLoaded(String adType) {
                super.onAdLoaded(adType);
                Logger.d("luckSource onAdLoaded /" +  adType);

                ThinkingAnalyticsSDKUtils.getInstance().Mustang_ad_unit_request(null,time,ad_id,req_session_id,ad_type);
                showViewGroup();
            }

            @Override
            public void onRequest(String adType) {
                super.onRequest(adType);


                time = System.currentTimeMillis();
                Logger.d("luckSource onRequest /" +  adType);

            }

            @Override
            public void onAdSourceBiddingAttempt(YATAdInfo adInfo) {
                super.onAdSourceBiddingAttempt(adInfo);
                Logger.d("luckSource onAdSourceBiddingAttempt /" + GsonUtil.objToJson(adInfo));

            }

            @Override
            public void onAdSourceBiddingFilled(YATAdInfo adInfo) {
                super.onAdSourceBiddingFilled(adInfo);
                Logger.d("luckSource onAdSourceBiddingAttempt /" + GsonUtil.objToJson(adInfo));

            }

            @Override
            public void onAdSourceAttempt(YATAdInfo adInfo) {
                super.onAdSourceAttempt(adInfo);
                Logger.d("luckSource onAdSourceAttempt /" + GsonUtil.objToJson(adInfo));

            }

            @Override
            public void onAdSourceLoadFilled(YATAdInfo adInfo) {
                super.onAdSourceLoadFilled(adInfo);
                Logger.d("luckSource onAdSourceLoadFilled /" + GsonUtil.objToJson(adInfo));
                // The same event is used for fills and failures, with a null error on a fill.
                ThinkingAnalyticsSDKUtils.getInstance().Mustang_ad_source_request(adInfo,null,ad_id,time,req_session_id,ad_type);

            }

            @Override
            public void onAdSourceBiddingFail(YATAdInfo adInfo, YAdError error) {
                super.onAdSourceBiddingFail(adInfo, error);
                Logger.d("luckSource onAdSourceBiddingFail /" + GsonUtil.objToJson(adInfo) + " /" + GsonUtil.objToJson(error));

            }

            @Override
            public void onAdSourceLoadFail(YATAdInfo adInfo, YAdError error) {
                super.onAdSourceLoadFail(adInfo, error);
                Logger.d("luckSource onAdSourceLoadFail /" + GsonUtil.objToJson(adInfo) + " /" + GsonUtil.objToJson(error));
                ThinkingAnalyticsSDKUtils.getInstance().Mustang_ad_source_request(adInfo,error,ad_id,time,req_session_id,ad_type);

            }

        });
    }

    long time = 0;

    /**
     * Returns early when init bailed out or destory already ran. The work is posted to the UI
     * thread because it creates and attaches views.
     */
    public void load() {
        Logger.d("load 开始加载------>");
        if (luckSource == null) {
            Logger.d("初始化异常");
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (ad_type.equals("0") || ad_type.equals("2")) {//开屏 原生
                    if (activity == null) {
                        return;
                    }
                    // A fixed-position instance makes a new container on each load: full-screen
                    // for splash, or the x, y, w, h frame for native.
                    if (ToponPay_type == 1) {//使用中间层 覆盖 默认为不可见
                        if(ad_type.equals("0")){//开屏的宽高
                            viewGroup = getFrameLayoutForSplash(activity);
                        }else{
                            viewGroup = getFrameLayout(activity, x, y, w, h);
                        }

                        luckSource.setViewGroup(viewGroup);

                    } else {
                        luckSource.setViewGroup(viewGroup);
                    }
                    // The container stays hidden until onAdLoaded calls showViewGroup. Types "1"
                    // and "3" skip this block and load without a container.
                    viewGroup.setVisibility(View.GONE);
                }
                luckSource.builder().load();

            }
        });


    }

    /**
     * Also posted to the UI thread, because load callbacks may arrive off the main thread, and it
     * has no effect once viewGroup has been cleared.
     */
    private void showViewGroup() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (ad_type.equals("0") || ad_type.equals("2")) {//开屏 原生
                    if (viewGroup != null) {
                        viewGroup.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }


    public void onShow() {
        if (yBaseParams != null) {
            yBaseParams.onShow();
        }
    }


    /**
     * After this, luckSource and activity are null, so load, destory and removeViewFromRootView
     * all return early.
     */
    public void destory() {
        if (luckSource == null) {
            Logger.d("初始化异常");
            return;
        }
        luckSource.builder().destory();
        activity = null;
        ad_id = null;
        viewGroup = null;
        jmadCallBack = null;
        luckSource = null;
        yBaseParams = null;
    }


    /**
     * last_ad is written on every success, but first_ad only while it is still 0. Each known type
     * raises its own total, while an unknown type raises only the overall total before the server
     * is told which ad_type was watched.
     */
    public void setADNum() {
        JMConstant.getInstance().setLast_ad(System.currentTimeMillis());//最后广告时间
        if (JMConstant.getInstance().first_ad == 0) {
            JMConstant.getInstance().setFirst_ad(System.currentTimeMillis());//第一广告时间
        }
        if (ad_type.equals("0")) {//广告类型 0开屏 1激励 2原生 3插屏
            JMConstant.getInstance().setSplash_total();//开屏总量
        }
        if (ad_type.equals("1")) {
            JMConstant.getInstance().setRewardedvideo_total();//激励总量
        }
        if (ad_type.equals("2")) {
            JMConstant.getInstance().setNative_total(1);//原生总量
        }
        if (ad_type.equals("3")) {
            JMConstant.getInstance().setInterstitial_total(1);//插屏总量
        }
        JMConstant.getInstance().setAd_total();//广告总量


        ApiRequest.getInstance().update_user_ad_watch(ad_type);
    }

    /**
     * The first eCPM for each type is stored only while that type's value is still 0. Every value,
     * including the first, is also passed to the type's average setter and to the overall one.
     */
    public void setADEcpm(long ecpm) {
        if (ad_type.equals("0")) {
            if (JMConstant.getInstance().first_splash_ecpm == 0) {
                JMConstant.getInstance().setFirst_splash_ecpm(ecpm);//第一次加载广告得到的价值
            }
            JMConstant.getInstance().setAvg_Splash_ecpm(ecpm);
        }
        if (ad_type.equals("1")) {
            if (JMConstant.getInstance().first_rewardVideo_ecpm == 0) {
                JMConstant.getInstance().setFirst_rewardVideo_ecpm(ecpm);//第一次加载广告得到的价值
            }
            JMConstant.getInstance().setAvg_RewardVideo_ecpm(ecpm);
        }
        if (ad_type.equals("2")) {
            if (JMConstant.getInstance().first_native_ecpm == 0) {
                JMConstant.getInstance().setFirst_native_ecpm(ecpm);//第一次加载广告得到的价值
            }
            JMConstant.getInstance().setAvg_Native_ecpm(ecpm);
        }
        if (ad_type.equals("3")) {
            if (JMConstant.getInstance().first_Interstitial_ecpm == 0) {
                JMConstant.getInstance().setFirst_Interstitial_ecpm(ecpm);//第一次加载广告得到的价值
            }
            JMConstant.getInstance().setAvg_Interstitial_ecpm(ecpm);
        }

        JMConstant.getInstance().setAvg_ecpm(ecpm);//平均eCPM
    }

    //中间层使用
    private ViewGroup getRootLayout(Activity context) {
        // android.R.id.content is the activity's content frame, and the containers are added to it
        // and removed from it.
        if (context == null) {
            return null;
        }
        return context.findViewById(android.R.id.content);
    }

    /**
     * The gravity centres the frame, and setX and setY are called before layout while its left and
     * top are still 0, so they act as offsets from that centred spot. For content 1080 wide, w 600
     * and x 20, the frame sits at 240 + 20 = 260.
     */
    public ViewGroup getFrameLayout(Activity context, int x, int y, int w, int h) {
        if (context == null) {
            return null;
        }
        FrameLayout frameLayout = new FrameLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                w, h);
        //居中显示
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        frameLayout.setLayoutParams(layoutParams);
        ViewGroup viewGroup = getRootLayout(context);
        frameLayout.setX(x);
        frameLayout.setY(y);
        frameLayout.setBackgroundColor(Color.TRANSPARENT);
        // With children [A, B] the frame goes between them as [A, frame, B]. With zero or one
        // child it is appended on top.
        if (viewGroup.getChildCount() > 1) {
            viewGroup.addView(frameLayout, 1);
        } else {
            viewGroup.addView(frameLayout);
        }


        return frameLayout;
    }

    //开屏 全屏使用
    public ViewGroup getFrameLayoutForSplash(Activity context) {
        if (context == null) {
            return null;
        }
        // Matches the parent's size and is always appended last, so it covers everything already
        // in the content view.
        FrameLayout frameLayout = new FrameLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //居中显示
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        frameLayout.setLayoutParams(layoutParams);

        frameLayout.setBackgroundColor(Color.TRANSPARENT);

        ViewGroup viewGroup = getRootLayout(context);
        viewGroup.addView(frameLayout);

        return frameLayout;
    }

    /**
     * Posted to the UI thread. The container is removed only when both it and the root exist, but
     * destory runs either way.
     */
    public void removeViewFromRootView() {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup viewGroup = getRootLayout(activity);
                if (viewGroup != null && ToponPay.this.viewGroup != null) {
                    viewGroup.removeView(ToponPay.this.viewGroup);
                    ToponPay.this.viewGroup = null;
                }


                destory();
            }
        });

    }
}
