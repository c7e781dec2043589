/*
 * Builds and starts one ad request from a YBean, picks a loader class by the bean's type id and by
 * whether a container view was supplied, then relays the loader's events to an optional
 * YResultCallBack. Callers configure it through Builder, call load, and later call destory to
 * recycle the loader that load created. Before a loader is picked, the request is checked against
 * a persisted blacklist flag, the activity state, network connectivity and the ad id. Each
 * rejection, like an unknown type id, reports onFailed followed by onClose and starts nothing. The
 * inner listener is the event sink handed to the loader.
 */
package com.talrevo.luck.na_and_vi;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.talrevo.base.data.YConfig;
import com.talrevo.base.mode.YATAdInfo;
import com.talrevo.base.mode.YAdError;
import com.talrevo.base.mode.YBean;
import com.talrevo.base.yuts.YMmkvUtils;
import com.talrevo.luck.listener.YBaseParams;
import com.talrevo.luck.listener.YPostListener;
import com.talrevo.luck.listener.YResultCallBack;
import com.talrevo.luck.mode.YATAdInfoFactory;
import com.talrevo.luck.utils.NetworkUtils;

public class LuckSource {

    /**
     * A null or finishing activity is not refused here at build time; it is rejected later in
     * requestLuckSource.
     */
    private final Activity activity;
    /**
     * Supplies both the type id and the ad id that load passes on.
     */
    private final YBean yBean;
    private final boolean isPreload;
    private final ViewGroup viewGroup;
    private final YResultCallBack yResultCallBack;
    /**
     * status and type are not interpreted here; they are forwarded unchanged to the loader.
     */
    private final int status;
    private final int type;

    /**
     * Assigned only when a loader is picked; it stays null after any rejected request, so destory
     * then does nothing.
     */
    private YBaseParams yBaseParams;

    private boolean isRetry;

    private LuckSource(Builder builder) {
        this.activity = builder.activity;
        this.yBean = builder.yBean;
        this.isPreload = builder.isPreload;
        this.viewGroup = builder.viewGroup;
        this.yResultCallBack = builder.yResultCallBack;
        this.status = builder.status;
        this.type = builder.type;
    }

    public void load() {
        Log.i("request source", "luckTypeId=" + yBean.getLuckTypeId() + "--luckId=" + yBean.getLuckId());
        requestLuckSource(yBean.getLuckTypeId(), yBean.getLuckId());
    }

    /**
     * Returns the started loader, or null on rejection; load ignores this value and relies on the
     * yBaseParams field instead.
     */
    private YBaseParams requestLuckSource(int luckTypeId, String luckId) {
        // The blacklist is checked first, so a blacklisted device is rejected with code -5 even
        // when it is offline or has no activity.
        if (YMmkvUtils.getBoolean("blackList", false)) {
            Log.i("request source", "黑名单拦截");
            if (yResultCallBack != null) {
                yResultCallBack.onFailed(YATAdInfoFactory.Companion.createFail(luckId, null, "黑名单拦截", "-5"),
                        YATAdInfoFactory.Companion.create(luckId, null));
                yResultCallBack.onClose(YATAdInfoFactory.Companion.create(luckId, null));
            }
            return null;
        }
        // Short-circuit order matters: the null check on activity comes before isFinishing and
        // before the activity is used as the context for the connectivity check. A null or empty
        // luckId is also rejected here.
        if (activity == null || activity.isFinishing() || !NetworkUtils.iConnected(activity) || TextUtils.isEmpty(luckId)) {
            Log.i("request source", "参数缺失");
            if (yResultCallBack != null) {
                yResultCallBack.onFailed(YATAdInfoFactory.Companion.createFail(luckId, null),
                        YATAdInfoFactory.Companion.create(luckId, null));
                yResultCallBack.onClose(YATAdInfoFactory.Companion.create(luckId, null));
            }
            return null;
        }
        // A null container selects a full-screen loader and a non-null one selects native or
        // splash, so a container paired with the wrong type id ends in the missing resource id
        // rejection.
        if (viewGroup == null) {
            //全屏
            if (luckTypeId == Integer.parseInt(YConfig.getInstance().decode("lqOVL7SkMR0F2TIXql6Suw=="))
                    || luckTypeId == Integer.parseInt(YConfig.getInstance().decode("yAjfg0Gh9PLCTxW7CLS9Fg=="))) {
                // Two distinct type ids share the YTOVideo loader.
                yBaseParams = new YTOVideo();
            } else if (luckTypeId == Integer.parseInt(YConfig.getInstance().decode("FkAr7HtmW+iBD+q0cVx/EQ=="))) {
                yBaseParams = new YTORewardVideo();
            } else {
                Log.i("request source", "资源Id没有");
                if (yResultCallBack != null) {
                    yResultCallBack.onFailed(YATAdInfoFactory.Companion.createFail(luckId, null),
                            YATAdInfoFactory.Companion.create(luckId, null));
                    yResultCallBack.onClose(YATAdInfoFactory.Companion.create(luckId, null));
                }
                return null;
            }
        } else {
            //原生/开屏
            if (luckTypeId == Integer.parseInt(YConfig.getInstance().decode("HnMlXKQu2v8X4zXXkWa17w=="))) {
                yBaseParams = new YTONative();
            } else if (luckTypeId == Integer.parseInt(YConfig.getInstance().decode("U1Nf9MTBe0yJ5K7DdZf/7g=="))) {
                yBaseParams = new YTOSplash();
            } else {
                Log.i("request source", "资源Id没有");
                if (yResultCallBack != null) {
                    yResultCallBack.onFailed(YATAdInfoFactory.Companion.createFail(luckId, null),
                            YATAdInfoFactory.Companion.create(luckId, null));
                    yResultCallBack.onClose(YATAdInfoFactory.Companion.create(luckId, null));
                }
                return null;
            }
        }
        // The chained setters fully configure the loader before onLoad starts it, and the field is
        // already assigned by then, so destory can reach a loader whose load is still running.
        yBaseParams.setActivity(activity).setViewGroup(viewGroup).setPreload(isPreload).
                setYBean(yBean).setLuckId(luckId).setLuckTypeId(luckTypeId).
                setYPostListener(listener).setType(type).setStatus(status).onLoad();
        return yBaseParams;
    }

