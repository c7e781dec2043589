// Stand-in for the TongDun risk SDK (renamed package, no registry serves it): stores the options, answers a device id of this install, sends nothing; only the members this project calls.
package cn.zenbedex.mobrisk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * {@link #initWithOptions} only keeps the Context and the options; {@link #getBlackBox} answers an
 * id made once for this install and kept in SharedPreferences, as a supporting device would.
 */
public class TDRisk {
    public static final int COUNTRY_CN = 1;
    private static final String PREFS_NAME = "td_risk_stub";
    private static final String KEY_BLACK_BOX = "black_box";

    private static Context appContext;
    private static Builder options;

    public static synchronized void initWithOptions(Context context, Builder builder) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        options = builder;
    }

    /** The device's id; empty before {@link #initWithOptions}. */
    public static synchronized String getBlackBox() {
        if (appContext == null) {
            return "";
        }
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String blackBox = prefs.getString(KEY_BLACK_BOX, null);
        if (blackBox == null) {
            blackBox = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_BLACK_BOX, blackBox).commit();
        }
        return blackBox;
    }

    /** The init options. */
    public static class Builder {
        private String partnerCode;
        private String appName;
        private String appKey;
        private int country;

        public Builder partnerCode(String partnerCode) {
            this.partnerCode = partnerCode;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder country(int country) {
            this.country = country;
            return this;
        }
    }
}
