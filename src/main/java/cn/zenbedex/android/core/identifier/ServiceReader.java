/*
 * Base for identifier readers that reach their source through a bound service. onStart binds with
 * the intent from createServiceIntent, and the private connection forwards the connect event to
 * the subclass's onServiceConnected, where the binder is read; disconnects do nothing. A bind that
 * throws is swallowed, so that reader simply never connects.
 */
package cn.zenbedex.android.core.identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * An identifier reader that binds its source's service and reads through the binder.
 */
public abstract class ServiceReader {
    protected final Context context;
    protected final ReaderCallback callback;

    /**
     * One connection object per reader, so every onStart passes the same instance to bindService.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ServiceReader.this.onServiceConnected(name, service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public ServiceReader(Context context, ReaderCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Binds the service; the reader reports ready from onServiceConnected.
     */
    public void onStart(ScheduledThreadPoolExecutor executor) {
        try {
            // BIND_AUTO_CREATE creates the service when needed, so the bind can succeed even if it
            // is not already running.
            context.bindService(createServiceIntent(), connection, Context.BIND_AUTO_CREATE);
        } catch (Throwable ignored) {
        }
    }

    protected abstract Intent createServiceIntent();

    protected abstract void onServiceConnected(ComponentName name, IBinder binder);

    public abstract boolean isAvailable();

    public abstract String getSourceName();

    public abstract String getKeyName();

    public abstract String getFirstValue();

    public abstract String getSecondValue();

    public abstract String getThirdValue();
}
