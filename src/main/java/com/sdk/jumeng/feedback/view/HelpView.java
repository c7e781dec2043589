/*
 * Feedback form screen: it logs an open event, checks the entered text and phone number, sends
 * both through ApiRequest.setFeedback, then reports the result to ThinkingAnalytics and to the
 * callback held by HelpCenter. Success closes the screen; failure shows the server message and
 * leaves the form open for another try.
 */
package com.sdk.jumeng.feedback.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.sdk.jumeng.feedback.HelpCenter;
import com.sdk.jumeng.feedback.bean.FeedBackJM;
import com.sdk.jumeng.network.ApiRequest;
import com.sdk.jumeng.network.ResponseModel;
import com.sdk.jumeng.network.callback.RequestCallback;
import com.sdk.jumeng.thinking.ThinkingAnalyticsSDKUtils;
import com.sdk.jumeng.utils.MResource;

public class HelpView extends Activity {

    private ImageView help_back;
    private EditText help_content, help_phone;//反馈内容、联系手机号
    private Button help_submit;
    /**
     * Lets the anonymous callbacks reach this activity for toasts without writing HelpView.this.
     */
    Activity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MResource.getIdByName(this,"layout","feedback_view"));
        // Counts the screen being opened, before any view is bound.
        ThinkingAnalyticsSDKUtils.getInstance().feedback();
        initView();
    }

    public void initView() {
        help_back = findViewById(MResource.getIdByName(this, "id", "help_back"));
        help_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        help_content = findViewById(MResource.getIdByName(this, "id", "help_content"));
        help_phone = findViewById(MResource.getIdByName(this, "id", "help_phone"));
        help_submit = findViewById(MResource.getIdByName(this, "id", "help_submit"));
        help_submit.setOnClickListener(view -> {
            // Length counts characters of the raw, untrimmed text, so spaces count too: 9
            // characters are rejected, 10 accepted.
            int length = help_content.getText().toString().length();
            if (length < 10) {
                Toast.makeText(activity, "\u8bf7\u8f93\u5165\u4e0d\u5c11\u4e8e10\u4e2a\u5b57\u7684\u5185\u5bb9", Toast.LENGTH_LONG).show();
                return;
            }
            // The code checks only the length: exactly 11 characters passes, while 10 or 12 are
            // rejected with a message.
            if (help_phone.getText().toString().length() != 11) {
                Toast.makeText(activity, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7", Toast.LENGTH_LONG).show();
                return;
            }
            // Arguments go in as phone then content, the reverse of the order they were checked
            // above.
            ApiRequest.getInstance().setFeedback(help_phone.getText().toString(), help_content.getText().toString(), new RequestCallback<ResponseModel<FeedBackJM>>() {
                @Override
                public void onResponse(String data) {
                    // Success is logged as code 1 and a failure as the server's code, the same
                    // scheme as the account-cancellation screen.
                    ThinkingAnalyticsSDKUtils.getInstance().submit_feedback(1);
                    Toast.makeText(activity, "\u53d1\u9001\u6210\u529f\uff0c\u611f\u8c22\u60a8\u7684\u53cd\u9988", Toast.LENGTH_LONG).show();
                    if (HelpCenter.getInstance().helpCompleteCallBack != null)
                        HelpCenter.getInstance().helpCompleteCallBack.HelpSuccess();
                    // The screen closes only on success; after an error the typed text stays for a
                    // retry.
                    finish();
                }

                @Override
                public void onError(int code, String msg) {
                    Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                    ThinkingAnalyticsSDKUtils.getInstance().submit_feedback(code);
                    // The failure callback carries no error code, so the caller learns only that
                    // the submission failed.
                    if (HelpCenter.getInstance().helpCompleteCallBack != null)
                        HelpCenter.getInstance().helpCompleteCallBack.HelpFail();
                }
            });
        });

    }
}
