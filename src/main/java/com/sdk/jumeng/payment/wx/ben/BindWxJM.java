package com.sdk.jumeng.payment.wx.ben;

/**
 * 绑定微信 / 微信下单 接口返回数据（调用方只取 data 原文）
 */
public class BindWxJM {
}
