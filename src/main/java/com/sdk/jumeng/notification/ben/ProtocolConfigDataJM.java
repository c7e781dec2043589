/*
 * One protocol entry: a numeric type matched to ProtocolType keys and the document's URL, read via
 * getters.
 */
package com.sdk.jumeng.notification.ben;

/**
 * 协议配置（app/v1/protocolConfig/list 返回列表的一项）
 */
public class ProtocolConfigDataJM {
    private int protocolType;//协议类型，见 ProtocolType.getKey()
    private String protocolUrl;//协议地址

    public int getProtocolType() {
        return protocolType;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }
}
