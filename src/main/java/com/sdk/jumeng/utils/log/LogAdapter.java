package com.sdk.jumeng.utils.log;

/**
 * Adapter deciding and performing output for log entries.
 */
public interface LogAdapter {

    /**
     * Determines whether the log is to be logged or not.
     *
     * @param priority (LogLevel) The log level.
     * @param tag      (String) Custom tag for the particular log
     * @return (boolean) If true, the log is logged.
     * If false, the log is not logged.
     */
    boolean isLoggable(int priority, String tag);

    /**
     * Used for taking the {@link LogDetails} and printing/storing the log as per requirement
     *
     * @param logDetails (LogDetails) Log details object giving log details parameters
     */
    void log(LogDetails logDetails);
}
