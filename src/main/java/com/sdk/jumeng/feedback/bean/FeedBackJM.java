package com.sdk.jumeng.feedback.bean;

/**
 * 提交反馈 接口返回数据（调用方不读取内容）
 */
public class FeedBackJM {
}
