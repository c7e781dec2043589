/*
 * result forwards to onSuccess unless overridden; onSuccess and onError default to no-ops.
 */
package com.talrevo.base.ext

/**
 * 结果回调：result默认交给onSuccess
 */
interface XResult {
    fun result(data: String) {
        onSuccess(data)
    }

    fun onSuccess(data: String) {}

    fun onError(result: String) {}
}
