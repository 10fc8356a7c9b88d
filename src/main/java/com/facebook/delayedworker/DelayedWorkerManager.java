/*
 * Schedules DelayedWorker classes to run through DelayedWorkerService after a delay given in
 * seconds. runLaterIfNotScheduled reads the clock and compares it with the worker's stored last
 * execution time. If more than the delay has passed, it stores the current time and, unless
 * nothing was stored before, starts the service at once with doWork false. Every call then sets an
 * RTC alarm for now plus delay, whose intent carries doWork true. Both intents name the worker
 * class and the flag in their data URI.
 */
package com.facebook.delayedworker;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.facebook.common.alarm.FbAlarmManager;
import com.facebook.common.alarm.FbAlarmManagerImpl;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DelayedWorkerManager {
    private static final String logTag = DelayedWorkerManager.class.getSimpleName();
    private static volatile DelayedWorkerManager instance;
    private final Context context;
    private final DelayedWorkerExecutionTimeManager executionTimeManager;
    private final Clock clock;
    private final FbAlarmManager alarmManager;

    private static DelayedWorkerManager createInstance(InjectorLike injector) {
        return new DelayedWorkerManager(injector.getInstance(Context.class), DelayedWorkerExecutionTimeManager.getInstance(injector), (Clock) SystemClockMethodAutoProvider.getInstance(injector), (FbAlarmManager) FbAlarmManagerImpl.getInstance(injector));
    }

    /**
     * Same lazy, locked creation as the other singletons. The injector passed in also supplies the
     * shared DelayedWorkerExecutionTimeManager, clock and alarm manager. A null injector before
     * creation yields null.
     */
    public static DelayedWorkerManager getInstance(@Nullable InjectorLike injector) {
        if(instance == null) {
            synchronized(DelayedWorkerManager.class) {
                if(instance == null && injector != null) {
                    ScopeSet set = ScopeSet.get();
                    byte prevScopeSet = set.save();
                    try {
                        InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = DelayedWorkerManager.createInstance(injector.getScopeAwareInjector());
                        } finally {
                            SingletonScope.exitScope(injectorThreadStack);
                        }
                    } finally {
                        set.restore(prevScopeSet);
                    }
                }
            }
        }

        return instance;
    }

    @Inject
    public DelayedWorkerManager(Context context, DelayedWorkerExecutionTimeManager executionTimeManager, Clock clock, FbAlarmManager alarmManager) {
        this.context = context;
        this.executionTimeManager = executionTimeManager;
        this.clock = clock;
        this.alarmManager = alarmManager;
    }

    /**
     * delay is in seconds, and zero is allowed. A negative value throws before anything is read or
     * stored.
     */
    public final void runLaterIfNotScheduled(Class<? extends DelayedWorker> clazz, long delay) {
        if(delay < 0) {
            throw new IllegalArgumentException("Delay can\'t be a negative number");
        } else {
            BLog.verbose(DelayedWorkerManager.logTag, "runLaterIfNotScheduled: %s, %d", new Object[]{clazz.getName(), Long.valueOf(delay)});
            // For example, a delay of 60 becomes 60000 ms.
            long delayInMilliseconds = TimeUnit.MILLISECONDS.convert(delay, TimeUnit.SECONDS);
            long currentTime = clock.now();
            scheduleIfDue(clazz, currentTime, delayInMilliseconds);
            long dueTime = currentTime + delayInMilliseconds;
            // Runs even when the worker is not due. The PendingIntent for a given worker class
            // matches each time, so Android's AlarmManager replaces that worker's earlier alarm
            // rather than adding another.
            scheduleAlarm(clazz, dueTime);
        }
    }

    /**
     * Example: last = 1,000,000, now = 1,070,000, delay = 60,000. The gap of 70,000 exceeds
     * 60,000, so now is stored and the service starts. With a gap of 60,000 or less, nothing
     * changes. A stored 0 counts as due, so the time gets recorded, but the service is not
     * started.
     */
    private void scheduleIfDue(Class<? extends DelayedWorker> clazz, long currentTime, long delay) {
        long lastExecutionTime = executionTimeManager.getExecutionTime(clazz);
        if(currentTime - lastExecutionTime > delay) {
            executionTimeManager.setExecutionTime(clazz, currentTime);
            if(lastExecutionTime > 0) {
                startWorkerService(clazz);
            }
        }
    }

    private void startWorkerService(Class<? extends DelayedWorker> clazz) {
        // Uses doWork false, unlike the alarm path, which sends true.
        context.startService(createIntent(clazz, false));
    }

    private void scheduleAlarm(Class<? extends DelayedWorker> clazz, long dueTime) {
        // RTC matches dueTime being wall-clock ms from Clock.now().
        alarmManager.set(AlarmManager.RTC, dueTime, createPendingIntent(clazz));
    }

    private Intent createIntent(Class<? extends DelayedWorker> clazz, boolean doWork) {
        // Explicit intent to DelayedWorkerService. The data URI built from the class name and flag
        // is what tells workers apart.
        Intent intent = new Intent(context, DelayedWorkerService.class);
        intent.setData(DelayedWorkerService.buildUri(clazz.getName(), doWork));
        return intent;
    }

    private PendingIntent createPendingIntent(Class<? extends DelayedWorker> clazz) {
        Intent intent = createIntent(clazz, true);
        // Request code and flags are 0 for every worker. The intents differ by data URI, so each
        // worker class and flag pair maps to its own PendingIntent.
        return PendingIntent.getService(context, 0, intent, 0);
    }

}
