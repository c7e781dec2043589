/*
 * Response carrying a timestamp and an optional data block with golden.
 */
package com.alratec.zjhj.task.api.bean

import com.alratec.zjhj.util.base.BaseResponse

class GetTaskResponse : BaseResponse() {

    var timestamp = 0
    var data: GetTaskBean? = null

    class GetTaskBean {
        var golden = 0
    }
}
