package com.sdk.jumeng.utils.log;

import android.text.TextUtils;
import android.util.Log;

/**
 * Writes an entry to logcat inside a box:
 * <pre>
 * ┌──────────────────────────
 * │ Thread: main                      (showThreadInfo)
 * ├┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄
 * │ caller.method (File.java:12)      (methodCount lines)
 * ├┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄
 * │ message lines, then the stack trace of the throwable
 * └──────────────────────────
 * </pre>
 * It must be called on the thread that logs, because thread and caller are read at that moment.
 */
public class PrettyFormatStrategy implements LogStrategy {

    /**
     * logcat drops what goes beyond about 4 KB per call, so longer lines are split.
     */
    private static final int CHUNK_SIZE = 4000;

    /**
     * Each border is printed as its own logcat line.
     */
    private static final String TOP_BORDER = "┌────────────────────────────────────────────────────────";
    private static final String MIDDLE_BORDER = "├┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄┄";
    private static final String BOTTOM_BORDER = "└────────────────────────────────────────────────────────";
    private static final char HORIZONTAL_LINE = '│';

    private final int methodCount;
    private final boolean showThreadInfo;

    private PrettyFormatStrategy(Builder builder) {
        this.methodCount = builder.methodCount;
        this.showThreadInfo = builder.showThreadInfo;
    }

    @Override
    public void log(LogDetails logDetails) {
        int priority = logDetails.getLevel();
        String tag = logDetails.getTag();

        print(priority, tag, TOP_BORDER);
        if (showThreadInfo) {
            // The name is read now, so it is the thread that called Logger only if log runs on
            // that thread.
            print(priority, tag, HORIZONTAL_LINE + " Thread: " + Thread.currentThread().getName());
            print(priority, tag, MIDDLE_BORDER);
        }
        if (methodCount > 0) {
            logCaller(priority, tag);
            print(priority, tag, MIDDLE_BORDER);
        }

        String message = logDetails.getMessage();
        Throwable throwable = logDetails.getThrowable();
        if (throwable != null) {
            String trace = Log.getStackTraceString(throwable);
            // The trace goes on a new line after the message. With no message, the trace alone is
            // shown.
            message = TextUtils.isEmpty(message) ? trace : message + "\n" + trace;
        }
        if (TextUtils.isEmpty(message)) {
            // This placeholder is used only when there is neither text nor throwable.
            message = "Empty/NULL log message";
        }
        // Empty lines print nothing, because the inner loop does not run for length 0.
        for (String line : message.split("\n")) {
            for (int start = 0; start < line.length(); start += CHUNK_SIZE) {
                // For example, a 9000-char line prints as 4000, 4000 and 1000 chars, each after
                // the bar.
                int end = Math.min(line.length(), start + CHUNK_SIZE);
                print(priority, tag, HORIZONTAL_LINE + " " + line.substring(start, end));
            }
        }
        print(priority, tag, BOTTOM_BORDER);
    }

    /**
     * Prints the methodCount frames that called Logger, nearest first.
     */
    private void logCaller(int priority, String tag) {
        // The array starts with VM frames and this method, then the logging classes, then their
        // caller.
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // The first frame outside the logging package is the caller of Logger.
        String logPackage = Logger.class.getPackage().getName() + ".";
        int first = -1;
        for (int i = 0; i < trace.length; i++) {
            // first ends one past the last logging-package frame of the first run. The next
            // outside frame stops the scan.
            if (trace[i].getClassName().startsWith(logPackage)) {
                first = i + 1;
            } else if (first != -1) {
                break;
            }
        }
        if (first == -1) {
            // With no logging-package frame on the stack, no caller lines are printed.
            return;
        }
        String indent = "";
        // Stops at the bottom of the stack when fewer than methodCount frames remain.
        for (int i = first; i < trace.length && i < first + methodCount; i++) {
            StackTraceElement element = trace[i];
            print(priority, tag, HORIZONTAL_LINE + " " + indent + element.getClassName() + "."
                    + element.getMethodName() + " (" + element.getFileName() + ":" + element.getLineNumber() + ")");
            // Each deeper frame is indented three more spaces.
            indent += "   ";
        }
    }

    private void print(int priority, String tag, String line) {
        // Log.println takes the entry's priority, so ERROR entries appear at ERROR level in
        // logcat.
        Log.println(priority, tag, line);
    }

    public static class Builder {
        /**
         * A negative count behaves like 0: no caller section.
         */
        private int methodCount = 2;
        private boolean showThreadInfo = true;

        /**
         * How many caller frames to show; 0 shows none. Default 2.
         */
        public Builder methodCount(int methodCount) {
            this.methodCount = methodCount;
            return this;
        }

        /**
         * Whether to show the thread name. Default true.
         */
        public Builder showThreadInfo(boolean showThreadInfo) {
            this.showThreadInfo = showThreadInfo;
            return this;
        }

        public PrettyFormatStrategy build() {
            return new PrettyFormatStrategy(this);
        }
    }
}
