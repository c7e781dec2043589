package com.alratec.zjhj.login.bean

/**
 * The signed-in user, as SplashModel.login takes it.
 */
class UserInfo {
    /**
     * This defaults to 0, so an unset user carries id 0.
     */
    var id: Int = 0
}
