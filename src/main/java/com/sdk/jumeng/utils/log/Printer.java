package com.sdk.jumeng.utils.log;

/**
 * Used for logging the data based on custom fields.
 */
public interface Printer {

    void tag(String tag);

    void d(Object object);

    void d(String message, Object... args);

    void e(String message, Object... args);

    void e(Throwable throwable, String message, Object... args);

    void w(String message, Object... args);

    void w(Throwable throwable, String message, Object... args);

    void i(String message, Object... args);

    void v(String message, Object... args);

    void json(Object object);

    /**
     * Priority and tag are given explicitly, unlike the level-specific methods.
     */
    void log(int priority, Throwable throwable, String message, String tag);

    /**
     * It is used for adding the custom user defined LogAdapter
     */
    void addAdapter(LogAdapter adapter);

    /**
     * It is used for eradicating adapter
     */
    void removeAdapter(LogAdapter adapter);

    /**
     * It is used for clearing all the adapters
     */
    void clearAdapters();
}
