/*
 * Singleton factory for FbHandlerThreads whose Loopers can time each dispatched message. A thread
 * created with logging on calls attachLooperLogging once its Looper is prepared. That method
 * installs a MessageLoggingPrinter when the BackgroundWorkLogger is enabled, or clears any printer
 * otherwise. The printer passes each Looper log line to parseDispatchLog, which turns a dispatch
 * start line into a short key.
 */
package com.facebook.common.executors;

import android.annotation.SuppressLint;
import android.os.HandlerThread;
import android.os.Looper;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@SuppressLint({"BadMethodUse-android.os.HandlerThread._Constructor"})
public class FbHandlerThreadFactory {
    private static volatile FbHandlerThreadFactory INSTANCE = null;
    static final Class<?> TAG = FbHandlerThreadFactory.class;
    // Matches a Looper dispatch start line. Group 1 is the target's class word, group 2 an
    // optional dotted name in parentheses, group 3 the text before the final ': ' and digits minus
    // any @ suffix, and group 4 the trailing digits.
    private static final Pattern dispatchPattern = Pattern.compile("^>>>>> Dispatching to (\\w+)(?:\\{\\w+\\})?\\s*(?:\\(([\\w\\$\\.]+)\\))?\\s*(?:\\{[0-9a-f]+\\})? ([^@]+)(?:@\\w+)?: (\\d+)$");
    final BackgroundWorkLogger logger;

    private static FbHandlerThreadFactory createInstance(InjectorLike injector) {
        return new FbHandlerThreadFactory((BackgroundWorkLogger) BaseBackgroundWorkLogger.getInstance(injector));
    }

    static void clearMessageLogging(Looper looper) {
        looper.setMessageLogging(null);
    }

    void attachLooperLogging(String threadName, Looper looper) {
        new ThreadLoggingInfo(this, threadName, looper);
        applyLooperLogging(threadName, looper, this.logger.isEnabled());
    }

    // Same double-checked, scope-wrapped lazy creation as the provider classes; with a null
    // injector and no instance yet it returns null.
    public static FbHandlerThreadFactory getInstance(@Nullable InjectorLike injector) {
        if (INSTANCE == null) {
            synchronized (FbHandlerThreadFactory.class) {
                if (INSTANCE == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.saveScope();
                    try {
                        InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            INSTANCE = createInstance(injector.getScopeAwareInjector());
                        } finally {
                            SingletonScope.exitScope(injectorThreadStack);
                        }
                    } finally {
                        scopeSet.restoreScope(previousScope);
                    }
                }
            }
        }
        return INSTANCE;
    }

    @Inject
    public FbHandlerThreadFactory(BackgroundWorkLogger logger) {
        this.logger = logger;
    }

    public final HandlerThread newHandlerThread(String name) {
        return new FbHandlerThread(this, name, ThreadPriority.NORMAL, true);
    }

    public final HandlerThread newHandlerThreadWithPriority(String name, ThreadPriority threadPriority) {
        return new FbHandlerThread(this, name, threadPriority, true);
    }

    public final HandlerThread newHandlerThreadWithOptions(String name, ThreadPriority threadPriority, final boolean lightweight) {
        // Threads from this method are created with logging off, so onLooperPrepared never
        // attaches a printer to them.
        return new FbHandlerThread(this, name, threadPriority, false);
    }

    private void applyLooperLogging(final String threadName, final Looper looper, boolean shouldBeEnabled) {
        // The enabled state is read once at attach time; an installed printer rechecks it on every
        // line and removes itself once logging is off.
        if (!shouldBeEnabled) {
            clearMessageLogging(looper);
        } else {
            looper.setMessageLogging(new MessageLoggingPrinter(this, looper, threadName));
        }
    }

    @Nullable
    public static String parseDispatchLog(String dispatchStr) {
        Matcher matcher = dispatchPattern.matcher(dispatchStr);
        if (matcher.matches()) {
            String msgType = matcher.group(1);
            String msgTypeMethodName = matcher.group(2);
            // Falls back to the class word when there is no parenthesised name. For '>>>>>
            // Dispatching to Handler {41a2} null: 5', group 2 is null, so the result is
            // 'Handler/null/5'. A digit run too large for int makes parseInt throw
            // NumberFormatException.
            return (msgTypeMethodName == null ? msgType : msgTypeMethodName) + "/" + matcher.group(3) + "/" + Integer.parseInt(matcher.group(4));
        }
        // Any other line, such as the Looper's finish line, gives null.
        return null;
    }
}
