/*
 * Writes debug log lines to rotating files on a background handler thread, switched on and off by
 * a debug-logging preference. init registers a listener for two preference keys and calls
 * refreshEnabledState, which starts the thread, handler and writer the first time logging is
 * enabled. write and getLogFiles check the volatile enabled flag first, so before init or while
 * disabled, messages are dropped and no files are listed.
 */
package com.facebook.common.diagnostics;

import android.content.Context;
import android.os.HandlerThread;
import android.util.Log;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.common.executors.FbHandlerThreadFactory;
import com.facebook.common.init.INeedInit;
import com.facebook.common.time.Clock;
import com.facebook.debug.log.FbLogWriter;
import com.facebook.debug.pref.DebugLoggingPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferences$OnSharedPreferenceChangeListener;
import com.facebook.prefs.shared.PrefKey;
import com.google.common.collect.ImmutableSet;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Provider;

@ThreadSafe
public class FbSdcardLogger implements IHaveUserData, INeedInit, FbLogWriter {
    private static final Class<?> loggerClass = FbSdcardLogger.class;

    private static final SimpleDateFormat dateFormat =
            new SimpleDateFormat("MM-dd HH:mm:ss.SSS");

    /**
     * Only edits to these two keys reach prefsListener.
     */
    private static final Set<PrefKey> prefKeysToWatch = ImmutableSet.of(
        DebugLoggingPrefKeys.debugLogsEnabled,
        DiagnosticsModule.debugLogsDefaultedOnAndroid);

    final Context context;
    private final FbSharedPreferences prefs;
    final Clock clock;

    RotatingFileLoggerFactory fileLoggerFactory;

    /**
     * Whether debug logging is currently enabled; log calls are dropped while this is false.
     */
    private volatile boolean enabled;

    private final Provider<Boolean> isDebugLogsEnabledProvider;

    private final FbHandlerThreadFactory handlerThreadFactory;

    /**
     * The thread, handler and writer start null and are assigned together, once, in ensureStarted.
     */
    private HandlerThread handlerThread;
    private FbSdcardLogger$LoggerHandler loggerHandler;
    FbSdcardLogger$LogWriter logWriter;

    private FbSharedPreferences$OnSharedPreferenceChangeListener prefsListener;

    public FbSdcardLogger(
        Context context,
        FbSharedPreferences prefs,
        @IsDebugLogsEnabled Provider<Boolean> isDebugLogsEnabledProvider,
        Clock clock,
        RotatingFileLoggerFactory fileLoggerFactory,
        FbHandlerThreadFactory handlerThreadFactory) {
      this.context = context;
      this.prefs = prefs;
      this.isDebugLogsEnabledProvider = isDebugLogsEnabledProvider;
      this.clock = clock;
      this.fileLoggerFactory = fileLoggerFactory;
      this.handlerThreadFactory = handlerThreadFactory;
    }

    /**
     * Start the logger only if it is enabled.
     */
    @Override
    public final void init() {
        prefsListener = new FbSdcardLogger$1(this);

        prefs.registerOnSharedPreferenceChangeListener(prefKeysToWatch, prefsListener);

        refreshEnabledState();
    }

    /**
     * The flag is written after ensureStarted, so a thread that reads enabled as true also sees
     * the handler it then uses. Disabling only clears the flag; the thread keeps running and is
     * reused if logging is enabled again.
     */
    final synchronized void refreshEnabledState() {
        boolean shouldEnable = isDebugLogsEnabledProvider.get();
        if (shouldEnable) {
            ensureStarted();
        }
        enabled = shouldEnable;
    }

    @Override
    public final void write(int level, String tag, String message) {
        if (enabled) {
            loggerHandler.enqueue(level, tag, message);
        }
    }

    public final List<LogFile> getLogFiles() {

        List<LogFile> logFiles;
        if (!enabled) {
            logFiles = Collections.emptyList();
        } else {
            // A no-op once started, but it guarantees logWriter is set before use.
            ensureStarted();
            logFiles = logWriter.getLogFiles();
        }
        return logFiles;
    }

    /**
     * The null check under the lock creates the thread once; its looper is taken only after start,
     * as the handler needs a running thread's looper.
     */
    private synchronized void ensureStarted() {
        if (this.handlerThread == null) {
            handlerThread = handlerThreadFactory.newHandlerThread("logger");
            handlerThread.start();

            loggerHandler = new FbSdcardLogger$LoggerHandler(this, handlerThread.getLooper());
            logWriter = new FbSdcardLogger$LogWriter(this);
        }
    }

    @Override
    public final void clearUserData() {
        // Does nothing if logging never started.
        if(logWriter != null) {
            logWriter.fileLogger.clearLogs();
        }
    }

    /**
     * For Log.WARN, tag Net, thread 12 and message "a\nb" this returns "<time> w/Net(12): a" and
     * "<time> w/Net(12): b", each ending in a newline. A null message throws at split.
     */
    static String formatLogLine(int priority, String tag, String message) {
        StringBuilder sb = new StringBuilder();
        sb.append(dateFormat.format(new Date()));
        sb.append(' ');
        sb.append(logLevelLetter(priority));
        sb.append('/');
        sb.append(tag);
        sb.append('(').append(Thread.currentThread().getId()).append("): ");

        // Every line of a multi-line message gets the same header.
        String[] messageLines = message.split("\n");
        // split drops trailing empty strings, so "a\n" has one element and is appended whole,
        // ending in two newlines; an empty message gives the header and one newline.
        if (messageLines.length == 1) {
            sb.append(message).append('\n');
        } else {
            String linePrefix = sb.toString();
            sb = new StringBuilder();
            for (String line : messageLines) {
                sb.append(linePrefix).append(line).append('\n');
            }
        }

        return sb.toString();
    }

    private static String logLevelLetter(int priority) {
        switch (priority) {
        case Log.DEBUG:
            return "d";
        case Log.ERROR:
            return "e";
        case Log.INFO:
            return "i";
        case Log.VERBOSE:
            return "v";
        case Log.WARN:
            return "w";
        case Log.ASSERT:
            return "a";
        default:
            // Any priority outside the six android.util.Log levels is shown as "o".
            return "o";
        }
    }
}
