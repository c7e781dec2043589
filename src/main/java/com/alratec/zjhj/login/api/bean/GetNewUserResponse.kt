package com.alratec.zjhj.login.api.bean

import com.alratec.zjhj.util.base.BaseResponse

class GetNewUserResponse : BaseResponse() {

    var data: GetNewUserBean? = null

    /**
     * The gold of the new-user reward.
     */
    class GetNewUserBean {
        /**
         * This is zero unless the response sets it.
         */
        var gold_coins: Int = 0
    }
}
