/*
 * Request body for claiming a task by task_id, with st.
 */
package com.alratec.zjhj.task.api.bean

class GetTaskRequest {
    var st:String = ""
    var task_id = 0
}
