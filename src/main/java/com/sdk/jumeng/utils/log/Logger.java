package com.sdk.jumeng.utils.log;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * SDK logger. Every entry goes to each added LogAdapter that accepts its priority; with no adapter
 * nothing is printed (JuMengSDKAPP.init adds one).
 * <p>
 * A message with arguments is formatted with String.format, so {@code e(TAG, msg)} prints TAG only;
 * a message without arguments is printed as it is.
 */
public final class Logger {

    /**
     * Adapters are added from the main thread while requests, timers and ad callbacks log from
     * others.
     */
    private static final List<LogAdapter> adapters = new CopyOnWriteArrayList<>();

    /**
     * Static only; not meant to be instantiated.
     */
    private Logger() {
    }

    public static void addAdapter(LogAdapter adapter) {
        adapters.add(adapter);
    }

    public static void d(String message, Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    public static void d(Object object) {
        // String.valueOf turns null into "null", which is printed instead of the empty-message
        // placeholder.
        log(Log.DEBUG, null, String.valueOf(object));
    }

    public static void e(String message, Object... args) {
        log(Log.ERROR, null, message, args);
    }

    public static void e(Throwable throwable) {
        // The message is null, so the strategy prints only the stack trace.
        log(Log.ERROR, throwable, null);
    }

    /**
     * The message is formatted only when some adapter takes the entry.
     */
    private static void log(int priority, Throwable throwable, String message, Object... args) {
        // Every entry carries the default tag, so isLoggable always receives this value.
        String tag = LogConstants.DEFAULT_TAG;
        LogDetails logDetails = null;
        for (LogAdapter adapter : adapters) {
            if (adapter.isLoggable(priority, tag)) {
                if (logDetails == null) {
                    // Without arguments the text skips String.format, so a '%' in it is printed as
                    // is and cannot throw.
                    String text = (message == null || args == null || args.length == 0) ? message : String.format(message, args);
                    logDetails = new LogDetails(priority, tag, text, throwable);
                }
                // Adapters are called in the order they were added.
                adapter.log(logDetails);
            }
        }
    }
}
