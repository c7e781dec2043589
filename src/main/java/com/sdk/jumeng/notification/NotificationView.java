/*
 * Runs as a consent-and-routing screen for the SDK. It first fills the shared JMConstant settings
 * from the subclass and the package manager, then either routes at once (white-package flag) or
 * asks YSky for remote switches and routes when that async call returns, whether it succeeds or
 * fails. Routing in setToMain uses the protocol status and a first-visit flag kept in
 * JMSQLiteUtils user config. It either starts the activity named by getNextActivity, requests
 * permissions, or shows the agreement layout. On that layout the checkbox must be ticked before
 * agreeing, which stores the flag so later launches skip the layout.
 */
package com.sdk.jumeng.notification;

import android.Manifest.permission;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talrevo.base.YSky;
import com.talrevo.base.mode.YChannelSwitchReviewBean;
import com.talrevo.base.mode.YLuckRelevantEntry;
import com.talrevo.base.yok.YSwitchCallBack;
import com.sdk.jumeng.JMConstant;
import com.sdk.jumeng.JMSApi;
import com.sdk.jumeng.notification.ben.ProtocolType;
import com.sdk.jumeng.sqlite.JMSQLiteUtils;
import com.sdk.jumeng.sqlite.key.UserConfigDB;
import com.sdk.jumeng.thinking.ThinkingAnalyticsSDKUtils;
import com.sdk.jumeng.url.UrlManage;
import com.sdk.jumeng.utils.MResource;
import com.sdk.jumeng.utils.SDKKey;
import com.sdk.jumeng.utils.gson.GsonUtil;
import com.sdk.jumeng.utils.log.Logger;

/**
 * Abstract so each host app supplies the next activity's class name, its channel and the API mode
 * used for both UrlManage and the switch request.
 */
public abstract class NotificationView extends Activity {
    /**
     * Kept as the context for the anonymous click listeners, where this would refer to the
     * listener.
     */
    Activity activity = this;
    private TextView notification_user_agreement, notification_privacy_policy, notification_content;
    private ImageView notification_chooes;
    private Button notification_refuse, notification_agree;
    /**
     * Toggled by the checkbox image; starting false means one tap is needed before Agree does
     * anything.
     */
    private boolean is_agree = false;
    /**
     * Stays 0 unless setToMain loads it from user config, which only happens when protocol status
     * is non-zero.
     */
    int notificationView_status = 0;

    /**
     * 下一个跳转的Activity类名
     */
    public abstract String getNextActivity();

    /**
     * 渠道
     */
    public abstract String getChannel();

    /**
     * 第几套接口
     */
    public abstract int getMode();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        // Opened first because setToMain, reached from both branches below, reads user config
        // through this helper.
        JMSQLiteUtils.getInstance().JMSQLiteOpenHelper(this);

