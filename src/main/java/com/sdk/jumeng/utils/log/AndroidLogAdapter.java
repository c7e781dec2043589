package com.sdk.jumeng.utils.log;

/**
 * Passes entries at or above a minimum priority to a LogStrategy. A minimum above
 * android.util.Log.ASSERT (e.g. 999) hides every entry.
 */
public class AndroidLogAdapter implements LogAdapter {

    private final LogStrategy formatStrategy;
    private final int minPriority;

    public AndroidLogAdapter(LogStrategy formatStrategy, int minPriority) {
        this.formatStrategy = formatStrategy;
        this.minPriority = minPriority;
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        // The tag is not consulted; only the priority decides.
        return priority >= minPriority;
    }

    @Override
    public void log(LogDetails logDetails) {
        // No second check here, because Logger calls log only after isLoggable returned true.
        formatStrategy.log(logDetails);
    }
}
