package com.sdk.jumeng.utils.log;

/**
 * Useful for default constant values
 */

public interface LogConstants {
    /**
     * Tag for the logs
     */
    String DEFAULT_TAG = "logger_jm";
}
