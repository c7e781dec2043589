/*
 * Decides, for a user whose stored age is under 18, whether to block play at once or let it run
 * until 21:00. The age comes from JMSQLiteUtils. For a minor, the next allowed date is written
 * into public fields that AntiAddictionView reads. Then either AntiAddictionView is shown with
 * type 1 right away, or a one-shot Timer shows it with type 2 at 21:00. showView picks which
 * context launches the activity.
 */
package com.sdk.jumeng.antiaddiction;

import android.content.Context;
import android.content.Intent;

import com.sdk.jumeng.JMSApi;
import com.sdk.jumeng.JuMengSDKAPP;
import com.sdk.jumeng.antiaddiction.callback.AntiAddictionCompleteCallBack;
import com.sdk.jumeng.antiaddiction.view.AntiAddictionView;
import com.sdk.jumeng.sqlite.JMSQLiteUtils;
import com.sdk.jumeng.sqlite.key.UserConfigDB;
import com.sdk.jumeng.utils.TimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class AntiAddictionCenter {

    /**
     * Created on first use under the class lock, so concurrent first calls share one instance.
     */
    private static AntiAddictionCenter instance;
    /**
     * Invoked by AntiAddictionView's confirm button, not by this class.
     */
    public AntiAddictionCompleteCallBack antiAddictionCompleteCallBack;
    /**
     * These three strings are written only in the under-18 branch of initAntiAddiction and are
     * read by the type 2 message; until then they are null.
     */
    public String next_holiday_year;
    public String next_holiday_month;
    public String next_holiday_day;

    public static AntiAddictionCenter getInstance() {
        synchronized (AntiAddictionCenter.class) {
            if (instance == null) {
                instance = new AntiAddictionCenter();
            }
        }
        return instance;
    }


    /**
     * 初始化防沉迷
     *
     * @param context
     * @param antiAddictionCompleteCallBack
     */
    public void initAntiAddiction(Context context, AntiAddictionCompleteCallBack antiAddictionCompleteCallBack) {
        this.antiAddictionCompleteCallBack = antiAddictionCompleteCallBack;
        // For an age of 18 or more nothing is shown or scheduled; the callback is stored but never
        // called from here.
        long age = JMSQLiteUtils.getInstance().getUserConfig(UserConfigDB.authenticationViewAgeKey.getKey());
        if (age < 18) {
            int weeks = TimeUtils.weeks();
            Date date = new Date(System.currentTimeMillis());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // The coming Friday (today on a Friday): (6 - weeks) days on, rolling over into the next
            // month or year.
            Calendar next = (Calendar) calendar.clone();
            next.add(Calendar.DAY_OF_MONTH, 6 - weeks);
            next_holiday_year = String.valueOf(next.get(Calendar.YEAR));
            // Calendar.MONTH is zero-based, so January (0) is stored as "1".
            next_holiday_month = String.valueOf(next.get(Calendar.MONTH) + 1);
            next_holiday_day = String.valueOf(next.get(Calendar.DAY_OF_MONTH));

            // Only weeks values 0, 1 and 6 count as allowed days; any other value blocks at once
            // with type 1.
            boolean isHoliday = weeks == 1 || weeks == 0 || weeks == 6;
            if (isHoliday) {
                Date now = new Date(System.currentTimeMillis());
                Calendar today = Calendar.getInstance();
                today.setTime(now);
                int hour = today.get(Calendar.HOUR_OF_DAY);
                // Play is allowed only from 20:00 to 20:59: hour 19 or hour 21 shows the block at
                // once, while hour 20 falls through to the timer.
                if (hour >= 21 || hour < 20) {
                    showView(context, 1);
                } else {
                    // Example: at 20:45:30.000 the target becomes 21:00:00.000, so the delay is
                    // 870000 ms.
                    Date currentTime = today.getTime();
                    //设置定时器
                    today.set(Calendar.HOUR_OF_DAY, 21);
                    today.clear(Calendar.MINUTE);
                    today.clear(Calendar.SECOND);
                    today.clear(Calendar.MILLISECOND);

                    Date logoutTime = today.getTime();
                    long timeinterval = logoutTime.getTime() - currentTime.getTime();
                    // No view is shown now; the user keeps playing until the timer fires.
                    forcedOfflineCountdown(timeinterval);
                }
            } else {
                showView(context, 1);
            }

        }
    }

    /**
     * 倒计时 * 单位毫秒
     *
     * @param timeinterval
     */
    public void forcedOfflineCountdown(long timeinterval) {
        // Each call creates a new Timer whose single task runs once after the delay on the Timer's
        // own thread; no reference is kept, so nothing here can cancel it.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The null context makes showView choose the current activity or the application
                // context.
                showView(null, 2);
            }
        }, timeinterval);
    }

    public void showView(Context context, int type) {
        // A non-null context is used first; when both the context and the current activity are
        // null (the app in the background), the application starts the view in a new task.
        if (context != null || JMSApi.getInstance().getCurrentActivity() == null) {
            Context from = context != null ? context : JuMengSDKAPP.getContext();
            Intent intent = new Intent(from, AntiAddictionView.class);
            intent.putExtra("type", type);
            if (context == null) {
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-activity context such as the application.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            from.startActivity(intent);
        } else {
            // With no context given but an activity in front, the view starts from that activity
            // in its own task, so no flag is added.
            Intent intent = new Intent(JMSApi.getInstance().getCurrentActivity(), AntiAddictionView.class);
            intent.putExtra("type", type);
            JMSApi.getInstance().getCurrentActivity().startActivity(intent);
        }

    }

}
