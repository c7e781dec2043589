package com.sdk.jumeng.utils.log;

/**
 * One log entry as handed to a LogAdapter and its LogStrategy.
 */
public class LogDetails {
    /**
     * Immutable. Logger builds one per entry and hands the same instance to every adapter that
     * accepts it.
     */
    private final int level;
    private final String tag;
    private final String message;
    private final Throwable throwable;

    /**
     * @param level     android.util.Log priority (Log.DEBUG, Log.ERROR ...)
     * @param tag       tag of the entry
     * @param message   text, may be null when only a throwable is logged
     * @param throwable may be null
     */
    public LogDetails(int level, String tag, String message, Throwable throwable) {
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
    }

    /**
     * Getters only, so a strategy cannot alter the entry seen by the next adapter.
     */
    public int getLevel() {
        return level;
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
