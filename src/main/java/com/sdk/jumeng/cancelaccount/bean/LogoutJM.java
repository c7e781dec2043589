package com.sdk.jumeng.cancelaccount.bean;

/**
 * 注销账号 接口返回数据（调用方不读取内容）
 */
public class LogoutJM {
}
