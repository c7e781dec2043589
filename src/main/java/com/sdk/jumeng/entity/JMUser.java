package com.sdk.jumeng.entity;

/**
 * 聚梦用户信息。由 user/v1/account/getUserAccount 返回的 data 解析而来，
 * JMConstant.getUser() 每次再写入当前的 token、用户id、指纹、注册id、渠道和版本号，
 * JMSApi.getUser() 把它转成 JSON 交给游戏。字段名即 JSON 名。
 */
public class JMUser {
    /**
     * Field names are the JSON names both ways, so renaming one changes what the game receives.
     */
    private String token;
    private long userId;
    private String figerprint;//指纹id
    private String registerId;//设备注册id
    private String channelCd;//渠道
    private String version;//版本号
    private String createTime;//用户创建时间 yyyy-MM-dd HH:mm:ss
    private boolean bindWx;//是否已绑定微信

    /**
     * Only these six have setters; createTime and bindWx come only from the parsed server data.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setFigerprint(String figerprint) {
        this.figerprint = figerprint;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public void setChannelCd(String channelCd) {
        this.channelCd = channelCd;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isBindWx() {
        return bindWx;
    }
}
