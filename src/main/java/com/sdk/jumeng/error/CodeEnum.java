package com.sdk.jumeng.error;

/**
 * 错误码：数字 code 加中文描述（ErrorCode 实现），JSONObjectUtils.getCodeError 用它生成失败 JSON。
 */
public interface CodeEnum {

    int getCode();

    /**
     * This text is paired with getCode(), and both are needed to build a failure.
     */
    String getDes();
}
