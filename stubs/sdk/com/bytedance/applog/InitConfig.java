// Stand-in for the AppLog analytics SDK's init config (not on Central): holds the settings; only the members this project calls.
package com.bytedance.applog;

public class InitConfig {

    /** Receives the SDK's log lines; the stand-in writes none. */
    public interface Logger {
        void log(String message, Throwable throwable);
    }

    private final String appId;
    private final String channel;
    private UriConfig uriConfig;
    private boolean autoStart;
    private boolean abEnable;
    private Logger logger;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int type) {
        this.uriConfig = UriConfig.createUriConfig(type);
    }

    public void setUriConfig(UriConfig uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setAbEnable(boolean abEnable) {
        this.abEnable = abEnable;
    }

    public void setLogger(Logger logger) {
        this.logger = logger;
    }
}
