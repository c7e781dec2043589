// Stand-in for the TongDun risk SDK (renamed package, no registry serves it): stores the options, sends nothing; only the members this project calls.
package cn.zenbedex.mobrisk;

import android.content.Context;

/** {@link #initWithOptions} only keeps the Context and the options. */
public class TDRisk {
    public static final int COUNTRY_CN = 1;

    private static Context appContext;
    private static Builder options;

    public static synchronized void initWithOptions(Context context, Builder builder) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        options = builder;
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
