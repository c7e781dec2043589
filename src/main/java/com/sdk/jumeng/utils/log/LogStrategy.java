/*
 * Single-method callback that takes one LogDetails record per call.
 */
package com.sdk.jumeng.utils.log;

public interface LogStrategy {

    void log(LogDetails logDetails);

}
