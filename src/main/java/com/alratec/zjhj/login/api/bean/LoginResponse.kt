package com.alratec.zjhj.login.api.bean

import com.alratec.zjhj.util.base.BaseResponse

class LoginResponse : BaseResponse() {

    var data: LoginBean? = null

    /**
     * status is true once the new-user reward has been taken.
     */
    class LoginBean {
        /**
         * This is empty, with uid and gold_coins zero, unless the response fills them.
         */
        var access_token: String = ""
        var uid: Int = 0
        var gold_coins: Int = 0
        var status: Boolean = false
    }
}
