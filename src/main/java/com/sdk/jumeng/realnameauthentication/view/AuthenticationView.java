/*
 * Shows the verification form and turns a valid ID number into a stored age and verified flag.
 * Submit checks the name, the ID number and the consent toggle in that order, then validates the
 * number with IdcardUtils. A valid number has its status and age written through JMSQLiteUtils and
 * mirrored in JMConstant, and is reported through the callback held by AuthenticationCenter: 0 for
 * a minor, 1 for an adult. Minors then get the anti-addiction view, and the screen closes.
 * getNetTime holds a separate age check against a server clock that reports through the same
 * callback.
 */
package com.sdk.jumeng.realnameauthentication.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.sdk.jumeng.JMConstant;
import com.sdk.jumeng.JMSApi;
import com.sdk.jumeng.realnameauthentication.AuthenticationCenter;
import com.sdk.jumeng.sqlite.JMSQLiteUtils;
import com.sdk.jumeng.sqlite.key.UserConfigDB;
import com.sdk.jumeng.thinking.ThinkingAnalyticsSDKUtils;
import com.sdk.jumeng.utils.IdcardUtils;
import com.sdk.jumeng.utils.MResource;
import com.sdk.jumeng.utils.log.Logger;

import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 实名认证界面
 */
public class AuthenticationView extends Activity {
    //确定按钮
    private Button authentication_submit;
    private ImageView authentication_back;
    private EditText real_name,id_card;
    /**
     * Used as the Context for toasts and resource lookups inside the anonymous listeners, where
     * this would refer to the listener.
     */
    Activity activity = this;
    //勾选
    private Button authentication_agree;
    /**
     * Consent starts off, and submit refuses with a toast until a tap on the agree button has
     * turned it on.
     */
    private boolean is_agree = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //取消标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //全屏
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Pan keeps the focused field visible when the keyboard opens, and the hidden state stops
        // the keyboard from appearing as soon as the screen opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN|WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        // Layout and view ids are resolved by name at runtime through MResource.
        // requestWindowFeature above has to come before this call, because the platform rejects it
        // once content is set.
        setContentView(MResource.getIdByName(activity, "layout", "authentication_view"));
        // Sends the analytics event for the form being shown on every onCreate, so a recreated
        // activity sends it again.
        ThinkingAnalyticsSDKUtils.getInstance().verified();
        initView();
    }

    /**
     * Must run after setContentView, because each findViewById searches that layout; an id that is
     * not in it gives null and the next setter call throws.
     */
    public void initView(){
        //返回按钮，已隐藏
        authentication_back = findViewById(MResource.getIdByName(activity,"id","authentication_back"));
        // The back arrow is hidden and its listener does nothing, so the form has no exit control
        // of its own.
        authentication_back.setVisibility(View.GONE);
        authentication_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // 姓名
        real_name = findViewById(MResource.getIdByName(activity,"id","real_name"));
        // 身份证号码
        id_card = findViewById(MResource.getIdByName(activity,"id","id_card"));
        // 提交按钮
        authentication_submit = findViewById(MResource.getIdByName(activity,"id","authentication_submit"));
        authentication_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name or ID is rejected before the consent and format checks. These
                // tests do not trim, so input made only of spaces gets past them.
                if (real_name.getText().toString().equals("") || real_name.getText().toString() ==null){
                    Toast.makeText(activity,"姓名不能为空!",Toast.LENGTH_LONG).show();
                }else if (id_card.getText().toString().equals("") || id_card.getText().toString() ==null){
                    Toast.makeText(activity,"身份证号码不能为空!",Toast.LENGTH_LONG).show();
                }else {
                    if (!is_agree ){
                        Toast.makeText(activity,"请勾选同意认证服务!",Toast.LENGTH_LONG).show();
                    }else {
                        // A rejected number sends submit_verified(0) and leaves the form open for
                        // another try.
                        if (!IdcardUtils.validateCard(id_card.getText().toString().trim())){
                            ThinkingAnalyticsSDKUtils.getInstance().submit_verified(0);
                            Toast.makeText(activity,"身份证号码认证错误!",Toast.LENGTH_LONG).show();
                        }else {
                            // From here the trimmed number has passed validation. An age of 17
                            // makes isMinor true below and the callback receives 0; an age of 18
                            // gives 1.
                            int age = IdcardUtils.getAgeByIdCard(id_card.getText().toString().trim());
                            Logger.e("身份证号码年龄---》"+age);
                            //添加防沉迷标记
                            if (JMConstant.getInstance().getAuthenticationViewStatus()==0){
                                JMSQLiteUtils.getInstance().addUserConfig(UserConfigDB.AuthenticationView_status.getKey(),1);
                                JMConstant.getInstance().setAuthenticationViewStatus(1);
                            }
                            ThinkingAnalyticsSDKUtils.getInstance().submit_verified(1);
                            // 添加年龄
                            JMSQLiteUtils.getInstance().addUserConfig(UserConfigDB.authenticationViewAgeKey.getKey(),age);
                            //防沉迷
                            boolean isMinor =age < 18;

                            // The callback runs before the anti-addiction view is requested, which
                            // is the reverse of AuthenticationCenter's order for a user who is
                            // already verified.
                            if (AuthenticationCenter.getInstance().authenticationCompleteCallBack != null)
                                AuthenticationCenter.getInstance().authenticationCompleteCallBack.AuthenticationSuccess(isMinor?0:1);
                            if (isMinor){
                                JMSApi.getInstance().setAntiAddictionView(activity);
                            }
                            // Finishing comes last, so the status and age are already stored and a
                            // later initAuthentication takes the verified path.
                            AuthenticationView.this.finish();
                        }
                    }
                }
            }
        });
        // 同意
        authentication_agree = findViewById(MResource.getIdByName(activity,"id","authentication_agree"));
        authentication_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches set a drawable, so the background matches the consent state after
                // each tap.
                is_agree = !is_agree;
                if (is_agree){
                    authentication_agree.setBackground(MResource.getDrawableByName(activity,"drawable", "authentication_chooes"));
                }else {
                    authentication_agree.setBackground(MResource.getDrawableByName(activity,"drawable", "authentication_unchooes"));
                }
            }
        });
    }


    private void getNetTime(){
        // The connection is made on a new thread because the platform refuses network calls on the
        // main thread. As a result the callback is invoked from that background thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try
                {
                    URL url = new URL("http://www.baidu.com");//取得资源对象
                    URLConnection uc = url.openConnection();//生成连接对象
                    uc.connect(); //发出连接
                    // getDate gives the response's Date header in milliseconds, or 0 when the
                    // header is absent.
                    long ld = uc.getDate(); //取得网站日期时间

                    DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd" );
                    Calendar calendar=Calendar.getInstance();
                    calendar.setTimeInMillis(ld);
                    String strTime = formatter.format(calendar.getTime()); //按照指定格式输出

                    // Characters 6-9 of the ID are read as the birth year and subtracted from the
                    // server year. A gap over 18 reports 1, a gap under 18 reports 0, and a gap of
                    // exactly 18 falls through to the month test.
                    if (Integer.parseInt(strTime.substring( 0, 4))-Integer.parseInt(id_card.getText().toString().substring(6, 10))>18){
                        if (AuthenticationCenter.getInstance().authenticationCompleteCallBack!=null)
                            AuthenticationCenter.getInstance().authenticationCompleteCallBack.AuthenticationSuccess(1);
                    }else if(Integer.parseInt(strTime.substring( 0, 4))-Integer.parseInt(id_card.getText().toString().substring(6, 10))<18){
                        if (AuthenticationCenter.getInstance()!=null)
                            AuthenticationCenter.getInstance().authenticationCompleteCallBack.AuthenticationSuccess(0);
                    }else if (Integer.parseInt(strTime.substring( 0, 4))-Integer.parseInt(id_card.getText().toString().substring(6, 10))==18){
                        // With an 18-year gap, characters 10-11 give the birth month. A later
                        // current month reports 1, an earlier one reports 0, and the same month
                        // falls through to the day test on characters 12-13.
                        if (Integer.parseInt(strTime.substring( 5, 7)) > Integer.parseInt(id_card.getText().toString().substring(10, 12))){
                            if (AuthenticationCenter.getInstance()!=null)
                                AuthenticationCenter.getInstance().authenticationCompleteCallBack.AuthenticationSuccess(1);
                        }else if (Integer.parseInt(strTime.substring( 5, 7)) < Integer.parseInt(id_card.getText().toString().substring(10, 12))){
                            if (AuthenticationCenter.getInstance()!=null)
                                AuthenticationCenter.getInstance().authenticationCompleteCallBack.AuthenticationSuccess(0);
                        }else if (Integer.parseInt(strTime.substring( 5, 7)) == Integer.parseInt(id_card.getText().toString().substring(10, 12))){
                            // In the same month, a current day equal to or after the birth day
                            // reports 1, so the 18th birthday itself counts as adult.
                            if (Integer.parseInt(strTime.substring( 8, 10)) >= Integer.parseInt(id_card.getText().toString().substring(12, 14))){
                                if (AuthenticationCenter.getInstance()!=null)
                                    AuthenticationCenter.getInstance().authenticationCompleteCallBack.AuthenticationSuccess(1);
                            }else {
                                if (AuthenticationCenter.getInstance()!=null)
                                    AuthenticationCenter.getInstance().authenticationCompleteCallBack.AuthenticationSuccess(0);
                            }
                        }
                    }
                }
                catch (Exception e){
                    // Any failure, such as a network error or an ID too short for substring, is
                    // only printed, and no callback fires.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 屏蔽实名认证后的返回键
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the legal notice and returns false without calling super, so the default back
        // handling in Activity.onKeyDown is not reached from here.
        if (keyCode == KeyEvent.KEYCODE_BACK&&event.getAction() == KeyEvent.ACTION_DOWN) {
            Toast.makeText(activity,"根据国家规定，必须实名认证后才能进入游戏。",Toast.LENGTH_LONG).show();
            return false;
        }
        return false;
    }
}
