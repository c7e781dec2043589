/*
 * Full-screen notice that is shown in one of two forms, chosen by the "type" extra: 1 explains the
 * allowed play hours, and any other value is the forced-offline message naming the next allowed
 * date stored in AntiAddictionCenter. An analytics event is logged on each create. The confirm
 * button reports the forced-offline callback and closes the screen.
 */
package com.sdk.jumeng.antiaddiction.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.sdk.jumeng.antiaddiction.AntiAddictionCenter;
import com.sdk.jumeng.thinking.ThinkingAnalyticsSDKUtils;
import com.sdk.jumeng.utils.MResource;

public class AntiAddictionView extends Activity {

    Button confirm;
    TextView tvContent;
    TextView minute;
    TextView hour;
    TextView day;
    TextView month;
    TextView year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode((WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN) | (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN));
        super.onCreate(savedInstanceState);
        ThinkingAnalyticsSDKUtils.getInstance().anti_addiction(); // 防沉迷
        setContentView(MResource.getIdByName(this, "layout", "antiaddiction_view"));
        this.initView();
    }

    public void initView() {
        confirm = findViewById(MResource.getIdByName(this, "id", "confirm"));
        // The callback fires for both types when one is registered; the activity finishes either
        // way.
        confirm.setOnClickListener(v -> {
            if (AntiAddictionCenter.getInstance().antiAddictionCompleteCallBack != null) {
                AntiAddictionCenter.getInstance().antiAddictionCompleteCallBack.AntiAddictionForcedOffline();
            }
            finish();
        });
        tvContent = findViewById(MResource.getIdByName(this, "id", "tvContent"));
        // A missing extra defaults to 1, the allowed-hours notice.
        final int type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            tvContent.setText("根据国家防沉迷通知的相关要求，由于您是未成年人，仅能在周五、周六、周日及法定节假日20时至21时进入游戏。");
        } else {
            // The next allowed day is the one AntiAddictionCenter worked out.
            AntiAddictionCenter center = AntiAddictionCenter.getInstance();
            // The date parts are joined with 年, 月 and 日, and then the fixed time 20:00 is
            // appended.
            tvContent.setText(String.format("%s%s%s%s%s", "您今日的游戏时间已经很长了，根据健康系统规则，您在一段时间内无法登陆游戏。您下次可登陆的时间为", center.next_holiday_year + "年", center.next_holiday_month + "月", center.next_holiday_day + "日", "20时00分，请合理安排游戏时间。"));
        }
    }
}