    /**
     * Being an instance field initializer, this is set while the object is constructed, so it is
     * non-null by the time load hands it to the loader.
     */
    private final YPostListener listener = new YPostListener() {

        @Override
        public void onRequest(String luckId) {
            if (yResultCallBack != null) {
                yResultCallBack.onRequest(luckId);
            }
            reportOther(0, luckId);
        }

        @Override
        public void onAdLoaded(String luckId) {
            if (yResultCallBack != null) {
                yResultCallBack.onAdLoaded(luckId);
            }
        }

        @Override
        public void onSuccess(YATAdInfo adInfo) {
            if (yResultCallBack != null) {
                yResultCallBack.onSuccess(adInfo);
            }
        }

        @Override
        public void onFail(YAdError error, YATAdInfo adInfo) {
            if (yResultCallBack != null) {
                yResultCallBack.onFailed(error, adInfo);
                // A loader failure is always followed by onClose, as on the local rejection paths;
                // the close info is rebuilt from the error's luckId by concatenating it with an
                // empty string, so a null id becomes the text "null".
                yResultCallBack.onClose(YATAdInfoFactory.Companion.create("" + error.getLuckId(), null));
            }
        }

        @Override
        public void onClick(YATAdInfo adInfo) {
            if (yResultCallBack != null) {
                yResultCallBack.onClick(adInfo);
            }
        }

        @Override
        public void onClose(YATAdInfo adInfo) {
            if (yResultCallBack != null) {
                yResultCallBack.onClose(adInfo);
            }
        }

        @Override
        public void onExpore(String luckId) {
            reportOther(5, luckId);
        }

        @Override
        public void onAutoClose(String luckId) {
            reportOther(6, luckId);
        }

        @Override
        public void onRenderSuccess(String luckId) {
            reportOther(7, luckId);
        }

        @Override
        public void onRewardComplete(YATAdInfo adInfo) {
            if (yResultCallBack != null) {
                // The loader's reward-complete event maps onto the caller's onComplete rather than
                // a method of the same name.
                yResultCallBack.onComplete(adInfo);
            }
        }

        @Override
        public void onAdSourceBiddingAttempt(YATAdInfo adInfo) {
            if (yResultCallBack != null) {
                yResultCallBack.onAdSourceBiddingAttempt(adInfo);
            }
        }

        @Override
        public void onAdSourceBiddingFilled(YATAdInfo adInfo) {
            if (yResultCallBack != null) {
                yResultCallBack.onAdSourceBiddingFilled(adInfo);
            }
        }

        @Override
        public void onAdSourceBiddingFail(YATAdInfo adInfo, YAdError error) {
            if (yResultCallBack != null) {
                yResultCallBack.onAdSourceBiddingFail(adInfo, error);
            }
        }

        @Override
        public void onAdSourceAttempt(YATAdInfo adInfo) {
            if (yResultCallBack != null) {
                yResultCallBack.onAdSourceAttempt(adInfo);
            }
        }

        @Override
        public void onAdSourceLoadFilled(YATAdInfo adInfo) {
            if (yResultCallBack != null) {
                yResultCallBack.onAdSourceLoadFilled(adInfo);
            }
        }

        @Override
        public void onAdSourceLoadFail(YATAdInfo adInfo, YAdError error) {
            if (yResultCallBack != null) {
                yResultCallBack.onAdSourceLoadFail(adInfo, error);
            }
        }

        @Override
        public void onRewardNoComplete(YATAdInfo adInfo) {
            if (yResultCallBack != null) {
                yResultCallBack.onRewardNoComplete(adInfo);
            }
        }
    };

    /**
     * Recycles the loader from the most recent accepted request; if load was never called or was
     * rejected, nothing happens.
     */
    public void destory() {
        if (yBaseParams != null) {
            yBaseParams.onRecycle();
        }
    }

    private void reportOther(int type, String luckId) {
    }

    /**
     * The activity and YBean are fixed at construction; preload defaults to false, the container
     * and callback to null, and status and type to 0, so leaving viewGroup unset selects the
     * full-screen loaders.
     */
    public static class Builder {

        private final Activity activity;
        private final YBean yBean;
        private boolean isPreload;
        private ViewGroup viewGroup;
        private YResultCallBack yResultCallBack;
        private int status;
        private int type;

        public Builder(Activity activity, YBean yBean) {
            this.activity = activity;
            this.yBean = yBean;
        }

        public Builder setPreload(boolean preload) {
            isPreload = preload;
            return this;
        }

        public Builder setViewGroup(ViewGroup viewGroup) {
            this.viewGroup = viewGroup;
            return this;
        }

        public Builder setYResultCallBack(YResultCallBack yResultCallBack) {
            this.yResultCallBack = yResultCallBack;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * Each call creates a new LuckSource that copies the builder's current values, so setter
         * calls made afterwards do not affect sources already built.
         */
        public LuckSource builder() {
            return new LuckSource(this);
        }
    }
}
