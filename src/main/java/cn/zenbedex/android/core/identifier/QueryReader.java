/*
 * Base for identifier readers that query their source directly: subclasses report availability,
 * start on the given executor, and expose a source name, key name and three values, using the
 * stored context and callback.
 */
package cn.zenbedex.android.core.identifier;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * An identifier reader that queries its source directly.
 */
public abstract class QueryReader {
    protected final Context context;
    protected final ReaderCallback callback;

    public QueryReader(Context context, ReaderCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public abstract boolean isAvailable();

    public abstract void onStart(ScheduledThreadPoolExecutor executor);

    public abstract String getSourceName();

    public abstract String getKeyName();

    public abstract String getFirstValue();

    public abstract String getSecondValue();

    public abstract String getThirdValue();

    protected void log(String message) {
        // Tags debug logs with the concrete subclass's simple name, so each reader's messages stay
        // apart.
        Log.d(getClass().getSimpleName(), message);
    }
}
