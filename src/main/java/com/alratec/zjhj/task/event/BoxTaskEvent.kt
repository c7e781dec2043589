package com.alratec.zjhj.task.event

//宝箱任务
class BoxTaskEvent {
}
