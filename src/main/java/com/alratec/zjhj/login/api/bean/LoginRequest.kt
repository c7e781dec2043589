package com.alratec.zjhj.login.api.bean

/**
 * Body of the login (wechat_user) request.
 */
class LoginRequest {
    /**
     * This is zero until the caller sets the user's uid.
     */
    var uid: Int = 0
}
