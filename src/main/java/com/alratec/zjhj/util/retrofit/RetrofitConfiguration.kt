package com.alratec.zjhj.util.retrofit

/**
 * Read once when createRetrofit builds the client, so a later change needs createRetrofit to be
 * called again.
 */
var BASE_URL = System.getProperty("app.base.url") ?: "https://server.example"// 基本路径 (setting "app.base.url": tests and the start)

const val JSON_LOG = "JSON_LOG"

const val CONNECT_TIMEOUT = 10L// 超时设置

const val READ_TIMEOUT = 10L

const val WRITE_TIMEOUT = 10L
