package com.sdk.jumeng.notification.ben;

/**
 * 协议类型。key 与协议配置接口返回的 protocolType 对应；
 * DEF 只刷新缓存的协议地址，不打开页面。
 */
public enum ProtocolType {
    DEF(0),//仅缓存协议地址
    USER_AGREEMENT(1),//用户协议
    PRIVACY_AGREEMENT(2);//隐私政策

    /**
     * Match on key, not ordinal(); they coincide only through the current declaration order.
     */
    private final int key;

    ProtocolType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
