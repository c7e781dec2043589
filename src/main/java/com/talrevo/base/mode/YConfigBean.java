package com.talrevo.base.mode;

/**
 * 本地配置项
 */
public class YConfigBean {
}
