/*
 * Sizes and builds the app's thread pools from the processor count, and is itself a lazily created
 * singleton reached through getInstance. The constructor fixes three core-thread counts once. Each
 * create method then builds a new, independent pool per call from those counts and a named thread
 * factory with a priority. The scheduled pools also get the shared background-work logger.
 */
package com.facebook.common.executors;

import android.annotation.SuppressLint;

import com.facebook.common.cpu.ProcessorInfoUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@SuppressLint({"BadMethodUse-java.util.concurrent.ThreadPoolExecutor._Constructor"})
@Singleton
public class ThreadPoolFactory {
    private static volatile ThreadPoolFactory instance;
    private final BackgroundWorkLogger backgroundWorkLogger;
    final int backgroundThreadCount;
    final int foregroundThreadCount;
    final int normalThreadCount;

    private static ThreadPoolFactory createFromInjector(InjectorLike input) {
        return new ThreadPoolFactory(ProcessorInfoUtil.getInstance(input), BaseBackgroundWorkLogger.getInstance(input));
    }

    // The first non-null injector builds the factory and later inputs are ignored; with no factory
    // cached yet, a null injector yields null.
    public static ThreadPoolFactory getInstance(@Nullable InjectorLike input) {
        if (instance == null) {
            synchronized (ThreadPoolFactory.class) {
                if (instance == null && input != null) {
                    // Create the instance inside the singleton scope and restore the previous scope afterwards.
                    ScopeSet $iocstack = ScopeSet.get();
                    byte $ioctype = $iocstack.push();
                    try {
                        InjectorThreadStack $ss = input.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createFromInjector(input.getInjector());
                        } finally {
                            SingletonScope.exitScope($ss);
                        }
                    } finally {
                        $iocstack.restore($ioctype);
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public ThreadPoolFactory(ProcessorInfoUtil processorInfo, BackgroundWorkLogger backgroundWorkLogger) {
        this.backgroundWorkLogger = backgroundWorkLogger;
        int processorCount = processorInfo.getProcessorCount();
        // Worked values: 4 processors give background 5, normal 8, foreground 9; the max floors
        // mean 0 or 1 reported processors still give 2, 2 and 3.
        this.backgroundThreadCount = Math.max(processorCount + 1, 2);
        this.normalThreadCount = Math.max(processorCount * 2, 2);
        this.foregroundThreadCount = Math.max((processorCount * 2) + 1, 3);
    }

    public final ThreadPoolExecutor createBackgroundThreadPool() {
        // The SynchronousQueue holds no tasks, so each submit goes straight to an idle thread or
        // starts a new one. With no effective maximum, bursts grow the pool without bound, and
        // threads beyond the core count exit after 15 idle seconds.
        return new ThreadPoolExecutor(this.backgroundThreadCount, Integer.MAX_VALUE, 15, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory("background-", ThreadPriority.BACKGROUND));
    }

    public final ThreadPoolExecutor createNormalThreadPool() {
        return new ThreadPoolExecutor(this.normalThreadCount, Integer.MAX_VALUE, 15, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory("normal-", ThreadPriority.NORMAL));
    }

    public final ThreadPoolExecutor createForegroundThreadPool() {
        return new ThreadPoolExecutor(this.foregroundThreadCount, Integer.MAX_VALUE, 15, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory("foreground-", ThreadPriority.FOREGROUND));
    }

    public final FbScheduledThreadPoolExecutor createScheduledThreadPool() {
        // Fixed at two core threads regardless of processor count, unlike the sized pools above.
        return new FbScheduledThreadPoolExecutor(2, new NamedThreadFactory("scheduled-", ThreadPriority.NORMAL), this.backgroundWorkLogger);
    }

    public final FbScheduledThreadPoolExecutor createBackgroundScheduledThreadPool() {
        return new FbScheduledThreadPoolExecutor(2, new NamedThreadFactory("scheduled-background-", ThreadPriority.BACKGROUND), this.backgroundWorkLogger);
    }
}
