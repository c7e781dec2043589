/*
 * Holds the task list response: a timestamp and nullable data with amount, limit values and a list
 * of tasks, each with id, name, status, rewad, type and count fields.
 */
package com.alratec.zjhj.task.api.bean

import com.alratec.zjhj.util.base.BaseResponse

import java.util.ArrayList

class TaskResponse : BaseResponse() {

    var timestamp = 0
    var data: TaskBean? = null


    class TaskBean {
        var task_lists: List<TaskListsBean> = ArrayList()
        var amount = ""
        var limit_golden = 0
        var limit_time = 0
        class TaskListsBean {
            var id = 0
            var task_name = ""
            var status = 0
            var rewad = 0
            var type = 0
            var recieve_counts = 0
            var limit_count = 0
            var limit_time = 0

        }
    }
}
