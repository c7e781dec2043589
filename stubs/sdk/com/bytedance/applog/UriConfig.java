// Stand-in for the AppLog analytics SDK's upload-host choice (not on Central): only the members this project calls.
package com.bytedance.applog;

public class UriConfig {
    private final int type;

    private UriConfig(int type) {
        this.type = type;
    }

    public static UriConfig createUriConfig(int type) {
        return new UriConfig(type);
    }
}
