package com.alratec.zjhj.withdrawal.event

//微信登录成功事件
class WxLoginSuccessEvent
