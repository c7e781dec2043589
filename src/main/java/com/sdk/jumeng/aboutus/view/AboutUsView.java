/*
 * Activity that shows the host app's label, icon and version name, read from PackageManager, and
 * offers rows that open the user agreement and privacy policy through JMSApi. The layout and every
 * view are found by resource name through MResource. The back button only closes the activity.
 * When the package lookups succeed, the app label is also passed to JMConstant as the package
 * name.
 */
package com.sdk.jumeng.aboutus.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sdk.jumeng.JMConstant;
import com.sdk.jumeng.JMSApi;
import com.sdk.jumeng.notification.ben.ProtocolType;
import com.sdk.jumeng.utils.MResource;
import com.sdk.jumeng.utils.StringUtil;

public class AboutUsView extends Activity {

    private RelativeLayout about_us_user_agreement;
    private RelativeLayout about_us_privacy_policy;
    Activity activity = this;
    private ImageView about_us_back;
    private ImageView about_us_icon;
    private TextView about_us_title;
    private TextView about_us_name;
    private TextView about_us_version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ids are resolved by name at run time, so the strings here must match the resource names
        // in the layout.
        setContentView(MResource.getIdByName(this, "layout", "about_us_view"));
        this.initView();
    }

    public void initView() {

        // Defaults keep the screen usable if the package lookup fails: the title becomes just
        // "关于", the name is blank and the version reads "Version ".
        String name = "";
        Drawable icon = null;
        String version = "";
        try {
            // All three lookups use this app's own package name; the label is loaded through the
            // ApplicationInfo, not taken from the package id.
            name = getPackageManager().getApplicationInfo(getPackageName(), 0).loadLabel(getPackageManager()).toString();
            icon = getPackageManager().getApplicationInfo(getPackageName(), 0).loadIcon(getPackageManager());
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // Reached only when all three lookups succeed, and it stores the display label under
            // setPackageName.
            JMConstant.getInstance().setPackageName(name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        about_us_back = findViewById(MResource.getIdByName(this, "id", "about_us_back"));
        about_us_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        about_us_icon = findViewById(MResource.getIdByName(this, "id", "about_us_icon"));
        // If the lookup failed, icon is still null, and setImageDrawable(null) leaves the view
        // with no image.
        about_us_icon.setImageDrawable(icon);

        about_us_title = findViewById(MResource.getIdByName(this, "id", "about_us_title"));
        // For a label "Demo" the title reads "关于Demo".
        about_us_title.setText(String.format("关于%s", name));

        about_us_name = findViewById(MResource.getIdByName(this, "id", "about_us_name"));
        about_us_name.setText(name);

        about_us_version = findViewById(MResource.getIdByName(this, "id", "about_us_version"));
        about_us_version.setText(String.format("Version %s", version));

        about_us_user_agreement = findViewById(MResource.getIdByName(this, "id", "about_us_user_agreement"));
        about_us_user_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both rows pass this activity and a ProtocolType key; which document is shown is
                // decided by openPrivacyAgreement.
                JMSApi.getInstance().openPrivacyAgreement(activity, ProtocolType.USER_AGREEMENT.getKey());
            }
        });
        about_us_privacy_policy = findViewById(MResource.getIdByName(this, "id", "about_us_privacy_policy"));
        about_us_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JMSApi.getInstance().openPrivacyAgreement(activity, ProtocolType.PRIVACY_AGREEMENT.getKey());
            }
        });
    }


    /**
     * 在浏览器中打开链接
     *
     * @param url
     */
    public void openBrowser(String url) {
        // A URL that StringUtil.isHttpUrl rejects only gets a short toast and returns before any
        // intent is built; otherwise an ACTION_VIEW intent lets the system pick the app that
        // handles the URI.
        if (!StringUtil.isHttpUrl(url)) {
            Toast.makeText(this, "不是正常url地址", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        activity.startActivity(intent);
    }

}