        // A null or empty channel leaves whatever channel JMConstant already holds.
        if (!TextUtils.isEmpty(getChannel())) {
            JMConstant.getInstance().setChannel(getChannel());//渠道
        }
        UrlManage.getInstance().setMode(getMode());
        // If the package lookup fails, the trace is printed and label, version and package stay
        // unset, but startup continues.
        try {
            String name = getPackageManager().getApplicationInfo(getPackageName(), 0).loadLabel(getPackageManager()).toString();
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;//版本号
            JMConstant.getInstance().setPackageName(name);
            JMConstant.getInstance().setAppVersionName(versionName);
            JMConstant.getInstance().setAppPackage(getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Logger.d(":================");
        Logger.d(":风控SDK-" + SDKKey.SDKVersion.getParams());
        Logger.d(":================");
        // In the white-package case the remote request and the privacy-agreement call are both
        // skipped, and setToMain routes on whatever protocol status JMConstant already has.
        if (JMConstant.getInstance().isDebug_BaiBao()) {//当前是白包情况下
            setToMain();
            return;
        }

        // The callback fires later, so the screen stays blank until success or error. Both end in
        // setToMain.
        YSky.reqYSwitch(getApplication(), SDKKey.app_Source.getParams(), JMConstant.getInstance().getChannel(), JMConstant.getInstance().getAppVersionName(), getMode(), new YSwitchCallBack() {
            @Override
            public void success(YLuckRelevantEntry yLuckRelevantEntry) {
                if (yLuckRelevantEntry != null) {
                    try {
                        Logger.d("YSky.reqYSwitch ================ success" + GsonUtil.objToJson(yLuckRelevantEntry));
                        YChannelSwitchReviewBean data = yLuckRelevantEntry.getChannelSwitchReview();
                        // A null review bean or any exception keeps the previous JMConstant
                        // values, and routing still happens below.
                        if (data != null) {
                            JMConstant.getInstance().setRealName(data.getRealName());//是否需要实名认证
                            JMConstant.getInstance().setProtocolStatus(data.getProtocolStatus());//是否需要弹框
                            JMConstant.getInstance().setApplyAuth(data.getApplyAuth());//是否需要授权弹框
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                setToMain();
            }

            @Override
            public void error() {
                Logger.d("YSky.reqYSwitch ================ error");
                setToMain();
            }
        });
        // Runs right after the request is started, without waiting for its result.
        getPrivacyAgreement();
    }

    /**
     * Status 0 goes straight to the next activity. Otherwise a stored flag of 1 means consent was
     * given earlier, so only permissions are handled. Any other value, such as 0 on a first
     * launch, shows the consent layout. After the user agrees, 1 is stored, and the next launch
     * skips the layout.
     */
    public void setToMain() {
        if (JMConstant.getInstance().getProtocolStatus() == 0) {//是否弹框(0：不弹框 1：弹框)
            setOpenActivity();
        } else {
            //开始判断：用户是否第一次进入
            notificationView_status = JMSQLiteUtils.getInstance().getUserConfig(UserConfigDB.notificationView_status.getKey());
            if (notificationView_status == 1) {
                getRequestPermissions();
            } else {
                initView();
            }

        }
    }


    /**
     * 缓存隐私协议
     */
    private void getPrivacyAgreement() {
        // Records an analytics event, then opens the agreement with the DEF protocol key.
        ThinkingAnalyticsSDKUtils.getInstance().privacy_agreement();
        JMSApi.getInstance().openPrivacyAgreement(activity, ProtocolType.DEF.getKey());
    }


    /**
     * 设置隐私协议界面
     */
    public void initView() {
        // Every view and drawable is resolved by name through MResource, so the host app must ship
        // these exact resource names.
        setContentView(MResource.getIdByName(activity, "layout", "notification_view"));
        notification_content = findViewById(MResource.getIdByName(this, "id", "notification_content"));
        // Lets long agreement text scroll inside the TextView itself.
        notification_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        notification_user_agreement = findViewById(MResource.getIdByName(this, "id", "notification_user_agreement"));
        notification_user_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMSApi.getInstance().openPrivacyAgreement(activity, ProtocolType.USER_AGREEMENT.getKey());
            }
        });
        notification_privacy_policy = findViewById(MResource.getIdByName(this, "id", "notification_privacy_policy"));
        notification_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMSApi.getInstance().openPrivacyAgreement(activity, ProtocolType.PRIVACY_AGREEMENT.getKey());
            }
        });
        notification_chooes = findViewById(MResource.getIdByName(this, "id", "notification_chooes"));
        notification_chooes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the state and swaps the background between the chosen and
                // unchosen drawables.
                is_agree = !is_agree;
                if (is_agree) {
                    findViewById(MResource.getIdByName(activity, "id", "notification_chooes")).setBackground(MResource.getDrawableByName(activity, "drawable", "notification_chooes"));
                } else {
                    findViewById(MResource.getIdByName(activity, "id", "notification_chooes")).setBackground(MResource.getDrawableByName(activity, "drawable", "notification_unchooes"));
                }
            }
        });
        notification_refuse = findViewById(MResource.getIdByName(this, "id", "notification_refuse"));
        notification_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing records 0 for analytics, then finishes and ends the whole process.
                ThinkingAnalyticsSDKUtils.getInstance().isagree_privacy(0);
                finish();
                System.exit(0);
            }
        });
        notification_agree = findViewById(MResource.getIdByName(this, "id", "notification_agree"));
        notification_agree.setOnClickListener(v -> {
            // Without the box ticked, Agree only shows a toast and the user stays on this screen.
            if (!is_agree) {
                Toast.makeText(activity, "请认真阅读用户协议及隐私政策并同意", Toast.LENGTH_LONG).show();
                return;
            } else {
                // The flag is written only while the loaded status is 0, so consent is saved once.
                if (notificationView_status == 0) {
                    JMSQLiteUtils.getInstance().addUserConfig(UserConfigDB.notificationView_status.getKey(), 1);
                }
                ThinkingAnalyticsSDKUtils.getInstance().isagree_privacy(1);
                getRequestPermissions();
            }
        });
    }

    private void getRequestPermissions() {
        // When the permissions flag is set, the location and phone-state permissions are requested
        // with code 1001. Otherwise the flow moves on to the next activity.
        if (JMConstant.getInstance().isPermissions()) {
            //申请定位及电话状态权限
            ThinkingAnalyticsSDKUtils.getInstance().get_permission();
            requestPermissions(new String[]{permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION, permission.READ_PHONE_STATE}, 1001);
        } else {
            setOpenActivity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only forwards to the superclass; nothing here reacts to the granted or denied results.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 跳转到下一个activity
     */
    private void setOpenActivity() {
        try {
            // getNextActivity must return a fully qualified class name loadable by this class
            // loader. If it is not found, a toast is shown, the error is logged and this activity
            // stays open.
            Intent intent = new Intent(activity, this.getClassLoader().loadClass(getNextActivity()));
            activity.startActivity(intent);
            // Finishing removes this screen, so Back does not return to it.
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(activity, "跳转失败" + e.getMessage(), Toast.LENGTH_LONG).show();
            Logger.e(e);
        }
    }

    /**
     * 打开浏览器查看
     */
    public void openBrowser(String url) {
        // A null or empty URL shows a short toast and opens nothing. Otherwise a VIEW intent is
        // started for the parsed URI.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(activity, "地址参数为空", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        activity.startActivity(intent);
    }
}
